package com.jalnorex.prospect.web.struts.reporting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.util.LabelValueBean;

/**
 * Holds one option list plus the current and previous single and multi selections, all kept as
 * option values. Mutators synchronize on this instance so a rebuild and a selection check cannot
 * interleave.
 */
public abstract class Selector {
	Log log = LogFactory.getLog(getClass());

	// These represent a list of SelectedBusinessObjectNames
	// and a list of options displayed in the selector
	// Each object must have an id (generated or derived from the selected
	// object, immaterial) and a label to display to the user
	// Initializing an empty collection prevents null pointer exception
	// when JSP page calls getOptions()
	// XXX We can't make it final since a sorted selector does collection
	// replacement.
	protected Collection options = Collections.synchronizedList(new ArrayList());

	// The one selected item if the selector is a single selection
	protected String selectedOption = null;
	/**
	 * Value selected before the last setSelectedOption or setSelectedBusinessObject, compared by
	 * isChangedSelectedOption.
	 */
	protected String prevSelectedOption = null;

	// The list of selected items if the selector is a multi selection
	protected String[] selectedOptions = null;
	/**
	 * Multi selection replaced by the last setSelectedOptions call; trimmed to existing options
	 * like the current one.
	 */
	protected String[] prevSelectedOptions = null;

	// The default options
	protected static final String USER_SELECT_TEXT = "Select one...";
	/**
	 * Value of the "Select one..." row in a non-indexed selector; an indexed selector uses "0"
	 * instead.
	 */
	protected static final String NO_OBJECT_SELECTED = "NO_OBJECT_SELECTED";

	/**
	 * Hook with no effect here; subclasses may override it.
	 */
	protected void makeSorted() {
	}

	protected boolean isIndexed() {
		return false;
	}

	/**
	 * Shorthand that always adds the "Select one..." row before the objects.
	 */
	protected final void createLVBs(Object[] allBusinessObjects) {
		createLVBs(allBusinessObjects, true);
	}

	/**
	 * Rebuilds the collection of Option list: the fake first field is
	 * optional. LVB stands for Label Value Bean
	 */
	protected final synchronized void createLVBs(Object[] allBusinessObjects, boolean fakeFirstRow) {
		// Cleans up the old options
		options.clear();

		// With the fake row, indexed ids start at 1 so that "0" stays free for it: three objects
		// give values 0, 1, 2, 3.
		if (fakeFirstRow) {
			// Add the default, first selection option
			addFirstField(options);
		}

		// Create the object option list
		LabelValueBean lvb;
		// Read once so every row of this rebuild uses the same id scheme.
		boolean indexed = isIndexed();
		for (int i = 0; i < allBusinessObjects.length; i++) {
			Object object = allBusinessObjects[i];

			// The object identifier for the option: an indexed selector
			// uses a running number instead of the object identifier
			String id = indexed ? String.valueOf(i + 1) : getIdentifier(object);
			String label = getDisplayName(object);
			lvb = new LabelValueBean(label, id);
			if (log.isDebugEnabled()) {
				log.debug(new StringBuffer().append("create LVB for:").append(label).toString());
			}

			options.add(lvb);
		}
		// A rebuild can drop values that are still selected; this clears any selection whose
		// option is gone.
		enforceSelectedOptionConsistency();
	}

	/**
	 * Add an additional objects. Objects previously existing will not be added
	 * again.
	 */
	protected final synchronized void addLVBs(List moreBusinessObjects) {
		// Appends without a clear, so existing options and selections stay as they are.
		if (log.isDebugEnabled()) {
			log.debug("Adding LVBs...");
		}
		// Getting the number of existing options
		int size = options.size();
		// Indexed ids continue from the current size: with four options, the first added object
		// gets "4". After a removal the numbers can repeat an existing value.
		boolean indexed = isIndexed();

		for (int i = 0; i < moreBusinessObjects.size(); i++) {
			LabelValueBean lvb;
			Object o = moreBusinessObjects.get(i);
			if (indexed) {
				// Create the option list, using a global index number
				// as identifier
				lvb = new LabelValueBean(getDisplayName(o), String.valueOf(size + i));

				// No need to search for duplicate
				addLVB(lvb);
			}
			else {
				// Obtaining the identifier of the incoming object
				String id = getIdentifier(o);

				// If option exists, do not add
				if (findLVB(id) != null) {
					// Duplicates are detected by identifier only, so a second object with the same
					// id but a different label is dropped.
					log.warn(new StringBuffer().append("LVB identified by ").append(id)
							.append(" already exists in option list, will no add it again!").toString());
					// Skipping keeps values unique, which findLVB needs because it returns only
					// the first match.
					continue;
				}
				// Create and add the new LVB
				lvb = new LabelValueBean(getDisplayName(o), id);
				addLVB(lvb);
				if (log.isDebugEnabled()) {
					log.debug(new StringBuffer().append("Added ").append(id).append(" to options list").toString());
				}
			}
		}
	}

