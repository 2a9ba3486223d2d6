/*
 * Holds the view settings shared by every kind of view: the settings key, the owning report result
 * or section key, a rollup level, an int of layout flag bits and a list of selected entities. An
 * instance is built for a report result, for a section, or as a copy of another instance, and
 * subclasses add their own settings. The entity list is created lazily, so the add, remove, clear,
 * size, iterate and export methods never meet a null list. Equality looks at the owning keys,
 * rollup level and flags, but not at the settings key or the entity list.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ViewSettingsBase implements IViewSettingsBase {

    /**
     * Printed by toString in place of any null field.
     */
    protected static final String NULL_STRING_DISPLAY = "NULL";

    protected WmViewSettingsPk _viewSettingsPk;
    protected WmReportResultsPk _reportResultsPk;
    protected WmSectionPk _sectionPk;

    protected String _rollupLevel;
    protected int _layoutFlags;
    /**
     * Raw list of WmSelectedEntity objects; it stays null until setSelectedEntities or the first
     * lazy access.
     */
    protected List _selectedEntities;

    /**
     * Copy these view settings into this object, used to set new reportresult/section settings
     * @param viewSettings
     */
    public ViewSettingsBase(ViewSettingsBase viewSettings) {
        // Copies references, not the key objects themselves. The entity list is not copied, so the
        // new instance starts with no selected entities.
        _viewSettingsPk = viewSettings.getViewSettingsPk();
        _reportResultsPk = viewSettings.getReportResultsPk();
        _sectionPk = viewSettings.getSectionPk();
        _rollupLevel = viewSettings.getRollupLevel();
        _layoutFlags = viewSettings.getLayoutFlags();
    }

    /**
     * Constructor for ViewSettingsBase.
     * Used for Section view settings only
     */
    public ViewSettingsBase(WmSectionPk sectionPk) {
        // The report result key and the settings key stay null, and the flags stay 0.
        _sectionPk = sectionPk;
    }

    /**
     * Constructor for ViewSettingsBase.
     * Used for ReportResult view settings only
     */
    public ViewSettingsBase(WmReportResultsPk reportResultsPk) {
        // The section key and the settings key stay null, and the flags stay 0.
        _reportResultsPk = reportResultsPk;
    }

    public WmReportResultsPk getReportResultsPk() {
        return _reportResultsPk;
    }

    public void setReportResultsPk(WmReportResultsPk reportResultsPk) {
        _reportResultsPk = reportResultsPk;
    }

    public WmSectionPk getSectionPk() {
        return _sectionPk;
    }

    public WmViewSettingsPk getViewSettingsPk() {
        return _viewSettingsPk;
    }

    public void setViewSettingsPk(WmViewSettingsPk viewSettingsPk) {
        _viewSettingsPk = viewSettingsPk;
    }

    public int getLayoutFlags() {
        return _layoutFlags;
    }

    public void setLayoutFlags(int layoutFlags) {
        _layoutFlags = layoutFlags;
    }

    public String getRollupLevel() {
        return _rollupLevel;
    }

    public void setRollupLevel(String rollupLevel) {
        _rollupLevel = rollupLevel;
    }

    /**
     * Keeps the given list itself, so later add and remove calls change the caller's list too.
     * Passing null makes the next access create a fresh empty list.
     */
    public void setSelectedEntities(List selectedEntities) {
        _selectedEntities = selectedEntities;
    }

    /**
     * Every entity method goes through here, so a null list is replaced by an empty ArrayList on
     * first use.
     */
    private List getLazilySelectedEntities() {
        if(_selectedEntities == null){
            _selectedEntities = new ArrayList();
        }
        return _selectedEntities;
    }

    public void clearSelectedEntities() {
        getLazilySelectedEntities().clear();
    }

    public int sizeSelectedEntities() {
        return getLazilySelectedEntities().size();
    }

    /**
     * Names come out in list order, and an empty list gives a zero-length array. Each element must
     * be a WmSelectedEntity, or the cast throws ClassCastException.
     */
    public String[] toArraySelectedEntities() {
        Iterator selectedEntities = getLazilySelectedEntities().iterator();
        // The size is read after the iterator is taken, but nothing changes the list in between,
        // so the array length matches the number of elements.
        String[] entityStringInstances = new String[sizeSelectedEntities()];
        for (int i = 0; selectedEntities.hasNext(); i++) {
            WmSelectedEntity selectedEntity  = (WmSelectedEntity) selectedEntities.next();
            entityStringInstances[i] = selectedEntity.getName();
        }
        return entityStringInstances;
    }

    public Iterator getSelectedEntities(){
        return getLazilySelectedEntities().iterator();
    }

    public void addSelectedEntity(WmSelectedEntity selectedEntity){
        getLazilySelectedEntities().add(selectedEntity);
    }

    public void removeSelectedEntity(String selectedEntity){
        // The list holds WmSelectedEntity objects, which are equal when their names are.
        getLazilySelectedEntities().remove(new WmSelectedEntity(selectedEntity));
    }

    /**
     * Compares the report result key, section key, rollup level and flags only. Two instances with
     * different settings keys or different entity lists still count as equal.
     */
    public boolean equals(Object other) {
        if (other == null)
            return false;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewSettingsBase)) {
            return false;
        }
        ViewSettingsBase otherViewSettings = (ViewSettingsBase) other;
        return (Utilities.isEqual(_reportResultsPk,otherViewSettings._reportResultsPk) &&
                Utilities.isEqual(_sectionPk,otherViewSettings._sectionPk) &&
                Utilities.isEqual(_rollupLevel,otherViewSettings._rollupLevel) &&
                (_layoutFlags==otherViewSettings._layoutFlags));
    }

    public String toString() {
        // Flags print in binary; for example, layout flags of 5 print as "101".
        return super.toString() +
            " -- \n" +
            "_viewSettingsPk =<" + ((_viewSettingsPk == null) ? NULL_STRING_DISPLAY : _viewSettingsPk.toString()) + ">\n" +
            "_reportResultsPk=<" + ((_reportResultsPk == null) ? NULL_STRING_DISPLAY : _reportResultsPk.toString()) + ">" +
            "_sectionPk=<" + ((_sectionPk == null) ? NULL_STRING_DISPLAY : _sectionPk.toString()) + ">" +
            "_rollupLevel=<" + ((_rollupLevel == null) ? NULL_STRING_DISPLAY : _rollupLevel.toString()) + ">" +
            "_layoutFlags=<" + Integer.toBinaryString(_layoutFlags) + ">" +
            "\n";
    }
}
