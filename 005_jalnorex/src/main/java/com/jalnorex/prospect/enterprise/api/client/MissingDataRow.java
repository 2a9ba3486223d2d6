/*
 * Plain holder for one missing-data entry: file type, frequency, entity name, full key and
 * timestamp, all stored as given with no validation.
 */
package com.jalnorex.prospect.enterprise.api.client;

import java.util.Date;

public class MissingDataRow {

  private String _fileType;
  private String _entityName;
  private String _frequency;
  private String _fullKey;
  private Date _tstamp;

  public MissingDataRow () {

  }

  /**
   * Arguments come in the order file type, frequency, entity name, full key, timestamp, which
   * differs from the field order.
   */
  public MissingDataRow (final String fileType, final String frequency, final String entityName,
      final String fullKey, final Date tstamp) {
    setFileType(fileType);
    setFrequency(frequency);
    setEntityName(entityName);
    setFullKey(fullKey);
    setTime(tstamp);
  }

  public void setFileType (final String fileType) {
    _fileType = fileType;
  }
  
  public String getFileType() {
    return _fileType;
  }

  public void setFrequency (final String frequency) {
    _frequency = frequency;
  }

  public String getFrequency () {
    return _frequency;
  }

  public void setFullKey (final String fullKey) {
    _fullKey = fullKey;
  }

  public String getFullKey() {
    return _fullKey;
  }

  /**
   * The timestamp is exposed through getTime and setTime, even though the field is _tstamp.
   */
  public void setTime(Date tstamp) {
    _tstamp = tstamp;
  }

  public Date getTime () {
    return _tstamp;
  }

  public void setEntityName(String entityName) {
    _entityName = entityName;
  }

  public String getEntityName() {
    return _entityName;
  }
}
