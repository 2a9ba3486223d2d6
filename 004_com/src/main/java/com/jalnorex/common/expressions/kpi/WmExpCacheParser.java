/*
 * Walks a parsed expression and rebuilds it as text in a buffer, marking each referenced field by
 * its kind. Field names are resolved against the dictionary for the entity on top of the stack,
 * with fallback names taken from a parsed KPI name. Expression nodes and identifiers passed to
 * append print themselves into this parser. getExpression returns the collected text and empties
 * the buffer.
 */
package com.jalnorex.common.expressions.kpi;

import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmGroupField;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.exception.WmFieldNotFoundException;
import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

public class WmExpCacheParser extends WmExpStack {
	
	/**
	 * Vendor id used when writing group fields; it stays 0 until setCurrentVendor is called.
	 */
	private int currentVendor;
	private StringBuffer appender = new StringBuffer();
	/**
	 * Its vendor and prefix supply the fallback names that findAttribute and findComposedAttribute
	 * try.
	 */
	private KPIParsedName parsedName;
	
	public WmExpCacheParser(WmExpDictionary d, WmEntity start, KPIParsedName parsedName) {
		super(d,start);
		this.parsedName = parsedName;
	}

	public void resetExpression() {
		appender  = new StringBuffer();
	}

	public int getCurrentVendor() {
		return currentVendor;
	}

	public void setCurrentVendor(int currentVendor) {
		this.currentVendor = currentVendor;
	}
	
	public void append(Object object) {
		appender.append(object.toString());
	}

	/**
	 * Nodes and identifiers are handed this parser to print into, so their text lands in the same
	 * buffer; any other object is appended through toString.
	 */
	public void append(Object[] objects) {
		for(int i=0; i<objects.length; i++) {
			if (objects[i] instanceof WmExpNode) {
				WmExpNode exp = (WmExpNode) objects[i];
				exp.print(this);
			} else
			if (objects[i] instanceof WmIdentifier) {
				WmIdentifier exp = (WmIdentifier) objects[i];
				exp.print(this);
			} else {
				appender.append(objects[i].toString());
			}
		}
	}

	public void appendGroup(WmGroupField group) {
		// A group on the entity at index 0 of the stack, under a non-neutral vendor, is written as
		// {^name} using its calculation for that vendor; any other group is written as {*name}
		// with its own field name.
		if ((group.entity().entityId() == ((WmEntity)(_stack.get(0))).entityId()) && (currentVendor != WmExpDictionary.VENDOR_NEUTRAL_VENDOR_ID)) {
			appender.append("{^");
			appender.append(group.getCalc(currentVendor).fieldName());
			appender.append("}");
		} else {
			appender.append("{*");
			appender.append(group.fieldName());
			appender.append("}");
		} 
	}

	public void appendKPI(WmCalcField calc) {
		// Only a vendor-0 KPI from an entity other than the one at index 0 of the stack becomes
		// {*name}; every other KPI becomes {^name}.
		if ((calc.getVendor() == 0) && (calc.entity().entityId() != ((WmEntity)(_stack.get(0))).entityId())) {
			appender.append("{*");
			appender.append(calc.fieldName());
			appender.append("}");
		} else {
			appender.append("{^");
			appender.append(calc.fieldName());
			appender.append("}");
		} 
	}

	public void appendCounter(WmStoredField field) {
		// A name that starts with '&' is wrapped in braces, so "&c" becomes "{&c}"; the name must
		// not be empty because its first character is read.
		if (field.fieldName().charAt(0) == '&') {
			appender.append("{");
			appender.append(field.fieldName());
			appender.append("}");
		} else {
			appender.append(field.fieldName());
		} 
	}

	/**
	 * Tries these in order: a plain field of the top entity, a KPI group, a KPI field, then a
	 * group and a KPI under "vendor.name" and under "prefix.name". With the parsed name "X.q.n"
	 * and field "f", it tries "f", then "X.f", then "X.q.f", and returns null if none of them
	 * match.
	 */
	public WmField findAttribute(String fieldName) throws WmDictionaryException {
		WmField	ret = _dictionary.findFieldUnchecked(peek().entityName(), fieldName);
		if (ret != null) {
			return(ret);
		} else {
			ret = _dictionary.findKPIGroupFieldUnchecked(peek(), fieldName);
			if (ret != null) {
				return(ret);
			} else {
				ret = _dictionary.findKPIFieldUnchecked(peek(), fieldName);
				if (ret != null) {
					return(ret);
				} else if (parsedName.vendor != null) {
					String name = parsedName.vendor + "." + fieldName; 
					ret = _dictionary.findKPIGroupFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
					ret = _dictionary.findKPIFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
				}
				if (parsedName.prefix != null) {
					String name = parsedName.prefix + "." + fieldName; 
					ret = _dictionary.findKPIGroupFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
					ret = _dictionary.findKPIFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
				}
			}
		}
		return(ret);	
	}
	/**
	 * Also clears the buffer, so each call returns only the text appended since the last reset.
	 */
	public String getExpression(){
		String ret = appender.toString();
		appender = new StringBuffer();
		return ret;
	}
	/**
	 * Uses the same lookup order as findAttribute, but a miss throws WmFieldNotFoundException
	 * instead of returning null.
	 */
	public WmField findComposedAttribute(String fieldName) throws WmDictionaryException {
		WmField	ret = _dictionary.findFieldUnchecked(peek().entityName(), fieldName);
		if (ret != null) {
			return(ret);
		} else {
			ret = _dictionary.findKPIGroupFieldUnchecked(peek(), fieldName);
			if (ret != null) {
				return(ret);
			} else {
				ret = _dictionary.findKPIFieldUnchecked(peek(), fieldName);
				if (ret != null) {
					return(ret);
				} else if (parsedName.vendor != null) {
					String name = parsedName.vendor + "." + fieldName; 
					ret = _dictionary.findKPIGroupFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
					ret = _dictionary.findKPIFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
				}
				if (parsedName.prefix != null) {
					String name = parsedName.prefix + "." + fieldName; 
					ret = _dictionary.findKPIGroupFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
					ret = _dictionary.findKPIFieldUnchecked(peek(), name);
					if (ret != null) {
						return(ret);
					}
				}
			}
		}
		if (ret == null) {
			throw new WmFieldNotFoundException(peek(), fieldName);
		}
		return ret;
	}
	public boolean isPartialAnalysis() {
		return true;
	}
	
	private static final Logger trace = LogHelper.getLogger(WmExpCacheParser.class);
}
