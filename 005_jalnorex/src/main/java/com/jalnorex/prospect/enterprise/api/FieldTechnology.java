package com.jalnorex.prospect.enterprise.api;

/**
 * The class used to represent a single Field Technology.
 * 
 * 
 */
public class FieldTechnology extends FieldTechnologyId
{
    /**
     * Inherits equals and hashCode from FieldTechnologyId, so two instances are equal whenever
     * their names match ignoring case, whatever their description, char or id.
     */
    private static final long serialVersionUID = 4757436177246143205L;
    private String _description;
    /*
     * One-char label used with a \ABBR\ Technology 1.
     */
    private String _techChar;
	
	/** Primary key id for this externally known Field Technology */ 
	private int id;

    // ========================================
    // INTERFACE CREATION
    // ========================================

    /**
     * Default constructor.
     */
    public FieldTechnology()
    {
    }

    /**
     * Copy constructor.
     * 
     * @param other
     *            the object to copy into the newly-created object.
     */
    public FieldTechnology(FieldTechnology other)
    {
        // Copies the technology name; the fields below copy description, char and id.
        super(other);
        _description = other._description;
        _techChar = other._techChar;
        id = other.id;
    }

    // ========================================
    // INTERFACE METHODS
    // ========================================

    /**
     * Gets the description.
     * 
     * @return the description.
     */
    public String getDescription()
    {
        return (_description);
    }

    /**
     * Sets the description.
     * 
     * @param newDescription
     *            the description to set.
     */
    public void setDescription(String newDescription)
    {
        _description = newDescription;
    }

    /**
     * One-char label used with a \ABBR\ Technology 1.
     * 
     * @return the technology char.
     */
    public String getTechnologyChar()
    {
        return (_techChar);
    }

    /**
     * One-char label used with a \ABBR\ Technology 1.
     * 
     * @param newTechChar
     *            the technology char to set.
     */
    public void setTechnologyChar(String newTechChar)
    {
        _techChar = newTechChar;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        StringBuffer msg;

        msg = new StringBuffer();
        msg.append('{');
        // The super call yields the FieldTechnologyId output, so the text nests as
        // {{...,_techName=..}, _description=...}.
        msg.append(super.toString());

        msg.append(", _description=");
        msg.append(_description == null ? "null" : _description);

        msg.append(", _techChar=");
        msg.append(_techChar == null ? "null" : _techChar);

        msg.append('}');

        return (msg.toString());
    }
    
	/**
	 * Primary key id representing an externally given technology.
	 * @return the id
	 */
	public int getId() {
		// Defaults to 0 until it is set.
		return id;
	}

	/**
	 * Set the id in this object.
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
}
