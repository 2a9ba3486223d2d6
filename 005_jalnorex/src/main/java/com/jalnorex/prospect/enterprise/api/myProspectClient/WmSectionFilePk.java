package com.jalnorex.prospect.enterprise.api.myProspectClient;

/**
 * This is a value object that represents the key of a section file
 */
public class WmSectionFilePk {
    private int _id;

    /**
     * Default constructor
     */
    public WmSectionFilePk() {
        _id = 0;
    }
    public WmSectionFilePk( int sectionId ) {
        _id = sectionId;
    }
    
    /**
     * Method to determine if two instances are equal by value
     */
    public boolean equals( Object otherKey ) {
        if ( this == otherKey ) return true;
        if ( null == otherKey ) return false;
        // Subclasses also pass this check, so a subclass instance with the same id compares equal.
        if ( !(otherKey instanceof WmSectionFilePk )) return false;
        WmSectionFilePk otherPagePk = ( WmSectionFilePk ) otherKey;
        return ( this.getId() == otherPagePk.getId() );
    }


    public int hashCode() {
        // The id itself is the hash, so keys equal by id always hash alike, for example 42 hashes
        // to 42.
        return ( this.getId() );
    }


    public int getId() {
        return _id;
    }


    public void setId(int id) {
        _id = id;
    }

    /**
     * Method to return a string representation of this key
     */
    public String toString() {
        // Object's toString adds the class name and identity hash, so two equal keys print
        // differently.
        return ( super.toString() + " -- " + "_id =<" + _id + ">" );
    }
}
