/*
 * Declares an empty public class beside the query-building utility.
 */
package com.jalnorex.prospect.enterprise.folder.impl.dao;

public class Pseudao {

}
