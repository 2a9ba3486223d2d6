/*
 * Installs the SYSTEM module in two phases that the caller drives. applyModule feeds two XML
 * constants to the given parsers and then calls conclude(): MAIN_XML holds the vendor, technology,
 * Root and System entities and the NC_SYSTEM table, and NE_XML holds the System field rows.
 * updateInstanceTables then works only through the JDBC connection. It looks up the System entity
 * id by name, requests instance ids for three contexts, and inserts one row into nc_system and one
 * into ei_system. Both database steps share the connection given to the constructor and the
 * instance name read from VMMConfig at that time, and isSystemInstalled reuses the same entity
 * lookup.
 */
package com.valvalia.pm.vmm.xml;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.ui.VMMConfig;
import com.valvalia.pm.vmm.xml.parser.MainDocumentParser;
import com.valvalia.pm.vmm.xml.parser.NEDocumentParser;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;

import java.io.IOException;
import java.io.StringReader;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.apache.tools.ant.BuildException;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Installs the SYSTEM module: parses the built-in vendor, technology, entity and
 * field definitions, and adds the SYSTEM instance rows to the database.
 * 
 * The Root entity and the Generic technology are defined along with the SYSTEM entity.
 * 
 * The instance written to the data tables is taken from VMMConfig.getSystemInstance().
 */
public class SystemModule {
	
	/**
	 * Used as the entity name, vendor, technology and techpack in MAIN_XML; its upper-case form
	 * gives the table name NC_SYSTEM and the key column SYSTEM_ID.
	 */
	public static final String SYSTEM = "System";
	/**
	 * Serves as both the vendor version and the module release in MAIN_XML.
	 */
	public static final String NVENDOR_VERSION = "1.0";
	/**
	 * Serves as both the vendor compat value and the techpack_version of the module.
	 */
	public static final String NVENDOR_COMPAT = "2.2.7.0";
	public static final String NVENDOR_SHORT = "VNL";
	public static final String NVENDOR_NAME = "Neutral";
	public static final String GENTECH_NAME = "Generic";
	public static final String GENTECH_CHAR = "R";
	public static final String GENTECH_DESCR = "Generic Technology";
	
	/**
	 * Built once at class load. Attribute values use &quot;, so after parsing DefaultNameExpr and
	 * LabelExpr read EntityType.Name + ":" + LocalId. Root declares only the Generic context.
	 * System declares four contexts, with Root as its Generic parent, and Generic and Scenario
	 * each translate to the other.
	 */
	private static final String MAIN_XML = new StringBuffer()
		.append("<vendor version=\"" + NVENDOR_VERSION + "\" compat=\"" + NVENDOR_COMPAT + "\" short_name=\"" + NVENDOR_SHORT + "\" name=\"Neutral\">")
		// define our module
		.append(" <ModuleInfo>")
		.append("<Module name=\"" + SYSTEM + "\" release=\"" + NVENDOR_VERSION + "\" vendor=\"" + SYSTEM + "\" technology=\"" + SYSTEM + "\" techpack=\"" + SYSTEM + "\" techpack_version=\"" + NVENDOR_COMPAT + "\" />")
		.append("</ModuleInfo>")
		// define our technology
		.append("<Technology name=\"" + GENTECH_NAME + "\" char=\"" + GENTECH_CHAR + "\">" + GENTECH_DESCR + "</Technology>")
		// Now we define our entity (Root) and our SYSTEM entity
		.append("<Entity name=\"Root\" DefaultNameExpr=\"\" "+
			"Entity_Desc=\"Root\" " +
			"EntityOrderExpr=\"\" " +
			"EntityOrderNum=\"\" " +
			"Group=\"N\" " +
			"LabelExpr=\"\" " +
			"localkeytype=\"I\" " +
			"ReportNameExpr=\"\" " +
			"ReportNameHeader=\"\"" +
			">" +
			"   <EntityContext context=\"Generic\" ParseKey=\"y\"/>" +
			"   <EntityDictionary file=\"Root.xml\"/>" +
			"</Entity>")
		.append("<Entity name=\"" + SYSTEM + "\" DefaultNameExpr=\"EntityType.Name + &quot;:&quot; + LocalId\" " +
			"Entity_Desc=\"" + SYSTEM + "\" " +
			"Entity_Table=\"NC_" + SYSTEM.toUpperCase() + "\" " + 
			"EntityOrderExpr=\"stringToInt(LocalId)\" " +
			"EntityOrderNum=\"1\" " +
			"Group=\"N\" " +
			"ImageKey=\"Entity17\" " +
			"LabelExpr=\"EntityType.Name + &quot;:&quot; + LocalId\" " +
			"localkeytype=\"I\" " +
			"ReportNameExpr=\"chain(&quot; &quot;, lpad(LocalId,5))\" " +
			"ReportNameHeader=\"" + SYSTEM + "\"" +
			">" +
			"   <EntityContext context=\"Data Availability\" Parent=\"\" ParseKey=\"y\"/>" +
			"   <EntityContext context=\"Generic\" Parent=\"Root\" ParseKey=\"y\">" +
				"       <Translation ToContext=\"Scenario\" Always=\"Y\"/>" +
			"   </EntityContext>" +
			"   <EntityContext context=\"Scenario\" Parent=\"\" ParseKey=\"y\">" +
				"       <Translation ToContext=\"Generic\" Always=\"Y\"/>" +
			"   </EntityContext>" +
			"   <EntityContext context=\"Traffic Cat.\" Parent=\"\" ParseKey=\"y\"/>" +
			"</Entity>")
		// define the SYSTEM entity table
		.append("<TableDefinition mo_class=\"\" name=\"NC_" + SYSTEM.toUpperCase() + "\" table_type=\"Entity\"" +
			"   entityname=\"" + SYSTEM + "\" is_time_series=\"N\" activate_scenario=\"N\" tablespace=\"WM_FLEXPM\">" +
				"   <primary_key name=\"SYSTEM_ID\" datatype=\"number\" length=\"38\"/>" +
			"</TableDefinition>")
		// close up
		.append("</vendor>")
		.toString();
	
