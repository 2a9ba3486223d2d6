/*
 * Holds the mutable state a report parser uses while reading one report. Column names and the
 * cells of the current row are collected into lists, then moved into a ReportData by
 * setColumnNames and setRowData. For each row, setRowData joins the rolled-up non-date cells into
 * a key string and merges the rolled-up date key cells into one timestamp, caching both by FullKey
 * so a repeated combination is built once. The first row seen for each Rollup also registers that
 * rollup's label and date format setting. A single StringBuffer and Calendar serve as shared
 * scratch space, so calls on one instance must not overlap.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.prospect.web.common.util.DateHelper;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.model.Rollup;
import com.jalnorex.prospect.web.reportviewer.model.RollupSetting;
import com.jalnorex.prospect.web.reportviewer.model.RowData;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * State information for this report parser instance.
 */
public class ReportParserState
{
    private final DateHelper dateHelper;
    /**
     * Grows by one entry per distinct combination of key cells and is never cleared here, so equal
     * rows reuse one String instance.
     */
    private final Map rowFullKeys = new HashMap(); // Maps FullKey to String
    /**
     * The key is the flat list of (cell value, ColumnName) pairs for the rolled-up date key
     * columns, so the same values under different column formats cache separately.
     */
    private final Map rowDateKeys = new HashMap(); // Maps FullKey to Date
    /**
     * Reused by buildTimeStamp, which clears it after each call.
     */
    private final Calendar calendar = new GregorianCalendar();

    ReportData reportData = null;
    Rollup rollup = null;
    /**
     * Collects the current row's cells until setRowData copies them into an array and empties the
     * list for the next row.
     */
    final List rowData = new ArrayList();
    final List columnNames = new ArrayList();
    /**
     * Scratch space shared by the static builders; each one empties it once it has taken the
     * String out, so the next user starts from an empty buffer.
     */
    final StringBuffer buffer = new StringBuffer(64);
    /**
     * One-entry cache: only the most recently formatted date is kept.
     */
    private FormattedDate lastDate = null;

    int numRows;
    /** The most data rows to read, -1 for all. */
    long maxRowsToParse = -1;
    boolean isDebug;

    public ReportParserState(Locale locale)
    {
        this.dateHelper = new DateHelper(locale);
        reportData = new ReportData(locale);
    }

    /**
     * Requires setColumnNames to have run and rollup to be set, and the row list must hold at
     * least rollup.length() cells, since columns are read by index up to that length.
     */
    void setRowData()
    {
        Object[] items = new Object[rowData.size()];
        items = rowData.toArray(items);
        rowData.clear();

        int length = rollup.length();
        Object[] keyItems = new Object[length];

        ColumnName colName = null;
        for (int i = 0; i < length; i++)
        {
            colName = reportData.getColumnName(i);
            // Date and date-tick columns are excluded here, and columns not rolled up stay null in
            // keyItems; the dates are carried separately as dateKey.
            if (!colName.isDateType() && !colName.isDateTick() && rollup.getValue(i))
            {
                keyItems[i] = items[i];
            }
        }
        final FullKey key = new FullKey(keyItems);
        // Two rows with equal key cells in the same positions find the same cached string, so the
        // join is done once per combination.
        String fullKey = (String) rowFullKeys.get(key);
        if (fullKey == null)
        {
            // For keyItems {"East", null, "Q1"} the null slot is skipped and the result is
            // "East-Q1".
            fullKey = buildFullKeyString(buffer, key.values, key.values);
            rowFullKeys.put(key, fullKey);
        }

        final List dateKeyList = new ArrayList();
        for (int i = 0; i < length; ++i)
        {
            if (rollup.getValue(i))
            {
                colName = reportData.getColumnName(i);
                if (colName.isKey() && colName.isDateType())
                {
                    // Values and column names alternate in this list, which buildTimeStamp reads
                    // two entries at a time.
                    dateKeyList.add(items[i]); // key data value
                    dateKeyList.add(colName); // it's column name (includes formatting info)
                }
            }
        }

        Date dateKey = null;
        // Rows with no rolled-up date key column keep a null dateKey.
        if (dateKeyList.size() > 0)
        {
            // now find this combination of date keys
            final FullKey dateKeyObjects = new FullKey(dateKeyList.toArray());
            dateKey = (Date) rowDateKeys.get(dateKeyObjects);
            if (dateKey == null)
            {
                dateKey = buildTimeStamp(dateKeyList);
                rowDateKeys.put(dateKeyObjects, dateKey);
            }
        }

        final RowData rowData = new RowData(items, rollup, fullKey, dateKey);
        // Registers the rollup's label and setting the first time this Rollup is seen; later rows
        // only reset the buffer.
        buildRollup(buffer, reportData, rowData);
        reportData.addRowData(rowData);
    }

