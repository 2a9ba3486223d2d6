package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmGroupField;
import com.jalnorex.common.expressions.WmUDCField;
import com.jalnorex.common.expressions.WmVendorIdField;
import com.jalnorex.common.expressions.exception.WmFieldNotFoundException;
import com.jalnorex.common.expressions.exception.WmInvalidDictionaryException;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

/**
 * Base for dictionaries loaded from the WmD_* tables through one JDBC connection; prepared
 * statements are created lazily and all dropped together by clearConnection.
 */
public abstract class WmBaseDbDictionary extends WmBaseDictionary {

	/**
	 * The JDBC connection used by this Dictionary
	 */
	protected Connection _connection;

	/**
	 * The function lookup table
	 */
	WmProspectFunctionTable _functionTable;

	/**
	 * Compared in userCalcsAreFresh with the newest changed time in wmd_udc_def; while it stays
	 * null the user calcs are always reported fresh.
	 */
	Date	_lastUDCUpdate;

	PreparedStatement _entitySelect;
	PreparedStatement _fieldSelect;
	PreparedStatement _entityRelationSelect;
	PreparedStatement _entityRelationKeysSelect;
	PreparedStatement _entityKeySelect;
	PreparedStatement _dictFunctionSelect;
	PreparedStatement _udcChangedSelect;
    protected PreparedStatement _kpiCacheSelect;
    protected PreparedStatement _kpiCacheExactSelect;
    
    protected WmVendorFilter	vendorFilter = null;

    /**
     * Keyed by entity; the alias index is the map size at insert time, so an entity's alias stays
     * fixed once created.
     */
    private final HashMap entityAliasMap = new HashMap();
    private final HashMap entityVendorMap = new HashMap();

    /**
     * Selects all cached KPIs of an entity for a vendor-neutral field name, generic (vendor 0) ones last
     */
    protected static final String KQI_CACHE_SQL = "SELECT c.field_name, c.vendor_id, c.expression, df.field_type, df.datatype, df.field_aggregator, df.field_id\nFROM wmd_kpi_cache c, wmd_field_def df \nWHERE c.entity_id = ? AND c.vn_field_name = ? AND c.field_id = df.field_id\nORDER BY c.vendor_id NULLS LAST";

    /**
     * Selects the cached KPI of an entity with exactly the given field name
     */
    protected static final String KQI_CACHE_SQL_EXACT = "SELECT c.vendor_id, c.expression, df.field_type, df.datatype, df.field_aggregator, df.field_id\nFROM wmd_kpi_cache c, wmd_field_def df \nWHERE c.entity_id = ? AND c.field_name = ? AND c.field_id = df.field_id";
    
	/**
	 * Construct a Dictionary that loads itself from the database. The Dictionary loads itself from
     * the JalnoRex dictionary (WmD_*) tables.
	 *
	 * Use this constructor if your application manages JDBC connections. A jdbc connection is
     * needed to create the dictionary.
	 *
	 * @param pPooledConnection
	 *	The connection to use
	 */
	public WmBaseDbDictionary(Connection pPooledConnection) {
		_connection = pPooledConnection;
	}

	public void setVendorFilter(WmVendorFilter vendorFilter) {
		this.vendorFilter = vendorFilter;
	}
	/**
	 * Load the dictionary's entities, entity keys (unless in hierarchy mode) and relations
	 * from the database.
	 *
	 * @throws	WmInvalidDictionaryException
	 *		if there is a significant DB error loading dictionary from DB.
	 *		The Dictionary is not valid after this exception is thrown.
	 */
	protected void initialize() throws WmDictionaryException {
        // The hierarchy mode must be known before loading, because it decides whether entity keys
        // are read at all.
        ncMode = EntityHierarchyTypeDAO.getHierarchyMode(_connection);
		_functionTable = new WmProspectFunctionTable(_connection);

		try {
			// Entities are loaded first so that keys and relations can refer to them.
			getEntitiesFromDB();
			if (!ncMode)
				getEntityKeysFromDB();
			getRelationsFromDB();
		} catch (WmDictionaryException ex) {
			// On any load failure the statements are closed and the connection dropped, so a
			// half-built dictionary holds no JDBC resources.
			clearConnection();
			throw ex; }
		catch (SQLException ex) {
			_logger.error(ex);
			clearConnection();
			// SQL errors are logged and rethrown as WmInvalidDictionaryException; the dictionary
			// is not usable afterwards.
			throw new WmInvalidDictionaryException(ex); }
	}

