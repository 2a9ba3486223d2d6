package com.valvalia.pm.vmm.service.spi.dictionary.model;

public class EntityTableData extends TableData {
    
    public static final String CLIENT_DATASOURCE = "Client";
    /**
     * A static flag shared by every caller. initMode switches naming for the whole JVM between NC_
     * names and EI_ names.
     */
    private static boolean ncMode = false;
    
    /**
     * @param name should be an NC table name (ex: NC_CELL). If you want to use the EI* name instead,
     * call <code>setEntityTable(String)</code> in AttributeData
     */
    public void setName(String name) {
		// The message uses the entity, so the entity should be set before the name.
		if (!name.startsWith("NC_")) {
            throw new IllegalArgumentException("NC table name invalid for entity " + entity
                    + ". Must begin with \"NC_\"");
        }
		// overriding to transform NC name to EI name
        super.setName(getEntityTableName(name));
    }

    public static String getEntityTableName(String ncTableName) {
    	if (!ncTableName.startsWith("NC_")) {
			throw new IllegalArgumentException("Table name must begin with \"NC_\". Got " + ncTableName);
		}
    	// The prefix check runs even in NC mode. For example, NC_CELL stays NC_CELL in NC mode and
    	// becomes EI_CELL otherwise.
    	return ncMode ? ncTableName : "EI_" + ncTableName.substring(3);
    }
    
	public String getFrequency() {
		return null;
	}

	/**
	 * @return false as no EI_* table would ever be a router generated time-series table
	 * @see com.valvalia.pm.vmm.service.spi.dictionary.model.TableData#isTimeSeries()
	 */	
	public boolean isTimeSeries() {
		return false;
	}

    
    public static String getNCTableName(String entityTableName) {
    	// In NC mode the name is returned unchanged with no prefix check, which is not symmetric
    	// with getEntityTableName.
    	if (ncMode) {
    		return entityTableName;
    	}
    	
    	if (!entityTableName.startsWith("EI_")) {
			throw new IllegalArgumentException("Table name must begin with \"EI_\". Got " + entityTableName);
		}
    	return "NC_" + entityTableName.substring(3);
    }
    
	public static boolean isCompatiableDataSource(String dataSource) {
		return CLIENT_DATASOURCE.equalsIgnoreCase(dataSource);
	}
	
	public static void initMode(boolean nc) {
		ncMode = nc;
	}
	
	public static boolean isICMode() {
		return !ncMode;
	}
    
    
    
}
