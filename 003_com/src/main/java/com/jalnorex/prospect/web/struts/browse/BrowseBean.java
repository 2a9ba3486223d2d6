/*
 * Holds the state of a Struts document-browse page: the selected tree node, the current document
 * and folder, the current user's key, the filter dropdowns and their selections, and the sort
 * column and direction. The load methods build Select dropdowns from the folder manager or from
 * ReportFilterUtil. For remote servers they form a cascade, where groups feed categories and
 * categories feed types, and each step resets the steps below it. getSelectedNodeDocuments fetches
 * the node's documents, drops those the active BrowseFilter rejects, sorts them with
 * WmNodeComparator and keeps the list for lookups by index. The URL getters turn the current
 * document's type into href attribute text for the page. Some calls must come first: setRequest
 * before the date and category helpers are used, setContextPath before the read-only URL, and
 * loadRemoteServers or setRemoteServer before any remote load, since those build their server key
 * from _remoteServer.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.common.WmGroup;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentCategory;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentFilter;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentGroup;
import com.jalnorex.prospect.enterprise.folder.common.remote.WmRemoteDocumentType;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.browse.BrowseFilter;
import com.jalnorex.prospect.web.browse.EnterpriseTreeNode;
import com.jalnorex.prospect.web.browse.RemoteTreeNode;
import com.jalnorex.prospect.web.common.treeview.TreeNode;
import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.common.util.ReportFilterUtil;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.util.SortCollection;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 *
 * Holds the file information necessary for the file browse section
 *
 */
public class BrowseBean extends ActionForm {

    /**
     * ActionForm is Serializable, so the form carries a fixed serial version.
     */
    private static final long serialVersionUID = 7332039843415969377L;

    private static Log log = LogFactory.getLog(BrowseBean.class);

    /**
     * Filter domain the page is in. It is compared with REMOTE_FILTER to choose between remote and
     * local loading, and used as the key into _domainMap when URLs are built. It starts empty, so
     * the local paths are taken until it is set.
     */
    private String _browseSubSection = "";

    private ArrayList _remoteServerList;

    // number-to-machine name list
    private ArrayList _remoteServerIdList;

    // single button
    private String _actionButton;

    private String _actionString;

    /**
     * Only stored and returned for the form; the remote loaders build their key from _remoteServer
     * instead.
     */
    private String _selectedRemoteServer;

    private String _selectedDocumentAction;

    private String _newFolderValue;

    // added for file_browse filter
    private String _selectedUserId;

    private String _selectedDocCategoryId;

    private String _selectedDocGroupId;

    private String _selectedDocTypeId;

    /**
     * Either "older than" or "in last", mirroring the prefix flag of the BrowseFilter copied in by
     * setFilter or restoreFilter.
     */
    private String _dateApplyType;

    /**
     * Free text from the form; validate puts "0" back whenever it holds anything other than ASCII
     * digits or is empty.
     */
    private String _timeRangeValue;

    /**
     * Label of the chosen unit; "Time" is the placeholder that resetFilter restores.
     */
    private String _selectedTimeRangeUnit;

    /**
     * Value of the "Time" placeholder option in the units select, and the value the range goes
     * back to on reset or after a failed validation.
     */
    private static final String DEFAULT_TIMERANGEVALUE = "0";

    private final int FILTER_TIME_HOURS = 0;

    private final int FILTER_TIME_DAYS = 1;

    private final int FILTER_TIME_WEEKS = 2;

    private final int FILTER_TIME_MONTHS = 3;

    /**
     * Value of every "all groups", "all categories" and "all types" option, and the remote "all
     * owners" value. In the selection fields it means no restriction.
     */
    public static final String NO_SELECTION_VALUE = "-1";

    /**
     * The three filter names serve as _browseSubSection values and as keys of both _filterMap and
     * _domainMap.
     */
    public static final String PRIVATE_FILTER = "PRIVATE_FILTER";

    public static final String PUBLIC_FILTER = "PUBLIC_FILTER";

    public static final String REMOTE_FILTER = "REMOTE_FILTER";

    /**
     * Image submit button of the filter form; validate checks only when isSelected reports it was
     * clicked.
     */
    private ImageButtonBean _filterButton = new ImageButtonBean();

    /**
     * Node whose children and documents the page lists. RemoteTreeNode and EnterpriseTreeNode are
     * fetched differently in getSelectedNodeDocuments.
     */
    private TreeNode _currentNode;

    /**
     * Column to sort on, "name" by default. The comparator maps "modified" to the "changed"
     * property. setSortKey needs this to be non-null.
     */
    private String _sortKey;

    private Object _filter; // this will hold a reference to currently-applied
                            // filter

    // stores the filter for each filter name
    private HashMap _filterMap;

    // used to apply the remote filter
    private WmRemoteDocumentFilter _remoteDocFilter;

    /**
     * When true, getUserCanSeeFolder reports unreadable folders as visible.
     */
    private boolean _showAllFolders;

    private WmDocument _currentDocument;

    /**
     * The last list returned by getSelectedNodeDocuments; getCurrentDocumentIndex and
     * getDocumentForIndex search it.
     */
    private List _currentDocumentList;

    private WmFolder _currentFolder;

    /**
     * Identity used for read and write checks and, when not all users are shown, for the
     * restricted user list.
     */
    private WmUserKey _currentUserKey;

    private Select _timeRangeUnitsSelect;

    private Select _userSelect;

    private Select _groupsSelect;

    private Select _categoriesSelect;

    private Select _typesSelect;

    /**
     * Users from the most recent loadUserList: remote users are listed by id, local users by name.
     */
    private List _users;

    /**
     * Remote groups loaded by loadRemoteFilters; loadCategories looks up the selected group id
     * here.
     */
    private List _groups;

    /**
     * Categories of the selected remote group; loadTypes looks up the selected category id here.
     */
    private List _categories;

    /**
     * Name of the remote data source; each remote load turns it into a WmDataSourcePk.
     */
    private String _remoteServer;

    private Select _remoteSelect = null;

    private boolean _isSortAscending;

    /**
     * Category names for which a remote report can be run; see getCanRunCurrentDocument.
     */
    private ArrayList _runnableDocumentCategories = new ArrayList();

    /**
     * Session-scoped helper, set by setRequest and cleared by reset; getCurrentDocumentModified
     * uses it.
     */
    private DateHelper _dateHelper = null;

    /**
     * Maps each filter name to the domain label sent as privatePublicTemp in report and schedule
     * URLs.
     */
    private HashMap _domainMap;

    private ReportFilterUtil _reportFilterUtil = null;

    /**
     * Receives each category name added by loadLocalCategories.
     */
    private List _localCategories = new ArrayList();

