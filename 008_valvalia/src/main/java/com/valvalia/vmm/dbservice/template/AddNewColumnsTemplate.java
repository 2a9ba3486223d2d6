/*
 * Expands an ALTER TABLE that adds the columns supplied through Properties, shaped as "alter table
 * EMP add", then the joined columns inside parentheses. setProperties must be called before
 * expand, which reads properties without a null check.
 */
package com.valvalia.vmm.dbservice.template;

import com.valvalia.util.Joiner;

import java.util.List;

public class AddNewColumnsTemplate implements Template {
	public interface Properties {
		String getTableName();
		List getNewColumns();
	}
	private final Joiner joiner = new Joiner("\t", ",\n", null);
	private Properties properties;

	public void setProperties(Properties p) {
		this.properties = p;
	}

	public String expand() {
		StringBuffer result = new StringBuffer();
		result.append("alter table ");
		result.append(properties.getTableName());
		result.append(" add\n(\n");
		result.append(joiner.join(properties.getNewColumns()));
		result.append("\n)\n");
		return result.toString();
	}
}
