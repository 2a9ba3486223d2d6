package com.valvalia.pm.vmm.service.spi.dictionary.model;

/**
 * This class identifies a TPModule (a database techpack).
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
public class TPModuleIdentifier
{

  /**
   * -1 means no id has been assigned.
   */
  private int id = -1;
  private String name;
  private String release;


  /**
   * identifies the name and release for this module.
   */
  public TPModuleIdentifier(String _name, String _release)
  {
    name = _name;
    release = _release;
  }

  /**
   * this contructor is the same as above but it will also set the id as the 
   * first argument.
   */
  public TPModuleIdentifier(int _id, String _name, String _release) {
      this(_name, _release);
      id = _id;
  }

  /**
   * this default constructor is provided if the {name, release} cannot be determined
   * at construction time.
   */
  public TPModuleIdentifier() {
      this(-1, null, null);
  }

  public void setName(String _name) {
      name = _name;
  }

  public String getName() {
      return name;
  }

  public String getRelease(){
    return release;
}

  public void setRelease(String _release){
      release = _release;
  }

  public int getID() {
      return id;
  }

  public void setID(int _id){
      id = _id;
  }

  /**
   * Format "NAME=x, RELEASE=y, ID=n"; RequiredTPModule appends its minimum release to it.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("NAME=");
    buf.append(name);
    buf.append(", RELEASE=");
    buf.append(release);
    buf.append(", ID=");
    buf.append(id);
    return buf.toString();
  }
}