	/**
	 * Load Entities from the database with the help of the _entitySelect statement
	 *
	 * @throws SQLException
	 *		if an exception occurs.
	 * @throws WmDictionaryException 
	 */
	protected abstract void getEntitiesFromDB() throws SQLException, WmDictionaryException;

	/**
	 * Load Entity Keys from the database with the help of the _entityKeySelect statement
	 *
	 * @throws WmDictionaryException
	 * @throws SQLException
	 *		if an exception occurs.
	 */
	protected abstract void getEntityKeysFromDB() throws SQLException, WmDictionaryException;

	/**
	 * Load Relations from the database with the help of the _entityRelationSelect statement
	 *
	 * @throws SQLException
	 *		if an exception occurs.
	 */
	protected abstract void getRelationsFromDB() throws SQLException, WmDictionaryException;

	protected abstract WmField getFieldFromDB(WmEntity pEntity, String pFieldname) throws SQLException, WmDictionaryException;

	/**
	 * Specify a pooled JDBC database connection, may be null
	 */
	public void setConnection(Connection pPooledConnection)
	{
		_connection = pPooledConnection;
	}

	/**
	 * Release the JDBC database connection (set to null) and close the prepared statements
	 */
	public void clearConnection()
	{
		// Later lazy prepares call _connection directly, so after this a new connection must be
		// set with setConnection before any database lookup.
		_connection = null;

		WmSqlUtil.closeStatement(_entitySelect);
		WmSqlUtil.closeStatement(_fieldSelect);
		WmSqlUtil.closeStatement(_entityRelationSelect);
		WmSqlUtil.closeStatement(_entityRelationKeysSelect);
		WmSqlUtil.closeStatement(_entityKeySelect);
		WmSqlUtil.closeStatement(_dictFunctionSelect);
		WmSqlUtil.closeStatement(_udcChangedSelect);
        WmSqlUtil.closeStatement(_kpiCacheSelect);
        WmSqlUtil.closeStatement(_kpiCacheExactSelect);
		// Nulling the fields makes the next lookup prepare the statement again instead of reusing
		// a closed one.
		_entitySelect = null;
		_fieldSelect = null;
		_entityRelationSelect = null;
		_entityRelationKeysSelect = null;
		_entityKeySelect = null;
		_dictFunctionSelect = null;
		_udcChangedSelect = null;
        _kpiCacheSelect = null;
        _kpiCacheExactSelect = null;
	}

	/**
	 * This method construct an more appropriate WmExpNode based on the name of the function
	 * passed.
	 *
	 * @param pFunction
	 *	The name of the function to instantiate
	 * @param pArgList
	 *	The WmExpNodes that are the arguments to the function.
	 */
	public WmExpNode makeFunction(String pFunction, Vector pArgList, boolean inUDC)
	{
		return _functionTable.makeFunction(pFunction, pArgList, inUDC);
	}

	/**
	 * Retrieve the UDC changed timestamp from the database and return that.
	 *
	 * @return time of last UDC update
	 * @throws WmDictionaryException
	 *	if a connection was available	to boot the dictionary but unavailable
	 *	at this time
	 */
	protected Date getLastUserCalcUpdateTime() throws WmDictionaryException
	{
		Date	result		= null;
		ResultSet	rs	= null;
		try												{
			// Prepared once and reused until clearConnection.
			if (_udcChangedSelect == null)				{
				StringBuffer sb = new StringBuffer();

				sb.append("SELECT max(changed) FROM wmd_udc_def");

				String sql = sb.toString();

				_udcChangedSelect = _connection.prepareStatement(sql);
			}

			rs = _udcChangedSelect.executeQuery();
			if (rs.next())			{
				Timestamp ts = rs.getTimestamp(1);
				// max() over an empty table gives SQL NULL, so the result stays null in that case.
				if (!rs.wasNull())
					result = new java.util.Date(ts.getTime());
			}
		} catch (SQLException ex)		{
			throw new WmInvalidDictionaryException(ex); }
		finally	{
			WmSqlUtil.closeResultSet(rs); }
		return result;
	}

