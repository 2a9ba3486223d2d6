package com.jalnorex.prospect.web.tools.fakedataaccessapi;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityApi;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRequest;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRow;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilityRowSegment;
import com.jalnorex.prospect.enterprise.api.client.DataAvailabilitySession;
import com.jalnorex.prospect.web.Constants;
import com.jalnorex.prospect.web.struts.tools.CheckDataAvailabilityForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The data availability session of the testing mode (system property
 * DATA_AVAILABILITY_TESTING_MODE): answers from random data instead of the database. The entities
 * and data sources are those the data availability page of the session offers; their data stays
 * the same for the session. Enterprise rows are per entity (summary), per data source of an entity
 * (entity level) or per instance item (instance level); remote rows are per instance item of the
 * data source's file type.
 */
public class DataAvailabilitySessionImpl implements DataAvailabilitySession {

	private static final Log LOG = LogFactory.getLog(DataAvailabilitySessionImpl.class);

	/** Session attribute holding the session's fake data. */
	private static final String MODEL_KEY = "fakeDataAvailabilityModel";

	/** The model of the request being served, set by initDataModelFromRequest. */
	private static final ThreadLocal CURRENT_MODEL = new ThreadLocal();

	private final EnterpriseModel _model;

	public DataAvailabilitySessionImpl() {
		// Takes the model set on this thread by initDataModelFromRequest. Without one it answers
		// from an empty model, so the summary and entity levels give no rows.
		EnterpriseModel model = (EnterpriseModel) CURRENT_MODEL.get();
		_model = (model != null) ? model : new EnterpriseModel(new ArrayList(), new ArrayList());
	}

	/**
	 * Takes the fake data of the request's session, making it on first use from the entities and
	 * data sources of the session's data availability form.
	 */
	public static void initDataModelFromRequest(HttpServletRequest httpRequest) {
		HttpSession session = httpRequest.getSession();
		EnterpriseModel model = (EnterpriseModel) session.getAttribute(MODEL_KEY);
		// Made once per HTTP session, so the random data stays the same across the session's
		// requests. A form set later in the session is not read again.
		if (model == null) {
			List entities = new ArrayList();
			List dataSources = new ArrayList();
			CheckDataAvailabilityForm form = (CheckDataAvailabilityForm) session
					.getAttribute(Constants.CHECK_DATA_AVAILABILITY_FORM);
			if (form != null) {
				if (form.getEntitiesSelect() != null) {
					addAll(form.getEntitiesSelect().getOptionObjects(), WmCommonEntity.class, entities);
				}
				if (form.getDataSourcesSelect() != null) {
					addAll(form.getDataSourcesSelect().getOptionObjects(), WmDataSourcePk.class, dataSources);
				}
			}
			model = new EnterpriseModel(entities, dataSources);
			session.setAttribute(MODEL_KEY, model);
		}
		// The model stays set on this thread until the next call replaces it, and sessions made
		// later on the thread use it.
		CURRENT_MODEL.set(model);
	}

	private static void addAll(List objects, Class type, List to) {
		for (Iterator it = objects.iterator(); it.hasNext();) {
			Object o = it.next();
			if (type.isInstance(o)) {
				to.add(o);
			}
		}
	}

	public DataAvailabilityRequest createDataAvailabilityRequest() throws LocalizedException {
		return new DataAvailabilityRequest();
	}

	public DataAvailabilityRow[] dataAvailability(DataAvailabilityRequest request) throws LocalizedException {
		List rows = new ArrayList();
		switch (request.getReportingLevel()) {
		case DataAvailabilityApi.SUMMARY_REPORTING_LEVEL:
			for (Iterator it = _model.getEntityModels().iterator(); it.hasNext();) {
				EntityModel entityModel = (EntityModel) it.next();
				rows.add(createRow(request, entityModel.getEntity().getEntityName(),
						entityModel.getEntity(), null, entityModel.getDataSourceModels()));
			}
			break;
		case DataAvailabilityApi.ENTITY_REPORTING_LEVEL:
			// An entity not yet in the model gets a model here. The rows follow the enterprise
			// model's data sources, so there are none when it has no data sources.
			for (Iterator it = _model.getEntityModel(request.getEntity()).getDataSourceModels().iterator(); it.hasNext();) {
				DataSourceModel dsModel = (DataSourceModel) it.next();
				rows.add(createRow(request, dsModel.getDataSource().getName(),
						request.getEntity(), null, Collections.singletonList(dsModel)));
			}
			break;
		default:
			// instance rows: of the entity on the data source, or, for a remote data source, of
			// its file type
			WmCommonEntity entity = request.getEntity();
			// A remote request has no entity. Its data is keyed by an entity named after the file
			// type, or the data source if there is no file type.
			if (entity == null) {
				entity = new WmCommonEntity(request.getFileType() != null
						? request.getFileType().getName() : request.getDataSourceSpec().getName());
			}
			DataSourceModel dsModel = _model.getDataSourceModel(entity, request.getDataSourceSpec());
			for (Iterator it = dsModel.getInstanceItemModels().iterator(); it.hasNext();) {
				InstanceItemModel itemModel = (InstanceItemModel) it.next();
				// The key value of the item's single key as made by DataSourceModel, e.g.
				// "CELL-ds1-2".
				String instanceId = itemModel.getInstanceItem().getKeyData()[0];
				rows.add(createRow(request, instanceId, entity, instanceId, Collections.singletonList(itemModel)));
			}
		}
		if (request.isRestrictedToRowsWithMissingData()) {
			for (Iterator it = rows.iterator(); it.hasNext();) {
				// Only a row whose every segment has full data gives exactly 1.0. A row without
				// segments counts as complete too and is dropped.
				if (fullDataShare((DataAvailabilityRow) it.next()) == 1.0f) {
					it.remove();
				}
			}
		}
		// Sorting comes after filtering, so only the rows that are kept get sorted.
		sort(rows, request);
		if (LOG.isDebugEnabled()) {
			LOG.debug("fake data availability: " + rows.size() + " rows");
		}
		return (DataAvailabilityRow[]) rows.toArray(new DataAvailabilityRow[rows.size()]);
	}