    /**
     * Must be set through setContextPath; getContextPath throws while it is null.
     */
    private String contextPath = null;

    /**
     * Constructor for BrowseBean
     */
    public BrowseBean() {
        super();
        if (log.isDebugEnabled())
            log.debug("DEBUG STATEMENT IN BrowseBean()");

        // Defaults to sorting by name in ascending order before any column header is clicked.
        initializeFields();
        // Units dropdown: the values "0" to "4" run from the "Time" placeholder through hours,
        // days, weeks and months, and each label is also its attached object.
        Select select = new Select(5);
        select.addOption("Time", DEFAULT_TIMERANGEVALUE, "Time");
        select.addOption("hour(s)", "1", "hour(s)");
        select.addOption("day(s)", "2", "day(s)");
        select.addOption("week(s)", "3", "week(s)");
        select.addOption("month(s)", "4", "month(s)");
        setTimeRangeUnitsSelect(select);
        // Only remote reports whose "category" property equals one of these names get a run link.
        _runnableDocumentCategories.add("Traffic");
        _runnableDocumentCategories.add("UDR");

        // A remote filter object exists from the start, so remote document fetches get a filter
        // even before setRemoteDocFilter is called.
        _remoteDocFilter = new WmRemoteDocumentFilter();
        _filterMap = new HashMap();

        // Domain labels keyed by filter name, e.g. PUBLIC_FILTER gives "vault", which is
        // URL-encoded into the report links.
        _domainMap = new HashMap();
        _domainMap.put(PUBLIC_FILTER, "vault");
        _domainMap.put(PRIVATE_FILTER, "personal documents");
        _domainMap.put(REMOTE_FILTER, "remote servers");

    }

    // picks up the session's DateHelper for localized dates, and the report
    // filter util
    //
    void setRequest(HttpServletRequest request) {
        // Must run before loadLocalCategories, the group-filtered loadUserList and
        // getCurrentDocumentModified, because they use these two helpers.
        _dateHelper = DateHelper.getDateHelper(request.getSession());
        _reportFilterUtil = ReportFilterUtil.getReportFilterUtil();
    }

    public void reset() {
        // Clears only the date helper; the selections, filters and sort settings all stay, so
        // setRequest is needed again before dates are formatted.
        _dateHelper = null;
    }

    public void loadRemoteServers(List serversList) {
        // An empty server list gives an empty select and sets _remoteServer to "".
        Select remoteSelect = new Select(serversList.size());
        for (int i = 0; i < serversList.size(); i++) {
            Server aServer = (Server) serversList.get(i);

            // Option values are list positions as text; the third server, for example, gets "2".
            // Labels are data source names and the Server itself is attached.
            remoteSelect.addOption(aServer.getDataSource().getName(), ""
                    + i, aServer);
        }
        setRemoteServerSelect(remoteSelect);

        // the first remote server (if it exists) is the default, so the
        // selection is not left empty when the user first navigates to the
        // remote_docs folder
        //
        if (serversList.size() > 0) {
            _remoteServer = ((Server) serversList.get(0)).getDataSource()
                    .getName();
        } else {
            _remoteServer = "";
        }
    }

    private void initializeFields() {
        _sortKey = "name";
        _isSortAscending = true;
    }

    // loads the groups for the remote filter
    //
    public void loadRemoteFilters() throws LocalizedException {
        Select select = null;
        Select userSelect = null;

        // Built from the current _remoteServer name, so that name must already be set by
        // loadRemoteServers or setRemoteServer.
        WmDataSourcePk serverKey = new WmDataSourcePk();
        serverKey.setName(_remoteServer);
        _groups = WmFolderManagerImpl.getInstance()
                .getDocumentFilterData(serverKey);

        // One more slot than there are groups, for the "all groups" option placed first.
        select = new Select(_groups.size() + 1);
        select.addOption("all groups", NO_SELECTION_VALUE, "test1");
        for (int i = 0; i < _groups.size(); i++) {
            WmRemoteDocumentGroup docGroup = (WmRemoteDocumentGroup) _groups
                    .get(i);
            // Group option values are group ids as text, which is the form loadCategories compares
            // against.
            select.addOption(docGroup.getName(), "" + docGroup.getId(),
                    docGroup);
        }
        setGroupsSelect(select);
        // Sets the user select to null, so no owner choices exist until loadUserList runs again.
        setUserSelect(userSelect);

        // With the group reset to none, loadCategories builds only "all categories", and that in
        // turn resets the types.
        _selectedDocGroupId = NO_SELECTION_VALUE;
        loadCategories();

    }

    // loads the groups for the local filter
    //
    public void loadLocalGroups() throws LocalizedException {
        Select select = null;

        // Local groups come from the folder manager as WmGroup. Categories are not loaded here;
        // loadLocalCategories does that on its own.
        List myGroups = WmFolderManagerImpl.getInstance().getGroups();

        select = new Select(myGroups.size() + 1);
        select.addOption("all groups", NO_SELECTION_VALUE, "test1");
        for (int i = 0; i < myGroups.size(); i++) {
            WmGroup group = (WmGroup) myGroups.get(i);
            select.addOption(group.getName(), "" + group.getId(), group);
        }
        setGroupsSelect(select);
        // Starts with no group chosen, matching the "all groups" option.
        _selectedDocGroupId = NO_SELECTION_VALUE;

    }

    public void loadCategories() {
        Select select = null;
        // Rebuilds the category dropdown for the selected remote group, then always resets the
        // category selection and rebuilds the types.
        if (!_selectedDocGroupId.equals(NO_SELECTION_VALUE)) {
            WmRemoteDocumentGroup docGroup = null;
            // Linear search: the selected id text is compared with each group id turned into text,
            // so "12" matches the group with id 12.
            for (int i = 0; i < _groups.size(); i++) {
                WmRemoteDocumentGroup docGroupTest = (WmRemoteDocumentGroup) _groups
                        .get(i);
                if (_selectedDocGroupId.equals(docGroupTest.getId() + "")) {
                    docGroup = docGroupTest;
                    break;
                }
            }
            // If no group matches, no new category select is stored.
            if (docGroup != null) {
                _categories = docGroup.getCategories();
                select = new Select(_categories.size() + 1);
                select.addOption("all categories", NO_SELECTION_VALUE, "test1");
                for (int j = 0; j < _categories.size(); j++) {
                    WmRemoteDocumentCategory docCategory = (WmRemoteDocumentCategory) _categories
                            .get(j);

                    // Null entries in a group's category list get no option.
                    if (null != docCategory) {
                        if (log.isDebugEnabled()) {
                            log.debug("A CATEGORY NAME : <<<"
                                    + docCategory.getName() + ">>>");
                        }
                        select.addOption(docCategory.getName(), ""
                                + docCategory.getId(), docCategory);
                    }
                    setCategoriesSelect(select);
                }
            }
        } else { // only add all categories
            select = new Select(1);
            select.addOption("all categories", NO_SELECTION_VALUE, "test1");
            setCategoriesSelect(select);
        }

        // Because the category is reset to none, the loadTypes call below always ends in its "all
        // types" branch when reached from here.
        _selectedDocCategoryId = NO_SELECTION_VALUE;
        loadTypes();
    }

