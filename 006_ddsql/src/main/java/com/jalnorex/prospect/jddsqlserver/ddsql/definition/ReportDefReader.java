/*
 * Fills a ProspectReportDef from two sources. The first is SchemaDataClient callbacks, in which
 * _target remembers the class of the object being read between startObject and endObject. The
 * second is configure(Document), which splits each OBJECT element's CDATA on '|' and hands the
 * positional tokens to a reader chosen by its Class attribute. Template rows are recorded in
 * _fieldMap by item id, so a Filter row resolves only if its Template came earlier in document
 * order.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.definition;

import com.jalnorex.common.model.WmTokenizer;
import com.jalnorex.common.xml.SchemaDataClient;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportField;

import java.util.HashMap;

import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ReportDefReader implements SchemaDataClient
{
	ProspectReportDef _reportDef;
	String _target = "";
	ReportField _reportField = null;
	HashMap _fieldMap = new HashMap();

	public ReportDefReader(ProspectReportDef rd)
	{
			super();
			_reportDef = rd;
	}

	public void startClass(String className)
	{
	}

	public void endClass(String className)
	{
	}

	/**
	 * A Template object starts a new ReportField; the following setString calls fill it until
	 * endObject hands it over.
	 */
	public void startObject(String className)
	{
			_target = className;
			if (_target.equals("Template"))
				_reportField = new ReportField();
	}

	public void endObject(String className)
	{
		if (_target.equals("Template"))
		{
			_reportDef.addField(_reportField);
			_reportField = null;
		}
		_target = "";
	}

	/**
	 * Only the TaskInfo Id and the four ReportDef do* flags are applied; any nonzero int counts as
	 * true, and other names are ignored.
	 */
	public void setInt(String name, int value)
	{
		if (_target.equals("TaskInfo"))
		{
			if (name.equals("Id"))
				_reportDef.setTaskId(value);
		}
		else if (_target.equals("ReportDef"))
		{
			if (name.equals("doIndividual"))
				_reportDef.setDoIndividual( bool(value) );
			else if (name.equals("doSummary"))
				_reportDef.setDoSummary( bool(value) );
			else if (name.equals("doRaw"))
				_reportDef.setDoRaw( bool(value) );
			else if (name.equals("doMissingData"))
				_reportDef.setDoMissingData( bool(value) );
		}
	}

	public void setString(String name, String value)
	{
		if (_target.equals("ReportDef"))
		{
			if (name.equals("spoolFile"))
				_reportDef.setReportFile(value);
			else if (name.equals("ReportName"))
				_reportDef.setReportName(value);
			else if (name.equals("entityId"))
				_reportDef.setEntityId( Integer.parseInt(value) );
		}
		else if (_target.equals("Template"))
		{
			if (name.equals("fieldName"))
				_reportField.setFieldName(value);
			else if (name.equals("entityId"))
				_reportField.setEntityId( Integer.parseInt(value) );
		}
	}

	public void setDouble(String name, double value)
	{
		if (_target.equals("ReportDef"))
		{
		}
	}

	/**
	 * Matches only the whole strings "Y", "y" or "1", so "Yes" is false here.
	 */
	public boolean bool(String yn)
	{
		return (yn.equals("Y") || yn.equals("y") || yn.equals("1"));
	}

	public boolean bool(int value)
	{
		return (value != 0);
	}

	public void configure(Document d) throws Exception
	{
		Element query = d.getDocumentElement();
		if (query == null)
			throw new Exception("Document contained no QUERY element");
	  
		String className;
		// getElementsByTagName searches all descendants. DATA is only tested for presence, and
		// OBJECT elements are then collected from anywhere under the root, in document order.
		NodeList nodes = query.getElementsByTagName("DATA");
		if (nodes.getLength() > 0)
		{
			nodes = query.getElementsByTagName("OBJECT");			
			for (int i=0; i < nodes.getLength(); i++)
			{
				Element o = (Element)nodes.item(i);
				className = o.getAttribute("Class");
				
				String cd = getCDATA(o);
				// Objects with no CDATA, and Class values not listed below, are skipped.
				if (cd.length() > 0)
				{
					WmTokenizer st = new WmTokenizer(cd, "|");
					if (className.equals("TaskInfo"))
						configureTaskInfo(st);
					else if (className.equals("ReportDef"))
						configureReportDef(st);
					else if (className.equals("ReportOutputOptions"))
						configureOutputOptions(st);
					else if (className.equals("Template"))
						configureTemplate(st);
					else if (className.equals("AttributeData"))
						configureAttributeData(st);
					else if (className.equals("DateTimeScope"))
						configureDTScope(st);
					else if (className.equals("Filter"))
						configureFilter(st);
				}
			}
		}
	}
      
	/**
	 * Reads twelve tokens by position. The discarded reads keep later fields aligned, so dropping
	 * one would shift every setter after it; the tokens at positions one and seven must be
	 * numeric.
	 */
	private void configureTaskInfo(WmTokenizer st)
	{
		// Tokens not used here are read and discarded.
		_reportDef.setTaskId( atoi(st.nextToken()) );
		_reportDef.setLogFile(st.nextToken());
		_reportDef.setSpoolFile(st.nextToken());
		st.nextToken();	
		_reportDef.setScenarioDS(st.nextToken());
		st.nextToken();
		_reportDef.setTimeAlignment( atoi(st.nextToken()) );
		
		st.nextToken();
		st.nextToken();		
		_reportDef.setWMPMService(st.nextToken());
		st.nextToken();
		_reportDef.setEntityNameForDepend(st.nextToken());
	}

	/**
	 * Consumes fourteen tokens. Each OBJECT gets its own tokenizer, so these reads affect no other
	 * object.
	 */
	private void configureDTScope(WmTokenizer st)
	{
		// The date/time scope fields are consumed but not used.
		st.nextToken();
		st.nextToken();

		st.nextToken();
		st.nextToken();
		st.nextToken();

		st.nextToken();
		st.nextToken();

		st.nextToken();
		st.nextToken();

		st.nextToken();
		st.nextToken();

		st.nextToken();
		st.nextToken();
		st.nextToken();
	}

	/**
	 * Expects four tokens. For example, if the item id token is "7", a Template with id "7" must
	 * already have been read, or this throws.
	 */
	private void configureFilter(WmTokenizer st) throws Exception
	{
		// unused leading token
		st.nextToken();
		
		String templateItemId = st.nextToken();
		int ordinal = atoi(st.nextToken());
		String criterion = st.nextToken();
		
		ReportField rf = (ReportField)_fieldMap.get(templateItemId);
		if (rf != null)
			_reportDef.addFilter(rf, ordinal, criterion);
		else
			throw new Exception("_fieldMap: No field defined for templateItemId: " + templateItemId); 				
		
	}

	private void configureReportDef(WmTokenizer st)
	throws Exception
	{
		_reportDef.configure(st);
	}
	
	/**
	 * Reads twelve tokens by position: item id, a skipped number, field name, two skipped, entity
	 * id, sort order, a shown flag (nonzero means shown), two headers and two skipped.
	 */
	private void configureTemplate(WmTokenizer st)
	{
		// Tokens not used here are read and discarded.
		String templateItemId = st.nextToken();
		// This value is discarded, but it is still parsed, so a non-numeric token throws.
		atoi(st.nextToken());		
		String fieldName = st.nextToken();
			st.nextToken();
			st.nextToken();
		int entityId = atoi(st.nextToken());
		String sortOrder = st.nextToken();
		boolean isShown = bool( atoi(st.nextToken()) );
		String header = st.nextToken();
		String header2 = st.nextToken(); 
		st.nextToken();
		st.nextToken();
		
		ReportField rf = new ReportField(fieldName, entityId, sortOrder, isShown, header, header2);
		_reportDef.addField(rf);

		// A repeated item id replaces the map entry, so later Filters bind to the newest field
		// with that id.
		_fieldMap.put(templateItemId, rf);
	}

	private void configureOutputOptions(WmTokenizer st)
	throws Exception
	{
		_reportDef.OutputOptions().fromTokenizer(st);
	}

	private void configureAttributeData(WmTokenizer st)
	{
		String name = st.nextToken();
		String value = st.nextToken();

		// Only the exact lower-case "gos_id" is upper-cased to match ReportDefAttributes.GOS_ID;
		// mixed case such as "Gos_Id" is stored unchanged.
		if (name.equals("gos_id"))
			name = name.toUpperCase();

		_reportDef.Attributes().add(name, value);
	}

	private int atoi(String s)
	{
		return Integer.parseInt(s);
	}

	private double atof(String s)
	{
		return Double.parseDouble(s);
	}

	/**
	 * Recursively concatenates every CDATA section in the subtree in document order, ignoring
	 * plain text nodes. For example, text "a" followed by CDATA "b|c" yields "b|c".
	 */
	private String getCDATA(Node n)
	{
		String result = "";
		if (n.getNodeType() == Node.CDATA_SECTION_NODE)
			result = result + ((CharacterData)n).getData();

		NodeList children = n.getChildNodes();
		for (int i=0 ; i < children.getLength() ; i++)
			result = result + getCDATA(children.item(i));

		return result;
    }

}
