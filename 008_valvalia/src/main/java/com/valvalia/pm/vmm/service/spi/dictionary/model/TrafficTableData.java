/*
 * Describes a time-series table fed from the Traffic data source, adding frequency, tablespace and
 * a list of secondary key data to the base table description. Names must end in "_TAB" when set,
 * and replaceSuffix swaps that suffix for another so derived table names keep the same stem.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

import java.util.ArrayList;
import java.util.List;

public class TrafficTableData extends TableData {
	private String frequency = null;
	private String tablespace = null;
	private List secondaryTableKeyData = new ArrayList();
	public final static String TRAFFIC_DATASOURCE = "Traffic";
	public final static String TAB_SUFFIX = "_TAB";

	/**
	 * Rejects any name without the "_TAB" suffix before the base class stores it; a null name
	 * throws NullPointerException from endsWith.
	 */
	public void setName(String name) {
		if (!name.endsWith(TAB_SUFFIX))
			throw new IllegalArgumentException(
					"Traffic table name \"" + name + "\" should end with \"" + TAB_SUFFIX + "\"");

		super.setName(name);
	}

	public void setTablespace(String tablespace) {
		this.tablespace = tablespace;
	}

	public String getTablespace() {
		return tablespace;
	}

	public String getFrequency() {
		return this.frequency;
	}

	public void setFrequency(String frequency) {
		this.frequency = frequency;
	}

	public boolean isTimeSeries() {
		return true;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer(super.toString());

		buffer.append("(frequency, " + frequency + ") ");
		buffer.append("(tablespace, " + tablespace + ") ");
		return buffer.toString();
	}

	public static boolean isCompatiableDataSource(String dataSource) {
		return TRAFFIC_DATASOURCE.equalsIgnoreCase(dataSource);
	}

	/**
	 * Strips replace only when present, then always appends with: "CALLS_TAB" with "_AGG" gives
	 * "CALLS_AGG", and "CALLS" gives "CALLS_AGG" too.
	 */
	private static String replaceSuffix(String str, String replace, String with) {
		int ndx = str.length();

		if (str.endsWith(replace)) {
			ndx -= replace.length();
		}

		return str.substring(0, ndx) + with;
	}

	public static String replaceSuffix(String str, String with) {
		return replaceSuffix(str, TAB_SUFFIX, with);
	}

	/**
	 * Returns the held list itself, so a caller adding to it changes this object.
	 */
	public List getSecondaryTableKeyData() {
		return secondaryTableKeyData;
	}

	public void setSecondaryTableKeyData(List secondaryTableKeyData) {
		this.secondaryTableKeyData = secondaryTableKeyData;
	}
}
