/*
 * Passes the focal entity name, summary id, vendor filter and the context's date range to
 * PrepareSBHXrScenarioTmpDAO. The name and id can be changed through setters between evaluations,
 * but the filter is fixed by the constructor. Nothing is caught here, so whatever the DAO throws
 * propagates.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.Pair;
import com.jalnorex.prospect.common.dao.PrepareSBHXrScenarioTmpDAO;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Pipeline item used to call the Prepare SBH Default Scenario method.
 * 
 */
public class PrepareSBHXrScenarioTmpPipelineItem implements PipelineItem {
	private static final Logger _logger = LogHelper.getLogger(PrepareSBHXrScenarioTmpPipelineItem.class);

	protected  String _focalName;
	protected int _summaryId;
    /**
     * The caller's array reference is stored as given, so later changes to that array are seen by
     * evaluate.
     */
    protected int[] vendorFilter;

	public PrepareSBHXrScenarioTmpPipelineItem(String focalName, 
                                               int summaryId, 
                                               int[] vendorFilter ) {
		super();

		_focalName = focalName;
		_summaryId = summaryId;
		this.vendorFilter = vendorFilter;
	}

	public String getFocalEntityName() {
		return _focalName;
	}

	public int getSummaryId() {
		return _summaryId;
	}

	public void setFocalEntityName(String focalName) {
		_focalName = focalName;
	}

	public void setSummaryId(int id) {
		_summaryId = id;
	}

	/**
	 * Calls the Prepare SBH Default Scenario method.
	 */
	public void evaluate(PipelineContext context) throws LocalizedException {
		Pair p = context.getDateRange();

		// Both range ends are cast to java.util.Date and passed as they are. A range element that
		// is not a Date throws ClassCastException before the DAO runs.
		PrepareSBHXrScenarioTmpDAO.execute(
			context.getConnection(),
			_focalName,
			_summaryId,
			(Date) p.first(),
			(Date) p.second(),
            vendorFilter);
	}
}
