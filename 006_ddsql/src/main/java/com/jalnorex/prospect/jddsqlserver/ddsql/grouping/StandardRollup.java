/*
 * A rollup over an entity sequence running from a root entity along a relation. The constructor
 * builds the sequence and registers it with the data manager. print then fills a StandardQuery in
 * a fixed order: named, time-scope and rollup selections, one table query per traffic table, a
 * shared entity-data query, protected queries sharing one driver, and finally condition
 * statements.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmIdentifier;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class StandardRollup extends BaseRollup {
	private EntitySequence _sequence;

	public StandardRollup(String name, EntityDataManager dataManager,
			WmEntity root, WmIdentifier relation) {
		super(name, dataManager);
		// createSequence runs during construction, before subclass field initializers, so an
		// override must not rely on subclass fields.
		_sequence = createSequence(root, relation);
		getEntityDataManager().setEntitySequence(_sequence);
	}

	protected EntitySequence createSequence(WmEntity root,
			WmIdentifier relation) {
		// Sets the superclass depth offset as a side effect whenever this method builds a
		// sequence.
		_depthOffset = 1;
		return (new EntitySequence(root, relation));
	}

	public EntitySequence getEntitySequence() {
		return (_sequence);
	}

	/**
	 * The rollup's entity is the last entity in the sequence; getBaseEntity returns the root.
	 */
	public WmEntity getEntity() {
		return (_sequence.getLastEntity());
	}

	public WmEntity getBaseEntity() {
		return (_sequence.getRootEntity());
	}

	public void print(TrafficQueryPrinter p, StandardQuery q) throws Exception {
		printNamedExpressions(p, q);
		printTimescopeExpressions(p, q);
		printRollupExpressions(p, q);
		printTrafficQueries(p, q);
		printEntityDataQueries(p, q);
		printDriverQueries(p, q);
		addConditionStatements(p, q);
	}

	protected void printNamedExpressions(TrafficQueryPrinter p, StandardQuery q)
			throws Exception {
		Iterator it = getNamedExpressions().iterator();
		while (it.hasNext()) {
			NamedExpression n = (NamedExpression) it.next();
			q.addSelection(n);
		}
	}

	protected void printTimescopeExpressions(TrafficQueryPrinter p,
			StandardQuery q) throws Exception {
		Iterator it = getTimeScopeExpressions().iterator();
		while (it.hasNext()) {
			NamedExpression n = (NamedExpression) it.next();
			q.addTimeScopeSelection(n);
		}
	}

	public void printRollupExpressions(TrafficQueryPrinter p, StandardQuery q)
			throws Exception {
		Iterator it = getRollupExpressions().iterator();
		while (it.hasNext()) {
			NamedExpression n = (NamedExpression) it.next();
			q.addRollupSelection(n);
		}
	}

	protected void printTrafficQueries(TrafficQueryPrinter p, StandardQuery q)
			throws Exception {
		Iterator it = getTrafficTableList().iterator();
		while (it.hasNext()) {
			TrafficTable tt = (TrafficTable) it.next();

			TableQuery tableQuery = p.createTableQuery(tt.getTableName(), tt.getSummaryId());
			
			// The data manager's secondary key filter expressions are passed on only when the
			// query is a GroupingEntityQuery and this is an EntityRollup. This is repeated for
			// each traffic table before it prints.
			if(q instanceof GroupingEntityQuery)
			{
				GroupingEntityQuery grp=(GroupingEntityQuery)q;
				if(this instanceof EntityRollup)
				{
					 EntityRollup er=(EntityRollup)this;
					 grp.setSecondaryKeyFilterExpressions((List)er.getEntityDataManager().getSecondaryKeyFilterExpressions());
				}
				
				
			}
			// The table fills its own query before that query is added to q.
			tt.print(p, tableQuery);	
			q.addTableQuery(tableQuery);
		}
	}

	protected void printEntityDataQueries(TrafficQueryPrinter p,
			StandardQuery q) throws Exception {
		Collection entityTableList = getEntityTableList();
		// No entity-data query is created when there are no entity tables. Otherwise all tables
		// print into one query named ed, which is added with the last entity.
		if (entityTableList.size() > 0) {
			EntityTableQuery etq = p.createEntityTableQuery("ed");
			Iterator it = entityTableList.iterator();
			while (it.hasNext()) {
				EntityTable et = (EntityTable) it.next();
				et.print(p, etq);
			}
			q.addEntityTableQuery(etq, getEntity());
		}
	}


	protected void printDriverQueries(TrafficQueryPrinter p, StandardQuery q)
			throws Exception {
		// One driver query is created even when there are no protected rollups, and all of them
		// share it.
		DriverQuery dq = p.createDriverQuery();
		Iterator it = getProtectedRollupList().iterator();
		while (it.hasNext()) {
			ProtectedRollup pr = (ProtectedRollup) it.next();
			ProtectedQuery pq = pr.createProtectedQuery(p, getEntity());
			// In hierarchy mode the driver uses this rollup's data manager; otherwise it uses the
			// protected rollup's own.
			EntityDataManager edm = p.getDictionary().getHierarchyMode() ? getEntityDataManager()
					: pr.getEntityDataManager();
			pq.addDriver(dq, pr.getEntity(), pr.getName(), edm);
			pr.print(p, pq);
			q.addProtectedQuery(pq);
		}
	}
}
