/*
 * Drives the optional, extended step of a Struts reporting wizard: busy hour, group by, order by,
 * ranking, filtered N-high, rehoming and confidence factor. initialize, reached through load,
 * copies what the report definition's extended functions bean and report def value already hold
 * into the ReportingForm's sub-forms and selectors. execute reads two op strings on the form, the
 * requested extended op and the current one, and for most areas the first letter names the area
 * ('b', 'g', 'o', 'r', 'f'). Before switching away from an area being edited, execute runs that
 * area's set step as validation. It then dispatches to the helper for the requested area, which
 * writes the form back into the beans and leaves the current op either on the op kept open or on
 * "noOp". validate finishes an open busy hour or group by edit and marks the step done.
 */
package com.jalnorex.prospect.web.struts.reporting;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.objects.LabelValueTO;
import com.valvalia.networkassure.service.ServiceManagerBlogic;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmApiField;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmModuleVersionField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmBusyHour;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmFilteredNHigh;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmNonStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRanking;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmRemoteStoredBH;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefUtilityManager;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportField;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportFieldList;
import com.jalnorex.prospect.web.reporting.BadFieldsException;
import com.jalnorex.prospect.web.reporting.ExtendedFunctionsBean;
import com.jalnorex.prospect.web.reporting.ReportDefinitionBean;
import com.jalnorex.prospect.web.struts.common.EntitySelect;
import com.jalnorex.prospect.web.struts.common.Option;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.common.util.FieldSelect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.LabelValueBean;

/**
 * Holds no request state besides the logger: every value it reads or writes lives on the
 * ReportingForm passed in, on that form's sub-forms and selectors, or on the report definition's
 * extended functions bean, so effects carry to the next request only through those objects.
 */
public class EditOptionalExtendedAction extends EditReportSubAction {
	Log log = LogFactory.getLog(getClass());

	// TODO: rename the class so that that the properties names don't use the
	// edit words..

	public ActionErrors initialize(ReportingForm rf,
			HttpServletRequest request) {
		// The OPTIONAL step is marked done and the options flag raised before any area is loaded,
		// so both hold even when a later area reports an error.
		rf.getState().setStateDone(ReportingStateBean.OPTIONAL);
		/**
		 * Tell the form that the Optional Extended part is finished
		 */
		rf.setIsOptionsSelected(true);
		
		
		if ( log.isDebugEnabled() )
			log.debug("Initialize Optional Extended part of the form");
		// Each area's loader fills its part of the form from the report definition, and their
		// results are merged into one ActionErrors. Only initBusyHour and initNHigh can produce
		// errors here; initGroupBy, initOrderBy, initRanking and initRehoming return null.
		ActionErrors actionErrors = new ActionErrors();
		actionErrors.add(initBusyHour(rf));
		actionErrors.add(initGroupBy(rf));
		actionErrors.add(initOrderBy(rf));
		actionErrors.add(initRanking(rf));
		actionErrors.add(initNHigh(rf));
		actionErrors.add(initRehoming(rf));
		return actionErrors;
	}

	/**
	 * Rebuilds both ranking selectors on every call, then copies the bean's stored ranking, if
	 * any, into the ranking form; with no stored ranking the form is reset. The rank field
	 * selector lists the fields chosen in field selection, and the dimension selector lists the
	 * focal entity's dimension fields. Returns null, so a stale rank field is only logged.
	 */
	private ActionErrors initRanking(ReportingForm rf) {

        RankingForm rankForm = rf.getRanking();
		WmApiEntity focalEntity = rf.getReportDefinition().getFocalEntityBean().getSelectedEntity();

		FieldSelector fieldSelector = new FieldSelector();
        // Options are keyed as entity.field, the same form used when the stored rank field is
        // reselected below and when execRanking reads the selected option back.
        fieldSelector.setWriteFullyQualifiedNames(true);
		WmCommonField[] fields = null;

		WmReportFieldList fieldList = rf.getReportDefinition()
                .getFieldSelectionBean().getSelectedFields();
		if (fieldList != null) {
			fields = fieldList.getFields();
		}
		// With no selected fields the selector is still built, only empty, so later lookups on it
		// don't meet a null list.
		if (fields == null) {
			fields = new WmCommonField[0];
			log.warn("It seems that the user didn't select any fields yet, so therefore the ranking won't be configurable later on.");
		}
        fieldSelector.setAllFields(fields);
		// make the relevant arrangements to keep the dependency between the
        // two selectors
		rankForm.setField(fieldSelector);

		WmCommonField[] dimensionFields = getMyBean(rf).getDimensionFields(
                focalEntity);

		log.warn("FIXME: EXCLUDING THE VENDOR FIELD...");
		// Any dimension field whose name equals "vendor", ignoring case, is dropped, so it can
		// never be offered as a ranking dimension; e.g. fields cell, Vendor and node leave cell
		// and node.
		Vector nonVendorFields = new Vector();
		for (int i = 0; i < dimensionFields.length; i++) {
			if (!dimensionFields[i].getFieldName().equalsIgnoreCase("vendor")) {
				nonVendorFields.add(dimensionFields[i]);
			}
		}
		// The kept fields are copied into a typed array because buildDimensionFieldSelect takes
		// WmCommonField[]; an empty Vector gives a zero-length array.
		WmCommonField[] nonVendorDimentionFields = new WmCommonField[nonVendorFields.size()];
		nonVendorFields.copyInto(nonVendorDimentionFields);

		buildDimensionFieldSelect(nonVendorDimentionFields, rankForm);

		// A non-null ranking on the bean means one was set before; everything in the branch below
		// restores that choice onto the form.
		WmRanking ranking = getMyBean(rf).getRanking();

		if (ranking != null) {
			rankForm.setSet(true);

			// Option "2" stands for ascending order and "1" for the rest; execRanking maps the
			// selection back the same way, treating only "2" as ascending.
			if (getMyBean(rf).isRankingAsc()) {
				rankForm.getOrder().setSelectedOption("2");
			} else {
				rankForm.getOrder().setSelectedOption("1");
			}

			// A missing limit becomes an empty string rather than "null"; if left blank,
			// execRanking's parseInt rejects it and reports the bad limit format. A limit of 10 is
			// shown as "10".
			Integer rankingFromLimit = getMyBean(rf).getRankingFromLimit();
			if (rankingFromLimit != null) {
				rankForm.setFromLimit("" + rankingFromLimit);
			} else {
				rankForm.setFromLimit("");
			}

			Integer rankingToLimit = getMyBean(rf).getRankingToLimit();
			if (rankingToLimit != null) {
				rankForm.setToLimit("" + rankingToLimit);
			} else {
				rankForm.setToLimit("");
			}

			rankForm.getFrequency().getSelect().setSelectedOptionValue(
                    getMyBean(rf).getRankingFrequencyId());

			WmApiField rankingField = ranking.getRank();
			if (rankingField != null) {
				String fieldName = rankingField.getFieldName();
				String entityName = rankingField.getEntityName();
				// The stored rank field is reselected by its entity.field key, e.g. entity Cell
				// and field traffic give "Cell.traffic". A null selected label is taken to mean no
				// option carries that key, and the selection is then cleared so the form holds
				// only an offered field.
				rankForm.getField().setSelectedOption(
                        entityName + "." + fieldName);
				if (rankForm.getField().getSelectedLabel() == null) {
					log
                            .warn("Tried to set "
                                    + rankingField.getFieldName()
                                    + " to selector, eventhought this option does not exist");
					rankForm.getField().setSelectedOption(null);
				}
			}

			WmApiField rankingDimension = ranking.getDimension();
			// A stored dimension is selected by its FieldSelect value; without one the NOTHING
			// option is chosen, which buildDimensionFieldSelect adds to every dimension select.
			if (rankingDimension != null) {
				rankForm.getDimension().setSelectedOptionValue(
                        FieldSelect.getValue(rankingDimension));
			} else {
				rankForm.getDimension().setSelectedOptionValue(
                        FieldSelect.NOTHING.getValue());
			}

		} else {
			// With no stored ranking the ranking form goes back to its defaults, after its
			// selectors were rebuilt above.
			rankForm.reset();
		}
		return null;
	}

	/*
	 * initializes NHigh area via report definition
	 */

