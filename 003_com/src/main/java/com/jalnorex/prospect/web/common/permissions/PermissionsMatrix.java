/*
 * Tracks which grantees hold which permission keys on each secured object, and records how every
 * entry differs from the state it was loaded with so the changes can be pulled out later. Entries
 * loaded with construct set to true are marked original. Later add and remove calls mark keys as
 * added or removed, and mark grantees as added, modified or removed. _assignedPermissions holds
 * the nested per-object, per-grantee lists. _assignedGrantees and _assignedGranteeReferences keep
 * a per-type grantee list and a per-grantee count, and addGranteeOfType and removeGranteeOfType
 * update them together. Queries skip keys in removed state, and
 * getAddedModifiedRemovedListsForSecuredObject groups the changed grantees by their state.
 */
package com.jalnorex.prospect.web.common.permissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Nothing here is synchronized, and several getters return the internal maps and lists themselves,
 * so callers share and can change this state.
 */
public class PermissionsMatrix {
	  private Log  log = LogFactory.getLog(getClass());

	  /**
	   * Keys of the per-grantee maps that getAddedModifiedRemovedListsForSecuredObject returns:
	   * the grantee's type and its list of permission keys that are not removed.
	   */
	  public static final String PM_KEY_GRANTEE_TYPE = "PM_KEY_GRANTEE_TYPE";
	  public static final String PM_KEY_PM_LIST = "PM_KEY_PM_LIST";

	  /**
	   * Top-level keys of the map returned by getAddedModifiedRemovedListsForSecuredObject, each
	   * naming a grantee-to-details map.
	   */
	  public static final String PM_ADDED_PMS = "PM_ADDED_PMS";
	  public static final String PM_MODIFIED_PMS = "PM_MODIFIED_PMS";
	  public static final String PM_REMOVED_PMS = "PM_REMOVED_PMS";

	  /**
	   * State markers are stored both in the per-key state lists and as the grantee state. They
	   * are only ever compared with equals.
	   */
	  private final String PM_ORIGINAL_STATE = "PM_ORIGINAL_STATE";
	  private final String PM_MODIFIED_STATE = "PM_MODIFIED_STATE";
	  private final String PM_ADDED_STATE = "PM_ADDED_STATE";
	  private final String PM_REMOVED_STATE = "PM_REMOVED_STATE";

	  /**
	   * Keys inside each per-grantee map: the list of permission keys, a state list running in
	   * parallel by index, and a single state for the grantee as a whole.
	   */
	  private final String PM_PERMISSIONS_KEY = "PM_PERMISSIONS_KEY";
	  private final String PM_STATE_KEY = "PM_STATE_KEY";
	  private final String PM_GRANTEE_STATE_KEY = "PM_GRANTEE_STATE_KEY";
	  
	  /**
	   * Maps a grantee type to an ArrayList of grantees that may be chosen. Callers fill it
	   * through getAvailableGranteeLists; inside this class only getGranteeType reads it.
	   */
	  private HashMap _availableGranteeLists;
	  /**
	   * Maps a grantee type to a List of grantees that have an entry on at least one secured
	   * object; a grantee appears at most once per list.
	   */
	  private HashMap _assignedGrantees;
	  /**
	   * Maps a grantee to an Integer counting the per-object entries created for it;
	   * removeGranteeOfType takes it out of the type list once this count reaches one.
	   */
	  private HashMap _assignedGranteeReferences;
	  /**
	   * Runs in parallel with _canEditObjects by index; getCanEditObject relies on that pairing.
	   */
	  private ArrayList _securedObjects;
	  private ArrayList _canEditObjects;
	  private ArrayList _availablePermissions;
	  private ArrayList _permissionsIdKeySortOrder = new ArrayList();
	  private String _permissionsIdKey; // id key
	  private String _permissionsDisplayKey; // display key
	  /**
	   * Maps a secured object to a HashMap from grantee to that grantee's per-grantee map, keyed
	   * by the PM_*_KEY strings.
	   */
	  private HashMap _assignedPermissions;
	  private String _forwardActionName;
	  /**
	   * addPermissionForGranteeOfTypeAndObject rejects any type not in this list, and
	   * uniqueGranteesForSecuredObjects tries the types in this order.
	   */
	  private ArrayList _granteeType; // ordered list, key's
	  
