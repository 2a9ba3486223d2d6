/*
 * Stores a tree node's attributes in a map under the fixed keys owner, modified, created, type and
 * name; the package-private setters write them, getProperty reads them back, and a key never set
 * returns null.
 */
package com.jalnorex.prospect.web.browse;

import com.jalnorex.prospect.web.common.treeview.TreeNodeProperties;

import java.util.HashMap;
import java.util.Map;

class TreeNodePropertiesImpl implements TreeNodeProperties {
   	private final Map properties = new HashMap();

    public TreeNodePropertiesImpl() {
    }

	public Object getProperty(String key) {
		return properties.get(key);
	}

    void setOwner(String owner) {
		properties.put("owner", owner);
    }

	void setModified(String modified) {
		properties.put("modified", modified);
	}

	void setCreated(String created) {
		properties.put("created", created);
	}

	void setType(String type) {
		properties.put("type", type);
	}

	void setName(String name) {
		properties.put("name", name);
	}
}
