/*
 * Names the strings used when reading the module XML documents, plus the short letter codes and
 * numeric IDs those documents carry. It holds only public static constants and no behaviour.
 * Constants are grouped by the element they go with, and many groups reuse the same text, so a
 * value such as "name" or "vendor" only means something together with the element being read. Each
 * final String or int here is a compile-time constant, which Java copies into every class that
 * uses it, so changing a value needs those classes rebuilt too.
 */
package com.valvalia.pm.vmm.xml;

/*
// defining the XML document elements type        
    			                	
*/
public class XMLElementTypes {
    
    
    // Vendor
     public static final String DOCTYPE_VENDOR = "vendor";
    /**
     * Same text as ROWSET_ROWSET further down; string comparison goes by value, so either constant
     * matches the same element.
     */
    public static final String DOCTYPE_ROWSET = "ROWSET";
    
    /**
     * XML names are case-sensitive, so these lower-case values must match the document text
     * exactly; "Version" would not match "version".
     */
    public static final String VENDOR_VERSION = "version"; 
    public static final String VENDOR_COMPAT = "compat";
    public static final String VENDOR_NAME = "name";
    public static final String VENDOR_SHORT_NAME = "short_name";
    // ModuleInfo Elements
    public static final String MODULE_INFO = "ModuleInfo";
    /**
     * Module texts overlap other groups: MODULE_NAME equals VENDOR_NAME ("name") and MODULE_VENDOR
     * equals DOCTYPE_VENDOR ("vendor").
     */
    public static final String MODULE = "Module";
    public static final String MODULE_NAME = "name";
    public static final String MODULE_VENDOR_VERSION = "vendor_version";
    public static final String MODULE_VENDOR = "vendor";
    public static final String MODULE_TECH = "technology";
    public static final String MODULE_TPM_VERSION = "techpack_version";
    public static final String MODULE_PREREQ = "Prerequisites";
    public static final String MODULE_REQUIRED_TPM = "RequiredModule";
    public static final String MODULE_MIN_REL = "min_release";
    public static final String VALVALIA_RELEASE = "release";
    public static final String MODULE_SUBSYSTEM = "subsystem";
    public static final String MODULE_TECHPACK = "techpack";
    
    /** Field Type values */
    public static final String FIELDTYPE_COLUMN = "C";
    /**
     * The six field type codes are distinct single upper-case letters, but E, S and F come back
     * below as DATATYPE codes, so a letter has to be read against the attribute it came from.
     */
    public static final String FIELDTYPE_EXPR = "E";
    public static final String FIELDTYPE_STOREDPROC = "S";
    public static final String FIELDTYPE_USERDEFCALC = "U";
    public static final String FIELDTYPE_SQLTBLFUNC = "F";
    public static final String FIELDTYPE_EXTERNAL = "X";

    /** SERVICE ID values */
    public static final int DESCRIMINATOR_SERVICE = 100;
    /**
     * Service IDs are ints, not strings, spaced 100 apart from 100 to 600; the six values are
     * distinct compile-time constants, so any of them can be a switch case label.
     */
    public static final int NETWORK_SERVICE = 200;
    public static final int DICTIONARY_SERVICE = 300;
    public static final int SYSTEM_SERVICE = 400;
    public static final int PM_SERVICE = 500;
    public static final int INVENTORY_SERVICE = 600;
    
    /** Datatype values */
    public static final String DATATYPE_INT = "I";
    /**
     * DATATYPE_FLOAT holds "F", the same as FIELDTYPE_SQLTBLFUNC, so testing a datatype against a
     * FIELDTYPE constant would match when it should not.
     */
    public static final String DATATYPE_FLOAT = "F";
    public static final String DATATYPE_STRING = "S";
    public static final String DATATYPE_ENUM = "E";
    public static final String DATATYPE_DATE = "D";
    /** Datasource values */
    public static final String DATASRC_CLIENT ="Client";
    /**
     * Datasource values start with a capital letter, and equals is case-sensitive, so "client"
     * does not match DATASRC_CLIENT.
     */
    public static final String DATASRC_TRAFFIC = "Traffic";
    /** DB data type values */
    public static final String DB_TYPE_VARCHAR = "string";
    /**
     * DB type values are whole lower-case words, unlike the single DATATYPE letters: "S" never
     * equals "string".
     */
    public static final String DB_TYPE_INTEGER = "integer";
    /** Frequency values*/
    public static final String FREQ_DAILY = "daily";
    
