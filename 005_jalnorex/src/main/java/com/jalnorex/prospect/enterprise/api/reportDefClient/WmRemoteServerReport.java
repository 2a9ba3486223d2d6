package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

/**
 * Describes a report defined and stored on another server that is to be run
 * from this server. This class has its own WmDateTimeScope and scenario
 * overrides.
 * 
 *
 */
public class WmRemoteServerReport {

    WmDataSourcePk _sys;
    WmReportDefPk _pk;
    WmDateTimeScope _ovrDtScope;
    String _remoteUserName;
    WmScenario _ovrScenario;
    /**
     * Purging is automatic unless this is cleared.
     */
    boolean _autoPurge = true;
    /**
     * An interval of 0 is allowed; only negative values fail validation.
     */
    int _purgeInterval = 0;
    
    /**
     * Set the Server that the Report will be run on.
     *
     * @param sys The new server.
     */
    public void setDataSourcePk(WmDataSourcePk sys) {
        _sys = sys;
    }

    /**
     * @return the set Server that the Report will be run on
     */
    public WmDataSourcePk getDataSourcePk() {
        return _sys;
    } 
      
    /**
     * Sets the report to be run.
     *
     * @param pk The report's primary key.
     */
    public void setReportDefPk(WmReportDefPk pk) {
        _pk = pk;
    }
    
    
    /**
     * Sets the WmDateTimeScope that the report will be run with. 
     * 
     * @param ovrDtScope The new date time scope.
     */
    public void setDtScope(WmDateTimeScope ovrDtScope) {
        _ovrDtScope = ovrDtScope;
        
    }

    /**
     * Gets the WmDateTimeScope that the report will be run with. 
     *
     * @return the WmDateTimeScope that the report will be run with.
     */
    public WmDateTimeScope getDtScope() {
        return _ovrDtScope;
    }

    /**
     * Gets the report's primary key.
     *
     * @return primary key.
     */
    public WmReportDefPk getReportDefPk() {
        return _pk;
    }

    
    /**
     * Sets the Remote User Name to be used, since it's not necesssarily the same as the user name on the machine that is 
     * doing the querying.
     * 
     * @param remoteUserName The new user name.
     */
    public void setRemoteUserName(String remoteUserName) {
        _remoteUserName = remoteUserName;
    }

    /**
     * Gets the Remote User Name that will ber used and remains null until it is set.
     *
     * @return Remote User Name.
     */
    public String getRemoteUserName() {
        return _remoteUserName;
    }
    
    
    /**
     * Sets the scenario to be used for this query.
     * 
     * @param ovrScenario The new scenario.
     */
    public void setOvrScenario(WmScenario ovrScenario) {
        _ovrScenario = ovrScenario;
    }

    /**
     * Gets the scenario to be used for this query.
     * 
     * @return The scenario used for this query.
     */
    public WmScenario getOvrScenario() {
        return _ovrScenario;
    }
    
    
    /**
     * Sets whether the retrieved data is purged automatically.
     * 
     * @param autoPurge true (the default) is to automatically purge (standard) and set to false if it is meant to be purged via API.
     */
    public void setAutoPurge(boolean autoPurge) {
        _autoPurge = autoPurge;
        
    }



    /**
     * Returns whether the retrieved data is purged automatically. The default is true.
     * 
     * @return Auto purge setting.
     */
    public boolean getAutoPurge() {
        return _autoPurge;
    }
    
    /**
     * Sets the interval used by the auto purge.
     * 
     * @param purgeInterval The new purge interval. 
     */
    public void setPurgeInterval(int purgeInterval) {
        _purgeInterval = purgeInterval;
    }

    /**
     * Gets the interval used by the auto purge.
     * 
     * @return The interval used in the auto purge.
     */
    public int getPurgeInterval() {
        return _purgeInterval;
    }
    
    
    /**
     * Validitity assessment.
     *
     * @throws LocalizedException if this instance isn't valid.
     */
    public void valid() throws LocalizedException {

        LocalizedMessage message = validate();
        if (message != null) {
            throw new LocalizedException(message);
        }
    }

    /**
     * Validitity assessment. The remote user name is required.
     *
     * @return LocalizedMessage describing the problem, or null if valid.
     */
    public LocalizedMessage validate() {

        LocalizedMessage result = null;
        
        // Checks run in order and return the first failure. The date/time scope is validated only
        // if everything before it passes.
        if (_sys == null) {
            result = new LocalizedMessage("report.definition.remote.null_system");
        } else if (_sys.getName() == null) {
            result = new LocalizedMessage("report.definition.remote.null_datasource");
        } else if (_remoteUserName == null) {
            result = new LocalizedMessage("report.definition.remote.null_user_name");        
        } else if (_pk == null) {
            result = new LocalizedMessage("report.definition.remote.null_reportdef_pk");
        } else if (_pk.getId() < 0) {
            result = new LocalizedMessage("report.definition.remote.invalid_reportdef_pk", new Integer(_pk.getId()));
        } else if (_purgeInterval < 0) {
            result = new LocalizedMessage("report.definition.remote.invalid_purge_interval", new Integer(_purgeInterval));
        } else if (_ovrScenario != null) { 
            result = _ovrScenario.validate();
        }

        if ((result == null) && (_ovrDtScope != null)) {
            result = _ovrDtScope.validate();
        }
        
        return result;
    }  // end of method validate
}
