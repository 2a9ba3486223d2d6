/*
 * Answers four read-only queries about enterprise entities, each inside WmDataSourceUtil.call,
 * which runs the given lambda with a database connection and returns its result. Entities come
 * from a fixed join query. Module versions and mapped data sources come from DAOs whose results
 * are unwrapped into arrays. Instance data comes from a SELECT assembled at run time over the
 * dimension key columns of the entity's instance table. Statements opened here are closed in
 * finally blocks, and SQL failures go to WmApiUtil.handleUnexpectedSQLException with the SQL text;
 * every other interface method throws UnsupportedOperationException.
 */
package com.jalnorex.prospect.enterprise.api.bean;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Pair;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseEntity;
import com.jalnorex.prospect.enterprise.api.WmEnterpriseField;
import com.jalnorex.prospect.enterprise.api.WmEntityMapping;
import com.jalnorex.prospect.enterprise.api.WmFieldMapping;
import com.jalnorex.prospect.enterprise.api.WmInstanceData;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;
import com.jalnorex.prospect.enterprise.api.WmInstanceSchema;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionEntity;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionGroup;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseEntityApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseFieldApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmInstanceApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionEntityApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionFieldApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionMappingApiBase;
import com.jalnorex.prospect.enterprise.api.dao.GetDatasourceModuleVersionsDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetInstanceTableNameDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetTrafficMappedDatasourcesDAO;
import com.jalnorex.prospect.enterprise.api.impl.WmApiUtil;
import com.jalnorex.prospect.enterprise.api.impl.WmEnterpriseFieldApi;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Stateless session bean behind WmEnterpriseMappingHome: the enterprise entities (pe_entity), the
 * module versions of a data source (GetDatasourceModuleVersionsDAO), the data sources mapping an
 * entity (GetTrafficMappedDatasourcesDAO) and the instances of an entity, read from its instance
 * table by its dimension key fields (GetInstanceTableNameDAO, WmEnterpriseFieldApi).
 * <p>
 * The other mapping methods have no caller and are not offered.
 */
