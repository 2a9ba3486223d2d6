package com.jalnorex.prospect.enterprise.api.reportDefImpl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.dictionary.WmProspectDictionary;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.sql.WmSqlQuery;
import com.jalnorex.common.util.sql.WmSqlResultProcessor;
import com.jalnorex.prospect.common.dao.GetBusyHourFrequencyDAO;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.EntityDiscriminator;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFullKeyField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionEntity;
import com.jalnorex.prospect.enterprise.api.WmNamedId;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseQualifierDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseSubsystemDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseVendorsDAO;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmRemoteUdcApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmUDCTechnology;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The report definition utility manager of a data source (the enterprise one for a null key),
 * handed to the web tier by value: it holds no connection, each call reads the data source's
 * dictionary on a connection of its own. An entity is listed once for each reporting context that
 * places it below a parent, with that parent and the context's discriminator, whose parts the
 * data source's vendors, technologies, subsystems and qualifiers name by id; an entity in no such
 * context stands alone. The fields of an entity are its named dictionary fields, kept until
 * clearFieldCache; a field aggregated as a label is a dimension. Time slices are the periods in a
 * day of the data source's shortest file type frequency and of its busy hour frequency.
 */
public class WmReportDefUtilityManagerImpl implements WmReportDefUtilityManager, Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * The context condition sits in the LEFT JOIN, not in WHERE, so an entity with no reporting
     * ('R') context still gives one row, with null parent and context columns.
     */
    private static final String ENTITIES_SQL =
        "SELECT e.entity_name, p.entity_name, c.context_id, c.vendor_id, c.tech_id, c.subsys_id, c.qual_id\n"
      + "  FROM wmn_entity e\n"
      + "  LEFT JOIN wmn_entity_context ec ON ec.entity_id = e.entity_id\n"
      + "   AND ec.context_id IN (SELECT context_id FROM wmn_context WHERE context_use = 'R')\n"
      + "  LEFT JOIN wmn_context c ON c.context_id = ec.context_id\n"
      + "  LEFT JOIN wmn_entity p ON p.entity_id = ec.parent_entity_id\n"
      + " ORDER BY e.entity_name, p.entity_name";

    /**
     * Entity names match case-insensitively; 'I' maps to Integer, 'F' to Float and anything else,
     * NULL included, to String. Only namespace 0 names are listed.
     */
    private static final String FIELDS_SQL =
        "SELECT e.entity_name, n.name, CASE d.datatype WHEN 'I' THEN 'Integer' WHEN 'F' THEN 'Float' ELSE 'String' END,\n"
      + "       d.field_aggregator, d.field_group\n"
      + "  FROM wmn_entity e, wmd_field_def d, wmd_dict_name n\n"
      + " WHERE UPPER(e.entity_name) = UPPER(@entity) AND d.entity_id = e.entity_id\n"
      + "   AND n.field_id = d.field_id AND n.namespace_id = 0\n"
      + " ORDER BY n.name";

    /**
     * MIN gives NULL when no file type has a frequency, which periods turns into the default of
     * 24.
     */
    private static final String SLICE_SQL =
        "SELECT MIN(f.seconds) FROM wm_file_control c, wm_frequency f WHERE f.frequency_id = c.frequency_id";

    private static final String BH_SLICE_SQL = "SELECT seconds FROM wm_frequency WHERE frequency_id = @id";

    private final WmDataSourcePk _dataSourcePk;

    /** The fields of each entity read so far, by its upper-case name. */
    private final HashMap _fields = new HashMap();

    /**
     * Lets each public method run its query through call, which opens the connection and closes it
     * afterwards.
     */
    private interface Call<T>
    {
        T run(Connection connection) throws LocalizedException;
    }

    public WmReportDefUtilityManagerImpl(WmDataSourcePk dataSourcePk)
    {
        _dataSourcePk = dataSourcePk;
    }

    private <T> T call(Call<T> call) throws LocalizedException
    {
        // A null key means the enterprise connection; any other is looked up by data source name.
        Connection c = _dataSourcePk == null ? WmDataSourceUtil.getConnection()
                                             : WmDataSourceUtil.getConnection(_dataSourcePk.getName());
        try {
            return call.run(c);
        } finally {
            WmSqlUtil.closeConnection(c);
        }
    }

    /** Runs the query with the value bound to the tag, when there is one. */
    private static Object query(Connection c, String sql, String tag, Object value, WmSqlResultProcessor p)
    {
        WmSqlQuery q = new WmSqlQuery(sql);
        if (tag != null) {
            q.bind(tag, value);
        }
        return q.execute(c, p);
    }

    /** The periods in a day of the seconds the query selects; 24 (hourly, as the callers assume) for none. */
    private static Integer periods(Connection c, String sql, String tag, Object value)
    {
        // Integer division: 900 seconds give 96, 3600 give 24, 7000 give 12, and over 86400 give
        // 0. No row, or NULL or non-positive seconds (getInt reads NULL as 0), give 24.
        return (Integer) query(c, sql, tag, value, rs -> Integer.valueOf(rs.next() && rs.getInt(1) > 0 ? 86400 / rs.getInt(1) : 24));
    }

    private static HashMap byId(Collection namedIds)
    {
        HashMap result = new HashMap();
        for (Iterator it = namedIds.iterator(); it.hasNext();) {
            WmNamedId n = (WmNamedId) it.next();
            // A later entry with the same id replaces an earlier one.
            result.put(Integer.valueOf(n.getId()), n.getName());
        }
        return result;
    }

    private static WmCommonField[] select(WmCommonField[] fields, boolean dimension)
    {
        List result = new ArrayList();
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].isDimension() == dimension) {
                result.add(fields[i]);
            }
        }
        return (WmCommonField[]) result.toArray(new WmCommonField[result.size()]);
    }

    public WmDataSourcePk getDataSourcePk()
    {
        return _dataSourcePk;
    }

    public WmCommonEntity[] getEntities() throws LocalizedException
    {
        // Each lookup runs on its own connection before the entity query opens one; an id missing
        // from its map leaves that name null.
        HashMap vendors = getDiscriminatorVendors();
        HashMap technologies = getDiscriminatorTechnologies();
        HashMap subsystems = getDiscriminatorSubsystems();
        HashMap qualifiers = getDiscriminatorQualifiers();
        return call(c -> (WmCommonEntity[]) query(c, ENTITIES_SQL, null, null, rs -> {
            List entities = new ArrayList();
            while (rs.next()) {
                EntityDiscriminator d = new EntityDiscriminator();
                // getInt reads NULL as 0, so an entity with no reporting context gets context and
                // part ids of 0 and a null parent.
                d.setId(rs.getInt(3));
                d.setVendorId(rs.getInt(4));
                d.setVendor((String) vendors.get(Integer.valueOf(d.getVendorId())));
                d.setTechId(rs.getInt(5));
                d.setTechnology((String) technologies.get(Integer.valueOf(d.getTechId())));
                d.setSubsysId(rs.getInt(6));
                d.setSubsystem((String) subsystems.get(Integer.valueOf(d.getSubsysId())));
                d.setQualId(rs.getInt(7));
                d.setQualifier((String) qualifiers.get(Integer.valueOf(d.getQualId())));
                WmModuleVersionEntity e = new WmModuleVersionEntity();
                e.setEntityName(rs.getString(1));
                e.setParentEntityName(rs.getString(2));
                e.setEntityDiscriminator(d);
                // One entry per entity and reporting context, so an entity in three contexts is
                // listed three times.
                entities.add(e);
            }
            return entities.toArray(new WmCommonEntity[entities.size()]);
        }));
    }

    public WmCommonField[] getFields(WmApiEntity entity) throws LocalizedException
    {
        // Upper-cased to match the query's UPPER comparison, so "Cell" and "CELL" share one cache
        // entry.
        String key = entity.getEntityName().toUpperCase();
        WmCommonField[] fields = (WmCommonField[]) _fields.get(key);
        // An entity with no fields is cached as an empty array, not null, so it is queried only
        // once until clearFieldCache.
        if (fields == null) {
            fields = call(c -> (WmCommonField[]) query(c, FIELDS_SQL, "entity", key, rs -> {
                List result = new ArrayList();
                while (rs.next()) {
                    WmCommonField f = new WmCommonField();
                    f.setEntityName(rs.getString(1));
                    f.setFieldName(rs.getString(2));
                    f.setDataType(rs.getString(3));
                    f.setAggregationType(rs.getString(4));
                    // Only a label aggregator makes a dimension; a field without an aggregator
                    // never is one.
                    f.setDimension(rs.getString(4) != null && AggregationType.make(rs.getString(4)) == AggregationType.lbl);
                    f.setGroupName(rs.getString(5));
                    result.add(f);
                }
                return result.toArray(new WmCommonField[result.size()]);
            }));
            _fields.put(key, fields);
        }
        return fields;
    }

    public void clearFieldCache()
    {
        // The next getFields call for each entity reads the dictionary again.
        _fields.clear();
    }

    /** The fields that can determine a busy hour: those that are no dimension. */
    public WmCommonField[] getBHDFields(WmApiEntity entity) throws LocalizedException
    {
        return select(getFields(entity), false);
    }

    /** The entity's data is grouped by its instances: their full key. */
    public WmCommonField[] getDefaultGroupByFields(WmApiEntity entity)
    {
        WmFullKeyField fullKey = new WmFullKeyField();
        fullKey.setEntityName(entity.getEntityName());
        return new WmCommonField[] { fullKey };
    }

    /** The entity's full key and dimension fields, then the dimensions among the fields it must have. */
    public WmCommonField[] getDimensionFields(WmApiEntity entity, WmReportFieldList mustHave) throws LocalizedException
    {
        // Order: the full key, then the entity's dimension fields, then must-have dimensions not
        // already present by equals; a null list adds none.
        List result = new ArrayList(Arrays.asList(getDefaultGroupByFields(entity)));
        result.addAll(Arrays.asList(select(getFields(entity), true)));
        WmCommonField[] fields = select(mustHave == null ? new WmCommonField[0] : mustHave.getFields(), true);
        for (int i = 0; i < fields.length; i++) {
            if (!result.contains(fields[i])) {
                result.add(fields[i]);
            }
        }
        return (WmCommonField[]) result.toArray(new WmCommonField[result.size()]);
    }

    /** The values of the field among its entity's instances, from the column the dictionary maps it to. */
    public String[] getDimensionFieldValues(WmCommonField field, WmReportFieldList trafficFields) throws LocalizedException
    {
        return call(c -> {
            WmProspectDictionary dictionary = new WmProspectDictionary(c);
            WmEntity entity = dictionary.findEntity(field.getEntityName());
            WmField f = dictionary.findField(entity, field.getFieldName());
            // Table and column names cannot be bound, so they come from the dictionary's mapping;
            // only the entity id is bound. DISTINCT keeps one NULL, which shows in the array as
            // null.
            return (String[]) query(c, "SELECT DISTINCT " + f.tableColumn() + " FROM " + f.tableName()
                + " WHERE instance_id IN (SELECT instance_id FROM wmn_instance_context WHERE entity_id = @entity) ORDER BY 1",
                "entity", Integer.valueOf(entity.entityId()), rs -> {
                    List values = new ArrayList();
                    while (rs.next()) {
                        values.add(rs.getString(1));
                    }
                    return values.toArray(new String[values.size()]);
                });
        });
    }

    public int getTimeSlices() throws LocalizedException
    {
        return call(c -> periods(c, SLICE_SQL, null, null)).intValue();
    }

    public int getBHTimeSlices() throws LocalizedException
    {
        // The busy hour frequency id is read on the same connection; an id with no frequency row
        // gives 24.
        return call(c -> periods(c, BH_SLICE_SQL, "id", Integer.valueOf(GetBusyHourFrequencyDAO.execute(c)))).intValue();
    }

    /** None: no part names a store of stored busy hours (the editor then offers none). */
    public WmRemoteStoredBH[] getStoredBusyHours()
    {
        return new WmRemoteStoredBH[0];
    }

    public String[] getVendorNames() throws LocalizedException
    {
        // Names come in HashMap iteration order, sorted neither by id nor by name.
        return (String[]) getDiscriminatorVendors().values().toArray(new String[0]);
    }

    public HashMap getEntityDiscriminators()
    {
        throw new UnsupportedOperationException();
    }

    public HashMap getDiscriminatorVendors() throws LocalizedException
    {
        return call(c -> byId(GetEnterpriseVendorsDAO.execute(c, false)));
    }

    public HashMap getDiscriminatorTechnologies() throws LocalizedException
    {
        return call(c -> {
            WmUDCTechnology[] techs = new WmRemoteUdcApi().getTechTypes(c);
            HashMap result = new HashMap();
            for (int i = 0; i < techs.length; i++) {
                result.put(Integer.valueOf(techs[i].getId()), techs[i].getTechnologyName());
            }
            return result;
        });
    }

    public HashMap getDiscriminatorSubsystems() throws LocalizedException
    {
        return call(c -> byId(new GetEnterpriseSubsystemDAO(false).execute(c)));
    }

    public HashMap getDiscriminatorQualifiers() throws LocalizedException
    {
        return call(c -> byId(new GetEnterpriseQualifierDAO(false).execute(c)));
    }
}