    public void loadLocalCategories() {
        Select select = null;
        // Needs setRequest first. Local categories are plain names, so each option's value is the
        // name itself, while remote category options carry ids.
        List categories = _reportFilterUtil.getCategories();
        // create list of category names, and populate it
        //
        select = new Select(categories.size() + 1);
        select.addOption("all categories", NO_SELECTION_VALUE, "test1");
        for (int i = 0; i < categories.size(); i++) {
            String categoryName = (String) categories.get(i);
            select.addOption(categoryName, "" + categoryName, categoryName);
            // add local categories
            _localCategories.add(categoryName);
        }
        setCategoriesSelect(select);

        _selectedDocCategoryId = NO_SELECTION_VALUE;

    }

    public void loadTypes() {
        Select select = null;
        // Builds the type dropdown for the selected remote category, found by comparing its id
        // text in _categories.
        if (!_selectedDocCategoryId.equals(NO_SELECTION_VALUE)) {
            WmRemoteDocumentCategory docCategory = null;
            for (int i = 0; i < _categories.size(); i++) {
                WmRemoteDocumentCategory docCategoryTest = (WmRemoteDocumentCategory) _categories
                        .get(i);
                if (_selectedDocCategoryId.equals(docCategoryTest.getId() + "")) {
                    docCategory = docCategoryTest;
                    break;
                }
            }
            if (docCategory != null) {
                List types = docCategory.getTypes();

                // One more slot than there are types, for the leading "all types" option.
                select = new Select(types.size() + 1);
                select.addOption("all types", NO_SELECTION_VALUE, "test1");
                for (int j = 0; j < types.size(); j++) {
                    WmRemoteDocumentType docType = (WmRemoteDocumentType) types
                            .get(j);
                    if (null != docType) {
                        // Type options are valued by their 1-based position rather than by an id;
                        // the second type in the list gets "2".
                        select.addOption(docType.getName(), ""
                                + (j + 1), docType);
                    }
                    setTypesSelect(select);
                }
            }

        } else {
            // only add all types
            select = new Select(1);
            select.addOption("all types", NO_SELECTION_VALUE, "test1");
            setTypesSelect(select);
        }

    }

    public void setShowAllFolders(boolean showAllFolders) {
        _showAllFolders = showAllFolders;
    }

    /**
     * Load the users applicable within this user's sphere of visibility.
     */
    public void loadUserList(boolean showAllUsers, String groupIdToFilterBy)
            throws LocalizedException {
        Select select = null;
        // The "all owners" option carries "-1" for the remote filter and the text "all owners"
        // otherwise.
        String noSelectionValue = getNoSelectionUserValue(_browseSubSection);
        // The remote branch lists users by id and ignores both showAllUsers and the group filter.
        if (_browseSubSection.equals(REMOTE_FILTER)) {
            try {
                WmDataSourcePk serverKey = new WmDataSourcePk();
                serverKey.setName(_remoteServer);
                _users = WmFolderManagerImpl.getInstance()
                        .getUserFilterData(serverKey);

                // add "all users" choice here.
                //
                select = new Select(_users.size() + 1);
                select.addOption("all owners", noSelectionValue, "all owners");
                for (int i = 0; i < _users.size(); i++) {
                    WmUser aUser = (WmUser) _users.get(i);
                    select.addOption(aUser.getName(), "" + aUser.getId(), aUser);
                }
            } catch (LocalizedException e) {
                log.error("BrowseBean got a " + e.getClass().getName()
                        + " during loadUserList()!", e);
                // TODO: Add message to struts error container for later
                // resolution from control action...
                throw e;
            }
        } else {
            WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
            try {
                if (showAllUsers) {
                    _users = wmFM.getUsers();
                } else {
                    // only the users visible to the current user
                    _users = wmFM
                            .getRestrictedUsers(_currentUserKey.getName());
                }

                // add "all users" choice here.
                //
                select = new Select(_users.size() + 1);
                select.addOption("all owners", noSelectionValue, "all owners");

                // no group filter: offer every loaded user
                if ("all groups".equals(groupIdToFilterBy)) {
                    for (int i = 0; i < _users.size(); i++) {
                        WmUser aUser = (WmUser) _users.get(i);
                        select
                                .addOption(aUser.getName(), aUser.getName(),
                                        aUser);
                    }
                }
                // otherwise offer only the users of the given group
                //
                else {

                    // The filtered list holds user names as strings, so each option uses the name
                    // as label, value and attached object.
                    List userListFilteredByGroup = _reportFilterUtil
                            .getUserListFilteredByGroupId(groupIdToFilterBy);
                    for (int i = 0; i < userListFilteredByGroup.size(); i++) {
                        String username = (String) userListFilteredByGroup
                                .get(i);
                        select.addOption(username, username, username);
                    }
                }
            } catch (LocalizedException e) {
                // Failures are logged and rethrown, so the user select and selected user keep
                // their earlier values.
                log.error("BrowseBean got a " + e.getClass().getName()
                        + " during loadUserList()!", e);
                // TODO: Add message to struts error container for later
                // resolution from control action...
                throw e;
            }
        }

        if (select == null) {
            select = new Select(1);
            select.addOption("all owners", noSelectionValue, "all owners");
        }
        setUserSelect(select);
        // After every load the selection goes back to the "all owners" value for the current
        // sub-section.
        setSelectedUserId(noSelectionValue);

    }

