/*
 * Holds one output column: its name, the table node that owns it, and its SQL expression. asXML
 * writes these as a FIELD element, and the get methods expose the same values through
 * WriterFieldExpression.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.xml.WmXMLBuilder;

public class WmTreeField implements WriterFieldExpression
  {
  private String _fieldName;
  private WmTreeTable _parent;
  private String _expression;

  public WmTreeField(String fieldName, WmTreeTable parent, String expression)
    {
    _fieldName = fieldName;
    _parent = parent;
    _expression = expression;
    }

  public String name()
    {
    return _fieldName;
    }

  public WmTreeTable parent()
    {
    return _parent;
    }

  public String expression()
    {
    return _expression;
    }

  public void asXML(WmXMLBuilder xml) throws Exception
    {
    xml.pushElement("FIELD");
    xml.setAttribute("Name", this.name());
    xml.setAttribute("Expression", this.expression());
    // The ParentTable attribute is omitted when the field has no owning table.
    if (_parent != null)
      xml.setAttribute("ParentTable", this._parent.name());
    xml.popElement();
    }

	public String getName()
  	{
		return name();
  	}

	public String getParentName()
  	{
		return _parent.name();
  	}

	public String getExpression()
  	{
		return expression();
  	}
}
