/*
 * Immutable holder for the parts of a KPI name as KPINameParser.parse splits it.
 */
package com.jalnorex.common.expressions.kpi;

public class KPIParsedName {
	public final String kpiName;
	public final String vnName;
	public final String shortName;
	public final String qualifier;
	public final String vendor;
	public final String prefix;
	public final int vendorId;
	
	public KPIParsedName(String kpiName, String vnName, String shortName, String qualifier, String vendor, String prefix, int vendorId) {
		this.kpiName = kpiName;
		this.vnName = vnName;
		this.shortName = shortName;
		this.qualifier = qualifier;
		this.vendor = vendor;
		this.prefix = prefix;
		this.vendorId = vendorId;	
	}
	/**
	 * Name with no dot and no vendor: all three name fields hold the full name, the other fields
	 * are null and vendorId is 0.
	 */
	public KPIParsedName(String kpiName) {
		this.kpiName = kpiName;
		this.vnName = kpiName;
		this.shortName = kpiName;
		this.qualifier = null;
		this.vendor = null;
		this.prefix = null;
		this.vendorId = 0;
	}
	/**
	 * Name with no dot under a vendor id given by the caller; the name fields are set as in the
	 * one-argument form.
	 */
	public KPIParsedName(String kpiName, String vendor, int vendorId) {
		this.kpiName = kpiName;
		this.vnName = kpiName;
		this.shortName = kpiName;
		this.qualifier = null;
		this.vendor = vendor;
		this.prefix = null;
		this.vendorId = vendorId;
	}
}
