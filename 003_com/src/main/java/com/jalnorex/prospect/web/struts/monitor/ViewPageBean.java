package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;
import com.jalnorex.prospect.web.monitor.cache.repository.Server;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AuthenServer;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AuthenUserList;
import com.jalnorex.prospect.web.monitor.cache.service.helper.HistoryInfo;
import com.jalnorex.prospect.web.monitor.cache.service.helper.JobTaskId;
import com.jalnorex.prospect.web.monitor.cache.service.helper.SubmitButton;
import com.jalnorex.prospect.web.monitor.cache.service.helper.TaskInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form bean for the monitor view; it carries server, selection, task, history and login
 * state between requests.
 */
public final class ViewPageBean extends ActionForm { 
	
	private static final long serialVersionUID = -395234532956985258L;
	
 
	private Server _server;
	private String _monitorType;
	private String[] _selectedItems = new String[0];
	private List _list;
	private int _viewActionType;
	private String _outString;
	private String TaskId;
	private TaskInfo _taskInfo;
	private HistoryInfo _historyInfo;
	private Map _jobTask;
	private boolean _terminate;

	//	 authentication Fields
	private String _authSubmitButton;
	private String _userName;
	private String _password;
	private AuthenUserList _willAuthenUserList;
	private boolean _authenticated;
	
	private Map _cachedServerList = new HashMap();
	private boolean _showPleaseWait;
    private String _urlString;

    public ViewPageBean() {
		super();
	}

	/**
	 * Only the login name, submit button, history and job-task map are cleared per request;
	 * password, selection and cached servers persist on the bean.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
			_userName = null;
			// "noValue" keeps validate from seeing a stale Login button when the request carries
			// no button parameter.
			_authSubmitButton = "noValue";
			_historyInfo = null;
			_jobTask = null;
	}
	
	/**
	 * Checks credentials only when the submitted button maps to Login; any other button passes
	 * with no errors.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
	
		SubmitButton authSubmitBtn = SubmitButton.getType(_authSubmitButton);

		if ( authSubmitBtn == SubmitButton.Login ) {			
			// Null and empty each add the same required error, so an empty field reports once.
			if (_userName==null){		
				errors.add("userName", new ActionError("monitor.userName.required", this._userName));
			}
			else if (_userName.length()==0){		
				errors.add("userName", new ActionError("monitor.userName.required", this._userName));
			}
			if (_password==null){		
				errors.add("password", new ActionError("monitor.password.required", this._password));
			}
			else if (_password.length()==0){		
				errors.add("password", new ActionError("monitor.password.required", this._password));
			}
			
		}

		return (errors);
		
	}
	
	/**
	 * @return Returns the server.
	 */
	public Server getServer() {
		return _server;
	}

	/**
	 * @param server
	 *            The server to set.
	 */
	public void setServer(Server server) {
		_server = server;
	}


	/**
	 * @return Returns the monitorType.
	 */
	public String getMonitorType() {
		return _monitorType;
	}

	/**
	 * @param type
	 *            The monitorType to set.
	 */
	public void setMonitorType(String type) {
		_monitorType = type;
	}

	/**
	 * @return Returns the selectedItems.
	 */
	public String[] getSelectedItems() {
		return _selectedItems;
	}

	/**
	 * @param selectedItems
	 *            The selectedItems to set.
	 */
	public void setSelectedItems(String[] selectedItems) {
		_selectedItems = selectedItems;
	}

	/**
	 * @return Returns the _viewActionType.
	 */
	public int getViewActionType() {
		return _viewActionType;
	}

	/**
	 * @param i
	 *            The viewActionType to set.
	 */
	public void setViewActionType(int i) {
		_viewActionType = i;
	}

	/**
	 * @return Returns the _outString.
	 */
	public String getOutputString() {
		return _outString;
	}

	/**
	 * @param s
	 *            The outString to set.
	 */
	public void setOutputString(String s) {
		_outString = s;
	}

	/**
	 * @return Returns the _taskInfo.
	 */
	synchronized public TaskInfo getTaskInfo() {
		return _taskInfo;
	}

	/**
	 * @param t
	 *            The taskInfo to set.
	 */
	synchronized public void setTaskInfo(TaskInfo t) {
		_taskInfo = t;
	}

	/**
	 * @return TaskId
	 */
	public String getTaskId() {
		return TaskId;
	}

	/**
	 * @param i
	 *            The TaskId to set.
	 */
	public void setTaskId(int i) {
		// The task id is stored as a decimal string because it is the key into the job-task map,
		// e.g. 7 becomes "7".
		TaskId = Integer.toString(i);
	}

	/**
	 * @return Returns the _historyInfo.
	 */
	synchronized public HistoryInfo getHistoryInfo() {
		return _historyInfo;
	}

