/*
 * Builds the SQL text for grouping reports by filling SelectStatement objects.
 * getEntityRollupDriver produces the driver subquery (named cp or inner_cp). It joins the traffic
 * temp table bt to the entity hierarchy so that each traffic row is tagged with the instance of
 * the emit entity. The add*Keys methods then register group-by keys read from that driver or from
 * an ed subquery. The ed subquery is built by addEntityTables or addEntityDataQuery and joined on
 * TimeScope.instance_id. Each method picks one of two join styles from
 * _dictionary.getHierarchyMode(): per-entity tables linked by fdn attributes inside
 * timestamp/endstamp validity windows, or wmn_instance_context rows chained by parentinstance_id.
 * The multipleTables flag changes how secondary keys are emitted, so it has to be set before the
 * driver and keys are built.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.EntityConnection;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmVendorIdField;
import com.jalnorex.common.expressions.nc.WmNCField;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.util.SqlNameMap;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * {@code GroupingDriverQuery} constructs a SQL statement for a {@link GroupingData}
 * report.
 * 
 */
public class GroupingDriverQuery implements DriverQuery {
	/**
	 * {@link Logger}
	 */
	protected Logger _logger;

	/**
	 * {@link GroupingData}
	 */
	GroupingData _groupingData;

	/**
	 * {@link WmExpDictionary}
	 */
	WmExpDictionary _dictionary;

	/**
	 * {@link SqlNameMap}
	 */
	SqlNameMap _nameMap;

	/**
	 * Instance Context identifier
	 */
	int _contextId;

	/**
	 * Read only by addICEntityTables: while true, an entity in the sequence that has no EntityData
	 * but has an entity table still gets that table joined on instance_id.
	 */
	boolean _forceEntityTableJoins = true;
	
	/**
	 * Passed unchanged to the rehoming wrapper that getICEntityRollupDriver puts around the
	 * instance-context driver.
	 */
	protected boolean _useRehoming = false;


	public GroupingDriverQuery(WmExpDictionary d, GroupingData gd, int contextId, SqlNameMap map, boolean useRehoming) {
		// The logger is taken from the runtime class, so subclasses log under their own name. The
		// other arguments are stored as given, without any check.
		_logger = LogHelper.getLogger(this.getClass());
		_dictionary = d;
		_groupingData = gd;
		_contextId = contextId;
		_nameMap = map;
		_useRehoming = useRehoming;
	}
	
	@Override
	public String getEntityRollupName() {
		// Callers use this name for the driver. addNCEntityKeys, addEntityKeys and
		// addAllEntityKeys compare their srcName with "cp" to tell driver keys from entity-data
		// keys.
		return "cp";
	}

	/**
	 * @param entity
	 * @param suffix 
	 * @return the instance context alias
	 */
	protected String getICAlias(final WmEntity entity, final String suffix) {
		// The name map builds the alias. getICEntityRollupDriver and addVeeTables pass the
		// suffixes "_up" and "_dn" so that their two join chains get separate aliases.
		return _nameMap.generateICAlias(entity, suffix);
	}
	
	/**
	 * @param entity
	 * @return the instance context alias
	 */
	protected String getICAlias(final WmEntity entity) {
		return _nameMap.generateICAlias(entity, "");
	}

	/**
	 * get the mapped name
	 * @param alias
	 */
	protected String getAlias(final String alias) {
		return _nameMap.getName(alias);
	}
	
	/**
	 * Returns false here. getICEntityRollupDriver checks it to choose RehomingBHCPQuery over
	 * RehomingCPQuery, so a subclass that overrides it gets the busy-hour wrapper.
	 */
	protected boolean isBusyHour(){
		return false;
	}
	

	
	/**
	 * Every driver condition refers to bt.instance_id, bt.localkey, bt.tstamp or bt.value, so both
	 * driver builders call this once on each statement they build. The table is chosen by
	 * hierarchy mode.
	 */
	protected void addMainDriver(SelectStatement cp) {		
		// This cardinality and the true flag are handed straight to SelectStatement.addFromTable.
		int cardinality = 100000;
		if (_dictionary.getHierarchyMode()) {
			cp.addFromTable("bt", "rg_nc_busyhour_tmp", true, cardinality);
		} else {
			cp.addFromTable("bt", "rg_busyhour_tmp", true, cardinality);
		}

		// Traffic rows with a null value never reach the driver, whatever join path is used.
		cp.andWhere("bt.value IS NOT NULL");	
	
	}


	protected void addVendorFilter(final WmEntity entity, final String icAlias, SelectStatement cp) {
		int[] vendorFilter = _dictionary.getVendorFilter(entity);
		// A null array from the dictionary means the entity has no vendor restriction, and then no
		// condition is added.
		if (vendorFilter == null) {
			return;
		}

		StringBuffer s = new StringBuffer();
		// In hierarchy mode the column is qualified by the entity's own table, so callers pass
		// null for icAlias there. Otherwise the instance-context alias is used.
		if (_dictionary.getHierarchyMode()) {
			s.append(entity.getEntTable());
		} else {
			s.append(icAlias);
		}

		s.append(".vendor_id IN (");
		// A non-null array must hold at least one id, because element 0 is read without a check.
		// For example, ids {3, 7} with alias ic1 give "ic1.vendor_id IN (3,7)".
		s.append(vendorFilter[0]);
		for (int i = 1; i < vendorFilter.length; i++) {
			s.append(",");
			s.append(vendorFilter[i]);
		}
		s.append(")");
		cp.andWhere(s.toString());
	}

	/**
	 * Builds the driver that tags each traffic row with an instance of e. Instance-context mode
	 * returns the rehoming-wrapped statement from getICEntityRollupDriver. Hierarchy mode builds
	 * the path and grouping columns, adds bt last, and may then wrap the SQL with secondary-key
	 * lookups.
	 */
	@Override
	public String getEntityRollupDriver(WmEntity e, final EntityDataManager edm) throws Exception {
		SelectStatement cp = new SelectStatement(_dictionary
				.getHierarchyMode() ? "cp" : "inner_cp");
		cp.setOrderedHint();

		// aggregate direct from the traffic table
		cp.addSelection("value", "bt.value");
		cp.addSelection("tstamp", "bt.tstamp");
		
		// The focal entity is the one whose instances bt.instance_id or bt.localkey point to.
		// Every join path starts from it.
		WmEntity focalEntity = _groupingData.getEntity();
		if (!_dictionary.getHierarchyMode()) {
			return getICEntityRollupDriver(cp, focalEntity, e);
		} else {
			// In hierarchy mode the four-argument overload also adds the grouping columns from
			// edm, so the driver already carries them.
			getNCEntityRollupDriver(cp, focalEntity, e, edm);
			addMainDriver(cp);		
			String result =  cp.getStatement();
			
			// secondary keys
			Iterator it = edm.getFields().iterator();
			boolean hasSecondarykeys = false;
			while (it.hasNext()) {
				NamedExpression n = (NamedExpression) it.next();
				if(n instanceof SecondaryGroupingNamedExpression){
					hasSecondarykeys = true;
				}
			}
					
			if(hasSecondarykeys){
				result = wrapCPWithSecondaryKeyLookup(result, edm);
			}					
			return result;
		}
	}

