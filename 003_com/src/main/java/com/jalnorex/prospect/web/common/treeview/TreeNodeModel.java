package com.jalnorex.prospect.web.common.treeview;

import java.util.List;

/**
 * Node contract read by TreeDraw: children, open state, selectability, key, icon and link flag.
 */
public
interface TreeNodeModel
{

	public TreeNodeProperties getProperties();

	public void setProperties(TreeNodeProperties props);
    /**
    * Returns if this Node has children or not.
    * @return <code>true</code>
    *         if it has children; <code>false</code> otherwise.
    */    

	public boolean hasChildren ();

	public void setChildren (List children);
	
    /**
    * Returns the list of children.
    */    
	public List getChildren ();
	
	public List getChildren (Object filter);
	
	/**
    * Returns if this Node is open or not.
    * @return <code>true</code>
    *         if it is open; <code>false</code> otherwise.
    */
	public boolean isOpen ();


	public void setOpen (boolean open);
   
	/**
    * Returns the name of this Node.
    * @return the name of this node
    */  
	public String getName ();
    
	public void setName (String name);
    
    
	/**
    * Returns the key of this Node.
    * @return the key of this node
    */     
	public int getKey ();
    
	/**
	 * getSubNode returns the first node with a matching key, and selection compares keys, so keys
	 * are expected to be unique within a tree.
	 */
	public void setKey (int key);

    /**
    * Returns if this Node is the root node or not.
    * @return <code>true</code>
    *         if it is the root node; <code>false</code> otherwise.
    */
	public boolean
	isRoot ();

	public void
	setRoot (boolean root);

	public boolean
	isVirtual ();

	public void
	setVirtual (boolean virtual);

	public boolean
	getCanSelect ();

	public void
	setCanSelect (boolean select);

	public TreeNodeModel
	getParent ();

	public void
	setParent (TreeNodeModel parent);


	/* Getting the Node's specific icon */
	public TreeNodeIcon getIcon ();
	
	public void setIcon (TreeNodeIcon icon);
	
	/**
	 * When false, neither the connector nor the label gets a click handler.
	 */
	public boolean hasLink();

	public void setHasLink(boolean hasLink);
}
