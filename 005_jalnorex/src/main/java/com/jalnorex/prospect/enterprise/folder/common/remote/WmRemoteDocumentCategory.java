package com.jalnorex.prospect.enterprise.folder.common.remote;

import java.io.Serializable;
import java.util.List;

/**
 * A category of documents on a remote server: its id, its name and its document
 * types (WmRemoteDocumentType).
 */
public class WmRemoteDocumentCategory implements Serializable {

	private static final long serialVersionUID = 1795082673L;

	private int _id;
	private String _name;
	/**
	 * The list is stored and returned as given, not copied, so changes through either reference
	 * show in both; null until setTypes is called.
	 */
	private List _types;

	public int getId() {
		return _id;
	}

	public void setId(int id) {
		_id = id;
	}

	public String getName() {
		return _name;
	}

	public void setName(String name) {
		_name = name;
	}

	public List getTypes() {
		return _types;
	}

	public void setTypes(List types) {
		_types = types;
	}
}