	/**
	 * Covers four layouts between the focal entity and e: e is the focal entity; the upward walk
	 * from the focal entity reaches e; the upward walk from e reaches the focal entity; or both
	 * hang under a common ancestor. Each level joined adds a wmn_instance_context row limited to
	 * _contextId and to that level's entity id, plus the Cell-under-ECP filter and any vendor
	 * filter.
	 */
	private String getICEntityRollupDriver(SelectStatement cp, final WmEntity focalEntity, final WmEntity e)
			throws Exception {
		
		// no null traffic
		cp.andWhere("bt.instance_id != -1");
		
		// cp identifies the emit entity
		if (focalEntity == e) {
			// Traffic is already recorded against e, so no hierarchy join is needed.
			cp.addSelection("instance_id","bt.instance_id");
			
		} else if (focalEntity.isAncestor(e)) {
			cp.setDistinct();
			
			String focalAlias = getICAlias(focalEntity);
			// Anchors the bottom of the upward chain to the traffic row. Every later level hangs
			// off this alias.
			cp.andWhere(focalAlias + ".instance_id = bt.instance_id");

			WmEntity walker = focalEntity;
			// The walk climbs parent() links from the focal entity until e.isAncestor(walker)
			// holds. For a chain A (focal) under B under C (e), the aliases for A, B and C are
			// joined: A.parentinstance_id = B.instance_id, B.parentinstance_id = C.instance_id,
			// and C's instance_id is selected.
			for (WmEntity parent; walker != null && !e.isAncestor(walker); walker = parent) {
				String icAlias = getICAlias(walker);

				cp.addFromTable(icAlias, "wmn_instance_context", true);
				cp.andWhere(icAlias + ".context_id = " + _contextId);
				cp.andWhere(icAlias + ".entity_id = " + walker.entityId());
				blockLucentCellZero(cp, walker, icAlias);

				this.addVendorFilter(walker, icAlias, cp);

				parent = walker.parent();
				// The last level joined, just under a parent that satisfies e.isAncestor or just
				// under the root, supplies cp's instance_id. Every lower level is chained to its
				// parent's alias instead.
				if (parent == null || e.isAncestor(parent)) {
					cp.addSelection("instance_id", icAlias + ".instance_id");
				} else {
					String pic = getICAlias(parent);
					cp.andWhere(icAlias + ".parentinstance_id" + " = "
							+ pic + ".instance_id");
				}
			}

		} else if (e.isAncestor(focalEntity)) {
			// Here e lies below the focal entity, so a traffic row of one focal instance fans out
			// to every descendant instance of e, and each of those becomes a cp row.
			String eAlias = getICAlias(e);
			cp.addSelection("instance_id", eAlias + ".instance_id");

			WmEntity walker = e;
			for (WmEntity parent; walker != null && walker != focalEntity; walker = parent) {
				String icAlias = getICAlias(walker);

				cp.addFromTable(icAlias, "wmn_instance_context", true);
				cp.andWhere(icAlias + ".context_id = " + _contextId);
				cp.andWhere(icAlias + ".entity_id = " + walker.entityId());
				blockLucentCellZero(cp, walker, icAlias);

				this.addVendorFilter(walker, icAlias, cp);
				
				parent = walker.parent();
				// The top level of this chain, whose parent is the focal entity or null, is tied
				// directly to bt.instance_id.
				if (parent == null || parent == focalEntity) {
					cp.andWhere(icAlias + ".parentinstance_id" + " = bt.instance_id");
				} else {
					String pic = getICAlias(parent);
					cp.andWhere(icAlias + ".parentinstance_id" + " = "
							+ pic + ".instance_id");
				}
			}

		} else {
			// V-shaped case: e and the focal entity meet only at their common ancestor. Each side
			// climbs to just below that ancestor under its own suffix.
			cp.setDistinct();
			String result = "";
			// The common ancestor itself is never joined. The two chains meet by comparing
			// parentinstance_id values at the level below it.
			WmEntity topEntity = e.commonAncestor(focalEntity);

			// path from e up to the common ancestor
			WmEntity walker = e;
			for (WmEntity parent; walker != null && walker != topEntity; walker = parent) {
				String icAlias = getICAlias(walker, "_up");

				cp.addFromTable(icAlias, "wmn_instance_context", true);
				cp.andWhere(icAlias + ".context_id = " + _contextId);
				cp.andWhere(icAlias + ".entity_id = " + walker.entityId());
				blockLucentCellZero(cp, walker, icAlias);

				this.addVendorFilter(walker, icAlias, cp);
				
				parent = walker.parent();
				// Remembers the alias of e's side just under the common ancestor. The focal side's
				// top level is matched against it later.
				if (parent == topEntity) {
					result = icAlias;
				} else {
					String pic = getICAlias(parent, "_up");
					cp.andWhere(icAlias + ".parentinstance_id" + " = "
							+ pic + ".instance_id");
				}
			}

			// path from the focal entity up to the common ancestor
			walker = focalEntity;
			for (WmEntity parent; walker != null && walker != topEntity; walker = parent) {
				String icAlias = getICAlias(walker, "_dn");

				cp.addFromTable(icAlias, "wmn_instance_context", true);
				cp.andWhere(icAlias + ".context_id = " + _contextId);
				cp.andWhere(icAlias + ".entity_id = " + walker.entityId());
				blockLucentCellZero(cp, walker, icAlias);

				this.addVendorFilter(walker, icAlias, cp);

				parent = walker.parent();
				if (parent == topEntity) {
					// Sharing the same parentinstance_id means both top levels sit under one
					// instance of the common ancestor.
					cp.andWhere(icAlias + ".parentinstance_id" + " = "
							+ result + ".parentinstance_id");
				} else {
					String pic = getICAlias(parent,	"_dn");
					cp.andWhere(icAlias + ".parentinstance_id" + " = "
							+ pic + ".instance_id");
				}
			}

			// The bottom of the focal side is the focal entity's own "_dn" row, which ties the
			// whole V to the traffic row.
			result = getICAlias(focalEntity, "_dn");
			cp.andWhere(result + ".instance_id = bt.instance_id");

			// cp selection is the instance of e
			result = getICAlias(e, "_up");
			// The "_up" alias of e is the bottom of e's side, so each cp row carries the instance
			// of e.
			cp.addSelection("instance_id", result + ".instance_id");
		}
		
		// bt is added after all hierarchy joins in every branch.
		addMainDriver(cp);
		
		// The finished cp statement is wrapped, and the wrapper's SQL is returned instead of the
		// plain statement. The wrapper receives the rehoming flag and e's entity id.
		if(isBusyHour()){
			RehomingBHCPQuery rehomingCP = new RehomingBHCPQuery(cp, _useRehoming, e.entityId()); 
			return rehomingCP.getStatement();
		}else{
			RehomingCPQuery rehomingCP = new RehomingCPQuery(cp, _useRehoming, e.entityId()); 
			return rehomingCP.getStatement();
		}

	}

