/*
 * A Document whose documentType is pinned to "External Document". The constructor sets it through
 * the overriding setter, which rejects any other value, null included.
 */
package com.jalnorex.prospect.api.document;

import java.io.Serializable;

public class ExternalDocument extends Document implements Serializable {
    private static final long serialVersionUID = 2230909472629730156L;

    public ExternalDocument() {
        setDocumentType("External Document");
    }

    @Override
    public void setDocumentType(final String documentType) {
        if (!"External Document".equals(documentType)) {
            throw new IllegalArgumentException("documentType");
        }

        super.setDocumentType(documentType);
    }
}
