package com.jalnorex.soap.prospect.api.availability;

/**
 * 
 * The summary of available remote files.
 * 
 */
public class RemoteAvailabilitySummary
{

	/**
	 * 
	 * The file types
	 * 
	 */
	protected AvailableRemoteFileType[] fileTypes;

	/**
	 * No-argument constructor, which the literal serializer uses before filling fields through
	 * setters.
	 */
	public RemoteAvailabilitySummary()
	{
		// empty
	}

	/**
	 * The array is stored as given, not copied, so later changes by the caller show through.
	 */
	public RemoteAvailabilitySummary(AvailableRemoteFileType[] fileTypes)
	{
		this.fileTypes = fileTypes;
	}

	/**
	 * Gets the file types.
	 * 
	 * @return The file types.
	 */
	public AvailableRemoteFileType[] getFileTypes()
	{
		return fileTypes;
	}

	/**
	 * Sets the file types.
	 * 
	 * @param fileTypes
	 *            The file types.
	 */
	public void setFileTypes(final AvailableRemoteFileType[] fileTypes)
	{
		this.fileTypes = fileTypes;
	}

}
