package com.jalnorex.prospect.enterprise.api.client;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;

import java.util.Date;

/**
 * Query settings for one data availability lookup. Every field is optional except where the server
 * says otherwise; ints default to 0, which is the month interval and unordered key.
 */
public class DataAvailabilityRequest {
  
  /**
   * Start and end are kept as given; no check here that the start comes before the end.
   */
  private Date _startDate;
  private Date _endDate;
  private int _reportingInterval;
  private int _reportingLevel;
  /**
   * Entity, file type and instance item narrow the query; null means no narrowing is set here.
   */
  private WmCommonEntity _entity;
  private WmFileType _fileType;
  private WmInstanceItem _instanceItem;
  
  /**
   * The  unique identifier of the datasource that the data availability is interested in
   */
  private WmDataSourcePk _dataSource;
  
  /**
   * the order key for resulting data
   */
  private int _orderKey;

  /**
   *is order ascending
   */
  private boolean _isAscending;

  /**
   * number of rows to show per page.
   */
  private int _rowsPerPage = DataAvailabilityApi.DEFAULT_ROWS_PER_PAGE;
  
  /**
   * if this flag is true, we will only return rows with missing data.
   */
  private boolean _isRestrictedToRowsWithMissingData;

  public Date getEndDate(){
    return _endDate;
  }

  public void setEndDate(final Date value){
    _endDate = value;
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

  public WmInstanceItem getInstanceItem(){
    return _instanceItem;
  }

  public void setInstanceItem(final WmInstanceItem value){
    _instanceItem = value;
  }

  public int getReportingInterval(){
    return _reportingInterval;
  }

  public void setReportingInterval(final int value){
    _reportingInterval = value;
  }

  public int getReportingLevel(){
    return _reportingLevel;
  }

  public void setReportingLevel(final int value){
    _reportingLevel = value;
  }

  public Date getStartDate(){
    return _startDate;
  }

  public void setStartDate(final Date value){
    _startDate = value;
  }

  /**
   * Getter and setter names say "spec" but read and write the _dataSource field.
   */
  public WmDataSourcePk getDataSourceSpec(){
    return _dataSource;
  }

  public void setDataSourceSpec(final WmDataSourcePk dataSourcePk){
    this._dataSource = dataSourcePk;
  }
  
  /**
   * the order key for resulting data
   */
  public int getOrderKey() {
    return _orderKey;
  }

  /**
   * the order key for resulting data
   */
  public void setOrderKey(int orderKey) {
    this._orderKey = orderKey;
  }

  /**
   *is order ascending
   */
  public boolean isAscending() {
    return _isAscending;
  }

  /**
   *is order ascending
   */
  public void setAscending(boolean isAscending) {
    this._isAscending = isAscending;
  }

  /**
   * number of rows to show per page.
   */
  public int getRowsPerPage() {
    return _rowsPerPage;
  }

  /**
   * number of rows to show per page.
   */
  public void setRowsPerPage(int rowsPerPage) {
    this._rowsPerPage = rowsPerPage;
  }

  /**
   * if this flag is true, we will only return rows with missing data.
   */
  public boolean isRestrictedToRowsWithMissingData() {
    return _isRestrictedToRowsWithMissingData;
  }

  /**
   * if this flag is true, we will only return rows with missing data.
   */
  public void setRestrictedToRowsWithMissingData(boolean isRestrictedToRowsWithMissingData) {
    this._isRestrictedToRowsWithMissingData = isRestrictedToRowsWithMissingData;
  }
}
