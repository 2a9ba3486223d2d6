package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fake data set of one session: the entities and data sources the data availability page
 * offers, with random quarter-hour data from the start of the day DAYS_OF_DATA days ago up to the
 * next quarter hour after the model was made.
 */
class EnterpriseModel {

	static final int DAYS_OF_DATA = 31;

	private final Date _dataInceptionDate;
	private final Date _dataTerminationDate;
	private final List _dataSources;
	private final Map _entityModels = new LinkedHashMap();

	/**
	 * @param entities the entities (WmCommonEntity)
	 * @param dataSources the data sources (WmDataSourcePk)
	 */
	EnterpriseModel(List entities, List dataSources) {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.MILLISECOND, 0);
		cal.set(Calendar.SECOND, 0);
		// Rounds down to the quarter hour, then adds 15 minutes. A model made at 10:37:12 ends at
		// 10:45:00. One made at 23:52 ends at 00:00 the next day.
		cal.set(Calendar.MINUTE, (cal.get(Calendar.MINUTE) / 15) * 15);
		cal.add(Calendar.MINUTE, 15);
		_dataTerminationDate = cal.getTime();
		// Midnight of the termination's day, DAYS_OF_DATA days back. For 10:45 that is 00:00, 31
		// days earlier.
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.add(Calendar.DAY_OF_MONTH, -DAYS_OF_DATA);
		_dataInceptionDate = cal.getTime();

		// The list is copied, so later changes to the caller's list leave the model as it is.
		_dataSources = new ArrayList(dataSources);
		for (Iterator it = entities.iterator(); it.hasNext();) {
			getEntityModel((WmCommonEntity) it.next());
		}
	}

	Date getDataInceptionDate() {
		return _dataInceptionDate;
	}

	Date getDataTerminationDate() {
		return _dataTerminationDate;
	}

	List getDataSources() {
		return _dataSources;
	}

	/**
	 * The entities of the model, in the order they were offered.
	 */
	List getEntityModels() {
		// A copy, so callers cannot change the model's map through it.
		return new ArrayList(_entityModels.values());
	}

	/**
	 * The model of the entity, made on first use.
	 */
	EntityModel getEntityModel(WmCommonEntity entity) {
		// Keyed by entity name: entities of the same name share one model, the one made for the
		// first of them.
		EntityModel model = (EntityModel) _entityModels.get(entity.getEntityName());
		if (model == null) {
			model = new EntityModel(this, entity);
			_entityModels.put(entity.getEntityName(), model);
		}
		return model;
	}

	/**
	 * The model of the data source's data for the entity, made on first use.
	 */
	DataSourceModel getDataSourceModel(WmCommonEntity entity, WmDataSourcePk dataSource) {
		return getEntityModel(entity).getDataSourceModel(dataSource);
	}
}
