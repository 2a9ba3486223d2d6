package com.jalnorex.prospect.web.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.treeview.TreeNodeIcon;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Tree node for the public folder hierarchy; real nodes wrap a WmFolder, virtual nodes group one
 * document type found in their parent folder.
 */
public class PublicTreeNode extends EnterpriseTreeNode {
	
	/**
	 * Kept by the tree's root node; virtual nodes get negative keys counting down from -1 so they
	 * never collide with real folder ids, and loadRootNode resets the counter. Each tree has its own.
	 */
	private int _virtualKey = -1; //always decrement - used by virtual folder creation method	
	private TreeNodePropertiesImpl _props;
	private String _userName;

	public PublicTreeNode(String userName, PrivilegesBean pvBean) {
		super(pvBean);
		this._userName = userName;
	}

	public void setOpen(boolean isOpen) {
		super.setOpen(isOpen);

		if (log.isDebugEnabled()) log.debug("setOpen called");

		//only real (non-virtual) nodes check their folder for contents
        if (!isVirtual()) {
			// Refreshes the children flag from the folder each time it opens, so a folder that
			// gained contents becomes expandable; virtual nodes keep the false set at creation.
			setHasChildren(_folder.hasContents());
		}

		//load sub nodes only once
		if (!_queriedForSubNodes && this.hasChildren()) {
			// Real subfolders are added before virtual folders, so virtual entries always appear
			// after the real children.
			loadSubFolder();
			_queriedForSubNodes = true;
			//take care of adding virtual folders
			addVirtualFolders();
		}
	}

	public void loadRootNode() throws LocalizedException {
		// Restarting this tree's counter means a reloaded tree hands out the same virtual keys
		// again, e.g. the first virtual folder is -1 again; other trees keep their own counters.
		_virtualKey = -1;
		_folder = WmFolderManagerImpl.getInstance().getPublicRoot();
		setKey(_folder.getKey().getId());
		setName(_folder.getName());
		setHasChildren(_folder.hasContents());
		setCanSelect(true);
		setRoot(true);
	}

	/**
	 * Builds one virtual child that shares this node's folder and carries the document type in
	 * wmkey; the display name picks the icon.
	 */
	private void createVirtualFolder(String name, String wmkey) {
		//unique key for each virtual folder created
		PublicTreeNode root = this;
		while (root.getParent() != null) {
			root = (PublicTreeNode) root.getParent();
		}
		int key;
		synchronized (root) {
			key = root._virtualKey--;
		}
		String owner = "";
		// Virtual nodes get an empty user name, so they never run the readable check on a user of
		// their own.
		PublicTreeNode node = new PublicTreeNode("", _pvBean);
		node.setKey(key);
		node.setName(name);
		_props = new TreeNodePropertiesImpl();
		_props.setName(name);
		_props.setOwner(owner);
		_props.setModified("");
		_props.setCreated("");
		node.setProperties(_props);

		//keep reference to real folder from where this virtual lives
		node.setFolder(_folder);

		// Never expandable, so setOpen never loads subfolders for a virtual node.
		node.setHasChildren(false);

		//always true
		node.setCanSelect(true);

		//keep reference to real parent
		node.setParent(this);

		//virtual folder is linked to its document type
		node.setVirtual(true);
		node.setVirtualWmKey(wmkey);

		TreeNodeIcon icon = new TreeNodeIcon();

		//pages
		if (name.equals("Pages")) {
			// These names must match the labels passed in addVirtualFolders, or the node gets a
			// default icon.
			icon.createPagesIcon();
		} else if (name.equals("Report Definitions")) {
			//report definitions
			icon.createReportDefsIcon();

	    } else if (name.equals("Scheduled Entries")) {
		   //scheduled entries
		   icon.createScheduleIcon();

	    } else if (name.equals("Results")) {
		   //results
		   icon.createResultsIcon();

	    } else if (name.equals("External Documents")) {
		   //external
		   icon.createExternalIcon();
	    }

		node.setIcon(icon);

		this.add(node);
	}