	private ActionErrors initNHigh(ReportingForm rf) {
		ActionErrors actionErrors = new ActionErrors();

		FilteredNHigh filteredNHigh = rf.getFilteredNHigh();
		WmReportDefValue reportDefValue = rf.getReportDefinition()
				.getReportDefValue();
		WmReportDefUtilityManager reportDefUtilityManager = rf.getReportDefinition()
				.fetchReportDefUtilityManager();
		WmApiEntity focalEntity = rf.getReportDefinition()
				.getFocalEntityBean().getSelectedEntity();

		if ( log.isDebugEnabled() )
			log.debug("================================= ini N-High get report def info =========================================");

		try {
			// A fresh EntitySelect is made on every call, so any earlier entity choice on the form
			// is dropped before a stored value is applied.
			filteredNHigh.setEntitySelect(new EntitySelect(
					reportDefValue.getDataSourcePk(), null));
			filteredNHigh.populateEntitySelectAndFieldSelect(focalEntity,
					reportDefUtilityManager);

			WmFilteredNHigh wfnh = reportDefValue.getFilteredNHigh();
			if (wfnh != null) {
				if ( log.isDebugEnabled() )
					log.debug("================================= N-High value from reportDef =========================================");

				printFilteredNHighValues(wfnh);
				// The area is flagged set before its values are copied, so a RuntimeException in
				// the copy below, which is caught and ignored, leaves a set area holding only the
				// values copied so far.
				filteredNHigh.setSet(true);
				try {
					// Numbers are shown in their Java string forms, e.g. a factor of 1.5f becomes
					// "1.5", which populateFilteredNHighValues parses back when the area is set
					// again.
					filteredNHigh.setMaximum(Integer.toString(wfnh
							.getMaximum()));
					filteredNHigh.setFilterCount(Integer.toString(wfnh
							.getFilterCount()));
					filteredNHigh.setFactor(Float.toString(wfnh.getFactor()));
					filteredNHigh.getFrequency().getSelect()
							.setSelectedOptionValue(
									Integer.toString(wfnh.getFrequencyId()));

					// do the field selection
					filteredNHigh.getEntitySelect().setSelectedOptionValue(
							wfnh.getField().getEntityName());
					// The entity must be chosen before the field select is repopulated, because
					// the field options come from the selected entity; only then can the stored
					// field name be matched.
					filteredNHigh.populateFieldSelect(reportDefUtilityManager);
					filteredNHigh.getFieldSelect().setSelectedOptionValue(
							wfnh.getField().getFieldName());
				} catch (RuntimeException e) {
					// TODO: log error!!!
				}
			} else {
				filteredNHigh.reset();
			}
		} catch (LocalizedException e) {
			actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"general.localizedexception", e.getMessage()));
		}

		return actionErrors;
	}

	/*
	 * initializes Rehoming area via report definition
	 */

	private ActionErrors initRehoming(ReportingForm rf) {
		
		// After loading, the bean always has a rehoming object; the form's flag is copied only
		// when the report def value holds a rehoming setting, otherwise the form keeps what it
		// had.
		if (null == getMyBean(rf).getRehoming())
			getMyBean(rf).createRehoming();
		
		if ( rf.getReportDefinition().getReportDefValue().getRehoming() != null )
		{	
			rf.setRehomingFlagValue(rf.getReportDefinition().getReportDefValue().getRehoming().getUseRehoming());
		}	
		
		return null;
	}

	/*
	 * initializes this part via report definition
	 */

	private ActionErrors initConfidenceFactor(ReportingForm rf) {
	
		// Copies the stored confidence factor choice straight into the form's confidenceFactorSet
		// field; without a stored factor the field is left as it is. Returns null.
		if ( rf.getReportDefinition().getReportDefValue().getConfidenceFactor() != null )
		{
			rf.confidenceFactorSet = rf.getReportDefinition().getReportDefValue().getConfidenceFactor().getCFSelected();
		}
	
		return null;
	}
	
	private void buildDimensionFieldSelect(WmCommonField[] dimensionFields,
			RankingForm rankForm) {
		// Each call makes a new select with the NOTHING option alongside the given fields, so "no
		// dimension" is always a choice, and it replaces the ranking form's dimension select.
		FieldSelect dimensionSelect = new FieldSelect(dimensionFields,
				new FieldSelect.SpecialFieldOption[] { FieldSelect.NOTHING });
		rankForm.setDimension(dimensionSelect);
	}

	private ActionErrors initOrderBy(ReportingForm rf) {
		// Loads nothing for order by and returns null.
		return null;
	}

	private ActionErrors initGroupBy(ReportingForm rf) {

		getMyBean(rf).getGroupByTimeSelectedValues();
		getMyBean(rf).getGroupByTimeAllValues();

		// The group by time lower limit is read from the report definition bean and mirrored on
		// the form.
		int groupByTimeLowerLimit = getRepDefBean(rf)
				.getGroupByTimeLowerLimit();
		if ( log.isDebugEnabled() )
			log.debug("group by time lower limit appears to be = "
				+ groupByTimeLowerLimit);
		rf.setGroupByTimeLowerLimit(groupByTimeLowerLimit);

		// execGroupBy's g_set branch later requires, by identity, that the form's group by time is
		// the same object as the bean's current one, so this assignment must stay in step with the
		// bean.
		rf.setGroupByTime(getMyBean(rf).getCurrentGroupByTime());

		// The selected group by fields shown on the form are reloaded from the bean's current
		// group by fields.
		rf.getGroupBySelectedFieldSelector().setAllFields(
				getMyBean(rf).getCurrentGroupByFields());
		if ( log.isDebugEnabled() )
			log.debug("The Action just udpated the form group time values");

		return null;
	}

	/**
	 * Rebuilds the whole busy hour area from the extended functions bean: stored busy hour (type
	 * "2") determiners, the cluster entity selector, the entity selector beneath the cluster, the
	 * non-stored busy hour (type "1") entity and field, the frequency and the filter handler. The
	 * errors it returns are a stored busy hour that is no longer offered and a LocalizedException
	 * from the filter handler.
	 */
	private ActionErrors initBusyHour(ReportingForm rf) {
        ActionErrors actionErrors = new ActionErrors();
		ExtendedFunctionsBean extBean = getMyBean(rf);
		// A selected system in the report type bean marks the report as remote, which is passed on
		// to initBusyHoursArea.
		boolean reportIsRemote = getRepDefBean(rf).getReportDefTypeBean()
				.getSelectedSystem() != null;

		getBusyHourForm(rf).initBusyHoursArea(reportIsRemote);

		// TODO: I dont think that we have to always reset these selections
		// every time!!
		getBusyHourForm(rf).getBusyHourTypeSelector().setSelectedOption("");
		// Both the type selector and the selected type are blanked first; they are set again below
		// only when the bean holds a stored or non-stored busy hour, so a report with neither
		// shows no type.
		getBusyHourForm(rf).setSelectedBhType("");

		// set SBH type (field determiner): setup SBH.bhName and SBH.clusterEntity
		// as Local Entity
		WmRemoteStoredBH sbh = extBean.getSBH();
		// The stored busy hour's determiners are listed for its own cluster entity; without a
		// stored busy hour they are listed for the focal entity.
		if (sbh != null) {
			// Select the Stored BH Option in the selector
			getBusyHourForm(rf).getBusyHourTypeSelector().setSelectedOption(
                    "2");

			// set SBH type (determiner): setup SBH.bhName and SBH.clusterEntity
			// as
			// Local Entity
			setSbhDeterminersForEntityOnForm(rf, sbh.getClusterEntity()
					.getEntityName());

			// setup SBH.bhName based on previous selection; report an error if
			// the previously selected busy hour is no longer offered

			String busyHourStringId = String.valueOf(sbh.getBHId());

			Select busyHourSelector = rf.getBusyHour()
					.getBusyHourStoredBHSelector();
			// setSbhDeterminersForEntityOnForm keys each option by String.valueOf of the busy hour
			// id, so the same conversion is used here; e.g. id 42 must appear as option value
			// "42". When the id is no longer offered, an error names the busy hour and nothing is
			// selected.
			if (busyHourSelector.getOptionValues().contains(busyHourStringId)) {
				busyHourSelector.setSelectedOptionValue(busyHourStringId);
			} else {
                actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "reporting.error.busyHour.no.longer.valid",sbh.getBusyHourName()));
			}

		} else {
			// setup SBH.bhName and SBH.clusterEntity as Local Entity
			setSbhDeterminersForEntityOnForm(rf, getCurrentFocalEntity(rf));
		}

		// set custom busy hour entity
		createClusterSelector(rf);
		
		// setup the cluster entity drop down select
		WmApiEntity nsbhClusterEntity = extBean.getNSBHClusterEntity();
		// createClusterSelector has just selected the focal entity; a stored non-stored busy hour
		// cluster entity overrides that choice. This must happen before
		// recreateEntitySelectorForBH, which lists the entities down the tree from whichever
		// cluster entity is selected.
		if (nsbhClusterEntity != null) {
			String entityName = nsbhClusterEntity.getEntityName();
			rf.getBusyHour().getBusyHourClusterEntitySelector()
					.setSelectedOption(entityName);
		}
		
		// Rebuilds the entity selector from the cluster choice made above and selects the focal
		// entity in it.
		recreateEntitySelectorForBH(rf);

		// set NSBH type: setup NSBH.field and NSBH.entity field
		WmNonStoredBH nsbh = extBean.getNSBH();
		// This runs after the stored busy hour branch, so if the bean holds both kinds the type
		// selector ends on "1".
		if (nsbh != null) {
			// Select the NS BH Option in the selector
			getBusyHourForm(rf).getBusyHourTypeSelector().setSelectedOption(
                    "1");
			getBusyHourForm(rf).setSelectedBhType("1");

			// NSBH entity
			WmCommonField nsbhField = nsbh.getField();
			if (nsbhField != null) {
				String entityName = nsbhField.getEntityName();
				// The entity is selected first because loadFieldsForNSBH loads fields for the
				// entity selector's current choice; the field can be selected only once those
				// options exist.
				rf.getBusyHour().getBusyHourEntitySelector()
						.setSelectedOption(entityName);
				loadFieldsForNSBH(rf);
				String fieldName = nsbhField.getFieldName();
				// The field is addressed by its qualified name, e.g. entity Cell and field traffic
				// give "Cell.traffic"; the same string goes into the online entry box, so both
				// entry modes show the stored field.
				String FQFieldName = entityName + "." + fieldName;
				rf.getBusyHour().getBusyHourFieldSelector()
						.setSelectedOption(FQFieldName);
				// TODO: remove this after BH filtration
				rf.getBusyHour().setBusyHourFieldOnlineEntry(FQFieldName);
				getBusyHourForm(rf).getBusyHourTypeSelector()
						.setSelectedOption("1");
			} else {
				// Without a stored field, the fields are still loaded for the selected entity so
				// the selector is ready for a choice.
				loadFieldsForNSBH(rf);
			}

			
		} else {
			// original call, without NSBH instance
            loadFieldsForNSBH(rf);
		}

        // support for Frequency Parameter based on Busy Hour
        WmBusyHour bh = extBean.getBusyHour();
        // The busy hour's frequency id selects the matching frequency option; a RuntimeException
        // from that selection is caught and ignored.
        if ( bh != null )
        {
            try
            {
                rf.getBusyHour().getFrequency().getSelect().setSelectedOptionValue( Integer.toString( bh.getFrequencyId() ) );
            }
            catch (RuntimeException e)
            {
                // TODO: log error!!!
            } 
        } 

		try {
			// The filter handler is set up from the report def value when the form needs it; a
			// LocalizedException becomes a global error while the rest of the area stays loaded.
			rf.initBusyHourFilterHandlerIfNeeded(rf.getReportDefinition().getReportDefValue());
		} catch (LocalizedException e) {
            actionErrors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"general.localizedexception", e.getMessage()));
		}

		return actionErrors;
	}

	private BusyHourForm getBusyHourForm(ReportingForm rf) {
		return rf.getBusyHour();
	}

	/**
	 * Replaces the stored busy hour selector with a fresh one for the given entity. With
	 * determiners, the first option is the "Select Determiner..." placeholder (value "0", object
	 * "") followed by one option per determiner, labelled with its name, valued with its id as a
	 * string and carrying the WmRemoteStoredBH itself; e.g. two determiners give three options.
	 * With none, or a null list, the only option is "No Stored Busy Hour Available". The
	 * placeholder objects are Strings, which the b_set branch of executeBusyHour rejects as no
	 * stored busy hour selected.
	 */
	private void setSbhDeterminersForEntityOnForm(ReportingForm rf,
                                                     String entityName) {
		ExtendedFunctionsBean extBean = getMyBean(rf);
		ArrayList sbhDeterminers = extBean.getSbhDeterminers(entityName);
		Select bhSelect = new Select();
		if (sbhDeterminers != null && !sbhDeterminers.isEmpty()) {
			if ( log.isDebugEnabled() )
				log.debug("Creating selector for Stored BH fields");

			int size = sbhDeterminers.size();
			WmRemoteStoredBH sbh = null;
			bhSelect.addOption("Select Determiner...", "0", "");
			for (int i = 0; i < size; i++) {
				sbh = (WmRemoteStoredBH) sbhDeterminers.get(i);
				bhSelect.addOption(sbh.getBusyHourName(), String.valueOf(sbh
						.getBHId()), sbh);
			}
		} else {
			log.warn("No Stored BH fields found!!!");
			bhSelect.addOption("No Stored Busy Hour Available", "0", "");
		}

		rf.getBusyHour().setBusyHourStoredBHSelector(bhSelect);
	}

	/**
	 * Replaces the busy hour entity selector with the entities down the tree from the current base
	 * entity and selects the focal entity. An empty or null option list falls back to a single
	 * option labelled with the focal entity selector's selected label, so the selector is never
	 * empty.
	 */
	private void recreateEntitySelectorForBH(ReportingForm rf) {
		List hiearchyEntityOptionsForBH = getHiearchyEntityOptionsForBH(rf);

		if (null == hiearchyEntityOptionsForBH
				|| hiearchyEntityOptionsForBH.size() <= 0) {
			if (hiearchyEntityOptionsForBH == null)
				hiearchyEntityOptionsForBH = new ArrayList();
			Option option = new Option(rf.getFocalEntitySelector()
					.getSelectedLabel(), rf.getFocalEntitySelector()
					.getSelectedLabel(), new String());
			hiearchyEntityOptionsForBH.add(option);
		}

		EntitySelector busyHourEntityselector = new EntitySelector(
				hiearchyEntityOptionsForBH);
		busyHourEntityselector.setSelectedOption(getCurrentFocalEntity(rf));
		// The previous-selection marker is reset after this choice made by code; the
		// b_edit_internal branch of executeBusyHour asks this selector isChangedSelectedOption to
		// detect a new choice.
		busyHourEntityselector.resetPrevSelectedOption();
		getBusyHourForm(rf).setBusyHourEntitySelector(busyHourEntityselector);
	}

	/**
	 * Reads the focal entity's name; callers rely on an entity being selected in the focal entity
	 * bean.
	 */
	private String getCurrentFocalEntity(ReportingForm rf) {
		return rf.getReportDefinition().getFocalEntityBean()
				.getSelectedEntity().getEntityName();
	}

	/**
	 * Builds the cluster entity selector from the entities up the tree of the
	 * selected focal entity.
	 * 
	 * @param rf
	 */
	private void createClusterSelector(ReportingForm rf) {

		EntitySelector clusterEntitySelector = new EntitySelector();

		EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
		ArrayList entityList;
		try {
			// Asks the entity dialog service for every entity ("*") up the tree from the focal
			// entity selector's choice within the form's data source; a LocalizedException is
			// rethrown unchecked, so the request fails instead of showing an empty selector.
			entityList = (ArrayList) entityDialogBlogicIface.searchAllEntitysNameForContaingTextExistsUpEntityTree(rf.getDataSourceName(),"*",rf.getFocalEntitySelector().getSelectedOption());
		} catch (LocalizedException e) {
			throw new RuntimeException(e);
		}
		clusterEntitySelector = new EntitySelector(entityList);			
		// The focal entity is selected by default; initBusyHour may replace that with a stored
		// cluster entity.
		clusterEntitySelector.setSelectedOption(rf.getFocalEntitySelector().getSelectedOption());
		getBusyHourForm(rf).setBusyHourClusterEntitySelector(
				clusterEntitySelector);
	}

	private WmCommonEntity[] getEntityHiearchyFromFocalEntity(
			ReportingForm rf) {
		List hiearchyEntityOptionsForBH = getHiearchyEntityOptionsForBH(rf);
		WmCommonEntity[] entities = new WmCommonEntity[hiearchyEntityOptionsForBH
				.size()];
		int pos = 0;
		for (Iterator i = hiearchyEntityOptionsForBH.iterator(); i.hasNext();) {
			WmCommonEntity wmCommonEntity = (WmCommonEntity) i.next();
			entities[pos++] = wmCommonEntity;
		}
		return entities;
	}

	/**
	 * Lists, as options, the entities down the tree from the base entity: the cluster entity
	 * selector's choice when non-empty, otherwise the focal entity; e.g. with cluster entity Node
	 * selected, the list holds what the service finds down from Node. Each option uses the
	 * service's label as both label and value, with an empty-string object. A missing focal entity
	 * name throws IllegalStateException, and a LocalizedException from the service is rethrown
	 * unchecked.
	 */
	private List getHiearchyEntityOptionsForBH(ReportingForm rf) {
		String selectedFocalEntity = getCurrentFocalEntity(rf);
		if (selectedFocalEntity == null)
			throw new IllegalStateException(
					"Selected focal entity must exist, cant load entity hiearchy yet");

		String baseEntity = "";
		String clusterEntityName = rf.getBusyHour()
				.getBusyHourClusterEntitySelector().getSelectedOption();
		if (null != clusterEntityName && clusterEntityName.length() > 0) {
			// we have a prev BH with a custom cluster entity
			// set the Entity Selector to the cluster entity i.e. on Node
			baseEntity = clusterEntityName;
		} else {
			// then set the entity selector set to the focal entity
			baseEntity = selectedFocalEntity;
		}

		EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
		List entityList = new ArrayList();
		try {
			entityList = entityDialogBlogicIface.searchAllEntitysNameForContaingTextExistsDownEntityTree(rf.getDataSourceName(),"*",baseEntity);
		} catch (LocalizedException e) {
			throw new RuntimeException(e);
		}
		List l = new ArrayList();
		for(int i = 0 ; i < entityList.size() ; i++){
			LabelValueTO labelValueTO = (LabelValueTO) entityList.get(i);
			Option option = new Option(labelValueTO.getLabel(),labelValueTO.getLabel(),"");			
			l.add(option);
		}
		return l;
		
	}

	/**
	 * Hands the busy hour field selector the busy hour fields of the entity chosen in the busy
	 * hour entity selector. Only a non-empty entity choice does anything; otherwise the selector
	 * keeps its current fields.
	 */
	private void loadFieldsForNSBH(ReportingForm rf) {
		String currentEntityName = getBusyHourForm(rf)
				.getBusyHourEntitySelector().getSelectedOption();
		// Decide the EntityTree upon which we should focus
		if (null != currentEntityName && currentEntityName.length() != 0) {
			EntityTree bigEntityTree = rf.getReportDefinition()
					.getFocalEntityBean().getEntityTree();
			bigEntityTree.getChildIncludingRoot(currentEntityName);

			// The bean is queried with a WmCommonEntity that carries only the entity name.
			WmCommonEntity currentEntityObject = new WmCommonEntity();
			currentEntityObject.setEntityName(currentEntityName);
			// Obtain the relevant fields and load the selector

			WmCommonField[] fields;
			if (currentEntityName == null) {
				fields = new WmCommonField[0];
				if ( log.isDebugEnabled() )
					log
						.debug("When loading determiner fields for busy hour selection, no particular entity or type was selected, returning empty list of fields");
			} else {
				fields = getMyBean(rf).getBHFields(currentEntityObject);
				if ( log.isDebugEnabled() )
					log.debug("When loading determiner fields for busy hour selection, entity "
						+ currentEntityObject.getEntityName()
						+ " was selected, returning " + fields.length
						+ " fields");
			}
			FieldSelector fs = getBusyHourForm(rf)
					.getBusyHourFieldSelector();

			// The fetched fields go to the form's existing field selector, not a new one, so
			// anything holding that selector sees them.
			fs.setAllFields(fields);

		} else {
			if ( log.isDebugEnabled() )
				log.debug("don't need to load any fields because the entity selector");
		}
	}

	/**
	 * Reads the report def value held by the report type bean, a different path from
	 * getReportDefinition().getReportDefValue() used elsewhere in this class.
	 */
	private WmReportDefValue getMyRepDefValue(ReportingForm rf) {
		WmReportDefValue repDefValue = getRepDefBean(rf)
		.getReportDefTypeBean().getRepDefValue();
		return repDefValue;
	}

	private ReportDefinitionBean getRepDefBean(ReportingForm rf) {
		return rf.getReportDefinition();
	}

	/**
	 * The extended functions bean is looked up from the report definition on every call, so each
	 * call reaches the bean the definition holds at that moment.
	 */
	private ExtendedFunctionsBean getMyBean(ReportingForm rf) {

		return getRepDefBean(rf).getExtFunctionsBean();
	}

	/**
	 * {@inheritDoc}
	 */
	public ActionErrors execute(ActionMapping mapping,
			ReportingForm rf, HttpServletRequest request,
			HttpServletResponse response) {

		// Both op strings must be non-empty, since every area test reads their first character.
		ActionErrors actionErrors = new ActionErrors();

		if ( log.isDebugEnabled() ) {
			log.debug("Requested state " + rf.getState().getReqState());
			log.debug("Requested extended op " + rf.getExtendedOp());
			log.debug("Current extended op " + rf.getCurrentExtendedOp());
		}

		// The requested op is saved because each exit validation overwrites it with its own set
		// op, e.g. "r_set"; it is restored once validation passes.
		String actualExtendedOp = rf.getExtendedOp();

		// Leaving an area runs its set step as validation: with current "r_edit" and requested
		// "g_edit", validateRanking runs execRanking as "r_set", storing the ranking and dropping
		// the current op to "noOp", after which "g_edit" is restored and dispatched. Staying in
		// the same area, e.g. "b_edit" to "b_edit_internal", skips validation. Order by has no
		// exit step.
		if (isCurrentlyEditingBH(rf) && !isEditBHRequested(rf))
			actionErrors.add(validateBusyHour(rf));
		if (isCurrentlyEditingGB(rf) && !isEditGBRequested(rf))
			actionErrors.add(validateGroupBy(rf));
		if (isCurrentlyEditingRanking(rf) && !isEditRankingRequested(rf))
			actionErrors.add(validateRanking(rf));
		if (isCurrentlyEditingNHigh(rf) &&  !isEditNHighRequested(rf))
			actionErrors.add(validateNHigh(rf));

		// Any validation error stops the request here, before the requested op is restored, so the
		// form's extended op still holds the set op used for validation, such as "b_set".
		if (!actionErrors.isEmpty())
			return actionErrors;

		rf.setExtendedOp(actualExtendedOp);

		// Only the first character of each op is compared, so "r_edit" and "r_set" count as the
		// same area. When the requested area differs from the one being edited, the current op
		// drops to "noOp" once the exit validation above has run.
		if (rf.getExtendedOp().charAt(0) != rf.getCurrentExtendedOp().charAt(0)) {
			rf.setCurrentExtendedOp("noOp");
		}

		if ( log.isDebugEnabled() ) {
			log
					.debug("Between 'exit'-validation and execute requested extended op "
							+ rf.getExtendedOp());
			log
					.debug("Between 'exit'-validation and execute current extended op "
							+ rf.getCurrentExtendedOp());
		}

		// execute change if indicated
		if (isEditBHRequested(rf))
			actionErrors.add(executeBusyHour(rf));
		if (isEditGBRequested(rf))
			actionErrors.add(execGroupBy(rf));
		if (isEditOBRequested(rf))
			actionErrors.add(execOrderBy(rf));
		if (isEditRankingRequested(rf)) {
			actionErrors.add(execRanking(rf));
		}
		if (isEditNHighRequested(rf)) {
			actionErrors.add(execNHigh(rf));
		}
		if (isReHomingRequested(rf)) {
			actionErrors.add(execRehoming(rf));
		}
		if (isConfidenceFactorRequested(rf)) {
			actionErrors.add(execConfidenceFactor(rf));
		}

		if ( log.isDebugEnabled() ) {
			log.debug("Outgoing requested extended op "
					+ rf.getExtendedOp());
			log.debug("Outgoing current extended op "
					+ rf.getCurrentExtendedOp());
		}

		// Holds the merged errors or messages of the helper that ran; an empty collection means
		// the step went through.
		return actionErrors;
	}

	/**
	 * The current-op tests compare only the first character, so "noOp" matches no area and
	 * "r_edit" counts as editing the ranking.
	 */
	private boolean isCurrentlyEditingRanking(ReportingForm rf) {
		return rf.getCurrentExtendedOp().charAt(0) == 'r';
	}

	private boolean isCurrentlyEditingNHigh(ReportingForm rf) {
		return rf.getCurrentExtendedOp().charAt(0) == 'f';
	}

	private boolean isCurrentlyEditingOrderBy(ReportingForm rf) {
		return rf.getCurrentExtendedOp().charAt(0) == 'o';
	}

	private boolean isCurrentlyEditingGB(ReportingForm rf) {
		return rf.getCurrentExtendedOp().charAt(0) == 'g';
	}

	private boolean isCurrentlyEditingBH(ReportingForm rf) {
		return rf.getCurrentExtendedOp().charAt(0) == 'b';
	}

	/**
	 * The requested-op tests likewise use the first character only, so every ranking op, such as
	 * "r_edit", "r_set" or "r_unset", reaches execRanking.
	 */
	private boolean isEditRankingRequested(ReportingForm rf) {
		return rf.getExtendedOp().charAt(0) == 'r';
	}

	private boolean isEditNHighRequested(ReportingForm rf) {
		return rf.getExtendedOp().charAt(0) == 'f';
	}

	private boolean isEditOBRequested(ReportingForm rf) {
		return rf.getExtendedOp().charAt(0) == 'o';
	}

	private boolean isEditGBRequested(ReportingForm rf) {
		return rf.getExtendedOp().charAt(0) == 'g';
	}

	private boolean isEditBHRequested(ReportingForm rf) {
		return rf.getExtendedOp().charAt(0) == 'b';
	}

	private boolean isReHomingRequested(ReportingForm rf) {
		// Rehoming is requested only by this exact op, in any letter case.
		return rf.getExtendedOp().equalsIgnoreCase("modify_rehoming");
	}

	private boolean isConfidenceFactorRequested(ReportingForm rf) {
		return rf.getExtendedOp().equalsIgnoreCase("cf_set");
	}

	
	/**
	 * Applies a ranking op. r_unset clears the ranking form, the bean's ranking and the report def
	 * value's ranking, then rebuilds the ranking area from that cleared state. r_set copies the
	 * form into a newly created bean ranking. Returns errors only for a bad limit, otherwise null.
	 */
	private ActionErrors execRanking(ReportingForm rf) {

		ActionErrors errors = new ActionErrors();

		// Only "r_edit", and an "r_set" with a bad limit, keep the area open. "r_unset", "r_set"
		// and any other ranking op all finish with "noOp".
		if ("r_edit".equals(rf.getExtendedOp())) {
			rf.setCurrentExtendedOp("r_edit");
		}

		else if ("r_unset".equals(rf.getExtendedOp())) {
			rf.getRanking().reset();
			getMyBean(rf).resetRanking();
			getRepDefBean(rf).getReportDefValue().setRanking(null);
			initRanking(rf);

			rf.setCurrentExtendedOp("noOp");
		}

		else if ("r_set".equals(rf.getExtendedOp())) {

			RankingForm rankform = rf.getRanking();

			// A blank or non-numeric limit (initRanking leaves a missing one blank) is reported
			// and keeps the area open, before any ranking is made.
			int fromLimit, toLimit;
			try {
				// E.g. limits "1" and "10" parse to 1 and 10; "" or "ten" throws, and the error,
				// filed under tolimitString, carries both raw strings.
				fromLimit = Integer.parseInt(rankform.getFromLimit());
				toLimit = Integer.parseInt(rankform.getToLimit());
			} catch (NumberFormatException e) {
				errors.add("tolimitString", new ActionError(
						"reporting.error.ranking_bad_limit_format",
						rankform.getFromLimit(), rankform.getToLimit()));
				return errors;
			}

			rankform.setSet(true);
			// The bean's ranking is created before the setters below write the form's choices into
			// the bean.
			getMyBean(rf).createRanking();

			// Only option "2" stores ascending order, the same mapping initRanking uses when
			// loading.
			getMyBean(rf).setRankingOrder(
					"2".equals(rankform.getOrder().getSelectedOption()));
			getMyBean(rf).setRankingFromLimit(fromLimit);
			getMyBean(rf).setRankingToLimit(toLimit);
			getMyBean(rf)
					.setRankingField(rankform.getField().getSelectedOption());
			getMyBean(rf).setRankingDimensionObject(
                    rankform.getDimension().getSelectedField());
			// The frequency value is parsed outside the try above, so a non-numeric frequency
			// raises NumberFormatException to the caller instead of adding an error entry.
			getMyBean(rf).setRankingFrequencyId(
					Integer.parseInt(rankform.getFrequency().getSelect()
                            .getSelectedOptionValue()));

			rf.setCurrentExtendedOp("noOp");
		} else {
			// Any other ranking op clears only the form's set flag; the bean's ranking stays as it
			// was.
			rf.getRanking().setSet(false);
			rf.setCurrentExtendedOp("noOp");
		}
		return null;
	}

	/*
	 * reporting extended optional N-High call
	 */

	private ActionErrors execNHigh(ReportingForm rf) {

		ActionErrors errors = new ActionErrors();

		if ("f_edit".equals(rf.getExtendedOp())) {
			// edit fnh
			rf.setCurrentExtendedOp("f_edit");
		}

		else if ("f_unset".equals(rf.getExtendedOp())) {
			FilteredNHigh filteredNHigh = rf.getFilteredNHigh();
			filteredNHigh.reset();
			// The entity select is dropped so initNHigh builds a new one, then the area is
			// reloaded from the now empty report def value.
			filteredNHigh.setEntitySelect(null);
			rf.getReportDefinition().getReportDefValue().setFilteredNHigh(null);
			initNHigh(rf);

			rf.setCurrentExtendedOp("noOp");
		}

		else if ("f_set".equals(rf.getExtendedOp())) {
			// set fnh

			FilteredNHigh filteredNHigh = rf.getFilteredNHigh();
			// The flag is set before parsing, so a parse error leaves it raised while the area
			// stays open for correction.
			filteredNHigh.setSet(true);

			// A blank or non-numeric value is reported and keeps the area open.
			try {
				// populateFilteredNHighValues stores the new N-high on the report def value only
				// after every number parses, so a failure leaves the previously stored N-high in
				// place.
				populateFilteredNHighValues(rf, filteredNHigh);
			} catch (NumberFormatException e) {
				errors.add("fieldsMissing", new ActionError(
						"reporting.error.numericvalueexpected"));
				return errors;
			}
			rf.setCurrentExtendedOp("noOp");
		} else if ("f_edit_internal".equals(rf.getExtendedOp())
				|| rf.getFilteredNHigh().didEntitySelectionChange()) {
			// just the internal entity switching
			rf.getFilteredNHigh().populateFieldSelect(
                    rf.getReportDefinition().fetchReportDefUtilityManager());
		} else {
			// change the filter flag to false and finalize the NHigh on the
			// form, don't set the state to done yet...
			rf.getFilteredNHigh().setSet(false);
			rf.setCurrentExtendedOp("noOp");
		}
		return null;
	}

	/*
	 * reporting extended optional re-homing call
	 */

	private ActionErrors execRehoming(ReportingForm rf) {
		// maybe do some checking here later...
		
		if ( log.isDebugEnabled() )
			log.debug("Setting rehome to " + rf.getRehomingFlag());
		// The form's rehome handling runs first, then the bean receives the form's rehoming flag;
		// nothing is checked and null is returned.
		rf.setRehome();
		getMyBean(rf).setRehomingField(rf.getRehomingFlag());

		return null;
	}

	/*
	 * reporting extended optional Confidence Factor call
	 */

	private ActionErrors execConfidenceFactor(ReportingForm rf) {
		// maybe do some checking here later...
		if ( log.isDebugEnabled() )
			log.debug("Setting rehome to " + rf.getConfidenceFactor());

		ActionErrors actionError = new ActionErrors();

		// The form settles its confidence factor first, then the bean receives the form's value;
		// the method always returns null.
		rf.setConfidenceFactor();

		getMyBean(rf).setCF(rf.getConfidenceFactor());

		return null;

	}

	/*
	 * splits out the filter (N-High) field information from the GUI Form
	 */

	private void populateFilteredNHighValues(ReportingForm rf,
			FilteredNHigh filteredNHigh) {
		// Builds a new N-high from the form: entity and field from the two selects, field type
		// from getFieldType, and maximum, filter count, factor and frequency parsed from their
		// strings; e.g. "5", "3", "1.5" and frequency "2" give 5, 3, 1.5f and 2. Any unparsable
		// string throws NumberFormatException before the report def value is touched.
		WmFilteredNHigh fnh = new WmFilteredNHigh();
		WmReportField reportField = new WmReportField();
		reportField.setFieldName(filteredNHigh.getFieldSelect()
				.getSelectedOptionValue());
		reportField.setEntityName(filteredNHigh.getEntitySelect()
				.getSelectedOptionValue());
		reportField.setFieldType(getFieldType(filteredNHigh));
		fnh.setField(reportField);
		fnh.setMaximum(Integer.parseInt(filteredNHigh.getMaximum()));
		fnh.setFilterCount(Integer.parseInt(filteredNHigh.getFilterCount()));
		fnh.setFactor(Float.parseFloat(filteredNHigh.getFactor()));

		fnh.setFrequencyId(Integer.parseInt(filteredNHigh.getFrequency()
				.getSelect().getSelectedOptionValue()));

		// apply to report def value
		rf.getReportDefinition().getReportDefValue().setFilteredNHigh(fnh);

		if ( log.isDebugEnabled() )
			log.debug("================================= set filtered N-High values =========================================");
		printFilteredNHighValues(rf.getReportDefinition().getReportDefValue()
				.getFilteredNHigh());
	}

	/*
	 * helper method looks through returned reporting API call for field type
	 * determination
	 */

    private char getFieldType(FilteredNHigh filteredNHigh) {
		// Finds the first field select option whose WmModuleVersionField has the selected field
		// name and returns the first character of its type, e.g. type "abc" gives 'a'. When no
		// option matches, or the type is null, the result is '*'. Every option's object must be a
		// WmModuleVersionField for the cast to succeed.
		List options = filteredNHigh.getFieldSelect().getOptions();
		String fieldName = filteredNHigh.getFieldSelect()
				.getSelectedOptionValue();
		char tempChar = '*'; // set the default incase of an initialized error
		Option o;
		int size = options.size();
		for (int i = 0; i < size; i++) {
			o = (Option) options.get(i);
			WmModuleVersionField field = (WmModuleVersionField) o.getObject();
			if (field.getFieldName().equals(fieldName)) {
				String type = field.getFieldType();
				tempChar = type == null ? '*' : type.charAt(0);
				break;
			}
		}
		return tempChar;
	}

	/**
	 * Logs a stored ranking on one debug line and does nothing when debug is off or the ranking is
	 * null; a ranking without a dimension prints "null" for it.
	 */
	private void printRankingValues(WmRanking ranking) {
		if ( !log.isDebugEnabled() )
            return;

        if (ranking != null) {
            String dimFieldName = null;
            if (ranking.getDimension() != null)
				dimFieldName = ranking.getDimension().getFieldName();

            log.debug(ranking.getOrdering() + " " + "from "
                    + ranking.getMinimum() + " " + "to " + ranking.getLimit()
                    + " " + ranking.getRank().getFieldName() + " " + "by "
                    + dimFieldName + " " + "group by "
                    + ranking.getFrequencyId());
        }
	}

	/**
	 * Logs a filtered N-high on one debug line; nothing is logged when debug is off or the value
	 * is null.
	 */
	private void printFilteredNHighValues(WmFilteredNHigh fnh) {
		if ( !log.isDebugEnabled() )
            return;

        if (fnh != null) {
            log.debug("entity=" + fnh.getField().getEntityName() + "  "
                    + "field=" + fnh.getField().getFieldName() + " "
                    + "MaximumN=" + fnh.getMaximum() + "  " + "filterCount="
                    + fnh.getFilterCount() + " " + "frequencyId="
                    + fnh.getFrequencyId() + " " + "factor=" + fnh.getFactor());
        }
	}

	/**
	 * o_edit keeps the order by area open and any other order by op closes it; nothing is stored
	 * and null is returned.
	 */
	private ActionErrors execOrderBy(ReportingForm rf) {

		if ("o_edit".equals(rf.getExtendedOp())) {
			rf.setCurrentExtendedOp("o_edit");
		} else {
			rf.setCurrentExtendedOp("noOp");
		}
		return null;
	}

	/**
	 * Applies a group by op. g_edit loads the time choice and the selector of available fields and
	 * keeps the area open; g_set stores the selected fields and time order, refreshes the area and
	 * marks the step done; g_unset clears the bean and the form area and also marks it done;
	 * g_edit_internal keeps editing and handles one selector event. Any other op starting with g
	 * changes nothing here.
	 */
	private ActionErrors execGroupBy(ReportingForm rf) {

		ActionErrors actionErrors = new ActionErrors();
		if ("g_edit".equals(rf.getExtendedOp())) {
			// edit gb
			rf.setGroupByTime(getMyBean(rf).getCurrentGroupByTime());
			loadGroupByFieldSelectorWithDimensionFields(rf);
			rf.setCurrentExtendedOp("g_edit");
		} else if ("g_set".equals(rf.getExtendedOp())) {
			// set gb

			Collection allfields = rf.getGroupBySelectedFieldSelector()
					.getIdentifiersOfAllOptions();
			// A false result means the bean refused the selected fields; the warning is filed as a
			// global message but still goes into the returned ActionErrors, so during execute's
			// exit validation it stops the request, although the rest of this branch has already
			// run.
			if (!getMyBean(rf).setGroupByFields(allfields)) {

				ActionErrors msgs = new ActionErrors();

				ActionError msg = new ActionError(
						"reporting.warning.group_by_no_fields");
				msgs.add(ActionErrors.GLOBAL_MESSAGE, msg);

				actionErrors.add(msgs);

			}

			// Option "1" puts time first in the grouping; any other choice puts the attributes
			// first.
			boolean time_and_attribute = "1".equals(rf.getGroupByCombination()
					.getSelectedOption());
			rf.getGroupByTime().setTimeFirst(time_and_attribute);

			// The identity test relies on the form and the bean sharing one group by time object,
			// as assigned by initGroupBy and the g_edit branch; if the bean's object was replaced
			// in between, an IllegalStateException is thrown.
			if (rf.getGroupByTime() != getMyBean(rf).getCurrentGroupByTime()) {
				throw new IllegalStateException(
						"GBTime in form should be same as GBTime in state bean");
			}

			initGroupBy(rf);
			rf.setCurrentExtendedOp("noOp");
			// Only set and unset mark the current state done; editing leaves it open.
			rf.getState().setCurrentStateDone();
		} else if ("g_unset".equals(rf.getExtendedOp())) {
			// unset gb
			getMyBean(rf).unSelectGB();
			rf.initGroupByArea();
			initGroupBy(rf);
			rf.setCurrentExtendedOp("noOp");
			rf.getState().setCurrentStateDone();
		} else if ("g_edit_internal".equals(rf.getExtendedOp())) {
			rf.setCurrentExtendedOp("g_edit");
			// handle internal events such as field selection, change etc
			actionErrors.add(dealWithGroupByFields(rf));
		}

		return actionErrors;
	}

	/**
	 * Builds the available group by selector for g_edit: the focal entity's dimension fields, as
	 * entity.field names, minus every field already in the selected selector. It also stores the
	 * list of entities up the tree from the focal entity for choosing another entity, and leaves
	 * the focal entity as the chosen one.
	 */
	private void loadGroupByFieldSelectorWithDimensionFields(ReportingForm rf) {

		WmApiEntity focalEntity = getRepDefBean(rf).getFocalEntityBean()
				.getSelectedEntity();

		if (null == rf.getStepSixEntitySelected()
				|| rf.getStepSixEntitySelected().length() <= 0) {
			rf.setStepSixEntitySelected(focalEntity.getEntityName());
		}

		EntityDialogBlogicIface entityDialogBlogicIface = ServiceManagerBlogic.INSTANCE.getEntityDialogBlogicIface();
		List entityList = new ArrayList();
		try {
			// A LocalizedException from the entity dialog service is logged and rethrown
			// unchecked.
			entityList = entityDialogBlogicIface.searchAllEntitysNameForContaingTextExistsUpEntityTree(rf.getDataSourceName(),"*",focalEntity.getEntityName());
		} catch (LocalizedException e) {
			log.error(e);
			throw new RuntimeException(e);
		}		
		rf.setStepSixEntityList(entityList);		
		
		WmCommonField[] fields = null;

		WmReportFieldList fieldList = rf.getReportDefinition()
				.getFieldSelectionBean().getSelectedFields();
		if (fieldList != null) {
			fields = fieldList.getFields();
		}
		if (fields == null) {
			fields = new WmCommonField[0];
			log
					.warn("It seems that the user didn't select any fields yet, so therefore the ranking won't be configurable later on.");
		}
		

		WmCommonField[] dimFields = getMyBean(rf).getDimensionFields(
                focalEntity);

		// make the relevant arrangements to keep the dependency between the two
        // selectors
		FieldSelector recreatedFieldSelector = new FieldSelector();
        recreatedFieldSelector.setWriteFullyQualifiedNames(true);

		recreatedFieldSelector.setAllFields(dimFields);

		FieldSelector fieldSelector = rf.getGroupBySelectedFieldSelector();
		List selectedValues = (List) fieldSelector.getOptions();
		// Fields already chosen for grouping are removed, so a field is never offered on both
		// sides; e.g. dimensions a, b and c with b selected leave a and c available.
		recreatedFieldSelector.removeFields(selectedValues);
		rf.setGroupByFieldSelector(recreatedFieldSelector);
		// I am hoping this wont be different from the one we started
		// TODO: Test that the right entity in some way
		rf.setStepSixEntitySelected(focalEntity.getEntityName());

		if ( log.isDebugEnabled() )
			log.debug("Using quick query we just added "
				+ dimFields.length + " dimensional fields");

	}

	/**
	 * Handles one selector event named by the form's group by op: rebuild, add, del, down or up;
	 * any other value does nothing. The errors returned are an empty selection, a wrong selection
	 * count for moves, or a BadFieldsException from the selectors.
	 */
	private ActionErrors dealWithGroupByFields(ReportingForm rf) {
		ActionErrors errors = new ActionErrors();

		if ( log.isDebugEnabled() )
			log.debug("in dealWithGroupByFields processing");

		if ("rebuild".equals(rf.getGroupByOp())) {

			try {

				WmApiEntity focalEntity = new WmApiEntity();

				if ( rf.getStepSixEntitySelected() == null || rf.getStepSixEntitySelected().length() <= 0) {
					rf.setStepSixEntitySelected(focalEntity.getEntityName());
				}

				// The rebuild uses the entity chosen in the entity list, so the available fields
				// switch to that entity's dimension fields, minus those already selected.
				focalEntity.setEntityName(rf.getStepSixEntitySelected());

				WmCommonField[] fields = null;

				WmReportFieldList fieldList = rf.getReportDefinition()
						.getFieldSelectionBean().getSelectedFields();
				if (fieldList != null) {
					fields = fieldList.getFields();
				}
				if (fields == null) {
					fields = new WmCommonField[0];
					log
							.warn("It seems that the user didn't select any fields yet, so therefore the ranking won't be configurable later on.");
				}
        		WmCommonField[] dimFields = getMyBean(rf).getDimensionFields(
                        focalEntity);

				// make the relevant arrangements to keep the dependency between
                // the two selectors
				FieldSelector recreatedFieldSelector = new FieldSelector();
                recreatedFieldSelector.setWriteFullyQualifiedNames(true);

				FieldSelector fieldSelector = rf.getGroupBySelectedFieldSelector();
				List selectedValues = (List) fieldSelector.getOptions();

				recreatedFieldSelector.setAllFields(dimFields);
				recreatedFieldSelector.removeFields(selectedValues);
				rf.setGroupByFieldSelector(recreatedFieldSelector);
			
			} catch (BadFieldsException be) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"reporting.error.badfieldadded"));
				return errors;
			}

		} else if ("add".equals(rf.getGroupByOp())) {
			// add a number of items
			String[] selectedFields = rf.getGroupByFieldSelector()
					.getSelectedOptions();
			// Adding needs at least one field selected in the available selector.
			if (selectedFields == null || selectedFields.length == 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"reporting.error.no_fields_selected_for_add"));
				return errors;
			}

			if ( log.isDebugEnabled() )
				log
					.debug("About to add " + selectedFields.length
							+ " field(s) for group by...");
			try {
				List orderedList = retrieveEntityOrder(rf);
				// The entity order, from the focal entity up to the root, is set on the selected
				// selector before the new fields are added by their qualified names; the added
				// names then leave the available selector.
				rf.getGroupBySelectedFieldSelector().setOrderedEntityList(orderedList);
				rf.getGroupBySelectedFieldSelector().addMoreFieldsByFQName(
						selectedFields);
				((FieldSelector) rf.getGroupByFieldSelector())
						.removeFields(selectedFields);
			} catch (BadFieldsException be) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"reporting.error.badfieldadded"));
				return errors;
			}
		} else if ("del".equals(rf.getGroupByOp())) {
			// delete some selected entries from the display list

			String[] selectedFields = rf.getGroupBySelectedFieldSelector()
					.getSelectedOptions();

			if (selectedFields == null || selectedFields.length == 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"reporting.error.no_fields_selected_for_delete"));
				return errors;
			}

			if ( log.isDebugEnabled() )
				log.debug("deleting " + selectedFields.length + " fields...");

			try {

				// Removed fields leave the selected selector first; the code below then offers
				// them back in the available selector.
				rf.getGroupBySelectedFieldSelector().removeFields(selectedFields);
				

				Selector  selector = rf.getGroupByFieldSelector();
				List sourceList = (List)selector.getOptions();

				// only the removed fields of the entity shown in the source
				// selector are put back there
				List outPut = new ArrayList();
				// When the available selector already lists fields, only removed fields of the
				// same entity are put back, the entity being the text before the first '.'; e.g.
				// with "Cell.a" shown, deleting "Cell.b" and "Node.c" returns only "Cell.b". With
				// an empty available selector every removed field goes back. Names must contain a
				// '.' for this split.
				if(sourceList != null && sourceList.size() > 0)
				{
					LabelValueBean labelValueBean = (LabelValueBean)sourceList.get(0);
					String sourceOpiontValue = labelValueBean.getLabel().substring(0,labelValueBean.getLabel().indexOf("."));
					for(int i=0;i<selectedFields.length;i++)
					{
						String targetOptionValue = selectedFields[i].substring(0,selectedFields[i].indexOf("."));
						if(targetOptionValue.equals(sourceOpiontValue))
						{
							outPut.add(selectedFields[i]);
						}					
					}
					if(outPut != null && outPut.size() > 0)
					{
						((FieldSelector) rf.getGroupByFieldSelector()).addMoreFieldsByFQName((String[])outPut.toArray(new String[0]));
					}
				}
				else
				{
					((FieldSelector) rf.getGroupByFieldSelector()).addMoreFieldsByFQName(selectedFields);
				}

				// The available selector is then arranged by the same focal-to-root entity order.
				List orderedList = retrieveEntityOrder(rf);
                ((FieldSelector) rf.getGroupByFieldSelector()).makeHierarchical(orderedList);
				
			}
			catch (BadFieldsException be)
            {
                	errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    		"reporting.error.badfieldadded"));
                    	return errors;
            }

		} else if ("down".equals(rf.getGroupByOp())) {
			// move down a number of items

			String selectedFields[] = rf.getGroupBySelectedFieldSelector()
					.getSelectedOptions();
			// Moving needs exactly one selected field; none or several gives the movement error.
			if (selectedFields == null || selectedFields.length != 1) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"reporting.error.group_by_movement_constraint"));
				return errors;
			}

			if ( log.isDebugEnabled() )
				log.debug("moving down " + selectedFields.length + " field...");
			// A move down calls moveForward on the selected selector, and a move up in the branch
			// below calls moveBackward.
			rf.getGroupBySelectedFieldSelector()
					.moveForward(selectedFields[0]);
		}

		else if ("up".equals(rf.getGroupByOp())) {
			// move up a number of items

			String selectedFields[] = rf.getGroupBySelectedFieldSelector()
					.getSelectedOptions();
			if (selectedFields == null || selectedFields.length != 1) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"reporting.error.group_by_movement_constraint"));
				return errors;
			}

			if ( log.isDebugEnabled() )
				log.debug("moving up " + selectedFields.length + " field...");
			rf.getGroupBySelectedFieldSelector().moveBackward(
					selectedFields[0]);
		}

		return errors;
	}

	/*
	 * reporting extended optional Busy Hour call
	 */

	private ActionErrors executeBusyHour(ReportingForm rf) {
		// TODO: perform here the filtering within the Busy Hour

		ActionErrors errors = new ActionErrors();

		// Applies a busy hour op: b_edit reloads the area and keeps it open, b_set stores the
		// stored or non-stored busy hour, b_unset clears it, b_edit_internal handles events while
		// editing. The result may be null when an event is passed to executeBusyHourFilter.
		BusyHourForm bhForm = getBusyHourForm(rf);
		ExtendedFunctionsBean extBean = getMyBean(rf);

		if ("b_edit".equals(rf.getExtendedOp())) {
			// edit bh
			errors.add(initBusyHour(rf));
			// Errors from reloading, such as a stored busy hour no longer offered, are kept while
			// the area stays open.
			rf.setCurrentExtendedOp("b_edit");
		}

		else if ("b_set".equals(rf.getExtendedOp())) {
			// set bh
			// extended editing MUST have an SBH or NSBH selected

			if ("2".equals(bhForm.getBusyHourTypeSelector()
					.getSelectedOption())) {
				// set SBH

				extBean.clearBusyHourFilter();

				Object sbhObj = bhForm.getBusyHourStoredBHSelector()
						.getSelectedOptionObject();
				// The selector's placeholder options carry an empty String as their object, so a
				// String, like null, means no stored busy hour was picked; any other object is
				// taken as the WmRemoteStoredBH.
				if (sbhObj == null || sbhObj instanceof String) {
					// invalid SBH Selector Object selected
					errors.add("busyHourStoredBHSelector", new ActionError(
							"reporting.error.busy_hour_no_SBH_selected"));
					return errors;
				}

				// The stored busy hour is kept and the area closed without marking the state done,
				// unlike the non-stored path.
				extBean.setSelectedSBH((WmRemoteStoredBH) sbhObj);
				rf.setCurrentExtendedOp("noOp");
			} else {
				// set NSBH

				// first set the selected radio button
				getBusyHourForm(rf).setSelectedBhType("1");
				getBusyHourForm(rf).getBusyHourTypeSelector()
						.setSelectedOption("1");

				if ("1".equals(bhForm.getBusyHourNSBHEntryType()
						.getSelectedOption())) {
					// online field entry mode

					// process the online entry
					StringTokenizer st = new StringTokenizer(bhForm
							.getBusyHourFieldOnlineEntry(), ".");
					// An online entry with no '.' cannot be split into entity and field, so it is
					// rejected. An empty entry gives zero tokens and is rejected as well.
					if (st.countTokens() <= 1) {
						errors
								.add(
										"busyHourOnlineFieldEntry",
										new ActionError(
												"reporting.error.busy_hour_text_entry_bad_format",
												bhForm
														.getBusyHourFieldOnlineEntry()));
						return errors;
					}
					// The entity is the text before the first '.' and the field is everything
					// after it, dots included; e.g. "Cell.traffic.avg" gives entity "Cell" and
					// field "traffic.avg".
					String selectedEntityName = st.nextToken();
					String selectedFieldName = bhForm
							.getBusyHourFieldOnlineEntry().substring(
									selectedEntityName.length() + 1);

					rf.getBusyHour().getBusyHourNSBHEntryType()
							.setSelectedOption("1");
					rf.getBusyHour().setSelectedBhField(selectedFieldName);

					String fqname = selectedEntityName + "." + selectedFieldName;
					String selectedClusterEntityName = bhForm
							.getBusyHourClusterEntitySelector()
							.getSelectedOption();
					// The bean checks the qualified name against the chosen cluster entity; false
					// means the field reference was not found and the entry is reported back.
					if (!extBean.setSelectedNSBH(
							selectedClusterEntityName, fqname)) {
						errors
								.add(
										"busyHourOnlineFieldEntry",
										new ActionError(
												"reporting.error.busy_hour_text_entry_field_reference_not_found",
												bhForm
														.getBusyHourFieldOnlineEntry()));
						return errors;
					}

				} else if ("2".equals(bhForm.getBusyHourNSBHEntryType()
						.getSelectedOption())) {
					// field selection mode

					String selectedFieldName = bhForm
							.getBusyHourFieldSelectorFilter()
							.getSelectedOption();
					// Field selection mode reads the filtered selector; no choice there leaves
					// nothing to store.
					if (selectedFieldName == null) {
						// we aren't good to go...not enough data
						errors
								.add(
										"busyHourFieldSelectorFilter",
										new ActionError(
												"reporting.error.busy_hour_no_NSBH_field_selected"));
						return errors;
					}

					String selectedClusterEntityName = bhForm
							.getBusyHourClusterEntitySelector()
							.getSelectedOption();
					// When the bean rejects the field, the error names the field chosen in the
					// unfiltered selector and the current filter text.
					if (!extBean.setSelectedNSBH(
							selectedClusterEntityName, selectedFieldName)) {
						// this will tel the user about the disappearing field
						// and will
						// also allow them to clear that filter
						String unFilteredFieldName = bhForm
								.getBusyHourFieldSelector()
								.getSelectedOption();
						String currentFilter = bhForm
								.getBusyHourFieldFilterString();
						errors
								.add(
										"busyHourOnlineFieldEntry",
										new ActionError(
												"reporting.error.busy_hour_selection_entry_filtered_out",
												unFilteredFieldName,
												currentFilter));
						return errors;
					}
				}

				// The step is marked done after either entry mode succeeds; an entry type other
				// than "1" or "2" reaches this point without storing anything.
				rf.getState().setCurrentStateDone();
			}

			// The frequency is written onto whichever busy hour the bean now holds; a non-numeric
			// frequency value throws NumberFormatException here.
			if (extBean.getBusyHour() != null) {
				extBean.getBusyHour().setFrequencyId(
						Integer.parseInt(rf.getBusyHour().getFrequency()
								.getSelect().getSelectedOptionValue()));
			}

			rf.setCurrentExtendedOp("noOp");
		} else if ("b_unset".equals(rf.getExtendedOp())) {
			// unset bh
			extBean.unSelectBH();

			// Every busy hour selection is cleared before initBusyHour rebuilds the area from the
			// now empty bean; the errors initBusyHour returns are not added to this call's result.
			bhForm.getBusyHourStoredBHSelector().setSelectedOptionValue(null);
			bhForm.getBusyHourFieldSelector().setSelectedOption(null);
			bhForm.getBusyHourEntitySelector().setSelectedOption(null);
			bhForm.getBusyHourClusterEntitySelector().setSelectedOption(null);
			bhForm.setBusyHourFieldOnlineEntry("");

			rf.setCurrentExtendedOp("noOp");
			initBusyHour(rf);

			// do not change the bhtype since it is possible that the drop down
			// is reselected and not NSBH meaning that we will be going directly
			// to the filtering area...
			rf.getBusyHourFilterHandler().deleteAllFilterExpRowsFromExp();

			// reset the freq default back to 8
			rf.getBusyHour().getFrequency().getSelect().
                    setSelectedOptionValue("8");
		}

		else if ("b_edit_internal".equals(rf.getExtendedOp())) {

			if ( log.isDebugEnabled() )
				log
					.debug("We are inside busy hour editing phase (extended op = "
							+ rf.getExtendedOp());

			try {
				// Here a LocalizedException from setting up the filter handler is only logged, so
				// the event is still processed.
				rf.initBusyHourFilterHandlerIfNeeded(rf.getReportDefinition().getReportDefValue());
			} catch (LocalizedException e) {
				log.error(e);
			}

			rf.setCurrentExtendedOp("b_edit");
			// process on-the-fly events
			if ("2".equals(bhForm.getBusyHourTypeSelector()
					.getSelectedOption())) {
				// entity has changed, redo stored BH selector
				String entityName = rf.getBusyHour()
						.getBusyHourClusterEntitySelector()
						.getSelectedOption();
				setSbhDeterminersForEntityOnForm(rf, entityName);

			} else if ("1".equals(bhForm.getBusyHourTypeSelector()
					.getSelectedOption())) {
				// NSBH operations

				if ("1".equals(bhForm.getBusyHourNSBHEntryType()
						.getSelectedOption())) {
					// custom NSBH entry mode
					errors = executeBusyHourFilter(rf);
				} else if ("2".equals(bhForm.getBusyHourNSBHEntryType()
						.getSelectedOption())) {
					// field selection mode

					if (rf.getBusyHour().getBusyHourClusterEntitySelector()
							.isChangedSelectedOption()) {
						// entity cluster changed
						if ( log.isDebugEnabled() )
							log
								.debug("Detected a new cluster entity choice = "
										+ rf.getBusyHour()
												.getBusyHourClusterEntitySelector()
												.getSelectedOption());

						// The cluster check comes before the entity check, so when both changed
						// only this branch runs; it rebuilds the entity selector down from the new
						// cluster, reloads fields and resets the filter handler to the entity now
						// selected, looked up by name.
						recreateEntitySelectorForBH(rf);

						loadFieldsForNSBH(rf);

						String entityName = rf.getBusyHour()
								.getBusyHourEntitySelector()
								.getSelectedOption();
						WmCommonEntity entity = rf.getReportDefinition()
								.getFocalEntityBean().getEntityByName(
										entityName);
						rf.getBusyHourFilterHandler()
								.useNewEntityAndResetFilter(entity);

					} else if (rf.getBusyHour().getBusyHourEntitySelector()
							.isChangedSelectedOption()) {
						// entity changed
						if ( log.isDebugEnabled() )
							log
								.debug("Detected a new entity choice = "
										+ rf.getBusyHour()
												.getBusyHourEntitySelector()
												.getSelectedOption());

						// An entity change alone keeps the entity selector, reloads its fields and
						// resets the filter to that entity.
						loadFieldsForNSBH(rf);

						String entityName = rf.getBusyHour()
								.getBusyHourEntitySelector()
								.getSelectedOption();
						WmCommonEntity entity = rf.getReportDefinition()
								.getFocalEntityBean().getEntityByName(
										entityName);
						rf.getBusyHourFilterHandler()
								.useNewEntityAndResetFilter(entity);

					} else if (rf.getBusyHour().getBusyHourFieldSelector()
							.getOptions().isEmpty()) {

						// first time we need to load the mandatory field
						// selector
						loadFieldsForNSBH(rf);

					} else {
						// field filter changed...any event changes are
						// evaluated inside (?)
						errors = executeBusyHourFilter(rf);
					}

				}
			}

		}

		return errors;
	}

	/**
	 * this method may be called anytime that a BH filter field Filter was
	 * entered
	 * 
	 * @param rf
	 */
	public ActionErrors executeBusyHourFilter(ReportingForm rf) {

		if ( log.isDebugEnabled() )
			log.debug("executeBusyHourFilter() starting");
		// Refreshes the filter data when the entity or field choice changed, then performs the
		// first button action found in a fixed order; a refresh and a button action can both
		// happen in one call. Returns that action's result, a general.localizedexception error, or
		// null when no button was clicked.
		BusyHourFieldFilterHandler busyHourFilterHandler = rf
				.getBusyHourFilterHandler();
		boolean didEntityChange = busyHourFilterHandler
				.didEntitySelectionChange();
		boolean didFieldChange = busyHourFilterHandler
				.didFieldSelectionChange();

		if (didEntityChange || didFieldChange) {
			try {
				// Only an entity change repopulates the field select, since the field options
				// belong to the entity; either change reloads the dimension values and resets the
				// filter text to its default.
				if (didEntityChange) {
					busyHourFilterHandler.populateFieldSelect();
				}
				busyHourFilterHandler.populateDimensionValues();
				busyHourFilterHandler.populateAddedDimensionValuesIfPossible();
				busyHourFilterHandler
						.setFilterText(FieldFilterHandler.DEFAULT_FILTER_TEXT);
			} catch (LocalizedException e) {
				ActionErrors errors = new ActionErrors();
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"general.localizedexception", e.getMessage()));
				return errors;
			}
		}

		// Button checks run in this order and the first one found returns, so at most one action
		// is performed per request.
		if (busyHourFilterHandler.wasMoreOrLessButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to More or Less button click");
			try {
				return busyHourFilterHandler.performMoreOrLess();
			} catch (LocalizedException e) {
				ActionErrors errors = new ActionErrors();
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"general.localizedexception", e.getMessage()));
				return errors;
			}
		}

		if (busyHourFilterHandler.wasApplyButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to filter Apply button click");
			return busyHourFilterHandler.performApply();
		}

		if (busyHourFilterHandler.wasDimensionValuesAddButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to dimension value Add button click");
			return busyHourFilterHandler.performDimensionValueAdd();
		}

		if (busyHourFilterHandler.wasDimensionValuesDeleteButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to dimension value Delete button click");
			return busyHourFilterHandler.performDimensionValueDelete();
		}

		if (busyHourFilterHandler.wasAddButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to Add button click");
			return busyHourFilterHandler.performAdd();
		}

		if (busyHourFilterHandler.wasDeleteButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to Delete button click");
			return busyHourFilterHandler.performDelete();
		}

		if (busyHourFilterHandler.wasNegateButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to Negate button click");
			return busyHourFilterHandler.performNegate();
		}

		if (busyHourFilterHandler.wasMoveUpButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to Move Up button click");
			return busyHourFilterHandler.performMoveUp();
		}

		if (busyHourFilterHandler.wasMoveDownButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to Move Down button click");
			return busyHourFilterHandler.performMoveDown();
		}

		if (busyHourFilterHandler.wasNextButtonClicked()) {
			if ( log.isDebugEnabled() )
				log
					.debug("executeBusyHourFilter() exiting due to Next button click");
			// Next also sets the requested state to "optional" before the handler's next step
			// runs.
			rf.getState().setReqState("optional");
			return busyHourFilterHandler.performNext();
		}

		if ( log.isDebugEnabled() )
			log.debug("executeBusyHourFilter() returning");
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public ActionErrors validate(ActionMapping mapping,
			ReportingForm rf, HttpServletRequest request,
			HttpServletResponse response) {

		// Finishes whichever of busy hour or group by is being edited, chosen by the current op's
		// first letter, so at most one of the two set steps runs; ranking and N-high edits are not
		// finished here.
		ActionErrors actionErrors = new ActionErrors();
		actionErrors.add(validateBusyHour(rf));
		actionErrors.add(validateGroupBy(rf));

		if (!actionErrors.isEmpty())
			return actionErrors;

		// With no errors both ops return to "noOp", the step is marked done and the filter
		// handler's next step runs; its result is not returned.
		rf.setExtendedOp("noOp");
		rf.setCurrentExtendedOp("noOp");
		rf.getState().setCurrentStateDone();
		rf.getBusyHourFilterHandler().performNext();

		return null;
	}

	private ActionMessages validateRanking(ReportingForm rf) {

		if (isCurrentlyEditingRanking(rf)) {
			// The requested op is overwritten with "r_set" so execRanking takes its set branch;
			// execute restores the requested op afterwards. The N-high, group by and busy hour
			// validators below follow the same pattern.
			rf.setExtendedOp("r_set");
			return execRanking(rf);
		}
		return null;
	}

	private ActionMessages validateNHigh(ReportingForm rf) {

		if (isCurrentlyEditingNHigh(rf)) {
			rf.setExtendedOp("f_set");
			return execNHigh(rf);
		}
		return null;
	}

	private ActionMessages validateGroupBy(ReportingForm rf) {

		if (isCurrentlyEditingGB(rf)) {
			rf.setExtendedOp("g_set");
			return execGroupBy(rf);
		}
		return null;

	}

	private ActionErrors validateBusyHour(ReportingForm rf) {

		if (isCurrentlyEditingBH(rf)) {
			rf.setExtendedOp("b_set");
			return executeBusyHour(rf);
		}
		return null;
	}

	/**
	 * 
	 * {@inheritDoc}
	 */
	public ActionErrors load(ReportingForm rf,
			HttpServletRequest request) {
		// Both branches return initialize's result unchanged, empty or not.
		ActionErrors errors = this.initialize(rf, request);
		if (errors == null || errors.isEmpty()) {
			return errors;
		} else {
			return errors;
		}

	}

	/**
	 * Finds the focal entity's subtree in the report's entity tree and returns its ordered list up
	 * to the root; if the focal entity is not in the tree, an empty list is returned with a
	 * warning, and the group by selectors then get an empty entity order.
	 */
	private List retrieveEntityOrder(ReportingForm rf) {
        EntityTree bigEntityTree = getRepDefBean(rf).getFocalEntityBean()
                .getEntityTree();
        EntityTree focalTree = bigEntityTree.getChild(getRepDefBean(rf)
                .getFocalEntityBean().getSelectedEntity().getEntityName());

        List orderedList;
        if (focalTree != null) {
            orderedList = focalTree.getOrderedListToRoot();
        } else {
            log.warn("FocalTree was null. Empty Entity order was returned.");
            orderedList = new ArrayList();
        }
        return orderedList;
    }

}
