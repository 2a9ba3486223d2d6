/*
 * Assembles a grouped SQL query as an outer select over an inner "TimeScope" select. Drivers add
 * time and entity keys to both levels and supply TimeScope's rollup source; traffic tables are
 * joined into TimeScope on instance, timestamp and a @startdate/@enddate range, while protected
 * subqueries are outer-joined to the outer select on instance and time keys. getQueryString
 * finishes both levels by adding the wm__avail availability sums and nesting TimeScope as a FROM
 * source, so every table and subquery must be registered before it is called.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmVendorIdField;
import com.jalnorex.prospect.jddsqlserver.ddsql.sql.AggregationTypeSQLWriter;

import java.util.Iterator;
import java.util.List;

public class GroupingEntityQuery extends EntityQuery {

    protected SelectStatement _timeScope;
    protected GroupingData _groupingData;
    protected boolean _useRehoming;
    protected List secondaryKeyFilterExpressions;

    /**
     * The focal entity gets the restricted statement, which also receives the time-first flag;
     * both levels get the ordered hint.
     */
    public GroupingEntityQuery (String name, GroupingData gd, boolean focal, boolean timeFirst, boolean useRehoming){
        _timeScope = new GroupingSelectStatement("TimeScope");
        _groupingData = gd;
        _useRehoming = useRehoming;
        if (focal)
            setSelectStatement  (new RestrictedGroupingSelectStatement(name,timeFirst));
        else
            setSelectStatement  (new GroupingSelectStatement(name));
        getSelectStatement().setOrderedHint();
        _timeScope.setOrderedHint();
    }
     
    public void addDriver(DriverQuery dq, EntityDriverParameters edp) throws Exception{
        dq.addTimeKeys(_timeScope);
        dq.addTimeKeys(_timeScope.getName(),getSelectStatement());
        // In hierarchy mode the network-class keys are used at both levels instead of plain entity
        // keys.
        if (dq.getDictionary().getHierarchyMode()){
            dq.addNCEntityKeys(edp.fromQuery, getSelectStatement());
            dq.addNCEntityKeys("cp",_timeScope);
            
            WmVendorIdField vendorIdField = dq.getDictionary().getVendorIdField(edp.entity);
            // The vendor id is selected as min() only when the entity has that field and it is not
            // already a grouping field, so it appears without becoming a group key.
            if (edp.entity.findField(vendorIdField.fieldName()) != null &&
                _groupingData.findField(vendorIdField.fieldName()) == null){
                    _timeScope.addSelection(vendorIdField.fieldName(), "min(" + vendorIdField.fieldName() + ")");
            }
        } else {
            dq.addEntityKeys(edp.fromQuery, getSelectStatement());
        }
        // With entity data present, keys and entity tables come from it; otherwise the entity's
        // own data query is added.
        if (edp.edm != null){
            dq.addKeysToEntityData(edp.edm, edp.onBranch);
            dq.addEntityTables(getSelectStatement(), edp.edm);
        }
        else{
            dq.addEntityDataQuery(getSelectStatement(),edp.entity);
        }
        _timeScope.addFrom(dq.getEntityRollupName(), dq.getEntityRollupDriver(edp.entity,edp.edm), true);
   }

    public void addTableQuery(TableQuery tableQuery) {

        //The (+) outer join markers are dropped when there are secondary keys,
        //unless the (last) secondary key needs a multiple table query
        Iterator it = _groupingData._allFields.getExpressionList().iterator();
        // The last secondary grouping expression in the list decides: plain gives "" (inner join),
        // multiple-table gives "(+)". For [A multiple, B plain] the result is "". Without
        // secondary keys the joins stay outer.
        String usePluses = "(+)";
        while (it.hasNext()) {
            NamedExpression n = (NamedExpression) it.next();
            if (n instanceof SecondaryGroupingNamedExpression) {
                usePluses="";
                if (( (SecondaryGroupingNamedExpression) n).isMutipleTableQuery()) usePluses = "(+)";
            }
        }

         addTrafficTableName(tableQuery.getTableName());
        _timeScope.addFromTable(tableQuery.getTableName(), tableQuery.getTableName(), true);


        _timeScope.andWhere(tableQuery.getTableName() + ".instance_id "+usePluses+"= cp.traffic_instance_id");
        _timeScope.andWhere(tableQuery.getTableName() + ".tstamp      "+usePluses+"= cp.tstamp");
        // @startdate and @enddate stay as literal placeholders in the SQL text.
        _timeScope.andWhere(tableQuery.getTableName() + ".tstamp      "+usePluses+" BETWEEN to_date('@startdate', 'YYYY-MM-DD HH24:MI:SS') AND to_date('@enddate', 'YYYY-MM-DD HH24:MI:SS')");
        it = _groupingData._allFields.getExpressionList().iterator();
        boolean multiple = false;
        while (it.hasNext()) {
            NamedExpression n = (NamedExpression) it.next();
            if (n instanceof SecondaryGroupingNamedExpression &&(( (SecondaryGroupingNamedExpression) n).isMutipleTableQuery())) {
                 // Multiple-table secondary keys are always outer-joined by name to the matching
                 // cp column.
                 _timeScope.andWhere(tableQuery.getTableName() + "." + n.getName() + "     (+)= cp." + n.getName());
                multiple = true;

            }
        }
        // Filters apply only when no multiple-table key was joined; each is prefixed with the
        // table name, so "region = 'x'" becomes "<table>.region = 'x'".
        if (secondaryKeyFilterExpressions!=null &&!multiple) {
            it = secondaryKeyFilterExpressions.iterator();
            while (it.hasNext()) {
                String exp = (String) it.next();
                 _timeScope.andWhere(tableQuery.getTableName() + "." + exp);
            }
        }
        if (tableQuery.isSummaryIdSet()){
            //summary_id must also include the (+) clause, like instance_id
            _timeScope.andWhere(tableQuery.getTableName() + ".summary_id(+)= " + tableQuery.getSummaryId());
        }
        if (tableQuery.getParallelDegree() > 1) {
              _timeScope.addHint("PARALLEL(" + tableQuery.getTableName() + " " + tableQuery.getParallelDegree()+")");
        }
    }
    
    public void addProtectedQuery(ProtectedQuery pq){
        SelectStatement ss = getSelectStatement();
        addSubqueryName(pq.getQueryName());
        ss.addFrom(pq.getQueryName(), pq.getQueryString(), true);
        // Outer join keeps every TimeScope row even when the subquery has no match for that
        // instance or time key.
        ss.andWhere(pq.getQueryName() + ".instance_id (+)= TimeScope.instance_id");
        Iterator it = _groupingData.getTimeKeys().iterator();
        while(it.hasNext()){
            NamedExpression n = (NamedExpression)it.next();
            String key = n.getName();
            ss.andWhere(pq.getQueryName() + "." + key + " (+)= " + "TimeScope." + key);
        }
    }

     
    /**
     * With traffic tables t1 and t2, TimeScope gets sum(nvl2(t1.instance_id, 1, 0) +
     * nvl2(t2.instance_id, 1, 0)), counting present rows; with none it gets sum(0). The outer
     * level then sums TimeScope.wm__avail plus each subquery's wm__avail, so every protected
     * subquery must expose that column.
     */
    public String getQueryString(){
        String da = "";
        boolean first =true;
        Iterator it = getTrafficTableNamesIterator();
        while(it.hasNext()){
            String nm = (String)it.next();
            if (first){
                first = false;
            }else {
                da += " + ";
            }
            da += "nvl2(" + nm + ".instance_id, 1, 0)";
        }
        if (da.length() == 0)
            da = "0";
        _timeScope.addSelection("wm__avail", "sum(" + da + ")");
        da = _timeScope.getName() + "." + "wm__avail";
        it = getSubqueryNamesIterator();
        while(it.hasNext()){
            String nm = (String)it.next();
            da += " + ";
            da += nm + "." + "wm__avail";
        }
        SelectStatement ss = getSelectStatement();
        ss.addSelection("wm__avail", "sum(" + da + ")");
        ss.addFrom(_timeScope.getName(),_timeScope.getStatement());
        return ss.getStatement();
    }

    public void addSelection(NamedExpression n){
        SelectStatement ss = getSelectStatement();
        ss.addSelection(n.getName(), n.getExpression());
    }

    public void addTimeScopeSelection(NamedExpression n){
        _timeScope.addSelection(n.getName(), n.getExpression());
    }

    public void addRollupSelection(NamedExpression n){
        SelectStatement ss = getSelectStatement();
        // Reads the column from the parent query by name and wraps it in the SQL for its
        // aggregation type.
        String exp = n.getParentName() + "." + n.getName();
        AggregationType t = n.getAggregationType();
        AggregationTypeSQLWriter writer = new AggregationTypeSQLWriter();
        exp = writer.element(t,exp);
        ss.addSelection(n.getName(), exp);
    }

    public void setFilterString(String fs){
        // Each call appends another condition to the outer WHERE; TimeScope is not filtered.
        getSelectStatement().andWhere(fs);
    }

    public void addEntityTableQuery(EntityTableQuery etq, WmEntity e) throws Exception{
        // Entity table data is joined into TimeScope, not the outer select.
        etq.addEntityDataQuery(_timeScope,e);
    }

    public List getSecondaryKeyFilterExpressions() {
        return secondaryKeyFilterExpressions;
    }

    public void setSecondaryKeyFilterExpressions(List secondaryKeyFilterExpressions) {
        this.secondaryKeyFilterExpressions = secondaryKeyFilterExpressions;
    }
}
