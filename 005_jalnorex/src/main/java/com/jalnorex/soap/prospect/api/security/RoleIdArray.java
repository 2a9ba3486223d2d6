/*
 * Wraps a RoleId array as a bean. Its elements may also be Role instances, since Role extends
 * RoleId.
 */
package com.jalnorex.soap.prospect.api.security;

public class RoleIdArray
{
  protected RoleId[] value;
  
  public RoleIdArray() {}
  
  public RoleIdArray(RoleId[] value)
  {
    this.value = value;
  }
  
  public RoleId[] getValue()
  {
    return this.value;
  }
  
  public void setValue(RoleId[] value)
  {
    this.value = value;
  }
}
