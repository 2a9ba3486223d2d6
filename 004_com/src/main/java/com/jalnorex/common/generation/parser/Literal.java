/*
 * Leaf node holding a text run; the constructor and both add overloads append to one string. A
 * call like add("x") on a Literal-typed reference resolves to add(String) and extends the text
 * instead of adding a child.
 */
package com.jalnorex.common.generation.parser;

public class Literal extends ExpressionElement {
	private String element;
	
	public Literal() {
		this.element = "";
	}

	public Literal(String literal) {
		this();
		this.element += literal;
	}
	
	public String representation() {
		return this.element;
	}
	
	public void add(char character) {
		this.element += character;
	}
	
	public void add(String characters) {
		this.element += characters;
	}
	
	public String toString() {
		return "Literal: " + this.element;
	}
}
