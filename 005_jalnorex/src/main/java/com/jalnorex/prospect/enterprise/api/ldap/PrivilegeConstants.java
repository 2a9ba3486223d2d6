/*
 * Holds the privilege names that PrivilegesBean looks up in a user's privilege set. Each lookup is
 * an exact, case-sensitive match on the string value, so the value is what counts, not the
 * constant's name. Changing a value changes which incoming privilege names are recognised, while
 * renaming a constant does not.
 */
package com.jalnorex.prospect.enterprise.api.ldap;

/**
 * Class for storing privilege constants.
 */
public class PrivilegeConstants {

	//////////////////////
	//---- Alarm Manager privileges
	//////////////////////
	public static final String ALARM_VIEWER_ACCESS   = "AlarmViewerAccess";
	/**
	 * PrivilegesBean checks each of the three alarm privileges on its own, so holding the manager
	 * privilege does not also grant viewer or exporter access.
	 */
	public static final String ALARM_EXPORTER_ACCESS = "AlarmExporterAccess";
	public static final String ALARM_MANAGER_ACCESS  = "AlarmManagerAccess";
	
	//////////////////////
	//---- Enterprise Report privileges
	//////////////////////
	public static final String ENTERPRISE_REPORT_DEFINITION_READ = "EnterpriseReportDefinitionRead";
	/**
	 * Holding this also lets PrivilegesBean report read access to enterprise report definitions,
	 * and ADMIN_DOCUMENTS grants the same edit right without it.
	 */
	public static final String ENTERPRISE_REPORT_DEFINITION_EDIT = "EnterpriseReportDefinitionEdit";
	/**
	 * Run implies read in PrivilegesBean but not edit, and ADMIN_DOCUMENTS does not grant run.
	 */
	public static final String ENTERPRISE_REPORT_DEFINITION_RUN  = "EnterpriseReportDefinitionRun";

	//////////////////////
	//---- Web Report privileges
	//////////////////////
	public static final String WEB_REPORT_DEFINITION_READ        = "WebReportDefinitionRead";
	/**
	 * Edit implies read for web report definitions, and ADMIN_DOCUMENTS also grants it.
	 */
	public static final String WEB_REPORT_DEFINITION_EDIT        = "WebReportDefinitionEdit";
	/**
	 * Run implies read but not edit, and ADMIN_DOCUMENTS does not grant it.
	 */
	public static final String WEB_REPORT_DEFINITION_RUN         = "WebReportDefinitionRun";

	//////////////////////
	//---- Report Template privileges
	//////////////////////
	public static final String REPORT_TEMPLATE_READ              = "ReportTemplateRead";
	/**
	 * Edit implies read for report templates, and ADMIN_DOCUMENTS also grants it.
	 */
	public static final String REPORT_TEMPLATE_EDIT              = "ReportTemplateEdit";

	//////////////////////
	//---- Schedule privileges
	//////////////////////
	public static final String SCHEDULE_DEFINITION_EDIT          = "ScheduleDefinitionEdit";
	/**
	 * Read on schedules also follows from SCHEDULE_DEFINITION_EDIT or ADMIN_DOCUMENTS.
	 */
	public static final String SCHEDULE_DEFINITION_READ          = "ScheduleDefinitionRead";

	/**
	 * The remote report read and run privileges are checked separately, so run does not imply
	 * read.
	 */
	public static final String REMOTE_REPORT_READ                = "RemoteReportRead";
	public static final String REMOTE_REPORT_RUN                 = "RemoteReportRun";

	/**
	 * Checked alone, with no privilege that implies it.
	 */
	public static final String REMOTE_DOCUMENT_READ              = "RemoteDocumentRead";

	public static final String PERSONAL_DOCUMENT_OWNS            = "PersonalDocumentOwns";

	//////////////////////
	//---- Vault Document privileges
	//////////////////////
	public static final String VAULT_DOCUMENT_READ               = "VaultDocumentRead";
	/**
	 * Edit implies read for vault documents, and ADMIN_DOCUMENTS also grants edit.
	 */
	public static final String VAULT_DOCUMENT_EDIT               = "VaultDocumentEdit";

	//////////////////////
	//---- MyProspect privileges
	//////////////////////
	public static final String MY_PROSPECT_READ				     = "MyFavoritePageRead";
	/**
	 * Edit implies read for MyProspect pages, and ADMIN_DOCUMENTS also grants edit. Both values
	 * differ in wording from their constant names, and lookups use the values.
	 */
	public static final String MY_PROSPECT_PAGE_EDIT             = "MyFavoritePageEdit";

	// Grants edit rights on report, schedule, vault and MyProspect documents.
	public static final String ADMIN_DOCUMENTS                   = "AdminDocuments";
	public static final String ADMIN_REPORT_RESULTS              = "AdminReportResults";
	/**
	 * Checked alone by isCanEditAutoDownload, and no other privilege implies it.
	 */
	public static final String AUTO_DOWNLOAD_CAN_EDIT            = "AutoDownloadEdit";
	
	//////////////////////
	//---- Mapping privileges
	//////////////////////
	public static final String MAPPING_EDIT                      = "MappingEdit";
	/**
	 * Mapping edit and view are checked independently, so edit does not imply view. The same flat
	 * pattern holds for agents, users, entity data, datasources, data import and export, and UDCs.
	 */
	public static final String MAPPING_VIEW                      = "MappingView";
	
	//////////////////////
	//---- Agent privileges
	//////////////////////
	public static final String AGENT_EDIT                        = "AgentEdit";
	public static final String AGENT_VIEW                        = "AgentView";
	
	//////////////////////
	//---- User privileges
	//////////////////////
	public static final String USER_EDIT                         = "UserEdit";
	public static final String USER_VIEW                         = "UserView";
	
	//////////////////////
	//---- Entity Data privileges
	//////////////////////
	public static final String ENTITY_DATA_EDIT                  = "EntityDataEdit";
	public static final String ENTITY_DATA_VIEW                  = "EntityDataView";
	
	//////////////////////
	//---- DataSource privileges
	//////////////////////
	public static final String DATASOURCE_EDIT                   = "DatasourceEdit";
	public static final String DATASOURCE_VIEW                   = "DatasourceView";
	
	//////////////////////
	//---- Holiday Calendar privileges
	//////////////////////
	public static final String HOLIDAY_EDIT                      = "HolidayEdit";
	
	//////////////////////
	//---- Data Import / Export privileges
	//////////////////////
	public static final String DATA_IMPORT                       = "DataImport";
	public static final String DATA_EXPORT                       = "DataExport";

	//////////////////////
	//---- UDC privileges
	//////////////////////
	public static final String UDC_EDIT                          = "UDCsEdit";
	public static final String UDC_VIEW                          = "UDCsView";
	
	//////////////////////
	//---- Remote UDC privileges
	//////////////////////
	public static final String REMOTE_UDC_READ                   = "RemoteUDCRead";
	public static final String REMOTE_UDC_EDIT                   = "RemoteUDCEdit";
	public static final String REMOTE_UDC_ADMIN                  = "RemoteUDCAdmin";
	public static final String REMOTE_UDC_RENAME                 = "RemoteUDCRename";

	//////////////////////
	//---- Misc other privileges
	//////////////////////
	public static final String SHOW_ALL_USERS                    = "ShowAllUsers";
	/**
	 * The two show-all privileges are each checked alone, and nothing else grants them.
	 */
	public static final String SHOW_ALL_FOLDERS                  = "ShowAllFolders";
}
