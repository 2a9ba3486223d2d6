/*
 * Answers yes/no privilege questions for one user from a set of privilege name strings passed in
 * at construction. Most checks are a single membership test, but several are built from others.
 * AdminDocuments grants edit on enterprise and web report definitions, templates, schedules, vault
 * documents and MyProspect pages, and each such edit right in turn grants the matching read.
 * Remote server information is held alongside and set separately through its setters.
 */
package com.jalnorex.prospect.enterprise.api.ldap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * This class represents a user's privileges.  It's basically a wrapper class
 * around a Set.
 */
public class PrivilegesBean {
	/**
	 * A sorted set, so duplicate names in the constructor array collapse into one and toString
	 * lists privileges in natural string order. Membership is case-sensitive.
	 */
	private Set _privs = new TreeSet();
	/**
	 * Starts as an empty list. The setter replaces the reference, so it may later hold null, which
	 * toString prints as NULL.
	 */
	private List _readableRemoteServers = new ArrayList();
	/**
	 * Set only through its setter and never derived from the list, so an empty list does not by
	 * itself make this false.
	 */
	private boolean _remoteServersDefined = false;
	private String _userName = null;   // username for this set of privileges

	/**
	 * A null array gives an empty set, so every check returns false.
	 */
	public PrivilegesBean(String[] privs, String userName){
		_userName = userName;
		if(privs != null){
			for(int i = 0; i < privs.length; i++){
				_privs.add(privs[i]);
			}
		}
	}
	
	public String getUserName(){
		return _userName;
	}
	
	/**
	 * Keeps the caller's list without copying it, so later changes the caller makes to that list
	 * show here.
	 */
	public void setReadableRemoteServers(List servers){
		_readableRemoteServers = servers;
	}
	
	/**
	 * Returns the held list itself, so callers that modify it change this bean's state.
	 */
	public List getReadableRemoteServers(){
		return _readableRemoteServers;
	}
	
	public void setRemoteServersDefined(boolean tf ){
		_remoteServersDefined = tf;
	}
	
	public boolean getRemoteServersDefined(){
		return _remoteServersDefined;
	}

	
	//---------------------- Enterprise Reports ----------------------------------//
	
	public boolean isCanReadEnterpriseReportDefinitions(){
		// For example, a user holding only EnterpriseReportDefinitionRun can read but not edit. A
		// user holding only AdminDocuments can edit through isCanEditEnterpriseReportDefinitions
		// and can therefore read, but cannot run.
		return (isCanRunEnterpriseReportDefinitions() ||
				isCanEditEnterpriseReportDefinitions() ||
				_privs.contains(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_READ));
	}
	
	public boolean isCanEditEnterpriseReportDefinitions(){
		return (isCanAdminDocuments()
				|| _privs.contains(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_EDIT));
	}
	
	public boolean isCanRunEnterpriseReportDefinitions(){
		// A plain lookup that AdminDocuments does not satisfy.
		return  _privs.contains(PrivilegeConstants.ENTERPRISE_REPORT_DEFINITION_RUN);
	}


	//---------------------- Web Reports ----------------------------------//
	
	public boolean isCanReadWebReportDefinitions(){
		// The same run, edit or read chain as for enterprise reports, so AdminDocuments alone also
		// yields read here.
		return (isCanRunWebReportDefinitions() ||
				isCanEditWebReportDefinitions() ||
				_privs.contains(PrivilegeConstants.WEB_REPORT_DEFINITION_READ));
	}
	
	public boolean isCanEditWebReportDefinitions(){
		return (isCanAdminDocuments()
				|| _privs.contains(PrivilegeConstants.WEB_REPORT_DEFINITION_EDIT));
	}
	
	public boolean isCanRunWebReportDefinitions(){
		return  _privs.contains(PrivilegeConstants.WEB_REPORT_DEFINITION_RUN);
	}

	//---------------------- Report Templates ----------------------------------//

	public boolean isCanReadReportTemplates(){
		// AdminDocuments reaches read here through the edit check.
		return (isCanEditReportTemplates() ||
				_privs.contains(PrivilegeConstants.REPORT_TEMPLATE_READ));
	}

	public boolean isCanEditReportTemplates(){
		return (isCanAdminDocuments()
				|| _privs.contains(PrivilegeConstants.REPORT_TEMPLATE_EDIT));
	}

	//---------------------- Schedule Definitions ----------------------------------//

	public boolean isCanEditScheduleDefinitions(){
		return (isCanAdminDocuments()
				|| _privs.contains(PrivilegeConstants.SCHEDULE_DEFINITION_EDIT));
	}
	
	public boolean isCanReadScheduleDefinitions(){
		// Delegates to the edit check, so either ScheduleDefinitionEdit or AdminDocuments also
		// grants read.
		return (isCanEditScheduleDefinitions() ||
				_privs.contains(PrivilegeConstants.SCHEDULE_DEFINITION_READ));
	}
	

	//---------------------- Remote Reports ----------------------------------//
	
	public boolean isCanReadRemoteReports(){
		// The remote checks below are plain lookups that neither imply each other nor follow from
		// AdminDocuments.
		return _privs.contains(PrivilegeConstants.REMOTE_REPORT_READ);
	}
	
	
	public boolean isCanRunRemoteReports(){
		return _privs.contains(PrivilegeConstants.REMOTE_REPORT_RUN);		
	}
	
	public boolean isCanEditAutoDownload(){
		return _privs.contains(PrivilegeConstants.AUTO_DOWNLOAD_CAN_EDIT);
	}

	//---------------------- Remote Documents ----------------------------------//

	public boolean isCanReadRemoteDocuments(){
		return _privs.contains(PrivilegeConstants.REMOTE_DOCUMENT_READ);
	}


