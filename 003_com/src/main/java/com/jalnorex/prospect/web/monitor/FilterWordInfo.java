/*
 * A mutable bean holding one monitor filter and list setup. It stores ids for user, server, owner,
 * status and type, a name-match string, date range parts kept as text, a default flag, and paging
 * and sort options. Each field has a plain getter and setter with no checks. The int fields start
 * at 0 and the boolean fields at false until set.
 */
package com.jalnorex.prospect.web.monitor;

public class FilterWordInfo
{
	private int UserId;
	private int ServerId;
	private int OwnerId;
	private int StatusId;
	private int TypeId;
	private String NameMatchStr;
	private String OlderThanPrefix;
	/**
	 * DateRangeNum, DateUnitType and OlderThanPrefix are stored as raw text and nothing here
	 * parses them. A caller that needs DateRangeNum as a number must convert it and handle bad
	 * input itself.
	 */
	private String DateRangeNum;
	private String DateUnitType;
	private String MonitorType;
	private boolean SetAsDefault;
	
	private boolean AdvancedSearch;
	/**
	 * An int here, while PreferencesInfo keeps its page sizes as strings, so moving a value
	 * between the two needs a conversion by the caller.
	 */
	private int MaxNumPerPage;
	private String SortingField;
	private boolean SortingAscend;
	
	public boolean isAdvancedSearch() {
		return AdvancedSearch;
	}
	public String getDateRangeNum() {
		return DateRangeNum;
	}
	public String getDateUnitType() {
		return DateUnitType;
	}
	public int getMaxNumPerPage() {
		return MaxNumPerPage;
	}
	public String getMonitorType() {
		return MonitorType;
	}
	public String getNameMatchStr() {
		return NameMatchStr;
	}
	public String getOlderThanPrefix() {
		return OlderThanPrefix;
	}
	public int getOwnerId() {
		return OwnerId;
	}
	public int getServerId() {
		return ServerId;
	}
	/**
	 * The boolean property is named setAsDefault, so its bean accessors are isSetAsDefault and
	 * setSetAsDefault.
	 */
	public boolean isSetAsDefault()
	{
		return SetAsDefault;
	}
	public boolean isSortingAscend()
	{
		return SortingAscend;
	}
	public String getSortingField()
	{
		return SortingField;
	}
	public int getStatusId()
	{
		return StatusId;
	}
	public int getTypeId()
	{
		return TypeId;
	}
	public int getUserId()
	{
		return UserId;
	}

	public void setAdvancedSearch(boolean advancedSearch) {
		AdvancedSearch = advancedSearch;
	}
	public void setDateRangeNum(String dateRangeNum) {
		DateRangeNum = dateRangeNum;
	}
	public void setDateUnitType(String dateUnitType) {
		DateUnitType = dateUnitType;
	}
	public void setMaxNumPerPage(int maxNumPerPage) {
		MaxNumPerPage = maxNumPerPage;
	}
	public void setMonitorType(String monitorType) {
		MonitorType = monitorType;
	}
	public void setNameMatchStr(String nameMatchStr) {
		NameMatchStr = nameMatchStr;
	}
	public void setOlderThanPrefix(String olderThanPrefix) {
		OlderThanPrefix = olderThanPrefix;
	}
	public void setOwnerId(int ownerId) {
		OwnerId = ownerId;
	}
	public void setServerId(int serverId) {
		ServerId = serverId;
	}
	public void setSetAsDefault(boolean setAsDefault)
	{
		SetAsDefault = setAsDefault;
	}
	public void setSortingAscend(boolean sortingAscend)
	{
		SortingAscend = sortingAscend;
	}
	public void setSortingField(String sortingField)
	{
		SortingField = sortingField;
	}
	public void setStatusId(int statusId)
	{
		StatusId = statusId;
	}
	public void setTypeId(int typeId)
	{
		TypeId = typeId;
	}
	public void setUserId(int userId)
	{
		UserId = userId;
	}

}
