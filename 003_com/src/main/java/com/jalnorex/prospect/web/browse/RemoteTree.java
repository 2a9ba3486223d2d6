/*
 * Keeps a browsable folder tree for one remote server, named by the constructor argument. loadRoot
 * builds a fresh root node for that server and opens it, which loads its first level of
 * subfolders; getTree and refresh use that root, so loadRoot must run first. refresh rebuilds the
 * tree from the server but keeps the user's view: it records which nodes were open, reloads the
 * root, reopens those nodes by key and reselects the previous selection by key.
 */
package com.jalnorex.prospect.web.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RemoteTree implements Tree {

	protected Log log = LogFactory.getLog(this.getClass());

	private RemoteTreeNode _root;
	private ArrayList _openedNodes;
	private String _treeName;
	private TreeNodeModel _selectedNode;
	private String _forwardActionName;
	private String _remoteServer;

	public RemoteTree(String remoteServer) {
		_remoteServer = remoteServer;
	}

	/**
	 * Replaces any existing root, so nodes from an earlier load are dropped; passing false for
	 * setSelected leaves the current selection untouched.
	 */
	public void loadRoot(PrivilegesBean pvBean, boolean setSelected) throws LocalizedException {
		_root = new RemoteTreeNode(pvBean);
		_root.loadRootNode(_remoteServer);
		_root.setOpen(true);
		if (setSelected)
		   setSelectedNode(_root);
	}

	public String getRemoteServer() {
		return _remoteServer;
	}

	public TreeNodeModel getSelectedNode() {
		return _selectedNode;
	}

	public void setSelectedNode(TreeNodeModel node) {
		if (log.isDebugEnabled())
		   log.debug("setselectednode");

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


	public void refresh() throws LocalizedException {
		// Open keys must be gathered from the old tree before loadRoot replaces _root.
		_openedNodes = new ArrayList();
		getOpenedNodes(_root);
		if (log.isDebugEnabled())
		   log.debug("Beginning refresh...");

		this.loadRoot(_root.getPrivilegesBean(), false);
		this.loadNextItem();

		// The selection is resolved again by key because the rebuilt tree holds new node objects.
		if (_root.getSubNode(_selectedNode.getKey()) == null)
		   _selectedNode = _root; //opened folder that has been removed will cause this
		else
		   _selectedNode = _root.getSubNode(_selectedNode.getKey());
	}


	/**
	 * Opens the node for each saved key if it exists and is closed, then restarts the scan, since
	 * opening a node loads children whose keys may come later; e.g. saved keys 5 and 9 with 9
	 * under 5: opening 5 loads 9, and the nested pass opens 9. Nodes that are already open are
	 * skipped, so the recursion ends.
	 */
	private void loadNextItem() {
		Iterator itr = _openedNodes.iterator();

		while (itr.hasNext()) {
			int key = ((Integer) itr.next()).intValue();
			TreeNodeModel nextNode = _root.getSubNode(key);
			if (nextNode != null) {
				if (nextNode.isOpen() == false) {
					if (log.isDebugEnabled())
					   log.debug("Opening node: " + nextNode.getName());

					nextNode.setOpen(true);
				    this.loadNextItem();
				}
			}
		}
	}

	/**
	 * Walks open nodes depth-first and records each key before its descendants, so parents come
	 * before children in _openedNodes; the node passed in is not recorded and closed branches are
	 * not searched.
	 */
	private void getOpenedNodes(TreeNodeModel node) {
		Iterator itr = node.getChildren().iterator();
		while (itr.hasNext()) {
			TreeNodeModel subNode = (TreeNodeModel) itr.next();
			if (subNode.isOpen()) {
				_openedNodes.add(new Integer(subNode.getKey()));
			    this.getOpenedNodes(subNode);
			}
		}
	}
}