	/**
	 * @param h
	 *            The HistoryInfo to set.
	 */
	synchronized public void setHistoryInfo(HistoryInfo h) {
		_historyInfo = h;
	}

	/**
	 * @return JobId of the current task, or an empty string
	 */
	public String getJobId() {
		// The job-task map must be set first; after reset it is null and this lookup throws.
		if (_jobTask.get(TaskId) != null)
			return ((JobTaskId) _jobTask.get(TaskId)).getJobId();
		return "";
	}

	/**
	 * @return JobTaskId of the current task, or null
	 */
	public JobTaskId getJobTaskId() {
		// Unlike getJobId, this tolerates a missing map and returns null.
		if (_jobTask == null)
			return null;
		return (JobTaskId) _jobTask.get(TaskId);
	}

	/**
	 * @param jt
	 *            The Map to set.
	 */
	public void setJobTask(Map jt) {
		_jobTask = jt;
	}

	/**
	 * Builds a new data source value from the server's name, host and port, so callers get their
	 * own object; a server must have been set.
	 */
	public WmDataSourceValue getDataSource() {

		WmDataSourceValue ds = new WmDataSourceValue();
	    ds.setName(this._server.getDataSource().getName());
		ds.setHostName(_server.getDataSource().getHostName());
		ds.setFxDsPort(_server.getDataSource().getFxDsPort());
		return ds;
	}

	/**
	 * @return boolean true if you want to send terminateTask,
	 * 	 otherwise false.
	 */
	public boolean isTerminate() {
		return _terminate;
	}

	/**
	 * @param b
	 *            true if you want to send terminateTask.
	 */
	public void setTerminate(boolean b) {
		_terminate = b;
	}

	/**
	 * authen submitButton
	 * @return submit button string
	 */	
	public String getAuthenSubmitBtn() {
		return _authSubmitButton;
	}
	
	/**
	 * authen password
	 * @return password string
	 */	
	public String getPassword() {
		return _password;
	}
	
	/**
	 * authen userName
	 * @return userName string
	 */	
	public String getUserName() {
		return _userName;
	}
	
	/**
	 * authen SubmitButton
	 */	
	public void setAuthenSubmitBtn(String string) {
	    _authSubmitButton = string;
	}
		
	/**
	 * authen Password
	 */	
	public void setPassword(String string) {
	    _password = string;
	}
		
	/**
	 * authen UserName
	 */	 
	public void setUserName(String string) {
	    _userName = string;
	}
	    
	/**
	 * get selected items list
	 * @return list built by setSelectedList()
	 */	 
	public List getSelectedList() {
		return _list;
	}
	
	/**
	 * Rebuilds the selection list and then the user list to authenticate, both from the tab for
	 * the current monitor type, so the monitor type must be set first.
	 */
	public void setSelectedList() {
		_list = AbsTab.create(_monitorType).getSelectedList(this);
		setWillAuthenUserList();
	}
	  
	/**
	 * @see AuthenUserList
	 */
	public AuthenUserList getWillAuthenUserList(){
		return _willAuthenUserList;
	}
	  
	private void setWillAuthenUserList(){
		_willAuthenUserList = AbsTab.create(_monitorType).getWillAuthenUserList(this);
	}
	  
	  
	/**
	 * @see AuthenUserList
	 */
	public String getAuthenUserName(){
		// Valid only after setSelectedList has filled the user list.
		return _willAuthenUserList.getAuthenUserName();
	}
	 
	/**
	 * get boolean
	 */
	public boolean isAuthenticated(){
		return _authenticated;
	}
	
	/**
	 * set boolean
	 */	 
	public void setAuthenticated(boolean b){
		_authenticated = b;
	}
	
   	/**
	 * authentication for Each DataSource/Server
     * @param datasourceName
     * @return AuthenServer
     * @see AuthenServer
     */
	public AuthenServer getAuthenServer(String datasourceName){
			// One AuthenServer per data source name is created lazily and reused for the bean's
			// lifetime.
			if(!_cachedServerList.containsKey(datasourceName)){
		  _cachedServerList.put(datasourceName, new AuthenServer(datasourceName));
		}
		return (AuthenServer)_cachedServerList.get(datasourceName);
	}

	public boolean isShowPleaseWait(){
		return _showPleaseWait;
	}
	
	public void setShowPleaseWait(boolean b){
		_showPleaseWait = b;
	}

    public String getUrlString() {
        return _urlString;
        
    }

    public void setUrlString(String id,String idType,String status,String jobId,String taskNo) {
        // Values are concatenated without URL encoding, so any value holding '&' or '=' changes
        // the query.
        _urlString = "ViewAction.do?Id="+id+"&IdType="+idType+"&IdStatus="+status+"&JobId="+jobId+"&TaskNo="+taskNo;
        System.out.println("================= url = "+_urlString);
    }

}
