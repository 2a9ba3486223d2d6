/*
 * Abstract base carrying an entity name and a logger obtained for the concrete subclass;
 * copyEntityExtensionAttributes copies the name from another instance, and toString prints it as
 * "[ (entityname, x) ]".
 */
package com.valvalia.pm.vmm.service.spi.network.transfer;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;

public abstract class ExtendEntityData {
    protected final CTLogger logger = LoggingManager.getLogger( getClass() );

    protected String entity = null;

    /**
     * Reads v.entity directly, so a null argument throws NullPointerException.
     */
    protected void copyEntityExtensionAttributes( ExtendEntityData v ) {

        this.entity = v.entity;
    }

    public void setEntity( String e ) {
        this.entity = e;
    }

    public String getEntity() {
        return this.entity;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "[ " );
        sb.append( "(entityname, " + this.entity + ") " );
        sb.append( " ]" );
        return sb.toString();
    }

}
