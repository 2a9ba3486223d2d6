/*
 * Wraps a single int id as the identity of a remote auto-download and gives it value semantics for
 * use as a key.
 */
package com.jalnorex.prospect.enterprise.api.autoDownloadImpl;

import com.jalnorex.prospect.enterprise.api.autoDownloadClient.WmRemoteAutoDownloadPk;

/**
 * Unique (primary key) identifier for a remote auto download (auto-downloading prospect thin client).
 */
//IF YOU CHANGE THIS FILE, CHANGE WmRemoteAutoDownloadPk.java

public class WmRemoteAutoDownloadPkImpl implements WmRemoteAutoDownloadPk {
	
    private static final long serialVersionUID = -8974224714218624933L;

	private int _id;
	
	public WmRemoteAutoDownloadPkImpl(int radId) {
		_id = radId;
	}
	
	public boolean equals(final Object otherKey) {
        if(this == otherKey) {
            return true;
        }

        if(otherKey == null) {
            return false;
        }
        // Any WmRemoteAutoDownloadPk implementation is accepted, so keys of different classes with
        // the same id compare equal.
        if(!(otherKey instanceof WmRemoteAutoDownloadPk)) {
            return false;
        }

        final WmRemoteAutoDownloadPk otherRADPk = (WmRemoteAutoDownloadPk)otherKey;
        return getId() == otherRADPk.getId();
    }

    public int hashCode() {
        // Returning the id keeps the hash consistent with equals, since equal ids give equal
        // hashes.
        return getId();
    }
    
	public int getId() {
		return _id;
	}
	
	/**
	 * Appends the id to the default Object string, for example "... -- _id =<7>".
	 */
	public String toString() {
		return new StringBuffer()
			.append(super.toString())
			.append(" -- ")
			.append("_id =<").append(_id).append(">")
			.toString();
	}
}
