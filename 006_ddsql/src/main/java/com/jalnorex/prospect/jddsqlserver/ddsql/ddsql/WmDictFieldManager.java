/*
 * Turns dictionary fields into aggregation expression text and warps parsed expressions for a
 * focal entity looked up once in the constructor. The dictionary and focal entity are shared by
 * every method. fieldExpression traces the relation from the focal entity to a field's entity with
 * WmEntityRelationTracker and passes it to finalExpression, which wraps the field in an
 * aggregation call. entityExpression parses text against the focal entity and picks an aggregation
 * node through aggregationClass and aggregationFunctionNode. It then rewrites the tree in place
 * through warpExpression.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpNodeType;
import com.jalnorex.common.expressions.WmExpression;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.basic.WmExpNullAttrNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpAggregationFactory;
import com.jalnorex.common.expressions.function.aggregation.WmExpMaxFunctionNode;
import com.jalnorex.common.expressions.warp.WmEntityRelationTracker;
import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

public class WmDictFieldManager {
    
	protected Logger _logger = null;

	public WmExpDictionary _dictionary;
    public WmEntity        _focalEntity;

    public WmDictFieldManager(WmExpDictionary dictionary, String focalEntityName) throws Exception {
        _dictionary = dictionary;
        _focalEntity = _dictionary.findEntity(focalEntityName);
        _logger = LogHelper.getLogger(this.getClass());
    }
    
    public void setLogger(Logger pLogger){
    	_logger = pLogger;
    }
    
    /**
     * Builds the text for one field as seen from the focal entity. For a simple or one-to-many
     * relation, the relation string goes to finalExpression, so an empty relation gives the bare
     * field name. Any other relation gives a dotted path, e.g. relation R and field f give R.f.
     * isTimeSeriesField runs first, so an unknown field throws before any relation is traced.
     */
    public String fieldExpression(String fieldEntityName, String fieldName, AggregationType at, AggregationType emits) throws Exception {
        AggregationStrategy strat = AggregationStrategy.time;
        int ntsOnly = 0;

        String relation = "";
        String result = "";            
        boolean nts = !isTimeSeriesField(fieldEntityName, fieldName);
        WmEntity fieldEntity = _dictionary.findEntity(fieldEntityName);
        String fen = fieldEntityName;
        WmEntityRelationTracker track = new WmEntityRelationTracker(_dictionary, _focalEntity, fieldEntity);
        relation = track.getRelationString();
        if (track.isSimple() || track.isOneToMany()){
            	result = finalExpression(at, emits, fieldName, relation);
        }
        else if (track.isOneToMany()){
            result = finalExpression(at, emits, fieldName, relation);
        }
        else{
        	result = relation + "." + fieldName;
        }
        return result;
    }
    /**
     * A null strategy maps to the marker nullout, which aggregationFunctionNode turns into a null
     * attribute node. Otherwise the strategy picks the function name for the type.
     */
    public String aggregationClass(AggregationType agType, AggregationStrategy ags) {
        String result;
        if (ags != null){
        	result = ags.function(agType);
        }
        else{
        	result = "nullout";
        }
        return result;
    }
    
    /**
     * Always uses the time strategy. When that yields a function node, the parsed tree is warped
     * by it. When it yields none, a field entity that is the focal entity or that the focal entity
     * reports as an ancestor falls back to a FLOAT max. Any other entity replaces the expression
     * with a parsed NULL.
     */
    public WmExpression entityExpression(AggregationType agType, String fieldEntityName, String expr) throws Exception {
        WmEntity fieldEntity = _dictionary.findEntity(fieldEntityName);
        WmExpFactory factory = new WmExpFactory(_dictionary);
        WmExpression result = factory.make(_focalEntity.entityName(), expr);
        String agFunctionName = aggregationClass(agType, AggregationStrategy.time);
        WmExpNode functionNode = aggregationFunctionNode(agFunctionName);
        if (functionNode != null){
            warpExpression(result, functionNode);
        } else {
            if (_focalEntity == fieldEntity || _focalEntity.isAncestor(fieldEntity)) {
                warpExpression(result, new WmExpMaxFunctionNode(WmExpNodeType.FLOAT));
            } else {
                result = factory.make(this.focalEntityName(), "NULL");
            }
        }
        return result;
    }

    /**
     * warp changes expr in place, using the literal 1 from warpScaler and the dictionary. The same
     * object is returned, and its text before and after is logged at info level.
     */
    public WmExpression warpExpression(WmExpression expr, WmExpNode aggrFn) throws Exception 
    {
        _logger.info("ORIGINAL: " + expr.asString());
        expr.warp(aggrFn, this.warpScaler(), _dictionary);
        String warped = expr.asString();
        _logger.info("  WARPED: " + warped);
        return expr;
    }
    
    /**
     * A new literal node holding the integer 1 is made on each call.
     */
    public WmExpNode warpScaler() {
        WmExpIntAttr one = new WmExpIntAttr(1);
        return new WmExpLiteralAttrNode(one);
    }
    public String focalEntityName(){
    	return _focalEntity.entityName();
    }
    public WmEntity focalEntity(){
        return _focalEntity;
    }
    /**
     * The marker nullout gives a null attribute node. Any other name is handed to the aggregation
     * factory and its result is cast, so a null from the factory comes back as null.
     */
    public WmExpNode aggregationFunctionNode(String aggrClass) {
        Object o;
        if (aggrClass.equals("nullout")){
            o = new WmExpNullAttrNode();
        }
        else{
            o = WmExpAggregationFactory.make(aggrClass);
        }
        return (WmExpNode)o;
    }
    /**
     * An unknown field is an exception here rather than false, with a message naming both the
     * field and the entity.
     */
    public boolean isTimeSeriesField(String fieldEntityName, String fieldName) throws Exception {
    	boolean result = false;
        WmField f = _dictionary.findField(fieldEntityName, fieldName);
        if (f != null){
            result = f.isTimeSeries();
        }
        else{
        	throw new Exception(fieldName + " is not a known attribute of " + fieldEntityName);
        }
        return result;
    }

    public String finalExpression(AggregationType at, AggregationType emits, String fieldName, String relation) {
        return finalExpression(at, emits, fieldName, relation, "");
    }

    /**
     * Always uses the element strategy. A non-empty hubString is put before the relation with a
     * dot: hub H and relation R give H.R, and hub H with no relation gives H. With a relation and
     * emits set, the result is F(H.R, f) for the strategy's function name F, or an empty string if
     * that name is empty. With emits null, the name AGGR is used. With neither hub nor relation,
     * the bare field name is returned.
     */
    public String finalExpression(AggregationType at, AggregationType emits, String fieldName, String relation, String hubString) {
        AggregationStrategy strat = AggregationStrategy.element;
    	String result = "";
        if (hubString.length() > 0){
            if (relation.length() > 0){
                relation = "." + relation;
            }
            relation = hubString + relation;
        }
        if(relation.length() > 0){
        	if (emits != null){
        		String agFunctionName = aggregationClass(emits, strat);
        		if (agFunctionName.length() > 0){
        			result = agFunctionName + "(" + relation + ", " + fieldName + ")";
        		}
        	}
        	else{
        		String agFunctionName = "AGGR";
    			result = agFunctionName + "(" + relation + ", " + fieldName + ")";       		
        	}
        }
        else{
        	result = fieldName;
        }
        return result;
    }
    public WmEntity hubEntity(){
        return null;
    	}

}
