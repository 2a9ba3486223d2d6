package com.valvalia.vmm.dbservice.object;

import com.valvalia.vmm.dbservice.template.Template;

/**
 * Template whose expand produces no text, returning null.
 */
public class IndexTemplate implements Template {

    public String expand() {
        return null;
    }
}
