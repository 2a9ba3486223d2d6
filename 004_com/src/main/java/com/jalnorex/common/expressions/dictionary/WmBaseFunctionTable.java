package com.jalnorex.common.expressions.dictionary;

import com.jalnorex.common.expressions.WmExpFunctionNode;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.function.WmExpAGGRFunctionNode;
import com.jalnorex.common.expressions.function.WmExpAbsFunctionNode;
import com.jalnorex.common.expressions.function.WmExpBridgeFunctionNode;
import com.jalnorex.common.expressions.function.WmExpBridgeListFunctionNode;
import com.jalnorex.common.expressions.function.WmExpCeilFunctionNode;
import com.jalnorex.common.expressions.function.WmExpCoalesceFunctionNode;
import com.jalnorex.common.expressions.function.WmExpCountFunctionNode;
import com.jalnorex.common.expressions.function.WmExpDecodeFunctionNode;
import com.jalnorex.common.expressions.function.WmExpExpFunctionNode;
import com.jalnorex.common.expressions.function.WmExpFloorFunctionNode;
import com.jalnorex.common.expressions.function.WmExpInGroupFunctionNode;
import com.jalnorex.common.expressions.function.WmExpIsNullFunctionNode;
import com.jalnorex.common.expressions.function.WmExpLog10FunctionNode;
import com.jalnorex.common.expressions.function.WmExpLogFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNullFloatFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNullIntFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNullValueFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNumDaysFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNumPeriodsFunctionNode;
import com.jalnorex.common.expressions.function.WmExpNumToStringFunctionNode;
import com.jalnorex.common.expressions.function.WmExpProtectFunctionNode;
import com.jalnorex.common.expressions.function.WmExpRoundFunctionNode;
import com.jalnorex.common.expressions.function.WmExpSqrFunctionNode;
import com.jalnorex.common.expressions.function.WmExpSqrtFunctionNode;
import com.jalnorex.common.expressions.function.WmExpStrFirstIndexFunctionNode;
import com.jalnorex.common.expressions.function.WmExpStringToIntFunctionNode;
import com.jalnorex.common.expressions.function.WmExpSubstringFunctionNode;
import com.jalnorex.common.expressions.function.WmExpTokenizeFunctionNode;
import com.jalnorex.common.expressions.function.WmExpTruncFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVcountFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVindexFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVlabelFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVmaxFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVmeanFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVminFunctionNode;
import com.jalnorex.common.expressions.function.WmExpVsumFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpAvgFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpMaxFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpMinFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpStdDevFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpSumFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAAvgFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTADefaultFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAMaxFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAMinFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTANilFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTAStdDevFunctionNode;
import com.jalnorex.common.expressions.function.aggregation.WmExpTASumFunctionNode;
import com.jalnorex.common.logging.LogHelper;

import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The BaseFunctionTable contains all of the prepackaged functions
 * available to expressions.
 */
class WmBaseFunctionTable {
	/**
	 * For tracing.
	 */
	protected Logger _logger = 
		LogHelper.getLogger(getClass());

	/**
	 * The primary table for looking up standard functions by name.
	 */
	FunctionTable _standard = new FunctionTable();

	/**
	 * The secondary table for looking up extensions by name.
	 */
	FunctionTable _extended = new FunctionTable();

	/**
	 * Construct and prime.
	 */
	public WmBaseFunctionTable() {
		super();
		// The tables are filled during construction, so every instance has its full function set
		// before makeFunction can be called.
		primeFunctionTable();
	}

