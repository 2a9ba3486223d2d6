package com.jalnorex.common.expressions.warp;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpression;

/**
 * Subclass for warping
 */
public class WmSuperWarpExpression extends WmWarpExpression {

	/**
	 * The "super" entity, which allows us to warp field references across
	 * invisible aliases in some combinations of entity trees.
	 */
	WmEntity _superEntity;

	/**
	 * Construct the warp expression engine and use the dictionary to setup our
	 * expression factory and parser
	 *
	 * @param dict Dictionary for the "warp" transformation
	 * @param focal The primary data entity we're "wrapping" attributes into
	 * @param superEntity The super entity used to connect cross tree associations
	 */
	public WmSuperWarpExpression(WmExpDictionary dict, WmEntity focal,
			WmEntity superEntity) {
		// The focal entity still anchors the relation walk in wrapFieldExpression; only expression
		// building uses the super entity.
		super(dict, focal);
		_superEntity = superEntity;
	}

	/**
	 * Construct the warp expression engine and use the dictionary to setup our
	 * expression factory and parser
	 *
	 * @param dict Dictionary for the "warp" transformation
	 * @param focal The primary data entity we're "wrapping" attributes into
	 */
	public WmSuperWarpExpression(WmExpDictionary dict, WmEntity focal)
			throws WmDictionaryException {
		// Looks the super entity up by a fixed name, so the dictionary must define an entity
		// called "SuperEntity".
		this(dict, focal, dict.findEntity("SuperEntity"));
	}

	/**
	 * Create a "wrapped" expression mapping focal to the designated entity
	 * chain.
	 *
	 * @param expression The expression being warped into the focal expression
	 */
	protected WmExpression focalExpression(String expression)
			throws Exception {
		return _factory.make(_superEntity, expression, false);
	}

	/**
	 * Create a "wrapped" expression mapping focal to the designated entity
	 * chain.
	 *
	 * @param expression The expression being warped into the focal expression
	 */
	protected WmExpression focalUDCExpression(String expression)
			throws Exception {
		return _factory.make(_superEntity, expression, true);
	}

	/**
	 * The important part of this one is that it wraps the entity-relation
	 * on the _superEntity.  This allow us to connect entity fields across an
	 * invisible entity (super) for pivoting across entity trees.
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
		// The focal entity is put at the head, so the relation string starts at the focal entity,
		// unlike the base class, where the path begins after it.
		track.prepend(_focal);

		// The chain (basically ensures fields are from the same source)
		String result = null;
		String relation = track.getRelationString();
		// For a many-to-one path there is still only one value per row, so "max" is forced in
		// place of the requested function; the field stays wrapped instead of being dotted onto
		// the path.
		if (!track.isSimple() && !track.isOneToMany()) {
			aggrFunc = "max";
		}

		// Always wrap the field in the aggregation over the relation
		result = wrapExpression(fieldName, relation, aggrFunc);
		return result;
	}
}
