/*
 * Checked exception carrying a text message, kept in its own field and returned by getMessage in
 * place of the superclass message.
 */
package com.valvalia.pm.vmm.xml;

public class ModuleInstallException extends ProcessingException {

    private static final long serialVersionUID = -497762428747788888L;
    String msg = null;

    public ModuleInstallException (String msg) {
        this.msg = msg;
    }

    public String getMessage () {
        return msg;
    }

}
