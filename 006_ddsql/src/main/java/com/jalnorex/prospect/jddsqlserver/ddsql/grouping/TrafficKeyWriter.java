/*
 * Expression writer for keys and filters that accepts only plain field references. Each field
 * becomes a NamedExpressionNode naming its column or field and its table or alias, and is recorded
 * as a filter field on the report's grouping data. Aggregates, numDays, relation traversal and
 * pre/post writes throw. A per-writer name table hands out numbered aliases and returns the same
 * alias for a repeated path.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmVirtualField;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmBasicSQLWriter;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmExpTreeWriterServices;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmTreeTraversal;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.regexp.RE;

public class TrafficKeyWriter extends WmBasicSQLWriter
{
	/**
	 * Shared with subclasses through getTrafficReport.
	 */
	private TrafficReport _report;
	
	/**
	 * Created for the runtime class, so subclasses log under their own class name.
	 */
	protected Logger _logger = LogHelper.getLogger(this.getClass());
    private int _parallelDegree;
	/**
	 * Used here only to supply taskId.
	 */
	private WmExpTreeWriterServices _writerServices;

	// ---------------------
	// CONSTRUCTOR
	// ---------------------
	
	public TrafficKeyWriter(TrafficReport report, int parallelDegree, WmExpTreeWriterServices services) throws Exception
	{
		_report = report;
		_parallelDegree = parallelDegree;
		_writerServices = services;
	}

	public WmExpWriterNode write(WmExpNode xp, String fieldName) throws Exception
	{
		// fieldName is not used; the node writes itself through this writer's callbacks.
		return xp.write(this);
	}

	// ----------------------
	// UNSUPPORTED
	// ----------------------

	public WmExpWriterNode sum(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode fieldNode) throws Exception
	{
		// All five aggregates are rejected with the same message.
		throw new Exception("Cannot use aggregation for key or filter expressions");
	}

	public WmExpWriterNode mean(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode fieldNode) throws Exception
	{
		throw new Exception("Cannot use aggregation for key or filter expressions");
	}

	public WmExpWriterNode min(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode fieldNode) throws Exception
	{
		throw new Exception("Cannot use aggregation for key or filter expressions");
	}

	public WmExpWriterNode max(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode fieldNode) throws Exception
	{
		throw new Exception("Cannot use aggregation for key or filter expressions");
	}

	public WmExpWriterNode stddev(WmIdentifier ts, WmExpWriterNode reln, WmExpWriterNode fieldNode) throws Exception
	{
		throw new Exception("Cannot use aggregation for key or filter expressions");
	}

	public WmExpWriterNode field(WmField field) throws Exception
	{
		WmExpWriterNode result = null;

		WmEntity fc = field.entity();
		if (_logger.isDebugEnabled())
			_logger.debug("field() : collection :=" + fc.entityName());

		// ----------------
		// FROWN ON USE OF TS FIELDS FOR KEYS
		// ----------------
		
		if (field.isTimeSeries())
			throw new Exception("Cannot use time-series fields for keys or filters");

		// Virtual fields are named by field name against the entity's instance-context alias;
		// stored fields use their physical column and table. The expression is empty in both
		// cases.
		NamedExpression n = null;
		if (field instanceof WmVirtualField)
		{
			String tbl = EntityDataQuery.instanceContextAlias(fc);
			String fieldName = field.fieldName();
			n = new NamedExpression(fieldName, "", tbl);
		}
		else
		{
			n = new NamedExpression(field.tableColumn(), "", field.tableName());
		}

		// The field is recorded before the node is returned, so every accepted field is registered
		// on the grouping data.
		getTrafficReport().getGroupingData().addFilterField(field);
		
		result = new NamedExpressionNode(n);

		return result;
	}
	
	public WmExpWriterNode numDays() throws Exception
	{
		throw new Exception("Cannot use numDays in key or filter expression");
	}

	/**
	 * Identifier traversal is rejected at both ends.
	 */
	public void preWrite(WmIdentifier ts) throws Exception
	{
		throw new Exception("Unsupported key or filter expression");
	}
	
	public void postWrite(WmIdentifier ts) throws Exception
	{
		throw new Exception("Unsupported key or filter expression");
	}

	private String currentCollectionName() throws Exception
	{
		throw new Exception("Operation not supported");
	}
	
	// --------------------
	// NAME SEQUENCE MANAGEMENT
	// --------------------

	protected String nextNameFromSequence()
	{
		// DEFAULT PREFIX
		return nextNameFromSequence("xp");
	}

	/**
	 * One counter serves all prefixes for the lifetime of this writer, so "xp" followed by "site"
	 * gives "xp1" then "site2".
	 */
	protected String nextNameFromSequence(String xp)
	{
		return xp + (++_nameSequenceCount);
	}

	/**
	 * Starts at 0, so the first generated name ends in 1.
	 */
	private int _nameSequenceCount = 0;
	
	// --------------------
	// replace : String sql, RE re, String sub
	// --------------------

	protected String replace(String sql, RE re, String sub)
	{
		return re.subst(sql, sub);
	}

	// --------------------
	// cleanName : String startCollection, String endCollection, String filter, WmEntity root
	// --------------------

	protected String cleanName(String startCollection, String endCollection, String filter, WmEntity root)
	{
		// filter must not be null. An empty filter with no root returns endCollection unchanged.
		// Otherwise a root, when present, takes precedence in the key and the filter is ignored.
		// For example, ("a", "b", "x", null) gives key "a.b.x"; the first lookup allocates "b"
		// plus the next counter value, and later calls with the same key get the same name back.
		String result = null;

		if (filter.length() <= 0 && root == null)
		{
			result = endCollection;
		}
		
		else
		{
			String key = "";
			
			if (root != null)
			{
				key = startCollection + "." + root.entityName() + "." + endCollection;
			}
			else
			{
				key = startCollection + "." + endCollection + "." + filter;
			}
			
			result = (String)_nameTable.get(key);
			if (result == null)
			{
				result = nextNameFromSequence(endCollection);
				
				// ASSOCIATE KEY WITH NEW NAME
				_nameTable.put(key, result);
			}
		}

		return result;
	}
	
	/**
	 * Lives as long as the writer and is never cleared, so names stay stable across calls on one
	 * instance.
	 */
	private Map _nameTable = new HashMap();

	public WmEntity findRootNode(WmIdentifier ts)
	{
		return WmTreeTraversal.findRootNode(ts);		
	}
	
	// ----------------------------
	// RELATIONS UNSUPPORTED
	// ----------------------------
	
	public void preWriteNormal(WmIdentifier ts) throws Exception
	{
		// Relations and bridge lists cannot appear in key or filter expressions.
		throw new Exception("Operation not supported");
	}

	public WmExpWriterNode bridgeList(WmExpWriterNode condition, WmExpWriterNode p1) throws Exception
	{
		throw new Exception("Operation not supported");
	}

	public WmExpWriterNode rewriteBridgeList(WmExpNode p1, WmIdentifier ts, WmExpNode p2) throws Exception
	{
		throw new Exception("Operation not supported");
	}

	public WmExpWriterNode relation(WmIdentifier ts) throws Exception
	{
		throw new Exception("Operation not supported");
	}

	/**
	 * By default fields go to the report or rollup; TrafficGroupingWriter overrides these.
	 */
	protected NamedExpression addField(TrafficReport report, NamedExpression f) throws Exception
	{
		return report.addField(f);
	}

	protected NamedExpression addField(BaseRollup rup, NamedExpression f) throws Exception
	{
		return rup.addField(f);
	}
	
	protected NamedExpression addNoTimeField(BaseRollup rup, NamedExpression f) throws Exception
	{
		return rup.addNoTimeField(f);
	}
	
	public void uses(WmEntity c)
	{
	}
	
	public int taskId()
	{
		return _writerServices.taskId();
	}

	protected TrafficReport getTrafficReport()
	{
		return _report;
	}

	/**
	 * Bare identifiers are rejected here; TrafficGroupingWriter overrides this to accept those
	 * that resolve to a field.
	 */
	protected WmExpWriterNode handleReflectDown(WmExpIdentifier ts) throws Exception
	{
		// ------------------------
		// NEVER REFLECT DOWN WHOLE IDENTIFIER IN DDS - THIS SHOULD NEVER HAPPEN
		// ------------------------

		throw new Exception("handleReflectDown(WmExpIdentifier ts) - WmIdentifiers without attributes are not supported.");
	}

	/**
	 * Filters, rollup fields and stack depth are no-ops for this writer.
	 */
	public void addFilter(WmExpWriterNode filter) throws Exception
	{
	}

	public WmExpWriterNode addRollupField(WmExpWriterNode n) throws Exception
	{
		return n;
	}

	public int stackSize()
	{
		return 0;
	}
}
