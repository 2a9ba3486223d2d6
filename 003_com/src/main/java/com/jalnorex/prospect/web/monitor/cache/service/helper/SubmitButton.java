package com.jalnorex.prospect.web.monitor.cache.service.helper;

import java.util.HashMap;
import java.util.Map;

/**
 * Fixed set of submit button values; getType returns the shared instance for a name, or null for
 * an unknown name.
 */
public class SubmitButton{
	private final String name;

	public SubmitButton(String name){
		this.name = name;
	} //end constructor

	public String toString(){
		return name;
	} //end method toString

	public static SubmitButton NoValue = new SubmitButton("NoValue");
	public static SubmitButton SetAsDefault = new SubmitButton("SetAsDefault");
	public static SubmitButton Reset = new SubmitButton("Reset");

	public static SubmitButton Search = new SubmitButton("Search");
	public static SubmitButton Go = new SubmitButton("Go");
	public static SubmitButton LeftArrow = new SubmitButton("LeftArrow");
	public static SubmitButton RightArrow = new SubmitButton("RightArrow");

	public static SubmitButton Login = new SubmitButton("Login");
	public static SubmitButton Apply = new SubmitButton("Apply");
	public static SubmitButton Cancel = new SubmitButton("Cancel");

	private static Map values;
	private static boolean populateMap = false;

	/**
	 * The map is built only on the first call, because the flag is set at that point. The check is
	 * synchronized, so a second thread waits until the map is filled.
	 */
	private static synchronized void populateMap() {
		if (!populateMap) {
			populateMap = true;
			values = new HashMap();
			values.put("NoValue", NoValue);
			values.put("SetAsDefault", SetAsDefault);
			values.put("Reset", Reset);
			values.put("Search", Search);
			values.put("Go", Go);
			values.put("LeftArrow", LeftArrow);
			values.put("RightArrow", RightArrow);
			values.put("Login", Login);
			values.put("Apply", Apply);
			values.put("Cancel", Cancel);
		}
	} //end populateMap

	public static SubmitButton getType(String key) {
		populateMap();
		return (SubmitButton)values.get(key);
	} //end getType
} //end SubmitButton
