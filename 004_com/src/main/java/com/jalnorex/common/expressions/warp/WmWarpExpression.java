package com.jalnorex.common.expressions.warp;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpression;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmGroupField;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpNullAttrNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpAggregationFactory;
import com.jalnorex.common.expressions.function.aggregation.WmExpMaxFunctionNode;
import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

/**
 * Wraps expressions in an aggregation function to bind expressions on
 * related entities up to the focal ("row") entity when multiple elements
 * are possible.
 */
public class WmWarpExpression {

	/**
	 * The logger is named after the runtime class, so subclasses log under their own name.
	 */
	protected Logger _logger = LogHelper.getLogger(this.getClass());

	/**
	 * Entity we're focusing on as our top level for the aggregation.  This is
	 * the "focus" function, ie. the group-by we're aiming for.
	 */
	protected WmEntity _focal;

	/**
	 * The dictionary facilitator - could be a stand-alone dictionary or
	 * a shared dictionary from within a given context.
	 */
	protected WmExpDictionary _dictionary;

	/**
	 * Expression facilitator - mapped to a given dictionary.
	 */
	protected WmExpFactory _factory;

	/**
	 * Construct the warp expression engine and use the dictionary to setup our
	 * expression factory and parser
	 *
	 * @param dict Dictionary for the "warp" transformation
	 * @param focal The primary data entity we're "wrapping" attributes into
	 */
	public WmWarpExpression(WmExpDictionary dict, WmEntity focal) {
		_focal = focal;
		_dictionary = dict;
		_factory = new WmExpFactory(_dictionary);
	}

	/**
	 * Accessor for the focal entity used as the root for aggregation.
	 *
	 * @return Focal entity's root for aggregation sense.
	 */
	public WmEntity getFocalEntity() {
		return _focal;
	}

	/**
	 * For comparison/utility functions - throw us out the dictionary we're
	 * using for the position and comparison purposes.
	 *
	 * @return Dictionary used for accessing our entity structure
	 */
	public WmExpDictionary getDictionary() {
		return _dictionary;
	}

	/**
	 * Map an aggregation type to the name of its aggregation function.
	 *
	 * @param type The type enum which we're jockeying through
	 * @param time Choose between time vs. element aggregation cases
	 *
	 * @return the aggregation string name for the enum provided, or null
	 *	when no type is given
	 */
	public String aggregationString(AggregationType type, boolean time) {
		String agFunc = null;
		if (type != null) {
			// "time" selects which of the type's two function names is used; a null type yields
			// null, which aggregationFunctionNode receives unchanged.
			agFunc = time ? type.time() : type.element();
		}
		return agFunc;
	}

	/**
	 * Exposed method to build the aggregation expression tree node through
	 * the WmExpAggregationFactory for the given aggregation name
	 *
	 * @param aggrClass Class that will be used to create the aggregation node
	 *
	 * @return The generic aggregation node from the factory (or null if
	 *	not found or built)
	 */
	public WmExpNode aggregationFunctionNode(String aggrClass) {
		return WmExpAggregationFactory.make(aggrClass);
	}

	/**
	 * Really animate (and meaningfully name) the warp process - providing
	 * a default scaler if one is not supplied (for the en-graphing of the
	 * warped expressions).
	 *
	 * @param expr The base expression to be warped
	 * @param aggrFn The aggregation function used to bind to elements
	 * @param scaler (optional) scalar to hit the transformed expression
	 *
	 * @return the transformed expression
	 */
	public WmExpression doWarp(WmExpression expr, WmExpNode aggrFn,
			WmExpNode scaler) throws Exception {

		// A literal 1 is the default scaler, so a warp without one leaves the values unscaled.
		if (scaler == null)
			scaler = new WmExpLiteralAttrNode(new WmExpIntAttr(1));

		_logger.info(" WARPING: " + expr.asString());
		// aggrFn must be non-null; a null node fails here before any warp takes place.
		_logger.info("   USING: " + aggrFn.expressionString());

		// now modify that which we place in the aggregation vessel.
		expr.warp(aggrFn, scaler, _dictionary);
		_logger.info("    WARP: " + expr.asString());

		return expr;
	}

