/*
 * Holds the findDefaultGroupForUserByDataSource result, a single GroupId that the no-argument
 * constructor leaves null until setResult or the one-argument constructor supplies it.
 */
package com.jalnorex.prospect.api.security;

public class SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct {
  protected GroupId result;

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct() {
  }

  public SecurityManagerSEI_findDefaultGroupForUserByDataSource_ResponseStruct(GroupId result) {
    this.result = result;
  }

  public GroupId getResult() {
    return result;
  }

  public void setResult(GroupId result) {
    this.result = result;
  }
}
