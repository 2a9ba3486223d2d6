/*
 * A select statement that remembers which key names are rollup keys. It renders GROUP BY with the
 * plain keys first and the rollup keys inside one ROLLUP(...). groupingWrap replaces a rollup
 * key's value on subtotal rows with a sentinel: -1 or the text '  grp  '.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmField;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GroupingSelectStatement extends SelectStatement {
	public static final String __groupingValue = "'  grp  '";

	protected Set          _rollupKeys  = new HashSet();

	public GroupingSelectStatement(String name) {
		super(name);
	}
	
	/**
	 * For example, plain key a with rollup keys b and c gives "\nGROUP BY a,\n         ROLLUP(b,\n
	 * c)". Keys keep the order of getKeyList. When there are no keys the result is an empty
	 * string.
	 */
	public String getGrouping() {
		if (getKeyList().isEmpty())
			return "";
		
		StringBuffer keyString = new StringBuffer();
		StringBuffer rollupString = new StringBuffer();
		for (Iterator it = getKeyList().iterator(); it.hasNext();) {
			NamedExpression e = (NamedExpression) it.next();
			
			StringBuffer target = keyString;
			if (_rollupKeys.contains(e.getName()))
				target = rollupString;
			
			if (target.length() > 0) {
			   target.append(",\n");
			   target.append("         ");
			}
			target.append(e.getExpression());
		}
		
        StringBuffer result = new StringBuffer("\nGROUP BY ");
        if (keyString.length() > 0) {
        	result.append(keyString);
        	if (rollupString.length() > 0) {
                result.append(",\n");
                result.append("         ");
        	}
        }
        
        if (rollupString.length() > 0) {
        	result.append("ROLLUP(");
        	result.append(rollupString);
        	result.append(")");
        }

        return result.toString();
    }

	public void addRollupKey(NamedExpression name, String expression) {
		_rollupKeys.add(name.getName());
		super.addRollupKey(name, expression);
	}

	/**
	 * Unlike the NamedExpression overload, which delegates to the superclass addRollupKey, this
	 * one stores the key through plain addKey.
	 */
	public void addRollupKey(String name, String expression) {
		_rollupKeys.add(name);
		addKey(name, expression);
	}

	/**
	 * GROUPING tests expression, while expression2 is the value returned on ordinary rows. Vendor
	 * keys, tech_id fields and instance_id use -1 on subtotal rows. Other rollup keys use
	 * __groupingValue. Non-rollup keys are returned unchanged.
	 */
	protected String groupingWrap(NamedExpression key, String expression, String expression2) {
		String result = null;
		String name = key.getName();
		if (_rollupKeys.contains(name)) {
			if (key instanceof VendorNamedExpression) {
				return "DECODE(GROUPING(" + expression + "), 1, -1, " + expression2 + ")"; 
			} else {
				WmField field = key.getField();
				if ((field != null) && "tech_id".equals(field.fieldName())) {
					return "DECODE(GROUPING(" + expression + "), 1, -1, " + expression2 + ")"; 
				} else {
					if (name.equalsIgnoreCase("instance_id"))
						result = "DECODE(GROUPING(" + expression + "), 1, -1, " + expression2 + ")"; 
					else
						result = "DECODE(GROUPING(" + expression + "), 1, " + __groupingValue + ", " + expression2 + ")"; 
				}
			}
		} else {
			result = expression;
		}
		
		return result; 
	}
}
