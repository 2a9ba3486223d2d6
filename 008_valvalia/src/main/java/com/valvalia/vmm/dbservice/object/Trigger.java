/*
 * Abstract base for a trigger tied to one relation: the constructor names the trigger and
 * registers it in that relation's trigger map. CreateTriggerProperties exposes the name, table and
 * PL/SQL body to a CreateTriggerTemplate.
 */
package com.valvalia.vmm.dbservice.object;

import com.valvalia.vmm.dbservice.template.CreateTriggerTemplate;

public abstract class Trigger implements DBObject {
	private OracleID id;
	private String plSql;
	private Relation relation;

	public Trigger(Relation relation, String name) {
		this.relation = relation;
		// setName must run before addTrigger because the map key is the id; a later setName does
		// not change the key in the relation's map.
		setName(name);
		relation.addTrigger(this);
	}

	public void setName(String name) {
		id = new OracleID(name);		
	}

	public OracleID getID() {
		return id;
	}

	public boolean isValid() {
		if (plSql == null || plSql.length() <= 0) return false;
        return true;
	}

	protected class CreateTriggerProperties implements CreateTriggerTemplate.Properties {
		public String getTriggerName() {
			return id.getName();
		}

		public String getTableName() {
			return relation.id.getName();
		}
		public String getPLSQL() {
			return plSql;
		}
	}
}
