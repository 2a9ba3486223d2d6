/*
 * Wraps the SQLException raised while adding a stored procedure. Its message is built from the
 * procedure's data and the cause, not from a localised logger text.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.transfer.AddStoredProcedureData;

import java.sql.SQLException;

public class AddStoredProcedureException extends CommandException {
  private static final long serialVersionUID = -6520882158087722786L;
  private AddStoredProcedureData data;

  public AddStoredProcedureException(SQLException cause, AddStoredProcedureData aData) {
    super(cause);
    data = aData;
  }

  @Override
  public String getMessage(){
    // Same layout as the table-function message, with no separators between parts; a null data
    // throws NullPointerException.
    StringBuffer msg = new StringBuffer();
        msg.append("Error creating column ")
      .append(data.toString())
      .append("Root cause :")
      .append(this.getCause());
           return msg.toString();
  }
}
