/*
 * Defines a fixed set of seven exception kinds as shared constants, each with an int code and a
 * name, in the typesafe-enum style. Callers compare instances by identity, look one up by name
 * through valueOf, or list them all with enumerate. Both lookups use one table that is filled when
 * the class loads.
 */
package com.jalnorex.prospect.web.struts.common;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

public class PrivatePublicExceptionType implements Serializable
{
	private static final long serialVersionUID = 9033722373032407048L;

	public static final int INTERNALEXCEPTION_TYPE = 0;

	public static final PrivatePublicExceptionType INTERNALEXCEPTION = new PrivatePublicExceptionType(INTERNALEXCEPTION_TYPE, "InternalException");

	public static final int INVALIDFOLDERCHOICE_TYPE = 1;

	public static final PrivatePublicExceptionType INVALIDFOLDERCHOICE = new PrivatePublicExceptionType(INVALIDFOLDERCHOICE_TYPE, "InvalidFolderChoice");

	public static final int INVALIDDOCUMENTCHOICE_TYPE = 2;

	public static final PrivatePublicExceptionType INVALIDDOCUMENTCHOICE = new PrivatePublicExceptionType(INVALIDDOCUMENTCHOICE_TYPE, "InvalidDocumentChoice");

	public static final int FOLDERNOTWRITABLE_TYPE = 3;

	public static final PrivatePublicExceptionType FOLDERNOTWRITABLE = new PrivatePublicExceptionType(FOLDERNOTWRITABLE_TYPE, "FolderNotWritable");	
	
	public static final int PRIVATEROOTRESTRICTED_TYPE = 4;

	public static final PrivatePublicExceptionType PRIVATEROOTRESTRICTED = new PrivatePublicExceptionType(PRIVATEROOTRESTRICTED_TYPE, "PrivateRootRestricted");	

	public static final int PUBLICROOTRESTRICTED_TYPE = 5;

	public static final PrivatePublicExceptionType PUBLICROOTRESTRICTED = new PrivatePublicExceptionType(PUBLICROOTRESTRICTED_TYPE, "PublicRootRestricted");	

	public static final int FOLDERUNAVAILABLE_TYPE = 6;

	public static final PrivatePublicExceptionType FOLDERUNAVAILABLE = new PrivatePublicExceptionType(FOLDERUNAVAILABLE_TYPE, "FolderUnavailale");	
	
	/**
	 * This initializer must stay below the constants: static fields are set in source order, so
	 * moving it above them would put nulls in the table.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;

	private String stringValue = null;
	
	/** This private constructor forces all appropriated instantiation to be done within the class */
	private PrivatePublicExceptionType(int type, String value)
	{
		this.type = type;
		this.stringValue = value;
	}

	/**
	 * Returns the table's values, so the order follows the Hashtable and not the int codes.
	 */
	public static Enumeration enumerate()
	{
		return _memberTable.elements();
	}

	public int getType()
	{
		return type;
	}

	private static Hashtable init()
	{
		Hashtable members = new Hashtable();
		// Each key must match its constant's string value exactly, since valueOf looks up by that
		// name and toString returns it.
		members.put("InternalException", INTERNALEXCEPTION);
		members.put("InvalidFolderChoice", INVALIDFOLDERCHOICE);
		members.put("InvalidDocumentChoice", INVALIDDOCUMENTCHOICE);
		members.put("FolderNotWritable", FOLDERNOTWRITABLE);
		members.put("PrivateRootRestricted", PRIVATEROOTRESTRICTED);
		members.put("PublicRootRestricted", PUBLICROOTRESTRICTED);
		members.put("FolderUnavailale", FOLDERUNAVAILABLE);
		return members;
	}

	public String toString()
	{
		return stringValue;
	}

	/**
	 * Null or unknown names throw IllegalArgumentException rather than returning null; for example
	 * valueOf("FolderNotWritable") returns FOLDERNOTWRITABLE, while valueOf("foldernotwritable")
	 * fails because the lookup is case-sensitive.
	 */
	public static PrivatePublicExceptionType valueOf(String string)
	{
		Object obj = null;

		if (string != null)
		{
			obj = _memberTable.get(string);
		}

		if (obj == null)
		{
			String err = "'" + string + "' is not a valid PrivatePublicExceptionType";
			throw new IllegalArgumentException(err);
		}

		return (PrivatePublicExceptionType) obj;
	}

}