	/**
	 * Holds five ROW elements with tp_field_id System1 to System5 in order. Custom1 to Custom3 are
	 * editable, nullable strings of length 128 in columns CUSTOM1 to CUSTOM3 of NC_SYSTEM.
	 * GRAPHmultiLineSeparator has field type E and a calc_source, with no table or column. Sys_Id
	 * maps to SYSTEM_ID with length 50 and is read-only, frozen and not nullable.
	 */
	private static final String NE_XML = new StringBuffer()

		// first, create simple fields
		//ROW - Custom 1
		.append("<ROWSET>")
		.append("<ROW>")			
				.append(" <entity_name>").append(SYSTEM).append("</entity_name>")
				.append(" <field_name>Custom1</field_name>")			
				.append(" <tp_field_id>System1</tp_field_id>")			
				.append(" <field_label>Custom Field 1</field_label>")			
				.append(" <field_header>Custom</field_header>")			
				.append(" <field_header2>Field 1</field_header2>")			
				.append(" <field_type>C</field_type>")			
				.append(" <field_desc>Custom Field 1</field_desc>")			
				.append(" <field_aggregator>L</field_aggregator>")			
				.append(" <field_emits_aggregator>U</field_emits_aggregator>")			
				.append(" <datasource>Client</datasource>")			
				.append(" <field_group>EXT</field_group>")			
				.append(" <table_name>NC_" + SYSTEM.toUpperCase() + "</table_name>")
				.append(" <col_name>CUSTOM1</col_name>")							
				.append(" <datatype>S</datatype>")							
				.append(" <length>128</length>")							
				.append(" <is_read_only>N</is_read_only>")							
				.append(" <is_null_ok>Y</is_null_ok>")							
				.append(" <is_frozen>N</is_frozen>")
		.append("</ROW>")
		
		//ROW - Custom 2
		.append("<ROW>")
				.append(" <entity_name>").append(SYSTEM).append("</entity_name>")
				.append(" <field_name>Custom2</field_name>")
				.append(" <tp_field_id>System2</tp_field_id>")
				.append(" <field_label>Custom Field 2</field_label>")
				.append(" <field_header>Custom</field_header>")
				.append(" <field_header2>Field 2</field_header2>")
				.append(" <field_type>C</field_type>")
				.append(" <field_desc>Custom Field 2</field_desc>")
				.append(" <field_aggregator>L</field_aggregator>")
				.append(" <field_emits_aggregator>U</field_emits_aggregator>")
				.append(" <datasource>Client</datasource>")
				.append(" <field_group>EXT</field_group>")
				.append(" <table_name>NC_" + SYSTEM.toUpperCase() + "</table_name>") 
				.append(" <col_name>CUSTOM2</col_name>")							
				.append(" <datatype>S</datatype>")							
				.append(" <length>128</length>")							
				.append(" <is_read_only>N</is_read_only>")							
				.append(" <is_null_ok>Y</is_null_ok>")							
				.append(" <is_frozen>N</is_frozen>")
		.append("</ROW>")
		
