/*
 * Generates the text of an Oracle SQL query, named rgreap, that compares the entity and timestamp
 * slots a report expects with those found in a set of reap tables. The expected rows, cp, are a
 * cross product of the date scope table and the focal entity's scenario rows, narrowed by the
 * report's filter when one is given. The found rows, r, are the union of the reap tables,
 * outer-joined to cp. The dictionary's hierarchy mode switches every key column from instance_id
 * to a local key. generateReapQuery must run before generateGroupByString, because the group-by
 * text reads the constant flag and key name that the query step stores.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.EntityDataQuery;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingData;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.NamedExpression;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.SelectStatement;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficReport;

import java.util.Iterator;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Builds the RG Reap query.  This handles all kinds of rg reap query not
 * including SBH.
 *
 */
public class RgReapBuilder
{
    protected Logger _logger = LogHelper.getLogger(getClass());

	protected WmExpDictionary _dictionary;
	protected WmEntity _focalEntity;
	/**
	 * Copied from the Translator by the public generateReapQuery. While true, each cp row is
	 * selected as is with rows_value and expected both 1, and no rollup is produced.
	 */
	protected boolean _rgReapIsConstant;
	/**
	 * Key column name built by the last reap query, and null outside hierarchy mode;
	 * generateGroupByString reuses it so both pieces of SQL name the same column.
	 */
	private String _localKey;
   
	/**
	 * Constructor for the Reap Builder.
	 * Looks up the focal entity in the dictionary.
	 */
   public RgReapBuilder(WmExpDictionary dict, String focalEntityName)
      throws WmDictionaryException
   {
	  _dictionary = dict;
	  _focalEntity = dict.findEntity(focalEntityName);
   }

   public String generateSQL(Translator t)
      throws Exception
   {
      // Subclasses override this to post-process the same query text; here the text is returned
      // unchanged.
      return generateReapQuery(t);
   }


	/**
	 * Write the RG Reap query
	 */
   public String generateReapQuery(Translator t)
      throws Exception
   {
      // The flag is stored before delegating because the overload and generateGroupByString both
      // read it; calling the overload directly would reuse whatever value an earlier call left.
      _rgReapIsConstant = t.getReapIsConstant();
      return generateReapQuery(t.getTrafficReport(),
                               t.getReapTables(),
                               t.getUseRehoming());
   }

