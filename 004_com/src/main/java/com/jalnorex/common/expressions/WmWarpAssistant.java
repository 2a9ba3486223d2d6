package com.jalnorex.common.expressions;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public abstract class WmWarpAssistant
{
   private WmWarpAssistant() { }

   /*
    * Clones the expression. When a relation is given and the expression is protected,
    * the clone is wrapped in a clone of the aggregator over that relation.
    * warpAggrFn is only used when warpRelation is not null.
    */
   public static WmExpNode warp(WmExpNode ex, WmExpNode warpAggrFn, WmExpIdentifier warpRelation, WmExpNode warpScaler)
   {
      WmExpNode result;

      if (warpRelation != null) {
         if (ex.isProtected()) {
            WmExpNode protectedNode = (WmExpNode)ex.clone();
            // Only protected expressions get re-aggregated over the relation; warpScaler is never
            // used here.
            result = warpAggrFn.cloneAggregator(warpRelation, protectedNode);
         } else {
            result = (WmExpNode)ex.clone();
         }
      } else {
         result = (WmExpNode)ex.clone();
      }

      return result;
   }

   /**
    * Returns a clone of the joiner with the bridge appended, or a clone of the
    * bridge when there is no joiner.
    */
   public static WmExpIdentifier append(WmExpIdentifier joiner, WmExpIdentifier bridge)
   {
      // Never modifies the joiner passed in; bridge must be non-null when joiner is null.
      if (joiner == null) {
         joiner = (WmExpIdentifier)bridge.clone();
      } else {
         joiner = (WmExpIdentifier)joiner.clone();
         joiner.append(bridge);
      }
      
      return joiner;
   }

}
