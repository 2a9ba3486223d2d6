/*
 * Assembles a report definition editor from six cooperating selection beans that share one
 * GlobalReportingCache, and answers data-source and time-slice questions through the
 * type-selection bean. The constructor builds the beans in dependency order, so each later bean
 * receives the earlier one it relies on. It then registers listeners: a report type change reaches
 * the focal entity and date scope beans, and a focal entity change reaches fields, filters and
 * extended functions. The type-selection bean owns the current report definition value and its
 * utility manager, and the getters here read through it.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportableDataSource;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.persistence.ConfigurationException;

import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReportDefinitionBean extends BaseReportingBean {
	private ReportTypeSelectionBean _reportDefTypeBean;
	private FocalEntityBean _focalEntityBean;
	private FieldSelectionBean _fieldSelectionBean;
	private FilterSelectionBean _filterSelectionBean;	
	private DateTimeScopeBean _dtScopeBean;	
	private ExtendedFunctionsBean _extFunctionsBean;
	/**
	 * Built lazily by getDsMappings and never cleared in this class, so it keeps the data sources
	 * seen on its first call.
	 */
	private TreeMap _dsMappings;
    private Log _log = LogFactory.getLog(getClass());

	public ReportDefinitionBean(HttpServletRequest request, GlobalReportingCache glo) {
        super(glo);

		_reportDefTypeBean = new ReportTypeSelectionBean(glo);
		_focalEntityBean = new FocalEntityBean(glo, _reportDefTypeBean);
		_fieldSelectionBean = new FieldSelectionBean(glo, _focalEntityBean);
		_filterSelectionBean = new FilterSelectionBean(glo, _focalEntityBean);	
		_dtScopeBean = new DateTimeScopeBean(request, glo, _reportDefTypeBean);
		// Receives this bean rather than a sibling, so it can reach any of the other beans through
		// the getters below.
		_extFunctionsBean = new ExtendedFunctionsBean(glo, this);
		
		
		// Sources are wired before any reset or selection happens, so the first selection change
		// already propagates. The extended-functions bean listens to the focal entity bean and is
		// also registered below as a source for it, so events can flow both ways between those
		// two.
		_reportDefTypeBean.registerSelectionChangeListener(_focalEntityBean);
		_reportDefTypeBean.registerSelectionChangeListener(_dtScopeBean);
		
		_focalEntityBean.registerSelectionChangeListener(_fieldSelectionBean);
		_focalEntityBean.registerSelectionChangeListener(_filterSelectionBean);
		_focalEntityBean.registerSelectionChangeListener(_extFunctionsBean);
		
		_filterSelectionBean.registerSelectionChangeListener(_extFunctionsBean);
		
		_extFunctionsBean.registerSelectionChangeListener(_focalEntityBean);

		_fieldSelectionBean.registerSelectionChangeListener(_extFunctionsBean);		
	}
	
	public void reset() {
		this.reset(null);
	}
	
	/**
	 * The type bean is reset first so that the dependent beans reset after the new value, or null,
	 * is in place; passing null clears the current definition.
	 */
	public void reset(WmReportDefValue reportDefValue) {
		_reportDefTypeBean.reset(reportDefValue);
		_focalEntityBean.reset();
		_fieldSelectionBean.reset();
		_dtScopeBean.reset();
		_extFunctionsBean.reset();
	}

	public WmReportDefValue getReportDefValue() {
		return _reportDefTypeBean.getRepDefValue();
	}
	
	public WmReportDefUtilityManager fetchReportDefUtilityManager() {
		return _reportDefTypeBean.getUtilityManager();
	}

	public DateTimeScopeBean getDtScopeBean() {
		return _dtScopeBean;
	}

	public ExtendedFunctionsBean getExtFunctionsBean() {
		return _extFunctionsBean;
	}

	public FieldSelectionBean getFieldSelectionBean() {
		return _fieldSelectionBean;
	}

	public FilterSelectionBean getFilterSelectionBean() {
		return _filterSelectionBean;
	}

	public FocalEntityBean getFocalEntityBean() {
		return _focalEntityBean;
	}

	public ReportTypeSelectionBean getReportDefTypeBean() {
		return _reportDefTypeBean;
	}

	public void setReportDefValue(WmReportDefValue value) {
		_reportDefTypeBean.setReportDefValue(value);
	}

	/**
	 * Keys compare ignoring case, and only the first data source with a given name is kept:
	 * systems named "Sales" then "SALES" give one entry holding the "Sales" source. The map is
	 * filled from a single getRemoteSystems call, which goes to the session.
	 */
	public TreeMap getDsMappings() {
			if (_dsMappings == null) 
			{
			WmReportableDataSource[] systems =  _reportDefTypeBean.getRemoteSystems();
			_dsMappings = new TreeMap(String.CASE_INSENSITIVE_ORDER);

			WmReportableDataSource rds = null;
			String dsName = null;
			for (int i = 0; i < systems.length; i++) 
			{
				dsName = systems[i].getDataSourcePk().getName();
				rds = (WmReportableDataSource) _dsMappings.get(dsName);
				if (rds == null) 
				{
					_dsMappings.put(dsName, systems[i]);
				}
			}
		}
		return _dsMappings;
	}
	
	/**
	 * Returns the minimum GB time slice everyone can view in this report
	 * definition.
	 */
	public int getGroupByTimeLowerLimit() {
		// Without a type bean or a utility manager there is nothing to ask, so the method falls
		// through to 24 at its end.
		if (_reportDefTypeBean != null && _reportDefTypeBean.getUtilityManager() != null) 
		{
			// Failures from the utility manager are logged and translated:
			// IllegalArgumentException and IllegalStateException become ConfigurationException,
			// and LocalizedException becomes ForwardLocalizedException.
			try {
				return _reportDefTypeBean.getUtilityManager().getTimeSlices();
			}
			catch (IllegalArgumentException iae)
			{
				final String logMessage = "Could not retrieve (GB) time slices from the utility manager for the ReportDefinitionBean, due to missing spooled connection.";
				_log.error(logMessage,iae);
				throw new ConfigurationException(logMessage,iae);
			}
			catch (IllegalStateException ise)
			{
				final String logMessage = "Could not retrieve (GB) time slices from the utility manager for the ReportDefinitionBean, due to missing datasource.";
				_log.error(logMessage,ise);
				throw new ConfigurationException(logMessage,ise);
			}
			catch (LocalizedException e)
			{
				final String logMessage = "Could not retrieve (GB) time slices from the utility manager for the ReportDefinitionBean.";
				_log.error(logMessage,e);
				throw new ForwardLocalizedException(logMessage,e);
			}
		}
		// Returned whenever the guard above fails.
		return 24; // cheesy little sentinel. 
	}
	
	public int getBHLowerLimit() {
		// Unlike the group-by limit, this needs a report definition value whose report spec has a
		// focal entity; getReportSpec() itself is not null-checked. With a value present,
		// getUtilityManager fetches a manager if none is cached.
		if (_reportDefTypeBean != null && _reportDefTypeBean.getRepDefValue() != null && _reportDefTypeBean.getRepDefValue().getReportSpec().getFocalEntity() != null) 
		{
			try {
				return _reportDefTypeBean.getUtilityManager().getBHTimeSlices();
			}
			catch (IllegalArgumentException iae)
			{
				final String logMessage = "Could not retrieve (BH) time slices from the utility manager for the ReportDefinitionBean, due to missing spooled connection.";
				_log.error(logMessage,iae);
				throw new ConfigurationException(logMessage,iae);
			}
			catch (IllegalStateException ise)
			{
				final String logMessage = "Could not retrieve (BH) time slices from the utility manager for the ReportDefinitionBean, due to missing datasource.";
				_log.error(logMessage,ise);
				throw new ConfigurationException(logMessage,ise);
			}
			catch (LocalizedException e)
			{
				final String logMessage = "Could not retrieve BH time slices from the utility manager for the ReportDefinitionBean.";
				_log.error(logMessage,e);
				throw new ForwardLocalizedException(logMessage,e);
			}			
		}
		return 24; // cheesy little sentinel. 
	}
	
	/**
	 * Returns the minimum GB time slice everyone can view in this report
	 * definition.
	 */
	public int getTimeSliceGranularity() {
		// getUtilityManager returns null whenever the definition value is null, so the extra value
		// check gives the same outcome as the guard in getGroupByTimeLowerLimit; both read
		// getTimeSlices.
		if (_reportDefTypeBean != null && _reportDefTypeBean.getRepDefValue() != null && _reportDefTypeBean.getUtilityManager() != null) 
		{
			try {
				return _reportDefTypeBean.getUtilityManager().getTimeSlices();
			}
			catch (IllegalArgumentException iae)
			{
				final String logMessage = "Could not retrieve time slices from the utility manager for the ReportDefinitionBean, due to missing spooled connection.";
				_log.error(logMessage,iae);
				throw new ConfigurationException(logMessage,iae);
			}
			catch (IllegalStateException ise)
			{
				final String logMessage = "Could not retrieve time slices from the utility manager for the ReportDefinitionBean, due to missing datasource.";
				_log.error(logMessage,ise);
				throw new ConfigurationException(logMessage,ise);
			}
			catch (LocalizedException e)
			{
				final String logMessage = "Could not retrieve time slices from the utility manager for the ReportDefinitionBean.";
				_log.error(logMessage,e);
				throw new ForwardLocalizedException(logMessage,e);
			}
		}
		return 24; // cheesy little sentinel. 
	}
}
