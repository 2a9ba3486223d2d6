/*
 * Describes one time slice of a data availability row: begin and end dates, an availability code
 * checked against the API constants, an optional entity, file type and instance id, a percentage,
 * and a map of extra details. toString and getTooltip render these through one shared date
 * formatter. constructInstanceItemFullKey joins an instance item's key parts into one string.
 */
package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class DataAvailabilityRowSegment{
  /**
   * One formatter is shared by every instance, and the static block applies the pattern once. The
   * square brackets are not pattern letters, so they print literally around a
   * month/day/two-digit-year value and a 24-hour time.
   */
  private static final SimpleDateFormat DATETIME_FORMAT = new SimpleDateFormat();
  private static final String DATETIME_PATTERN = "[MM/dd/yy HH:mm]";
  static{
    DATETIME_FORMAT.applyPattern(DATETIME_PATTERN);
  }
  private Date _begin;
  private Date _end;
  private float _percentDataAvailable;
  private WmCommonEntity _entity;
  private WmFileType _fileType;
  private String _instanceId;
  private int _availability;
  private Map _metaInformation;

  public DataAvailabilityRowSegment(){
    
  }
  
  /**
   * Availability is validated before the percentage is set to 0, so an unknown code throws
   * IllegalArgumentException out of the constructor.
   */
  public DataAvailabilityRowSegment(final Date begin, 
                                    final Date end, 
                                    final WmCommonEntity entity,
                                    final String instanceId, 
                                    final int availability){
    setBegin(begin);
    setEnd(end);
    setEntity(entity);
    setInstanceId(instanceId);
    setAvailability(availability);
    try {
      setPercentDataAvailable(0);
    } catch (Exception e) {
    e.printStackTrace();
    }
  }
  
  /**
   * Same as the five-argument form, but also records the file type.
   */
  public DataAvailabilityRowSegment(final Date begin, 
                                    final Date end,
                                    final WmCommonEntity entity,
                                    final WmFileType fileType,
                                    final String instanceId, 
                                    final int availability){
    setBegin(begin);
    setEnd(end);
    setEntity(entity);
    setFileType(fileType);
    setInstanceId(instanceId);
    setAvailability(availability);
    try {
      setPercentDataAvailable(0);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * Begin and end are always printed; each optional part that is set opens a new quoted field,
   * e.g. entity E alone gives [start='…',end='…',entity='E'].
   */
  public String toString(){
    final StringBuffer strBuf = new StringBuffer();
    strBuf.append("[start='");
    strBuf.append(DATETIME_FORMAT.format(getBegin()));
    strBuf.append("',end='");
    strBuf.append(DATETIME_FORMAT.format(getEnd()));
    if(_entity != null){
      strBuf.append("',entity='");
      strBuf.append(_entity.getEntityName());
    }
    if(_fileType != null){
      strBuf.append("',fileType='");
      strBuf.append(_fileType.getName());
    }
    if(_instanceId != null){
      strBuf.append("',instanceId='");
      strBuf.append(_instanceId);
    }
    strBuf.append("']");
    return strBuf.toString();
  }
  
  /**
   * Entity and file type are joined by a comma, and the instance id is wrapped in parentheses only
   * when one of them is present. Entity E, type F and instance 7 give E,F(7), start=…, end=…,
   * while instance 7 alone gives 7, start=…, end=….
   */
  public String getTooltip(){
    final StringBuffer strBuf = new StringBuffer();
    if(_entity != null)
      strBuf.append(_entity.getEntityName());
    if(_fileType != null){
      if(strBuf.length() > 0)
        strBuf.append(",");
      strBuf.append(_fileType.getName());
    }
    if(_instanceId != null){
      if(_entity != null || _fileType != null)
        strBuf.append("(");
      strBuf.append(_instanceId);
      if(_entity != null || _fileType != null)
        strBuf.append(")");
    }
    strBuf.append(", start=");
    strBuf.append(DATETIME_FORMAT.format(getBegin()));
    strBuf.append(", end=");
    strBuf.append(DATETIME_FORMAT.format(getEnd()));
    if(_metaInformation != null){
      // Each metadata entry is appended as ", key=value" in the map's key iteration order.
      final Object[] keySet = _metaInformation.keySet().toArray();
      for(int i=0;i<keySet.length;i++){
        strBuf.append(new StringBuffer().append(", ")
                      .append(keySet[i])
                      .append("=")
                      .append(_metaInformation.get(keySet[i]))
                      .toString());
      }
    }
    return strBuf.toString();
  }
  
  /**
   * Reads only the argument, not this segment. Parts are joined with hyphens, so {a, b, c} gives
   * a-b-c; a single part goes through String.valueOf, and an empty key array yields an empty
   * string.
   */
  public String constructInstanceItemFullKey(final WmInstanceItem instanceItem) {
    final String[] keyData = instanceItem.getKeyData();
    final int keyCount = keyData.length;
    if(keyCount == 1) {
      return String.valueOf(keyData[0]);
    }
    else {
      final StringBuffer fullKey = new StringBuffer();
      final int lastIndex = keyCount - 1;
      for(int i=0;i < keyCount;i++) {
        fullKey.append(keyData[i]);
        if(i < lastIndex) {
          fullKey.append("-");
        }
      }
      return fullKey.toString();
    }
  }

  public int getAvailability(){
    return _availability;
  }
  
  public void setAvailability(final int value){
    // Only the availability codes defined by the API (0 to 4, including STALE_DATA) are stored.
    switch (value) {
    case DataAvailabilityApi.NO_DATA: case DataAvailabilityApi.PARTIAL_DATA: case DataAvailabilityApi.FULL_DATA: case DataAvailabilityApi.STALE_DATA: case DataAvailabilityApi.MISSING_DATA:
      _availability = value;
      return;
    default:
      // The field keeps its previous value when the code is rejected; the message names the bad
      // value, e.g. unknown availability 7.
      throw new IllegalArgumentException(new StringBuffer().append("unknown availability ").append(value).toString());
    }
  }
  
  public Date getBegin(){
    return _begin;
  }
  
  public void setBegin(final Date value){
    _begin = value;
  }
  
  public Date getEnd(){
    return _end;
  }
  
  public void setEnd(final Date value){
    _end = value;
  }

  public WmCommonEntity getEntity(){
    return _entity;
  }
  
  public void setEntity(final WmCommonEntity value){
    _entity = value;
  }

  public WmFileType getFileType(){
    return _fileType;
  }
  
  public void setFileType(final WmFileType value){
    _fileType = value;
  }

  public String getInstanceId(){
    return _instanceId;
  }
  
  public void setInstanceId(final String value){
    _instanceId = value;
  }

  /**
   * Returns the stored map reference as set; getTooltip reads it on each call.
   */
  public Map getMetaInformation() {
    return _metaInformation;
  }

  public void setMetaInformation(final Map metaInformation) {
    this._metaInformation = metaInformation;
  }

  /**
   * Sets the percentage of data available.
   */
  public void setPercentDataAvailable(float value) {
    // No range check is made; both constructors start the value at 0.
    this._percentDataAvailable = value;
  }

  /**
   * Returns the percentage of data available.
   */
  public float getPercentDataAvailable() {
    return _percentDataAvailable;
  }
}
