/*
 * Represents the NULL literal: it is constant and not a relation, and it is unchanged by analysis
 * and cache preparation. It shows as NULL in string form and is written through the writer's
 * nullout.
 */
package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpStack;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

public class WmExpNullAttrNode extends WmExpAttrNode {

  public WmExpWriterNode write(WmExpWriter w) throws Exception {
    return w.nullout();
  }

  public WmExpNode analyze(WmExpStack s) {
    return this;
  }

  public Object[] stringTemplate() {
    return new Object[] { "NULL" };
  }

  public boolean isRelation() {
    return false;
  }

  /**
   * Because it is constant, the modulo and product warps clone it rather than warp it.
   */
  public boolean isConstant() {
    return true;
  }

  public WmExpNode prepareCache(WmExpCacheParser parser) throws WmDictionaryException {
    return this;
  }

  public void print(WmExpCacheParser parser) {
    throw new RuntimeException("WmExpNullAttrNode.print");
  }
}
