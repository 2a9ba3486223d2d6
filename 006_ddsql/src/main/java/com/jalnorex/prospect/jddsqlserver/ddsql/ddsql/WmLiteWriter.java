/*
 * Builds Oracle SQL text for expression-tree functions and attribute references, wrapping each
 * fragment in a WmExpTreeNode. Attribute references are resolved against the table on top of the
 * stack. Time-series attributes get fields on a time table, with a leaf for the attribute's
 * storage table. Other attributes go on a no-time table, except LocalKey, which is written
 * straight onto the top table. Fields are looked up by name before being created, so a name is
 * added to a table only once. fieldExpression turns each attribute into column text, rewriting
 * stored SQL aliases and wrapping time-series values in an aggregate.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpTreeNode;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.prospect.jddsqlserver.ddsql.sql.AggregationTypeSQLWriter;

import org.apache.regexp.RE;

public class WmLiteWriter extends WmSQLWriter {

    public WmLiteWriter(WmTreeTable table, int parallelDegree, WmExpTreeWriterServices writerServices, WmEntity parentInstance, int summaryId, boolean reapField) throws Exception {
        super(table,parallelDegree, writerServices, parentInstance, summaryId, reapField);
    }

    @Override
    public WmExpWriterNode numDays() throws Exception {
        // Counts distinct calendar days, since trunc drops the time part of tstamp. It is written
        // as a scalar subquery so it can sit anywhere a value is allowed.
        return new WmExpTreeNode("(SELECT count(distinct trunc(tstamp)) FROM xr_dtscope_tmp)");
    }

    @Override
    public WmExpWriterNode oraRankTime(WmExpWriterNode field, WmExpWriterNode frequencyName) throws Exception {
        // Ranks rows within each instance and time bucket, where the bucket is rg_util.WmTrunc
        // applied with the frequency id looked up from the name. The highest value gets rank 1,
        // and equal values are separated by TimeScope.oid descending.
        StringBuffer expr = new StringBuffer();
        expr.append("RANK () OVER (PARTITION BY TimeScope.instance_id, rg_util.WmTrunc(dts.tstamp, ");
        expr.append(getFrequencyId(frequencyName.asString()));
        expr.append(") ");
        expr.append("ORDER BY ").append(field.asString());
        expr.append(" desc, TimeScope.oid desc)");
        return new WmExpTreeNode(expr.toString());
    }

    public WmExpWriterNode oraRankElement(WmExpWriterNode field, WmExpWriterNode orderDirection) throws Exception {
        String dir = orderDirection.asString();
        // Only the exact upper-case "DESC" is kept. Anything else, such as "desc" or "ASC",
        // becomes empty, which leaves the SQL default ascending order, e.g. "ORDER BY x )".
        if (!"DESC".equals(dir)) {
            dir = "";
        }
        StringBuffer expr = new StringBuffer();
        // Partitioning by timestamp ranks elements against each other at the same point in time.
        expr.append("RANK () OVER (PARTITION BY TimeScope.tstamp ORDER BY ");
        expr.append(field.asString());
        expr.append(" ");
        expr.append(dir);
        expr.append(")");
        return new WmExpTreeNode(expr.toString());
    }

    public WmExpWriterNode oraPercentRankTime(WmExpWriterNode field, WmExpWriterNode frequencyName) throws Exception {
        // Uses the same partition and order as oraRankTime, but PERCENT_RANK returns (rank - 1) /
        // (rows - 1), from 0 to 1.
        StringBuffer expr = new StringBuffer();
        expr.append("PERCENT_RANK () OVER (PARTITION BY TimeScope.instance_id, rg_util.WmTrunc(dts.tstamp, ");
        expr.append(getFrequencyId(frequencyName.asString()));
        expr.append(") ");
        expr.append("ORDER BY ").append(field.asString());
        expr.append(" desc, TimeScope.oid desc)");
        return new WmExpTreeNode(expr.toString());
    }

    public WmExpWriterNode oraPercentRankElement(WmExpWriterNode field, WmExpWriterNode orderDirection) throws Exception {
        String dir = orderDirection.asString();
        // Same direction rule as oraRankElement: only exact "DESC" stays, anything else becomes
        // ascending.
        if (!"DESC".equals(dir)) {
            dir = "";
        }
        StringBuffer expr = new StringBuffer();
        expr.append("PERCENT_RANK () OVER (PARTITION BY TimeScope.tstamp ORDER BY ");
        expr.append(field.asString());
        expr.append(" ");
        expr.append(dir);
        expr.append(")");
        return new WmExpTreeNode(expr.toString());
    }

    public WmExpWriterNode oraLag(WmExpWriterNode field, WmExpWriterNode periods) throws Exception {
        StringBuffer expr = new StringBuffer();
        // periods is inserted as raw text, so it must already be a valid offset such as 1. Rows
        // are partitioned by TimeScope.oid and stepped through by tstamp, so the first rows of
        // each oid get NULL.
        expr.append("LAG(").append(field.asString()).append(", ").append(periods.asString()).append(") OVER ");
        expr.append("(PARTITION BY TimeScope.oid");
        expr.append("     ORDER BY TimeScope.oid, TimeScope.tstamp)");
        return new WmExpTreeNode(expr.toString());
    }

    @Override
    protected String fieldExpression(WmField attribute, String attribTable, AggregationStrategy strat) throws Exception {
        String expr = "";
        // Label aggregation is rejected before any text is built; the message names the entity and
        // field.
        if (attribute.aggregationType() == AggregationType.lbl) {
            throw new Exception("Fields with 'L'abel aggregation not supported: [" + attribute.entity().entityName() + "]![" + attribute.fieldName() + "]");
        } else if (attribute.fieldName().equals("LocalKey")) {
            // LocalKey is wrapped in max() so it is valid in a grouped select, e.g. attribTable
            // "cp" gives "max(cp.LocalKey)".
            expr = new StringBuffer().append("max(").append(attribTable).append(".").append("LocalKey").append(")").toString();
        } else {
            String sql = attribute.sqlExpression();
            if (attribute.isTimeSeries()) {
                String aggregatedExp = "";
                String fnName = aggrFunctionForAttribute(attribute, strat);
                // With no stored SQL, the attribute's plain column on attribTable is aggregated,
                // e.g. "X_TAB.col".
                if (sql == null || sql.length() == 0) {
                    aggregatedExp = new StringBuffer().append(attribTable).append(".").append(attribute.tableColumn()).toString();
                } else {
                    // Rewrites the attribute's stored SQL so references to the generic traffic and
                    // t aliases point at attribTable instead. The combined "instance_id, tstamp"
                    // patterns run before the single t.instance_id rewrite so both pair orders end
                    // up fully qualified.
                    sql = replace(sql, new RE("traffic\\."), new StringBuffer().append(attribTable).append(".").toString());
                    sql = replace(sql, new RE("t\\.instance_id[ \t]*,[ \t]*tstamp"), new StringBuffer().append(attribTable).append(".instance_id, ").append(attribTable).append(".tstamp").toString());
                    sql = replace(sql, new RE("tstamp,[ \t]*t\\.instance_id"), new StringBuffer().append(attribTable).append(".tstamp, ").append(attribTable).append(".instance_id").toString());
                    // LEFT.Task_Id is replaced by the numeric task id from the writer services, so
                    // the stored SQL is tied to the current task.
                    sql = replace(sql, new RE("LEFT\\.Task_Id"), new StringBuffer().append(taskId()).toString());
                    sql = replace(sql, new RE("t\\.instance_id"), new StringBuffer().append(attribTable).append(".instance_id").toString());
                    // NVL2 yields the expression only when the attribTable row exists, meaning its
                    // instance_id is not null; otherwise it yields NULL. With an empty table name
                    // the expression is left unwrapped.
                    if (attribTable.length() > 0) {
                        aggregatedExp = new StringBuffer().append("NVL2(").append(attribTable).append(".").append("instance_id, ").append(sql).append(", NULL)").toString();
                    } else {
                        aggregatedExp = sql;
                    }
                }
                // The aggregate function name comes from aggrFunctionForAttribute for this
                // strategy, and the writer wraps aggregatedExp in it.
                AggregationTypeSQLWriter writer = new AggregationTypeSQLWriter();
                expr = writer.dispatch(fnName, aggregatedExp);
                int freqId = attribute.frequencyId();
                // A negative frequency id skips registration. Otherwise the table is registered
                // with the writer services under the time grouping for that frequency and the
                // attribute's entity.
                if (freqId >= 0) {
                    TimeGrouping tg = TimeGroupingFactory.fromFrequencyId(freqId);
                    _writerServices.addTable(attribTable, tg, attribute.entity());
                }
            } else {
                // Non-time-series attributes get no aggregate and no alias rewriting; stored SQL
                // is used exactly as written.
                if (sql == null || sql.length() == 0) {
                    expr = new StringBuffer().append(attribTable).append(".").append(attribute.tableColumn()).toString();
                } else {
                    expr = sql;
                }
            }
        }
        return expr;
    }

    @Override
    protected WmExpWriterNode addTimeAttribute(WmField attribute) throws Exception {
        String attributeName = attribute.fieldName();
        // Names rejected by invalidOracleName are replaced by the next generated name, and that
        // name is what the field lookup below uses.
        if (invalidOracleName(attributeName)) {
            attributeName = nextNameFromSequence();
        }
        WmExpWriterNode result = null;
        WmTreeTable topTable = topOfStack();
        WmEntity attribEntity = attribute.entity();
        // Fields are attached to the time table returned here, not to topTable itself.
        WmTreeTable topTable2 = addTimeTable(topTable);
        // Only attributes of the current entity context are handled; any other entity falls
        // through to the exception at the end.
        if (attribEntity == topTable.entityContext()) {
            if (attribute.tableName().length() > 0) {
                String tfTAB = attribute.tableName();
                // When a summary id is set, a trailing "_TAB" becomes "_VBH", e.g. "X_TAB" becomes
                // "X_VBH". The $ anchor leaves an inner "_TAB" unchanged.
                if (_summaryId > 0) {
                    tfTAB = replace(tfTAB, new RE("_TAB$"), "_VBH");
                }
                WmTreeTable leafTable = topTable2.find(tfTAB);
                // An existing leaf for the same table is reused, so attributes from one table
                // share a single leaf. New time leaves are created with 0 where no-time leaves use
                // -1.
                if (leafTable == null) {
                    leafTable = new WmTreeLeaf(tfTAB, topTable2, _parallelDegree, 0);
                    topTable2.addChild(leafTable);
                }
                // In reap mode the expression is built only for its side effects, the text is
                // dropped, and the node is the literal NULL.
                if (_rgReapField == true) {
                    fieldExpression(attribute, tfTAB);
                    result = new WmExpTreeNode("NULL");
                } else {
                    WmTreeField tf = topTable2.findField(attributeName);
                    // addField's return value replaces tf, so later references use whatever field
                    // the table actually holds.
                    if (tf == null) {
                        String expr = fieldExpression(attribute, tfTAB);
                        tf = new WmTreeField(attributeName, topTable2, expr);
                        tf = addField(topTable2, tf);
                    }
                    result = new WmExpTreeFieldNode(tf);
                }
            } else {
                // Without a table name, no leaf is added and the expression is written against the
                // alias "cp".
                WmTreeField tf = topTable2.findField(attributeName);
                if (tf == null) {
                    String expr = fieldExpression(attribute, "cp");
                    tf = new WmTreeField(attributeName, topTable2, expr);
                    tf = addField(topTable2, tf);
                }
                result = new WmExpTreeFieldNode(tf);
            }
            return result;
        }
        throw new Exception("attribute(WmIdentifier ts) - attribute reflection not currently supported for [" + attribEntity.entityName() + "]![" + attribute.fieldName() + "]");
    }

    @Override
    protected WmExpWriterNode addNoTimeAttribute(WmField attribute) throws Exception {
        WmExpWriterNode result = null;
        WmTreeTable topTable = topOfStack();
        WmEntity parentInstance = attribute.entity();
        WmEntity currentInstance = parentInstance;
        if (attribute.fieldName().equals("LocalKey")) {
            WmTreeField tf = topTable.findField(attribute.fieldName());
            if (tf == null) {
                // GROUPING is 1 on super-aggregate rows where instance_id is rolled up, so those
                // rows get NULL instead of a LocalKey.
                String expr = "DECODE(GROUPING(TimeScope.instance_id), 1, NULL, max(cp.LocalKey))";
                tf = new WmTreeField(attribute.fieldName(), topTable, expr);
                tf = addField(topTable, tf);
            }
            result = new WmExpTreeFieldNode(tf);
        } else {
            WmTreeTable topTable2 = addNoTimeTable(topTable);
            if (currentInstance == topTable.entityContext()) {
                String tableName = attribute.tableName();
                WmTreeTable childTable = topTable2.find(tableName);
                if (childTable == null) {
                    // This leaf is created with -1, where time leaves get 0.
                    childTable = new WmTreeLeaf(tableName, topTable2, _parallelDegree, -1);
                    topTable2.addChild(childTable);
                }
                WmTreeField tField = topTable2.findField(attribute.fieldName());
                if (tField == null) {
                    String expr = fieldExpression(attribute, tableName);
                    tField = new WmTreeField(attribute.fieldName(), topTable2, expr);
                    tField = addField(topTable2, tField);
                }
                result = new WmExpTreeFieldNode(tField);
            } else {
                // Only attributes of the current entity context are supported for non-time data as
                // well.
                throw new Exception("addNoTimeAttribute(...) - attribute reflection for non-time series attributes not supported for: [" + currentInstance.entityName() + "]![" + attribute.fieldName() + "]");
            }
        }
        return result;
    }

    /**
     * Delegates to the writer services; fieldExpression uses this value to replace LEFT.Task_Id.
     */
    public int taskId() {
        return _writerServices.taskId();
    }
}
