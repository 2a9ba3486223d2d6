package com.jalnorex.prospect.web.struts.common;

import java.util.Comparator;

import org.apache.struts.util.LabelValueBean;

/**
 * A label/value pair presented to users in a listbox, which also carries
 * the object it represents.
 */
public class Option
extends LabelValueBean
implements Comparable
{
	private static final long serialVersionUID = 3040042555402875919L;

	private Object _object;

	/**
	 * Instantiates a new <code>Option</code>.
	 * @param label the label which is displayed to users (required)
	 * @param value the text to be sent as the DTL select value (optional)
	 * @param object the object in question (required)
	 */
	public Option(String label, String value, Object object)
	{
		// The setters are called again so the null checks and the value default apply.
		super(label, value);
		setLabel(label);
		setValue(value);
		setObject(object);
	}

	public Option(String label, String value)
	{
		super(label, value);

		String err = "Option cannot be instantiated with only a label and value; "
		+ "'object' is a required parameter so use the Option(String,String,Object) "
		+ "constructor instead";
		// Always throws, so every Option carries a non-null object.
		throw new UnsupportedOperationException(err);
	}

	/**
	 * Not supported: always throws <code>UnsupportedOperationException</code>.
	 */
	public Option()
	{
		this(null, null);
	}

	/**
	 * Determine whether this <code>Option</code> is "equal" to the given object.
	 * All three parameters must be equal to otherwise the two are not equal.
	 *
	 * @return boolean indicative of a true compare
	 */
	public boolean equals(Object obj)
	{
		if (this == obj) {
			return true;
		}
		
		if (!(obj instanceof Option)) {
			return false;
		}
		
		Option that = (Option) obj;
		// Label, value and object are never null after construction, so no null checks are needed.
		return this.getLabel().equals(that.getLabel()) &&
		       this.getValue().equals(that.getValue()) &&
		       this.getObject().equals(that.getObject());
	}

	public int hashCode()
	{
		// Uses the same three fields as equals, keeping hashCode consistent with it.
		return getLabel().hashCode() + getValue().hashCode() + getObject().hashCode();
	}

	/**
	 * Compare this object with the given object. Compare is based on the
	 * label, then the value, then the hash code of the object.
	 *
	 * @param obj the object to compare to
	 * @throws NullPointerException if <b>obj</b> is null
	 * @return <ul>
	 * <li><b>0</b> - obj is equal to this object</li>
	 * <li>negative - this object sorts before obj</li>
	 * <li>positive - this object sorts after obj</li>
	 * </ul>
	 */
	public int compareTo(Option obj) throws NullPointerException
	{
		if (obj.equals(this))
		{
			return 0;
		}

		String label = getLabel();
		String objLabel = obj.getLabel();

		if (!label.equals(objLabel))
		{
			return label.compareTo(objLabel);
		}

		String value = getValue();
		String objValue = obj.getValue();

		if (!value.equals(objValue))
		{
			return value.compareTo(objValue);
		}

		int objectHash = getObject().hashCode();
		int objObjectHash = obj.getObject().hashCode();
		// Subtracting hash codes can overflow and flip the sign for far-apart values.
		return objectHash - objObjectHash;
	}

	public int compareTo(Object obj) throws ClassCastException
	{
		return this.compareTo((Option)obj);
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer(64);
		buffer.append(this.getClass().getName());
		// Keeps only the simple class name, e.g. "Option[label,value,obj]".
		buffer.delete(0, buffer.lastIndexOf(".") + 1);
		buffer.append('[');
		buffer.append(getLabel());
		buffer.append(",");
		buffer.append(getValue());
        buffer.append(",");
		buffer.append(getObject());
		buffer.append(']');

		return buffer.toString();
	}

	/**
	 * Set the label to be used. This cannot be null but can be an empty
	 * String.
	 *
	 * @param label the labeled displayed to the user.
	 */
	public void setLabel(String label)
	{
		// -----------------------------------------------------------------------
		// Label must be set - throw Runtime so this screams out acts like an
		// AssertException
		// -----------------------------------------------------------------------

		if (label == null)
		{
			throw new IllegalArgumentException("Illegal attempt to set null label on Option");
		}

		super.setLabel(label);
	}

	/**
	 * Set the value to be used. If this is null the label will be used instead.
	 * 
	 * @param value the value sent for this option.
	 */
	public void setValue(String value)
	{
		// -----------------------------------------------------------------------
		// If the value is not set it should default to the label which is
		// required.
		// -----------------------------------------------------------------------

		if (value == null)
		{
			// The value defaults to the label, so setLabel must have run first.
			value = getLabel();
		}

		super.setValue(value);
	}

	/**
	 * Set the object to be used. Must not be null.
	 *
	 * @param object the object represented by this option.
	 * @throws IllegalArgumentException if <b>object</b> is null.
	 */
	public void setObject(Object object)
	{
		if (object == null)
		{
			throw new IllegalArgumentException("Illegal attempt to set null object on Option");
		}

		_object = object;
	}

	/**
	 * Returns the saved Object instance for this <code>Option</code>.
	 *
	 * @return the Object instance stored as part of this <code>Option</code>.
	 */
	public Object getObject()
	{
		return _object;
	}

	/**
	 * Returns true if the value of this Option appears to be part of a group. True
	 * is returned if the String up to the first occurence of "." has size > 0. For
	 * example if value is "a.b" size of "a" > 0 and true is returned but if value
	 * is ".foo" false is returned.
	 *
	 * @return true if value looks hierarichal
	 */
	public boolean isGrouped()
	{
		// Index greater than zero means a non-empty group, e.g. "a.b" is grouped but ".foo" and
		// "ab" are not.
		return getValue().indexOf('.') > 0;
	}

	/**
	 * Return the grouped label, i.e. everything up to and not including the
	 * first '.' in the value.
	 *
	 * @return the group prefix
	 * @throws IllegalStateException if this <code>Option</code> was not grouped
	 */
	public String getGroupLabel()
	{
		int index = getValue().indexOf('.');
		if (index > 0)
		{
			return getValue().substring(0, index);
		}
		else
		{
			throw new IllegalStateException("Option is not grouped: " + this);
		}
	}

	/**
	 * <code>Comparator</code> used to sort a bunch of <code>Options</code> by 
	 * their value, then label. This is case sensitive. 
	 */
	public static Comparator VALUE_COMPARATOR = new Comparator()
	{
		public int compare(Object o1, Object o2)
		{
			String value1 = ((Option) o1).getValue();
			String value2 = ((Option) o2).getValue();
			int result = value1.compareTo(value2);
			if (result != 0)
				return result;
			String label1 = ((Option) o1).getLabel();
			String label2 = ((Option) o2).getLabel();
			result = label1.compareTo(label2);
			if (result != 0)
				return result;
			int objectHash1 = ((Option) o1).getObject().hashCode();
			int objectHash2 = ((Option) o2).getObject().hashCode();
			// Same hash subtraction as compareTo; it can overflow.
			return objectHash1 - objectHash2;
		}
	};

	/**
	 * <code>Comparator</code> used to sort a bunch of <code>Options</code> by
	 * their value. This ignores the case of the Strings.
	 */
	public static Comparator VALUE_CASE_INSENSITIVE_COMPARATOR = new Comparator()
	{
		public final int compare(Object o1, Object o2)
		{
			final Option opt1 = (Option) o1;
			final Option opt2 = (Option) o2;
			int result = opt1.getValue().compareToIgnoreCase(opt2.getValue());
			if (result == 0)
			{
				result = opt1.getLabel().compareToIgnoreCase(opt2.getLabel());
				if (result == 0)
				{
					result = opt1.getObject().hashCode() - opt2.getObject().hashCode();
				}
			}
			return result;
		}
	};

	/**
	 * <code>Comparator</code> used to sort a bunch of <code>Options</code> by 
	 * their value if possible, if it's not possible (the values are not numeric) 
	 * case insensitive comparison is performed. 
	 */
	
	public static Comparator VALUE_NUMERIC_COMPARATOR = new Comparator(){
		public int compare(Object o1, Object o2)
		{
			int value1, value2;
			try
			{
				// Both values must parse; if either is non-numeric the whole pair falls back to
				// text comparison.
				value1 = Integer.valueOf(((Option)o1).getValue());
				value2 = Integer.valueOf(((Option)o2).getValue());
				
			} catch (NumberFormatException e)
			{ 
				/* if the values are not numeric fall back to the
				 * case insensitive comparison
				 */
				return VALUE_CASE_INSENSITIVE_COMPARATOR.compare(o1, o2); 	
			}
			// Explicit comparison avoids the overflow that subtracting the two ints could cause.
			if (value1 < value2)
			{
				return -1;
			}
			if( value2 < value1)
			{
				return 1;
			}
			
			String label1 = ((Option) o1).getLabel().toUpperCase();
			String label2 =((Option) o2).getLabel().toUpperCase();
			int result = label1.compareTo(label2);
			if (result != 0)
				return result;
			int objectHash1 = ((Option) o1).getObject().hashCode();
			int objectHash2 = ((Option) o2).getObject().hashCode();
			return objectHash1 - objectHash2;
						
		}
	};

}
