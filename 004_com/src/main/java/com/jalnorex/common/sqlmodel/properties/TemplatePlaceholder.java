/*
 * Builds a template from a map of parameters passed in.
 */
package com.jalnorex.common.sqlmodel.properties;

import java.util.Map;

public interface TemplatePlaceholder {

    Object[] templatePlaceholder(Map parameters);
}
