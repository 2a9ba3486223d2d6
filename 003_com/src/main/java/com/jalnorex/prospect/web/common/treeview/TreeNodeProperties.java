/*
 * Looks up a node's properties by name; the constants give common property keys and a date-time
 * pattern string.
 */
package com.jalnorex.prospect.web.common.treeview;

public
interface TreeNodeProperties
{
	public static final String NAME = "name";
	public static final String OWNER = "owner";
	public static final String CREATED = "created";
	public static final String MODIFIED = "modified";
	public static final String TYPE = "type";
	
	public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	public Object getProperty(String propertyName);
}
