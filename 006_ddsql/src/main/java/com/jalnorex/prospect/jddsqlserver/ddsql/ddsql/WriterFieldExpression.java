/*
 * Exposes a field's name, expression text and parent name as strings.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

public interface WriterFieldExpression
{
   public String getName();

   public String getExpression();

   public String getParentName();

}
