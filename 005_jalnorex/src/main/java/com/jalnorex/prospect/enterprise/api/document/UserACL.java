/*
 * Holds one user's read and write grants on a document, keyed by user name; Permissions collects
 * these alongside its default user and group flags.
 */
package com.jalnorex.prospect.enterprise.api.document;

import java.io.Serializable;

public class UserACL implements Serializable {
	private static final long serialVersionUID = 2757284692197431215L;
	private String _userName;
	private boolean _read;
	private boolean _write;
    public UserACL() {
    }

    public void setUserName(String userName) {
        _userName = userName;
    }

    public String getUserName() {
        return _userName;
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
