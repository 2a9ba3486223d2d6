/*
 * Abstract base for module transfer data; the logger is obtained for getClass(), so each subclass
 * logs under its own concrete class.
 */
package com.valvalia.pm.vmm.service.spi.inventory.transfer;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;

public abstract class ExtendModuleData {

    protected final CTLogger logger = LoggingManager.getLogger( getClass() );

    protected void copyModuleFields( ExtendModuleData e ) {
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        return sb.toString();
    }

}
