package com.jalnorex.prospect.enterprise.api.myProspectClient;

/**
 * This is a value object that represents the key of a section
 */
public class WmSectionPk {
    private int _id;

    /**
     * Default constructor
     */
    public WmSectionPk() {
        _id = 0;
    }
    public WmSectionPk( int sectionId ) {
        _id = sectionId;
    }
    
    /**
     * Method to determine if two instances are equal by value
     */
    public boolean equals( Object otherKey ) {
        if ( this == otherKey ) return true;
        if ( null == otherKey ) return false;
        // Equality depends on the id alone; a key built with the default constructor equals any
        // other key with id 0.
        if ( !(otherKey instanceof WmSectionPk )) return false;
        WmSectionPk otherPagePk = ( WmSectionPk ) otherKey;
        return ( this.getId() == otherPagePk.getId() );
    }


    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals; changing the id while the key is
        // in a hash collection strands it.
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
        // The prefix comes from Object, so two keys with equal ids still produce different
        // strings.
        return ( super.toString() + " -- " + "_id =<" + _id + ">" );
    }
}
