package com.valvalia.pm.vmm.service.spi.dictionary.model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * This class contains information on a typical TPModule (a database techpack).
 * A TPModule is a noun, it is typically a tangible database table.
 * At the same time, the TPModuleIdentifier is an adjective.  it only identifies a TPModule.
 * So it goes like this, 
 * 1) I have a Techpack that I want to install
 * 2) I install it.
 * 3) The techpack will identify itself to the loader via a TPModuleIdentifier.
 * 4) The loader will return a TPModule holding tangible information lookup by
 *    the TPModuleIdentifier.
 *
 */
public class TPModuleInfo
{

  /**
   * Name, release and id are delegated to this identifier; it is created once and has no setter.
   */
  private TPModuleIdentifier moduleIdentifier;
  private String techpack = null;
  private String version = null;
  /** techpack version on the vendors verison */
  private String vendorVersion = null;
  private String vendorShortName = null;
  private String technology = null;
  private String vendor = null;
  private String subSystem = null;
  /**
   * 0 means unset; fullString skips the date line in that case.
   */
  private long installDate = 0;
  private long lastUpdateTime = 0;
  // A techpack may require, or be depended on by, ONE OR MORE techpacks
  private List requiredTPMList = null;
  private List dependentTPMList = null;
  private String dropFile = null;

  /**
   * SimpleDateFormat is not thread-safe; this per-instance formatter should not be shared across
   * threads.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy HH:mm:ss");

  /**
   * Both lists start empty so addRequiredTPM works without a setter call.
   */
  public TPModuleInfo()
  {
    moduleIdentifier = new TPModuleIdentifier();
    dependentTPMList = new ArrayList();
    requiredTPMList = new ArrayList();
  }

  public TPModuleIdentifier getTPModuleIdentifier()
  {
    return moduleIdentifier;
  }

  public String getDropFile()
  {
    return dropFile;
  }

  public void setDropFile(String dropFileName)
  {
    dropFile = dropFileName;
  }

  public long getInstallDate()
  {
    return installDate;
  }

  public void setInstallDate(long _installDate)
  {
    installDate = _installDate;
  }

  public long getLastUpdateTime()
  {
    return lastUpdateTime;
  }

  public void setLastUpdateTime(long _lastUpdateTime)
  {
    lastUpdateTime = _lastUpdateTime;
  }


  /**
   * Fails with NullPointerException if setRequiredTPMList was given null.
   */
  public void addRequiredTPM(RequiredTPModule requiredTPM)
  {
    requiredTPMList.add(requiredTPM);
  }

  public void setRequiredTPMList(List requiredList)
  {
    requiredTPMList = requiredList;
  }

  public List getRequiredTPMList()
  {
    return requiredTPMList;
  }

  public List getDependentTPMList()
  {
    return dependentTPMList;
  }

  public void setDependentTPMList(List dependencyList)
  {
    dependentTPMList = dependencyList;
  }

  public String getTechnology()
  {
    return technology;
  }

  public void setTechnology(String techs)
  {
    technology = techs;
  }

  public String getName()
  {
    return moduleIdentifier.getName();
  }

  public void setName(String _name)
  {
    moduleIdentifier.setName(_name);
  }

  /** return the techpack version as assigned by the vendor */
  public String getVendorVersion()
  {
    return vendorVersion;
  }

  public void setVendorVersion(String vendorVersion)
  {
    this.vendorVersion = vendorVersion;
  }
  /** return the techpack version */
  public String getVersion()
  {
    return version;
  }

  public void setVersion(String version)
  {
    this.version = version;
  }


  /**
   * @return - returns the vendor (may be null)
   */
  public String getVendor()
  {
    return vendor;
  }

  public void setVendor(String vendor)
  {
    this.vendor = vendor;
  }

  /**
   * @return - returns the vendorShortName (may be null)
   */
  public String getVendorShortName()
  {
    return vendorShortName;
  }

  public void setVendorShortName(String vendorShortName)
  {
    this.vendorShortName = vendorShortName;
  }

  public String getRelease()
  {
    return moduleIdentifier.getRelease();
  }

  public void setRelease(String _release)
  {
    moduleIdentifier.setRelease(_release);
  }

  public String getSubSystem()
  {
    return subSystem;
  }

  public void setSubSystem(String sSystem)
  {
    subSystem = sSystem;
  }

  public String getTechpack()
  {
    return techpack;
  }

  public void setTechpack(String techpack)
  {
    this.techpack = techpack;
  }

  /**
   * Short form is just the identifier; use fullString for all details.
   */
  public String toString()
  {
    return moduleIdentifier.toString();
  }

  public String fullString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append(moduleIdentifier.toString() + "\n");
    buf.append("Techpack:\t\t");
    buf.append(techpack + " (" + version + ")\n");
    buf.append("Technology:\t\t");
    buf.append(technology + "\n");

    if (subSystem != null)
    {
      buf.append("Subsystem:\t\t");
      buf.append(subSystem + "\n");
    }

    buf.append("Vendor:\t\t");
    buf.append(vendor + " (" + vendorShortName + ")\n");
    if (vendorVersion != null)
    {
      buf.append("Vendor Version:\t");
      buf.append(vendorVersion + "\n");
    }


    // Prints the lists with their own toString, with no newline before "DEPENDENT" or "Installed".
    buf.append("REQUIRED ");
    buf.append(requiredTPMList);

    buf.append("DEPENDENT ");
    buf.append(dependentTPMList);
    if (installDate != 0)
    {
      // Time is shown in the default time zone.
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(installDate);
      buf.append("Installed : \t\t");
      buf.append(dateFormat.format(cal.getTime()) + "\n");
    }

    if (lastUpdateTime != 0)
    {
      Calendar cal = Calendar.getInstance();
      cal.setTimeInMillis(lastUpdateTime);
      buf.append("Updated: \t\t");
      buf.append(dateFormat.format(cal.getTime()) + "\n");
    }
    return buf.toString();
  }

  public int getID()
  {
    return moduleIdentifier.getID();
  }

  public void setID(int id)
  {
    moduleIdentifier.setID(id);
  }
}
