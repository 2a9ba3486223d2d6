package com.jalnorex.prospect.web.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is a class for representing the private folder tree. Using the Folder
 * front tier API, BrowseTree Bean is able to construct this tree.
 */
public class PrivateTree implements Tree {
    protected Log log = LogFactory.getLog(getClass());
    private ArrayList _openedNodes;
    private PrivateTreeNode _root;
    private String _treeName;
    private TreeNodeModel _selectedNode;
    private String _forwardActionName;
    private String _userName;

    /**
     * Constructor.
     *
     * @param userName
     */
    public PrivateTree(String userName) {
        _userName = userName;
    }

    /**
     * Loads and walks the private tree.
     *
     * @param pvBean
     * @param setSelected
     * @throws LocalizedException
     */
    public void loadRoot(PrivilegesBean pvBean, boolean setSelected) throws LocalizedException {
        // Replaces the whole node tree; every node reference held from before becomes stale.
        _root = new PrivateTreeNode(pvBean);
        _root.loadRootNode(_userName);
        _root.setOpen(true);
        if (setSelected) setSelectedNode(_root);
    }

    /**
     * Retrieve the selected node of this tree.
     *
     * @return node representing the folder.
     */
    public TreeNodeModel getSelectedNode() {
        return _selectedNode;
    }

    /**
     * Sets the selected node
     *
     * @param node
     */
    public void setSelectedNode(TreeNodeModel node) {
        _selectedNode = node;
    }

    /**
     * Retrieve the root node for this tree.
     *
     * @return the root
     */
    public TreeNodeModel getTree() {
        return _root;
    }

    /**
     * Get the name of this tree
     *
     * @return the name.
     */
    public String getName() {
        return _treeName;
    }

    /**
     * Set the name of this tree
     *
     * @param name
     */
    public void setName(String name) {
        _treeName = name;
    }

    /**
     * The name of the forward struts link.
     *
     * @return struts link
     */
    public String getForwardActionName() {
        return _forwardActionName;
    }

    /**
     * Set the forward struts link
     *
     * @param name
     */
    public void setForwardActionName(String name) {
        _forwardActionName = name;
    }

    /**
     * Refresh this tree. This is done by walking the opened nodes, finding the currently
     * selected node, and re loading the tree with the new changes.
     */
    public void refresh() throws LocalizedException {
        // Open keys must be recorded before loadRoot discards the old nodes.
        _openedNodes = new ArrayList();
        getOpenedNodes(_root);

        if (log.isDebugEnabled()) log.debug("Beginning refresh...");

        loadRoot(_root.getPrivilegesBean(), false);
        loadNextItem();
        // The selection is looked up by key in the new tree, falling back to the root when that
        // key is gone.
        if (_selectedNode != null && _root.getSubNode(_selectedNode.getKey()) != null) {
            _selectedNode = _root.getSubNode(_selectedNode.getKey());
        } else {
            _selectedNode = _root;
        }
    }

    /**
     * Recursively opens the nodes and retrieve their children. This will only be
     * called if the node was previously opened so many, many calls can occur,
     * but it is bounded by how many nodes were opened and nested.
     */
    private void loadNextItem() {
        Iterator itr = _openedNodes.iterator();
        int key;
        TreeNodeModel nextNode;
        while (itr.hasNext()) {
            key = ((Integer) itr.next()).intValue();
            nextNode = _root.getSubNode(key);
            if (nextNode != null && nextNode.isOpen() == false) {
                if (log.isDebugEnabled()) log.debug(new StringBuffer().append("Opening node: ").append(nextNode.getName()).toString());
                nextNode.setOpen(true);
                loadNextItem();
            }
        }
    }

    /**
     * Iterates through the tree and records the keys of the opened nodes. Recursively
     * calls itself for every open node.
     *
     * @param node the node whose children are checked.
     */
    private void getOpenedNodes(TreeNodeModel node) {
        Iterator itr = node.getChildren().iterator();
        TreeNodeModel subNode;
        while (itr.hasNext()) {
            subNode = (TreeNodeModel) itr.next();

            // Children of closed nodes are not visited, so open nodes below a closed parent are
            // not remembered.
            if (subNode.isOpen()) {
                _openedNodes.add(new Integer(subNode.getKey()));
                getOpenedNodes(subNode);
            }
        }
    }

}
