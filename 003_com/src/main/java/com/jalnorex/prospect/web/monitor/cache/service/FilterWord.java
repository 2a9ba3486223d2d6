/*
 * Holds one user's filter, sorting and paging choices for a status or report page, and keeps a
 * FilterWordInfo copy of them for saving. Server, owner, status and type are objects looked up in
 * the Servers registry, in the server's user list or through the AbsTab for the monitor type; id 0
 * (DEFAULT_SELECTION_ID) is the initial choice. The owner, status and type lookups read _server,
 * so the server must be resolved before them, as updateFilterWord does. setFilterWordInfo copies
 * the fields into the info object and setFilterWord copies them back. Filter reads the criteria
 * through the getters.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.monitor.FilterWordInfo;
import com.jalnorex.prospect.web.monitor.cache.repository.IType;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.monitor.cache.repository.Status;
import com.jalnorex.prospect.web.monitor.cache.repository.User;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * FilterWord contains all the filter information which user chooses
 * in the status page and report page.
 */

public final class FilterWord implements Cloneable {

    private Log log = LogFactory.getLog(getClass());
    private final int DEFAULT_SELECTION_ID = 0;

    private User _user;

    private Server _server;

    /**
     * User object instance of "owner"
     */
    private User _owner;

    /**
     * Status object instance of "status"
     */
    private Status _status;

    /**
     * Type object instance of "type"
     */
    private IType _type;

    private String _nameMatchStr;

    /**
     * With these defaults, a range of "0" and the prefix "older than", the date check in Filter
     * accepts every item.
     */
    private String _olderThanPrefix = "older than";

    private String _dateRangeNum = "0";

    private String _dateUnitType ="hour(s)";

    private String _monitorType;

    /**
     * If the user clicked "just set this as my default" button
     */
    private boolean _setAsDefault;

    private boolean _advancedSearch;

    /**
     * Page size used by PageService. It starts at 0, and PageService reports 10 pages while it is
     * 0.
     */
    private int _maxNumPerPage;

    private Sorting _sortingObj;

    /**
     * PageService passes this to Filter as the case-sensitive flag for name matching. It is false
     * by default, so matching ignores case.
     */
    private boolean _nameMatchCaseSensitive;
    
    /**
     * Privileges of the viewing user. Filter reads its user name and its show-all-users flag for
     * owner checks on enterprise data sources.
     */
    private PrivilegesBean _pvBean;

    private FilterWordInfo _fwi;


    /**
     * Requires a server registered under id 0, because setFilterWordInfo reads its id. Owner and
     * status start as new objects rather than lookups, while the type comes from the AbsTab for
     * the monitor type.
     */
    public FilterWord(User user, String type, PrivilegesBean pv) {
        _user = user;
        _pvBean = pv;
        _monitorType = type;

        _server = getInitialServer();

        _owner = new User();

        _status = new Status();

        _type = AbsTab.create(_monitorType).createType();

        _sortingObj = new Sorting(_monitorType);

        if(_fwi==null){
            _fwi = new FilterWordInfo();
            setFilterWordInfo();
        }
    }

    /**
     * Also clears the name match string on top of the simple reset. Server, sorting, page size and
     * the flags keep their values.
     */
    public void reset() {
        _nameMatchStr = null;
        simpleFilterReset();
    }
    
    public PrivilegesBean getPrivilegesBean () {
    	return _pvBean;
    }

    /**
     * Owner, status and type go back to their id-0 entries for the current server. The date
     * criteria go back to the values that accept every item.
     */
    public void simpleFilterReset(){
        _owner = getInitialOwner();
        _status = getInitialStatus();
        _type = getInitialType();
        _olderThanPrefix = "older than";
        _dateRangeNum = "0";
        _dateUnitType ="hour(s)";
    }

