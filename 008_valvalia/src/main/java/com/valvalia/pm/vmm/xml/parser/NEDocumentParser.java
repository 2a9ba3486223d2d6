/*
 * Turns the ROW elements of a techpack document into dictionary field objects and passes them to
 * the dictionary service. parse reads field_type on each row: column rows go to processColumn,
 * which puts the object in either the peg list or the attribute list, and expression rows go to
 * getExpressionData; rows of any other type are skipped. Both paths use getFieldData for the
 * fields that every kind shares, and they read the vendor name and module info from the
 * MainDocumentParser given to the constructor. Only the peg list goes through validateFields
 * before pegs, attributes and expression fields are added, in that order.
 */
package com.valvalia.pm.vmm.xml.parser;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.DictionaryServiceImpl;
import com.valvalia.pm.vmm.service.ServiceManager;
import com.valvalia.pm.vmm.service.spi.CommandException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.AttributeData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ColumnData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.ExpressionData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.FieldData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.PegData;
import com.valvalia.pm.vmm.ui.ApplyTechpacksTask;
import com.valvalia.vmm.dbservice.object.DataType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Parses the field rows of a techpack document. Each <ROW> element is read by
 * its field_type: column rows ("C") become pegs (Traffic data source) or
 * attributes, expression rows ("E") become expression fields. The results are
 * added to the dictionary service.
 */
public class NEDocumentParser extends DocumentParser {

   private DictionaryServiceImpl dictionaryService = null;
   private final MainDocumentParser mainParser;

   /**
    * This instance field hides the static logger in DocumentParser, so this class logs under
    * ApplyTechpacksTask's logger.
    */
   CTLogger logger = LoggingManager.getLogger(ApplyTechpacksTask.class);

   /**
    * constructor
    */
   public NEDocumentParser(ServiceManager serviceMgr, MainDocumentParser parser)
   {
	   super(serviceMgr);
	    // The service found under id 300 is cast to DictionaryServiceImpl; if another type is
	    // registered there, the constructor throws ClassCastException.
	    dictionaryService = (DictionaryServiceImpl)serviceMgr.getService(300);
        mainParser = parser;
   }
   
