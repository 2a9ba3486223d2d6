package com.jalnorex.soap.prospect.api.document;
import com.sun.xml.rpc.client.StubBase;

// Client stub for the document manager service endpoint interface.
public class DocumentManagerSEI_Stub extends StubBase implements DocumentManagerSEI {
}
