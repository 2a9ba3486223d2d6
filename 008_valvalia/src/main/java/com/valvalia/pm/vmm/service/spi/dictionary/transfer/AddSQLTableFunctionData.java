package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

/**
 * Transfer data for a field computed by a SQL table function; it adds the table, function text and
 * optional alias to the inherited field data.
 */
public class AddSQLTableFunctionData extends AddFieldData {
    private String tableName = null;
    private String funcString = null;
    private AliasData alias = null;

    /**
     * @return Returns the alias.
     */
    public AliasData getAlias() {
        return alias;
    }

    /**
     * @param alias
     * The alias to set.
     */
    public void setAlias(AliasData alias) {
        this.alias = alias;
    }

    /**
     * @return Returns the func.
     */
    public String getFuncString() {
        return funcString;
    }

    /**
     * @param func
     * The func to set.
     */
    public void setFuncString(String func) {
        this.funcString = func;
    }

    /**
     * @return Returns the name.
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * @param name
     * The name to set.
     */
    public void setTableName(String name) {
        this.tableName = name;
    }

    /**
     * The inherited field text comes first, so this output nests the parent's brackets inside its
     * own.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("[ ");
        buf.append(super.toString());

        buf.append("(table_name, " + tableName + ") ");
        buf.append("(func_string, " + funcString + ") ");
        buf.append("(alias, " + alias + ") ");
        buf.append(" ] ");
        return buf.toString();
    }

}
