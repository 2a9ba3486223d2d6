/*
 * A BaseQuery subtype that adds no members of its own.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

public class TrafficQuery extends BaseQuery
{
}
