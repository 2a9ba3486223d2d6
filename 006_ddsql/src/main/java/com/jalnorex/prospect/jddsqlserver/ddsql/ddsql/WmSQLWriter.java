/*
 * Turns expression trees into a tree of SQL table nodes with named fields, growing the tree as the
 * expression visits this writer's callbacks. A stack of table nodes tracks where new fields go.
 * The constructor pushes the root table, and each preWrite pushes a join or traversal node that
 * postWrite pops. field() briefly pushes the focal node when the stack is at the root. Attributes
 * become fields under a TimeScope or NoTimeScope child, each backed by a leaf table, and the
 * aggregate methods add fields to the node on top of the stack. write() finally records the whole
 * expression as a field of the root table.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpTreeNode;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.jddsqlserver.ddsql.sql.AggregationTypeSQLWriter;

import java.util.HashMap;
import java.util.Stack;

import org.apache.log4j.Logger;
import org.apache.regexp.RE;

public class WmSQLWriter extends WmBasicSQLWriter
  {
  /**
   * Replaceable through setLogger; its debug level decides whether any WMTRACE text is built or
   * written.
   */
  protected Logger _logger = LogHelper.getLogger(this.getClass());
  protected WmTreeTable _table;
  /**
   * Holds WmTreeTable nodes, and the top is the node that receives new fields; the root stays at
   * the bottom as long as every preWrite is paired with a postWrite.
   */
  private Stack _stack = new Stack();
  /**
   * Maps a key built from the start collection, the root entity or filter, and the end collection
   * to a generated alias, so the same path reuses one node name.
   */
  private HashMap _nameTable = new HashMap();
  /**
   * Static, so the counter is shared by every writer instance and generated names keep increasing
   * rather than restarting per writer.
   */
  private static int _nameSequenceCount = 0;
  protected int _parallelDegree;
  private WmEntity _hubEntity;
  protected int _summaryId;
  protected WmExpTreeWriterServices _writerServices;
  /**
   * When true, write() does not attach its field to the root, and table-column time attributes
   * become the literal NULL instead of fields.
   */
  protected boolean _rgReapField;

  public WmSQLWriter(WmTreeTable table, int parallelDegree, WmExpTreeWriterServices services, WmEntity hub, int summaryId, boolean rgReap) throws Exception
    {
    _table = table;
    _parallelDegree = parallelDegree;
    _writerServices = services;
    _hubEntity = hub;
    _summaryId = summaryId;
    _rgReapField = rgReap;

    // The root is pushed first so topOfStack() works in every later call.
    push(_table);

    WmEntity ec = _table.entityContext();

    // Create a node for the hub and make it child of root
    WmTreeTable node = _table.find(ec.entityName());
    // The lookup by entity name keeps a second focal node from being added when the table already
    // has one for the hub; a new focal node always gets a TimeScope child.
    if (node == null)
      {
      _logger.info("Adding: " + ec.entityName());
      // Create a new node and add it to the tree
      node = new WmTreeFocal(ec.entityName(),ec,_table);
      _table.addChild(node);

      addTimeTable(node);
      }
    }

  public void setLogger(Logger logger)
    {
    _logger = logger;
    }

  /**
   * Visiting the expression with this writer builds the needed tree nodes through callbacks; its
   * SQL text then becomes a field of the root table, named fieldName or a fresh name such as xp3
   * when fieldName is not a valid column name. The returned node refers to the field even when
   * rgReap mode leaves it unattached.
   */
  public WmExpWriterNode write(WmExpNode xp, String fieldName) throws Exception
    {
    WmTreeField tf = null;
    WmExpWriterNode node = xp.write(this);
    String fn = fieldName;

    if (invalidOracleName(fn))
      fn = nextNameFromSequence();

    tf = new WmTreeField(fn,_table,node.asString());
    if (!_rgReapField)
      tf = addField(_table,tf);
    return new WmExpTreeFieldNode(tf);
    }

  /**
   * Adds an aggregate field to the node on top of the stack; ts and reln are read only for
   * tracing. The field is named after the expression, or a fresh xpN when that name is empty, and
   * orafunc wraps the expression text through AggregationTypeSQLWriter.dispatch.
   */
  protected WmExpWriterNode writeaggr(String orafunc, WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode expression) throws Exception
    {
    WmTreeTable tt = topOfStack();

    if (isWMTRACEEnabled())
      WMTRACE(orafunc + "()",ts.name() + " " + expression.asString() + " " + expression.name() + " [TOS:" + tt.entityContext().entityName() + "] ");

    String en = expression.name();
    if (en.length() == 0)
      en = nextNameFromSequence();

    // A field already present under this name is reused, and the new aggregate expression is then
    // discarded.
    WmTreeField tf = tt.findField(en);
    if (tf == null)
      {
      AggregationTypeSQLWriter wrtr = new AggregationTypeSQLWriter();
      String expr = wrtr.dispatch(orafunc,expression.asString());
      tf = new WmTreeField(en,tt,expr);
      tf = addField(tt,tf);
      }

    return new WmExpTreeFieldNode(tf);
    }

  public WmExpWriterNode sum(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode expression) throws Exception
    {
    return writeaggr("sum",ts,reln,expression);
    }

  /**
   * mean is written with the SQL function name avg.
   */
  public WmExpWriterNode mean(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode expression) throws Exception
    {
    return writeaggr("avg",ts,reln,expression);
    }

  public WmExpWriterNode min(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode expression) throws Exception
    {
    return writeaggr("min",ts,reln,expression);
    }

  public WmExpWriterNode max(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode expression) throws Exception
    {
    return writeaggr("max",ts,reln,expression);
    }

  public WmExpWriterNode stddev(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode expression) throws Exception
    {
    return writeaggr("stddev",ts,reln,expression);
    }

  /**
   * Writes one attribute reference. When the stack is at the root, the focal node for the
   * attribute's entity is pushed so the time or non-time field is built under it. That field is
   * then wrapped in an aggregate on the focal node, and the node is popped again. The focal node
   * must already exist, otherwise an exception is thrown.
   */
  public WmExpWriterNode field(WmField ts) throws Exception
    {
    String _FUNC = "field()";
    WmTreeTable specialNode = null;
    WmTreeTable tos = topOfStack();
    WmEntity fc = ts.entity();

    if (tos.isTop())
      {
      specialNode = tos.find(fc.entityName());
      if (specialNode == null)
        throw new Exception("Special table " + fc.entityName() + "does not exist.");
      if (isWMTRACEEnabled())
        WMTRACE("attribute()","pushing focal entity node");
      push(specialNode);
      }

    if (isWMTRACEEnabled())
      WMTRACE(_FUNC," [TOS:" + topOfStack().entityContext().entityName() + "] " + ts.fieldName());

    String aggrFn = "";

    if (isWMTRACEEnabled())
      WMTRACE(_FUNC,"collection := " + fc.entityName());

    WmExpWriterNode result = null;

    if (ts.isTimeSeries())
      {
      result = addTimeAttribute(ts);
      }
    else
      {
      result = addNoTimeAttribute(ts);
      }

    // Uses the element strategy; the result is only read when a focal node was pushed above.
    aggrFn = aggrFunctionForAttribute(ts, AggregationStrategy.element);

    if (specialNode != null)
      {
      // add this field to the special node
      if (result != null)
        {
        WmTreeField tf = specialNode.findField(result.name());
        if (tf == null)
          {
          // With no aggregation function, a row where TimeScope.instance_id is grouped away, so
          // GROUPING returns 1, gets NULL; every other row gets the max of the field.
          String col;
          if (aggrFn.length() > 0)
            col = aggrFn+"("+result.asString()+")";
          else
            col = "DECODE(GROUPING(TimeScope.instance_id), 1, NULL, max("+result.asString()+"))";
          tf = new WmTreeField(result.name(),specialNode,col);
          addField(specialNode,tf);
          }
        result = new WmExpTreeFieldNode(tf);
        }
      // Balances the push made when the stack was at the root, leaving the stack as deep as on
      // entry.
      pop();
      }

    return result;
    }

  /**
   * A scalar subquery counting distinct truncated timestamps in xr_dtscope_tmp; it adds nothing to
   * the tree.
   */
  public WmExpWriterNode numDays() throws Exception
    {
    return new WmExpTreeNode("(SELECT count(distinct trunc(tstamp))  FROM xr_dtscope_tmp)");
    }

  /**
   * Identifiers homed on the hub entity are reformed with hop() first; either path pushes exactly
   * one node, which postWrite pops.
   */
  public void preWrite(WmIdentifier ts) throws Exception
    {
    if (isWMTRACEEnabled())
      WMTRACE("preWrite()", ts.name());

    if (ts.getHome() == _hubEntity)
      preWriteGrouping(ts);
    else
      preWriteNormal(ts);
    }

  public void postWrite(WmIdentifier ts) throws Exception
    {
    pop();
    }

  private String currentCollectionName() throws Exception
    {
    if (_stack.size() > 0)
      {
      return topOfStack().fdn();
      }
    else
      throw new Exception("currentCollectionName() - stack underflow");
    }

  /**
   * Reports an empty stack as a plain Exception with a message instead of EmptyStackException.
   */
  public WmTreeTable topOfStack() throws Exception
    {
    WmTreeTable result = null;
    if (_stack.size() > 0)
      {
      result = (WmTreeTable) _stack.peek();
      return result;
      }
    else
      throw new Exception("topOfStack() - stack underflow");
    }

  protected void push(WmTreeTable table) throws Exception
    {
    if (isWMTRACEEnabled())
      WMTRACE("push()","[" + _stack.size() + "] " + table.name());
    _stack.push(table);
    }

  /**
   * Has no underflow check of its own, so java.util.Stack throws EmptyStackException on an empty
   * stack.
   */
  protected WmTreeTable pop() throws Exception
    {
    WmTreeTable result = (WmTreeTable) _stack.pop();
    if (isWMTRACEEnabled())
      WMTRACE("pop()","[" + _stack.size() + "] " + result.name());
    return result;
    }

  protected String nextNameFromSequence()
    {
    return nextNameFromSequence("xp");
    }

  public int stackSize()
    {
    return _stack.size();
    }

  /**
   * The counter is incremented before use, so the first name is prefix plus 1; with the counter at
   * 4, a prefix of Cell gives Cell5.
   */
  protected String nextNameFromSequence(String xp)
    {
    return xp + (++_nameSequenceCount);
    }

  protected String fieldExpression(WmField attr,String tableName) throws Exception
    {
    return fieldExpression(attr, tableName, AggregationStrategy.time);
    }

  /**
   * LocalKey always becomes max(table.LocalKey). A time-series attribute uses either its plain
   * column or its sqlExpression rewritten onto tableName. The rewritten expression is wrapped in
   * NVL2 so rows without a joined instance give NULL, and either form is then wrapped in the
   * strategy's aggregation function. Other attributes get the column or rewritten expression
   * without any aggregation.
   */
  protected String fieldExpression(WmField attr,String tableName,AggregationStrategy strat) throws Exception
    {
    String result = "";
    if (attr.fieldName().equals("LocalKey"))
      {
      result = "max(" + tableName + ".LocalKey)";
      }
    else
      {
      String se = attr.sqlExpression();
      if (attr.isTimeSeries())
        {
        String col = "";
        String fn = aggrFunctionForAttribute(attr,strat);
        if (se.length() == 0)
          col = tableName + "." + attr.tableColumn();
        else
          {
          // Replace 't.tstamp' with 'ca_traffic_07m.tstamp' or whatever
          se = replace(se,new RE("t\\.tstamp"),tableName + ".tstamp");
          se = replace(se,new RE(",[ \n\t]*tstamp"),", " + tableName + ".tstamp");
          se = replace(se,new RE("\\([ \n\t]*tstamp"),"(" + tableName + ".tstamp");
          se = replace(se,new RE("t\\.instance_id"),tableName + ".instance_id");
          se = replace(se,new RE(",[ \n\t]*instance_id"),", " + tableName + ".instance_id");
          se = replace(se,new RE("\\([ \n\t]*instance_id"),"(" + tableName + ".instance_id");
          se = replace(se,new RE("traffic\\."),tableName + ".");
          if (tableName.length() > 0)
            {
            col = "NVL2("+tableName+".instance_id, "+se+", NULL)";
            }
          else
            col = se;
          }

        AggregationTypeSQLWriter atsw = new AggregationTypeSQLWriter();
        result = atsw.dispatch(fn,col);
        TimeGrouping tg = TimeGroupingFactory.fromFrequencyId(attr.frequencyId());
        // Each time-series expression registers its table, together with the time grouping derived
        // from the attribute's frequency id, with the writer services.
        _writerServices.addTable(tableName, tg, attr.entity());
        }
        else
        if (se.length() == 0)
          result = tableName + "." + attr.tableColumn();
        else
          {
          // Replace 't.tstamp' with 'ca_traffic_07m.tstamp' or whatever
          se = replace(se,new RE("t\\.tstamp"),tableName + ".tstamp");
          se = replace(se,new RE(",[ \n\t]*tstamp"),", " + tableName + ".tstamp");
          se = replace(se,new RE("\\([ \n\t]*tstamp"),"(" + tableName + ".tstamp");
          se = replace(se,new RE("t\\.instance_id"),tableName + ".instance_id");
          se = replace(se,new RE(",[ \n\t]*instance_id"),", " + tableName + ".instance_id");
          se = replace(se,new RE("\\([ \n\t]*instance_id"),"(" + tableName + ".instance_id");
          se = replace(se,new RE("traffic\\."),tableName + ".");
          result = se;
          }
      }

    return result;
    }

  protected String replace(String sql, RE re, String sub)
    {
    return re.subst(sql,sub);
    }

  /**
   * Idempotent, so an entity node has at most one TimeScope join child, and that child has a null
   * entity context.
   */
  protected WmTreeTable addTimeTable(WmTreeTable entityTable) throws Exception
    {
    WmTreeTable timeTable = entityTable.find("TimeScope");
    if (timeTable == null)
      {
      timeTable = new WmTreeJoin("TimeScope",null,entityTable);
      entityTable.addChild(timeTable);
      }
    return timeTable;
    }

  /**
   * Idempotent like addTimeTable; the NoTimeScope node shares the entity context of its parent.
   */
  protected WmTreeTable addNoTimeTable(WmTreeTable entityTable) throws Exception
    {
    WmTreeTable noTimeTable = entityTable.find("NoTimeScope");
    if (noTimeTable == null)
      {
      noTimeTable = new WmTreeNoTime("NoTimeScope",entityTable.entityContext(),entityTable);
      entityTable.addChild(noTimeTable);
      }
    return noTimeTable;
    }


  /**
   * The attribute's entity must be the context of the top node, otherwise an exception is thrown,
   * and by then the TimeScope child has already been ensured. A collected column gets a leaf table
   * under TimeScope plus a TimeScope field that refers to it. An expression-only attribute gets a
   * field computed against the table name cp. Fields are reused by name.
   */
  protected WmExpWriterNode addTimeAttribute(WmField attr) throws Exception
    {
    String fieldName = attr.fieldName();
    if (invalidOracleName(fieldName))
      fieldName = nextNameFromSequence();

    WmExpWriterNode result = null;
    WmTreeTable entityTable = topOfStack();
    WmEntity entity = attr.entity();
    WmTreeTable timeTable = addTimeTable(entityTable);

    if (entity != entityTable.entityContext())
      throw new Exception("attribute(WmIdentifier ts) - attribute reflection not currently supported for [" + entity.entityName() + "]![" + attr.fieldName()+"]");

    if (attr.tableColumn().length() > 0)
      {
      // This must be a column in a collected table
      String ext = "_TAB";
      // Any positive summary id switches the leaf suffix, so table X with summary id 3 becomes
      // X_DBH.
      if (_summaryId>0)
        ext = "_DBH";
      String tfTAB = attr.tableName() + ext;
      WmTreeTable trafficTable = timeTable.find(tfTAB);
      if (trafficTable == null)
        {
        trafficTable = new WmTreeLeaf(tfTAB, timeTable, _parallelDegree, _summaryId);
        timeTable.addChild(trafficTable);
        }

      // The leaf table is still added even though no field refers to it.
      if (_rgReapField)
        {
        result = new WmExpTreeNode("NULL");
        }
      else
        {
        WmTreeField field = timeTable.findField(fieldName);
        if (field == null)
          {
          String col = fieldExpression(attr,tfTAB);
          field = new WmTreeField(fieldName,timeTable,col);
          field = addField(timeTable,field);
          }

        result = new WmExpTreeFieldNode(field);
        }
      }
    else
      {
      // This must be a column in a table with an sqlExpression
      WmTreeField field = timeTable.findField(fieldName);
      if (field == null)
        {
        String col = fieldExpression(attr,"cp");
        field = new WmTreeField(fieldName,timeTable,col);
        field = addField(timeTable,field);
        }

      result = new WmExpTreeFieldNode(field);
      }
    return result;
    }

  /**
   * Unlike addTimeAttribute, the check compares the parent of the attribute's entity with the top
   * node's context. The leaf is named by the plain table name with summary id -1, and the field
   * keeps attr.fieldName() without a validity check.
   */
  protected WmExpWriterNode addNoTimeAttribute(WmField attr) throws Exception
    {
    WmTreeTable entityTable = topOfStack();
    WmEntity fc = attr.entity();
    WmEntity entity = fc.parent();
    WmTreeTable subTable = addNoTimeTable(entityTable);

    if (entity != entityTable.entityContext())
      throw new Exception("addNoTimeAttribute(...) - attribute reflection for non-time series attributes not supported for: [" + entity.entityName() + "]![" + attr.fieldName()+"]");

    String tableName = attr.tableName();
    WmTreeTable ntTable = subTable.find(tableName);
    if (ntTable == null)
      {
      ntTable = new WmTreeLeaf(tableName,subTable,_parallelDegree,-1);
      subTable.addChild(ntTable);
      }

    WmTreeField field = subTable.findField(attr.fieldName());
    if (field == null)
      {
      String col = fieldExpression(attr,tableName);
      field = new WmTreeField(attr.fieldName(),subTable,col);
      field = addField(subTable,field);
      }

    return new WmExpTreeFieldNode(field);
    }

  /**
   * With no filter and no root, the end collection name is used as is. Otherwise a key is built
   * and an alias is generated once per key. Example: start A, root R, end B gives key A.R.B, which
   * maps to B7 if the counter was 6, and later calls return B7 again.
   */
  protected String cleanName(String startCollection, String endCollection, String filter, WmEntity root)
    {
    String result = null;

    if (filter.length() <= 0 && root == null)
      result = endCollection;
    else
      {
      String key = "";

      if (root != null)
        key = startCollection + "." + root.entityName() + "." + endCollection;
      else
        key = startCollection + "." + endCollection + "." + filter;

      result = (String) _nameTable.get(key);
      if (result == null)
        {
        result = nextNameFromSequence(endCollection);
        _nameTable.put(key,result);
        }
      }
    return result;
    }

  public WmEntity findRootNode(WmIdentifier ts)
    {
    return WmTreeTraversal.findRootNode(ts);
    }

  public void preWriteNormal(WmIdentifier ts) throws Exception
    {
    WmTreeTable focal = topOfStack();

    WmEntity root = findRootNode(ts);

    WmExpNode filter = null;
    String filterString = "";

    // Note: replace name with full dot name for more accurate search !!!
    String startName =ts.collectionName();
    // The filter string passed here is empty, so the alias depends only on whether a root entity
    // was found.
    String collectionName = cleanName(startName,ts.endCollectionName(),filterString,root);
    WmTreeTable node = focal.find(collectionName);

    if (node == null)
      {
      if (isWMTRACEEnabled())
        WMTRACE("preWriteNormal()", "creating Rollup for "+ts.name());

      WmEntity ec = ts.endCollection();

      // A found root entity gives a traversal node; otherwise a plain join on the end collection
      // is used, and either one gets a TimeScope child.
      if (root != null)
        {
        if (isWMTRACEEnabled())
          WMTRACE("preWriteNormal()", "adding WmTreeTraversal");
        node = new WmTreeTraversal(collectionName,ts,focal);
        }
      else
        {
        if (isWMTRACEEnabled())
          WMTRACE("preWriteNormal()", "adding WmTreeJoin");
        node = new WmTreeJoin(collectionName, ec, focal);
        }

      focal.addChild(node);

      addTimeTable(node);
      }
    else if (isWMTRACEEnabled())
        WMTRACE("preWriteNormal()",collectionName + " already exists");

    // Pushed whether the node is new or existing, so postWrite always has a node to pop.
    push(node);

    if (filter != null)
      {
      node.addFilter(filter.write(this).asConditional());
      }
    }

  public void preWriteGrouping(WmIdentifier ts) throws Exception
    {
    if (isWMTRACEEnabled())
      WMTRACE("preWriteGrouping()", "reforming WmIdentifier");
    WmIdentifier reformed = ts.hop();
    preWriteNormal(reformed);
    }

  /**
   * Callers keep the returned field rather than the one they passed in.
   */
  protected WmTreeField addField(WmTreeTable table, WmTreeField field) throws Exception
    {
    return table.addField(field);
    }

  public void uses(WmEntity e)
    {
    }

	public boolean isWMTRACEEnabled() {
		return _logger.isDebugEnabled();
		}

	public void WMTRACE(String msg) {
		_logger.debug(msg);
		}

	public void WMTRACE(String where, String what) {
		_logger.debug(where + ": " + what);
    }

  /**
   * Returns the node unchanged and adds nothing to the tree.
   */
  public WmExpWriterNode addRollupField(WmExpWriterNode n) throws Exception
    {
    return n;
    }

	/**
	 * The relation and bridge-list callbacks return null and do not touch the tree.
	 */
	public WmExpWriterNode relation(WmIdentifier id) throws Exception
	  {
		return null;
  }

	public WmExpWriterNode rewriteBridgeList(WmExpNode left, WmIdentifier list, WmExpNode fld) throws Exception
	  {
		return null;
  }

	public WmExpWriterNode bridgeList(WmExpWriterNode left,WmExpWriterNode right) throws Exception
  	{
		return null;
  }


  	public void addFilter(WmExpWriterNode filter) throws Exception
    	{ }

}
