package com.jalnorex.prospect.web.struts.common.util;

import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.web.struts.common.Option;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.Comparator;
import java.util.Iterator;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A Select for WM Fields. WM Fields have one or more options that are unique to
 * that Select; the special field options. Each special field option HAS SPECIAL
 * MEANING THAT MUST BE COMMUNICATED TO USERS via Javascript; some bits of
 * Javascript are also required to ensured that the user cannot select multiple
 * options when at least one of them is a special field.
 * 
 */
public class FieldSelect extends Select
{
	private static final long serialVersionUID = -8447469853244056018L;

	private static Log log = LogFactory.getLog(FieldSelect.class);
	
	private static final String SPECIAL_NOTHING_LABEL = "Nothing";
	private static final Object SPECIAL_NOTHING_OBJECT = SPECIAL_NOTHING_LABEL;
	/**
	 * Special values use the same "entity.field" shape as real field values.
	 */
	private static final String SPECIAL_NOTHING_VALUE = "Nothing" + "." + "Nothing";

	private static final String SPECIAL_ALL_LABEL = "All";
	private static final Object SPECIAL_ALL_OBJECT = SPECIAL_ALL_LABEL;
	private static final String SPECIAL_ALL_VALUE = "All" + "." + "All";
	
	private static final String SPECIAL_NO_FIELDS_AVAILABLE_LABEL = "(No fields available)";
	private static final Object SPECIAL_NO_FIELDS_AVAILABLE_OBJECT = "No fields available";
	private static final String SPECIAL_NO_FIELDS_AVAILABLE_VALUE = "No_avail" + "." + "No_avail";

	public static final SpecialFieldOption NOTHING = new SpecialFieldOption(SPECIAL_NOTHING_LABEL, SPECIAL_NOTHING_VALUE, SPECIAL_NOTHING_OBJECT);
	public static final SpecialFieldOption ALL = new SpecialFieldOption(SPECIAL_ALL_LABEL, SPECIAL_ALL_VALUE, SPECIAL_ALL_OBJECT);
	public static final SpecialFieldOption NO_FIELDS_AVAILABLE = new SpecialFieldOption(SPECIAL_NO_FIELDS_AVAILABLE_LABEL, SPECIAL_NO_FIELDS_AVAILABLE_VALUE, SPECIAL_NO_FIELDS_AVAILABLE_OBJECT);

	/**
	 * Every special option checked by getSelectedField; a new special option must be added here
	 * too.
	 */
	private static final SpecialFieldOption[] ALL_SPECIAL_FIELDS = new SpecialFieldOption[] { NOTHING, ALL, NO_FIELDS_AVAILABLE };

	public static class SpecialFieldOption extends Option
	{
		private static final long serialVersionUID = 54818195085524338L;

		private SpecialFieldOption( String label, String value, Object object)
		{
			super(label, value, object);
		}
	}

	private boolean _writeFullyQualifiedNames = true;

	public FieldSelect(WmCommonField[] fields)
	{
		this(fields, new SpecialFieldOption[0]);
	}
	
	public FieldSelect( WmCommonField[] fields, SpecialFieldOption[] specialFields)
	{
		this(fields, specialFields, false);
	}

	public FieldSelect(WmCommonField[] fields, boolean isMultipleSelect)
	{
		this(fields, null, isMultipleSelect);
	}

	public FieldSelect(WmCommonField[] fields, SpecialFieldOption[] specialOptions, boolean isMultipleSelect)
	{
		// Room for the fields plus up to two special options.
		super(getOptimizedListLength(fields), isMultipleSelect);

		// Special options are added before the fields so they appear first in the list.
		addSpecialOptions(specialOptions);

		if (fields != null)
		{
			for (int i = 0; i < fields.length; i++)
			{
				WmApiField field = fields[i];
	
				String value = getValue( field );				
				String displayName = getLabel( field );
				
				addOption(displayName, value, field);
			}
		}
		else // No fields available
		{
			addSpecialOptions(new SpecialFieldOption[] { NO_FIELDS_AVAILABLE});
		}
	}
	
