/*
 * Base for calendar tree nodes, each linked to its parent and keeping its children in a map keyed
 * by the child itself. Equality and hashing use only name() and data(), so a new node with the
 * same value finds an existing child.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.calendar;

import com.jalnorex.common.model.TreeNode;
import com.jalnorex.common.model.TreeNodeWriter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class DateTimeNode implements TreeNode {
	private Map _children = new HashMap();
	private DateTimeNode _parent = null;
	
	public DateTimeNode() {
	}
	
	public DateTimeNode(DateTimeNode parent) {
		_parent = parent;
	}
	
	public void setParent(TreeNode n) {
		_parent = (DateTimeNode)n;
	}
	
	public void addChild(TreeNode c) {
		DateTimeNode dtn = (DateTimeNode)c;
		dtn.setParent(this);
		
		// c gets this node as its parent even when an equal child already exists, in which case c
		// itself is not stored.
		if (!_children.containsKey(dtn)) {
			_children.put(dtn, dtn);
		}
	}
	
	public TreeNode findChild(Object key) {
		return (TreeNode)_children.get(key);
	}

	public TreeNode parent() {
		return _parent;
	}

	public Iterator iterator() {
		return _children.values().iterator();
	}

	public String fdn() {
		return fdn(".");
	}
	
	public abstract String name();
	
	/**
	 * Joins the names from the root down, so a month under a year gives "year.month".
	 */
	public String fdn(String separator) {
		String result = "";
		
		if (_parent != null) {
			result = _parent.fdn(separator) + separator;
		}
		
		return result + name();
	}

	public String write(TreeNodeWriter writer) {
		return writer.node(this);
	}

	public abstract int data();
	
	public int hashCode() {
		return name().hashCode() + (37 * data());
	}
	
	public boolean equals(Object other) {
		DateTimeNode that = (DateTimeNode)other;
		return name().equals(that.name()) && data() == that.data();
	}

}