	//---------------------- Personal Documents ----------------------------------//
	
	public boolean isCanOwnPersonalDocuments(){
		return _privs.contains(PrivilegeConstants.PERSONAL_DOCUMENT_OWNS);
	}
	
	//---------------------- Vault Documents ----------------------------------//
	
	public boolean isCanReadVaultDocuments(){
		// Delegates to the edit check, so AdminDocuments alone is enough to read vault documents.
		return isCanEditVaultDocuments()
				|| _privs.contains(PrivilegeConstants.VAULT_DOCUMENT_READ);
	}
	
	public boolean isCanEditVaultDocuments(){
		return isCanAdminDocuments()
				|| _privs.contains(PrivilegeConstants.VAULT_DOCUMENT_EDIT);
	}

	//---------------------- MyProspect ----------------------------------//
	
	public boolean isCanReadMyProspectPages(){
		// As with vault documents, AdminDocuments alone grants read here through the edit check.
		return (isCanEditMyProspectPages() ||
				_privs.contains(PrivilegeConstants.MY_PROSPECT_READ));
	}
	
	public boolean isCanEditMyProspectPages(){
		return (isCanAdminDocuments() ||
				_privs.contains(PrivilegeConstants.MY_PROSPECT_PAGE_EDIT));
	}

	
	//---------------------- Admin ----------------------------------//
	
	public boolean isCanAdminDocuments(){
		// The root of the derived checks above. Removing this privilege from a user withdraws
		// every edit and read right that was granted only through it.
		return _privs.contains(PrivilegeConstants.ADMIN_DOCUMENTS);
	}
	
	//---------------------- Mapping ----------------------------------//
	
	public boolean isCanEditMappings(){
		// From here on each check is a single lookup with no implied privileges, so, for example,
		// holding MappingEdit alone leaves isCanViewMappings false.
		return _privs.contains(PrivilegeConstants.MAPPING_EDIT);
	}
	
	public boolean isCanViewMappings(){
		return _privs.contains(PrivilegeConstants.MAPPING_VIEW);
	}
	
	//---------------------- Agent ----------------------------------//
	
	public boolean isCanEditAgents(){
		return _privs.contains(PrivilegeConstants.AGENT_EDIT);
	}
	
	public boolean isCanViewAgents(){
		return _privs.contains(PrivilegeConstants.AGENT_VIEW);
	}
	
	//---------------------- User ----------------------------------//
	
	public boolean isCanEditUsers(){
		return _privs.contains(PrivilegeConstants.USER_EDIT);
	}
	
	public boolean isCanViewUsers(){
		return _privs.contains(PrivilegeConstants.USER_VIEW);
	}

	//---------------------- Entity Data ----------------------------------//
	
	public boolean isCanEditEntityData(){
		return _privs.contains(PrivilegeConstants.ENTITY_DATA_EDIT);
	}
	
	public boolean isCanEntityDataView(){
		return _privs.contains(PrivilegeConstants.ENTITY_DATA_VIEW);
	}
	
	//---------------------- Datasource ----------------------------------//
	
	public boolean isCanEditDatasources(){
		return _privs.contains(PrivilegeConstants.DATASOURCE_EDIT);
	}
	
	public boolean isCanViewDatasources(){
		return _privs.contains(PrivilegeConstants.DATASOURCE_VIEW);
	}
	
	//---------------------- Holiday Calendar ----------------------------------//
	
	public boolean isCanEditHolidays(){
		return _privs.contains(PrivilegeConstants.HOLIDAY_EDIT);
	}

	//---------------------- Data Import / Export ----------------------------------//
	
	public boolean isCanImportData(){
		return _privs.contains(PrivilegeConstants.DATA_IMPORT);
	}
	
	public boolean isCanExportData(){
		return _privs.contains(PrivilegeConstants.DATA_EXPORT);
	}

	//---------------------- UDC ----------------------------------//
	
	public boolean isCanEditUdcs(){
		return _privs.contains(PrivilegeConstants.UDC_EDIT);
	}
	
	public boolean isCanViewUdcs(){
		return _privs.contains(PrivilegeConstants.UDC_VIEW);
	}

	//---------------------- Misc Single Use Constants ----------------------------------//
	
	public boolean isShowAllUsers(){
		return _privs.contains(PrivilegeConstants.SHOW_ALL_USERS);
	}

	public boolean isShowAllFolders(){
		return _privs.contains(PrivilegeConstants.SHOW_ALL_FOLDERS);
	}

	
	/**
	 * The alarm checks are independent, so holding AlarmManagerAccess does not make the viewer or
	 * exporter checks true.
	 */
	public boolean isAlarmViewerAccessible(){
		return _privs.contains(PrivilegeConstants.ALARM_VIEWER_ACCESS);
	}

	public boolean isAlarmExporterAccessible(){
		return _privs.contains(PrivilegeConstants.ALARM_EXPORTER_ACCESS);
	}

	public boolean isAlarmManagerAccessible(){
		return _privs.contains(PrivilegeConstants.ALARM_MANAGER_ACCESS);
	}
	
	/**
	 * Prints only the privilege set and the remote server list. The user name and the
	 * remote-servers-defined flag are left out.
	 */
	public String toString(){
		return new StringBuffer()
							.append(super.toString())
							.append(" -- \n")
                			.append("_privs =<")
                			.append(_privs == null? "NULL" : _privs.toString())
                			.append(">")
							.append("_readableRemoteServers =<")
							.append(_readableRemoteServers == null? "NULL" : _readableRemoteServers.toString())
                			.append(">")
							.append("\n")
							.toString();
	}
}
