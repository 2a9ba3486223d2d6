/*
 * Fills a select list with one data source's entities in hierarchy order, walking depth-first from
 * a root entity. Every constructor and refresh overload ends in initialize; the shorter ones pass
 * a null root, meaning the SessionHelper root, and Integer.MAX_VALUE as the depth. refresh clears
 * the options first, so it replaces them. initialize fetches the entities, sorts them
 * case-insensitively and keeps them for child lookups. It then adds one option per visited entity,
 * with the entity as the option's object.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EntitySelect extends Select {
    private static final long serialVersionUID = 1110775269105896585L;

    private static final Log _log = LogFactory.getLog(EntitySelect.class);

    private static final String INDENT_STR = "";

    private static final int INDENT_STR_LEN = INDENT_STR.length();

    /**
     * Sorted entity array searched by SessionHelper.childEntities during the walk.
     */
    private WmCommonEntity[] _entities;

    private WmCommonEntity _rootEntity;

    private WmDataSourcePk _system;

    /**
     * Orders by entity name ignoring case, so apple sorts before Banana.
     */
    private static Comparator CASE_INSENSITIVE_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            String name1 = ((WmCommonEntity) o1).getEntityName();
            String name2 = ((WmCommonEntity) o2).getEntityName();
            return name1.compareToIgnoreCase(name2);
        }
    };

    public EntitySelect(WmDataSourcePk system, List entitiesToExclude) throws LocalizedException {
        this(system, null, entitiesToExclude, Integer.MAX_VALUE);
    }

    public EntitySelect(WmDataSourcePk system, WmCommonEntity rootEntity, List entitiesToExclude)
            throws LocalizedException {
        this(system, rootEntity, entitiesToExclude, Integer.MAX_VALUE);
    }

    public EntitySelect(WmDataSourcePk system, List entitiesToExclude, int maxDepth)
            throws LocalizedException {
        this(system, null, entitiesToExclude, maxDepth);
    }

    public EntitySelect(WmDataSourcePk system, WmCommonEntity rootEntity, List entitiesToExclude,
            int maxDepth) throws LocalizedException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(256).append("EntitySelect() with system=").append(
                    system).append(" entitiesToExclude=").append(entitiesToExclude).append(
                    " maxDepth=").append(maxDepth).toString());
        }

        _system = system;

        initialize(rootEntity, entitiesToExclude, maxDepth);
    }

    public EntitySelect() {

    }

    public WmDataSourcePk getSystem() {
        return _system;
    }

    public void refresh(List entitiesToExclude) throws LocalizedException {
        refresh(null, entitiesToExclude, Integer.MAX_VALUE);
    }

    public void refresh(WmCommonEntity rootEntity, List entitiesToExclude)
            throws LocalizedException {
        refresh(rootEntity, entitiesToExclude, Integer.MAX_VALUE);
    }

    public void refresh(List entitiesToExclude, int maxDepth) throws LocalizedException {
        refresh(null, entitiesToExclude, maxDepth);
    }

    public void refresh(WmCommonEntity rootEntity, List entitiesToExclude, int maxDepth)
            throws LocalizedException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer(128).append("refresh with entitiesToExclude=")
                    .append(entitiesToExclude).append(" maxDepth=").append(maxDepth).toString());
        }

        // Existing options are removed first, because initialize only appends.
        clear();
        initialize(rootEntity, entitiesToExclude, maxDepth);
    }

    private void initialize(WmCommonEntity rootEntity, List entitiesToExclude, int maxDepth)
            throws LocalizedException {
        if (_log.isDebugEnabled()) {
            _log.debug(new StringBuffer().append("initialize: entitiesForSystem: ").append(
                    (_system == null) ? "null" : _system.getName()).toString());
        }

        WmCommonEntity[] entities = SessionHelper.entitiesForSystem(_system);
        // Sorted before being kept, so each child lookup during the walk searches the name-ordered
        // array.
        Arrays.sort(entities, CASE_INSENSITIVE_COMPARATOR);
        _entities = entities;

        // A caller-given root wins; otherwise the hierarchy root from SessionHelper is used, and a
        // null root adds nothing.
        _rootEntity = (rootEntity == null) ? SessionHelper.rootEntity(_entities) : rootEntity;

        addChildEntitiesOf(_rootEntity, entitiesToExclude, 0, maxDepth);
    }

    // Adds the entity and, recursively, its children down to maxDepth,
    // skipping excluded entities together with their subtrees.
    private final void addChildEntitiesOf(WmCommonEntity entity, List entitiesToExclude,
            int indentLevel, int maxDepth) {
        if (entity == null)
            return;

        // indentLevel counts from 0 at the root, so maxDepth 1 keeps only the root (0+1 > 1 is
        // false) and drops its children (1+1 > 1); maxDepth 0 adds nothing.
        if (indentLevel + 1 > maxDepth)
            return;

        // Matched with List.contains, so exclusion follows the entity's equals.
        if (entitiesToExclude != null && entitiesToExclude.contains(entity))
            return;

        String entityName = entity.getEntityName();

        StringBuffer entityLabel = new StringBuffer(INDENT_STR_LEN * indentLevel + entityName
                .length());

        for (int i = 0; i < indentLevel; i++)
            entityLabel.append(INDENT_STR);

        entityLabel.append(entityName);

        // Label and entity name go in as the first two arguments, and the entity as the option
        // object.
        addOption(entityLabel.toString(), entityName, entity);

        WmCommonEntity[] childEntities = null;

        childEntities = SessionHelper.childEntities(entity, _entities);

        // Children are added right after their parent, so the options read in depth-first order.
        for (int i = 0; i < childEntities.length; i++) {
            WmCommonEntity childEntity = childEntities[i];

            addChildEntitiesOf(childEntity, entitiesToExclude, indentLevel + 1, maxDepth);
        }
    }
}
