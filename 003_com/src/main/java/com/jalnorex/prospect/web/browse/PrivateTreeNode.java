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
 * This represents the private folder node for the private folder tree. We hold icons,
 * representing the folders, document types, and a wm folder object.
 */
public class PrivateTreeNode extends EnterpriseTreeNode {

    /**
     * Counter kept by the tree's root node; virtual folders get negative keys (-1, -2, ...) so
     * they cannot collide with real folder ids. Each tree has its own, so loading another tree
     * never resets or shares it.
     */
    private int _virtualKey = -1;

    /**
     * Constructor
     */
    public PrivateTreeNode() {
        super();
        if (log.isDebugEnabled()) log.debug("Creating PrivateTreeNode w/OUT pvBean...");
    }

    /**
     * Constructor
     *
     * @param pvBean
     */
    public PrivateTreeNode(PrivilegesBean pvBean) {
        super(pvBean);
        if (log.isDebugEnabled()) log.debug("Creating PrivateTreeNode w/ pvBean...");
    }

    /**
     * @see TreeNode
     */
    public void setOpen(boolean isOpen) {
        // Opening queries the contents once; later calls reuse the children already loaded.
        super.setOpen(isOpen);
        if (log.isDebugEnabled()) {
            log.debug("setOpen called");
        }
        if (!isVirtual()) {
            setHasChildren(_folder.hasContents());
        }
        // Subfolders are added before virtual folders, so real folders come first among the
        // children.
        if (_queriedForSubNodes == false && hasChildren()) {
            loadSubFolder();
            _queriedForSubNodes = true;
            addVirtualFolders();
        }
    }

    /**
     * Loads the root folder for the given user. If the privileges bean allows
     * document administration, the administrative root is used instead of the
     * user's private root.
     *
     * @param userName
     * @throws LocalizedException
     */
    public void loadRootNode(String userName) throws LocalizedException {
        // Resetting here means each tree load numbers its virtual folders from -1 again, so a
        // refreshed tree gives them the same keys; the counter belongs to this tree's root only.
        _virtualKey = -1;

        WmUserKey userKey = new WmUserKey(userName);
        // Administrators browse the admin root instead of their own private root.
        if (_pvBean.isCanAdminDocuments()) {
            _folder = WmFolderManagerImpl.getInstance().getAdminRoot();
        } else {
            _folder = WmFolderManagerImpl.getInstance().getPrivateRoot(userKey);
        }

        setKey(_folder.getKey().getId());
        setName(_folder.getName());
        setHasChildren(_folder.hasContents());
        setCanSelect(true);
        setRoot(true);
    }

    private void createVirtualFolder(String name, String wmkey) {
        // Post-decrement of the root's counter: this folder takes the current value and the next
        // one in this tree gets a key one lower.
        PrivateTreeNode root = this;
        while (root.getParent() != null) {
            root = (PrivateTreeNode) root.getParent();
        }
        int key;
        synchronized (root) {
            key = root._virtualKey--;
        }
        String created = "";

        PrivateTreeNode node = new PrivateTreeNode(_pvBean);
        node.setKey(key);
        node.setName(name);
        TreeNodePropertiesImpl props = new TreeNodePropertiesImpl();
        props.setName(name);
        node.setProperties(props);

        // A virtual folder shares its parent's folder object and lists documents by the
        // document-type key.
        node.setFolder(_folder);
        node.setHasChildren(false);
        node.setCanSelect(true);
        node.setParent(this);
        node.setVirtual(true);
        node.setVirtualWmKey(wmkey);

        // Icon management...
        TreeNodeIcon icon = new TreeNodeIcon();
        if (name.equals(FILTER_PAGES)) {
            icon.createPagesIcon();
        } else if (name.equals(FILTER_REPDEF)) {
            icon.createReportDefsIcon();
        } else if (name.equals(FILTER_SCHED_ENT)) {
            icon.createScheduleIcon();
        } else if (name.equals(FILTER_RESULTS)) {
            icon.createResultsIcon();
        } else if (name.equals(FILTER_EXTERNAL)) {
            icon.createExternalIcon();
        }
        node.setIcon(icon);

        add(node);
    }

