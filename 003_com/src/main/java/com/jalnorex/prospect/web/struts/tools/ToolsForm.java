/*
 * Builds and holds the Tools tab's mode selector and answers which mode is chosen. The constructor
 * and initialize set permission flags from data sources, session privileges, availability caller
 * permissions, a system property and the external applications list. getModeSelect then builds the
 * select once from the enterprise or non-enterprise mode list and removes each option whose flag
 * is false. The select is built lazily and cached, so flags changed after the first getModeSelect
 * call no longer affect it. The isIn...Mode checks compare the selected label with the mode
 * constants and need the select to exist, which isSelectSet reports.
 */
package com.jalnorex.prospect.web.struts.tools;

import com.jalnorex.common.Utilities;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.DeploymentProps;
import com.jalnorex.prospect.api.availability.AvailabilityCallerPermission;
import com.jalnorex.prospect.api.availability.AvailabilityManagerRemote;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.web.common.ejb.ConfigurationHelper;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.tools.UDCDelegate;

import java.rmi.RemoteException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;

public class ToolsForm extends ActionForm {
  
  private static final long serialVersionUID = 257325904368473224L;

  private static final Log _log = LogFactory.getLog(ToolsForm.class);

  public static final String USER_DEFINED_CALCULATIONS =
    "User Defined Calculations";
  public static final String CHECK_ENTERPRISE_DATA_AVAILABILITY =
    "Check Enterprise Data Availability";
  public static final String CHECK_REMOTE_DATA_AVAILABILITY =
    "Check Remote Data Availability";
  public static final String AUTODOWNLOAD_SETTINGS =
    "Autodownload Remote Schedules";
  public static final String ACCOUNT_MGMT =
    "Account Management";
  public static final String EXTERNAL_TOOLS =
    "External Tools";
  public static final String LICENSE_INFORMATION =
    "License Status";
  public static final String USER_ADMIN =
    "User Administration";    
  public static final String TOOLS_HELP =
    "Tools Help";    

  /**
   * Same order as the non-enterprise list plus the enterprise data-availability check; Tools Help
   * comes first in both.
   */
  public static final String[] MODES_ARRAY_ENTERPRISE = {
    TOOLS_HELP,
	USER_ADMIN,
	ACCOUNT_MGMT,
    AUTODOWNLOAD_SETTINGS,
    CHECK_ENTERPRISE_DATA_AVAILABILITY,
    CHECK_REMOTE_DATA_AVAILABILITY,
	USER_DEFINED_CALCULATIONS,
	EXTERNAL_TOOLS,
	LICENSE_INFORMATION
  };
  
  public static final String[] MODES_ARRAY_NON_ENTERPRISE = {
	TOOLS_HELP,
	USER_ADMIN,
	ACCOUNT_MGMT,
    AUTODOWNLOAD_SETTINGS,
    CHECK_REMOTE_DATA_AVAILABILITY,
	USER_DEFINED_CALCULATIONS,
	EXTERNAL_TOOLS,
	LICENSE_INFORMATION
  };
  
  /**
   * Transient, so it is not serialized with the form; it stays null until getModeSelect builds it.
   */
  private transient Select _modeSelect;
  
  /**
   * The flags start false. Those checked in getModeSelect hide their option while false, so they
   * must be set before the select is first built.
   */
  private boolean _canEditAutoDownload = false;
  private boolean _canViewUDCs = false;
  private boolean _canViewRemoteDataAvailability = false;
  private boolean _canViewEnterpriseDataAvailability = false;
  private boolean _canEditEnterpriseReportDefinitions = false;
  private boolean _canViewExternalTools = false;
  private boolean _canViewLicenseInfo = false;
  
