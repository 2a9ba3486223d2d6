/*
 * Declares the operations a query builder offers for assembling SQL text, each returning a String
 * fragment. sql() exposes the statement text. Five generate methods, for the hint, FROM, WHERE,
 * keys and GROUP BY parts, each take the SQL text so far along with parent-instance and frequency
 * entities. The rest produce key lists, joins, the top-level SELECT, FROM and WHERE parts, and the
 * final ordering for a given entity. summaryId is the only method returning a number.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;

public interface WmQueryBuilder {

    public String sql();

    public String generateHINT(String sql, WmEntity parentInstance, WmEntity frequency);

    public String generateFROM(String sql, WmEntity parentInstance, WmEntity frequency);

    public String generateWHERE(String sql, WmEntity parentInstance, WmEntity frequency);

    public String generateKEYS(String sql, WmEntity parentInstance, WmEntity frequency);

    public String generateGROUPBY(String sql, WmEntity parentInstance, WmEntity frequency);

    /**
     * generateCP and timeKeys take an addOuterJoin flag, so the caller chooses the join form of
     * the text they produce.
     */
    public String generateCP(WmEntity parentInstance, boolean addOuterJoin);

    public int summaryId();

    public String timeKeys(WmEntity instance, boolean addOuterJoin);

    public String instanceKeys(WmEntity instance, WmEntity time);

    public String timeKeySelect(WmEntity instance);

    public String timeKeyGroupBy(WmEntity instance);

    public String betweenTimes();

    public String trafficWHERE(WmEntity parentInstance, String statTable);

    public String topSELECT(WmEntity parentInstance);

    public String topFROMInstance(WmEntity parentInstance);

    public String topFROMTime();

    public String topWHERE(WmEntity parentInstance);

    public String joinToTime(String fromVBH, WmEntity parentInstance, String freqTab);

    public String finalOrdering(WmEntity rowEntity);

    public String isValidExpression(WmEntity parentInstance);
}
