/*
 * Checked failure type for archive detail work, built with no argument, around a SQLException
 * handed up to VMMException, or from a message string.
 */
package com.valvalia.pm.vmm.service.spi.archive.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class ArchiveDetailsException extends VMMException
{
    
    private static final long serialVersionUID = -210479171278041210L;


    public ArchiveDetailsException()
    {
    }


    public ArchiveDetailsException(SQLException cause)
    {
        super(cause);
    }


    public ArchiveDetailsException(String msg)
    {
        super(msg);
        
    }

   
}
