/*
 * Abstract standard query whose subclasses attach a driver query for a root entity, parent name
 * and data manager.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;

public abstract class ProtectedQuery extends StandardQuery
{

    public ProtectedQuery()
    {
        super();
    }

    public abstract void addDriver( DriverQuery dq, WmEntity root, String parent,  EntityDataManager edm )
        throws Exception;


}
