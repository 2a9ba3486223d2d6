/*
 * Refers to a field object and adapts to the field's kind. Calculated fields are inlined on
 * optimize and written through their own write, while other fields go through the writer's field
 * call. Printing picks the KPI, counter or plain-name form, and analysis is delegated to the
 * field.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmStoredField;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

public class WmExpNamedAttributeNode extends WmExpAttrNode {

  private WmField _attribute;

  public WmExpNamedAttributeNode(WmField attribute) {
    _attribute = attribute;
  }

  public WmField getAttribute() {
    return _attribute;
  }

  public WmExpNode analyze(WmExpStack dictionary) throws WmDictionaryException {
    _attribute.analyze(dictionary);
    return this;
  }

  /**
   * The field's own warp wins when it returns a node. Otherwise the node is wrapped in an
   * aggregator for a given relation, and a plain clone is the fallback when there is no relation
   * or the aggregator copy comes back null.
   */
  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception {
    WmExpNode result = _attribute.warp(aggrFn, relation, scaler);
    if (result == null) {
      // When a relation is given, wrap the attribute in a copy
      // of the aggregate function.
      if (relation != null) {
        result = aggrFn.cloneAggregator(relation, this);
      }
      if (result == null) {
        result = (WmExpNode) this.clone();
      }
    }
    return result;
  }

  /**
   * A calculated field is replaced by its own expression, optimized; any other field keeps this
   * node.
   */
  public WmExpNode optimize() {
    if (_attribute instanceof WmCalcField) {
      return ((WmCalcField) _attribute).getExpression().optimize();
    }
    return this;
  }

  public WmExpWriterNode write(WmExpWriter writer) throws Exception {
    WmExpWriterNode result;
    if (_attribute.isCalc()) {
      result = _attribute.write(writer);
    } else {
      result = writer.field(_attribute);
    }
    return result;
  }

  public boolean isProtected() {
    return _attribute.isProtected();
  }

  public boolean isRelation() {
    return false;
  }

  public Object[] stringTemplate() {
    return new Object[] { _attribute };
  }

  public Object[] visitTemplate() {
    return new Object[] { _attribute };
  }

  public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
    return this;
  }

  /**
   * Calculated fields are checked before stored ones, and a field that is neither falls back to
   * its field name.
   */
  public void print(WmExpCacheParser parser) {
    if (_attribute instanceof WmCalcField) {
      parser.appendKPI((WmCalcField) _attribute);
    } else if (_attribute instanceof WmStoredField) {
      parser.appendCounter((WmStoredField) _attribute);
    } else {
      parser.append(_attribute.fieldName());
    }
  }

}
