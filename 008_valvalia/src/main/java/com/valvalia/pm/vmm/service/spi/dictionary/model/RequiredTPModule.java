package com.valvalia.pm.vmm.service.spi.dictionary.model;

/**
 * This class contains information on a means for describing a direct 
 * dependency that a techpack has on another TPModule (techpack)
 */
public class RequiredTPModule extends TPModuleIdentifier
{

  /**
   * variable holding the minimum release of a module that is depended
   * upon.
   * ex if name=base and release=5.0.0.0, then the minimumRelease=5.0.0.0, etc...
   */
  private String minimumRelease;

 
  /**
   * Standard constructor.
   * @param _id Module ID 
   * @param _name Module name
   * @param _release Module release
   * @param _minimumRelease - must be minimum release in dotted notation
   * (i.e. 12.1.0.0).
   */
  public RequiredTPModule(int _id, String _name, String _release, String _minimumRelease) {
      super(_id, _name, _release);
      setMinimumRelease(_minimumRelease);
  }

  /**
   * Use this convenience constructor if the minimumRelease=release used.
   * @param name the name of the required TPModule.
   * @param minRelease the min release of the required TPModule.
   */
  public RequiredTPModule(String name, String minRelease) {
      setName(name);
      setMinimumRelease(minRelease);
      setRelease(minRelease);
  }

  public void setMinimumRelease(String minRelease){
      minimumRelease = minRelease;
  }

  public String getMinimumRelease(){
      return minimumRelease;
  }

  public String toString() {
      return super.toString() + ", MINIMUM_RELEASE=" + minimumRelease;
  }

  /**
   * Non-RequiredTPModule objects, including a plain TPModuleIdentifier, are never equal. hashCode
   * is not overridden, so instances should not be used as hash keys.
   */
  public boolean equals(Object o){

      if (!(o instanceof RequiredTPModule)){
          return false;
      }
      return equals((RequiredTPModule)o);
  }

  /**
   * two RequiredTPModules are equal when 
   * they have the same name, release, and minimumRelease.
   */
  public boolean equals(RequiredTPModule rtpm){

      return getName().equals(rtpm.getName()) &&
          getRelease().equals(rtpm.getRelease()) &&
          minimumRelease.equals(rtpm.minimumRelease);
  }
}
