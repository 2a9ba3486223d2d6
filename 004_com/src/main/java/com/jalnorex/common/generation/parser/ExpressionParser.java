/*
 * Turns a pattern string into a tree of ExpressionElement nodes. Runs of plain text become Literal
 * nodes, and bracketed groups become Set nodes whose comma-separated entries are parenthesised
 * sub-expressions, c1-c2 Ranges or Literals. parse builds a root ExpressionVisitor over the whole
 * string, and parseExpression alternates parseLiteral and parseSet across it. parseSet splits its
 * contents with splitSetContents and recurses back into parseExpression through
 * parseNestedExpression. parseLiteral, parseRange and parseSet return null without consuming
 * anything on no match; on success they write the index just past what they consumed into the
 * visitor's end.
 */
package com.jalnorex.common.generation.parser;

import java.util.ArrayList;

public class ExpressionParser {
	/**
	 * Cursor over one string: start is where parsing begins, end is the exclusive bound on input
	 * and, after a successful parse call, the consumed end, and context is the node that receives
	 * parsed children.
	 */
	private class ExpressionVisitor {
		public int start;
		public int end;
		public ExpressionElement context;
		public String expression;
		
		public ExpressionVisitor() {
			
		}
		
		/**
		 * The copy shares the same context node, so children added through either visitor land in
		 * one element.
		 */
		public ExpressionVisitor(ExpressionVisitor clone) {
			this();
			this.setStart(clone.getStart());
			this.setEnd(clone.getEnd());
			this.setContext(clone.getContext());
			this.expression = clone.expression;
		}

		public int getEnd() {
			return end;
		}
		
		public void setEnd(int end) {
			this.end = end;
		}
		
		public int getStart() {
			return start;
		}
		
		public void setStart(int start) {
			this.start = start;
		}
		
		public ExpressionElement getContext() {
			return context;
		}
		
		public void setContext(ExpressionElement context) {
			this.context = context;
		}

		public String getExpression() {
			return this.expression;
		}
		
		public void setExpression(String expression) {
			this.expression = expression;
		}
	}

	private String _expression;

	public ExpressionParser() {
		
	}
	public ExpressionParser(String expression) {
		this();
		if (expression == null) {
			throw new IllegalArgumentException("expression is a required argument");
		}
		_expression = expression;
	}
	
	/**
	 * Matches an entry of exactly three characters with '-' in the middle, e.g. "a-z" gives min
	 * 'a' and max 'z' and end start+3.
	 */
	public Range parseRange(ExpressionVisitor position) {
		String expression = position.expression;
		int start = position.start;
		// ranges are set components of the form: "c1-c2"
		if (expression.length() != 3) {
			return null;
		}
		if (expression.charAt(start+1) != '-') {
			return null;
		}
		
		Range result = new Range();
		// Max is set before min because both start at 0 and setMin rejects any min above the
		// current max.
		result.setMax(expression.charAt(start+2));
		result.setMin(expression.charAt(start));
		position.setEnd(start + 3);
		return result;
	}
	
	/**
	 * Consumes characters up to the first '[' or end; "ab[x]" yields Literal "ab" with end 2,
	 * while input starting with '[' yields null and leaves end untouched.
	 */
	public Literal parseLiteral(ExpressionVisitor position) {
		String expression = position.expression;
		Literal result = null;
		int currentPosition = position.start;
		int end = position.end;
		while (currentPosition < end && expression.charAt(currentPosition) != '[') {
			++currentPosition;
		}
		if (currentPosition != position.start) {
			String literalString = expression.substring(position.start, currentPosition);
			result = new Literal(literalString);
			position.setEnd(currentPosition);
		}
		return result;
	}
	
	/**
	 * Splits set contents on commas outside parentheses, so "(a,b),c" gives "(a,b)" and "c"; empty
	 * contents give an empty list.
	 */
	private ArrayList splitSetContents(ExpressionVisitor position) {
		String expression = position.expression;
		ArrayList results = new ArrayList();
		String token;
		int start = position.start;
		int end = position.end;
		int startTokenCount = 0;
		int endTokenCount = 0;
		int tokenStart = start;
		int tokenEnd = end;
		int index;
		
		for (index=start; index<end; ++index) {
			char currentCharacter = expression.charAt(index);
			switch (currentCharacter) {
			case '(':
				startTokenCount++;
				break;
			case ')':
				if (++endTokenCount == startTokenCount) {
				}
				break;
			case ',':
				// Only commas at paren depth zero split, which keeps nested sub-expressions whole.
				if (endTokenCount == startTokenCount) {
					tokenEnd = index;
					token = expression.substring(tokenStart, tokenEnd);
					tokenStart = index + 1;
					results.add(token);
				}
				break;
			}
		}

		// Adds the text after the last comma; for "a," nothing follows, so the result is just "a".
		if (tokenStart < end) {
			tokenEnd = index;
			token = expression.substring(tokenStart, tokenEnd);
			tokenStart = index + 1;
			results.add(token);
		}
			
		return results;
	}
	
	/**
	 * Accepts only entries wrapped in '(' and ')', then parses the inner text into a fresh
	 * element, so "(x[1-2])" becomes an element holding Literal "x" and a Set.
	 */
	public ExpressionElement parseNestedExpression(ExpressionVisitor position) {
		String expression = position.expression;
		int start = position.start;
		int end = position.end;
		if (start >= end) {
			return null;
		}
		if (expression.charAt(start) != '(') {
			return null;
		}
		if (expression.charAt(end - 1) != ')') {
			return null;
		}

		ExpressionVisitor visitor = new ExpressionVisitor(position);
		String subExpression = expression.substring(start + 1, end - 1);
		visitor.context = new ExpressionElement();
		visitor.expression = subExpression;
		visitor.setStart(0);
		visitor.setEnd(subExpression.length());
		return this.parseExpression(visitor);
	}
	
