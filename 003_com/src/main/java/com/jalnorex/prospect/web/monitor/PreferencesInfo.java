/*
 * A mutable bean carrying one user's preferences. It holds default pages per area, save locations
 * for several document kinds, reporting and charting options, group and world file permission
 * flags, page sizes and case-sensitivity switches. Nearly every value is a String, even counts
 * such as page sizes and decimals. Each accessor only reads or assigns its field with no
 * validation or conversion, so unset strings stay null and unset flags stay false.
 */
package com.jalnorex.prospect.web.monitor;

public class PreferencesInfo {
	
	/**
	 * The only int field. It stays 0 until setUserId is called.
	 */
	private int _userId;
	
	private String _defPage4General;
	private String _defPage4MyProspect;
	/**
	 * Kept as text. Its accessors are spelled getRefreshFrenquency and setRefreshFrenquency, so
	 * anything reading the property by bean name must use refreshFrenquency.
	 */
	private String _refreshFrequency;
	private String _defMyProSaveLocation;
	private String _favoriteFolder;
	private String _favoritePageDocId;
	private String _defPage4Reporting;
	private boolean _enableDynamicCharting;
	private String _reportingViewType;
	private String _reportingDataType;
	private String _defRepDefSaveLocation;
	private String _defReportSaveLocation;
	private String _defSchDefSaveLocation;
	private String _defScheduleSaveLocation;
    /**
     * The "Orgnize" spelling in the field and accessors is the bean property name,
     * autoOrgnizeRptDestination, that name-based access must match.
     */
    private String _autoOrgnizeRptDestination;
	private String _defPage4Browse;
	/**
	 * Six independent permission flags cover read, write and execute for group and for world.
	 * Their getters use the get prefix instead of is, which bean introspection still accepts for
	 * booleans.
	 */
	private boolean _fileReadPriviledge4Group;
	private boolean _fileWritePriviledge4Group;
	private boolean _fileExecutePriviledge4Group;
	private boolean _fileReadPriviledge4World;
	private boolean _fileWritePriviledge4World;
	private boolean _fileExecutePriviledge4World;
	private String _defPage4Monitor;
	/**
	 * _maxNumPerPage, _maxNumPerPage4RV and _daMaxNumPerPage are three separate page sizes held as
	 * strings. A caller needing a number must parse them and deal with null or non-numeric text.
	 */
	private String _maxNumPerPage;
	private boolean _sortingCaseSensitive;
	private boolean _nameMatchCaseSensitive;
	private String _defToolsADFolderLocation;
	private String _autoOrganizeAD;
	private boolean _backload;
	private String _defaultRollupLevel;
	private String _reportingChartBackgroundColor;
	private String _maxNumPerPage4RV;
	/**
	 * Also text, with no range enforced here, so a value such as "-1" or "abc" is stored as given.
	 */
	private String _numberOfDecimals;
	private String _daMaxNumPerPage;
	private String _defPage4Alarms;
	
	
	/**
	 * The accessors spell out Default while the field is abbreviated. The bean property is
	 * therefore defaultPage4Alarms, not defPage4Alarms.
	 */
	public String getDefaultPage4Alarms(){
		return _defPage4Alarms;
	}

	public void setDefaultPage4Alarms(String v){
		_defPage4Alarms = v;
	}

	public int getUserId() {
		return _userId;
	}
	public void setUserId(int userId) {
		this._userId = userId;
	}

	public String getDefaultPage4General (){
		return _defPage4General;
	}
	
	public void setDefaultPage4General (String v){
		_defPage4General = v;
	}
	
	public String getDefaultPage4MyProspect (){
		return _defPage4MyProspect;
	}
	
	public void  setDefaultPage4MyProspect (String v){
		_defPage4MyProspect = v;
	}
	
	/**
	 * Plain read of the stored text; no default frequency is supplied when it is null.
	 */
	public String getRefreshFrenquency(){
		return _refreshFrequency;
	}
	public void setRefreshFrenquency( String v){
		_refreshFrequency =v ;
	}
	
	public String getDefMyProSaveLocation(){
		return _defMyProSaveLocation;
	}
	
	public void setDefMyProSaveLocation(String s){
		_defMyProSaveLocation = s;
	}
		
	public String getFavoriteFolder(){
		return _favoriteFolder;
	}
	
	public void setFavoriteFolder(String s){
		_favoriteFolder = s;
	}
	
	public String getFavoritePageDocId(){
		return _favoritePageDocId;
	}
	
	public void setFavoritePageDocId(String s){
		_favoritePageDocId = s;
	}
	
	/**
	 * The property name from this accessor pair is enableDynamicCharting. It is false until set.
	 */
	public boolean isEnableDynamicCharting(){
		return _enableDynamicCharting;
	}
	
	public void setEnableDynamicCharting(boolean v){
		_enableDynamicCharting = v;
	}
	
	public String getDefaultPage4Reporting (){
		return _defPage4Reporting;
	}
	
	public void  setDefaultPage4Reporting (String v){
		_defPage4Reporting = v;
	}
	
	public String getReportingViewType(){
		return _reportingViewType;
	}
	
	public void  setReportingViewType (String v){
		_reportingViewType = v;
	}

	public String getReportingDataType(){
		return _reportingDataType;
	}
	
	public void  setReportingDataType (String v){
		_reportingDataType = v;
	}
	
	public String getDefRepDefSaveLocation(){
		return _defRepDefSaveLocation;
	}
	
	public void setDefRepDefSaveLocation(String s){
		_defRepDefSaveLocation = s;
	}
		
	public String getDefReportSaveLocation(){
		return _defReportSaveLocation;
	}
	
