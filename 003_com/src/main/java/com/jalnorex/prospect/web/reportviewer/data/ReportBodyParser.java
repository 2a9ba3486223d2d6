package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.Rollup;

import java.text.ParseException;
import java.util.Calendar;

import org.xml.sax.Attributes;

/**
 * Reads the data section of a report stream: one row element per row, holding one value element
 * per column of the column-def section, in its order; an empty value is null. The rollup
 * attribute of a row is the bit string of its rollup (one bit per column, as Rollup reads it;
 * all columns when it is missing), e.g.
 * <pre>
 * &lt;data&gt;
 *   &lt;row rollup="111"&gt;&lt;value&gt;cell 7&lt;/value&gt;&lt;value&gt;2009-07-01&lt;/value&gt;&lt;value&gt;42&lt;/value&gt;&lt;/row&gt;
 * &lt;/data&gt;
 * </pre>
 * Numbers (NUMBER and INTEGER columns) are read as Float, dates with the column's format into
 * the report's date form, other values as text. Once the state's row limit is reached the
 * remaining rows are skipped.
 */
public class ReportBodyParser implements ReportParserInterface {

    private static final String DATA = "data";
    private static final String ROW = "row";
    private static final String VALUE = "value";

    /**
     * Set at each row start. While it is true, every element up to the next row start is ignored.
     */
    private boolean _skipRow;

    /**
     * Only a data element starts this parser.
     */
    public static boolean isStartElement(String qName) {
        return DATA.equals(qName);
    }

    /**
     * Returns null for any tag that does not start a data section.
     */
    public static ReportParserInterface construct(String qName) {
        if (isStartElement(qName)) {
            return new ReportBodyParser();
        }
        return null;
    }

    public void parseStartElement(String qName, Attributes attrs, ReportParserState state) {
        if (ROW.equals(qName)) {
            // A negative maxRowsToParse means no limit. With 100, rows 101 and on are skipped, yet
            // the parser still runs to the end of the data.
            _skipRow = state.maxRowsToParse >= 0 && state.numRows >= state.maxRowsToParse;
            if (!_skipRow) {
                // Cleared per row, because the count of values read so far picks each value's
                // column.
                state.rowData.clear();
                state.rollup = getRollup(attrs.getValue("rollup"), state);
            }
        }
    }

    public boolean parseEndElement(String qName, ReportParserState state, StringBuffer data) {
        if (_skipRow) {
            // While skipping, the end of data must still close the section.
            return DATA.equals(qName);
        }
        if (VALUE.equals(qName)) {
            // The nth value of a row takes the nth column, so values must come in column order.
            ColumnName colName = state.reportData.getColumnName(state.rowData.size());
            state.rowData.add(toValue(data.toString(), colName, state));
        } else if (ROW.equals(qName)) {
            state.setRowData();
            // Only kept rows are counted, and the row limit test reads this count.
            state.numRows++;
        } else if (DATA.equals(qName)) {
            return true;
        }
        return false;
    }

    /**
     * One Rollup object per bit string, shared by the rows of that rollup. A row without a rollup
     * attribute is a detail row: every column is set.
     */
    private static Rollup getRollup(String bits, ReportParserState state) {
        if (bits == null) {
            StringBuffer all = new StringBuffer();
            // One '1' per column; e.g. three columns give "111".
            for (int i = state.reportData.getColumnNames().length; i > 0; i--) {
                all.append('1');
            }
            bits = all.toString();
        }
        Rollup rollup = state.reportData.getRollups().getRollup(bits);
        // A bit string the report does not know gets a new Rollup; it is not stored here.
        return (rollup != null) ? rollup : new Rollup(bits);
    }

    private static Object toValue(String text, ColumnName colName, ReportParserState state) {
        // Checked before the type switch, so an empty cell is null for any column type.
        if (text.length() == 0) {
            return null;
        }
        switch (colName.getType()) {
            case ColumnName.FLOAT_TYPE:
            case ColumnName.INTEGER_TYPE:
                // INTEGER values come back as Float too. Text that is not a number throws
                // NumberFormatException.
                return Float.valueOf(text);
            case ColumnName.DATE_TYPE:
                try {
                    return state.formatDate(colName.getFormat().parse(text), precisionOf(colName.getFormatString()));
                } catch (ParseException e) {
                    // A date that does not fit the column's format fails the whole parse.
                    throw new IllegalStateException("Failed to parse date from " + text + " using format " + colName.getFormatString());
                }
            default:
                return text;
        }
    }

    /**
     * The finest Calendar field the date format shows: SECOND, MINUTE, HOUR_OF_DAY or DATE.
     */
    private static int precisionOf(String format) {
        // Checked finest first. 'm' is minutes in SimpleDateFormat and months are 'M', so
        // "yyyy-MM-dd" gives DATE and "HH:mm" gives MINUTE.
        if (format.indexOf('s') >= 0) {
            return Calendar.SECOND;
        }
        if (format.indexOf('m') >= 0) {
            return Calendar.MINUTE;
        }
        if (format.indexOf('H') >= 0 || format.indexOf('h') >= 0) {
            return Calendar.HOUR_OF_DAY;
        }
        return Calendar.DATE;
    }
}
