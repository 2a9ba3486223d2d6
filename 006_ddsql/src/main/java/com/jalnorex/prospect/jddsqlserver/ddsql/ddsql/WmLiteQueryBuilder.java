/*
 * Generates Oracle SQL fragments for a query over one focal entity: optimizer hints, key lists,
 * the cp inline view pairing driver timestamps with entity rows, outer joins of traffic tables to
 * cp, and select items on the Time alias. All fields are set at construction. Time filters,
 * element filters and the first and last times are read from TranslatorLogic on each call. The
 * busy-hour flag switches generateCP to a view over the bh_ table with time offsets. When a time
 * grouping is set, it truncates cp.tstamp in the time key methods.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.model.WmDateFormat;

import java.util.Vector;

public class WmLiteQueryBuilder implements WmQueryBuilder {

	private WmEntity _focalEntity;
	private String _stringSelect;
	private TimeGrouping _timeGrouping;

	private String _firstTime;
	private String _lastTime;
	private boolean _isBusyHour;
	private int _summaryId;
	private TranslatorLogic _translatorLogic;

	public WmLiteQueryBuilder(WmEntity focal, TimeGrouping tg, TranslatorLogic tlogic, int summaryId, boolean isBusyHour) {
		_focalEntity = focal;
		_isBusyHour = isBusyHour;
		_summaryId = summaryId;
		_translatorLogic = tlogic;
		_timeGrouping = tg;
	}

	public String sql() {
		return _stringSelect;
	}
	/**
	 * Builds an Oracle ORDERED hint with one USE_HASH per entity between the two. No hint is given
	 * when parent is null, equal to entity, or entity's direct parent.
	 */
	public String generateHINT(String name, WmEntity entity, WmEntity parent) {
		String result = "";
		if ( entity.isAncestor(parent) ){
			if ( parent == null || entity == parent || entity.parent() == parent )
				result = "";
			else{
				//  link every entity to the focal entity
				result = "ORDERED";
				// Walks up from entity's parent until null or parent. E.g. if entity's parent is
				// A, A's parent is B and B's parent is parent, the result is ORDERED USE_HASH(A)
				// USE_HASH(B).
				entity = entity.parent();
				do {
					result = result + " USE_HASH(" + entity.entityName() + ")"; 
					entity = entity.parent();
				} while ( entity != null && entity != parent);
			}
		}else{
			// setup the inverse of the hint
			WmEntity tmp = parent;
			// With the roles swapped, the walk starts at the original parent and names each entity
			// until it reaches the original entity or a direct child of it. E.g. if the original
			// parent's parent is X and X's parent is the entity, only the original parent is
			// named.
			parent = entity;
			entity = tmp;
			result = "ORDERED";
			while ( entity != parent && entity.parent() != parent ){
				result = result + " USE_HASH(" + entity.entityName() + ")"; 
				entity = entity.parent();
			}
		}
		return result;
	}
	public String generateFROM(String name, WmEntity entity, WmEntity parent) {
		return "";
	}

	/**
	 * Gives an empty string for a null parent. Otherwise it picks a direction, and whereUP
	 * receives entity and parent in swapped order.
	 */
	public String generateWHERE(String tableName, WmEntity entity, WmEntity parent) {
		String result = "";
		if ( parent != null ){
			if ( entity.isAncestor(parent) ) 
				result = whereDOWN(tableName, entity, parent);
			else 
				result = whereUP(tableName, parent, entity);
		}		
		return result;
	}

	/**
	 * Joins keys in order, each prefixed by table and a dot when table is non-empty. E.g. keys a,
	 * b with table cp and separator ", " give cp.a, cp.b. No keys give an empty string.
	 */
	public String generateKeyString(Vector keys, String table, String sep) {
		String result = "";
		for (int i = 0; i < keys.size(); i++) {
			if (i > 0) 
				result += sep;
			if ( table.length() > 0 ) 
				result += table + ".";
			result += (String) keys.get(i);
		}
		return result;
	}

	/**
	 * Lists cp-qualified keys followed by cp.tstamp. The parent's keys are used only when the two
	 * differ and entity.isAncestor(parent) holds; otherwise the entity's own keys are used.
	 */
	public String generateKEYS(String name, WmEntity entity, WmEntity parent) {
		String result = "";
		if ( parent == null || entity == parent ) {
			result = generateKeyString(entity.getKeys(), "cp", ", ") + ", cp.tstamp";
		} else {
			if ( entity.isAncestor(parent) ) {
				result = generateKeyString(parent.getKeys(), "cp", ", ") + ", cp.tstamp";
			} else {
				result = generateKeyString(entity.getKeys(), "cp", ", ") + ", cp.tstamp";
			}			
		}
		return result;
	}
	/**
	 * Grouping reuses the key list, so the GROUP BY columns match those produced by generateKEYS.
	 */
	public String generateGROUPBY(String name, WmEntity entity, WmEntity parent) {
		return generateKEYS(name, entity, parent);
	}

	/**
	 * Builds the inline view cp, which pairs every driver timestamp with the entity's rows, e.g.
	 * (SELECT td.tstamp, ent.oid oid, ent.k FROM tstamp_driver td, T ent WHERE (time filter)) cp.
	 * The time filter always applies to td.tstamp. The element filter applies to ent for the focal
	 * entity and to the joined focal table otherwise.
	 */
	public String generateCP(WmEntity entity, boolean useRG_TRUNC) {
		String result = "";
		if ( _isBusyHour ) 
			result = generateBusyHourCP(entity, useRG_TRUNC);
		else{
			result = "(SELECT";
			String keyString = generateKeyString(entity.getKeys(), "ent", ", ");
			result = result + " td.tstamp, ent.oid oid, " + keyString + "   FROM tstamp_driver td, " + entity.getEntTable() + " ent ";

			if ( entity != _focalEntity ) 
				result += ", " + _focalEntity.getEntTable() + " focal ";
			result += "  WHERE ";

			String tf = timeFilter("td.tstamp");
			if ( tf.length() > 0 ) 
				result += "(" + tf + ")";
			if ( entity == _focalEntity ) {
				String ef = elementFilter("ent");
				if ( ef.length() > 0 ) {
					if ( tf.length() > 0 ) 
						result += " AND ";
					result += "(" + ef + ")";
				}
			} else {
				String ef = elementFilter("focal");
				if ( ef.length() > 0 ) {
					if ( tf.length() > 0 ) 
						result += " AND ";
					result += "(" + ef + ")";
				}
				// The AND before the key equalities is written only when at least one filter
				// precedes them.
				if ( ( tf.length() > 0 ) || ( ef.length() > 0 ) ) {
					result += " AND ";
				}
				// Join keys come from the focal entity when entity.isAncestor(focal) holds, from
				// the entity when focal.isAncestor(entity) holds, and otherwise from their common
				// ancestor.
				Vector keys;
				if ( entity.isAncestor(_focalEntity) )
					keys = _focalEntity.getKeys();
				else if ( _focalEntity.isAncestor(entity) ){
					keys = entity.getKeys();
				}else{
					WmEntity common =  entity.commonAncestor(_focalEntity);
					keys = common.getKeys();
				}
				for (int i = 0; i < keys.size(); i++) {
					if (i > 0)
						result += " AND ";
					String key = (String) keys.get(i);
					result += "focal." + key + " = ent." + key;
				}
			}
			result += ") cp";
		}
		return result;
	}
	/**
	 * Also stores the formatted first and last times in fields. A formatting failure is printed to
	 * standard error and the empty string is returned.
	 */
	public String betweenTimes(){
		String result = "";
		try {
			_firstTime = WmDateFormat.asString(_translatorLogic.getFirstTime());
			_lastTime = WmDateFormat.asString(_translatorLogic.getLastTime());
			result =
				"    to_date('" + _firstTime + "', 'YYYY-MM-DD HH24:MI:SS') " +
				"AND to_date('" + _lastTime + "', 'YYYY-MM-DD HH24:MI:SS') ";
		}catch(Exception e){
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return result;		
	}

	public String whereUP(String tableName, WmEntity entity, WmEntity parent) {
		String result = "";
		if ( parent != null ){
			Vector keys = parent.getKeys();
			for (int i = 0; i < keys.size(); i++) {
				if (i > 0) 
					result += " AND ";
				String key = (String) keys.get(i);
				result += tableName + "." + key + " = " + entity.entityName() + "." + key;
			}
		}else{			
			Vector keys = entity.getKeys();
			for (int i = 0; i < keys.size(); i++) {
				if (i > 0) 
					result += " AND ";
				String key = (String) keys.get(i);
				result += tableName + "." + key + " = " + entity.entityName() + "." + key;
			}
		}
		return "";
	}
	public String whereDOWN(String tableName, WmEntity entity, WmEntity parent) {
		String result = "";
		if ( parent != null ){
			Vector keys = parent.getKeys();
			for (int i = 0; i < keys.size(); i++) {
				if (i > 0) 
					result += " AND ";
				String key = (String) keys.get(i);
				result += tableName + "." + key + " = " + entity.entityName() + "." + key;
			}
		}else{			
			Vector keys = entity.getKeys();
			for (int i = 0; i < keys.size(); i++) {
				if (i > 0) 
					result += " AND ";
				String key = (String) keys.get(i);
				result += tableName + "." + key + " = " + entity.entityName() + "." + key;
			}
		}
		return "";
	}

	/**
	 * Builds the busy-hour view from bh_ plus the entity name. Each tstamp is shifted by
	 * toff.seconds divided by 86400, the seconds in a day, because Oracle date arithmetic counts
	 * in days; e.g. 3600 seconds adds 1/24.
	 */
	public String generateBusyHourCP(WmEntity entity, boolean useRG_TRUNC) {
		String result = "(SELECT ";
		String bhe = "bh_" + entity.entityName();
		String keys = generateKeyString(entity.getKeys(),"bh", ", ");

		result = result + " tstamp + toff.seconds / (24 * 60 * 60) tstamp, ";
		result += keys + " ";
		result += "   FROM " + bhe + "      bh, ";
		result += "    rg_timeoffset_tmp    toff ";
		result += ") cp";

		return result;
	}

	/**
	 * With a time grouping set, the truncated form of cp.tstamp leads the list, e.g. T tstamp,
	 * cp.k when includeAlias is true and T, cp.k when it is false. Without one, cp.tstamp is used
	 * untruncated.
	 */
	public String timeKeys(WmEntity entity, boolean includeAlias) {
		String result = "";

		if ( _timeGrouping != null ){
			result = _timeGrouping.toString("cp.tstamp");
			if (includeAlias) 
				result = result + " tstamp, ";
			else
				result = result + ", ";
			result += generateKeyString(entity.getKeys(),"cp", ", ");
		}else{
			result = "cp.tstamp, " + generateKeyString(entity.getKeys(),"cp", ", ");
		}
		return result;
	}
	public String timeKeySelect(WmEntity entity) {
		String result = "";

		if ( _timeGrouping != null ){
			String trunc = _timeGrouping.toString("cp.tstamp");
			result = trunc + " tstamp, " + generateKeyString(entity.getKeys(),"cp", ", ");
		}else{
			result = "cp.tstamp tstamp, " + generateKeyString(entity.getKeys(),"cp", ", ");
		}
		return result;
	}
	/**
	 * rollup adds subtotal rows over the truncated time. With no time grouping, the result is an
	 * empty string.
	 */
	public String timeKeyGroupBy(WmEntity entity) {
		String result = "";

		if ( _timeGrouping != null ){
			result = "rollup(" + _timeGrouping.toString("cp.tstamp") + "), " + generateKeyString(entity.getKeys(),"cp", ", ");
		}
		return result;
	}

	public String instanceKeys(WmEntity entity, WmEntity parentEntity) {
		return "Time.tstamp, "	+ generateKeyString(parentEntity.getKeys(),"Time", ", ");
	}

	/**
	 * (+) makes the named table the optional side of an Oracle outer join, so cp rows without a
	 * matching row are kept. The summary_id test is added only when the summary id is positive.
	 */
	public String trafficWHERE(WmEntity entity, String name) {
		String result = "";
		
		Vector keys = entity.getKeys();
		result = name + ".tstamp (+)= cp.tstamp "
		+ " AND " + name + ".oid (+)= cp.oid ";
		String tf = trafficTimeFilter(name + ".tstamp (+)");
		if ( tf.length() > 0 ) 
			result += " AND (" + tf + ")";
		if ( summaryId() > 0 ) 
			result += " AND " + name + ".summary_id (+)= " + summaryId(); 
		return result;
	}
	public int summaryId(){
		return _summaryId;
	}
	
	public String topSELECT(WmEntity entity) {
		return "to_char(Time.tstamp, 'YYYY-MM-DD HH24:MI:SS') tstamp, " + generateKeyString(entity.getKeys(),"Time", ", ");
	}
	public String topFROMInstance(WmEntity entity) {
		return "";
	}
	public String topFROMTime() {
		return "";
	}
	public String topWHERE(WmEntity entity) {
		return "";
	}
	/**
	 * Outer-joins the named table to Time on tstamp and on each of the entity's keys, so Time rows
	 * without a match are kept.
	 */
	public String joinToTime(String name, WmEntity entity, String instanceField){
		String result = name + ".tstamp (+)= Time.tstamp ";
		Vector keys = entity.getKeys();
		for (int i = 0; i < keys.size(); i++) {
			String key = (String) keys.get(i);
			result += " AND " + name + "." + key  + " (+)= Time." + key;
		}
		return result;		
	}

	protected String timeFilter(String name) {
		return _translatorLogic.getTimeLogic(name);
	}
	
	protected String elementFilter(String name) {
		return _translatorLogic.getElementLogic(name);
	}
	
	/**
	 * The upper bound is the last time minus one second (1/(24*60*60) of a day), so a row stamped
	 * exactly at the last time is excluded. On a formatting failure the error is printed and the
	 * empty result makes trafficWHERE leave the filter out.
	 */
	protected String trafficTimeFilter(String name) {
		String result = "";
		try {
			result = name + " BETWEEN "
				+ WmDateFormat.to_date(_translatorLogic.getFirstTime()) + "     AND " + WmDateFormat.to_date(_translatorLogic.getLastTime())
				+ " - 1 / (24 * 60 * 60)"
				;
		}catch(Exception e){
			System.err.println(e.getMessage());
			e.printStackTrace();
		}
		return result;
	}

	public String finalOrdering(WmEntity e) {
		return "";
	}
	/**
	 * Gives the select item 1 isValid only for the focal entity, and an empty string for any
	 * other.
	 */
	public String isValidExpression(WmEntity e){
		String result = "";
		if (e == _focalEntity)
			result = "1 isValid";
		return result;
	}

}