    /**
     * Only the length of key is used; values come from data. Null and empty values are skipped
     * entirely, so no doubled delimiter appears, and an all-null row yields an empty string.
     */
    private static String buildFullKeyString(StringBuffer buffer, Object[] key, Object[] data)
    {
        final char dlm = '-'; // delimiter
        boolean first = true;
        Object value = null;
        String valueString = null;
        for (int i = 0; i < key.length; ++i)
        {
            value = data[i];
            if (value == null)
            {
                continue;
            }

            valueString = value.toString();
            if (valueString.length() == 0)
            {
                continue;
            }

            if (!first)
            {
                buffer.append(dlm);
            } else
            {
                first = false;
            }
            buffer.append(valueString);
        }

        String s = buffer.toString();
        // Empties the shared buffer so the next caller starts clean.
        buffer.delete(0, Integer.MAX_VALUE);
        return s;
    }

    void setMaxRowsToParse(long maxRowsToParse)
    {
        this.maxRowsToParse = maxRowsToParse;
    }

    void setColumnNames()
    {
        reportData.setColumnNames(
            (ColumnName[]) columnNames.toArray(new ColumnName[columnNames.size()]));
        columnNames.clear();
    }

    /**
     * Formats date into a string for display and returns it
     * returns an object Comparable to Date
     * also responsible for caching the last formatted for performance improvement
     */
    Comparable formatDate(Date date, int precision)
    {
        if (date == null)
        {
            return null;
        }

        // Formatting is redone only when the time or the precision differs from the cached entry;
        // two consecutive calls with the same date and precision return the same FormattedDate
        // instance.
        if (lastDate == null || lastDate.time != date.getTime() ||
            lastDate.precision != precision)
        {
            String s = dateHelper.formatDate(date, precision);
            lastDate = new FormattedDate(date, s, precision);
        }
        return lastDate;
    }

    /**
     * Array-valued map key comparing element by element; the array is held as passed, not copied.
     */
    private static final class FullKey
    {
        private final Object[] values;
        private final int hashCode;

        public FullKey(Object[] values)
        {
            this.values = values;
            int hash = 0;
            // The sum ignores order while equals does not, which stays consistent because equal
            // arrays always produce equal sums; null slots add nothing.
            for (int i = 0; i < values.length; i++)
            {
                if (values[i] != null)
                {
                    hash += values[i].hashCode();
                }
            }
            this.hashCode = hash;
        }

        public boolean equals(Object o)
        {
            if (o instanceof FullKey)
            {
                // Arrays.equals compares each position with equals, so {"A", null} matches only
                // another key with "A" then null.
                return Arrays.equals(values, ((FullKey) o).values);
            } else
            {
                return false;
            }
        }

        public int hashCode()
        {
            return hashCode;
        }
    }

    /**
     * Represents a formatted date, it's unformatted equivalent date
     * and an integer precision that's requested for formatting
     */
    public static final class FormattedDate implements Comparable
    {
        private final long time; // milliseconds since Jan 1, 1970
        private final String dateString; // string representation of the date
        private final int precision; // precision used to format the date string
        private final Date date; // the unformatted date we represent

        public FormattedDate(Date date, String dateString, int precision)
        {
            this.date = date;
            this.time = date.getTime();
            this.dateString = dateString;
            this.precision = precision;
        }

