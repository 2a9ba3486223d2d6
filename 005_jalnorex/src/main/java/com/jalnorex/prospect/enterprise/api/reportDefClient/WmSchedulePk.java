/*
 * Key whose document type is fixed to "Schedule". It is built with object id 0, and any later
 * attempt to set a different type is refused.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

public class WmSchedulePk extends WmDocumentForeignKey {

    private static final long serialVersionUID = -7363092602297901022L;

    /**
     * Constructs a new WmSchedulePk
     */
    public WmSchedulePk() {
        super(0, "Schedule");
    }

    @Override
    public void setDocumentType(String newType) {
        // Anything other than exactly "Schedule", including null, throws IllegalArgumentException
        // and leaves the current type unchanged.
        if ("Schedule".equals(newType)) {
            super.setDocumentType(newType);
        } else {
            throw new IllegalArgumentException();
        }
    }
}
