/*
 * A Document whose type is limited to five dashboard names and which carries its XML payload as a
 * plain string.
 */
package com.jalnorex.prospect.api.view.dashboard;

import com.jalnorex.prospect.api.document.Document;

public class DashboardDocument extends Document
{
	private static final long serialVersionUID = 5026056617974631024L;

	private String xmlPayload;

	public DashboardDocument()
	{	
		// The default type passes through the overriding check below, which accepts it.
		setDocumentType("BTSTechOps");	
	}

	@Override
	public void setDocumentType(String type) 
	{
		// Comparisons are case-sensitive, and null or any other value throws before the parent's
		// type is changed.
		if ( !"BTSTechOps".equals(type) &&
			 !"BTSTechPerf".equals(type) &&
			 !"SwitchTechPerf".equals(type) &&
			 !"OpsManager".equals(type) &&
			 !"SplashGlobal".equals(type))
		{
			throw new IllegalArgumentException ("documentType=<"+type+">");
		}
		super.setDocumentType(type);
	}

	public String getXmlPayload() 
	{
		return xmlPayload;
	}

	public void setXmlPayload(String xmlPayload) 
	{
		this.xmlPayload = xmlPayload;
	}
}
