/*
 * Failure type for archive trigger work; the SQLException and message constructors pass their
 * argument straight to VMMException, and the empty one adds nothing.
 */
package com.valvalia.pm.vmm.service.spi.archive.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class ArchiveTriggerException extends VMMException
{
    
    private static final long serialVersionUID = -210479171278041208L;


    public ArchiveTriggerException()
    {
    }


    public ArchiveTriggerException(SQLException e)
    {
        super(e);
    }


    public ArchiveTriggerException(String msg)
    {
        super(msg);
        
    }

   
}
