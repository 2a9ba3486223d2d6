/*
 * Result of a writer call, read back as text, condition, name or expression.
 */
package com.jalnorex.common.expressions;

public interface WmExpWriterNode {
  public String asConditional();

  public String asString();

  public String name();

  String getExpression();
}
