/*
 * Exercises Select, whose options are added as label, value and object, then selected by value and
 * read back as values, labels or objects.
 */
package com.jalnorex.prospect.web.struts.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The option lists of the pages (folder, document, field and filter selects).
 */
public class SelectTest {

    @Test
    public void lenientSelectKeepsTheChosenOption() {
        Select select = new Select();
        select.setLenient(true);
        select.addOption("alpha", "a", "first");
        select.addOption("beta", "b", "second");

        // With lenient set, selecting value "b" keeps both the value and the object of the second
        // option.
        select.setSelectedOptionValue("b");

        assertEquals("b", select.getSelectedOptionValue());
        assertEquals("second", select.getSelectedOptionObject());
    }

    @Test
    public void objectIsFoundPastAnOptionOfAnotherType() {
        // an unreadable folder leaves a message option whose object is an empty string
        Select select = new Select();
        select.addOption("You do not have read permission for this folder.", null, "");
        // The lookup by object must pass over the first option, whose null value and empty-string
        // object differ from Integer 7, and return "7".
        select.addOption("seven", "7", Integer.valueOf(7));

        assertEquals("7", select.getOptionValueForObject(Integer.valueOf(7)));
    }

    @Test
    public void clearedMultipleSelectionHasNoLabelsAndNoObjects() {
        Select select = new Select(true);
        select.addOption("alpha", "a", "first");
        select.setSelectedOptionValues(new String[] { "a" });

        // A null array clears the selection, and both getters then give empty arrays rather than
        // null.
        select.setSelectedOptionValues(null);

        assertEquals(0, select.getSelectedOptionLabels().length);
        assertEquals(0, select.getSelectedOptionObjects().length);
    }
}