        public boolean equals(Object o)
        {
            if (o instanceof FormattedDate)
            {
                // Equality, hashCode and compareTo all use only the millisecond time, so the same
                // instant formatted at two precisions counts as equal.
                return ((FormattedDate)o).time == this.time;
            } else
            {
                return false;
            }
        }

        public int hashCode()
        {
            // Folds the high and low 32 bits of the time together, the same result as
            // Long.hashCode.
            return (int) (time ^ (time >>> 32));
        }

        public int compareTo(Object o)
        {
            // Casts without checking, so comparing with anything other than a FormattedDate throws
            // ClassCastException.
            long thatTime = ((FormattedDate)o).time;
            return this.time < thatTime ? -1 : this.time == thatTime ? 0 : 1;
        }

        public String toString()
        {
            return this.dateString;
        }

        public long getTime()
        {
            return this.time;
        }

        Date getDate()
        {
            return this.date;
        }
    }

    /**
     * Merges (value, ColumnName) pairs into one Date: the first non-null value sets the whole
     * calendar, then each pair overwrites the single field its column stands for.
     */
    private Date buildTimeStamp(List dateKeyObjects)
    {
        ColumnName colName = null;
        Object colData = null;
        DateFormat sdf = null;
        boolean first = true;
        for (int i = 0; i < dateKeyObjects.size(); ++i)
        {
            // The extra increment here plus the loop's ++i step two entries per pass, taking value
            // then column name.
            colData = dateKeyObjects.get(i++);
            colName = (ColumnName) dateKeyObjects.get(i);
            if (colData == null)
            {
                // Null values are skipped; if every value is null no time is set and the result
                // comes from the calendar's current state.
                continue;
            }

            sdf = colName.getFormat();

            Date date = null;
            if (colData instanceof FormattedDate)
            {
                date = ((FormattedDate)colData).getDate();
            } else
            {
                try
                {
                    // Text values are parsed with the column's own DateFormat; a parse failure
                    // becomes an IllegalStateException naming the value and the format.
                    date = (Date) sdf.parseObject(colData.toString());
                } catch (ParseException e)
                {
                    throw new IllegalStateException(
                        new StringBuffer()
                            .append("Failed to parse date from ")
                            .append(colData)
                            .append(" using format ")
                            .append(sdf)
                            .append(". ")
                            .append(e.toString())
                            .toString());
                }
            }

            // The first pair gives the whole date; later pairs set only their own field below, so
            // the fields of earlier pairs are kept.
            if (first)
            {
                calendar.setTime(date);
                first = false;
            }

            // The third character of the column name picks the calendar field; any character not
            // listed leaves the calendar untouched for this pair.
            switch (colName.getName().charAt(2))
            {
                case 'Y' : // Year
                    // Uses the cell's text as a plain integer, so text that is not numeric throws
                    // NumberFormatException.
                    int val = Integer.parseInt(colData.toString());
                    calendar.set(Calendar.YEAR, val);
                    break;

                case 'M' : // Month
                    calendar.set(Calendar.MONTH, date.getMonth());
                    break;

                case 'D' : // Day
                    calendar.set(Calendar.DAY_OF_MONTH, date.getDate());
                    break;

                case 'W' : // Week
                    String s = colData.toString();
                    // Takes only the last two characters as the week number and stores one less,
                    // so a value ending in "12" sets WEEK_OF_YEAR to 11.
                    val = Integer.parseInt(s.substring(s.length() - 2));
                    calendar.set(Calendar.WEEK_OF_YEAR, val - 1);
                    break;

                case 'H' : // Hour
                    calendar.set(Calendar.HOUR_OF_DAY, date.getHours());
                    break;

                case '5' : // minute based columns
                case '3' :
                case '1' :
                    calendar.set(Calendar.MINUTE, date.getMinutes());
                    break;
            }
        }

        final Date dateKey = calendar.getTime();
        // Resets all fields after the result is taken, so no value set here carries into the next
        // call.
        calendar.clear();
        return dateKey;
    }

