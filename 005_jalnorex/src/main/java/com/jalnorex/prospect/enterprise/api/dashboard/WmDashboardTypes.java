/*
 * The four dashboard type names. DashboardInstrumenter repeats these exact strings as actions, so
 * renaming one means changing both.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

public class WmDashboardTypes {

    public static final String BTS_TECH_OPS_TYPE = "BTSTechOps";
    public static final String BTS_TECH_PERF_TYPE = "BTSTechPerf";
    public static final String SWITCH_TECH_PERF_TYPE = "SwitchTechPerf";
    public static final String OPS_MANAGER_TYPE = "OpsManager";
}
