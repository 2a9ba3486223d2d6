/*
 * Compiles user defined counters and stores them in a remote data source, working only through the
 * Connection each call receives, which the service itself never closes. validateUDC builds a new
 * dictionary over that connection, checks and translates an expression, and clears the dictionary
 * in a finally block. createUDC runs that validation before it writes anything, then creates or
 * updates the remote UDC. renameUDC rewrites the sources of dependent UDCs in memory first, and
 * only then applies the rename and the source changes.
 */
package com.valvalia.kpi.mapping.mbean;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.exception.LocalizedSQLException;
import com.jalnorex.common.expressions.WmCalcField;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpFactory;
import com.jalnorex.common.expressions.WmUDCField;
import com.jalnorex.common.expressions.dictionary.WmProspectDictionary;
import com.jalnorex.common.expressions.kpi.KPIParsedName;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;
import com.jalnorex.prospect.enterprise.api.FieldTechnologyId;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionUdcField;
import com.jalnorex.prospect.enterprise.api.impl.WmModuleVersionUdcFieldApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmRemoteUdcApi;
import com.jalnorex.prospect.enterprise.api.udcEditor.WmRemoteUdcPk;
import com.valvalia.kpi.mapping.service.UDCImpExpData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The KPI cache service. A UDC expression is parsed and analysed against the KPI dictionary of the
 * data source (WmProspectDictionary, which KPICacheDictionary is, as KPIMappingServiceImpl loads
 * it); its translation is the expression printed with each reference marked as counter, KPI or
 * KPI group (WmExpCacheParser). The UDCs are kept in the data source's dictionary through
 * WmRemoteUdcApi.
 */
public class KPICacheService implements KPICacheServiceMBean
{
    /**
     * Both API helpers are created once for each service instance and shared by every call on it;
     * the listener registers a single instance.
     */
    private final WmRemoteUdcApi _remoteApi = new WmRemoteUdcApi();
    private final WmModuleVersionUdcFieldApi _udcApi = new WmModuleVersionUdcFieldApi();

    public String createUDC(Connection remote, UDCImpExpData udcDef, int userId, int udcId, String[] technologies)
        throws LocalizedException
    {
        // Validation runs first, so an expression that makes it throw stops the call before any
        // field is built or written; the translation it returns is also the method's result.
        String translated = validateUDC(remote, udcDef.getEntityName(), udcDef.getExpression());
        WmModuleVersionUdcField field = new WmModuleVersionUdcField();
        field.setEntityName(udcDef.getEntityName());
        field.setFieldName(udcDef.getFieldName());
        field.setUdcSource(udcDef.getExpression());
        field.setAggregationType(udcDef.getAggregator());
        field.setDescription(udcDef.getFieldDesc());
        field.setHeading1(udcDef.getHeader1());
        field.setHeading2(udcDef.getHeader2());
        field.setDataType(udcDef.getDataType());
        // technologies must not be null; each name becomes one FieldTechnologyId in the same
        // order, and an empty array gives an empty technology list.
        FieldTechnologyId[] techs = new FieldTechnologyId[technologies.length];
        for (int i = 0; i < techs.length; i++) {
            techs[i] = new FieldTechnologyId(technologies[i]);
        }
        field.setTechnologyTypes(techs);
        // A udcId of 0 creates a new UDC under the name looked up for userId. Any other value, say
        // 42, updates the UDC keyed by 42 and the field's entity and field names, and userId is
        // not used.
        if (udcId == 0) {
            _remoteApi.createUDC(remote, field, userName(remote, userId));
        } else {
            _remoteApi.updateUDC(remote, new WmRemoteUdcPk(udcId, null, field.getEntityName(), field.getFieldName()),
                                 field, null);
        }
        return translated;
    }

