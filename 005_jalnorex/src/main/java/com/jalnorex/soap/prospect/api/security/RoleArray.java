/*
 * Wraps a Role array as a bean, the form that RoleArray_LiteralSerializer reads and writes as
 * repeated value elements.
 */
package com.jalnorex.soap.prospect.api.security;

public class RoleArray
{
  protected Role[] value;
  
  public RoleArray() {}
  
  public RoleArray(Role[] value)
  {
    this.value = value;
  }
  
  public Role[] getValue()
  {
    return this.value;
  }
  
  public void setValue(Role[] value)
  {
    this.value = value;
  }
}