	// secondary keys
	private String wrapCPWithSecondaryKeyLookup(String innerCp, EntityDataManager edm){
				
		// With a single traffic table the inner statement is returned unchanged. Otherwise the
		// result has the form select * FROM (inner) cp, (distinct values of key k from each
		// traffic table, joined by union) k, and so on for each further key. That is, a cross join
		// of cp with every secondary key's distinct values.
		if(!hasMultipleTrafficTables()){
			return innerCp;
		}
		
		StringBuffer builder = new StringBuffer(); 
		
		builder.append(" \n  select /*  SecondaryKey wrapper */ * FROM (\n")
				.append(innerCp).append("\n ) cp, ");
		
		// secondary keys - add them
		Iterator it = edm.getFields().iterator();
		boolean hasSecondarykeys = false;
		boolean firstSecondaryKey = true;
		while (it.hasNext()) {
			NamedExpression n = (NamedExpression) it.next();
			
			if(n instanceof SecondaryGroupingNamedExpression){
				
				String secondaryFieldName = n.getName();
				// distinct values from each traffic table
				Iterator trafficIt = null;
				try {
					trafficIt = edm.getTraficTables().iterator();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				// The separating comma goes only before the second and later key subqueries, so
				// the FROM list stays well formed.
				if(!firstSecondaryKey){
					builder.append(", \n        ( \n");	
				}else{
					builder.append("\n          ( \n");	
				}
				firstSecondaryKey = false;
				
				// For example, a key k and tables T1 and T2 yield "select distinct(k) from T1
				// where tstamp between ...", then "union", then the same query for T2.
				boolean first = true;
				while(trafficIt.hasNext()){
					
					if(!first){
						builder.append("            union \n");	
					}					
					builder.append("            select distinct(").append(secondaryFieldName).append(") from ").toString();
					// @startdate and @enddate are left as literal tokens in the SQL text. They are
					// not replaced here.
					builder.append(trafficIt.next()).append("      where tstamp between to_date('@startdate', 'YYYY-MM-DD HH24:MI:SS') AND to_date('@enddate', 'YYYY-MM-DD HH24:MI:SS')\n");

					
					// Every secondary-key filter expression is ANDed, in parentheses, onto each
					// table's subquery.
					if(edm.getSecondaryKeyFilterExpressions() != null){
						Iterator it2 = edm.getSecondaryKeyFilterExpressions().iterator();
						while(it2.hasNext()){
							String exp = (String)it2.next();
							builder.append(" AND ( ").append(exp).append(") \n");
						}
					}
					first = false;
				}
				// The subquery is aliased with the key's name, which is also the name of its only
				// column.
				builder.append("        )").append(secondaryFieldName);
				
			}
		}
		
		builder.append(" \n");
		
		return builder.toString();
	}
	
	/**
	 * Hierarchy-mode driver that adds no grouping columns. It selects the focal entity's key as
	 * "localkey" and picks traffic_instance_id and instance_id according to how e connects to the
	 * focal entity. Paths are built by NCPathBuilder, which deduplicates tables through the
	 * entityTables set.
	 */
	private void getNCEntityRollupDriver(SelectStatement cp, final WmEntity focalEntity, final WmEntity e)
			throws Exception {
		
		cp.addFromTable(focalEntity.getEntTable(), focalEntity.getEntTable());
		cp.addSelection("localkey", focalEntity.getEntTable() + "." + focalEntity.getFdnAttr());
		cp.andWhere(focalEntity.getEntTable() + "." +  focalEntity.getFdnAttr() + " = bt.localkey");

		// Same entity: a row counts only while its validity window covers the traffic time, with
		// timestamp inclusive and endstamp exclusive.
		if (focalEntity.equals(e)) {
			cp.addSelection("traffic_instance_id", focalEntity.getEntTable() + ".nc_id");
			cp.addSelection("instance_id", focalEntity.getEntTable() + ".nc_id");
			cp.andWhere(focalEntity.getEntTable() + ".timestamp <= bt.tstamp");
			cp.andWhere(focalEntity.getEntTable() + ".endstamp > bt.tstamp");

			return;
		}
		
		NCPathBuilder ncPathBuilder = new NCPathBuilder();
		HashSet entityTables = new HashSet();

		entityTables.add(focalEntity.getEntTable());

		// The dictionary is asked in both argument orders. Whichever order returns a connection
		// decides which entity's nc_id is selected and where the validity window is applied.
		EntityConnection ec = _dictionary.isEntityAbove(e, focalEntity);
		if (ec != null) {
			cp.setDistinct();
			cp.addSelection("traffic_instance_id", focalEntity.getEntTable() + ".nc_id");
			cp.addSelection("instance_id", focalEntity.getEntTable() + ".nc_id");
			cp.andWhere(focalEntity.getEntTable() + "."  + focalEntity.getFdnAttr()  + " = bt.localkey");

			WmNCField[] path = ec.getPath();
			cp.andWhere("bt.tstamp BETWEEN " + path[0].getTable().tableName() + ".timestamp AND "
					+ path[0].getTable().tableName() + ".endstamp");
			ncPathBuilder.buildNCPath(cp, ec, entityTables);

			return;
		}

		ec = _dictionary.isEntityAbove(focalEntity, e);
		if (ec != null) {
			cp.addSelection("traffic_instance_id", e.getEntTable() + ".nc_id");
			cp.addSelection("instance_id", e.getEntTable() + ".nc_id");

			WmNCField[] path = ec.getPath();
			ncPathBuilder.buildNCPath(cp, ec, entityTables);

			// The last step of the path links back to the traffic row through bt.localkey, and the
			// window is checked on that step's table.
			WmNCField last = path[path.length - 1];
			cp.andWhere(last.getTable().tableName() + "." + last.getColumnName() + " = bt.localkey");
			cp.andWhere("bt.tstamp BETWEEN " + last.getTable().tableName() + ".timestamp AND "
					+ last.getTable().tableName() + ".endstamp");

			return;
		}

		// When neither order gives a direct connection, the dictionary's two-part bridge is
		// joined, half by half.
		EntityConnection[] bridge = _dictionary.buildBridge(focalEntity, e);
		ncPathBuilder.buildNCPath(cp, bridge[0], entityTables);
		ncPathBuilder.buildNCPath(cp, bridge[1], entityTables);

		cp.addSelection("traffic_instance_id", e.getEntTable() + ".nc_id");
		cp.addSelection("instance_id", e.getEntTable() + ".nc_id");
		cp.andWhere(e.getEntTable() + ".timestamp <= bt.tstamp");
		cp.andWhere(e.getEntTable() + ".endstamp > bt.tstamp");

	}

	/**
	 * Adds the grouping columns for a hierarchy-mode driver, joining whatever tables each field
	 * needs from e. The entityTables and entityConnections sets are shared with the path builders,
	 * so each table and each link condition is added at most once.
	 */
	private void getNCEntityGrouping(SelectStatement cp, HashSet entityTables, HashSet entityConnections,
			final WmEntity focalEntity, final WmEntity e, final EntityDataManager edm) throws Exception {
		// vendor filter
		this.addVendorFilter(e, null, cp);

		WmVendorIdField vendorIdField = _dictionary.getVendorIdField(e);
		// The vendor id column is added only when e has that field and edm does not already hold
		// it, which keeps the column name from appearing twice.
		if (e.findField(vendorIdField.fieldName()) != null && edm.findField(vendorIdField.fieldName()) == null) {
			cp.addSelection(vendorIdField.fieldName(), e.getEntTable() + ".vendor_id");
		}

		Iterator it = edm.getFields().iterator();
		while (it.hasNext()) {
			NamedExpression n = (NamedExpression) it.next();
			WmEntity entity = null;
			if (n instanceof VendorNamedExpression) {
				VendorNamedExpression vnd = (VendorNamedExpression) n;	
				entity = vnd.getEntity();
				vendorIdField = _dictionary.getVendorIdField(entity);				
				cp.addSelection(vendorIdField.fieldName(), entity.getEntTable() + ".vendor_id");

				connectNCTables(cp, entity, entity.getEntTable(), e, entityTables, entityConnections);
			} else {
				// Every non-vendor field is cast to GroupingNamedExpression, so edm must hold only
				// these two kinds.
				GroupingNamedExpression grp = (GroupingNamedExpression) n;

				// Secondary keys get no column here. They come from the secondary-key wrapper that
				// getEntityRollupDriver applies.
				if(!(n instanceof SecondaryGroupingNamedExpression)){
			
					connectNCTables(cp, grp.getEntity(), grp.getField().tableName(), e, entityTables, entityConnections);
	
					// The focal entity's fdn attribute is already selected under the same
					// alias_field name by the four-argument getNCEntityRollupDriver.
					if (grp.getEntity() == focalEntity
							&& grp.field.fieldName().equalsIgnoreCase(focalEntity.getFdnAttr())) {
						continue;
					}
	
					String entityAlias = _dictionary.getEntityAlias(grp.getEntity());
					// Column names take the form entityAlias_fieldName. For example, alias X and
					// field key give X_key. addAllEntityKeys and addTimeKeys rebuild the same
					// form.
					String fieldName = entityAlias + '_' + grp.getField().fieldName();
	
					cp.addSelection(fieldName, grp.getField().tableName() + "." + grp.getField().tableColumn());
				}
			}
		}
	}

	private void getNCEntityRollupDriver(SelectStatement cp, final WmEntity focalEntity, final WmEntity e,
			final EntityDataManager edm) throws Exception {

		// This name matches the key that addTimeKeys registers from cp in hierarchy mode, and that
		// addNCEntityKeys skips for the driver.
		String localkey = _dictionary.getEntityAlias(focalEntity) + "_"	+ focalEntity.getFdnAttr();
		cp.addFromTable(focalEntity.getEntTable(), focalEntity.getEntTable());
		cp.addSelection(localkey, focalEntity.getEntTable() + "." + focalEntity.getFdnAttr());
		// instance_id is always the focal entity's nc_id here. Only traffic_instance_id changes
		// from case to case.
		cp.addSelection("instance_id", focalEntity.getEntTable() + ".nc_id");
		cp.andWhere("bt.tstamp BETWEEN " + focalEntity.getEntTable() + ".timestamp AND " + focalEntity.getEntTable()+ ".endstamp");
		cp.andWhere(focalEntity.getEntTable() + "." +  focalEntity.getFdnAttr() + " = bt.localkey");

		// These sets carry which tables and (source, target) links have already been joined. They
		// are shared by buildNCPath, connectNCTables and getNCEntityGrouping for this statement.
		HashSet entityTables = new HashSet();
		HashSet entityConnections = new HashSet();

		// The focal table is joined above, so it is marked first to stop any path from joining it
		// again.
		entityTables.add(focalEntity.getEntTable());

		if (focalEntity.equals(e)) {
			String table = focalEntity.getEntTable();
			cp.addSelection("traffic_instance_id", table + ".nc_id");

			getNCEntityGrouping(cp, entityTables, entityConnections, focalEntity, e, edm);

			return;
		}

		EntityConnection ec = _dictionary.isEntityAbove(e, focalEntity);
		if (ec != null) {
			cp.setDistinct();
			cp.addSelection("traffic_instance_id", focalEntity.getEntTable() + ".nc_id");

			buildNCPath(cp, ec, entityTables, entityConnections);
			getNCEntityGrouping(cp, entityTables, entityConnections, focalEntity, e, edm);

			return;
		}

		ec = _dictionary.isEntityAbove(focalEntity, e);
		if (ec != null) {
			cp.addSelection("traffic_instance_id", e.getEntTable() + ".nc_id");

			buildNCPath(cp, ec, entityTables, entityConnections);
			getNCEntityGrouping(cp, entityTables, entityConnections, focalEntity, e, edm);

			return;
		}

		// Neither order connects directly, so both halves of the bridge are joined before the
		// grouping columns are added.
		EntityConnection[] bridge = _dictionary.buildBridge(focalEntity, e);
		buildNCPath(cp, bridge[0], entityTables, entityConnections);
		buildNCPath(cp, bridge[1], entityTables, entityConnections);

		cp.addSelection("traffic_instance_id", e.getEntTable() + ".nc_id");

		getNCEntityGrouping(cp, entityTables, entityConnections, focalEntity, e, edm);

	}

	@Override
	public void addNCEntityKeys(String srcName, SelectStatement ss) {
		// A srcName of "cp" means keys for the driver query. Any other name means the entity-data
		// query, which is also the only case where the grouping data's rollup setting applies.
		Iterator it = _groupingData.getKeys().iterator();
		boolean rollup = false;

		boolean edQuery = false;
		if (!"cp".equals(srcName)) {
			rollup = _groupingData.getDoRollup();
			edQuery = true;
		}

		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();
			WmEntity entity = key.getEntity();

			// skip the pure bridge key
			if (!edQuery && entity == _groupingData.getEntity()
					&& key.getExpression().equalsIgnoreCase(_groupingData.getEntity().getFdnAttr())) {
				continue;
			}

			String expr = srcName + "." + key.getName();
			if (edQuery) {

				if (key instanceof VendorNamedExpression) {
					expr = key.getExpression();
				} else if (!(key instanceof SecondaryGroupingNamedExpression) && key instanceof GroupingNamedExpression) {
					// For a statement whose comment is "ER", the key is rebuilt under its
					// alias_field column name. A new GroupingNamedExpression is built so the
					// grouping data's own key is left unchanged.
					if(!"ER".equals(ss.getComment())){
						expr = key.getExpression();
					}else{
						expr = _dictionary.getEntityAlias(key.getEntity()) + "_" + key.getField().fieldName();
						key = new GroupingNamedExpression(expr,expr,"",key.getEntity(), key.getAggregationType(), key.getField());
					}
				}
			}

			// secondary keys
			if(key instanceof SecondaryGroupingNamedExpression){
				SecondaryGroupingNamedExpression sKey = (SecondaryGroupingNamedExpression)key;
				
				// A secondary key is read by its bare name, except in a driver over multiple
				// traffic tables, where it keeps the srcName prefix from the wrapper's FROM list.
				if(edQuery){
					expr = key.getName();
				}else if(!hasMultipleTrafficTables()){
					expr = key.getName();
				}
				
				// This changes the key object held by the grouping data, so
				// hasMultipleTrafficTables must already have its final value when this runs.
				sKey.setMutipleTableQuery(hasMultipleTrafficTables());
			}

			if (rollup) {
				ss.addRollupKey(key, expr);
			} else {
				ss.addKey(key, expr);
			}
		}
	}