    // loads the user list without filtering by group
    public void loadUserList(boolean showAllUsers) throws LocalizedException {
        Select select = null;
        String noSelectionValue = getNoSelectionUserValue(_browseSubSection);
        // Same as the group-filtered overload, except that the local branch always lists every
        // loaded user.
        if (_browseSubSection.equals(REMOTE_FILTER)) {
            try {
                WmDataSourcePk serverKey = new WmDataSourcePk();
                serverKey.setName(_remoteServer);
                _users = WmFolderManagerImpl.getInstance()
                        .getUserFilterData(serverKey);

                // add "all users" choice here.
                //
                select = new Select(_users.size() + 1);
                select.addOption("all owners", noSelectionValue, "all owners");
                for (int i = 0; i < _users.size(); i++) {
                    WmUser aUser = (WmUser) _users.get(i);
                    select.addOption(aUser.getName(), "" + aUser.getId(), aUser);
                }
            } catch (LocalizedException e) {
                log.error("BrowseBean got a " + e.getClass().getName()
                        + " during loadUserList()!", e);
                // TODO: Add message to struts error container for later
                // resolution from control action...
                throw e;
            }
        } else {
            WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
            List userList = null;
            try {
                if (showAllUsers) {
                    _users = wmFM.getUsers();
                } else {
                    // only the users visible to the current user
                    _users = wmFM
                            .getRestrictedUsers(_currentUserKey.getName());
                }

                // add "all users" choice here.
                //
                select = new Select(_users.size() + 1);
                select.addOption("all owners", noSelectionValue, "all owners");
                for (int i = 0; i < _users.size(); i++) {
                    WmUser aUser = (WmUser) _users.get(i);
                    // Local options are valued by user name and remote ones by user id;
                    // restoreFilter turns a saved user label back into one of these values.
                    select.addOption(aUser.getName(), aUser.getName(), aUser);
                }
            } catch (LocalizedException e) {
                log.error("BrowseBean got a " + e.getClass().getName()
                        + " during loadUserList()!", e);
                // TODO: Add message to struts error container for later
                // resolution from control action...
                throw e;
            }
        }

        if (select == null) {
            select = new Select(1);
            select.addOption("all owners", noSelectionValue, "all owners");
        }
        setUserSelect(select);
        setSelectedUserId(noSelectionValue);

    }

    private void loadUserList_Deprecated() {
        // only applies when the current node has an owner property
        if (!doesPropertyExist(_currentNode, "owner"))
            return;

        Select select = null;
        TreeNode selNode = _currentNode;
        if (selNode == null || selNode.getChildren() == null) {
            select = new Select(1);
            select.addOption("all owners", "all owners", "test1");
        } else {

            // TreeSet keeps the owners unique and sorted
            TreeSet users = new TreeSet();
            List childNodes = selNode.getChildren();
            for (int i = 0; i < childNodes.size(); i++) {
                TreeNode node = (TreeNode) childNodes.get(i);
                Object s = getPropertyForKey(node, "owner");
                // Owners that are null or blank after trimming get no option.
                if (s != null && !s.toString().trim().equals(""))
                    if (!users.add(s))
                        continue;
            }
            select = new Select(users.size() + 1);
            // Here "all owners" is both label and value, with "test1" attached.
            select.addOption("all owners", "all owners", "test1");
            Iterator i = users.iterator();
            int j = 0;
            while (i.hasNext()) {
                Object next = i.next();
                select.addOption(next.toString(), next.toString(), next);
            }
        }
        setUserSelect(select);
    }

    public void resetFilter(String filterName) {
        // reset the filter and user_id controls back to defaults
        //
        _filterButton.reset();
        _filterMap.remove(filterName);

        // With no active filter, applyRemoteDocFilter keeps every document and
        // getSelectedNodeChildren lists unfiltered children.
        _filter = null;
        if (log.isDebugEnabled())
            log.debug("ABOUT TO RESET FILTER AND USER_ID");
        _selectedUserId = getNoSelectionUserValue(_browseSubSection);
        // The remote group, category and type selections are cleared only for the remote filter;
        // local ones stay.
        if (filterName.equals(REMOTE_FILTER)) {
            _selectedDocCategoryId = NO_SELECTION_VALUE;
            _selectedDocGroupId = NO_SELECTION_VALUE;
            _selectedDocTypeId = NO_SELECTION_VALUE;
        }

        _timeRangeValue = DEFAULT_TIMERANGEVALUE;
        _dateApplyType = "older than";
        _selectedTimeRangeUnit = "Time";
    }

    public void restoreFilter(String filterName) {
        // Looks up the filter saved by setFilter under this name and copies its values back into
        // the form controls.
        BrowseFilter brFilter = (BrowseFilter) _filterMap.get(filterName);

        if (brFilter != null) {
            if (log.isDebugEnabled())
                log.debug("RESTORING FILTER AND USER_ID TO : "
                        + brFilter.getUser());

            if (getUserSelect() != null) {
                // The filter stores the user's label; the current user select maps it back to an
                // option value. The select must be loaded first, otherwise the selected user stays
                // unchanged.
                _selectedUserId = getUserSelect().getOptionValueForLabel(
                        brFilter.getUser());
            }
            _timeRangeValue = "" + brFilter.getTimeRangeValue();
            _selectedTimeRangeUnit = brFilter.getTimeRangeUnitType();
            _dateApplyType = (brFilter.isOlderThanPrefix() ? "older than"
                    : "in last");

        } else {
            if (log.isDebugEnabled())
                log.debug("ABOUT TO RESET FILTER AND USER_ID");
            _selectedUserId = getNoSelectionUserValue(_browseSubSection);
            _timeRangeValue = DEFAULT_TIMERANGEVALUE;
            _dateApplyType = "older than";
            _selectedTimeRangeUnit = "Time";
        }
        // Becomes the active filter, or null when nothing was saved, which also turns filtering
        // off.
        _filter = brFilter;
    }

    // the modified column is always shown
    public boolean getShowModifiedColumn() {
        return true;
    }

    public boolean getSelectedNodeIsVirtualFolder() {
        // Throws NullPointerException if no node has been set.
        return _currentNode.isVirtual();
    }