	  public PermissionsMatrix() {
	    _availablePermissions = new ArrayList();
	    _availableGranteeLists = new HashMap();
	    _assignedGrantees = new HashMap();
	    _assignedGranteeReferences = new HashMap();
	    _securedObjects = new ArrayList();
	    _canEditObjects = new ArrayList();
	    _assignedPermissions = new HashMap();
	    _granteeType = new ArrayList();
	  }
	  
	  public HashMap getAssignedGrantees() {
	    return _assignedGrantees;  
	  }
	  
	  public HashMap getAvailableGranteeLists() {
	    return _availableGranteeLists;
	  }
	  
	  public void setSecuredObjects(ArrayList objs) {
	    _securedObjects = objs;
	  }

	  public void setCanEditObjects(ArrayList objs) {
	    _canEditObjects = objs;
	  }

	  public ArrayList getSecuredObjects() {
	    return _securedObjects;
	  }

	  public void addAvailablePermission(Object perm) {
	    _availablePermissions.add(perm);
	  }

	  public ArrayList getAvailablePermissions() {
	    return _availablePermissions;
	  }

	  public void setForwardActionName(String name) {
	    _forwardActionName = name;
	  }

	  public String getForwardActionName() {
	    return _forwardActionName;
	  }

	  /**
	   * Duplicates are not checked, so adding a type twice lists it twice. When debug logging is
	   * on, a null type throws on getClass.
	   */
	  public void addGranteeType(Object type) {
		  if (log.isDebugEnabled())
			  log.debug("=====in PermissionsMatrix.addGranteeType, grantee is of type "
					  + type.getClass().getName());
	    _granteeType.add(type);
	  }

	  public ArrayList getGranteeTypes() {
	    return _granteeType;
	  }
	  
	  /**
	   * Looks up the object's index in _securedObjects and reads the Boolean at the same index in
	   * _canEditObjects. For example, with secured objects [a, b] and can-edit flags [TRUE], b has
	   * index 1, which is not below size 1, so the result is FALSE. Unknown objects give index -1
	   * and also FALSE.
	   */
	  public Boolean getCanEditObject(Object anObj) {
	    int idx = _securedObjects.indexOf(anObj);
	    if (idx >= 0 && idx < _canEditObjects.size()) {
	      return (Boolean)_canEditObjects.get(idx);
	    }
	    return Boolean.FALSE;
	  }

	  /**
	   * Joins every type's list in HashMap order, which is unspecified. A grantee listed under two
	   * types appears twice.
	   */
	  public ArrayList getAllGranteesAsList() {
	    Iterator keyIt = _assignedGrantees.keySet().iterator();
	    ArrayList allGrantees = new ArrayList();
	    while (keyIt.hasNext()) {
	      List someGrantees = (List)_assignedGrantees.get(keyIt.next());
	      if (someGrantees != null) {
	        allGrantees.addAll(someGrantees);
	      }
	    }
	    return allGrantees;
	  }

	  /**
	   * The grantee is added to the type list at most once, but the reference count goes up on
	   * every call. A grantee newly entered on two objects ends with a count of 2.
	   */
	  private void addGranteeOfType(Object grantee, Object granteeType) {
	    List granteeList = (List)_assignedGrantees.get(granteeType);

	    if (granteeList == null) {
	      granteeList = new ArrayList();
	      granteeList.add(grantee);
	      _assignedGrantees.put(granteeType, granteeList);
	    } else {
	      if (!granteeList.contains(grantee)) {
	        granteeList.add(grantee);
	      }
	    }
    
	    Integer granteeRefs = (Integer) _assignedGranteeReferences.get(grantee);
	    if (granteeRefs == null)
	      _assignedGranteeReferences.put(grantee, new Integer(1));
	    else {
	      int grnty = granteeRefs.intValue();
	      _assignedGranteeReferences.put(grantee, new Integer(grnty + 1));
	    }
	    if (log.isDebugEnabled())
	      log.debug("NEW REF-COUNT FOR GRANTEE " + grantee + " = " + _assignedGranteeReferences.get(grantee));
	  }

