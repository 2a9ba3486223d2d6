/*
 * Holds the report definition value for the chosen data source and a utility manager that matches
 * it, and notifies listeners when the selection changes. Selecting a system, by index or directly,
 * asks the report definition session for a fresh value only when the data source differs from the
 * loaded one. The utility manager is fetched lazily and dropped whenever its data source no longer
 * matches the value's. A loaded value whose data source key is null counts as enterprise.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.monitor.cache.repository.Servers;
import com.jalnorex.prospect.web.persistence.ConnectionException;

import java.rmi.RemoteException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReportTypeSelectionBean extends BaseReportingBean {	
	
	
    /**
     * Package-private; reset and setReportDefValue replace it without firing a selection event.
     */
    WmReportDefValue _reportDefValue;
    /**
     * Cached manager that getUtilityManager checks against the current value's data source on
     * every call.
     */
    WmReportDefUtilityManager _mgr;
    private Log _log = LogFactory.getLog(getClass());
	private WmReportableDataSource[] _remoteSystems;
	private final static boolean CACHE_SYSTEM_LIST = false;
	
	
	public ReportTypeSelectionBean(GlobalReportingCache glo) {
	    super(glo);
	}
	
	
	/**
	 * Asks the session on every call, overwriting the stored array each time. A LocalizedException
	 * is rethrown as ForwardLocalizedException and a RemoteException as ConnectionException.
	 */
	public WmReportableDataSource[] getRemoteSystems() {
		  try {
			  _remoteSystems = getReportDefinitionSession().getReportableDataSources();
		  }
		  catch(LocalizedException le) {
			  String logMessage = "Could not obtain remoteSystems using getReportableDataSources().";
			  _log.error("Could not obtain remoteSystems using getReportableDataSources().", le);	
			  throw new ForwardLocalizedException("Could not obtain remoteSystems using getReportableDataSources().", le);			
		  }
		  catch (RemoteException re) {
		      _log.error(re.getMessage(), re);
		      throw new ConnectionException("Got Remote exception when getting list of remote systems, typical case of bad connection!", 
		      			  re);
		  }
		return _remoteSystems;
	}


	public void setSelectedSystemIndex(int index) {
		// The index is 1-based; 0 deselects the system.
		index--;
        // With two systems: index 2 becomes 1 and selects the second; index 3 becomes 2 and
        // throws; index 0 becomes -1 and deselects. Each getRemoteSystems call here is a separate
        // session fetch.
        if (index >= getRemoteSystems().length) {
            throw new IllegalStateException(
                    "Tried to select a non-existent system indexed by " + index);
        }
		WmReportableDataSource system = null;
		// A negative index deselects the system.
		if(index >= 0) {
			system = getRemoteSystems()[index];
		}
		setSelectedSystem(system);
	}
	
	
	public void setSelectedSystem(WmReportableDataSource system) {
		WmDataSourcePk sysPk = null; 
		if(system!=null) {
			sysPk = system.getDataSourcePk();
		}

		// Refetch only when nothing is loaded yet or when the requested key, null included,
		// differs from the loaded one; reselecting the same system keeps the current value and
		// fires no event.
		if( (_reportDefValue==null) ||
		    (sysPk==null&&_reportDefValue.getDataSourcePk()!=null)||
		    (sysPk!=null&&!sysPk.equals(_reportDefValue.getDataSourcePk()))) 
		{
		  try {
			  _reportDefValue = getReportDefinitionSession().getRepDefValue(sysPk);	
			  // Fired only after the new value is stored, so listeners read the new selection; if
			  // the fetch throws, the old value stays.
			  fireSelectionChangedEvent(this);
		  }
		  catch(LocalizedException le) {
		      String logMessage = new StringBuffer().append("Could not get the report definition value to set the remote system.  System = <.").append(system).append(">.").toString();
		      _log.error(logMessage, le);		  	
			  throw new ForwardLocalizedException(logMessage, le);
		  }
		  catch (RemoteException re) {
		      _log.error(re.getMessage(), re);
		      throw new ConnectionException("Got Remote exception when creating a new report definition, typical case of bad connection!", 
		      			  re);
		  }		  	
		}
		return;
	}
	public boolean isEnterprise()
	{
		boolean out=false;
		if (_reportDefValue!=null)
			out = (_reportDefValue.getDataSourcePk() == null);
		return out;
	}
	
	
	/**
	 * Returns null for an enterprise value and throws only when no value has been loaded.
	 */
	public WmDataSourcePk getSelectedSystem() {
		WmDataSourcePk system = null;
		if(_reportDefValue!=null) {
			system = _reportDefValue.getDataSourcePk();
		}
		else {
			throw new IllegalStateException("The system has not been selected yet.");
		}
		return system;
	}


    public void reset() {
        reset(null);
    }

    /**
     * Leaves the cached manager alone; getUtilityManager discards it later if the data source
     * changed.
     */
    public void reset(WmReportDefValue reportDefValue) {
        _reportDefValue = reportDefValue;
    }
	public WmReportDefValue getRepDefValue() {
		return _reportDefValue;
	}
	public WmReportDefUtilityManager getUtilityManager() {
		// A manager for source A is discarded when the value is for B or has a null key; a
		// null-key manager survives only while the value's key is also null.
		if(_reportDefValue==null) {
			_mgr = null;
		}
		else if(_mgr!=null) {
			if(_mgr.getDataSourcePk()==null) {
				if(_reportDefValue.getDataSourcePk()!=null) {
					_mgr = null;
				}
			}
			else if(!_mgr.getDataSourcePk().equals(_reportDefValue.getDataSourcePk())) {
				_mgr = null;
			}
		}

		// The value's key, null included, is passed to the session; only a RemoteException is
		// handled, as ConnectionException.
		if( (_reportDefValue != null) && (_mgr==null)) {	
			try {
				_mgr = getReportDefinitionSession().getReportDefUtilityManager(_reportDefValue.getDataSourcePk());
				if (_log.isDebugEnabled()){
					_log.debug("FETCHED NEW UTILILTY MANAGER");
				}
			}
			catch (RemoteException re) {
			    _log.error(re.getMessage(), re);
			    throw new ConnectionException("Got Remote exception when creating a new report definition utility manager, typical case of bad connection!",
			    		re);
			}
		}
		return _mgr;
	}
    public void setReportDefValue(WmReportDefValue value) {
        _reportDefValue = value;
    }

    public boolean isDataSourceValid(String dataSourceName) {
				
		// A name unknown to the Servers registry is rejected without asking the session.
		if ( Servers.getInstance().contains(dataSourceName)== false ){
			return false;
		}
		else{

			WmDataSourcePk dataSourcePk = new WmDataSourcePk(dataSourceName);
			WmReportableDataSource remoteSystem = null;
			try {
					remoteSystem = getReportDefinitionSession().getReportableDataSource(dataSourcePk);
			}
			catch(LocalizedException le) {
				String logMessage = "Could not obtain remoteSystem using getReportableDataSource().";
				_log.error("Could not obtain remoteSystem using getReportableDataSource().", le);	
				throw new ForwardLocalizedException("Could not obtain remoteSystem using getReportableDataSource().", le);
			}
			catch (RemoteException re) {
				_log.error(re.getMessage(), re);
				throw new ConnectionException("Got Remote exception when getting list of remote systems, typical case of bad connection!", 
								re);
			}
				
				boolean remoteSystemExist = false;
			// Valid only when the session returns a data source and the user may edit or run web
			// reports on it.
			if (remoteSystem != null){
				if ( remoteSystem.isUserAbleToEditWebReports() || remoteSystem.isUserAbleToRunWebReports() ){
					remoteSystemExist = true;
				}
			}

			return remoteSystemExist;
		}
		
    }
}
