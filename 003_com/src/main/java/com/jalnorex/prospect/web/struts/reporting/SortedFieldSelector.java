package com.jalnorex.prospect.web.struts.reporting;

import java.util.Collections;
import java.util.TreeSet;

import org.apache.struts.util.LabelValueBean;

/**
 * A selector containing objects always sorted by the display name (use TreeSet)
 */
public class SortedFieldSelector extends FieldSelector {
	/**
	 * The new set starts empty and replaces the list the superclass created.
	 */
	public SortedFieldSelector() {
		super();
		// Replace the superclass's options with a synchronized sorted set
		options = Collections.synchronizedSortedSet(new TreeSet(new LVBComparator()));
	}

	/**
	 * Labels are compared ignoring case. A TreeSet treats a 0 result as a duplicate, so two
	 * options whose labels differ only in case cannot both be stored.
	 */
	public class LVBComparator implements java.util.Comparator {
		public int compare(Object o1, Object o2) {
			LabelValueBean lvb1 = (LabelValueBean) o1;
			LabelValueBean lvb2 = (LabelValueBean) o2;

			if (lvb1 == null) {
				return -1;
			}
			if (lvb2 == null) {
				return 1;
			}

			String name1 = lvb1.getLabel();
			String name2 = lvb2.getLabel();

			// One of the two has null values
			if (name1 == null) {
				return -1;
			}
			if (name2 == null) {
				return 1;
			}

			return name1.compareToIgnoreCase(name2);
		}
	}
}
