/*
 * Named constants for the four report view sources, whose names match the source strings the
 * Source classes set on the bean. getType finds a constant by exact name, building the lookup map
 * once on first use.
 */
package com.jalnorex.prospect.web.reportviewer.data;

import java.util.HashMap;
import java.util.Map;

public class ViewSource
{
    private final String name;

    public ViewSource(String name)
    {
        this.name = name;
    }

    public String toString()
    {
        return name;
    }

    public static ViewSource Monitor = new ViewSource("Monitor");
    public static ViewSource Browse = new ViewSource("Browse");
    public static ViewSource MyProspect = new ViewSource("MyProspect");
    public static ViewSource Reporting = new ViewSource("Reporting");

    private static Map values;
    /**
     * Guards populateMap so the map is filled only once; it is read and written only inside the
     * synchronized method.
     */
    private static boolean populateMap;

    /**
     * Builds the lookup map on first use; synchronized so that only one thread fills it.
     */
    private static synchronized void populateMap()
    {
        if (!populateMap)
        {
            populateMap = true;

            values = new HashMap();

            values.put("Monitor", Monitor);
            values.put("Browse", Browse);
            values.put("MyProspect", MyProspect);
            values.put("Reporting", Reporting);
        }
    }

    public static ViewSource getType(String key)
    {
        populateMap();
        // Lookup is exact and case-sensitive; an unknown or null key returns null.
        return (ViewSource) values.get(key);
    }
}
