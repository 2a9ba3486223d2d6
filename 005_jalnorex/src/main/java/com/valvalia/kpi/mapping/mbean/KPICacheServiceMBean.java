package com.valvalia.kpi.mapping.mbean;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmUDCField;
import com.valvalia.kpi.mapping.service.UDCImpExpData;

import java.sql.Connection;

/**
 * Management interface of the KPI cache service, which the host runs as an MBean
 * (valvalia.com:name=KPICacheService,service=KPICacheService). It compiles user defined counters
 * against the KPI dictionary of a remote data source and keeps them there.
 */
public interface KPICacheServiceMBean
{
    /**
     * Creates the UDC (id 0) or replaces the UDC with the given remote id, for the technologies
     * named, and returns its expression translated for calculation.
     */
    String createUDC(Connection remote, UDCImpExpData udcDef, int userId, int udcId, String[] technologies)
        throws LocalizedException;

    /**
     * Deletes the UDC with the given remote id.
     */
    void deleteUDC(Connection remote, int udcId, String entityName, String fieldName)
        throws LocalizedException;

    /**
     * Checks a UDC expression against the focal entity and returns it translated for calculation.
     */
    String validateUDC(Connection remote, String focalEntity, String udcSource)
        throws LocalizedException;

    /**
     * Renames a UDC and returns the UDCs whose source changed with it, with their new source.
     */
    WmUDCField[] renameUDC(Connection remote, String entityName, String fieldName, String newName)
        throws LocalizedException, WmDictionaryException;
}
