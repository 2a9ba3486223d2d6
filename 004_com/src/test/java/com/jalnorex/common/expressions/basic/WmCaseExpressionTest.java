/*
 * Prints a copy of a case expression through the KPI cache parser and checks that the copy writes
 * only a starred reference to its own name, not its literal or its calc field.
 */
package com.jalnorex.common.expressions.basic;

import static org.junit.Assert.assertEquals;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.dictionary.ParseOnlyDictionary;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import org.junit.Test;

/**
 * A case expression printed into the KPI cache text.
 */
public class WmCaseExpressionTest {

    @Test
    public void aCopyPrintsTheNameOfTheExpressionItWasMadeFrom() throws Exception {
        ParseOnlyDictionary dictionary = new ParseOnlyDictionary();
        WmCalcField calc = new WmCalcField("drop_v3", null, "1", AggregationType.sum, 3);
        calc.setExpression(new WmExpLiteralAttrNode(new WmExpIntAttr(1)));
        WmCaseExpression expr = new WmCaseExpression("Drop Rate",
            new WmExpLiteralAttrNode(new WmExpIntAttr(3)), new WmCalcField[] { calc });

        WmExpCacheParser parser = new WmExpCacheParser(dictionary, dictionary.findEntity("cell"), null);
        ((WmExpNode) expr.clone()).print(parser);
        // The braces hold the star and the name "Drop Rate". Neither the literal 3 nor the calc
        // field's literal 1 appears in the printed text.
        assertEquals("{*Drop Rate}", parser.getExpression());
    }
}