    /**
     * Adds virtual folders to this node. The virtual folders are folders of documents
     * from Document Type.
     */
    private void addVirtualFolders() {
        // Document types with no matching branch, or whose privilege is missing, produce no
        // virtual folder.
        Iterator itr = getDocumentTypes(_folder).iterator();
        String doctype;
        while (itr.hasNext()) {
            doctype = (String) itr.next();
            if (doctype.equals("My Favorites") && _pvBean.isCanReadMyProspectPages()) {
                createVirtualFolder(FILTER_PAGES, doctype);
            } else if (doctype.equals("Report") && (_pvBean.isCanReadWebReportDefinitions() || _pvBean.isCanReadEnterpriseReportDefinitions())) {
                createVirtualFolder(FILTER_REPDEF, doctype);
            } else if (doctype.equals("Schedule") && _pvBean.isCanReadScheduleDefinitions()) {
                createVirtualFolder(FILTER_SCHED_ENT, doctype);
            } else if (doctype.equals("Report Result")) {
                createVirtualFolder(FILTER_RESULTS, doctype);
            } else if (doctype.equals("External Document")) {
                createVirtualFolder(FILTER_EXTERNAL, doctype);
            }
        }
    }

    /**
     * This method pulls out sub folders from this node.
     */
    private void loadSubFolder() {
        Iterator itr = getSubfolders(_folder).iterator();
        WmFolder child;
        int key;
        String name;
        String changed;
        PrivateTreeNode node;
        TreeNodeIcon icon;
        while (itr.hasNext()) {
            child = (WmFolder) itr.next();
            key = child.getKey().getId();
            name = child.getName();
            changed = child.getProperties().getProperty("changed");
            node = new PrivateTreeNode(_pvBean);
            node.setKey(key);
            node.setName(name);
            TreeNodePropertiesImpl props = new TreeNodePropertiesImpl();
            props.setName(name);
            props.setModified(changed);
            node.setProperties(props);
            node.setFolder(child);
            // Subfolders claim to have children until they are opened, when setOpen checks the
            // real contents.
            node.setHasChildren(true);
            node.setCanSelect(true);
            node.setParent(this);

            // Icon management...
            icon = new TreeNodeIcon();
            icon.createFolderIcon();
            node.setIcon(icon);
            add(node);
        }
    }

    /**
     * Get the last modified time
     *
     * @return last modified time
     */
    public String getModified() {
        return (String) getProperties().getProperty("modified");
    }

    /**
     * Get the created time of this node
     *
     * @return created time
     */
    public String getCreated() {
        return (String) getProperties().getProperty("created");
    }

    /**
     * Returns the children filtered by the browse filter's date range; virtual
     * folders are always kept.
     *
     * @param ofilter the BrowseFilter to apply
     * @return children of nodes
     */
    public List getChildren(Object ofilter) {
        // Throws a ClassCastException unless the argument is a BrowseFilter.
        BrowseFilter filter = (BrowseFilter) ofilter;
        return applyFilter(getChildren(), filter);
    }

    /**
     * Apply the filter to the tree node
     *
     * @param nodeList
     * @param filter   criteria to apply
     * @return a list of subnodes
     */
    private List applyFilter(List nodeList, BrowseFilter filter) {
        PrivateTreeNode node;
        Date dt;
        ArrayList newList = new ArrayList();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < nodeList.size(); i++) {
            node = (PrivateTreeNode) nodeList.get(i);
            // A missing or unparseable date counts as now, so such nodes pass "newer" filters and
            // fail "older" ones.
            dt = new Date();
            try {
                if (node.getModified() != null) {
                    dt = df.parse(node.getModified());
                }
            } catch (ParseException p) {
            }
            // Virtual folders always pass the date filter.
            if (node.isVirtual() || filter.acceptDateRangeFilter(dt)) {
                newList.add(node);
            }
        }
        return newList;
    }
}
