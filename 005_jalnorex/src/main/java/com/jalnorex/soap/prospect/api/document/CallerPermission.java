/*
 * Groups three independent boolean flags for read, write and permission control. Each flag is set
 * on its own, and nothing ties write or permissionControl to read.
 */
package com.jalnorex.soap.prospect.api.document;

/**
 * Read, write and permission-control flags the caller holds on a document.
 */
public class CallerPermission {
    protected boolean read;
    protected boolean write;
    protected boolean permissionControl;

    public CallerPermission() {
    }

    /**
     * Parameters follow field order: read, write, then permissionControl. The no-argument
     * constructor leaves all three false.
     */
    public CallerPermission(boolean read, boolean write, boolean permissionControl) {
        this.read = read;
        this.write = write;
        this.permissionControl = permissionControl;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isWrite() {
        return write;
    }

    public void setWrite(boolean write) {
        this.write = write;
    }

    public boolean isPermissionControl() {
        return permissionControl;
    }

    public void setPermissionControl(boolean permissionControl) {
        this.permissionControl = permissionControl;
    }
}