	  /**
	   * Assumes the grantee already has a reference count; an unknown grantee throws
	   * NullPointerException on the unboxing below. The grantee is dropped from its type list
	   * only when its last reference goes.
	   */
	  private void removeGranteeOfType(Object grantee, Object granteeType) {
	    Integer granteeRefs = (Integer) _assignedGranteeReferences.get(grantee);
	    List granteeList = (List)_assignedGrantees.get(granteeType);

	    // A count above one means other objects still hold entries for the grantee, so it stays in
	    // the type list and the count only drops, for example from 3 to 2.
	    if (granteeList != null && granteeRefs.intValue() <= 1) {
	      granteeList.remove(grantee);
	    }
	    
	    if (granteeRefs.intValue() <= 1)
	      _assignedGranteeReferences.remove(grantee);
	    else {
	      int grnty = granteeRefs.intValue();
	      _assignedGranteeReferences.put(grantee, new Integer(grnty - 1));
	    }
	    if (log.isDebugEnabled())
	      log.debug("NEW REF-COUNT FOR GRANTEE " + grantee + " = " + _assignedGranteeReferences.get(grantee));
	  }
	  
	  /**
	   * Returns the live list when there is one. Otherwise it returns a new empty list that is not
	   * stored, so adding to it does not change the matrix.
	   */
	  public List getGranteesOfType(Object granteeType) {
	    List grantees = (List)_assignedGrantees.get(granteeType);
	    
	    if (grantees != null)
	      return grantees;

	    return new ArrayList();
	  }
	  
	  /**
	   * Searches the available lists, not the assigned ones, and returns the first type whose list
	   * contains the grantee. HashMap order decides which type wins if the grantee is listed under
	   * more than one. Returns null if no list contains it.
	   */
	  public Object getGranteeType(Object grantee) {
	    Iterator typeIterator = _availableGranteeLists.keySet().iterator();
	    while (typeIterator.hasNext()) {
	      Object aType = typeIterator.next();
	      ArrayList grantees = (ArrayList)_availableGranteeLists.get(aType);
	      if (grantees != null) {
	        if (grantees.contains(grantee)) {
	          return aType;
	        }
	      }
	    }

	    return null;
	  }

	  /**
	   * Collects, per grantee type, every grantee that holds at least one key not in removed state
	   * on any of the given objects; each grantee appears once. Objects with no entries are
	   * skipped. A null or empty argument gives an empty map.
	   */
	  public HashMap uniqueGranteesForSecuredObjects(ArrayList securedObjects) {
	    HashMap uniqueGranteesHash = new HashMap();
	    HashMap objPms;
	    HashMap granteePermissions;
	    ArrayList permissionStates = null;
	    Iterator objIt, granteeIt;
	    ArrayList pmStates;
	    
	    if (securedObjects == null || securedObjects.size() < 1) {
	      return uniqueGranteesHash;
	    }

	    objIt = securedObjects.iterator();
	    while (objIt.hasNext()) {
	      Object anObj = objIt.next();
	      objPms = (HashMap)_assignedPermissions.get(anObj);
	      if (objPms == null)
	        continue;
	      
	      Set pmKeys = objPms.keySet();
	      if (pmKeys == null)
	        continue;

	      granteeIt = pmKeys.iterator();
	      while (granteeIt.hasNext()) {
	        Object aGrantee = granteeIt.next();
	        granteePermissions = (HashMap)objPms.get(aGrantee);
	        if (granteePermissions == null) {
	          if (log.isDebugEnabled()) {
	            log.debug("We have an orphaned grantee in the object permissions... .get == null");
	          }
		          continue;
	        }
	        // Entries without a state list are skipped rather than failing the cast and loop
	        // below.
	        if (granteePermissions.get(PM_STATE_KEY) == null) {
	          if (log.isDebugEnabled()) {
	            log.debug("We have an orphaned grantee in the object permissions... no PM_STATE_KEY array");
	          }
		          continue;
	        }
	        pmStates = (ArrayList)granteePermissions.get(PM_STATE_KEY);
	        boolean hasPm = false;

	        // A grantee whose keys are all removed, or whose state list is empty, leaves hasPm
	        // false and is not counted. The grantee-level state is not consulted here.
	        for (int idx = 0; idx < pmStates.size(); idx++) {
	          if (!pmStates.get(idx).equals(PM_REMOVED_STATE)) {
	            hasPm = true;
	            break;
	          }
	        }

	        if (hasPm) {
	          // Each grantee is filed under the first registered type whose assigned list contains
	          // it, and the break after filing stops it being listed under a later type as well.
	          for (int idx = 0; idx < _granteeType.size(); idx++) {
	            Object granteeType = _granteeType.get(idx);
	            List availGranteesOfType = (List)_assignedGrantees.get(granteeType);
	            if (availGranteesOfType != null) {
	              if(availGranteesOfType.contains(aGrantee)) {
	                ArrayList uniqueGrantees = (ArrayList)uniqueGranteesHash.get(granteeType);
	                if (uniqueGrantees == null) {
	                  // we need to construct the object
	                  uniqueGrantees = new ArrayList();
	                  uniqueGrantees.add(aGrantee);
	                  uniqueGranteesHash.put(granteeType, uniqueGrantees);
	                  break;
	                }
	                // if it exists but the grantee is not in it, add the grantee
	                else {
	                  if (!uniqueGrantees.contains(aGrantee)) {
	                    uniqueGrantees.add(aGrantee);
	                  }
	                }
	                break;
	              }
	            }
	          }
	        }
	      }
	    }

	    return uniqueGranteesHash;
	  }
	  