	/**
	 * Really animate (and meaningfully name) the warp process - providing
	 * a default scaler if one is not supplied (for the en-graphing of the
	 * warped expressions).
	 *
	 * @param expr The base expression to be warped
	 * @param aggrFn The aggregation function used to bind to elements
	 *
	 * @return the transformed expression
	 */
	public WmExpression doWarp(WmExpression expr, WmExpNode aggrFn)
			throws Exception {
		return doWarp(expr, aggrFn, null);
	}

	/**
	 * Create a "wrapped" functional wrapper to the base expression - enclosing
	 * aggregation within the base expression and prepending, optionally a
	 * dot-string list of multiple table relationships - as required by fields
	 * which do not reside on the focal row.
	 *
	 * @param expression The expression being warped into the focal expression
	 * @param relation A string containing zero or more relational links for
	 *	the expression to be prefaced by (can be null when no table alias for
	 *	the field being warped is required).
	 * @param agFunction The aggregation function we tag the expression with
	 *
	 * @return A warped expression string
	 */
	public String wrapExpression(String expression, String relation,
			String agFunction) {
		String result = expression;

		// Only wrap when there is a relation to aggregate over
		if (relation != null && relation.length() > 0) {
			if (agFunction == null)
				agFunction = "AGGR";
			result = agFunction + "(" + relation + ", " + expression + ")";
		}
		return result;
	}

	/**
	 * Create a "wrapped" expression mapping focal to the designated entity
	 * chain.
	 *
	 * @param expression The expression being warped into the focal expression
	 * @param relation A string containing zero or more relational links for
	 *	the expression to be prefaced by (can be null when no table alias for
	 *	the field being warped is required).
	 */
	public String wrapExpression(String expression, String relation) {
		return wrapExpression(expression, relation, null);
	}

	/**
	 * Take the field's entity, and from within the current entity chain,
	 * create a relation string, which the aggregation function can be
	 * warped around.
	 *
	 * @param fieldEntity The entity holding the field
	 * @param fieldName The field's name to use in the aggregation expression
	 * @param aggrFunc The aggregation (warp) function to use
	 * @return Warped expression string
	 * @throws Exception Hopefully none
	 */
	public String wrapFieldExpression(WmEntity fieldEntity, String fieldName,
			String aggrFunc) throws Exception {

		WmEntityRelationTracker track = new WmEntityRelationTracker(
				_dictionary, _focal, fieldEntity);

		// The chain (basically ensures fields are from the same source)
		String result = null;
		String relation = track.getRelationString();

		// Many-to-one connection: reference the field through the relation
		if (!track.isSimple() && !track.isOneToMany()) {

			// i.e. no aggr opportunity!
			result = relation + "." + fieldName;
		}

		// oneToMany or simple connection
		else {
			// A simple path has an empty relation string, so wrapExpression returns the bare field
			// name.
			result = wrapExpression(fieldName, relation, aggrFunc);
		}
		return result;
	}

	/**
	 * Create a "wrapped" expression mapping focal to the designated entity
	 * chain.
	 *
	 * @param expression The expression being warped into the focal expression
	 */
	protected WmExpression focalExpression(String expression)
			throws Exception {
		return _factory.make(_focal, expression, false);
	}

	/**
	 * Create a "wrapped" expression mapping focal to the designated entity
	 * chain.
	 *
	 * @param expression The expression being warped into the focal expression
	 */
	protected WmExpression focalUDCExpression(String expression)
			throws Exception {
		return _factory.make(_focal, expression, true);
	}

