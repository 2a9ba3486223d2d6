/*
 * Describes a Client-sourced attribute column on an entity table and builds the four standard
 * extension attributes Vendor, Vendor_ID, Tech_ID and DA_Show, each with fixed headers, group
 * "EXT", type and size. Each factory fills a new instance and places it with setEntityTable, so
 * the table name given is stored as is. setTable instead passes its argument through
 * EntityTableData.getEntityTableName first.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;

public class AddAttributeData extends AddColumnData {
	public static final String CLIENT_DATASOURCE = "Client";
	public static final String VENDOR = "Vendor";
	public static final String VENDOR_ID = "Vendor_ID";
	public static final String TECH_ID = "Tech_ID";
	public static final String DA_SHOW = "DA_Show";
	private String refEntity = null;

	public void setTable(String table) {
		super.setTable(EntityTableData.getEntityTableName(table));
	}

	/**
	 * Set the table of the column without anything prepended to it. Should be
	 * a table name understood by the DB
	 * 
	 */
	public void setEntityTable(String table) {
		super.setTable(table);
	}

	/**
	 * Returns the bare name, without the vendor or classifier prefix that the inherited full name
	 * would add.
	 */
	public String getFullName() {
		return name;
	}

	public String getDataSource() {
		return CLIENT_DATASOURCE;
	}

	/**
	 * Builds a string column of length 50 stored as "VENDOR"; like the other factories it is
	 * nullable, writable and not frozen.
	 */
	public static AddAttributeData getVendorColumn(String entity, String table) {

		AddAttributeData column = new AddAttributeData();

		column.setEntity(entity);
		column.setName(VENDOR);
		column.setHeader(VENDOR);
		column.setDescription("Manufacturer of the " + entity);
		column.setEmitsAggregator(false);
		column.setGroup("EXT");
		column.setEntityTable(table);
		column.setColumn(VENDOR.toUpperCase());
		column.setDataType("S");
		column.setLength(new Integer(50));
		column.setReadonly(false);
		column.setNullOk(true);
		column.setFrozen(false);

		return column;
	}

	/**
	 * Builds an integer column "TECH_ID" sized with length 10, shown under the header
	 * "Technology".
	 */
	public static AddAttributeData getTechIDColumn(String entity, String table) {
		AddAttributeData column = new AddAttributeData();

		column.setEntity(entity);
		column.setName(TECH_ID);
		column.setHeader("Technology");
		column.setDescription("Technology of the " + entity);
		column.setEmitsAggregator(false);
		column.setGroup("EXT");
		column.setEntityTable(table);
		column.setColumn(TECH_ID.toUpperCase());
		column.setDataType("I");
		column.setLength(new Integer(10));
		column.setReadonly(false);
		column.setNullOk(true);
		column.setFrozen(false);

		return column;
	}

	/**
	 * Shares the "Vendor" header and description with getVendorColumn, but builds an integer
	 * column "VENDOR_ID" sized through setPrecision rather than setLength. getMinValue and
	 * getMaxValue therefore derive bounds of ten nines from it, about ±1.0E10 as a float.
	 */
	public static AddAttributeData getVendorIDColumn(String entity, String table) {
		AddAttributeData column = new AddAttributeData();

		column.setEntity(entity);
		column.setName(VENDOR_ID);
		column.setHeader(VENDOR);
		column.setDescription("Manufacturer of the " + entity);
		column.setEmitsAggregator(false);
		column.setGroup("EXT");
		column.setEntityTable(table);
		column.setColumn(VENDOR_ID.toUpperCase());
		column.setDataType("I");
		column.setPrecision(new Integer(10));
		column.setReadonly(false);
		column.setNullOk(true);
		column.setFrozen(false);

		return column;
	}

	public static AddAttributeData getDAShowColumn(String entity, String table) {
		AddAttributeData column = new AddAttributeData();

		column.setEntity(entity);
		column.setName(DA_SHOW);
		column.setHeader("Show data availability");
		column.setDescription("Show Data Availability? (Y/N)");
		column.setEmitsAggregator(false);
		column.setGroup("EXT");
		column.setEntityTable(table);
		column.setColumn(DA_SHOW.toUpperCase());
		column.setDataType("S");
		column.setLength(new Integer(50));
		column.setReadonly(false);
		column.setNullOk(true);
		column.setFrozen(false);

		return column;
	}

	/**
	 * Matches the four standard names ignoring case, so "vendor_id" counts; a null field throws
	 * NullPointerException.
	 */
	public static boolean isStandardAttribute(String field) {
		return field.equalsIgnoreCase(VENDOR) || field.equalsIgnoreCase(VENDOR_ID) || field.equalsIgnoreCase(TECH_ID)
				|| field.equalsIgnoreCase(DA_SHOW);
	}

	public void setRefEntity(String entity) {
		this.refEntity = entity;
	}

	public String getRefEntity() {
		return this.refEntity;
	}
}
