package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.PrivilegeId;

/**
 * PrivilegeIdArray is a complex type for accessing array values via the
 * property field.
 */
public class PrivilegeIdArray {

  /**
   * Array held by reference; it may be null, and nothing here copies or checks it.
   */
  private PrivilegeId[] value;

  
  /**
   * Creates a new, empty PrivilegeIdArray.
   */
  public PrivilegeIdArray() {
    // Need an empty constructor in order for the JAX-RPC serializers
    // to work.
  }
  
  /**
   * Creates a new PrivilegeIdArray based on the specific array.
   *
   * @param array An array of PrivilegeId to use.
   */
  public PrivilegeIdArray(PrivilegeId[] array) {
    fromArray(array);
  }

  /*
   * ======================================================================
   * Accessor methods
   * ======================================================================
   */
  
  public void fromArray(PrivilegeId[] array) {
    // Assigns the reference directly; the constructor goes through here too.
    this.value = array;
  }
  
  /**
   * Gives out the live array rather than a copy.
   */
  public PrivilegeId[] toArray() {
    return this.value;
  }
  public PrivilegeId[] getValue() {
    return this.value;
  }
  
  public void setValue(PrivilegeId[] value) {
    this.value = value;
  } 
} // PrivilegeIdArray
