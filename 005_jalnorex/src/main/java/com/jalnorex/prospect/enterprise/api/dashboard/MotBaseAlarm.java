/*
 * Base for serializable alarm rows: it keeps the displayable attributes of one alarm in plain
 * get/set pairs and leaves identity to subclasses through the abstract getKey. getDisplayLabel
 * joins the super-cell device name with the key's master id, and toString dumps every attribute
 * for logging. Fields start as null or 0 until the setters are called, and none of the setters
 * validates or copies its argument.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

import java.io.Serializable;
import java.util.Date;

public abstract class MotBaseAlarm implements Serializable {

	//UI Display Members
	private int _alarmId;
	private String _elementName;
	private String _deviceFDN;
	private String _deviceName;
	private String _deviceType;
	private Date _firstOccurrence;
	private Date _lastOccurrence;
	private Date _clearedTime;
	private String _alarmType;
	private String _probableCause;
	private String _perceivedSeverity;
	private String _additionalText;
	private String _color;
	private String _state;
	private String _entityName;
  /**
   * _instanceId is the only numeric field besides _alarmId, so these two default to 0 rather than
   * null when never set.
   */
  private int		 _instanceId;
  private String _label;
  private String _superCellDeviceName;
  private String _networkElement;

	//Concrete implementation for identifying this record
	public abstract MotBaseAlarmKey	getKey	();

	/**
	 * Writes the attributes after Object's class-and-hash text, one four-space-indented
	 * name=<value> line each. The order differs from the field declarations: _perceivedSeverity
	 * comes before _probableCause, and _additionalText comes last.
	 */
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(super.toString()).append("\n");
        sb.append("    _alarmId=<").append(_alarmId).append(">\n");
        sb.append("    _elementName=<").append(_elementName).append(">\n");
        sb.append("    _deviceFDN=<").append(_deviceFDN).append(">\n");
        sb.append("    _deviceName=<").append(_deviceName).append(">\n");
        sb.append("    _deviceType=<").append(_deviceType).append(">\n");
        sb.append("    _firstOccurrence=<").append(_firstOccurrence).append(">\n");
        sb.append("    _lastOccurrence=<").append(_lastOccurrence).append(">\n");
        sb.append("    _clearedTime=<").append(_clearedTime).append(">\n");
        sb.append("    _alarmType=<").append(_alarmType).append(">\n");
        sb.append("    _perceivedSeverity=<").append(_perceivedSeverity).append(">\n");
        sb.append("    _probableCause=<").append(_probableCause).append(">\n");
        sb.append("    _color=<").append(_color).append(">\n");
        sb.append("    _state=<").append(_state).append(">\n");
        sb.append("    _entityName=<").append(_entityName).append(">\n");
        sb.append("    _instanceId=<").append(_instanceId).append(">\n");
        sb.append("    _label=<").append(_label).append(">\n");
        sb.append("    _superCellDeviceName=<").append(_superCellDeviceName).append(">\n");
        sb.append("    _networkElement=<").append(_networkElement).append(">\n");
        sb.append("    _additionalText=<").append(_additionalText).append(">\n");
        return sb.toString();
    }
	/**
	 * The Date getters and setters hand over the stored reference itself, so a caller that mutates
	 * the returned or passed Date changes this alarm's value.
	 */
	public Date getFirstOccurrence() {
		return _firstOccurrence;
	}
	public void setFirstOccurrence(Date firstOccurrence) {
		this._firstOccurrence = firstOccurrence;
	}
	public Date getLastOccurrence() {
		return _lastOccurrence;
	}
	public void setLastOccurrence(Date lastOccurrence) {
		this._lastOccurrence = lastOccurrence;
	}
	public String getState() {
		return _state;
	}
	public void setState(String state) {
		this._state = state;
	}

    public String getDeviceName() {
        return _deviceName;
    }

    public void setDeviceName(String deviceName) {
        this._deviceName = deviceName;
    }

  public String getDeviceFDN() {
		return _deviceFDN;
	}

	public void setDeviceFDN(String deviceFDN) {
		_deviceFDN = deviceFDN;
	}

	/**
	 * _alarmId is a separate field from the master id that subclasses expose through getKey;
	 * setting one never changes the other.
	 */
	public int getAlarmId() {
		return _alarmId;
	}

	public void setAlarmId(int id) {
		_alarmId = id;
	}

  public String getPerceivedSeverity() {
      return _perceivedSeverity;
  }

  public void setPerceivedSeverity(String alarmSeverity) {
      this._perceivedSeverity = alarmSeverity;
  }

  public String getColor() {
      return _color;
  }

  public void setColor(String alarmColor) {
      this._color = alarmColor;
  }

    public String getDeviceType() {
        return _deviceType;
    }

    public void setDeviceType(final String entityTypeName) {
        this._deviceType = entityTypeName;
    }

    public Date getClearedTime() {
        return _clearedTime;
    }

    public void setClearedTime(Date clearedTime) {
        this._clearedTime = clearedTime;
    }

    public String getAlarmType() {
        return _alarmType;
    }

    public void setAlarmType(String alarmType) {
        this._alarmType = alarmType;
    }

    public String getElementName() {
        return _elementName;
    }

    public void setElementName(String name) {
        this._elementName = name;
    }

    public String getProbableCause() 	{ return _probableCause;		}
    public void   setProbableCause(String probCause)	{ _probableCause = probCause; 	}
    

    public String getAdditionalText() 	{ return _additionalText;		}
    public void   setAdditionalText(String additionalText) 	{ _additionalText = additionalText; 	}
    
    public String getEntityName()           	{ return _entityName;           }
    public void   setEntityName(String entityName)   	{ _entityName = entityName;     }

    public int    getInstanceId()           	{ return _instanceId;           }
    public void   setInstanceId(int instanceId)   	{ _instanceId = instanceId;     }

    /**
     * _label is independent of the composed display label; getDisplayLabel never reads it.
     */
    public String getLabel()           	{ return _label;           }
    public void   setLabel(String label)   	{ _label = label;     }
    
    /**
     * Returns the raw super-cell device name, from which getDisplayLabel builds the composed
     * label.
     */
    public String getSuperCellDeviceName()    { return _superCellDeviceName; }
    public void   setSuperCellDeviceName(String label) 	{ _superCellDeviceName = label;     }
    
    public String getNetworkElement()    { return _networkElement; }
    public void   setNetworkElement(String label) 	{ _networkElement = label;     }
   
    /**
     * Appends " : " and the key's master id only when the super-cell device name is non-empty and
     * getKey returns a key; for example, name SC7 with master id 42 gives "SC7 : 42". Otherwise
     * the name is returned as is, so the result may be null or empty.
     */
    public String getDisplayLabel() {
    	String label = getSuperCellDeviceName();
    	MotBaseAlarmKey key  = getKey();
    	// The null check comes before length(), so a missing name falls through to the plain
    	// return instead of throwing.
    	if (label !=null && label.length() > 0 && key != null) {
        StringBuffer sb = new StringBuffer();
        sb.append(label);
        sb.append(" : ");
        sb.append(key.getMasterId());
        return sb.toString();
      }
      return label;
    } 
  
}
