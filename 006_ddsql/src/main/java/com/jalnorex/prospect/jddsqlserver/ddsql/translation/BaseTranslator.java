/*
 * Keeps the shared state of a query translation: the dictionary and the SQL name map built from
 * it, the traffic report, time grouping and tuning values such as parallel degree and minimum
 * report period. It also collects the entities, frequencies, traffic tables and reap tables
 * gathered while translating. These collections are filled through the add methods and read back
 * by iterator or by appending into a caller's Vector or List. makeFieldName and setFilterString
 * both work through the traffic report, so setTrafficReport must run before either is used.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmFieldMap;
import com.jalnorex.prospect.common.exception.ProspectException;
import com.jalnorex.prospect.common.util.BusyHourType;
import com.jalnorex.prospect.common.util.SqlNameMap;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.MemoryBudget;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGrouping;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficReport;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

class BaseTranslator {
    /**
     * As a hash set, it collapses duplicate entities and gives no defined iteration order.
     * addEntity drops nulls before they reach it.
     */
    private Set _entities = new HashSet();
    
    protected WmExpDictionary _dictionary;

    /**
     * As a sorted set of Integer, it makes getFrequencies append ids in ascending order: for
     * example, adding 60, 15 and 60 reads back as 15, 60.
     */
    private Set _frequencies = new TreeSet();
    
    private TimeGrouping _timeGrouping;
    
    private int _minReportPeriod = 7;
    
    protected SqlNameMap _nameMap;
    
    protected int _parallelDegree = 1;
    
    /**
     * A TreeSet keeps table names sorted and unique, and _trafficTables below behaves the same
     * way.
     */
    private Set _rgReapTables = new TreeSet();
    
    protected TrafficReport _trafficReport;
    
    private Set _trafficTables = new TreeSet();
    
    protected boolean  _rgReapIsConstant = false;
    
    protected int _taskId=-1;
    
    
    private int _contextId = -1;
    
    
    public
    BaseTranslator(WmExpDictionary dict,int taskId) throws ProspectException, WmDictionaryException {
        
        _dictionary = dict;
        _nameMap = new SqlNameMap(_dictionary);
        _taskId = taskId;
        
    }
    
    /**
     * Defaults here are no busy hour and no cluster entity.
     */
    public BusyHourType getBusyHourType() { return(BusyHourType.NONE); }
    
    public WmEntity getClusterEntity() { return(null); }
    
    protected void
    addEntities(Iterator it) {
        while (it.hasNext()) {
            addEntity((WmEntity)it.next());
        }
    }

    protected void
    addEntity(WmEntity e) {
        if (e != null) _entities.add(e);
    }
    
    protected void
    addFrequency(int frequency) {
        _frequencies.add(new Integer(frequency));
    }
    
    public void
    addReapTable(String table) {
        _rgReapTables.add(table);
    }
    
    protected void
    addTable(String table) {
        _trafficTables.add(table);
    }
    
    WmEntity findEntity(String entityName) throws WmDictionaryException {
        return _dictionary.findEntity(entityName);
    }
    
    public int
    getContextId() {
        return _contextId;
    }
    
    public WmExpDictionary  getDictionary() { return(_dictionary); }
    
    public void
    getEntities(Vector list) {
        list.addAll(_entities);
    }
    
    public Iterator
    getEntityIterator() {
        return _entities.iterator();
    }
    
    public void
    getFrequencies(Vector list) {
        list.addAll(_frequencies);
    }
    
    protected Iterator
    getFrequencyIterator() {
        return _frequencies.iterator();
    }
    
    public TimeGrouping 
    getGrouping() {
        return _timeGrouping;
    }

    public int
    getMinReportPeriod() {
        return _minReportPeriod;
    }
    
    public SqlNameMap  getNameMap() { return(_nameMap); }
    
    public int
    getParallelDegree() {
        return _parallelDegree;
    }
    
    public boolean   getReapIsConstant() { return(_rgReapIsConstant); }
    
    protected Iterator
    getReapTableIterator() {
        return _rgReapTables.iterator();
    }
    
    /**
     * Returns the live set, so a caller that adds to it changes this translator's reap tables.
     */
    public Set getReapTables() { return(_rgReapTables); }
    
    

    
    public void
    getTables(List list) {
        list.addAll(_trafficTables);
    }

   

    public TrafficReport
    getTrafficReport() {
        return _trafficReport;
    }


    /**
     * Looks up the alias for entityName.fieldName. On a miss it draws a new name from the report's
     * sequence with prefix XP and stores it, so a second call for the same pair returns the same
     * alias.
     */
    protected String
    makeFieldName(String entityName,String fieldName) {
        WmFieldMap map = _trafficReport.getFieldNameMap();
        String fn = (String)map.get(entityName,fieldName);
        if (fn == null) {
            // no mapping exists for entity.field_name, create it and return field
            fn = _trafficReport.directNameFromSequence("XP");
            _trafficReport.getFieldNameMap().put(entityName,fieldName,fn);
        }
        return fn;
    }
    
    protected String
    makeFieldName(WmField field) {
        return makeFieldName(field.entityName(),field.fieldName());
    }
    
    
    
    public void setContextId(int contextId) {
        _contextId = contextId;
    }

    public void
    setFilterString(String filterString) throws Exception {
        _trafficReport.getGroupingData().setFilterString(filterString);
        
    }

    public void
    setGrouping(TimeGrouping tg) {
        _timeGrouping = tg;
    }
    
    /**
     * Only values from 1 to 7 are accepted. Any other value, such as 0 or 8, is ignored, and the
     * previous period (initially 7) stays.
     */
    public void
    setMinReportPeriod(int period) {
        if (period > 0 && period < 8) {
            _minReportPeriod = period;
        }
    }
    
    public void
    setParallelDegree(int degree) {
        _parallelDegree = degree;
    }

    protected void
    setTrafficReport(TrafficReport report) {
        _trafficReport = report;
    }
    
    /**
     * The base estimate is a sort size of zero, whatever budget is given.
     */
    public long
    sortSize(MemoryBudget mb) {
        return 0;
    }
    
    public TimeGrouping
    summarySource() {
        return TimeGrouping.hour;
    }

    public int  taskId() { return(_taskId); }
    


}
