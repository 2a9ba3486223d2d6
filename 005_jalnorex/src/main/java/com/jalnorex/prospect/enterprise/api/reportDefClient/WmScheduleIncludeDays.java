/*
 * Serializable holder for nine independent yes/no flags telling a scheduling job which days it may
 * run on: one flag for each weekday, one for holidays and one for the days after holidays. Each
 * getter returns its field and each setter overwrites it, with no checks and no links between
 * flags. Nothing here enforces a rule such as "at least one day included". A new instance
 * therefore includes no day at all until setters are called.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import java.io.Serializable;

/**
 * VO containing details of the includes in a scheduling job.
 */
public class WmScheduleIncludeDays implements Serializable {

    /**
     * Fixed so that serialized instances stay readable across builds; adding, removing or retyping
     * fields changes the serialized form, so keep this value consistent with any such change.
     */
    private static final long serialVersionUID = -4108998520609005931L;

    /**
     * Like the other eight flags, this one defaults to false, so an unset day counts as excluded.
     */
    private boolean _includeMondays;
    private boolean _includeTuesdays;
    private boolean _includeWednesdays;
    private boolean _includeThursdays;
    private boolean _includeFridays;
    private boolean _includeSaturdays;
    private boolean _includeSundays;
    /**
     * Holiday and day-after-holiday flags are stored beside the weekday flags. No code here ties
     * them to the weekday values, so how they combine with those values is left to whoever reads
     * this object.
     */
    private boolean _includeHolidays;
    private boolean _includeAfterHolidays;

    public boolean getIncludeMondays() {
        return _includeMondays;
    }

    public void setIncludeMondays(boolean includeMondays) {
        this._includeMondays = includeMondays;
    }

    public boolean getIncludeTuesdays() {
        return _includeTuesdays;
    }

    public void setIncludeTuesdays(boolean includeTuesdays) {
        this._includeTuesdays = includeTuesdays;
    }

    public void setIncludeWednesdays(boolean includeWednesdays) {
        this._includeWednesdays = includeWednesdays;
    }

    public boolean getIncludeWednesdays() {
        return _includeWednesdays;
    }

    public boolean getIncludeThursdays() {
        return _includeThursdays;
    }

    public void setIncludeThursdays(boolean includeThursdays) {
        this._includeThursdays = includeThursdays;
    }

    public boolean getIncludeFridays() {
        return _includeFridays;
    }

    public void setIncludeFridays(boolean inlcudeFridays) {
        this._includeFridays = inlcudeFridays;
    }

    public boolean getIncludeSaturdays() {
        return _includeSaturdays;
    }

    public void setIncludeSaturdays(boolean includeSaturdays) {
        this._includeSaturdays = includeSaturdays;
    }

    public boolean getIncludeSundays() {
        return _includeSundays;
    }

    public void setIncludeSundays(boolean includeSundays) {
        this._includeSundays = includeSundays;
    }

    public boolean getIncludeHolidays() {
        return _includeHolidays;
    }

    public void setIncludeHolidays(boolean includeHolidays) {
        this._includeHolidays = includeHolidays;
    }

    public boolean getIncludeAfterHolidays() {
        return _includeAfterHolidays;
    }

    public void setIncludeAfterHolidays(boolean includeAfterHolidays) {
        this._includeAfterHolidays = includeAfterHolidays;
    }

}
