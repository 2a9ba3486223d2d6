package com.jalnorex.prospect.api.security;

/**
 * Read and write flags shared by user, group and caller permissions. Subclasses add whom the
 * permission is for; equality is left to them.
 */
public class Permission implements java.io.Serializable {
    /**
     * A fixed serialVersionUID keeps serialized permissions readable across compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -3915386316224155721L;

    private boolean _read;
    private boolean _write;

    public Permission() {
    }

    public boolean isRead() {
        return _read;
    }

    public void setRead(boolean read) {
        this._read = read;
    }

    public boolean isWrite() {
        return _write;
    }

    public void setWrite(boolean write) {
        this._write = write;
    }

    public String toString() {
        // Produces, for example, "read=true, write=false".
        return new StringBuffer("read=").append(_read).append(", write=").append(_write).toString();
    }
}
