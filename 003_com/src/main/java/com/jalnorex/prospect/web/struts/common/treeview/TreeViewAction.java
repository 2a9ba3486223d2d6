/*
 * Handles a click on a tree view stored in the HTTP session: it either selects a node or opens and
 * closes a branch, then forwards to the page the tree names. The request's "tree" parameter is the
 * session attribute name under which the Tree is found, and "nodeId" names the node to act on. The
 * scroll position is passed through to the forwarded page. The session's "treeviewBean" is then
 * pointed at the changed tree so the next render shows its new state.
 */
package com.jalnorex.prospect.web.struts.common.treeview;

import com.jalnorex.prospect.web.common.treeview.Tree;
import com.jalnorex.prospect.web.common.treeview.TreeNode;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;
import com.jalnorex.prospect.web.struts.common.BaseAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class TreeViewAction extends BaseAction
{
private Log log = LogFactory.getLog(this.getClass());

/**
 * Toggles a branch or selects a node of the tree stored in the session,
 * then forwards to the tree's forward action.
 */
public ActionForward dispatch(
	ActionMapping mapping,
	ActionForm form,
	HttpServletRequest request,
	HttpServletResponse response)
{
	if (log.isDebugEnabled())
		log.debug("TreeViewAction.dispatch called");
	
		// Boolean.valueOf is true only for the text "true" in any case, so a missing or other
		// value gives false.
		boolean changebranch = Boolean.valueOf(request.getParameter("changeTreeViewBranch")).booleanValue();
		if(log.isDebugEnabled())
		log.debug("changeTreeViewBranch=" + changebranch);

		boolean changeselection = Boolean.valueOf(request.getParameter("changeTreeViewSelection")).booleanValue();
		if(log.isDebugEnabled())
		log.debug("changeTreeViewSelection=" + changeselection);

		HttpSession ses = request.getSession(false);

		// Several trees can live in the session under different attribute names; the "tree"
		// parameter picks one.
		Tree currentTree = (Tree)ses.getAttribute(request.getParameter("tree"));
		if( currentTree == null )
		{
			if(log.isDebugEnabled())
				log.debug("Tree does not exist.");
			// A null forward tells Struts that no page follows, so the response goes out empty.
			return null;
		}
		
		TreeNodeModel root = currentTree.getTree();

		if(log.isDebugEnabled())
		log.debug("We're setting our scrollto value = -" + request.getParameter("User_Documents_scrollTo") + "-");
		// The parameter is copied into a request attribute so the forwarded page can restore its
		// scroll position; it is null when the parameter is absent.
		request.setAttribute("User_Documents_scrollTo",request.getParameter("User_Documents_scrollTo"));

		// Selection is checked first, so when both flags are true only the selection happens.
		if (changeselection)
			selectTreeNode(request, response, root, ses, currentTree);
		else
			if( changebranch )
				selectTreeViewBranch(request,response, root,currentTree);

		// The bean in the session under "treeviewBean" is re-pointed at this tree so the next
		// render draws the updated state; without one (a failed remote server switch clears it)
		// nothing is re-pointed.
		TreeViewBean tvBean = (TreeViewBean)ses.getAttribute( "treeviewBean" );
		if (tvBean != null)
		{
			tvBean.setDocumentTree(currentTree);
			tvBean.setRequest(request);
		}

	return mapping.findForward(currentTree.getForwardActionName());
}

public void selectTreeViewBranch(
	HttpServletRequest request,
	HttpServletResponse response,
	TreeNodeModel root,
	Tree currentTree )
{
	String nodeIdString = request.getParameter( "nodeId" );
	// new Integer throws NumberFormatException when "nodeId" is missing or not a number.
	Integer nodeId = new Integer( nodeIdString );

	log.debug( "selecting treeview branch for nodeid:" + nodeId);

	TreeNode root_store = (TreeNode) root;
	TreeNodeModel oneNode = root_store.getSubNode(nodeId);
	if (oneNode != null)
	{
		// Each call flips the node's state, so clicking an open branch closes it; an id with no
		// matching sub node changes nothing.
		oneNode.setOpen( ! oneNode.isOpen() );
	}
}

public void selectTreeNode(
	HttpServletRequest request,
	HttpServletResponse response,
	TreeNodeModel root,
	HttpSession ses,
	Tree currentTree)
{
	String nodeIdString = request.getParameter("nodeId");
	Integer nodeId = new Integer(nodeIdString);

	log.debug("selecting treeview node for nodeid:" + nodeId);

	if (nodeId != null)
	{
		TreeNode root_store = (TreeNode) root;
		TreeNodeModel oneNode = root_store.getSubNode(nodeId);
		if (oneNode != null)
		{
			// Selecting a node also opens it, so its children are shown.
			oneNode.setOpen(true);

			currentTree.setSelectedNode(oneNode);
		}
		else
		{
			// When no sub node matches, the id is compared with the root's own key so the root can
			// still be selected; any other id leaves the selection unchanged.
			if (nodeId.intValue() == root.getKey())
			{
				currentTree.setSelectedNode(root);
			}
		}
	}
}

protected String getTabName()
{
    return "Browse";
}



}
