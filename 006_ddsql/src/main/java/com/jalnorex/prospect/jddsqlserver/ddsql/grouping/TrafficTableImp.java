package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import java.util.Collection;
import java.util.Iterator;

/**
 * Simple Traffic Table class that selects all of its named expressions
 */
public class TrafficTableImp implements TrafficTable {
    private String _tableName;
    private int _parallelDegree;
    private NamedExpressionList _expressionList = new NamedExpressionList();
    /**
     * -1 marks an id not yet assigned.
     */
    private int _summaryId = -1;

    public TrafficTableImp(String tableName, int parallelDegree) {
        _tableName = tableName;
        _parallelDegree = parallelDegree;
    }

    /**
     * Equality is a function of the class and the table name.
     *
     * @param other
     * @return
     */
    public boolean equals( Object other ) {
        // Only the table name is compared, so two tables with the same name but different parallel
        // degree or expressions are equal.
        boolean result = false;

        if ( other != null ) {
            if ( other == this ) {
                result = true;
            }
            else if ( other instanceof TrafficTableImp) {
                TrafficTableImp that = (TrafficTableImp) other;

                // A null table name throws here and in hashCode.
                result = _tableName.equals( that._tableName );
            }
        }

        return result;
    }

    public int hashCode() {
        return _tableName.hashCode();
    }

    public String getTableName() {
        return _tableName;
    }


    /**
         * Default Print implementation, adds this table's named expressions as selections
         * @param trafficQuery Query that this table is in
         */
        public void print(TrafficQueryPrinter printer, TableQuery trafficQuery) {
            // add all the items that belong in this table
            {
                // Every expression is added as a selection, in the list's iteration order.
                Iterator it2 = getNamedExpressions().iterator();
                while (it2.hasNext())
                {
                    NamedExpression n = (NamedExpression)it2.next();
                    trafficQuery.addSelection(n);
                }
            }
        }


    public Collection getNamedExpressions()
    {
        return _expressionList.getExpressionList();
    }

    public void setSummaryId(int id)
    {
        _summaryId = id;
    }

    public int getSummaryId()
    {
        return _summaryId;
    }
    /**
     * Zero counts as unset as well as -1, so ids must start at 1 for this to report true.
     */
    public boolean isSummaryIdSet()
    {
        return _summaryId > 0;
    }
}
