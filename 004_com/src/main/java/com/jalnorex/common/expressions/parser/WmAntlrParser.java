/*
 * Parses a token stream into a tree of WmExpNode objects, using ANTLR 2's LLk lookahead with three
 * tokens of lookahead by default. Each grammar level is a method that first parses its
 * tighter-binding operand. It then loops, wrapping the tree built so far in a new node for every
 * operator it sees, so the binary operators of one level group left to right. The chain runs from
 * conditionalExpression through the logical, bitwise, equality, relational, shift, additive,
 * multiplicative and exponent levels down to unary, cast and primary parsing. Parsing starts at
 * expression(), which records the finished tree for getTop(). Function calls are resolved through
 * the dictionary given to setDictionary, and bracketed UDC references are accepted only after
 * setUDC(true).
 */
package com.jalnorex.common.expressions.parser;

import antlr.LLkParser;
import antlr.NoViableAltException;
import antlr.ParserSharedInputState;
import antlr.RecognitionException;
import antlr.Token;
import antlr.TokenBuffer;
import antlr.TokenStream;
import antlr.TokenStreamException;
import antlr.collections.impl.BitSet;

import com.jalnorex.common.expressions.WmExpComposedIdentifier;
import com.jalnorex.common.expressions.WmExpCounterIdentifier;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpGroupIdentifier;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpKPIIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmValue;
import com.jalnorex.common.expressions.basic.WmExpAdditionNode;
import com.jalnorex.common.expressions.basic.WmExpAndNode;
import com.jalnorex.common.expressions.basic.WmExpBitAndNode;
import com.jalnorex.common.expressions.basic.WmExpBitNotNode;
import com.jalnorex.common.expressions.basic.WmExpBitOrNode;
import com.jalnorex.common.expressions.basic.WmExpBitShiftRightNode;
import com.jalnorex.common.expressions.basic.WmExpBitXORNode;
import com.jalnorex.common.expressions.basic.WmExpBooleanAttr;
import com.jalnorex.common.expressions.basic.WmExpDivisionNode;
import com.jalnorex.common.expressions.basic.WmExpDoubleAttr;
import com.jalnorex.common.expressions.basic.WmExpEqualityNode;
import com.jalnorex.common.expressions.basic.WmExpFilterableAttrNode;
import com.jalnorex.common.expressions.basic.WmExpFloatCastNode;
import com.jalnorex.common.expressions.basic.WmExpGENode;
import com.jalnorex.common.expressions.basic.WmExpGTNode;
import com.jalnorex.common.expressions.basic.WmExpInequalityNode;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpIntCastNode;
import com.jalnorex.common.expressions.basic.WmExpLENode;
import com.jalnorex.common.expressions.basic.WmExpLTNode;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpModuloNode;
import com.jalnorex.common.expressions.basic.WmExpMultiplicationNode;
import com.jalnorex.common.expressions.basic.WmExpNotNode;
import com.jalnorex.common.expressions.basic.WmExpOrNode;
import com.jalnorex.common.expressions.basic.WmExpPowNode;
import com.jalnorex.common.expressions.basic.WmExpShiftLeftNode;
import com.jalnorex.common.expressions.basic.WmExpShiftRightNode;
import com.jalnorex.common.expressions.basic.WmExpStringAttr;
import com.jalnorex.common.expressions.basic.WmExpStringCastNode;
import com.jalnorex.common.expressions.basic.WmExpSubtractionNode;
import com.jalnorex.common.expressions.basic.WmExpTernaryNode;
import com.jalnorex.common.expressions.basic.WmExpUnaryMinusNode;
import com.jalnorex.common.expressions.basic.WmExpUnaryPlusNode;
import com.jalnorex.common.expressions.basic.WmLiteralValue;
import com.jalnorex.common.expressions.udc.WmUDCIdentifier;
import com.jalnorex.common.expressions.udc.WmUDCIdentifierAttrNode;

import java.util.Vector;

/**
 * Implements WmAntlrTokenTypes, which supplies the token type constants compared against LA(k)
 * throughout. Instance state holds the dictionary, the UDC flag, the two shared boolean literals
 * and the last top-level tree, and none of it is reset between parses.
 */
