package com.jalnorex.prospect.web.monitor.cache.service.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed set of submit action values that are compared by identity; getType maps a name to its
 * shared instance and returns null for an unknown name.
 */
public final class SubmitActionType{
	private final String name;

	public SubmitActionType(String name){
		this.name = name;
	} //end constructor

	public String toString(){
		return name;
	} //end method toString

	public static SubmitActionType Paging = new SubmitActionType("Paging");
	public static SubmitActionType View = new SubmitActionType("View");
	public static SubmitActionType Refresh = new SubmitActionType("Refresh");
	public static SubmitActionType Help = new SubmitActionType("Help");
	public static SubmitActionType Delete = new SubmitActionType("Delete");
	public static SubmitActionType Terminate = new SubmitActionType("Terminate");

	private static Map values;
	private static boolean populateMap = false;

	/**
	 * The flag is set to true once the map is built, so the map is built only once.
	 */
	private static synchronized void populateMap() {
		if (!populateMap) {
			values = new HashMap();
			values.put("Paging", Paging);
			values.put("View", View);
			values.put("Refresh", Refresh);
			values.put("Help", Help);
			values.put("Delete", Delete);
			values.put("Terminate", Terminate);
			populateMap = true;
		}
	} //end populateMap

	public static SubmitActionType getType(String key) {
		populateMap();
		return (SubmitActionType)values.get(key);
	} //end getType
} //end SubmitActionType