    /**
     * super.clone copies fields shallowly, so the lookup objects and the Sorting are cloned again
     * to keep the copy independent. _fwi, _pvBean and the strings stay shared with the original.
     */
    public Object clone() {
        try {
            FilterWord result = (FilterWord)super.clone();
            result._user = (User) _user.clone();
            result._server = (Server) _server.clone();
            result._owner = (User) _owner.clone();
            result._status = (Status) _status.clone();
            result._type = (IType) _type.clone();
            result._sortingObj = (Sorting) _sortingObj.clone();
            return result;
        }
        catch (CloneNotSupportedException e) {
            // This fallback gives a new filter with the initial selections instead of the current
            // ones.
            return new FilterWord(_user, _monitorType,_pvBean);
        }
    }


    public String getMonitorType(){
        return _monitorType;
    }

    public void setMonitorType(String type){
        _monitorType = type;
    }


    public User getUser() {
        return _user;
    }

    public void setUser(User user) {
        _user = user;
    }

    public Server getServer() {
        return _server;
    }

    public void setServer(Server server) {
        _server = server;
    }

    public User getOwner() {
        return _owner;
    }

    public void setOwner(User owner) {
        _owner = owner;
    }

    public Status getStatus() {
        return _status;
    }

    public void setStatus(Status status) {
        _status = status;
    }

    public IType getType() {
        return _type;
    }

    public void setType(IType type) {
        _type = type;
    }

    public String getNameMatchStr() {
        return _nameMatchStr;
    }

    public void setNameMatchStr(String nameMatchStr) {
        _nameMatchStr = nameMatchStr;
    }

    public String getOlderThanPrefix() {
        return _olderThanPrefix;
    }

    public void setOlderThanPrefix(String olderThanPrefix) {
        _olderThanPrefix = olderThanPrefix;
    }

    /**
     * Recover the filters having U(updated)/I(initial) mode.
     * update the filter word data.
     *
     */
    public void updateFilterWord() {
        // Re-resolves each selection against current data by its id, falling back to id 0 when the
        // id is no longer found. The server goes first because the other lookups use the new
        // _server.
        _server = getDefaultServer();
        _owner = getDefaultOwner();
        _status = getDefaultStatus();
        _type = getDefaultType();
    }

//--------------------------- Filter for server
    private Server getDefaultServer(){
        // Looks the id up twice: once for the null test and once for the result.
        if ( getUpdatedServer() == null ){
            return getInitialServer();
        }
        return getUpdatedServer();
    }


    private Server getUpdatedServer(){
        return Servers.getInstance().lookupById(_server.getId());
    }

    private Server getInitialServer(){
        return Servers.getInstance().lookupById(DEFAULT_SELECTION_ID);
    }


//--------------------------- filter for Owner

    private User getDefaultOwner(){
        if ( getUpdatedOwner() == null ){
            return getInitialOwner();
        }
        return getUpdatedOwner();
    }


    private User getUpdatedOwner(){
        // Searches _server's user list, so an owner id that is not on this server resolves to null
        // and then to the default owner.
        return _server.getUsers().lookupById(_owner.getId());
    }

    private User getInitialOwner(){
        return _server.getUsers().lookupById(DEFAULT_SELECTION_ID);

    }
//--------------------------- filter for Status

    private Status getDefaultStatus(){
        if ( getUpdatedStatus() == null ){
            return getInitialStatus();
        }
        return getUpdatedStatus();
    }

    private Status getUpdatedStatus(){
        return AbsTab.create(_monitorType)
            .getStatus(_server, _status.getId());
    }


    private Status getInitialStatus(){
        return AbsTab.create(_monitorType)
            .getStatus(_server, DEFAULT_SELECTION_ID);
    }


//--------------------------- filter for Type

    private IType getDefaultType(){
        if ( getUpdatedType() == null ){
            return getInitialType();
        }
        return getUpdatedType();
    }

    private IType getUpdatedType(){
        return AbsTab.create(_monitorType).getType(_server,_type.getId());
    }

    private IType getInitialType(){
        return AbsTab.create(_monitorType)
        .getType(_server, DEFAULT_SELECTION_ID);
    }


    public String getDateRangeNum() {
        return _dateRangeNum;
    }

