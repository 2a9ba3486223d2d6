/*
 * Abstract transfer base that adds a vendor string to the module data it extends, with a copy
 * helper and a text form built on the parent's.
 */
package com.valvalia.pm.vmm.service.spi.descriminator.transfer;

import com.valvalia.pm.vmm.service.spi.inventory.transfer.ExtendModuleData;

/**
 * ExtendModuleData + vendor
 * 
 */
public abstract class ExtendVendorData extends ExtendModuleData
{   
    protected String vendor = null;
    
    /**
     * Copies the inherited module fields through copyModuleFields first, then the vendor, from the
     * source object into this one.
     */
    protected void copyVendorFields(ExtendVendorData e)
    {
        super.copyModuleFields(e);
        vendor = e.vendor;
    }

    public void setVendor(String vendor)
    {
        this.vendor = vendor;
    }

    public String getVendor()
    {
        return vendor;
    }
    
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" (vendor=" + vendor + ")");

        return sb.toString();
    }
}
