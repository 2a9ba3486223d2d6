/*
 * Failure type for deleting a technology, made with no argument, around a SQLException, or from a
 * message, each passed to the matching VMMException constructor.
 */
package com.valvalia.pm.vmm.service.spi.descriminator.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class DeleteTechnologyException extends VMMException
{
    
    static final long serialVersionUID = -1607299931680040218L;

    public DeleteTechnologyException()
    {
    }


    public DeleteTechnologyException(SQLException cause)
    {
        super(cause);
    }
    
    public DeleteTechnologyException(String msg)
    {
        super(msg);
    }
}
