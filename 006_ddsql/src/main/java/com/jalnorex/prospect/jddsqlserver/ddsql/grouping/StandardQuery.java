/*
 * Abstract target that a StandardRollup fills while printing: table, protected and entity-table
 * queries, plus plain, time-scope and rollup selections.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;

public abstract class StandardQuery extends BaseQuery
{
    public abstract void addTableQuery(TableQuery q);
    public abstract void addProtectedQuery(ProtectedQuery p);
    public abstract void addSelection(NamedExpression e);
    public abstract void addTimeScopeSelection(NamedExpression e);
    public abstract void addRollupSelection(NamedExpression e);
    public abstract void addEntityTableQuery(EntityTableQuery q,WmEntity e) throws Exception;
}
