/*
 * Qualifier creation failure that keeps the DescriminatorData being created; getMessage builds its
 * text through the inherited logger's localise, with message key 37 and both the data and the
 * parent message as arguments.
 */
package com.valvalia.pm.vmm.service.spi.descriminator.exception;

import com.valvalia.pm.vmm.service.spi.descriminator.model.DescriminatorData;

import java.sql.SQLException;

public class CreateQualifierException extends CreateDescriminatorException
{
    private static final long serialVersionUID = 5638840303412529345L;

    private DescriminatorData data;

    public CreateQualifierException(SQLException e, DescriminatorData data)
    {
        super(e);
        this.data = data;
    }

    public String getMessage()
    {
        return logger.localise(37, new Object[] {data, super.getMessage()});
    }

}
