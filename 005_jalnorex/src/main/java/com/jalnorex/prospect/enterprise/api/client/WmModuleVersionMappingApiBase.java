/*
 * Declares the remote operations for reading, creating, updating and removing the entity mappings
 * and field mappings of a module version. Each method takes the definition module version and a
 * module version group as its first two arguments. Each method may throw LocalizedException or
 * RemoteException, so callers must handle both.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmEntityMapping;
import com.jalnorex.prospect.enterprise.api.WmFieldMapping;
import com.jalnorex.prospect.enterprise.api.WmModuleVersion;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionGroup;

import java.rmi.RemoteException;

public interface WmModuleVersionMappingApiBase {

    public WmEntityMapping[] getEntityMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup) throws LocalizedException, RemoteException;
    public WmFieldMapping[] getFieldMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup) throws LocalizedException, RemoteException;
    /**
     * Returns a WmEntityMapping built from the given mapping and target entity, while
     * createEntityMapping returns nothing.
     */
    public WmEntityMapping updateEntityMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup, WmEntityMapping entityMapping, WmApiEntity targetEntity) throws LocalizedException, RemoteException;
    /**
     * Mirrors updateEntityMapping for fields, taking a WmApiField as the target and returning a
     * WmFieldMapping.
     */
    public WmFieldMapping updateFieldMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup, WmFieldMapping fieldMapping, WmApiField targetField) throws LocalizedException, RemoteException;
    public void removeEntityMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup, WmEntityMapping entityMapping) throws LocalizedException, RemoteException;
    public void removeFieldMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup moduleEntityGroup, WmFieldMapping fieldMapping) throws LocalizedException, RemoteException;
    /**
     * Takes a group parameter named rootModuleEntityGroup, where the get, update and remove
     * methods take moduleEntityGroup.
     */
    public void createEntityMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup rootModuleEntityGroup, WmEntityMapping mapping) throws LocalizedException, RemoteException;
    public void createFieldMapping(WmModuleVersion definitionModuleVersion, WmModuleVersionGroup rootModuleEntityGroup, WmFieldMapping mapping) throws LocalizedException, RemoteException;
}
