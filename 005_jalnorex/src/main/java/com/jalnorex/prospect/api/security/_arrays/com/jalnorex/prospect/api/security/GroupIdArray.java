package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.GroupId;

/**
 * GroupIdArray is a complex type for accessing array values via the
 * property field.
 */
public class GroupIdArray {

  /**
   * Holds the caller's array as it is; it may be null, although deserialization always sets a
   * non-null array.
   */
  private GroupId[] value;

  
  /**
   * Creates a new, empty GroupIdArray.
   */
  public GroupIdArray() {
    // Need an empty constructor in order for the JAX-RPC serializers
    // to work.
  }
  
  /**
   * Creates a new GroupIdArray based on the specific array.
   *
   * @param array An array of GroupId to use.
   */
  public GroupIdArray(GroupId[] array) {
    fromArray(array);
  }

  /*
   * ======================================================================
   * Accessor methods
   * ======================================================================
   */
  
  public void fromArray(GroupId[] array) {
    // No copy is made; the caller and this object share one array.
    this.value = array;
  }
  
  /**
   * Same as getValue; both return the live stored array.
   */
  public GroupId[] toArray() {
    return this.value;
  }
  public GroupId[] getValue() {
    return this.value;
  }
  
  public void setValue(GroupId[] value) {
    this.value = value;
  } 
} // GroupIdArray
