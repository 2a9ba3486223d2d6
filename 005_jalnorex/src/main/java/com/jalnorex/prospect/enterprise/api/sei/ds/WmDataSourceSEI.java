/*
 * Remote interface that adds no methods of its own. It combines five client API contracts,
 * covering data sources, data source attributes, agent data sources, agent types and agent stats,
 * behind one java.rmi.Remote type.
 */
package com.jalnorex.prospect.enterprise.api.sei.ds;

import com.jalnorex.prospect.enterprise.api.client.WmAgentDataSourceApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmAgentStatsApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmAgentTypeApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceApiBase;
import com.jalnorex.prospect.enterprise.api.client.WmDataSourceAttributeApiBase;

import java.rmi.Remote;

public interface WmDataSourceSEI
  extends Remote,
          WmDataSourceApiBase,
          WmDataSourceAttributeApiBase,
          WmAgentDataSourceApiBase,
          WmAgentTypeApiBase,
          WmAgentStatsApiBase
{
}
