/*
 * Gathers seven client API base interfaces into one interface that also extends java.rmi.Remote,
 * so one remote endpoint carries all their methods.
 */
package com.jalnorex.prospect.enterprise.api.sei.mapping;

import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseEntityApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseFieldApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmInstanceApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionEntityApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionFieldApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmModuleVersionMappingApiBase;

import java.rmi.Remote;

/**
 * Declares no methods of its own; its whole contract is the union of the listed base interfaces.
 */
public interface WmEnterpriseMappingSEI
  extends Remote, WmEnterpriseEntityApiBase, WmEnterpriseFieldApiBase, WmInstanceApiBase, WmModuleVersionApiBase, WmModuleVersionEntityApiBase, WmModuleVersionFieldApiBase,
  WmModuleVersionMappingApiBase
{}
