/*
 * Grouping report built with the same arguments as its parent, but its print override has an empty
 * body, so nothing is added to the printer.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;

public class RGReapTrafficReport extends GroupingTrafficReport
{
    public RGReapTrafficReport( WmExpDictionary dictionary,
    							WmEntity focalEntity,
                                boolean isTimeFirst, 
                                WmEntity clusterEntity )
    {
        super( dictionary, focalEntity, isTimeFirst, clusterEntity );
    }
    
    public void print( TrafficQueryPrinter printer )
        throws Exception
    {

    }
    
}