	/**
	 * Adds a new LVB object to the options collection. It is assumed the client
	 * checks it does not already exists in the options collection.
	 * 
	 * @param lvb
	 *           the new option element
	 */
	private void addLVB(LabelValueBean lvb) {
		options.add(lvb);
	}

	/**
	 * Remove a set of business objects (actually their LabelValueBeans) off our
	 * selection lists.
	 */
	protected final synchronized void removeLVBs(Collection businessObjectsToRemove) {
		if (log.isDebugEnabled()) {
			log.debug("Removing LVBs...");
		}

		// Each element may be an option bean, matched by its value, or a business object, matched
		// by its identifier.
		Iterator i = businessObjectsToRemove.iterator();
		while (i.hasNext()) {
			Object o = i.next();
			if (o instanceof LabelValueBean) {
				LabelValueBean lvb = (LabelValueBean) o;
				removeOneLVB(lvb.getValue());
			}
			else {
				String id = getIdentifier(o);
				removeOneLVB(id);
			}
		}
	}

	/**
	 * If nothing matches, null is passed to remove, which leaves the collection unchanged; returns
	 * null then.
	 */
	private LabelValueBean removeOneLVB(String identifier) {
		LabelValueBean toRemove = findLVB(identifier);
		options.remove(toRemove);
		return toRemove;
	}

	/**
	 * Finds a LVB from an option list given an identifier. Returns null if not
	 * found.
	 * WARNING: options held as LabelValueTO are matched on their label, which
	 * is used as the value of the LVB built for them.
	 */
	private LabelValueBean findLVB(String identifier) {
		LabelValueBean toFind = null;
		LabelValueBean labelValueBean;

		// Loop through options end return the matching id
		for (Iterator i = options.iterator(); i.hasNext();) {
			Object obj = i.next();
			// A LabelValueTO is copied into a temporary bean whose value is its label, so it
			// matches by label and the returned bean is not the stored element.
			if (obj instanceof com.valvalia.networkassure.business.objects.LabelValueTO) {
				com.valvalia.networkassure.business.objects.LabelValueTO labelValueTO = (com.valvalia.networkassure.business.objects.LabelValueTO) obj;
				
				labelValueBean = new org.apache.struts.util.LabelValueBean();
				labelValueBean.setLabel(labelValueTO.getLabel());
				labelValueBean.setValue(labelValueBean.getLabel());	

			}
			else {
				labelValueBean = (LabelValueBean) obj ;
			}
			
			// A null identifier never matches and gives null. A stored option with a null value
			// throws here.
			if (labelValueBean.getValue().equals(identifier)) {
				toFind = labelValueBean;
				break;
			}
		}
		
		return toFind;
	}

	/**
	 * The result has the same length as the input, with null for each unknown value, so the two
	 * arrays stay aligned.
	 */
	private LabelValueBean[] findLVBs(String[] anyOptions) {
		LabelValueBean[] lvbs = new LabelValueBean[anyOptions.length];

		for (int i = 0; i < anyOptions.length; i++) {
			String option = anyOptions[i];
			lvbs[i] = findLVB(option);
		}

		return lvbs;
	}

	/**
	 * Move forward the selector field given the option id. This method works on
	 * a shallow copy of options and add/remove trick. This will not behave well
	 * in all container SortedSet implementations.
	 */
	public synchronized void moveForward(String identifier) {
		// Swaps the matching option with the next one and rebuilds the collection in the new
		// order. The last option has no successor, so the loop stops one early and leaves it in
		// place; an unknown id leaves the order unchanged.
		Object[] optionArray = options.toArray();
		for (int i = 0; i < optionArray.length - 1; i++) {
			LabelValueBean lvb = (LabelValueBean) optionArray[i];
			String id = lvb.getValue();
			if (id.equals(identifier)) {
				Object changePlaceWithMe = optionArray[i + 1];
				optionArray[i + 1] = lvb;
				optionArray[i] = changePlaceWithMe;
				break;
			}
		}

		// Rebuild the Options
		options.clear();
		// Order survives only in a list; a sorted set re-sorts the rows on add, so the swap has no
		// effect there.
		for (int i = 0; i < optionArray.length; i++) {
			Object o = optionArray[i];
			options.add(o);
		}
	}

