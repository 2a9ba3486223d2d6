/*
 * Writes a parsed expression as a filter condition on a WmTreeTable rather than as a column,
 * building the base writer with null, 0 and false for its remaining arguments.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmExpTreeNode;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmExpression;

public class WmExpConditionWriter extends WmSQLWriter {
    public WmExpConditionWriter(WmTreeTable tbl, int parallelDegree, WmExpTreeWriterServices s) throws Exception {
        super(tbl, parallelDegree, s, null, 0, false);
    }
    /**
     * The written node's text is appended to the table's filters. The returned node wraps a null
     * field.
     */
    public WmExpWriterNode write(WmExpression xp, String fieldName) throws Exception {
        WmTreeField tf = null;
        WmExpWriterNode node = xp.expression().write(this);
        if (super.isWMTRACEEnabled()){
        	this.WMTRACE("write()", node.asString());
        }
        _table.addFilter(node.asString());
        return new WmExpTreeFieldNode(tf);
    }
    /**
     * Moves a limit test outside the table. The expression becomes a column with a generated name,
     * and the external filter compares that name to the limit, e.g. N < 10. The node 1 = 1 is
     * returned, so the condition written in place always holds.
     */
    public WmExpWriterNode oraFilter(WmExpWriterNode expr, WmExpWriterNode limit) {
        String fn = nextNameFromSequence();
        WmTreeField tf = new WmTreeField(fn, _table, expr.asString());
        _table.addField(tf);
        _table.addExternalFilter(fn + " < " + limit.asString());
        return new WmExpTreeNode("1 = 1");
    }

}