	/**
	 * Write the RG Reap query
	 */
   protected String generateReapQuery(
                                     TrafficReport trafficReport,
                                     Set reapTables,
                                     boolean useRehoming
                                     )
      throws Exception
   {
	  SelectStatement ss = new SelectStatement("rgreap"); 

      String localkey = null;
      // The local key name joins the focal entity's alias and its fdn attribute with an
      // underscore, so alias a and attribute fdn give a_fdn.
      if (_dictionary.getHierarchyMode()) {
         localkey = (new StringBuffer())
            .append(_dictionary.getEntityAlias(_focalEntity))
            .append("_")
            .append(_focalEntity.getFdnAttr())
            .toString();
      }
      _localKey = localkey;
      
      if (_rgReapIsConstant)
      {
          if (_dictionary.getHierarchyMode()) {
              ss.addSelection(localkey, "cp."+localkey);
          } else {
              ss.addSelection("instance_id", "cp.instance_id");
          }

          ss.addSelection("tstamp", "cp.tstamp");
          ss.addSelection("rows_value", "1");
          ss.addSelection("expected", "1");
      } else {

          // Under the rollup the grand-total row has GROUPING 1, so its key shows as null in
          // hierarchy mode or as -1 otherwise, and its tstamp shows as the start of 1901, setting
          // it apart from detail rows.
          if (_dictionary.getHierarchyMode()) {
              ss.addSelection(localkey,
                              "DECODE(GROUPING(cp." + localkey + "), 1, null, cp." + localkey + ")");
          } else {
              ss.addSelection("instance_id",
                              "DECODE(GROUPING(cp.instance_id), 1, -1, cp.instance_id)");             
          }
          ss.addSelection("tstamp",
                          "DECODE(GROUPING(cp.tstamp), 1, to_date('1901', 'YYYY'), cp.tstamp)");

          // Counting r's key counts only the matched reap rows, because unmatched outer join
          // rows carry null, while cp's key counts every expected slot.
          ss.addSelection("rows_value", reapTables.size() > 0 ?
                          (_dictionary.getHierarchyMode() ? "count(r.localkey)" : "count(r.instance_id)") : "0");
          // expected counts cp rows, so on the grand-total row it is the number of entity-date
          // slots; for example, 2 entities over 3 dates give 6.
          ss.addSelection("expected", "count(cp." + (_dictionary.getHierarchyMode() ? localkey : "instance_id") + ")");
      }      
      
      SelectStatement cp = new SelectStatement("cp");
	  GroupingData groupingData = trafficReport.getGroupingData();
      String filterString = groupingData.getFilterString();

		// The compound key is a cross product of the dates and the entities
	  cp.addSelection("tstamp","dts.tstamp");
      cp.addSelection("value","1");

      if (_dictionary.getHierarchyMode()) {
          cp.addFromTable("xr_nc_scenario_tmp", "xr_nc_scenario_tmp");
      } else {
          cp.addFromTable("xr_scenario_tmp", "xr_scenario_tmp");
      }
      cp.addFromTable("dts", "xr_dtscope_tmp");

      if (_dictionary.getHierarchyMode()) {
          // Keeps only scenario rows of the focal entity; the entity id is concatenated straight
          // into the SQL text.
          cp.andWhere("xr_nc_scenario_tmp.entity_id = " + _focalEntity.entityId());
      } else {
          cp.andWhere("xr_scenario_tmp.entity_id = " + _focalEntity.entityId());
      }

      // The key column is selected here only when addFilterString reports that it did not link a
      // filter query.
      if (!addFilterString(trafficReport,cp,filterString,false)) {
          if (_dictionary.getHierarchyMode()) {
              cp.addSelection(localkey, "xr_nc_scenario_tmp.localkey");
          } else {
              cp.addSelection("instance_id", "xr_scenario_tmp.instance_id");
          }
      }

	  ss.addFrom("cp", cp.getStatement());
      
	  // With no reap tables r is never joined and rows_value is the literal 0, so the query
	  // reports expected slots only.
	  if (reapTables.size() > 0)
	  {
		// union all the reap tables
        String tables = "";
        Iterator it = reapTables.iterator();
        while(it.hasNext()) {
            String tableName = (String)it.next();
            if(tables.length() > 0) {
                // UNION drops repeated rows, so a tstamp and key pair found in two reap tables
                // counts once. Tables a and b give SELECT tstamp, instance_id FROM a, then UNION,
                // then the same select from b.
                tables = tables + "\nUNION\n";
            }
            tables = tables + ( _dictionary.getHierarchyMode() ?
                                "SELECT tstamp, localkey FROM " :
                                "SELECT tstamp, instance_id FROM " ) + tableName;
        }

        ss.addFrom("r", tables);
        // Oracle's (+) makes r the optional side of an outer join, so every cp slot stays even
        // with no reap row, and r's key is then null. @startdate and @enddate are left in the text
        // as placeholders.
        ss.andWhere(
"          r.tstamp(+)\n" +
"  BETWEEN to_date( '@startdate', 'YYYY-MM-DD HH24:MI:SS')\n" +
"      AND to_date( '@enddate', 'YYYY-MM-DD HH24:MI:SS')\n" +
"      AND r.tstamp      (+)= cp.tstamp\n" +
(_dictionary.getHierarchyMode() ?
 "   AND r.localkey (+)= cp." + localkey + "\n" :
 "   AND r.instance_id (+)= cp.instance_id\n" )
            );
	  }
      
      return ss.getStatement();
   }

