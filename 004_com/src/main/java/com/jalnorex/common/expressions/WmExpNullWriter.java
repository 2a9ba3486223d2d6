/*
 * Implements the expression writer contract so that it produces no output. Every method that
 * builds a node returns one shared node whose text is empty. The exceptions are write and
 * writeUnique, which hand this writer back to the expression node so it can walk its own tree. The
 * aggregate stack, filters and entity uses are thrown away, so peekAggr and stackSize always
 * report an empty stack. The only state kept is the bridge-list mode and the filter depth with its
 * entity, and callers read these back exactly as they set them.
 */
package com.jalnorex.common.expressions;

import java.util.Vector;

public class WmExpNullWriter implements WmExpWriter {
	/**
	 * A node whose text, conditional form, name and expression are all the empty string. Callers
	 * reading any of them get "" rather than null.
	 */
	class WmExpNullWriterNode implements WmExpWriterNode {
		public String asConditional() {
			return "";
		}

		public String asString() {
			return "";
		}

		public String name() {
			return "";
		}

		public String getExpression() {
			return "";
		}
	}

	/**
	 * A single instance is returned from every building method. It has no state, so sharing it is
	 * harmless, and identity checks against it match across calls.
	 */
	WmExpNullWriterNode _null = new WmExpNullWriterNode();
	/**
	 * Starts undefined and changes only through the three setBridgeList methods. Each getter
	 * compares it against one constant.
	 */
	private int _bridgeListState = BRIDGELIST_UNDEFINED;
	private WmEntity _entity = null;
	/**
	 * A depth of -1 together with a null entity means no filter depth is set. setFilterDepth and
	 * clearFilterDepth always change both fields together.
	 */
	private int _depth = -1;

	/**
	 * The node's own write method is called back with this writer, so the node decides which
	 * writer methods to call and what is returned. fieldName has no influence on the result.
	 */
	public WmExpWriterNode write(WmExpNode e, String fieldName) throws Exception {
		return e.write(this);
	}
	/**
	 * Behaves exactly like write; asking for a unique result makes no difference here.
	 */
	public WmExpWriterNode writeUnique(WmExpNode e, String fieldName) throws Exception {
		return e.write(this);
	}
	/**
	 * The function description and the argument vector are not examined, so any general function
	 * gives the shared empty node.
	 */
	public WmExpWriterNode WriteGeneral (WmGeneralFunctionDesc desc, Vector v) {
		return _null;
	}

	public WmExpWriterNode simpleFunction(String functionName, Vector argNodes) {
		return _null;
	}

	/**
	 * The node passed in is dropped and the shared empty node is returned in its place.
	 */
	public WmExpWriterNode protect(WmExpWriterNode node) {
		return _null;
	}

	/**
	 * Nothing is pushed, so a later peekAggr still returns null and stackSize stays 0.
	 */
	public void pushAggr(String aggr) {
	}

	/**
	 * With nothing pushed there is nothing to remove, so popping more times than pushing raises no
	 * error.
	 */
	public void popAggr() {
	}

	/**
	 * Always null, even right after pushAggr, because no aggregates are stored.
	 */
	public String peekAggr() {
		return null;
	}

	public int stackSize() {
		return 0;
	}

	/**
	 * The filter is discarded and has no effect on any later output.
	 */
	public void addFilter(WmExpWriterNode filter) {
	}

	public WmExpWriterNode identifier(WmIdentifier ident) {
		return _null;
	}

	/**
	 * Declares Exception to match the interface, but this body cannot throw.
	 */
	public WmExpWriterNode field(WmField ts) throws Exception {
		return _null;
	}

	public WmExpWriterNode literal(WmValue attr) {
		return _null;
	}

	public WmExpWriterNode relation(WmIdentifier ts) {
		return _null;
	}

