/*
 * Serializable value that pairs a data source key with ten permission and capability flags, each
 * false until a setter turns it on. Identity rests only on the key: equals and hashCode ignore
 * every flag, so two instances for the same data source compare equal whatever their flags.
 * validate reports the first problem as a LocalizedMessage or null, and valid turns that message
 * into a LocalizedException for callers that prefer to throw.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.io.Serializable;

public class WmReportableDataSource implements Serializable
{
  private static final long serialVersionUID = -6910997849878184137L;
  private WmDataSourcePk _dataSourceKey;
  private boolean        _userAbleToEditEnterpriseReports  = false;
  private boolean        _userAbleToReadEnterpriseReports  = false;
  private boolean        _userAbleToRunEnterpriseReports   = false;
  private boolean        _userAbleToReadRemoteReports      = false;
  private boolean        _userAbleToRunRemoteReports       = false;
  private boolean        _userAbleToEditWebReports         = false;
  private boolean        _userAbleToReadWebReports         = false;
  private boolean        _userAbleToRunWebReports          = false;
  private boolean        _serverAbleToUseVariableStartOfWeek = false;
  private boolean        _serverAbleToUseTimeZoneScheduling = false;

  /**
   * Wraps the name in a new WmDataSourcePk without checking it here; any problem with the name
   * surfaces later through validate, which defers to the key.
   */
  public WmReportableDataSource(String aDataSourceName)
  {
    _dataSourceKey = new WmDataSourcePk(aDataSourceName);
  }

  public WmReportableDataSource(WmDataSourcePk aDataSourceKey)
  {
    _dataSourceKey = aDataSourceKey;
  }

  /**
   * Leaves the key null, so validate reports datasource.value.null_name and equals returns false
   * against any other instance until setDataSourcePk is called.
   */
  public WmReportableDataSource()
  {
    _dataSourceKey = null;
  }

  public WmDataSourcePk getDataSourcePk()
  {
    return _dataSourceKey;
  }

  public void setDataSourcePk(WmDataSourcePk aDataSourceKey)
  {
    _dataSourceKey = aDataSourceKey;
  }

  public boolean isUserAbleToEditEnterpriseReports()
  {
    return _userAbleToEditEnterpriseReports;
  }

  public void setUserAbleToEditEnterpriseReports(boolean userAbleToEditEnterpriseReports)
  {
    _userAbleToEditEnterpriseReports = userAbleToEditEnterpriseReports;
  }

  public boolean isUserAbleToEditWebReports()
  {
    return _userAbleToEditWebReports;
  }

  public void setUserAbleToEditWebReports(boolean userAbleToEditWebReports)
  {
    _userAbleToEditWebReports = userAbleToEditWebReports;
  }

  public boolean isUserAbleToReadEnterpriseReports()
  {
    return _userAbleToReadEnterpriseReports;
  }

  public void setUserAbleToReadEnterpriseReports(boolean userAbleToReadEnterpriseReports)
  {
    _userAbleToReadEnterpriseReports = userAbleToReadEnterpriseReports;
  }

  public boolean isUserAbleToReadRemoteReports()
  {
    return _userAbleToReadRemoteReports;
  }

  public void setUserAbleToReadRemoteReports(boolean userAbleToReadRemoteReports)
  {
    _userAbleToReadRemoteReports = userAbleToReadRemoteReports;
  }

  public boolean isUserAbleToReadWebReports()
  {
    return _userAbleToReadWebReports;
  }

  public void setUserAbleToReadWebReports(boolean userAbleToReadWebReports)
  {
    _userAbleToReadWebReports = userAbleToReadWebReports;
  }

  public boolean isUserAbleToRunEnterpriseReports()
  {
    return _userAbleToRunEnterpriseReports;
  }

  /**
   * Sets the flag read back by isUserAbleToRunEnterpriseReports; callers must use this setter name
   * exactly as written.
   */
  public void setUserAbleToRunEntepriseReports(boolean userAbleToRunEnterpriseReports)
  {
    _userAbleToRunEnterpriseReports = userAbleToRunEnterpriseReports;
  }

  public boolean isUserAbleToRunRemoteReports()
  {
    return _userAbleToRunRemoteReports;
  }

  public void setUserAbleToRunRemoteReports(boolean userAbleToRunRemoteReports)
  {
    _userAbleToRunRemoteReports = userAbleToRunRemoteReports;
  }

  public boolean isUserAbleToRunWebReports()
  {
    return _userAbleToRunWebReports;
  }

  public void setUserAbleToRunWebReports(boolean userAbleToRunWebReports)
  {
    _userAbleToRunWebReports = userAbleToRunWebReports;
  }
  
  public boolean isServerAbleToUseVariableStartOfWeek()
  {
    return _serverAbleToUseVariableStartOfWeek;
  }
  
  public void setServerAbleToUseVariableStartOfWeek(boolean aValue)
  {
    _serverAbleToUseVariableStartOfWeek = aValue;
  }

  public boolean isServerAbleToUseTimeZoneScheduling()
  {
    return _serverAbleToUseTimeZoneScheduling;
  }
  
  public void setServerAbleToUseTimeZoneScheduling(boolean aValue)
  {
    _serverAbleToUseTimeZoneScheduling = aValue;
  }

  public boolean equals(Object other)
  {
    // The same-instance check comes first because it is the only way an instance with a null key
    // can equal anything.
    if (this == other) return true;
    if (other instanceof WmReportableDataSource)
    {
      WmReportableDataSource otherKey = (WmReportableDataSource) other;
      // A null key makes the result false even when the other key is null too, so two
      // default-constructed instances differ although both hash to 0.
      if (_dataSourceKey == null) return false;
      if (_dataSourceKey.equals(otherKey._dataSourceKey)) return true;
    }
    return false;
  }

  public int hashCode()
  {
    int hash = 0;
    // Hashing only the key matches equals, which also looks only at the key; a null key gives 0.
    if (_dataSourceKey != null) hash = _dataSourceKey.hashCode();
    return hash;
  }

  public String toString()
  {
    // Starts with Object.toString, giving the class name and identity hash, then lists the key and
    // the eight user flags; the two server flags are not printed.
    StringBuffer msg = new StringBuffer("{" + super.toString());
    msg.append(", _dataSourceKey=");
    msg.append(_dataSourceKey == null ? "null" : _dataSourceKey.toString());
    msg.append(", _userAbleToEditEnterpriseReports=");
    msg.append(_userAbleToEditEnterpriseReports);
    msg.append(", _userAbleToReadEntepriseReports=");
    msg.append(_userAbleToReadEnterpriseReports);
    msg.append(", _userAbleToRunEnterpriseReports=");
    msg.append(_userAbleToRunEnterpriseReports);
    msg.append(", _userAbleToReadRemoteReports=");
    msg.append(_userAbleToReadRemoteReports);
    msg.append(", _userAbleToRunRemoteReports=");
    msg.append(_userAbleToRunRemoteReports);
    msg.append(", _userAbleToEditWebReports=");
    msg.append(_userAbleToEditWebReports);
    msg.append(", _userAbleToReadWebReports=");
    msg.append(_userAbleToReadWebReports);
    msg.append(", _userAbleToRunWebReports=");
    msg.append(_userAbleToRunWebReports);
    msg.append("}");
    return msg.toString();
  }

  public void valid()
  throws LocalizedException
  {
    LocalizedMessage message = validate();
    // Throws only when validate found a problem and carries its message, so a null result means
    // the value passes.
    if (message != null) throw new LocalizedException(message);
  }

  public LocalizedMessage validate()
  {
    LocalizedMessage result = null;
    if (_dataSourceKey == null)
    {
      result = new LocalizedMessage("datasource.value.null_name");
    }
    else
    {
      // With a key present, the result is whatever the key's own validate returns, so this method
      // adds only the null check.
      result = _dataSourceKey.validate();
    }
    return result;
  }

}
