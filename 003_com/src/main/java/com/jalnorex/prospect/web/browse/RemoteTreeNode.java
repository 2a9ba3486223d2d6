/*
 * Represents one folder on a remote server in the browse tree and loads the tree lazily.
 * loadRootNode looks up the server's public root folder by server name and marks it as the root.
 * setOpen then creates one child node per subfolder the first time an expandable node is opened,
 * and each child does the same when opened. getChildren(filter) returns only children whose
 * modified date and owner pass the filter, and getDocuments reads documents straight from the
 * wrapped folder.
 */
package com.jalnorex.prospect.web.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.common.treeview.TreeNodeIcon;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RemoteTreeNode extends BaseTreeNode {

	private WmFolder _folder;

	public RemoteTreeNode() {
		if (log.isDebugEnabled())
		   log.debug("Creating RemoteTreeNode w/OUT pvBean...");
	}

	public RemoteTreeNode(PrivilegesBean pvBean) {
		super(pvBean);
		if (log.isDebugEnabled())
		   log.debug("Creating RemoteTreeNode w/ pvBean...");
	}

	/**
	 * The data source key is built only from the server name, which selects whose public root
	 * folder is fetched.
	 */
	public void loadRootNode(String serverName) throws LocalizedException {

		WmDataSourcePk serverKey = new WmDataSourcePk();
		serverKey.setName(serverName);

		_folder = WmFolderManagerImpl.getInstance().getPublicRoot(serverKey);
		this.setKey(_folder.getKey().getId());
		this.setName(_folder.getName());
		// A root with no subfolders is not expandable even if it holds documents; a failed
		// subfolder lookup counts as no subfolders.
		this.setHasChildren(this.getSubfolders(_folder).size() > 0);
		this.setCanSelect(true);
		this.setRoot(true);
	}

	public void setFolder(WmFolder folder) {
		_folder = folder;
	}

	public WmFolder getFolder() {
		return _folder;
	}

	/**
	 * Children are loaded only when hasChildren is true; the flag is set after loading, so a later
	 * open does not add the subfolders a second time.
	 */
	public void setOpen(boolean isOpen) {
		super.setOpen(isOpen);

		if (log.isDebugEnabled()) log.debug("setOpen called");

		//load sub nodes only once
		if (!_queriedForSubNodes && (this.hasChildren())) {
			this.loadSubFolder();
			_queriedForSubNodes = true;
		}
	}

	/**
	 * Builds each child from its folder: the node key is the folder id, the folder's changed
	 * property is stored under the modified key read by getModified and applyFilter, and each
	 * child gets its own properties object.
	 */
	private void loadSubFolder() {

		Iterator itr = this.getSubfolders(_folder).iterator();

		while (itr.hasNext()) {
			WmFolder child = (WmFolder) itr.next();

			int key = child.getKey().getId();
			String name = child.getName();
			String type = child.getProperties().getProperty("type");
			String owner = child.getProperties().getProperty("owner");
			String modified = child.getProperties().getProperty("changed");

			int numSubFolders = child.getFolderCount();

			RemoteTreeNode node = new RemoteTreeNode(_pvBean);
			node.setKey(key);
			node.setName(name);
			TreeNodePropertiesImpl props = new TreeNodePropertiesImpl();
			props.setName(name);
			props.setType(type);
			props.setModified(modified);
			props.setOwner(owner);
			node.setProperties(props);

			//keep reference to real folder
			node.setFolder(child);


			// A child is expandable only if its folder reports subfolders; documents alone do not
			// make it expandable.
			node.setHasChildren(numSubFolders > 0);

			//always true
			node.setCanSelect(true);

			//keep reference to real parent
			node.setParent(this);

			TreeNodeIcon icon = new TreeNodeIcon();
			icon.createFolderIcon();
			node.setIcon(icon);

			this.add(node);

		}
	}

	public String getType() {
		return (String) this.getProperties().getProperty("type");
	}

	public String getModified() {
		return (String) this.getProperties().getProperty("modified");
	}

	public String getOwner() {
		return (String) this.getProperties().getProperty("owner");
	}

	public List getChildren(Object ofilter) {
		BrowseFilter filter = (BrowseFilter) ofilter;
		return applyFilter(this.getChildren(), filter);
	}

    /**
     * Keeps a node only if both its date and its owner pass the filter. A missing, empty or
     * unparsable modified value leaves dt at the current time, so such a node is tested as if
     * modified now. Every child must be a RemoteTreeNode for the cast to succeed.
     */
    private List applyFilter(List nodeList, BrowseFilter filter) {

	    ArrayList newList = new ArrayList();
	    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	    for (int i = 0; i < nodeList.size(); i++) {
		    RemoteTreeNode node = (RemoteTreeNode) nodeList.get(i);

		    Date dt = new Date();
		    try {
				if ( node.getModified()!=null &&
					!(node.getModified().equals(""))) {

					dt = df.parse(node.getModified());
				}
		    } catch (ParseException p) {
		    }

		    if (filter.acceptDateRangeFilter(dt) && filter.acceptOwnerFilter(node.getOwner())) {
				newList.add(node);
			}
	    }

		return newList;
	}

	/**
	 * Returns null, after logging, when the folder cannot list its documents.
	 */
	public List getDocuments() {
		List docs = null;
		try {
			docs = _folder.getDocuments();
		} catch (LocalizedException e) {
			log.error("FIXME-LocalizedException", e);
		}
		return docs;
	}

	/**
	 * A RemoteException from the filtered lookup reaches the caller, while a LocalizedException is
	 * logged and yields null.
	 */
	public List getDocuments(WmRemoteDocumentFilter wrdFilter) throws RemoteException{
		List docs = null;
		try {
			docs = _folder.getDocuments(wrdFilter);
		} catch (LocalizedException e) {
			log.error("FIXME-LocalizedException", e);
		}
		return docs;
	}

    /**
     * Returns an empty list on failure.
     */
    protected List getSubfolders(WmFolder parent) {
	    List list = new ArrayList();
	    try {
		    list = parent.getSubfolders();
	    } catch (LocalizedException e) {
		    log.error("FIXME-LocalizedException", e);
	    }
	    return list;
    }

	public void flushCache() {
		if (log.isDebugEnabled())
		   log.debug("flushCache called for: " + this.getName());
	}

	public void setDoCache(boolean cache) {
		if (log.isDebugEnabled())
		   log.debug("setDoCache called");
	}

	public void updateCache() {
		if (log.isDebugEnabled())
		   log.debug("updateCache called");
	}
}