  public ToolsForm()
  throws LocalizedException {
    super();
    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer()
          .append("Instantiating instance (invoked by: ")
          .append(Utilities.parentStackTraceElement())
          .append(")")
          .toString());
    }

	// If loading data sources throws RemoteException, the array stays empty and the user-defined
	// calculations option is hidden.
	UDCDelegate udcHelper = new UDCDelegate();
	Object[] datasources = new Object[0];
	
	try {
	  datasources = udcHelper.loadDatasources();
	}
	catch (RemoteException e) {
	  _log.error("Remote Exception");
	}

	setModeSelectCanViewUDCs(datasources.length != 0);
  }
  
  /**
   * Reads the "corePrivileges" PrivilegesBean from the session, so that attribute must be set
   * before this is called. It must also run before getModeSelect, since the select reads the flags
   * only once.
   */
  public void initialize(HttpServletRequest request) throws LocalizedException {
    PrivilegesBean pvBean = (PrivilegesBean) request.getSession().getAttribute("corePrivileges");
	setModeSelectCanEditAutoDownload(pvBean.isCanEditAutoDownload());
	setModeSelectCanEditEnterpriseReportDefinitions(pvBean.isCanEditEnterpriseReportDefinitions());

	AvailabilityManagerRemote availMgrRemote = SessionHelper.createAvailabilityManagerSession();
	try {
	  // Retrieve availability caller permissions
	  AvailabilityCallerPermission[] acpArray = availMgrRemote.getAvailabilityCallerPermissions();
	  boolean canViewEnterpriseAD = false;
	  boolean canViewRemoteAD = false;
	  // Data availability is offered only when this system property equals "true" in any case; if
	  // the property is missing or holds anything else, both data-availability flags stay false.
	  String enableDA =
	    System.getProperty("jalnorex.prospect.web.tools.dataavailability.enable");
	  // One matching permission is enough. For example, with the property set to "TRUE", an
	  // enterprise entry able to query enterprise data plus a remote entry unable to query remote
	  // data give enterprise true and remote false.
	  for (int i = 0; i < acpArray.length; i++) {
        if (acpArray[i].isEnterprise()) {
          if (acpArray[i].isUserAbleToQueryEnterpriseDataAvailability() &&
              "true".equalsIgnoreCase(enableDA)) {
            canViewEnterpriseAD = true;
          }
        } else {
          if (acpArray[i].isUserAbleToQueryRemoteDataAvailability() &&
              "true".equalsIgnoreCase(enableDA)) {
            canViewRemoteAD = true;
          }
        }
	  }
	  setModeSelectCanViewEnterpriseDataAvailability(canViewEnterpriseAD);
	  setModeSelectCanViewRemoteDataAvailability(canViewRemoteAD);
	  // Runs only when the permission call succeeds; after a RemoteException the data-availability
	  // and external tools flags keep their earlier values.
	  setModeSelectCanViewExternalTools();
	}
	catch (RemoteException e) {_log.error("Remote Exception");}
	
  }
  
  /**
   * The privilege alone is not enough: the "autodownloadgui" deployment feature must also be
   * enabled.
   */
  public void setModeSelectCanEditAutoDownload(boolean canEditAutoDownload) {
    _canEditAutoDownload =
      canEditAutoDownload
        && DeploymentProps.getInstance().isFeatureEnabled("autodownloadgui");
  }
  public void setModeSelectCanViewUDCs(boolean canViewUDCs) {
    _canViewUDCs = canViewUDCs;
  }
  public void setModeSelectCanEditEnterpriseReportDefinitions(boolean b) {_canEditEnterpriseReportDefinitions = b;}
  public void setModeSelectCanViewRemoteDataAvailability(boolean canViewDataAvailability) {
	_canViewRemoteDataAvailability = canViewDataAvailability;
  }
  public void setModeSelectCanViewEnterpriseDataAvailability(boolean canViewDataAvailability) {
	_canViewEnterpriseDataAvailability = canViewDataAvailability;
  }
  /**
   * Enabled only when the provider returns a non-empty list; a null list, an empty list or any
   * exception leaves it false.
   */
  private void setModeSelectCanViewExternalTools() {
    _canViewExternalTools = false;
    ExternalAppsProvider provider = new XmlExternalAppsProvider();
    try {
      List externalApps = provider.getExternalApps();
      if(externalApps != null && !externalApps.isEmpty()) {
        _canViewExternalTools = true;
      }
    }
    catch(Exception ex) {
      _log.error(new StringBuffer().append("Error whilst checking for external applications. ")
                                   .append(ex.getMessage())
                                   .toString(),
                 ex);
    }
  }

  /**
   * Built on the first call and then cached; any exception from the enterprise-config check is
   * rethrown as a RuntimeException.
   */
  public Select getModeSelect() {
    if (_modeSelect == null) {
	    boolean isEnterpriseConfig=false;
	      try {
			isEnterpriseConfig = ConfigurationHelper.isEnterpriseConfig();
		} catch (LocalizedException e) {
		  throw new RuntimeException("Unable to determine if app running in enterprise config!",e);
		} catch (Exception e) {
		  throw new RuntimeException("Unable to determine if app running in enterprise config!",e);
		}
	      if(isEnterpriseConfig){
	        _modeSelect =
	            	new Select(MODES_ARRAY_ENTERPRISE, null, MODES_ARRAY_ENTERPRISE, false);
	      }else{
	            _modeSelect =
	            	new Select(MODES_ARRAY_NON_ENTERPRISE, null, MODES_ARRAY_NON_ENTERPRISE, false);
	      }
      if (!_canEditAutoDownload) _modeSelect.removeOption(AUTODOWNLOAD_SETTINGS);
      if (!_canViewUDCs) _modeSelect.removeOption(USER_DEFINED_CALCULATIONS);
      // The enterprise availability check needs two flags: it is removed when either enterprise
      // report definitions can't be edited or enterprise data availability can't be viewed.
      if (!_canEditEnterpriseReportDefinitions) _modeSelect.removeOption(CHECK_ENTERPRISE_DATA_AVAILABILITY);
      if (!_canViewRemoteDataAvailability) _modeSelect.removeOption(CHECK_REMOTE_DATA_AVAILABILITY);
      if (!_canViewEnterpriseDataAvailability) _modeSelect.removeOption(CHECK_ENTERPRISE_DATA_AVAILABILITY);
      if (!_canViewExternalTools) _modeSelect.removeOption(EXTERNAL_TOOLS);

      // Index 0 picks the first remaining option; Tools Help leads both lists and none of the
      // checks above removes it.
      _modeSelect.setSelectedOptionIndex(0);
    }
    return _modeSelect;
  }
  
  /**
   * False until getModeSelect has run; before that, the isIn...Mode checks below would throw
   * NullPointerException.
   */
  public boolean isSelectSet() {
    return _modeSelect != null;
  }
  
  public boolean isInUDCMode() {
    return _modeSelect.getSelectedOptionLabel().equals(USER_DEFINED_CALCULATIONS);
  }
  
  public boolean isInCDAModeEnterprise() {
    return _modeSelect.getSelectedOptionLabel().equals(CHECK_ENTERPRISE_DATA_AVAILABILITY);
  }

  public boolean isInCDAModeRemote() {
    return _modeSelect.getSelectedOptionLabel().equals(CHECK_REMOTE_DATA_AVAILABILITY);
  }

  public boolean isInADSMode() {
    return _modeSelect.getSelectedOptionLabel().equals(AUTODOWNLOAD_SETTINGS);
  }
  
  public boolean isInAccountMgmtMode() {
	    return _modeSelect.getSelectedOptionLabel().equals(ACCOUNT_MGMT);
  }
  
  public boolean isInExternalToolsMode() {
    return _modeSelect.getSelectedOptionLabel().equals(EXTERNAL_TOOLS);
  }

  public boolean isInLicenseInfoMode() {
	return _modeSelect.getSelectedOptionLabel().equals(LICENSE_INFORMATION);
  }

  public boolean isInUserAdminMode() {
	return _modeSelect.getSelectedOptionLabel().equals(USER_ADMIN);
  }
  
  public boolean isInHelpMode() {
	return _modeSelect.getSelectedOptionLabel().equals(TOOLS_HELP);
  }

}