	/**
	 * Determine if the user calculations are fresh
	 *
	 * @return true if calculations are fresh or no time is set
	 * @throws WmDictionaryException
	 *	if a connection was available	to boot the dictionary but unavailable
	 *	at this time
	 */
	public boolean userCalcsAreFresh() throws WmDictionaryException
	{
	    boolean result = false;
	    if (_lastUDCUpdate != null)			{
		Date	changed = getLastUserCalcUpdateTime();
		// Fresh only if a change time exists and is not later than the loaded time; with no rows
		// in wmd_udc_def a set _lastUDCUpdate counts as stale.
		if (changed != null && changed.getTime() <= _lastUDCUpdate.getTime())
		    result = true; }
	    else		result = true;
	    return result;
	}

	// ---------------------------------------------------------------------------------------------
	// WmDictionary interface methods and helpers
	// ---------------------------------------------------------------------------------------------

	/**
	 * Find the named KPI for the requested entity, first in the entity, then in the KPI cache
     * of the database.
     *
	 * @param pEntity desired entity
	 * @param pFieldName desired field
	 * @throws WmFieldNotFoundException if the field could not be found
	 * @throws WmDictionaryException if there was an error building the field (an invalid calc
     * 	from the database)
	 */
	public WmCalcField findKPIField(WmEntity pEntity, String pFieldName)
		throws WmDictionaryException
	{
        // A field already on the entity that is not a WmCalcField makes this cast throw
        // ClassCastException.
        WmCalcField ret = (WmCalcField)pEntity.findField(pFieldName);
        if (ret != null) return ret;
        // A SQL error here surfaces as WmFieldNotFoundException, the same as a field that is not
        // in the cache.
        ret = findKPIFieldUnchecked(pEntity, pFieldName);
        if (ret == null)
            throw new WmFieldNotFoundException(pEntity, pFieldName);
		return ret;
	}

	/**
	 * Find the named KPI for the requested entity, first in the entity, then in the KPI cache
     * of the database.
     *
	 * @param pEntity desired entity
	 * @param pFieldName desired field
	 * @returns null if the field could not be found
	 * @throws WmFieldNotFoundException if a database error occurs
	 * @throws WmDictionaryException if there was an error building the field (an invalid calc
     * 	from the database)
	 */
	public WmCalcField findKPIFieldUnchecked(WmEntity pEntity, String pFieldName)
		throws WmDictionaryException
	{
        WmCalcField ret = (WmCalcField)pEntity.findField(pFieldName);
        if (ret != null) return ret;
        try {
            return getKPIField(pEntity, pFieldName); }
        catch (SQLException ex) {
            _logger.error(ex);
            throw new WmFieldNotFoundException(pEntity, pFieldName); }
	}

	/**
	 * Get a particular KPI for the given entity from the KPI cache.  If the KPI has no
     *  specific vendor (vendor = 0), a single WmCalcField is returned and added to the entity.
     *  Otherwise the calc is wrapped in a WmGroupField, which is returned and added to the
     *  entity together with its vendor field.  Returns null if the KPI is not in the cache.
	 */
	public WmCalcField getKPIField(WmEntity pEntity, String pFieldName) 
	throws SQLException, WmDictionaryException
	{
		// Prepared on first use; this needs a non-null connection.
		if (_kpiCacheExactSelect == null)
			_kpiCacheExactSelect = _connection.prepareStatement(KQI_CACHE_SQL_EXACT);

		ResultSet rs = null;
		try {
			_kpiCacheExactSelect.setInt(1, pEntity.entityId());
			_kpiCacheExactSelect.setString(2, pFieldName);

			rs = _kpiCacheExactSelect.executeQuery();
			if (!rs.next())
				return null;

			// getInt returns 0 for a SQL NULL vendor_id, so a NULL vendor is treated as the
			// generic vendor 0.
			int			vendor			= rs.getInt(1);
            String      calcSource      = rs.getString(2);
            String      fieldType       = rs.getString(3);
            String      datatype        = rs.getString(4);
            String      entityAggregator= rs.getString(5);
            int         fieldId         = rs.getInt(6);
            WmCalcField    calc;

            // Field type "U" builds a user calc; any other type, null included, builds a plain
            // calc.
            if ("U".equals(fieldType))
                calc = new WmUDCField(pFieldName, pEntity, calcSource, AggregationType.make(entityAggregator), vendor);
            else
                calc = new WmCalcField(pFieldName, pEntity, calcSource, AggregationType.make(entityAggregator), vendor);
            calc.setFieldId(fieldId);

            // A generic KPI goes directly on the entity; a vendor-specific one is parsed first,
            // then wrapped in a one-member group together with the entity's vendor id field.
            if (vendor == VENDOR_NEUTRAL_VENDOR_ID) {
                addField(pEntity, calc);
                return calc; }
            else {
                addCalc(calc);
                WmGroupField field = new WmGroupField(pFieldName, getVendorIdField(pEntity), new WmCalcField[]{calc});
                pEntity.addField(field);
                pEntity.addField(field.getVendorField());
                return field; }
		} finally {
			WmSqlUtil.closeResultSet(rs);
            rs = null; }
	}

