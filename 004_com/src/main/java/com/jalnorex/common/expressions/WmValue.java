/*
 * A value that can be written through a writer, shown as a string, typed, tested for null and
 * compared with an int or a double.
 */
package com.jalnorex.common.expressions;

public interface WmValue {
	public WmExpWriterNode write(WmExpWriter writer) throws Exception;
	public String valueAsString();
	public AttributeType attributeType();
	public boolean isNull();
	public boolean match(int value);
	public boolean match(double value);
}
