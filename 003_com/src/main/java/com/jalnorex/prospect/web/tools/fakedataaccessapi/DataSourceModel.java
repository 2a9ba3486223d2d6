/*
 * Holds one entity's data on one data source as a fixed list of instance items, built once in the
 * constructor. Availability for an interval asks each item and merges the answers with
 * DAUtilities.coalesce: full when every item is full, none when no item has any, partial
 * otherwise.
 */
package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The fake data of one entity on one data source: INSTANCE_COUNT instance items, each with its own
 * random data.
 */
class DataSourceModel {

	static final int INSTANCE_COUNT = 3;

	private final EntityModel _entityModel;
	private final WmDataSourcePk _dataSource;
	private final List _instanceItemModels = new ArrayList();

	DataSourceModel(EntityModel entityModel, WmDataSourcePk dataSource) {
		_entityModel = entityModel;
		_dataSource = dataSource;
		// Keys count from 1, so entity CELL on data source remote gets CELL-remote-1,
		// CELL-remote-2 and CELL-remote-3; the session uses the first key element as instance id
		// and row description.
		for (int i = 1; i <= INSTANCE_COUNT; i++) {
			WmInstanceItem item = new WmInstanceItem();
			item.setKeyData(new String[] {entityModel.getEntity().getEntityName() + "-"
					+ dataSource.getName() + "-" + i});
			_instanceItemModels.add(new InstanceItemModel(this, item));
		}
	}

	EntityModel getEntityModel() {
		return _entityModel;
	}

	WmDataSourcePk getDataSource() {
		return _dataSource;
	}

	List getInstanceItemModels() {
		return _instanceItemModels;
	}

	/**
	 * The availability of all instance items together for the interval.
	 */
	int calculateCoalescedAvailability(Date dateRangeIntervalStart,
			long dateRangeIntervalDurationInMillis) {
		int[] availabilities = new int[_instanceItemModels.size()];
		for (int i = 0; i < availabilities.length; i++) {
			availabilities[i] = ((InstanceItemModel) _instanceItemModels.get(i))
					.calculateCoalescedAvailability(dateRangeIntervalStart,
							dateRangeIntervalDurationInMillis);
		}
		return DAUtilities.coalesce(availabilities);
	}
}
