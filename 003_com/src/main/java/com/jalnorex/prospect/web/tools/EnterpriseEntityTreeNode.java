/*
 * Tree node wrapping a WmCommonEntity whose children load lazily. The first setOpen on a node
 * marked as having children asks SessionHelper for all enterprise entities, picks this entity's
 * children, and adds a selectable child node with a folder icon for each. loadRootNode fills the
 * node from the root entity instead. Cache calls are only logged. Owner, modified and created are
 * read from the node's properties object, or are empty strings when there is none.
 */
package com.jalnorex.prospect.web.tools;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.treeview.TreeNode;
import com.jalnorex.prospect.web.common.treeview.TreeNodeIcon;

import java.util.List;

public class EnterpriseEntityTreeNode extends TreeNode   {
	
	/**
	 * Static, so every instance shares it; each loadRootNode call resets it to -1.
	 */
	private static int _virtualKey = -1;
	private WmCommonEntity _entity;	
	private EnterpriseEntityTreeNodeProps _props;	

	/**
	 * @param entity a "parent" entity or a leaf entity
	 */
	public EnterpriseEntityTreeNode( WmCommonEntity entity ) {
		if ( log.isDebugEnabled() ) log.debug( "Creating EnterpriseEntityTreeNode..." );
		setEntity( entity );
	} 
	
	public void setEntity( WmCommonEntity entity ) { 
		_entity = entity;
	}
	
	public WmCommonEntity getEntity() { 
		return _entity;
	}

	public void setDoCache( boolean cache ) {  //caching is not supported
		if ( log.isDebugEnabled() ) log.debug( "setDoCache called" );
	}   

	public void updateCache() {    //caching is not supported
		if ( log.isDebugEnabled() ) log.debug( "updateCache called" );
	}

	public void flushCache() {    //caching is not supported
		if ( log.isDebugEnabled() ) log.debug( "flushCache called for: " + getName() );
	}

	public void setOpen( boolean isOpen ) {
		super.setOpen( isOpen );
		if ( log.isDebugEnabled() ) log.debug( "setOpen called" );
		// super.setOpen runs first. The _queriedForSubNodes flag makes the load happen once, so
		// closing and reopening a node does not add its children again.
		if ( ! _queriedForSubNodes && hasChildren() ) {
			loadSubFolder();
			_queriedForSubNodes = true;
			addVirtualFolders();
		}
	}

	public void loadRootNode() {
		_virtualKey = -1;
		// Each call opens a new session and fetches the full entity list; the root is picked from
		// that list, and whether it has children is checked against it.
		WmEnterpriseMappingSession session = SessionHelper.createEnterpriseMappingSession();
		WmCommonEntity entities[] = SessionHelper.enterpriseEntities( session );
		_entity = SessionHelper.rootEntity( entities );
		setName( _entity.getEntityName() );
		setHasChildren( SessionHelper.hasChildEntities( _entity, entities ) );    //true if entity has children
		setCanSelect( true );
		setRoot( true );
	}

	private void createVirtualFolder( String name, String wmkey ) {
		log.error( "Should not get into createVirtualFolder() on EnterpriseEntityTreeNode" );
	}
	
	private void addVirtualFolders() {}

	private void loadSubFolder() {
		WmEnterpriseMappingSession session = SessionHelper.createEnterpriseMappingSession();
		WmCommonEntity entities[] = SessionHelper.enterpriseEntities( session );
		// Filters the full entity list down to the direct children of this node's entity.
		WmCommonEntity childEntities[] = SessionHelper.childEntities( getEntity(), entities );    //entities = all enterprise entities
		for( int i=0; i < childEntities.length; i++ ) {
			WmCommonEntity child = childEntities[i];
			String name = child.getEntityName();
			EnterpriseEntityTreeNode node = new EnterpriseEntityTreeNode( child );
			node.setName( name );
			// Computed against the same fetched list, so a child shows whether it can expand,
			// while its own children are fetched only when it is opened.
			node.setHasChildren( SessionHelper.hasChildEntities( child, entities ) );    //true = children else false
			node.setCanSelect( true );
			node.setParent( this );
			TreeNodeIcon icon = new TreeNodeIcon();
			icon.createFolderIcon();
			node.setIcon( icon );
			add( node );
		}
	}

	public String getOwner() {
		// getProperties must hold an EnterpriseEntityTreeNodeProps or null; any other type makes
		// this cast throw ClassCastException.
		EnterpriseEntityTreeNodeProps props = ( EnterpriseEntityTreeNodeProps ) getProperties();
		return props == null ? "" : props.getOwner();
	}

	public String getModified() {
		EnterpriseEntityTreeNodeProps props = ( EnterpriseEntityTreeNodeProps ) getProperties();
		return props == null ? "" : props.getModified();
	}

	public String getCreated() {
		EnterpriseEntityTreeNodeProps props = ( EnterpriseEntityTreeNodeProps ) getProperties();
		return props == null ? "" : props.getCreated();
	}

	/**
	 * The filter argument is ignored, so every child is returned.
	 */
	public List getChildren( Object ofilter ) {
		return getChildren();
	}

}