	public WmExpWriterNode AGGR(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	/**
	 * preWrite and postWrite do nothing, so their order and pairing do not matter with this
	 * writer.
	 */
	public void preWrite(WmIdentifier ts) {
	}

	public void postWrite(WmIdentifier ts) {
	}

	/**
	 * Both overloads of sum, mean, min, max and stddev ignore their identifiers and subexpressions
	 * and return the shared node.
	 */
	public WmExpWriterNode sum(WmIdentifier ts) {
		return _null;
	}

	public WmExpWriterNode sum(WmIdentifier ts, WmExpWriterNode tsNode, WmExpWriterNode expression) {
		return _null;
	}

	public WmExpWriterNode mean(WmIdentifier ts) {
		return _null;
	}

	public WmExpWriterNode mean(WmIdentifier ts, WmExpWriterNode tsNode, WmExpWriterNode expression) {
		return _null;
	}

	public WmExpWriterNode min(WmIdentifier ts) {
		return _null;
	}

	public WmExpWriterNode min(WmIdentifier ts, WmExpWriterNode tsNode, WmExpWriterNode expression) {
		return _null;
	}

	public WmExpWriterNode max(WmIdentifier ts) {
		return _null;
	}

	public WmExpWriterNode max(WmIdentifier ts, WmExpWriterNode tsNode, WmExpWriterNode expression) {
		return _null;
	}

	public WmExpWriterNode stddev(WmIdentifier ts) {
		return _null;
	}

	public WmExpWriterNode stddev(WmIdentifier ts, WmExpWriterNode tsNode, WmExpWriterNode expression) {
		return _null;
	}

	public WmExpWriterNode coalesce(Vector nodeList) {
		return _null;
	}

	public WmExpWriterNode vcount(Vector nodeList) {
		return _null;
	}

	public WmExpWriterNode vlabel(Vector nodeList) {
		return _null;
	}

	public WmExpWriterNode vmean(Vector nodeList) {
		return _null;
	}

	/**
	 * The likeNVL flag of vmin, vmax and vsum does not change the result.
	 */
	public WmExpWriterNode vmin(Vector nodeList, boolean likeNVL) {
		return _null;
	}

	public WmExpWriterNode vmax(Vector nodeList, boolean likeNVL) {
		return _null;
	}

	public WmExpWriterNode vsum(Vector nodeList, boolean likeNVL) {
		return _null;
	}

	public WmExpWriterNode vindex(Vector nodeList) {
		return _null;
	}

	public WmExpWriterNode add(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode sub(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode mul(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	/**
	 * rightConst has no effect; division always yields the shared node.
	 */
	public WmExpWriterNode div(WmExpWriterNode left, WmExpWriterNode right, boolean rightConst) {
		return _null;
	}

	public WmExpWriterNode mod(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode decode(Vector nodeList) {
		return _null;
	}


	public WmExpWriterNode inGroup(WmExpWriterNode left, Vector nodeList) {
		return _null;
	}

	public WmExpWriterNode ternary(WmExpWriterNode test, WmExpWriterNode t, WmExpWriterNode f) {
		return _null;
	}

	/**
	 * Declares Exception but never throws. The arrays are not read, so null arrays or tests and
	 * cases of different lengths go unnoticed.
	 */
	public WmExpWriterNode ternary(WmExpWriterNode[] tests, WmExpWriterNode[] cases,
								   WmExpWriterNode otherwise) throws Exception {
		return _null;
	}

	public WmExpWriterNode NOT(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode NEGATE(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode POSITIVE(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode LT(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode GT(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode LE(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode GE(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode EQ(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode NE(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode AND(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode OR(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode shiftLeft(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode shiftRight(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode bitOR(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode bitXOR(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode bitAND(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode bitShift(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode bitShiftRight(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode bitNOT(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode abs(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode floor(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode ceil(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode round(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode trunc(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode log10(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode log(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode exp(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode sqr(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode sqrt(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode pow(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode pi() {
		return _null;
	}

	public WmExpWriterNode substring(WmExpWriterNode src, WmExpWriterNode start) {
		return _null;
	}

	public WmExpWriterNode substring(WmExpWriterNode src, WmExpWriterNode start, WmExpWriterNode len) {
		return _null;
	}

	public WmExpWriterNode nullValue(WmExpWriterNode left, WmExpWriterNode right) {
		return _null;
	}

	public WmExpWriterNode isNull(WmExpWriterNode operand) {
		return _null;
	}

	/**
	 * The typed and untyped null forms all collapse to the same empty node.
	 */
	public WmExpWriterNode nullout() {
		return _null;
	}

	public WmExpWriterNode nullInt() {
		return _null;
	}

	public WmExpWriterNode nullFloat() {
		return _null;
	}

	public WmExpWriterNode numDays() {
		return _null;
	}

	public WmExpWriterNode numHours() {
		return _null;
	}

	public WmExpWriterNode numPeriods(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode stringToInt(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode numToString(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode tokenize(WmExpWriterNode source, WmExpWriterNode separator, WmExpWriterNode n) {
		return _null;
	}

	public WmExpWriterNode castToInt(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode castToFloat(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode castToString(WmExpWriterNode operand) {
		return _null;
	}

	public WmExpWriterNode trafficOffered(WmExpWriterNode carried, WmExpWriterNode gos) {
		return _null;
	}

	public WmExpWriterNode offTraffic(WmExpWriterNode ccts, WmExpWriterNode carried) {
		return _null;
	}

	public WmExpWriterNode oraRankTime(WmExpWriterNode field, WmExpWriterNode timeTag) {
		return _null;
	}

	public WmExpWriterNode oraRankElement(WmExpWriterNode field, WmExpWriterNode timeTag) {
		return _null;
	}

	public WmExpWriterNode oraPercentRankTime(WmExpWriterNode field, WmExpWriterNode timeTag) {
		return _null;
	}

	public WmExpWriterNode oraPercentRankElement(WmExpWriterNode field, WmExpWriterNode timeTag) {
		return _null;
	}

	public WmExpWriterNode oraLag(WmExpWriterNode field, WmExpWriterNode periods) {
		return _null;
	}

	public WmExpWriterNode oraFilter(WmExpWriterNode expr, WmExpWriterNode limit) {
		return _null;
	}

	/**
	 * Literals of every type give identical output, so intValue(5) and stringValue("x") both
	 * return the shared empty node.
	 */
	public WmExpWriterNode intValue(int v) {
		return _null;
	}

	public WmExpWriterNode booleanValue(boolean v) {
		return _null;
	}

	public WmExpWriterNode doubleValue(double value) {
		return _null;
	}

	public WmExpWriterNode stringValue(String value) {
		return _null;
	}

	/**
	 * Neither node nor expression is passed to its write method here, so nothing beneath them is
	 * visited, and the bridge-list state is left unchanged.
	 */
	public WmExpWriterNode rewriteBridgeList(WmExpNode node, WmIdentifier ts, WmExpNode expression) {
		return _null;
	}

	public WmExpWriterNode bridgeList(WmExpWriterNode condition, WmExpWriterNode other) {
		return _null;
	}

	public WmExpWriterNode addRollupField(WmExpWriterNode n) {
		return _null;
	}


	public WmExpWriterNode firstIndex(WmExpWriterNode string, WmExpWriterNode character) {
		return _null;
	}

	/**
	 * True only after setBridgeListLeft. After setBridgeListRight, for example, this returns false
	 * and getBridgeListRight returns true.
	 */
	public boolean getBridgeListLeft() {
		return _bridgeListState == BRIDGELIST_LEFT;
	}

	public boolean getBridgeListRight() {
		return _bridgeListState == BRIDGELIST_RIGHT;
	}

	/**
	 * True from construction until either setBridgeListLeft or setBridgeListRight is called.
	 */
	public boolean getBridgeListUndefined() {
		return _bridgeListState == BRIDGELIST_UNDEFINED;
	}

	public void setBridgeListLeft() {
		_bridgeListState = BRIDGELIST_LEFT;
	}

	public void setBridgeListRight() {
		_bridgeListState = BRIDGELIST_RIGHT;
	}

	/**
	 * Puts the writer back in its initial bridge-list state.
	 */
	public void setBridgeListUndefined() {
		_bridgeListState = BRIDGELIST_UNDEFINED;
	}

	/**
	 * Stores the depth and entity as given, with no range check, so a negative depth is accepted.
	 * A second call overwrites the first rather than nesting.
	 */
	public void setFilterDepth(WmEntity e, int depth) {
		_depth = depth;
		_entity = e;
	}

	/**
	 * Restores the same values the fields start with.
	 */
	public void clearFilterDepth() {
		_depth = -1;
		_entity = null;
	}

	/**
	 * Returns -1 when no depth has been set or after clearFilterDepth.
	 */
	public int getFilterDepth() {
		return _depth;
	}

	public WmEntity getFilterEntity() {
		return _entity;
	}

	/**
	 * The entity is not recorded, so getFilterEntity is not affected by it.
	 */
	public void uses(WmEntity e) {
	}
}
