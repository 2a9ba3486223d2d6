/*
 * Set node whose type records whether the bracketed group was followed by '?' (Optional), '*'
 * (Repeated) or nothing (Singleton, the default). toString shows that suffix after the children,
 * and any other type value prints no suffix.
 */
package com.jalnorex.common.generation.parser;

public class Set extends ExpressionElement {
	public final static int Singleton	= 0;
	public final static int Optional	= 1;
	public final static int Repeated	= 2;

	private int type;
	
	public Set() {
		type = Set.Singleton;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	public int getType() {
		return this.type;
	}
	
	public String toString() {
		String result;
		String typeIdentifier = "";
		switch (this.type) {
		case Set.Optional:
			typeIdentifier = "?";
			break;
		case Set.Repeated:
			typeIdentifier = "*";
			break;
		}
		result = "Set: " + this.elements.toString() + typeIdentifier;
		return result;
	}
}