	/**
	 * Move backward the selector field given the id.This method works on a
	 * shallow copy of options and add/remove trick. This will not behave well in
	 * all container SortedSet implementations.
	 */
	public synchronized void moveBackward(String identifier) {
		Object[] optionArray = options.toArray();
		// Starts at 1 because the first option has nothing before it to swap with.
		for (int i = 1; i < optionArray.length; i++) {
			LabelValueBean lvb = (LabelValueBean) optionArray[i];
			String id = lvb.getValue();
			if (id.equals(identifier)) {
				Object changePlaceWithMe = optionArray[i - 1];
				optionArray[i - 1] = lvb;
				optionArray[i] = changePlaceWithMe;
				break;
			}
		}

		// Rebuild the Options
		options.clear();
		for (int i = 0; i < optionArray.length; i++) {
			Object o = optionArray[i];
			options.add(o);
		}
	}

	/**
	 * Adds the "Select one..." Option into the list.
	 */
	protected synchronized void addFirstField(Collection options) {
		// Add the default, first selection option
		String id = isIndexed() ? String.valueOf(0) : NO_OBJECT_SELECTED;
		// Ids come from isIndexed, so an override that changes it changes this row too.
		options.add(new LabelValueBean(USER_SELECT_TEXT, id));
	}

	/**
	 * Called after the selected business objects have been set. Derived
	 * classes can take additional action using the selection, for example
	 * initialize the options of another selector depending on it.
	 */
	protected abstract void businessObjectSelected();

	/**
	 * For the JSP page to call when populating the selector field
	 */
	public final Collection getOptions() {
		// Returns the live collection, not a copy; callers iterating it see later rebuilds.
		return options;
	}

	public final String getSelectedOption() {
		return selectedOption;
	}

	public final String getPrevSelectedOption() {
		return prevSelectedOption;
	}

	/**
	 * A null on either side counts as a change unless both are null.
	 */
	public boolean isChangedSelectedOption() {
		if (log.isDebugEnabled()) {
			log.debug(new StringBuffer().append("prev = ").append(prevSelectedOption).append(" curr = ").append(
					selectedOption).toString());
		}
		if (prevSelectedOption == null) {
			return (selectedOption != null);
		}
		else if (selectedOption == null) {
			return true;
		}
		else {
			return !(prevSelectedOption.equals(selectedOption));
		}
	}

	/**
	 * Returns "" when there is no selection or the value has no option; the warning is logged only
	 * in the second case.
	 */
	public final synchronized String getSelectedLabel() {
		LabelValueBean selectedLVB = findLVB(selectedOption);
		if (selectedLVB != null) {
			return selectedLVB.getLabel();
		}

		if (selectedOption != null) {
			log.warn(new StringBuffer().append("Fishy! Selector ").append(this).append(" could not find label for ")
					.append(selectedOption).toString());
		}

		// Not found...
		return "";
	}

	/**
	 * Get the selected labels for the selected options of a multiselect. Note
	 * that an existing selected option may be mapped to multiple labels. Ideally
	 * we count on labels and values being one to one mapped.
	 */
	public final String[] getSelectedLabels() {
		// null means no multi selection was made, which is different from an empty array.
		if (selectedOptions == null) {
			return null;
		}

		// Unknown values are skipped, so the result can be shorter than selectedOptions and index
		// i no longer lines up with option i.
		LabelValueBean[] selectedLVBs = findLVBs(selectedOptions);
		List labelList = new ArrayList();

		for (int i = 0; i < selectedLVBs.length; i++) {
			LabelValueBean selectedLVB = selectedLVBs[i];
			if (selectedLVB == null) {
				// No mapping: ignore
				log.warn(new StringBuffer().append("Selected options contains non option values (")
						.append(selectedOptions[i]).append("), just ignored.").toString());
			}
			else {
				labelList.add(selectedLVB.getLabel());
			}
		}

		String[] selectedLabels = new String[labelList.size()];
		labelList.toArray(selectedLabels);

		return selectedLabels;
	}

	public final String[] getSelectedOptions() {
		return selectedOptions;
	}

	public final String[] getPrevSelectedOptions() {
		return prevSelectedOptions;
	}

