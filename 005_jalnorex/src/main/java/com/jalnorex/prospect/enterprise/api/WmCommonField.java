package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.LocalizedMessage;

/**
 * This value object represents a field within an entity.  This is the
 * extended common field specific information.
 */

public class WmCommonField extends WmApiField
{
	private static final long serialVersionUID = 6853421026123725389L;
	
	/** the summary group has a letter code and a name */
	private static final String[][] SUMMARY_GROUPS = { {"DSM","daily"},{"WSM","weekly"},{"MSM","monthly"} };
	/**
	 * Each index here lines up with SUMMARY_GROUPS. The index of the matching group name selects
	 * the key word used in SUMMARY_GROUPS[i][1].
	 */
	private static final String[] SUMMARY_GROUP_NAMES = {"Daily Summary","Weekly Summary","Monthly Summary"};
	
	/** an user readable description of this field */
	private String _description;
	
	/** primary User readable name this field */
	private String _heading1;
	
	/** the user readable secondary name for this field */
	private String _heading2;
	
	/** the data type for this field. */
	private String _dataType;
	
	/** the name of the group this field belongs to */
	private String _groupName;

	/** the name of the aggregation type of this field this field. */
	private String _aggregationType;

	/** whether this is an dimension field */
	private boolean _dimension;
	
	/** is this a summary field  */
	private boolean _isSummaryField;


	/** the technology types associated with this field */
	private FieldTechnologyId[] _technologyTypes = new FieldTechnology[0];
	
	/** the attributes associated with this field. */
	private WmApiAttribute[] _attributes = new WmApiAttribute[0];

  private String uuid;

	
	/**
	 * default ctor
	 */
	public WmCommonField()
	{
	}

	/**
	 * copy ctor
	 * @param other
	 */
	public WmCommonField(WmCommonField other)
	{
		super(other);
		_description = other._description;
		_heading1 = other._heading1;
		_heading2 = other._heading2;
		_dataType = other._dataType; 
		_groupName = other._groupName;
		_aggregationType = other._aggregationType;
		_dimension = other._dimension;
		// The arrays are shared, not cloned, so changes to their elements show through both
		// objects. _isSummaryField is not copied, but it is recomputed on each read.
		_technologyTypes = other._technologyTypes;
		_attributes = other._attributes;
		uuid = other.uuid;
	}
	
	/**
	 * Get the heading1
	 * @return the heading1
	 */
	public String getHeading1()
	{
		return _heading1;
	}

	/**
	 * Set the heading1
	 * @param newHeading1 the heading1 to set
	 */
	public void setHeading1(String newHeading1)
	{
		_heading1 = newHeading1;
	}
	
	/**
	 * Get the heading2
	 * @return the heading2
	 */
	public String getHeading2()
	{
		return _heading2;
	}
	
	/**
	 * Set the heading2
	 * @param newHeading2 the heading2 to set
	 */
	public void setHeading2(String newHeading2)
	{
		_heading2 = newHeading2;
	}
	
	/**
	 * Get the description
	 * @return the description
	 */
	public String getDescription()
	{
		return _description;
	}
	
	
	/**
	 * Set the description of this field
	 * @param newDescription
	 */
	public void setDescription(String newDescription)
	{
		_description = newDescription;
	}
	

	/**
	 * Is this a dimension field
	 * @return true if this is a dimension
	 */
	public boolean isDimension()
	{
		return _dimension;
	}
	
	/**
	 * Is this a dimension field
	 * @param newDimension
	 */
	public void setDimension(boolean newDimension)
	{
		_dimension = newDimension;
	}
	
	
	/**
	 * Get the dataType
	 * @return the dataType
	 */
	public String getDataType()
	{		
		return _dataType;
	}
	
	/**
	 * Set the dataType
	 * @param newDataType the dataType to set
	 */
	public void setDataType(String newDataType)
	{
		_dataType = newDataType;
	}

	/**
	 * Get the groupName
	 * @return the groupName
	 */
	public String getGroupName()
	{
		return _groupName;
	}

	/**
	 * Set the groupName
	 * @param newGroupName the groupName to set
	 */
	public void setGroupName(String newGroupName)
	{
		_groupName = newGroupName;
	}

	/**
	 * Get the aggregationType
	 * @return the aggregationType
	 */
	public String getAggregationType()
	{
		return _aggregationType;
	}

	/**
	 * Set the aggregationType
	 * @param newAggregationType the aggregationType to set
	 */
	public void setAggregationType(String newAggregationType)
	{
		_aggregationType = newAggregationType;
	}
	
	/**
	 * Get the technologyTypes
	 * @return the technologyTypes
	 */
	public FieldTechnologyId[] getTechnologyTypes()
	{
		return _technologyTypes;
	}
	
	/**
	 * Set the technologyTypes
	 * @param technologyTypes the technologyTypes to set
	 */
	public void setTechnologyTypes(FieldTechnologyId[] technologyTypes)
	{
		if(technologyTypes == null)
		{
			// Null becomes an empty array so that validate() and toString() can loop without null
			// checks.
			technologyTypes = new FieldTechnology[0];
		}
		_technologyTypes = technologyTypes;
	}
	
	/**
	 * Get the attributes
	 * @return the attributes
	 */
	public WmApiAttribute[] getAttributes()
	{		
		return _attributes;
	}
	
