/*
 * Reports a failure to add an attribute column, pairing the attribute's metadata with the
 * column-level message built by AddColumnException.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.exception;

import com.valvalia.pm.vmm.service.spi.dictionary.model.AttributeData;

import java.sql.SQLException;

public class AddAttributeException extends AddColumnException {
  private static final long serialVersionUID = -764892679042354855L;
  /**
   * Kept here as well as in the parent, whose private field is typed only as ColumnData.
   */
  private AttributeData data;
  
  public AddAttributeException(AttributeData data) {
    super(data);
    this.data = data;
  }

  public AddAttributeException(SQLException cause, AttributeData data) {
    super(cause, data);
    this.data = data;
  }
  
  @Override
  public String getMessage() {
    // The parent text switches to the table-and-column message once tableOutOfScope() has been
    // called.
    return logger.localise(11, new Object[]{data, super.getMessage()});
  }
}