    /**
     * Gets the alias that the query generator should use for this entity.  This is useful when
     * you have an entity with a really long name.  Holds on to the list of created alias'.
     * If an alias is needed it is <code>'E' + count_of_entities_already_in_the_alias_map</code>.
     */
    public String getEntityAlias(WmEntity entity) {
        String alias = (String)entityAliasMap.get(entity);
        if (alias != null) return alias;
        alias = entity.entityName();
        // Names of 10 or more characters get a short alias, e.g. with 3 entities already mapped
        // the alias is "E3".
        if (alias.length() >= 10)
        {
            alias = "E" + entityAliasMap.size();
            if (_logger.isDebugEnabled())
                _logger.debug("Using " + alias + " as entity alias for " + entity.entityName());
        }
        entityAliasMap.put(entity, alias);
        return alias;
    }

    public WmVendorIdField getVendorIdField(WmEntity entity) {
        WmVendorIdField vendorField = (WmVendorIdField)entityVendorMap.get(entity);
        if (vendorField != null) return vendorField;
        // One vendor field per entity, named from the alias, e.g. "E3_vendor_id"; it is cached so
        // that every group field of the entity shares it.
        vendorField = new WmVendorIdField(entity, getEntityAlias(entity) + "_vendor_id");
        entityVendorMap.put(entity, vendorField);
        return vendorField;
    }

	/**
	 * Find the named group KPI for the requested entity.  Either a generic KPI (a WmCalcField
     * with vendor = 0) or a WmGroupField is returned (the vendor field is added to the entity).
	 * @param pEntity desired entity
	 * @param pFieldName desired field
	 * @throws WmFieldNotFoundException if the field could not be found
	 * @throws WmDictionaryException if there was an error building the field (an invalid calc
     * 	from the database)
     * 
     * NOTE: This method only searches for the KPI at one level deep, you must
     * call findKPIField yourself in order to drill to the entity of current interest.
	 */
	public WmCalcField findKPIGroupField(WmEntity pEntity, String pFieldName)
		throws WmDictionaryException
	{
		WmCalcField ret = findKPIGroupFieldUnchecked(pEntity, pFieldName);
		if (ret == null)
			throw new WmFieldNotFoundException(pEntity, pFieldName);
		return ret;
    }

	/**
	 * Find the named group KPI for the requested entity.  Either a generic KPI (a WmCalcField
     * with vendor = 0) or a WmGroupField is returned (the vendor field is added to the entity).
	 * @param pEntity desired entity
	 * @param pFieldName desired field
	 * @returns null if the field could not be found
	 * @throws WmFieldNotFoundException if a database error occurs
	 * @throws WmDictionaryException if there was an error building the field (an invalid calc
     * 	from the database)
     * 
     * NOTE: This method only searches for the KPI at one level deep, you must
     * call findKPIField yourself in order to drill to the entity of current interest.
	 */
	public WmCalcField findKPIGroupFieldUnchecked(WmEntity pEntity, String pFieldName)
		throws WmDictionaryException
	{
        WmCalcField ret = (WmCalcField)pEntity.findField(pFieldName);
        if (ret != null) return ret;
        try {
            return getKPIGroupField(pEntity, pFieldName); }
        catch (SQLException ex) {
            _logger.error(ex);
            throw new WmFieldNotFoundException(pEntity, pFieldName); }
    }

