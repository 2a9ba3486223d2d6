/*
 * Tracks where a report definition stands: the current step, the step before the last change, a
 * pending requested step, which steps are done, and two field-expansion flags. Callers store a
 * request with setReqState and test it with changeStateRequested. They then apply it with
 * setStateAsRequested or drop it with cancelChangeStateRequest. Step strings become codes by their
 * position in STATE_TYPES, and those codes index the done flags, so the array and the int
 * constants must keep the same order.
 */
package com.jalnorex.prospect.web.struts.reporting;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReportingStateBean {
	Log log = LogFactory.getLog(this.getClass());
	public static final String REPDEF_STATE_DS = "reptype";
	public static final String REPDEF_STATE_FOCALENTTYPE = "focalenttype";
	public static final String REPDEF_STATE_FIELDSELECT = "fieldselect";
	public static final String REPDEF_STATE_DATETIME = "datetime";
	public static final String REPDEF_STATE_SAVE = "save";
	public static final String REPDEF_STATE_RUN = "run";
	public static final String REPDEF_STATE_FILTERING = "filtering";
	public static final String REPDEF_STATE_OPTIONAL = "optional";
	public static final String REPDEF_STATE_DONE = "done";

	public static final String REPDEF_STATE_NO_OPERATION = "noOp";

	/**
	 * Position in this array is the state code. The int constants must match it: SAVE is 6 and RUN
	 * is 7.
	 */
	public static final String[] STATE_TYPES = new String[] { REPDEF_STATE_DS,
			REPDEF_STATE_FOCALENTTYPE, REPDEF_STATE_FIELDSELECT,
			REPDEF_STATE_DATETIME, REPDEF_STATE_FILTERING,
			REPDEF_STATE_OPTIONAL, REPDEF_STATE_SAVE, REPDEF_STATE_RUN };

	public static final int DS_SELECT = 0;
	public static final int FOCALENTTYPE = 1;
	public static final int FIELDSELECT = 2;
	public static final int DATETIME = 3;
	public static final int FILTERING = 4;
	public static final int OPTIONAL = 5;
	public static final int SAVE = 6;
	public static final int RUN = 7;

	/**
	 * One done flag for each entry of STATE_TYPES, eight in all; done and noOp have no flag.
	 */
	private boolean[] _sectionMarkedDone = new boolean[STATE_TYPES.length];

	private String state;
	private String previousState;
	private String reqState;
	private boolean _fieldsExpanded;
	private boolean _reqFieldsExpanded;

	public String getState() {
		return state;
	}

	/**
	 * True for the six editing steps; save, run, done, noOp and null give false.
	 */
	public boolean isDefineReportState() {
		if (isStateDataSource() || isStateDateTime() || isStateEntity()
				|| isStateFieldSelection() || isStateOptionalExtended()
				|| isStateFiltering()) {
			return true;
		} else
			return false;
	}

	/**
	 * Linear search by position: filtering gives 4 and run gives 7, while done, noOp, null or any
	 * unknown string gives -1.
	 */
	public int getStateCode(String stateStr) {
		for (int i = 0; i < STATE_TYPES.length; i++) {
			if (STATE_TYPES[i].equals(stateStr))
				return i;
		}
		return -1;
	}

	/**
	 * Only one step of history is kept, so revertToPreviousState goes back one step only.
	 */
	public void setState(String state) {
		if (log.isDebugEnabled()) {
			log.debug("Something - Struts? - is setting the form state to  "
					+ state);
		}
		previousState = this.state;
		this.state = state;
	}

	public void revertToPreviousState() {
		this.state = previousState;
	}

	/**
	 * The current state must be listed in STATE_TYPES; for done, noOp or null the code is -1 and
	 * the array access throws ArrayIndexOutOfBoundsException.
	 */
	public void setCurrentStateDone() {
		setStateDone(getStateCode(getState()));
	}

	public void setStateDone(int stateCode) {
		_sectionMarkedDone[stateCode] = true;
	}

	public String getReqState() {
		return reqState;
	}

	/**
	 * If both state and request are null, this throws IllegalStateException; a request with a null
	 * state gives true. Otherwise it is true only when a request exists, is not noOp and differs
	 * from the state: state run with request save gives true, and request run gives false.
	 */
	public boolean changeStateRequested() {
		if (state == null) {
			if (reqState == null) {
				throw new IllegalStateException(
						"Ok both current and requested state is null... don't understand this! :(");
			}
			return true;
		}
		if (reqState == null) {
			return false;
		} else if (REPDEF_STATE_NO_OPERATION.equals(reqState)) {
			return false;
		} else if (!state.equals(reqState)) {
			return true;
		}

		return false;
	}

	/**
	 * Setting the request equal to the current state makes changeStateRequested return false
	 * afterwards.
	 */
	public void cancelChangeStateRequest() {
		reqState = this.state;
	}

	/**
	 * Null is ignored and the earlier request is kept, so a request is withdrawn through
	 * cancelChangeStateRequest, not by passing null.
	 */
	public void setReqState(String reqState) {
		if (reqState != null) {
			if (log.isDebugEnabled()) {
				log
						.debug("Overriding current requested state ("
								+ this.reqState + ") with " + reqState);
			}
			this.reqState = reqState;
		} else {
			if (log.isDebugEnabled()) {
				log
						.debug("Will not overriding current requested state ("
								+ this.reqState + ") with " + reqState);

			}
		}
	}

	public boolean isStateDataSource() {
		return REPDEF_STATE_DS.equals(state);
	}

	public boolean isStateDataSourceDone() {
		return _sectionMarkedDone[DS_SELECT];
	}

	public boolean isStateEntity() {
		return REPDEF_STATE_FOCALENTTYPE.equals(state);
	}

	public boolean isStateFieldSelection() {
		return REPDEF_STATE_FIELDSELECT.equals(state);
	}

	public boolean isStateEntityDone() {
		return _sectionMarkedDone[FOCALENTTYPE];
	}

	public boolean isStateFieldSelectionDone() {
		return _sectionMarkedDone[FIELDSELECT];
	}

	public boolean isStateDateTime() {
		return REPDEF_STATE_DATETIME.equals(state);
	}

	public boolean isStateDateTimeDone() {
		return _sectionMarkedDone[DATETIME];
	}

	public boolean isStateRun() {
		return REPDEF_STATE_RUN.equals(state);
	}

	public boolean isStateRunDone() {
		return _sectionMarkedDone[RUN];
	}
	
	public boolean isStateFreezeEditReportActions() {
		return isStateRun() || isStateSave();
	}
	
	public boolean isStateSave() {
		return REPDEF_STATE_SAVE.equals(state);
	}
	
	public boolean isStateSaveDone() {
		return _sectionMarkedDone[SAVE];
	}

	public boolean isStateFiltering() {
		return REPDEF_STATE_FILTERING.equals(state);
	}

	public boolean isStateFilteringDone() {
		return _sectionMarkedDone[FILTERING];
	}

	public boolean isStateOptionalExtended() {
		return REPDEF_STATE_OPTIONAL.equals(state);
	}

	public boolean isStateOptionalExtendedDone() {
		return _sectionMarkedDone[OPTIONAL];
	}

	/**
	 * Applies the request through setState, so the old state becomes previousState; null and noOp
	 * requests leave everything unchanged.
	 */
	public void setStateAsRequested() {
		if (getReqState() != null && !REPDEF_STATE_NO_OPERATION.equals(getReqState()))
			setState(getReqState());
	}

	public boolean isFieldsExpanded() {
		return _fieldsExpanded;
	}
	
	public boolean reqFieldsExpanded() {
		return _reqFieldsExpanded;
	}

	public void setFieldsExpanded(boolean b) {
		_fieldsExpanded = b;
	}
	
	/**
	 * Kept apart from _fieldsExpanded; nothing here copies the requested value into the current
	 * one.
	 */
	public void setReqFieldsExpanded(boolean b) {
		_reqFieldsExpanded = b;
	}
}
