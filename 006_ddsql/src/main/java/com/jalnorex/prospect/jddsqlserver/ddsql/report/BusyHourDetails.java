/*
 * Holds the settings that one busy hour calculation needs: the cluster entity name, busy hour id,
 * report and sliding frequency ids, percentile, tie-break flag, VBH table flag, field entity and
 * name, field type and a list. GroupingTranslatorFactory reads it to choose a plain, stored (SBH)
 * or named (NSBH) translator and the table type. The SBH and NSBH helpers copy values out of it
 * when they are built, so every setter must be called before it is handed to the factory.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.report;

import java.util.ArrayList;

public class BusyHourDetails {
    /*
     * necessary details to calculate busyhour table
     */
    private String _entityName;
    
    /*
     * The following are necessary for stored (SBH) or named (NSBH) calculations
     */
    private int _busyHourId;  // a negative id means a named (not stored) busy hour
    
    private int _slidingfrequencyId;
    private int _reportFrequencyId;
    private int _percentile;
    private boolean _useFirstBHWhenEqual;  // pick first or last busy hour if equal
    
    /**
     * GroupingTranslatorFactory consults this flag only when the busy hour id is above zero: true
     * selects VBH tables and false selects DBH tables. Otherwise TAB is used whatever this flag
     * holds.
     */
    private boolean _useVBHTables; // if true, then we're using VBH tables
    
    private int fieldType;
    
    private ArrayList cleanList;
    
    /**
     * 
     * Simple constructor
     */
    public BusyHourDetails(String entityName, 
            int slidingFrequencyId, int reportFrequencyId, int percentile, boolean useFirstBhWhenEqual) {
        
        // The busy hour id is not set here, so it stays 0 and getIsStored reports a stored busy
        // hour until setBusyHourId is called with a negative id.
        setEntityName(entityName);
        setSlidingfrequencyId(slidingFrequencyId);
        setReportFrequencyId(reportFrequencyId);
        setPercentile(percentile);
        setUseFirstBHWhenEqual(useFirstBhWhenEqual);
    }
    
    public int getSlidingfrequencyId() {
        return _slidingfrequencyId;
    }
    public void setSlidingfrequencyId(int slidingfrequencyId) {
        this._slidingfrequencyId = slidingfrequencyId;
    }
    public boolean isUseFirstBHWhenEqual() {
        return _useFirstBHWhenEqual;
    }
    public void setUseFirstBHWhenEqual(boolean useFirstBHWhenEqual) {
        this._useFirstBHWhenEqual = useFirstBHWhenEqual;
    }
    public boolean isUseVBHTables() {
        return _useVBHTables;
    }
    public void setUseVBHTables(boolean useVBHTables) {
        this._useVBHTables = useVBHTables;
    }

    public void setBusyHourId(int id) { _busyHourId = id; }
    public void setEntityName(String name) { _entityName = name; }
    public void setFieldEntityName(String entityName) { _fieldEntityName = entityName; }
    public void setFieldName(String fieldName) { _fieldName = fieldName; }
    public void setPercentile(int percentile) { _percentile = percentile; }
    public void setReportFrequencyId(int reportFreqId) { _reportFrequencyId = reportFreqId; }
    /**
     * Zero counts as stored: id 5 or 0 gives true, and -2 gives false. The factory picks VBH or
     * DBH tables only for ids above zero, so id 0 yields a stored translator over TAB tables.
     */
    public boolean getIsStored() {  // (true saved table,false named) 
        return(_busyHourId >= 0);
    }
    /*
     * The following are necessary for calculations
     */
    public int  getBusyHourId() { return(_busyHourId); }
    private String  _fieldEntityName;
    public String  getFieldEntityName() { return(_fieldEntityName); }
    private String  _fieldName;
    public String  getFieldName()  { return(_fieldName); }
    public String getEntityName() {  return(_entityName); } 
    /**
     * Returns the same value as isUseFirstBHWhenEqual. Likewise useVBHTables matches
     * isUseVBHTables, and getSlidingFrequencyId matches getSlidingfrequencyId.
     */
    public boolean useFirstBHWhenEqual() { return(_useFirstBHWhenEqual); }
    public boolean useVBHTables() { return(_useVBHTables); }
    public int getSlidingFrequencyId() { return(_slidingfrequencyId); }
    public int getReportFrequencyId() { return(_reportFrequencyId); }
    public int getPercentile() { return(_percentile); }
    
    public int getFieldType() {
        return fieldType;
    }
    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }
    
    public ArrayList getCleanList(){
        return cleanList;
    }
    
    public void setCleanList(ArrayList cleanList){
        this.cleanList = cleanList;
    }
}
