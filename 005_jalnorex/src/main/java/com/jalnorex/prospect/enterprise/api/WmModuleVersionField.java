/*
 * Adds to the common field definition a virtual flag, an optional vendor, a field type and a
 * time-series marker. It also validates the shape of the field name and can split a dotted name
 * into branch and counter. validate applies its own checks only once the inherited checks pass,
 * testing group name, length, first character and remaining characters in that order. The branch
 * and counter come from brakeDownFieldName and are transient, so they must be recomputed after
 * copying or deserialization before their getters are read.
 */
package com.jalnorex.prospect.enterprise.api;

import com.jalnorex.common.util.LocalizedMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is a field within a module version.
 */
public class WmModuleVersionField 
	extends WmCommonField
{
	private static final long serialVersionUID = 3132622893458846037L;
	
	private boolean _virtual;
	private String vendor;
	private String fieldType;
	/**
	 * Defaults to "N" and is copied as-is; nothing here limits it to particular values.
	 */
	private String timeSeries = "N";

	/**
	 * The branch and counter parts of the field name, set by brakeDownFieldName.
	 */
	private transient boolean hasBranch;
	private transient String branch;
	private transient String counter;
	
	public WmModuleVersionField()
	{
		
	}

	public WmModuleVersionField(WmModuleVersionField other)
	{
		super(other);
		this._virtual = other._virtual;
		// Goes through setVendor, so a blank vendor in the source becomes null. The transient
		// branch parts are not copied and stay unset until brakeDownFieldName runs.
		setVendor(other.vendor);
		this.fieldType = other.fieldType;
		this.timeSeries = other.timeSeries;
	}
	
	public boolean isVirtual()
	{
		return _virtual;
	}

    public void setVirtual(boolean newVirtual)
    {
        _virtual = newVirtual;
    }

	public String toString()
	{
		StringBuffer msg;
        msg = new StringBuffer(256);
        msg.append("{");
        msg.append(super.toString());
        
        msg.append(", _virtual=");
        msg.append(_virtual);
        
        msg.append("}");
        
        return msg.toString();
	}

    /**
     * A name must start with a letter, underscore or ampersand; digits are allowed only after the
     * first character.
     */
    private static final Pattern _FIELD_NAME_FIRST_CHAR_REGEX = 
        Pattern.compile("[A-Za-z_&]");

    /**
     * The whole name must consist of word characters, percent signs, dots and ampersands.
     * "Calls.Dropped" passes, while "a-b" or a name containing a space fails.
     */
    private static final Pattern _FIELD_NAME_BODY_CHARS_REGEX = 
        Pattern.compile("[\\w%\\.&]+");

    public LocalizedMessage validate() 
    {
        LocalizedMessage result = super.validate();

        boolean firstChar = true;
        boolean illegalChar = true;

        // The character tests run only after the parent validation succeeds. Both flags start
        // true, so when the tests are skipped they raise no message.
        if (result == null)
        {
            String firstTmp = getFieldName().substring(0, 1);
            
            Matcher firstCharMatcher = 
                _FIELD_NAME_FIRST_CHAR_REGEX.matcher(firstTmp);

            Matcher illegalCharMatcher = 
                _FIELD_NAME_BODY_CHARS_REGEX.matcher(getFieldName());

            if (firstCharMatcher != null)
            {
                firstChar = firstCharMatcher.matches();
            }

            if (illegalCharMatcher != null)
            {
                illegalChar = illegalCharMatcher.matches();
            }
        }

        if (result == null)
        {
            // Only the first failing rule is reported, in this order: missing group name, length
            // above 128, first character, then any other character. For "1abc" with a group set,
            // the result is name_illegal_first_char.
            if ( (getGroupName() == null) || (getGroupName().length() == 0) )
            {
                result = 
                    new LocalizedMessage("mapping.field.null_fieldgroup",
                                         getEntityName(), getFieldName());
            }

            else if (getFieldName().length() > 128)
            {
                result = 
                    new LocalizedMessage("mapping.field.name_illegal_length",
                                         getEntityName(), getFieldName());
            }

            else if (! firstChar)
            {
                result = 
                    new LocalizedMessage("mapping.field.name_illegal_first_char",
                                         getEntityName(), getFieldName());
            }

            else if (! illegalChar)
            {
                result = 
                    new LocalizedMessage("mapping.field.name_illegal_char",
                                         getEntityName(), getFieldName());
            }
        }

        return result;
    }

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		// Null, empty and whitespace-only vendors all become null, which isVendorNeutral treats as
		// neutral. Non-blank values are stored untrimmed.
		if (vendor == null || vendor.trim().length() == 0)
		{
			this.vendor = null;
		}
		else
		{
			this.vendor = vendor;
		}
	}

	public boolean isVendorNeutral()
	{
		// Neutral means no vendor or the exact, case-sensitive text "Neutral"; lower-case
		// "neutral" does not qualify.
		boolean result = false;
		if (this.vendor == null)
		{
			result = true;
		}
		else if (vendor.equals("Neutral"))
		{
			result = true;
		}
		
		return result;
	}

	/**
	 * @return The field type.  May be null.
	 */
	public final String getFieldType() {
		return fieldType;
	}

	public final void setFieldType(String fieldType) {
		this.fieldType = fieldType;
	}

	public final String getTimeSeries() {
		return timeSeries;
	}

	public final void setTimeSeries(String timeSeries) {
		this.timeSeries = timeSeries;
	}

	/**
	 * Splits the field name at its first dot into a branch and a counter, e.g. "Calls.Dropped"
	 * gives branch "Calls" and counter "Dropped". A name without a dot has no branch, and the
	 * whole name is its counter.
	 */
	public void brakeDownFieldName()
	{
		String name = getFieldName();
		int dot = (name == null) ? -1 : name.indexOf('.');
		// A dot at index 0 does not count as a branch, so ".x" yields no branch and counter ".x".
		// "a.b.c" yields branch "a" and counter "b.c", and a null name leaves the counter null.
		hasBranch = dot > 0;
		branch = hasBranch ? name.substring(0, dot) : null;
		counter = hasBranch ? name.substring(dot + 1) : name;
	}

	/**
	 * Reads false, with a null branch and counter, until brakeDownFieldName has run on this
	 * instance.
	 */
	public boolean getHasBranch()
	{
		return hasBranch;
	}

	public String getBranch()
	{
		return branch;
	}

	public String getCounter()
	{
		return counter;
	}
}
