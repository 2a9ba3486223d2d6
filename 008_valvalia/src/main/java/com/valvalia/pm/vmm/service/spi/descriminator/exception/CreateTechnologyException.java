/*
 * Technology creation failure holding the failing DescriminatorData in a final field; it extends
 * CommandException directly, so catching CreateDescriminatorException does not catch it.
 * getMessage localises key 20 with the data and the parent message.
 */
package com.valvalia.pm.vmm.service.spi.descriminator.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.descriminator.model.DescriminatorData;

import java.sql.SQLException;

public class CreateTechnologyException extends CommandException
{

    private static final long serialVersionUID = 1127258476688472205L;

    private final DescriminatorData data;

    public CreateTechnologyException(SQLException e, DescriminatorData data)
    {
        super(e);
        this.data = data;
    }

    public String getMessage()
    {
        return logger.localise(20, new Object[] { data, super.getMessage() });
    }
}
