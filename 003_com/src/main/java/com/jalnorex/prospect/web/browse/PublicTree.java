package com.jalnorex.prospect.web.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This is a class for representing the public folder tree. Using the Folder
 * front tier API, BrowseTree Bean is able to construct this tree.
 */
public class PublicTree implements Tree {
    protected Log log = LogFactory.getLog(getClass());
    private ArrayList _openedNodes;
    private PublicTreeNode _root;
    private String _treeName;
    private TreeNodeModel _selectedNode;
    private String _forwardActionName;
    private String _userName;
    private Map _usersMap = null;

    /**
     * Constructor.
     *
     * @param userName
     */
    public PublicTree(String userName) {
        _userName = userName;
    }

    /**
     * Loads and walks the public tree.
     *
     * @param pvBean
     * @param setSelected
     * @throws LocalizedException
     */
    public void loadRoot(PrivilegesBean pvBean, boolean setSelected) throws LocalizedException {
        _root = new PublicTreeNode(_userName, pvBean);
        _root.loadRootNode();
        _root.setOpen(true);
        if (setSelected) setSelectedNode(_root);
    }

    public TreeNodeModel getSelectedNode() {
        return _selectedNode;
    }

    public void setSelectedNode(TreeNodeModel node) {
        _selectedNode = node;
    }

    public TreeNodeModel getTree() {
        return _root;
    }

    public String getName() {
        return _treeName;
    }

    public void setName(String name) {
        _treeName = name;
    }

    public String getForwardActionName() {
        return _forwardActionName;
    }

    public void setForwardActionName(String name) {
        _forwardActionName = name;
    }

    /**
     * Refresh this tree. This is done by walking the opened nodes, finding the currently
     * selected node, and re loading the tree with the new changes.
     */
    public void refresh() throws LocalizedException {
        // Open keys are captured from the old root before loadRoot replaces it.
        if (log.isDebugEnabled()) log.debug("Beginning refresh...");

        _openedNodes = new ArrayList();
        getOpenedNodes(_root);

        loadRoot(_root.getPrivilegesBean(), false);
        loadNextItem();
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

            // Closed nodes are not descended into, so open nodes below them are forgotten.
            if (subNode.isOpen()) {
                _openedNodes.add(new Integer(subNode.getKey()));
                getOpenedNodes(subNode);
            }
        }
    }
}