public class WmAntlrParser extends LLkParser       implements WmAntlrTokenTypes
 {

	/// Dictionary used for definitions
	private WmExpDictionary _dictionary=null;
	
	/// The "true" value
	private WmLiteralValue _trueAttr=new WmExpBooleanAttr(true);

	/// The "false" value
	private WmLiteralValue _falseAttr=new WmExpBooleanAttr(false);
	
	/// The top-level expression 
	private WmExpNode _top=null;

	/// True when the parser is parsing a UDC expression
	private boolean _parseUDC=false;

	/**
	 * Sets the dictionary for this parser
	 * @param d The dictionary to use
	 */
	public void setDictionary(WmExpDictionary d)
		{ _dictionary=d; }

	/**
	 * Sets the UDC parsing mode
	 */
	public void setUDC(boolean val)
		{ _parseUDC=val; }
	
	/**
	 * Returns the top-level expression for the AST
	 * @return The top-level expression
	 */
	WmExpNode getTop() 
		{ return _top; }
		
	/**
	 * Builds a UDC identifier from the entity and the field
	 * @param entity The name of the entity group
	 * @param field The name of the field
	 * @return A WmUDCIdentifier object
	 */
	public WmUDCIdentifier buildIdentifier(
		String entity,
		String field
		) throws NoViableAltException, TokenStreamException
		{ 
		// Outside UDC mode a bracketed reference is rejected as a syntax error. By this point
		// udcidentifier has already matched the whole reference, so LT(1) is the token after its
		// last closing bracket.
		if (!_parseUDC)
			throw new NoViableAltException(LT(1), getFilename());
		    return new WmUDCIdentifier(entity, field); 
		 }

	/**
	  * Builds a function.
	  * @param functionName The name of the function
	  * @param argList The argument list
	  * @return A WmExpNode object with that function implementation
	  * @exception RecognitionException Thrown in case the function is not recognised
	  */
	WmExpNode makeFunction(String functionName, Vector argList) throws RecognitionException
		{
		// The dictionary builds the node from the name and the argument nodes that are already
		// parsed, and it also receives the UDC flag. setDictionary must be called before parsing
		// any input that contains a function call, because _dictionary starts as null.
		WmExpNode n=_dictionary.makeFunction(functionName, argList, _parseUDC);
		// A null result means the dictionary does not know the name. It is reported as a
		// RecognitionException without file or position, unlike the NoViableAltException errors
		// raised elsewhere.
		if (n==null)
			throw new RecognitionException("Unrecognised function: "+functionName);
		return n;
		}


/**
 * k sets how many tokens ahead LA and LT may look. tokenNames is the table the ANTLR base class
 * uses to name tokens in error messages.
 */
protected WmAntlrParser(TokenBuffer tokenBuf, int k) {
  super(tokenBuf,k);
  tokenNames = _tokenNames;
}

/**
 * The public constructors default to three tokens of lookahead.
 */
public WmAntlrParser(TokenBuffer tokenBuf) {
  this(tokenBuf,3);
}

protected WmAntlrParser(TokenStream lexer, int k) {
  super(lexer,k);
  tokenNames = _tokenNames;
}

public WmAntlrParser(TokenStream lexer) {
  this(lexer,3);
}

/**
 * Shares its input state with another parser, again with three-token lookahead.
 */
public WmAntlrParser(ParserSharedInputState state) {
  super(state,3);
  tokenNames = _tokenNames;
}

	/**
	 * Entry point: parses one conditional expression and then demands end of input. _top is
	 * assigned before the EOF check, so for "a + b)" the parse fails at the stray parenthesis, yet
	 * getTop() already returns the tree for "a + b".
	 */
	public final WmExpNode  expression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		result = conditionalExpression();
		_top=result;
		match(Token.EOF_TYPE);
		return result;
	}
	
	/**
	 * Lowest precedence level. After the left operand, only a question mark or a token that may
	 * follow an expression (end, comma, colon, right parenthesis or right bracket) is accepted.
	 * Anything else, such as the second identifier in "a b", raises NoViableAltException here.
	 */
	public final WmExpNode  conditionalExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode t=null;
		WmExpNode p1=null, p2=null;
		
		
		t=logicalOrExpression();
		result=t;
		{
		switch ( LA(1)) {
		case QUESTION:
		{
			match(QUESTION);
			p1=conditionalExpression();
			match(COLON);
			p2=conditionalExpression();
			// Both branches recurse into conditionalExpression, so "a ? b : c ? d : e" nests to
			// the right as Ternary(a, b, Ternary(c, d, e)). The condition itself is only a
			// logicalOrExpression.
			result = new WmExpTernaryNode(result, p1, p2);
			break;
		}
		case EOF:
		case COMMA:
		case COLON:
		case RPAREN:
		case RBRACK:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		return result;
	}
	
	/**
	 * Returns a Vector of at least one node, in source order. The loop stops at the first token
	 * that is not a comma, so in "f(a,)" the next conditionalExpression fails on the right
	 * parenthesis.
	 */
	public final Vector  expressionList() throws RecognitionException, TokenStreamException {
		Vector result;
		
		WmExpNode e1=null, e2=null;
		result=null;
		
		e1=conditionalExpression();
		result=new Vector(); result.add(e1);
		{
		_loop5:
		do {
			if ((LA(1)==COMMA)) {
				match(COMMA);
				e2=conditionalExpression();
				result.add(e2);
			}
			else {
				break _loop5;
			}
			
		} while (true);
		}
		return result;
	}
	
	public final WmExpNode  logicalOrExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=logicalAndExpression();
		result=p1;
		{
		_loop10:
		do {
			// The range test relies on LOR, "OR" and "or" having the consecutive token numbers 7,
			// 8 and 9 shown in _tokenNames, and the inner switch uses those raw numbers for the
			// keyword forms. All three spellings build the same WmExpOrNode, so "a or b OR c"
			// groups as Or(Or(a, b), c).
			if (((LA(1) >= LOR && LA(1) <= 9))) {
				{
				switch ( LA(1)) {
				case LOR:
				{
					match(LOR);
					break;
				}
				case 8:
				{
					match(LITERAL_OR);
					break;
				}
				case 9:
				{
					match(LITERAL_or);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				p2=logicalAndExpression();
				result=new WmExpOrNode(result, p2); 
			}
			else {
				break _loop10;
			}
			
		} while (true);
		}
		return result;
	}
	
	public final WmExpNode  logicalAndExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=inclusiveOrExpression();
		result=p1;
		{
		_loop13:
		do {
			// Uses the same scheme as the OR level, with LAND, "AND" and "and" at token numbers 10
			// to 12. AND binds tighter than OR, so "a or b and c" becomes Or(a, And(b, c)).
			if (((LA(1) >= LAND && LA(1) <= 12))) {
				{
				switch ( LA(1)) {
				case LAND:
				{
					match(LAND);
					break;
				}
				case 11:
				{
					match(LITERAL_AND);
					break;
				}
				case 12:
				{
					match(LITERAL_and);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				p2=inclusiveOrExpression();
				result=new WmExpAndNode(result, p2); 
			}
			else {
				break _loop13;
			}
			
		} while (true);
		}
		return result;
	}
	
	/**
	 * Of the three bitwise binary levels, BOR binds loosest and BAND tightest. All three bind
	 * tighter than the logical operators and looser than the comparisons.
	 */
	public final WmExpNode  inclusiveOrExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=exclusiveOrExpression();
		result=p1;
		{
		_loop16:
		do {
			if ((LA(1)==BOR)) {
				match(BOR);
				p2=exclusiveOrExpression();
				result=new WmExpBitOrNode(result, p2); 
			}
			else {
				break _loop16;
			}
			
		} while (true);
		}
		return result;
	}
	
	public final WmExpNode  exclusiveOrExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=andExpression();
		result=p1;
		{
		_loop19:
		do {
			// Only the keywords "XOR" and "xor" reach this level, and both build WmExpBitXORNode.
			if ((LA(1)==LITERAL_XOR||LA(1)==LITERAL_xor)) {
				{
				switch ( LA(1)) {
				case LITERAL_XOR:
				{
					match(LITERAL_XOR);
					break;
				}
				case LITERAL_xor:
				{
					match(LITERAL_xor);
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				p2=andExpression();
				result=new WmExpBitXORNode(result, p2);
			}
			else {
				break _loop19;
			}
			
		} while (true);
		}
		return result;
	}
	
	public final WmExpNode  andExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=equalityExpression();
		result=p1;
		{
		_loop22:
		do {
			if ((LA(1)==BAND)) {
				match(BAND);
				p2=equalityExpression();
				result=new WmExpBitAndNode(result, p2); 
			}
			else {
				break _loop22;
			}
			
		} while (true);
		}
		return result;
	}
	
	/**
	 * Equality and inequality are separate levels, and EQUAL is the looser one. "a EQUAL b
	 * NOT_EQUAL c" therefore groups as Equality(a, Inequality(b, c)), not left to right across
	 * both operators.
	 */
	public final WmExpNode  equalityExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=inequalityExpression();
		result=p1;
		{
		_loop25:
		do {
			if ((LA(1)==EQUAL)) {
				match(EQUAL);
				p2=inequalityExpression();
				result=new WmExpEqualityNode(result, p2); 
			}
			else {
				break _loop25;
			}
			
		} while (true);
		}
		return result;
	}
	
	public final WmExpNode  inequalityExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=relationalExpression();
		result=p1;
		{
		_loop28:
		do {
			if ((LA(1)==NOT_EQUAL)) {
				match(NOT_EQUAL);
				p2=relationalExpression();
				result=new WmExpInequalityNode(result, p2); 
			}
			else {
				break _loop28;
			}
			
		} while (true);
		}
		return result;
	}
	
	/**
	 * The four comparisons share one level and chain left to right, so "a LT b GT c" gives
	 * GT(LT(a, b), c). The loop ends at the first token that is none of LT, GT, LE or GE.
	 */
	public final WmExpNode  relationalExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=shiftExpression();
		result=p1;
		{
		_loop31:
		do {
			switch ( LA(1)) {
			case LT:
			{
				match(LT);
				p2=shiftExpression();
				result=new WmExpLTNode(result, p2); 
				break;
			}
			case GT:
			{
				match(GT);
				p2=shiftExpression();
				result=new WmExpGTNode(result, p2); 
				break;
			}
			case LE:
			{
				match(LE);
				p2=shiftExpression();
				result=new WmExpLENode(result, p2); 
				break;
			}
			case GE:
			{
				match(GE);
				p2=shiftExpression();
				result=new WmExpGENode(result, p2); 
				break;
			}
			default:
			{
				break _loop31;
			}
			}
		} while (true);
		}
		return result;
	}
	
	/**
	 * SL, SR and BSR each produce a different node type. Their operands are additive expressions,
	 * so a shift applies to the whole sum on either side.
	 */
	public final WmExpNode  shiftExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=additiveExpression();
		result=p1;
		{
		_loop34:
		do {
			switch ( LA(1)) {
			case SL:
			{
				match(SL);
				p2=additiveExpression();
				result=new WmExpShiftLeftNode(result, p2); 
				break;
			}
			case SR:
			{
				match(SR);
				p2=additiveExpression();
				result=new WmExpShiftRightNode(result, p2); 
				break;
			}
			case BSR:
			{
				match(BSR);
				p2=additiveExpression();
				result=new WmExpBitShiftRightNode(result, p2); 
				break;
			}
			default:
			{
				break _loop34;
			}
			}
		} while (true);
		}
		return result;
	}
	
	public final WmExpNode  additiveExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=multiplicativeExpression();
		result=p1;
		{
		_loop37:
		do {
			// PLUS and MINUS alternate freely in one loop, so "a - b + c" becomes
			// Addition(Subtraction(a, b), c).
			if ((LA(1)==PLUS)) {
				match(PLUS);
				p2=multiplicativeExpression();
				result=new WmExpAdditionNode(result, p2); 
			}
			else if ((LA(1)==MINUS)) {
				match(MINUS);
				p2=multiplicativeExpression();
				result=new WmExpSubtractionNode(result, p2); 
			}
			else {
				break _loop37;
			}
			
		} while (true);
		}
		return result;
	}
	
	public final WmExpNode  multiplicativeExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=exponentExpression();
		result=p1;
		{
		_loop40:
		do {
			// Multiplication, division and modulo share one level and group left to right, so "a /
			// b * c" becomes Multiplication(Division(a, b), c).
			switch ( LA(1)) {
			case STAR:
			{
				match(STAR);
				p2=exponentExpression();
				result=new WmExpMultiplicationNode(result, p2); 
				break;
			}
			case DIV:
			{
				match(DIV);
				p2=exponentExpression();
				result=new WmExpDivisionNode(result, p2); 
				break;
			}
			case MOD:
			{
				match(MOD);
				p2=exponentExpression();
				result=new WmExpModuloNode(result, p2); 
				break;
			}
			default:
			{
				break _loop40;
			}
			}
		} while (true);
		}
		return result;
	}
	
	/**
	 * POW also groups left to right here, so "a POW b POW c" becomes Pow(Pow(a, b), c). Its
	 * operands are unary expressions, so a leading sign is applied first: "-a POW b" is
	 * Pow(UnaryMinus(a), b).
	 */
	public final WmExpNode  exponentExpression() throws RecognitionException, TokenStreamException {
		WmExpNode result;
		
		WmExpNode p1=null, p2=null;
		
		
		p1=unaryExpression();
		result=p1;
		{
		_loop43:
		do {
			if ((LA(1)==POW)) {
				match(POW);
				p2=unaryExpression();
				result=new WmExpPowNode(result, p2); 
			}
			else {
				break _loop43;
			}
			
		} while (true);
		}
		return result;
	}
	
	/**
	 * Signs recurse into unaryExpression, so "- -a" nests two WmExpUnaryMinusNode objects. Every
	 * other token that can begin an operand is forwarded to unaryExpressionNotPlusMinus, and any
	 * remaining token is a syntax error.
	 */
	public final WmExpNode  unaryExpression() throws RecognitionException, TokenStreamException {
		WmExpNode node;
		
		
			WmExpNode p1=null;
		
		
		switch ( LA(1)) {
		case PLUS:
		{
			match(PLUS);
			p1=unaryExpression();
			node=new WmExpUnaryPlusNode(p1);
			break;
		}
		case MINUS:
		{
			match(MINUS);
			p1=unaryExpression();
			node=new WmExpUnaryMinusNode(p1);
			break;
		}
		case BNOT:
		case LNOT:
		case LPAREN:
		case LITERAL_true:
		case LITERAL_false:
		case IDENT:
		case NUM_INT:
		case CHAR_LITERAL:
		case STRING_LITERAL:
		case NUM_FLOAT:
		case NUM_LONG:
		case NUM_DOUBLE:
		case LBRACK:
		{
			node=unaryExpressionNotPlusMinus();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return node;
	}
	
	public final WmExpNode  unaryExpressionNotPlusMinus() throws RecognitionException, TokenStreamException {
		WmExpNode node;
		
		
			WmExpNode p1=null;
		
		
		switch ( LA(1)) {
		// BNOT and LNOT also take a full unaryExpression, so a sign may follow them. Like the
		// signs, they bind tighter than every binary operator: "LNOT a EQUAL b" becomes
		// Equality(Not(a), b).
		case BNOT:
		{
			match(BNOT);
			p1=unaryExpression();
			node=new WmExpBitNotNode(p1);
			break;
		}
		case LNOT:
		{
			match(LNOT);
			p1=unaryExpression();
			node=new WmExpNotNode(p1);
			break;
		}
		case LPAREN:
		case LITERAL_true:
		case LITERAL_false:
		case IDENT:
		case NUM_INT:
		case CHAR_LITERAL:
		case STRING_LITERAL:
		case NUM_FLOAT:
		case NUM_LONG:
		case NUM_DOUBLE:
		case LBRACK:
		{
			node=castExpression();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return node;
	}
	
	public final WmExpNode  castExpression() throws RecognitionException, TokenStreamException {
		WmExpNode node;
		
		
			WmExpNode p1=null;
		
		
		// A cast is recognised only when a left parenthesis is followed by a type keyword. The
		// range tests rely on the three spellings of each type having consecutive token numbers in
		// _tokenNames: 35 to 37 for INT, 39 to 41 for STRING and 42 to 44 for FLOAT. Otherwise "(a
		// + b)" falls through to primaryExpression as a grouped expression.
		if ((LA(1)==LPAREN) && (LA(2) >= LITERAL_INT && LA(2) <= LITERAL_Int)) {
			match(LPAREN);
			{
			switch ( LA(1)) {
			case LITERAL_INT:
			{
				match(LITERAL_INT);
				break;
			}
			case LITERAL_int:
			{
				match(LITERAL_int);
				break;
			}
			case LITERAL_Int:
			{
				match(LITERAL_Int);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(RPAREN);
			// The operand of a cast is a primaryExpression, not a unary one. "(int) x" and
			// "(int)(a + b)" parse, but "(int) -x" raises NoViableAltException, so a cast binds
			// tighter than POW and the signs.
			p1=primaryExpression();
			node=new WmExpIntCastNode(p1);
		}
		else if ((LA(1)==LPAREN) && (LA(2) >= LITERAL_STRING && LA(2) <= LITERAL_String)) {
			match(LPAREN);
			{
			switch ( LA(1)) {
			case LITERAL_STRING:
			{
				match(LITERAL_STRING);
				break;
			}
			case LITERAL_string:
			{
				match(LITERAL_string);
				break;
			}
			case LITERAL_String:
			{
				match(LITERAL_String);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(RPAREN);
			p1=primaryExpression();
			node=new WmExpStringCastNode(p1);
		}
		else if ((LA(1)==LPAREN) && (LA(2) >= LITERAL_FLOAT && LA(2) <= LITERAL_Float)) {
			match(LPAREN);
			{
			switch ( LA(1)) {
			case LITERAL_FLOAT:
			{
				match(LITERAL_FLOAT);
				break;
			}
			case LITERAL_float:
			{
				match(LITERAL_float);
				break;
			}
			case LITERAL_Float:
			{
				match(LITERAL_Float);
				break;
			}
			default:
			{
				throw new NoViableAltException(LT(1), getFilename());
			}
			}
			}
			match(RPAREN);
			p1=primaryExpression();
			node=new WmExpFloatCastNode(p1);
		}
		else if ((_tokenSet_0.member(LA(1))) && (_tokenSet_1.member(LA(2)))) {
			node=primaryExpression();
		}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		
		return node;
	}
	
	public final WmExpNode  primaryExpression() throws RecognitionException, TokenStreamException {
		WmExpNode node;
		
		Token  id = null;
		
			WmExpIdentifier expValue=null;
			WmUDCIdentifier udcValue=null;
			WmValue literalValue=null;
			Vector v=null;
		
		
		switch ( LA(1)) {
		case LPAREN:
		{
			// Parentheses restart at conditionalExpression, so a full ternary may appear inside
			// them.
			match(LPAREN);
			node=conditionalExpression();
			match(RPAREN);
			break;
		}
		case LITERAL_true:
		{
			match(LITERAL_true);
			// Every true or false literal from one parser wraps the same per-instance
			// WmExpBooleanAttr object.
			node=new WmExpLiteralAttrNode(_trueAttr);
			break;
		}
		case LITERAL_false:
		{
			match(LITERAL_false);
			node=new WmExpLiteralAttrNode(_falseAttr);
			break;
		}
		case NUM_INT:
		case CHAR_LITERAL:
		case STRING_LITERAL:
		case NUM_FLOAT:
		case NUM_LONG:
		case NUM_DOUBLE:
		{
			literalValue=constant();
			node=new WmExpLiteralAttrNode(literalValue);
			break;
		}
		case LBRACK:
		{
			// A left bracket in operand position always starts a UDC reference. Bracketed filters
			// after names are handled inside identifier() instead.
			udcValue=udcidentifier();
			node=new WmUDCIdentifierAttrNode(udcValue);
			break;
		}
		default:
			// The token after IDENT decides the branch: a name is parsed when LA(2) is in
			// _tokenSet_2, and a function call when LA(2) is a left parenthesis. So "f(x)" is a
			// call, while "f" followed by an operator is a plain identifier.
			if ((LA(1)==IDENT) && (_tokenSet_2.member(LA(2)))) {
				expValue=identifier();
				node=new WmExpFilterableAttrNode(expValue);
			}
			else if ((LA(1)==IDENT) && (LA(2)==LPAREN)) {
				// The name token is captured with LT(1) before match consumes it, because match
				// advances the stream.
				id = LT(1);
				match(IDENT);
				match(LPAREN);
				v=functionArgs();
				// makeFunction runs before the closing parenthesis is matched, so an unknown
				// function name is reported even when that parenthesis is missing.
				node=makeFunction(id.getText(), v);
				match(RPAREN);
			}
		else {
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return node;
	}
	
	/**
	 * Parses a dotted chain such as "a[x].b.c", where each segment is an IDENT optionally followed
	 * by a bracketed filter expression, and returns the node for the first segment.
	 */
	public final WmExpIdentifier  identifier() throws RecognitionException, TokenStreamException {
		Token  id = null;
		Token  id2 = null;
		
		
			WmExpIdentifier result=null;
			WmExpIdentifier endOfChain=null;
			WmExpNode filter=null;
		
		
		id = LT(1);
		match(IDENT);
		{
		// The allowed followers are every binary operator, the ternary tokens, closing brackets,
		// commas, end of input and DOT. Any other token after a name, such as a second identifier,
		// is an error here.
		switch ( LA(1)) {
		case LBRACK:
		{
			match(LBRACK);
			filter=conditionalExpression();
			match(RBRACK);
			break;
		}
		case EOF:
		case COMMA:
		case QUESTION:
		case COLON:
		case LOR:
		case LITERAL_OR:
		case LITERAL_or:
		case LAND:
		case LITERAL_AND:
		case LITERAL_and:
		case LITERAL_XOR:
		case LITERAL_xor:
		case BOR:
		case BAND:
		case EQUAL:
		case NOT_EQUAL:
		case LT:
		case GT:
		case LE:
		case GE:
		case SL:
		case SR:
		case BSR:
		case PLUS:
		case MINUS:
		case STAR:
		case DIV:
		case MOD:
		case POW:
		case RPAREN:
		case RBRACK:
		case DOT:
		{
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		}
		
		// A name whose text starts with "{" picks its class from the second character: "^" gives
		// WmExpKPIIdentifier, "*" gives WmExpGroupIdentifier, "&" gives WmExpCounterIdentifier,
		// and any other character gives WmExpComposedIdentifier. Names without the brace become
		// plain WmExpIdentifier. The first segment gets null as its third argument.
		if (id.getText()!=null && id.getText().startsWith("{"))
		{
		switch (id.getText().charAt(1))
		{
		case '^':
			result=new WmExpKPIIdentifier(id.getText(), filter, null);
			break;
		case '*':
			result=new WmExpGroupIdentifier(id.getText(), filter, null);
			break;
		case '&':
			result=new WmExpCounterIdentifier(id.getText(), filter, null);
			break;
		default:
			result=new WmExpComposedIdentifier(id.getText(), filter, null);
		}
		}
		else
			result=new WmExpIdentifier(id.getText(), filter, null);
		
		// endOfChain tracks the most recent segment. filter is cleared so that a filter parsed for
		// one segment is never passed to the next.
		endOfChain=result;
		filter=null;
		
		{
		_loop62:
		do {
			if ((LA(1)==DOT)) {
				match(DOT);
				// Each segment after a DOT must be an IDENT, so "a." followed by end of input
				// fails in match.
				id2 = LT(1);
				match(IDENT);
				{
				switch ( LA(1)) {
				case LBRACK:
				{
					match(LBRACK);
					filter=conditionalExpression();
					match(RBRACK);
					break;
				}
				case EOF:
				case COMMA:
				case QUESTION:
				case COLON:
				case LOR:
				case LITERAL_OR:
				case LITERAL_or:
				case LAND:
				case LITERAL_AND:
				case LITERAL_and:
				case LITERAL_XOR:
				case LITERAL_xor:
				case BOR:
				case BAND:
				case EQUAL:
				case NOT_EQUAL:
				case LT:
				case GT:
				case LE:
				case GE:
				case SL:
				case SR:
				case BSR:
				case PLUS:
				case MINUS:
				case STAR:
				case DIV:
				case MOD:
				case POW:
				case RPAREN:
				case RBRACK:
				case DOT:
				{
					break;
				}
				default:
				{
					throw new NoViableAltException(LT(1), getFilename());
				}
				}
				}
				
				// Later segments use the same class choice by second character, and each is
				// constructed with the previous segment as its third argument while result still
				// points at the first. For "a.b.c", the node for c receives b, the node for b
				// receives a, and the method returns a.
				if (id2.getText()!=null && id2.getText().startsWith("{"))
				{
				switch (id2.getText().charAt(1))
				{
				case '^':
					endOfChain=new WmExpKPIIdentifier(id2.getText(), filter, endOfChain);
					break;
				case '*':
					endOfChain=new WmExpGroupIdentifier(id2.getText(), filter, endOfChain);
					break;
				case '&':
					endOfChain=new WmExpCounterIdentifier(id2.getText(), filter, endOfChain);
					break;
				default:
					endOfChain=new WmExpComposedIdentifier(id2.getText(), filter, endOfChain);
				}
				}
				else
					endOfChain=new WmExpIdentifier(id2.getText(), filter, endOfChain);
				// Reset so that in "a[x].b" only a carries the filter x, and b receives null.
				filter=null;
			}
			else {
				break _loop62;
			}
			
		} while (true);
		}
		return result;
	}
	
	/**
	 * Accepts exactly the seven-token shape LBRACK IDENT RBRACK LNOT LBRACK IDENT RBRACK, taking
	 * the entity name from the first IDENT and the field name from the second. All tokens are
	 * matched before buildIdentifier applies the UDC-mode check.
	 */
	public final WmUDCIdentifier  udcidentifier() throws RecognitionException, TokenStreamException {
		Token  ent = null;
		Token  peg = null;
		
			WmUDCIdentifier result=null;
		
		
		match(LBRACK);
		ent = LT(1);
		match(IDENT);
		match(RBRACK);
		match(LNOT);
		match(LBRACK);
		peg = LT(1);
		match(IDENT);
		match(RBRACK);
		
		result=buildIdentifier(ent.getText(), peg.getText());
		
		return result;
	}
	
	/**
	 * Maps each literal token to a value object built from its token text. Both integer token
	 * kinds become WmExpIntAttr, and both floating kinds become WmExpDoubleAttr through
	 * Double.parseDouble.
	 */
	public final WmLiteralValue  constant() throws RecognitionException, TokenStreamException {
		WmLiteralValue value;
		
		Token  i = null;
		Token  c = null;
		Token  s = null;
		Token  f = null;
		Token  l = null;
		Token  d = null;
		
		
		switch ( LA(1)) {
		case NUM_INT:
		{
			i = LT(1);
			match(NUM_INT);
			// Digits outside the int range are reported as a parse error at the number.
			try {
				// For example, "2147483647" becomes an int attribute, while "2147483648" makes
				// Integer.parseInt throw NumberFormatException, which is rethrown with the token's
				// line and column.
				value=new WmExpIntAttr(Integer.parseInt(i.getText()));
			} catch (NumberFormatException ex) {
				throw new RecognitionException("Number out of range: "+i.getText(), getFilename(), i.getLine(), i.getColumn());
			}
			break;
		}
		case CHAR_LITERAL:
		{
			c = LT(1);
			match(CHAR_LITERAL);
			// Character and string literals both become WmExpStringAttr built from the raw token
			// text, so their values depend on the text the lexer leaves in the token.
			value=new WmExpStringAttr(c.getText());
			break;
		}
		case STRING_LITERAL:
		{
			s = LT(1);
			match(STRING_LITERAL);
			value=new WmExpStringAttr(s.getText());
			break;
		}
		case NUM_FLOAT:
		{
			f = LT(1);
			match(NUM_FLOAT);
			value=new WmExpDoubleAttr(Double.parseDouble(f.getText()));
			break;
		}
		case NUM_LONG:
		{
			l = LT(1);
			match(NUM_LONG);
			// NUM_LONG tokens are also read through Integer.parseInt, so they give the same
			// positioned error when their text does not parse as an int.
			try {
				value=new WmExpIntAttr(Integer.parseInt(l.getText()));
			} catch (NumberFormatException ex) {
				throw new RecognitionException("Number out of range: "+l.getText(), getFilename(), l.getLine(), l.getColumn());
			}
			break;
		}
		case NUM_DOUBLE:
		{
			d = LT(1);
			match(NUM_DOUBLE);
			value=new WmExpDoubleAttr(Double.parseDouble(d.getText()));
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return value;
	}
	
	/**
	 * An empty argument list is recognised when the right parenthesis comes immediately, giving an
	 * empty Vector, so "f()" calls makeFunction with zero arguments. The other cases are exactly
	 * the tokens that can start an operand.
	 */
	public final Vector  functionArgs() throws RecognitionException, TokenStreamException {
		Vector vector;
		
		
		switch ( LA(1)) {
		case MINUS:
		case PLUS:
		case BNOT:
		case LNOT:
		case LPAREN:
		case LITERAL_true:
		case LITERAL_false:
		case IDENT:
		case NUM_INT:
		case CHAR_LITERAL:
		case STRING_LITERAL:
		case NUM_FLOAT:
		case NUM_LONG:
		case NUM_DOUBLE:
		case LBRACK:
		{
			vector=expressionList();
			break;
		}
		case RPAREN:
		{
			vector=new Vector();
			break;
		}
		default:
		{
			throw new NoViableAltException(LT(1), getFilename());
		}
		}
		return vector;
	}
	
	
	/**
	 * Display names indexed by token number, which the ANTLR base class uses in error messages.
	 * Quoted entries are keyword tokens, and the index order is the same numbering the range
	 * checks in this class rely on.
	 */
	public static final String[] _tokenNames = {
		"<0>",
		"EOF",
		"<2>",
		"NULL_TREE_LOOKAHEAD",
		"COMMA",
		"QUESTION",
		"COLON",
		"LOR",
		"\"OR\"",
		"\"or\"",
		"LAND",
		"\"AND\"",
		"\"and\"",
		"BOR",
		"\"XOR\"",
		"\"xor\"",
		"BAND",
		"EQUAL",
		"NOT_EQUAL",
		"LT",
		"GT",
		"LE",
		"GE",
		"SL",
		"SR",
		"BSR",
		"PLUS",
		"MINUS",
		"STAR",
		"DIV",
		"MOD",
		"POW",
		"BNOT",
		"LNOT",
		"LPAREN",
		"\"INT\"",
		"\"int\"",
		"\"Int\"",
		"RPAREN",
		"\"STRING\"",
		"\"string\"",
		"\"String\"",
		"\"FLOAT\"",
		"\"float\"",
		"\"Float\"",
		"\"true\"",
		"\"false\"",
		"IDENT",
		"NUM_INT",
		"CHAR_LITERAL",
		"STRING_LITERAL",
		"NUM_FLOAT",
		"NUM_LONG",
		"NUM_DOUBLE",
		"LBRACK",
		"RBRACK",
		"DOT",
		"LCURLY",
		"RCURLY",
		"SEMI",
		"IDENT_ATOM",
		"WS",
		"SL_COMMENT",
		"ML_COMMENT",
		"ESC",
		"HEX_DIGIT",
		"VOCAB",
		"EXPONENT",
		"FLOAT_SUFFIX"
	};
	
	/**
	 * Lookahead sets stored as arrays of longs with one bit per token number, wrapped in ANTLR
	 * BitSet objects and tested with member(). _tokenSet_0 and _tokenSet_1 gate the plain-operand
	 * branch of castExpression on LA(1) and LA(2), and _tokenSet_2 lets primaryExpression tell
	 * names from function calls by LA(2).
	 */
	private static final long[] mk_tokenSet_0() {
		long[] data = { 35993629826744320L, 0L};
		return data;
	}
	/**
	 * Static, so each set is built once when the class loads and is shared by every parser
	 * instance.
	 */
	public static final BitSet _tokenSet_0 = new BitSet(mk_tokenSet_0());
	private static final long[] mk_tokenSet_1() {
		long[] data = { 144080312941412338L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_1 = new BitSet(mk_tokenSet_1());
	private static final long[] mk_tokenSet_2() {
		long[] data = { 126101068739248114L, 0L};
		return data;
	}
	public static final BitSet _tokenSet_2 = new BitSet(mk_tokenSet_2());
	
	}
