package com.valvalia.pm.vmm.service.dictionary;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.vmm.dbservice.object.Cols;
import com.valvalia.vmm.dbservice.object.Column;
import com.valvalia.vmm.dbservice.object.Relation;
import com.valvalia.vmm.dbservice.object.Trigger;

/**
 * This class is used to create PLSQL triggers
 */
public class PLSQLTrigger extends Trigger {

    public PLSQLTrigger(Relation table, String name) {
        super(table, name);
    }

    /**
     * Binds this trigger's columns and entity name into the template before expanding it.
     */
    public String getDDL(PLSQLTriggerTemplate tp)
    throws VMMException {
         tp.setParameters(new PLSQLTriggerProperties());
         return tp.expand();
     }

    /**
     * No DDL without a template
     */
    public String getDDL() {
        // Returns null because a PL/SQL trigger body needs a template; use
        // getDDL(PLSQLTriggerTemplate).
        return null;    
    }
    
    /**
     * @return the trigger columns
     */
    public Cols getTriggerCols() {
        return triggerCols;
    }
    /**
     * @param col column to add to the trigger columns
     */
    public void addTrigger(Column col) {
        triggerCols.addColumn(col);
    }

    /**
     * @param cols
     */
    public void setTriggerCols(Cols cols) {
        // Replaces the whole column set; later addTrigger calls add to the new set.
        triggerCols = cols;
    }

    /**
     * @return the entity name
     */
    public String getEntityName() {
        return entityName;
    }

    /**
     * @param string the entity name
     */
    public void setEntityName(String string) {
        entityName = string;
    }

    private Cols triggerCols = new Cols();
    private String entityName;

    /**
     * Reads the outer fields when called, so changes made after setParameters still show up in the
     * expansion.
     */
    private class PLSQLTriggerProperties
        extends Trigger.CreateTriggerProperties
        implements PLSQLTriggerTemplate.Properties {
        public Cols getTriggerColumns() {
            return triggerCols;
        }
        
        public String getEntityName() {
            return entityName;    
        }
    }


}
