/*
 * Chain of key names, each pointing to a parent. appendKeys walks to the root first and then adds
 * names on the way back, so keys arrive root-side first. The root's own name is never added. For
 * root r, child a and grandchild b, b.appendKeys adds "a" then "b".
 */
package com.jalnorex.common.expressions;

public class WmKeyNode {
	String _name;
	WmKeyNode _parent;

	public WmKeyNode(String name) {
		_name = name;
	}
	
	public WmKeyNode(String name, WmKeyNode parent) {
		_name = name;
		_parent = parent;
	}
	
	public void setParent(WmKeyNode parent) {
		_parent = parent;
	}

	public void appendKeys(WmEntity entity) {
		if (_parent != null) {
			_parent.appendKeys(entity);
			entity.addKey(_name);
		}
	}

	public void appendKeys(WmEntityRelation entityRelation) {
		if (_parent != null) {
			_parent.appendKeys(entityRelation);
			entityRelation.addKey(_name);
		}
	}
}