	/**
	 * Inserts the function nodes into the tables keyed by name.
	 */
	@SuppressWarnings("deprecation")
	private void primeFunctionTable() {
		// The guard skips the debug call when debug logging is off.
		if (_logger.isDebugEnabled())
			_logger.debug("Priming function table.");

		// Add the aggregate functions.
		_standard.add(new WmExpAGGRFunctionNode());
		_standard.add(new WmExpSumFunctionNode());
		_standard.add(new WmExpMinFunctionNode());
		_standard.add(new WmExpMaxFunctionNode());
		_standard.add(new WmExpStdDevFunctionNode());
		_standard.add(new WmExpAvgFunctionNode());
		// alias for average
		_standard.add("mean", new WmExpAvgFunctionNode());

		// Add the time-aggregate functions.
		_extended.add(new WmExpTASumFunctionNode());
		_extended.add(new WmExpTAMaxFunctionNode());
		_extended.add(new WmExpTAMinFunctionNode());
		_extended.add(new WmExpTAAvgFunctionNode());
		_extended.add(new WmExpTANilFunctionNode());
		_extended.add(new WmExpTAStdDevFunctionNode());
		_extended.add(new WmExpTADefaultFunctionNode());

		// Add the rest of the functions.
		_standard.add(new WmExpAbsFunctionNode());
		_standard.add(new WmExpBridgeFunctionNode());
		_standard.add(new WmExpBridgeListFunctionNode());
		_standard.add(new WmExpCeilFunctionNode());
		_standard.add(new WmExpCountFunctionNode());
		_standard.add(new WmExpCoalesceFunctionNode());
		_standard.add(new WmExpDecodeFunctionNode());
		_standard.add(new WmExpNumDaysFunctionNode());
		_standard.add(new WmExpExpFunctionNode());
		_standard.add(new WmExpFloorFunctionNode());
		_standard.add(new WmExpInGroupFunctionNode());
		_standard.add(new WmExpIsNullFunctionNode());
		_standard.add(new WmExpNullIntFunctionNode());
		_standard.add(new WmExpNullFloatFunctionNode());
		_standard.add(new WmExpNullValueFunctionNode());
		_standard.add(new WmExpNumPeriodsFunctionNode());
		_standard.add(new WmExpNumToStringFunctionNode());
		_standard.add(new WmExpLog10FunctionNode());
		_standard.add(new WmExpLogFunctionNode());
		_standard.add(new WmExpProtectFunctionNode());
		_standard.add(new WmExpRoundFunctionNode());
		_standard.add(new WmExpSqrFunctionNode());
		_standard.add(new WmExpSqrtFunctionNode());
		_standard.add(new WmExpStringToIntFunctionNode());
		_standard.add(new WmExpSubstringFunctionNode());
		_standard.add(new WmExpTruncFunctionNode());
		_standard.add(new WmExpTokenizeFunctionNode());
		_standard.add(new WmExpStrFirstIndexFunctionNode());

		// Add the vector functions.
		_standard.add(new WmExpVsumFunctionNode());
		_standard.add(new WmExpVcountFunctionNode());
		_standard.add(new WmExpVminFunctionNode());
		_standard.add(new WmExpVmaxFunctionNode());
		_standard.add(new WmExpVmeanFunctionNode());
		// label is to index as select is to SQL, the GUI term
		// and the code term for the same thing.
		_standard.add(new WmExpVlabelFunctionNode());
		_standard.add(new WmExpVindexFunctionNode());
		// alias for index
		_standard.add("vector", new WmExpVindexFunctionNode());
	}

	/**
	 * Make the standard function, if it is in the table.
	 * 
	 * @param functionName name of the function
	 * @param arglist a vector of arguments
	 * @return the new node, or null, if no such function
	 */
	public WmExpFunctionNode makeStandard(
		String functionName, 
		Vector arglist) {
		// The node held in the table is handed back as-is; this method does not create a new one.
		// Setting the argument list on it changes the entry that later lookups of the same name
		// will also return.
		WmExpFunctionNode result = 
			_standard.get(functionName);
		if (result != null)
			if (arglist != null)
				result.setArgList(arglist);
		return result;
	}

	/**
	 * Make the extended function, if it is in the table.
	 * 
	 * @param functionName name of the function
	 * @param arglist a vector of arguments
	 * @return the new node, or null, if no such function
	 */
	public WmExpFunctionNode makeExtended(
		String functionName, 
		Vector arglist) {
		// This behaves like makeStandard, but the lookup goes only to the extended table. A name
		// found only in the standard table gives null here.
		WmExpFunctionNode result = 
			_extended.get(functionName);
		if (result != null)
			if (arglist != null) 
				result.setArgList(arglist);
		return result;
	}

	/**
	 * Make a function from the appropriate function table. This
	 * finds the name and argument list and returns null if it is not
	 * found. The extended table is searched first, then the standard one.
	 * 
	 * @param functionName name of the function
	 * @param arglist containing a list of WmExpNode arguments
	 * @param inUDC A boolean set to true if this function should
	 * NOT reference the extensions.
	 * @return the WmExpNode representing the function, null if no
	 * such function
	 */
	public WmExpNode makeFunction(
		String functionName, 
		Vector arglist,
		boolean inUDC) {
		// This stays null when neither table knows the name, and the caller receives null in that
		// case.
		WmExpFunctionNode result = null;

		// UDC's don't get access to the extended functions.
		if (! inUDC)
			result = makeExtended(functionName, arglist);
		// The standard table is the fallback. It is also the only table searched when inUDC is
		// true, because result is still null at this point.
		if (result == null)
			result = makeStandard(functionName, arglist);

		return result;
	}
}