    // returns the filtered and sorted documents of the selected node
    public List getSelectedNodeDocuments() {

        // Exceptions are logged rather than thrown. If one happens before a list exists, the
        // method returns null; if one happens while sorting, the filtered list comes back and may
        // be unsorted.
        List newList = null;

        if (log.isDebugEnabled())
            log.debug(".getSelectedNodeDocuments with filter : "
                    + _remoteDocFilter);

        try {

            if (_remoteDocFilter != null) {
                if (log.isDebugEnabled()) {
                    log.debug("remoteDocFilter.userId : "
                            + _remoteDocFilter.getUserId());
                    log.debug("remoteDocFilter.group : "
                            + _remoteDocFilter.getDocumentGroupName());
                    log
                            .debug("remoteDocFilter.category : "
                                    + _remoteDocFilter
                                            .getDocumentCategoryName());
                    log.debug("remoteDocFilter.type : "
                            + _remoteDocFilter.getDocumentTypeName());
                }
            }

            // Remote nodes take _remoteDocFilter directly. A RemoteException is only logged,
            // leaving the list null, and it then becomes an empty list below.
            if (_currentNode instanceof RemoteTreeNode) {

                RemoteTreeNode selNode = (RemoteTreeNode) _currentNode;
                try {
                    newList = selNode.getDocuments(_remoteDocFilter);
                } catch (RemoteException rE) {
                    log
                            .error("RemoteException thrown trying to fetch RemoteServer documents.");
                }
            } else if (_currentNode instanceof EnterpriseTreeNode) {
                // only virtual enterprise nodes hold documents
                if (_currentNode.isVirtual() == false) {
                    newList = new ArrayList();
                } else {
                    EnterpriseTreeNode selNode = (EnterpriseTreeNode) _currentNode;
                    newList = selNode.getDocuments();
                }
            }
            // Other node types, or a failed fetch, give an empty list without filtering. A fetched
            // list goes through the local BrowseFilter as well.
            if (newList == null) {
                newList = new ArrayList();
            } else {
                newList = applyRemoteDocFilter(newList);
            }

            // With no sort key, documents keep the order returned by the node.
            if (_sortKey != null) {
                if (log.isDebugEnabled())
                    log.debug("sorting!");
                sortCollection(newList, _sortKey, _isSortAscending);
            }

        } catch (Exception e) {
            log
                    .error("Caught unknown exception in getSelectedNodeDocuments:\n"
                            + e.getMessage());
        }

        // kept for browsing between documents by index
        _currentDocumentList = newList;

        return _currentDocumentList;
    }

