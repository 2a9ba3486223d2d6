package com.jalnorex.prospect.enterprise.api.reportResultsClient;

import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

/**
 * The WmReportResultsPk class is constructed with the document type
 * "Report Result" and accepts no other document type.
 */
public class WmReportResultsPk extends WmDocumentForeignKey {

    private static final long serialVersionUID = 9118826718905300111L;

    /**
     * Defaults the object id to 0 with the "Report Result" type.
     */
    public WmReportResultsPk() {
        this(0);
    }

    public WmReportResultsPk(int objectId) {
        super(objectId, "Report Result");
    }

    @Override
    public void setDocumentType(String newType) {
        if ("Report Result".equals(newType)) {
            super.setDocumentType(newType);
        }
        else {
            throw new IllegalArgumentException();
        }
    }
}
