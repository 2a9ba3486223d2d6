/*
 * Abstract per-table query holding a table name. Its defaults report parallel degree 1, summary id
 * -1 and no summary id set, for subclasses to override.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

public abstract class TableQuery extends BaseQuery
{
    String _tableName;

    public abstract void addSelection(NamedExpression e);

    public TableQuery(String tableName)
    {
    _tableName=tableName;
    }

    public String getTableName() {return(_tableName);}
    public int getParallelDegree() {return(1);}
    public int getSummaryId() {return(-1);}
    public boolean isSummaryIdSet() {return(false);}
}