    /** Entity Elements values */
    public static final String ENTITY_TYPE = "Entity";
    /**
     * Entity texts mix styles ("name", "Entity_Desc", "EntityOrderExpr", "localkeytype"), and each
     * must be written exactly as given.
     */
    public static final String ENTITY_NAME ="name";
    public static final String ENTITY_DEFNAMEEXPR = "DefaultNameExpr";
    public static final String ENTITY_DESC = "Entity_Desc";
    public static final String ENTITY_TABLE = "Entity_Table";
    public static final String ENTITY_ORDEREXPR = "EntityOrderExpr";
    public static final String ENTITY_ORDERNUM = "EntityOrderNum";
    public static final String ENTITY_GROUP = "Group";
    public static final String ENTITY_IMAGEKEY = "ImageKey";
    public static final String ENTITY_LABELEXPR = "LabelExpr";
    public static final String ENTITY_LOCALKEYTYPE = "localkeytype";
    public static final String ENTITY_REPNAMEEXPR = "ReportNameExpr";
    public static final String ENTITY_REPNAMEHDR = "ReportNameHeader";
    
    /** Entity Context Elements values */
    public static final String ENTITYCONTEXT_TYPE = "EntityContext";
    /**
     * ENTITYCONTEXT_PARENT holds "Parent", the same as LINK_PARENT, and ENTITYCONTEXT_CONTEXT
     * equals DICTIONARY_CONTEXT ("context").
     */
    public static final String ENTITYCONTEXT_CONTEXT = "context";
    public static final String ENTITYCONTEXT_PARENT = "Parent";
    public static final String ENTITYCONTEXT_PARSEKEY = "ParseKey";
    public static final String ENTITYCONTEXT_LABEL = "Label";
    
    /** Entity Dictionary Elements values*/
    public static final String ENTITYDICTIONARY_TYPE = "EntityDictionary";
    public static final String ENTITYDICTIONARY_FILE = "file";
    /** Filetype Elements values */
    public static final String FILETYPE_TYPE = "FileType";
    public static final String FILETYPE_ENTITY_NAME ="Entity_Name";
    public static final String FILETYPE_DESCRIPTION = "File_Description";
    public static final String FILETYPE_EXTENSION = "File_Extension";
    public static final String FILETYPE_FREQUENCY = "frequency";
    public static final String FILETYPE_GENERATE_LOADER = "Generate_Loader";
    public static final String FILETYPE_MODULE_NAME = "Module_Name";
    /**
     * FILETYPE_NAME and FILETYPE_TABLE_NAME are both "name", so which value is read depends only
     * on the element it is looked up on.
     */
    public static final String FILETYPE_NAME = "name";
    public static final String FILETYPE_VENDOR = "vendor";
    public static final String FILETYPE_TABLE_ELEMENT = "Table";
    public static final String FILETYPE_TABLE_NAME = "name";
    
    /** Table Definition Elements values */
    public static final String TABLEDEF_TYPE = "TableDefinition";
    public static final String TABLEDEF_NAME = "name";
    public static final String TABLEDEF_TBLSPACE = "tablespace";
    public static final String TABLEDEF_TBLTYPE = "table_type";
    public static final String TABLEDEF_FILETYPE = "file_type";
    public static final String TABLEDEF_ISTIMESERIES = "is_time_series";
    /**
     * "frequency" is shared by FILETYPE_FREQUENCY, TABLEDEF_FREQ and ROW_SQLFUNCFREQ, and
     * FREQ_DAILY is the only frequency value defined here.
     */
    public static final String TABLEDEF_FREQ = "frequency";
    public static final String TABLEDEF_ENTITYNAME = "entityname";
    public static final String TABLEDEF_MOCLASS = "mo_class";
    public static final String TABLEDEF_ACTSCEN = "activate_scenario";
    
    /**Primary Key Elements values */
    public static final String TABLEDEF_PRIMKEY_TYPE = "primary_key";
    /**
     * Primary and secondary key constants use identical texts for name, datatype and length; only
     * the secondary group adds "entity".
     */
    public static final String TABLEDEF_PRIMKEY_NAME = "name";
    public static final String TABLEDEF_PRIMKEY_DATATYPE = "datatype";
    public static final String TABLEDEF_PRIMKEY_LEN = "length";
   
    /**Secondary Key Elements values */
    public static final String TABLEDEF_SECKEY_TYPE = "secondary_key";
    public static final String TABLEDEF_SECKEY_NAME = "name";
    public static final String TABLEDEF_SECKEY_DATATYPE = "datatype";
    public static final String TABLEDEF_SECKEY_LEN = "length";
    public static final String TABLEDEF_SECKEY_ENTITY_NAME = "entity";
    
    /** CONTEXT Elements values */
    public static final String CONTEXT_TYPE = "Context";
    public static final String CONTEXT_NAME = "name";
    public static final String CONTEXT_USAGE = "usage";
    
    /** LINKS Elements values */
     
