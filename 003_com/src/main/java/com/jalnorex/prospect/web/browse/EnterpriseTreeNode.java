package com.jalnorex.prospect.web.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.web.common.treeview.TreeNodeModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This is a placeholder class for holding a representation of private and public enterprise
 * information. In reality, information is stored in folders or subfolders. This class
 * represents general information for these objects. The implementer would subclass
 * this object and the necessary information to show a hierarchy.
 */
public class EnterpriseTreeNode extends BaseTreeNode {

    /**
     * These names double as the visible labels of virtual folders and the keys that select their
     * icons.
     */
    protected final String FILTER_PAGES = "Pages";
    protected final String FILTER_REPDEF = "Report Definitions";
    protected final String FILTER_SCHED_ENT = "Scheduled Entries";
    protected final String FILTER_RESULTS = "Results";
    protected final String FILTER_EXTERNAL = "External Documents";

    protected WmFolder _folder;
    protected String _virtualWmKey;

    /**
     * Constructor
     */
    public EnterpriseTreeNode() {
        super();
        if (log.isDebugEnabled()) {
            log.debug("Constructing EnterpriseTreeNode w/OUT pvBean...");
        }
    }

    /**
     * Constructor
     *
     * @param pvBean
     */
    public EnterpriseTreeNode(PrivilegesBean pvBean) {
        super(pvBean);
        if (log.isDebugEnabled()) {
            log.debug("Constructing EnterpriseTreeNode w/ pvBean...");
        }
    }

    /**
     * Sets the folder object.
     *
     * @param folder
     */
    public void setFolder(WmFolder folder) {
        _folder = folder;
    }

    /**
     * Gets the current folder.
     *
     * @return folder object
     */
    public WmFolder getFolder() {
        return _folder;
    }

    /**
     * Retrieves a list of non virtual subfolders.
     *
     * @return folder object list.
     */
    public List getNonVirtualFolders() {
        // Children that are real folders, in child order.
        List list = new ArrayList();
        Iterator itr = getChildren().iterator();
        TreeNodeModel node;
        while (itr.hasNext()) {
            node = (TreeNodeModel) itr.next();
            if (!node.isVirtual()) list.add(node);
        }
        return list;
    }

    /**
     * Retrieves a list of virtual folders, which are the Pages, Report Defs, Schedule
     * Entries, Results, and External Docs.
     *
     * @return folder object list
     */
    public List getVirtualFolders() {
        // Children created as document-type folders, in child order.
        List list = new ArrayList();
        Iterator itr = getChildren().iterator();
        TreeNodeModel node;
        while (itr.hasNext()) {
            node = (TreeNodeModel) itr.next();
            if (node.isVirtual()) list.add(node);
        }
        return list;
    }

    /**
     * Get the key
     *
     * @return the wm key
     */
    public String getVirtualWmKey() {
        return _virtualWmKey;
    }

    /**
     * Set the WmKey for a document type
     *
     * @param key
     */
    public void setVirtualWmKey(String key) {
        _virtualWmKey = key;
    }

    /**
     * Retrieves a list of document objects.
     *
     * @return document object list
     */
    public List getDocuments() {
        // Only virtual nodes list documents; real folders return null, and so does a lookup
        // failure after it is logged.
        if (!isVirtual()) return null;
        List documents = null;
        try {
            documents = _folder.getDocuments(_virtualWmKey);
        } catch (LocalizedException e) {
            log.error("FIXME-LocalizedException", e);
        }
        return documents;
    }

    /**
     * Gets a list of children, acts as an accessor into TreeNodeModel. This could
     * be filtered based on rendering criteria.
     *
     * @param ofilter
     * @return children of nodes
     */
    public List getChildren(Object ofilter) {
        // The filter argument is ignored here; subclasses may apply it.
        return super.getChildren();
    }

    /**
     * Logs a cache flush request for this node; no caching is done here.
     */
    public void flushCache() {
        // The cache hooks only log, so calling them has no effect on loaded children.
        if (log.isDebugEnabled()) {
            log.debug(new StringBuffer().append("flushCache called for: ").append(getName()).toString());
        }
    }

    /**
     * Logs a request to switch caching on or off; no caching is done here.
     *
     * @param cache
     */
    public void setDoCache(boolean cache) {
        if (log.isDebugEnabled()) {
            log.debug("setDoCache called");
        }
    }

    /**
     * Logs a cache update request; no caching is done here.
     */
    public void updateCache() {
        if (log.isDebugEnabled()) {
            log.debug("updateCache called");
        }
    }

    /**
     * Get the document types for children.
     *
     * @param folder
     * @return an empty list on error, otherwise a list of objects representing the folders.
     */
    protected List getDocumentTypes(WmFolder folder) {
        // Returns an empty list on failure, so callers that iterate the result find no types.
        try {
            return folder.getDocumentTypes();
        } catch (LocalizedException e) {
            log.error("FIXME-LocalizedException", e);
        }
        return new ArrayList();
    }

    /**
     * Get the sub folders for a given parent.
     *
     * @param parent
     * @return an empty list on error, otherwise a list of objects representing sub folders.
     */
    protected List getSubfolders(WmFolder parent) {
        // Returns an empty list on failure, so callers that iterate it find no subfolders.
        try {
            return parent.getSubfolders();
        } catch (LocalizedException e) {
            log.error("FIXME-LocalizedException", e);
            return new ArrayList();
        }
    }
}
