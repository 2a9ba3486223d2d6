/*
 * Holds the state shared while one traffic query is built: the selected named expressions, a
 * field-name map, the focal entity and the grouping data, which records grouping fields, time
 * groupings and the filter string. Subclasses supply printing, rollup handling and the table and
 * driver counts through the abstract methods. This base class passes field lookups to its
 * expression list and grouping calls to its grouping data. One counter, shared by
 * directNameFromSequence and every nextNameFromSequence variant, gives each generated name a new
 * number within one report.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmFieldMap;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.util.WmSqlUtil;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 *  Class to contain all the traffic data for a query
*/
public abstract class TrafficReport implements QueryBlock
{
    protected NamedExpressionList _namedExpressions = new NamedExpressionList();
    protected WmFieldMap _fieldNameMap = new WmFieldMap();
    protected WmEntity _focalEntity;
    protected GroupingData _groupingData;

    /**
     * All four name generators share this counter and increment it before use, so the first
     * generated name gets 1, the next 2, and so on.
     */
    private int _nameSequenceCount = 0;
    protected String _trafficFilter = null;

    /**
     * Being a HashSet, a package added twice is kept once, and iteration order is not defined.
     */
    private Set _packageSet = new HashSet();


    public TrafficReport(WmEntity e,
                         boolean timeFirst)
    {
        _focalEntity = e;
        _groupingData = new GroupingData(e, timeFirst);
    }

    public TrafficReport(WmEntity e,
                         boolean timeFirst,
                         WmEntity clusterEntity)
    {
        _focalEntity = e;
        // A null cluster entity falls back to the focal entity, so grouping then clusters on the
        // focal entity.
        if (clusterEntity == null)
            clusterEntity = e;
        _groupingData = new GroupingData(clusterEntity, timeFirst);
    }

    public String getName()
    {
        return "TheTrafficQuery";
    }

    public WmEntity getFocalEntity()
    {
        return _focalEntity;
    }

    public void addSQLPackage(String pack)
    {
        _packageSet.add(pack);
    }

    public Set getSQLPackages()
    {
        // Returns the set itself, not a copy, so changes the caller makes show up in this report.
        return _packageSet;
    }






    public abstract void print(TrafficQueryPrinter printer) throws Exception;

    public abstract void addRollup(EntityRollup rollup);

    public abstract EntityRollup createEntityRollup(String schemaName,
                                                     WmIdentifier dimTableId,
                                                     EntityDataManager dataManager);

    public abstract void setPrimaryRollup(EntityRollup primaryRollup);

    public abstract EntityRollup findRollup(String rollupName);

    public abstract int getTrafficTableCount();

    public abstract int getDriverCount();

    public NamedExpression addField(NamedExpression ne)
    {
        _namedExpressions.addNamedExpression(ne);
        // Returns the same instance it was given, so a caller can add a field and keep a reference
        // in one step.
        return ne;
    }

    public NamedExpression findField(String name)
    {
        return _namedExpressions.getByName(name);
    }

    public NamedExpression findByExpression(String expression)
    {
        return _namedExpressions.getByExpression(expression);
    }

    public NamedExpression addGroupingField(NamedExpression ne) throws LocalizedException
    {
        return _groupingData.addNoTimeField(ne);
    }

    public void addTimeGrouping(NamedExpression ne)
    {
        _groupingData.addTimeGrouping(ne);
    }

    public GroupingData getGroupingData()
    {
        return _groupingData;
    }

    public Collection getNamedExpressions()
    {
        return _namedExpressions.getExpressionList();
    }

    public void setFilterString(String filterString)
    {
        // This filter goes to the grouping data and is kept apart from the one stored by
        // setTrafficFilter.
        _groupingData.setFilterString(filterString);
    }

    public String directNameFromSequence(String xName)
    {
        // Appends the counter directly after the converted name, so with the counter at 4 the
        // result is the converted name followed by 5.
        return new StringBuffer().append(WmSqlUtil.makeValidOracleName(xName))
                                 .append(++_nameSequenceCount)
                                 .toString();
    }

    public String nextNameFromSequence(String xParent, String xName)
    {
        return WmSqlUtil.makeValidOracleName(xParent, ++_nameSequenceCount, xName);
    }

    public String nextNameFromSequence(String xName)
    {
        return WmSqlUtil.makeValidOracleName(xName, ++_nameSequenceCount);
    }

    public String nextNameFromSequence()
    {
        // With no name given, xp is used as the base together with the next counter value.
        return WmSqlUtil.makeValidOracleName("xp", ++_nameSequenceCount);
    }

    public void setTrafficFilter(String filter)
    {
        _trafficFilter = filter;
    }

    public WmFieldMap getFieldNameMap()
    {
        return _fieldNameMap;
    }

}
