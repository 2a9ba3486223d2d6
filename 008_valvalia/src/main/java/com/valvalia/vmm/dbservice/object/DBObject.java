package com.valvalia.vmm.dbservice.object;

/**
 * Anything that can render its own creation DDL.
 */
public interface DBObject {
    /**
     * Returns DDL sufficient to create this database object.
     * 
     * @return DDL
     */
    public String getDDL();

    public boolean isValid();

    public OracleID getID();
}
