/*
 * Inserts one xr_scenario_tmp row for each instance of the given entity that passes a filter.
 * execute builds a SELECT with SelectStatement and lets EntityDataQuery join in the table that
 * holds the filter field and return its alias. It then adds the filter and join conditions, puts
 * the INSERT column list in front, and runs the whole statement as a single update.
 */
package com.jalnorex.prospect.enterprise.api.dao;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.EntityDataQuery;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.SelectStatement;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Fills xr_scenario_tmp with the entity's instances, applying the given filter.
 */
public class PrepareFilteredXrScenarioTmpDAO implements Serializable
{
	private static final long serialVersionUID = -9194851116089077408L;

    private final Logger _logger = LogHelper.getLogger(getClass());
	/**
	 * The entity, filter field and filter expression are set at construction and used by execute.
	 * Subclasses can replace the entity through setEntity.
	 */
	protected WmEntity _entity;
    protected WmField _filterField;
    protected String _filterExp;

    public PrepareFilteredXrScenarioTmpDAO(WmEntity entity, WmField filterField, String filterExp) {
        _entity = entity;
        _filterField = filterField;
        _filterExp = filterExp;
    }

	public WmEntity getEntity()
	{
		return _entity;
	}

	protected void setEntity(WmEntity entity)
	{
		_entity = entity;
	}

	/**
	 * The SELECT appended in execute must produce its columns in this same order, because the
	 * insert maps them by position.
	 */
	static String SQL = "INSERT INTO xr_scenario_tmp (instance_id, entity_id, parentinstance_id, localkey) \n";

    public void execute(Connection connection) throws Exception
    {
        SelectStatement ss = new SelectStatement("scenarioFilter");
        ss.addFromTable("ent", _entity.getEntTable());

        EntityDataQuery dq = new EntityDataQuery();
        dq.setFocalEntity(_entity);
        dq.addFieldTable(_filterField);
        // The returned alias names the table that supplies entity_id, parentinstance_id and
        // localkey below. That table is joined to the entity table on instance_id.
        String ficAlias = dq.buildQuery(ss, null);

        // An empty filter expression adds no condition, so every entity instance that joins to the
        // field table is inserted.
        if (!"".equals(_filterExp)) ss.andWhere(_filterExp);
        ss.andWhere("ent.instance_id = " + ficAlias + ".instance_id");
        ss.addSelection("entity_id", ficAlias + ".entity_id");
        ss.addSelection("parentinstance_id", ficAlias + ".parentinstance_id");
        ss.addSelection("localkey", ficAlias + ".localkey");

        String sql = SQL + ss.getStatement();

        if (_logger.isDebugEnabled()) _logger.debug(sql);
        PreparedStatement s = null;
        int rowCount = 0;
		try
		{
			s = connection.prepareStatement(sql);
			rowCount = s.executeUpdate();
		}
		catch (SQLException ex)
		{
			// insert failures are passed on to the caller
			throw ex;
		}
		finally
		{
			WmSqlUtil.close(s);
		}
        if (_logger.isDebugEnabled()) _logger.debug(rowCount + " rows inserted");
    }

}
