/*
 * Fixed set of four traffic table kinds, each with an integer id from Values, a flag saying
 * whether a summary id is required, and a three-letter ending. make picks a constant from a table
 * name by its suffix, and convert rewrites a name ending in "_TAB" to the constant's own ending.
 */
package com.jalnorex.prospect.common.util;

import java.io.Serializable;

public final class TrafficTableType implements Serializable {
	private static final long serialVersionUID = -770518872622944366L;

	public abstract class Values {
		public static final int TAB = 0;
		public static final int DSM = 1;
		public static final int DBH = 2;
		public static final int VBH = 3;
	}
	
	int	_id;
	boolean	_summary;
	String	_ending;

	private TrafficTableType(int id, boolean s, String end) {
		_id = id;
		_summary = s;
		_ending = end;
	}
	
	public boolean requiresSummaryId() {
		return _summary;
	}
	
	/**
	 * The parameter is TrafficTableType, not Object, so this does not override Object.equals;
	 * collections that call equals(Object) compare by identity.
	 */
	public boolean equals(TrafficTableType other) {
		return _id == other._id;
	}
	
	public int id() {
		return _id;
	}
	
	public String type() {
		return _ending;
	}

	static public final TrafficTableType TAB =
		new TrafficTableType(Values.TAB, false, "TAB");
	static public final TrafficTableType DSM =
		new TrafficTableType(Values.DSM, true, "DSM");
	static public final TrafficTableType DBH =
		new TrafficTableType(Values.DBH, true, "DBH");
	static public final TrafficTableType VBH =
		new TrafficTableType(Values.VBH, false, "VBH");

	/**
	 * Matches the bare names "DSM", "DBH", "VBH" and "TAB" and names with a suffix such as
	 * "X_DSM"; any other string returns null.
	 */
	public static final TrafficTableType make(String s) {
		// Null and strings shorter than three characters return null; the suffixes are tried in
		// the order DSM, DBH, VBH, TAB.
		if( s!=null && s.length()>=3 ) {
			if( s.equals("DSM") || s.endsWith("_DSM"))
				return DSM;
			if( s.equals("DBH") || s.endsWith("_DBH"))
				return DBH;
			if( s.equals("VBH") || s.endsWith("_VBH"))
				return VBH;
			if( s.equals("TAB") || s.endsWith("_TAB"))
				return TAB;
		}
		
		return null;
	}
	
	public final String convert(String table) {
		// DSM.convert("XR_TAB") drops the last three characters to "XR_" and appends "DSM", giving
		// "XR_DSM"; TAB, null and names without a "_TAB" suffix come back unchanged.
		if( _id!=Values.TAB && table != null && table.endsWith("_TAB") )
			return table.substring(0, table.length()-3) + _ending;
		else
			return table;
	}
}
