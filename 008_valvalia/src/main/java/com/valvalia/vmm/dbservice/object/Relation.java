/*
 * Models one table as a set of columns, constraints, indexes, triggers and an optional range
 * partitioning, and turns it into DDL. Child objects live in maps keyed by OracleID, and
 * getNextName derives free names from the table name for the primary key, unique keys, foreign
 * keys and indexes. getDDL wraps the live state in CreateTableProperties and passes it to a
 * CreateTableTemplate. getAlterDDL uses AddNewColumnProperties to emit only the columns that the
 * Alter callback reports as absent. Both paths read the relation's current state, so children must
 * be added before DDL is requested.
 */
package com.valvalia.vmm.dbservice.object;

import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.valvalia.vmm.dbservice.template.AddNewColumnsTemplate;
import com.valvalia.vmm.dbservice.template.CreateTableTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// represents a table
public class Relation implements DBObject {
	/**
	 * Callback that getAlterDDL uses to ask whether a column of the given name already exists; its
	 * DBServiceException propagates out of getAlterDDL.
	 */
	public interface Alter {
		boolean isPresent(String colName) throws DBServiceException;
	}

	protected final OracleID id;
	protected final Cols columns;
	/**
	 * These maps are keyed by each child's OracleID and filled through addIndex, addTrigger and
	 * addConstraint; getNextName probes them to find unused names.
	 */
	private final Map indexes;
	private final Map triggers;
	private final Map constraints;
	/**
	 * getPartitions returns this same list, so callers see and change it directly.
	 */
	private final List partitions;
	protected String tablespace = null;
	protected PartitionStrategy partitionStrategy = null;
	protected Key primaryKey;

	public Relation(String id) {
		this.id = new OracleID(id);
		columns = new Cols(this);
		indexes = new HashMap();
		triggers = new HashMap();
		constraints = new HashMap();
		partitions = new ArrayList();
		// The constraints map is still empty here, so the name is always the table name plus
		// "_PK", for example EMP_PK; if OracleID.isValid rejects the id, the key gets a null name
		// instead.
		String primaryKeyName = getNextName(constraints, "_PK");
		primaryKey = new Key(this, OracleID.isValid(id) ? primaryKeyName : null);
	}

	public Key getPrimaryKey() {
		return primaryKey;
	}

	public Key getNextKey() {
		String unprotectedName = getNextName(constraints, "_UK");
		return getKey(unprotectedName);
	}

	/**
	 * Returns the constraint already stored under this name, cast to Key, or else builds a new
	 * non-primary Key; this method does not itself put the new key into the map.
	 */
	public Key getKey(String name) {
		OracleID constraintName = new OracleID(name);
		Key result = (Key)constraints.get(constraintName);
		if (result == null) {
			result = new Key(this, name, false);
		}
		return result;
	}

	protected void addConstraint(Constraint c) {
		constraints.put(c.id, c);
	}

	/**
	 * Moves a constraint to a new map key; an unknown old id changes nothing, and the Constraint's
	 * own id is not touched here.
	 */
	protected void renameConstraint(OracleID old, OracleID _new) {
		Constraint c = (Constraint)constraints.remove(old);
		if (c != null)
			constraints.put(_new, c);
	}

	/**
	 * Appends the suffix to the table name and, while the map already holds that id, appends a
	 * counter starting at 2. For EMP with "_UK", when EMP_UK and EMP_UK2 are taken the result is
	 * EMP_UK3. Only names already added to the map count as taken.
	 */
	protected String getNextName(Map map, String suffix) {
		String baseName = id.getName();
		OracleID suggestedId = new OracleID(baseName + suffix);
		int count = 2;
		
		while (map.containsKey(suggestedId)) {
			suggestedId = new OracleID(baseName + suffix + count++);
		}
		return suggestedId.getName();
	}
	
	protected String getNextFKName() {
		return getNextName(constraints, "_FK");
	}

	public Index getIndex(boolean unique) {
		String indexName = getNextName(indexes, "_NDX");
		return getIndex(indexName, unique);
	}

	public Index getIndex(String indexName, boolean unique) {
        Index result = (Index)indexes.get(new OracleID(indexName));
		if (result == null) {
			result = new Index(this, unique);
			result.setName(indexName);
		}
		return result;
	}

