package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.AggregationType;
import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpEntityWriter;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmExpression;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.trace.WmTrace;
import com.jalnorex.common.xml.WmXMLBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Builds the DDSQL tree for one report and serves as the tree writers' callback, collecting the
 * tables, frequencies and entities they touch. init() must run before any field, grouping or
 * condition is added, since every writer is built on _topTable.
 */
public class Translator implements WmExpTreeWriterServices, ReportFieldNameMap
{
private WmDictFieldManager 		_fieldManager;

private WmExpDictionary			_dictionary;

    
private WmTreeTable				_topTable;
private Vector					_entities;
private Map _trafficTables;
private Map _frequencies;
/**
 * Holds only focal-entity tables registered while the rg_reap field is being written; a sorted
 * set, so isValidExpression() nests them in a stable order.
 */
private TreeSet _rgReapTables = new TreeSet();
private String _fieldEntity;

private WmTrace				_tracer;
private int					_summaryId;

private boolean		 		_isBusyHour;
private int				_parallelDegree = 1;
private TimeGrouping 		_timeGrouping;

private int 		_instanceOrdering;

private boolean  _rgReapIsConstant;

private boolean _alternateGrouping;

private boolean _registerQuery;

/**
 * True only inside addReap(), so addTable() and addExpression() can tell rg_reap processing apart
 * from ordinary fields.
 */
private boolean 		_rgReapField; // flag turned on/off during rg_reap processing

private int _taskId;

protected Logger _logger = LogHelper.getLogger(this.getClass());

static final String reapField = "rg_reap";



/**
 *	Constructor for report translator.
 */
public Translator(
	WmExpDictionary dictionary, 
	String focalEntityName, 
	WmTrace tracer, 
	boolean isBusyHour, 
	int summaryId,
	int instanceOrdering,
	int taskId)
  throws Exception
{

	_dictionary = dictionary;
	_fieldManager = new WmDictFieldManager(_dictionary, focalEntityName);
	_fieldEntity = "";
	_tracer = tracer;
	_summaryId = summaryId;
	_isBusyHour = isBusyHour;
	_instanceOrdering = instanceOrdering;

	_fieldManager.setLogger(_logger);

    _entities = new Vector();
    _trafficTables = new HashMap();
    _frequencies = new HashMap();

	_taskId = taskId;
}



/**
 *	Sets the logger for this class.
 */
public void setLogger(Logger pLogger)
{
	if(pLogger == null)
		pLogger = LogHelper.getLogger(this.getClass());
	_logger = pLogger;
	_fieldManager.setLogger(_logger);
    
}


/**
 *	Adds a field/column to the SQL expression tree that will be literally
 *	translated by this Translator instance.
 *
 *	@param	entityName		A text representation of the dictionary entity
 *							that is referenced in the field specification. For
 *							example, '<code>eBTS</code>' (cf. {@link Translator#addGroupingField}).
 *	@param	fieldName 		A text representation of the field to add to the
 *							internal DDSQL tree.
 *	@param	expr			An expression that, when nonempty, will be evaluated
 *							for whatever entity by the name of <code>entityName</code>.
 *							When this value is empty, the field will be added as per
 *							the default aggregation logic as defined in
 *							the dictionary used in this method's calling object 
 *							(cf. {@link Translator#Translator}).
 *
 *	@return	While data is not always returned by this method, '<em>in some
 *			calling situation</em>' this method returns the <code>WmSQLField</code>
 *			instance which has been added to the <code>Translator's</code> expression
 *			tree.
 *
 *	@throws	Exception	Thrown when the field is undefined or cannot be added.
 */
public WmSQLField addField(String entityName, String fieldName, String expr)
 throws Exception
{
    
	// The first entity passed in fixes _fieldEntity; generateHierarchySQL() later walks from this
	// entity up to the focal entity.
	if (_fieldEntity.length() == 0)
	{
		_fieldEntity = entityName;
	}
	WmExpression xp;
	WmExpWriterNode node;
	WmSQLField result = null;

	try
	{
		// Here an empty expr selects the dictionary field, whereas addGroupingField tests for
		// null; a null expr here throws NullPointerException.
		if (expr.length() == 0)
		{
	        _logger.info("Field: " + entityName + "::" + fieldName);
			WmField field = _dictionary.findField(entityName, fieldName);
			if (field == null)
				throw new Exception(
					"Undefined field: " + 
					entityName + "::" + 
					fieldName);
			else
				result = addFieldAttribute(field);
		}
		else
		{
			_logger.info("Expression: [" + 
				entityName + "]![" + expr + "]");
			xp = _fieldManager.entityExpression(
				AggregationType.sum, entityName, expr);
			node = addExpression(xp, fieldName);
			if (node != null)
				result = 
					new WmSQLField(fieldName, xp.returnType(), node.name());
		}
	}
	catch (Exception e)
	{
		// Any failure drops the whole tree, so the caller must call clear() or init() before
		// adding more fields.
		_topTable = null;

		if(_logger.isDebugEnabled())
			_logger.debug("Error adding field: " + 
					entityName + "::" + 
					fieldName + " expression: " + expr, e);

		throw e;
	}
	return result;
}



/**
 *	Adds a grouping field (i.e., a key-field for aggregating data) to the
 *	DDSQL report upon which this Translator is operating.
 *
 *	@param	entityName		A text representation of the dictionary entity
 *							that is referenced in the field specification. For
 *							example, '<code>eBTS</code>' (cf. {@link Translator#addField}).
 *	@param	fieldName 		A text representation of the field to add to the
 *							internal DDSQL tree. This value maps (when successful)
 *							to a grouping element within the DD.
 *	@param	expr			An expression that, when non-null, will be evaluated
 *							for whatever entity by the name of <code>entityName</code>.
 *							When this value is null, the field will be added as per
 *							the default aggregation logic as defined in
 *							the dictionary used in this method's calling object 
 *							(cf. {@link Translator#Translator}).
 *
 *	@return	While data is not always returned by this method, '<em>in some
 *			calling situation</em>' this method returns the 
 *			<code>WmSQLField</code> instance which has been added to the 
 *			<code>Translator's</code> expression tree.
 *
 *	@throws	Exception	Thrown when an error occurs during the process of adding
 *						a field to the internal DDSQL tree structure.
 */
public WmSQLField addGroupingField(String entityName, String fieldName, String expr)
    throws Exception
 {
    	WmExpression xp;
    	AttributeType at;
    	WmExpWriterNode node;
    	WmSQLField result = null;
    	try
    	{							
    		if (expr == null)
    		{
    			WmField field = _dictionary.findField(entityName, fieldName);
    			if (field == null)
    				throw new Exception(
    					"Undefined field: " + 
    					entityName + "::" + 
    					fieldName);
    			else
    				result = addGroupingFieldAttribute(field);
    		}
    		else
    		{
    			xp = _fieldManager.entityExpression(
    				AggregationType.sum, entityName, expr);
    			at = xp.returnType();
    			node = addGroupingExpression(xp, fieldName);
    			// Unlike addField, node is not checked for null, so a writer returning null makes
    			// this throw NullPointerException.
    			result = new WmSQLField(fieldName, at, node.name());
    		}
    	}
    	catch (Exception e)
    	{
    		_topTable = null;

			if(_logger.isDebugEnabled())
        		_logger.debug("Error adding field: " + 
    				entityName + "::" + 
    				fieldName + " expression: " + expr, e);

    		throw e;
    	}
    	
    	return result;
    }



/**
 *	Adds a conditional clause to the DDSQL tree contained within this object's
 *	instance space. This method hands off actual task processing to the
 *	overloaded version of itself after parsing the textual expression.
 *
 *	@param	entityName		The text representation of the dictionary entity that
 *							is referenced in the posited conditional expression.
 *							An example of such a value is '<code>eBTS</code>'.
 *	@param	expr			The textual condition expression to be processed.
 *
 *	@throws	Exception		Thrown whenever an error occurs during the parsing
 *							and/or insertion of the conditional parameters into
 *							the DDSQL tree; an exception is also thrown 
 *							whenever a condition expression is specified for an
 *							entity other than what is designated as the 'focal
 *							entity' for this <code>Translator</code> instance.
 *
 *	@see			Translator#addCondition(WmExpression)
 */
public void addCondition(String entityName, String expr)
    throws Exception
 {
        WmEntity top = _fieldManager.focalEntity();
        // Only the focal entity may carry a condition; the parsed expression is built with sum
        // aggregation like fields.
        if (entityName.equals(top.entityName()))
        {
    		WmExpression xp = _fieldManager.entityExpression(
    			AggregationType.sum, entityName, expr);
            addCondition(xp);
        }
        else
    		throw new Exception("Condition expressions currently not supported except those at the focal entity level");
    }



/**
 *	Clears the internal representation of the DDSQL tree associated with this
 *	<code>Translator</code> instance and rebuilds an empty one.
 *
 *	@throws	Exception	Thrown when rebuilding the tree fails.
 */
public void clear()
    throws Exception
 {
    	_topTable = null;
    	init();
    }



public String generateSQL(TranslatorLogic tlogic)
 {
    	String result = "";
    	if (_topTable != null)
    	{
    		WmQueryBuilder builder = makeQueryBuilder(tlogic);
    		result = _topTable.generateSQL(builder);
    	}

    	// The tree's SQL is produced only when a tree exists; with no tree the result is the empty
    	// string.
    	result = reprint(result);
    	return result;
    }



/**
 *	Constructs a new instance of an appropriate query builder for this 
 *	<code>Translator's</code> DDSQL structure.
 *
 *	@param	tlogic	The caller's {@link TranslatorLogic} instance.
 *
 *	@return	A <code>WmSQLQueryBuilder</code> when the dictionary is named
 *			"Prospect"; otherwise a <code>WmLiteQueryBuilder</code>.
 */
public WmQueryBuilder makeQueryBuilder(TranslatorLogic tlogic)
{

    	WmQueryBuilder result;

		// The exact dictionary name "Prospect" selects the full builder, which also gets the busy
		// hour, instance ordering and rg_reap validity settings; every other dictionary gets the
		// lite builder.
		if (_dictionary.dictionaryName().equals("Prospect"))
		{
			result = new WmSQLQueryBuilder(_fieldManager.focalEntity(), _timeGrouping, tlogic, 0, _isBusyHour, _instanceOrdering, _rgReapIsConstant, isValidExpression());
		}
		else
		{
			result = new WmLiteQueryBuilder(_fieldManager.focalEntity(), _timeGrouping, tlogic, 0, _isBusyHour);
		}

    	return result;
    }



public void asXML(WmXMLBuilder xml)
    throws Exception
 {
    	if (_topTable != null)
    		_topTable.asXML(xml);
    }



public void appendVisitedEntities(WmXMLBuilder xml)
    throws Exception
 {
        Iterator it = _entities.iterator();
		while (it.hasNext()) 
		{
            WmEntity ec = (WmEntity) it.next();
                        xml.pushElement("ENT");
                        xml.setAttribute("Id", ec.entityId());
                        xml.popElement();
         }
    }



