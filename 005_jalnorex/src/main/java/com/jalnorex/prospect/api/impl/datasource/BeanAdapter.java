/*
 * Converts data source beans in both directions between the enterprise Wm types and the public
 * api.datasource types, using only static methods. The array and single-value readers turn null
 * input into an empty array or null, and ids carry nothing but the name. The value converters copy
 * each field one to one, except for a few flags whose sense is renamed or inverted.
 */
package com.jalnorex.prospect.api.impl.datasource;

import com.jalnorex.prospect.api.datasource.DataSource;
import com.jalnorex.prospect.api.datasource.DataSourceAttribute;
import com.jalnorex.prospect.api.datasource.DataSourceId;
import com.jalnorex.prospect.enterprise.api.WmApiAttribute;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmDataSourceValue;

public abstract class BeanAdapter {

    public static DataSourceId[] adaptFromKeys(WmDataSourceValue[] dsList) {
        // Null input gives an empty array, so callers can loop over the result without a null
        // check.
        if (dsList == null) {
            return new DataSourceId[0];
        }

        DataSourceId[] keys = new DataSourceId[dsList.length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = new DataSourceId();
            // A null entry still gets an id object, with a null name, so positions line up with
            // the input.
            keys[i].setName(dsList[i] != null? dsList[i].getName() : null);
        }

        return keys;
    }

    public static WmDataSourcePk adaptToPk(DataSourceId id) {
        if (id == null) return null;
        return new WmDataSourcePk(id.getName());
    }

    public static DataSourceId adaptFromPk(WmDataSourcePk pk) {
        if (pk == null) return null;

        DataSourceId id = new DataSourceId();
        id.setName(pk.getName());
        return id;
    }

    public static DataSource[] adaptFromValues(WmDataSourceValue[] dsList) {
        if (dsList == null) {
            return new DataSource[0];
        }

        DataSource[] values = new DataSource[dsList.length];
        for (int i = 0; i < values.length; i++) {
            // Null entries map to null through adaptFromValue, so the output keeps the input's
            // length and order.
            values[i] = adaptFromValue(dsList[i]);
        }

        return values;
    }

    public static DataSource adaptFromValue(WmDataSourceValue value) {
        if (value == null) return null;
        DataSource dsVal = new DataSource();
        dsVal.setId(new DataSourceId(value.getName()));
        dsVal.setActive(value.isActive());
        dsVal.setDeleted(value.isDeleted());
        // Flag names differ between the two beans. associatedWithLocalServer takes
        // isConfiguredOnEnterpriseServer, localServer takes isEnterpriseServer, and remoteServer
        // is the inverse of isLocal, so a value with local true becomes remoteServer false.
        dsVal.setAssociatedWithLocalServer(value.isConfiguredOnEnterpriseServer());
        dsVal.setDbPassword(value.getDbPassword());
        dsVal.setDbUser(value.getDbUser());
        dsVal.setDescription(value.getDescription());
        dsVal.setLocalServer(value.isEnterpriseServer());
        dsVal.setFxDsPort(value.getFxDsPort());
        dsVal.setWmPmAdminPort(value.getWmpmAdminPort());
        dsVal.setHostName(value.getHostName());
        dsVal.setJdbcUrl(value.getJDBCUrl());
        dsVal.setRemoteServer(!value.isLocal());
        dsVal.setMaxAgents(value.getMaxAgents());
        dsVal.setMaxTrafficAgentFetchHours(value.getMaxFetchHours());
        dsVal.setTimeZoneOffsetFromLocal(value.getCurrentTimeZoneOffset());
        dsVal.setGroupSecurity(value.isGroupSecurity());

        return dsVal;
    }

    public static WmDataSourceValue adaptToValue(DataSource dsVal) {
        if (dsVal == null) return null;

        WmDataSourceValue wmVal = new WmDataSourceValue();
        // getId() is dereferenced without a check, so any DataSource passed here needs a non-null
        // id.
        wmVal.setName(dsVal.getId().getName());
        wmVal.setDataSourcePk();
        wmVal.setActive(dsVal.isActive());
        wmVal.setDeleted(dsVal.isDeleted());
        // Mirrors adaptFromValue: local is true here when remoteServer is false, so this flag
        // survives a round trip unchanged.
        wmVal.setLocal(!dsVal.isRemoteServer());
        wmVal.setConfiguredOnEnterpriseServer(dsVal.isAssociatedWithLocalServer());
        wmVal.setDbPassword(dsVal.getDbPassword());
        wmVal.setDbUser(dsVal.getDbUser());
        wmVal.setDescription(dsVal.getDescription());
        wmVal.setEnterpriseServer(dsVal.isLocalServer());
        wmVal.setFxDsPort(dsVal.getFxDsPort());
        wmVal.setWmpmAdminPort(dsVal.getWmPmAdminPort());
        wmVal.setHostName(dsVal.getHostName());
        wmVal.setJDBCUrl(dsVal.getJdbcUrl());
        wmVal.setMaxAgents(dsVal.getMaxAgents());
        wmVal.setMaxFetchHours(dsVal.getMaxTrafficAgentFetchHours());
        wmVal.setCurrentTimeZoneOffset(dsVal.getTimeZoneOffsetFromLocal());
        wmVal.setGroupSecurity(dsVal.isGroupSecurity());

        return wmVal;
    }

    public static DataSourceAttribute adaptAttribute(WmApiAttribute attr) {
        // There is no null check, so attr must be non-null; which overload runs is picked by the
        // argument's static type.
        return new DataSourceAttribute(attr.getName(), attr.getValue());
    }

    public static WmApiAttribute adaptAttribute(DataSourceAttribute attr) {
        return new WmApiAttribute(attr.getName(), attr.getValue());
    }
}
