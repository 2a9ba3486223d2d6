/*
 * Builds fragments of Oracle-style SQL text (hints, FROM lists, join predicates, key columns,
 * ROLLUP groupings, time-scope inline views, final ordering) for a query over an entity hierarchy.
 * The constructor captures the focal entity, time grouping, translator logic, summary id,
 * busy-hour flag, ordering mode, constant-confidence flag and validity expression, and the methods
 * read these and return strings for a caller to splice together. The bridge methods generateHINT,
 * generateFROM, generateWHERE, generateKEYS and generateGROUPBY walk parent() links between two
 * entities and name each intermediate level xr_<entityName> over xr_scenario_tmp. Because they
 * derive the same aliases from the same walk, their outputs only fit together when called with the
 * same entity pair.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.model.WmDateFormat;

import java.util.Iterator;
import java.util.List;

public class WmSQLQueryBuilder implements WmQueryBuilder {
        /**
         * Ordering modes compared against _instanceOrdering in finalOrdering; any other value
         * yields no ordering text.
         */
        public static final int ORDER_BY_NOTHING = 0;
        public static final int ORDER_BY_INSTANCE = 1;
        public static final int ORDER_BY_TSTAMP = 2;
        
        /**
         * Compared by object identity in isValidExpression, not by name.
         */
        private WmEntity _focalEntity;
        private String _stringSelect;
        private TimeGrouping _timeGrouping;
        private TranslatorLogic _translatorLogic;
        /**
         * Switches generateCP to the busy-hour inline view and adds the bhPeriod column in
         * topSELECT.
         */
        private boolean _isBusyHour;
        private int _summaryId;
        private int _instanceOrdering;
        /**
         * When true, topSELECT reports a fixed confidence of 100 instead of computing it from
         * isValid and numPeriods.
         */
        private boolean _rgReapIsConstant;
        private String _isValidExpression;
        
        public WmSQLQueryBuilder(WmEntity focal, TimeGrouping tg, TranslatorLogic tlogic,
                int summaryId, boolean isBusyHour, int instanceOrdering, boolean rgReapIsConstant,
                String isValidExpression) {
            
            _focalEntity = focal;
            _timeGrouping = tg;
            _translatorLogic = tlogic;
            _isBusyHour = isBusyHour;
            _summaryId = summaryId;
            _instanceOrdering = instanceOrdering;
            _rgReapIsConstant = rgReapIsConstant;
            _isValidExpression = isValidExpression;
        }
        
        public String sql() { 
            return _stringSelect;
        }

        /**
         * Returns an empty hint when either entity is null or both are the same. It throws when
         * neither entity is an ancestor of the other. Otherwise it lists USE_HASH for every level
         * strictly between the two. Example: for Cell under Site under Region, with entity Cell
         * and parent Region, the result is "ORDERED USE_HASH(xr_Site)".
         */
        public String generateHINT(String name, WmEntity entity, WmEntity parent) {
            String result = "";
            if (entity == null || parent == null || parent == entity) {
                return result;
            }
            // The pair is swapped when only parent.isAncestor(entity) holds, so the walk up
            // parent() links below starts from the other entity.
            if (!entity.isAncestor(parent)) {
                if (!parent.isAncestor(entity)) {
                    throw new RuntimeException("Unable to bridge between entities " + 
                        entity.entityName() + " and " + parent.entityName());
                }
                // Invert the process!
                WmEntity temp = parent;
                parent = entity;
                entity = temp;
            }
            // A direct parent-child pair has no intermediate table to join, so no hint is produced
            // for it.
            if (entity.parent() != parent) {
                result = "ORDERED";
                entity = entity.parent();
                // Stops at null as well as at parent, so an unreachable parent ends the walk at
                // the top of the chain.
                while (entity != null && entity != parent) {
                    result = result + " USE_HASH(xr_" + entity.entityName() + ")";
                    entity = entity.parent();
                }
            }
            return result;
        }
        
        /**
         * Uses the same walk as generateHINT and emits one "xr_scenario_tmp xr_<name>" entry per
         * intermediate level. For example, entity A under B under C under D, with parent D, gives
         * "xr_scenario_tmp xr_B,\nxr_scenario_tmp xr_C".
         */
        public String generateFROM(String name, WmEntity entity, WmEntity parent) {
            String result = "";
            if (parent == null || entity == null || parent == entity) {
                return result;
            }
            if (!entity.isAncestor(parent)) {
                if (!parent.isAncestor(entity)) {
                    throw new RuntimeException("Unable to bridge between entities " + 
                            entity.entityName() + " and " + parent.entityName());
                }
                // Invert the process!
                WmEntity temp = parent;
                parent = entity;
                entity = temp;
            }
            if (entity.parent() != parent) {
                entity = entity.parent();
                while (entity != null && entity != parent) {
                    // The separator is added only before the second and later entries, so the list
                    // has no leading comma.
                    if (result.length() > 0) {
                        result = result + ",\n";
                    }
                    result = result + "xr_scenario_tmp xr_" + entity.entityName();
                    entity = entity.parent();
                }
            }
            return result;
        }
        
        /**
         * Produces the join predicates for the aliases from generateFROM. The first intermediate
         * ancestor is matched to tableName.parentinstance_id, and each higher alias to the
         * parentinstance_id of the alias below it. Every alias is also filtered by its entity_id.
         * For Cell under Site under Region this yields "xr_Site.entity_id = <Site id>\nAND
         * xr_Site.instance_id = <tableName>.parentinstance_id".
         */
        public String generateWHERE(String tableName, WmEntity entity, WmEntity parent) {
            String result = "";
            if (parent == null || entity == null || parent == entity) {
                return result;
            }
            if (!entity.isAncestor(parent)) {
                if (!parent.isAncestor(entity)) {
                    throw new RuntimeException("Unable to bridge between entities " + 
                            entity.entityName() + " and " + parent.entityName());
                }
                // Invert the process!
                WmEntity temp = parent;
                parent = entity;
                entity = temp;
            }
            if (entity.parent() != parent) {
            	WmEntity ep = entity.parent();
                result = result + "xr_" + ep.entityName() +
                    ".entity_id = " + ep.entityId() +
                    "\nAND xr_" + ep.entityName() +
                    ".instance_id = " + tableName + ".parentinstance_id";
                entity = ep;
            }
            // When entity is already a direct child of parent, this condition is false at once, so
            // the pair adds no predicates. Each later predicate begins with "\nAND" so it
            // continues the first one.
            while (entity != parent && entity.parent() != parent) {
                WmEntity ep = entity.parent();
                result = result + 
                    "\nAND xr_" + ep.entityName() +
                    ".entity_id = " + ep.entityId() +
                    "\nAND xr_" + ep.entityName() +
                    ".instance_id = xr_" + entity.entityName() + ".parentinstance_id";
                entity = ep;
            }
            return result;
        }

        /**
         * Selects key columns in one of three shapes. With no pair, it selects the raw keys. With
         * the same entity twice, it rolls up instance_id and sums isValid and numPeriods. Across
         * levels, the parent-level instance id becomes instance_id. DECODE(GROUPING(...)) turns
         * the ROLLUP total row's key into -1.
         */
        public String generateKEYS(String tableName, WmEntity entity, WmEntity parent) {
            String result = "";
            if (entity == null || parent == null) {
            	result = tableName + ".instance_id,\n" +
            	         tableName + ".parentinstance_id,\n" +
            	         tableName + ".tstamp_id";
            } else if (entity == parent) {
                String pi = tableName + ".instance_id";
                result = "DECODE(GROUPING(" + pi + "), 1, -1, " + pi + ") instance_id,\n"
                    + tableName + ".tstamp_id,\n"
                    + "sum(" + tableName + ".isValid) isValid,\n"
                    + "sum(" + tableName + ".numPeriods) numPeriods";
            } else {
                if (!entity.isAncestor(parent)) {
                    if (!parent.isAncestor(entity)) {
                        throw new RuntimeException("Unable to bridge between entities " + 
                                entity.entityName() + " and " + parent.entityName());
                    }
                    // Invert the process!
                    WmEntity temp = parent;
                    parent = entity;
                    entity = temp;
                }
                // For a direct child, the table's own parentinstance_id already holds the parent
                // instance.
                if (entity.parent() == parent) {
                    String pi = tableName + ".parentinstance_id";
                    result = "DECODE(GROUPING(" + pi + "), 1, -1, " + pi + ") instance_id,\n"
                        + tableName + ".tstamp_id";
                } else {
                    // Climbs to the level just below parent. For Cell under Site under Region it
                    // stops at Site, so the key is xr_Site.parentinstance_id, the topmost alias
                    // that generateFROM added.
                    while (entity.parent() != parent) {
                        entity = entity.parent();
                    }
                    String pi = "xr_" + entity.entityName() + ".parentinstance_id";
                    result = "DECODE(GROUPING(" + pi + "), 1, -1, " + pi + ") instance_id,\n"
                        + tableName + ".tstamp_id";
                }
            }
            return result;
        }

        /**
         * Mirrors generateKEYS case by case, so the GROUPING() in the select list refers to the
         * same column that is rolled up here. Change the two together.
         */
        public String generateGROUPBY(String tableName, WmEntity entity, WmEntity parent) {
            String result = "";
            if (entity == null || parent == null) {
            	result = tableName + ".instance_id, " +
                         tableName + ".parentinstance_id, " +
                         tableName + ".tstamp_id";
            } else if (entity == parent) {
            	result = "ROLLUP(" + tableName + ".instance_id),\n" +
                         tableName + ".tstamp_id";
            } else {
                if (!entity.isAncestor(parent)) {
                    if (!parent.isAncestor(entity)) {
                        throw new RuntimeException("Unable to bridge between entities " + 
                                entity.entityName() + " and " + parent.entityName());
                    }
                    // Invert the process!
                    WmEntity temp = parent;
                    parent = entity;
                    entity = temp;
                }
                if (entity.parent() == parent) {
                    result = "ROLLUP(" + tableName + ".parentinstance_id),\n"
                        + tableName + ".tstamp_id";
                } else {
                    while (entity.parent() != parent) {
                        entity = entity.parent();
                    }
                    result = "ROLLUP(xr_" + entity.entityName() + ".parentinstance_id),\n"
                        + tableName + ".tstamp_id";
                }
            }
            return result;
        }

        /**
         * Builds the inline view cp that pairs every scenario instance of the entity with every
         * timestamp in the time-scope table, since no condition links xr_scenario_tmp to dts. With
         * useRG_TRUNC it reads xr_trunc_tmp and joins the context tables for context_use 'R' to
         * add ic.fullkey. In busy-hour mode it delegates entirely to generateBusyHourCP.
         */
        public String generateCP(WmEntity entity, boolean useRG_TRUNC) {
            String result = "";
            if (_isBusyHour)
                result = generateBusyHourCP(entity, useRG_TRUNC);
            else {
                String ts = (useRG_TRUNC? "xr_trunc_tmp" : "xr_dtscope_tmp");
                result = "\n(SELECT";
                if (useRG_TRUNC)
                    result += " /*+ ORDERED USE_HASH(xr_scenario_tmp) */\n";
                result +=
                    "        xr_scenario_tmp.instance_id,\n"
                    + "        xr_scenario_tmp.parentinstance_id,\n"
                    + "        xr_scenario_tmp.localkey,\n"
                    + "        dts.tstamp_id,\n"
                    + "        dts.tstamp";
                if (useRG_TRUNC)
                    result += ", ic.fullkey";
                result += "\n FROM";
                if (useRG_TRUNC)
                    result += 
                    "     wmn_context c,\n"
                    + " wmn_instance_context ic,\n";
                    // Runs whatever useRG_TRUNC is, because the if above has no braces and governs
                    // only the statement before this one.
                    result +=
                    "        xr_scenario_tmp,\n"
                    + "        " + ts + " dts"
                    + "\n WHERE xr_scenario_tmp.entity_id = " + entity.entityId();
                if (useRG_TRUNC)
                    result += 
                    "    AND c.context_use = 'R'\n"
                    + "    AND c.context_id = ic.context_id\n"
                    + "    AND ic.entity_id = " + entity.entityId() + "\n"
                    + "    AND ic.instance_id = xr_scenario_tmp.instance_id\n"
                    + "    AND ic.entity_id = xr_scenario_tmp.entity_id";
                result += ") cp";
            }
            return result;
        }

        /**
         * Yields "<first> AND <last> - 1/(24*60*60)", meant to follow BETWEEN. In Oracle date
         * arithmetic that fraction of a day is one second, so the range ends one second before the
         * last time. Any exception is printed and the method returns an empty string.
         */
        public String betweenTimes() {
            String result = "";
            try {
                result = WmDateFormat.to_date(_translatorLogic.getFirstTime()) +
                    "     AND " + WmDateFormat.to_date(_translatorLogic.getLastTime()) + " - 1 / (24 * 60 * 60)";
            } catch (Exception e) {
                System.err.println (e.getMessage());
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Like generateCP, but keeps only timestamps that match a busy-hour row. The scenario
         * instance joins the busy-hour tree by instance, the tree joins rg_busyhour_tmp by
         * bhinstance_id, and dts joins on the busy-hour tstamp. The reported tstamp is shifted by
         * toff.seconds converted to days.
         */
        public String generateBusyHourCP(WmEntity entity, boolean useRG_TRUNC) {
            String result = "";
            String ts = (useRG_TRUNC? "xr_trunc_tmp" : "xr_dtscope_tmp");
            result = "\n(SELECT /*+ ORDERED USE_HASH(s tree bh dts) */\n";
            result +=
                "        s.instance_id,\n"
                + "        s.parentinstance_id,\n"
                + "        s.localkey,\n"
                + "        dts.tstamp_id,\n"
                + "        dts.tstamp + toff.seconds / (24 * 60 * 60) tstamp ";
            if (useRG_TRUNC)
                result += ", ic.fullkey";
            result += "\n   FROM";
            if (useRG_TRUNC)
                result += 
                "    wmn_context          c,"
                + "     wmn_instance_context ic, ";
            result +=
                "        xr_scenario_tmp      s,\n"
                + "        rg_busyhour_tree_tmp tree,\n"
                + "        rg_busyhour_tmp      bh,\n";
            result +=
                "        " + ts + "           dts,\n"
                + "        rg_timeoffset_tmp    toff ";
            result += "\n  WHERE s.entity_id = " + entity.entityId();
            result +=
                "\n    AND tree.entity_id = " + entity.entityId()
                + "\n    AND s.entity_id = tree.entity_id "
                + "\n    AND tree.bhinstance_id = bh.instance_id "
                + "\n    AND s.instance_id = tree.instance_id "
                + "\n    AND dts.tstamp = bh.tstamp";
            if (useRG_TRUNC)
                result += 
                "    AND c.context_use = 'R'\n"
                + "    AND c.context_id = ic.context_id \n"
                + "    AND ic.entity_id = " + entity.entityId() + "\n"
                + "    AND ic.instance_id = s.instance_id "
                + "\n    AND ic.entity_id = s.entity_id";
            result += ") cp";
            return result;
        }

        /**
         * Returns the same column list whatever the arguments are.
         */
        public String timeKeys(WmEntity entity, boolean includeAlias) {
            return "cp.instance_id, cp.parentinstance_id, cp.tstamp_id";
        }

        /**
         * Pairs with timeKeySelect, where DECODE maps the rollup total row's null tstamp_id to -1.
         */
        public String timeKeyGroupBy(WmEntity entity) {
            return "cp.instance_id, cp.parentinstance_id, rollup(cp.tstamp_id)";
        }

        public String timeKeySelect(WmEntity entity) {
            return "cp.instance_id,\n"
               + " cp.parentinstance_id,\n"
               + "DECODE(GROUPING(cp.tstamp_id), 1, -1, cp.tstamp_id) tstamp_id";
        }

        /**
         * "TimeScope" is the same alias that joinToTime falls back to when it has no entity.
         */
        public String instanceKeys(WmEntity entity, WmEntity parentEntity) {
            return generateKEYS("TimeScope", entity, parentEntity);
        }

        /**
         * The Oracle (+) marks make this an outer join, so every cp row is kept even when the
         * named table has no matching row.
         */
        public String trafficWHERE(WmEntity entity, String name) {
            String result = "";
            result = result + name + ".instance_id (+)= cp.instance_id\n";
            result = result + "AND " + name + ".tstamp (+)= cp.tstamp\n";
            result = result + "AND " + name + ".tstamp (+) BETWEEN\n";
            result = result + betweenTimes();
            // A summary filter is added only for a positive id. It also carries (+), so it stays
            // part of the outer join instead of dropping unmatched rows.
            if (summaryId() > 0) {
	            result = result + " AND " + name + ".summary_id (+)= " + summaryId();
            }
            return result;
        }

        public int summaryId() {
            return _summaryId;
        }

        /**
         * Lists nvl-wrapped ic.<name>_id columns from the topmost level below "Root" down to the
         * entity. For Cell under Site under Root it gives "nvl(ic.Site_id, ' '), nvl(ic.Cell_id, '
         * ')". The entity must not be Root itself, because parent() is dereferenced on each step.
         */
        private String keyHierarchy(WmEntity entity) {
            String keys = "nvl(ic." + entity.entityName() + "_id, ' ')";
            while (!entity.parent().entityName().equals("Root")) {
                entity = entity.parent();
                String parentName = entity.entityName();
                keys = "nvl(ic." + parentName + "_id, ' '), " + keys;
            }
            return keys;
        }
        
        /**
         * 'TOTAL' fills fullkey for rows with no matching context row, such as the -1 rollup row.
         * The confidence divides the sums produced by generateKEYS; for example, isValid 3 and
         * numPeriods 4 give 75.
         */
        public String topSELECT(WmEntity entity) {
            String result = topLevelEntityIds(entity) + ",\n nvl(ic.fullkey, 'TOTAL')\n";
            if (_isBusyHour)
                result += ", to_char(" + _timeGrouping.toString("dts.tstamp") +
                    ",\n 'YYYY-MM-DD HH24:MI:SS') bhPeriod";
            result += ",\n to_char(dts.tstamp, 'YYYY-MM-DD HH24:MI:SS') tstamp";
            if (_rgReapIsConstant)
                result += ",\n 100 confidenceFactor";
            else
                result += ",\n" + entity.entityName() + ".isValid / "
                + entity.entityName() + ".numPeriods * 100 confidenceFactor";
            return result;
        }

        public String topLevelEntityIds(WmEntity entity) {
            // top-level entity names whose ids are selected alongside this entity
	        List entities = _translatorLogic.getTopLevelEntityNames();
	        
	        String entityInstanceId = entity.entityName() + ".instance_id";
	        
	        // With no top-level names, only the entity's own instance id is selected.
	        if (entities == null || entities.isEmpty()) return entityInstanceId;

	        StringBuffer selectBuf = new StringBuffer(64);
	        
	        // add this entity's instance id
	        selectBuf.append(entityInstanceId).append(", ");
	        
	        Iterator it = entities.iterator();
	        while (it.hasNext()) {
	            String entityName = (String)it.next();
	            
	            // Each name is read from the ic view that topFROMInstance builds, and a comma is
	            // added only between entries. For Cell with the names Region and Site, the result
	            // is "Cell.instance_id, ic.Region_id Region_id, ic.Site_id Site_id".
	            selectBuf.append("ic.").append(entityName).append("_id ").append(entityName).append("_id");
                if (it.hasNext()) {
		            selectBuf.append(", ");
                }
	        }
	
	        return selectBuf.toString();
        }
        
        /**
         * Builds the inline view ic with one wmn_instance_context alias wic_<name> for each level
         * from the entity up to just below Root. Every level shares the context c with context_use
         * 'R' and is filtered by its entity id. LocalKey is left-padded with spaces to 40
         * characters and exposed as <name>_id, the column that keyHierarchy and topLevelEntityIds
         * reference.
         */
        public String topFROMInstance(WmEntity entity) {
            String keys =                   "wic_" + entity.entityName() + ".instance_id,\n"
                + "LPAD(wic_" + entity.entityName() + ".LocalKey, 40, ' ') "
                + entity.entityName() + "_id,\n"
                +                           "wic_" + entity.entityName() + ".FullKey FullKey";
            String where =          "c.context_use = 'R' \n   AND c.context_id = wic_"
                + entity.entityName() + ".context_id "
                + "\n   AND wic_" + entity.entityName() + ".entity_id = " + entity.entityId();
            String from =    "wmn_context c,\n wmn_instance_context wic_" + entity.entityName();
            while (!entity.parent().entityName().equals("Root")) {
                // The child's name is captured before stepping up, so the added predicate links
                // wic_<parent>.instance_id to wic_<child>.parentinstance_id.
                String entityName = entity.entityName();
                entity = entity.parent();
                String parentName = entity.entityName();
                from =  from +  ",\n wmn_instance_context wic_" + parentName;
                keys =    keys + ",\n LPAD(wic_" + parentName + ".LocalKey, 40, ' ') "
                    + parentName + "_id";
                where =   where
                    + "\n  AND c.context_id = wic_" + parentName + ".context_id ";
                where += "\n  AND wic_" + parentName + ".entity_id = "
                    + entity.entityId();
                where += "\n  AND wic_" + parentName + ".instance_id = wic_";
                where += entityName + ".parentinstance_id";
            }
            return "(SELECT " + keys + " FROM " + from + " WHERE " + where + ") ic";
        }

        /**
         * Supplies the dts alias that topSELECT and topWHERE reference; the leading comma assumes
         * it follows another FROM entry.
         */
        public String topFROMTime() { 
            return ",\nxr_trunc_tmp             dts"; 
        }
        
        /**
         * Both predicates are outer joins, so entity rows survive without a context instance (the
         * -1 rollup row) or without a time row.
         */
        public String topWHERE(WmEntity entity) {
            String en = entity.entityName();
            return "        ic.instance_id (+)= " + en + ".instance_id"
                + "\n   AND dts.tstamp_id  (+)= " + en + ".tstamp_id";
        }
        
        public String joinToTime(String name, WmEntity entity, String instanceField) {
            String en = "TimeScope";
            if (entity != null) {
                en = entity.entityName();
            }
            return name + ".instance_id (+)= " + en + "." + instanceField
                + "\n  AND " + name + ".tstamp_id (+)= " + en + ".tstamp_id";
        }

        /**
         * ORDER_BY_INSTANCE sorts by hierarchy keys and then by time, and ORDER_BY_TSTAMP does the
         * reverse. Any other mode gives an empty string.
         */
        public String finalOrdering(WmEntity entity) {
            String result = "";
            String en = entity.entityName();
            if (_instanceOrdering == ORDER_BY_INSTANCE) {
                result = keyHierarchy(entity) + ", " + en + ".tstamp_id";
            } else if (_instanceOrdering == ORDER_BY_TSTAMP) {
                result = en + ".tstamp_id, " + keyHierarchy(entity);
            }
            return result;
        }

        /**
         * Only the focal entity object gets the stored validity expression; every other entity
         * gets an empty string.
         */
        public String isValidExpression(WmEntity e) {
            String result = "";
            if (e == _focalEntity) {
                result = _isValidExpression;
            }
            return result;
        }
    }
