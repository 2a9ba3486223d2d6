package com.jalnorex.soap.prospect.api.availability;

/**
 * 
 * A representation of a remote file's type.
 * 
 */
public class RemoteFileType
{

    /**
     * 
     * The name of the entity type the file represents.
     * 
     */
    protected String entityName;

    /**
     * 
     * The file's time frequency tag.
     * 
     */
    protected String frequencyTag;

    /**
     * 
     * The name of the file type.
     * 
     */
    protected String name;

    /**
     * No-argument constructor for bean-style creation before the setters run.
     */
    public RemoteFileType()
    {
        // empty
    }

    /**
     * Arguments are stored as given, with no checks, so nulls are kept. Note the order:
     * entityName, frequencyTag, then name.
     */
    public RemoteFileType(final String entityName, final String frequencyTag,
            final String name)
    {
        this.entityName = entityName;
        this.frequencyTag = frequencyTag;
        this.name = name;
    }

    /**
     * Gets the entity name.
     * 
     * @return The entity name.
     */
    public String getEntityName()
    {
        return entityName;
    }

    /**
     * Sets the entity name.
     * 
     * @param entityName
     *            The entity name.
     */
    public void setEntityName(final String entityName)
    {
        this.entityName = entityName;
    }

    /**
     * Gets the frequency tag.
     * 
     * @return The frequency tag.
     */
    public String getFrequencyTag()
    {
        return frequencyTag;
    }

    /**
     * Sets the frequency tag.
     * 
     * @param frequencyTag
     *            The frequency tag.
     */
    public void setFrequencyTag(final String frequencyTag)
    {
        this.frequencyTag = frequencyTag;
    }

    /**
     * Gets the name.
     * 
     * @return The name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Sets the name.
     * 
     * @param name
     *            The name.
     */
    public void setName(final String name)
    {
        this.name = name;
    }

}
