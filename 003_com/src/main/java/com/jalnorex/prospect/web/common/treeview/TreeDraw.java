/*
 * Renders a Tree of TreeNodeModel nodes as HTML table rows, built once in the constructor and
 * returned by getTree. formatTreeView walks the tree depth-first from the root and writes one row
 * per node into the shared mBuffer. Each child receives a prefix of guide cells (blank or
 * vertical-line images) that grows by one cell per level. Connector and folder images depend on
 * the node's place among its siblings, whether it has children and whether it is open. Only open
 * nodes have their children visited, and clickable cells link back to the treeview action with the
 * tree name, node key and page scroll offset.
 */
package com.jalnorex.prospect.web.common.treeview;

import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public
class TreeDraw
{

	private final String IMG_PATH = "images/";
	
	/**
	 * Sibling positions passed as loc; ROOT is used only for the top-level call, which draws no
	 * connector.
	 */
	public static final int ROOT   = 0;
	public static final int FIRST  = 1;
	public static final int MIDDLE = 2;
	public static final int LAST   = 3;

	/**
	 * Receives every row from every recursive call; because only the constructor fills it, each
	 * instance holds exactly one rendering.
	 */
	private StringBuffer mBuffer = new StringBuffer ();

	private Log log = LogFactory.getLog(this.getClass());

	private String mScrollToName;

	private Tree _tree;