	/**
	 * Post-process function for warping an expression built for an entity.
	 * If no aggregation is given and the entity is the focus or one of its
	 * ancestors, a "max" aggregation is used.  Without any aggregation the
	 * result is a NULL expression.
	 *
	 * @param expression Source expression to be warped
	 * @param entity Entity expression was built from
	 * @param aggr Aggregation function node to warp with (may be null)
	 *
	 * @return The warped expression, or a NULL expression for the entity
	 */
	public WmExpression entityExpression(WmExpression expression,
			WmEntity entity, WmExpNode aggr) throws Exception {

		WmExpression result = expression;

		if (aggr == null) {
			// Only the focal entity or one of its ancestors, which give one value per focal row,
			// get a default "max"; any other entity needs an explicit aggregation.
			if (_focal == entity || _focal.isAncestor(entity)) {
				aggr = new WmExpMaxFunctionNode();
			}
		}

		// If we have a warping aggregation function node, do the warp
		if (aggr != null) {
			doWarp(result, aggr);
		} else {
			// With no aggregation available the input expression is discarded and replaced by a
			// NULL expression bound to the entity.
			result = new WmExpression("NULL", entity, new WmExpNullAttrNode());
		}

		return result;
	}

	/**
	 * Wrap the expression along the relation from the focal entity, build it
	 * against the focal entity, warp it and optimize the result.
	 */
	protected WmExpression internalWarpExpression(WmEntity fieldEntity,
			String expression, String emitsFunc, WmExpNode aggr)
			throws Exception {

		_logger.info("ORIGINAL [" + fieldEntity.entityName() + "] : "
				+ expression);

		// The string is wrapped along the relation first and parsed against the focal entity
		// afterwards; the order matters because the relation names are only resolvable from the
		// focal entity.
		String wrapped = wrapFieldExpression(fieldEntity, expression, emitsFunc);

		if (_logger.isDebugEnabled())
			_logger.debug(" WRAPPED: " + wrapped);

		// Create the warped expression
		WmExpression expr = focalExpression(wrapped);

		// warp with the given (or default max) aggregation
		WmExpression result = entityExpression(expr, fieldEntity, aggr);
		// Optimization runs only after the warp, so it sees the final aggregated tree.
		result.optimize();
		_logger.info("OPTIMIZE: " + result.asString());

		return result;
	}

	/**
	 * Wrap the expression along the relation from the focal entity, build it
	 * as a user defined expression against the focal entity, warp it and
	 * optimize the result.
	 */
	protected WmExpression internalWarpUDCExpression(WmEntity fieldEntity,
			String expression, String emitsFunc, WmExpNode aggr)
			throws Exception {

		_logger.info("ORIGINAL [" + fieldEntity.entityName() + "] : "
				+ expression);

		String wrapped = wrapFieldExpression(fieldEntity, expression, emitsFunc);

		if (_logger.isDebugEnabled())
			_logger.debug(" WRAPPED: " + wrapped);

		// Create the warped expression
		WmExpression expr = focalUDCExpression(wrapped);

		// warp with the given (or default max) aggregation
		WmExpression result = entityExpression(expr, fieldEntity, aggr);
		result.optimize();
		_logger.info("OPTIMIZE: " + result.asString());

		return result;
	}

	/**
	 * Build the warped expression connecting the focal entity to the
	 * supplied entity.
	 *
	 * @param fieldEntity Entity the expression belongs to
	 * @return The warped expression
	 */
	public WmExpression createWarpedExpression(WmEntity fieldEntity,
			String expression, String emitsFunc, String aggrFunc)
			throws Exception {

		// A name the factory does not know yields null, which leads entityExpression to the
		// default max or the NULL result.
		WmExpNode aggr = aggregationFunctionNode(aggrFunc);
		return internalWarpExpression(fieldEntity, expression, emitsFunc, aggr);
	}

	/**
	 * Build the warped expression connecting the focal entity to the
	 * supplied entity.
	 *
	 * @param entity Entity the expression belongs to
	 * @return The warped expression
	 */
	public WmExpression createWarpedExpression(WmEntity entity,
			String expression, String aggrFunc) throws Exception {
		return createWarpedExpression(entity, expression, null, aggrFunc);
	}

