/*
 * Tree node contract: children found by key, a parent link, and rendering through a
 * TreeNodeWriter.
 */
package com.jalnorex.common.model;

import java.util.Iterator;

public interface TreeNode {
	public void addChild(TreeNode child);
	public TreeNode findChild(Object key);
	public TreeNode parent();
	public Iterator iterator();
	public String fdn();
	public String write(TreeNodeWriter writer);
	
	
}
