/*
 * Declares the settings shared by every report or section view: the report result and section
 * keys, the settings key, layout flag bits, a rollup level, and a list of selected entities.
 * Entities are added as WmSelectedEntity objects but removed and exported by name.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsClient;

import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.reportResultsClient.WmReportResultsPk;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public interface IViewSettingsBase extends Serializable {

	public WmReportResultsPk getReportResultsPk();
	public void setReportResultsPk(WmReportResultsPk reportResultsPk);

	/**
	 * Has no setter here; the section key is fixed by whoever builds the instance.
	 */
	public WmSectionPk getSectionPk();

	public WmViewSettingsPk getViewSettingsPk();
	public void setViewSettingsPk(WmViewSettingsPk viewSettingsPk);

	public int getLayoutFlags();
	public void setLayoutFlags(int layoutFlags);

	public String getRollupLevel();
	public void setRollupLevel(String rollupLevel);

	public void clearSelectedEntities();
	/**
	 * Replaces the whole selection; the list is expected to hold WmSelectedEntity objects.
	 */
	public void setSelectedEntities(List selectedEntities);
	public Iterator getSelectedEntities();
	public void addSelectedEntity(WmSelectedEntity selectedEntity);
	public void removeSelectedEntity(String selectedEntity);
	public String[] toArraySelectedEntities();

}