   public void parse(Document document)
           throws CommandException, VMMException{


           logger.debug1("NEDocumentParser.parse() for tech pack " + mainParser.getTPModuleInfo() );
           Element root = document.getRootElement();

           // The module info is set on the dictionary service before any add call, so it is
           // already in place when the fields from this document arrive.
           dictionaryService.setTPModuleInfo( mainParser.getTPModuleInfo() );

           List pegData = new ArrayList();
           List attributeData = new ArrayList();
           List exprData = new ArrayList();

           List rows = root.getChildren("ROW");
           for (int i = 0; i < rows.size(); i++) {

              Element row = (Element) rows.get(i);

               // Each ROW needs a field_type child; a row without one makes getChild return null
               // and stops the parse. The check ignores case, so "c" and "C" both count as a
               // column row.
               String fieldType = row.getChild("field_type").getText();
               if ( fieldType.equalsIgnoreCase("C") )
               {
                   processColumn(row, pegData, attributeData);
               } else if ( fieldType.equalsIgnoreCase("E") ) {
                   exprData.add( getExpressionData(row) );
               }
           }

           // before persisting we need to check for any dupes
           logger.debug1("NEDocumentParser.parse() - validating fields()" );
           // Duplicates are removed from pegData in place, so the array built next holds only the
           // fields that passed. Attributes and expressions are not checked.
           validateFields( pegData );

           // The typed zero-length array makes toArray return a PegData[] of the right size, which
           // the cast needs.
           PegData[] pegs = (PegData[])pegData.toArray(new PegData[]{});
           logger.debug1("NEDocumentParser.parse() - adding pegs size: " + pegs.length );
           dictionaryService.addPegs( pegs );

           AttributeData[] attributes = (AttributeData[])attributeData.toArray(new AttributeData[]{});
           logger.debug1("NEDocumentParser.parse() - adding attributes size: " + attributes.length );
           dictionaryService.addAttributes( attributes );

           logger.debug1("NEDocumentParser.parse() - adding expression fields: " + exprData.size() );
           dictionaryService.addExpressionFields( (ExpressionData[])exprData.toArray( new ExpressionData[]{} ) );
   }
   
     
   /**
    * Parse a column row into a peg (Traffic data source) or an attribute and
    * add it to the matching list.
    *
    * @param row Element which represents a <ROW> element in XML
    */
   private void processColumn(Element row, List pegs, List attributes )
   {
      

      ColumnData data = null;
      AttributeData attribute = null;

      // A row that reaches this method needs a datasource child; the check ignores case, so
      // "traffic" also gives a peg.
      String dataSource = row.getChildText("datasource");
      if ( dataSource.equalsIgnoreCase("Traffic") ) {
          PegData peg = new PegData();
          // The object goes into the list before it is filled in; data refers to the same object,
          // so every later setter changes the listed entry.
          pegs.add( peg );
          data = peg;
      } else {
          attribute = new AttributeData();
          attributes.add( attribute );
          data = attribute;
      }
           
      getFieldData(row, data);

      // ColumnData specific fields
      Element element = null;
      
      // get the table name
      element=row.getChild("table_name");
      if ( element != null ) {
          String tableName = element.getText();
          data.setTable(tableName);
      }

      // Get reference entity (applicable to Attributes only) if it exists
      if ( attribute != null ) {
	      element = row.getChild("reference_entity");
	      if ( element != null ) {
	          attribute.setRefEntity( element.getText() );
	      }
      }      

	  // - UUID
	  element = row.getChild("tp_field_id");
	  if ( element != null ) {
	      data.setUUID( element.getText() );
	  }

	  // - COLUMN
	  element=row.getChild("col_name");
      if ( element != null ) {
          data.setColumn(element.getText());
      }

      // - IS READONLY
      element = row.getChild("is_read_only");
      if ( element != null ) {
          String isReadyOnly = element.getText();
          // Only "Y", in either case, sets true; any other text, including empty text, sets false.
          // If the element is absent, the setter is not called at all.
          if (isReadyOnly != null && isReadyOnly.equalsIgnoreCase("Y")) {
        	  data.setReadonly(true);
          } else {
        	  data.setReadonly(false);
          }
      }
      
      // - IS NULL OK
      element = row.getChild("is_null_ok");
      if ( element != null ) {
          String isNullOk = element.getText();
          if (isNullOk != null && isNullOk.equalsIgnoreCase("Y")) {
        	  data.setNullOk(true);
          } else {
        	  data.setNullOk(false);
          }
      }

      // - IS FROZEN
      element=row.getChild("is_frozen");
      if ( element != null ) {
          String isFrozen = element.getText();
          if (isFrozen != null && isFrozen.equalsIgnoreCase("Y")) {
              data.setFrozen(true);
          } else {
              data.setFrozen(false);
          }
       }
      
      // - PRECISION
      element=row.getChild("precision");
      if ( element != null ) {
          String precision = element.getText();
          if ( precision != null && !precision.equals("") ) {
              // Empty text is skipped, but text that is not an integer, such as "10.5", makes
              // Integer.valueOf throw NumberFormatException.
              data.setPrecision(Integer.valueOf(precision));
          }
      }            
      
      // - LENGTH
      element = row.getChild("length");
      if (element != null) {
          String length = element.getText();
          if (length != null && length.length() > 0) {
              data.setLength(Integer.valueOf(length));
          }
      }

      // - FIELD_ORDER
      element = row.getChild("field_order");
      if (element != null) {
          String fieldOrder = element.getText();
          if (fieldOrder != null && fieldOrder.length() > 0) {
        	  data.setFieldOrder(Integer.valueOf(fieldOrder));
          }
      }
   
      // - DEFAULT_VALUE
      element = row.getChild("default_value");
      if ( element != null ) {
          data.setDefaultValue( element.getText() );
      }

      // - MIN
      element = row.getChild("min_value");
      if ( element != null ) {
          data.setMinValue( element.getText() );
      }
      
      // - MAX
      element = row.getChild("max_value");
      if ( element != null ) {
          data.setMaxValue( element.getText() );
      }
      
      // - UNITS
      element = row.getChild("units");
      if ( element != null ) {
          data.setUnits( element.getText() );
      }
      
      // - SCALE
      element = row.getChild("scale");
      // An empty scale element is skipped; this is the only check here that calls getText on the
      // element directly.
      if ( element != null && element.getText().length() > 0 ) {
          data.setScale( Integer.valueOf(element.getText()) );
      }      
   }   

