/*
 * Expression node for a call to a registered function, with its descriptor supplying name, return
 * type and arity. write writes each argument through the same writer, then hands the descriptor
 * and results to WriteGeneral. warp rebuilds the call from warped arguments and wraps it in an
 * aggregator only when a relation is given.
 */
package com.jalnorex.common.expressions;

import java.util.Vector;

public class WmGeneralFunctionNode
    extends WmExpFunctionNode {
  
  WmGeneralFunctionDesc _desc;

  public WmGeneralFunctionNode(WmGeneralFunctionDesc desc) {
    super();
    _desc = desc;
  }

  public WmGeneralFunctionNode(WmGeneralFunctionDesc desc, Vector args) {
    super();
    _desc = desc;
    setArgList(args);
  }

  public boolean isConstant() {
    // A call counts as constant only when the descriptor is deterministic and all its arguments
    // are constant.
    return _desc.isDeterministic() ? hasConstantArgs() : false;
  }

  public WmExpWriterNode write(WmExpWriter wrtr) throws Exception {
    Vector args = new Vector();

    // With no argument list, WriteGeneral receives an empty Vector.
    if (_arguments != null) {
      int count = numArgs();
      for (int i = 0; i < count; i++) {
        args.add(arg(i).write(wrtr));
      }
    }

    return wrtr.WriteGeneral(_desc, args);
  }

  public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier origRelation, WmExpNode scaler) throws Exception {
    WmExpNode result;
    Vector args = new Vector();
    for (int i = 0; i < numArgs(); i++) {
      // Arguments are warped with a null relation, so only the rebuilt call below is wrapped,
      // never each argument separately.
      args.add(arg(i).warp(aggrFn, null, scaler));
    }
    WmExpFunctionNode fn = cloneFunction();
    fn.setArgList(args);

    if (origRelation == null) {
      result = fn;
    }
    else {
      result = aggrFn.cloneAggregator(origRelation, fn);
    }

    return result;
  }

  public boolean isProtected() {
    return true;
  }

  public String getName() {
    return _desc.getName();
  }

  public WmExpNodeType getReturnType() {
    return _desc.returnType();
  }


  public int getMinimumArgs() {
    return _desc.getMinArgs();
  }


  public int getOptionalArgs() {
    return _desc.getOptArgs();
  }

  
}
