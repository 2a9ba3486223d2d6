/*
 * Combines the data-source, attribute, agent-type, agent-data-source and agent-stats operations
 * with EJBObject into one remote session interface.
 */
package com.jalnorex.prospect.enterprise.api.client;

import javax.ejb.EJBObject;

public interface WmDataSourceSession
    extends WmDataSourceApiBase, WmDataSourceAttributeApiBase, WmAgentTypeApiBase, WmAgentDataSourceApiBase, WmAgentStatsApiBase, EJBObject
{
}
