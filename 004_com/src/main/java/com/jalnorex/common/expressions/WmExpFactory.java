/*
 * Turns expression text into an analyzed node tree for a focal entity. The make overloads resolve
 * the entity, reject a missing one, then call process, which parses the text with the ANTLR lexer
 * and parser and then analyzes the tree against a new WmExpStack. The result is wrapped together
 * with the text and entity in a WmExpression. Failures in either step are logged with the entity
 * and text and surface as dictionary exceptions.
 */
package com.jalnorex.common.expressions;

import antlr.RecognitionException;
import antlr.TokenStreamException;

import com.jalnorex.common.expressions.exception.WmEntityNotFoundException;
import com.jalnorex.common.expressions.exception.WmInvalidCalcException;
import com.jalnorex.common.expressions.exception.WmParseFailedException;
import com.jalnorex.common.expressions.parser.WmAntlrLexer;
import com.jalnorex.common.expressions.parser.WmAntlrParser;
import com.jalnorex.common.logging.LogHelper;

import java.io.StringReader;

import org.apache.log4j.Logger;

public class WmExpFactory
{
	Logger _logger = LogHelper.getLogger(WmExpFactory.class);
	boolean _enableUDC = false;
	WmExpDictionary _dictionary = null;

	public WmExpFactory(WmExpDictionary d) { _dictionary = d; }

	public WmExpression make(String entityName, String expression)
		throws WmDictionaryException
	{
		return make(entityName, expression, false);
	}

	public WmExpression make(WmEntity focalEntity, String expression)
		throws WmDictionaryException
	{
		return make(focalEntity, expression, false);
	}
	
	public WmExpression make(String entityName, String expression, boolean udc)
		throws WmDictionaryException
	{
		// A null result is turned into a not-found exception naming the entity, so later steps
		// never see a null focal entity.
		WmEntity focalEntity = _dictionary.findEntity(entityName);
		if (focalEntity == null) throw new WmEntityNotFoundException(entityName);
		return make(focalEntity, expression, udc);
	}
	
	public WmExpression make(WmEntity focalEntity, String expression, boolean udc)
		throws WmDictionaryException
	{
		if (focalEntity == null) throw new WmEntityNotFoundException();
		WmExpNode n = process(focalEntity, expression, udc);
		return new WmExpression(expression, focalEntity, n);
	}

	public WmExpNode process(WmEntity focalEntity, String expression, boolean udc)
		throws WmDictionaryException
	{
		WmExpNode n = parse(focalEntity, expression, udc);
		// Analysis must follow parsing since it walks the parsed tree, and its result replaces n
		// because analyze may return a different node.
		n = analyze(n, focalEntity, expression);
		return n;
	}

	public WmExpNode parse(WmEntity focalEntity, String expression, boolean udc)
		throws WmDictionaryException
	{
		// The real parsing work
		WmAntlrLexer lexer = new WmAntlrLexer(new StringReader(expression));
		WmAntlrParser parser = new WmAntlrParser(lexer);
		// Both settings are applied before expression() runs, so the whole parse sees them.
		parser.setDictionary(_dictionary);
		parser.setUDC(udc);
		WmExpNode result = null;
		try
		{ 
			result = parser.expression();
		}
		catch (TokenStreamException ex)
		{
			_logger.error("Expression parse failed: [" + focalEntity.entityName() + "]![" + expression + "]", ex);
			// Both ANTLR failure kinds are handled alike, wrapping the cause together with the
			// entity and text.
			throw new WmParseFailedException(ex, focalEntity, expression, ex.toString());					
		}
		catch (RecognitionException ex)
		{
			_logger.error("Expression parse failed: [" + focalEntity.entityName() + "]![" + expression + "]", ex);
			throw new WmParseFailedException(ex, focalEntity, expression, ex.toString());					
		}
		// A parse that yields no node counts as an invalid calculation rather than returning null.
		if (result == null) throw new WmInvalidCalcException(focalEntity, expression);
		return result;
	}

	public WmExpNode analyze(WmExpNode parsed, WmEntity focalEntity, String expression)
		throws WmDictionaryException
	{
		WmExpNode result = null;
		try
		{ 
			WmExpStack stack = new WmExpStack(_dictionary, focalEntity);
			result = parsed.analyze(stack);
		}
		catch (WmDictionaryException ex)
		{
			_logger.error("Expression analyze failed: [" + focalEntity.entityName() + "]![" + expression + "]", ex);
			// Rethrown unchanged after logging, so callers still see the specific exception
			// subtype.
			throw ex;
		}

		if (result == null) throw new WmInvalidCalcException(focalEntity, expression);
		return result;
	}

}
