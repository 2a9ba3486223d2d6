/*
 * Describes an external function: its name, database procedure name, return type and arity, given
 * as required plus optional argument counts. check accepts counts from minargs through
 * minargs+optargs inclusive. For example, minargs 2 and optargs 1 accept 2 or 3 arguments and
 * reject 1 or 4. The constructor marks every descriptor deterministic.
 */
package com.jalnorex.common.expressions;

public class WmGeneralFunctionDesc {
  String _name;
  String _procname;
  WmExpNodeType _rettype;
  int _minargs;
  int _optargs;
  boolean _deterministic;

  public WmGeneralFunctionDesc(String name, String procname, WmExpNodeType rettype, int minargs, int optargs) {
    _name = name;
    _procname = procname;
    _rettype = rettype;
    _minargs = minargs;
    _optargs = optargs;
    _deterministic = true;
  }

  public String getName() {
    return _name;
  }
  
  public String getProcName() {
    return _procname;
  }
  
  public int getMinArgs() {
    return _minargs;
  }

  public int getMaxArgs() {
    return _minargs + _optargs;
  }

  public int getOptArgs() {
    return _optargs;
  }
  
  public WmExpNodeType returnType() {
    return _rettype;
  }

  public boolean isDeterministic() {
    return _deterministic;
  }

  public boolean check(int argCount) {
    boolean b = true;
    if ((argCount < this.getMinArgs()) || (argCount > this.getMaxArgs())) b = false;
    return b;
  }

}
