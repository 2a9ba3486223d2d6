package com.valvalia.ui.web.html;

/**
 * HTML fragments used when building markup in code, such as the entity tooltips of the entity
 * selection tree.
 */
public final class Html {

    /**
     * Shared instance; the private constructor keeps callers from making others.
     */
    public static final Html INSTANCE = new Html();

    private Html() {
    }

    /**
     * Opening tag of a list item.
     */
    public String getListOpen() {
        return "<li>";
    }

    /**
     * Closing tag of a list item.
     */
    public String getListClose() {
        return "</li>";
    }
}
