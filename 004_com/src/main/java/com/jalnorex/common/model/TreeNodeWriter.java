/*
 * Turns a single tree node, or an iterator of nodes, into a string.
 */
package com.jalnorex.common.model;

import java.util.Iterator;

public interface TreeNodeWriter {
	public String node(TreeNode node);
	public String nodes(Iterator nodes);

}