	/**
	 * Generate the warped expression which reflects a user defined class
	 * control option
	 *
	 * @param fieldEntity Entity the expression belongs to
	 * @return The warped expression
	 */
	public WmExpression createWarpedUDCExpression(WmEntity fieldEntity,
			String expression, String emitsFunc, String aggrFunc)
			throws Exception {

		WmExpNode aggr = aggregationFunctionNode(aggrFunc);
		return internalWarpUDCExpression(fieldEntity, expression, emitsFunc,
				aggr);
	}

	/**
	 * Generate the warped expression which reflects a user defined class
	 * control option
	 *
	 * @param entityName Name of the entity the expression belongs to
	 * @return The warped expression
	 */
	public WmExpression createWarpedUDCExpression(String entityName,
			String expression, String emitsFunc, String aggrFunc)
			throws Exception {

		WmEntity fieldEntity = _dictionary.findEntity(entityName);
		return createWarpedUDCExpression(fieldEntity, expression, emitsFunc,
				aggrFunc);
	}

	/**
	 * Generate the warped expression which reflects a user defined class
	 * control option
	 *
	 * @param entity Entity the expression belongs to
	 * @return The warped expression
	 */
	public WmExpression createWarpedUDCExpression(WmEntity entity,
			String expression, String aggrFunc) throws Exception {
		return createWarpedUDCExpression(entity, expression, null, aggrFunc);
	}

	/**
	 * Focalize the field generation functionality to hit a given field.
	 * This creates a connector from the focal entity to a field entity and
	 * builds an expression which reflects the entity's warped field.
	 *
	 * @param field The field we're converting into the user referenced column
	 * @param time Choose between time vs. element aggregation cases
	 *
	 * @return Generated expression which implements the field version for
	 * the focal entity.
	 *
	 * @throws Exception Expression building hit bumps
	 */
	public WmExpression createWarpedField(WmField field, boolean time)
			throws Exception {

		WmEntity fieldEntity = field.entity();
		// The two aggregations have separate roles: the emits type is used to wrap the string
		// along the relation, and the aggregation type is used for the tree-level warp.
		String agFunc = aggregationString(field.emitsAggrType(), time);
		WmExpNode aggr = aggregationFunctionNode(aggregationString(
				field.aggregationType(), time));
		String fieldName = field.fieldName();

		// If we have a group field, use the {*xxxx} or {^xxxx} format by vendor
		if (field instanceof WmGroupField) {
			WmGroupField groupField = (WmGroupField) field;
			// Vendor 0 selects the "{*name}" form; every other vendor value selects "{^name}".
			fieldName = (groupField.getVendor() == 0 ? "{*"
					: "{^") + fieldName + "}";
		}

		// If we have a calc-field, use the {^xxxx} aggregation format
		else if (field instanceof WmCalcField) {
			fieldName = "{^" + fieldName + "}";
		}

		// If we have a stored field, and it's declared internal (i.e. &rid)
		else if (field instanceof WmStoredField && fieldName.charAt(0) == '&') {
			fieldName = "{" + fieldName + "}";
		}
		return internalWarpExpression(fieldEntity, fieldName, agFunc, aggr);
	}

	/**
	 * Focalize the field generation functionality to hit a given field.
	 * This creates a connector from the focal entity to a field entity and
	 * builds an expression which reflects the entity's warped field.
	 *
	 * @param fieldEntity The entity holding the field
	 * @param fieldName The name of the field to look up
	 * @param time Choose between time vs. element aggregation cases
	 *
	 * @return Generated expression which implements the field version for
	 * the focal entity.
	 *
	 * @throws Exception Expression building hit bumps
	 */
	public WmExpression createWarpedField(WmEntity fieldEntity, String fieldName,
			boolean time) throws Exception {

		WmField field = _dictionary.findField(fieldEntity, fieldName);
		return createWarpedField(field, time);
	}

}
