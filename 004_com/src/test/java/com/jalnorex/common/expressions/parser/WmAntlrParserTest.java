/*
 * Parses expressions for the "cell" entity of a parse-only dictionary and checks the tree's
 * printed form, the literals a visitor meets, dotted names, and how syntax and range errors
 * surface. Failures come out as WmParseFailedException wrapping the grammar's
 * RecognitionException, whose column points at the offending token.
 */
package com.jalnorex.common.expressions.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import antlr.RecognitionException;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmValue;
import com.jalnorex.common.expressions.dictionary.ParseOnlyDictionary;
import com.jalnorex.common.expressions.exception.WmParseFailedException;
import com.jalnorex.common.expressions.visitor.WmBasicExpressionVisitor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Expressions read by WmExpFactory through WmAntlrLexer and WmAntlrParser.
 */
public class WmAntlrParserTest {

    private final ParseOnlyDictionary _dictionary = new ParseOnlyDictionary();
    private final WmExpFactory _factory = new WmExpFactory(_dictionary);

    private WmExpNode parse(String expression) throws Exception {
        WmEntity entity = _dictionary.findEntity("cell");
        return _factory.parse(entity, expression, false);
    }

    @Test
    public void parsesOperatorsLiteralsAndNamesIntoATreeTheVisitorWalks() throws Exception {
        WmExpNode node = parse(
            "a + 2 * (int) 3.5e1 ^ 2 >= 10L AND !{^Drop Rate} || s = \"x y\" /* note */ XOR b != 'c'");

        // Precedence and grouping as the grammar sets them; the cast takes only the primary.
        assertEquals("(((a + (2 * (((INT)35.0) ^ 2))) >= 10) && (!{^Drop Rate}))"
            + " || ((s = \"x y\") XOR (b != \"'c'\"))", node.expressionString());

        // Collects each literal value's text in the order the visitor reaches it. Names such as a,
        // s, b and {^Drop Rate} are not values, so they do not appear.
        final List literals = new ArrayList();
        new WmBasicExpressionVisitor() {
            public void visit(WmValue value) {
                literals.add(value.valueAsString());
            }
        }.visit(node);
        // The cast's operand stays the double 35.0 and 10L shows as 10. The string loses its
        // double quotes, while the quoted c keeps its single quotes.
        assertEquals("[2, 35.0, 2, 10, x y, 'c']", literals.toString());
    }

    @Test
    public void keepsEveryNameOfADottedIdentifierInOrder() throws Exception {
        assertEquals("a.b.c + x.y", parse("a.b.c + x.y").expressionString());
    }

    @Test
    public void reportsASyntaxErrorAsTheParsersException() throws Exception {
        try {
            parse("a + * 2");
            fail("no error for a missing operand");
        } catch (WmParseFailedException ex) {
            assertTrue(ex.getCause() instanceof RecognitionException);
            // Column 5 is the "*" in "a + * 2", counting from 1: a, space, +, space, then the
            // stray operator.
            assertEquals(5, ((RecognitionException) ex.getCause()).getColumn());
        }
    }

    @Test
    public void reportsANumberBeyondTheIntRangeAsTheParsersException() throws Exception {
        try {
            parse("a + 3000000000L");
            fail("no error for a number beyond the int range");
        } catch (WmParseFailedException ex) {
            // The literal that starts at column 5 is 3000000000, above the int maximum of
            // 2147483647, so the error points at the number itself.
            assertEquals(5, ((RecognitionException) ex.getCause()).getColumn());
        }
    }
}
