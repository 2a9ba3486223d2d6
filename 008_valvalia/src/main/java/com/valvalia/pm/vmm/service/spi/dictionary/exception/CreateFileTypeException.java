package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FileTypeData;

import java.sql.SQLException;

/**
 * <code>CreateFileTypeException</code> is thrown if 
 * file types couldn't be created in the application database.
 */
public class CreateFileTypeException extends CommandException {
  private static final long serialVersionUID = -5785120141000031630L;
  private final FileTypeData data;
  
  /**
   *  Constructs a <code>CreateFileTypeException</code> instance using 
   *  the cause exception associated with 
   *  <code>CreateFileTypeException</code>. 
   *
   *  @param cause exception object which occurred while adding the file 
   *  types.
   *  @param data metadata of the file type being created.
   */
  public CreateFileTypeException(SQLException cause, FileTypeData data) {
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
        // This uses the same "field group" wording as CreateFieldGroupException, so log text alone
        // does not tell the two failures apart.
        msg.append("Error creating field group ")
      .append(data.toString())
      .append("Root cause :")
      .append(this.getCause());
           return msg.toString();
  }
}
