/*
 * Supplies an alternate template used when rendering an outer join.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface TemplateOuterJoin {

    Object[] templateOuterJoin();
}
