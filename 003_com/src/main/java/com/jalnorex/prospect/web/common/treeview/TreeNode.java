/*
 * Abstract base for tree nodes that holds a node's key, name, children list, parent link, flags,
 * icon and properties, and leaves caching and filtered child lookup to subclasses. Both
 * constructors start with an empty children list and a folder icon; only the second stores a
 * PrivilegesBean, which otherwise stays null. add puts children in by copy-on-write under the
 * node's lock, while getChildren and setChildren hand over the live list. getPath walks parent
 * links upward to build a slash path, and getSubNode searches the children depth first by key.
 */
package com.jalnorex.prospect.web.common.treeview;

import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract
class TreeNode
	implements TreeNodeModel, CacheableIF
{
	protected Log log = LogFactory.getLog(this.getClass());

	public boolean _queriedForSubNodes;
	private boolean _hasChildren;
	private TreeNodeProperties _nodeProps;

	private Object _filter;

	private int _nodeID;

	private String _name;

	private String _forwardActionName;

	private int level;
	private ArrayList _nodes;
	private ArrayList _items;
	private boolean _isRoot;
	private boolean _isOpen;
	private boolean _isVirtual;

	private boolean _canSelect;
	private TreeNodeModel _parent;
	private TreeNodeIcon _icon;

	private boolean _hasLink = true;

	protected PrivilegesBean _pvBean=null;


	public TreeNode() {
		log.debug ("Creating a TreeNode w/OUT pvBean ...");
  	  
		_nodes = new ArrayList ();

		_icon   = new TreeNodeIcon ();
		_icon.createFolderIcon ();

	}
	public TreeNode(PrivilegesBean pvBean) {
		
		log.debug ("Creating a TreeNode w/ pvBean ...");

		_nodes = new ArrayList ();

		_icon   = new TreeNodeIcon ();
		_icon.createFolderIcon ();
		
		_pvBean = pvBean;

	}
	public String
	getPath ()
	{
		// Prepending each name while climbing to a null parent turns node c under b under root a
		// into "/a/b/c/", so the result always ends with a slash.
		String path = "/";
		TreeNodeModel parent = this;
		while (parent != null) {
			path = "/"+ parent.getName () +""+ path;
			parent = parent.getParent ();
		}

		return path;
	}

	public synchronized void
	setKey (int eid)
	{
		_nodeID = eid;
	}

	public int
	getKey ()
	{
		return _nodeID;
	}

	public String
	getName ()
	{
		return _name;
	}

	public void
	setName (String name)
	{
		// validateString never returns false; it throws IllegalArgumentException for a null or
		// blank name, which leaves _name unchanged.
		if(validateString ("name", name))
		{
			_name = name;
		}
	}


	protected boolean
	validateString (String name,
					String content)
	{
		if (content == null) {
			throw new IllegalArgumentException (name +" is null.");
		} else if (content.trim ().length () == 0) {
			throw new IllegalArgumentException (name +" is blank.");
		}
		return true;
	}
	//abstract methods

	//should flush any cached items
	abstract
	public void flushCache ();

	abstract
	public void setDoCache (boolean doCache);

	abstract
	public void updateCache ();

	//concrete methods

	public synchronized void
	add (TreeNodeModel node)
	{

		// add works on a copy and swaps it in, so a list got earlier from getChildren does not see
		// the new node, while remove edits the current list in place.
		ArrayList newlist = (ArrayList)_nodes.clone();
		newlist.add(node);
		_nodes = newlist;
	}

	public synchronized void
	remove (TreeNodeModel node)
	{
		_nodes.remove (node);
	}

	public int
	getChildrenSize ()
	{
		return _nodes.size ();
	}

	public TreeNodeModel
	getChildAt (int position)
	{
		// Throws IndexOutOfBoundsException when position is outside 0 to getChildrenSize minus
		// one.
		return (TreeNodeModel)_nodes.get (position);
	}

	public boolean
	hasChildren()
	{
		// Reports only the flag given to setHasChildren, not whether the children list is empty.
		return _hasChildren;
	}
	
	public void
	setHasChildren(boolean hasChildren)
	{
		_hasChildren = hasChildren;
	}

	public void setChildren(List children)
	{
		// The given list is stored as is rather than copied, and a List that is not an ArrayList
		// fails here with ClassCastException.
		_nodes = (ArrayList)children; 
	}

	public List 
	getChildren()
	{
		return _nodes; 
	}
	
	abstract 
	public List
	getChildren (Object params);



	public boolean
	isRoot()
	{
		return _isRoot;
	}

	public void
	setRoot(boolean boo)
	{
		_isRoot = boo;
	}

	public TreeNodeModel
	getSubNode(int nodeId) 
	{
		// Pre-order depth-first search: each child is checked by key before its own subtree, so
		// the first match in list order wins, and every child must be a TreeNode or the cast
		// fails.
		TreeNode node = null;
		ArrayList nodes = (ArrayList)getChildren();
		if (nodes != null) {
			int size = nodes.size ();
			for (int i=0; i < size; i++) {
				node = (TreeNode)nodes.get (i);
				if (node.getKey () == nodeId) {
					return node;
				}

				node = (TreeNode)node.getSubNode (nodeId);
				if (node != null) {
					return node;
				}
			}
		}

		return null;
	}

	public boolean
	isOpen ()
	{
		return _isOpen;
	}

	public void
	setOpen (boolean open)
	{
		_isOpen = open;
	}

	public boolean
	isVirtual ()
	{
		return _isVirtual;
	}

	public void
	setVirtual (boolean virtual)
	{
		_isVirtual = virtual;
	}

	public boolean
	getCanSelect ()
	{
		return _canSelect;
	}

	public void
	setCanSelect (boolean canSelect)
	{
		_canSelect = canSelect;
	}

	public TreeNodeModel
	getParent ()
	{
		return _parent;
	}

	public void
	setParent (TreeNodeModel parent)
	{
		_parent = parent;
	}

	public boolean
	getQueriedForSubNodes ()
	{
		return _queriedForSubNodes;
	}

	public void
	setQueriedForSubNodes (boolean b)
	{
		_queriedForSubNodes = b;
	}

	public TreeNodeIcon
	getIcon ()
	{
		return _icon;
	}

	public void
	setIcon (TreeNodeIcon icon)
	{
		_icon = icon;
	}
	
	public TreeNodeProperties
	getProperties()
	{
		return _nodeProps;
	}

	public void
	setProperties(TreeNodeProperties props)
	{
		_nodeProps = props;
	}


	public boolean
	hasLink()
	{
		return _hasLink;
	}
 
	public void 
	setHasLink(boolean hasLink)
	{
		_hasLink = hasLink;
	}
	
	
	public PrivilegesBean getPrivilegesBean() {
		return _pvBean;
	}

	
}
