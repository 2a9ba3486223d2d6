/*
 * Exposes the entities from the report type selection's utility manager, caching the array and the
 * tree built from it until reset. The focal entity itself is read from and written to the report
 * definition's report spec rather than kept here. Setting it by index, by name or by entity all
 * end in setSelectedEntity, which changes the spec and notifies listeners only when the entity
 * name differs. Any selection change it receives just clears its caches.
 */
package com.jalnorex.prospect.web.reporting;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportDefValue;
import com.jalnorex.prospect.enterprise.api.reportDefClient.WmReportSpec;
import com.jalnorex.prospect.web.common.exception.ForwardLocalizedException;
import com.jalnorex.prospect.web.struts.reporting.EntityTree;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Exposes information about the focal entity and all the
 * entities available from the utility manager. Also sends out
 * notifications when the focal entity changed.
 */
public class FocalEntityBean extends BaseReportingBean implements SelectionChangeListener {

  /**
   * Supplies the utility manager and the report definition this bean reads and writes.
   */
  ReportTypeSelectionBean _reportDefTypeBean;
  /**
   * Fetched once from the utility manager; null means not loaded yet.
   */
  WmCommonEntity[] _entities;

  EntityTree _entityTree;
  
  Log _log = LogFactory.getLog(getClass());

  public FocalEntityBean(GlobalReportingCache glo, ReportTypeSelectionBean reportDefTypeBean) {
    super(glo);
    _reportDefTypeBean = reportDefTypeBean;
  }

  /**
   * A failed fetch is logged and rethrown as ForwardLocalizedException, leaving the cache null so
   * the next call retries.
   */
  public WmCommonEntity[] getEntities() {
    if (_entities == null) {
      try {
        _entities = _reportDefTypeBean.getUtilityManager().getEntities();
      } catch (LocalizedException e) {
        String logMessage = "Could not retrieve entities from the utility manager for the " +
            "ReportDefinitionBean.";
        _log.error(logMessage, e);
        throw new ForwardLocalizedException(logMessage, e);
      }
    }
    return _entities;
  }


  /**
   * The next getEntities or getEntityTree call rebuilds from the utility manager.
   */
  public void reset() {
    _entities = null;
    _entityTree = null;
  }

  public ReportTypeSelectionBean getReportTypeSelection() {
    return _reportDefTypeBean;
  }
  
  /**
   * Get the currently set focal entity from the report def value
   * @return The focal entity.
   */
  public WmApiEntity getSelectedEntity() {

    // Returns null when there is no report definition, no report spec or no focal entity set.
    WmApiEntity entity = null;
    WmReportDefValue repDefValue = _reportDefTypeBean.getRepDefValue();

    if (repDefValue != null) {

      WmReportSpec reportSpec = repDefValue.getReportSpec();
      
      if (reportSpec != null) {

        entity = reportSpec.getFocalEntity();

      }

    }

    return entity;
  }

  /**
   * Set the selected entity by index
   */
  public void setSelectedEntityIndex(int index) 
  {
    // Loads the entities if needed; an index past the end throws, while any negative index clears
    // the selection.
    if (index >= getEntities().length) {
      throw new IllegalStateException(new StringBuffer().
          append("Tried to select a non-existent entity indexed by ").
          append(index).toString());
    } else if (index < 0) {
      setSelectedEntity(null);
    } else {
      setSelectedEntity(getEntities()[index]);
    }
  }

  public void setSelectedEntityByName(String entityName) {
    if (entityName != null) {
      // Builds a new entity carrying only the name; setSelectedEntity compares by name alone.
      WmCommonEntity entity = new WmCommonEntity();
      entity.setEntityName(entityName);
      setSelectedEntity(entity);
    } else {
      setSelectedEntity(null);
    }
  }



  /**
   * Set the entity on the report definition when
   * a user changes selection
   */
  public void setSelectedEntity(WmCommonEntity entity) 
  {
    WmReportDefValue repDefVal = _reportDefTypeBean.getRepDefValue();

    if (repDefVal != null) {

      WmReportSpec reportSpec = repDefVal.getReportSpec();
      
      if (reportSpec != null) {
        
        WmApiEntity curEntity = reportSpec.getFocalEntity();
        // A missing entity counts as an empty name, so null never equals a real name. Example:
        // current "ORDER" and requested null give "ORDER" against "", so the spec is cleared and
        // an event fires.
        String curName = curEntity != null ? curEntity.getEntityName() : "";
        String reqName = entity != null ? entity.getEntityName() : "";
        if (!curName.equals(reqName)) {
          reportSpec.setFocalEntity(entity);
          // Fired only when the name actually changed; reselecting the same name is a no-op.
          fireSelectionChangedEvent(this);
        }
      }
    }

  }


  public EntityTree getEntityTree() {

    if (_entityTree == null) {
      // Built from the entity array once and kept until reset.
      _entityTree = EntityTree.createTree(getEntities());
    }

    return _entityTree;

  }


  public void handleSelectionChanged(Object src) 
  {
    reset();
  }


  public WmCommonEntity getEntityByName(String entityName) 
  {
    // Calling getEntities each pass makes sure _entities is loaded before it is read; names match
    // exactly, case included.
    for (int i = 0; i<getEntities().length; i++) 
    {
      WmCommonEntity entity = _entities[i];
      if (entity.getEntityName().equals(entityName)) return entity;
    }
    
    return null;
  }

}
