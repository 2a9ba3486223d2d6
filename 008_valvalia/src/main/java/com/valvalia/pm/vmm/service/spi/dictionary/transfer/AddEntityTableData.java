/*
 * Describes a non-time-series Client table and converts names between the "NC_" form and the "EI_"
 * form. A static ncMode flag, set by initMode and shared by every instance, decides the
 * conversion, so it must be set before any names are stored.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

public class AddEntityTableData extends AddTableData {
	public static final String CLIENT_DATASOURCE = "Client";

	private static boolean ncMode;
	static {
		ncMode = false;
	}

	public AddEntityTableData() {
	}

	/**
	 * Requires the "NC_" prefix, then stores the converted name: "NC_CELL" becomes "EI_CELL"
	 * unless ncMode is on.
	 */
	public void setName(String name) {
		if (!name.startsWith("NC_"))
			throw new IllegalArgumentException("NC table name invalid for entity " + entity + ". Must begin with \"NC_\"");
		else
			super.setName(getEntityTableName(name));
	}

	public static String getEntityTableName(String ncName) {
		if (!ncName.startsWith("NC_"))
			throw new IllegalArgumentException("Table name must begin with \"NC_\". Got " + ncName);

		return ncMode ? ncName : ("EI_" + ncName.substring(3));
	}

	public String getFrequency() {
		return null;
	}

	public boolean isTimeSeries() {
		return false;
	}

	/**
	 * Reverses getEntityTableName, so "EI_CELL" gives "NC_CELL" and any other prefix throws; in
	 * ncMode the name passes through unchecked.
	 */
	public static String getNCTableName(String tableName) {
		if (ncMode)
			return tableName;
		else {
			if (!tableName.startsWith("EI_")) {
				throw new IllegalArgumentException("Table name must begin with \"EI_\". Got " + tableName);
			}

			return "NC_" + tableName.substring(3);
		}
	}

	public static boolean isCompatiableDataSource(String dataSource) {
		return CLIENT_DATASOURCE.equalsIgnoreCase(dataSource);
	}

	public static void initMode(boolean mode) {
		ncMode = mode;
	}

	public static boolean isICMode() {
		return !ncMode;
	}
}