    	public Iterator getEntityIterator()
    	{
    		return _entities.iterator();
    	}
    	
    	public String generateHierarchySQL()
        throws Exception
    	{
    		String result = "";
    		WmEntity top = _fieldManager.focalEntity();
    		// Throws if _fieldEntity names no entity; when no field was added it is still "", and
    		// nothing is generated unless the lookup yields a distinct entity.
    		WmEntity bottom = entityContext(_fieldEntity);
    		if ((top != null) && (bottom != null) && (top != bottom))
    		{
    			// Joins the bottom entity's instances to the focal entity through every ancestor,
    			// each with its own xr_scenario_tmp alias. The walk assumes top is an ancestor of
    			// bottom; otherwise parent() eventually runs past the root.
    			result = "\nSELECT " + bottom.entityName() + ".fullKey FULLKEY, " +
    				top.entityName() + ".FULLKEY PARENTFULLKEY" +
    				"\nFROM wmn_context c,\n" +
    				"     wmn_instance_context " + bottom.entityName() + ",\n" +
    				"     xr_scenario_tmp xr" + bottom.entityName();
    			WmEntity runner = bottom;
    			while (runner != top)
    			{
    				runner = runner.parent();
    				result += ",\nwmn_instance_context ";
    				result += runner.entityName();
    				result += ",\nxr_scenario_tmp xr" + runner.entityName();
    			}
    			result +=
    				"\nWHERE c.context_use = 'R'\n" +
    				"  AND " + bottom.entityName() + ".context_id = c.context_id\n" +
    				"  AND " + bottom.entityName() + ".entity_id = " + 
    					bottom.entityId() + "\n" +
    				"  AND " + bottom.entityName() + ".entity_id = " + 
    					"    xr" + bottom.entityName() + ".entity_id\n" +
    				"  AND " + bottom.entityName() + ".instance_id = " + 
    					"    xr" + bottom.entityName() + ".instance_id\n";
    			// Second walk over the same chain adds the WHERE conditions, so the FROM list and
    			// WHERE clauses cover the same aliases.
    			runner = bottom;
    			while (runner != top)
    			{
    				WmEntity parent = runner.parent();
    				
    				result += 
    					"\n  AND " + parent.entityName() + ".context_id = c.context_id\n" +
    					"  AND " + parent.entityName() + ".entity_id = " + parent.entityId() + "\n" +
    					"  AND " + runner.entityName() + ".parentinstance_id = " + 
    						parent.entityName() + ".instance_id\n";
    				result +=
    					"  AND " + parent.entityName() + ".entity_id = " + 
    						"    xr" + parent.entityName() + ".entity_id\n" +
    					"  AND " + parent.entityName() + ".instance_id = " + 
    						"    xr" + parent.entityName() + ".instance_id";
    				runner = parent;
    			}
    		}

			if(isWMTRACEEnabled())
				WMTRACE("generateHierarchySQL()", result);

    		return result;
    	}



public void addTable(
	String tableName, 
	TimeGrouping tg,
	WmEntity e)
{
    	// The map doubles as a set of table names; the value equals the key so getTables() can
    	// copy values().
    	String existingTable = (String) _trafficTables.get(tableName);
    	if (existingTable == null)
    	{
    		String name = new String(tableName);
    		_trafficTables.put(name, name);
    	}

    	// Frequencies are likewise kept as a set keyed by their own id.
    	Integer frequencyId = new Integer(tg.frequencyId());
    	Integer existingFrequency = (Integer) _frequencies.get(frequencyId);
    	if (existingFrequency == null)
    	{
    		_frequencies.put(frequencyId, frequencyId);
    	}
    	
    	// Records focal-entity tables only while rg_reap is being written, feeding
    	// isValidExpression().
    	if (_rgReapField && _fieldManager.focalEntity() == e && !_rgReapTables.contains(tableName)) {
    	    _rgReapTables.add(tableName);
    	}
}



/**
 *	@see	WmExpTreeWriterServices#getTables
 */
public void getTables(List list)
 {
	list.addAll(_trafficTables.values());
}



/**
 *	@see	WmExpTreeWriterServices#getFrequencies
 */
public void getFrequencies(Vector list)
 {
	list.addAll(_frequencies.values());
}



/**
 *	@see	WmExpTreeWriterServices#getEntities
 */
public void getEntities(Vector list)
 {
	list.addAll(_entities);
}



/**
 *	@see	WmExpTreeWriterServices#getStoreColumns
 */
public void getStoreColumns(WmXMLBuilder result)
    throws Exception
 {
	_topTable.getStoreColumns(result);
}



/**
 *	@see	WmExpTreeWriterServices#getStoreFields
 */
public void getStoreFields(
    WmXMLBuilder result)
    throws Exception
 {
	_topTable.getStoreFields(result);
}



public WmSQLField addFieldAttribute(
    WmField field)
    throws Exception
 {
    	WmExpression xp;
    	AttributeType at;
    	WmExpWriterNode node;
    	WmSQLField result = null;
    	String fe;

    	try
    	{
			// Builds the field's default expression text from its aggregation settings, then
			// parses it against its entity with that same aggregation.
			fe = _fieldManager.fieldExpression
					(field.entityName(), field.fieldName(), field.aggregationType(), field.emitsAggrType());

    		xp = _fieldManager.entityExpression(
    			field.aggregationType(), field.entityName(), fe);
    		at = xp.returnType();
    		node = addExpression(xp, field.fieldName());

    		if (node != null)
    			result = new WmSQLField(field.fieldName(), at, node.name());
        }
    	catch (Exception e)
    	{
    		String msg = "Error processing [" + field.entityName() + "]![" + field.fieldName() + "] - ";
			// Failures here are logged at warn and rethrown; unlike addField, the tree is left in
			// place.
			_logger.warn(msg, e);

    		throw e;
    	}
    	
    	return result;
    }



public WmSQLField addGroupingFieldAttribute(
    WmField field)
    throws Exception
 {
    	WmExpression xp;
    	AttributeType at;
    	WmExpWriterNode node;
    	WmSQLField result;
    	String fe;

		fe = _fieldManager.fieldExpression
				(field.entityName(), field.fieldName(), field.aggregationType(), field.emitsAggrType());

    	xp = _fieldManager.entityExpression(
    		field.aggregationType(), field.entityName(), fe);
    	at = xp.returnType();
    	node = addGroupingExpression(xp, field.fieldName());
    	
    	result = new WmSQLField(field.fieldName(), at, node.name());
    	
    	return result;
    }



