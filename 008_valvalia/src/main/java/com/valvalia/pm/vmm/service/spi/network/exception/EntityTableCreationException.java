/*
 * Wraps an SQLException raised while creating an entity table and keeps its EntityTableData;
 * getMessage passes that data and the base text to logger.localise with key 23.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;

import java.sql.SQLException;

public class EntityTableCreationException extends CommandException {
    private static final long serialVersionUID = 6195325322989175586L;

    private EntityTableData data;

    public EntityTableCreationException( SQLException e , EntityTableData et ) {
        super( e );
        this.data = et;
    }

    @Override
    public String getMessage() {
        String base_message = super.getMessage();
        return logger.localise( 23 , new Object[] { this.data , base_message } );
    }

}
