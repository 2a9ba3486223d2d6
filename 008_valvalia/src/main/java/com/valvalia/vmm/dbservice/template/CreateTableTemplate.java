/*
 * Fills a MessageFormat pattern with the table name {0}, the joined relational properties {1}, the
 * tablespace {2} and the partitioning clause {3}, all read from Properties when expand runs. A
 * null pattern selects the default, so table EMP in USERS with no partitioning becomes "create
 * table EMP (...) tablespace USERS " with a trailing space. setParameters must come before expand.
 */
package com.valvalia.vmm.dbservice.template;

import com.valvalia.util.Joiner;

import java.text.MessageFormat;
import java.util.List;

// no exceptions:
//--------------
// callers must validate the arguments before expanding
public final class CreateTableTemplate implements Template {
	public interface Properties {
		String getTableName();
		java.util.List getRelationalProperties();
		String getTablespace();
		String getTablePartitioningClause();
	}
	private Joiner joiner = new Joiner("\t", ",\n", null);
	private final MessageFormat format;
	protected Properties properties;

	public CreateTableTemplate() {
		this(null);
	}
	public CreateTableTemplate(String pattern) {
		if (pattern == null)
			pattern = "create table {0}\n(\n{1}\n)\ntablespace {2} {3}";
		format = new MessageFormat(pattern);
	}

	public void setParameters(Properties p) {
		properties = p;
	}

	// throws no checked exceptions: Requires all values are presupplied
	//----------------------------------------------------------------
	public String expand() {
		// A pattern may leave out any slot; the value is still computed but does not appear in the
		// output.
		Object[] args = new Object[] {
			properties.getTableName(),
			joiner.join(properties.getRelationalProperties()),
			properties.getTablespace(),
			properties.getTablePartitioningClause(),
		};
		return format.format(args);
	}
}