	public TreeDraw(Tree tree)
	{
		StringBuffer bufs = new StringBuffer ();

		// Query parameter name under which each generated link sends the current scroll offset.
		mScrollToName = "User_Documents_scrollTo";

		TreeNodeModel root = tree.getTree ();

		_tree = tree;

		// Rendering happens here, from an empty prefix at level 0 with loc ROOT, so getTree
		// already returns finished HTML.
		formatTreeView (bufs, 0, 0, root);

		if (log.isDebugEnabled()) {
			log.debug("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! TreeDraw !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
		}
	}

	public StringBuffer
	getTree ()
	{
		return mBuffer;
	}

	/**
	 * bufs carries the guide cells for this node's depth and is written before the connector;
	 * level is used only in logging.
	 */
	protected void
	formatTreeView (StringBuffer bufs,
					int          level,
					int          loc,
					TreeNodeModel   node)
	{
		if (log.isDebugEnabled()) {
			log.debug ("formatTreeView begin");
			log.debug ("Node name:"+ node.getName ()+ ", level:" + level + ", loc:" + loc + ", hasSubFolders():" + node.hasChildren ());
		}

		mBuffer.append("<tr>\n");
		mBuffer.append("<td class='bodyTextSm'>&nbsp;</td>\n<td>\n");
		mBuffer.append("<table cellpadding=0 cellspacing=0 border=0>\n<tr>\n");

		if (loc != ROOT) {
			// Nodes with children get a connector that can toggle them open or closed; leaves get
			// a plain image.
			if (node.hasChildren()) {
				addChangeableConnector (bufs, node, loc);
			} else {
				addStaticConnector     (bufs, node, loc);
			}
		}

		String test = null;
		mBuffer.append("<td><a");
		// The icon cell and the name cell both link only when the node is selectable and has a
		// link.
		if (node.getCanSelect() && node.hasLink()) {
			mBuffer.append(" onmouseover=\"this.className='linkactive'\" onmouseout=\"this.className='linkinactive'\"");
			mBuffer.append ("onclick=\"this.href='" + getURLForSelection(node) + "\">");
		} else {
			mBuffer.append(">");	
		}
		addFolderImage(mBuffer, loc, node);
		mBuffer.append("</a></td>");

		mBuffer.append("<td nowrap class='treeViewText'><a");
		if (node.getCanSelect() && node.hasLink()) {
			mBuffer.append(" onmouseover=\"this.className='linkactive'\" onmouseout=\"this.className='linkinactive'\"");
			mBuffer.append ("onclick=\"this.href='" + getURLForSelection(node) + "\">");
		} else {
			mBuffer.append(">");	
		}
		mBuffer.append(StringEscapeUtils.escapeHtml(node.getName()));
		mBuffer.append("</a></td>\n</tr>\n</table>\n</td>\n");
		mBuffer.append("<td class='bodyTextSm'>&nbsp;</td>\n");
		mBuffer.append("</tr>\n");

		if (node.hasChildren()) {
			
			// Children of a closed node are not drawn at all.
			if (isNodeOpen(node)) {
				if (log.isDebugEnabled()) {
					log.debug ("hasSubFolders");
				}
				//create the buffer to store what will become sub-category tree nodes
				//should be the same "depth" as the previous
				StringBuffer tBuf = new StringBuffer (bufs.toString ());

				if (log.isDebugEnabled()) {
					log.debug ("new buff:"+ tBuf);
					log.debug ("********LOC IS STILL:"+ loc +" for "+ node.getName ());
				}

				// No sibling follows a LAST node, so its children get a blank spacer instead of a
				// continuing vertical line.
				if (loc == LAST) {
					if (log.isDebugEnabled()) {
						log.debug ("adding last spot:"+ LAST);
					}
					//there is still something below the LAST node
					//(it is a category, that will contain categories)
					addSpace (tBuf);
				} else if (loc == ROOT) {
					if (log.isDebugEnabled()) {
						log.debug ("adding root of tree:"+ ROOT);
					}
				} else {
					if (log.isDebugEnabled()) {
						log.debug ("adding another node:"+ loc);
					}
					//there is still something below the M or 1st nodes
					addLine (tBuf);
				}

				//RECURSE if these are open
				List subs  = node.getChildren ();
				int  size  = subs.size ();				
				int  calcLoc = FIRST;//by default, it's the 1st node
				// The later checks override the earlier ones: for three children, i=0 and i=1 give
				// MIDDLE and i=2 gives LAST; a single child gets LAST.
				for (int i = 0; i < size; i++) {
					if (i == 0)        calcLoc = FIRST;
					if (i < (size - 1))calcLoc = MIDDLE;
					if (i == (size -1))calcLoc = LAST;

					formatTreeView (tBuf, (level + 1), calcLoc, (TreeNodeModel) subs.get (i));
				}
			}
		}

	}

	/**
	 * Writes the prefix, then the connector wrapped in a changeTreeViewBranch link; the scroll
	 * offset is added by script when the link is clicked.
	 */
	private void
	addChangeableConnector (StringBuffer
							bufs,
							TreeNodeModel node,
							int          loc)
	{
		mBuffer.append(bufs);
		mBuffer.append ("<td><a");
		if (node.hasLink()) {
			mBuffer.append (" onclick=\"this.href='/pweb/treeview.do?tree="+ _tree.getName() + "&changeTreeViewBranch=" 
							+ Boolean.TRUE + "&nodeId=" + node.getKey() + "&" + mScrollToName + "=' + document.body.scrollTop\">");
		} else {
			mBuffer.append(">");
		}
		addConnectorImage(mBuffer, loc, node);
		mBuffer.append("</a></td>\n");
	}

	private void
	addStaticConnector (StringBuffer
						bufs,
						TreeNodeModel node,
						int          loc)
	{
		mBuffer.append (bufs);
		mBuffer.append ("<td>");
		addConnectorImage(mBuffer, loc, node);
		mBuffer.append("</td>");
	}

	/**
	 * Spacer and line cells are 16x17, the same size as the connector images, so columns line up.
	 */
	protected void
	addSpace (StringBuffer bufs)
	{
		bufs.append ("<td><img src='");
		bufs.append (IMG_PATH);
		bufs.append ("clear.gif' border='0' width='16' height='17'></td>");
	}

	protected void
	addLine (StringBuffer bufs)
	{
		//these are used to create long vertical lines,
		//these in turn are used in cells to draw a 'guide'
		bufs.append ("<td><img src='");
		bufs.append (IMG_PATH);
		bufs.append ("tv_line.gif' border='0' width='16' height='17'></td>");
	}

	/**
	 * Non-root nodes show the open icon when their key matches the selected node or nothing is
	 * selected, otherwise the closed icon, with a "_tail" suffix when open with children; the root
	 * uses a fixed 11x20 image.
	 */
	protected void
	addFolderImage (StringBuffer  bufs,
					int           loc,
					TreeNodeModel    node)
	{
		TreeNodeIcon icon = node.getIcon();
		bufs.append ("<img src='");
		bufs.append (IMG_PATH );
		if (loc == ROOT) {
			bufs.append ("tv_root");
		} else {
			if (_tree.getSelectedNode() != null) {
				if (node.getKey() == _tree.getSelectedNode().getKey()) {
					bufs.append(icon.getOpenIconName());
				} else {
					bufs.append(icon.getClosedIconName());
				}
			} else {
				bufs.append(icon.getOpenIconName());
			}
			if (isNodeOpen(node) && node.hasChildren()) {
				bufs.append ("_tail");
			}
		}

		if (loc != ROOT) {
			bufs.append (".gif' border='0' width='" + icon.getIconWidth() + "' height='" + icon.getIconHeight() + "'>");
		} else {
			bufs.append (".gif' border='0' width='11' height='20'>");
		}
	}

	/**
	 * Builds the file name from parts, e.g. an open folder at MIDDLE gives tv_minus_tail.gif and a
	 * LAST leaf gives tv_l.gif.
	 */
	protected void
	addConnectorImage (StringBuffer       bufs,
					   int                loc,
					   TreeNodeModel      node)
	{
		bufs.append ("<img src='");
		bufs.append (IMG_PATH);
		bufs.append ("tv_");

		if (node.hasChildren()) {                      //is a folder
			if (isNodeOpen(node)) {                       //is open
				bufs.append ("minus");
			} else {                                    //is closed
				bufs.append ("plus");
			}

			if (loc == FIRST || loc == MIDDLE) {
				bufs.append ("_tail");                //ones with more items connected
			}
		} else {                                       //is not a folder
			if (loc == FIRST || loc == MIDDLE) {         //is in middle of list
				bufs.append ("t");
			} else if (loc == LAST) {                    //is at end of list
				bufs.append ("l");
			}
		}

		bufs.append (".gif' border='0' width='16' height='17'>");
	}

	/**
	 * Open state is read from the node itself; public so that subclasses can replace it.
	 */
	public boolean
	isNodeOpen (TreeNodeModel node)
	{
		return node.isOpen();
	}


	public String
	getURLForSelect (TreeNodeModel node)
	{
		String e = "/pweb/treeview.do?tree=" + _tree.getName() +
					"&changeTreeViewSelection=" + Boolean.TRUE +
					"&nodeId=" + node.getKey() + "&" + mScrollToName + "= + document.body.scrollTop";

		return e; 
	}

	/**
	 * The quote before the scroll expression closes the script string, so the onclick sets href to
	 * this URL with document.body.scrollTop appended.
	 */
	public String
	getURLForSelection (TreeNodeModel node)
	{
		String e = "/pweb/treeview.do?tree=" + _tree.getName() +
				   "&changeTreeViewSelection=" + Boolean.TRUE +
				   "&nodeId=" + node.getKey() + "&" + mScrollToName + "=' + document.body.scrollTop";

		return e;
	}
}
