/*
 * Presents a filtered, read-only view of a Selector. Options and current selections are passed
 * through only when their label fully matches a user wildcard pattern, ignoring case. setPattern
 * compiles that pattern once, and every getter reuses it. The setters hand values straight to the
 * wrapped selector without filtering.
 */
package com.jalnorex.prospect.web.struts.reporting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

public class SelectorFilter {
	Log _log = LogFactory.getLog(getClass());

	/**
	 * Adding UNICODE_CASE makes case folding apply to letters beyond ASCII, not only A to Z.
	 */
	private static final int CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;

	private Selector _root;
	private Pattern _regexp;

	SelectorFilter(Selector root, String pattern) {
		_root = root;
		setPattern(pattern);
	}

	/**
	 * Backslashes are doubled first, so the backslashes added by the later escapes are not doubled
	 * again. Dots are escaped before '*' becomes ".*", so the wildcard's own dot keeps its
	 * meaning. A '?' matches only itself. Example: "a.b*" becomes "a\.b.*", which matches "A.Bcd".
	 */
	public void setPattern(String pattern) {
		// Turn the "user friendly" pattern into an internal regular expression
		String repl0 = pattern.replaceAll("\\\\", "\\\\\\\\");
		String repl1 = repl0.replaceAll("\\?", "\\\\?");
		String repl2 = repl1.replaceAll("\\.", "\\\\.");
		// Turn asterix into wild card
		String repl3 = repl2.replaceAll("\\*", ".*");

		// Clean up any other "regexp" characters
		repl3 = repl3.replaceAll("\\(", "\\\\(");
		repl3 = repl3.replaceAll("\\)", "\\\\)");
		repl3 = repl3.replaceAll("\\[", "\\\\[");
		repl3 = repl3.replaceAll("\\]", "\\\\]");
		repl3 = repl3.replaceAll("\\{", "\\\\{");
		repl3 = repl3.replaceAll("\\}", "\\\\}");
		repl3 = repl3.replaceAll("\\^", "\\\\^");
		repl3 = repl3.replaceAll("\\$", "\\\\\\$");
		repl3 = repl3.replaceAll("\\+", "\\\\+");

		_regexp = Pattern.compile(repl3, CASE_INSENSITIVE);
	}

	public final Collection getOptions() {
		// Delegate but filter...
		Collection options = _root.getOptions();
		return filterLVBs(options);
	}

	private Collection filterLVBs(Collection options) {
		Collection outgoing = new ArrayList();

		// Keep only the options whose label passes the filter
		for (Iterator i = options.iterator(); i.hasNext();) {
			LabelValueBean labelValueBean = (LabelValueBean) i.next();

			// filter returns true for options to drop, so this branch skips them and the rest keep
			// the root's order.
			if (filter(labelValueBean)) {
				if (_log.isDebugEnabled()) {
					_log.debug(new StringBuffer().append("Filter out option ").append(labelValueBean.getLabel()).append(
							" using pattern ").append(_regexp.pattern()).toString());
				}
				continue;
			}

			outgoing.add(labelValueBean);
		}

		return outgoing;
	}

	protected boolean filter(LabelValueBean labelValueBean) {
		return filter(labelValueBean.getLabel());
	}

	// Returns true if the label is null or does not match the pattern
	protected boolean filter(String label) {
		// A null label never passes the filter, so options or selections with no label are always
		// hidden.
		if (label == null) {

			if (_log.isDebugEnabled()) {
				_log.debug(new StringBuffer().append("Detected null label for root filter ").append(_root).toString());
			}
			return true;
		}

		Matcher m = _regexp.matcher(label);
		// matches() needs the whole label to fit the pattern, so "ab" does not match "xaby" unless
		// the pattern is "*ab*".
		return (m.matches() == false);
	}

	public final String getSelectedOption() {

		// Is it allowed?  If yes, pass it along
		// If not, return blank!
		if (filter(_root.getSelectedLabel())) {
			return "";
		}
		else {
			return _root.getSelectedOption();
		}
	}

	public final String[] getSelectedOptions() {
		Collection outgoing = new ArrayList();

		String[] rootOptions = _root.getSelectedOptions();
		if (rootOptions == null) {
			// A null selection from the root stays null. This is different from an empty array,
			// which is returned when every selected option is filtered out.
			return null;
		}

		String[] rootLabels = _root.getSelectedLabels();

		// Filter-ize
		for (int i = 0; i < rootOptions.length; i++) {
			String option = rootOptions[i];
			// Each selected option is paired with the label at the same position in the root's
			// label array.
			String label = rootLabels[i];

			if (filter(label)) {
				if (_log.isDebugEnabled()) {
					_log.debug(new StringBuffer().append("Filter out selected option ").append(option).append(
							" using pattern ").append(_regexp.pattern()).append(" on label ").append(label).toString());
				}
				// Chuck it
			}
			else {
				outgoing.add(option);
			}
		}

		String[] out = new String[outgoing.size()];
		outgoing.toArray(out);

		return out;
	}

	/**
	 * Selections are not checked against the pattern here. The root selector drops any value that
	 * is not among its own options.
	 */
	public final void setSelectedOption(String selectedOption) {
		// Delegate
		_root.setSelectedOption(selectedOption);
	}

	public final void setSelectedOptions(String[] selectedOptions) {
		// Delegate
		_root.setSelectedOptions(selectedOptions);
	}

	public final String getSelectedLabel() {

		// Is it allowed?  If yes, pass it along
		// If not, return blank!
		if (filter(_root.getSelectedLabel())) {
			return "";
		}
		else {
			return _root.getSelectedLabel();
		}
	}
}
