package com.jalnorex.common.xml;

/**
 * Receives the classes, objects and data members of a schema-described data set as they are
 * read, one event at a time.
 */
public interface SchemaDataClient
{
	public void startClass(String className);

	public void endClass(String className);

	/**
	 * Objects arrive between startClass and endClass of their class, and their data members
	 * between startObject and endObject.
	 */
	public void startObject(String className);

	public void endObject(String className);

	public void setInt(String name, int value);

	public void setString(String name, String value);

	public void setDouble(String name, double value);
}
