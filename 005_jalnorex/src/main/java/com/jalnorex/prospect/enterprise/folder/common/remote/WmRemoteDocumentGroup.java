package com.jalnorex.prospect.enterprise.folder.common.remote;

import java.io.Serializable;
import java.util.List;

/**
 * A group of documents on a remote server: its id, its name and its document
 * categories (WmRemoteDocumentCategory).
 */
public class WmRemoteDocumentGroup implements Serializable {

	private static final long serialVersionUID = 371829155L;

	private int _id;
	private String _name;
	/**
	 * The list is stored and returned as given, not copied, so changes through either reference
	 * show in both; null until setCategories is called.
	 */
	private List _categories;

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

	public List getCategories() {
		return _categories;
	}

	public void setCategories(List categories) {
		_categories = categories;
	}
}
