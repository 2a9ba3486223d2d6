package com.jalnorex.prospect.api.security._arrays.com.jalnorex.prospect.api.security;

import com.jalnorex.prospect.api.security.Group;

/**
 * GroupArray is a complex type for accessing array values via the
 * property field.
 */
public class GroupArray {

  /**
   * May be null when set through the constructor or setValue; the serializer turns a received
   * element with no children into an empty array.
   */
  private Group[] value;

  
  /**
   * Creates a new, empty GroupArray.
   */
  public GroupArray() {
    // Need an empty constructor in order for the JAX-RPC serializers
    // to work.
  }
  
  /**
   * Creates a new GroupArray based on the specific array.
   *
   * @param array An array of Group to use.
   */
  public GroupArray(Group[] array) {
    fromArray(array);
  }

  /*
   * ======================================================================
   * Accessor methods
   * ======================================================================
   */
  
  public void fromArray(Group[] array) {
    // Stores the caller's array reference without copying, so later changes to it show through
    // here.
    this.value = array;
  }
  
  /**
   * Returns the stored array itself, not a copy, so callers share it with this object.
   */
  public Group[] toArray() {
    return this.value;
  }
  public Group[] getValue() {
    return this.value;
  }
  
  public void setValue(Group[] value) {
    this.value = value;
  } 
} // GroupArray