	public static String getValue( WmApiField field )
	{
		return getFullyQualifiedName(field);
	}

	private static int getOptimizedListLength(WmApiField[] fields)
	{
		// Only a sizing hint for the initial list length.
		final int MAX_NUMBER_OF_SPECIAL_FIELDS = 2;
		if (fields == null)
			return MAX_NUMBER_OF_SPECIAL_FIELDS;
		return fields.length + MAX_NUMBER_OF_SPECIAL_FIELDS;
	}

	private String getLabel(WmApiField field)
	{
		String displayName = null;
		if (isWriteFullyQualifiedNames())
			displayName = getFullyQualifiedName(field);
		else
			displayName = field.getFieldName();
		return displayName;
	}

	/**
	 * Add several SpecialField(s) to the Select.
	 * 
	 * @param specialOptions
	 */
	private void addSpecialOptions(SpecialFieldOption[] specialOptions)
	{
		if (specialOptions == null)
			return;
		for (int i = 0; i < specialOptions.length; i++)
		{
			SpecialFieldOption specialOption = specialOptions[i];
			addOption(specialOption);
		}
	}

	private static String getFullyQualifiedName(WmApiField field)
	{
		return field.getEntityName() + "." + field.getFieldName();
	}

	public boolean isWriteFullyQualifiedNames()
	{
		return _writeFullyQualifiedNames;
	}

	public void setWriteFullyQualifiedNames(boolean writeFullyQualifiedNames)
	{
		_writeFullyQualifiedNames = writeFullyQualifiedNames;
		// Labels are computed when options are added, so existing ones must be recomputed after
		// the flag changes.
		refreshLabels();
	}

	private void refreshLabels()
	{
		Iterator i = getOptions().iterator();
		while (i.hasNext())
		{
			Option option = (Option) i.next();
			// Special options have no field object, so their labels are left as set.
			if (option instanceof SpecialFieldOption)
				continue;

			WmApiField field = (WmApiField) option.getObject();
			option.setLabel(getLabel(field));
		}
	}

	/**
	 * @return The selected field or <b>null</b> if the select is a
	 *         SpecialField
	 */
	public WmCommonField getSelectedField()
	{
		for (int i = 0; i < ALL_SPECIAL_FIELDS.length; i++)
		{
			SpecialFieldOption specialField = ALL_SPECIAL_FIELDS[i];
			if (isSpecialFieldSelected(specialField))
				return null;
		}
		return (WmCommonField) getSelectedOptionObject();
	}

	public boolean isSpecialFieldSelected(SpecialFieldOption specialOption)
	{
		// Matching is by value string, so a real field whose entity and field names equal a
		// special value would read as that special option.
		return specialOption.getValue().equals(getSelectedOptionValue());
	}

	public void sort()
	{
		super.sort(new FieldSelectComparator());
	}
	
	/**
	 * A Comparator specific to the FieldSelect that compares two labels; if one is a SpecialFieldOption, then the other is 
	 * deemed to be greater than the other.
	 * 
	 */
	private class FieldSelectComparator implements Comparator
	{
		public int compare(Object o1, Object o2)
		{
			// A special option or null always sorts first; two specials compare as -1 either way,
			// so their relative order is not stable.
			Option e1 = (Option) o1;
			Option e2 = (Option) o2;
			
			if (e1 == null || e1 instanceof SpecialFieldOption)
				return -1; // e2 > e1
			if (e2 == null || e2 instanceof SpecialFieldOption)
				return 1;	// e2 < e1

			// Handle null name fields
			String name1 = e1.getLabel();
			String name2 = e2.getLabel();
			// Arbitrary order is okay - just not crashing.
			if (name1 == null)
				return -1; // e2 > e1
			if (name2 == null)
				return 1;  // e2 < e1
			return name1.compareTo(name2);
		}
	}
}
