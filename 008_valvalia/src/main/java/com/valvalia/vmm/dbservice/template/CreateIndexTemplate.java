/*
 * Formats "create {0} index {1} on {2} ({3})" from Properties. A unique index EMP_NDX on EMP with
 * columns ID gives "create unique index EMP_NDX on EMP (ID)"; a non-unique index leaves two spaces
 * after "create".
 */
package com.valvalia.vmm.dbservice.template;

import java.text.MessageFormat;

public class CreateIndexTemplate implements Template {
	private final MessageFormat format;
	private Properties properties = null;

	public CreateIndexTemplate() {
		format = new MessageFormat("create {0} index {1} on {2} ({3})");
	}

	public String expand() {
		Object[] args = new Object[] {
			properties.isUnique() ? "unique" : "",
			properties.getIndexName(),
			properties.getTableName(),
			properties.getColumns()
		};
		return format.format(args);
	}

	public interface Properties {
		boolean isUnique();
		String getIndexName();
		String getTableName();
		String getColumns();
	}
}
