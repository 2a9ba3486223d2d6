/*
 * A checked exception that carries a kind from PrivatePublicExceptionType and, for some kinds, a
 * folder name; getMessageKey turns the kind into a message resource key for display.
 */
package com.jalnorex.prospect.web.struts.common;

/** 
 * This class defines an exception used in action handling of private and
 * public folders. 
 *  
 */
public class PrivatePublicException extends Exception 
{
	private static final long serialVersionUID = 5665304555223109632L;

	/**
	 * Type of exception.
	 */
	private PrivatePublicExceptionType _type;
	
	/**
	 * In case of exception type = FOLDERNOTWRITABLE or PRIVATEROOTRESTRICTED
	 * this string will hold the name of the folder
	 */
	private String _folderName;
	
	/**
	 * No folder name is kept here, so getFolderName returns null.
	 */
	public PrivatePublicException(PrivatePublicExceptionType type) 
	{
		this._type = type;
	}	
	
	/**
	 * Package-private shortcut: a folder name on its own means that folder was not writable.
	 */
	PrivatePublicException(String folderName)
	{
		this._type = PrivatePublicExceptionType.FOLDERNOTWRITABLE;
		this._folderName = folderName;
	}
	
	public PrivatePublicException(PrivatePublicExceptionType type, String folderName)
	{
		if (PrivatePublicExceptionType.PRIVATEROOTRESTRICTED == type){
			
			this._type = type;
			this._folderName = folderName;
		}
	}
	
	
	public PrivatePublicExceptionType getType()
	{
		return _type;
	}	
	
	/**
	 * Kinds are compared by identity against the shared constants; FOLDERNOTWRITABLE, or no kind
	 * at all, falls through to the general non-writable folder key.
	 */
	public String getMessageKey()
	{
		if(_type == PrivatePublicExceptionType.INTERNALEXCEPTION)
			return "privatepublic.error.internalexception";
		if(_type == PrivatePublicExceptionType.INVALIDFOLDERCHOICE)
			return "privatepublic.error.invalidfolderchoice";
		if(_type == PrivatePublicExceptionType.INVALIDDOCUMENTCHOICE)
			return "privatepublic.error.invaliddocumentchoice";
		if(_type == PrivatePublicExceptionType.PRIVATEROOTRESTRICTED)
			return "privatepublic.error.privaterootrestricted";
		if(_type == PrivatePublicExceptionType.PUBLICROOTRESTRICTED)
			return "privatepublic.error.publicrootrestricted";
		if(_type == PrivatePublicExceptionType.FOLDERUNAVAILABLE)
			return "privatepublic.error.folderunavailable";
		
		return "general.nonwritable_folder";
	}
	
	public String getFolderName()
	{
		return _folderName;
	}
	

}
