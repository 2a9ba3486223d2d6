/*
 * String constants naming the search-type attribute and its advanced and simple values.
 */
package com.jalnorex.prospect.web.monitor.cache.service.helper;

public class SearchType{

  public static final String SEARCH_TYPE = "SearchType";

  public static final String ADVAMCED_SEARCH = "AdvancedSearch";

  public static final String SIMPLE_SEARCH = "SimpleSearch";

} //end SearchType
