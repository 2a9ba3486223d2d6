/*
 * Vendor record whose id and name live in the inherited WmNamedId fields. The vendor-named
 * accessors only forward to getId, setId, getName and setName, and the class itself adds just an
 * abbreviation.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

/**
* 
* This POJO holds the id, name and abbreviation of a vendor.
* 
*/
public final class WmVendorInformation extends WmNamedId implements Serializable {
	
	private static final long serialVersionUID = -8186224159011001463L;

	private String vendorAbbrev;

    
	@Override
	public boolean equals(Object other) {
		// Equality is decided entirely by WmNamedId, so the abbreviation never affects it.
		return super.equals(other);
	}
	
	public String toString() {
		StringBuffer msg = new StringBuffer("Vendor id=[");
		// Reads the inherited id and name fields directly; a null name or abbreviation prints as
		// null inside the brackets.
		msg.append(id);
		msg.append("], name=[");
		msg.append(name);
		msg.append("], abbreviation=[");
		msg.append(vendorAbbrev);
		msg.append("]");
		return msg.toString();
	}
	
	public final String getVendorAbbrev() {
		return vendorAbbrev;
	}
	
	public final void setVendorAbbrev(String vendorAbbrev) {
		this.vendorAbbrev = vendorAbbrev;
	}
	
	/**
	 * Same value as getId; setting it through either accessor changes both views.
	 */
	public final int getVendorId() {
		return getId();
	}
	
	public final void setVendorId(int vendorId) {
		setId(vendorId);
	}
	
	public final String getVendorName() {
		return getName();
	}
	
	public final void setVendorName(String vendorName) {
		setName(vendorName);
	}
	
}
