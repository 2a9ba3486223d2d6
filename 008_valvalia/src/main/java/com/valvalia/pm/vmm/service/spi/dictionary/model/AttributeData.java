/*
 * Describes a client-side attribute column of an entity table and supplies factory methods for
 * four standard columns: vendor name, vendor id, technology id and a data-availability flag. Each
 * factory fills the inherited FieldData and ColumnData properties on a new instance and uses
 * setEntityTable, so the table name is taken as given. isStandardAttribute recognises the same
 * four names case-insensitively. The data source reported for every instance is the constant
 * "Client", the same value EntityTableData.isCompatiableDataSource accepts.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

import com.valvalia.vmm.dbservice.object.DataType;

public class AttributeData extends ColumnData {
    
    public static final String CLIENT_DATASOURCE = "Client"; 

    public static final String VENDOR = "Vendor";
    public static final String VENDOR_ID = "Vendor_ID";
    public static final String TECH_ID = "Tech_ID";
    public static final String DA_SHOW = "DA_Show";
    
    /**
     * Name of a referenced entity; it stays null until setRefEntity is called, and no other method
     * here reads it.
     */
    private String refEntity = null;
    
    /**
     * @param table should be an NC* table name. EI_* table name is constructed
     * dynamically by replacing the "NC_" from the name passed.
     */
    public void setTable(String table) {
        // getEntityTableName throws IllegalArgumentException unless the name starts with "NC_".
        // Outside NC mode NC_CELL is stored as EI_CELL; in NC mode the name is kept unchanged.
        super.setTable(EntityTableData.getEntityTableName(table));
    }

    /**
     * @param table should be an EI* table name (ex: EI_CELL). If you want to use the NC* name instead,
     * call <code>setTable(String)</code>
     */
    public void setEntityTable(String table) {
        super.setTable(table);
    }
    
    /* (non-Javadoc)
	 * @see com.valvalia.pm.vmm.service.spi.dictionary.model.FieldData#getFullName()
	 */
	public String getFullName() {
		// Returns the bare name instead of delegating to the inherited getFullName.
		return name;
	}

	public static AttributeData getVendorColumn(String entity, String table)
    {
        AttributeData col = new AttributeData();
        col.setEntity(entity);
        col.setName(VENDOR);
        col.setHeader("Vendor");
        col.setDescription("Manufacturer of the " + entity);
        col.setEmitsAggregator(false);
        col.setGroup("EXT");
        col.setEntityTable(table);
        // The database column is the upper-cased name, here VENDOR; setColumn rejects anything
        // over 30 characters.
        col.setColumn(VENDOR.toUpperCase());
        col.setDataType(DataType.STRING);
        col.setLength(new Integer(50));
        col.setReadonly(false);
        col.setNullOk(true);
        col.setFrozen(false);
        return col;
    }

    public static AttributeData getTechIDColumn(String entity, String table)
    {
        AttributeData col = new AttributeData();
        col.setEntity(entity);
        col.setName(TECH_ID);
        col.setHeader("Technology");
        col.setDescription("Technology of the " + entity);
        col.setEmitsAggregator(false);
        col.setGroup("EXT");
        col.setEntityTable(table);
        col.setColumn(TECH_ID.toUpperCase());
        col.setDataType(DataType.INT);
        col.setLength(new Integer(10));
        col.setReadonly(false);
        col.setNullOk(true);
        col.setFrozen(false);
        return col;
    }

    public static AttributeData getVendorIDColumn(String entity, String table)
    {
        AttributeData col = new AttributeData();
        col.setEntity(entity);
        col.setName(VENDOR_ID);
        col.setHeader("Vendor");
        col.setDescription("Manufacturer of the " + entity);
        col.setEmitsAggregator(false);
        col.setGroup("EXT");
        col.setEntityTable(table);
        col.setColumn(VENDOR_ID.toUpperCase());
        col.setDataType(DataType.INT);
        // This factory sets precision rather than length, so with no scale the getters derive
        // float bounds of about -1.0E10 and 1.0E10 from ten nines.
        col.setPrecision(new Integer(10));
        col.setReadonly(false);
        col.setNullOk(true);
        col.setFrozen(false);
        return col;
    }

    public static AttributeData getDAShowColumn(String entity, String table) {
        AttributeData col = new AttributeData();
        col.setEntity(entity);
        col.setName(DA_SHOW);
        col.setHeader("Show data availability");
        col.setDescription("Show Data Availability? (Y/N)");
        col.setEmitsAggregator(false);
        col.setGroup("EXT");
        col.setEntityTable(table);
        col.setColumn(DA_SHOW.toUpperCase());
        col.setDataType(DataType.INT);
        col.setLength(new Integer(50));
        col.setReadonly(false);
        col.setNullOk(true);
        col.setFrozen(false);
        return col;
    }
    
	public String getDataSource() {
		return CLIENT_DATASOURCE;
	}
	
    public static boolean isStandardAttribute(String fieldName) {
    	// Matching ignores case, so "vendor_id" counts; a null fieldName throws
    	// NullPointerException.
    	return (fieldName.equalsIgnoreCase(AttributeData.VENDOR) ||
    			fieldName.equalsIgnoreCase(AttributeData.VENDOR_ID) ||
    			fieldName.equalsIgnoreCase(AttributeData.TECH_ID) ||
    			fieldName.equalsIgnoreCase(AttributeData.DA_SHOW));
    }
    
    public void setRefEntity(String refEntity) {
    	this.refEntity = refEntity;
    }

    public String getRefEntity() {
    	return this.refEntity;
    }
}