public class WmEnterpriseMappingBean extends AbstractStatelessSessionBean implements WmEnterpriseEntityApiBase,
    WmEnterpriseFieldApiBase, WmInstanceApiBase, WmModuleVersionApiBase, WmModuleVersionEntityApiBase,
    WmModuleVersionFieldApiBase, WmModuleVersionMappingApiBase
{
    /**
     * Passed to WmApiUtil.handleUnexpectedSQLException so that SQL failures are logged under this
     * class.
     */
    private static final Logger _logger = LogHelper.getLogger(WmEnterpriseMappingBean.class);

    /** Every entity with its parent's name and its data frequency in seconds (none: the default). */
    private static final String SELECT_ENTITIES_SQL =
        "SELECT e.entity_name, p.entity_name, e.is_defined, f.seconds\n"
      + "  FROM pe_entity e\n"
      + "  LEFT JOIN pe_entity p ON p.entity_id = e.parententity_id\n"
      + "  LEFT JOIN wm_frequency f ON f.frequency_id = e.data_frequency_id\n"
      + " ORDER BY e.entity_id";

    /**
     * Held for the bean's life and used only by getInstanceData, to look up an entity's dimension
     * key fields with the caller's connection.
     */
    private final WmEnterpriseFieldApi _fieldApi = new WmEnterpriseFieldApi();

    /**
     * Container creation hook with nothing to prepare, since both fields are set when the instance
     * is constructed.
     */
    public void ejbCreate()
    {
    }

    /**
     * Returns one value object per pe_entity row in entity_id order. Parent name and frequency
     * come from left joins, so a root entity gets a null parent name and an entity without a
     * frequency row keeps the value object's unset frequency.
     */
    public WmEnterpriseEntity[] getEnterpriseEntities() throws LocalizedException
    {
        return call(c -> {
            // Raw list filled in query order and turned into a typed array at the end; no rows
            // give an empty array, not null.
            List entities = new ArrayList();
            Statement s = null;
            ResultSet rs = null;
            try {
                s = c.createStatement();
                rs = s.executeQuery(SELECT_ENTITIES_SQL);
                while (rs.next()) {
                    WmEnterpriseEntity entity = new WmEnterpriseEntity();
                    entity.setEntityName(rs.getString(1));
                    entity.setParentEntityName(rs.getString(2));
                    // Only the exact string Y counts as defined; null, lower-case y or any other
                    // value gives false.
                    entity.setDefined("Y".equals(rs.getString(3)));
                    // getInt would report SQL NULL as 0, which reads like a frequency of zero
                    // seconds, so the setter is skipped when the column is null.
                    if (rs.getObject(4) != null) {
                        entity.setDataFrequency(rs.getInt(4));
                    }
                    entities.add(entity);
                }
            } catch (SQLException e) {
                WmApiUtil.handleUnexpectedSQLException(SELECT_ENTITIES_SQL, e, _logger);
            } finally {
                // Runs whether the loop finished or the query failed, so the statement and result
                // set never outlive this lambda.
                WmSqlUtil.close(s, rs);
            }
            return (WmEnterpriseEntity[]) entities.toArray(new WmEnterpriseEntity[entities.size()]);
        });
    }

    /**
     * Returns the second element of each pair the DAO gives for the data source, in the DAO's
     * order, and drops the first; e.g. pairs (x, v1) and (y, v2) give [v1, v2].
     */
    public WmModuleVersion[] getModuleVersionsFromDataSource(String name) throws LocalizedException
    {
        // The DAO result is copied into an ArrayList so it can be read by index below.
        List pairs = new ArrayList(call(c -> GetDatasourceModuleVersionsDAO.execute(c, name)));
        WmModuleVersion[] result = new WmModuleVersion[pairs.size()];
        for (int i = 0; i < result.length; i++) {
            // Each element is cast to Pair and its second to WmModuleVersion, so a DAO element of
            // another type fails here with ClassCastException.
            result[i] = (WmModuleVersion) ((Pair) pairs.get(i)).second();
        }
        return result;
    }

    /**
     * Wraps each data source name the DAO finds for the entity's name in a primary key, keeping
     * the DAO's order; e.g. names ds1 and ds2 give two keys built from them.
     */
    public WmDataSourcePk[] getDataSourcesByEntity(WmApiEntity apiEntity) throws LocalizedException
    {
        // Unlike the other DAOs here, this one takes the entity name first and the connection
        // second.
        List names = call(c -> GetTrafficMappedDatasourcesDAO.execute(apiEntity.getEntityName(), c));
        WmDataSourcePk[] result = new WmDataSourcePk[names.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new WmDataSourcePk((String) names.get(i));
        }
        return result;
    }

    /**
     * The instances of the entity: the key field values of each row of its instance table.
     */
    public WmInstanceData getInstanceData(WmApiEntity apiEntity) throws LocalizedException
    {
        // The key lookup, the table-name lookup and the row query all run on the one connection
        // that call supplies.
        return call(c -> {
            // The order of these fields fixes both the column order of the SELECT and the index
            // order of every item's keyData, so keys[i] describes keyData[i].
            WmEnterpriseField[] keys = _fieldApi.getDimensionKeyFields(c, apiEntity);
            StringBuffer sql = new StringBuffer("SELECT ");
            for (int i = 0; i < keys.length; i++) {
                // Builds a comma-separated column list; e.g. key fields REGION and SITE over table
                // T_INST yield SELECT REGION, SITE FROM T_INST.
                sql.append(i == 0 ? "" : ", ").append(keys[i].getFieldName());
            }
            // The table name is looked up before any statement is opened here, so a failing lookup
            // leaves nothing to close.
            sql.append(" FROM ").append(GetInstanceTableNameDAO.execute(c, apiEntity.getEntityName()));
            List items = new ArrayList();
            Statement s = null;
            ResultSet rs = null;
            try {
                s = c.createStatement();
                rs = s.executeQuery(sql.toString());
                while (rs.next()) {
                    String[] keyData = new String[keys.length];
                    for (int i = 0; i < keyData.length; i++) {
                        // JDBC columns are numbered from 1, so column i + 1 holds key field i;
                        // every value is read as a string whatever its column type.
                        keyData[i] = rs.getString(i + 1);
                    }
                    WmInstanceItem item = new WmInstanceItem();
                    item.setKeyData(keyData);
                    items.add(item);
                }
            } catch (SQLException e) {
                // The generated SQL text is passed along so the logged failure shows the exact
                // query.
                WmApiUtil.handleUnexpectedSQLException(sql.toString(), e, _logger);
            } finally {
                WmSqlUtil.close(s, rs);
            }
            // The schema travels with the items so that a reader can match each keyData position
            // to its key field without another lookup.
            WmInstanceSchema schema = new WmInstanceSchema();
            schema.setEntity(apiEntity);
            schema.setKeyFields(keys);
            WmInstanceData data = new WmInstanceData();
            data.setInstanceSchema(schema);
            data.setInstanceItems((WmInstanceItem[]) items.toArray(new WmInstanceItem[items.size()]));
            return data;
        });
    }

    /**
     * From here on every interface method throws UnsupportedOperationException without reading its
     * arguments, which reaches callers as an unchecked exception rather than a LocalizedException.
     */
    public void createEnterpriseEntity(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public void defineEnterpriseEntity(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public void disableEnterpriseEntity(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public void enableEnterpriseEntity(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public WmEnterpriseEntity getEnterpriseEntity(WmApiEntity apiEntity) { throw new UnsupportedOperationException(); }
    public void removeEnterpriseEntity(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public WmEnterpriseEntity renameEnterpriseEntity(WmEnterpriseEntity enterpriseEntity, String name)
        { throw new UnsupportedOperationException(); }
    public void undefineEnterpriseEntity(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public void updateEnterpriseEntity(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public void createEnterpriseFields(WmEnterpriseField[] enterpriseFields)
        { throw new UnsupportedOperationException(); }
    public void createEnterpriseField(WmEnterpriseField enterpriseField) { throw new UnsupportedOperationException(); }
    public void disableEnterpriseFields(WmEnterpriseField[] enterpriseFields)
        { throw new UnsupportedOperationException(); }
    public void enableEnterpriseFields(WmEnterpriseField[] enterpriseFields)
        { throw new UnsupportedOperationException(); }
    public WmEnterpriseField[] getEnterpriseFields(WmEnterpriseEntity enterpriseEntity)
        { throw new UnsupportedOperationException(); }
    public void removeEnterpriseFields(WmEnterpriseField[] enterpriseFields)
        { throw new UnsupportedOperationException(); }
    public WmEnterpriseField renameEnterpriseField(WmEnterpriseField enterpriseField, String name)
        { throw new UnsupportedOperationException(); }
    public void updateEnterpriseFields(WmEnterpriseField[] enterpriseFields)
        { throw new UnsupportedOperationException(); }
    public WmInstanceData getInstanceDataFromSchema(WmInstanceSchema instanceSchema)
        { throw new UnsupportedOperationException(); }
    public WmInstanceSchema getInstanceSchema(WmApiEntity apiEntity) { throw new UnsupportedOperationException(); }
    public void updateInstanceData(WmInstanceData instanceData) { throw new UnsupportedOperationException(); }
    public void updateInstanceItem(WmInstanceSchema instanceSchema, WmInstanceItem instanceItem)
        { throw new UnsupportedOperationException(); }
    /**
     * This includes the plain module version list, so getModuleVersionsFromDataSource is the only
     * way this bean returns module versions.
     */
    public WmModuleVersion[] getModuleVersions() { throw new UnsupportedOperationException(); }
    public void createModuleVersionGroup(WmModuleVersion moduleVersion, WmModuleVersionGroup moduleVersionGroup)
        { throw new UnsupportedOperationException(); }
    public WmModuleVersionGroup[] getModuleVersionGroups(WmModuleVersion moduleVersion)
        { throw new UnsupportedOperationException(); }
    public void removeModuleVersionGroup(WmModuleVersion moduleVersion, WmModuleVersionGroup moduleVersionGroup)
        { throw new UnsupportedOperationException(); }
    public void renameModuleVersionGroup(WmModuleVersion moduleVersion, WmModuleVersionGroup moduleVersionGroup,
        String name)
        { throw new UnsupportedOperationException(); }
    public WmModuleVersionEntity[] getModuleVersionEntities(WmModuleVersion moduleVersion)
        { throw new UnsupportedOperationException(); }
    public WmModuleVersionEntity getModuleVersionEntity(WmModuleVersion moduleVersion, WmApiEntity entity)
        { throw new UnsupportedOperationException(); }
    public WmModuleVersionField[] getModuleVersionFields(WmModuleVersion moduleVersion,
        WmModuleVersionEntity moduleVersionEntity)
        { throw new UnsupportedOperationException(); }
    public WmModuleVersionUdcField[] getDependantUdcFields(WmModuleVersion moduleVersion,
        WmModuleVersionUdcField moduleVersionUdcField)
        { throw new UnsupportedOperationException(); }
    public WmModuleVersionUdcField[] getModuleVersionUdcFields(WmModuleVersion moduleVersion)
        { throw new UnsupportedOperationException(); }
    public WmModuleVersionUdcField[] getRemoteUdcFields(WmModuleVersion moduleVersion,
        WmModuleVersionEntity moduleVersionEntity)
        { throw new UnsupportedOperationException(); }
    public void nominateUdcField(WmModuleVersion moduleVersion, WmModuleVersionUdcField udcField)
        { throw new UnsupportedOperationException(); }
    public void nominateUdcFields(WmModuleVersion moduleVersion, WmModuleVersionUdcField[] udcFields)
        { throw new UnsupportedOperationException(); }
    public void removeNominatedUdcField(WmModuleVersion moduleVersion, WmModuleVersionUdcField udcField)
        { throw new UnsupportedOperationException(); }
    /**
     * The entity and field mapping reads and writes behave the same way and change nothing in the
     * database.
     */
    public WmEntityMapping[] getEntityMapping(WmModuleVersion definitionModuleVersion,
        WmModuleVersionGroup moduleEntityGroup)
        { throw new UnsupportedOperationException(); }
    public WmFieldMapping[] getFieldMapping(WmModuleVersion definitionModuleVersion,
        WmModuleVersionGroup moduleEntityGroup)
        { throw new UnsupportedOperationException(); }
    public WmEntityMapping updateEntityMapping(WmModuleVersion definitionModuleVersion,
        WmModuleVersionGroup moduleEntityGroup, WmEntityMapping entityMapping, WmApiEntity targetEntity)
        { throw new UnsupportedOperationException(); }
    public WmFieldMapping updateFieldMapping(WmModuleVersion definitionModuleVersion,
        WmModuleVersionGroup moduleEntityGroup, WmFieldMapping fieldMapping, WmApiField targetField)
        { throw new UnsupportedOperationException(); }
    public void removeEntityMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup,
        WmEntityMapping entityMapping)
        { throw new UnsupportedOperationException(); }
    public void removeFieldMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup,
        WmFieldMapping fieldMapping)
        { throw new UnsupportedOperationException(); }
    public void createEntityMapping(WmModuleVersion definitionModuleVersion,
        WmModuleVersionGroup rootModuleEntityGroup, WmEntityMapping mapping)
        { throw new UnsupportedOperationException(); }
    public void createFieldMapping(WmModuleVersion definitionModuleVersion,
        WmModuleVersionGroup rootModuleEntityGroup, WmFieldMapping mapping)
        { throw new UnsupportedOperationException(); }
}
