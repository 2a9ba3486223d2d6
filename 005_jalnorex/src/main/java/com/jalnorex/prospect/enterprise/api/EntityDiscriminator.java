package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
 * The vendor, technology, subsystem and qualifier are intended to qualify the
 * exact subsystem of interest for which a "stream of work" is being requested ...
 * for example, a Logger may want a stream for (Alcatel, SS7TT, TCAP, M3UA) and 
 * that may simply be qualified by intent or process to which the log information 
 * is intended.
 *   
 */
public class EntityDiscriminator implements Serializable
{
	private static final long serialVersionUID = -8186224159011001364L;

	/** 
	 * The generated unique id associated with this instance.
	 */
	private int id;
	
	/**
	 * Often we do multiple queries to internal tables for each information
	 * retrieval operation.  Having error free access to the id mappings
	 * can speed things along.
	 */
	private int vendorId;
	private int techId;
	private int qualId;
	private int subsysId;
	
	/** 
	 * A typical discriminator stack maps from the leaf to root the following
	 * Example: vendorStack.pop == Alcatel, technologyStack.pop == 5ESS4,
	 * subsystemStack.pop == TCAP, qualifierStack.pop == "m3ua link out" 
	 */
	private String vendor;
	private String technology;
	private String qualifier;
	private String subsystem;
	
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	
	public String getQualifier() { return qualifier; }
	public void setQualifier(String qualifier) { this.qualifier = qualifier; }

	public String getSubsystem() { return subsystem; }
	public void setSubsystem(String subsystem) { this.subsystem = subsystem; }
	
	public String getTechnology() { return technology; }
	public void setTechnology(String technology) { this.technology = technology; }

	public String getVendor() { return vendor; }
	public void setVendor(String vendor) { this.vendor = vendor; }

	/**
	 * Sums the hash codes of the four name fields and treats null as zero, so it matches equals.
	 * The id fields are left out on purpose, because equals ignores them too.
	 */
	public int hashCode()
	{
		int code=0;
		if (vendor != null)
			code+=vendor.hashCode();
		if (technology != null )
			code+= technology.hashCode();
		if (qualifier != null )
			code+= qualifier.hashCode();
		if (subsystem != null )
			code+= subsystem.hashCode();			
		return code;
	}
	
	/**
	 * Equal when vendor, technology, subsystem and qualifier all match, with null equal only to
	 * null. The id and the numeric ids never count.
	 */
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (!(obj instanceof EntityDiscriminator))
			return false;
		EntityDiscriminator c = (EntityDiscriminator)obj;
		if ((vendor != c.vendor) && ((vendor == null) || !vendor.equals(c.vendor)))
			return false;
		if ((technology != c.technology) && ((technology == null) || !technology.equals(c.technology)))
			return false;
		if ((subsystem != c.subsystem) && ((subsystem == null) || !subsystem.equals(c.subsystem)))
			return false;
		if ((qualifier != c.qualifier) && ((qualifier == null) || !qualifier.equals(c.qualifier)))
			return false;
		return true;
	}

    /**
     * A null field here acts as a wildcard. Each non-null field must equal the field in c. For
     * example, vendor "X" with every other field null matches any c whose vendor is "X". Throws if
     * c is null and any field here is set.
     */
    public boolean isSubContext (EntityDiscriminator c)
	{	
    	if ((vendor!=null) && !vendor.equals(c.vendor))
    		return false;
    	if ((technology!=null)&& !technology.equals(c.technology))
    		return false;
    	if ((qualifier!=null)&& !qualifier.equals(c.qualifier))
    		return false;
    	if ((subsystem!=null)&& !subsystem.equals(c.subsystem))
    		return false;
    	return true;
	}

	public String toString()
	{
        StringBuffer s = new StringBuffer();
        // The id is printed only when it is positive, so an unsaved instance with id 0 shows no
        // id.
        if (id > 0)
        {
        	s.append("id = [");
        	s.append(id);
        	s.append("] ");
        }
        s.append("vendor = [");		
        // Null fields print as placeholder words, so the output cannot tell null apart from a
        // stored value with the same text.
        s.append((vendor==null)?"Neutral":vendor);
 
        s.append("] tech = [");			
        s.append((technology==null)?"Generic":technology);

		s.append("] subsystem = [");			
        s.append((subsystem==null)?"n/a":subsystem);

		s.append("] qualifier = [");			
        s.append((qualifier==null)?"n/a":qualifier);
        s.append("]");
        return s.toString();
	}
	public int getQualId() { return qualId;  }
	public void setQualId(int qualId) { this.qualId = qualId; 	}
	public int getSubsysId() { return subsysId;  }
	public void setSubsysId(int subsysId) { this.subsysId = subsysId; }
	public int getTechId() { return techId; }
	public void setTechId(int techId) { this.techId = techId; }
	public int getVendorId() { return vendorId; }
	public void setVendorId(int vendorId) { this.vendorId = vendorId;	}
}
