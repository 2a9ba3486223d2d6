/*
 * Holds one group's read and write grants on a document, keyed by group name; Permissions collects
 * these alongside its default group and user flags.
 */
package com.jalnorex.prospect.enterprise.api.document;

import java.io.Serializable;

public class GroupACL implements Serializable {

	private static final long serialVersionUID = -2207717628433200759L;
	private String _groupName;
	private boolean _read;
	private boolean _write;
    public GroupACL() {
    }

    public void setGroupName(String groupName) {
        _groupName = groupName;
    }

    public String getGroupName() {
        return _groupName;
    }

    public void setRead(boolean read) {
        _read = read;
    }

    public boolean getRead() {
        return _read;
    }

    public void setWrite(boolean write) {
        _write = write;
    }

    public boolean getWrite() {
        return _write;
    }
}
