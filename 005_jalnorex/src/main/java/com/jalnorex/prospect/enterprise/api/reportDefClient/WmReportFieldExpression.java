package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.prospect.enterprise.api.WmCommonField;

/**
 * A report field defined by an expression; its field type is "E".
 */
public class WmReportFieldExpression extends WmReportField
{
   /**
    * Serialized form identifier; keep it stable.
    */
   private static final long serialVersionUID = 5849118000844183415L;
   String _expression;

   public WmReportFieldExpression()
   {
      // The no-argument form leaves the field type at 0, not "E", until a type is set.
      super();
   }

   public WmReportFieldExpression( WmCommonField other )
   {
      // "E" is stored as its character code, the same as setFieldTypeString("E").
      super( other, "E" );
   }

   /**
    * Gets the expression that defines this field.
    * @return expression
    */
   public String getExpression()
   {
      return _expression;
   }

   /**
    * Sets the expression that defines this field.
    * @param expression expression
    */
   public void setExpression( String expression )
   {
      _expression = expression;
   }
}
