/*
 * Turns expression trees into SQL text for a traffic report and records each aggregate or column
 * it builds as a named field on one of the report's rollups. A stack of rollups holds the current
 * nesting: preWrite finds or creates the rollup for an identifier and pushes it, postWrite pops
 * it, and field and handleReflectDown push a rollup only for the span of their own call. The
 * aggregator methods wrap the inner SQL in sum, avg, min, max or stddev and register it on the
 * rollup at the top of the stack, reusing a field that already has the same expression.
 * Time-series attributes get their SQL from fieldExpression, which points raw SQL at the traffic
 * table alias and records traffic tables and time groupings; other attributes become entity data
 * fields. Field names come from the model when they pass the Oracle name check and are free, and
 * otherwise from the report's "xp" name sequence.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.grouping;

import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpIdentifier;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpTreeNode;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmVirtualTimeField;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.common.util.SqlNameMap;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.AggregationStrategy;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGrouping;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGroupingFactory;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmBasicSQLWriter;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmExpTreeWriterServices;
import com.jalnorex.prospect.jddsqlserver.ddsql.sql.AggregationTypeSQLWriter;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class TrafficWriter extends WmBasicSQLWriter
{
   public static final String NumHoursPeriod = "@NUMHOURS_PERIOD";

   /**
    * Rollups currently being written, innermost on top; every push needs a matching pop, or later
    * fields land on the wrong rollup.
    */
   private TrafficWriterStack _stack = new TrafficWriterStack( );
   private SQLFieldRewriter _rewrite = new SQLFieldRewriter( );

   /**
    * Matches names ending in "$<digits>$" plus an aggregate name, e.g. "bytes$2$sum";
    * writeAggregator replaces the last three characters, so with type avg that name becomes
    * "bytes$2$avg".
    */
   private static RE _generatedName;
   /**
    * Matches a leading packaged call such as "pkg.fn(": group 1 is the package name and group 2
    * the function name.
    */
   private static RE _packName;

   /**
    * Decides how attribute table names map to traffic table names and whether a summary id is
    * required; the constructor replaces this default.
    */
   private TrafficTableType _tableType = TrafficTableType.TAB;
   private TrafficReport _report;
   private WmExpTreeWriterServices _writerServices;
   private Map _nameTable = new HashMap( );
   /**
    * Passed to every traffic table that addTimeAttribute creates.
    */
   private int _parallelDegree;
   /**
    * Set on new traffic tables only when the table type requires a summary id; the constructor
    * makes sure it is at least 1 in that case.
    */
   private int _summaryId;
   private int _nameSequenceCount = 0;
   protected SqlNameMap _nameMap;
   protected Logger _logger = LogHelper.getLogger( getClass( ) );
   /**
    * Handed to each EntityDataManager built by makeEntityDataManager.
    */
   protected final WmExpDictionary dictionary;
   
   static
   {
      try
      {
         // A bad pattern raises RuntimeException, which makes loading the class fail.
         _generatedName = new RE( "\\$\\d+\\$(sum|avg|min|max|stddev)$" );
         _packName = new RE( "^([a-zA-Z][a-zA-Z0-9_]*)\\.([a-zA-Z][a-zA-Z0-9_$]*)\\(" );
      }
      catch( Exception e )
      {
         throw new RuntimeException( e );
      }
   }

   
   /**
    * Points SQL written against the generic "traffic"/"t" names and a bare tstamp at a given table
    * alias. The six patterns run in order, and every match is replaced. The combined
    * "t.instance_id, tstamp" forms come before the plain "t.instance_id" pattern: if the plain one
    * ran first, the pair would be left as "A.instance_id, tstamp" and the pair patterns would no
    * longer match.
    */
   class SQLFieldRewriter
   {
      RE search[] = new RE[6];

      public SQLFieldRewriter( )
      {
         int i = 0;
         try
         {
            search[i++] = new RE( "traffic\\." );
            search[i++] = new RE( "t\\.instance_id[ \t]*,[ \t]*tstamp" );
            search[i++] = new RE( "tstamp,[ \t]*t\\.instance_id" );
            search[i++] = new RE( "LEFT\\.Task_Id" );
            search[i++] = new RE( "t\\.instance_id" );
            search[i++] = new RE( "\\(tstamp," );
         }
         catch ( RESyntaxException e )
         {
         }

      }

      /**
       * The returned array is index-aligned with search: entry i replaces matches of search[i].
       * "LEFT.Task_Id" becomes the literal NULL.
       */
      protected String[] makeReplace( String _tableAlias )
      {
         String replace[] = new String[6];
         int i = 0;
         replace[i++] = _tableAlias + ".";
         replace[i++] = _tableAlias + ".instance_id, " + _tableAlias + ".tstamp";
         replace[i++] = _tableAlias + ".tstamp, " + _tableAlias + ".instance_id";
         replace[i++] = "NULL";
         replace[i++] = _tableAlias + ".instance_id";
         replace[i++] = "(" + _tableAlias + ".tstamp,"; // ensures we have a
                                                         // precise
         // match for (tstamp,

         return replace;
      }

      /**
       * Example with alias T1: "f(t.instance_id, tstamp) + traffic.x" becomes "f(T1.instance_id,
       * T1.tstamp) + T1.x".
       */
      public String rewrite( String se, String tableAlias )
      {
         String[] replace = makeReplace( tableAlias );
         // The loop is bounded by both arrays, so an unequal length cannot index past either one.
         for ( int i = 0; i < search.length && i < replace.length; ++i )
         {
            se = search[i].subst( se, replace[i] );
         }

         return se;
      }
   }

   /**
    * Throws when the table type needs a summary id and summaryId is below 1, so no writer exists
    * that would create traffic tables without one.
    */
   public TrafficWriter( WmExpDictionary dictionary, TrafficReport report, int parallelDegree, 
                         WmExpTreeWriterServices writerServices, SqlNameMap nameMap,
                         TrafficTableType tableType, int summaryId )
         throws Exception
   {
      this.dictionary = dictionary;
      _report = report;
      _parallelDegree = parallelDegree;
      _writerServices = writerServices;
      _nameMap = nameMap;
      _tableType = tableType;
      _summaryId = summaryId; 
      
      if( _tableType.requiresSummaryId( ) && _summaryId < 1 )
      {
         throw new Exception( "Error: traffic table requires valid summary id." ); 
      }
   }
   
   protected SqlNameMap getNameMap( )
   {
      return _nameMap;
   }
   
   /**
    * Name of the collection of the top stack entry; peek throws when the stack is empty.
    */
   private String currentCollectionName( ) throws Exception
   {
      return _stack.peek( ).collectionName( );
   }

   public BaseRollup topOfStack( ) throws Exception
   {
      return _stack.peek( ).getRollup( );
   }

   public boolean stackIsEmpty( )
   {
      return _stack.empty( );
   }

   /**
    * The debug line logs the depth before the push, and pop logs the depth after, so a matching
    * pair prints the same number.
    */
   protected void push( BaseRollup rup ) throws Exception
   {
      if ( _logger.isDebugEnabled( ) )
      {
         _logger.debug( "push [" + _stack.size( ) + "] " + rup.getName( ) );
      }

      _stack.push( rup );
   }

   protected BaseRollup pop( ) throws Exception
   {
      BaseRollup result = _stack.pop( ).getRollup( );

      if ( _logger.isDebugEnabled( ) )
      {
         _logger.debug( "pop  [" + _stack.size( ) + "] " + result.getName( ) );
      }

      return result;
   }

   /**
    * Writes the whole tree first, then records its SQL as a report-level field under fieldName
    * with owner "top". The node returned wraps the NamedExpression that addField hands back, which
    * is used in place of the one built here.
    */
   public WmExpWriterNode write( WmExpNode xp, String fieldName ) throws Exception
   {
      if ( WmSqlUtil.isInvalidOracleName( fieldName ) )
         throw new Exception( "Internal Error: Invalid SQL name: " + fieldName );

      WmExpWriterNode node = xp.write( this );

      NamedExpression tf = new NamedExpression( fieldName, node.asString( ), "top" );
      tf = addField( _report, tf );

      return new NamedExpressionNode( tf );
   }

   /**
    * Reuses an existing report field, first by name and then by identical SQL text. When the name
    * already exists, xp is not written at all. A new field is created only when both lookups fail,
    * and in that case node is always set.
    */
   public WmExpWriterNode writeUnique( WmExpNode xp, String fieldName ) throws Exception
   {
      if ( WmSqlUtil.isInvalidOracleName( fieldName ) )
         throw new Exception( "Internal Error: Invalid SQL name: " + fieldName );

      WmExpWriterNode node = null;
      NamedExpression tf = _report.findField( fieldName );

      if ( tf == null )
      {
         node = xp.write( this );
         tf = _report.findByExpression( node.asString( ) );
      }

      if ( tf == null )
      {
         tf = new NamedExpression( fieldName, node.asString( ), "top" );
         tf = addField( _report, tf );
      }

      return new NamedExpressionNode( tf );
   }

   /**
    * Seeds an empty stack with the rollup of the report's focal entity, so later fields have a
    * rollup to attach to.
    */
   public void openProtect( ) throws Exception
   {
      if ( stackIsEmpty( ) )
      {
         WmEntity ec = _report.getFocalEntity( );
         EntityRollup rup = _report.findRollup( ec.entityName( ) );
         push( rup );
      }
   }

   /**
    * Pops whatever is on top when the stack is not empty, so it pairs with openProtect.
    */
   public void closeProtect( ) throws Exception
   {
      if ( !stackIsEmpty( ) )
      {
         pop( );
      }
   }

   /**
    * Writer for all basic aggregator functions: sum, average, min, max and
    * stddev.
    * 
    * @param type
    *           one of "sum", "avg", "min", "max" or "stddev"
    * @param ts
    * @param reln
    * @param expression
    * @return
    * @throws Exception
    */

   protected WmExpWriterNode writeAggregator( String type, WmIdentifier ts,
                                              WmExpWriterNode reln,
                                              WmExpWriterNode expression )
         throws Exception
   {
      // Construct the aggregation expression: e.g. avg(traffic.foo)
      // -----------------------------------------------------------------------
      String expr = type + "( " + _stack.filteredExpression( expression.asString( ) ) + " )";

      // Attempt to locate the expression in the top of stack rollup
      // -----------------------------------------------------------------------
      BaseRollup rollup = topOfStack( );
      // A field in this rollup with the same SQL text is reused as is, so repeated aggregates
      // share one column.
      NamedExpression ne = rollup.findFieldExpression( expr );
      // The inner node's name is the preferred base for the new field name.
      String exprname = expression.name( );

      if ( ne != null )
      {
         exprname = ne.getName( );
      }
      else
      {
         // Falls back to the report sequence when the inner expression has no name or its name is
         // not a valid Oracle name.
         if ( exprname == null || exprname.length( ) < 1 )
         {
            exprname = _report.nextNameFromSequence( "xp", type );
         }
         else
         {
            if ( WmSqlUtil.isInvalidOracleName( exprname ) )
            {
               exprname = _report.nextNameFromSequence( "xp", type );
            }
            else
            {
               boolean generated = false;

               // A name generated earlier for another aggregate is reused with the new function
               // name, so the related columns keep related names.
               if ( _generatedName.match( exprname ) )
               {
                  exprname = exprname.substring( 0, exprname.length( ) - 3 ) + type;
                  generated = true;
               }

               // On a name clash, a generated name restarts from the "xp" sequence, while a name
               // from the model is used as the sequence base, e.g. nextNameFromSequence("bytes",
               // "sum").
               NamedExpression ex = rollup.findField( exprname );

               if ( ex != null )
               {
                  if ( generated )
                  {
                     exprname = _report.nextNameFromSequence( "xp", type );
                  }
                  else
                  {
                     exprname = _report.nextNameFromSequence( exprname, type );
                  }
               }

               // Checked again, because the rewritten or sequenced name may itself fail the Oracle
               // name rules.
               if ( WmSqlUtil.isInvalidOracleName( exprname ) )
               {
                  exprname = _report.nextNameFromSequence( "xp", type );
               }
            }
         }
      }

      // Only new expressions are added; a reused field is already registered on this rollup.
      if ( ne == null )
      {
         ne = new NamedExpression( exprname, expr, rollup.getName( ) );
         addField( rollup, ne );
      }

      if ( _logger.isDebugEnabled( ) )
      {
         _logger.debug( "Aggregation [" + rollup.getName( ) + "]: " + exprname + " := " + expr );
      }

      return new NamedExpressionNode( ne );
   }

   public WmExpWriterNode sum( WmIdentifier ts, WmExpWriterNode reln,
                               WmExpWriterNode expression )
         throws Exception
   {
      return writeAggregator( "sum", ts, reln, expression );
   }

   public WmExpWriterNode mean( WmIdentifier ts, WmExpWriterNode reln,
                                WmExpWriterNode expression )
         throws Exception
   {
      return writeAggregator( "avg", ts, reln, expression );
   }

   public WmExpWriterNode min( WmIdentifier ts, WmExpWriterNode reln,
                               WmExpWriterNode expression )
         throws Exception
   {
      return writeAggregator( "min", ts, reln, expression );
   }

   public WmExpWriterNode max( WmIdentifier ts, WmExpWriterNode reln,
                               WmExpWriterNode expression )
         throws Exception
   {
      return writeAggregator( "max", ts, reln, expression );
   }

   public WmExpWriterNode stddev( WmIdentifier ts, WmExpWriterNode reln,
                                  WmExpWriterNode expression )
         throws Exception
   {
      return writeAggregator( "stddev", ts, reln, expression );
   }
   
   /**
    * Resolves a plain field reference against the top rollup. When the stack is empty, it pushes
    * the report's rollup for the field's entity, registers the result there, and pops again before
    * returning.
    */
   public WmExpWriterNode field( WmField field ) throws Exception
   {
      WmExpWriterNode result = null;

      WmEntity fc = field.entity( );

      // if the stack is empty, the field belongs to a special rollup of the
      // report, which is pushed for the duration of this call

      boolean pushed = false;
      BaseRollup specialNode = null;

      if ( stackIsEmpty( ) )
      {
         // An empty stack with no rollup for the field's entity is an error rather than a reason
         // to create one.
         specialNode = _report.findRollup( fc.entityName( ) );

         if ( specialNode == null )
         {
            throw new Exception( "Special table " + fc.entityName( ) + " does not exist." );
         }

         if ( _logger.isDebugEnabled( ) )
         {
            _logger.debug( "attribute() PUSH " + specialNode.getName( ) );
         }

         push( specialNode );
         pushed = true;
      }
      else
      {
         specialNode = topOfStack( );
      }

      if ( _logger.isDebugEnabled( ) )
      {
         _logger.debug( "attribute() [" + specialNode.getEntityName( ) + "]: " + field.fieldName( ) );
      }

      // Time-series fields go through the traffic table path; all others become entity data
      // fields.
      if ( field.isTimeSeries( ) )
         result = addTimeAttribute( field );
      else
         result = addNoTimeAttribute( field );

      // ---------------------------------------------------------------------
      // We want to make sure that we export a name and expression for each
      // attribute, so do that here.
      // ---------------------------------------------------------------------

      String aggrFn = aggrFunctionForAttribute( field, AggregationStrategy.element );

      // Only when this call pushed the rollup is the result also exported as a rollup column,
      // wrapped in the entity's element-level aggregation function. An existing column with the
      // same name is reused.
      if ( result != null && pushed )
      {
         NamedExpression tf = specialNode.findField( result.name( ) );

         if ( tf == null )
         {
            AggregationTypeSQLWriter atsw = new AggregationTypeSQLWriter( );
            String col = atsw.dispatch( aggrFn, result.asString( ) );
            tf = new NamedExpression( result.name( ), col, specialNode.getName( ) );
            addField( specialNode, tf );
         }

         result = new NamedExpressionNode( tf );
      }

      if ( pushed )
      {
         pop( );
      }

      return result;
   }

   /**
    * Number of distinct calendar days (tstamp truncated to the day) in xr_dtscope_tmp.
    */
   public WmExpWriterNode numDays( ) throws Exception
   {
      return new WmExpTreeNode( "(SELECT count(distinct trunc(tstamp))  FROM xr_dtscope_tmp)" );
   }

   public void preWrite( WmIdentifier ts ) throws Exception
   {
      if ( _logger.isDebugEnabled( ) )
      {
         _logger.debug( "preWrite(): " + ts.name( ) );
      }

      preWriteNormal( ts );
   }

   /**
    * Pops the rollup pushed by preWrite; each preWrite must be followed by exactly one postWrite.
    */
   public void postWrite( WmIdentifier ts ) throws Exception
   {
      pop( );
   }

   protected String nextNameFromSequence( )
   {
      return _report.nextNameFromSequence( "xp" );
   }

   protected String nextNameFromSequence( String xp )
   {
      return _report.nextNameFromSequence( xp );
   }

   protected String fieldExpression( WmField attr, String tableName ) throws Exception
   {
      return fieldExpression( attr, tableName, AggregationStrategy.time );
   }

   /**
    * Returns true when a later component's entity e satisfies root.isAncestor(e). With no root,
    * the first component's entity serves as root and the scan starts at the second component.
    */
   protected boolean goingUp( WmEntity root, WmIdentifier ts )
   {
      WmIdentifier next = ts;

      if ( root == null )
      {
         root = next.getEntity( );
         next = next.getNext( );
      }

      for ( ; next != null; next = next.getNext( ) )
      {
         WmEntity e = next.getEntity( );

         if ( e != null )
         {
            if ( root.isAncestor( e ) )
            {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Derives the collection name that rollups are stored under.
    */
   protected String cleanName( WmEntity root, WmIdentifier ts )
   {
      boolean up = goingUp( root, ts );
      String name = ts.simpleString( );

      // With no filter entity, not going up and more than one component, the name is taken from
      // the second component onward.
      if ( root == null && ( !up ) && ( ts.getNext( ) != null ) )
      {
         name = ts.getNext( ).simpleString( );
         root = ts.getEntity( );
      }

      String result;

      // Names longer than 30 characters exceed the Oracle identifier limit, so the end collection
      // name is passed to makeValidOracleName as well.
      if ( name.length( ) > 30 )
      {
         String endCollection = ts.endCollectionName( );
         result = WmSqlUtil.makeValidOracleName( endCollection, name );
      }
      else
      {
         result = WmSqlUtil.makeValidOracleName( name );
      }

      // The entity-qualified name is used only in the debug log; the result stays unqualified.
      if ( root != null )
      {
         name = root.entityName( ) + "." + name;
      }

      if ( _logger.isDebugEnabled( ) )
      {
         _logger.debug( "Table map: " + name + " -> " + result );
      }

      return result;
   }

   /**
    * Pushes exactly one rollup, found or created under the cleaned collection name: on an empty
    * stack it comes from the report's top-level rollups, otherwise from the child rollups of the
    * current top.
    */
   public void preWriteNormal( WmIdentifier ts ) throws Exception
   {
      WmExpNode filter = null;
      String filterString = "";

      String collectionName = cleanName( getFilterEntity( ), ts );

      BaseRollup node;

      if ( stackIsEmpty( ) )
      {
         node = _report.findRollup( collectionName );

         if ( node == null )
         {
            node = _report.createEntityRollup( collectionName, ts, makeEntityDataManager() );
         }
      }
      else
      {
         BaseRollup focal = topOfStack( );

         node = focal.getRollup( collectionName );

         if ( node == null )
         {
            if ( _logger.isDebugEnabled( ) )
            {
               _logger.debug( "Creating rollup for " + collectionName ); 
            }
            
            node = focal.createRollup( collectionName, ts, makeEntityDataManager() );
         }
      }

      push( node );
   }

   /**
    * Each addField overload logs and then delegates, returning whatever the target report or
    * rollup returns.
    */
   protected NamedExpression addField( TrafficReport report, NamedExpression f ) throws Exception
   {
      if ( _logger.isDebugEnabled( ) )
         _logger.debug( f.asString( report.getName( ) + ".addField" ) );

      return report.addField( f );
   }

   protected NamedExpression addTimeScopeField( BaseRollup rup, NamedExpression f ) throws Exception
   {
      if ( _logger.isDebugEnabled( ) )
         _logger.debug( f.asString( rup.getName( ) + ".addTimeScopeField" ) );

      return rup.addTimeScopeField( f );
   }

   protected NamedExpression addField( BaseRollup rup, NamedExpression f ) throws Exception
   {
      if ( _logger.isDebugEnabled( ) )
         _logger.debug( f.asString( rup.getName( ) + ".addField" ) );

      return rup.addField( f );
   }

   protected NamedExpression addNoTimeField( BaseRollup rup, NamedExpression f ) throws Exception
   {
      if ( _logger.isDebugEnabled( ) )
         _logger.debug( f.asString( rup.getName( ) + ".addNoTimeField" ) );

      return rup.addNoTimeField( f );
   }

   /**
    * Entity usage notices are ignored by this writer.
    */
   public void uses( WmEntity e )
   {
   }

   /**
    * Builds the SQL for one attribute read from tableName. The aggregate defaults to max and
    * follows strat only for time-series attributes. LocalKey, NUMHOURS and virtual time fields use
    * fixed forms; other fields use their SQL expression or, when it is null or empty,
    * tableName.column.
    */
   protected String fieldExpression( WmField attr, String tableName, AggregationStrategy strat )
         throws Exception
   {
      String result = "";

      String aggrfn = "max";

      if ( attr.isTimeSeries( ) )
      {
         aggrfn = aggrFunctionForAttribute( attr, strat );
      }
      // handle a traffic attribute ...
      if ( attr.fieldName( ).equalsIgnoreCase( "LocalKey" ) )
      {
         result = "max(" + tableName + ".LocalKey)";
      }
      else if ( attr.fieldName( ).equalsIgnoreCase( "NUMHOURS" ) )
      {
         result = "sum( " + NumHoursPeriod + " )";
      }
      else if ( attr instanceof WmVirtualTimeField )
      {
         result = aggrfn + "(" + tableName + "." + attr.tableColumn( ) + ")";
      }
      else
      {
         String se = attr.sqlExpression( );

         // register the package of a packaged function call, e.g. pkg.fn(
         if ( se != null && _packName.match( se ) )
         {
            // getParenEnd(1) is the end of the package group, so for "pkg.fn(x)" the recorded
            // package is "pkg".
            int end = _packName.getParenEnd( 1 );
            String s = se.substring( 0, end );
            _report.addSQLPackage( s );
         }

         if ( attr.isTimeSeries( ) )
         {
            String col = "";

            if ( se == null || se.length( ) == 0 )
            {
               col = tableName + "." + attr.tableColumn( );
            }
            else
            {
               // Raw SQL written for the generic traffic names is rebound to this table, e.g.
               // "traffic.octets" with table T1 becomes "T1.octets".
               se = _rewrite.rewrite( se, tableName );

               if ( tableName.length( ) > 0 )
               {
                  // NVL2 yields the expression when T1.instance_id is not null and NULL otherwise,
                  // so rows with no matching traffic row add nothing to the aggregate.
                  col = "NVL2(" + tableName + ".instance_id, " + se + ", NULL)";
               }
               else
               {
                  col = se;
               }
            }

            AggregationTypeSQLWriter atsw = new AggregationTypeSQLWriter( );
            result = atsw.dispatch( aggrfn, col );

            // A frequency id below zero means no time grouping, and the table is then not
            // registered with the writer services.
            int fid = attr.frequencyId( );

            if ( fid >= 0 )
            {
               TimeGrouping tg = TimeGroupingFactory.fromFrequencyId( fid );
               _writerServices.addTable( tableName, tg, attr.entity( ) );
            }
         }
         else
         {
            result = se;

            if ( se == null || se.length( ) == 0 )
            {
               result = tableName + "." + attr.tableColumn( );
            }
         }
      }

      return result;
   }

   /**
    * this method is for fields that have a sql expression, which can come from
    * an SQL table (or expression of SQL tables) or from an explicit ddsql
    * calculation
    * 
    * @param attr
    * @return
    * @throws Exception
    */
   protected WmExpWriterNode addTimeAttribute( WmField attr ) throws Exception
   {
      WmExpWriterNode result = null;

      BaseRollup rollup = topOfStack( );
      WmEntity entity = attr.entity( );

      if ( entity.entityId( ) != rollup.getEntity( ).entityId( ) )
      {
         throw new Exception( "attribute(WmIdentifier ts) - attribute reflection not currently supported for ["
               + entity.entityName( ) + "]![" + attr.fieldName( ) + "]" );
      }
      
      String expressionTable = null; 

      // ----------------------------------------------------------------------
      // Conditionally create a traffic table if there is not already a traffic
      // table of the same name within this rollup; otherwise reuse the
      // existing one.
      // ----------------------------------------------------------------------

      if ( attr.tableName( ).length( ) > 0 )
      {
         String tfTAB = _tableType.convert( attr.tableName( ) );
         TrafficTable trafficTable = rollup.getTrafficTable( tfTAB );

         if ( trafficTable == null )
         {
            trafficTable = rollup.createTrafficTable( tfTAB, _parallelDegree );

            if( _tableType.requiresSummaryId( ) )
            {
               trafficTable.setSummaryId( _summaryId );
            }
         }

         expressionTable = tfTAB;
      }
      else
      {
         expressionTable = "cp"; 
      }

      //
      // look for an existing time scope field with the same expression
      //

      String expr = fieldExpression( attr, expressionTable );
      NamedExpression field = rollup.findTimeScopeFieldExpression( expr );

      if ( field == null )
      {
         String fieldName = attr.fieldName( );

         if ( WmSqlUtil.isInvalidOracleName( fieldName ) || ( rollup.findField( fieldName ) != null )
               || ( rollup.findTimeScopeField( fieldName ) != null ) )
         {
            fieldName = nextNameFromSequence( );
         }

         field = new NamedExpression( fieldName, expr, "TimeScope", attr.aggregationType( ) );
         field = addTimeScopeField( rollup, field );
      }

      result = new NamedExpressionNode( field );

      return result;
   }

   /**
    * this method is for fields that are not time series
    * 
    * @param attr
    * @return
    * @throws Exception
    * 
    */
   protected WmExpWriterNode addNoTimeAttribute( WmField attr ) throws Exception
   {
      WmExpWriterNode result;
      BaseRollup rollup = topOfStack( );
      int filterDepth = getFilterDepth( );
      WmEntity fc = attr.entity( );
      WmEntity entity = fc;

      NamedExpression field = rollup.findEntityDataField( filterDepth , attr);

      if ( field == null )
      {
         field = rollup.addEntityDataField( filterDepth, attr );
      }

      result = new NamedExpressionNode( field );

      return result;
   }

   public int taskId( )
   {
      return _writerServices.taskId( );
   }

   protected TrafficReport getTrafficReport( )
   {
      return _report;
   }

   /**
    * all calls to attribute should go through here to ensure that NamedField
    * instances are done properly
    * 
    * @param ts
    * @return
    * @throws Exception
    */
   protected WmExpWriterNode handleReflectDown( WmExpIdentifier ts ) throws Exception
   {
      WmExpWriterNode result = null;

      WmExpNode filter = null;
      String filterString = "";

      String entityReflected = ts.collectionName( );
      String collectionName = cleanName( getFilterEntity( ), ts );

      BaseRollup focal = topOfStack( );
      BaseRollup node = focal.getRollup( collectionName );

      if ( node == null )
      {
         if ( _logger.isDebugEnabled( ) )
         {
            _logger.debug( "handleReflectDown() creating (reflective) Rollup for " + ts.name( ) );
         }

         node = focal.createRollup( collectionName, ts, makeEntityDataManager() );
      }
      else
      {
         if ( _logger.isDebugEnabled( ) )
         {
            _logger.debug( "handleReflectDown() " + collectionName + " already exists" );
         }
      }

      //
      // the "end" node is the attribute to do field lookups on
      //

      WmExpIdentifier lastComponent = (WmExpIdentifier) ts.getEnd( );

      if ( lastComponent != null )
      {
         WmField attr = lastComponent.field( );

         if ( attr != null )
         {
            // Pushed only around the field write and popped below, so the stack depth is unchanged
            // when this method returns.
            push( node );

            if ( attr.isCalc( ) )
            {
               result = attr.write( this );
            }
            else if ( attr.isTimeSeries( ) )
               result = addTimeAttribute( attr );
            else
               result = addNoTimeAttribute( attr );

            String fn = result.name( );

            if ( WmSqlUtil.isInvalidOracleName( fn ) )
            {
               fn = nextNameFromSequence( );
            }

            NamedExpression tf = node.findField( fn );

            if ( tf == null )
            {
               String reflect = "max(" + result.asString( ) + ")";
               tf = new NamedExpression( fn, reflect, node.getName( ) );
               addField( node, tf );
               result = new NamedExpressionNode( tf );
            }
            else
            {
               result = new NamedExpressionNode( tf );
            }

            pop( );
         }
      }

      return result;
   }

   public int stackSize( )
   {
      return _stack.size( );
   }

   // ------------------------------------------------------------------------
   // Rollup fields are passed through unchanged.
   // ------------------------------------------------------------------------

   public WmExpWriterNode addRollupField( WmExpWriterNode n ) throws Exception
   {
      return n;
   }


   public WmExpWriterNode numHours( ) throws Exception
   {
      // ---------------------------------------------------------------------
      // Special rewrite rule for NUMHOURS
      // ---------------------------------------------------------------------

      return new WmExpTreeNode( "NUMHOURS" );
   }

  
   public WmExpWriterNode bridgeList( WmExpWriterNode condition, WmExpWriterNode value )
         throws Exception
   {
      // The value is kept only where the condition holds; other rows give NULL, which aggregates
      // skip.
      String exp = "CASE WHEN " + condition.asString( ) + " THEN " + value.asString( ) + " ELSE NULL END";
      return new WmExpTreeNode( exp );
   }
   
   // writes both sides of a bridge list comparison as "left = right"
   public WmExpWriterNode rewriteBridgeList( WmExpNode left,
                                             WmIdentifier ts, WmExpNode right )
         throws Exception
   {
      WmExpWriterNode n1 = null;
      WmExpWriterNode n2 = null;

      try
      {
         // preWrite pushes the rollup for ts, and this method does not pop it. The left/right
         // flags are reset in finally, so an exception cannot leave the writer in a bridge side.
         preWrite( ts );

         setBridgeListLeft( );
         n1 = left.write( this );

         setBridgeListRight( );
         n2 = right.write( this );
      }
      finally
      {
         setBridgeListUndefined( );
      }

      return new WmExpTreeNode( n1.asString( ) + " = " + n2.asString( ) );
   }

   public WmExpWriterNode relation( WmIdentifier ts ) throws Exception
   {
      return ts.writeForString( this );
   }

   /**
    * The filter is attached to the rollup entry on top of the stack, which must not be empty.
    */
   public void addFilter( WmExpWriterNode filter ) throws Exception
   {
      String f = filter.asConditional( );
      _logger.info( "Filter: " + f );
      _stack.peek( ).addFilter( f);
   }

   /**
    * Each call returns a new manager built from the shared name map and dictionary.
    */
   public EntityDataManager makeEntityDataManager()
   {
      return new EntityDataManager( _nameMap, dictionary);
   }
}
