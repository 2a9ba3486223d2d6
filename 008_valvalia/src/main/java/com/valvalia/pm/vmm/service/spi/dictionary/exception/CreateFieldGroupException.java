package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FieldGroupData;

import java.sql.SQLException;

/**
 * <code>CreateFieldGroupException</code> is thrown if field 
 * groups couldn't be created in the application database.
 */
public class CreateFieldGroupException extends CommandException {
  private static final long serialVersionUID = 4999646556595382341L;
  private final FieldGroupData data;
  
  /**
   *  Constructs a <code>CreateFieldGroupException</code> instance using 
   *  the cause exception associated with 
   *  <code>CreateFieldGroupException</code>. 
   *
   *  @param cause exception object which occurred while adding the field 
   *  groups.
   *  @param data metadata of the field group being created.
   */
  public CreateFieldGroupException(SQLException cause, FieldGroupData data) {
    // The data must not be null, since getMessage calls toString on it.
    super(cause);
    this.data = data;
  }
  
  /**
   * Returns error message in detail.
   * @return detailed error message for the exception.
   */
  @Override
  public String getMessage(){
    StringBuffer msg = new StringBuffer();
        // The output looks like "Error creating field group <data>Root cause :<cause>". There is
        // no space between the parts.
        msg.append("Error creating field group ")
      .append(data.toString())
      .append("Root cause :")
      .append(this.getCause());
           return msg.toString();
  }
}