        public WmExpNode evaluateWarpScaler() {
            WmExpNode n = null;
            // The scaler is always the literal 1.
            n = new WmExpLiteralAttrNode(new WmExpIntAttr(1));
           return n;
        }



    public WmExpWriterNode addExpression(
	    WmExpression xp,
	    String fieldName)
        throws Exception
     {
        	// The lite writer always gets a null hub entity; only grouping expressions pass the
        	// field manager's hub entity.
        	WmEntity hubEntity = null;
        	
        	if(isWMTRACEEnabled())
        		WMTRACE("addExpression()", fieldName + " := " + xp.asString());

        	WmExpWriter writer = 
        		new WmLiteWriter(_topTable, _parallelDegree, this, hubEntity, _summaryId, _rgReapField);
        	WmExpWriterNode result = writer.write(xp.expression(), fieldName);
        	WmExpEntityWriter er = new WmExpEntityWriter();
        	xp.expression().write(er);

			// Records whether the rg_reap expression is constant; the Prospect query builder
			// receives this flag.
			if (_rgReapField) {
                _rgReapIsConstant = xp.expression().isConstant();
            }

    	    // Adds each entity the expression touches, once, in first-seen order.
    	    Iterator it = er.iterator();
	    	while (it.hasNext()) 
	    	{
        		WmEntity ve = (WmEntity) it.next();
        		if (!_entities.contains(ve))
        			_entities.add(ve);
        	}

        	return result;
        }



public WmExpWriterNode addGroupingExpression(
    WmExpression xp,
    String fieldName)
    throws Exception
 {
    	if(isWMTRACEEnabled())
    		WMTRACE("addGroupingExpression()", fieldName + " := " + xp.asString());

    	WmEntity hubEntity = _fieldManager.focalEntity();
    	WmExpGroupingWriter writer = 
			new WmExpGroupingWriter(_topTable, _parallelDegree, this, _fieldManager.hubEntity());
    	writer.setLogger(_logger);
    	WmExpWriterNode result = writer.write(xp, fieldName);
    	WmExpEntityWriter er = new WmExpEntityWriter();
    	xp.expression().write(er);
	    Iterator it = er.iterator();
    	while (it.hasNext()) 
    	{
    		WmEntity ve = (WmEntity) it.next();
    		if (!_entities.contains(ve))
    			_entities.add(ve);
    	}
    	return result;
    }



/**
 *	@see	WmExpTreeWriterServices#addCondition
 */
public WmExpWriterNode addCondition(
    WmExpression xp)
    throws Exception
 {
    	if(isWMTRACEEnabled())
    		WMTRACE("addCondition()", xp.asString());

    	WmExpConditionWriter writer = 
    		new WmExpConditionWriter(_topTable, _parallelDegree, this);
    	writer.setLogger(_logger);
    	WmExpWriterNode result = writer.write(xp, "");
    	WmExpEntityWriter er = new WmExpEntityWriter();
    	xp.expression().write(er);
	    Iterator it = er.iterator();
    	while (it.hasNext()) 
    	{
    		WmEntity ve = (WmEntity) it.next();
    		if (!_entities.contains(ve))
    			_entities.add(ve);
    	}

    	return result;
    }



public void init()
    throws Exception
 {
    	// Alternate grouping or query registration switches the root to a grouping node named
    	// after the focal entity.
    	if (_alternateGrouping || _registerQuery)
    		_topTable = new WmTreeGrouping(_fieldManager.focalEntityName(), _fieldManager.focalEntity(), null);
    	else
    		_topTable = new WmTreeTop("Root", _fieldManager.focalEntity(), null);
    		
		// Every fresh tree starts with the focal entity's rg_reap field; a dictionary without it
		// makes init() and clear() throw.
		addReap();
    }



public void addReap()
    throws Exception
 {
		_logger.info("Field: " + _fieldManager.focalEntityName() + "::" + reapField);
    	WmField field = _dictionary.findField(_fieldManager.focalEntityName(), reapField);
    	if (field == null)
    	{
    		throw new Exception(reapField + " not defined for report focal entity: " + _fieldManager.focalEntityName());
    	}

		// The flag is not reset if addFieldAttribute throws, so later additions would still be
		// treated as rg_reap.
		_rgReapField = true;
    	addFieldAttribute(field);
		_rgReapField = false;
    }



