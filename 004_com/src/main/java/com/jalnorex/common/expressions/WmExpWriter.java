/*
 * Declares the writer that expression nodes call to turn themselves into output nodes. Each
 * builder method takes operands that are already written WmExpWriterNode values and returns a new
 * one, so a tree is written bottom-up. For example, WmGeneralFunctionNode writes each argument
 * first and then passes the list to WriteGeneral. The writer also keeps state across calls: a
 * bridge-list side, an entity with a filter depth, and a stack of aggregate names. Calls that
 * depend on that state must come after the calls that set it.
 */
package com.jalnorex.common.expressions;

import java.util.Vector;

public interface WmExpWriter {
  
  /**
   * Bridge-list side codes that match the three setBridgeList methods further down. The interface
   * only declares the codes, so where the current side is stored is left to the implementation.
   */
  public static final int BRIDGELIST_UNDEFINED = -1;
  public static final int BRIDGELIST_LEFT = 0;
  public static final int BRIDGELIST_RIGHT = 1;
  
  /**
   * As WmGeneralFunctionNode.write shows, args holds the written node of each argument in argument
   * order, and fn supplies the function's name, procedure name, return type and arity.
   */
  public WmExpWriterNode WriteGeneral(WmGeneralFunctionDesc fn, Vector args) throws Exception;

  public WmExpWriterNode write(WmExpNode node, String expressionString) throws Exception;

  public WmExpWriterNode writeUnique(WmExpNode inode, String expressionString) throws Exception;

  public WmExpWriterNode simpleFunction(String name, Vector args) throws Exception;

  public WmExpWriterNode protect(WmExpWriterNode node) throws Exception;

  public WmExpWriterNode field(WmField field) throws Exception;

  public WmExpWriterNode literal(WmValue value) throws Exception;

  public WmExpWriterNode identifier(WmIdentifier identifier) throws Exception;

  public WmExpWriterNode relation(WmIdentifier identifier) throws Exception;

  public WmExpWriterNode AGGR(WmExpWriterNode argument, WmExpWriterNode relation) throws Exception;

  public WmExpWriterNode sum(WmIdentifier identifier) throws Exception;

  /**
   * Each of sum, mean, min, max and stddev has two forms: one over the whole identifier, and one
   * limited by start and end index nodes, which are themselves written nodes.
   */
  public WmExpWriterNode sum(WmIdentifier identifier, WmExpWriterNode startIndex, WmExpWriterNode endIndex)
      throws Exception;

  public WmExpWriterNode mean(WmIdentifier identifier) throws Exception;

  public WmExpWriterNode mean(WmIdentifier identifier, WmExpWriterNode startIndex, WmExpWriterNode endIndex)
      throws Exception;

  public WmExpWriterNode min(WmIdentifier identifier) throws Exception;

  public WmExpWriterNode min(WmIdentifier identifier, WmExpWriterNode startIndex, WmExpWriterNode endIndex)
      throws Exception;

  public WmExpWriterNode max(WmIdentifier identifier) throws Exception;

  public WmExpWriterNode max(WmIdentifier identifier, WmExpWriterNode startIndex, WmExpWriterNode endIndex)
      throws Exception;

  public WmExpWriterNode stddev(WmIdentifier identifier) throws Exception;

  public WmExpWriterNode stddev(WmIdentifier identifier, WmExpWriterNode startIndex, WmExpWriterNode endIndex)
      throws Exception;

  /**
   * coalesce and the v-prefixed functions take a raw Vector of operands rather than fixed
   * parameters, so the count can vary from call to call.
   */
  public WmExpWriterNode coalesce(Vector alternatives) throws Exception;

  public WmExpWriterNode vcount(Vector arguments) throws Exception;

  public WmExpWriterNode vlabel(Vector arguments) throws Exception;

  public WmExpWriterNode vmean(Vector arguments) throws Exception;
  
  /**
   * Only vmin, vmax and vsum take a skipnulls flag, so the caller decides there how null operands
   * are treated.
   */
  public WmExpWriterNode vmin(Vector arguments, boolean skipnulls) throws Exception;
  
  public WmExpWriterNode vmax(Vector arguments, boolean skipnulls) throws Exception;

  public WmExpWriterNode vsum(Vector arguments, boolean skipnulls) throws Exception;
  
  public WmExpWriterNode vindex(Vector arguments) throws Exception;
  
