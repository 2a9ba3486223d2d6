package com.jalnorex.soap.prospect.api.availability;

/**
 * 
 * A wrapper around an array of remote file types.
 * 
 */
public class RemoteFileTypeArray
{

	/**
	 * 
	 * The remote file types.
	 * 
	 */
	protected RemoteFileType[] value;

	/**
	 * No-argument constructor; value stays null until it is set.
	 */
	public RemoteFileTypeArray()
	{
			// empty
	}

	/**
	 * The array is kept by reference, not copied.
	 */
	public RemoteFileTypeArray(final RemoteFileType[] value)
	{
		this.value = value;
	}

	/**
	 * Gets the value.
	 * 
	 * @return The value.
	 */
	public RemoteFileType[] getValue()
	{
		return value;
	}

	/**
	 * Sets the value.
	 * 
	 * @param value
	 *            The value.
	 */
	public void setValue(final RemoteFileType[] value)
	{
		this.value = value;
	}

}