	/**
	 * Returns the SQL unchanged; kept as a single hook point on the output of generateSQL.
	 */
	String reprint(String sql)
	{
		return sql;
	}
	
	

    //==========================================================================
    // WmExpTreeWriterServices
    //==========================================================================
	
public int doStored()
 {
    	return 0;
    }



    public boolean usingBusyHour()
     {
        	return false;
    }



    public String busyHourId()
     {
        	return "";
    }



    	public TimeGrouping summarySource()
    	{
    		return TimeGrouping.hour;
    	}
	
	

	/**
	 * Looks up an entity by name in the dictionary; the name need not be a table package despite
	 * the parameter name.
	 */
	WmEntity entityContext(String tablePackageName)
		throws Exception
	{
		return _dictionary.findEntity(tablePackageName);
	}



	public boolean isWMTRACEEnabled()
	{
		return _logger.isDebugEnabled();
	}



	public void WMTRACE(
		String where,
		String what)
	{
		_logger.debug(where + ": " + what);
	}



	public void setGrouping(TimeGrouping tg)
	{
		_timeGrouping = tg;
	}



	public long sortSize(MemoryBudget mb)
	{
		return _topTable.sortSize(mb);
	}



    public void setParallelDegree(
	    int d)
     {
        	_parallelDegree = d;
        }



