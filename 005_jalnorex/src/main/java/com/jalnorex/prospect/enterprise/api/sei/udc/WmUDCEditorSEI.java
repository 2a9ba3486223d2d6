/*
 * Exposes the UDC editor client API base as a remote endpoint interface.
 */
package com.jalnorex.prospect.enterprise.api.sei.udc;

import com.jalnorex.prospect.enterprise.api.client.WmUDCEditorApiBase;

import java.rmi.Remote;

public interface WmUDCEditorSEI
  extends Remote, WmUDCEditorApiBase
{}