		//ROW - Custom 3
		.append("<ROW>")
				.append(" <entity_name>").append(SYSTEM).append("</entity_name>")
				.append(" <field_name>Custom3</field_name>")
				.append(" <tp_field_id>System3</tp_field_id>")
				.append(" <field_label>Custom Field 3</field_label>")
				.append(" <field_header>Custom</field_header>")
				.append(" <field_header2>Field 3</field_header2>")
				.append(" <field_type>C</field_type>")
				.append(" <field_desc>Custom Field 3</field_desc>")
				.append(" <field_aggregator>L</field_aggregator>")
				.append(" <field_emits_aggregator>U</field_emits_aggregator>")
				.append(" <datasource>Client</datasource>")
				.append(" <field_group>EXT</field_group>")
				.append(" <table_name>NC_" + SYSTEM.toUpperCase() + "</table_name>") 
				.append(" <col_name>CUSTOM3</col_name>")							
				.append(" <datatype>S</datatype>")							
				.append(" <length>128</length>")							
				.append(" <is_read_only>N</is_read_only>")							
				.append(" <is_null_ok>Y</is_null_ok>")							
				.append(" <is_frozen>N</is_frozen>")
		.append("</ROW>")
		
		//ROW - GRAPHmultiLineSeparator
		.append("<ROW>")
				.append(" <entity_name>").append(SYSTEM).append("</entity_name>")
				.append(" <field_name>GRAPHmultiLineSeparator</field_name>")
				.append(" <tp_field_id>System4</tp_field_id>")
				.append(" <field_header>GRAPHmultiLineSeparator</field_header>")
				.append(" <field_header2>GRAPHmultiLineSeparator</field_header2>")
				.append(" <field_type>E</field_type>")
				.append(" <field_desc>Special Control Field for Multi-Line Graphs</field_desc>")
				.append(" <field_aggregator>N</field_aggregator>")
				.append(" <field_emits_aggregator>U</field_emits_aggregator>")
				.append(" <datasource>Traffic</datasource>")
				.append(" <field_group>PCALC</field_group>")				
				.append(" <datatype>S</datatype>")				
				.append(" <calc_source>1</calc_source>")				
				.append(" <tech>Generic</tech>")				
				.append(" <alias extra_field=\"PCalcSource\">\"\"</alias>\"")
		.append("</ROW>")
				
		//ROW - System 5
		.append("<ROW>")
				.append(" <entity_name>").append(SYSTEM).append("</entity_name>")
				.append(" <field_name>Sys_Id</field_name>")
				.append(" <tp_field_id>System5</tp_field_id>")
				.append(" <field_label>System ID</field_label>")
				.append(" <field_header>system</field_header>")
				.append(" <field_header2>Id</field_header2>")
				.append(" <field_type>C</field_type>")
				.append(" <field_desc>System ID</field_desc>")
				.append(" <field_aggregator>L</field_aggregator>")
				.append(" <field_emits_aggregator>U</field_emits_aggregator>")
				.append(" <datasource>Client</datasource>")
				.append(" <field_group>EXT</field_group>")
				.append(" <table_name>NC_" + SYSTEM.toUpperCase() + "</table_name>")
				.append(" <col_name>" + SYSTEM.toUpperCase() + "_ID</col_name>")							
				.append(" <datatype>S</datatype>")							
				.append(" <length>50</length>")							
				.append(" <is_read_only>Y</is_read_only>")							
				.append(" <is_null_ok>N</is_null_ok>")							
				.append(" <is_frozen>Y</is_frozen>")
		.append("</ROW>")
		.append("</ROWSET>")
		.toString();

