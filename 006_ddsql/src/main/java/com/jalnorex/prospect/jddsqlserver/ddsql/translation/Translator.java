package com.jalnorex.prospect.jddsqlserver.ddsql.translation;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.WmExpEntityWriter;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmExpression;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmTechIdField;
import com.jalnorex.common.expressions.WmVendorIdField;
import com.jalnorex.common.expressions.basic.WmExpIntAttr;
import com.jalnorex.common.expressions.basic.WmExpLiteralAttrNode;
import com.jalnorex.common.expressions.exception.WmFieldNotFoundException;
import com.jalnorex.common.expressions.warp.WmSuperWarpExpression;
import com.jalnorex.common.expressions.warp.WmWarpExpression;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.xml.WmXMLBuilder;
import com.jalnorex.prospect.common.exception.ProspectException;
import com.jalnorex.prospect.common.exception.ProspectInternalException;
import com.jalnorex.prospect.common.util.TrafficTableType;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.ReportFieldNameMap;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TimeGrouping;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.TranslatorLogic;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmExpTreeWriterServices;
import com.jalnorex.prospect.jddsqlserver.ddsql.ddsql.WmSQLField;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingNamedExpression;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.GroupingTrafficReport;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.NamedExpression;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.NamedExpressionNode;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.SecondaryGroupingNamedExpression;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficFilterWriter;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficGroupingWriter;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficQueryPrinter;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.TrafficReport;
import com.jalnorex.prospect.jddsqlserver.ddsql.grouping.VendorNamedExpression;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.regexp.RE;
import org.apache.regexp.RESyntaxException;

