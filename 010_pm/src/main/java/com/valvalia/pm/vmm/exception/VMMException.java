/*
 * Checked exception for vmm code, carrying an optional message or a wrapped SQLException as its
 * cause.
 */
package com.valvalia.pm.vmm.exception;

import java.sql.SQLException;

public class VMMException extends Exception
{

  static final long serialVersionUID = 1171662422924701153L;
  
  public VMMException()
  {
  }
  
  public VMMException(SQLException cause)
  {
    super(cause);
  }
  
  public VMMException(String msg)
  {
    super(msg);
  }
}