    private List applyRemoteDocFilter(List documentList) {

        // Throws ClassCastException if the active filter is not a BrowseFilter. With no active
        // filter, every document with a readable date is kept.
        BrowseFilter filter = (BrowseFilter) _filter;
        ArrayList newList = new ArrayList();
        // Dates are stored as text in this format; the same pattern is passed to
        // DateHelper.translate when the modified date is shown.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (int i = 0; i < documentList.size(); i++) {
            WmDocument document = (WmDocument) documentList.get(i);
            // A document with a missing or empty "changed" property is judged as if changed now.
            Date dt = new Date();

            // documents without a changed date are compared with the current
            // date
            try {
                if (log.isDebugEnabled())
                    log.debug("applyRemoteFilterDoc on the date in question : "
                            + document.getProperties().getProperty(
                                    "changed"));
                if (document.getProperties().getProperty("changed") != null
                        && !document.getProperties().getProperty("changed")
                                .equals(""))
                    dt = df.parse(document.getProperties()
                            .getProperty("changed"));
            } catch (ParseException p) {
                log.error("Error parsing date: " + dt);
                // A "changed" value that cannot be parsed drops the document, whatever the filter
                // says.
                continue;
            } catch (Exception e) {
                log
                        .error("Unknown exception raised during applyRemoteDocFilter:\n"
                                + e.getMessage());
                // Any other failure, such as a document with null properties, also drops that
                // document.
                continue;
            }

            if (filter != null) {

                if (_currentNode instanceof RemoteTreeNode) {
                    // remote documents are only filtered by date/time
                    if (filter.acceptDateRangeFilter(dt))
                        newList.add(document);

                } else {

                    // Local documents must pass the date, owner and category tests, where the
                    // category test receives the document key's id.
                    if (filter.acceptDateRangeFilter(dt)
                            && filter.acceptOwnerFilter(document
                                    .getProperties().getProperty("owner"))
                            && filter.acceptCategoryFilter(document.getKey()
                                    .getId()))
                        newList.add(document);
                }
            } else {
                newList.add(document);
            }
        }
        return newList;
    }

    public String getCurrentDocumentReadOnlyUrl() {
        // Returns href attribute text for the document's type; an unrecognized type gives "".
        // Throws if no document is current or the context path is unset.
        String actionString = "";
        String contextPath = getContextPath();
        if (_currentDocument.getType().equals("Report Result")) {
            // Report results open in a new window, addressed by foreign key id and URL-encoded
            // name.
            actionString = "target='new' "
                    + "href="
                    + contextPath
                    + "/ReportViewer.do?Source=Browse"
                    + "&ReportType=UnKnown"
                    + "&reportResultId="
                    + _currentDocument.getForeignKey().getId()
                    + "&reportResultName="
                    + encodeUrlParameter(_currentDocument.getName());
        } else if (_currentDocument.getType().equals("Report")) {

            // Reports, templates and schedules pass the encoded domain label of the current
            // sub-section along with parent folder and document ids. An unknown sub-section makes
            // the label null.
            actionString = "href="
                    + contextPath
                    + "/OpenDeleteReport.do?"
                    + "fieldOp=show&"
                    + "opType=manageReport"
                    + "&privatePublicTemp="
                    + encodeUrlParameter((String) _domainMap.get(getBrowseSubSection()))
                    + "&folderSelectTemp="
                    + _currentDocument.getParent().getKey().getId()
                    + "&documentSelectTemp="
                    + _currentDocument.getKey().getId() + "\"";
        } else if (_currentDocument.getType().equals("Report Template")) {

            actionString = "href="
                    + contextPath
                    + "/OpenDeleteReport.do?"
                    + "fieldOp=show&"
                    + "opType=manageReport"
                    + "&privatePublicTemp="
                    + encodeUrlParameter((String) _domainMap.get(getBrowseSubSection()))
                    + "&folderSelectTemp="
                    + _currentDocument.getParent().getKey().getId()
                    + "&documentSelectTemp="
                    + _currentDocument.getKey().getId() + "\"";
        } else if (_currentDocument.getType().equals("Schedule")) {

            actionString = "href="
                    + contextPath
                    + "/OpenDeleteSchedule.do?"
                    + "fieldOp=show&"

                    + "&privatePublicTemp="
                    + encodeUrlParameter((String) _domainMap.get(getBrowseSubSection()))
                    + "&folderSelectTemp="
                    + _currentDocument.getParent().getKey().getId()
                    + "&documentSelectTemp="
                    + _currentDocument.getKey().getId() + "\"";
        } else if (_currentDocument.getType().equals("My Favorites")) {
            // Favorites and external documents need only the document key id.
            actionString = "href=" + contextPath + "/OpenMyProspect.do?"
                    + "OpenPageId=" + _currentDocument.getKey().getId() + "\"";
        } else if (_currentDocument.getType().equals("External Document")) {
            actionString = "href=" + contextPath + "/OpenDocument.do?" + "DocId="
                    + _currentDocument.getKey().getId() + "\"";
        }
        return actionString;
    }

    public String getCurrentDocumentReadWriteUrl() {
        // Unlike the read-only variant, this reads the contextPath field without the null check in
        // getContextPath.
        String actionString = "";
        if (_currentDocument.getType().equals("Report Result")) {
            actionString = "target='new' "
                    + "href="
                    + contextPath
                    + "/ReportViewer.do?Source=Browse"
                    + "&ReportType=UnKnown"
                    + "&reportResultId="
                    + _currentDocument.getForeignKey().getId()
                    + "&reportResultName="
                    + encodeUrlParameter(_currentDocument.getName());
        } else if (_currentDocument.getType().equals("Report")) {
            // Reports and templates open by foreign key id through a relative path; templates add
            // ReportType=ReportTemplate.
            actionString = "href=\"OpenReport.do?"
                    + "openRepDefId="
                    + _currentDocument.getForeignKey().fetchIdAsString()
                    + "&opType=manageReport" + "\"";
        } else if (_currentDocument.getType().equals("Report Template")) {
            actionString = "href=\"OpenReport.do?"
                    + "openRepDefId="
                    + _currentDocument.getForeignKey().fetchIdAsString()
                    + "&opType=manageReport" + "&ReportType=ReportTemplate"
                    + "\"";
        } else if (_currentDocument.getType().equals("Schedule")) {
            actionString = "href=" + contextPath + "/OpenDeleteSchedule.do?"
                    + "OpenScheduleDef=" + _currentDocument.getKey().getId();
        } else if (_currentDocument.getType().equals("My Favorites")) {
            actionString = "href=" + contextPath + "/OpenMyProspect.do?"
                    + "OpenPageId=" + _currentDocument.getKey().getId();
        } else if (_currentDocument.getType().equals("External Document")) {
            actionString = "href=" + contextPath + "/OpenDocument.do?" + "DocId="
                    + _currentDocument.getKey().getId();
        }
        return actionString;
    }

    private static String encodeUrlParameter(String value) {
        // Null passes through, and string concatenation then writes it as "null". UTF-8 is a
        // charset every Java platform must support.
        if (value == null)
            return null;
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public String getCurrentDocumentRunUrl() {
        String actionString = "";
        // Only reports get a run link, which opens the report with runReport=true; every other
        // type gives "".
        if (_currentDocument.getType().equals("Report")) {
            actionString = "href=\"OpenReport.do?" + "openRepDefId="
                    + _currentDocument.getForeignKey().fetchIdAsString()
                    + "&runReport=true" + "&opType=manageReport" + "\"";
        }
        return actionString;
    }

    /**
     * Checks whether the current document is a report
     * 
     * @return true if current document is a report
     */
    public boolean getIsCurrentDocumentAReport() {
        // Unlike the template check, this has no null guard, so a null current document throws.
        return _currentDocument.getType().equals("Report");
    }

    /**
     * Checks whether the current document is a report template
     * 
     * @return true if current document is a report template
     */
    public boolean getIsCurrentDocumentAReportTemplate() {
        return _currentDocument == null ? false
                : _currentDocument.getType().equals("Report Template");
    }

    /**
     * Checks whether the current document is a schedule
     * 
     * @return true if current document is a schedule
     */

    public boolean getIsCurrentDocumentASchedule() {
        return _currentDocument.getType().equals("Schedule");

    }

    public List getSelectedNodeChildren() {
        TreeNode selNode = _currentNode;
        // With no node or no children, the result is a new empty list, never null.
        if (selNode == null || selNode.getChildren() == null) {

            return new ArrayList();
        } else {
            // if _sortKey is null && _filter is null, effectively does
            // selNode.getChildren()
            if (_sortKey == null) {
                // Without a sort key the node's own list, filtered or not, is returned as is.
                if (_filter == null)
                    return selNode.getChildren();
                return selNode.getChildren(_filter);
            }
            ArrayList childNodes = null;
            if (_filter == null) {
                // The sort works on a new ArrayList rather than on the list the node returned.
                childNodes = new ArrayList(selNode.getChildren());
            } else {
                childNodes = new ArrayList(selNode.getChildren(_filter));
            }

            // sort the nodes by the sort key
            new SortCollection().sortCollection(childNodes, _sortKey,
                    _isSortAscending, true);

            return childNodes;
        }
    }

    public void setFilterButton(ImageButtonBean filterButton) {
        _filterButton = filterButton;
    }

    public ImageButtonBean getFilterButton() {
        return _filterButton;
    }

    public boolean wasFilterButtonClicked() {
        // True when the filter image button was clicked in this request.
        return _filterButton.isSelected();
    }

    public void setActionButton(String abS) {
        _actionButton = abS;
    }

    public String getActionButton() {
        return _actionButton;
    }

    public void setActionString(String as) {
        _actionString = as;
    }

    public String getActionString() {
        return _actionString;
    }

    public void setBrowseSubSection(String bss) {
        _browseSubSection = bss;
    }

    public String getBrowseSubSection() {
        return _browseSubSection;
    }

    public void setSelectedRemoteServer(String sId) {
        _selectedRemoteServer = sId;
    }

    public String getSelectedRemoteServer() {
        return _selectedRemoteServer;
    }

    public void setSelectedDocumentAction(String docAct) {
        _selectedDocumentAction = docAct;
    }

    public String getSelectedDocumentAction() {
        return _selectedDocumentAction;
    }

    public void setNewFolderValue(String val) {
        _newFolderValue = val;
    }

    public String getNewFolderValue() {
        return _newFolderValue;
    }

    /**
     * Holds a user id for the remote filter and a user name for the local ones, matching the
     * option values built by loadUserList.
     */
    public void setSelectedUserId(String newId) {
        if (log.isDebugEnabled())
            log.debug("SETTING SELECTED_USER_ID : " + newId);
        _selectedUserId = newId;
    }

    public String getSelectedUserId() {
        if (log.isDebugEnabled())
            log.debug("GETTING SELECTED_USER_ID : " + _selectedUserId);
        return _selectedUserId;
    }

    public void setSelectedDocCategoryId(String newId) {
        _selectedDocCategoryId = newId;
    }

    public String getSelectedDocCategoryId() {
        return _selectedDocCategoryId;
    }

    public void setSelectedDocGroupId(String newId) {
        _selectedDocGroupId = newId;
    }

    public String getSelectedDocGroupId() {
        return _selectedDocGroupId;
    }

    public void setSelectedDocTypeId(String newId) {
        _selectedDocTypeId = newId;
    }

    public String getSelectedDocTypeId() {
        return _selectedDocTypeId;
    }

    public void setDateApplyType(String val) {
        _dateApplyType = val;
    }

    public String getDateApplyType() {
        return _dateApplyType;
    }

    public void setTimeRangeValue(String val) {

        _timeRangeValue = val;

    }

    public String getTimeRangeValue() {
        return _timeRangeValue;
    }

    public void setSelectedTimeRangeUnit(String val) {
        _selectedTimeRangeUnit = val;
    }

    public String getSelectedTimeRangeUnit() {
        return _selectedTimeRangeUnit;
    }

    public void setRemoteServerList(ArrayList svrList) {
        _remoteServerList = svrList;
    }

    public ArrayList getRemoteServerList() {
        return _remoteServerList;
    }

    public ArrayList getRemoteServerIdList() {
        return _remoteServerIdList;
    }

    public void setCurrentDocument(WmDocument aDoc) {
        // With debug logging on, a null document here throws NullPointerException.
        _currentDocument = aDoc;
        if (log.isDebugEnabled())
            log.debug("Current doc properties :\n"
                    + _currentDocument.getProperties());
    }

    public WmDocument getCurrentDocument() {
        return _currentDocument;
    }

    // supports browsing between documents within a window
    public int getCurrentDocumentIndex() {
        // Returns -1 when no list has been built or the document is not in it; List.indexOf
        // matches by equals.
        int idx = -1;
        if (_currentDocumentList != null)
            idx = _currentDocumentList.indexOf(_currentDocument);
        return idx;
    }

    public WmDocument getDocumentForIndex(int idx) {
        // Returns null when no list exists or idx is at or past the end; a negative idx makes
        // List.get throw IndexOutOfBoundsException.
        if (_currentDocumentList != null && idx < _currentDocumentList.size())
            return (WmDocument) _currentDocumentList.get(idx);
        else
            return null;
    }

    public boolean getCanRunCurrentDocument() {
        boolean canRun = false;
        // A remote report can run only when its category is listed, e.g. category "UDR" gives
        // true. A missing remote_document_type property throws NullPointerException.
        if (_currentDocument.getProperties().getProperty(
                "remote_document_type").equals("Report")
                && _runnableDocumentCategories.contains(_currentDocument
                        .getProperties().getProperty("category")))
            canRun = true;

        return canRun;
    }

    public void setCurrentFolder(WmFolder aFolder) {
        _currentFolder = aFolder;
    }

    // used when loading the user list and checking access
    public void setCurrentUserKey(WmUserKey aUK) {
        // Used for access checks and the restricted user list.
        _currentUserKey = aUK;

    }

    public Select getTimeRangeUnitsSelect() {
        return _timeRangeUnitsSelect;
    }

    public void setTimeRangeUnitsSelect(Select select) {
        _timeRangeUnitsSelect = select;
    }

    public Select getUserSelect() {
        return _userSelect;
    }

    public void setUserSelect(Select select) {
        _userSelect = select;
    }

    // checks write access of the current user to the current document
    public boolean getUserCanWriteDocument() {
        // Any exception during the check is logged and counts as no write access.
        boolean result = false;
        if (_currentDocument != null) {
            try {
                result = _currentDocument.isWritable(_currentUserKey);
            } catch (Exception e) {
                log.error("BrowseBean.getUserCanWriteDocument() - got a "
                        + e.getClass().getName() + "!", e);
            }
        }
        return result;
    }

    // checks read access of the current user to the current document
    public boolean getUserCanReadDocument() {
        // Only LocalizedException is caught here; it is logged and counts as no read access.
        boolean result = false;
        if (_currentDocument != null) {
            try {
                result = _currentDocument.isReadable(_currentUserKey);
            } catch (LocalizedException e) {
                log.error("BrowseBean.getUserCanReadDocument() - got a "
                        + e.getClass().getName() + "!", e);
            }
        }

        if (log.isDebugEnabled())
            log.debug("BrowseBean.gerUserCanReadDocument returns : " + result
                    + " for _currentUserKey.getName"
                    + _currentUserKey.getName()
                    + " and _currentDocument.getName : "
                    + _currentDocument.getName());
        return result;
    }

    // checks read access of the current user to the current folder
    public boolean getUserCanReadFolder() {
        // False when no folder is set or the check fails.
        boolean result = false;
        if (_currentFolder != null) {
            try {
                result = _currentFolder.isReadable(_currentUserKey);
            } catch (LocalizedException e) {
                log.error("BrowseBean.getUserCanReadFolder() - got a "
                        + e.getClass().getName() + "!", e);
            }
        }

        if (log.isDebugEnabled())
            log.debug("BrowseBean.gerUserCanReadFolder returns : " + result
                    + " for _currentUserKey.getName"
                    + _currentUserKey.getName()
                    + " and _currentFolder.getName : "
                    + _currentFolder.getName());
        return result;
    }

    public boolean getUserCanSeeFolder() {
        // an unreadable folder is hidden unless all folders are shown
        //
        boolean result = true;

        if (_currentFolder != null) {
            try {
                if (!_currentFolder.isReadable(_currentUserKey)
                        && !_showAllFolders)
                    result = false;
            } catch (LocalizedException e) {
                log.error("BrowseBean.getUserCanSeeFolder() - exception: "
                        + e.getClass().getName(), e);
            }
        }

        if (log.isDebugEnabled())
            log.debug("BrowseBean.gerUserCanSeeFolder returns : " + result
                    + " for _currentUserKey.getName"
                    + _currentUserKey.getName()
                    + " and _currentFolder.getName : "
                    + _currentFolder.getName());
        return result;
    }

    public Select getRemoteServerSelect() {
        return _remoteSelect;
    }

    public void setRemoteServerSelect(Select select) {
        _remoteSelect = select;
    }

    public Select getGroupsSelect() {
        return _groupsSelect;
    }

    public void setGroupsSelect(Select select) {
        _groupsSelect = select;
    }

    public Select getCategoriesSelect() {
        return _categoriesSelect;
    }

    public void setCategoriesSelect(Select select) {
        _categoriesSelect = select;
    }

    public Select getTypesSelect() {
        return _typesSelect;
    }

    public void setTypesSelect(Select select) {
        _typesSelect = select;
    }

    /**
     * sets the current node.
     * 
     * @param aNode
     *            the selected TreeNode
     */
    public void setCurrentNode(TreeNode aNode) {
        _currentNode = aNode;
        if (log.isDebugEnabled())
            log.debug("BrowseBean.setCurrentNode(TreeNode ) - node name : "
                    + aNode.getName());
    }

    /**
     * returns the current _currentNode.
     * 
     * @return _currentNode
     */
    public TreeNode getCurrentNode() {
        return _currentNode;
    }

    /**
     * sets the _sortKey value, used for the determining which column header to
     * sort on. Setting the same key again toggles the sort direction.
     * 
     * @param sortKey
     *            the column to sort on
     */
    public void setSortKey(String sortKey) {
        // Clicking the same column twice toggles the direction: "name" then "name" gives
        // descending, then "modified" goes back to ascending. A null argument throws.
        if (sortKey.equals(_sortKey.toString())) {
            _isSortAscending = !_isSortAscending;
        } else {
            // switching to a new header, set going ascending
            _isSortAscending = true;
        }
        _sortKey = sortKey;
    }

    /**
     * gets the _sortKey value, used for the determining which column header to
     * sort on.
     * 
     * @return _sortKey
     */
    public String getSortKey() {
        return _sortKey;
    }

    public String getNoSelectionUserValue(String filterType) {
        // Remote user options are valued by id, so "-1" means no user; local ones use the "all
        // owners" label text.
        if (filterType.equals(REMOTE_FILTER)) {
            return NO_SELECTION_VALUE;
        }
        return "all owners";
    }

    public Object getFilter(String filterName) {

        return _filterMap.get(filterName);
    }

    public void setFilter(Object filter, String filterName) {
        // The argument must be a BrowseFilter. Its time range fields are copied into the form, but
        // the selected user is left unchanged, and the filter becomes active and is saved under
        // filterName for restoreFilter.
        BrowseFilter brFilter = (BrowseFilter) filter;
        if (log.isDebugEnabled())
            log.debug("SETTING BROWSE FILTER AND USER_ID : " + brFilter.getUser());
        _timeRangeValue = "" + brFilter.getTimeRangeValue();
        _selectedTimeRangeUnit = brFilter.getTimeRangeUnitType();
        _dateApplyType = (brFilter.isOlderThanPrefix() ? "older than"
                : "in last");
        _filter = filter;
        _filterMap.put(filterName, filter);
    }

    public void setRemoteDocFilter(WmRemoteDocumentFilter rdF) {
        // Passed as is to RemoteTreeNode.getDocuments on the next document fetch.
        _remoteDocFilter = rdF;
    }

    public WmRemoteDocumentFilter getRemoteDocFilter() {

        return _remoteDocFilter;
    }

    // reads a bean property by reflection; null when it cannot be read
    private Object getPropertyForKey(Object tgtObj, String key) {
        try {
            // Stack traces go to standard error and null is returned, so a node without the
            // property is treated like one with a blank value.
            return PropertyUtils.getProperty(tgtObj, key);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private boolean doesPropertyExist(Object o, String field) {
        if (o == null)
            return false;
        try {
            // True whenever the getter can be called, even if it returns null.
            PropertyUtils.getProperty(o, field);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (IllegalArgumentException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    private boolean isNumeric(String str) {
        // Accepts only ASCII digits, so "-3" and "1.5" fail. An empty string passes, and a null
        // string throws.
        int n = str.length();
        for (int i = 0; i < n; i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9')
                return false;
        }
        return true;
    }

    public ActionErrors validate(ActionMapping mapping, HttpServletRequest req) {
        ActionErrors errors = new ActionErrors();
        // Checks run only when the filter button was clicked; other submits skip validation.
        if (wasFilterButtonClicked()) {
            if (!isNumeric(getTimeRangeValue())) {
                // add error about non positive number:
                errors
                        .add(
                                org.apache.struts.action.ActionErrors.GLOBAL_ERROR,
                                new ActionError(
                                        "browse.error.filter.timerangenumeric",
                                        getTimeRangeValue()));
                setTimeRangeValue(DEFAULT_TIMERANGEVALUE);
            }
            // Empty input passes isNumeric, so it is reset here to "0" without an error.
            if (getTimeRangeValue().length() == 0) {
                setTimeRangeValue(DEFAULT_TIMERANGEVALUE);
            }
        }

        return errors;
    }

    public String getRemoteServer() {
        return _remoteServer;
    }

    public void setRemoteServer(String remoteServer) {
        this._remoteServer = remoteServer;
    }

    public boolean getSortAscending() {
        return _isSortAscending;
    }

    public void setSortAscending(boolean isSortAscending) {
        this._isSortAscending = isSortAscending;
    }

    public String getCurrentDocumentModified() {
        // Needs setRequest since the last reset, because _dateHelper is null otherwise. The stored
        // text is read in the same pattern that applyRemoteDocFilter parses.
        String changed = _currentDocument.getProperties().getProperty(
                "changed");
        return _dateHelper.translate(changed, "yyyy-MM-dd HH:mm:ss");
    }

    public String getCurrentDocumentOwner() {
        return _currentDocument.getProperties().getProperty("owner");
    }

    private void sortCollection(List collection, String property,
            boolean ascending) {
        if (log.isDebugEnabled())
            log.debug("going to sort collection : " + collection
                    + "  property : " + property);
        // A null or empty property leaves the list in its current order.
        if (property == null || property.length() == 0)
            return;

        // Sorts in place; a descending order is the ascending result reversed, so equal elements
        // also swap their relative order.
        Collections.sort(collection, new WmNodeComparator(property));

        if (ascending == false) {
            Collections.reverse(collection);
        }

    }

    public String getContextPath() {
        // Called by the read-only URL builder, so setContextPath must have run before.
        if (contextPath == null) {
            throw new RuntimeException("contextPath is null from BrowseBean");
        }
        return contextPath;
    }

    public void setContextPath(String contextPath) {
        this.contextPath = contextPath;
    }

    // compares WmNodes by name (case-insensitive) or by one of their
    // properties; nulls sort first
    private class WmNodeComparator implements Comparator {
        protected String _property;

        public WmNodeComparator(String property) {
            _property = property;
            // the "modified" column is backed by the "changed" property
            if (_property.equals("modified")) {
                _property = "changed";
            }
        }

        public int compare(Object o1, Object o2) {
            if (o1 == null && o2 == null) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }

            try {

                Comparable val1, val2;

                WmNode n1 = (WmNode) o1;
                WmNode n2 = (WmNode) o2;

                // Names are compared upper-cased, so "alpha" sorts before "Beta" because "ALPHA"
                // is less than "BETA".
                if (_property.equals("name")) {
                    val1 = n1.getName().toUpperCase();
                    val2 = n2.getName().toUpperCase();
                    if (log.isDebugEnabled())
                        log.debug("comparing : " + val1 + " to : " + val2);
                } else {

                    // Other columns compare the property text directly; "changed" sorts by time
                    // because its fixed-width pattern orders the same way as the date.
                    val1 = n1.getProperties().getProperty(
                            _property);
                    val2 = n2.getProperties().getProperty(
                            _property);
                }
                // null property values sort first
                if (val1 == null && val2 == null) {
                    return 0;
                }
                if (val1 == null) {
                    return -1;
                }
                if (val2 == null) {
                    return 1;
                }

                return val1.compareTo(val2);
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure, including a non-WmNode argument, becomes a ClassCastException that
                // stops the sort; getSelectedNodeDocuments catches and logs it.
                throw new ClassCastException();
            }
        }
    }

}