	private void getFieldData(Element row, FieldData data)
	{
		Element element = null;
		
		// - VENDOR
		data.setVendor( mainParser.getVendorName() );
		
		// - UUID
		element = row.getChild("tp_field_id");
		if ( element != null ) {
		    data.setUUID( element.getText() );
		}

		// - ENTITY
		element=row.getChild("entity_name");
		if ( element != null ) {
		    data.setEntity( element.getText() );
		}
		
		// - NAME
		element=row.getChild("field_name");
		if ( element != null ) {
		    String fieldName = element.getText();
		    // names starting with '%' get a "p" prefix
		    if ( fieldName.startsWith("%") )
		    {
		        // A name such as "%util" is stored as "p%util"; other names are kept as they are.
		        fieldName = "p".concat(fieldName);
		    }		    
		    data.setName(fieldName);
		}
		
		// - CLASSIFIER
		element=row.getChild("field_branch");
		if ( element != null ) {
		    data.setClassifier( element.getText() );
		}
		
		// - LABEL
		element=row.getChild("field_header");
		if ( element != null ) {
		    data.setHeader( element.getText() );
		}
		
		// - LABEL2
		element=row.getChild("field_header2");
		if ( element != null ) {
		    data.setHeader2( element.getText() );
		}
		
		// - TYPE
		element=row.getChild("field_type");
		if ( element != null ) {
		    data.setType( element.getText() );
		}
		
		// - DESCRIPTION
		element=row.getChild("field_desc");
		if ( element != null ) {
		    // getTextNormalize trims the description and collapses its internal whitespace, while
		    // the other fields keep their text as written.
		    data.setDescription( element.getTextNormalize() );
		}
		
		// - AGGREGATION
		element=row.getChild("field_aggregator");
		if ( element != null ) {
		    data.setAggregator( element.getText() );
		}
		
		// - EMITS AGGREGATOR
		element=row.getChild("field_emits_aggregator");
		if ( element != null ) {
			String value = element.getText();
			// The check ignores case, so "y" and "Y" both give true; any other value gives false.
			if ( value.equalsIgnoreCase("y") ) {
				data.setEmitsAggregator(true);
			} else {
				data.setEmitsAggregator(false);
			}
		}		

		// - DATA_SOURCE
        element=row.getChild("datasource");
        if ( element != null ) {
            data.setDataSource( element.getText() );
        }
        
		// - GROUP
		element=row.getChild("field_group");
		if ( element != null ) {
		    data.setGroup( element.getText() );
		}
		
		// - DATA TYPE
		element=row.getChild("datatype");
		if ( element != null ) {
		    data.setDataType( DataType.resolveDataType(element.getText()) );
		}
		
		// - TECHS
		List techList = row.getChildren("tech");
		// JDOM returns an empty list when there are no tech children, so in that case a
		// zero-length array is set.
		if ( techList != null ) {
		    String[] techs = new String[techList.size()];
		    for (int i = 0; i < techList.size(); i++) {
		        Element tech = (Element)techList.get(i);
		        techs[i] = tech.getText();
		    }
		    data.setTechs( techs );
		}

		// - COLOUR
		element=row.getChild("color");
		if ( element != null ) {
		    data.setColour( element.getText() );
		}

		// - BOLD
		element=row.getChild("bold");
		if ( element != null ) {
		    data.setBold( element.getText() );
		}
		
		// - UNDERLINE
		element=row.getChild("underline");
		if ( element != null ) {
		    data.setUnderline( element.getText() );
		}
		
		// - STRIKETHROUGH
		element=row.getChild("strike_thro");
		if ( element != null ) {
		    data.setStrikeThro( element.getText() );
		}	
	}
	