    /**
     * Only the first row carrying a given Rollup builds its label and setting; setBuilt marks it
     * so later rows skip the work.
     */
    private static void buildRollup(StringBuffer buffer, ReportData reportData, RowData rowData)
    {
        Rollup rollup = rowData.getRollup();
        if (rollup != null)
        {
            if (!rollup.isBuilt())
            {
                reportData.getRollups().addRollup( buildRollupLabel(buffer, reportData.getColumnNames(), rowData.getRollup()));
                reportData.getRollups().addSetting(rowData.getRollup(), buildRollupSetting(buffer, reportData.getColumnNames(), rowData));
                rollup.setBuilt(); // now that it's built set this value
            } else
            {
                // Clears the shared buffer on the already-built path too.
                buffer.delete(0, Integer.MAX_VALUE);
            }
        }
    }

    /**
     * Joins the names of the rolled-up columns with commas, e.g. "Region,Product"; when none is
     * rolled up the label is "Top summary".
     */
    private static Rollup buildRollupLabel(StringBuffer buffer, ColumnName[] colNames, Rollup rollup)
    {
        final char dlm = ',';
        boolean first = true;
        final int n = rollup.length();
        if (n > 0)
        {
            ColumnName colName = null;
            for (int i = 0; i < n; ++i)
            {
                if (rollup.getValue(i)) // this is a rollup column
                {
                    if (!first)
                    {
                        buffer.append(dlm);
                    } else
                    {
                        first = false;
                    }

                    colName = colNames[i];
                    buffer.append(colName.getName());
                }
            }
        }

        if (buffer.length() > 0)
        {
            rollup.setLabel(buffer.toString());
            buffer.delete(0, Integer.MAX_VALUE);
        } else
        {
            rollup.setLabel("Top summary");
        }

        return rollup;
    }

    /**
     * Builds a date pattern from the format strings of rolled-up date key columns and gathers the
     * indices of rolled-up date-tick key columns that are not date type.
     */
    private static RollupSetting buildRollupSetting(StringBuffer buffer, ColumnName[] colNames, RowData rowData)
    {
        boolean firstField = true;
        int dateTickUnit = 0;
        boolean minuteAdded = false;
        Rollup rollup = rowData.getRollup();
        final int rollupLength = rollup.length();
        ColumnName colName = null;
        String colFormat = null;

        List dateTicks = new ArrayList();
        for (int i = 0; i < colNames.length; ++i)
        {
            // Columns past the rollup's length have no rollup flag and are skipped.
            if (i >= rollupLength)
            {
                continue;
            }

            if (rollup.getValue(i))
            {
                colName = colNames[i];
                if (colName.isKey())
                {
                    if (colName.isDateTick() && !colName.isDateType())
                    {
                        dateTicks.add(new Integer(i));
                    }

                    if (colName.isDateType())
                    {
                        colFormat = colName.getFormatString();
                        if (firstField)
                        {
                            buffer.append(colFormat);
                            firstField = false;
                        } else
                        {
                            // Once an "mm" format has been added, later formats are dropped:
                            // "yyyy", "MM", "mm", "ss" gives the pattern "yyyy,MM,mm". The first
                            // format is always kept.
                            if (!minuteAdded)
                            {
                                buffer.append(',').append(colFormat);
                            }
                        }
                        if (colFormat.equals("mm"))
                        {
                            minuteAdded = true;
                        }
                        // Each date column overwrites the unit, so the last one in column order
                        // wins.
                        dateTickUnit = colName.getDateTickUnit();
                    }
                }
            }
        }

        if (buffer.length() > 0)
        {
            // An invalid combined pattern makes SimpleDateFormat throw IllegalArgumentException.
            SimpleDateFormat format = new SimpleDateFormat(buffer.toString());
            buffer.delete(0, Integer.MAX_VALUE);
            return new RollupSetting(format, dateTickUnit, dateTicks);
        } else
        {
            // No rolled-up date key column leaves the buffer empty and yields a default setting.
            return new RollupSetting();
        }
    }
}