    public static final String LINK_CHILD = "Child";
    /**
     * LINK_CHILD_NAME and LINK_PARENT_NAME are both "name", so a lookup is told apart only by the
     * Child or Parent element it is made on.
     */
    public static final String LINK_PARENT = "Parent";
    public static final String LINK_CHILD_NAME = "name";
    public static final String LINK_PARENT_NAME = "name";
    public static final String LINK_VENDOR = "vendor";
    public static final String LINK_TECHNOLOGY = "technology";
    public static final String LINK_SUBSYSTEM = "subsystem";
    public static final String LINK_QUALIFIER = "qualifier";
    
    /** Field Group Elements values */
    public static final String FIELDGROUP_TYPE = "FieldGroup";
    public static final String FIELDGROUP_NAME = "name";
    /**
     * FIELDGROUP_SHORT holds "short", the same text as DESCRIMINATOR_SHORTNAME.
     */
    public static final String FIELDGROUP_SHORT = "short";

    /* Dictionary Elements values */
    public static final String DICTIONARY_TYPE = "Dictionary";
    public static final String DICTIONARY_NAME = "name";
    public static final String DICTIONARY_CONTEXT = "context";
    public static final String DICTIONARY_USEUDC = "useUDC";
    
    /** Extra Field Elements values */
    public static String EXTRAFIELD_TYPE = "ExtraField";
    public static String EXTRAFIELD_NAME = "name";
    public static String EXTRAFIELD_UNIQUE = "unique";
    /**
     * EXTRAFIELD_EDITABLE starts with a capital letter while the name and unique texts are lower
     * case; each must match exactly.
     */
    public static String EXTRAFIELD_EDITABLE = "Editable";
    
    /** Technology Elements values*/
    public static final String TECHNOLOGY_TYPE = "Technology";
    
    /** Vendor Elements values */
    public static final String VENDOR_TYPE = "Vendor";
    
    /** Subsystem Elements values */
    public static final String SUBSYSTEM_TYPE = "Subsystem";
    
    /** Qualifier Elements values */
    public static final String QUALIFIER_TYPE = "Qualifier";
    
    /** DESCRIMINATOR Elements values */
    public static final String DESCRIMINATOR_NAME = "name";
    public static final String DESCRIMINATOR_CHAR = "char";
    public static final String DESCRIMINATOR_SHORTNAME = "short";
    
    /** SystemValues Elements */
    
    public static final String SYSTEMVALUES_TYPE = "SystemValues";
    /**
     * The variable constant names the child text "variable", and SYSTEMVALUES_VARIABLE_NAME reuses
     * the common "name".
     */
    public static final String SYSTEMVALUES_VARIABLE_TYPE = "variable";
    public static final String SYSTEMVALUES_VARIABLE_NAME = "name";
    
    /** ReportTemplate Elements values*/
    public static final String REPORTTEMPLATE_TYPE = "ReportTemplate";
    /**
     * "entityname" equals TABLEDEF_ENTITYNAME but not ROW_ENTITYNAME, which has an underscore
     * ("entity_name").
     */
    public static final String REPORTTEMPLATE_ENTITYNAME = "entityname";
    public static final String REPORTTEMPLATE_NAME = "name";
    public static final String REPORTTEMPLATE_DESC = "description";
    public static final String REPORTTEMPLATE_TYPEATTR = "type";
    public static final String REPORTTEMPLATE_CATEGORY = "category";
    public static final String REPORTTEMPLATE_FOLDER = "folder";
    public static final String REPORTTEMPLATE_FOLDERCAT = "folder_category";
    public static final String REPORTEMPLATE_CRITERIA = "criteria";
    public static final String REPORTEMPLATE_CHANGED = "";
    public static final String REPORTTEMPLATE_RETAIN = "";
    public static final String REPORTEMPLATE_RETAINDAYS = "";
    public static final String REPORTTEMPLATE_INHERITRET = "";
    public static final String REPORTTEMPLATE_USER = "";
    public static final String REPORTTEMPLATE_CRITFIELD = "";
    
    
    
    
    /** ReportTemplateField values */
    public static final String REPTEMPLATEFIELD_TYPE = "ReportTemplateField";
    /**
     * Report template field texts are camelCase ("fieldName", "sortOrder", "isShown"), unlike the
     * underscored ROW texts such as "field_name".
     */
    public static final String REPTEMPLATEFIELD_NAME = "fieldName";
    public static final String REPTEMPLATEFIELD_BRANCH = "fieldBranch";
    public static final String REPTEMPLATEFIELD_ORDINAL = "ordinal";
    /**
     * REPTEMPLATEFIELD_ENTITY holds "entity", the same as TABLEDEF_SECKEY_ENTITY_NAME, and
     * REPTEMPLATEFIELD_VENDOR equals the other "vendor" constants.
     */
    public static final String REPTEMPLATEFIELD_ENTITY = "entity";
    public static final String REPTEMPLATEFIELD_SORT = "sortOrder";
    public static final String REPTEMPLATEFIELD_SHOWN = "isShown";
    public static final String REPTEMPLATEFIELD_COMMENTATTR = "";
    public static final String REPTEMPLATEFIELD_VENDOR = "vendor";
    
    
    
