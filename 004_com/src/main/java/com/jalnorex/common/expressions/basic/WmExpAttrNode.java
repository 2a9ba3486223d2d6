package com.jalnorex.common.expressions.basic;

import com.jalnorex.common.expressions.WmExpNode;

/**
 * Abstracts the common behavior of all expression attributes.
 */
public abstract class WmExpAttrNode extends WmExpNode {

}
