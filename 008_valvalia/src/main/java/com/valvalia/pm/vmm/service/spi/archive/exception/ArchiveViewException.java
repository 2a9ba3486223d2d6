/*
 * Signals an archive view failure, built empty, around a SQLException passed up to VMMException,
 * or from a message string.
 */
package com.valvalia.pm.vmm.service.spi.archive.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class ArchiveViewException extends VMMException
{
    
    private static final long serialVersionUID = -210479171278041209L;


    public ArchiveViewException()
    {
    }


    public ArchiveViewException(SQLException e)
    {
        super(e);
    }


    public ArchiveViewException(String msg)
    {
        super(msg);
        
    }

   
}
