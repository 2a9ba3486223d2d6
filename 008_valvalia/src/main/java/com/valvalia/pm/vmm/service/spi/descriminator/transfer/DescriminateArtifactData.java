/*
 * Transfer object that adds technology, subsystem and qualifier strings to the vendor and module
 * fields it inherits; all three start as null until their setters are called.
 */
package com.valvalia.pm.vmm.service.spi.descriminator.transfer;

/**
 * ExtendVendorData + technology, subsystem and qualifier
 * 
 */
public class DescriminateArtifactData extends ExtendVendorData
{
    protected String technology = null;

    protected String subsystem = null;

    protected String qualifier = null;

    public String getQualifier()
    {
        return qualifier;
    }

    public void setQualifier(String qualifier)
    {
        this.qualifier = qualifier;
    }

    public String getSubsystem()
    {
        return subsystem;
    }

    public void setSubsystem(String subSystem)
    {
        this.subsystem = subSystem;
    }

    public String getTechnology()
    {
        return technology;
    }

    public void setTechnology(String technology)
    {
        this.technology = technology;
    }

    public String toString()
    {
        // Builds on the parent text, so module and vendor parts come first; with technology "T"
        // and the rest unset the result ends " (technology=T) (subsystem=null) (qualifier=null)".
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString());
        sb.append(" (technology=" + technology + ")");
        sb.append(" (subsystem=" + subsystem + ")");
        sb.append(" (qualifier=" + qualifier + ")");

        return sb.toString();
    }

}
