package com.jalnorex.prospect.common.util.period;

/**
 * Lengths of the Period ids.
 */
public abstract class PeriodId {

	/**
	 * The longest a period of this id can last, in seconds: a month counts 31 days, a quarter 92 and
	 * a year 366. Ids with no length of their own (None, All Hours and the composite groupings)
	 * give 0.
	 */
	public static int getMaxPeriodSeconds(int id)
	{
		// The month, quarter and year values are upper bounds, not actual lengths. February still
		// gives 31 * secondsPerDay, and a 90-day quarter still gives 92.
		switch (id) {
		case 1:    return (60);
		case 2:    return (120);
		case 2001: return (180);
		case 3:    return (300);
		case 2002: return (360);
		case 4:    return (600);
		case 5:    return (900);
		case 2003: return (1200);
		case 6:    return (1800);
		case 7:    return (3600);
		case 8:    return (PeriodHelper.secondsPerDay);
		case 9:    return (7 * PeriodHelper.secondsPerDay);
		case 10:   return (31 * PeriodHelper.secondsPerDay);
		case 1018: return (92 * PeriodHelper.secondsPerDay);
		case 11:   return (366 * PeriodHelper.secondsPerDay);
		default:   return (0);
		}
	}
}
