/*
 * Wraps an SQLException raised while creating an entity and keeps the CreateEntityData involved;
 * getMessage passes that data and the base text to logger.localise with key 22.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityData;

import java.sql.SQLException;

public class EntityCreationException extends CommandException {
  private static final long serialVersionUID = -6559853496936578231L;

  private CreateEntityData data;

  public EntityCreationException( SQLException e , CreateEntityData p ) {
      super( e );
      this.data = p;
    }



  @Override
  public String getMessage() {
      String base_message = super.getMessage();
      return logger.localise( 22 , new Object[] { this.data , base_message } );
  }

}