	protected void addIndex(Index i) {
		indexes.put(i.getID(), i);
	}

	protected void addTrigger(Trigger t) {
		triggers.put(t.getID(), t);
	}

	// DBObject API
	public OracleID getID() {
		return id;
	}

	/**
	 * When the dev.framework system property is set, its value wins and ts is ignored.
	 */
	public void setTablespace(String ts) {
		String systemTS = System.getProperty("dev.framework");
		if (systemTS != null) {
			tablespace = systemTS;
			return;
		}
		tablespace = ts;
	}

	// partitions the relation by range on the given column
	protected RangePartitionStrategy partitionByRange(Column c) {
		partitionStrategy = new RangePartitionStrategy(this, c);
		return (RangePartitionStrategy)partitionStrategy;
	}

	/**
	 * The template keeps the properties it is given, so an instance shared between relations
	 * expands for whichever relation called last; an invalid relation returns null without
	 * touching the template.
	 */
	public String getDDL(CreateTableTemplate template) {
		if (!isValid())
			return null;
		template.setParameters(new CreateTableProperties()); // provide attribute mapping
		return template.expand(); // create DDL for Relation from Template
	}

	public String getDDL() {
		if (!isValid())
			return null;
		CreateTableTemplate defaultTemplate = new CreateTableTemplate();
		return getDDL(defaultTemplate);
	}

	/**
	 * Returns null when every column is already present; otherwise it returns an ALTER TABLE that
	 * adds only the missing columns.
	 */
	public String getAlterDDL(Alter alterTable)
		throws DBServiceException {
		AddNewColumnsTemplate addColumns = new AddNewColumnsTemplate();
		AddNewColumnProperties p = new AddNewColumnProperties(alterTable);
		return p.populate(addColumns);
	}

	/**
	 * Requires a non-null id, at least one column and every constraint valid; once result turns
	 * false, && skips isValid on the remaining constraints.
	 */
	public boolean isValid() {
		boolean result = true;
		result = result && id != null;
		result = result && columns.size() > 0;
		Iterator iter = constraints.values().iterator();
		while (iter.hasNext()) {
			Constraint c = (Constraint)iter.next();
			result = result && c.isValid();
		}
		return result;
	}

	public String toString() {
		return id.toString();
	}

	/**
	 * Takes the list of missing columns once, in the constructor, so columns added to the relation
	 * later are not included.
	 */
	private class AddNewColumnProperties implements AddNewColumnsTemplate.Properties {
		private final DDLList newColumns;

		public AddNewColumnProperties(Alter alterTable)
			throws DBServiceException {
			newColumns = new DDLList();
			int count = 0;
			Iterator iter = columns.iterator();
			while (iter.hasNext()) {
				Column c = (Column)iter.next();
				if (!alterTable.isPresent(c.id.getName())) {
					newColumns.add(c);
					count++;
				}
			}
		}

		public List getNewColumns() {
			return newColumns;
		}

		/**
		 * When columns are missing, registers itself as the template's properties and expands to
		 * text such as "alter table EMP add (...)".
		 */
		String populate(AddNewColumnsTemplate addColumns) {
			if (newColumns.size() == 0)
				return null; // must not attempt to build DDL with no properties
			addColumns.setProperties(this);
			return addColumns.expand();
		}

		public String getTableName() {
			return id.getName();
		}
	}
	private class CreateTableProperties implements CreateTableTemplate.Properties {
		public List getColumns(Alter alterTable) {
			return columns;
		}

		/**
		 * Columns come first, then constraints in the HashMap's unspecified order; the template
		 * joins them into the body of the create statement.
		 */
		public List getRelationalProperties() {
			List result = new DDLList();
			result.addAll(columns);
			result.addAll(constraints.values());
			return result;
		}

		public String getTableName() {
			return id.getName();
		}

		public String getTablespace() {
			return tablespace;
		}

		/**
		 * Returns an empty string rather than null, so the {3} slot stays blank and is not
		 * formatted as "null".
		 */
		public String getTablePartitioningClause() {
			if (partitionStrategy == null)
				return "";
			return partitionStrategy.getDDL();
		}
	}

	public String getTablespace() {
		return tablespace;
	}
	public boolean hasColumn(String ddl) {
		return columns.hasColumn(ddl);
	}
	public List getPartitions() {
		return partitions;
	}
}
