/*
 * Standard rollup that can ask the printer for a protected query built under the rollup's own name
 * and the given entity.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmIdentifier;

public class ProtectedRollup extends StandardRollup
{
    public ProtectedRollup( String name, EntityDataManager dataManager,
                            WmEntity root, WmIdentifier relation )
    {
        super( name, dataManager, root, relation );
    }
    
    public ProtectedQuery createProtectedQuery( TrafficQueryPrinter p, WmEntity from )
    {
        return p.createProtectedQuery( getName(), from );
    }
}
