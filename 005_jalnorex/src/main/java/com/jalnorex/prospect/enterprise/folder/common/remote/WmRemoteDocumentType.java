package com.jalnorex.prospect.enterprise.folder.common.remote;

import java.io.Serializable;

/**
 * A type of documents on a remote server, known by its name.
 */
public class WmRemoteDocumentType implements Serializable {

	/**
	 * Changing this id makes instances serialized under the old id fail to deserialize.
	 */
	private static final long serialVersionUID = 5240991833069321734L;

	private String _name;

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}
}