	@Override
	public void addEntityKeys(String srcName, SelectStatement ss) {
		// Instance-context counterpart of addNCEntityKeys. For non-driver sources outside
		// hierarchy mode, srcName is replaced by "ed", the subquery name used by addICEntityTables
		// and addEntityDataQuery.
		Iterator it = _groupingData.getKeys().iterator();
		boolean rollup = false;

		boolean edQuery = false;
		if (!"cp".equals(srcName)) {
			rollup = _groupingData.getDoRollup();
			edQuery = true;
			srcName = _dictionary.getHierarchyMode() ? srcName : "ed";
		}
		
		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();
			WmEntity entity = key.getEntity();
			String field = key.getExpression();
			
			String expr = srcName + "." + key.getName();
			if (edQuery) {
				if (key instanceof VendorNamedExpression) {
					expr = key.getExpression();
				} else {
					// The column name is passed through the name map, so it must match the name
					// the entity-data query gave to entityAlias_expression.
					expr = "ed." + getAlias(_dictionary.getEntityAlias(entity) + "_" + key.getExpression());
				}
			}

			if (rollup) {
				ss.addRollupKey(key, expr);
			} else {
				ss.addKey(key, expr);
			}
		}
	}

	
	/**
	 * add all elements of the group by to the select - used to seed cp for preaggregation
	 * @param srcName
	 * @param ss
	 */
	@Override
	public void addAllEntityKeys(String srcName, SelectStatement ss) {
		// getAllKeys supplies the keys, not getKeys as in the other key methods.
		Iterator it = _groupingData.getAllKeys().iterator();
		boolean rollup = false;

		if (!"cp".equals(srcName)) {
			rollup = _groupingData.getDoRollup();
		}

		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();
			
			String name = key.getName();
			// The secondary check must come before the GroupingNamedExpression check:
			// addKeysToEntityData casts secondary keys to GroupingNamedExpression, so they would
			// otherwise be renamed to alias_field.
			if(key instanceof SecondaryGroupingNamedExpression){
				name = key.getName();
			}
			else if(key instanceof GroupingNamedExpression){
				name = _dictionary.getEntityAlias(key.getEntity()) + "_" + key.getField().fieldName();
			}

			String expr = srcName + "." + name;
			// The rollup path registers the key object. The plain path registers only the computed
			// name.
			if (rollup) {
				ss.addRollupKey(key, expr);
			} else {
				ss.addKey(name, expr);
			}
		}
	}

	@Override
	public void addTimeKeys(SelectStatement ss) {
		// In hierarchy mode the focal fdn key comes from cp under its alias_field name, which
		// matches the column the four-argument getNCEntityRollupDriver selects.
		if (_dictionary.getHierarchyMode()) {
			WmEntity focalEntity = _groupingData.getEntity();
			String field = _dictionary.getEntityAlias(focalEntity) + '_'
					+ focalEntity.getFdnAttr();
			ss.addKey(field, "cp." + field);
		}

		ss.addKey("instance_id", "cp.instance_id");

		Iterator it = _groupingData.getTimeKeys().iterator();

		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();

			// only time keys
			if (key.getParentName().length() == 0
					&& key.getExpression().indexOf("cp.tstamp") >= 0) {
				if (_groupingData.getDoRollup()) {
					// tstampKeyName returns its argument unchanged here, so the raw expression is
					// the key unless a subclass overrides it.
					ss.addRollupKey(key, tstampKeyName(key.getExpression()));
				} else {
					ss.addKey(key.getName(), tstampKeyName(key.getExpression()));
				}
			}
		}
	}

	@Override
	public void addTimeKeys(String fromName, SelectStatement ss) {
		Iterator it = _groupingData.getTimeKeys().iterator();

		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();

			// only time keys
			if (key.getParentName().length() == 0
					&& key.getExpression().indexOf("cp.tstamp") >= 0) {
				// Re-exposes the same time keys by name from an outer source. For example,
				// fromName x and key hour give x.hour.
				ss.addKey(key.getName(), fromName + "." + key.getName());
			}
		}
	}

	@Override
	public void addEntityDataQuery(SelectStatement ss, WmEntity local)
			throws Exception {
		// Builds an "ed" subquery through EntityDataQuery from every key and field that names a
		// parent entity. The subquery is merged only when buildQuery returns a non-empty focal
		// alias.
		SelectStatement ed = new SelectStatement("ed");
		EntityDataQuery q = new EntityDataQuery();
		q.setFocalEntity(local);

		String keyName;

		Iterator it = _groupingData.getKeys().iterator();
		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();

			// The parent name resolves the entity through the dictionary, and the expression is
			// looked up as a field of that entity.
			if (key.getParentName().length() > 0) {
				WmEntity e = _dictionary.findEntity(key.getParentName());
				keyName = key.getExpression();
				String fieldAlias = null;
				WmField f = _dictionary.findField(e, keyName);
				fieldAlias = q.addField(f, key.getName());
			}
		}

		it = _groupingData.getAllFields().iterator();
		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();

			if (key.getParentName().length() > 0) {
				WmEntity e = _dictionary.findEntity(key.getParentName());
				keyName = key.getExpression();

				WmField f = _dictionary.findField(e, keyName);
				q.addField(f, key.getName());
			}
		}

		String focalInstanceContextAlias = q.buildQuery(ed, _dictionary);
		// The grouping data's filter string, when present, is ANDed into the entity-data subquery
		// rather than the outer statement.
		if (_groupingData.getFilterString().length() > 0) {
			ed.andWhere(_groupingData.getFilterString());
		}

		// merge the ed query into the main query
		if (focalInstanceContextAlias.length() > 0) {
			// The subquery joins the main query on instance_id against TimeScope, so ss must
			// already contain a source named TimeScope.
			ss.addFrom(ed.getName(), ed.getStatement(), true);
			ss.andWhere("ed.instance_id = TimeScope.instance_id");
		}
	}

	/**
	 * Build the instance context tree and return the instance context alias for {@code toEntity}. The tree is built from
	 * {@code fromEntity} to {@code toEntity}
	 * @param ss {@link SelectStatement}
	 * @param fromEntity   {@link WmEntity}
	 * @param toEntity     {@link WmEntity}
	 * @return the instance context alias for {@code toEntity}
	 */
	@Override
	public String addTreeTables(SelectStatement ss, WmEntity fromEntity, WmEntity toEntity) {
		// Joins instance-context rows between two entities, bound to the wmn_context row whose
		// context_use is 'R' rather than to _contextId. Each level also joins wmn_entity by name.
		// The first branch climbs from fromEntity and ties fromEntity's alias to TimeScope. The
		// second branch climbs from toEntity until it reaches fromEntity.
		String result = "";
		ss.addFromTable("c", "wmn_context");
		ss.andWhere("c.context_use = 'R'");

		if (fromEntity.isAncestor(toEntity)) {
			WmEntity walker = fromEntity;
			for (WmEntity parent; walker != null && !toEntity.isAncestor(walker); walker = parent) {
				String icAlias = getICAlias(walker);
				ss.addFromTable(icAlias, "wmn_instance_context");
				ss.andWhere(icAlias + ".context_id = c.context_id");
				ss.andWhere(icAlias + ".entity_id = " + walker.entityId());

				// The entity alias goes through the name map, as the icAlias conditions and the
				// entity_name condition refer to it.
				String entityAlias = getAlias(EntityDataQuery.entityAlias(walker));
				ss.addFromTable(entityAlias, "wmn_entity");
				ss.andWhere(icAlias + ".entity_id = " + entityAlias + ".entity_id");
				ss.andWhere(entityAlias + ".entity_name = '" + walker.entityName() + "'");
				blockLucentCellZero(ss, walker, icAlias);

				parent = walker.parent();
				// In the climbing branch, the last level before the stop condition becomes the
				// returned alias.
				if (parent == null || toEntity.isAncestor(parent)) {
					result = icAlias;
				} else {
					String pic = getICAlias(parent);
					ss.andWhere(icAlias + ".parentinstance_id = "
							+ pic + ".instance_id");
				}
			}
			
			String icAlias = getICAlias(fromEntity);
			ss.andWhere(icAlias + ".instance_id = TimeScope.instance_id");
		} 
		else 
		{
			WmEntity walker = toEntity;
			for ( WmEntity parent; walker != null && walker != fromEntity; walker = parent) {
				String icAlias = getICAlias(walker);
				ss.addFromTable(icAlias, "wmn_instance_context");
				ss.andWhere(icAlias + ".context_id = c.context_id");
				ss.andWhere(icAlias + ".entity_id = " + walker.entityId());

				String entityAlias = getAlias(EntityDataQuery.entityAlias(walker));
				ss.addFromTable(entityAlias, "wmn_entity");
				ss.andWhere(icAlias + ".entity_id = " + entityAlias + ".entity_id");
				ss.andWhere(entityAlias + ".entity_name = '" + walker.entityName() + "'");
				blockLucentCellZero(ss, walker, icAlias);

				parent = walker.parent();
				if (parent == null || parent == fromEntity) {
					// The level directly under fromEntity, or the root if the climb never meets
					// fromEntity, is tied to TimeScope.instance_id.
					ss.andWhere(icAlias + ".parentinstance_id" + " = TimeScope.instance_id" );				
				} else {
					String pic = getICAlias(parent);
					ss.andWhere(icAlias + ".parentinstance_id" + " = "
							+ pic + ".instance_id");
				}
			}

			result = getICAlias(toEntity);
		}

		return result;
	}

	/**
	 * Build the instance context tree and return the instance context alias for {@code toEntity}. The tree is built from the entity in 
	 * {@link GroupingData} to {@code toEntity}
	 * @param ss {@link SelectStatement}
	 * @param toEntity  {@link WmEntity}
	 * @return the instance context alias
	 */
	@Override
	public String addTreeTables(SelectStatement ss, WmEntity toEntity) {
		// Uses the grouping data's focal entity as the starting point.
		WmEntity fromEntity = _groupingData.getEntity();
		return addTreeTables(ss,fromEntity,toEntity);
	}
	
	@Override
	public String addVeeTables(SelectStatement ss,  WmEntity fromEntity, WmEntity topEntity, WmEntity toEntity) {
		// V-shaped counterpart of addTreeTables. fromEntity's side ("_up") is tied to TimeScope at
		// its bottom. toEntity's side ("_dn") meets it under topEntity by equal parentinstance_id.
		// The "_dn" alias of toEntity is returned.
		String result = "";
		ss.addFromTable("c", "wmn_context");
		ss.andWhere("c.context_use = 'R'");
		Set entityTables = new HashSet();

		WmEntity walker = fromEntity;
		for (WmEntity parent; walker != null && walker != topEntity; walker = parent) {
			String icAlias = getICAlias(walker, "_up");

			ss.addFromTable(icAlias, "wmn_instance_context");
			ss.andWhere(icAlias + ".context_id = c.context_id");
			ss.andWhere(icAlias + ".entity_id = " + walker.entityId());
			if (walker == fromEntity) {
				ss.andWhere(icAlias + ".instance_id = TimeScope.instance_id");
			}

			String entityAlias = EntityDataQuery.entityAlias(walker);
			// wmn_entity aliases from the first side are recorded, so the second side joins
			// wmn_entity only for entities not already present.
			entityTables.add(entityAlias);
			ss.addFromTable(entityAlias, "wmn_entity");
			ss.andWhere(icAlias + ".entity_id = " + entityAlias + ".entity_id");
			ss.andWhere(entityAlias + ".entity_name = '" + walker.entityName() + "'");
			blockLucentCellZero(ss, walker, icAlias);

			parent = walker.parent();
			if (parent == topEntity) {
				result = icAlias;
			} else {
				String pic = getICAlias(parent, "_up");
				ss.andWhere(icAlias + ".parentinstance_id = "
						+ pic + ".instance_id");
			}
		}

		walker = toEntity;
		for (WmEntity parent; walker != null && walker != topEntity; walker = parent) {
			String icAlias = getICAlias(walker, "_dn");

			ss.addFromTable(icAlias, "wmn_instance_context");
			ss.andWhere(icAlias + ".context_id = c.context_id");
			ss.andWhere(icAlias + ".entity_id = " + walker.entityId());

			String entityAlias = EntityDataQuery.entityAlias(walker);
			if (!entityTables.contains(entityAlias)) {
				ss.addFromTable(entityAlias, "wmn_entity");
				ss.andWhere(entityAlias + ".entity_name = '"+ walker.entityName() + "'");
				ss.andWhere(icAlias + ".entity_id = " + entityAlias + ".entity_id");
			}
			
			blockLucentCellZero(ss, walker, icAlias);
			
			parent = walker.parent();
			if (parent == topEntity) {
				ss.andWhere(icAlias + ".parentinstance_id" + " = "+ result + ".parentinstance_id");
			} else {
				String pic = getICAlias(parent, "_dn");
				ss.andWhere(icAlias + ".parentinstance_id" + " = "+ pic + ".instance_id");
			}
		}

		result = getICAlias(toEntity, "_dn");
		return result;
	}

	/**
	 * Return the name to use for the traffic time
	 */
	public String tstampKeyName(String col) {
		// Hook for the time-key expression. The identity result here means addTimeKeys uses the
		// expression as given.
		return col;
	}
	

	/**
	 * {@code EntityConnectionKey} is a private class to make a unique key for
	 * storing the {@link EntityConnection} between two {@link WmEntity}
	 * objects.
	 * 
	 */
	private static class EntityConnectionKey {
		/**
		 * Used as set members in entityConnections. Equality compares both entities by reference
		 * and in order, so (A, B) and (B, A) are different keys.
		 */
		private final WmEntity from;
		private final WmEntity to;

		EntityConnectionKey(WmEntity from, WmEntity to) {
			this.from = from;
			this.to = to;
		}

		public int hashCode() {
			// The hash is the sum of both entity ids. For example, ids 4 and 9 give 13 in either
			// order, and equals then tells the two directions apart.
			return from.entityId() + to.entityId();
		}

		public boolean equals(Object key) {
			EntityConnectionKey other = (EntityConnectionKey) key;
			return from == other.from && to == other.to;
		}
	}
	
	/**
	 * Joins each step of a connection path. A step's table is added once, with a validity window
	 * against bt.tstamp. The source entity's table is outer-joined by fdn attribute when the step
	 * uses a different table, except on the first step. The link to the target is added once per
	 * (source, target) pair.
	 */
	private void buildNCPath(SelectStatement select, EntityConnection ec, HashSet entityTables, HashSet entityConnections) {
		WmNCField[] path = ec.getPath();
		WmEntity target = null;
		for (int i = 0; i < path.length; i++) {
			target = path[i].getTargetEntity();
			WmEntity source = path[i].entity();
			String tableName = path[i].getTable().tableName();
			
			if (!entityTables.contains(tableName)) {				
				entityTables.add(tableName);
				select.addFromTable(tableName, tableName);
				select.andWhere(
						"bt.tstamp BETWEEN " + tableName + ".timestamp AND "
								+ tableName + ".endstamp");
			}

			if (!source.getEntTable().equals(tableName) && i != 0) {
				if (!entityTables.contains(source.getEntTable())) {
					entityTables.add(source.getEntTable());
					select.addFromTable(source.getEntTable(), source.getEntTable());
				}

				// The (+) marker makes the step table the optional side, so source rows with no
				// match there are kept.
				select.andWhere(tableName + "." + source.getFdnAttr() + " (+)= "
						+ source.getEntTable() + "." + source.getFdnAttr());
			}

			EntityConnectionKey ecKey = new EntityConnectionKey(source, target);
			if (!entityConnections.contains(ecKey)) {
				entityConnections.add(ecKey);
				select.andWhere(tableName + "." + path[i].getColumnName()
						+ " = " + target.getEntTable() + "."
						+ target.getFdnAttr());
			} 
		}

	
		// The final target's own table is joined, with its window, when no step has added it. An
		// empty path leaves target null and adds nothing.
		if (target != null && !entityTables.contains(target.getEntTable())) {
			entityTables.add(target.getEntTable());
			
			select.addFromTable(target.getEntTable(), target.getEntTable());
			select.andWhere("bt.tstamp BETWEEN " + target.getEntTable() + ".timestamp AND " + target.getEntTable() + ".endstamp");

		}
	}

	/**
	 * Joins table for entity into a statement rooted at baseEntity. An extra table of the entity
	 * is outer-joined on nc_id after the entity's main table has been connected. The main table is
	 * reached by a direct connection in either direction or, if there is none, by the two-part
	 * bridge.
	 */
	private void connectNCTables(SelectStatement ed, WmEntity entity, String table, WmEntity baseEntity, HashSet entityTables,	HashSet entityConnections) throws WmDictionaryException {
		
		if (entityTables.contains(table)) {
			return;
		}

		if (table.equals(entity.getEntTable()) == false) {
			// The recursive call connects the entity's main table first, so the nc_id condition
			// below can refer to it.
			connectNCTables(ed, entity, entity.getEntTable(), baseEntity, entityTables, entityConnections);

			ed.addFromTable(table, table);
			ed.andWhere(table + ".nc_id (+)= " + entity.getEntTable() + ".nc_id");

			entityTables.add(table);

			return;
		}

		boolean up = true;
		EntityConnection ec = _dictionary.isEntityAbove(baseEntity, entity);
		if (ec == null) {
			up = false;
			ec = _dictionary.isEntityAbove(entity, baseEntity);
		}

		if (ec == null) {
			EntityConnection[] bridge = _dictionary.buildBridge(baseEntity, entity);
			buildNCPath(ed, bridge[0], entityTables, entityConnections);
			buildNCPath(ed, bridge[1], entityTables, entityConnections);
			
		} else {
			this.buildNCPath(ed, ec, entityTables, entityConnections);
		}
	}

	/**
	 * Add the per-instance entity data query to the main query.
	 * 
	 * @param ss
	 *            main SQL {@link SelectStatement}
	 * @param entityDataManager
	 *            {@link EntityDataManager}
	 * @throws LocalizedException
	 */
	public void addEntityTables(SelectStatement  ss, EntityDataManager entityDataManager) throws LocalizedException {
		
		// In hierarchy mode this adds nothing. Otherwise a no-merge "ed" subquery is built by
		// addICEntityTables and joined into ss.
		if(_dictionary.getHierarchyMode()){
			return;
		}
		
		SelectStatement ed = new SelectStatement("ed");
		ed.setNoMergeHint();
		
		if(_dictionary.getHierarchyMode()){
			addNCEntityTables(ed,ss,entityDataManager);	
		}else{		
			addICEntityTables(ed,ss,entityDataManager);
		}
	}
	
	
	/**
	 * Same resolution as the six-argument version, but the path joins go through NCPathBuilder and
	 * no connection set is tracked.
	 */
	private void connectNCTables(SelectStatement ed, WmEntity entity, String table, WmEntity baseEntity,  HashSet entityTables) throws WmDictionaryException {
		if (entityTables.contains(table)) {
			return;
		}

		if (table.equals(entity.getEntTable()) == false) {
			connectNCTables(ed, entity, entity.getEntTable(), baseEntity, entityTables);

			ed.addFromTable(table, table);
			ed.andWhere(table + ".nc_id (+)= " + entity.getEntTable() + ".nc_id");

			entityTables.add(table);

			return;
		}
		boolean up = true;
		EntityConnection ec = _dictionary.isEntityAbove(baseEntity, entity);
		if (ec == null) {
			up = false;
			ec = _dictionary.isEntityAbove(entity, baseEntity);
		}
		
		NCPathBuilder ncPathBuilder = new NCPathBuilder();

		if (ec == null) {
			EntityConnection[] bridge = _dictionary.buildBridge(baseEntity,
					entity);
			
			ncPathBuilder.buildNCPath(ed, bridge[0], entityTables);
			ncPathBuilder.buildNCPath(ed, bridge[1], entityTables);
		} else {
			ncPathBuilder.buildNCPath(ed, ec, entityTables);
		}

	}

	/**
	 * Create a SQL statement to retrieve per-instance entity data for the time scope.
	 * @param ed {@link SelectStatement}
	 * @param ss main SQL {@link SelectStatement}
	 * @param entityDataManager {@link EntityDataManager}
	 * @throws LocalizedException
	 */
	public void addNCEntityTables(SelectStatement ed, SelectStatement ss, EntityDataManager entityDataManager) throws LocalizedException {
		EntitySequence sequence = entityDataManager.getEntitySequence();				
		HashSet entityTables = new HashSet();

		// The first entity in the sequence is taken as the traffic entity. Its nc_id becomes
		// from_instance_id, which joins TimeScope.instance_id.
		WmEntity trafficEntity = sequence.get(0);
		
		ed.addSelection("from_instance_id", trafficEntity.getEntTable() + ".nc_id");
		
		ed.addFromTable(trafficEntity.getEntTable(), trafficEntity.getEntTable());		
		// Only entity rows whose validity window contains the @enddate token time are kept.
		ed.andWhere(trafficEntity.getEntTable() + ".timestamp < to_date('@enddate', 'YYYY-MM-DD HH24-MI-SS')");
		ed.andWhere(trafficEntity.getEntTable() + ".endstamp > to_date('@enddate', 'YYYY-MM-DD HH24-MI-SS')");
		
		this.addVendorFilter(trafficEntity, null, ed);
		WmVendorIdField vendorIdField = _dictionary.getVendorIdField(trafficEntity);
		if (trafficEntity.findField(vendorIdField.fieldName()) != null && entityDataManager.findField(vendorIdField.fieldName()) == null) {
			ed.addSelection(vendorIdField.fieldName(), trafficEntity.getEntTable() + ".vendor_id");
		}
		
		entityTables.add(trafficEntity.getEntTable());
		Iterator it = entityDataManager.getFields().iterator();
		while (it.hasNext()) {
			NamedExpression n = (NamedExpression) it.next();				
			WmEntity entity = null;
			if (n instanceof VendorNamedExpression) {
				VendorNamedExpression vnd = (VendorNamedExpression) n;
				entity = vnd.getEntity();
				vendorIdField = _dictionary.getVendorIdField(entity);
				ed.addSelection(vendorIdField.fieldName(), entity.getEntTable() + ".vendor_id");
				connectNCTables(ed, entity, entity.getEntTable(), trafficEntity, entityTables);
			} else {
				
				// skip secondary keys
				if(!(n instanceof SecondaryGroupingNamedExpression)){
					GroupingNamedExpression grp = (GroupingNamedExpression) n;
					connectNCTables(ed, grp.getEntity(), grp.getField().tableName() , trafficEntity, entityTables);
					String entityAlias = _dictionary.getEntityAlias(grp.getEntity());
					String fieldName = entityAlias + '_' + grp.getField().fieldName();
					ed.addSelection(fieldName, grp.getField().tableName() + "." + grp.getField().tableColumn());
				}
			}
		}

		ss.addFrom(ed.getName(), ed.getStatement(), true);
		ss.andWhere("ed.from_instance_id = TimeScope.instance_id");		
	}
	
	/**
	 * Chains the instance-context rows of each entity in the sequence, in order. Each one's
	 * EntityData tables are joined by instance_id. The first entity's instance becomes
	 * emit_instance_id and the last one's becomes from_instance_id, the column that joins
	 * TimeScope. When a highest entity is set, the chain is extended upward to reach it.
	 */
	public void addICEntityTables(SelectStatement ed, SelectStatement ss, EntityDataManager entityDataManager) throws LocalizedException{
		EntitySequence sequence = entityDataManager.getEntitySequence();		
		Set entityTables = new HashSet();
		

		// initial entity
		WmEntity initialEntity = sequence.get(0);
		String initialAlias = entityDataManager.generateICAlias(0);

		WmEntity lastEntity = initialEntity;
		String lastAlias = initialAlias;
		for (int i = 0; i < sequence.size(); i++) {
			WmEntity entity = sequence.get(i);

			String icAlias = entityDataManager.generateICAlias(i);
			String entityAlias = entityDataManager.generateEntityAlias(i);

			ed.addFromTable(icAlias, "wmn_instance_context");
			ed.andWhere(icAlias + ".context_id = " + _contextId);
			ed.andWhere(icAlias + ".entity_id = " + entity.entityId());
			blockLucentCellZero(ed, entity, icAlias);

			this.addVendorFilter(entity, icAlias, ed);
			
			if (!entityTables.contains(entityAlias)) {
				entityTables.add(entityAlias);
			}
			
			EntityData e = entityDataManager.getEntityData(i);
			if (e != null) {
				Iterator it = e.getEntityTables().iterator();
				while (it.hasNext()) {
					EntityTable tbl = (EntityTable) it.next();
					String entityTableName = tbl.getTableName();
					
					// instance context is already joined
					if("wmn_instance_context".equals(entityTableName)){
						continue;
					}
					
					String entityTableAlias = tbl.getTableAlias();
					ed.addFromTable(entityTableAlias, entityTableName);
					ed.andWhere(entityTableAlias	+ ".instance_id = " + icAlias + ".instance_id");
				}
			}else if(_forceEntityTableJoins && entity.getEntTable() != null){

				String entityTableName = entity.getEntTable();
				
				// The alias comes from WmSqlUtil.makeValidOracleName, using the prefix "f", the
				// sequence index and the table name.
				String entityTableAlias = WmSqlUtil.makeValidOracleName("f", i, entityTableName);
				ed.addFromTable(entityTableAlias, entityTableName);
				ed.andWhere(entityTableAlias + ".instance_id = " + icAlias + ".instance_id");										
			}

			if (i > 0) {
				// Neighbours are linked in whichever direction the parent relation runs. A pair
				// where neither entity is the other's parent gets no link condition.
				if (lastEntity.parent() == entity) {
					ed.andWhere(icAlias + ".instance_id = " + lastAlias + ".parentinstance_id");
				} else if (entity.parent() == lastEntity) {
					ed.andWhere(icAlias	+ ".parentinstance_id = " + lastAlias + ".instance_id");
				}
			}

			lastEntity = entity;
			lastAlias = icAlias;
		}
		
		// from_instance_id is taken from the last sequence entity before any extension toward the
		// highest entity, so that extension does not change the join column.
		ed.addSelection("from_instance_id", lastAlias + ".instance_id");
		
		WmVendorIdField vendorIdField = _dictionary.getVendorIdField(lastEntity);
		if (lastEntity.findField(vendorIdField.fieldName()) != null && entityDataManager.findField(vendorIdField.fieldName()) == null) {
			ed.addSelection(vendorIdField.fieldName(), lastAlias + ".vendor_id");
		}
		
		ed.addSelection("emit_instance_id", initialAlias + ".instance_id");
		
		// filter using entity parent highest
		WmEntity highest = entityDataManager.getEntityDataExtra().getHighestEntity();
		if(highest != null){
			// The extension starts from the sequence entry at index sequence.highest() and climbs
			// parent() one level at a time until it reaches the highest entity, chaining each new
			// alias to the previous one.
			int highidx =  sequence.highest();
			WmEntity entity = sequence.get(highidx);
			lastAlias = entityDataManager.generateICAlias(highidx);
			lastEntity = entity;
			// the highest entity must not be below the sequence
			if(!highest.isAncestor(entity)){
				
				while(entity != highest){
					entity = entity.parent();
					
					String icAlias = entityDataManager.generateICAlias(entity);
					String entityAlias = entityDataManager.generateEntityAlias(entity);
					
					ed.addFromTable(icAlias, "wmn_instance_context");				
					ed.andWhere(icAlias + ".context_id = " + _contextId);
					ed.andWhere(icAlias + ".entity_id = " + entity.entityId());	
					blockLucentCellZero(ed, entity, icAlias);
					
					if (!entityTables.contains(entityAlias)) {
						entityTables.add(entityAlias);
					}
					
					EntityData e = entityDataManager.getEntityData(entity);
					if(e != null){
						Iterator it = e.getEntityTables().iterator();
						while (it.hasNext()) {
							EntityTable tbl = (EntityTable) it.next();
							String entityTableName = tbl.getTableName();
							
							// don't do this for instance context
							if("wmn_instance_context".equals(entityTableName)){
								continue;
							}
														
							String entityTableAlias = tbl.getTableAlias();
							ed.addFromTable(entityTableAlias, entityTableName);
							ed.andWhere(entityTableAlias + ".instance_id = "+ icAlias + ".instance_id");
						}
					}
					
					ed.andWhere(icAlias + ".instance_id = " + lastAlias + ".parentinstance_id");
					lastEntity = entity;
					lastAlias = icAlias;
				}		
			}else{
				// this filter is not possible
				throw new LocalizedException("report.invalid.entityfilter");	
			}			
		}
		
		Iterator it = entityDataManager.getFields().iterator();
		while (it.hasNext()) {
			NamedExpression n = (NamedExpression) it.next();
			if (n instanceof VendorNamedExpression) {
				// Vendor fields read vendor_id from the instance-context alias of their own
				// entity. Every other field is selected with its expression as written.
				ed.addSelection(n.getName(), entityDataManager.generateICAlias(n.getEntity()) + ".vendor_id");
			} else {
				ed.addSelection(n.getName(), n.getExpression());
			}
		}
		
		ss.addFrom(ed.getName(), ed.getStatement(), true);
		ss.andWhere("ed.from_instance_id = TimeScope.instance_id");
	}

	/**
	 * Add keys from the {@link GroupingData} that have local entities to
	 * the {@link EntityDataManager}
	 * @param dm {@link EntityDataManager}
	 */
	@Override
	public void addKeysToEntityData(final EntityDataManager dm, boolean onBranch) throws Exception {
		// Registers with the entity-data manager every field that names a parent entity.
		// Instance-context mode registers (entity, field, name). Hierarchy mode registers the
		// named expression itself.
		Iterator it = _groupingData.getAllFields().iterator();
		while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();

			if (key.getParentName().length() < 1) {
				continue;
			}

			if (key instanceof VendorNamedExpression) {
				VendorNamedExpression vnd = (VendorNamedExpression) key;
				if (!_dictionary.getHierarchyMode()) {
					dm.addField(vnd.getEntity(), vnd.getField(), key.getName());
				} else {
					dm.addNamedExpression(vnd);
				}
			} else {
				GroupingNamedExpression grp = (GroupingNamedExpression) key;
				
				if(key instanceof SecondaryGroupingNamedExpression){
					dm.addNamedExpression(grp);
				}else{
					WmEntity e = grp.getEntity();
					String fieldName = key.getExpression();
					
					WmField f = grp.getField();
					// The field is resolved once from the dictionary and stored on the key, so
					// later passes and the hierarchy-mode builders can read it through getField.
					if(f == null){
						 f = _dictionary.findField(e, fieldName);
						 grp.setField(f);
					}
					
					if (!_dictionary.getHierarchyMode()) {
						dm.addField(e, f, key.getName());
					} else {
						dm.addNamedExpression(grp);
					}	
				}

			}
		}
	}
	
	/**
	 * Exclude the Lucent cell whose local key equals 0 for a Cell entity below an ECP.
	 */
	private void blockLucentCellZero(final SelectStatement ss, final WmEntity e, final String icAlias){
		// HACK for Lucent Cell where key equals 0
		if(!e.entityName().equals("Cell")){
			// Entity names are compared exactly and case-sensitively. Any entity other than a Cell
			// whose parent is named ECP gets no condition.
			return;
		}
		
		if(e.parent() != null && e.parent().entityName().equals("ECP")){
			// The condition is put on the instance-context alias passed in, so callers must
			// already have joined wmn_instance_context under that alias.
			ss.andWhere(icAlias + ".LocalKey != '0'");
		}
	}
	
	public WmExpDictionary getDictionary(){
		return _dictionary;
	}
	
	/**
	 * False by default. It decides whether getEntityRollupDriver wraps the driver with
	 * secondary-key lookups and how addNCEntityKeys reads secondary keys, so it must be set before
	 * either one runs.
	 */
	protected boolean multipleTables = false;

	@Override
	public boolean hasMultipleTrafficTables() {
		return multipleTables;
	}
		
	public void setMultipleTrafficTables(boolean multipleTables){
		this.multipleTables = multipleTables;
	}	
}
