/*
 * Abstract base for table creation requests, holding the table name, file type, managed object
 * class, primary key details and activation scenario on top of the inherited entity data.
 * Subclasses decide whether the table is a time series and what its frequency is.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

import com.valvalia.pm.vmm.service.spi.network.transfer.ExtendEntityData;

public abstract class AddTableData extends ExtendEntityData {
    private String name = null;
    private String fileType = null;
    private String moClass = null;
    private String pkey_name = null;
    private String pkey_datatype = null;
    /**
     * Stays -1 until setPkey_length is called.
     */
    private int pkey_length = -1;
    private String activateScenario = null;

    public AddTableData() {
        super();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileType(String type) {
        this.fileType = type;
    }

    /**
     * Writes the same field as setMoClass, so the two setter and getter pairs are interchangeable.
     */
    public void setManagedObjectClass(String moc) {
        this.moClass = moc;
    }

    public void setPrimaryKey(String key) {
        this.pkey_name = key;
    }

    public String getManagedObjectClass() {
        return moClass;
    }

    /**
     * Upper-cases the key, so it needs a non-null key from setPrimaryKey; otherwise toUpperCase
     * throws NullPointerException.
     */
    public String getPkey() {
        return pkey_name.toUpperCase();
    }

    public String getFileType() {
        return fileType;
    }

    public String getName() {
        return name;
    }

    /**
     * Prints the key as it was set, not upper-cased, and leaves out the key datatype, length and
     * activation scenario.
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("[ ");
        buf.append(super.toString());
        buf.append(" (name, " + name + ") ");
        buf.append("(file_type, " + fileType + ") ");
        buf.append("(mo_class, " + moClass + ") ");
        buf.append("(primary_key, " + pkey_name + ") ");
        buf.append(" ] ");
        return buf.toString();
    }

    public String getMoClass() {
        return moClass;
    }

    public void setMoClass(String moClass) {
        this.moClass = moClass;
    }

    public String getPkey_datatype() {
        return pkey_datatype;
    }

    public void setPkey_datatype(String pkey_datatype) {
        this.pkey_datatype = pkey_datatype;
    }

    public int getPkey_length() {
        return pkey_length;
    }

    public void setPkey_length(int pkey_length) {
        this.pkey_length = pkey_length;
    }

    public String getActivateScenario() {
        return activateScenario;
    }

    public void setActivateScenario(String activateScenario) {
        this.activateScenario = activateScenario;
    }

    public abstract boolean isTimeSeries();

    public abstract String getFrequency();

}