	/**
	 * JDBC escape call: parameter 1 is the integer result and parameter 2 the entity name; callers
	 * treat a result of 0 as no entity.
	 */
	private static final String FIND_ENTITY = "{? = call vmm_tp_common_pkg.find_entity(?)}";
	/**
	 * After the result, the parameters are the context name, the entity id and the instance name,
	 * in that order.
	 */
	private static final String FIND_INSTANCE = "{? = call WM_Network.find_instance(?, ?, ?)}";
	/**
	 * Has seven placeholders; insertSystemDefaultEntries fills instance_id and nc_id with the same
	 * id and sets update_count to 0.
	 */
	private static final String INSERT_EI_SYSTEM = "INSERT INTO ei_system (instance_id, nc_id, system_id, custom1, custom2, custom3, update_count) values (?, ?, ?, ?, ?, ?, ?)";
	private static final String INSERT_NC_SYSTEM = "INSERT INTO nc_system (nc_id, system_id, timestamp, custom1, custom2, custom3, endstamp) values (?, ?, ?, ?, ?, ?, ?)";
	
	/**
	 * Read once in the constructor. The instance lookups and both inserts use it as the instance
	 * name, so a later change to VMMConfig does not reach an existing object.
	 */
	private final String systemInstance;
	/**
	 * Statements are closed here but the connection never is, and no commit or rollback is issued,
	 * so what persists follows the connection's own commit mode.
	 */
	private final Connection conn;
	CTLogger logger = LoggingManager.getLogger(SystemModule.class);
	
	/**
	 * Reads the instance name from the VMMConfig singleton; no query runs until a method is
	 * called.
	 */
	public SystemModule(Connection conn) {
		this.conn = conn;
		this.systemInstance = VMMConfig.getInstance().getSystemInstance();
	}
	/**
	 * Check to see if the system module is currently installed, i.e. whether the
	 * SYSTEM entity has been defined.
	 * @return true if the SYSTEM entity exists
	 */
	public boolean isSystemInstalled() throws SystemModuleException {
		// A 0 covers both a missing entity and a SQL NULL result, since CallableStatement.getInt
		// returns 0 for NULL.
		int sysEntityId = findSystemEntityID();
		if (sysEntityId != 0) {
			if (logger.isDebug4On())
				logger.debug4("SYSTEM module currently installed");
			return true;
		}
		if (logger.isDebug4On())
			logger.debug4("SYSTEM module not installed");
		return false;
	}	
	
	/**
	 * Parse the built-in SYSTEM module definitions with the given parsers and
	 * conclude the main parser.
	 */
	public void applyModule (MainDocumentParser mainParser, NEDocumentParser neParser) {
		// One SAXBuilder builds both documents. MAIN_XML declares the System entity and the
		// NC_SYSTEM table that the NE rows name, and it reaches mainParser first. conclude() runs
		// only if both builds and parses succeed, because any exception leaves the try block
		// first.
		try {
			StringReader mReader = new StringReader(MAIN_XML);
			SAXBuilder builder = new SAXBuilder();
			Document main = builder.build(mReader);
			mainParser.parse(main);
			
			StringReader nReader = new StringReader(NE_XML);
			Document ne = builder.build(nReader);
			neParser.parse(ne);
			
			mainParser.conclude();
		}
		/*
		 * We catch exceptions and rethrow them as BuildExceptions. These exceptions
		 * ensure that the build shuts down (unlike logged ones).
		 */
		catch (LocalizedException ex) { throw new BuildException(ex); }
		catch (IOException ioe) { throw new BuildException (ioe); }
		catch (JDOMException je) { throw new BuildException (je); }
		catch (VMMException ce) { throw new BuildException(ce); }
		catch (ModuleInstallException me) { throw new BuildException (me); }
	}
	
	/**
	 * Order matters: the instance lookups need the entity id, and both inserts need the Generic
	 * instance id. If the entity is not yet defined, the first check throws before any instance is
	 * requested or row written.
	 */
	public void updateInstanceTables() throws SystemModuleException {
		int sysEntityId = findSystemEntityID();
		if (sysEntityId == 0)
			throw new SystemModuleException("Failed to find SYSTEM entity id");
		
		// A 0 here means the Generic lookup returned 0 or NULL; the calls for the other two
		// contexts have already run by then.
		int systemInstId = addInstance(sysEntityId);
		if (systemInstId == 0)
			throw new SystemModuleException("Failed to find SYSTEM Instance ID");
		
		insertSystemDefaultEntries(systemInstId);
	}
	
	private int findSystemEntityID () throws SystemModuleException {
		CallableStatement stmt = null;
		try {
			// A fresh call per lookup. The finally block closes it whether execute succeeds or
			// throws, and any SQLException is rewrapped so callers see only SystemModuleException.
			stmt = this.conn.prepareCall(FIND_ENTITY);
			stmt.registerOutParameter(1, Types.INTEGER);
			stmt.setString(2, SYSTEM);
			stmt.execute();

			return stmt.getInt(1);
		}
		catch (SQLException e) {
			throw new SystemModuleException(e);
		} finally { WmSqlUtil.closeStatement(stmt); }
	}
	
