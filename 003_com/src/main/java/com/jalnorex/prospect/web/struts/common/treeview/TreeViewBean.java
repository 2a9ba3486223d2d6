/*
 * Gathers what a page needs to draw a tree view: the Tree, a TreeDraw built from it, the node
 * being drawn and a date helper taken from the session. Setting the tree always rebuilds the
 * drawer so the two stay in step. The node getters read the current node, so setCurrentNode must
 * come first. The modified-date getter needs setRequest after any reset, as TreeViewAction does on
 * each dispatch.
 */
package com.jalnorex.prospect.web.struts.common.treeview;

import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.treeview.TreeDraw;
import com.jalnorex.prospect.web.common.treeview.TreeNode;
import com.jalnorex.prospect.web.common.util.DateHelper;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;

/**
 * This is a bean to keep everything together when displaying a
 * treeview.
 */
public class TreeViewBean extends ActionForm
{
	private static final long serialVersionUID = 50450940153794108L;
    
	private static final Log log = LogFactory.getLog(TreeViewBean.class);

	private Tree 		_documentTree;
	private TreeDraw	_treeDrawer;
	private TreeNode	_currentNode;

	private String	_sortKey;

	private Object	_filter;	
	
	private DateHelper _dateHelper = null;

	private String	_contextPath;

	public TreeViewBean( Tree aTree )
	{
		setDocumentTree( aTree );
	}

	public TreeViewBean( Tree aTree, String contextPath )
	{
		setDocumentTree( aTree );
		_contextPath = contextPath;
	}

	public void setContextPath( String contextPath )
	{
		_contextPath = contextPath;
	}

	public void setDocumentTree( Tree aTree )
	{
		_documentTree = aTree;
		// A new drawer is built on each call because the old one still draws the previous tree.
		_treeDrawer = new TreeDraw( _documentTree );
	}

	public Tree getDocumentTree()
	{
		return _documentTree;
	}

	public TreeDraw getTreeDrawer()
	{
		return _treeDrawer;
	}

	public String getTreeHTMLString()
	{
		return _treeDrawer.getTree().toString();
	}

	public String getModifiedNodeHTMLString()
	{
		return _treeDrawer.getURLForSelect( _currentNode);
	}
	
	public String getNodeHTMLString()
	{
		return _treeDrawer.getURLForSelection(_currentNode);
	}

	public void setCurrentNode( TreeNode aNode )
	{
		_currentNode = aNode;
	}

	public TreeNode getCurrentNode()
	{
		return _currentNode;
	}

	public int getNodeId()
	{
		return _currentNode.getKey();
	}

	public void setRequest(HttpServletRequest request)
	{
		// getSession() with no argument creates a session when none exists.
		_dateHelper = DateHelper.getDateHelper(request.getSession());
	}

	public void reset()
	{
		// After this, getCurrentNodeModified has no helper until setRequest is called again.
		_dateHelper = null;
	}

	public String getCurrentNodeModified()
	{
		String changed = (String)_currentNode.getProperties().getProperty("modified");
		// The raw "modified" property and the "yyyy-MM-dd HH:mm:ss" pattern go to the session's
		// date helper, which gives the text to show.
		return _dateHelper.translate(changed,"yyyy-MM-dd HH:mm:ss");
	}
}
