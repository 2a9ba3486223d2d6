package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Represents a logical expression composed of one or more WmFilterExpRow
 * objects logically combined according to their logical operator. That is, from
 * row one to two, they are combined using row one logic and so on until the
 * last row where the logical operator is ignored.
 * 
 */
public class WmFilterExpression implements Serializable {
	private static final long serialVersionUID = -7183120799258499114L;

	/**
	 * Holds the rows in evaluation order; the logical operator of each row joins it to the next
	 * row.
	 */
	private List _expressionRows;     // list of WmFilterExpRow objects

	/**
	 * Next row ID to hand out. It only ever increases, so IDs are not reused after a delete.
	 */
	private int _id;                  // for counting rows for setting in WmFilterExpRow

	/**
	 * Returns a new instance of WmFilterExpression with no rows.
	 */
	public WmFilterExpression() {
		_expressionRows = new ArrayList();
		_id = 0;
	}

	/**
	 * Adds one row to end of expression.
	 * 
	 * @param exRow
	 *            Row to add.
	 * @throws LocalizedException
	 *             If problem.
	 */
	public void addRow(WmFilterExpRow exRow) throws LocalizedException {
		if (exRow == null) {
			throw new LocalizedException("report.definition.filter.null_expression_row");
		}

		// Rows are not validated here, and the same instance may be added more than once.
		_expressionRows.add(exRow);
	}

	/**
	 * Deletes one row.
	 * 
	 * @param row
	 *            Row to delete.
	 */
	public void deleteRow(WmFilterExpRow row) {
		// Removal relies on equals. A row added twice loses only its first occurrence.
		_expressionRows.remove(row);
	}

	/**
	 * Clears rows from list.
	 */
	public void clear() {
		_expressionRows.clear();
	}

	/**
	 * Creates and returns a new WmFilterExpRow which is unique id to this
	 * expression. This ensures that when rows are deleted, that the rows that
	 * remain retain their identity/id.
	 * 
	 * @return New WmFilteExpRow row object.
	 */
	public WmFilterExpRow createRow() {
		// Post-increment: the first row gets ID 0, then 1, and so on. Rows added through
		// setExpressionRows or addRows do not advance this counter.
		return new WmFilterExpRow(_id++);
	}

	/**
	 * Returns an array of all the rows in the expression.
	 * 
	 * @return WmFIlterExprRow[]
	 */
	public WmFilterExpRow[] getExpressionRows() {
		WmFilterExpRow[] result = new WmFilterExpRow[_expressionRows.size()];
		_expressionRows.toArray(result);
		return result;
	}

	/**
	 * Sets the rows in the list to passed in objects.
	 * 
	 * @param wmERows
	 *            New rows.
	 */
	public void setExpressionRows(WmFilterExpRow[] wmERows) {
		// Replaces the list but leaves the ID counter as it was. A null array throws
		// NullPointerException.
		_expressionRows = new ArrayList();
		for (int i = 0; i < wmERows.length; i++) {
			_expressionRows.add(wmERows[i]);
		}
	}

	/**
	 * The number of rows in the list that are being used. Note that this may
	 * not be the same as the highest "id" since one or more rows may have been
	 * deleted but this is the true length of data from a row perspective.
	 * 
	 * @return Length of data .
	 */
	public int size() {
		return _expressionRows.size();
	}

	/**
	 * Adds rows to this instance. The last row currently in this list gets the
	 * passed in logical operator, linking it to the first of the added rows,
	 * then all the rows get added. Does not do deep clone of rows so this
	 * should only be used to combine rows that will not be shared by other
	 * WmFilterExpression instances.
	 * 
	 * @param wmERows
	 *            WMFilterExpRow objects to add.
	 * @param lastRowOpr
	 *            Operator that will link the first added row and what used to
	 *            be the last row of this expression.
	 * @throws LocalizedException
	 *             If problem.
	 */
	public void addRows(WmFilterExpRow[] wmERows, String lastRowOpr) throws LocalizedException {

		// set the logical operator of last row of this instance to the passed in operator
		WmFilterExpRow lastRow = (WmFilterExpRow) _expressionRows.get(_expressionRows.size() - 1);

		// On an empty expression the get above throws IndexOutOfBoundsException. An invalid
		// operator throws here before any row is added.
		lastRow.setLogicalOp(lastRowOpr);

		// add all the rows of the one passed in
		for (int i = 0; i < wmERows.length; i++) {
			_expressionRows.add(wmERows[i]);
		}

	}

	/**
	 * Validity check for instance.
	 * 
	 * @throws LocalizedException
	 *             If not valid.
	 */
	public void valid() throws LocalizedException {
		LocalizedMessage message = validate();
		if (message != null) {
			throw new LocalizedException(message);
		}
	}

	/**
	 * Validity check for instance.
	 * 
	 * @return LocalizedMessage
	 */
	public LocalizedMessage validate() {
		LocalizedMessage result = null;
		// Stops at the first invalid row. An empty expression is valid.
		for (int i = 0; result == null && i < _expressionRows.size(); i++) {
			WmFilterExpRow r = (WmFilterExpRow) _expressionRows.get(i);
			result = r.validate();
		}
		
		return result;
	}

}
