package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.Privilege;

/**
 * PrivilegeArray is a complex type for accessing array values via the
 * property field.
 */
public class PrivilegeArray {

  /**
   * Backing array, shared with callers without copying; it may be null unless it came from
   * deserialization.
   */
  private Privilege[] value;

  
  /**
   * Creates a new, empty PrivilegeArray.
   */
  public PrivilegeArray() {
    // Need an empty constructor in order for the JAX-RPC serializers
    // to work.
  }
  
  /**
   * Creates a new PrivilegeArray based on the specific array.
   *
   * @param array An array of Privilege to use.
   */
  public PrivilegeArray(Privilege[] array) {
    fromArray(array);
  }

  /*
   * ======================================================================
   * Accessor methods
   * ======================================================================
   */
  
  public void fromArray(Privilege[] array) {
    // Keeps the reference; changing the passed array later also changes this object's contents.
    this.value = array;
  }
  
  /**
   * Returns the internal array, not a copy, so changes made through it change this object.
   */
  public Privilege[] toArray() {
    return this.value;
  }
  public Privilege[] getValue() {
    return this.value;
  }
  
  public void setValue(Privilege[] value) {
    this.value = value;
  } 
} // PrivilegeArray
