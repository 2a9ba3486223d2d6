/*
 * Contract for building and removing network model data for a third-party module. Contexts,
 * entities and links are each created in bulk from arrays of transfer objects, and context and
 * link failures surface as exceptions that keep the offending item. Entity deletion and instance
 * rebinding take the module info itself, and setTPModuleInfo hands a module info to the
 * implementation.
 */
package com.valvalia.pm.vmm.service.spi.network;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.network.exception.ContextCreationException;
import com.valvalia.pm.vmm.service.spi.network.exception.CreateEntityLinkException;
import com.valvalia.pm.vmm.service.spi.network.exception.DeleteEntityException;
import com.valvalia.pm.vmm.service.spi.network.exception.DeleteInstanceException;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityContextData;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityData;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityLinkData;

public interface NetworkService {

    public void createEntityContexts( CreateEntityContextData[] vendorContext ) throws ContextCreationException;

    public void createEntities( CreateEntityData[] entitycreates ) throws VMMException;

    public void createEntityLinks( CreateEntityLinkData[] entitycreates ) throws CreateEntityLinkException;

    public void deleteEntities( TPModuleInfo data ) throws DeleteEntityException;

    public void rebindInstances( TPModuleInfo data ) throws DeleteInstanceException;


    public void setTPModuleInfo( TPModuleInfo data );
}
