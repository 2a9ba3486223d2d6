package com.jalnorex.prospect.web.struts.reporting;

import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.web.struts.common.Option;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds information about a tree of entities.
 */
public class EntityTree {

	Log log = LogFactory.getLog(this.getClass());

	WmCommonEntity entity = null;//every node keeps that entity underneath them.

	SortedSet children = null;
	EntityTree parent = null;

	/**
	* Locates the root of the entity tree (an entity without a parent)
	* and creates the tree from it.
	*
	* @param childrenEntities
	* @return
	*/
	public static EntityTree createTree(WmCommonEntity[] childrenEntities) {
		String rootName = null;
		for (int i = 0; i < childrenEntities.length; i++) {
			WmCommonEntity childrenEntity = childrenEntities[i];
			// If several entities have no parent, the last one in the array becomes the root.
			if (childrenEntity.getParentEntityName() == null) {
				rootName = childrenEntity.getEntityName();
			}
		}
		if (rootName == null) {
			// An array with no parentless entity, including an empty array, cannot form a tree.
			throw new IllegalStateException("Could not find root entity in entity list ");
		}
		return createTree(childrenEntities, rootName);
	}



	/**
		 * Creates an entity tree
	 * from the flat set of entity objects passed into the call.
		 *
	 * @param childrenEntities
	 * @param rootName
	 * @return
	 */


	public static EntityTree createTree(
			WmCommonEntity[] childrenEntities,
			String rootName) {
		WmCommonEntity root = null;
		for (int i = 0; i < childrenEntities.length; i++) {
			WmCommonEntity entity = childrenEntities[i];
			String entityName = entity.getEntityName();
			if (entityName.equals(rootName)) {
				root = entity;
			}
		}
		if (root == null) {
			throw new IllegalArgumentException("Can not find entity "
				+ rootName + " in the array list of entities.");
		}
		EntityTree rootTree = new EntityTree(root);
		// Builds the tree recursively from the flat array by matching parent names. Entities not
		// reachable from the root are left out, and a cycle in the parent names would recurse
		// without end.
		rootTree.addChildren(childrenEntities);
		return rootTree;
	}

	/**  public constructor for the entity
	 * @param entity
	 */
	public EntityTree(WmCommonEntity entity) {
		this(entity, null);
	}

	/**  private constructor which includes parent
	 * @param entity
	 * @param parent
	 */
	private EntityTree(WmCommonEntity entity, EntityTree parent) {
		this.entity = entity;
		// Children are kept sorted by name. The comparator returns 0 for equal names, so a second
		// sibling with the same name is silently dropped.
		children = new TreeSet(new EntityComparator());
		this.parent = parent;
	}

	/**
	 * Adds to list of children using the passed in set.
	 * @param childrenEntities
	 */
	public void addChildren(WmCommonEntity[] childrenEntities) {
		for (int i = 0; i < childrenEntities.length; i++) {
			WmCommonEntity entity = childrenEntities[i];
			if (getEntity().getEntityName().equals(
				entity.getParentEntityName())) {
				EntityTree newNode = new EntityTree(entity, this);
				this.children.add(newNode);
				newNode.addChildren(childrenEntities);
			}
		}
	}

	/**
	 * Searches down the tree from targetEntity and checks
	 * if EntityToCheck is in the subtree of targetEntity
	 *
	 * @param targetEntitiy
	 * @param EntityToCheck
	 * @return boolean
	 */
	public boolean isSubEntity(String targetEntitiy, String EntityToCheck) {
		final String _PROC = "isSubEntity";
		if (log.isDebugEnabled()) { log.debug("Entered" + _PROC + "Check if " + EntityToCheck+ "is under " + targetEntitiy);}

		// The match on this node's own name below lets a target equal to this node's entity count.
		// Otherwise the search runs over the descendants only.
		EntityTree child = this.getChild(targetEntitiy);

		if (targetEntitiy != null && targetEntitiy.equals(this.entity.getEntityName()))
			child = this; /*If the targetEntity is the same as the entity we are calling this method from*/
		else
			child = this.getChild(targetEntitiy);

		if (child == null)
			return false; //can't find targetEntity

		List childList = child.getEntityList(); /*Get all subtree of targetEntity*/
		Iterator it = childList.iterator();
		while (it.hasNext()) {
			WmCommonEntity et = (WmCommonEntity)it.next();
			// The name comparison here ignores case, unlike the exact-match lookup in getChild.
			if (et.getEntityName().equalsIgnoreCase(EntityToCheck))
			return true;
		}

		return false;
	}
	/**Finds the child with the name given in this tree.
	 * @param name
	 * @return the matching EntityTree node, or null
	 */
	public EntityTree getChild(String name) {

		// Depth-first search through the descendants, sorted by name at each level. The first
		// match wins, and this node itself is never checked.
		Iterator i = children.iterator();
		while (i.hasNext()) {
			EntityTree entityTree = (EntityTree) i.next();

			if (log.isDebugEnabled()) {
				log.debug("Checking for child "
						+ name
						+ " in EntityTree node "
						+ entityTree.getEntity().getEntityName());
			}

			if (entityTree.getEntity().getEntityName().equals(name)) {
				return entityTree;
			}

			/* Here we go down all branches of the tree to find what we are looking for. */
			EntityTree found = entityTree.getChild(name);
			if (found != null)
				return found;
		}

		return null;
	}

