package com.valvalia.kpi.mapping.service;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.dictionary.WmProspectDictionary;

import java.sql.Connection;

/**
 * The data dictionary the KPI mapping service compiles KPI expressions against: entities,
 * fields and functions read from the dictionary tables over the given connection.
 */
public class KPICacheDictionary extends WmProspectDictionary {

    public KPICacheDictionary(Connection connection) throws WmDictionaryException {
        // All dictionary reads go through this connection; load calls clearConnection when
        // compiling is done.
        super(connection);
    }
}
