/*
 * Abstract CommandException base for creation failures; its only constructor takes a SQLException,
 * so every subclass must pass one up.
 */
package com.valvalia.pm.vmm.service.spi.descriminator.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;

import java.sql.SQLException;

public abstract class CreateDescriminatorException extends CommandException
{

    
    public CreateDescriminatorException(SQLException e)
    {
        super(e);
    }

}
