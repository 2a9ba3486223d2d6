package com.jalnorex.prospect.web.common.treeview;

import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * TreeNode is a very generic implementation of an object in a tree hierarchy.
 */
public abstract class TreeNode implements TreeNodeModel, CacheableIF {
  protected           Log               log               = LogFactory.getLog( getClass() );
  /**
   * Cache variable.
   */
  public boolean                        _queriedForSubNodes;
  private boolean                       _hasChildren;
  private TreeNodeProperties            _nodeProps;
  private Object                        _filter;
  private int                           _nodeID;
  private String                        _name;
  private String                        _forwardActionName;
  private int                           level;
  private ArrayList                     _nodes;
  private ArrayList                     _items;
  private boolean                       _isRoot;
  private boolean                       _isOpen;
  private boolean                       _isVirtual;
  private boolean                       _canSelect;
  private TreeNodeModel                 _parent;
  private TreeNodeIcon                  _icon;
  /**
   * Nodes start with a link unless setHasLink(false) is called.
   */
  private boolean                       _hasLink          = true;
  protected PrivilegesBean              _pvBean = null;

  /**
   * Standard public constructor, nodes are stored in an Arraylist.
   */
  public TreeNode() {
    log.debug( "Creating a TreeNode w/OUT pvBean ..." );
    // Both constructors set up an empty child list and a folder icon, so getChildrenSize() starts
    // at 0 and never fails on null.
    _nodes = new ArrayList();
    _icon = new TreeNodeIcon();
    _icon.createFolderIcon();
  }
  /**
   * Standard public constructor, nodes are stored in an Arraylist.
   */
  public TreeNode(PrivilegesBean pvBean) {
    log.debug( "Creating a TreeNode w/ pvBean ..." );
    _nodes = new ArrayList();
    _icon = new TreeNodeIcon();
    _icon.createFolderIcon();
    this._pvBean = pvBean;
  }
  /**
   * Provides the path for this node, built from the names of its ancestors.
   */
  public String getPath() {
    String path = "/";
    TreeNodeModel node = this;
    while (node != null) {
      // Each pass prepends the current node's name, so the root ends up first; for a root named
      // "a" with child "b", calling this on "b" gives "/a/b/".
      path = "/" + node.getName() + path;
      node = node.getParent();
    }
    return path;
  }
  /**
   * Set the primary key for this node.
   */
  public synchronized void setKey(int eid) {
    _nodeID = eid;
  }
  /**
   * Retrieve the primary key for this node.
   */
  public int getKey() {
    return _nodeID;
  }
  /**
   * Get the name for this node.
   */
  public String getName() {
    return _name;
  }
  /**
   * Set a name for this node.
   */
  public void setName(String name) {
    // validateString() throws on bad input rather than returning false, so a null or blank name
    // never reaches _name.
    if (validateString("name", name)) _name = name;
  }
  /*
   * Utility method to validate a string. Not null, not blank.
   */
  protected boolean validateString(String name, String content) {
    if (content == null) throw new IllegalArgumentException(name + " is null.");

    // Whitespace alone counts as blank, so "  " is rejected the same as "".
    if (content.trim().length() == 0) throw new IllegalArgumentException(name + " is blank.");

    return true;
  }
  /**
   * Flushes the cached data of this node.
   */
  abstract public void flushCache();
  /**
   * Sets whether this node uses a cache.
   */
  abstract public void setDoCache(boolean b);
  /**
   * Use this method when we could not supply the treeview with all it needs to know
   */
  abstract public void updateCache();
  /**
   * Add a node to the current list.
   */
  public synchronized void add(TreeNodeModel node) {
    // The list is copied, added to and then swapped in, so a caller still iterating the old list
    // from getChildren() never sees it change under it.
    ArrayList newlist = (ArrayList) _nodes.clone();
    newlist.add(node);
    _nodes = newlist;
  }
  /**
   * Remove a node from the current list of nodes.
   */
  public synchronized void remove(TreeNodeModel node) {
    // Unlike add(), this removes in place, so a list already handed out by getChildren() does
    // change.
    _nodes.remove(node);
  }
  /**
   * Retrieve the size of nodes array.
   */
  public int getChildrenSize() {
    return _nodes.size();
  }
  /**
   * Retrieve one node refernec at position.
   */
  public TreeNodeModel getChildAt(int position) {
    return ( (TreeNodeModel) _nodes.get(position));
  }
  /*
   * Returns whether this node has been marked as having children.
   */
  public boolean hasChildren() {
    return _hasChildren;
  }
  /**
   * Sets whether or not this node has children
   */
  public void setHasChildren( boolean hasChildren ) {
    this._hasChildren = hasChildren;
  }
  /**
   * Set children
   */
  public void setChildren( List children ) {
    // The list is kept as given, not copied, and must be an ArrayList or later calls to add() and
    // getSubNode() fail with a ClassCastException.
    this._nodes = (ArrayList)children;
  }
  /**
   * Get children
   */
  public List getChildren() {
    return this._nodes;
  }
  /**
   * Get children to view
   */
  public abstract List getChildren( Object filter );

