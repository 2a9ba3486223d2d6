/*
 * Holds one database object to archive: its object type, tech pack ID, name and sequence number,
 * with accessors and a one-line text form. Subclasses fix the type by passing a DBObjectType
 * constant to this constructor, so callers give only the ID and name.
 */
package com.valvalia.pm.vmm.service.spi.archive.model;

import com.valvalia.vmm.dbservice.object.DBObjectType;

public class ArchiveData
{
    /**
     * No setter exists, so the type chosen at construction stays for the object's whole life.
     */
    private DBObjectType type;
    protected int        techPackID;
    /**
     * The constructor does not set this; it stays 0 until setSequenceNumber is called.
     */
    protected int        sequenceNumber;
    protected String     name;
    
    
    public ArchiveData(int techPackID, DBObjectType type, String name)
    {
        setTechPackID(techPackID);
        this.type = type;
        setName(name);
    }


    /**
     * @return Returns the type.
     */
    public DBObjectType getType()
    {
        return type;
    }


    /**
     * @return Returns the sequenceNumber.
     */
    public int getSequenceNumber()
    {
        return sequenceNumber;
    }


    /**
     * @param sequenceNumber The sequenceNumber to set.
     */
    public void setSequenceNumber(int sequenceNumber)
    {
        this.sequenceNumber = sequenceNumber;
    }




    
    /**
     * @return Returns the techPackID.
     */
    public int getTechPackID()
    {
        return techPackID;
    }
    
    /**
     * @param techPackID The techPackID to set.
     */
    public void setTechPackID(int techPackID)
    {
        this.techPackID = techPackID;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public String getName()
    {
        return name;
    }

    public String toString()
    {
        // Example: tech pack 5, name "T1" and no sequence set give "TYPE=" plus the type's text,
        // then ", TP_ID=5, NAME=T1, SEQ_NO=0"; a null name prints as null.
        return new String("TYPE="+type+", TP_ID="+techPackID+", NAME="+name+", SEQ_NO="+sequenceNumber);
    }

}
