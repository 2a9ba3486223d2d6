/*
 * Signals a failure in archive table work, carrying either nothing, a SQLException passed to the
 * VMMException constructor, or a plain message string.
 */
package com.valvalia.pm.vmm.service.spi.archive.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class ArchiveTableException extends VMMException
{
    
    private static final long serialVersionUID = -210479171278041206L;


    public ArchiveTableException()
    {
    }


    public ArchiveTableException(SQLException cause)
    {
        super(cause);
    }


    public ArchiveTableException(String msg)
    {
        super(msg);
        
    }

   
}
