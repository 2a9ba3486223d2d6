/*
 * Drives a drill-down picker over the entity hierarchy of one data source and the instance data of
 * each entity. initSystem loads the source's entities into _entities, and the hierarchy moves then
 * refill two Select lists: one shows the entities at the current level, the other the selected
 * entity's instances. Moving down pushes the selected entity and instance onto an
 * EntityInstancePath and lists the children; moving up pops it and lists the parent's peers. The
 * path's last instance narrows each rebuilt instance list to items whose key extends that
 * instance's key. Three button beans record which control a request used.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmInstanceData;
import com.jalnorex.prospect.enterprise.api.WmInstanceItem;
import com.jalnorex.prospect.enterprise.api.client.WmEnterpriseMappingSession;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.common.Utilities;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EntityInstanceChooser
{
    /**
     * Filter text used at first and restored whenever the instance list is rebuilt.
     */
    private static final String ASTERISK = "*";

    private final Log _log = LogFactory.getLog(getClass());

    private WmDataSourcePk _system;

    /**
     * Every loaded entity, searched by the SessionHelper parent, peer, child and root lookups;
     * null until initSystem fills it, which throwExceptionIfNotInitialized checks.
     */
    private WmCommonEntity[] _entities;

    private WmCommonEntity _selectedParentEntity;

    /**
     * Entity and instance picked at each step down; its last element limits which instances are
     * listed.
     */
    private EntityInstancePath _path = new EntityInstancePath();

    /**
     * Entities at the currently shown level; each option's object is the WmCommonEntity.
     */
    private Select _entitySelect = new Select(false);

    private String _filterText = ASTERISK;

    private ImageButtonBean _applyButton = new ImageButtonBean();

    /**
     * Instance items of the selected entity, labelled with their full key and carrying the
     * WmInstanceItem.
     */
    private Select _instanceSelect = new Select(false);

    private ImageButtonBean _moveUpHierarchyButton = new ImageButtonBean();

    private ImageButtonBean _moveDownHierarchyButton = new ImageButtonBean();

    public EntityInstanceChooser()
    {
        if (_log.isDebugEnabled())
        {
            _log.debug("Instantiating instance (invoked by: "
                    + Utilities.parentStackTraceElement() + ")");
        }

    }

    /**
     * Must be called before moving through the hierarchy: it loads the entities, clears the
     * selected parent and filter, then shows the root level.
     */
    public void initSystem(WmDataSourcePk system) throws LocalizedException
    {
        setDataSourcePk(system);

        try
        {
            List entities = null;
            // Entities come from a throwaway EntitySelect with no exclusions and no depth limit,
            // taking its option objects.
            entities = new EntitySelect(system, null).getOptionObjects();

            _entities = (WmCommonEntity[]) entities.toArray(new WmCommonEntity[entities.size()]);
        }
        catch (LocalizedException e)
        {
            // A failure is only logged; _entities keeps its earlier value, so on a first call it
            // stays null and the moveDownHierarchy call below throws IllegalStateException.
            _log.error("Failed to initialize: " + this, e);
        }

        setSelectedParentEntity(null);
        setFilterText(ASTERISK);
        // When no entity is selected, this lists just the root entity and its instances without
        // touching the path.
        moveDownHierarchy();
    }

    public boolean isRootLevelEntitySelected()
    {
        // Looks the parent up in _entities; an entity without one counts as root level.
        WmCommonEntity selectedEntity = (WmCommonEntity) getEntitySelect().getSelectedOptionObject();
        WmCommonEntity parentEntity = SessionHelper.parentEntity(selectedEntity, _entities);

        return parentEntity == null;
    }

    public void moveUpHierarchy() throws LocalizedException
    {
        throwExceptionIfNotInitialized();

        WmCommonEntity selectedEntity = (WmCommonEntity) getEntitySelect().getSelectedOptionObject();
        WmCommonEntity parentEntity = SessionHelper.parentEntity(selectedEntity, _entities);

        // Already at the root level, so the lists and path stay unchanged.
        if (parentEntity == null)
        {
            return;
        }

        // Popping must come before populateInstanceSelect, which narrows the instances using the
        // path's last element.
        _path.popPathElement();

        WmCommonEntity[] parentPeerEntities = SessionHelper.peerEntities(parentEntity, _entities);

        populateEntitySelect(parentPeerEntities);
        populateInstanceSelect();

        setSelectedParentEntity(parentEntity);
    }

    public void moveDownHierarchy() throws LocalizedException
    {
        throwExceptionIfNotInitialized();

        // Both selections are read before the lists are repopulated, since populating clears them.
        WmCommonEntity selectedEntity = (WmCommonEntity) getEntitySelect().getSelectedOptionObject();

        WmInstanceItem selectedInstanceItem = (WmInstanceItem) getInstanceSelect()
                .getSelectedOptionObject();

        if (selectedEntity == null)
        {
            // Nothing selected: only the root entity is shown, and the path and selected parent
            // stay as they are.
            WmCommonEntity rootEntity = SessionHelper.rootEntity(_entities);
            WmCommonEntity rootEntityArray[] = new WmCommonEntity[] { rootEntity };

            populateEntitySelect(rootEntityArray);
            populateInstanceSelect();

            return;
        }

        // Pushed before populating, so the new level's instances are narrowed to those under the
        // chosen instance's key; for example, choosing instance A-1 keeps child items keyed A-1 or
        // A-1-x.
        _path.pushPathElement(selectedEntity, selectedInstanceItem);

        WmCommonEntity[] childEntities = SessionHelper.childEntities(selectedEntity, _entities);

        populateEntitySelect(childEntities);
        populateInstanceSelect();

        setSelectedParentEntity(selectedEntity);
    }

    public void performApply()
    {
        if (_log.isDebugEnabled())
        {
            _log.debug("In performApply()");
        }

        String filterText = getFilterText();

        if (filterText.length() == 0)
            setFilterText(ASTERISK);

        getInstanceSelect().setSimpleFilterPattern(filterText);
    }

    private void throwExceptionIfNotInitialized()
    {
        if (_entities == null)
        {
            throw new IllegalStateException("Entity instance chooser (" + this + ") has not "
                    + "been initialized via initSystem(WmRemoteSystem)");
        }
    }

    private void populateEntitySelect(WmCommonEntity[] entities)
    {
        Select entitySelect = getEntitySelect();
        entitySelect.clear();

        for (int i = 0; i < entities.length; i++)
        {
            WmCommonEntity entity = entities[i];

            String label = entity.getEntityName();
            entitySelect.addOption(label, null, entity);
        }

        // The first entity becomes selected, so populateInstanceSelect has an entity to load
        // instances for.
        entitySelect.setSelectedOptionIndex(0);
    }

    public void populateInstanceSelect() throws LocalizedException
    {
        WmCommonEntity entity = (WmCommonEntity) getEntitySelect().getSelectedOptionObject();

        _log.debug("In populateInstanceSelect()");

        // An empty path gives no parent instance, and then every instance of the entity is listed.
        PathElement lastPathElement = _path.lastPathElement();
        WmInstanceItem selectedInstanceItem = (lastPathElement != null) ? lastPathElement
                .getInstanceItem()
                : null;

        // The filter text goes back to ASTERISK each time the list is rebuilt.
        setFilterText(ASTERISK);

        Select instanceSelect = getInstanceSelect();

        instanceSelect.clear();

        WmEnterpriseMappingSession enterpriseMappingSession = SessionHelper
                .createEnterpriseMappingSession();
        WmInstanceData instanceData;
        if (_log.isDebugEnabled())
        {
            _log.debug("getting instances for entity: " + entity.getEntityName());
        }

        WmInstanceItem[] instanceItems = null;

        try
        {
            instanceData = enterpriseMappingSession.getInstanceData(entity);
            // The fetch and the key filtering share the try, so a RemoteException from
            // getInstanceData skips the filtering as well.
            instanceItems = childInstanceItemsForParent(instanceData, selectedInstanceItem);

        }
        catch (RemoteException e)
        {
            // On a RemoteException the failure is logged and the instance list is left empty.
            _log.error("Failed to get instances for entity: " + entity.getEntityName(), e);
            instanceItems = new WmInstanceItem[0];
        }

        for (int i = 0; i < instanceItems.length; i++)
        {
            WmInstanceItem instanceItem = instanceItems[i];

            String fullKey = constructInstanceItemFullKey(instanceItem);

            if (_log.isDebugEnabled())
            {
                _log.debug("\t keyData[" + i + "] is: '" + fullKey + "'");
            }

            instanceSelect.addOption(fullKey, null, instanceItem);
        }

        // Sorting and selecting the first option happen only when at least one instance was added.
        if (instanceSelect.getOptions().size() > 0)
        {
            instanceSelect.sort();
            instanceSelect.setSelectedOptionIndex(0);
        }
    }

    // Keeps the instance items whose full key is the parent's full key or starts with it plus "-".
    private WmInstanceItem[] childInstanceItemsForParent(WmInstanceData instanceData,
            WmInstanceItem parentInstanceItem)
    {
        WmInstanceItem[] instanceItems = instanceData.getInstanceItems();

        // With no parent instance, as at the top of the path, the full array is returned
        // unfiltered.
        if (parentInstanceItem == null)
        {
            return instanceItems;
        }

        String parentFullKey = constructInstanceItemFullKey(parentInstanceItem);
        List childInstanceItems = new ArrayList();

        for (int i = 0; i < instanceItems.length; i++)
        {
            WmInstanceItem instanceItem = instanceItems[i];
            String instanceItemFullKey = constructInstanceItemFullKey(instanceItem);

            // Parent key "A-1" matches "A-1" and "A-1-...", but not "A-10-2".
            if (instanceItemFullKey.equals(parentFullKey)
                    || instanceItemFullKey.startsWith(parentFullKey + "-"))
            {
                childInstanceItems.add(instanceItem);
            }
        }

        return (WmInstanceItem[]) childInstanceItems.toArray(new WmInstanceItem[childInstanceItems
                .size()]);
    }

    /**
     * Joins the key data of an instance item with "-".
     */
    public static final String constructInstanceItemFullKey(WmInstanceItem instanceItem)
    {
        // Key data {"A", "1", "7"} gives "A-1-7"; a dash goes only between elements, not after the
        // last one.
        String keyData[] = instanceItem.getKeyData();
        int keyCount = keyData.length;

        if (keyCount == 1)
        {
            return String.valueOf(keyData[0]);
        }

        StringBuffer fullKey = new StringBuffer();
        int lastIndex = keyCount - 1;

        for (int i = 0; i < keyCount; i++)
        {
            fullKey.append(keyData[i]);

            if (i < lastIndex)
            {
                fullKey.append("-");
            }
        }

        return fullKey.toString();
    }

    public String getPath()
    {
        // For example, after moving down through Region at instance A and then Store at A-1, the
        // path reads / Region(A) / Store(A-1).
        return _path.toString();
    }

    public void reset()
    {
        // Resets the three button beans whose isSelected state the wasXxxClicked methods report.
        _applyButton.reset();
        _moveUpHierarchyButton.reset();
        _moveDownHierarchyButton.reset();
    }

    public void setDataSourcePk(WmDataSourcePk system)
    {
        _system = system;
    }

    public WmDataSourcePk getDataSourcePk()
    {
        return _system;
    }

    public void setSelectedParentEntity(WmCommonEntity selectedParentEntity)
    {
        _selectedParentEntity = selectedParentEntity;
    }

    public WmCommonEntity getSelectedParentEntity()
    {
        return _selectedParentEntity;
    }

    public Select getEntitySelect()
    {
        return _entitySelect;
    }

    public void setFilterText(String filterText)
    {
        _filterText = filterText;
    }

    public String getFilterText()
    {
        return _filterText;
    }

    public ImageButtonBean getApplyButton()
    {
        return _applyButton;
    }

    public boolean wasApplyButtonClicked()
    {
        return _applyButton.isSelected();
    }

    public Select getInstanceSelect()
    {
        return _instanceSelect;
    }

    public ImageButtonBean getMoveUpHierarchyButton()
    {
        return _moveUpHierarchyButton;
    }

    public boolean wasMoveUpHierarchyButtonClicked()
    {
        return _moveUpHierarchyButton.isSelected();
    }

    public ImageButtonBean getMoveDownHierarchyButton()
    {
        return _moveDownHierarchyButton;
    }

    public boolean wasMoveDownHierarchyButtonClicked()
    {
        return _moveDownHierarchyButton.isSelected();
    }
}
