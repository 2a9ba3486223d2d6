/*
 * Holds a fixed list of twelve task type names as string constants. getTaskTypes returns them in
 * declaration order as a new array on each call, without querying the database.
 */
package com.jalnorex.prospect.api.impl.statusmonitor;

import java.sql.Connection;
import java.util.ArrayList;

public class TaskTypesDAO 
{
    static final String AGGREGATOR_TASK_TYPE  = "Aggregator";
    static final String CONFIDENCE_TASK_TYPE  = "Confidence";
    static final String CONFIG_ENTITY_TASK_TYPE  = "Config Entity";
    static final String CONFIG_MAP_TASK_TYPE  = "Config Map";
    static final String CONFIG_SCENARIO_TASK_TYPE  = "Config Scenario";
    static final String CPFAIL_COUNT_TASK_TYPE  = "CPFail Count";
    static final String CPFAIL_MESSAGE_TASK_TYPE  = "CPFail Message";
    static final String ENTERPRISE_TASK_TYPE  = "Enterprise";
    static final String SOFTALARM_TASK_TYPE  = "Softalarm";
    static final String TRAFFIC_TASK_TYPE  = "Traffic";
    static final String UDR_TASK_TYPE  = "UDR";
    static final String WEB_TASK_TYPE  = "Web";

    
    /**
     * Each call builds a fresh array, so a caller may change it without affecting later calls; the
     * element order follows the add calls below.
     */
    public static String[] getTaskTypes(Connection connection)
    {
        // the task types are hard coded
        ArrayList result = new ArrayList();
        result.add(AGGREGATOR_TASK_TYPE);
        result.add(CONFIDENCE_TASK_TYPE);
        result.add(CONFIG_ENTITY_TASK_TYPE);
        result.add(CONFIG_MAP_TASK_TYPE);
        result.add(CONFIG_SCENARIO_TASK_TYPE);
        result.add(CPFAIL_COUNT_TASK_TYPE);
        result.add(CPFAIL_MESSAGE_TASK_TYPE);
        result.add(ENTERPRISE_TASK_TYPE);
        result.add(SOFTALARM_TASK_TYPE);
        result.add(TRAFFIC_TASK_TYPE);
        result.add(UDR_TASK_TYPE);
        result.add(WEB_TASK_TYPE);
        
        return (String[]) result.toArray(new String[result.size()]);
    }
}
