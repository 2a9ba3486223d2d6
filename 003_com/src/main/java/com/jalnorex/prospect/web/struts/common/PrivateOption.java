/*
 * Supplies one shared option labelled "personal documents", created on the first getInstance call;
 * its null value becomes the label, and its fresh Object means it equals only options holding that
 * same object.
 */
package com.jalnorex.prospect.web.struts.common;

class PrivateOption extends Option
{
	private static final long serialVersionUID = -430669018042104832L;

	private static PrivateOption instance;	
	
	private PrivateOption()
	{	
		super(PrivateOption.getFolderDomainName(), null, new Object());	
	}
	
	static String getFolderDomainName()
	{
		return "personal documents";
	}
	
	static PrivateOption getInstance()
	{
		if (instance == null){
			instance = new PrivateOption();			
		}	
		return instance;		
	}
	
	public static String getString()
	{
		return PrivateOption.getFolderDomainName();
	}
}
