package com.jalnorex.common.sqlmodel.properties;

/**
 * Each element of the returned array is either literal text or a nested item to render in its
 * place.
 */
public interface TemplateStandard {

    /**
     * @return the template of the expression
     */
    Object[] templateStandard();
}
