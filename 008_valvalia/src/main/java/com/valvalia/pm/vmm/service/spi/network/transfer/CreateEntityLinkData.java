/*
 * Transfer object for one parent-child entity link with a label and parse key, built on the
 * vendor, technology, subsystem and qualifier fields of DescriminateArtifactData. The context is
 * either set explicitly or derived from those fields on demand.
 */
package com.valvalia.pm.vmm.service.spi.network.transfer;

import com.valvalia.pm.vmm.service.spi.descriminator.transfer.DescriminateArtifactData;
import com.valvalia.util.Joiner;

import java.util.ArrayList;
import java.util.List;

public class CreateEntityLinkData extends DescriminateArtifactData {
    
    private String child;
    
    private String parent;
    
    private String context;
    
    private String label;
    
    private String parseKey;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getParent() {
		return parent;
	}

	/**
	 * A parent of "Root" in any letter case is ignored and parent keeps its previous value, null
	 * if never set, so setParent("ROOT") leaves getParent() unchanged.
	 */
	public void setParent( String parent ) {
		if ( ! "Root".equalsIgnoreCase( parent ) )
			this.parent = parent;
	}

	public String getParseKey() {
		return parseKey;
	}

	public void setParseKey(String parseKey) {
		this.parseKey = parseKey;
	}

	public void setChild( String child ) {
        this.child = child;
    }

    public void setContext( String context ) {
        this.context = context;
    }

    /**
     * An explicit context wins; otherwise the non-null vendor, technology, subsystem and qualifier
     * are gathered in that order and joined with "_", so with vendor "v", subsystem "s" and the
     * others null, only v and s reach the joiner.
     */
    public String getContext() {
        if ( this.context != null )
            return this.context;
        
        List list = new ArrayList();
        if ( this.vendor != null )     list.add( this.vendor );
        if ( this.technology != null )  list.add( this.technology );
        if ( this.subsystem != null )   list.add( this.subsystem );
        if ( this.qualifier != null )  list.add( this.qualifier );

        Joiner j = new Joiner( "_" );
        return j.join( list );
    }

    public String getChild() {
        return this.child;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "[ " );
        sb.append( "(child=" + child + ") " );
        sb.append( "(parent=" + parent + ") " ); 
        // Prints the raw context field, not getContext(), so a derived context shows here as null.
        sb.append( "(context= " + context + ") " );
        sb.append( super.toString() );
        sb.append( "(label=" + label + ") " );
        sb.append( "(parseKey=" + parseKey + ") " );
        
        sb.append( " ]" );
        return sb.toString();
    }

}