  /**
   * Is this the root node?
   */
  public boolean isRoot() {
    return _isRoot;
  }
  /**
   * Set whether or not this node is the root node
   */
  public void setRoot(boolean boo) {
    _isRoot = boo;
  }
  /**
   * Retrive a subnode that is within the current node according to key
   * specified.
   */
  public TreeNodeModel getSubNode(int nodeId) {
    TreeNode node = null;
    ArrayList nodes = (ArrayList) getChildren();
    if (nodes != null) {
      int size = nodes.size();
      for (int i = 0; i < size; i++) {
        node = (TreeNode) nodes.get(i);
        if (node.getKey() == nodeId) return node;
        // The search is depth-first and returns the first match, so when keys repeat, the earlier
        // branch wins; every child must be a TreeNode.
        node = (TreeNode) node.getSubNode(nodeId);
        if (node != null) return node;
      }
    }

    return null;
  }
  /**
   * Is this node open or close?
   * @return true if is open, false otherwise.
   */
  public boolean isOpen() {
    return _isOpen;
  }
  /**
   * This nodes expand/collapse state
   * @param open -true, collapsable
   */
  public void setOpen(boolean open) {
    _isOpen = open;
  }
  /**
   * Is this node a virtual node used just for grouping?
   * @return true if is a virtual node false otherwise.
   */
  public boolean isVirtual() {
    return _isVirtual;
  }
  /**
   * Is this node a virtual node used just for grouping?
   * @return 1 if is a virtual node, 0 otherwise.
   */
  public Integer getisVirtual() {
    // Gives the virtual flag as 1 or 0 for callers that want a number rather than a boolean.
    return new Integer( _isVirtual ? 1: 0 );
  }
  /**
   * Set this node to be virtual. If true is a node used only to collect other
   * nodes. false otherwise.
   * @param virtual true if is a virtual node.
   */
  public void setVirtual(boolean virtual) {
    _isVirtual = virtual;
  }
  /**
   * Get whether this node can be selected
   */
  public boolean getCanSelect() {
    return _canSelect;
  }
  /**
   * Set whether this node can be selected
   */
  public void setCanSelect( boolean canSelect ) {
    _canSelect = canSelect;
  }
  /**
   * Parent node for this node.
   */
  public TreeNodeModel getParent() {
    return _parent;
  }
  /**
   * Set a parent for this node.
   */
  public void setParent(TreeNodeModel parent) {
    this._parent = parent;
  }
  /**
   * See if children have been queried
   */
  public boolean getQueriedForSubNodes() {
    return _queriedForSubNodes;
  }
  /**
   * Set whether or not this nodes children have been populated yet
   */
  public void setQueriedForSubNodes( boolean b ) {
    _queriedForSubNodes = b;
  }
  /**
   * Get this nodes icon
   */
  public TreeNodeIcon getIcon() {
    return this._icon;
  }
  /**
   * Set this nodes icon
   */
  public void setIcon( TreeNodeIcon icon ) {
    this._icon = icon;
  }
  /**
   *  Get the node properties object.
   */
  public TreeNodeProperties getProperties() {
    return _nodeProps;
  }
  /**
   *  Set the node properties object.
   */
  public void setProperties(TreeNodeProperties props) {
    _nodeProps = props;
  }
  /**
   *  Return true if node has a link.
   */
  public boolean hasLink() {
    return _hasLink;
  }
  /**
   *  Set node hasLink parameter .
   */
  public void setHasLink(boolean hasLink) {
    _hasLink = hasLink;
  }
  /**
   * Get the PrivilegesBean for this TreeNode
   */
  public PrivilegesBean getPrivilegesBean(){
    return this._pvBean;
  }
}
