/*
 * A Document pinned to documentType "Folder" that adds retention settings. These are a day count
 * defaulting to RETAIN_FOREVER, plus a retain flag and an inherit flag, both true by default. The
 * constructor sets the type through the overriding setter, which throws IllegalArgumentException
 * for any other value, null included.
 */
package com.jalnorex.prospect.api.document;

public class Folder extends Document {
    private static final long serialVersionUID = 3605571080320461216L;

    /**
     * Sentinel of -1 that serves as the default retention day count.
     */
    public static final int RETAIN_FOREVER = -1;

    private int retentionDays = RETAIN_FOREVER;
    private boolean retainFolder = true;
    private boolean inheritRetention = true; // does the folder inherit retention from the parent

    public Folder() {
        setDocumentType("Folder");
    }

    public boolean isRetainFolder() {
        return retainFolder;
    }

    public void setRetainFolder(final boolean retain) {
        retainFolder = retain;
    }

    @Override
    public void setDocumentType(final String documentType) {
        // The constant sits on the left of equals, so a null argument fails the check instead of
        // throwing NullPointerException.
        if (!"Folder".equals(documentType)) {
            throw new IllegalArgumentException("documentType");
        }

        super.setDocumentType(documentType);
    }

    /**
     * @return the retentionDays
     */
    public int getRetentionDays() {
        return retentionDays;
    }

    /**
     * @param retentionDays the retentionDays to set
     */
    public void setRetentionDays(final int retentionDays) {
        // There is no range check, so negative values other than RETAIN_FOREVER are stored as they
        // are.
        this.retentionDays = retentionDays;
    }

    /**
     * @return the inheritRetention
     */
    public boolean isInheritRetention() {
        return inheritRetention;
    }

    /**
     * @param inheritRetention the inheritRetention to set
     */
    public void setInheritRetention(final boolean inheritRetention) {
        this.inheritRetention = inheritRetention;
    }
}
