package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

/**
 * This exception is thrown when an attempt to delete an entity fails
 */
public class DeleteEntityException extends VMMException { 
    static final long serialVersionUID = -1607299931680040218L;

    /**
     * Has a no-argument, an SQL cause and a plain message form, so callers can report deletion
     * failure with or without a cause.
     */
    public DeleteEntityException(){
        super();
    }
    
    public DeleteEntityException(SQLException e){
        super(e);
    }

    public DeleteEntityException(String msg){
        super(msg);
    }
}
