/*
 * Contract for a named tree with one selected node, a root reached through getTree, a forward
 * action name, and a refresh that may throw.
 */
package com.jalnorex.prospect.web.common.treeview;

public
interface Tree
{

	public TreeNodeModel getSelectedNode ();

	public void setSelectedNode (TreeNodeModel node);

	public TreeNodeModel getTree ();
	
	public String getName ();
	
	public void setName (String name);

	public String getForwardActionName();
	
	public void setForwardActionName(String forwardActionName);
	
	public void refresh() throws Exception;
	
}