	/**
	 * Adds at most one virtual folder per document type present, and only when the privileges
	 * allow reading that type; results and external documents need no privilege.
	 */
	private void addVirtualFolders() {

	   //create new set of non-duplicate document types below this folder
	   Iterator itr = getDocumentTypes(_folder).iterator();
	   while (itr.hasNext()) {

		   String doctype = (String) itr.next();

		   //note: document type below "Results" is "Report Result"
		   //note: document types below "External Documents" are any "External Document"

		   if ( (doctype.equals("My Favorites")) && _pvBean.isCanReadMyProspectPages() ) {
			  createVirtualFolder("Pages", doctype);

		   } else if ( (doctype.equals("Report")) &&
								  (_pvBean.isCanReadWebReportDefinitions()
								  || _pvBean.isCanReadEnterpriseReportDefinitions())) {
			  createVirtualFolder("Report Definitions", doctype);

		   } else if ( (doctype.equals("Schedule")) && _pvBean.isCanReadScheduleDefinitions() ) {
			  createVirtualFolder("Scheduled Entries", doctype);

		   } else if (doctype.equals("Report Result")) {
			  createVirtualFolder("Results", doctype);

		   } else if (doctype.equals("External Document")) {
			  createVirtualFolder("External Documents", doctype);
		   }
	   }
	}



	/**
	 * Adds one child node per subfolder; unreadable ones are skipped unless the privileges say to
	 * show all folders, and a failed check also skips the folder.
	 */
	private void loadSubFolder() {

		Iterator itr = getSubfolders(_folder).iterator();

		while (itr.hasNext()) {
			WmFolder child = (WmFolder) itr.next();

			try {
				// Checks readability as the privileges' user, which may differ from _userName used
				// below for the link flag.
				if (!child.isReadable(new WmUserKey(_pvBean.getUserName()))) {
					if (!_pvBean.isShowAllFolders())
					   continue;
				}
			} catch (LocalizedException e) {
				log.error("got exception while checking readable", e);
				continue;
			}

			int key = child.getKey().getId();
			String name = child.getName();
			// The folder's "changed" property is stored under "modified", which getModified and
			// the date filter read.
			String owner = child.getProperties().getProperty("owner");
			String changed = child.getProperties().getProperty("changed");

			PublicTreeNode node = new PublicTreeNode(_userName, _pvBean);
			node.setKey(key);
			node.setName(name);
			_props = new TreeNodePropertiesImpl();
			_props.setName(name);
			_props.setOwner(owner);
			_props.setModified(changed);
			_props.setCreated("");
			node.setProperties(_props);

			//keep reference to real folder
			node.setFolder(child);

			// Always marked expandable; setOpen corrects this from hasContents when the node
			// opens.
			node.setHasChildren(true);

			//by default, you can select each folder
			node.setCanSelect(true);

			//keep reference to real parent
			node.setParent(this);

			TreeNodeIcon icon = new TreeNodeIcon();
			icon.createFolderIcon();
			node.setIcon(icon);

			//set clickable (hasLink property) depending on whether the user can read the folder
			try {
				WmUserKey userKey = new WmUserKey(_userName);
				if (!child.isReadable(userKey)) {
					if (log.isDebugEnabled())
					   log.debug("Node unreadable: " + node.getName());

					// Shown folders the user cannot read stay visible but are not clickable.
					node.setHasLink(false);
				}

			} catch (LocalizedException e) {
				// If the readable check fails here the node keeps its link and is still added.
				log.error("FIXME-LocalizedException", e);
			}
			this.add(node);
		}
	}

	public String getOwner() {
		return (String) this.getProperties().getProperty("owner");
	}

	public String getModified() {
		return (String) this.getProperties().getProperty("modified");
	}

	public String getCreated() {
		return (String) this.getProperties().getProperty("created");
	}

	public List getChildren(Object ofilter) {
		BrowseFilter filter = (BrowseFilter) ofilter;
		return applyFilter(this.getChildren(), filter);
	}

	/**
	 * Keeps children passing the date and owner filters; a missing, empty or unparsable modified
	 * date counts as now.
	 */
	private List applyFilter(List nodeList, BrowseFilter filter) {
		ArrayList newList = new ArrayList();
		// Created per call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		for (int i = 0; i < nodeList.size(); i++) {
			PublicTreeNode node = (PublicTreeNode) nodeList.get(i);
			Date dt = new Date();
			try {
				if ( node.getModified()!=null &&
					!(node.getModified().equals(""))) {
					dt = df.parse(node.getModified());
				}
			} catch (ParseException p) {
			}
			if (log.isDebugEnabled())
			   log.debug("applyFilter for node.owner: " + node.getOwner() +
					" and filter.user: " + filter.getUser());

			//virtual folders are always kept
			if (node.isVirtual() || ((filter.acceptDateRangeFilter(dt)) && (filter.acceptOwnerFilter(node.getOwner())))) {
				newList.add(node);
			}
		}
		return newList;
	}
}
