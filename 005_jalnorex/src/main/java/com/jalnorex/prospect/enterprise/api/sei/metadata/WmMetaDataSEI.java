/*
 * Exposes the metadata client API base as a remote endpoint interface.
 */
package com.jalnorex.prospect.enterprise.api.sei.metadata;

import com.jalnorex.prospect.enterprise.api.client.WmMetaDataApiBase;

import java.rmi.Remote;

public interface WmMetaDataSEI
  extends Remote, WmMetaDataApiBase
{}
