/*
 * Defines a fixed set of named constants, each wrapping one string that toString returns, and a
 * lookup from strings back to those constants. getType fills a shared HashMap on its first call
 * and answers every later lookup from it, so a given string always maps back to the same instance.
 */
package com.jalnorex.prospect.web.reportviewer.helper;

import java.util.HashMap;
import java.util.Map;

public class SubmitButton
{
    private final String name;

    public SubmitButton(String name)
    {
        this.name = name;
    }

    public String toString()
    {
      return name;
    }

    /**
     * The text given to each constant is also its key in the lookup map, and keys are
     * case-sensitive: "NoValue", "Sorting", "UDC" and the Top and Down names start with a capital,
     * while the rest start in lowercase.
     */
    public static SubmitButton NoValue=new SubmitButton("NoValue");
    public static SubmitButton ReportType=new SubmitButton("reportType");
    public static SubmitButton Rollup=new SubmitButton("rollup");
    public static SubmitButton Less=new SubmitButton("less");
    public static SubmitButton More=new SubmitButton("more");
    public static SubmitButton SaveAsNewDocument=new SubmitButton("saveAsNewDocument");
    public static SubmitButton ApplySettingsToSection=new SubmitButton("applySettingsToSection");
    public static SubmitButton ApplySettingsToReport=new SubmitButton("applySettingsToReport");
    public static SubmitButton ApplyChart=new SubmitButton("applyChart");
    public static SubmitButton ApplyHTML=new SubmitButton("applyHTML");
    public static SubmitButton Sorting=new SubmitButton("Sorting");
    public static SubmitButton TopLeft=new SubmitButton("TopLeft");
    public static SubmitButton TopRight=new SubmitButton("TopRight");
    public static SubmitButton TopGo=new SubmitButton("TopGo");
    public static SubmitButton DownLeft=new SubmitButton("DownLeft");
    public static SubmitButton DownRight=new SubmitButton("DownRight");
    public static SubmitButton DownGo=new SubmitButton("DownGo");
    public static SubmitButton UDC=new SubmitButton("UDC");
    public static SubmitButton ShowAllColumns=new SubmitButton("showAllColumns");
    public static SubmitButton StyleSheets=new SubmitButton("styleSheets");
    public static SubmitButton ViewType=new SubmitButton("viewType");
    public static SubmitButton ChartType=new SubmitButton("chartType");
    public static SubmitButton Clone=new SubmitButton("clone");

    /**
     * The constant's own text is "chartFileds"; the lookup map registers it under both
     * "chartFields" and "chartFileds", so getType finds it by either name, including the name it
     * prints.
     */
    public static SubmitButton ChartFields=new SubmitButton("chartFileds");

    public static SubmitButton up=new SubmitButton("up");
    public static SubmitButton down=new SubmitButton("down");

    /**
     * Stays null until populateMap first runs, and getType is the only method here that triggers
     * it.
     */
    private static Map values;
    /**
     * Set to true before the map is filled, so the map is built once and later calls skip the
     * whole block.
     */
    private static boolean populateMap=false;

    private static void populateMap()
    {
      if(!populateMap)
      {
        populateMap=true;
        values=new HashMap();
        values.put("NoValue",NoValue);
        values.put("reportType",ReportType);
        values.put("rollup",Rollup);
        values.put("less",Less);
        values.put("more",More);
        values.put("saveAsNewDocument",SaveAsNewDocument);
        values.put("applySettingsToSection",ApplySettingsToSection);
        values.put("applySettingsToReport",ApplySettingsToReport);
        values.put("applyChart",ApplyChart);
        values.put("applyHTML",ApplyHTML);
        values.put("Sorting",Sorting);
        values.put("TopLeft",TopLeft);
        values.put("TopRight",TopRight);
        values.put("TopGo",TopGo);
        values.put("DownLeft",DownLeft);
        values.put("DownRight",DownRight);
        values.put("DownGo",DownGo);
        values.put("UDC",UDC);
        values.put("showAllColumns",ShowAllColumns);
        values.put("styleSheets",StyleSheets);
        values.put("viewType",ViewType);
        values.put("chartType",ChartType);
        values.put("clone",Clone);
        // Two keys point at one constant here, so the map holds one more key than there are
        // constants.
        values.put("chartFields",ChartFields);
        values.put("chartFileds",ChartFields);
        values.put("up",up);
        values.put("down",down);
      }
    }

    /**
     * Returns the shared constant whose name equals key exactly, because HashMap.get returns null
     * for a missing key. For example, getType("rollup") gives Rollup, while "Rollup", an unknown
     * string or a null key gives null.
     */
    public static SubmitButton getType(String key){
      populateMap();
      return (SubmitButton)values.get(key);
    }
}