	/**
	 * Makes the current selection the previous one, so isChangedSelectedOption reports false until
	 * the next change.
	 */
	public final void resetPrevSelectedOption() {
		prevSelectedOption = selectedOption;

	}

	/**
	 * Receives the Option selected in the UI.
	 */
	public synchronized void setSelectedOption(String selectedOption) {
		// Saving previous selection
		prevSelectedOption = this.selectedOption;

		// Setting current selection
		this.selectedOption = selectedOption;

		if (log.isDebugEnabled()) {
			log.debug(new StringBuffer().append("Struts just set option ").append(selectedOption)
					.append(" from previously ").append(prevSelectedOption).toString());
		}

		// Runs before the callback so objectNameSelected only ever sees selections that exist in
		// the options.
		enforceSelectedOptionConsistency();

		objectNameSelected();
	}

	/**
	 * Discards current and previous selections that are not in the option
	 * list. Returns true if anything was discarded.
	 */
	private boolean enforceSelectedOptionConsistency() {
		// Checks all four selection fields against the current options. Multi arrays are rebuilt
		// only when something was dropped; otherwise the same array is kept.
		boolean modified = false;

		if (selectedOption != null) {
			LabelValueBean selectedLVB = findLVB(selectedOption);
			if (selectedLVB == null) {
				log.info(new StringBuffer().append("Someone selected ").append(selectedOption).append(
						" but there's no such option object. Selection will be discarded").toString());
				selectedOption = null;
				modified = true;
			}
		}

		if (prevSelectedOption != null) {
			LabelValueBean previousLVB = findLVB(prevSelectedOption);
			if (previousLVB == null) {
				log.info(new StringBuffer().append("The current prevSelectedOption is ").append(prevSelectedOption)
						.append(" but there's no such option object. Previous selection will be discarded").toString());
				prevSelectedOption = null;
				modified = true;
			}
		}

		if (selectedOptions != null) {
			List cleanedSelectedOptions = new ArrayList();

			for (int i = 0; i < selectedOptions.length; i++) {
				String option = selectedOptions[i];
				LabelValueBean oneOfSelectedOptionsLVB = findLVB(option);
				if (oneOfSelectedOptionsLVB == null) {
					log.info(new StringBuffer().append("One of the selectedoptions is ").append(option).append(
							" but there's no such option object. Selection will be discarded").toString());
					modified = true;
				}
				else {
					cleanedSelectedOptions.add(option);
				}
			}

			// Comparing lengths is enough because entries are only ever dropped, never added.
			if (cleanedSelectedOptions.size() != selectedOptions.length) {
				selectedOptions = (String[]) cleanedSelectedOptions.toArray(new String[cleanedSelectedOptions.size()]);
				log.info(new StringBuffer().append("Recreated selectedOptions with cleaned options with size ").append(
						selectedOptions.length).toString());
			}
		}

		if (prevSelectedOptions != null) {
			List cleanedSelectedOptions = new ArrayList();

			for (int i = 0; i < prevSelectedOptions.length; i++) {
				String option = prevSelectedOptions[i];
				LabelValueBean oneOfSelectedOptionsLVB = findLVB(option);
				if (oneOfSelectedOptionsLVB == null) {
					log.info(new StringBuffer().append("One of the previous selectedoptions is ").append(option).append(
							" but there's no such option object. Selection will be discarded").toString());
					modified = true;
				}
				else {
					cleanedSelectedOptions.add(option);
				}
			}

			if (cleanedSelectedOptions.size() != prevSelectedOptions.length) {
				prevSelectedOptions = (String[]) cleanedSelectedOptions.toArray(new String[cleanedSelectedOptions
						.size()]);
				log.info(new StringBuffer().append("Recreated previous selectedOptions with cleaned options with size ")
						.append(prevSelectedOptions.length).toString());
			}
		}

		return modified;
	}

