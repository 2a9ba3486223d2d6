/*
 * Marker adding nothing to TemplateStandard; expressions render via templateStandard.
 */
package com.jalnorex.common.sqlmodel.properties;

public interface Expression extends TemplateStandard {

}
