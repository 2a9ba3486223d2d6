/*
 * Failure type for archive sequence work; each of the three constructors passes nothing, a
 * SQLException or a text message to the VMMException constructor of the same shape.
 */
package com.valvalia.pm.vmm.service.spi.archive.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class ArchiveSequenceException extends VMMException
{
    
    private static final long serialVersionUID = -210479171278041207L;


    public ArchiveSequenceException()
    {
    }


    public ArchiveSequenceException(SQLException cause)
    {
        super(cause);
    }


    public ArchiveSequenceException(String msg)
    {
        super(msg);
        
    }

   
}
