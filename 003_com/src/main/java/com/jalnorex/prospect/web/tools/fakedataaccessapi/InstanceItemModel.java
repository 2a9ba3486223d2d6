package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import com.jalnorex.prospect.enterprise.api.WmInstanceItem;

import java.lang.ref.WeakReference;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A model class encapsulating information about a specific instance item for a
 * certain data source, for a certain entity.
 */
class InstanceItemModel {

	private final Log LOG = LogFactory.getLog(getClass());
	WmInstanceItem _instanceItem;
	RowData _rowData;
	private WeakReference _dataSourceModelWR;

	/**
	 * Construct an instance item model for the given instance item belonging to
	 * the given data source for the given entity
	 */
	protected InstanceItemModel(DataSourceModel dataSourceModel,
			WmInstanceItem instanceItem) {

		if(LOG.isDebugEnabled()) {
			LOG.debug(new StringBuffer("            ").append("Instantiating DataSourceModel for entity: ")
					.append(dataSourceModel.getEntityModel().getEntity().getEntityName())
					.append(", dataSource: ")
					.append(dataSourceModel.getDataSource().getName())
					.append(", instanceItem: ")
					.append(instanceItem.getKeyData()[0]).toString());
		}

		// Held weakly so this model does not keep its data source model reachable; once that is
		// collected, getDataSourceModel returns null and the calls below throw.
		_dataSourceModelWR = new WeakReference(dataSourceModel);
		_instanceItem = instanceItem;
		// Must run after the weak reference is set, since initRowData reads the enterprise dates
		// through it.
		initRowData();

	}

	private void initRowData() {
		EnterpriseModel enterpriseModel = getDataSourceModel()
				.getEntityModel().getEnterpriseModel();
		// Each new RowData takes the next static seed, so the order in which item models are built
		// decides which random data each one gets.
		_rowData = new RowData(enterpriseModel.getDataInceptionDate(),
				enterpriseModel.getDataTerminationDate());
	}

	protected DataSourceModel getDataSourceModel() {
		return (DataSourceModel) _dataSourceModelWR.get();
	}

	protected WmInstanceItem getInstanceItem() {
		return _instanceItem;
	}

	/**
	 * Calculates a coalesced data availability for this instance item for the
	 * given date range interval starting at dateRangeIntervalStart
	 */
	protected int calculateCoalescedAvailability(
			Date dateRangeIntervalStart, long dateRangeIntervalDurationInMillis) {
		
		if(LOG.isDebugEnabled()) {
			LOG.debug(new StringBuffer("    ")
				.append("Calculating coalesced availability for instance item '")
				.append(_instanceItem.getKeyData()[0])
				.append("'")
				.toString());
		}
		
		EnterpriseModel enterpriseModel = getDataSourceModel().getEntityModel().getEnterpriseModel();
		Date dataInceptionDate = enterpriseModel.getDataInceptionDate();
		Date dataTerminationDate = enterpriseModel.getDataTerminationDate();
		
		// Bail if it's before the inception date, after the termination date, or exactly equal
		// to the termination date. The data set end is NOT inclusive.
		if (dateRangeIntervalStart.before(dataInceptionDate)
				|| dateRangeIntervalStart.after(dataTerminationDate)
				|| dateRangeIntervalStart.equals(dataTerminationDate)) {
			return 0;
		}
		
		// Find the quarter hour segment index for this dateRangeIntervalStart
		int quarterHourSegmentIndex = (int)((dateRangeIntervalStart.getTime() - dataInceptionDate.getTime())
			/ 900000L);
		
		// Coalesce results for the entire start date / interval combination
		int availability = _rowData.determineSubSegmentCoalescedAvailability(
			quarterHourSegmentIndex,
			dateRangeIntervalDurationInMillis);
		
		return availability;
	}


}
