/*
 * Holds a tree of enterprise entities for the tree view, rooted at the entity SessionHelper
 * reports as root; the root is opened and selected on creation. refresh rebuilds the tree from
 * fresh data in a fixed order. It records the keys of open nodes in the old tree, reloads the
 * root, reopens the recorded nodes, then reselects the old selection by key, falling back to the
 * root when that key is gone. Name and forward action name are plain properties the caller sets.
 */
package com.jalnorex.prospect.web.tools;

import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;

import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EnterpriseEntityTree implements Tree {

	/**
	 * The logger.
	 */
	protected Log _log = LogFactory.getLog( getClass() );

	/**
	 * Keys of nodes that were open before a refresh, filled by getOpenedNodes and read by
	 * loadNextItem.
	 */
	private ArrayList _openedNodes;
	private EnterpriseEntityTreeNode _root;
	private String _treeName;
	private TreeNodeModel _selectedNode;
	private String _forwardActionName;

	public EnterpriseEntityTree( String userName ) {
		loadRoot();
		setSelectedNode( _root );		
	}
	
	private void loadRoot() {
		WmEnterpriseMappingSession session = SessionHelper.createEnterpriseMappingSession(); 
		WmEnterpriseEntity[] entities = SessionHelper.enterpriseEntities( session );
		_root = new EnterpriseEntityTreeNode( SessionHelper.rootEntity( entities ));
		_root.loadRootNode();
		// Opening the root makes it load its first level of child nodes.
		_root.setOpen( true );			
	}

	public TreeNodeModel getSelectedNode() {
		return _selectedNode;
	}

	public void setSelectedNode( TreeNodeModel node ) {
		_selectedNode = node;
	}

	public TreeNodeModel getTree() {
		return _root;
	}

	public String getName(){
		return _treeName;
	}
 
	public void setName ( String name ) {
		_treeName = name;
	}

	public String getForwardActionName() {
		return _forwardActionName;
	}

	public void setForwardActionName( String name ) {
		_forwardActionName = name;
	}

	public void refresh() {    //reload the entities and reopen the nodes that were open before
		if ( _log.isDebugEnabled() ) _log.debug( "Beginning refresh..." );
		_openedNodes = new ArrayList();
		// Must run before loadRoot, because loadRoot replaces _root and the old open state would
		// be lost.
		getOpenedNodes( _root );
		
		loadRoot();
		loadNextItem();
		
		if ( _root.getSubNode( _selectedNode.getKey() ) == null ) {    //selected node doesn't exist
			_selectedNode = _root;			
		}
		else {    //selected node does exist
			_selectedNode = _root.getSubNode( _selectedNode.getKey() );			
		}		
	}

	// opens the remembered nodes, retrying after each one since opening loads its sub nodes
	private void loadNextItem() {
		// Opening a node loads its children, so a remembered key that was not found earlier may be
		// found after an opening. For example, with keys [A, B] where B is a child of A, the first
		// pass finds and opens A. The recursive pass then skips A, which is already open, finds B
		// and opens it. Recursion stops once a pass meets no closed node that can be found.
		Iterator itr = _openedNodes.iterator();
		while ( itr.hasNext() ) {
			int key = ( ( Integer ) itr.next() ).intValue();
			TreeNodeModel nextNode = _root.getSubNode( key );
			if ( nextNode != null ) {		 
				if ( ! nextNode.isOpen() ) {
					if ( _log.isDebugEnabled() ) _log.debug( "Opening node: " + nextNode.getName() );
					nextNode.setOpen( true );
					loadNextItem();
				}
			}
		}
	}

	/**
	 * Descends only into open nodes, so closed subtrees are not walked and each parent's key is
	 * stored before its children's keys.
	 */
	private void getOpenedNodes( TreeNodeModel node ) {
		Iterator itr = node.getChildren().iterator();
		while ( itr.hasNext() ) {
			TreeNodeModel subNode = ( TreeNodeModel ) itr.next();
			if ( subNode.isOpen() ) {
				_openedNodes.add( new Integer( subNode.getKey() ) );
				getOpenedNodes( subNode );
			}
		}
	}
	
}