	private int addInstance(int entityId) throws SystemModuleException {
		CallableStatement stmt = null;
		// Three of the four contexts that MAIN_XML declares for System; Scenario is not requested.
		// Generic must stay at index 0, because only that iteration's result is kept.
		String[] contexts = {"Generic", "Data Availability", "Traffic Cat."};
		int instanceId = 0;
		try {
			// make an instance in each context; the Generic one's id is returned
			for (int i = 0; i < contexts.length; i++) {
				// Closes the previous iteration's statement before preparing the next, so only one
				// is open at a time; on the first pass stmt is still null. The finally block
				// closes the last one.
				WmSqlUtil.closeStatement(stmt);
				stmt = this.conn.prepareCall(FIND_INSTANCE);
				stmt.registerOutParameter(1, Types.INTEGER);
				stmt.setString(2, contexts[i]);
				stmt.setInt(3, entityId);
				stmt.setString(4, systemInstance);
				stmt.execute();
				if (i == 0)
					instanceId = stmt.getInt(1);
			}
		}
		catch (SQLException e) {
			throw new SystemModuleException(e);
		} finally { WmSqlUtil.closeStatement(stmt); }
		return instanceId;
	}
	
	/**
	 * Insert the SYSTEM instance rows into NC_SYSTEM and EI_SYSTEM, with all
	 * custom values set to ''
	 */
	private void insertSystemDefaultEntries(int instanceId) throws SystemModuleException {
		CallableStatement stmt = null;
		PreparedStatement stmt1 = null;
		// One value is used for both the timestamp and the endstamp columns of the nc_system row.
		Date now = new Date(System.currentTimeMillis());
		try {
			// The nc_system row is inserted first; if the ei_system insert then throws, nothing in
			// this method removes the first row.
			stmt = this.conn.prepareCall(INSERT_NC_SYSTEM);
			stmt.setInt(1, instanceId);
			stmt.setString(2, systemInstance);
			stmt.setDate(3, now);
			stmt.setString(4, "");
			stmt.setString(5, "");			
			stmt.setString(6, "");
			stmt.setDate(7, now);
			stmt.execute();
				
			// prepareCall returns a CallableStatement, which is also a PreparedStatement, so the
			// plain INSERT runs through it. instance_id and nc_id both get the Generic instance
			// id.
			stmt1 = this.conn.prepareCall(INSERT_EI_SYSTEM);
			stmt1.setInt(1, instanceId);
			stmt1.setInt(2, instanceId);
			stmt1.setString(3, systemInstance);
			stmt1.setString(4, "");
			stmt1.setString(5, "");			
			stmt1.setString(6, "");
			stmt1.setInt(7, 0);
			stmt1.execute();
		}
		catch (SQLException e) {
			throw new SystemModuleException(e);
		} finally { 
			// Both are closed in finally; stmt1 is still null if the nc_system insert threw.
			WmSqlUtil.closeStatement(stmt);
			WmSqlUtil.closeStatement(stmt1);
		}
	}

	/** A wrapper for SQL Exceptions that have occurred during the install process
	 */
	public class SystemModuleException extends ProcessingException {
		/**
		 * An inner, non-static class, so each instance needs an enclosing SystemModule; the
		 * private methods above create it on this.
		 */
		private static final long serialVersionUID = 0L;
		/**
		 * Set only by the String constructor; the SQLException constructor leaves it null.
		 */
		private String error = null;
		
		/**
		 * ProcessingException takes the SQLException's message as this exception's message and
		 * keeps it as the cause for chaining.
		 */
		public SystemModuleException(SQLException cause) {
	        super(cause);
        }
		
		/**
		 * Uses the no-argument superclass constructor, so super.getMessage() has no text of its
		 * own for this form.
		 */
		public SystemModuleException(String msg) {
			this.error = msg;
		}
        
        /**
         * The text puts error on the first line and the superclass message on the next. Each
         * constructor fills only one of the two, and String.format renders the other as null.
         */
        @Override
        public String getMessage() {
        	StringBuffer msg = new StringBuffer();
            msg.append(new StringBuffer().append(String.format("Error installing SYSTEM module. Root cause:%s\n%s",
            		error, super.getMessage())).toString());
            return msg.toString();
        }

	}
}
