/*
 * Resolves a UDC identifier, an entity name plus a peg, to a calculated field and turns it into an
 * expression node. When the stack's current entity is the UDC entity, the node is a plain named
 * attribute. Otherwise it becomes an AGGR function over a relation from the current entity to the
 * UDC entity. getField pushes the UDC entity while it looks the field up and pops it again.
 * prepareCache resolves the field for the cache parser, and print writes it back in braced form.
 * write and warp throw UnsupportedOperationException.
 */
package com.jalnorex.common.expressions.udc;

import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.basic.WmExpAttrNode;
import com.jalnorex.common.expressions.basic.WmExpFilterableAttrNode;
import com.jalnorex.common.expressions.basic.WmExpFilterableRelationNode;
import com.jalnorex.common.expressions.basic.WmExpNamedAttributeNode;
import com.jalnorex.common.expressions.function.WmExpAGGRFunctionNode;
import com.jalnorex.common.expressions.function.WmExpAggregationFunctionNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.common.expressions.warp.WmEntityRelationTracker;

import java.util.Vector;

public class WmUDCIdentifierAttrNode extends WmExpAttrNode
{
	WmUDCIdentifier _udcIdent;
	/**
	 * Set by analyze or prepareCache; print reads it, so one of those must run before print.
	 */
	WmCalcField     udcField;

	public WmUDCIdentifierAttrNode(WmUDCIdentifier ident) { _udcIdent = ident; }

	public Object clone()
	{
		WmUDCIdentifierAttrNode result = (WmUDCIdentifierAttrNode)super.clone();
		// The identifier is cloned on its own so the copy does not share it with this node.
		result._udcIdent = (WmUDCIdentifier)_udcIdent.clone();
		return result;
	}

	/**
	 * The peg must not be empty. A plain name is looked up directly. "{*name}" asks for a KPI
	 * group member, "{^name}" for a KPI reference, and any other "{name}" has its braces stripped
	 * and is then looked up.
	 */
	public WmCalcField getField(WmExpStack stack, WmEntity entity) throws WmDictionaryException {
		String fieldName = _udcIdent.getPeg();
        WmCalcField retField;
        WmField field;

		try {
            // Lookups resolve against the entity pushed here; the finally block pops it on every
            // return and on any exception.
            stack.push(entity);

            if (fieldName.charAt(0) != '{') {
                field = stack.findComposedAttribute(fieldName);
                // A field that is already calculated is returned unchanged. Any other field is
                // wrapped in a new calculated field named by the peg, keeping its aggregation
                // type, with a filterable attribute node so UDC filters apply.
                if (field instanceof WmCalcField)
			        return (WmCalcField) field;

                // Apply any UDC filters for the identifier to this attribute

                retField = new WmCalcField(_udcIdent.getPeg(), entity, _udcIdent.getPeg(), field.aggregationType(), 0);
                WmExpIdentifier wrapper = new WmExpIdentifier(_udcIdent.getPeg(), null, entity, null, null, field);
                WmExpFilterableAttrNode node = new WmExpFilterableAttrNode(wrapper);
                retField.setExpression(node);
                return retField; // found the UDC field
			}

            switch (fieldName.charAt(1)) {
            case '*': // KPI Group Member
				// Strips the two leading characters and the closing brace, e.g. "{*Top}" gives
				// "Top".
				return (WmCalcField) stack.findKPIGroup(fieldName.substring(2, fieldName.length()-1));
            case '^': // KPI Reference
                return (WmCalcField) stack.findKPI(fieldName.substring(2, fieldName.length()-1));
            default:
                // Apply any UDC filters for the identifier to this attribute
                field = stack.findComposedAttribute(fieldName.substring(1, fieldName.length() - 1));
                if (field instanceof WmCalcField)
			        return (WmCalcField) field;

                retField = new WmCalcField(_udcIdent.getPeg(), entity, _udcIdent.getPeg(), field.aggregationType(), 0);
                WmExpIdentifier wrapper = new WmExpIdentifier(_udcIdent.getPeg(), null, entity, null, null, field);
                WmExpFilterableAttrNode node = new WmExpFilterableAttrNode(wrapper);
                retField.setExpression(node);
                return retField; // found the UDC field
            }
		} finally {
			stack.pop();
		}
	}

	public WmExpNode analyze(WmExpStack stack) throws WmDictionaryException
	{
		// Read before getField pushes the UDC entity, so this is the caller's context entity.
		WmEntity home        = stack.peek();
		WmEntity udcEntity   = stack.getDictionary().findEntity(_udcIdent.getEntity());

		udcField = getField(stack, udcEntity);
		// Compares by reference; only the same entity object counts as the home entity.
		if (home == udcEntity) {
			// return as is
			return new WmExpNamedAttributeNode(udcField);
		} else {
			// create an aggregation for the UDC field
			WmEntityRelationTracker tracker = new WmEntityRelationTracker(stack.getDictionary(), home, udcEntity);

			// now create the identifier we need for warp
			WmExpIdentifier relation = tracker.makeIdentifier();

			// The relation comes first and the field second in the AGGR argument list, and the
			// AGGR node is analyzed against the same stack.
			Vector              v    = new Vector(2); 
			v.add(new WmExpFilterableRelationNode(relation));
			v.add(new WmExpNamedAttributeNode(udcField));
			WmExpAggregationFunctionNode aggr = null;
			aggr = new WmExpAGGRFunctionNode();
			aggr.setArgList(v);
			return aggr.analyze(stack);
		}
	}
    public WmExpNode optimize()
	{
		return this;
	}
	public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception
	{
		throw new UnsupportedOperationException();
	}
	public WmExpWriterNode write(WmExpWriter w) throws Exception 
	{
		throw new UnsupportedOperationException();
	}
    public Object[] stringTemplate()
	{
		// For entity "Store" and peg "Sales" this reads as [Store]![Sales].
		return new Object[] {"[", _udcIdent.getEntity(), "]![", _udcIdent.getPeg(), "]" };
	}

	public WmExpNode prepareCache(WmExpCacheParser stack) throws WmDictionaryException
	{
		WmEntity udcEntity   = stack.getDictionary().findEntity(_udcIdent.getEntity());
		// Unlike analyze, this builds no relation or aggregation; it only resolves the field and
		// keeps this node.
		udcField = getField(stack, udcEntity);
		return this;
	}

	public void print(WmExpCacheParser parser)
	{
		parser.append("[");
		parser.append(_udcIdent.getEntity());
		parser.append("]![{");
		// Vendor 0 prints "*" and anything else prints "^", giving the braced forms getField
		// reads, e.g. [Store]![{^Margin}].
		parser.append(udcField.getVendor() == 0 ? "*" : "^");
		parser.append(udcField.fieldName());
		parser.append("}]");
	}
}
