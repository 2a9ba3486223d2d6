/*
 * Builds the DDL for a trigger whose PL/SQL body splits a dash-separated full key into the table's
 * trigger columns, keeps an UpdateCount column from going down, and calls wm_Alert.Signal with the
 * entity name. The full key is looked up for the new row's instance in the context returned by
 * wm_Scenario.Get_Context. Callers pass a Properties object to setParameters before calling
 * expand. Expand formats the body from three MessageFormat patterns, then fills the inherited
 * triggerFormat with trigger name, table name and body.
 */
package com.valvalia.pm.vmm.service.dictionary;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.vmm.dbservice.exception.DBServiceException;
import com.valvalia.vmm.dbservice.object.Cols;
import com.valvalia.vmm.dbservice.object.Column;
import com.valvalia.vmm.dbservice.template.CreateTriggerTemplate;

import java.text.MessageFormat;
import java.util.Iterator;

/**
 * Specialization of CreateTriggerTemplate.
 * Used to implement PL/SQL triggers for Flex-PM
 */
public class PLSQLTriggerTemplate extends CreateTriggerTemplate {

    private final MessageFormat plSqlFormat;
    private final MessageFormat firstColumnFormat;
    private final MessageFormat triggerCol;
    static Class plSqlTriggerTemplateClass;
    private static CTLogger ctlogger = LoggingManager
    .getLogger(plSqlTriggerTemplateClass != null ? plSqlTriggerTemplateClass : (plSqlTriggerTemplateClass = loadClass("com.valvalia.pm.vmm.service.dictionary.PLSQLTriggerTemplate")));


    public PLSQLTriggerTemplate() {
        super();

        // In MessageFormat a doubled single quote prints as one, so ''-'' becomes the literal '-'.
        // {0} takes the first column assignment, {1} the rest and {2} the entity name. On insert a
        // null UpdateCount becomes 1; on update a null one becomes old plus one, and a smaller one
        // is reset to the old value.
        plSqlFormat = new MessageFormat(
            "DECLARE\t" +
            "vFullKey wmn_Instance_Context.FullKey%TYPE;\n\t" +
            "vEnd INTEGER;\n" +
            "BEGIN\n\t" +
                "IF INSERTING THEN\n\t\t" +
                    "IF :new.UpdateCount IS NULL THEN\n\t\t\t" +
                        ":new.UpdateCount := 1;\t\t" +
                    "END IF;\n\t\t" +
                    "SELECT FullKey INTO vFullKey FROM wmn_Instance_Context\n\t\t" +
                    "WHERE Context_ID = wm_Scenario.Get_Context\n\t\t" +
                    "AND Instance_ID = :new.Instance_ID;\n" +
                    "\n\t\t" +
                    "vEnd := INSTR( vFullKey || ''-'',''-'' );\n" +
                    "{0}\n" +
                    "{1}\n" +
                "\tELSIF UPDATING THEN\n\t\t" +
                    "IF :new.UpdateCount IS NULL THEN\n\t\t\t" +
                        ":new.UpdateCount := :old.UpdateCount + 1;\n\t\t" +
                    "ELSIF :new.UpdateCount < :old.UpdateCount THEN\n\t\t\t" +
                        ":new.UpdateCount := :old.UpdateCount;\n\t\t" +
                    "END IF;\n\t" +
                "END IF;\n\t" +
                "wm_Alert.Signal(''{2}'');\n" +
            "END;"
            );

        firstColumnFormat = new MessageFormat(
            "\t\t" +
            ":new.{0} :=SUBSTR( vFullKey, 1, vEnd - 1 );\n"
            );

        // Each further column drops the segment just read and finds the next dash; appending a
        // dash to vFullKey lets the last segment be found too. For key A-B-C, vEnd is 2 and the
        // first column gets A; then vFullKey is B-C, vEnd is 2 and the next column gets B; then
        // the last gets C.
        triggerCol = new MessageFormat(
            "\t\t" +
            "vFullKey := SUBSTR( vFullKey, vEnd + 1 );\n\t\t" +
            "vEnd := INSTR( vFullKey ||''-'',''-'' );\n\t\t" +
            ":new.{0} :=SUBSTR( vFullKey, 1, vEnd - 1 );\n"
            );
    }


    public void setParameters(PLSQLTriggerTemplate.Properties properties) {
        this.properties = properties;
    }



    public String expand() throws DBServiceException {

            String tableName = properties.getTableName();

            Cols triggerCols = properties.getTriggerColumns();
            Iterator iter = triggerCols.iterator();

            String triggerColsStr = new String();
            String firstCol;
            Column col;

            // At least one trigger column is required, because the first one uses its own pattern;
            // an empty set is logged and raised as DBServiceException.
            if (iter.hasNext()) {
                col = (Column) iter.next();
            }
            else
            {
                ctlogger.error(MessageCodes.NO_FROZEN_COLUMNS_CODE, new Object[] {tableName});
                throw new DBServiceException("PLSQLTrigger error - no frozen columns for table " + tableName);
            }

            firstCol = firstColumnFormat.format(new Object[] {col.getID()});
            while (iter.hasNext()) {
                col = (Column) iter.next();
                // Assignments are appended in the columns' iteration order, which must match the
                // order of segments in the full key.
                String colStr = this.triggerCol.format(new Object[] { col });
                triggerColsStr = triggerColsStr.concat(colStr);
            }

            Object plsqlValues[] = {firstCol, triggerColsStr, properties.getEntityName()};
            String plSql = this.plSqlFormat.format(plsqlValues);

            Object values[] = {
                properties.getTriggerName(),
                properties.getTableName(),
                plSql };

            // triggerFormat comes from CreateTriggerTemplate and receives trigger name, table name
            // and body as its three values.
            return this.triggerFormat.format(values);
    }


    private PLSQLTriggerTemplate.Properties properties = null;

public interface Properties extends CreateTriggerTemplate.Properties {
    /**
     * return a collection of column instances that are the trigger columns
     * @return Cols
     */
    Cols getTriggerColumns();

    /**
     * returns the name of the entity to which the triggered table belongs to
     * @return The name of the entity
     */
    String getEntityName();
  }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }
}
