/*
 * Wraps an SQLException raised while creating an entity link and keeps the CreateEntityLinkData
 * involved; getMessage passes that data and the SQL-derived base text to logger.localise with key
 * 21.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityLinkData;

import java.sql.SQLException;

public class CreateEntityLinkException extends CommandException {
    
    private static final long serialVersionUID = -8263263917503468990L;
    private final CreateEntityLinkData data;

    public CreateEntityLinkException( SQLException e , CreateEntityLinkData d ) {
        super( e );
        this.data = d;
    }

    @Override
    public String getMessage() {
        String base_message = super.getMessage();
        return logger.localise( 21 , new Object[] { data , base_message } );
    }

}
