/*
 * Expression error that carries the message key dictionary.expression.invalid and the expression
 * text, optionally wrapping the cause.
 */
package com.jalnorex.common.expressions;

public class WmExpressionException
    extends WmDictionaryException {
	private static final long serialVersionUID = 870336909147185256L;

  public WmExpressionException(String expstring) {
    super("dictionary.expression.invalid", expstring);
  }

  public WmExpressionException(Throwable ex, String expstring) {
    super(ex, "dictionary.expression.invalid", expstring);
  }
}