	  /**
	   * Returns the grantees of the given type that have an entry on the object, are not marked
	   * removed as a whole, and still hold at least one key that is not removed. Returns an empty
	   * list when the object or the type has nothing assigned.
	   */
	  public ArrayList getGranteesOfTypeForSecuredObject(Object type, Object securedObject) {
	    HashMap objectPermissions = (HashMap)_assignedPermissions.get(securedObject);
	    List assignedGrantees = (List)_assignedGrantees.get(type);
	    ArrayList grantees = new ArrayList();
	    Iterator objectGranteesIt;
	    HashMap granteePermissions;
	    ArrayList permission;
	    ArrayList permissionStates;
	    Object aGrantee;
	    boolean hasPm;

	    if (log.isDebugEnabled()) {
	      log.debug(".getGranteesOfTypeforSecuredObject - objectPermissions : " + objectPermissions);
	      log.debug(".getGranteesOfTypeforSecuredObject - assignedGrantees : " + assignedGrantees);
	    }

	    if (objectPermissions == null || assignedGrantees == null || objectPermissions.isEmpty() || assignedGrantees.isEmpty()) 
	      return grantees;

	    objectGranteesIt = objectPermissions.keySet().iterator();
	    while (objectGranteesIt.hasNext()) {
	      aGrantee = objectGranteesIt.next();
	      granteePermissions = (HashMap)objectPermissions.get(aGrantee);
	      
	      // Grantees of other types, and entries with no grantee state or a removed one, are
	      // skipped before their state list is read.
	      if (!assignedGrantees.contains(aGrantee) || granteePermissions == null || 
	              granteePermissions.get(PM_GRANTEE_STATE_KEY) == null || granteePermissions.get(PM_GRANTEE_STATE_KEY).equals(PM_REMOVED_STATE))
	        continue;

	      permission = (ArrayList)granteePermissions.get(PM_PERMISSIONS_KEY);
	      permissionStates = (ArrayList)granteePermissions.get(PM_STATE_KEY);
	      hasPm = false;
	      for (int idx = 0; idx < permissionStates.size(); idx++) {
	        if (!permissionStates.get(idx).equals(PM_REMOVED_STATE)) {
	          hasPm = true;
	          break;
	        }
	      }
	      if (hasPm) {
	        grantees.add(aGrantee);
	      }
	    }

	    return grantees;
	  }
	  