        public void setFilterString(String s) 
         {
            // Requires init() first; with no tree this throws NullPointerException.
            _topTable.addFilter(s);
        }



    	public String getSQLNameForField(String fieldName)
    	{
    		String result = "";
    		WmTreeField tf = _topTable.findField(fieldName);
    		if (tf != null)
    			result = tf.expression();
    		return result;
    	}

    	/**
    	 * Builds a count of rows with a matching instance in every rg_reap table. For tables A and
    	 * B it yields "sum(decode(A.instance_id, NULL, decode(B.instance_id, NULL, 0, 1), 1))
    	 * isValid"; with no tables it is "sum(1) isValid".
    	 */
    	public String isValidExpression() {
    	    String head = "";
    	    String tail = "0";

    	    Iterator it = _rgReapTables.iterator();
    	    while (it.hasNext()) {
    	        String tableName = (String) it.next();
    	        head = head + "decode(" + tableName + ".instance_id, NULL, ";
    	        tail = tail + ", 1)";
    	    }

    	    String result = "";

    	    if (head.length() > 0) {
    	        result = "sum(" + head + tail + ") isValid";
    	    } else {
    	        result = "sum(1) isValid";
    	    }

    	    return result;
    	}

    	public int taskId() {
    	    return _taskId;
    	}
}