    /** Field named constants */
    public static final String ROWSET_ROWSET = "ROWSET";
    /**
     * "ROW" is upper case like "ROWSET", and a lookup for "row" would not find it.
     */
    public static final String ROWSET_ROW = "ROW";
   
    
    /** Field Named constants in ROW element */
    
    
    
    public static final String ROW_ENTITYNAME = "entity_name";						
    /**
     * ROW texts are lower-case snake_case; the spaces and tabs after the semicolons sit outside
     * the literals and are not part of any value.
     */
    public static final String ROW_FIELDNAME = "field_name";		          					
    /**
     * Constant name and value differ here: the text matched is "field_branch".
     */
    public static final String ROW_CLASSIFIER =  "field_branch";			      	    
    public static final String ROW_FIELDLABEL =  "field_label";				        
    public static final String ROW_FIELDHDR =  "field_header";				        
    public static final String ROW_FIELDHDR2 = "field_header2";			            
    public static final String ROW_FIELDTYPE = "field_type";	        			 				 		   
    public static final String ROW_FIELDDESC = "field_desc";				         	   
    public static final String ROW_FIELDAGG = "field_aggregator";                           
    public static final String ROW_FIELDEMITSAGG = "field_emits_aggregator";        	      
    public static final String ROW_DATASOURCE =  "datasource";			        	        
    public static final String ROW_FIELDGRP = "field_group";             
    public static final String ROW_TABLENAME= "table_name";						   
    public static final String ROW_REFENTITY= "reference_entity";				   
    public static final String ROW_COLNAME = "col_name";              
    public static final String ROW_TP_FIELD_ID = "tp_field_id";        
    /**
     * ROW_DATATYPE and ROW_LENGTH share their texts ("datatype", "length") with the key constants
     * above.
     */
    public static final String ROW_DATATYPE = "datatype";         
    public static final String ROW_ENUMDATATYPE = "enum_datatype";  
    public static final String ROW_PRECISION = "precision";	     
    public static final String ROW_SCALE = "scale"; 					 	             
    public static final String ROW_LENGTH  = "length"; 					                  
    /**
     * The three flag texts all start with "is_" (is_read_only, is_null_ok, is_frozen), so a search
     * on the bare word misses them.
     */
    public static final String ROW_READONLY  = "is_read_only"; 					  	  
    public static final String ROW_NULLOK = "is_null_ok";                   
    public static final String ROW_FROZEN  = "is_frozen";  	       	        
    public static final String ROW_FIELDORDER  = "field_order";               
    public static final String ROW_DEFVAL = "default_value";                     
    public static final String ROW_MINVAL = "min_value";    		          
    public static final String ROW_MAXVAL = "max_value"; 						          
    public static final String ROW_UNITS = "units";         
    public static final String ROW_CALCSRC = "calc_source";                        
    public static final String ROW_WEIGHTFIELD = "weight_field";          
    public static final String ROW_FUNCSTR = "func_string";            
    public static final String ROW_MEASTYPE = "measurement_type"; 	        
    public static final String ROW_TECH = "tech";                         
    public static final String ROW_SQLFUNCTION =  "sql_function"; 
    /**
     * Both sql function texts reuse common values, "frequency" and "name".
     */
    public static final String ROW_SQLFUNCFREQ = "frequency";
    public static final String ROW_SQLFUNCFREQ_NAME = "name";
    public static final String ROW_ALIAS = "alias";
    /**
     * "extra_field" differs from EXTRAFIELD_TYPE ("ExtraField") in case and underscore, so the two
     * never match each other.
     */
    public static final String ROW_ALIAS_EXTRAFIELD = "extra_field";
    
    /**
     * The four rollup texts share the "rollup" prefix, and three of them append an underscored
     * suffix.
     */
    public static final String ROW_ROLLUP = "rollup";
    public static final String ROW_ROLLUPENTITY = "rollup_entity";
    public static final String ROW_ROLLUPFIELDNAME = "rollup_fieldname";
    public static final String ROW_ROLLUPTBLNAME = "rollup_tablename";
    
    
    // For Comment Elements
    public static final String ROW_COLOUR = "color";
    public static final String ROW_BOLD = "bold";
    /**
     * The text is the short form "strike_thro" and has to be written exactly so.
     */
    public static final String ROW_STRIKETHRO = "strike_thro";
    public static final String ROW_UNDERLINE = "underline";
    
}
