package com.jalnorex.prospect.web.struts.common.permissions;

import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.web.common.permissions.PermissionsMatrix;
import com.jalnorex.prospect.web.monitor.cache.util.SortCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PermissionsBean extends ActionForm  {
  private static final long serialVersionUID = -5854882383547982359L;

private static Log log = LogFactory.getLog(PermissionsBean.class);


  public static final String PM_USER_GRANTEE_TYPE = "USER"; 
  public static final String PM_GROUP_GRANTEE_TYPE = "GROUP";
  public static final String PM_OWNER_GRANTEE_TYPE = "OWNER";
  

  private PermissionsMatrix _theMatrix;
  private String _permissionsCallbackClass;
  private Object _originalPermissionsHolder;
  private HashMap<Object,ArrayList<Object>> _uniqueGranteeLists;
  private static final List<String> _userAndGroupList = Arrays.asList(PM_USER_GRANTEE_TYPE, PM_GROUP_GRANTEE_TYPE);

  private ArrayList<Object> _documentList;
  private String[] _checkedDocumentKeys;
  private Object _selectedDocument;

  private List<String> _objectDisplayKeys;
  private String _typeIdKey;
  private String _granteeIdKey;
  private String _granteeDisplayKey;
  private String _idKey;
  private String _linkKey;
  private String _ownerKey;
  private String _currentKey;
  
  private Object _currentObject;
  private Object _currentGranteeType;
  private Object _currentGrantee;
  private Object _currentPermission;
  private String _selectedGranteeType;
  
  private String[] _selectedGranteesForAddition;
  private String _selectedGranteeForOwnership;

  
  private boolean _viewPermissions = false;
  private boolean _editPermissions = false;
  private boolean _editOwnership = false;
  private boolean _showAddGrantees = false;
  private boolean _showNavPersistButtons = true;
  private boolean _showSecuredObjectsList = true;
  private String[] _checkedReadPrivilegeGrantees;
  private String[] _checkedWritePrivilegeGrantees;
  private HashMap<String,ArrayList<Object>> _checkedPrivilegeGranteesArrayLists;

  private ArrayList<Object> _checkBoxNameForPrivilege;
  

  public PermissionsBean() {
    super();
    this._theMatrix = new PermissionsMatrix();
    this._originalPermissionsHolder = null;
    this._permissionsCallbackClass = "";
    this._objectDisplayKeys = new ArrayList<String>();
    this._documentList = new ArrayList<Object>();
    this._uniqueGranteeLists = new HashMap<Object,ArrayList<Object>>();
    
    this._checkedDocumentKeys = new String[0];
    this._checkedReadPrivilegeGrantees = new String[0];
    this._checkedWritePrivilegeGrantees = new String[0];
    this._selectedGranteesForAddition = new String[0];
    this._selectedGranteeType = "";
    
    this._checkBoxNameForPrivilege = new ArrayList<Object>();
    this._checkedPrivilegeGranteesArrayLists = new HashMap<String,ArrayList<Object>>();
    
    // Creating the Checkbox Id for Read/Write
    this._checkBoxNameForPrivilege.add("checkedReadPrivilegeGrantees");
    this._checkedPrivilegeGranteesArrayLists.put("checkedReadPrivilegeGrantees", new ArrayList<Object>());
    
    this._checkBoxNameForPrivilege.add("checkedWritePrivilegeGrantees");
    this._checkedPrivilegeGranteesArrayLists.put("checkedWritePrivilegeGrantees", new ArrayList<Object>());
  }
  
  /** 
   * Reset bean properties to their default state, as needed.
   * This method is called before the properties are repopulated
   * by the controller.  Overriding the parent to clear the arrays
   * of checked privileges. 
   *   
   * @param mapping The mapping used to select this instance
   * @param request The servlet request we are processing
   */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
      // Struts calls this before populating the form from each request.
      if (log.isDebugEnabled()) {
		log.debug("Call to .reset...we'll initialize our fields");
	}
      
      // Turn down the reset so as to persist the list of secured objects; conditionalized for other fields
      initializeFields(false);
      if (log.isDebugEnabled()) {
    	  log.debug("_checkedReadPrivilegeGrantees.length : " + _checkedReadPrivilegeGrantees.length);
    	  log.debug("_checkedWritePrivilegeGrantees.length : " + _checkedWritePrivilegeGrantees.length);
	}
  }
  
  /**
   * Full reset, used when a new editing session starts: the document list and the show flags go
   * back to their defaults as well.
   */
  public void reset() {
	  initializeFields(true);
  }
  
  /**
   * The checked-grantee arrays and their list copies in the map are cleared together so the
   * getters and the checkbox lookups agree.
   */
  private void initializeFields (boolean newDocumentList) {
	  if (newDocumentList) {
			this._documentList = new ArrayList<Object>();
			this._showNavPersistButtons = true;
			this._showSecuredObjectsList = true;
	  }
	  
	  this._checkedDocumentKeys = new String[0];
	  this._checkedReadPrivilegeGrantees = new String[0];
	  this._checkedWritePrivilegeGrantees = new String[0];
	  this._checkedPrivilegeGranteesArrayLists.put("checkedReadPrivilegeGrantees", new ArrayList<Object>());
	  this._checkedPrivilegeGranteesArrayLists.put("checkedWritePrivilegeGrantees", new ArrayList<Object>());
	  this._selectedGranteesForAddition = new String[0];
	  this._selectedGranteeType = "";
  }
  
  public void setPermissionsMatrix(PermissionsMatrix theMatrix) {
    this._theMatrix = theMatrix;
  }
  
  public PermissionsMatrix getPermissionsMatrix() {
    return _theMatrix;
  }
  
  /**
   * If any, this is a reference to the object that 
   * these permissions apply to.
   * @param pmh Object 
   */
  public void setOriginalPermissionsHolder(Object pmh) {
    this._originalPermissionsHolder = pmh;
  }
  
  /**
   * @return Object
   */
  public Object getOriginalPermissionsHolder() {
    return _originalPermissionsHolder;
  }
  
  /**
   * Class name of a callback class that will interact 
   * with the object whose permissions are being 
   * manipulated for post-processing.
   * @param theClass String
   */
  public void setPermissionsCallbackClass(String theClass) {
    this._permissionsCallbackClass = theClass;
  }
  
  /**
   * String classname of a callback class
   * @return String
   */
  public String getPermissionsCallbackClass() {
    return _permissionsCallbackClass;
  }
  
  /**
   * This array list may contain documents or keys, depending on 
   * what is available.
   * @param docList java.util.ArrayList
   */
  public void setDocumentList(ArrayList docList) {
	    if (log.isDebugEnabled()) {
			log.debug("setting our document list for editing : " + docList);
		}
	    this._documentList = docList;
  }
  
  public ArrayList<Object> getDocumentList() {
	  if (log.isDebugEnabled()) {
			log.debug("returning our document list : " + _documentList);
		}
    return _documentList;
  }
  
  /**
   * Setting the array of object Keys for array to use in edit
   * @param docKeys String[]
   */
  public void setCheckedDocumentKeys(String[] docKeys) {
    this._checkedDocumentKeys = docKeys;
  }
  
  /**
   * String array of keys for all the checked objects
   * @return String[]
   */
  public String[] getCheckedDocumentKeys() {
    return _checkedDocumentKeys;
  }
  
  /**
   * String array of keys for all the selected grantees found available for this document  
   * @param grantees String[]
   */
  public void setSelectedGranteesForAddition(String[] grantees) {
    this._selectedGranteesForAddition = grantees;
  }
  
  /**
   * String array of keys for all the selected grantees found available for this document
   * @return String[]
   */
  public String[] getSelectedGranteesForAddition() {
    return _selectedGranteesForAddition;
  }
  
	public String getSelectedGranteeForOwnership() {
		return _selectedGranteeForOwnership;
	}
	
	public void setSelectedGranteeForOwnership(String selectedGranteeForOwnership) {
		_selectedGranteeForOwnership = selectedGranteeForOwnership;
	}
	
  /**
   * Returns the list of paired checkbox Name to its permission type    
   * @return java.util.ArrayList
   */
  public ArrayList<Object> getCheckboxNameForPrivilegeList () {
	  return _checkBoxNameForPrivilege;
  }
  
  /**
   * Setting the array of Grantees Keys for array to use in edit from the UI be it for Read or Write
   * @param docKeys String[]
   */ 
  public void setCheckedReadPrivilegeGrantees(String[] docKeys) {
    // Also copies the keys into the map under the checkbox name, so checked state can be looked up
    // by getCheckboxCheckedForCurrentPermission. A null array throws at the loop.
    this._checkedReadPrivilegeGrantees = docKeys;
    ArrayList<Object> checkedReadArrayList = new ArrayList<Object>();
    for (int idx = 0; idx < docKeys.length; idx++) {
		checkedReadArrayList.add(docKeys[idx]);
	}
    this._checkedPrivilegeGranteesArrayLists.put("checkedReadPrivilegeGrantees", checkedReadArrayList);

	if (log.isDebugEnabled()) {
		log.debug("_checkedPrivilegeGranteesArrayLists : " + _checkedPrivilegeGranteesArrayLists);
	}
  }
  
  /**
   * String array of keys for all the checked objects
   * @return String[]
   */
  public String[] getCheckedReadPrivilegeGrantees() {
    return _checkedReadPrivilegeGrantees;
  }
  /**
   * Setting the array of Grantees Keys for array to use in edit from the UI be it for Read or Write
   * @param docKeys String[]
   */ 
  public void setCheckedWritePrivilegeGrantees(String[] docKeys) {
    // Same pairing as for read: the array and the map entry under "checkedWritePrivilegeGrantees"
    // are kept in step. A null array throws at the loop.
    this._checkedWritePrivilegeGrantees = docKeys;
    ArrayList<Object> checkedWriteArrayList = new ArrayList<Object>();
    for (int idx = 0; idx < docKeys.length; idx++) {
		checkedWriteArrayList.add(docKeys[idx]);
	}
    this._checkedPrivilegeGranteesArrayLists.put("checkedWritePrivilegeGrantees", checkedWriteArrayList);

	if (log.isDebugEnabled()) {
		log.debug("_checkedPrivilegeGranteesArrayLists : " + _checkedPrivilegeGranteesArrayLists);
	}
  }
  
  /**
   * String array of keys for all the checked objects
   * @return String[]
   */
  public String[] getCheckedWritePrivilegeGrantees() {
    return _checkedWritePrivilegeGrantees;
  }
  
  public void setSelectedDocument(Object obj) {
    this._selectedDocument = obj;
  }
  
  public Object getSelectedDocument() {
    return _selectedDocument;
  }
  
  public void setSelectedGranteeType(String obj) {
    this._selectedGranteeType= obj;
  }
  
  public String getSelectedGranteeType() {
    return _selectedGranteeType;
  }
  
  
  
  public void setSecuredObjects(ArrayList objs) {
    _theMatrix.setSecuredObjects(objs);
  }
  
  public void setCanEditObjects(ArrayList objs) {
    _theMatrix.setCanEditObjects(objs);
    
  }
  
  public ArrayList getSecuredObjects() {
    return _theMatrix.getSecuredObjects();
  }
  
  public void setObjectDisplayKeys(List keys) {
    this._objectDisplayKeys = keys;
  }
  
  public List<String> getObjectDisplayKeys() {
    return _objectDisplayKeys;
  }
  
  /**
   * This key is used to group permissions for similarly
   * identified object types.
   * String values may be any property name on your
   * object.
   * The getter is:
   *      String getPropertyName();
   * @param key String
   */
  public void setIdKey(String key) {
    this._idKey = key;
  }

  /**
   * This key is used to expose a "link" to a page with 
   * more details about this object
   * @param key String
   */
  public void setLinkKey(String key) {
    this._linkKey = key;
  }
  
  public void setOwnerKey(String key) {
    this._ownerKey = key;
  }
  
  /**
   * This key is used to identify a type of object
   * to be displayed.
   * String values may be any property name on your
   * object.
   * The getter is:
   *      String getPropertyName();
   * @param key String
   */
  public void setTypeIdKey(String key) {
    this._typeIdKey = key;
  }
  
  /**
   * Get the property name for the key used to group objects
   * @return String
   */
  public String getTypeIdKey() {
    return this._typeIdKey; 
  }
  
  /**
   * This key is used to identify a grantee
   * of any specific grantee type.  
   * This could possibly identify a user:login, or a group ID.
   * 
   * String values may be any property name on your
   * object.
   * The getter is:
   *      String getPropertyName();
   * @param key String
   */
  public void setGranteeIdKey(String key) {
    this._granteeIdKey = key;
  }
  
  /**
   * Get the property name for the key used to identify 
   * grantees.  
   * This could possibly identify a user:login, or a group ID.
   * @return String
   */
  public String getGranteeIdKey() {
    return this._granteeIdKey; 
  }
  
  /**
   * This key is used in the UI and should not be used for 
   * machine identification.  
   * A human-readable name.
   * 
   * String values may be any property name on your
   * object.
   * The getter is:
   *      String getPropertyName();
   * @param key String
   */
  public void setGranteeDisplayKey(String key) {
    this._granteeDisplayKey = key;
  }
  
  /**
   * Get the property name used to identify a grantee in a 
   * UI friendly
   * It could be a user:login, or a group name.
   * 
   * This is used in the jsp
   * @return String
   */
  public String getGranteeDisplayKey() {
    return this._granteeDisplayKey; 
  }
  
  public void setViewPermissions(boolean tf) {
    this._viewPermissions = tf;
  }
  
  public boolean getViewPermissions() {
    return _viewPermissions;
  }
  
  public void setEditPermissions(boolean tf) {
    this._editPermissions = tf;
  }
  
  public boolean getEditPermissions() {
    return _editPermissions;
  }

  public boolean isEditOwnership() {
	  return _editOwnership;
  }
  
  public void setEditOwnership(boolean editOwnership) {
	  this._editOwnership = editOwnership;
  }
  
  public void setShowAddGrantees(boolean tf) {
    this._showAddGrantees = tf;
  }
  
  public boolean getShowAddGrantees() {
    return _showAddGrantees;
  }
  
  public void setShowNavPersistButtons(boolean tf) {
    this._showNavPersistButtons = tf;
  }
  
  public boolean getShowNavPersistButtons() {
    return _showNavPersistButtons;
  }
  
  public void setShowSecuredObjectsList(boolean tf) {
    this._showSecuredObjectsList = tf;
  }
  
  public boolean getShowSecuredObjectsList() {
    return _showSecuredObjectsList;
  }  
  
  
  /**
   * For internal JSTL/iterator use only 
   * @param key String
   */
  public void setCurrentKey(String key) {
    this._currentKey = key;
  }
  
  /**
   * For internal JSTL/iterator use only 
   * @param obj Object
   */
  public void setCurrentObject(Object obj) {
    this._currentObject = obj;
  }
  
  /**
   * For internal JSTL/iterator use only 
   * @param curType Object
   */
  public void setCurrentGranteeType(Object curType) {
	  this._currentGranteeType = curType;
  }

  public Object getCurrentGranteeType() {
	  return this._currentGranteeType;
  }
  

  
  /**
   * For internal JSTL/iterator use only 
   * @param obj Object
   */
  public void setCurrentGrantee(Object obj) {
    this._currentGrantee = obj;
  }
  
  /**
   * For internal JSTL/iterator use only 
   * @param obj Object
   */
  public void setCurrentPermission(Object obj) {
    this._currentPermission = obj;
  }
  
  public Object getGranteeType(Object grantee) {
    return _theMatrix.getGranteeType(grantee);
  }
  
  public List getGranteesOfType(Object granteeType) {
    return _theMatrix.getGranteesOfType(granteeType);
  }
  
  
  public void addAvailableGranteeOfType(Object grantee, Object granteeType) {
    // Only grantee types the matrix already knows are accepted; an unknown type throws.
    if (!_theMatrix.getGranteeTypes().contains(granteeType)) {
      throw new IllegalArgumentException("Grantee type "+granteeType+" doesnt exist");
    }
    HashMap availableGranteeLists = _theMatrix.getAvailableGranteeLists();
    
    // Adds the grantee to the list for its type, creating the list on first use and skipping
    // duplicates.
    ArrayList granteesOfType = (ArrayList)availableGranteeLists.get(granteeType);
    if (granteesOfType == null) {
      granteesOfType = new ArrayList();
      granteesOfType.add(grantee);
      availableGranteeLists.put(granteeType,granteesOfType);
    } else {
      if (!granteesOfType.contains(grantee)) {
        granteesOfType.add(grantee);
      }
    }
  }
  
  /**
   * Never returns null; an unknown type gives a new empty list that is not stored in the matrix.
   */
  public List getAvailableGranteesOfType(Object granteeType) {
    HashMap availableGranteeLists = _theMatrix.getAvailableGranteeLists();
    
    ArrayList granteesOfType = (ArrayList)availableGranteeLists.get(granteeType);
    if (granteesOfType == null) {
      return new ArrayList();
    } 
    return granteesOfType;
  }
  
  /**
   * Retrieves a list of all the grantees for the owner type. 
   * @return List
   */
  public List getAvailableGranteesOfOwnerType() {
    List specialEntrieslist = new ArrayList();
    // This map is not used.
    HashMap<String,String> ownerTypes = new HashMap();
    
    specialEntrieslist.addAll(this.getAvailableGranteesOfType(PM_OWNER_GRANTEE_TYPE));
    
    return specialEntrieslist;
  }
  
  /**
   * This should retrieve the grantee (could be user or group) with given
   * id and of the given granteeType
   * @param granteeType Object
   * @param granteeKey Object   
   * @return Object grantee (could be user or group) OR null if not found
   */
  public Object getAvailableGranteeOfTypeWithKey(Object granteeType, Object granteeKey) {
    // Returns the first grantee of the type whose property named by the grantee id key equals the
    // given key, or null when the type has no grantees or none match.
    HashMap availableGranteeLists = _theMatrix.getAvailableGranteeLists();
    
    ArrayList granteesOfType = (ArrayList)availableGranteeLists.get(granteeType);
    Object grantee = null;
    if (granteesOfType == null || granteesOfType.size() < 1) {
      return grantee;
    } 
    
    for (int idx=0; idx < granteesOfType.size(); idx++) {
      grantee = granteesOfType.get(idx);
      // The given key must not be null, or this throws.
      if (granteeKey.equals(getPropertyForKey(grantee,this._granteeIdKey))) {
        break;
      } else {
        grantee = null;
      }
    }
    return grantee;
  }
  
  public void createUniqueGranteesForDocumentList(ArrayList securedObjects) {
    _uniqueGranteeLists = _theMatrix.uniqueGranteesForSecuredObjects(securedObjects);
  }


  /**
   * Same add-once rule as addAvailableGranteeOfType, but on this bean's unique lists and with no
   * check on the type.
   */
  public void addUniqueGranteeOfType(Object grantee, Object granteeType) {
    ArrayList granteesOfType = (ArrayList)_uniqueGranteeLists.get(granteeType);
    if (granteesOfType == null) {
      granteesOfType = new ArrayList<Object>();
      granteesOfType.add(grantee);
      _uniqueGranteeLists.put(granteeType,granteesOfType);
    } else {
      if (!granteesOfType.contains(grantee)) {
        granteesOfType.add(grantee);
      }
    }
  }

  /**
   * Never returns null, so callers can iterate without a check.
   */
  public ArrayList<Object> getUniqueGranteesOfType(Object granteeType) {
    ArrayList<Object> grantees =  _uniqueGranteeLists.get(granteeType);
    if (grantees != null) {
      return grantees;
    } 
    return new ArrayList<Object>();
  }

  public boolean getCanEditCurrentObject() {
    return _theMatrix.getCanEditObject(this._currentObject);
  }


  /**
   * For internal JSTL/iterator use only 
   * @return String
   */
  public String getCheckboxNameForCurrentPermission() {
	    ArrayList allPermissions = _theMatrix.getAvailablePermissions();
	    
	    if (allPermissions == null || allPermissions.size() < 1) {
	    	return "";
	    	
	    } else {
	    	// The position of the permission in the matrix's available permissions picks the
	    	// checkbox name by the same index, so the first permission maps to
	    	// "checkedReadPrivilegeGrantees" and the second to "checkedWritePrivilegeGrantees";
	    	// the two lists must stay in the same order.
	    	int idx = allPermissions.indexOf(_currentPermission);
	    	if (idx > -1) {
			    return (String )_checkBoxNameForPrivilege.get(idx);
		    } else {
		      return "";
		    }
	    }
	  }
  
  
  
  /**
   * This returns all the Grantees that appear in the checked in the box for the
   * particular permission type; can be Read or Write list.
   * @param listname String
   * @return java.util.ArrayList
   */
  public ArrayList getSelectedGranteesForPrivilegeListNamed(String listname) {
	  return (ArrayList) _checkedPrivilegeGranteesArrayLists.get(listname);
  }
  
  /**
   * For internal JSTL/iterator use only 
   * @return boolean
   * It will return true if the current key on the object
   * is the value of the idKey property, otherwise false.
   */
  public boolean getCurrentKeyIsId() {
    // True only when both keys are set and equal.
    if (this._idKey == null || this._currentKey == null) {
      return false;
    }
    return (_idKey.equals(_currentKey));
  }
  /**
   * For internal jsTL/Iterator use only
   * @return boolean
   */
  public boolean getCurrentKeyIsLink() {
    if (this._linkKey == null || this._currentKey == null) {
      return false;
    }
    return (_linkKey.equals(_currentKey));
  }
  
  public boolean isCurrentKeyIsOwner() {
	  if (this._ownerKey == null || this._currentKey == null) {
	      return false;
	    }
	    return (_ownerKey.equals(_currentKey));
  }
  
  /**
   * For internal usage only 
   * @return HashMap
   */
  public HashMap getAllGrantees() {
    return _theMatrix.getAssignedGrantees();
  }
  
  
  /**
   * This is just a list of grantee objects.  
   * For internal usage only 
   * ie: No Type Groupings
   * @return ArrayList
   */
  public ArrayList getAllGranteesAsList() {
	  return _theMatrix.getAllGranteesAsList();
  }
  
  /**
   * For internal usage only 
   * All unique grantees of every grantee type
   * @return ArrayList
   */
  public ArrayList getAllUniqueGranteesAsList() {
    // Flattens the unique grantees of every type into one new list; a grantee is repeated if it
    // appears under more than one type.
    Iterator keyIt = _uniqueGranteeLists.keySet().iterator();
    ArrayList allGrantees = new ArrayList<Object>();
    while(keyIt.hasNext()) {
      ArrayList someGrantees = _uniqueGranteeLists.get(keyIt.next());
      if (someGrantees != null) {
        allGrantees.addAll(someGrantees);
      }
    }
    return allGrantees;
  }
  /** 
   * For internal JSTL/iterator use only
   * @return Object
   */
  public Object getTypeForCurrentGrantee() {
    return _theMatrix.getGranteeType(this._currentGrantee);
  }
  /**
   * For internal JSTL/iterator use only
   * @return ArrayList
   */
  public ArrayList getGranteeTypes() {
    return _theMatrix.getGranteeTypes();
  }
  
  /**
   * For internal JSTL/iterator use only
   * @return List
   */
  public List getUserAndGroupGranteeTypes() {
    return _userAndGroupList;
  }


  
  /**
   * For internal JSTL/iterator use only
   * @return ArrayList
   */
  public ArrayList getAllPermissionTypes() {
    return _theMatrix.getAvailablePermissions();
  }

  /**
   * For internal JSTL/iterator use only
   * @return int
   */
  public int getPermissionTableColSpan() {
    // Two columns beyond the permission columns; with read and write this gives 4.
    return 2 + getAllPermissionTypes().size();
  }

  /**
   * For internal JSTL/iterator use only
   * @return Object
   */
  public Object getIdForCurrentObject() {
    // Concatenating with "" turns a null id into the text "null" rather than null.
    return (""+getPropertyForKey(this._currentObject,this._idKey));
  }
  
  /**
   * For internal JSTL/iterator use only
   * @return Object
   */
  public Object getIdForCurrentType() {
    return getPropertyForKey(this._currentObject,this._typeIdKey);
  }
  
  /**
   * For internal JSTL/iterator use only
   * @return Object
   */
  public Object getIdForCurrentGrantee() {
    // With no grantee id key set, the grantee object itself serves as its id.
    if (this._granteeIdKey == null || this._granteeIdKey.equals("")) {
      return this._currentGrantee;
    }
    return getPropertyForKey(this._currentGrantee,this._granteeIdKey);
  }
  
  /**
   * For internal JSTL/iterator use only
   * @return Object
   */
  public Object getDisplayNameForCurrentGrantee() {
    if (this._granteeDisplayKey == null || this._granteeDisplayKey.equals("")) {
      return this._currentGrantee;
    }
    return getPropertyForKey(this._currentGrantee,this._granteeDisplayKey);
  }
    
  /**
   * For internal JSTL/iterator use only
   * @return Object
   */
  public Object getObjectPropertyForCurrentKey() {
      return getPropertyForKey(this._currentObject,this._currentKey);
    
  }
  
  public Object getSelectedObjectPropertyForCurrentKey() {
	  return getPropertyForKey(this._selectedDocument,this._currentKey);
  }

  /**
   * For internal JSTL/iterator use only
   * @return List
   */
  public List getGranteesForCurrentType() {
    return _theMatrix.getGranteesOfType(this._currentGranteeType);
  }
  
  /**
   * Returns all type USER grantees in the pm matrix.
   * @return List
   */
  public List getUserGrantees() {
    return _theMatrix.getGranteesOfType(PM_USER_GRANTEE_TYPE);
  }
  
  /**
   * Returns all type OWNER grantees in the pm matrix.
   * @return List
   */
  public List getOwnerGrantees() {
    return _theMatrix.getGranteesOfType(PM_OWNER_GRANTEE_TYPE);
  }
  

  /**
   * For internal JSTL/iterator use only;
   * restricted to the current secured document
   * @return List
   */
  public List getSelectedDocGranteesForCurrentType() {
    List grantees = _theMatrix.getGranteesOfTypeForSecuredObject(this._currentGranteeType, this._selectedDocument);
    return getGranteesSorted(grantees);
  }
  
  public List getGranteesForSelectedGranteeType() {
    List grantees = getAvailableGranteesOfType(_selectedGranteeType);
    return getGranteesSorted(grantees);
  }

  /**
   * For internal JSTL/iterator use only
   * @return List
   */
  public List getUniqueGranteesForCurrentType() {
    // A type with no unique list yields an empty list through getGranteesSorted.
    List uniqueGrantees = (ArrayList)_uniqueGranteeLists.get(this._currentGranteeType);
    return getGranteesSorted(uniqueGrantees);
  }
  
  /**
   * Sorting is in place, so the list held by the matrix or by this bean is reordered as well.
   */
  private List getGranteesSorted(List grantees) {	  
    if (grantees == null) {
      return new ArrayList();
    }
    // Sorts the given list in place by the grantees' name property
    SortCollection sorter = new SortCollection();
    sorter.sortCollection(grantees, "name", true, true);
    return grantees;
  }

  /**
   * For internal JSTL/iterator use only;
   * restricted to the current secured document
   * @return boolean
   * 
   */
  public boolean getGranteeHasPermission() {
    return _theMatrix.granteeHasPermissionForObject(this._currentGrantee,this._currentPermission,this._selectedDocument);
  }
  
  /**
   * For internal JSTL/iterator use only
   * @return boolean
   */
  public boolean getCheckboxCheckedForCurrentPermission() {
    String currentCheckboxName = getCheckboxNameForCurrentPermission();
    // Storing the Grantee as a String in the format - "Grantee_Id + Type"
    String currentGranteeId = (String)getIdForCurrentGrantee()+"+"+(String)getCurrentGranteeType();
    
    // Neither value can be null here, since the id is built by concatenation and the name lookup
    // returns "" on a miss.
    if (currentCheckboxName == null || currentGranteeId == null) {
      return false;
    }
    
    ArrayList checkedGrantees = (ArrayList)_checkedPrivilegeGranteesArrayLists.get(currentCheckboxName);
    if (checkedGrantees == null) {
      return false;
    }     
    return checkedGrantees.contains(currentGranteeId);
  }
  
  private void setCheckboxCheckedForCurrentPermission() {
	  // This is similar to getCheckboxCheckedForCurrentPermission
	    String currentCheckboxName = getCheckboxNameForCurrentPermission();
	    // Uses the same "<grantee id>+<grantee type>" format as the getter, so entries added here
	    // are found by getCheckboxCheckedForCurrentPermission.
	    String currentGranteeId = (String)getIdForCurrentGrantee()+"+"+(String)getCurrentGranteeType();
	    
	    if (currentCheckboxName == null || currentGranteeId == null) {
	      return;
	    }
	    
	    ArrayList checkedGrantees = (ArrayList)_checkedPrivilegeGranteesArrayLists.get(currentCheckboxName);
	    if (checkedGrantees == null) {
	    	// We add the Grantee in to this checkbox arraylist
	    	checkedGrantees = new ArrayList<Object>();
		    checkedGrantees.add(currentGranteeId);
		    _checkedPrivilegeGranteesArrayLists.put(currentCheckboxName,checkedGrantees);
	    } else {
		      if (!checkedGrantees.contains(currentGranteeId)) {
		    	  checkedGrantees.add(currentGranteeId);
		      }	
	    }
  }
  
  
  /**
   * Walks every grantee type, every unique grantee of that type and every permission, and marks a
   * checkbox for each permission the grantee holds on the first document. The document list must
   * hold at least one entry, and the unique grantee lists should already be built, or nothing is
   * marked.
   */
  public void prepopulateCheckedPrivilegeGranteesArrayListsForSelectedDocuments() {
	  // Select the first document to get the unique grantees out of the pm matrix
	  Object aDocument = _documentList.get(0);
	  setSelectedDocument (aDocument);
	  
	  ArrayList granteeTypes = getPermissionsMatrix().getGranteeTypes();
	  Iterator gtIt = granteeTypes.iterator();
	  while (gtIt.hasNext()) {
		Object granteeType = gtIt.next();
		setCurrentGranteeType(granteeType);
		  
		List uniqueGranteesOfType = getUniqueGranteesForCurrentType();
		Iterator ugeesOfTIt = uniqueGranteesOfType.iterator();
		while (ugeesOfTIt.hasNext()) {
			Object aGrantee = ugeesOfTIt.next();
			setCurrentGrantee(aGrantee);
			  
			ArrayList allPMTypes = getAllPermissionTypes();
			Iterator pmTypesIt = allPMTypes.iterator();
			while (pmTypesIt.hasNext()) {
				Object aPMType = pmTypesIt.next();
				setCurrentPermission(aPMType);
				
				if (getGranteeHasPermission()) {
					setCheckboxCheckedForCurrentPermission();
				}
			}
		}
	}
  }
  
  /**
	* Prepopulates the grantee for the ownership
	*/
	public void prepopulateOwnershipGrantee() {
		setSelectedGranteeForOwnership(null);
		Object previousGrantee = null;
		setCurrentGranteeType(PermissionsBean.PM_OWNER_GRANTEE_TYPE);
		
		for (Iterator i = getDocumentList().iterator(); i.hasNext();) {
			Object secObj = i.next();
			
			// Every entry in the document list must be a WmNode here, or the cast throws.
			WmNode doc = (WmNode)secObj;
			doc.getProperties().getProperty("owner");		
				
			setSelectedDocument(secObj);
			
			// Get the grantees
			List ownerGrantees = getSelectedDocGranteesForCurrentType();
			// Each document must have exactly one owner grantee; zero or several owners abort with
			// an exception instead of guessing.
			if (ownerGrantees.size() != 1) {
				throw new IllegalStateException("Only one owner expected for current "+ getSelectedDocument());
			}
			
			// Looking for only one grantee with all documents
			Object grantee = ownerGrantees.get(0);
			if (previousGrantee == null) {
				previousGrantee = grantee;
			} else if (!previousGrantee.equals(grantee)) {
				// Differing owners leave the selection null, set at the start of the method.
				return;
			}
		}	
		
		// Reached with a null owner when the document list is empty, in which case the call below
		// throws.
		WmUser owner = (WmUser)previousGrantee;
		setSelectedGranteeForOwnership(owner.getIdAsString());
	}
  
  
  /**
   * For internal JSTL/iterator use only
   */
  public void setSelectedDocumentKey(Object key) {
    // Finds the secured object whose id property equals the key either directly or by its text
    // form, so a String key from a request can match a numeric id; no match clears the selection.
    List securedObjects = _theMatrix.getSecuredObjects();
    boolean found = false;
    Object anObj = null;

    if (securedObjects != null) {
      for (int idx=0; idx < securedObjects.size(); idx++) {
        anObj = securedObjects.get(idx);
        Object objKey = getPropertyForKey(anObj,_idKey);

        // The key must not be null, or this throws.
        if (objKey != null && 
            (key.equals(objKey) || key.toString().equals(objKey.toString()))) {
          found = true;
          break;
        }
      }
    }
    if (found)
      setSelectedDocument(anObj);
    else
      setSelectedDocument(null);
  }

  /** 
   * For internal JSTL/iterator use only 
   * @param tgtObj Object
   * @param key String
   * @return Object
   */
  private Object getPropertyForKey(Object tgtObj,String key) {
    // An empty or null key returns the object itself; any failure in reading the property prints
    // the stack trace and returns null, so callers see null for a missing property.
    try {
      if (key == null || key.equals("")) {
        return tgtObj;
      }
      return PropertyUtils.getProperty(tgtObj,key);
    } catch (java.lang.NoSuchMethodException nsme) {
      nsme.printStackTrace();
    } catch (java.lang.IllegalArgumentException nsme) {
      nsme.printStackTrace();
    } catch (Exception nsme) {
      nsme.printStackTrace();
    }
    return null;
  }


}
