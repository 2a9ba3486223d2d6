package com.jalnorex.prospect.web.reportviewer.helper;

import com.jalnorex.prospect.web.reportviewer.html.FilterInfo;
import com.jalnorex.prospect.web.reportviewer.model.ColumnInfo;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.model.Rollup;
import com.jalnorex.prospect.web.reportviewer.model.RowData;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

/**
 * Handles the data operations of the report viewer.
 */
public class DataHandler {
    private static final Log log = LogFactory.getLog(DataHandler.class);

    public static ColumnName[] buildColumnList(ReportData reportData,
            String rollupValue, boolean showAllColumns) {
        if (log.isDebugEnabled()) {
            log.debug("buildColumnList...");
        }

        // The array is returned as is, so the skip flags are set on the report's own columns.
        ColumnName[] colNames = reportData.getColumnNames();

        // With all columns shown, no rollup, or a mode value, every column is shown, which also
        // clears skips left from an earlier call on the same array.
        if (showAllColumns || rollupValue == null || Rollup.isMode(rollupValue)) {
            for (int i = 0; i < colNames.length; i++) {
                colNames[i].setSkip(false);
            }
        } else {
            // A value that names no rollup makes getRollup's result the only guard here; a null
            // rollup would fail on length().
            Rollup rollup = reportData.getRollups().getRollup(rollupValue);

            // The rollup may be shorter than the column list; columns past
            // its length are never skipped.
            int rollupLength = rollup.length();
            for (int i = 0; i < colNames.length; i++) {
                colNames[i].setSkip(i < rollupLength && !rollup.getValue(i));
            }
        }

        return colNames;
    }

    /**
     * Builds a list of rows.
     * 
     * @param reportData
     * @param rollupValue
     *            the bean property value, in some cases pointing to the rollup
     *            that is chosen
     * @return
     */
    public static List buildDataList(ReportData reportData, String rollupValue) {
        if (log.isDebugEnabled()) {
            log.debug("buildDataList...");
        }
        List rowDataList = reportData.getRowDataList();

        // No filter, return all.
        if (rollupValue == null) {
            // Returns the report's own list, not a copy, so callers that change it change the
            // report.
            return rowDataList;
        }

        
        int mode = Rollup.getMode(rollupValue);
        
        // Mode 4 includes every row.
        if (mode == 4) {
            return rowDataList;
        }
        
        boolean isDebug = log.isDebugEnabled();
        long measured = System.currentTimeMillis();

        List list = new ArrayList();

        // Only mode 1 looks up the rollup belonging to this value.
        Rollup rollup = null;
        // In other modes the rollup stays null and isInScope decides by mode alone.
        if (mode == 1) {
            rollup = reportData.getRollups().getRollup(rollupValue);
        }

        RowData rowData = null;
        
        final int n = rowDataList.size();
        
        for (int i = 0; i < n; i++) {
            rowData = (RowData)rowDataList.get(i);
            // Rows without a rollup are never included in the filtered list.
            if (rowData.getRollup() != null && rowData.getRollup().isInScope(mode, rollup)) {
                list.add(rowData);
            }
            if (isDebug) {
                // Progress is logged once every 1000 rows, starting at row 0.
                if (i % 1000 == 0) {
                    log.debug("buildDataList: " + i + " rows handled out of " + n); 
                }
            }
        }

        if (log.isDebugEnabled()) {
            measured = System.currentTimeMillis() - measured;
            log.debug("buildDataList: " + rowDataList.size() + " rows handled in " 
                    + measured + " ms. Returning " + list.size() + " rows");
        }
        return list;
    }

    public static List buildFilteredDataList(ReportViewerBean rvBean,
            boolean isSubSelectedEntities, String[] selectedEntities) {
        if (log.isDebugEnabled()) {
            log.debug("buildFilteredDataList...");
        }

        List dataList = rvBean.getDataList();
        if (!isSubSelectedEntities) {
            return dataList;
        }

        // An empty selection yields an immutable empty list, so callers must not add to the
        // result.
        if (selectedEntities.length == 0) {
            return Collections.EMPTY_LIST;
        }

        // The sort works on a copy so the caller's array keeps its order.
        String[] copy = new String[selectedEntities.length];
        System.arraycopy(selectedEntities, 0, copy, 0, selectedEntities.length);
        // Sorted so the row keys can be looked up by binary search.
        Arrays.sort(copy);

        List list = new ArrayList();
        
        RowData rowData = null;
        String key = null;
        
        final int n = dataList.size();

        for (int i = 0; i < n; i++) {   
            rowData = (RowData) dataList.get(i);
            key = rowData.getFullKey();
            if (Arrays.binarySearch(copy, key) >= 0) {
                list.add(rowData);
            }
        }
        return list;
    }