	// Expression specific
	private ExpressionData getExpressionData(Element row)
	{
		ExpressionData data = new ExpressionData();
		getFieldData(row, data);		
		
		Element element = row.getChild("calc_source");
		if ( element != null ) {
			String calcSource = element.getText();
			// Each run of whitespace becomes one space, so "a +\n\tb" is stored as "a + b". The
			// ends are not trimmed, so a leading newline becomes a leading space.
			calcSource = whitespacePattern.matcher(calcSource).replaceAll(" ");			
		    data.setCalcSource(calcSource);
		}
		
		return data;
	}
	
	public DictionaryServiceImpl getDictionaryService() {
	    return dictionaryService;
	}
	
	/**
	 * Check for any duplicate UUID's, names or columns in the transported tech pack.
	 * Duplicates are removed from the list and reported as a warning.
	 */
	private void validateFields( List fieldData ) throws VMMException
	{
		HashSet uuidSet = new HashSet();
		HashSet columnSet = new HashSet();
		HashSet nameSet = new HashSet();
		HashSet errorSet = new HashSet();
		
		// duplicates are not fatal: the field is dropped and logged
		Iterator iter = fieldData.iterator();
		while ( iter.hasNext() ) {
			ColumnData data = (ColumnData)iter.next();

			// a missing UUID only gives a warning
			if ( null == data.getUUID() ) {
				logger.warn( MessageCodes.NULL_UUID_CODE, new Object[]{ data.getName() } );
			}
			
			// The key is the UUID followed by the table name, so UUID "12" in table "T" gives
			// "12T". The same UUID may appear again in a different table. A null UUID is appended
			// as "null", so two such fields in one table count as duplicates. The first field with
			// a key is kept and each later one is removed.
			boolean okay = uuidSet.add( new StringBuffer().append(data.getUUID()).append(data.getTable()).toString() );
            if ( !okay ) {
           		logger.debug1( "Duplicate UUID for field " + data.getName() );
            	errorSet.add( data.getName() );
	           	logger.debug1( "Ignoring Field " + data.getName() );
            	iter.remove();
            	// continue skips the column and name checks, so a field dropped here adds no key
            	// to columnSet or nameSet. It also cannot block a later field.
            	continue;	            
	        }			
	            
            // Check if column name has already been used
            // The table is part of the key
            okay = columnSet.add( new StringBuffer().append(data.getColumn()).append(data.getTable()).toString() );
            if ( !okay ) {
           		logger.debug1( "Duplicate Column Name for field " + data.getName() );
            	// Column and name duplicates are reported as the name plus " in table " and the
            	// table, while UUID duplicates are reported by name only. Because errorSet is a
            	// set, a repeated message is logged once.
            	errorSet.add( new StringBuffer().append(data.getName()).append(" in table ").append(data.getTable()).toString() );
	           	logger.debug1( "Ignoring Field " + data.getName() );
            	iter.remove();
            	continue;	 
            }

            // Also check Field Name is unique
            // The table is part of the key
            okay = nameSet.add( new StringBuffer().append(data.getName()).append(data.getTable()).toString() );
            if ( !okay ) {
           		logger.debug1( "Duplicate Name for field " + data.getName() );
            	errorSet.add( new StringBuffer().append(data.getName()).append(" in table ").append(data.getTable()).toString() );
	           	logger.debug1( "Ignoring Field " + data.getName() );
            	iter.remove();
            }
		
		}
		
		// report all duplicates in one warning
		if ( errorSet.size() > 0 ) {
			String errorList = "";
			Iterator iter1 = errorSet.iterator();
			while ( iter1.hasNext() ) {
				// Each entry becomes a line "FieldName <entry>" ending in a newline. The order
				// follows HashSet iteration, so it is not the document order.
				errorList = new StringBuffer().append(errorList).append("FieldName ").append((String)iter1.next()).append("\n").toString();
			}
			logger.warn(MessageCodes.DUPLICATE_FIELD_CODE, new Object[]{ errorList } );
		}		
	}

}