	/**
	 * Receives the list Options selected in the UI.
	 */
	public final synchronized void setSelectedOptions(String[] selectedOptions) {
		// Saving previous selection
		prevSelectedOptions = this.selectedOptions;

		// Setting current selection
		this.selectedOptions = selectedOptions;

		// The checks inside repeat this outer debug test and change nothing.
		if (log.isDebugEnabled()) {
			if (prevSelectedOptions == null) {
				if (selectedOptions == null) {
					if (log.isDebugEnabled()) {
						log.debug("Struts just set zero (null) options from previously zero (null) options selected");
					}
				}
				else {
					if (log.isDebugEnabled()) {
						log.debug(new StringBuffer().append("Struts just set ").append(selectedOptions.length).append(
								" options from previously zero (null) options selected").toString());
					}
				}
			}
			else {
				if (selectedOptions == null) {
					if (log.isDebugEnabled()) {
						log.debug(new StringBuffer().append("Struts just set zero (null) options from previously ")
								.append(prevSelectedOptions.length).append(" options selected").toString());
					}
				}
				else {
					if (log.isDebugEnabled()) {
						log.debug(new StringBuffer().append("Struts just set ").append(selectedOptions.length).append(
								" options from previously ").append(prevSelectedOptions.length)
								.append(" options selected").toString());
					}
				}
			}
		}

		// Consistency runs after prev is saved, so both the old and new arrays are trimmed to the
		// current options.
		enforceSelectedOptionConsistency();

		objectNameSelected();

	}

	/**
	 * Callback method invoked when a object name is selected in the UI. To be
	 * implemented by client logic.
	 */
	protected void objectNameSelected() {
		// Client override required
	}

	/**
	 * Each business object must have an identifier. This identifier is used to
	 * reference the Object instance when they are later retrieved from their
	 * selections. Derived class must implement this as they are the ones who
	 * know exactly the relationship this.
	 * An example implementation is one in which the object has a database
	 * identifier or an alternate key.
	 */
	abstract String getIdentifier(Object businessObject);

	/**
	 * The object name to display. A derived class can override to provide
	 * mapping from real name to user friendly display name.
	 */
	abstract String getDisplayName(Object businessObject);

	/**
	 * Called by Struts when exactly one business object is selected
	 */
	public final void setSelectedBusinessObject(Object selectedBusinessObject) {
		if (log.isDebugEnabled()) {
			log.debug("Setting selected business object ");
		}
		// Unlike setSelectedOption, this path checks nothing: the identifier is kept even if no
		// option matches, and objectNameSelected is not called.
		prevSelectedOption = selectedOption;
		// Remember the selected Business Object identifiers
		selectedOption = getIdentifier(selectedBusinessObject);
		// Callback
		businessObjectSelected();
	}

	/**
	 * Called when one or more business objects are selected
	 */
	public final synchronized void setSelectedBusinessObjects(Object[] selectedBusinessObjects) {
		if (log.isDebugEnabled()) {
			log.debug("Setting selected business objects ");
		}
		createSelectedOptions(selectedBusinessObjects);
		businessObjectSelected();
	}

	/**
	 * Represent the selected objects into the selected Options list.
	 */
	private void createSelectedOptions(Object[] selectedBusinessObjects) {
		// Representing the selected business objects into the selectedOptions list
		List newSelectedOptions = new ArrayList();
		// A null array throws here; an empty one clears the multi selection to a zero-length
		// array, not null.
		for (int i = 0; i < selectedBusinessObjects.length; i++) {
			Object object = selectedBusinessObjects[i];
			newSelectedOptions.add(getIdentifier(object));
		}

		selectedOptions = (String[]) newSelectedOptions.toArray(new String[newSelectedOptions.size()]);

		enforceSelectedOptionConsistency();

	}

	/**
	 * Logs only at debug level. Casts every option to LabelValueBean, so a LabelValueTO in the
	 * list throws ClassCastException.
	 */
	protected void dumpOptions() {
		if (!log.isDebugEnabled()) {
			return;
		}

		log.debug("Dump options...");
		Iterator i = options.iterator();
		while (i.hasNext()) {
			LabelValueBean labelValueBean = (LabelValueBean) i.next();
			log.debug(new StringBuffer().append("Option label:").append(labelValueBean.getLabel()).append(" value:")
					.append(labelValueBean.getValue()).toString());
		}

		log.debug(new StringBuffer().append("selectedOption = ").append(selectedOption).toString());

		// Logs the array reference, not its elements.
		log.debug(new StringBuffer().append("selectedOptions = ").append(selectedOptions).toString());
	}

	/**
	 * @return A collection of Strings representing the identifiers of all the Options
	 */
	public Collection getIdentifiersOfAllOptions() {
		// Returns a new list in the order of options, including the "Select one..." value when
		// that row is present.
		Collection collection = new ArrayList();

		Iterator i = options.iterator();
		while (i.hasNext()) {
			LabelValueBean labelValueBean = (LabelValueBean) i.next();
			collection.add(labelValueBean.getValue());
		}
		return collection;
	}

	/**
	 * Orders by label, case-sensitive, with nulls first. Two beans with equal labels compare as 0.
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

			return name1.compareTo(name2);
		}
	}
}