  public WmExpWriterNode add(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode sub(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode mul(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  /**
   * Among the arithmetic builders, only div takes an extra forceFloat flag, so the caller must
   * choose the division kind when writing.
   */
  public WmExpWriterNode div(WmExpWriterNode operand1, WmExpWriterNode operand2, boolean forceFloat) throws Exception;

  public WmExpWriterNode mod(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode decode(Vector args) throws Exception;

  public WmExpWriterNode inGroup(WmExpWriterNode operand, Vector group) throws Exception;

  public WmExpWriterNode ternary(WmExpWriterNode condition, WmExpWriterNode operand1, WmExpWriterNode operand2)
      throws Exception;

  /**
   * Array form of ternary, with conditions and results passed as separate arrays and a single
   * falses node. A caller building a chain has to keep conds and trues in step.
   */
  public WmExpWriterNode ternary(WmExpWriterNode[] conds, WmExpWriterNode[] trues, WmExpWriterNode falses)
      throws Exception;

  public WmExpWriterNode NOT(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode NEGATE(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode POSITIVE(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode LT(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode GT(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode LE(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode GE(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode EQ(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode NE(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode AND(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode OR(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode shiftLeft(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode shiftRight(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode bitOR(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode bitXOR(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode bitAND(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode bitShift(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode bitShiftRight(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode bitNOT(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode abs(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode floor(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode ceil(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode round(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode trunc(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode log10(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode log(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode exp(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode sqr(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode sqrt(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode pow(WmExpWriterNode operand1, WmExpWriterNode operand2) throws Exception;

  public WmExpWriterNode pi() throws Exception;

  public WmExpWriterNode substring(WmExpWriterNode mainString, WmExpWriterNode startPosition) throws Exception;

  public WmExpWriterNode substring(WmExpWriterNode mainString, WmExpWriterNode startPosition, WmExpWriterNode length)
      throws Exception;

  public WmExpWriterNode nullValue(WmExpWriterNode operand, WmExpWriterNode defaultValue) throws Exception;

  public WmExpWriterNode isNull(WmExpWriterNode operand) throws Exception;

  public WmExpWriterNode nullout() throws Exception;

  public WmExpWriterNode nullInt() throws Exception;

  public WmExpWriterNode nullFloat() throws Exception;

  public WmExpWriterNode numDays() throws Exception;

  public WmExpWriterNode numHours() throws Exception;

  public WmExpWriterNode numPeriods(WmExpWriterNode start) throws Exception;

  public WmExpWriterNode stringToInt(WmExpWriterNode stringOperand) throws Exception;

  public WmExpWriterNode numToString(WmExpWriterNode stringOperand) throws Exception;

  public WmExpWriterNode castToInt(WmExpWriterNode numOperand) throws Exception;

  public WmExpWriterNode castToFloat(WmExpWriterNode numOperand) throws Exception;

  public WmExpWriterNode castToString(WmExpWriterNode stringOperand) throws Exception;

  public WmExpWriterNode tokenize(WmExpWriterNode str, WmExpWriterNode delims, WmExpWriterNode index)
      throws Exception;

  public WmExpWriterNode firstIndex(WmExpWriterNode string, WmExpWriterNode substring) throws Exception;

  public WmExpWriterNode trafficOffered(WmExpWriterNode entity, WmExpWriterNode periods) throws Exception;

  public WmExpWriterNode offTraffic(WmExpWriterNode entity, WmExpWriterNode periods) throws Exception;

  public WmExpWriterNode oraRankTime(WmExpWriterNode timeperiod, WmExpWriterNode value) throws Exception;

  public WmExpWriterNode oraRankElement(WmExpWriterNode element, WmExpWriterNode value) throws Exception;

  public WmExpWriterNode oraPercentRankTime(WmExpWriterNode timeperiod, WmExpWriterNode value) throws Exception;

  public WmExpWriterNode oraPercentRankElement(WmExpWriterNode element, WmExpWriterNode value) throws Exception;

  public WmExpWriterNode oraLag(WmExpWriterNode offset, WmExpWriterNode value) throws Exception;

  public WmExpWriterNode oraFilter(WmExpWriterNode element, WmExpWriterNode value) throws Exception;

  /**
   * These builders make nodes directly from Java primitives and strings, while literal starts from
   * a WmValue.
   */
  public WmExpWriterNode intValue(int value) throws Exception;

  public WmExpWriterNode booleanValue(boolean value) throws Exception;

  public WmExpWriterNode doubleValue(double value) throws Exception;

  public WmExpWriterNode stringValue(String value) throws Exception;

  /**
   * These methods take no result and return nothing; they only change the side that later
   * bridge-list writing sees.
   */
  public void setBridgeListUndefined();

  public void setBridgeListLeft();

  public void setBridgeListRight();

  public WmExpWriterNode rewriteBridgeList(WmExpNode operand, WmIdentifier alias, WmExpNode filter) throws Exception;

  public WmExpWriterNode bridgeList(WmExpWriterNode left, WmExpWriterNode right) throws Exception;

  /**
   * Writer-held state that pairs an entity with a filter depth. The getters take no arguments, so
   * later writes see whatever set or clear stored last.
   */
  public void setFilterDepth(WmEntity e, int depth);

  public void clearFilterDepth();

  public WmEntity getFilterEntity();

  public int getFilterDepth();

  /**
   * Aggregate names are pushed and popped as strings. A caller that pushes before writing a nested
   * node should pop afterwards, so that peekAggr again reports the enclosing name.
   */
  public void pushAggr(String name);

  public void popAggr();

  public String peekAggr();

  public void addFilter(WmExpWriterNode filter) throws Exception;

  public void uses(WmEntity e);

  /**
   * preWrite and postWrite lack the public modifier, but interface methods are implicitly public,
   * so callers can use them like the others. They bracket the writing of one identifier.
   */
  void preWrite(WmIdentifier id) throws Exception;
  
  void postWrite(WmIdentifier id) throws Exception;
  
  public int stackSize();

  public WmExpWriterNode addRollupField( WmExpWriterNode field ) throws Exception ;

}
