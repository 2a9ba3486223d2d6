/*
 * Abstract base for trigger templates, sharing a pattern for a row-level BEFORE INSERT OR UPDATE
 * trigger built from the name {0}, table {1} and PL/SQL body {2}; subclasses supply expand.
 */
package com.valvalia.vmm.dbservice.template;

import com.valvalia.vmm.dbservice.exception.DBServiceException;

import java.text.MessageFormat;

public abstract class CreateTriggerTemplate implements Template {
	public interface Properties {
		String getTriggerName();
		String getTableName();
		String getPLSQL();
	}

	protected final MessageFormat triggerFormat = new MessageFormat(
		"CREATE OR REPLACE TRIGGER {0}\n" +
		"BEFORE INSERT OR UPDATE ON {1}\n" +
		"FOR EACH ROW\n" +
		"{2}");

	public abstract String expand() throws DBServiceException;
}
