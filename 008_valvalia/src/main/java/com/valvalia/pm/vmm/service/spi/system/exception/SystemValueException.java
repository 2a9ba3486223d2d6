/*
 * Wraps an SQLException raised while handling system values, optionally keeping the
 * SystemValueData involved so the message can name it.
 */
package com.valvalia.pm.vmm.service.spi.system.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.system.model.SystemValueData;

import java.sql.SQLException;

public class SystemValueException extends CommandException {

    private static final long serialVersionUID = 1163880584183702006L;
    private SystemValueData data;

    public SystemValueException( SQLException ex, SystemValueData aData ) {
        super(ex);
        data = aData;
    }

    public SystemValueException( SQLException ex ) {
        super(ex);
    }

    /**
     * The message joins the stored data and the cause; after the one-argument constructor data is
     * null and prints as "null".
     */
    public String getMessage() {
        StringBuffer msg = new StringBuffer();
        msg.append( "Error creating system variable " + data + "Root cause :" + getCause());
        return msg.toString();
    }
}
