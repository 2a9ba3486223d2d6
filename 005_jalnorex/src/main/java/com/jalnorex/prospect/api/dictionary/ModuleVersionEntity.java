/*
 * Adds nothing to CommonEntity beyond a distinct type.
 */
package com.jalnorex.prospect.api.dictionary;

public class ModuleVersionEntity extends CommonEntity {

    private static final long serialVersionUID = -7764724099268730843L;

    public ModuleVersionEntity() {
    }
}