	/**
	 * A row of one segment per reporting interval from the request's start to its end; the
	 * availability of a segment is that of all the models (DataSourceModel or InstanceItemModel)
	 * together.
	 */
	private DataAvailabilityRow createRow(DataAvailabilityRequest request, String description,
			WmCommonEntity entity, String instanceId, List models) {
		List segments = new ArrayList();
		Date termination = _model.getDataTerminationDate();
		Date begin = request.getStartDate();
		while (begin.before(request.getEndDate())) {
			Date end = DAUtilities.intervalEnd(begin, request.getReportingInterval());
			// Data ends at the model's termination date. A segment straddling it is judged only on
			// its covered part, but it keeps its full end.
			Date dataEnd = end.after(termination) ? termination : end;
			// A segment starting after the termination would give a negative duration, so it is
			// held at 0.
			long duration = Math.max(0, dataEnd.getTime() - begin.getTime());
			int[] availabilities = new int[models.size()];
			for (int i = 0; i < availabilities.length; i++) {
				Object model = models.get(i);
				availabilities[i] = (model instanceof DataSourceModel)
						? ((DataSourceModel) model).calculateCoalescedAvailability(begin, duration)
						: ((InstanceItemModel) model).calculateCoalescedAvailability(begin, duration);
			}
			segments.add(new DataAvailabilityRowSegment(begin, end, entity, request.getFileType(),
					instanceId, DAUtilities.coalesce(availabilities)));
			// Each segment starts where the last one ended, so the segments tile the range. The
			// last one may run past the request's end date.
			begin = end;
		}
		return new DataAvailabilityRow(description, (DataAvailabilityRowSegment[]) segments
				.toArray(new DataAvailabilityRowSegment[segments.size()]));
	}

	/**
	 * The share of the row's segments that have full data.
	 */
	private static float fullDataShare(DataAvailabilityRow row) {
		DataAvailabilityRowSegment[] segments = row.getSegments();
		if (segments.length == 0) {
			// A row without segments counts as complete. The missing-data filter drops it, and it
			// sorts as fully available.
			return 1.0f;
		}
		int full = 0;
		for (int i = 0; i < segments.length; i++) {
			if (segments[i].getAvailability() == DataAvailabilityApi.FULL_DATA) {
				full++;
			}
		}
		return (float) full / segments.length;
	}

	private static void sort(List rows, final DataAvailabilityRequest request) {
		Comparator comparator;
		switch (request.getOrderKey()) {
		case DataAvailabilityApi.ROW_DESCRIPTION_ORDER_KEY:
			comparator = new Comparator() {
				public int compare(Object o1, Object o2) {
					return ((DataAvailabilityRow) o1).getDescription()
							.compareTo(((DataAvailabilityRow) o2).getDescription());
				}
			};
			break;
		case DataAvailabilityApi.DATA_COMPLETENESS_ORDER_KEY:
			comparator = new Comparator() {
				public int compare(Object o1, Object o2) {
					return Float.compare(fullDataShare((DataAvailabilityRow) o1),
							fullDataShare((DataAvailabilityRow) o2));
				}
			};
			break;
		default:
			// Any other order key keeps the rows in the order they were built.
			return;
		}
		// Collections.sort is stable and the reversed comparator still returns 0 for equal rows.
		// Equal rows therefore keep their build order in either direction.
		Collections.sort(rows, request.isAscending() ? comparator : Collections.reverseOrder(comparator));
	}

	/**
	 * One file type, named after the data source.
	 */
	public WmFileType[] getRemoteFileTypes(WmDataSourcePk remoteDataSource) throws LocalizedException {
		WmFileType fileType = new WmFileType();
		// For example, data source "remote" gives "remote files". Instance rows of a remote data
		// source are keyed by this name.
		fileType.setName(remoteDataSource.getName() + " files");
		return new WmFileType[] {fileType};
	}

	// The fake is a plain object, not a bean of a container: it has no home, key or handle.

	public EJBHome getEJBHome() {
		return null;
	}

	public Object getPrimaryKey() {
		return null;
	}

	public void remove() {
	}

	public Handle getHandle() {
		return null;
	}

	public boolean isIdentical(EJBObject obj) {
		// Only this very object is identical.
		return obj == this;
	}
}
