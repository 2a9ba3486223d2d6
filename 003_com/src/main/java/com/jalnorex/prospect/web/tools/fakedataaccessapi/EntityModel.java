package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The fake data of one entity: one DataSourceModel per data source.
 */
class EntityModel {

	private final EnterpriseModel _enterpriseModel;
	private final WmCommonEntity _entity;
	private final Map _dataSourceModels = new LinkedHashMap();

	EntityModel(EnterpriseModel enterpriseModel, WmCommonEntity entity) {
		_enterpriseModel = enterpriseModel;
		_entity = entity;
	}

	EnterpriseModel getEnterpriseModel() {
		return _enterpriseModel;
	}

	WmCommonEntity getEntity() {
		return _entity;
	}

	/**
	 * The model of the data source, made on first use.
	 */
	DataSourceModel getDataSourceModel(WmDataSourcePk dataSource) {
		// Keyed by data source name: data sources of the same name share one model, made for the
		// first of them.
		DataSourceModel model = (DataSourceModel) _dataSourceModels.get(dataSource.getName());
		if (model == null) {
			model = new DataSourceModel(this, dataSource);
			_dataSourceModels.put(dataSource.getName(), model);
		}
		return model;
	}

	/**
	 * One model per data source of the enterprise model.
	 */
	List getDataSourceModels() {
		List models = new ArrayList();
		// Follows the enterprise model's data source order. Each model is made once and returned
		// again later, so its random data stays the same.
		for (Iterator it = _enterpriseModel.getDataSources().iterator(); it.hasNext();) {
			models.add(getDataSourceModel((WmDataSourcePk) it.next()));
		}
		return models;
	}
}
