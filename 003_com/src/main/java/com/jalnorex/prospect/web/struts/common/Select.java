package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.util.WmCollections;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class represents an HTML &lt;select&gt; element which supports both
 * single and multiple selection modes. The arguments and return values to many
 * methods are overloaded so that the select can be treated as a single-selection
 * or multiple-selection list depending upon what the consuming code expects.
 * <p>
 * <em>This class is not synchronized</em>, although some efforts have been made to protect
 * a few members that may change on the end-user side of the application. For
 * instance, external code shouldn't call addOption in the midst of changing
 * the filter pattern, or other unpredictable things may happen when it comes to
 * the value of the filtered cache. Stick with one thread changing things here,
 * please!
 *
 * @see Option
 */
public class Select implements Cloneable, Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 548462663783302024L;

    /**
     * An static reusable empty string arraay
     */
    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    /**
     * A common default for the label shown in the select's last option when
     * the maxium option count exceeded
     */
    public static final String DEFAULT_MAXIMUM_OPTION_COUNT_LABEL =
            "MAX COUNT REACHED";

    /**
     * Order matters: backslashes are doubled first so the backslashes added by the period step are
     * not doubled again.
     */
    private static final String BACKSLASH_REGEX = "\\\\";
    private static final String BACKSLASH_REPLACEMENT = "\\\\\\\\";
    /**
     * Periods are escaped before asterisks become ".*", so the period in that ".*" stays a
     * wildcard.
     */
    private static final String PERIOD_REGEX = "\\.";
    private static final String PERIOD_REPLACEMENT = "\\\\.";
    private static final String ASTERISK_REGEX = "\\*";
    private static final String ASTERISK_REPLACEMENT = ".*";

    private static final Log _log = LogFactory.getLog(Select.class);

    private boolean _isMultipleSelect = false;

    private List _options;

    private String _previouslySelectedOptionValue;
    private String _selectedOptionValue;
    private String[] _selectedOptionValues;

    private Pattern _filterPattern;
    private List _filteredCachedOptions;

    // setting to less than 0 means get all matches
    private int _maximumOptionCount = -1;

    private String _maximumOptionCountLabel;

    private boolean _isLenient = false;

    /**
     * Default constructor--creates a "single-select" with no initial options
     */
    public Select() {
        _options = Collections.synchronizedList(new ArrayList());
    }

    /**
     * Creates a "single-select" with the given capacity for options
     *
     * @param initialCapacity optional initial capacity to use for the underlying
     *                        list of options. Use this argument to avoid capacity
     *                        constraints on the initial array of options
     */
    public Select(int initialCapacity) {
        _options = Collections.synchronizedList(new ArrayList(initialCapacity));
    }

    /**
     * Creates a "multiple-select" with no initial options
     *
     * @param isMultipleSelect true will indicate that this will be a multiple
     *                         select list; false will indicate it's not
     */
    public Select(boolean isMultipleSelect) {
        this();
        if (isMultipleSelect) {
            _selectedOptionValues = new String[0];
            _isMultipleSelect = true;
        }
    }

    /**
     * Creates a "multiple-select" with an initial capacity for options
     *
     * @param initialCapacity optional initial capacity to use for the underlying
     *                        list of options. Use this argument to avoid capacity
     *                        constraints on the initial array of options
     * @param isMultipleSelect true will indicate that this will be a multiple
     *                         select list; false will indicate it's not
     */
    public Select(int initialCapacity, boolean isMultipleSelect) {
        this(initialCapacity);
        if (isMultipleSelect) {
            _selectedOptionValues = new String[0];
            _isMultipleSelect = true;
        }
    }

    /**
     * Creates a "multiple-select" with initial options populated from the
     * given labels, values, and objects
     *
     * @param labels an array of labels to use in creating the select options
     * @param values an optional array of values to use in creating the select
     *               options; may be null
     * @param objects an array of objects to use in creating the select options;
     *                typically, these will be primary key object ids
     * @param isMultipleSelect true will indicate that this will be a multiple
     *                         select list; false will indicate it's not
     * @exception IllegalArgumentException on null or different-length array
     *            arguments
     */
    public Select(
            String[] labels, String[] values, Object[] objects,
            boolean isMultipleSelect) {
        this(labels.length, isMultipleSelect);
        addOptions(labels, values, objects);
    }

    /**
     * Returns a string representation of this object; useful for debugging.
     *
     * @return a string representation of this object
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        String className = getClass().getName();
        className = className.substring(className.lastIndexOf('.') + 1);
        buf.append("[ "); // 2
        Iterator iterator = getOptions().iterator();
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            buf.append(option.toString()); // 3+
            if (iterator.hasNext()) {
                buf.append(", "); // 2 - void on last
            }
        }
        buf.append(" ]"); // 2

        return new StringBuffer().append(className).append(buf.toString()).toString();
    }

    /**
     * Sets a simple filter pattern for this select according to the following
     * rules: backslashes become escaped backslashes, lone period characters
     * become escaped periods, asterisk characters become .*, the regex is
     * prepended with a ^ character and appended with a $ character, and
     * the rest is left to the user to put in correct regular expression syntax.
     * <p>
     * Examples of simple filter patterns:
     * "A*": starts with an 'A'
     * "*.TXT": ends with ".txt", irrespective of case of .txt-part
     * <p>
     * Null or zero-length filter patterns are ignored and all options are used
     * from the original internal list of options
     *
     * @param simpleRegex the simple regular expression to set as the pattern
     *                    for this select
     */
    public void setSimpleFilterPattern(String simpleRegex) {
        if (_log.isDebugEnabled()) {
            _log.debug("setSimpleFilterPattern=" + simpleRegex);
        }

        // Example: "*.TXT" becomes "*\.TXT", then ".*\.TXT", then "^.*\.TXT$", compiled
        // case-insensitive.
        if (simpleRegex != null && simpleRegex.length() != 0) {
            String regex = new String(simpleRegex);

            //
            // First up, we need to fix any backslashes (\\\\->\\\\\\\\).
            //
            regex = regex.replaceAll(BACKSLASH_REGEX, BACKSLASH_REPLACEMENT);

            //
            // Second up, we need to fix lone periods (\\.->\\\\.).
            //
            regex = regex.replaceAll(PERIOD_REGEX, PERIOD_REPLACEMENT);

            //
            // Third up, we need to turn asterisks into .*'s: .*->.*
            //
            regex = regex.replaceAll(ASTERISK_REGEX, ASTERISK_REPLACEMENT);

            //
            // Fourth and final, we need to append/prepend opening/closing
            // regex boundary characters: ^.*$
            //
            regex = new StringBuffer().append("^").append(regex).append("$").toString();

            //
            // Finally, we can fire it all down to setFilterPattern as
            // case-insensitive.
            //
            setFilterPattern(regex, true);
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("simple filter pattern is null or zero " +
                        "length--bypassing substitutions");
            }
            // A null or empty pattern is passed through so setFilterPattern drops the filter and
            // its cache.
            setFilterPattern(simpleRegex, true);
        }
    }

    /**
     * Sets a filter pattern for this select. The pattern is matched against
     * the option labels.
     * <p>
     * The pattern specificed <em>must</em> follow the java.util.regex
     * pattern rules. Null and zero-length patterns remove any filtering.
     *
     * @param regex the regular expression of "pattern" by which to
     *              filter this select's option labels
     * @param isCaseInsensitive true if the pattern should be case-insensitive;
     *                          false if not
     * @see java.util.regex.Pattern
     */
    public void setFilterPattern(String regex, boolean isCaseInsensitive) {
        if (_log.isDebugEnabled()) {
            _log.debug("setFilterPattern=" + regex);
        }

        if (regex == null || regex.length() == 0) {
            if (_log.isDebugEnabled()) {
                _log.debug("null filter pattern--dumping cached " +
                        "filtered options");
            }
            _filterPattern = null;
            _filteredCachedOptions = null;
        } else if (_filterPattern == null || ! regex.equals(_filterPattern.pattern())) {
            if (_log.isDebugEnabled()) {
                _log.debug("filter pattern changed--compiling the regex " +
                        "pattern and nullifying cached filtered options");
            }
            try {
                if (isCaseInsensitive) {
                    _filterPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
                } else {
                    _filterPattern = Pattern.compile(regex);
                }
            } catch (PatternSyntaxException e) {
                // Turns the checked regex error into an IllegalArgumentException. The previous
                // pattern and cache stay in place because nothing was assigned yet.
                throw new IllegalArgumentException(
                        new StringBuffer().append("Invalid pattern syntax for " +
                            "pattern string \"").append(regex).append(
                            "\"").toString());
            }

            // force rebuilding of the filtered cache of options
            _filteredCachedOptions = null;
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("filter pattern has unchanged--simply returning " +
                        "without doing anything");
            }
        }
    }

    /**
     * Returns a regular expression representing the current filter pattern
     * in use by this select.
     *
     * @return a regular expression representing the current filter pattern
     *         in use by this select
     * @see #setFilterPattern
     */
    public String getFilterPattern() {
        return _filterPattern.pattern();
    }

    /**
     * Sets a maximum number of options to return with each getOptions() call. A
     * positive integer will truncate the last option(s) at this index value.
     * <p>
     * The default value for this member is -1, meaning that no truncating will
     * take place and all filter pattern matches will be returned in each
     * getOptions call.
     *
     * @param maxCount the maximum number of options to return when
     *        getOptions is called. Setting this to less than 0 means all will
     *        be returned.
     */
    public void setMaximumOptionCount(int maxCount) {
        _maximumOptionCount = maxCount;
    }

    /**
     * Returns number representing the current maximum number of options for
     * this select. Relevant only if the number is 0 or greater.
     *
     * @return an integer indicating the maximum number of options for
     *         this select
     * @see #setMaximumOptionCount
     */
    public int getMaximumOptionCount() {
        return _maximumOptionCount;
    }

    /**
     * Returns true if this select implementation is lenient; false if not. A lenient
     * implementation will not report errors if a selection isn't in
     * the list of possible values.
     *
     * @return true if this select implementation is lenient; false if not
     * @see #setLenient
     */
    public boolean isLenient() {
        return _isLenient;
    }

    /**
     * Sets the lenient flag for this select.
     *
     * @param isLenient the lenient flag for this select. True means invalid
     *        selections are not reported as errors; false means invalid
     *        selections are reported as errors.
     */
    public void setLenient(boolean isLenient) {
        _isLenient = isLenient;
    }

    /**
     * Sets the label to use for the last option in this select when the
     * maximum option count is exceeded.
     *
     * @see #setMaximumOptionCount
     * @see #getMaximumOptionCountLabel
     */
    public void setMaximumOptionCountLabel(String maxCountLabel) {
        if (maxCountLabel == null || maxCountLabel.length() == 0) {
            _maximumOptionCountLabel = DEFAULT_MAXIMUM_OPTION_COUNT_LABEL;
        } else {
            _maximumOptionCountLabel = maxCountLabel;
        }
    }

    /**
     * Returns the label to use for the last option in this select when the
     * maximum option count is exceeded.
     *
     * @see #setMaximumOptionCount
     * @see #setMaximumOptionCountLabel
     */
    public String getMaximumOptionCountLabel() {
        if (_maximumOptionCountLabel == null) {
            _maximumOptionCountLabel = DEFAULT_MAXIMUM_OPTION_COUNT_LABEL;
        }
        return _maximumOptionCountLabel;
    }

    /**
     * Sorts the this Select's options using their natural ordering.
     *
     * @see #sort(Comparator)
     * @see Collections#sort
     */
    public void sort() {
        this.sort(null);
    }

    /**
     * Sorts the this Select using the given comparator. If the comparator
     * given is of null value, then the comparator applied to any elements
     * of the list must implement java.lang.Comparable--in other words, those
     * elements much be comparable to each other. If the comparator given
     * is a java.util.Comparator, then the comparator will be applied to
     * each element of the list instead.
     *
     * @param comparator the Comparator to use in sorting the elements of
     *                   this list, or null for natural sort (Comparable)
     * @see #sort()
     * @see Collections#sort
     */
    public void sort(Comparator comparator) {
        // Sorting changes only the order, not membership, so the filtered cache is sorted in place
        // rather than dropped.
        synchronized (_options) {
            Collections.sort(_options, comparator);
        }

        // be nice to the user--sort the previously built cache
        if (_filteredCachedOptions != null) {
            synchronized (_filteredCachedOptions) {
                Collections.sort(_filteredCachedOptions, comparator);
            }
        }
    }

    /**
     * Removes all previously set options for this select.
     */
    public void clear() {
        if (_log.isDebugEnabled()) {
            _log.debug("clear");
        }
        synchronized (_options) {
            _options.clear();
        }
        _previouslySelectedOptionValue = null;
        _selectedOptionValue = null;
        // Clearing also removes any filter, so a later getOptions returns the unfiltered list.
        _selectedOptionValues = new String[0];
        _filterPattern = null;
        _filteredCachedOptions = null;
    }

    /**
     * Adds an option to this select.
     *
     * @param label the label to use for this select option; must be
     *              non-null
     * @param value the value to use for this select option
     * @param object an object on which to base this select option;
     *               typically, this will be a primary key object
     *               id; must be non-null
     * @exception IllegalArgumentException thrown if the label or object
     *            is null
     */
    public void addOption(String label, String value, Object object) {
        // Appends at the current end. The size is read outside the lock, so this relies on the
        // single-thread rule in the class comment.
        addOption(_options.size(), label, value, object);
    }

    /**
     * Adds an option to this select at the given index. Adding an option to
     * an out-of-range index will result in an IndexOutOfBoundsException being
     * thrown. This method is very similar to java.util.List's add method--the
     * given option will be inserted at the given index, and any options
     * currently occupying positions starting at the given index will be shifted
     * down by one position.
     *
     * @param index the index at which to add the option
     * @param label the label to use for this select option; must be
     *              non-null
     * @param value the value to use for this select option
     * @param object an object on which to base this select option;
     *               typically, this will be a primary key object
     *               id; must be non-null
     * @exception IllegalArgumentException on a null label or object
     * @see #addOption(String, String, Object)
     * @see #addOption(int, Option)
     */
    public void addOption(int index, String label, String value, Object object) {
        Option option = new Option(label, value, object);
        addOption(index, option);
    }

    /**
     * Adds an Option to this select.
     *
     * @param option the Option to add to this select; must be non-null
     * @exception IllegalArgumentException on a null argument
     */
    public void addOption(Option option) {
        addOption(_options.size(), option);
    }

    /**
     * Adds an option to this select at the given index. See the variant of this
     * method for a more thorough explanation of how this method behaves.
     *
     * @param index the index at which to add the option
     * @param option the Option to add to this select; must be non-null
     * @exception IllegalArgumentException on a null argument
     * @see #addOption(String, String, Object)
     * @see #addOption(int, String, String, Object)
     * @see #addOption(Option)
     */
    public void addOption(int index, Option option) {
        // Label and object must be non-null because lookups and filtering call methods on them.
        // The value may be null.
        if (option == null) {
            throw new IllegalArgumentException("Illegal attempt to " +
                    "add a null Option to Select");
        } else if (option.getLabel() == null || option.getObject() == null) {
            throw new IllegalArgumentException("Illegal attempt to " +
                    "add an empty Option to Select");
        }

        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(64).append("addOption=<label=").
                    append(option.getLabel()).append(",value=").
                    append(option.getValue()).append(",object=").
                    append(option.getObject()).append(">").toString());
        }

        synchronized (_options) {
            _options.add(index, option);
        }

        //
        // Be sure to regenerate the cache the next time around.
        //
        _filteredCachedOptions = null;
    }

    /**
     * Adds options to this select using the given arrays of labels, values,
     * and objects.
     *
     * @param labels an array of labels to use in creating the select options
     * @param values an optional array of values to use in creating the select
     *               options; if null, each option is created with a null value
     * @param objects an array of objects to use in creating the select options;
     *                typically, these will be primary key object ids
     * @exception IllegalArgumentException on null or different-length array
     *            arguments
     */
    public void addOptions(String[] labels, String[] values, Object[] objects) {
        if (labels == null) {
            throw new IllegalArgumentException("The labels argument may not " +
                    "be null");
        }

        if (objects == null) {
            throw new IllegalArgumentException("The objects argument may not " +
                    "be null");
        }

        if (labels.length != objects.length) {
            throw new IllegalArgumentException("Unequal length argument " +
                    "arrays, labels.length (" + labels.length +
                    ") not equal to objects.length (" + objects.length + ")");
        }

        // Values are optional. When given, they must match labels in length, just as objects must.
        if (values != null && labels.length != values.length) {
            throw new IllegalArgumentException("Unequal length argument " +
                    "arrays, labels.length (" + labels.length +
                    ") not equal to values.length (" + values.length + ")");
        }

        for (int i = 0; i < labels.length; i++) {
            String label = labels[i];
            // Each element goes through addOption, so a null label or object at any position
            // throws after the earlier elements were already added.
            String value = values != null ? values[i] : null;
            Object object = objects[i];

            addOption(label, value, object);
        }
    }

    /**
     * Clears the current list of options and sets the new options according
     * to the given label, value, and object arrays.
     *
     * @param labels an array of labels to use in creating the select options
     * @param values an optional array of values to use in creating the select
     *               options; if null, each option is created with a null value
     * @param objects an array of objects to use in creating the select options;
     *                typically, these will be primary key object ids
     * @see #clear
     * @see #addOptions(String[], String[], Object[])
     */
    public void setOptions(String[] labels, String[] values, Object[] objects) {
        // Clears the selection and filter as well as the options.
        clear();
        addOptions(labels, values, objects);
    }

    /**
     * Removes the first option matching the given option value from this select.
     * An option value of null is ignored.
     *
     * @param value the value to match in removing options; if null, this
     *              method simply returns null
     * @return the Option removed from this object, or null if none match
     */
    public Option removeOption(String value) {
        if (_log.isDebugEnabled()) {
            _log.debug("removeOption: " + value);
        }

        if (value == null) {
            return null;
        }

        synchronized (_options) {
            int count = _options.size();
            for (int i = 0; i < count; i++) {
                Option option = (Option)_options.get(i);
                // Only the first option with this value is removed. Duplicates remain.
                if (option.getValue().equals(value)) {
                    _options.remove(i);
                    // A successful removal invalidates the filtered cache.
                    _filteredCachedOptions = null;
                    return option;
                }
            }
        }

        return null;
    }

    /**
     * Removes a list of options from this select given an array of possible
     * option values. A null argument is invalid and will result in an
     * IllegalArgumentException.
     *
     * @param values the values to match in removing options
     * @return the list of Options removed from this object
     * @see #removeOption
     */
    public Option[] removeOptions(String[] values) {
        if (values == null) {
            throw new IllegalArgumentException("The values argument may not " +
                    "be null");
        }

        // Values that match nothing are skipped silently, so the result can be shorter than the
        // argument.
        List removedOptions = new ArrayList();
        for (int i = 0; i < values.length; i++) {
            Option removedOption = removeOption(values[i]);
            if (removedOption != null) {
                removedOptions.add(removedOption);
            }
        }

        return (Option[])removedOptions.toArray(new Option[removedOptions.size()]);
    }

    /**
     * Returns a list of options for this select. The list object returned
     * is the reference to the actual list object which keeps track of this
     * select's options. If this select happens to be filtered (see
     * setFilterPattern) then the cached filter options list is returned
     * instead. If the maximum option count is exceeded, a truncated copy
     * ending with a maximum-count option is returned.
     *
     * @return the list of Options associated with this select. Returns an
     *         empty list if this there are no options
     *
     * @see #getOptionLabels
     * @see #getOptionValues
     * @see #getOptionObjects
     */
    public synchronized List getOptions() {
        List options = null;

        // Without a filter, the live option list itself is returned. Changes the caller makes to
        // it change this select.
        if (_filterPattern == null) {
            if (_log.isDebugEnabled()) {
                _log.debug("no _filterPattern in getOptions(), using _options");
            }
            options = _options;
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug("_filterPattern found in getOptions(), using " +
                        "_filteredCachedOptions");
            }

            if (_filteredCachedOptions == null) {
                if (_log.isDebugEnabled()) {
                    _log.debug("filter pattern must have changed or options " +
                            "were added/removed--rebuilding cache");
                }

                // use synchronized list for maximum safety
                synchronized (_options) {
                    _filteredCachedOptions =
                            Collections.synchronizedList(new ArrayList());
                    synchronized (_filteredCachedOptions) {
                        int count = _options.size();
                        for (int i = 0; i < count; i++) {
                            Option option = (Option)_options.get(i);
                            Matcher matcher =
                                    _filterPattern.matcher(option.getLabel());
                            // find() matches anywhere in the label, so a pattern without ^ and $
                            // matches a substring.
                            if (matcher.find()) {
                                _filteredCachedOptions.add(option);
                            }
                        }
                    }
                }
            }
            options = _filteredCachedOptions;
        }

        // Truncation copies the list, so the stored options and cache are never shortened. A
        // negative maximum disables it.
        if (_maximumOptionCount >= 0 &&
                options.size() > _maximumOptionCount) {
            if (_log.isDebugEnabled()) {
                _log.debug("options count exceeded in getOptions(), " +
                        "truncating the list");
            }

            // Example: a maximum of 3 with 5 options keeps indexes 0 to 2 and appends the marker,
            // returning 4 entries. A maximum of 0 returns only the marker.
            int optionCount = options.size();
            options = new ArrayList(options);
            int cutoffIndex = _maximumOptionCount - 1;
            for (int i = (optionCount - 1); i > cutoffIndex; i--) {
                options.remove(i);
            }

            String maxCountLabel = getMaximumOptionCountLabel();
            // The marker's value is null and its object is its label, so value lookups can never
            // select it.
            Option maxCountOption =
                    new Option(maxCountLabel, null, maxCountLabel);

            options.add(maxCountOption);
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getOptions: " + options);
        }

        return options;
    }

    /**
     * Returns a list of option labels from this select.
     *
     * @return a list of option labels from this select. Returns an empty list
     *         if this there are no options
     * @see #getOptions
     * @see #getOptionValues
     * @see #getOptionObjects
     */
    public List getOptionLabels() {
        List options = getOptions();
        Iterator iterator = options.iterator();
        List optionLabels = new ArrayList(options.size());
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            optionLabels.add(option.getLabel());
        }
        if (_log.isDebugEnabled()) {
            _log.debug("getOptionLabels: " + optionLabels);
        }
        return optionLabels;
    }

    /**
     * Returns a list of option values from this select.
     *
     * @return a list of option values from this select. Returns an empty list
     *         if this there are no options
     * @see #getOptions
     * @see #getOptionLabels
     * @see #getOptionObjects
     */
    public List getOptionValues() {
        List options = getOptions();
        Iterator iterator = options.iterator();
        List optionValues = new ArrayList(options.size());
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            optionValues.add(option.getValue());
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getOptionValues: " + optionValues);
        }

        return optionValues;
    }

    /**
     * Returns a list of option objects from this select.
     *
     * @return a list of option objects from this select. Returns an empty list
     *         if this there are no options
     * @see #getOptions
     * @see #getOptionLabels
     * @see #getOptionValues
     */
    public List getOptionObjects() {
        List options = getOptions();
        Iterator iterator = options.iterator();
        List optionObjects = new ArrayList(options.size());
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            optionObjects.add(option.getObject());
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getOptionObjects: " + optionObjects);
        }

        return optionObjects;
    }

    /**
     * Gets the displayable label for this select matching the given value.
     *
     * @param value the unique value argument to match to an option label
     * @return the label of the option for this select matching the given value,
     *         or null if no such label is found
     */
    public String getOptionLabelForValue(String value) {
        if (value == null) {
            return null;
        }

        // Lookups search getOptions, so options hidden by the filter or cut by the maximum count
        // are not found.
        List options = getOptions();
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            if (option.getValue().equals(value)) {
                if (_log.isDebugEnabled()) {
                    _log.debug("getOptionLabelForValue: " + option.getLabel());
                }

                return option.getLabel();
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getOptionLabelForValue: null");
        }

        return null;
    }

    /**
     * Gets the unique value for this select matching the given label.
     *
     * @param value the option label to match for this select
     * @return the option value matching the given label
     */
    public String getOptionValueForLabel(String value) {
        if (value == null) {
            return null;
        }

        List options = getOptions();
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            if (option.getLabel().equals(value)) {
                if (_log.isDebugEnabled()) {
                    _log.debug("getOptionValueForLabel: " + option.getValue());
                }

                return option.getValue();
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getOptionValueForLabel: null");
        }

        return null;
    }

    /**
     * Gets the unique value for this select matching the given object.
     *
     * @param object the option object to match for this select
     * @return the option value associated with the given option object
     */
    public String getOptionValueForObject(Object object) {
        if (object == null) {
            return null;
        }

        // Matching uses compareTo rather than equals; an option object that cannot be compared
        // with the given object does not match.
        if (! (object instanceof Comparable)) {
            return null;
        }

        Comparable comparable = (Comparable)object;
        List options = getOptions();
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            Object objectForOption = option.getObject();
            // The search stops at the first option whose object is not Comparable, even if a later
            // option would match.
            if (! (objectForOption instanceof Comparable)) {
                return null;
            }

            Comparable comparableForOption = (Comparable)objectForOption;
            try {
                if (comparable.compareTo(comparableForOption) == 0) {
                    return option.getValue();
                }
            } catch (ClassCastException e) {
                // an option object of another type does not match
            }
        }

        return null;
    }

    /**
     * Gets the object associated with this select's option labels matching
     * the given label.
     *
     * @param label the option label to match for this select
     * @return the object associated with supplied label for this select
     */
    public Object getOptionObjectForLabel(String label) {
        if (label == null) {
            return null;
        }

        List options = getOptions();
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            if (option.getLabel().equals(label)) {
                if (_log.isDebugEnabled()) {
                    _log.debug("getOptionObjectForLabel: " +
                            option.getObject());
                }

                return option.getObject();
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getOptionObjectForLabel: null");
        }

        return null;
    }

    /**
     * Gets the object associated with this select's option values matching
     * the given value.
     *
     * @param value the option value to match for this select
     * @return the object associated with supplied value for this select
     */
    public Object getOptionObjectForValue(String value) {
        if (value == null) {
            return null;
        }

        List options = getOptions();
        Iterator iterator = options.iterator();
        while (iterator.hasNext()) {
            Option option = (Option)iterator.next();
            if (option.getValue().equals(value)) {
                if (_log.isDebugEnabled()) {
                    _log.debug("getOptionObjectForValue: " +
                            option.getObject());
                }

                return option.getObject();
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getOptionObjectForValue: null");
        }

        return null;
    }

    /**
     * Throws an IllegalStateException with the given error message. The actual
     * message will be prepended with "SELECT ERROR: " to make it stand out.
     *
     * @param str the error message to use in the new exception
     * @exception IllegalStateException the exception object thrown by
     *            this method
     */
    private void throwException(String str) {
        throw new IllegalStateException(new StringBuffer().append("SELECT ERROR: ").append(str).toString());
    }

    /**
     * Throws an IllegalStateException if this select <em>is a</em>
     * multiple-selection list. The IllegalStateException message will be
     * prepended with "SELECT ERROR: " to make it stand out. This method
     * is called by single-selection methods that can't be applied to
     * multiple-selection lists.
     *
     * @exception IllegalStateException the exception object thrown by
     *            this method
     */
    private void throwIfIsMultipleSelect() {
        if (_isMultipleSelect) {
            throwException("Single-selection method invoked on a " +
                    "multiple-selection Select");
        }
    }

    /**
     * Throws an IllegalStateException if this select <em>is not a</em>
     * multiple-selection list. The IllegalStateException message will be
     * prepended with "SELECT ERROR: " to make it stand out. This method
     * is called by multiple-selection methods that can't be applied to
     * single-selection lists.
     *
     * @exception IllegalStateException the exception object thrown by
     *            this method
     */
    private void throwIfIsSingleSelect() {
        if (! _isMultipleSelect) {
            throwException("Multiple-selection method invoked on a " +
                    "single-selection Select");
        }
    }

    /**
     * Returns the size of this select's option list.
     *
     * @return the size of this select's option list
     * @see #getOptionValues
     */
    public int getSize() {
        List optionValues = getOptionValues();

        if (optionValues == null) {
            return 0;
        }

        return optionValues.size();
    }

    /**
     * Returns true if this select's option list is empty; false if not.
     *
     * @return true if this select's option list is empty; false if not
     * @see #getOptionValues
     */
    public boolean isEmpty() {
        List optionValues = getOptionValues();

        if (optionValues == null) {
            return true;
        }

        return optionValues.isEmpty();
    }

    /**
     * Sets the option to be marked as "selected" for this select given its
     * option value. If this single-select entity is already a multiple-select
     * object, then invoking this method will result in an IllegalStateException
     * being thrown.
     *
     * @param value the unique value of this select's option that is to be set
     *              as the "selected" option
     * @see #setSelectedOptionIndex
     * @see #getSelectedOptionValue
     * @see #setSelectedOptionValues
     * @see #getSelectedOptionValues
     */
    public void setSelectedOptionValue(String value) {
        throwIfIsMultipleSelect();

        // A non-null unknown value on a strict select is logged with a stack trace and leaves the
        // selection unchanged. Nothing is thrown.
        if (value != null && ! _isLenient && ! getOptionValues().contains(value)) {
            StringBuffer errMsg = new StringBuffer().append('(').append(value).
                    append(") is not a selectable option value. Values: ").
                    append(WmCollections.collectionToString(getOptionValues(), ", "));

            //
            // Adding the stack trace for good measure.
            //
            try {
                // The exception is thrown and caught only so the log entry carries the caller's
                // stack.
                throw new Exception("invalid option selection stack trace:");
            } catch (Exception e) {
                _log.error(errMsg.toString(), e);
            }
        } else if (value != null && _isLenient && ! getOptionValues().contains(value)) {
            if (_log.isDebugEnabled()) {
                _log.debug(new StringBuffer().append("Argument (").append(value).
                        append(") is not a selectable option value").toString());
            }
        } else {
            if (_log.isDebugEnabled()) {
                _log.debug(new StringBuffer().append("setSelectedOptionValue=").append(value).toString());
            }

            //
            // Copy the original selection to support change detection.
            //
            _previouslySelectedOptionValue = _selectedOptionValue;
            _selectedOptionValue = value;
        }
    }

    /**
     * Returns the option value that was changed for this select. This method exists
     * only to support single-select objects. If this select is a multiple-select object,
     * then invoking this method will result in an IllegalStateException being thrown
     * back to the caller.
     *
     * @exception IllegalStateException if this is a multiple-selection select
     * @see #revertToPreviouslySelectedValue
     * @see #isSelectionChanged
     * @see #setSelectedOptionValue
     * @see #setSelectedOptionValues
     * @see #setSelectedOptionIndex
     * @see #setSelectedOptionIndexes
     */
    public String getChangedOptionValue() {
        throwIfIsMultipleSelect();
        // The literal text "null", such as a request parameter, counts as no previous value. The
        // current value is then reported.
        if (_previouslySelectedOptionValue == null ||
                "null".equals(_previouslySelectedOptionValue)) {
            _previouslySelectedOptionValue = _selectedOptionValue;
        }

        return _previouslySelectedOptionValue;
    }

    /**
     * Reverts this select's current selection back to its previously selected value
     * before the most recent call to setSelectedOptionValue or setSelectedOptionIndex.
     * If this select is currently a multiple-select object, then calling this method will
     * generate an IllegalStateException being thrown back to the caller.
     *
     * @exception IllegalStateException if this is a multiple-selection select
     * @see #getChangedOptionValue
     * @see #isSelectionChanged
     * @see #setSelectedOptionValue
     * @see #setSelectedOptionIndex
     */
    public void revertToPreviouslySelectedValue() {
        throwIfIsMultipleSelect();

        // Reverting restores the old value only if it is still an option. Otherwise the selection
        // becomes null.
        if (_previouslySelectedOptionValue != null &&
                getOptionValues().contains(_previouslySelectedOptionValue)) {
            _selectedOptionValue = _previouslySelectedOptionValue;
        } else {
            _selectedOptionValue = null;
        }
    }

    /**
     * Returns true if this select's "selected" value has changed; false if not.
     * Calling this method on this select when it is a multiple-select object will
     * result in an IllegalStateException being thrown to the caller.
     *
     * The following logic is implemented:
     *
     * previous  current   change?
     *      a        a       no
     *      a        b       yes
     *      a     (null)     no
     *   (null)      b       yes
     *   (null)   (null)     no
     *
     * @exception IllegalStateException if this is a multiple-selection select
     * @see #getChangedOptionValue
     * @see #revertToPreviouslySelectedValue
     * @see #setSelectedOptionValue
     * @see #setSelectedOptionValues
     * @see #setSelectedOptionIndex
     * @see #setSelectedOptionIndexes
     */
    public boolean isSelectionChanged() {
        throwIfIsMultipleSelect();

        // A null current value never counts as a change, matching the table above.
        return _selectedOptionValue == null ? false : ! _selectedOptionValue.equals(_previouslySelectedOptionValue);
    }

    /**
     * Sets the option at the given index of this select's option list as the
     * "selected" option.
     *
     * @param index the index to use in looking up the associated option value
     *              for the given index in this select's option list. If the
     *              given index is invalid, the default option value is set
     *              for this select (null)
     */
    public void setSelectedOptionIndex(int index) {
        //
        // setSelectedOptionValue() throws an IllegalStateException when
        // this is a multiple-select.
        //
        String selectedOptionValue = null;

        // indexOf returns -1, and an index past the end yields a null selection.
        if (index != -1 && getOptionValues().size() > index) {
            selectedOptionValue = (String)getOptionValues().get(index);
        }

        setSelectedOptionValue(selectedOptionValue);
    }

    /**
     * Sets the option holding the given object as the currently "selected"
     * option of this single-selection select.
     *
     * @param object the option object to select
     */
    public void setSelectedOptionObject(Object object) {
        setSelectedOptionIndex(getOptionObjects().indexOf(object));
    }

    /**
     * Gets the "selected" value for this select. If this select is a
     * multiple-selection object, then calling this method will result
     * in an IllegalStateException being thrown.
     *
     * @return the "selected" value for this select or null if there is
     *         none selected
     */
    public String getSelectedOptionValue() {
        throwIfIsMultipleSelect();

        if (_log.isDebugEnabled()) {
            _log.debug("getSelectedOptionValue: " + _selectedOptionValue);
        }
        return _selectedOptionValue;
    }

    /**
     * Gets this single-selection select's current selected option list index.
     * If this object is a multiple-selection object, then this method will
     * throw an IllegalStateException.
     *
     * @return an integer representing this select's selected option index
     *         or 0 if no option is selected for this object
     */
    public int getSelectedOptionIndex() {
        // be proactive so it fails fast
        throwIfIsMultipleSelect();

        if (_log.isDebugEnabled()) {
            _log.debug("getSelectedOptionIndex for selected value:" +
                    _selectedOptionValue);
        }

        List options = getOptions();
        int n = options.size();
        for (int i = 0; i < n; i++) {
            Option option = (Option)options.get(i);
            // When nothing matches, 0 is returned, which is the same as selecting the first
            // option.
            if (option.getValue().equals(_selectedOptionValue)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * Gets this single-selection select's current selected option label.
     * If no option is selected, this method will return null. If this
     * object turns out to be a multiple-selection object, then this method
     * will throw an IllegalStateException.
     *
     * @return the currently selected label for this select or null if no
     *         option is currently selected; if this select is a multiple-
     *         selection object, this method will throw an IllegalState-
     *         Exception
     * @exception IllegalStateException if this is a multiple-selection select
     * @see #getSelectedOptionValue
     * @see #getSelectedOptionObject
     * @see #setSelectedOptionValue
     */
    public String getSelectedOptionLabel() {
        // be proactive so it fails fast
        throwIfIsMultipleSelect();

        String selectedOptionLabel = getOptionLabelForValue(_selectedOptionValue);

        if (_log.isDebugEnabled()) {
            _log.debug("getSelectedOptionLabel: " + selectedOptionLabel);
        }
        return selectedOptionLabel;
    }

    /**
     * Gets this single-selection select's current selected option object. If
     * no option is selected, this method will return null. If this object
     * turns out to be a multiple-selection object, then this method will
     * throw an IllegalStateException.
     *
     * @return the currently selected object for this select or null if no
     *         option is currently selected; if this select is a multiple-
     *         selection object, this method will throw an IllegalState-
     *         Exception
     * @exception IllegalStateException if this is a multiple-selection select
     * @see #getSelectedOptionValue
     * @see #getSelectedOptionLabel
     * @see #setSelectedOptionValue
     */
    public Object getSelectedOptionObject() {
        // be proactive so it fails fast
        throwIfIsMultipleSelect();

        Object selectedOptionObject = getOptionObjectForValue(_selectedOptionValue);

        if (_log.isDebugEnabled()) {
            _log.debug("getSelectedOptionObject: " + selectedOptionObject);
        }
        return selectedOptionObject;
    }

    /**
     * Sets the given option values as the "selected" options of this
     * multiple-selection select.
     *
     * @param values the option values to set as this select's selected
     *               options
     * @exception IllegalArgumentException if a supplied value isn't a
     *            member of this select's option value list and this
     *            select isn't lenient
     * @see #getSelectedOptionValues
     */
    public void setSelectedOptionValues(String values[]) {
        // be proactive so it fails fast
        throwIfIsSingleSelect();

        // verify these select values are a part of this select
        boolean binarySearch = false;
        // A null or empty array skips validation and is stored as given. getSelectedOptionValues
        // maps null to an empty array.
        if (values != null && values.length > 0) {
            List optionValues = getOptionValues(); // O(N)
            // Above 1000 values, the list is sorted once and searched by binary search. The list
            // is a fresh copy from getOptionValues, so the stored options keep their order.
            if (optionValues.size() > 1000) {
                binarySearch = true;
                Collections.sort(optionValues);
            }
            boolean found = false;
            for (int i = 0; i < values.length; i++) {
                String value = values[i];
                if (! _isLenient) {
                    if (binarySearch) {
                        found = (Collections.binarySearch(optionValues, value) >= 0);
                    } else {
                        found = optionValues.contains(value);
                    }

                    if (! found) {
                        throw new IllegalArgumentException(new StringBuffer().append("Argument (").append(value).
                                append(") is not a selectable option value").toString());
                    }
                } else if (_log.isDebugEnabled()) {
                    _log.debug(new StringBuffer().append("Argument (").append(value).
                            append(") is not a selectable option value").toString());
                }
            }
        }

        if (_log.isDebugEnabled()) {
            _log.debug("setSelectedOptionValues=" + values);
        }

        _selectedOptionValues = values;
    }

    /**
     * Sets the options matching the given list of selected index values.
     * Indexes beyond the end of the option list leave a null value in
     * the selection.
     *
     * @param indexes the indexes in this select's option list that have been
     *                submitted from the browser as selected
     * @see #setSelectedOptionValues(String[])
     */
    public void setSelectedOptionIndexes(int[] indexes) {
        if (indexes == null) {
            setSelectedOptionValues(new String[0]);
            return;
        }

        List optionValues = getOptionValues();
        String[] selectedOptionValues = new String[indexes.length];

        for (int i = 0; i < indexes.length; i++) {
            // Indexes past the end leave a null entry. That entry fails validation unless the
            // select is lenient.
            if (indexes[i] < optionValues.size()) {
                selectedOptionValues[i] = (String)optionValues.get(indexes[i]);
            }
        }

        setSelectedOptionValues(selectedOptionValues);
    }

    /**
     * Gets the list of this select's selected option values. The array
     * returned from this method is the one and only array of selected
     * option values for this select.
     *
     * @return a (possibly zero-length) array of this select's selected
     *         option values
     * @exception IllegalStateException if this is a single-selection select
     * @see #setSelectedOptionValues
     * @see #getSelectedOptionLabels
     * @see #getSelectedOptionObjects
     */
    public String[] getSelectedOptionValues() {
        // be proactive so it fails fast
        throwIfIsSingleSelect();

        if (_log.isDebugEnabled()) {
            _log.debug("getSelectedOptionValues: " + _selectedOptionValues);
        }

        // The stored array is returned itself, not a copy, so writes into it change the selection.
        return (_selectedOptionValues == null) ? EMPTY_STRING_ARRAY :
            _selectedOptionValues;
    }

    /**
     * Gets the list of this select's selected option labels.
     *
     * @return a (possibly zero-length) array of this select's selected
     *         option labels
     * @exception IllegalStateException if this is a single-selection select
     * @see #getSelectedOptionObjects
     * @see #getSelectedOptionValues
     * @see #setSelectedOptionValues
     */
    public String[] getSelectedOptionLabels() {
        // be proactive so it fails fast
        throwIfIsSingleSelect();

        // Values with no matching visible option produce null entries at the same positions.
        if (_selectedOptionValues == null) {
            return EMPTY_STRING_ARRAY;
        }
        String[] selectedOptionLabels = new String[_selectedOptionValues.length];
        for (int i = 0; i < _selectedOptionValues.length; i++) {
            String selectedOptionValue = _selectedOptionValues[i];
            String selectedOptionLabel = getOptionLabelForValue(selectedOptionValue);
            selectedOptionLabels[i] = selectedOptionLabel;
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getSelectedOptionLabels: " + selectedOptionLabels);
        }

        return selectedOptionLabels;
    }

    /**
     * Gets the list of this select's selected option objects.
     *
     * @return a (possibly zero-length) array of this select's selected
     *         option objects
     * @exception IllegalStateException if this is a single-selection select
     * @see #getSelectedOptionLabels
     * @see #getSelectedOptionValues
     * @see #setSelectedOptionValues
     */
    public Object[] getSelectedOptionObjects() {
        // be proactive so it fails fast
        throwIfIsSingleSelect();

        if (_selectedOptionValues == null) {
            return new Object[0];
        }
        Object[] selectedOptionObjects = new Object[_selectedOptionValues.length];
        for (int i = 0; i < _selectedOptionValues.length; i++) {
            String selectedOptionValue = _selectedOptionValues[i];
            Object selectedOptionObject = getOptionObjectForValue(selectedOptionValue);
            selectedOptionObjects[i] = selectedOptionObject;
        }

        if (_log.isDebugEnabled()) {
            _log.debug("getSelectedOptionObjects: " +
                    selectedOptionObjects);
        }

        return selectedOptionObjects;
    }

    /**
     * Clones this select using the standard Object method clone. The object
     * returned will share the options of this select by way of a new list
     * object. The underlying String array of selected option values will be
     * a new object as well.
     *
     * @return a clone of this select
     */
    public Object clone() {
        try {
            Select result = (Select)super.clone();
            if (_options != null) {
                // The clone gets its own option list holding the same Option objects, so adding or
                // removing options in one does not affect the other.
                result._options =
                        Collections.synchronizedList(new ArrayList(_options));
            }
            if (_selectedOptionValues != null) {
                result._selectedOptionValues =
                        _selectedOptionValues.clone();
            }
            if (_filteredCachedOptions != null) {
                result._filteredCachedOptions =
                        new ArrayList(_filteredCachedOptions);
            }
            return result;
        } catch (CloneNotSupportedException e) {
            _log.error("got an error while attempting to clone", e);
        }
        // Reached only if cloning fails. A fresh single-select with no options is returned
        // instead.
        return new Select();
    }

    public Collection getOptionsForGroup(String groupLabel)
    {
        // Works on a copy of all options, ignoring the filter and maximum count. Ungrouped options
        // are always dropped.
        List list = new ArrayList(_options);
        Iterator it = list.iterator();
        while(it.hasNext()) // Keep only the options of the given group
        {
            Option opt = (Option) it.next();
            if(opt.isGrouped())
            {
                String optLabel = opt.getGroupLabel();
                if(optLabel.equals(groupLabel))
                    continue; // found the right option
            }
            it.remove();
        }
        return list;
    }
}