public class Translator extends BaseTranslator
    implements WmExpTreeWriterServices, ReportFieldNameMap {

  protected Logger _logger = LogHelper.getLogger(getClass());
  protected TranslatorHelper _helper;

  /**
   * Focal entity of the query.
   */
  private WmEntity _focalEntity;

  /**
   * Supports build of SQL for ddsql parameter expressions
   * */
  protected WmWarpExpression _fieldWarp;

  /**
   * Writer for the fields added to the query.
   */
  protected WmExpWriter _writer;

  private boolean _timeFirst;

  /**
   * Summary ID used for warps
   */
  private int _summaryId;

  /**
   * Entity used for fields are needed here for hierarchy context.
   */
  private WmEntity _fieldEntity;

  /**
   * Set while the reap field is being added.
   */
  protected boolean _rgReapField = false;

  /**
   * Traffic report type we are building
   */
  private TrafficTableType _trafficTableType = TrafficTableType.TAB;

  /**
   * If the DDSQL is rehomed
   */
  private boolean _useRehoming = true;

  private List secondaryKeyExpressions = new ArrayList();

  /**
   * Create a new SQL field translator
   *
   * @param helper Query building helper for translator
   *
   * @param focalEntity focal entity of the query
   *
   * @param timeFirst is true if time grouping to
   *    appear before all group fields
   *
   * @param summaryId summary ID to use for warps
   *
   * @param table traffic table type
   *
   * @throws ProspectException
   *    if the table type requires a summary id and none is given
   *
   * @throws WmDictionaryException
   */
  public Translator(
      TranslatorHelper helper,
      WmExpDictionary dictionary,
      WmEntity focalEntity,
      boolean timeFirst,
      int taskId,
      int summaryId,
      TrafficTableType table,
      boolean useRehoming)
      throws ProspectException, WmDictionaryException
  {
    super(dictionary, taskId);
    _helper = helper;
    _timeFirst = timeFirst;
    _focalEntity = focalEntity;

    _summaryId = summaryId;
    _trafficTableType = table;
    _useRehoming = useRehoming;

    // Table types that need a summary id reject any id of zero or below at construction, before
    // the warp context is built.
    if (getTableType().requiresSummaryId() && getSummaryId() <= 0) {
      throw new ProspectInternalException("prospect.internal.summaryid.required_for_table");
    }

    // Context for this (runtime) warp expression
    _fieldWarp = new WmSuperWarpExpression(getDictionary(), _focalEntity);

    // this will tell _fieldWarp the entity it has to expect.
    addEntity(_focalEntity);
  }

  /**
   * Create a new SQL field translator - using provided traffic report for
   * query building.
   *
   * @param dictionary
   * @param tr to use for constructing query SQL
   *
   * @param focalEntity focal entity of the query
   *
   * @param timeFirst is true if time grouping to
   *    appear before all group fields
   *
   * @throws Exception
   */
  public Translator(
      WmExpDictionary dictionary,
      TrafficReport tr,
      WmEntity focalEntity,
      boolean timeFirst,
      int taskId,
      boolean useRehoming)
    throws Exception {
    super(dictionary, taskId);
    // This constructor takes its traffic report up front and sets no helper, summary id or table
    // type, so those keep their field defaults.
    setTrafficReport(tr);

    _timeFirst = timeFirst;
    _focalEntity = focalEntity;

    // Context for this (runtime) warp expression
    _fieldWarp = new WmSuperWarpExpression(getDictionary(), _focalEntity);

    // this will tell _fieldWarp the entity it has to expect.
    addEntity(_focalEntity);
  }

  /**
   * Field context class
   */
  public WmWarpExpression getFieldWarp() {
    return (_fieldWarp);
  }

  /**
   * Summary Id for translating warps
   */
  public final int getSummaryId() {
    return (_summaryId);
  }

  /**
   * Get the table type
   */
   public final TrafficTableType getTableType() {

     return _trafficTableType;
   }

  /**
   * add time grouping field
   */
  public void addTimeGrouping(String name, String timeFunction)
      throws ProspectInternalException
  {
    // Time grouping expressions must reference cp.tstamp; any other function is rejected before
    // the report is touched.
    if (timeFunction.indexOf("cp.tstamp") == -1) {
      throw new ProspectInternalException("prospect.internal.timefunction.requires_cp_tstamp");
    }
    NamedExpression ne = new NamedExpression(name, timeFunction, "");
    _trafficReport.addTimeGrouping(ne);
  }

  /**
   * Add grouping field from specified entity into query.
   *
   * @param entity vendor entity to group
   * @return name of field
   */
  public WmExpWriterNode addVendorGrouping(WmEntity entity)
    throws LocalizedException {

    _logger.info("Vendor Grouping Field for: " + entity.entityName());

    WmVendorIdField vendorIdField = _dictionary.getVendorIdField(entity);

    String entityAlias = _dictionary.getEntityAlias(entity);

    VendorNamedExpression ne =
      new VendorNamedExpression(entity, vendorIdField);

    ne.setEntityAlias(entityAlias);
    _trafficReport.addGroupingField(ne);

    return (new NamedExpressionNode(ne));
  }

  /**
   * Add tech grouping field from specified entity into query.
   *
   * @param entity entity to group
   * @return name of field
   */
  public WmExpWriterNode addTechGrouping(WmEntity entity) throws LocalizedException {
    _logger.info("Tech Grouping Field for: " + entity.entityName());

    // generate the correct entity alias.
    String entityAlias = _dictionary.getEntityAlias(entity);
    // call it be the entity alias and standard tech id.
    String fieldAlias = _dictionary.getEntityAlias(entity) + "_" +
        "tech_id";

    // Create the tech id field so that it will be accepted as real.
    WmTechIdField tf = new WmTechIdField(entity, fieldAlias);
    // hook in the new field.
    entity.addField(tf);


    NamedExpression gf =
        new GroupingNamedExpression(
        fieldAlias,
        "tech_id",
        entity);

    gf.setField(tf);
    gf.setEntity(entity);

    gf.setEntityAlias(entityAlias);

    _trafficReport.addGroupingField(gf);

    return (new NamedExpressionNode(gf));
  }

  /**
   * Add grouping field from specified entity into query.
   *
   * @param entity entity to group
   * @param fieldName name of field to group on
   * @return name of field
   */
  public WmExpWriterNode addGroupingField(
        WmEntity entity, String fieldName, String alias)
        throws Exception {
    // normalize instance_id field name to lower case

    if (fieldName.equalsIgnoreCase("instance_id")) {
      fieldName = fieldName.toLowerCase();
    }
    // With no alias given, hierarchy mode names the field by entity alias and field name;
    // otherwise makeFieldName builds it from the entity name.
    if (alias == null) {
      if (_dictionary.getHierarchyMode()) {
        alias = _dictionary.getEntityAlias(entity) + "_" + fieldName;
      } else {
        alias = makeFieldName(entity.entityName(), fieldName);
      }
    }

    NamedExpression result = null;
    try {
      _logger.info("Grouping Field: " + alias + " = " +
          entity.entityName() + "." + fieldName);

      // this may throw localized exception
      WmField field = _dictionary.findField(entity, fieldName);

      NamedExpression gf =
          new GroupingNamedExpression(alias, fieldName, entity);

      gf.setField(field);
      // The report may return an existing expression rather than gf, so the returned node wraps
      // what the report actually holds.
      result = _trafficReport.addGroupingField(gf);
    } catch (Exception e) {
      _logger.debug("Error adding field: " +
          entity.entityName() + "::" +
          fieldName, e);
      throw e;
    }

    return new NamedExpressionNode(result);
  }

  /**
   * Adds a secondary key as a grouping field.
   * @param entity
   * @param fieldName
   * @param alias
   * @throws Exception
   */
  public WmExpWriterNode addSecondaryGroupingField(
        WmEntity entity, String fieldName, String alias)
        throws Exception {
    // normalize instance_id field name to lower case

    if (fieldName.equalsIgnoreCase("instance_id")) {
      fieldName = fieldName.toLowerCase();
    }
    if (alias == null) {
      if (_dictionary.getHierarchyMode()) {
        alias = _dictionary.getEntityAlias(entity) + "_" + fieldName;
      } else {
        alias = makeFieldName(entity.entityName(), fieldName);
      }
    }

    NamedExpression result = null;
    try {
      _logger.info("Grouping Field: " + alias + " = " +
          entity.entityName() + "." + fieldName);

      NamedExpression gf =
          new SecondaryGroupingNamedExpression(fieldName, fieldName, entity);

      result = _trafficReport.addGroupingField(gf);
    } catch (Exception e) {
      _logger.debug("Error adding field: " +
          entity.entityName() + "::" +
          fieldName, e);
      throw e;
    }

    return new NamedExpressionNode(result);
  }

  /**
   * Adds field from specified entity context into translation.
   *
   * @param entity
   * @param fieldName
   * @return SQL name of field in query
   * @exception Exception
   */
  protected WmSQLField internalAddField(
      WmEntity entity,
      String fieldName,
      int fieldType) throws Exception {
    String entityName = entity.entityName();

    _logger.info("Field: " + entityName + "." + fieldName);

    // The first entity to add a field becomes the bottom entity for generateHierarchySQL; later
    // entities do not replace it.
    if (_fieldEntity == null) {
      _fieldEntity = entity;
    }

    // lookup field in dictionary. This may throw LocalizedException on field name error
    WmField field = null;
    // fieldType is compared as a character: 'S' looks up a KPI field, 'N' a KPI group field,
    // anything else a plain field.
    switch (fieldType) {
      case 'S':
        field = getDictionary().findKPIField(entity, fieldName);
        break;
      case 'N':
        field = getDictionary().findKPIGroupField(entity, fieldName);
        break;
      default:
        field = getDictionary().findField(entity, fieldName);
        break;
    }

    addEntity(entity);

    WmSQLField result = null;
    // Fields already present as grouping fields are not added again, and the method then returns
    // null.
    if (_trafficReport.getGroupingData().findField(fieldName) == null) {
      result = addFieldAttribute(field);
    }

    return result;
  }

  /**
   * Adds an expression into translated query.
   * The expression must contain expression attributes corresponding with
   * actual entities and corresponding field names.
   *
   * @param entity
   * @param alias
   * @param expression
   * @param aggr
   * @return SQL name of added expression
   * @exception Exception
   */
  protected WmSQLField internalAddFieldExpression(
      WmEntity entity,
      String alias,
      String expression,
      String aggr) throws Exception {
    String entityName = entity.entityName();

    if (_logger.isInfoEnabled()) {
      _logger.info(
          "Expression: " +
          entityName +
          ((alias == null) ? "" : ("." + alias)) + " = " + expression);
    }

    // The SQL name is made from the entity name and alias even when alias is null.
    String oracleName = makeFieldName(entityName, alias);

    if (_fieldEntity == null) {
      _fieldEntity = entity;
    }

    // hookup to specified context
    addEntity(entity);

    /**
     * Warp expression relative to the current entity set.
     */
    WmExpression xp =
        _fieldWarp.createWarpedExpression(
          entity,
          expression,
          null,
          aggr);

    WmExpWriterNode node = addExpression(xp, oracleName);
    WmSQLField result = null;

    // A null node from the writer yields a null result rather than a field.
    if (node != null) {
      result = new WmSQLField(oracleName, xp.returnType(), node.name());
    }

    return (result);
  }

  /**
   * Adds field from specified entity context into translation.
   *
   * @param entity
   * @param alias
   * @return SQL name of field in project
   */
  public WmSQLField addField(
      WmEntity entity,
      String alias,
      int fieldType) throws Exception {
    return internalAddField(entity, alias, fieldType);
  }

  /**
   * Add field expression from specified entity context into translation.
   *
   * @param entity
   * @param alias alias for expression
   * @param fieldType type of field, used when no expression is given
   * @param expression to be evaluated on entity
   * @param aggr aggregation type
   * @return SQL name of field in query
   */
  public WmSQLField addFieldExpression(
      WmEntity entity,
      String alias,
      int fieldType,
      String expression,
      String aggr)
      throws Exception {

    WmSQLField result = null;
    try {
      // An empty or null expression falls back to adding the alias as a plain field of the given
      // type.
      if (expression != null && expression.length() != 0) {

        // no aggregation given: default to sum, or the field's own
        // aggregation if the expression is a plain field.
        if (aggr == null || aggr.length() == 0) {
          aggr = "sum";

          // see if this is a plain valid field.

          WmField field =
              getDictionary().findFieldUnchecked(entity, expression);

          if (field != null) {
            aggr = field.aggregationType().time();
          }
        }

        result = internalAddFieldExpression(entity, alias, expression, aggr);
      } else {
        result = internalAddField(entity, alias, fieldType);
      }
    } catch (Exception e) {
      _logger.debug("Error adding field: " +
          entity.entityName() + "::" +
          alias +
          " expression: " + expression, e);
      throw e;
    }

    return result;
  }

  public String generateSQL(TranslatorLogic tlogic) throws Exception {
    String result = "";
    if (_trafficReport != null) {
      // The query builder must be made before the printer so the report is fully assembled when
      // print() walks it.
      _helper.makeQueryBuilder(this, tlogic);

      // OUTPUT SQL
      TrafficQueryPrinter printer = _helper.makeQueryPrinter(this);
      // Secondary key filter expressions are handed over only to grouping reports, and only just
      // before printing; expressions added after this call reach the report only on a later
      // generateSQL.
      if(_trafficReport instanceof GroupingTrafficReport){
          GroupingTrafficReport grp = (GroupingTrafficReport) _trafficReport;
          grp.setSecondaryKeyFilterExpressions(secondaryKeyExpressions);
      }
      _trafficReport.print(printer);
      result = printer.getQueryString();

    }
    // Placeholders are substituted even when no traffic report exists, so an empty query still
    // passes through doPlaceholders and comes back empty.
    result = doPlaceholders(result);

    return result;
  }

  /**
   * Tell XML builder which entity resulted in data.
   */
  public void appendVisitedEntities(WmXMLBuilder xml) throws Exception {
    for (Iterator it = getEntityIterator(); it.hasNext(); ) {
      WmEntity ec = (WmEntity)it.next();

      xml.pushElement("ENT");
      xml.setAttribute("Id", ec.entityId());
      xml.popElement();
    }
  }

  /**
   * Return SQL string to build the hierarchy of entities.
   */
  public String generateHierarchySQL() throws Exception {
    String result = "";

    WmEntity top = _fieldWarp.getFocalEntity();
    WmEntity bottom = _fieldEntity;

    // Hierarchy SQL is built only when a field entity exists and differs from the focal entity;
    // otherwise an empty string is returned.
    if (top != null && bottom != null && top != bottom) {
      result =
          "\nSELECT " + bottom.entityName() + ".fullKey FULLKEY, " +
              top.entityName() + ".FULLKEY PARENTFULLKEY" +
              "\nFROM wmn_context c,\n" +
              "     wmn_instance_context " + bottom.entityName() + ",\n" +
              "     xr_scenario_tmp xr" + bottom.entityName();

      WmEntity runner = bottom;
      // Each step up the parent chain adds that ancestor's context and scenario tables; the walk
      // assumes the focal entity is an ancestor of the field entity.
      while (runner != top) {
        runner = runner.parent();

        result = result +
            ",\nwmn_instance_context ";

        result = result + runner.entityName();

        result = result +
            ",\nxr_scenario_tmp xr" + runner.entityName();
      }

      result = result +
          "\nWHERE c.context_use = 'R'\n" +
          "  AND " + bottom.entityName() + ".context_id = c.context_id\n" +
          "  AND " + bottom.entityName() + ".entity_id = " +
          bottom.entityId() + "\n" +
          "  AND " + bottom.entityName() + ".entity_id = " +
          "    xr" + bottom.entityName() + ".entity_id\n" +
          "  AND " + bottom.entityName() + ".instance_id = " +
           "    xr" + bottom.entityName() + ".instance_id\n";

      runner = bottom;

      // Second walk over the same chain joins each entity to its parent through parentinstance_id
      // and to the parent's scenario row.
      while (runner != top) {
        WmEntity parent = runner.parent();

        result = result +
            "\n  AND " + parent.entityName() + ".context_id = c.context_id\n" +
            "  AND " + parent.entityName() + ".entity_id = " +
                parent.entityId() + "\n" +

            "  AND " + runner.entityName() + ".parentinstance_id = " +
                parent.entityName() + ".instance_id\n";

        result = result +
            "  AND " + parent.entityName() + ".entity_id = " +
                "    xr" + parent.entityName() + ".entity_id\n" +
            "  AND " + parent.entityName() + ".instance_id = " +
                "    xr" + parent.entityName() + ".instance_id";

        runner = parent;
      }
    }


    _logger.debug("generateHierarchySQL() :" + result);

    return result;
  }

  /**
   * Reference a traffic table in the query builder. For reap/direction
   * queries, this should be provided before fields are added.
   *
   * @param tableName name of the traffic table
   * @param tg some thing like TIMEGROUPING2
   * @param e entity of the traffic table
   */
  public void addTable(String tableName, TimeGrouping tg, WmEntity e) {
    _logger.info("Adding traffic table: " + tableName);
    addTable(tableName);
    addFrequency(tg.frequencyId());
    addEntity(e);
    // A traffic table is registered as a reap table only while a reap field is being added and
    // only when its entity is the warp's focal entity, so addTable must be called inside that
    // window for reap queries.
    if (_rgReapField && _fieldWarp.getFocalEntity() == e) {
      addReapTable(tableName);
    }
  }

  /**
   * Add field to the traffic query by name.
   *
   * @param entityName to search for field reference
   * @param fieldName
   * @throws Exception
   */
  public WmSQLField addFieldAttribute(String entityName, String fieldName) throws Exception {
    return addFieldAttribute(_dictionary.findField(entityName, fieldName));
  }

  /**
   * Add a field to the query that calls for an attribute.
   */
  public WmSQLField addFieldAttribute(WmField field) throws Exception {
    WmSQLField result = null;

    String oracleName = makeFieldName(field);
    addEntity(field.entity());
    try {
      WmExpression xp = _fieldWarp.createWarpedField(field, false);
      AttributeType at = xp.returnType();

      /**
       * Already exists as built by grouping process.
       */
      NamedExpression ne = _trafficReport.getGroupingData().findField(oracleName);

      if (ne != null) {

        result = new WmSQLField(ne.getName(), at, ne.getName());

        return (result);
      }

      WmExpWriterNode node = addExpression(xp, oracleName);

      if (node != null) {
        result = new WmSQLField(oracleName, at, node.name());
      }

    } catch (Exception e) {
      String msg =
          "Error processing [" + field.entityName() + "]![" +
          field.fieldName() + "] - ";

      _logger.warn(msg, e);
      throw e;
    }

    return (result);
  }

  /**
   * WmExpression tree builder support - returns the constant 1 as warp scaler.
   */
  public WmExpNode evaluateWarpScaler() {
    return (new WmExpLiteralAttrNode(new WmExpIntAttr(1)));
  }

  /**
   * PROJECT TRAFFIC QUERY BUILDING SUPPORT
   */

  /**
   * Translate the given expression against the configured writer.
   * NOTE: should be invoked after Report builder invokes init()
   *
   * @param xp is the expression to translate
   * @param fieldName SQL name of expression
   *
   * @exception Exception
   */
  public WmExpWriterNode addExpression(WmExpression xp, String fieldName)
    throws Exception {
    _logger.debug(
        "addExpression() : " + fieldName + " := " + xp.asString());
    WmExpWriterNode result = _writer.write(xp.expression(), fieldName);

    WmExpEntityWriter er = new WmExpEntityWriter();
    xp.expression().write(er);

    // While a reap field is being written, record whether its expression is constant; the flag is
    // overwritten by each expression written in that window.
    if (_rgReapField) {
      _rgReapIsConstant = xp.expression().isConstant();
    }
    addEntities(er.iterator());

    return (result);
  }

  /**
   * Translate the given expression against the configured writer,
   * writing it uniquely.
   *
   * @param xp is the expression to translate
   * @param fieldName SQL name of expression
   *
   * @exception Exception
   */
  public WmExpWriterNode addExpressionUnique(WmExpression xp, String fieldName)
    throws Exception {
    _logger.debug(
        "addExpression() :" + fieldName + " := " + xp.asString());
    WmExpWriterNode result = _writer.writeUnique(xp.expression(), fieldName);

    WmExpEntityWriter er = new WmExpEntityWriter();
    xp.expression().write(er);

    if (_rgReapField) {
      _rgReapIsConstant = xp.expression().isConstant();
    }
    addEntities(er.iterator());

    return (result);
  }

  public WmExpWriterNode addGroupingExpression(WmExpression xp, String fieldName)
      throws Exception
  {
    _logger.debug("addGrpExpression() : " + fieldName + " := " + xp.asString());
    WmExpWriter writer =
      new TrafficGroupingWriter(_dictionary, _trafficReport,
          _parallelDegree, this, _nameMap, getTableType(), _summaryId);

    WmExpWriterNode result = writer.write(xp.expression(), fieldName);

    WmExpEntityWriter er = new WmExpEntityWriter();
    xp.expression().write(er);

    addEntities(er.iterator());

    return (result);
  }

  /**
   * Initialize translator's state with respect to the traffic query
   * before report gets involved (adding fields).
   */
  public void init() throws Exception {

    WmEntity focalEntity = _fieldWarp.getFocalEntity();

    TrafficReport tr =
        _helper.makeTrafficReport(this, focalEntity, _timeFirst,
            getClusterEntity());

    setTrafficReport(tr);

    // CREATE WRITERS; traffic table names, frequencies, and entities
    // must be set before this call.

    if (_writer == null) {
      _writer = _helper.makeWriter(this, _trafficReport, _parallelDegree,
          this, _nameMap, getTableType(), _summaryId);
    }
  }

  /**
   * Wipe traffic report generation.
   */
  public void clear() throws Exception {
    // Dropping the report before init makes init build a new one from scratch.
    _trafficReport = null;
    _writer = null;
    init();
  }

  /**
   * Adds the reap field on the focal entity.
   */
  public void addReap() throws Exception {
      // Always uses the constant reap; addStandardReap is not reached from here.
      addConstantReap();
  }

  /**
   * Adds the reap field on the focal entity as the constant 1.
   */
  public void addConstantReap() throws Exception {
    String reapField = "rg_reap";
    WmEntity warpFocalEntity = _fieldWarp.getFocalEntity();

    _logger.info(
        "Field: [" + warpFocalEntity.entityName() + "]![" + reapField + "] := 1");

    try {
      // The reap flag is set for the duration of the add and cleared in finally so a failed add
      // never leaves later fields treated as reap fields.
      _rgReapField = true;
      addFieldExpression(
        warpFocalEntity,
        reapField,
        'S',
        "1",
        "sum");
    } finally {
      _rgReapField = false;
    }
  }

  public void addStandardReap() throws Exception {
    String reapField = "rg_reap";

    String focalName = _fieldWarp.getFocalEntity().entityName();
    _logger.info(
        "Field: [" + focalName + "]![" + reapField + "]");

    WmField field =
        getDictionary().findField(_fieldWarp.getFocalEntity(), reapField);
    try {
      // Same reap window as addConstantReap, but the reap field is looked up in the dictionary
      // instead of being the literal 1.
      _rgReapField = true;
      addFieldAttribute(field);
    } finally {
      _rgReapField = false;
    }
  }

  /**
   * PROJECT DIMENSION TABLES SUPPORT.
   */
  public WmExpWriterNode addDimensionFilterField(
      String entityName, String fieldName)
      throws Exception {
    WmExpWriterNode result = null;

    NamedExpression n = null;

    // Field name can be fullkey or localkey

    if (fieldName.equalsIgnoreCase("fullkey") ||
        fieldName.equalsIgnoreCase("localkey")) {
      n = _trafficReport.getGroupingData().addFilterField(entityName, fieldName);
     } else {
       WmField field = getDictionary().findField(entityName, fieldName);

       n = _trafficReport.getGroupingData().addFilterField(field);
     }

    result = new NamedExpressionNode(n);

    return (result);
  }

  /**
   * PROJECT TRAFFIC TABLES SUPPORT.
   */

  /**
   * Adds a traffic report filter field to be used to generate the
   * WHERE clause.
   */
  public WmExpWriterNode addTrafficFilterField(
      String entityName, String fieldName, int fieldType)
      throws Exception {
    WmExpWriterNode result = null;
    // Holds a placeholder until the expression is warped so the error log shows how far processing
    // got.
    String expr = "before expression write";

    try {
      _logger.info(
          "Traffic filter field: [" + entityName + "]![" + fieldName + "]");

      // lookup field in dictionary. This may throw LocalizedException on
      // field name error ...
      WmField field = null;
      WmEntity entity = getDictionary().findEntity(entityName);

      // Traffic filter fields accept only KPI ('S') and KPI group ('N') fields; any other type
      // logs an error and is reported as field not found.
      switch (fieldType) {
        case 'S':
          field = getDictionary().findKPIField(entity, fieldName);
          break;
        case 'N':
          field = getDictionary().findKPIGroupField(entity, fieldName);
          break;
        default:
          _logger.error(
              "Invalid field type for " + entityName + "." + fieldName +
              " = " + fieldType);
          throw new WmFieldNotFoundException(entityName, fieldName);
      }

      String oracleName = makeFieldName(field);

      // Translate field warped against the fullkey tranversed from traffic
      // to the entity where the field resides.
      WmExpression xp = _fieldWarp.createWarpedField(field, false);

      xp.returnType();

      expr = xp.asString();
      // check if we already have reference to the field
      NamedExpression ne =
        _trafficReport.getGroupingData().findField(oracleName);

      // A field already in the grouping data is reused; otherwise it is written uniquely so the
      // filter gets its own SQL column.
      if (ne == null) {
        result = addExpressionUnique(xp, oracleName);
      } else {
        result = new NamedExpressionNode(ne);
      }
    } catch (Exception e) {
      _logger.debug(
        "Error adding traffic filter field: [" + entityName + "]![" + fieldName +
        "], " + expr, e);
      throw e;
    }

    return (result);
  }

  public void addSecondaryKeyExpression(String keyName, String expression) throws Exception {
      // The key name is not stored; only the expression is kept, in call order.
      secondaryKeyExpressions.add(expression);
  }

  public void parseFilterString(String fs) throws Exception {
    WmExpression xp =
        _fieldWarp.createWarpedExpression(
          _fieldWarp.getFocalEntity(),
          fs,
          null,
          "sum");

    _logger.info(
          "setFilterString(): " + fs + " => " + xp.asString());

      WmExpWriter writer =
        new TrafficFilterWriter(
            _trafficReport,
            _parallelDegree,
            this,
            _summaryId);

      // The filter writer's result node is not kept; writing it is what records the filter in the
      // traffic report.
      writer.write(xp.expression(), "filterString");

      WmExpEntityWriter er = new WmExpEntityWriter();
      xp.expression().write(er);

      // Tell other visitors of all the entities the filter expression calls for.

      for (Iterator it = er.iterator(); it.hasNext(); ) {
        addEntity((WmEntity)it.next());
      }

  }

  public String getSQLNameForField(String fieldName) {
    String result = "";

    // Returns an empty string when the report has no field of that name.
    NamedExpression tf = _trafficReport.findField(fieldName);

    if (tf != null) {
      result = tf.getExpression();
    }

    return (result);
  }

  /**
   * Util for creating a SQL expression for counting validity rows/record
   * from a stream.
   */
  public String isValidExpression() {
    String head = "", tail = "0";

    // Each reap table wraps one more decode around the count; with tables A and B this yields
    // sum(decode(A.instance_id, NULL, decode(B.instance_id, NULL, 0, 1), 1)) isValid.
    for (Iterator it = getReapTableIterator(); it.hasNext(); ) {
      String tableName = (String)it.next();

      head = head + "decode(" + tableName + ".instance_id, NULL, ";
      tail = tail + ", 1)";
    }

    String result;

    // With no reap tables every row counts as valid, giving sum(1).
    if (head.length() > 0) {
      result = "sum(" + head + tail + ") isValid";
    } else {
      result = "sum(1) isValid";
    }

    return (result);
  }

  /**
   * Get traffic tables and drivers needed for the report.
   */
  public int getTrafficTableCount() {
    int result = 0;
    if (_trafficReport != null) {
      // Drivers are counted together with traffic tables.
      result = _trafficReport.getTrafficTableCount();
      result += _trafficReport.getDriverCount();
    }

    return (result);
  }

  public boolean getUseRehoming() {
    return _useRehoming;
  }

  /**
   * Replace place holders in generated query
   * @param s The original query.
   * @return The resulting query.
   */
  private String doPlaceholders(String s) {

    String result = s;

    // Start from the report minimum so that frequencies registered through addTable can only lower
    // the id, never raise it above that floor.
    int minFrequencyId = getMinReportPeriod();
    for (Iterator it = getFrequencyIterator(); it.hasNext();) {
      Integer i = (Integer) it.next();
      if (i.intValue() < minFrequencyId) {
        minFrequencyId = i.intValue();
      }
    }

    try {
      String period = "1";
      // Map the smallest frequency id to the fraction of an hour one period covers: 6 gives 1/2, 1
      // gives 1/60; any other id, including the report minimum when no frequency is lower, keeps
      // "1".
      if (minFrequencyId == 6) {
        period = "1/2";
      } else if (minFrequencyId == 5) {
        period = "1/4";
      } else if (minFrequencyId == 4) {
        period = "1/6";
      } else if (minFrequencyId == 3) {
        period = "1/12";
      } else if (minFrequencyId == 2) {
        period = "1/30";
      } else if (minFrequencyId == 1) {
        period = "1/60";
      }
      // Every @NUMHOURS_PERIOD token in the generated SQL is replaced with the period fraction; a
      // regexp syntax error only logs a warning and returns the query unchanged.
      RE re = new RE("@NUMHOURS_PERIOD");
      result = re.subst(result, period);

    } catch (RESyntaxException e) {
      _logger.warn("RE syntax error: " + e.getMessage());
    }

    return result;
  }

    public WmEntity getFocalEntity() {
        return _focalEntity;
    }

    public List getSecondaryKeyExpressions() {
        return secondaryKeyExpressions;
    }

    public void setSecondaryKeyExpressions(List secondaryKeyExpressions) {
        // The given list is used as is, so later calls to addSecondaryKeyExpression add to it.
        this.secondaryKeyExpressions = secondaryKeyExpressions;
    }
}
