/*
 * Manages the vendor filters of a report definition for a reporting page. The constructor builds
 * up to two selectable items: one for the focal entity and, when metrics use other entities, one
 * for those entities. It seeds each item with the vendors already in the report definition's
 * filter list. The user picks an item with setSelectedItemValue and edits its vendors; performAdd
 * writes them into that shared filter list and keeps a copy in the committed list. performDelete
 * removes committed entries by index, and sync brings the working items back in line with what is
 * committed, while performNext warns about selected vendors that were never added.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportVendorFilter;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportVendorFilterList;
import com.jalnorex.prospect.web.reporting.SelectionChangeListener;
import com.jalnorex.prospect.web.struts.common.Option;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;

public class VendorFilterHandler extends AbstractFilterHandler implements SelectionChangeListener {

    /** Get logger */
    private final Log LOGGER = LogFactory.getLog(VendorFilterHandler.class);

    /**
     * Working items offered for selection, in order: the focal entity item first, then the metric
     * entities item if there is one. Their vendors are the user's current, uncommitted choice.
     */
    private final List items = new ArrayList();

    // holds items marked for filtering
    private final List addedItems = new ArrayList();

    /**
     * The item the page is editing; it starts as the focal entity item.
     */
    private VendorFilterItem selectedItem = null;

    /**
     * The report definition's own vendor filter list, so every add and remove made here changes
     * the definition itself.
     */
    private final WmReportVendorFilterList filter;

    private final WmReportField[] kpiFields;

    /**
     * Indexes into addedItems as decimal strings; they are set from the request before
     * performDelete, which clears them.
     */
    private String[] itemsToDelete = null;

    /**
     * Every vendor name from the utility manager except Neutral; an item covering a vendor-neutral
     * entity offers all of them.
     */
    private final String[] systemVendors;

    private static final MessageFormat FOCAL_ENTITY_FILTER_LABEL = new MessageFormat(
                                                                                     "Instances of Focal Entity [{0}]");

    private static final String METRIC_ENTITIES_FILTER_LABEL = "Instances of entities on which metrics are selected";

    /**
     * Joins the vendor names after the label, with commas between them and "and" before the last.
     * Label L with [A, B, C] gives "L are filtered by A, B and C", [A] gives "L are filtered by
     * A", and an empty array leaves the text ending after "by ".
     */
    private static String getMessage(String label, String[] vendors) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(label);
        buffer.append(" are filtered by ");
        for (int i = 0; i < vendors.length; i++) {
            if (i > 0 && i < vendors.length) {
                if (i + 1 == vendors.length) {
                    buffer.append(" and ");
                }
                else {
                    buffer.append(", ");
                }
            }
            buffer.append(vendors[i]);
        }
        return buffer.toString();
    }

    /**
     * Returns up to two sentences describing a report's vendor filters, the focal entity first. A
     * null definition, or a missing or empty filter list, gives an empty array.
     */
    public static String[] getFilterItems(WmReportDefValue reportDef) {

        if (reportDef == null) {
            return new String[0];
        }
        WmReportVendorFilterList list = reportDef.getVendorFilterList();
        if (list == null || list.isEmpty()) {
            return new String[0];
        }

        WmApiEntity focalEntity = reportDef.getReportSpec().getFocalEntity();
        WmReportVendorFilter[] filters = list.getList();
        // TreeSets drop repeated vendors and sort the rest, so vendor B filtering two different
        // metric entities appears once.
        Set focalEntityVendors = new TreeSet();
        Set metricEntityVendors = new TreeSet();

        for (int i = 0; i < filters.length; i++) {
            // Any filter whose entity is not the focal entity counts as a metric-entity filter;
            // the report's fields are not checked here.
            if (filters[i].getEntity().equals(focalEntity.getEntityName())) {
                focalEntityVendors.add(filters[i].getVendor());
            }
            else {
                metricEntityVendors.add(filters[i].getVendor());
            }
        }

        List messages = new ArrayList(2);

        if (!focalEntityVendors.isEmpty()) {
            messages.add(getMessage(FOCAL_ENTITY_FILTER_LABEL.format(new String[]{focalEntity.getEntityName()}),
                                    (String[])focalEntityVendors.toArray(new String[0])));
        }
        if (!metricEntityVendors.isEmpty()) {
            messages.add(getMessage(METRIC_ENTITIES_FILTER_LABEL,
                                    (String[])metricEntityVendors.toArray(new String[0])));
        }

        return (String[])messages.toArray(new String[messages.size()]);
    }

    /**
     * Needs a non-null reportDef; kpiFields decides whether a metric entities item is created.
     */
    public VendorFilterHandler(WmReportDefValue reportDef, WmReportDefUtilityManager reportDefUtil,
                               WmApiEntity focalEntity, WmReportField[] kpiFields)
                                                                                  throws LocalizedException {
        super(focalEntity, reportDef, reportDefUtil);

        this.kpiFields = kpiFields;

        String[] vendors = getReportDefUtilityManager().getVendorNames();

        List tmp = new ArrayList();

        for (int j = 0; j < vendors.length; j++) {
            if (!"Neutral".equals(vendors[j])) {
                tmp.add(vendors[j]);
            }
        }
        systemVendors = (String[])tmp.toArray(new String[tmp.size()]);

        // Creates the list when it is absent, so the handler always writes into a list held by the
        // report definition.
        if (reportDef.getVendorFilterList() == null) {
            reportDef.setVendorFilterList(new WmReportVendorFilterList());
        }

        filter = reportDef.getVendorFilterList();

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(new StringBuffer().append("init: filter=").append(filter).toString());
        }

        // create focal entity item
        VendorFilterItem focalEntityItem = new VendorFilterItem(
                                                                FOCAL_ENTITY_FILTER_LABEL.format(new String[]{getEntity().getEntityName()}),
                                                                "FocalEntityFilter",
                                                                getEntity());
        items.add(focalEntityItem);
        selectedItem = focalEntityItem;

        // The map lets metric fields be matched to entity objects by name. A field naming an
        // unknown entity is skipped, and a later entity with the same name replaces an earlier
        // one.
        WmCommonEntity[] allEntities = reportDefUtil.getEntities();
        Map nameToEntity = new HashMap(allEntities.length);

        for (int i = 0; i < allEntities.length; i++) {
            nameToEntity.put(allEntities[i].getEntityName(), allEntities[i]);
        }

        Set entities = new HashSet();
        boolean hasVnField = false;

        for (int i = 0; i < kpiFields.length; i++) {
            if (kpiFields[i].getFieldType() == 'N') {
                hasVnField = true;
            }
            // Fields on the focal entity are covered by the focal item, so only other entities are
            // collected, each once thanks to the HashSet.
            if (!kpiFields[i].getEntityName().equals(focalEntity.getEntityName())) {

                WmCommonEntity entity = (WmCommonEntity)nameToEntity.get(kpiFields[i].getEntityName());
                if (entity != null) {
                    entities.add(entity);
                }
            }
        }

        VendorFilterItem metricEntitiesItem = null;
        // Without fields on other entities only the focal item exists, and the loop below skips
        // filters on other entities.
        if (!entities.isEmpty()) {
            metricEntitiesItem = new VendorFilterItem(METRIC_ENTITIES_FILTER_LABEL,
                                                      "MetricEntitiesFilter",
                                                      entities);
            items.add(metricEntitiesItem);
        }

        // add focal entity to sync with vendor set
        entities.add(focalEntity);
        filter.sync((WmApiEntity[])entities.toArray(new WmApiEntity[0]));
        // Removed again so the loop below matches only metric entities against non-focal filters.
        entities.remove(focalEntity);

        WmReportVendorFilter[] filters = filter.getList();
        boolean addFocalEntityItem = false;
        boolean addMetricEntitiesItem = false;

        // Rebuilds each item's vendors from the filters already in the list, so a reopened report
        // shows its earlier choices.
        for (int i = 0; i < filters.length; i++) {
            WmReportVendorFilter filter = filters[i];
            if (filter.getEntity().equals(focalEntity.getEntityName())) {
                focalEntityItem.addVendor(filter.getVendor());
                addFocalEntityItem = true;
            }
            else if (metricEntitiesItem != null) {
                for (Iterator it = entities.iterator(); it.hasNext();) {
                    WmApiEntity metricEntity = (WmApiEntity)it.next();
                    if (filter.getEntity().equals(metricEntity.getEntityName())) {
                        metricEntitiesItem.addVendor(filter.getVendor());
                        addMetricEntitiesItem = true;
                    }
                }
            }
            else {
                LOGGER.debug(new StringBuffer().append("init: skipping: ").append(filter).toString());
            }
        }

        // Copies, not the working items, go into the committed list, so edits on the page do not
        // change what counts as committed until Add.
        if (addFocalEntityItem) {
            addedItems.add(new VendorFilterItem(focalEntityItem));
        }
        if (addMetricEntitiesItem) {
            addedItems.add(new VendorFilterItem(metricEntitiesItem));
        }
    }

    private void addToAddedItems(VendorFilterItem toAdd) {
        addedItems.add(new VendorFilterItem(toAdd));
    }

    /**
     * Picks the item with the matching value by a linear search. When none matches, the last item
     * in the list ends up selected; with no items the selection becomes null.
     */
    public void setSelectedItemValue(String value) {
        VendorFilterItem item = null;

        for (int i = 0; i < items.size(); i++) {
            item = (VendorFilterItem)items.get(i);
            if (item.getValue().equals(value)) {
                break;
            }
        }
        selectedItem = item;
    }

    public VendorFilterItem getSelectedItem() {
        return selectedItem;
    }

    public String getSelectedItemValue() {
        return selectedItem.getValue();
    }

    WmApiEntity getFocalEntity() {
        return getEntity();
    }

    WmReportField[] getKpiFields() {
        return kpiFields;
    }

    public Collection getItems() {
        return items;
    }

    public Collection getAddedItems() {
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug(new StringBuffer().append("getAddedItems: ").append(addedItems).toString());
        }
        return addedItems;
    }

    /**
     * Commits the selected item's vendors. An empty selection returns an error and changes
     * nothing; success returns null.
     */
    public ActionErrors performAdd() {

        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("performAdd");
        }

        // check for empty vendor selection
        if (selectedItem.isEmpty()) {
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.vender.filter.add"));
            return errors;
        }

        // indexOf uses value equality, so this finds the committed copy of the same item even
        // though its vendors differ.
        int index = addedItems.indexOf(selectedItem);

        if (index > -1) {

            VendorFilterItem item = (VendorFilterItem)addedItems.get(index);

            // A committed entry must be a separate copy; if it were the selected item itself, the
            // removal below would take out the new choice instead of the old one.
            if (item == selectedItem) {
                throw new IllegalStateException("equal!");
            }

            // Old pairs leave the filter list before the new copy replaces the entry, so switching
            // from [A, B] to [B] leaves only B's pairs.
            item.removeFrom(filter);
            addedItems.set(index, new VendorFilterItem(selectedItem));

        }
        else {
            addedItems.add(new VendorFilterItem(selectedItem));
        }

        selectedItem.addTo(filter);
        return null;
    }

    public ActionErrors performDelete() {

        VendorFilterItem item = null;
        List toDelete = new ArrayList();

        // A missing or empty row selection returns an error before anything changes.
        if (itemsToDelete == null || itemsToDelete.length <= 0) {
            ActionErrors errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.vender.filter.delete"));
            return errors;
        }

        // All targets are looked up by position before any removal, because removing first would
        // shift positions. For indexes 0 and 1, deleting entry 0 first would move entry 1 to
        // position 0. A non-numeric entry makes parseInt throw NumberFormatException.
        for (int i = 0; i < itemsToDelete.length; i++) {
            int index = Integer.parseInt(itemsToDelete[i]);
            item = (VendorFilterItem)addedItems.get(index);
            toDelete.add(item);
        }

        for (int i = 0; i < toDelete.size(); i++) {
            item = (VendorFilterItem)toDelete.get(i);
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(new StringBuffer().append("performDelete: deleting: ").append(item).toString());
            }
            // Removal is by value; then the item's pairs leave the filter list and the copy is
            // emptied.
            addedItems.remove(item);
            item.removeFrom(filter);
            item.clear();
        }

        itemsToDelete = null;

        // Brings the working items in line with the remaining committed entries, so a deleted
        // item's vendors also vanish from the page.
        sync();
        return null;
    }

    /**
     * Each working item takes the vendors of the committed entry with the same value, or none when
     * there is no such entry. The committed array itself is shared, not copied.
     */
    private void sync() {
        for (int i = 0; i < items.size(); i++) {
            VendorFilterItem item = (VendorFilterItem)items.get(i);
            int index = addedItems.indexOf(item);
            if (index == -1) {
                item.clear();
            }
            else {
                VendorFilterItem addedItem = (VendorFilterItem)addedItems.get(index);
                item.setAddedVendors(addedItem.getAddedVendors());
            }
        }
    }

    /**
     * Only resyncs the working items, dropping any uncommitted vendor choices.
     */
    void performNoAction() {
        sync();
    }

    /**
     * Flags vendors chosen on the selected item that were never committed with Add, and asks the
     * user to press Add. Only the committed entry with the same value as the selected item is
     * compared.
     */
    public ActionErrors performNext() {
        ActionErrors errors = null;
        if (LOGGER.isDebugEnabled()) {
            LOGGER.debug("performNext");
        }
        String tempStr = null;
        String[] selectedVendors = selectedItem.getAddedVendors();
        int missingVendorsList = 0;
        int addedVendorsInt = 0;
        String[] addedVendors = null;

        // Each selected vendor, trimmed, is looked up case-insensitively among the committed
        // vendors. For example, selected [A, B] against committed [a] counts B as missing.
        for (int i = 0; i < addedItems.size(); i++) {
            Object obj = addedItems.get(i);
            if (!selectedItem.equals(obj)) {
                continue;
            }
            addedVendors = null;
            if (obj instanceof VendorFilterItem) {
                VendorFilterItem vendorFilterItem = (VendorFilterItem)obj;
                addedVendors = vendorFilterItem.getAddedVendors();
                // Holds the vendor count of the matching committed entry. It stays 0 when none
                // matches, so any non-empty selection without a committed counterpart triggers the
                // warning below.
                addedVendorsInt = addedVendors.length;

                if (addedVendors != null && selectedVendors != null) {
                    for (int t = 0; t < selectedVendors.length; t++) {
                        tempStr = selectedVendors[t].trim();
                        for (int j = 0; j < addedVendors.length; j++) {
                            if (tempStr.equalsIgnoreCase(addedVendors[j].trim())) {
                                tempStr = null;
                                break;
                            }
                        }

                        if (tempStr != null) {
                            missingVendorsList++;
                        }

                    }
                }
            }
        }

        // With nothing missing but fewer committed vendors than selected, the selection is
        // emptied; otherwise it is set to the matching committed item's vendors.
        if (missingVendorsList > 0 || addedVendorsInt < selectedVendors.length) {

            if (missingVendorsList == 0) {
                selectedItem.setAddedVendors(new String[]{});
            }
            else {
                // In the [A, B] versus [a] example, the selection becomes [a] and the pressAdd
                // error is returned; null means nothing is pending.
                selectedItem.setAddedVendors(addedVendors);
            }

            errors = new ActionErrors();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("reporting.error.vender.filter.pressAdd"));
        }
        return errors;
    }

    public void setItemsToDelete(String[] items) {
        itemsToDelete = items;
    }

    public String[] getItemsToDelete() {
        return itemsToDelete;
    }

    public void reset() {
        super.reset();
    }

    public int getAddedItemsSize() {
        LOGGER.debug(new StringBuffer().append("getAddedItemsSize: ").append(addedItems.size()).toString());
        return addedItems.size();
    }

    /**
     * Clears only the committed list; the report definition's filter list and the working items
     * keep their vendors.
     */
    public void handleSelectionChanged(Object obj) {
        addedItems.clear();
    }

    /**
     * An inner class, so each item can read the handler's systemVendors and logger. Equality and
     * hash use only the value, which lets working items and committed copies find each other.
     */
    public final class VendorFilterItem extends Option {

        private static final long serialVersionUID = 1L;
        private final WmApiEntity[] entities;
        private final List allVendors = new ArrayList();
        private String[] addedVendors = new String[0];

        /**
         * The copy gets its own vendor array, and its offered vendors are recomputed from the same
         * entities.
         */
        private VendorFilterItem(final VendorFilterItem that) {
            this(that.getLabel(), that.getValue(), Arrays.asList(that.entities));
            addedVendors = Arrays.asList(that.addedVendors).toArray(new String[0]);
        }

        private VendorFilterItem(final String label, String value, final Collection entities) {
            this(label, value, (WmApiEntity[])entities.toArray(new WmApiEntity[0]));
        }

        /**
         * Offered vendors come from each entity's own vendor until the first vendor-neutral
         * entity. That entity adds every system vendor and ends the scan, and the result is
         * sorted.
         */
        private VendorFilterItem(final String label, final String value, final WmApiEntity[] entities) {
            super(label, value, "");
            this.entities = entities;

            for (int i = 0; i < entities.length; i++) {
                WmApiEntity entity = entities[i];
                if (entity.isVendorNeutral()) {
                    allVendors.addAll(Arrays.asList(systemVendors));
                    break;
                }
                allVendors.add(entity.getVendorName());
            }

            Collections.sort(allVendors);
        }

        private VendorFilterItem(final String label, final String value, final WmApiEntity entity) {
            this(label, value, new WmApiEntity[]{entity});
        }

        public void setAddedVendors(String[] vendors) {

            LOGGER.debug(new StringBuffer().append("setVendors: ")
                    .append(vendors == null ? null : Arrays.asList(vendors)).toString());
            // Null becomes an empty array, so isEmpty, addTo and removeFrom never see null; other
            // arrays are stored as given, not copied.
            addedVendors = (vendors == null) ? new String[] {} : vendors;
        }

        /**
         * Builds a new array one element longer instead of changing the old one, so arrays already
         * shared through getAddedVendors or sync keep their contents. Repeated vendors are not
         * removed.
         */
        private void addVendor(String vendor) {
            int length = addedVendors.length;
            String[] tmp = new String[length + 1];
            System.arraycopy(addedVendors, 0, tmp, 0, length);
            tmp[length] = vendor;
            addedVendors = tmp;

            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug(new StringBuffer().append("addVendor: ").append(vendor).append(" -> ").append(Arrays
                                                                                                                            .asList(addedVendors)).toString());
            }
        }

        public String[] getAddedVendors() {
            LOGGER.debug("getAddedVendors");
            return addedVendors;
        }

        public String[] getAllVendors() {
            LOGGER.debug("getVendors");
            return (String[])allVendors.toArray(new String[allVendors.size()]);
        }

        public String getMessage() {
            return VendorFilterHandler.getMessage(getLabel(), getAddedVendors());
        }

        /**
         * Adds one filter per entity and vendor pair: two entities and three vendors give six
         * filters.
         */
        void addTo(WmReportVendorFilterList filter) {
            for (int i = 0; i < entities.length; i++) {
                WmApiEntity entity = entities[i];
                for (int j = 0; j < addedVendors.length; j++) {
                    filter.add(new WmReportVendorFilter(entity.getEntityName(), addedVendors[j]));
                }
            }
        }

        /**
         * Removes the same pairs addTo would add for the current vendors, so it must run before
         * those vendors change.
         */
        void removeFrom(WmReportVendorFilterList filter) {
            for (int i = 0; i < entities.length; i++) {
                WmApiEntity entity = entities[i];
                for (int j = 0; j < addedVendors.length; j++) {
                    filter.remove(new WmReportVendorFilter(entity.getEntityName(), addedVendors[j]));
                }
            }
        }

        void clear() {
            addedVendors = new String[0];
        }

        public String toString() {
            return new StringBuffer().append("label=").append(getLabel()).append(", value=").append(getValue()).append(", addable=").append(allVendors).append(", added=").append(Arrays.asList(addedVendors)).toString();
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof VendorFilterItem)) {
                return false;
            }

            VendorFilterItem that = (VendorFilterItem)o;
            return getValue().equals(that.getValue());
        }

        public int hashCode() {
            return getValue().hashCode();
        }

        public boolean isEmpty() {
            return addedVendors.length == 0;
        }
    }

}
