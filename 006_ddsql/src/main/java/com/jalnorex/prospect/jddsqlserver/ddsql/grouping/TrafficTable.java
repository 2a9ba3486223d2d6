package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Collection;

/**
 * These names will appear in the FROM clause of the query
 */
public interface TrafficTable {

    /**
     * @return name of this table, as it will show in the from clause
     */
    public String getTableName();

    /**
     * @param printer printer for the traffic query
     * @param trafficQuery Query this table is in
     */
    public void print(TrafficQueryPrinter printer, TableQuery trafficQuery);

    /**
     * Expressions this table contributes to the query's selection.
     */
    public Collection getNamedExpressions();

    /**
     * Numbering used to tell summaries apart; see isSummaryIdSet for what counts as set.
     */
    public void setSummaryId(int id);

    public int getSummaryId();
}
