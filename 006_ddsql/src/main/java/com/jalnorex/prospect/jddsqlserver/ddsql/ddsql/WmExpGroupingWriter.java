/*
 * Writes each parsed expression as a grouping column of a WmTreeTable, passing the hub entity to
 * the base writer. write marks the table to add group keys before walking the tree, so the mark is
 * set while the nodes are written. It then registers the result as a grouping field and returns a
 * node that refers to it.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmExpression;

public class WmExpGroupingWriter extends WmSQLWriter {
        
	public WmExpGroupingWriter(WmTreeTable tbl, int parallelDegree, WmExpTreeWriterServices s, WmEntity hub) throws Exception {
        super(tbl, parallelDegree, s, hub, 0 , false);
    }
    public WmExpWriterNode write(WmExpression xp, String fieldName) throws Exception {
        if (super.isWMTRACEEnabled()){
        	WMTRACE("write()", fieldName + " := " + xp.asString());
        }
        WmTreeField tf = null;
        _table.setAddGroupKeys();
        WmExpWriterNode node = xp.expression().write(this);
        if (super.isWMTRACEEnabled()){
        	WMTRACE("write()", node.asString());
        }
        String fn = fieldName;
        // A name that invalidOracleName rejects is replaced by the next sequence name, so the
        // grouping column may not be called fieldName.
        if (invalidOracleName(fn)){
            fn = nextNameFromSequence();
        }
        tf = new WmTreeField(fn, _table, node.asString());
        _table.addGrouping(tf);
        return new WmExpTreeFieldNode(tf);
    }
    /**
     * A field of the table being written is returned as given without being added. Fields of any
     * other table go through the base writer's addField.
     */
    public WmTreeField addField(WmTreeTable t, WmTreeField f) throws Exception {
        WmTreeField result = null;
        if (t == _table){
            result =  f;
        }
        else{
        	result = super.addField(t, f);
        }
        return result;
    }
}
