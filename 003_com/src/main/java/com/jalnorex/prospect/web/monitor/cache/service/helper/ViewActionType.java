/*
 * Defines the fixed set of monitor view actions as constants whose code equals their index in both
 * names and values. getType(code) therefore returns the constant for a code, and getSelect builds
 * the drop-down options from the same names.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

import com.jalnorex.prospect.web.struts.common.Select;

import org.apache.struts.util.LabelValueBean;

public final class ViewActionType {
    private final int code;

    private final String name;

    /**
     * Must stay above the constants: static fields initialize in textual order, so if the array
     * were moved below them, each constant would read names while it is still null.
     */
    private static String[] names = new String[] {
        "Select Action...", "View Report", "View in Chart", "View in ASCII format", "View Report History", "Show log file", "Show details", "Download CSV", "Download XML", "Download to Excel Plugin"
    };

    private ViewActionType(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public static Select getSelect(boolean isEnterprise) {
        Select select = new Select(names.length);
        int n = names.length;
        for (int i = 0; i < n; i++) {
            // Codes 2 (View in Chart) and 3 (View in ASCII format) are left out of the options.
            // Every other code becomes an option whose label is its name and whose value is the
            // code as a string, for example "7" for Download CSV.
            if ((i != 3) && (i != 2)) {
                select.addOption(names[i], Integer.toString(i), new LabelValueBean(names[i], Integer.toString(i)));
            }
        }
        return select;
    }

    public static final ViewActionType ACTION = new ViewActionType(0, names[0]);

    public static final ViewActionType HTML = new ViewActionType(1, names[1]);

    public static final ViewActionType CHART = new ViewActionType(2, names[2]);

    public static final ViewActionType ASCII = new ViewActionType(3, names[3]);

    public static final ViewActionType REPORT_HISTORY = new ViewActionType(4, names[4]);

    public static final ViewActionType LOG = new ViewActionType(5, names[5]);

    public static final ViewActionType DETAILS = new ViewActionType(6, names[6]);

    public static final ViewActionType CSV = new ViewActionType(7, names[7]);

    public static final ViewActionType XML = new ViewActionType(8, names[8]);

    public static final ViewActionType EXCEL_PLUGIN = new ViewActionType(9, names[9]);

    private static ViewActionType[] values = new ViewActionType[] { ACTION, HTML, CHART, ASCII, REPORT_HISTORY, LOG, DETAILS, CSV, XML, EXCEL_PLUGIN };

    public static ViewActionType getType(int index) {
        // An index outside 0..9 throws ArrayIndexOutOfBoundsException.
        return values[index];
    }
}