    public void setDateRangeNum(String dateRangeNum) {
        _dateRangeNum = dateRangeNum;
    }

    /**
     * "hour(s)" | "day(s)" | "week(s)" | "month(s)"
     */
    public String getDateUnitType() {
        return _dateUnitType;
    }

    public void setDateUnitType(String dateUnitType) {
        _dateUnitType = dateUnitType;
    }

    public int getMaxNumPerPage() {
        return _maxNumPerPage;
    }

    public void setMaxNumPerPage(int pageNumber) {
        _maxNumPerPage = pageNumber;
    }


    public boolean isSetAsDefault() {
        return _setAsDefault;
    }

    public void setSetAsDefault(boolean setAsDefault) {
        _setAsDefault = setAsDefault;
    }


    public boolean isAdvancedSearch() {
		return _advancedSearch;
	}

	public void setAdvancedSearch(boolean advancedSearch) {
		this._advancedSearch = advancedSearch;
	}

	public Sorting getSortingObj() {
        return _sortingObj;
    }


    public void setSortingObj(Sorting sortingObj) {
        _sortingObj = sortingObj;
    }



    /**
     * When a user is set, stamps the current user id and monitor type onto the info object each
     * time it is read. It returns that shared object, not a copy.
     */
    public FilterWordInfo getFilterWordInfo(){
        if(_user != null){
            _fwi.setUserId(_user.getId());
            _fwi.setMonitorType(_monitorType);
        }
        return _fwi;
    }

    /**
     * Copies every criterion, the page size, and the sorting field and direction into _fwi. Call
     * it after changing selections so the info stays in step.
     */
    public void setFilterWordInfo(){
        _fwi.setServerId(_server.getId());
        _fwi.setOwnerId(_owner.getId());
        _fwi.setStatusId(_status.getId());
        _fwi.setTypeId(_type.getId());
        _fwi.setNameMatchStr(_nameMatchStr);
        _fwi.setOlderThanPrefix(_olderThanPrefix);
        _fwi.setDateRangeNum(_dateRangeNum);
        _fwi.setDateUnitType(_dateUnitType);
        _fwi.setSetAsDefault(_setAsDefault);
        _fwi.setAdvancedSearch(_advancedSearch);
        _fwi.setMaxNumPerPage(_maxNumPerPage);
        _fwi.setSortingField(_sortingObj.getSortingField());
        _fwi.setSortingAscend(_sortingObj.isSortingAscend());    
    }

    /**
     * Restores criteria from _fwi. The server is looked up by its stored id, with the id-0 server
     * as fallback. Owner, status and type keep their existing objects and only take the stored
     * ids. Page size and the name-match case flag are not read back, so they keep their current
     * values.
     */
    public void setFilterWord(){
        _server = Servers.getInstance().lookupById(_fwi.getServerId());
        if(_server == null){
            _server = getInitialServer();
        }

        _owner.setId(_fwi.getOwnerId());
        if(_owner == null){
            _owner = getInitialOwner();
        }

        _status.setId(_fwi.getStatusId());
        if(_status == null){
            _status = getInitialStatus();
        }

        _type.setId(_fwi.getTypeId());
        if(_type == null){
            _type = getInitialType();
        }

        _nameMatchStr = _fwi.getNameMatchStr();
        _olderThanPrefix = _fwi.getOlderThanPrefix();
        _dateRangeNum = _fwi.getDateRangeNum();
        _dateUnitType = _fwi.getDateUnitType();
        _setAsDefault = _fwi.isSetAsDefault();
        _advancedSearch = _fwi.isAdvancedSearch();

    	// Sorting is updated on the existing Sorting object.
    	_sortingObj.setSortingField(_fwi.getSortingField());
		_sortingObj.setSortingAscend(_fwi.isSortingAscend());
    }


	public boolean isNameMatchCaseSensitive() {
		return _nameMatchCaseSensitive;
	}


	public void setNameMatchCaseSensitive(boolean nameMatchCaseSensitive) {
		_nameMatchCaseSensitive = nameMatchCaseSensitive;
	}
}
