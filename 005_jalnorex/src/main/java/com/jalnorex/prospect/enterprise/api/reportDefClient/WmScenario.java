/*
 * Mutable holder for one scenario record. Its fields have package access, so code in the same
 * package can read or write them without going through the setters. The scenario id starts at -1
 * to mark it unset, and validate checks only that marker. setType accepts a one-letter code and
 * stores the matching word.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.util.Date;

public class WmScenario
{
  int    _scenarioId    = -1;
  String _folderName;
  int    _folderId;
  String _userName;
  String _name;
  String _description;
  String _type;
  Date   _changed;
  int    _systemId;
  int    _queryId;
  boolean _activeFilter;

  public void setScenarioId(int aScenarioId)
  throws LocalizedException
  {
    // Rejects any negative id, so -1 can only remain from initialization or a direct field write,
    // never from this setter.
    if (aScenarioId < 0)
    {
      throw new LocalizedException("report.definition.remote.invalid_scenario_id", new Integer(aScenarioId));
    }
    _scenarioId = aScenarioId;
  }

  public int getScenarioId()
  {
    return _scenarioId;
  }

  public void setFolderId(int aFolderId)
  {
    _folderId = aFolderId;
  }

  public int getFolderId()
  {
    return _folderId;
  }

  public void setFolderName(String aFolderName)
  {
    _folderName = aFolderName;
  }

  public String getFolderName()
  {
    return _folderName;
  }

  public void setUserName(String aUserName)
  {
    _userName = aUserName;
  }

  public String getUserName()
  {
    return _userName;
  }

  public void setName(String aName)
  {
    _name = aName;
  }

  public String getName()
  {
    return _name;
  }

  public void setDescription(String aDescription)
  {
    _description = aDescription;
  }

  public String getDescription()
  {
    return _description;
  }

  public void setType(String aType)
  throws LocalizedException
  {
    // Maps A to Active, U to User and C to Complete. Matching is case-sensitive and null falls
    // through to the exception, so passing a stored value from getType() back in, for example
    // Active, throws.
    if ("A".equals(aType))
    {
      _type = "Active";
    }
    else
    if ("U".equals(aType))
    {
      _type = "User";
    }
    else
    if ("C".equals(aType))
    {
      _type = "Complete";
    }
    else
    {
      throw new LocalizedException("report.definition.remote.invalid_scenario_type", aType);
    }
  }

  public String getType()
  {
    return _type;
  }

  public void setChanged(Date aChanged)
  {
    _changed = aChanged;
  }

  public Date getChanged()
  {
    return _changed;
  }

  public void setSystemId(int aSystemId)
  {
    _systemId = aSystemId;
  }

  public int getSystemId()
  {
    return _systemId;
  }

  public void setActiveFilter(boolean filter)
  {
    _activeFilter = filter;
  }

  public boolean getActiveFilter()
  {
    return _activeFilter;
  }

  public void valid()
  throws LocalizedException
  {
    LocalizedMessage message = validate();
    if (message != null) throw new LocalizedException(message);
  }

  public LocalizedMessage validate()
  {
    LocalizedMessage result = null;
    // Only the unset id is checked; name, type, folder and dates may all be null and still pass.
    if (_scenarioId == -1)
    {
      result = new LocalizedMessage("report.definition.remote.invalid_scenario_id", "-1");
    }
    return result;
  }
}
