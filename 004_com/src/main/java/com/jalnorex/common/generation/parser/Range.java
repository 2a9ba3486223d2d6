/*
 * Holds the two characters of a c1-c2 set entry. Both bounds start at 0, and each setter checks
 * only against the current other bound, so setting min to 'a' before max throws.
 */
package com.jalnorex.common.generation.parser;

public class Range extends ExpressionElement {
	private char min;
	private char max;

	public Range() {
		this.min = 0;
		this.max = 0;
	}
	
	public void setMin(char min) {
		if (min > this.max) {
			throw new IllegalArgumentException("Minimum must be less than the maximum range value.");
		}
		this.min = min;
	}
	
	public void setMax(char max) {
		if (max < this.min) {
			throw new IllegalArgumentException("Maximum must be greater than minimum range value.");
		}
		this.max = max;
	}
	
	public char getMax() {
		return this.max;
	}

	public char getMin() {
		return this.min;
	}
	
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Range: [");
		buffer.append(this.min);
		buffer.append("-");
		buffer.append(this.max);
		buffer.append("]");
		return buffer.toString();
	}
}