	/**Finds the child with the name given in this tree, including the root.
	 * @param name
	 * @return the matching EntityTree node, or null
	 */
	public EntityTree getChildIncludingRoot(String name) {
		if (this.getEntity().getEntityName().equals(name))
			return this;

		return getChild(name);
	}

	/**Returns the entity of this node.
	 * @return WmCommonEntity of this node
	 */
	public WmCommonEntity getEntity() {
		return entity;
	}

	/**
	 * Returns a List of Option objects for this EntityTree's entity and its descendants.
	 * Good for use with Struts.
	 * @return getEntityHierarchyOptions
	 */
	public List getEntityHierarchyOptions() {
		return getEntityHierarchyOptions("", null);
	}

	/** Returns a List of Option objects for this EntityTree's entity and its descendants.
	* @param prefix -- indentation passed on to descendants; not applied to the label
	* @param parent -- entity tree object parent
	* @return List of Option obj. containing entity hierarchy
	*/
	private List getEntityHierarchyOptions(String prefix, EntityTree parent) {
		List l = new ArrayList();
		String label = this.entity.getEntityName();
		String value = this.entity.getEntityName();
		// Each option carries the parent entity's name, or "" for the root. The prefix grows with
		// each level of depth but is never applied to the label.
		String object = parent == null ? "" : parent.getEntity().getEntityName();
		Option option = new Option(label, value, object);
		l.add(option);
		Iterator i = children.iterator();
		while (i.hasNext()) {
			EntityTree entityTree = (EntityTree) i.next();
			l.addAll(entityTree.getEntityHierarchyOptions(prefix + "&nbsp;&nbsp;", this));
		}
		return l;
	}

	/**Returns a list containing this tree's entity and all its decendants.
	 * @return list of WmCommonEntity objects of this subtree
	 */
	public List getEntityList() {
		List l = new LinkedList();
		l.add(this.getEntity());
		Iterator i = children.iterator();
		while (i.hasNext()) {
			EntityTree entityTree = (EntityTree) i.next();
			l.addAll(entityTree.getEntityList());
		}
		return l;
	}

	/**Returns this entity's list for use in Flex.
	 * @return
	 */
	public List getEntityListForFlex() {
		ArrayList treeList = new ArrayList();
		FlexTreeVO parentEnt = new FlexTreeVO(getEntity());
		treeList.add(parentEnt);
		Iterator i = children.iterator();
		while (i.hasNext()) {
			EntityTree entityTree = (EntityTree) i.next();
			//return joined list of child return values
			if (parentEnt.getMembers() == null) {
				//lazy constructor, no need to keep empty lists
				parentEnt.setMembers(new ArrayList());
			}
			// The members list is created only for nodes that have children, so leaf nodes keep
			// null members.
			parentEnt.getMembers().addAll(entityTree.getEntityListForFlex());
		}
		return treeList;
	}

	/**
	 * Gets list of all entities (include this treenode) from this entity up to root
	 * @return entities ordered from the root down to this entity
	 */
	public WmCommonEntity[] getEntityListToTop() {
		List l = new ArrayList();
		l.add(this.getEntity());
		EntityTree traverser = this.parent;
		while (traverser != null) {
			l.add(traverser.getEntity());
			traverser = traverser.parent;
		}
		Iterator li = l.iterator();
		WmCommonEntity[] entities = new WmCommonEntity[l.size()];
		// The list is built from this entity upward and filled into the array backwards, so index
		// 0 is the root. A node two levels down gives {root, parent, this}.
		for (int i = entities.length-1; i>=0 ; i--) {
			entities[i] = (WmCommonEntity) li.next();
		}
		return entities;
	}

	/**
	 * Gets list of all entity names (include this treenode) from this entity to top
	 * @return Ordered list of entity names, this entity first and the root last
	 */
	public List getOrderedListToRoot() {
		List retList = new ArrayList();
		if (this.entity != null) {
			retList.add(this.entity.getEntityName());
		}
		EntityTree parentTree = this.parent;
		while (parentTree != null) {
			if (parentTree.entity != null) {
				retList.add(parentTree.entity.getEntityName());
			}
			parentTree = parentTree.parent;
		}
		return retList;
	}
	class EntityComparator implements Comparator { 

		/**
		 * Sorts entity tree nodes alphabetically by entity name,
		 * nulls first.
		 */
			public int compare(Object o1, Object o2) {
				EntityTree e1 = (EntityTree) o1;
				EntityTree e2 = (EntityTree) o2;
				// Both arguments null still returns -1, so this ordering is only consistent for
				// non-null entries.
				if (e1 == null) {
					return -1;
				} else if (e2 == null) {
					return 1;
				}

				String name1 = e1.getEntity().getEntityName();
				String name2 = e2.getEntity().getEntityName();
				if (name1 == null) {
					return -1;
				} else if (name2 == null) {
					return 1;
				}
				return (name1.compareTo(name2)); 
			} 
	}
}
