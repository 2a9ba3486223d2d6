/*
 * Exception for a failed inventory change on a third-party module, keeping the TPModuleInfo
 * involved. Its base text comes from an SQLException, a given string or the fixed default "Error
 * updating inventory"; getMessage hands the module info and that base text to the inherited
 * logger's localise with key 25.
 */
package com.valvalia.pm.vmm.service.spi.inventory.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;

import java.sql.SQLException;

public class TPModuleInfoException extends CommandException {

    private static final long serialVersionUID = 0L;
    private final TPModuleInfo data;

    public TPModuleInfoException( SQLException e , TPModuleInfo d ) {
        super( e );
        this.data = d;
    }

    public TPModuleInfoException( String s , TPModuleInfo d ) {
        super( s );
        this.data = d;
    }

    public TPModuleInfoException( TPModuleInfo d ) {
        super( "Error updating inventory" );
        this.data = d;
    }

    public String getMessage() {
        String base_message = super.getMessage();
        return logger.localise( 25 , new Object[] { data , base_message } );
    }

}
