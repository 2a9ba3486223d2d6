package com.jalnorex.prospect.web.reportviewer.data;

import com.jalnorex.prospect.web.reportviewer.model.ColumnInfo;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;

import org.xml.sax.Attributes;

/**
 * Reads the column-def section of a report stream: one column element per data column, in the
 * order of the values of each row, e.g.
 * <pre>
 * &lt;column-def&gt;
 *   &lt;column name="ELEMENT" type="VARCHAR2(64)" key="true" ordinal="1"/&gt;
 *   &lt;column name="T_D" type="DATE" format="yyyy-MM-dd" key="true"/&gt;
 *   &lt;column name="R.P1.COUNT" type="NUMBER" ordinal="2"/&gt;
 * &lt;/column-def&gt;
 * </pre>
 * Each column becomes a ColumnName (type NUMBER, INTEGER, DATE or VARCHAR2..., key and split-key
 * "true" or not); a column with an ordinal gets the ColumnInfo that the report-def section read
 * for that ordinal. The columns are set on the report when the section ends.
 */
public class ReportHeaderParser2 implements ReportParserInterface {

    private static final String COLUMN_DEF = "column-def";
    private static final String COLUMN = "column";

    /**
     * Only a column-def element starts this parser.
     */
    public static boolean isStartElement(String qName) {
        return COLUMN_DEF.equals(qName);
    }

    /**
     * Returns null for any tag that does not start a column-def section.
     */
    public static ReportParserInterface construct(String qName) {
        if (isStartElement(qName)) {
            return new ReportHeaderParser2();
        }
        return null;
    }

    public void parseStartElement(String qName, Attributes attrs, ReportParserState state) {
        if (COLUMN.equals(qName)) {
            // Attributes missing from the element are passed as null.
            ColumnName colName = new ColumnName(attrs.getValue("name"), attrs.getValue("type"),
                    attrs.getValue("format"), attrs.getValue("key"), attrs.getValue("split-key"));
            String ordinal = attrs.getValue("ordinal");
            if (ordinal != null) {
                // Works only if the report-def section was read first. Otherwise no ColumnInfo is
                // found and the column keeps none.
                ColumnInfo colInfo = state.reportData.getColumnInfo(ordinal);
                if (colInfo != null) {
                    colName.addColumnInfo(colInfo);
                }
                // The ordinal is kept even when no ColumnInfo matched it.
                colName.setOrdinal(ordinal);
            }
            // Added in document order, which is the order of each row's values.
            state.columnNames.add(colName);
        }
    }

    public boolean parseEndElement(String qName, ReportParserState state, StringBuffer data) {
        if (COLUMN_DEF.equals(qName)) {
            // The columns reach the report only at the end of this section.
            state.setColumnNames();
            return true;
        }
        return false;
    }
}
