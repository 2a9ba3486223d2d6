/*
 * Carries a vendor's full and short name for a vendor creation request, with a case-insensitive
 * comparison on the full name.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

public class AddVendorData {
    private String vendorName;
    private String vendorShortName;

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append("[ ");
        buf.append("(vendorName, " + vendorName + ") ");
        buf.append("(vendorShortName, " + vendorShortName + ") ");
        buf.append(" ]");
        return buf.toString();
    }

    /**
     * Matches on vendorName alone, ignoring case and the short name, so "abc" and "ABC" with
     * different short names compare equal.
     */
    public boolean equals(AddVendorData that) {
        if (this.vendorName.equalsIgnoreCase(that.getVendorName())) {
            return true;
        } else {
            return false;
        }
    }

    public String getVendorShortName() {
        return vendorShortName;
    }

    public void setVendorShortName(String vendorShortName) {
        this.vendorShortName = vendorShortName;
    }

}
