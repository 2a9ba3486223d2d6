/*
 * Joins the enterprise entity, field and instance operations and the module-version,
 * module-version entity, field and mapping operations with EJBObject into one remote session
 * interface.
 */
package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

public interface WmEnterpriseMappingSession
    extends WmEnterpriseEntityApiBase, WmEnterpriseFieldApiBase, WmInstanceApiBase, WmModuleVersionApiBase,
    WmModuleVersionEntityApiBase, WmModuleVersionFieldApiBase, WmModuleVersionMappingApiBase, EJBObject
{
}
