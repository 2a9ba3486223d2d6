/*
 * Select statement for the top level of a grouped query. It orders by every key with nulls first.
 * It also rewrites each key through DECODE, so grouping markers become NULL and real nulls become
 * a visible '-null-' label or a looked-up name.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmField;

import java.util.Iterator;

public class TopSelectStatement extends SelectStatement
{
	public TopSelectStatement(String tableName)
	{
		super(tableName);			
	}

	// --------------------
	// getOrdering : void
	// --------------------

	public String getOrdering()
	{
		StringBuffer sb = new StringBuffer();
		for (Iterator it = getKeyList().iterator(); it.hasNext();)
		{
			NamedExpression e = (NamedExpression)it.next();
			// The first name appended already makes the buffer longer than one character, so the
			// separator comes before every later key: "a NULLS FIRST, b NULLS FIRST".
			if (sb.length() > 1)
				sb.append(", ");
			sb.append(e.getName());

			sb.append(" NULLS FIRST");
		}
		
		return sb.toString();
	}

	public void addRollupKey(NamedExpression name, String expression)
	{
		super.addRollupKey(name, expression);
	}
	
	/**
	 * The cases are checked in order: vendor key, then tech_id field, then instance_id, then
	 * everything else. Only the last two use expression2; the first two map a -1 marker to null
	 * and otherwise look up a name through an alias built from the key's entity alias.
	 */
	protected String groupingWrap(NamedExpression key, String expression, String expression2)
	{
		if (key instanceof VendorNamedExpression)
		{
			VendorNamedExpression vendor = (VendorNamedExpression)key;
			return ("DECODE(" + expression + ", -1, null, nvl(" + vendor.getEntityAlias() + "_wm_vendor.vendor_name, '-null-'))");
		}

		WmField field = key.getField();
		if (field != null && "tech_id".equals(field.fieldName()))
		{
			return ("DECODE(" + expression + ", -1, null, nvl(" + key.getEntityAlias() + "_wmd_tech.tech_name, '-null-'))");
		}
		
		// --------------
		// test for instance_id
		// --------------

		String result;
		String name = key.getName();
		
		if (name.equalsIgnoreCase("instance_id"))
		{
			result = "DECODE(" + expression + ", -1, null, " + expression2 + ")";
		}
		else
		{
			// The '  grp  ' marker becomes null, a null value becomes '-null-', and any other
			// value becomes expression2.
			result = "DECODE(" + expression + ", '  grp  ', null, null, '-null-', " + expression2 + ")";
		}

		return result;
	}
}