	  /**
	   * Takes one of three paths: the object has no entries yet, the object exists but the grantee
	   * has no entry on it, or the grantee already has an entry. With construct true, new keys and
	   * grantees are recorded as original; with it false they are recorded as added. Only the
	   * first two paths create a grantee entry and so increase the grantee's reference count. A
	   * type that was never registered throws IllegalArgumentException before anything changes.
	   */
	  public void addPermissionForGranteeOfTypeAndObject(Object permissionKey, Object grantee, Object granteeType, Object securedObject, boolean construct) {
	    if (!_granteeType.contains(granteeType))
	      throw new IllegalArgumentException("Grantee type " + granteeType + " doesnt exist");

	    HashMap objectPermissions = (HashMap)_assignedPermissions.get(securedObject);
	    HashMap granteePermissions = null;
	    ArrayList permissions = null;
	    ArrayList permissionsState = null;

	    if (objectPermissions != null) {
	      granteePermissions = (HashMap)objectPermissions.get(grantee);
	      if (granteePermissions != null) {
	        permissions = (ArrayList)granteePermissions.get(PM_PERMISSIONS_KEY);
	        permissionsState = (ArrayList)granteePermissions.get(PM_STATE_KEY);
	        if (permissions == null) {
	          permissions = new ArrayList();
	          permissionsState = new ArrayList();
	        }

	        // Re-adding an existing key only moves its state. Removed goes back to original, and
	        // the grantee returns to original only if every key is original again, else it is
	        // marked modified. No new reference is counted on this path.
	        if (permissions.contains(permissionKey)) {
	          int idx = permissions.indexOf(permissionKey);
	          // An original key is already held, so neither its state nor the grantee's changes.
	          if (permissionsState.get(idx).equals(PM_ORIGINAL_STATE)) {
	            // nothing to record
	          } else if (permissionsState.get(idx).equals(PM_REMOVED_STATE)) {
	            permissionsState.set(idx, PM_ORIGINAL_STATE);
	            boolean isOriginal = true;
	            for (int origIdx = 0; origIdx < permissionsState.size(); origIdx++) {
	              if (!permissionsState.get(origIdx).equals(PM_ORIGINAL_STATE)) {
	                isOriginal = false;
	                break;
	              }
	            }
	            if (isOriginal)
		            granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_ORIGINAL_STATE);
	            else
		            granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_MODIFIED_STATE);
	          }
	          if (log.isDebugEnabled()) {
	            log.debug("UPDATING PRE-EXISTING permission :\n" + permissionKey + " for grantee : " + grantee.toString() + 
	                      " and securedObject " + securedObject.toString());
	          }
	          return;
	        } else {
	          // A new key on an existing grantee is appended, and its state goes at the same index
	          // so the two lists stay parallel.
	          permissions.add(permissionKey);
	          if (construct) {
	            permissionsState.add(PM_ORIGINAL_STATE);
	            granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_ORIGINAL_STATE);
	          } else {
	            permissionsState.add(PM_ADDED_STATE);
	            // A grantee that is itself newly added stays added. One loaded as original or
	            // already modified becomes modified. So adding key B to a grantee loaded with A
	            // gives states [original, added] and grantee state modified.
	            if (!granteePermissions.get(PM_GRANTEE_STATE_KEY).equals(PM_ADDED_STATE))
	              granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_MODIFIED_STATE);
	          }
	          if (log.isDebugEnabled()) {
	            log.debug("ADDING permission :\n" + permissionKey + " for grantee : " + grantee.toString() + 
	                      " and securedObject " + securedObject.toString());
	          }
	        }
	      } else {
	        if (log.isDebugEnabled()) {
	          log.debug("ADDING grantee & permission :\n" + permissionKey + " for grantee : " + grantee.toString() + 
	                    " and securedObject " + securedObject.toString());
	        }

	        // First entry for this grantee on an existing object, so it is registered under its
	        // type and its reference count rises by one.
	        granteePermissions = new HashMap();
	        permissions = new ArrayList();
	        permissionsState = new ArrayList();
	        permissions.add(permissionKey);
	        if (construct) {
	          permissionsState.add(PM_ORIGINAL_STATE);
	          granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_ORIGINAL_STATE);
	        } else {
	          permissionsState.add(PM_ADDED_STATE);
	          granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_ADDED_STATE);
	        }
	        granteePermissions.put(PM_PERMISSIONS_KEY, permissions);
	        granteePermissions.put(PM_STATE_KEY, permissionsState);
	        objectPermissions.put(grantee, granteePermissions);
	        addGranteeOfType(grantee, granteeType);
	      }
	    } else {
	      if (log.isDebugEnabled()) {
	        log.debug("ADDING object, grantee & permission :\n" + permissionKey + " for grantee : " + grantee.toString() + 
	                  " and securedObject " + securedObject.toString());
	      }

	      // First entry for the object as a whole. The object map is stored in
	      // _assignedPermissions before the grantee is counted.
	      objectPermissions = new HashMap();
	      granteePermissions = new HashMap();
	      permissions = new ArrayList();
	      permissionsState = new ArrayList();
	      permissions.add(permissionKey);
	      if (construct) {
	        permissionsState.add(PM_ORIGINAL_STATE);
	        granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_ORIGINAL_STATE);
	      } else {
	        permissionsState.add(PM_ADDED_STATE);
	        granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_ADDED_STATE);
	      }
	      granteePermissions.put(PM_PERMISSIONS_KEY, permissions);
	      granteePermissions.put(PM_STATE_KEY, permissionsState);
	      objectPermissions.put(grantee, granteePermissions);
	      _assignedPermissions.put(securedObject, objectPermissions);
	      addGranteeOfType(grantee, granteeType);
	    }
	  }

	  /**
	   * Undoes a key according to its state. An original key stays in the list marked removed, so
	   * it can be reported as a removal. An added key is dropped from both lists. A key that is
	   * already removed, or absent, leaves everything unchanged. granteeType is used only when the
	   * grantee's last key goes and its entry is deleted.
	   */
	  public void removePermissionForGranteeOfTypeAndObject(Object permissionKey, Object grantee, Object granteeType, Object securedObject) {
	    HashMap objectPermissions = (HashMap)_assignedPermissions.get(securedObject);
	    HashMap granteePermissions = null;
	    ArrayList permissions = null;
	    ArrayList permissionsState = null;
	    boolean pmExists = false;
	    
	    if (objectPermissions != null) {
	      granteePermissions = (HashMap)objectPermissions.get(grantee);
	      if (granteePermissions != null) {
	        permissions = (ArrayList)granteePermissions.get(PM_PERMISSIONS_KEY);
	        permissionsState = (ArrayList)granteePermissions.get(PM_STATE_KEY);
	        if (permissions.contains(permissionKey)) {
	          int idx = permissions.indexOf(permissionKey);
	          if (permissionsState.get(idx).equals(PM_ORIGINAL_STATE)) {
	            // When every key is now removed, the grantee is marked removed but keeps its entry
	            // and its reference count. For example, removing A from states [original] gives
	            // [removed], and the grantee state becomes removed.
	            permissionsState.set(idx, PM_REMOVED_STATE);
	            boolean isRemoved = true;
	            for (int origIdx = 0; origIdx < permissionsState.size(); origIdx++) {
	              if (!permissionsState.get(origIdx).equals(PM_REMOVED_STATE)) {
	                isRemoved = false;
	                break;
	              }
	            }
	            if (isRemoved) {
		            granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_REMOVED_STATE);
		            if (log.isDebugEnabled()) {
		              log.debug("WILL REMOVE grantee :\n" + grantee.toString() + " for object : " + securedObject.toString());
		            }
		            return;
	            }
	            granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_MODIFIED_STATE);
	            if (log.isDebugEnabled()) {
	              log.debug("WILL REMOVE permission :\n" + permissionKey + " for grantee : " + grantee.toString() + 
	                        " for object : " + securedObject.toString());
	            }
	            return;
	          } else if (permissionsState.get(idx).equals(PM_ADDED_STATE)) {
	            permissions.remove(idx);
	            permissionsState.remove(idx);
	            if (permissions.size() >= 1) {
		            boolean isOriginal = true;
		            for (int origIdx = 0; origIdx < permissionsState.size(); origIdx++) {
		              if (!permissionsState.get(origIdx).equals(PM_ORIGINAL_STATE)) {
		                isOriginal = false;
		                break;
		              }
		            }
		            // If the remaining keys are all original again, the grantee returns to
		            // original. Otherwise its state is left as it was. For example, removing added
		            // B from [original, added] leaves [original], and the grantee goes back to
		            // original.
		            if (isOriginal)
			            granteePermissions.put(PM_GRANTEE_STATE_KEY, PM_ORIGINAL_STATE);
	            	return;
	            }
              // No keys are left, so the grantee's entry on this object is deleted and its
              // reference count is lowered, which may drop it from the type list.
              objectPermissions.remove(grantee);
              removeGranteeOfType(grantee, granteeType);
	            return;
	          }
	        }
	      }
	    }
	  }
	  
	  /**
	   * Returns the grantee's keys on the object that are not in removed state, in the order they
	   * were added. Returns an empty list when there is no entry, or when the key and state lists
	   * differ in length; the length mismatch is also logged as an error.
	   */
	  public ArrayList getPermissionsForGranteeAndObject(Object granteeKey, Object securedObject) {
	    HashMap objectPermissions = (HashMap)_assignedPermissions.get(securedObject);
	    HashMap granteePermissions;
	    ArrayList permissions = new ArrayList();
	    if (objectPermissions != null) {
	      granteePermissions = (HashMap)objectPermissions.get(granteeKey);
	      if (granteePermissions != null) {
	        ArrayList assignedPermissions = (ArrayList)granteePermissions.get(PM_PERMISSIONS_KEY);
	        ArrayList assignedPmStates = (ArrayList)granteePermissions.get(PM_STATE_KEY);

	        if (assignedPmStates != null && assignedPermissions != null) {
		        if (assignedPmStates.size() == assignedPermissions.size()) {
		          for (int idx = 0; idx < assignedPmStates.size(); idx++) {
		            if (!assignedPmStates.get(idx).equals(PM_REMOVED_STATE))
		              permissions.add(assignedPermissions.get(idx));
		          }
		        } else 
		          log.error("Assigned Permissions and Permission States our out of sync.\nRequest cannot be processed.");
	        }
	      }
	    }
	    return permissions;
	  }
	  
	  /**
	   * Returns three maps keyed by grantee, one each for added, modified and removed grantees.
	   * Each value is a map of the grantee's type and its key list. Grantees in original state are
	   * left out. If the object has no entries at all, the result is an empty map without the
	   * three keys.
	   */
	  public HashMap getAddedModifiedRemovedListsForSecuredObject(Object securedObject) {
	    HashMap permissionsLists = new HashMap();
	    HashMap addedPMs = new HashMap();
	    HashMap modifiedPMs = new HashMap();
	    HashMap removedPMs = new HashMap();
	    
	    HashMap objectPermissions = (HashMap)_assignedPermissions.get(securedObject);

	    if (objectPermissions != null) {
	      Iterator granteeIt = objectPermissions.keySet().iterator();
	      while (granteeIt.hasNext()) {
	        Object aGrantee = granteeIt.next();
	        HashMap granteePermissions = (HashMap)objectPermissions.get(aGrantee);
	        // The type comes from the available lists through getGranteeType, so it is null for a
	        // grantee not listed there.
	        Object granteeType = getGranteeType(aGrantee);

	        if (granteePermissions != null && !granteePermissions.get(PM_GRANTEE_STATE_KEY).equals(PM_ORIGINAL_STATE)) {
	          HashMap grantedPMs = new HashMap();
	          grantedPMs.put(PM_KEY_GRANTEE_TYPE, granteeType);
	          ArrayList permissions = new ArrayList();
	          // A grantee removed as a whole is reported with an empty key list.
	          if (granteePermissions.get(PM_GRANTEE_STATE_KEY).equals(PM_REMOVED_STATE)) {
	            grantedPMs.put(PM_KEY_PM_LIST, permissions);
		          removedPMs.put(aGrantee, grantedPMs);
	    		  } else {
		          ArrayList assignedPermissions = (ArrayList)granteePermissions.get(PM_PERMISSIONS_KEY);
		          ArrayList assignedPmStates = (ArrayList)granteePermissions.get(PM_STATE_KEY);

		          // Added and modified grantees report their current non-removed keys, not a diff.
		          // For example, states [removed, added] for keys [A, B] report [B].
		          for (int idx = 0; idx < assignedPmStates.size(); idx++) {
		            if (!assignedPmStates.get(idx).equals(PM_REMOVED_STATE))
		              permissions.add(assignedPermissions.get(idx));
		          }
		          grantedPMs.put(PM_KEY_PM_LIST, permissions);
		          if (granteePermissions.get(PM_GRANTEE_STATE_KEY).equals(PM_ADDED_STATE))
		            addedPMs.put(aGrantee, grantedPMs);
		          else
		            modifiedPMs.put(aGrantee, grantedPMs);
	    		  }
	        }
	      }

	      permissionsLists.put(PM_ADDED_PMS, addedPMs);
	      permissionsLists.put(PM_MODIFIED_PMS, modifiedPMs);
	      permissionsLists.put(PM_REMOVED_PMS, removedPMs);
	    }

	    return permissionsLists;
	  }
	  
	  /**
	   * Checks the first occurrence of the key. It returns true only when that key's state is not
	   * removed. A missing entry, an unknown key or mismatched list lengths return false; the
	   * mismatch is also logged.
	   */
	  public boolean granteeHasPermissionForObject(Object granteeKey, Object permissionKey, Object securedObject) {
	    HashMap objectPermissions = (HashMap)_assignedPermissions.get(securedObject);
	    HashMap granteePermissions;

	    if (objectPermissions != null) {
	      granteePermissions = (HashMap)objectPermissions.get(granteeKey);
	      if (granteePermissions != null) {
	        ArrayList assignedPermissions = (ArrayList)granteePermissions.get(PM_PERMISSIONS_KEY);
	        ArrayList assignedPmStates = (ArrayList)granteePermissions.get(PM_STATE_KEY);

	        if (assignedPmStates != null && assignedPermissions != null) {
		        if (assignedPmStates.size() == assignedPermissions.size()) {
		          int idx = assignedPermissions.indexOf(permissionKey);
		          if (idx > -1)
		            return !assignedPmStates.get(idx).equals(PM_REMOVED_STATE);
		        } else 
		          log.error("Assigned Permissions and Permission States our out of sync.\nRequest cannot be processed.");
	        }
	      }
	    }
	    return false;
	  }

	  /**
	   * Compares each object's grantee map with the next one's using HashMap equals, which also
	   * compares the key and state lists. So two objects that end with the same keys through
	   * different edits do not match. Objects that both have no entries count as a match. A list
	   * of zero or one objects returns true.
	   */
	  public boolean securedObjectsHaveSamePermissions(ArrayList securedObjects) {
	    boolean allObjectsMatch = true;
	    // if there's just one object to compare with, there's nothing to compare it to...
	    if (securedObjects.size() == 1)
	      return allObjectsMatch;

	    // Comparing neighbours is enough because equality carries along the chain: if A equals B
	    // and B equals C, then all three match.
	    for (int idx = 0; idx < securedObjects.size() - 1; idx++) {
	      Object anObj = securedObjects.get(idx);
	      Object aNextObj = securedObjects.get(idx+1);
	      
	      HashMap granteePMs = (HashMap)_assignedPermissions.get(anObj);
	      HashMap nextGranteePMs = (HashMap)_assignedPermissions.get(aNextObj);
	      // A pair with no entries on both sides passes. If only one side is missing entries, the
	      // loop stops and the result is false.
	      if (granteePMs == null && nextGranteePMs == null) {
	        if (log.isDebugEnabled()) {
	          log.debug("***\t.securedObjectsHave... : we've got a double-null... next iteration");
	        }
		      continue;
        } else if (granteePMs == null || nextGranteePMs == null) {
	        if (log.isDebugEnabled()) {
	          log.debug("***\t.securedObjectsHave... : one of the granteePMs is null... return FALSE");
	        }
	        allObjectsMatch = false;
	        break;
        } else if (!granteePMs.equals(nextGranteePMs)) {
	        if (log.isDebugEnabled()) {
	          log.debug("***\t.securedObjectsHave... : found a mismatch... return FALSE");
	        }
	        allObjectsMatch = false;
	        break;
        } else {
	        if (log.isDebugEnabled()) {
	          log.debug("***\t.securedObjectsHave... : so far, so good... next iteration");
	        }
        }
	    }
	    
	    return allObjectsMatch;
	  }
	  
	  /**
	   * Writes each secured object, then for each of its grantees the grantee state, key list and
	   * state list on tab-indented lines. Order follows HashMap iteration.
	   */
	  public String toString() {
	    StringBuffer buffer = new StringBuffer(128);
	    
	    Iterator secObjIt = _assignedPermissions.keySet().iterator();
	    while (secObjIt.hasNext()) {
	      Object secdObj = secObjIt.next();
	      buffer.append(secdObj);
	      buffer.append("\n");
	      HashMap objPermissions = (HashMap)_assignedPermissions.get(secdObj);
	      Iterator granteeIt = objPermissions.keySet().iterator();
	      while (granteeIt.hasNext()) {
		      Object grantee = granteeIt.next();
		      buffer.append("\t");
		      buffer.append(grantee);
		      buffer.append("\n");
		      HashMap granteePermissions = (HashMap)objPermissions.get(grantee);
		      buffer.append("\t");
		      buffer.append(PM_GRANTEE_STATE_KEY);
		      buffer.append(" : ");
		      buffer.append(granteePermissions.get(PM_GRANTEE_STATE_KEY));
		      buffer.append("\n");
		      buffer.append("\t");
		      buffer.append(PM_PERMISSIONS_KEY);
		      buffer.append(" : ");
		      buffer.append(granteePermissions.get(PM_PERMISSIONS_KEY));
		      buffer.append("\n");
		      buffer.append("\t");
		      buffer.append(PM_STATE_KEY);
		      buffer.append(" : ");
		      buffer.append(granteePermissions.get(PM_STATE_KEY));
		      buffer.append("\n");		      
	      }
	    }
	    
	    // trim drops the newline written after the last line.
	    return buffer.toString().trim();
	  }
	
}