	public void setDefReportSaveLocation(String s){
		_defReportSaveLocation = s;
	}
		
	public String getDefSchDefSaveLocation(){
		return _defSchDefSaveLocation;
	}
	
	public void setDefSchDefSaveLocation(String s){
		_defSchDefSaveLocation = s;
	}
	
	public String getDefScheduleSaveLocation(){
		return _defScheduleSaveLocation;
	}
	
	public void setDefScheduleSaveLocation(String s){
		_defScheduleSaveLocation = s;
	}

    public String getAutoOrgnizeRptDestination() {
        return _autoOrgnizeRptDestination;
    }

    public void setAutoOrgnizeRptDestination(String autoOrgnizeRptDestination) {
        this._autoOrgnizeRptDestination = autoOrgnizeRptDestination;
    }

    public String getDefaultPage4Browse (){
		return _defPage4Browse;
	}
	
	public void  setDefaultPage4Browse (String v){
		_defPage4Browse = v;
	}

	/**
	 * Read through getFileReadPriviledge4Group rather than isFileRead..., matching the
	 * get-prefixed style of the other five flags.
	 */
	public boolean getFileReadPriviledge4Group(){
		return _fileReadPriviledge4Group;
	}
	
	public void setFileReadPriviledge4Group(boolean v){
		_fileReadPriviledge4Group = v;
	}

	public boolean getFileWritePriviledge4Group(){
		return _fileWritePriviledge4Group;
	}
	
	public void setFileWritePriviledge4Group(boolean v){
		_fileWritePriviledge4Group = v;
	}

	public boolean getFileExecutePriviledge4Group(){
		return _fileExecutePriviledge4Group;
	}
	
	public void setFileExecutePriviledge4Group(boolean v){
		_fileExecutePriviledge4Group = v;
	}
	
	public boolean getFileReadPriviledge4World(){
		return _fileReadPriviledge4World;
	}
	
	public void setFileReadPriviledge4World(boolean v){
		_fileReadPriviledge4World = v;
	}
	
	public boolean getFileWritePriviledge4World(){
		return _fileWritePriviledge4World;
	}
	
	public void setFileWritePriviledge4World(boolean v){
		_fileWritePriviledge4World = v;
	}
	
	public boolean getFileExecutePriviledge4World(){
		return _fileExecutePriviledge4World;
	}
	
	public void setFileExecutePriviledge4World(boolean v){
		_fileExecutePriviledge4World = v;
	}
		
	public String getDefaultPage4Monitor (){
		return _defPage4Monitor;
	}
	
	public void  setDefaultPage4Monitor (String v){
		_defPage4Monitor = v;
	}	
	

	/**
	 * Sorting and name matching have separate case-sensitivity flags, so one can be on while the
	 * other is off. Both start as false.
	 */
	public boolean isSortingCaseSensitive(){
		return _sortingCaseSensitive;
	}

	public void setSortingCaseSensitive(boolean v)
	{
		_sortingCaseSensitive = v;
	}
	
	public boolean isNameMatchCaseSensitive(){
		return _nameMatchCaseSensitive;
	}

	public void setNameMatchCaseSensitive(boolean v){
		_nameMatchCaseSensitive = v;
	}
	
	public String getMaxNumPerPage()
	{
		return _maxNumPerPage;
	}

	public void setMaxNumPerPage(String maxNumPerPage)
	{
		_maxNumPerPage = maxNumPerPage;
	}


	public String getDefToolsADFolderLocation()
	{
		return _defToolsADFolderLocation;
	}

	public void setDefToolsADFolderLocation(String s)
	{
		_defToolsADFolderLocation = s;
	}
	
	public String getAutoOrganizeAD(){
		return _autoOrganizeAD;
	}
	
	public void setAutoOrganizeAD(String organizeAD){
		_autoOrganizeAD = organizeAD;
	}

    /**
     * Starts false until setBackload(true) is called.
     */
    public boolean isBackload() {
        return _backload;
    }

    public void setBackload(boolean backload) {
        this._backload = backload;
    }

    /**
     * The rollup level and chart background colour are free text, with no format checked.
     */
    public String getDefaultRollupLevel() {
        return _defaultRollupLevel;
    }

    public void setDefaultRollupLevel(String defaultRollupLevel) {
        this._defaultRollupLevel = defaultRollupLevel;
    }

    public String getReportingChartBackgroundColor() {
        return _reportingChartBackgroundColor;
    }

    public void setReportingChartBackgroundColor(String reportingChartBackgroundColor) {
        this._reportingChartBackgroundColor = reportingChartBackgroundColor;
    }

    public String getMaxNumPerPage4RV() {
        return _maxNumPerPage4RV;
    }

    /**
     * The parameter is named maxNumPerPage, but it writes only _maxNumPerPage4RV and leaves
     * _maxNumPerPage unchanged.
     */
    public void setMaxNumPerPage4RV(String maxNumPerPage) {
        _maxNumPerPage4RV = maxNumPerPage;
    }

    public String getNumberOfDecimals() {
        return _numberOfDecimals;
    }

    public void setNumberOfDecimals(String numberOfDecimals) {
        _numberOfDecimals = numberOfDecimals;
    }

    /**
     * With uppercase DA after the get prefix, bean introspection keeps both leading capitals. The
     * property name is therefore DAMaxNumPerPage, not dAMaxNumPerPage.
     */
    public String getDAMaxNumPerPage() {
        return _daMaxNumPerPage;
    }

    public void setDAMaxNumPerPage(String maxNumPerPage) {
        _daMaxNumPerPage = maxNumPerPage;
    }

}