	/**
	 * Finds the ']' that balances the opening '[' by counting brackets, so "[a[b]]" closes at its
	 * last character, then parses each entry and reads an optional '?' or '*' suffix.
	 */
	public Set parseSet(ExpressionVisitor position) {
		String expression = position.expression;
		Set result = new Set();
		int start = position.start;
		int end = 0;

		if (start >= position.end) {
			return null;
		}
		if (expression.charAt(start) != '[') {
			return null;
		}

		// find the matching closing bracket ] that has the same
		// nesting level as the caller.
		int startTokenCount = 0;
		int endTokenCount = 0;
		end = -1;
		for (int index=start; index<position.end; ++index) {
			char currentCharacter = expression.charAt(index);
			switch (currentCharacter) {
			case '[':
				startTokenCount++;
				break;
			case ']':
				if (++endTokenCount == startTokenCount) {
					end = index;
					// Setting index to the bound ends the loop at the first balancing ']'.
					index = position.end;
				}
				break;
			}
		}

		if (end < 0) {
			// couldn't find a matching close bracket
			return null;
		}
		
		String subExpression = expression.substring(start + 1, end);
		ExpressionVisitor contentsVisitor = new ExpressionVisitor(position);

		// parse the contents of the set
		contentsVisitor.setStart(start + 1);
		contentsVisitor.setEnd(end);
		
		// split the contents by entries, each of which can serve
		// as the basis for a sub-expression
		ArrayList components = this.splitSetContents(contentsVisitor);
		ExpressionElement currentElement = null;
		// Each entry is tried as a nested expression, then as a range, and otherwise kept whole as
		// a Literal, so "x" and "abc" both become literals.
		for (int index=0; index<components.size(); ++index) {
			ExpressionVisitor currentVisitor = new ExpressionVisitor(position);
			String currentComponent = (String)components.get(index);
			
			currentVisitor.context = result;
			currentVisitor.start = 0;
			currentVisitor.end = currentComponent.length();
			currentVisitor.expression = currentComponent;

			currentElement = null;
			currentElement = this.parseNestedExpression(currentVisitor);
			if (currentElement != null) {
				result.add(currentElement);
				continue;
			}
			
			currentElement = this.parseRange(currentVisitor);
			if (currentElement != null) {
				// the only context in which a Range can be encountered
				// is within a set expression
				result.add(currentElement);
				continue;
			}
			
			Literal literalElement = new Literal(currentComponent);
			result.add(literalElement);

		}
		contentsVisitor.start = end + 1;
		
		// At most one suffix character is read; any other character leaves the set Singleton and
		// is left for the caller.
		if (contentsVisitor.start < position.end) {
			switch (expression.charAt(contentsVisitor.start)) {
			case '?':
				result.setType(Set.Optional);
				contentsVisitor.setStart(contentsVisitor.start + 1);
				break;
			case '*':
				result.setType(Set.Repeated);
				contentsVisitor.setStart(contentsVisitor.start + 1);
				break;
			}
		}

		// Reports the end as just past ']' or its suffix; for "[x,y]*c" at start 0 this is 6.
		position.setEnd(contentsVisitor.start);
		
		return result;
	}
	
	/**
	 * Adds parsed nodes to the visitor's context and returns that same node. For "ab[x,y]*c", it
	 * yields Literal "ab", then a Repeated Set of "x" and "y", then Literal "c".
	 */
	public ExpressionElement parseExpression(ExpressionVisitor position) {
		ExpressionElement context = position.getContext();
		ExpressionVisitor currentVisitor = new ExpressionVisitor(position);
		// Each pass must consume something; when input has a '[' with no matching ']' neither
		// parser advances and the loop stops there.
		while (currentVisitor.start < position.end) {
			Literal literal = this.parseLiteral(currentVisitor);
			if (literal != null) {
				context.add(literal);
				// The sub-parsers overwrite end with the consumed position, so start moves there
				// and end is restored to the outer bound.
				currentVisitor.setStart(currentVisitor.end);
				currentVisitor.setEnd(position.end);
			}

			Set set = this.parseSet(currentVisitor);
			if (set != null) {
				context.add(set);
				currentVisitor.setStart(currentVisitor.end);
				currentVisitor.setEnd(position.end);
			}

			if (literal == null && set == null) {
				break;
			}
		}

		// Tells the caller where parsing stopped, which is before any unmatched '['.
		position.setEnd(currentVisitor.start);
		return context;
	}
	
	/**
	 * This method will return an ExpressionElement containing the generation
	 * representation of the expression ExpressionParser was instantiated
	 * with.
	 * 
	 * @throws IllegalArgumentException	No expression was provided when instantiating the ExpressionParser.
	 */
	public ExpressionElement parse() {
		return this.parse(this._expression);
	}
	
	/**
	 * This method is identical to parse(), but can be invoked without needing to create a new instance.
	 * @param expression the expression to parse
	 * @return the parsed element tree
	 * @throws IllegalArgumentException	A null expression was provided.
	 */
	public ExpressionElement parse(String expression) {
		// Parsing begins at the start of a fresh root element, so each call returns a new tree.
		ExpressionElement child = null;
		ExpressionVisitor position = new ExpressionVisitor();

		if (expression == null) {
			throw new IllegalArgumentException("expression is required");
		}
		
		position.start					= 0;
		position.end					= expression.length();
		position.context				= new ExpressionElement();
		position.expression				= expression;
		
		child = this.parseExpression(position);
		
		return child;
	}
}
