/*
 * Anything that exposes a name.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

public interface QueryBlock
{
    String getName();
}
