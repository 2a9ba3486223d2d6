/*
 * Wraps the SQLException raised while adding an SQL table function. Its message is assembled
 * directly from the function's data and the cause instead of coming from the localised logger
 * texts.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.transfer.AddSQLTableFunctionData;

import java.sql.SQLException;

public class AddSQLTableFunctionException extends CommandException {
  private static final long serialVersionUID = -1287226684665650968L;
  private AddSQLTableFunctionData data;

  public AddSQLTableFunctionException(SQLException cause, AddSQLTableFunctionData data) {
    super(cause);
    this.data = data;
  }

  @Override
  public String getMessage(){
    // Parts are joined with no separators: the prefix, data.toString(), "Root cause :", then the
    // cause's toString. A null data throws NullPointerException.
    StringBuffer msg = new StringBuffer();
        msg.append("Error creating column ")
      .append(data.toString())
      .append("Root cause :")
      .append(this.getCause());
           return msg.toString();
  }
}
