/*
 * Reports a failed entity context creation and keeps the CreateEntityContextData involved;
 * getMessage passes that data and the base text to logger.localise with key 19.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityContextData;

import java.sql.SQLException;

public class ContextCreationException extends CommandException {
    
    private static final long serialVersionUID = 8035027657770422464L;
    private final CreateEntityContextData data;

    public ContextCreationException( SQLException e , CreateEntityContextData d ) {
        super( e );
        this.data = d;
    }

    /**
     * Used when no SQLException is at hand; the fixed text becomes the base message that
     * getMessage passes to localise.
     */
    public ContextCreationException( CreateEntityContextData d ) {
        super( "Error creating EntityContext" );
        this.data = d;
    }

    @Override
    public String getMessage() {
        String base_message = super.getMessage();
        return logger.localise( 19 , new Object[] { data , base_message } );
    }

}
