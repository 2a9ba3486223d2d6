package com.jalnorex.prospect.enterprise.api.myProspectClient;

import com.jalnorex.prospect.enterprise.folder.client.WmDocumentForeignKey;

/**
 * This is a value object that represents the key of a "My Favorites" page
 */
public class WmPagePk extends WmDocumentForeignKey {
	private static final long serialVersionUID = -6534566191344988300L;

	/**
     * Default constructor
     */
    public WmPagePk() {
        // A page key with id 0 still carries the "My Favorites" type, so it never has a null or
        // other type.
        this( 0 );
    }
    
    public WmPagePk( int pageId ) {
    	super( pageId, "My Favorites" );
    }
    
    /**
     * Set the document type.  This method will throw an exception if you try to set the type
     * to anything but "My Favorites".
     */
    public void setDocumentType( String docType ) {
    	// Only the exact, case-sensitive string passes; null or any other type throws and leaves
    	// the current type unchanged.
    	if( "My Favorites".equals( docType ) ) {
    		super.setDocumentType( docType );
    	}
    	else {
    		throw new IllegalArgumentException();
    	}
    }
}
