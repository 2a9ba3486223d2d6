/*
 * Abstract query that GroupingTrafficReport fills with one primary entity query and the other
 * entity queries.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

public abstract class ReportQuery extends BaseQuery
{

    public ReportQuery()
    {
        super();
    }

    public abstract void setPrimaryEntityQuery( EntityQuery primaryQuery );
    public abstract void addEntityQuery( EntityQuery entityQuery );

}
