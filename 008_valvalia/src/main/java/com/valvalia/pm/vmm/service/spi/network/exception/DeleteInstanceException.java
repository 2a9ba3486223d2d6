/*
 * Thrown by NetworkService.rebindInstances; it extends VMMException directly, so it has no
 * localised getMessage, and it can be built empty, from an SQLException or from a text.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.exception.VMMException;

import java.sql.SQLException;

public class DeleteInstanceException extends VMMException { 
    static final long serialVersionUID = -1607299931680040218L;

    public DeleteInstanceException(){
        super();
    }
        
    public DeleteInstanceException(SQLException e){
        super(e);
    }

    public DeleteInstanceException(String msg){
        super(msg);
    }
}