    /**
     * Turns the first space of each run into a dash and leaves the rest: "a  b" becomes "a- b"; a
     * leading space is kept since the scan starts at index 1. The buffer itself is changed.
     */
    private static String stripSpacesAndReplace(StringBuffer value) {
        final int n = value.length();
        for (int i = 1; i < n; i++) {
            if (value.charAt(i) == ' ') {
                if (value.charAt(i-1) != ' ') {
                    value.setCharAt(i, '-');
                }
            }
        }
    	return value.toString();
    }
    
    public static Object getColData(ColumnName colName,
            StringBuffer value) {
        Object data = null;

        // Empty or null input yields null, whatever the column type.
        if (value == null || value.length() == 0) {
            return data;
        }

        final int type = colName.getType();
        switch (type) {
        case 1:
            // A non-numeric value throws NumberFormatException from here, not the
            // IllegalArgumentException used for dates.
            data = Integer.valueOf(value.toString());
            break;
        case 2:
            data = Float.valueOf(value.toString());
            break;
        case 3:
            DateFormat format = colName.getFormat();
            try {
                // The column's DateFormat is shared, so parsing from several threads at once
                // depends on how it was created.
                data = format.parse(value.toString());
            } catch (ParseException e) {
                log.error(e);
                throw new IllegalArgumentException(
                        "Failed to parse date value [" + value
                                + "] using format " + format);
            }
            break;
        case 4:
            // For element columns a space following a non-space becomes a dash
            if (colName.nameStartsWithELEMENT()) {
            	data = stripSpacesAndReplace(value);
            } 
            else {
            	data = value.toString();
            }
            break;
        default:
            throw new IllegalStateException("Unsupported type: " + type 
                    + " in column " + colName);
        }
        return data;
    }

    /**
     * Numbers the non-key columns and attaches their ColumnInfo; must run before clearColumnInfos,
     * since lookups by ordinal need the report's infos.
     */
    public static void updateColumnInfo(ReportData reportData) {
        if (log.isDebugEnabled()) {
            log.debug("updateColumnInfo...");
        }

        ColumnName[] colNames = reportData.getColumnNames();
        int ordinal = 0;
        ColumnName colName = null;
        ColumnInfo colInfo = null;
        for (int i = 0; i < colNames.length; i++) {
            colName = colNames[i];
            boolean isKey = colName.isKey() || colName.isSplitKey();
            if (reportData.getReportInfo().isEnterprise()) {
                // Enterprise ordinals start at 0, others at 1, matching how getColumnInfo is keyed
                // for each kind.
                if (!isKey) {
                    //For enterprise reports, set the ordinal for the non-key columns
                    //without considering the DUP mode columns. Then we can use it to
                    //find the column info easily. Further those DUP mode named
                    //columns, seps;col1 and sepe;col1, can be mapped into the same
                    //seps;col1[null].
                    colName.setOrdinal(Integer.toString(ordinal));
                    ordinal++;
                }
            } else {
                if (!isKey) {
                    ordinal++;
                    colName.setOrdinal(Integer.toString(ordinal));
                }
            }

            // Key columns have no stored info, so in non-enterprise reports they get one built
            // below.
            colInfo = null;
            if (!isKey) {
                //Get the ColumnInfo for this column.
                colInfo = reportData.getColumnInfo(colName.getOrdinal());
                //Attach it to the column.
                colName.setColumnInfo(colInfo);
            }

            if (!reportData.getReportInfo().isEnterprise()) {
                if (colInfo == null) {
                    // Non-enterprise columns with no stored info get one built from the name, e.g.
                    // "Calls[Total]" gives "Calls" and "Total".
                    colInfo = new ColumnInfo(getHeading1(colName.getName()),
                            getHeading2(colName.getName()));
                    colName.setColumnInfo(colInfo);
                } else {
                    colInfo.setHeading1(getHeading1(colName.getName()));
                    colInfo.setHeading2(getHeading2(colName.getName()));
                }
            }
        }
        
        // The column infos are attached to the columns now, release them from the report data.
        reportData.clearColumnInfos();
    }

    /**
     * This is used for the browser only, we get the colName in the DB in the
     * format Heading1[Heading2]. If there's no square brackets then the full
     * name is heading 1, otherwise we should return the part outside the square
     * brackets.
     * 
     * @param info
     * @return
     */
    private static String getHeading1(String info) {
        int startIndex = info.indexOf('[');

        if (startIndex < 0) {
            return info;
        } 

        return info.substring(0, startIndex);
    }

    /**
     * This is used for the browser only, we get the colName in the DB in the
     * format Heading1[Heading2]. If there's no square brackets then return null,
     * otherwise we should return the part inside the square
     * brackets.
     * 
     * @param info
     * @return
     */
    private static String getHeading2(String info) {
        int startIndex = info.indexOf('[');

        if (startIndex < 0) {
            return null;
        }

        // A "[" with no later "]" makes substring throw.
        return info.substring(startIndex + 1, info.indexOf(']'));
    }

