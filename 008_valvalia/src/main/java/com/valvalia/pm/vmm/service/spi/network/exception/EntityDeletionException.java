/*
 * Wraps an SQLException from deleting an entity and records the entity's name, readable through
 * the public field or getEntityName; the message is CommandException's own, as getMessage is not
 * overridden here.
 */
package com.valvalia.pm.vmm.service.spi.network.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;

import java.sql.SQLException;

public class EntityDeletionException extends CommandException {

    private static final long serialVersionUID = 3952182900411071317L;
    public String name;

    public EntityDeletionException( SQLException e , String entityName ) {
        super( e );
        this.name = entityName;
    }

    public String getEntityName() {
        return this.name;
    }

}