	/**
	 * Add the group by with rollup.
	 */
   public String generateGroupByString()
   {
       // A constant reap adds no grouping. Otherwise ROLLUP yields detail, per-key and grand-total
       // rows, and HAVING keeps only detail rows and the grand total. For example, 2 keys over 3
       // dates give 6 detail rows and 1 grand total, and the 2 per-key subtotals are dropped.
       if (!_rgReapIsConstant)
       {
           // In hierarchy mode the grouping uses the key column named in generateReapQuery.
           return _dictionary.getHierarchyMode() ?
           " GROUP BY ROLLUP(cp." + _localKey + ", cp.tstamp)\n" +
           "   HAVING (GROUPING(cp." + _localKey + ") = 1 AND GROUPING(cp.tstamp) = 1)" +
           "        OR (GROUPING(cp." + _localKey + ") = 0 AND GROUPING(cp.tstamp) = 0)" :
           " GROUP BY ROLLUP(cp.instance_id, cp.tstamp)\n" +
           "   HAVING (GROUPING(cp.instance_id) = 1 AND GROUPING(cp.tstamp) = 1)" +
           "        OR (GROUPING(cp.instance_id) = 0 AND GROUPING(cp.tstamp) = 0)"
               ;
       }
       else return "";
   }
   
   /**
    * Add a filter string, if any are given
	*/
   protected boolean addFilterString(
                                     TrafficReport trafficReport,
									 SelectStatement ss,
                                     String filterString,
                                     boolean useRehoming
                                     )
      throws Exception
	{
	  // Returns true only when the filter is non-empty and the entity data query returns a
	  // non-empty alias, after its tables and the filter are added to ss. A null or empty filter
	  // leaves ss unchanged and returns false.
	  boolean result = false;
	  GroupingData groupingData = trafficReport.getGroupingData();
	  if (filterString != null && filterString.length() > 0)
	  {
		 EntityDataQuery dq = makeEntityDataQuery();
		 dq.setFocalEntity(groupingData.getEntity());

		 Iterator it = groupingData.getAllFields().iterator();
		 while (it.hasNext()) {
			NamedExpression key = (NamedExpression) it.next();
			// Only fields with a parent entity name are looked up and handed to the data query;
			// the others add no table.
			if (key.getParentName().length() > 0) {
			   WmEntity e = _dictionary.findEntity(key.getParentName());
			   String fieldName = key.getExpression();
			   WmField f = _dictionary.findField(e,fieldName);
			   dq.addFieldTable(f);
			}
		 }

		 String ficAlias = dq.buildQuery(ss,_dictionary);
		 // Tack on the filter string.
		 ss.andWhere(groupingData.getFilterString());

		 // need to link the sql references in the where clause to the instance_ids
		 if (ficAlias.length() > 0) {
			result = true;
            
            // In hierarchy mode the link goes from the focal entity table's fdn attribute to the
            // scenario local key, and the alias is not used. Otherwise the alias's instance_id is
            // tied to rehome_cp when rehoming is on, or to the scenario table when it is off.
            if (_dictionary.getHierarchyMode()) {
               
               String field = (new StringBuffer())
                  .append(_focalEntity.getEntTable())
                  .append(".")
                  .append(_focalEntity.getFdnAttr())
                  .toString();
               ss.andWhere(field + " = xr_nc_scenario_tmp.localkey");
               
            } else {
               
               if (useRehoming) {
                  ss.andWhere(ficAlias + ".instance_id = "
                              + "rehome_cp.instance_id");
               } else {
                  ss.andWhere(ficAlias + ".instance_id = "
                              + "xr_scenario_tmp.instance_id");
               }
            }
		 }
	  }
		
	  return result;
	}

	/**
	 * Factory method that can be overloaded by subclasses
	 */
   protected EntityDataQuery makeEntityDataQuery()
   {
	  // Subclasses can return a specialised EntityDataQuery; addFilterString calls this once for
	  // each non-empty filter.
	  return new EntityDataQuery();
   }
}