	/**
	 * Get the named group KPI for the given entity.  If a vendor filter is identified only
     * generic KPIs and KPIs whose vendor is mentioned in the filter are used.  If only one
     * generic KPI (vendor = 0) remains, it is returned (no WmGroupField is created), otherwise
     * a WmGroupField is returned.  If a WmGroupField is returned, the vendor field is
     * automatically added to the entity object.
	 * 
	 * NOTE: This method only searches for the KPI at one level deep, you must
     * call findKPIField yourself in order to drill to the entity of current interest.
     */
	public WmCalcField getKPIGroupField(WmEntity pEntity, String pFieldName) 
	throws SQLException, WmDictionaryException
	{
		if (_kpiCacheSelect == null)
			_kpiCacheSelect = _connection.prepareStatement(KQI_CACHE_SQL);

		// A null array means no filter, so every vendor row is kept.
		int[] vendors = vendorFilter==null? null : vendorFilter.getEntityVendors(pEntity.entityId());
		int vendorsFound = 0;
		boolean[] vendorSeen = vendors==null? null : new boolean[vendors.length];

		// The query orders NULL vendor ids last, and getInt turns them into 0; if several generic
		// rows exist, the last one added is the index kept here.
		int vnIndex = -1; // where the variable version of this kpi is

		ResultSet rs = null;
		try {
			_kpiCacheSelect.setInt(1, pEntity.entityId());
			_kpiCacheSelect.setString(2, pFieldName);

			ArrayList fields = new ArrayList();
			rs = _kpiCacheSelect.executeQuery();
			while (rs.next()) {
				String		fieldName	= rs.getString(1);
				int			vendorId	= rs.getInt(2);
                int         fieldId     = rs.getInt(7);

				// Generic rows are always kept, even when a filter is set.
				if (vendorId == VENDOR_NEUTRAL_VENDOR_ID)
					vnIndex = fields.size();
				else if (vendors != null)
				{
					// check if the vendor is in the group set
					boolean found = false;
					for (int i=0; i < vendors.length; i++)
						if (vendors[i] == vendorId) {
							found = true;
							// Counts distinct filtered vendors, so duplicate rows for one vendor
							// are counted once.
							if (!vendorSeen[i]) {
								vendorSeen[i] = true;
								vendorsFound++;
							}
							break;
						}
					if (!found)
						continue; // skip this calc
				}

                String      calcSource      = rs.getString(3);
                String      fieldType       = rs.getString(4);
                String      datatype        = rs.getString(5);
                String      entityAggregator= rs.getString(6);
                WmCalcField f;

                if ("U".equals(fieldType))
                    f = new WmUDCField(pFieldName, pEntity, calcSource, AggregationType.make(entityAggregator), vendorId);
                else
                    f = new WmCalcField(pFieldName, pEntity, calcSource, AggregationType.make(entityAggregator), vendorId);
                f.setFieldId(fieldId);

                fields.add(f); }
			if (fields.size() == 0)
				return null;
            else if (vendors != null && vendors.length > 0 && vendorsFound == vendors.length && vnIndex >= 0) {
				// this means that all vendors were used and that a variable
                // vendor version of the kpi was also found, so we remove it
                fields.remove(vnIndex); }
			if (fields.size() == 1)
            {
                WmCalcField field = (WmCalcField)fields.get(0);
                // A single vendor-specific calc is still wrapped in a group field, so the vendor
                // column remains part of the query.
                if (field.getVendor() == 0)
                {
                    addField(pEntity, field);
                    return field;
                }
            }

			WmCalcField[] calcs = new WmCalcField[fields.size()];
			fields.toArray(calcs);

			// Each calc is parsed before it is wrapped; a parse error aborts with nothing added to
			// the entity.
			for (int i=0; i < calcs.length; i++)
				addCalc(calcs[i]);

			WmGroupField field = new WmGroupField(pFieldName, getVendorIdField(pEntity), calcs);
			// The vendor field is added to the entity as well, so queries built on the group can
			// refer to it.
			pEntity.addField(field);
			pEntity.addField(field.getVendorField());
			return field; }
		finally {
			WmSqlUtil.closeResultSet(rs);
			rs = null; }
    }

	public int[] getVendorFilter(WmEntity pEntity) {
		if (vendorFilter == null)
			return null;
		else
			return vendorFilter.getEntityVendors(pEntity.entityId()); }

}
