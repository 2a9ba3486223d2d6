/*
 * Builds the grouped traffic SQL by filling a ReportQuery from a TrafficQueryPrinter, using the
 * rollups registered through addRollup or createEntityRollup. The first rollup added becomes
 * primary unless setPrimaryRollup names another one. print checks for a primary, adds the traffic
 * filter, key columns and named expressions to the select statement, then builds the primary
 * entity query and one query for each other rollup, all sharing one driver query. Traffic table
 * keys and secondary key filters are pushed into each rollup's data manager before its driver is
 * attached. Vendor and technology lookup joins are added last.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GroupingTrafficReport extends TrafficReport
{
    /**
     * Rollups keyed by name in a HashMap, so print and the count methods visit them in no set
     * order; adding a second rollup under an existing name replaces the first in the map.
     */
    private Map _entityRollups = new HashMap();
    /**
     * Set by the first addRollup call unless setPrimaryRollup replaces it; print throws a
     * LocalizedException while it is still null.
     */
    private EntityRollup _primaryRollup = null;
    private final WmExpDictionary dictionary;

	/**
	 * Stays null until setSecondaryKeyFilterExpressions is called; print hands this same reference
	 * to every rollup's data manager.
	 */
	protected List secondaryKeyFilterExpressions;
    
    public GroupingTrafficReport( WmExpDictionary dictionary, 
    		WmEntity focalEntity, boolean isTimeFirst, 
                                  WmEntity clusterEntity  )
    {
        super( focalEntity, isTimeFirst, clusterEntity );
        this.dictionary = dictionary;
    }
    
    public void print( TrafficQueryPrinter printer )
        throws Exception
    {
        if ( _primaryRollup == null )
            throw new LocalizedException( "report.invalid.no_primary_rollup" );
        ReportQuery reportQuery = printer.createReportQuery();
        
        SelectStatement ss = reportQuery.getSelectStatement();
        
        // If defined, add traffic filter
        if ( _trafficFilter != null )
            ss.andWhere(_trafficFilter);
        
        // Setup traffic table and traffic entity key name mapping
        DriverQuery dq = printer.createDriverQuery();
        
        // The two branches make the same two calls and differ only in whether time keys or entity
        // keys are added to the select statement first.
        if ( _groupingData.getTimeFirst() )
        {
            // do time first
            dq.addTimeKeys( _primaryRollup.getName(), ss );
            dq.addAllEntityKeys( _primaryRollup.getName(), ss );
        }
        else
        {
            // do alpha
            dq.addAllEntityKeys( _primaryRollup.getName(), ss );
            dq.addTimeKeys( _primaryRollup.getName(), ss );
        }
        
        // Add named expressions
        Iterator it = getNamedExpressions().iterator();
        while ( it.hasNext() )
        {
            NamedExpression namedExpression = (NamedExpression)it.next();
            ss.addSelection( namedExpression.getName(), namedExpression.getExpression() );
        }
        
        EntityQuery primaryQuery = printer.createFocalEntityQuery( _primaryRollup.getName() );
        primaryQuery.setComment( "ER" );

			/*
			 *  copy traffic tables from entity rollup to entity data manager
			 */
		List trafficTables = new ArrayList();
		// Tables are gathered from every rollup in the map, the primary included, so the primary's
		// data manager receives the combined list.
		it = _entityRollups.values().iterator();
		while ( it.hasNext() )
		{
			EntityRollup er = (EntityRollup)it.next();
			trafficTables.addAll(er.getTrafficTableKeys());
		}
		// For example, a primary with one table key and another rollup with two give a list of
		// three, so the flag is true; a single rollup with one key leaves it false.
		boolean multipleTables = false;
		if(trafficTables.size() > 1) {
			multipleTables = true;
		}
		_primaryRollup.getEntityDataManager().setTraficTables(trafficTables);
		_primaryRollup.getEntityDataManager().setSecondaryKeyFilterExpressions(getSecondaryKeyFilterExpressions());
		if(dq instanceof GroupingDriverQuery)
			((GroupingDriverQuery) dq).setMultipleTrafficTables(multipleTables);

		// The primary driver always passes false for the branch flag, while the other rollups take
		// it from their entity sequence having a pivot.
		primaryQuery.addDriver( dq, new EntityDriverParameters(_primaryRollup.getEntity(),_primaryRollup.getName(),_primaryRollup.getEntityDataManager(),false,printer.getVendorFilter(_primaryRollup.getEntity())) );
        
        _primaryRollup.print( printer, primaryQuery );
        
        reportQuery.setPrimaryEntityQuery( primaryQuery );
        
        // This second pass skips the primary by identity and adds one entity query for each
        // remaining rollup after the primary query.
        it = _entityRollups.values().iterator();
        while ( it.hasNext() )
        {
            EntityRollup er = (EntityRollup)it.next();
            if ( er == _primaryRollup )
                continue;

          	// The same dq object is passed to every entity query, so the flag is reassigned before
          	// each addDriver call from this rollup's own key count: two keys give true, one gives
          	// false.
          	if(dq instanceof GroupingDriverQuery)
			{
				multipleTables = false;
				if(er.getTrafficTableKeys().size() > 1) {
					multipleTables = true;
				}
				((GroupingDriverQuery) dq).setMultipleTrafficTables(multipleTables);
			}
			/*
			 *  copy traffic tables from entity rollup to entity data manager
			 */
			er.getEntityDataManager().setTraficTables(er.getTrafficTableKeys()) ;

			// Unlike the primary, which got the tables of all rollups, this data manager was just
			// given only this rollup's own tables; the secondary key filters are the same shared
			// collection.
			er.getEntityDataManager().setSecondaryKeyFilterExpressions(getSecondaryKeyFilterExpressions());

            EntityQuery q = printer.createEntityQuery( er.getName() );
            q.setComment( "ER" );
            EntitySequence seq = er.getEntitySequence();
            boolean onBranch = seq.hasPivot();
				
			q.addDriver( dq, new EntityDriverParameters (er.getEntity(), er.getName(), er.getEntityDataManager(), onBranch, printer.getVendorFilter(er.getEntity())) );
            er.print( printer, q );
            reportQuery.addEntityQuery( q );
        }
        
        // Runs after all entity queries are built and only adds FROM entries and WHERE conditions
        // to the outer select statement.
        doVendorMapping( ss );
    }

    /**
     * Has an effect only on a TopSelectStatement, and adds one lookup subquery and one outer join
     * condition for each key that is a vendor key or a tech_id field.
     */
    private void doVendorMapping( SelectStatement ss )
        throws WmDictionaryException
    {
        //
        // Handle vendor name cross mapping
        //
        if ( !(ss instanceof TopSelectStatement) )
            return;
        
        TopSelectStatement top = (TopSelectStatement)ss;
        
        Iterator keyIterator = ss.getKeyList().iterator();
        
        while ( keyIterator.hasNext() )
        {
            // Look for native key expressions that have a
            //	vendor attribute
            NamedExpression keyExpression = (NamedExpression)keyIterator.next();
            // Vendor keys are named through the dictionary alias of their entity: alias "ce" gives
            // "ce_wm_vendor", joined on vendor_id with the (+) marker so key rows without a vendor
            // row are kept.
            if ( keyExpression instanceof VendorNamedExpression )
            {
                VendorNamedExpression vendor = (VendorNamedExpression)keyExpression;
                
                String entityAlias = dictionary.getEntityAlias( vendor.getEntity() );
                
                String alias = entityAlias + "_wm_vendor";
                
                // SELECT /* ce_wm_vendor */ vendor_id, vendor_name
                // FROM wm_vendor
                String statement =
                	"SELECT /* " + alias + " */ vendor_id, vendor_name"  +
                	" FROM wm_vendor"
                	;
                
                top.addFrom( alias, statement );
                
                // ...WHERE ce_wm_vendor.vendor_id (+)= vendor_id
                top.andWhere( alias + ".vendor_id (+)= " + vendor.getExpression() );
            }
            else
            {
                WmField field = keyExpression.getField();
                // Keys with no field, or with a field other than tech_id, get no lookup join.
                if ( field == null || !"tech_id".equals(field.fieldName()) )
                {
                    continue;
                }
                
                // This alias comes from the key expression's own entity alias rather than from the
                // dictionary.
                String alias = keyExpression.getEntityAlias() + "_wmd_tech";
                
                // SELECT /* ce_wmd_tech */ tech_id, tech_name
                // FROM wmd_technology
                String statement =
                	"SELECT /* " + alias + " */ tech_id, tech_name"  +
                	" FROM wmd_technology"
                	;
                
                top.addFrom( alias, statement );
                
                // ...WHERE ce_wmd_tech.tech_id (+)= tech_id
                top.andWhere( alias + ".tech_id (+)= " + keyExpression.getExpression() );
                
            }
        }
    }
    
    /**
     * The first rollup ever added becomes primary, and later calls do not change it.
     */
    public void addRollup( EntityRollup er )
    {
        if ( _primaryRollup == null )
            _primaryRollup = er;
        _entityRollups.put( er.getName(), er );
    }
    
    /**
     * Each rollup is built against this report's focal entity and registered at once, so the first
     * one created also becomes the primary.
     */
    public EntityRollup createEntityRollup( String name, 
    										WmIdentifier relation, EntityDataManager dm )
    {
        EntityRollup result = new EntityRollup( name, dm, getFocalEntity(), relation );
        addRollup( result );
        return result;
    }
    
    /**
     * Does not put the rollup into the map, so its traffic tables reach the combined list in print
     * only if it was also added.
     */
    public void setPrimaryRollup( EntityRollup er )
    {
        _primaryRollup = er;
    }
    
    public EntityRollup findRollup( String name )
    {
        return (EntityRollup)_entityRollups.get( name );
    }
    
    /**
     * Sums the per-rollup counts and returns 0 when no rollup is registered.
     */
    public int getTrafficTableCount()
    {
        int result = 0;
        Iterator it = _entityRollups.values().iterator();
        while ( it.hasNext() )
        {
            BaseRollup rup = (BaseRollup)it.next();
            result += rup.getTrafficTableCount();
        }
        return result;
    }
    
    /**
     * Same summation over all rollups as the traffic table count, using each rollup's driver count
     * instead.
     */
    public int getDriverCount()
    {
        int result = 0;
        Iterator it = _entityRollups.values().iterator();
        while ( it.hasNext() )
        {
            BaseRollup rup = (BaseRollup)it.next();
            result += rup.getDriverCount();
        }
        return result;
    }


	public Collection getSecondaryKeyFilterExpressions()
	{
		return secondaryKeyFilterExpressions;
	}

	public void setSecondaryKeyFilterExpressions(List secondaryKeyFilterExpressions)
	{
		this.secondaryKeyFilterExpressions = secondaryKeyFilterExpressions;
	}

}
