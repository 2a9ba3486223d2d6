/*
 * Remote interface that adds no methods of its own, exposing WmAgentActivityApiBase through
 * java.rmi.Remote.
 */
package com.jalnorex.prospect.enterprise.api.sei.agent;

import com.jalnorex.prospect.enterprise.api.client.WmAgentActivityApiBase;

import java.rmi.Remote;

public interface WmAgentActivitySEI
  extends Remote, WmAgentActivityApiBase
{
}
