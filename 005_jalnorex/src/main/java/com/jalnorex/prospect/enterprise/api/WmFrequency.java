/*
 * Describes a sampling or reporting interval by numeric id, short tag, description and truncation
 * code, and works out its length in seconds from the tag through the static toSeconds table. The
 * seconds value is filled in lazily. A zero in _seconds means it is not yet known, so getSeconds
 * and the no-argument setSeconds both derive it from the tag on demand. The one-argument
 * setSeconds supplies a value only when the tag maps to nothing. compareTo orders intervals by
 * that length, longest first, while hashCode and isValid look only at the id.
 */
package com.jalnorex.prospect.enterprise.api;

import java.io.Serializable;

public class WmFrequency 
	implements Serializable, Comparable
{
	private static final long serialVersionUID = 2411646900666888736L;
	
	private int  _frequencyId;
	private String _tag;
	private String _description;
	private String _truncCode;
	/**
	 * Zero marks the value as not yet derived. It is serialized with the object and is not reset
	 * when the tag changes, so set the tag before the first read.
	 */
	private long _seconds = 0;

	public static final String TAG_MI = "MI";							// 1 minute
	public static final String TAG_2MI = "2MI";							// 2 minutes
	public static final String TAG_5MI = "5MI";							// 5 minutes
	public static final String TAG_10MI = "10MI";						// 10 minutes
	public static final String TAG_15MI = "15MI";						// 15 minutes
	public static final String TAG_30MI = "30MI";						// 30 minutes
	public static final String TAG_H = "H";								// 1 hour
	public static final String TAG_D = "D";								// 1 day
	public static final String TAG_W = "W";								// 1 week
	/**
	 * TAG_M, TAG_Y and the three tags below have no case in toSeconds and so derive 0 seconds. For
	 * them, setSeconds(long) is the only way to give a length.
	 */
	public static final String TAG_M = "M";								// 1 month
	public static final String TAG_Y = "Y";								// 1 year
	public static final String TAG_A  = "A";
	public static final String TAG_WH  = "WH";
	public static final String TAG_MH  = "MH";
	
	public int getFrequencyId()
	{
		return _frequencyId;
	}

	public String getFrequencyTag()
	{
		return _tag;
	}

	public long getSeconds()
	{
		// A tag with no table entry yields 0 again, so for those tags the lookup repeats on every
		// call until an explicit value is stored.
		if (_seconds == 0 && _tag != null)
		{
			_seconds = toSeconds(_tag);
		}

		return _seconds;
	}

	public String getDescription()
	{
		return _description;
	}

	public String getTruncCode()
	{
		return _truncCode;
	}

	public void setFrequencyId(int frequencyId)
	{
		_frequencyId = frequencyId;
	}

	public void setFrequencyTag(String tag)
	{
		_tag = tag;
	}

	public void setDescription(String descr)
	{
		_description = descr;
	}

	public void setTruncCode(String truncCode)
	{
		_truncCode = truncCode;
	}

	public void setSeconds()
	{
		if (_tag != null && _seconds == 0)
		{
			_seconds = toSeconds(_tag);
		}
	}

	public void setSeconds(long seconds)
	{
		// Tag-derived seconds take priority. The argument is kept only if the tag yields 0 and
		// nothing was stored before. For example, tag "H" with argument 10 stores 3600, while tag
		// "M" with 2592000 stores 2592000.
		setSeconds();

		if (_seconds == 0)
		{
			_seconds = seconds;
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other)
	{
		boolean result = true;
		if (this == other) 
		{
			result = true;
		}
		else if (! (other instanceof WmFileFrequency))
		{
			// This includes other == null
			result = false;
		}
		else
		{
			WmFileFrequency that = (WmFileFrequency)other;
			result = (this.getFrequencyId() == that.getFrequencyId());
		}

		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// The id alone is the hash, so objects with the same id and different tags hash alike.
		return getFrequencyId();
	}

	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object o)
	{
		int result = 0;
		
		if (this == o)
		{
			result = 0;
		}
		else
		{
			// longer frequencies sort first
			long us = getSeconds();
			// The cast makes comparison with anything other than a WmFrequency throw
			// ClassCastException. With hourly (3600) against daily (86400), us < them gives 1, so
			// the hourly entry sorts after the daily one.
			long them = ((WmFrequency)o).getSeconds();
			if (us == them)
			{
				result = 0;
			}
			else if(us<them)
			{
				result = 1;
			}
			else
			{
				// (us>them)
				result = -1;
			}
		}

		return result;
	}
	
	public boolean isValid()
	{
		// An id of zero or below, including the default 0 of a fresh object, counts as invalid.
		return (getFrequencyId() > 0);
	}
	
	public boolean isMinute()
	{
		// These tag checks call equals on _tag itself, so the tag must be set first; a null tag
		// throws NullPointerException.
		return _tag.equals(TAG_MI);
	}

	public boolean is2Minute()
	{
		return _tag.equals(TAG_2MI);
	}

	public boolean is5Minute()
	{
		return _tag.equals(TAG_5MI);
	}
	
	public boolean is10Minute()
	{
		return _tag.equals(TAG_10MI);
	}
	
	public boolean is15Minute()
	{
		return _tag.equals(TAG_15MI);
	}
	
	public boolean is30Minute()
	{
		return _tag.equals(TAG_30MI);
	}
	
	public boolean isHourly()
	{
		return _tag.equals(TAG_H);
	}
	
	public boolean isDaily()
	{
		return _tag.equals(TAG_D);
	}

	public boolean isWeekly()
	{
		return _tag.equals(TAG_W);
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("WmFileFrequency(");
		sb.append("id=");
		sb.append(getFrequencyId());
		sb.append(", ");

		sb.append("tag=");
		sb.append(getFrequencyTag());
		sb.append(", ");

		sb.append("seconds=");
		// Reading seconds goes through getSeconds, so printing can trigger and store the lazy
		// derivation.
		sb.append(getSeconds());

		sb.append(")");
		
		return sb.toString();
	}
	
	/**
	 * @param tag
	 * @return	The seconds associated with the given tag.  If the tag
	 * 			is unknown (or an illegal option) then 0 is returned.
	 */
	public static long toSeconds(String tag)
	{
		// The tag is compared constant-first, so a null tag falls through to 0. Each known minute,
		// hour, day or week tag maps to a fixed count; for example, "15MI" gives 900.
		long seconds = 0;

		if (TAG_H.equals(tag))
		{
			seconds = 3600;
		}
		else if (TAG_30MI.equals(tag))
		{
			seconds = 1800;
		}
		else if (TAG_D.equals(tag))
		{
			seconds = 86400;
		}
		else if (TAG_15MI.equals(tag))
		{
			seconds = 900;
		}
		else if (TAG_10MI.equals(tag))
		{
			seconds = 600;
		}
		else if (TAG_5MI.equals(tag))
		{
			seconds = 300;
		}
		else if (TAG_2MI.equals(tag))
		{
			seconds = 120;
		}
		else if (TAG_MI.equals(tag))
		{
			seconds = 60;
		}
		else if (TAG_W.equals(tag))
		{
			seconds = 604800;
		}

		return seconds;
	}
}
