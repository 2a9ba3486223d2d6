/*
 * Keeps a registry of templates keyed by a type string, filled in the constructor with eight
 * CreateTableTemplate patterns and one PLSQLTriggerTemplate. Callers fetch a template by type,
 * configure it, for example through Relation.getDDL, and then expand it. Each type maps to one
 * shared instance, so the last properties set on it win.
 */
package com.valvalia.vmm.dbservice.template;

import com.valvalia.pm.vmm.service.dictionary.PLSQLTriggerTemplate;
import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.valvalia.vmm.dbservice.object.Relation;

import java.util.HashMap;
import java.util.Map;

public class TemplateManager
{
	private Map<String, Template> templates;

	public TemplateManager()
	{
		templates = new HashMap<String, Template>();
		
		// {3} follows "pctfree 5" with no separator, so a non-empty partitioning clause lands
		// directly before "storage(".
		CreateTableTemplate createTableIP = new CreateTableTemplate(
	   	    "create table {0}\n" +
		    "(\n{1}\n)\n" +
		    " ORGANIZATION INDEX COMPRESS 1 \n" +
		    "tablespace {2}\n" +
		    "pctfree 5{3}" +
		    "storage(\n" +
		    "freelists 4\n" +
		    ")\n" +
		    "monitoring\n");
		
		addTemplate("tab", createTableIP);
		
		CreateTableTemplate ds1 = new CreateTableTemplate(
		    "create table {0}\n" +
		    "(\n{1}\n)\n" +
		    "ORGANIZATION INDEX \n" +
		    "{3}" +
		    "tablespace {2}\n" +
		    "pctfree 5 \n");
		addTemplate("summary", ds1);

		CreateTableTemplate busyhour = new CreateTableTemplate(
		    "create table {0}\n" +
		    "(\n{1}\n)\n" +
		    "ORGANIZATION INDEX \n" +
		    "{3}" +
		    "tablespace {2}\n" +
		    "pctfree 5 \n");
		addTemplate("busyhour", busyhour);

		CreateTableTemplate map = new CreateTableTemplate(
		    "create table {0}\n" +
		    "(\n{1}\n)\n" +
		    "ORGANIZATION INDEX \n" +
		    "{3}" +
		    "tablespace {2}\n" +
		    "pctfree 5 \n");
		addTemplate("map", map);

		// Uses only {0} and {1}, so the tablespace and partitioning values never reach the output.
		CreateTableTemplate tt = new CreateTableTemplate(
		    "create global temporary table {0}\n" +
		    "(\n{1}\n)\n" +
		    "on commit preserve rows");
		addTemplate("temp", tt);

		CreateTableTemplate et = new CreateTableTemplate(
		    "create table {0}\n" +
		    "(\n{1}\n)\n" +
		    "tablespace {2}\n");
		addTemplate("entity", et);

		// Built with a null pattern, so "nc" uses the default create table pattern.
		CreateTableTemplate nt = new CreateTableTemplate();
		addTemplate("nc", nt);

		CreateTableTemplate rgrt = new CreateTableTemplate(
			    "create table {0}\n" +
			    "(\n{1}\n)\n" +
			    "ORGANIZATION INDEX \n" +
			    "{3}" +
			    "pctfree 1\n" +
			    "tablespace {2}\n");
		addTemplate("rgr", rgrt);
		
		PLSQLTriggerTemplate plt = new PLSQLTriggerTemplate();
		addTemplate("plsqltrigger", plt);
	}

	/**
	 * HashMap.put replaces any template already registered under the same type.
	 */
	public void addTemplate(String type, Template t)
	{
		templates.put(type, t);
	}

	/**
	 * An unregistered type returns null; a type bound to a different Template kind fails the cast
	 * with ClassCastException.
	 */
	public CreateTableTemplate getCreateTableTemplate(String type)
	{
		return (CreateTableTemplate) templates.get(type);
	}

	public Template getTemplate(String type)
	{
		return templates.get(type);
	}

	/**
	 * Expands the stored instance with whatever properties it holds now; an unregistered type
	 * throws NullPointerException.
	 */
	public String applyTemplate(String type, Relation r) throws DBServiceException
	{
		return templates.get(type).expand();
	}
}