	/**
	 * Set the attributes
	 * @param attributes the attributes to set
	 */
	public void setAttributes(WmApiAttribute[] attributes)
	{
		if(attributes == null){
			// Null becomes an empty array for the same reason as with technology types.
			attributes = new WmApiAttribute[0];
		}
		_attributes = attributes;
	}
	
	/**
	 * @return the name of this field without the metric.entity prefix
	 */
	public String getShortName()
	{
		// For summary fields, the short name starts at the first occurrence of the group key word;
		// for example "m.e.daily.count" in group "Daily Summary" gives "daily.count". Otherwise it
		// is the text after the last dot: "metric.entity.count" gives "count". A name without a
		// dot is returned whole.
		int group = getSummaryGroupIndex();
		if(group > -1 && getFieldName() != null && getFieldName().indexOf(SUMMARY_GROUPS[group][1]) > -1)
		{
			int index = getFieldName().indexOf(SUMMARY_GROUPS[group][1]);
			return getFieldName().substring(index);
		}
		else
		{
			String fieldName = getFieldName();
			if(fieldName!=null)
			{
				int index = fieldName.lastIndexOf('.');
				if(index > -1)
				{
					return fieldName.substring(index+1);
				}
			}
			return fieldName;
		}
	}
	
	/**
	 * @return the name of this field before the field short name
	 */
	public String getNameContext()
	{
		String shortName = getShortName();
		if (shortName == null)
		{
			return null;
		}
		// The context is the text before the short name with the separating dot removed; for
		// example "metric.entity.count" gives "metric.entity".
		int index = getFieldName().lastIndexOf(shortName);
		return (index > 0) ? getFieldName().substring(0,index-1) : "";
	}

	public boolean checkIsSummaryField()
	{
		// The flag is derived from the group name on every call. Any value given to
		// setIsSummaryField is overwritten as soon as getIsSummaryField is read.
		_isSummaryField = (getSummaryGroupIndex() != -1);
		return _isSummaryField;
	}
	
	public void setIsSummaryField(boolean isSummaryField)
	{
		_isSummaryField = isSummaryField;
	}
	
	public boolean getIsSummaryField()
	{
		return checkIsSummaryField();
	}

	
	/**
	 * @return the group index for the summary fields or -1 if not a summary field
	 */
	private int getSummaryGroupIndex()
	{
		String group = getGroupName();
		if(group != null){
			for(int i=0; i<SUMMARY_GROUP_NAMES.length; i++){
				// The match is exact and case sensitive against the full group names.
				if(group.equals(SUMMARY_GROUP_NAMES[i])){
					return i;
				}
			}
		}
		return -1;
	}

	
	
	@Override
	public String toString()
	{
		StringBuffer msg = new StringBuffer(256);
		
		msg.append("{");
		msg.append(super.toString());
		msg.append(", shortName="); msg.append(getShortName());
		msg.append(", _description=");
		msg.append((_description == null) ? "null" : _description);
		msg.append(", _heading1=");
		msg.append((_heading1 == null) ? "null" : _heading1);
		msg.append(", _heading2=");
		msg.append((_heading2 == null) ? "null" : _heading2);
		msg.append(", _dataType=");
		msg.append((_dataType == null) ? "null" : _dataType);
		msg.append(", _groupName=");
		msg.append((_groupName == null) ? "null" : _groupName);
    msg.append(", UUID=");
    msg.append((uuid == null) ? "null" : uuid);
		msg.append(", _aggregationType=");
		msg.append((_aggregationType == null) ? "null" : _aggregationType);
		msg.append(", _dimension=");
		msg.append(_dimension);
		msg.append(", _technologyTypes=");
		// An empty array is printed as "null", the same as a missing one.
		if(_technologyTypes == null || _technologyTypes.length == 0){
			msg.append("null");
		}else{
			msg.append("{");
			for(int i=0; i<_technologyTypes.length; i++){
				if(i>0) msg.append(",");
				msg.append(_technologyTypes[i].getTechnologyName());
			}
			msg.append("}");
		}
		msg.append(", _attributes=");
		if(_attributes == null || _attributes.length == 0){
			msg.append("null");
		}else{
			msg.append("{");
			for(int i=0; i<_attributes.length; i++){
				if(i>0) msg.append(",");
				msg.append(_attributes[i].getName());
				msg.append("=");
				msg.append(_attributes[i].getValue());
			}
			msg.append("}");
		}
		
		
		
		return msg.toString();
	}

	@Override
	public LocalizedMessage validate()
	{
        // The base rules (entity and field names) are checked first. The extended rules run only
        // if those pass.
        LocalizedMessage result = super.validate();
        if (result == null)
        {

		// Aggregation type is checked before data type. Only one of the two messages can be
		// reported.
		if (( _aggregationType == null)  || (_aggregationType.length() == 0))
		{
			result = new LocalizedMessage("mapping.field.null_aggregation");
		}

		else if ((_dataType == null)  || (_dataType.length() == 0))
		{
			result = new LocalizedMessage("mapping.field.null_datatype");
		}
		

		// The loop condition stops at the first failure. This also skips all element checks when a
		// scalar rule has already failed.
		for (int i=0; result==null && i<_technologyTypes.length; i++)
		{
			result = _technologyTypes[i].validate();
		}
		

		// Attributes are checked only after every technology type has passed.
		for (int i=0; result==null && i<_attributes.length; i++)
		{
			result = _attributes[i].validate();
		}
		
        }
		
		return result;
	}

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