    /** The name of the data source's user with the id, whom WmRemoteUdcApi.createUDC takes by name. */
    private static String userName(Connection remote, int userId) throws LocalizedException
    {
        // try-with-resources closes the statement, and with it the ResultSet it produced, whether
        // the query returns a row or throws.
        try (PreparedStatement s = remote.prepareStatement("SELECT name FROM pm_user WHERE id = ?")) {
            s.setInt(1, userId);
            ResultSet rs = s.executeQuery();
            // Only the first row is read; when no user has that id the result is null, and
            // createUDC passes that null on to the remote API.
            return rs.next() ? rs.getString(1) : null;
        } catch (SQLException e) {
            throw new LocalizedSQLException(e);
        }
    }

    public void deleteUDC(Connection remote, int udcId, String entityName, String fieldName) throws LocalizedException
    {
        _remoteApi.deleteUDC(remote, new WmRemoteUdcPk(udcId, null, entityName, fieldName));
    }

    public String validateUDC(Connection remote, String focalEntity, String udcSource) throws LocalizedException
    {
        // A new dictionary is built over the caller's connection on each call and is not kept in a
        // field.
        WmProspectDictionary dictionary = new WmProspectDictionary(remote);
        try {
            WmEntity entity = dictionary.findEntity(focalEntity);
            WmExpFactory factory = new WmExpFactory(dictionary);
            // The source goes through the factory twice: first through process, then through a new
            // parse whose tree is prepared for the cache parser and printed by it.
            factory.process(entity, udcSource, true);
            WmExpCacheParser printer = new WmExpCacheParser(dictionary, entity, new KPIParsedName(null));
            factory.parse(entity, udcSource, true).prepareCache(printer).print(printer);
            return printer.getExpression();
        } finally {
            // clearConnection is reached on every path out of the try, including an exception from
            // the lookup, the analysis or the printing.
            dictionary.clearConnection();
        }
    }

    /**
     * The UDCs using the old name get their cached source with the name replaced.
     */
    public WmUDCField[] renameUDC(Connection remote, String entityName, String fieldName, String newName)
        throws LocalizedException, WmDictionaryException
    {
        WmApiField old = new WmApiField(entityName, fieldName);
        // The key is read while the field still has its old name, and the same key is used for all
        // three writes after the loop.
        WmRemoteUdcPk pk = _remoteApi.getUdcPk(remote, old);
        List renamed = new ArrayList();
        List changes = new ArrayList();
        WmProspectDictionary dictionary = new WmProspectDictionary(remote);
        try {
            WmExpFactory factory = new WmExpFactory(dictionary);
            for (Iterator it = _remoteApi.findPossibleFieldDependencies(remote, old).iterator(); it.hasNext();) {
                WmApiField dependant = (WmApiField) it.next();
                WmEntity entity = dictionary.findEntity(dependant.getEntityName());
                WmCalcField udc = dictionary.findKPIField(entity, dependant.getFieldName());
                String source =
                    _udcApi.changeNameInExpression(newName, old, factory.parse(entity, udc.getSource(), true));
                // A null from changeNameInExpression leaves that dependant out of both lists, so
                // it is neither updated nor returned.
                if (source != null) {
                    WmModuleVersionUdcField change = new WmModuleVersionUdcField();
                    change.setEntityName(dependant.getEntityName());
                    change.setFieldName(dependant.getFieldName());
                    change.setCalcSource(source);
                    changes.add(change);
                    renamed.add(new WmUDCField(dependant.getFieldName(), entity, source, udc.aggregationType()));
                }
            }
        } finally {
            dictionary.clearConnection();
        }
        // All writes come after the finally block, so if any dependant throws while being parsed,
        // nothing is renamed or updated. The order is the rename, then the dependent sources, then
        // the queued name change.
        _remoteApi.changeUDCName(remote, newName, pk);
        _remoteApi.updateUDCSourceInFields(remote, changes);
        _remoteApi.addNameChangeToQueue(remote, newName, pk);
        // When no dependant changes, the array is empty, but the rename above has still been
        // applied.
        return (WmUDCField[]) renamed.toArray(new WmUDCField[renamed.size()]);
    }
}