    /**
     * Key: category-entityname
     * Value: Label + value 
     * 
     * @param buffer
     * @param colNames
     * @param rowDataList
     * @return
     */
    public static Map buildSelectedEntities(StringBuffer buffer, 
                                                ColumnName[] colNames,
                                                List rowDataList) {
    
        // Insertion order is kept so the options appear in row order; the first row for each
        // rollup-key pair wins.
        Map list = new LinkedHashMap();
        
        RowData rowData = null;
        Rollup rollup = null;
        String key = null;
        String rKey = null;
        
        int n = rowDataList.size();
                
        for (int i = 0; i < n; i++) {
            rowData = (RowData)rowDataList.get(i);
            key = rowData.getFullKey();
            rollup = rowData.getRollup();
            // The shared buffer is filled, read and emptied for each row; it must come in empty or
            // its content becomes a prefix of the first key. A row with no rollup throws here.
            buffer.append(rollup.getValue()).append('-').append(key);
            rKey = buffer.toString();
            // Deleting to Integer.MAX_VALUE empties the buffer whatever its length.
            buffer.delete(0, Integer.MAX_VALUE);
            if (!list.containsKey(rKey)) {
                list.put(rKey, new LabelValueBean(key, rKey));
            }
        }
        return list;
    }

    public static Select getEntitiesSelect(Map entities, String rollup) {
        // Returns the empty select for no entities; a null rollup throws only when entities exist.
        Select select = new Select(true);
    
        if (entities == null || entities.isEmpty()) {
            return select;
        }
        
        int rollupLength = rollup.length();
        LabelValueBean entity = null;
        LabelValueBean obj = null;
        String value = null;
        
        for (Iterator i = entities.keySet().iterator(); i.hasNext();) {
            entity = (LabelValueBean) entities.get(i.next());
            value = entity.getValue();

            // Matches values of the form "rollup-key"; the dash check stops "1" matching "12-x".
            // Option label and value are both the entity key.
            if (value.startsWith(rollup) && value.charAt(rollupLength) == '-') {
                obj = new LabelValueBean(entity.getLabel(), 
                        entity.getLabel());
                select.addOption(obj.getLabel(), 
                        obj.getValue(), obj);
            }
        }
        return select;
    }

    public static List getList(String[] selected) {
        if (selected == null){
            return Collections.EMPTY_LIST;
        }
        
        // The list is backed by the array, is fixed in size and reflects later changes to it.
        return Arrays.asList(selected);
    }

    public static FilterInfo getFilterInfo4Chart(ReportViewerBean rvBean) {

        ColumnName[] dateKeyFields = rvBean.getDateKeyFields();
        List listSortColumns = new ArrayList(dateKeyFields.length);
        ColumnName colName = null;
        
        for (int i = 0; i < dateKeyFields.length; i++) {
            colName = dateKeyFields[i];
            listSortColumns.add(colName.getOrder());            
        }

        // Chart data is sorted ascending on all date key fields
        boolean[] sortAscending = new boolean[dateKeyFields.length];
        Arrays.fill(sortAscending, true);
        
        FilterInfo fi = new FilterInfo();
        fi.setSortOrders(getSortOrders(listSortColumns));
        fi.setSortAscending(sortAscending);
        return fi;
    }

    /**
     * @param list
     * @return
     */
    public static int[] getSortOrders(List list) {
        int[] sortOrders = new int[list.size()];
        final int n = list.size();
        for (int i = 0; i < n; ++i) {
            // Each column order must be a numeric string or parseInt throws.
            sortOrders[i] = Integer.parseInt((String) list.get(i));
        }
        return sortOrders;
    }
    
    public static boolean[] getSortAscending(List list) {
        boolean[] sortAscending = new boolean[list.size()];
        
        final int n = list.size();
        for (int i = 0; i < n; i++) {
            // Only the exact "Asc" counts as ascending; any other value, null included, sorts
            // descending.
            sortAscending[i] = "Asc".equals(list.get(i));
        }        
        return sortAscending;
    }
    
    /**
     * Returns false as soon as one trimmed label is longer than max_length, true otherwise,
     * including for no options.
     */
    public static boolean isNeedSelectLengthControl(Select select, 
                                                    int max_length) {
    	String label = null;
    	
    	for (int i = 0, n = select.getOptions().size(); i < n; i++) {
    		label = ((LabelValueBean)select.getOptions().get(i)).getLabel();
    		if (label != null &&
    		    label.trim().length() > max_length){
                return false;
    		}
    	}  	
    	return true;        
    }
}
