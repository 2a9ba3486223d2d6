/*
 * Struts form bean for permission editing: it holds a PermissionsMatrix of secured objects,
 * grantees and permissions, the documents being edited, the submitted checkbox selections, and an
 * auto-purge flag with its list. Rendering code sets "current" values (object, grantee type,
 * grantee, permission, key) through setters and then reads no-argument getters that combine them
 * with the matrix, so each getter depends on what was set just before it. Checkbox selections are
 * kept twice: as submitted String arrays, and as lists of "id+type" strings keyed by checkbox
 * name. The prepopulate methods fill those lists from the matrix after a reset clears them.
 * Configured display keys are bean property names, read by reflection through PropertyUtils.
 */
package com.jalnorex.prospect.web.struts.browse;

import com.jalnorex.prospect.enterprise.folder.client.WmNode;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.web.common.permissions.PermissionsMatrix;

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

public class AutoPurgeForm extends ActionForm
{
	private static final long serialVersionUID = 148556302664242034L;

	static private Log log = LogFactory.getLog( AutoPurgeForm.class );


	/**
	 * Grantee type values used as keys into the matrix's per-type grantee lists; OWNER is kept
	 * apart from USER and GROUP by getUserAndGroupGranteeTypes and the ownership methods.
	 */
	public final static String PM_USER_GRANTEE_TYPE  = "USER";
	public final static String PM_GROUP_GRANTEE_TYPE = "GROUP";
	public final static String PM_OWNER_GRANTEE_TYPE = "OWNER";

	private PermissionsMatrix _theMatrix;
	private String _permissionsCallbackClass;
	private Object _originalPermissionsHolder;
	/**
	 * Maps a grantee type to an ArrayList of grantees found on the documents being edited;
	 * replaced wholesale by createUniqueGranteesForDocumentList and extended by
	 * addUniqueGranteeOfType.
	 */
	private HashMap    _uniqueGranteeLists;

	/**
	 * Fixed-size list from Arrays.asList, shared by every instance and returned as is by
	 * getUserAndGroupGranteeTypes, so callers cannot add or remove entries.
	 */
	private static final List _userAndGroupList
		= Arrays.asList( new Object[] { PM_USER_GRANTEE_TYPE, PM_GROUP_GRANTEE_TYPE } );

	// display keys
	private List   _objectDisplayKeys;
	/**
	 * Bean property names handed to getPropertyForKey; a null key makes the lookup return the
	 * object itself.
	 */
	private String _typeIdKey;
	private String _granteeIdKey;
	private String _granteeDisplayKey;
	private String _idKey;
	private String _linkKey;
	private String _ownerKey;

	// control parameters
	private boolean _viewPermissions = false;
	private boolean _editPermissions = false;
	private boolean _editOwnership = false;
	private boolean _showAddGrantees = false;
	private boolean _showNavPersistButtons = true;
	private boolean _showSecuredObjectsList = true;

	// selection parameters
	private ArrayList  _documentList;
	private String[]   _checkedDocumentKeys;
	private String[]   _checkedReadPrivilegeGrantees;
	private String[]   _checkedWritePrivilegeGrantees;
	private String[]   _selectedGranteesForAddition;
	private String     _selectedGranteeType;
	private String     _selectedGranteeForOwnership;
	/**
	 * Checkbox names by position: index 0 pairs with the first entry of the matrix's available
	 * permissions, index 1 with the second, as used by getCheckboxNameForCurrentPermission.
	 */
	private ArrayList  _checkBoxNameForPrivilege;
	/**
	 * Maps each checkbox name to a list of checked "granteeId+granteeType" strings, mirroring the
	 * submitted arrays so that lookups can use contains.
	 */
	private HashMap	   _checkedPrivilegeGranteesArrayLists;

	// current and selected objects
	private Object _currentObject;
	private Object _selectedDocument;

	// "current" substitutable table items
	private Object _currentGranteeType;
	/**
	 * These current values are set one at a time by the caller before it calls the matching
	 * no-argument getters; each keeps its last value until set again.
	 */
	private Object _currentGrantee;
	private Object _currentPermission;
	private String _currentKey;

	// Auto Purge fields
	private boolean _autoPurge;
	private ArrayList _autoPurgeList;

	/** Creates a new instance of AutoPurgeForm */
	public AutoPurgeForm()
	{
		_theMatrix = new PermissionsMatrix();
		_originalPermissionsHolder = null;
		_permissionsCallbackClass = "";

		_objectDisplayKeys = new ArrayList();

		_documentList = new ArrayList();

		_uniqueGranteeLists = new HashMap();

		_checkedDocumentKeys = new String[0];
		_checkedReadPrivilegeGrantees = new String[0];
		_checkedWritePrivilegeGrantees = new String[0];
		_selectedGranteesForAddition = new String[0];
		_selectedGranteeType = "";

		_checkBoxNameForPrivilege = new ArrayList();
		_checkedPrivilegeGranteesArrayLists = new HashMap();

		// Read is added before write so that list positions line up with permission positions;
		// each name also gets an empty list, so lookups for these two names never return null.
		_checkBoxNameForPrivilege.add( "checkedReadPrivilegeGrantees" );
		_checkedPrivilegeGranteesArrayLists.put( "checkedReadPrivilegeGrantees", new ArrayList() );

		_checkBoxNameForPrivilege.add( "checkedWritePrivilegeGrantees" );
		_checkedPrivilegeGranteesArrayLists.put( "checkedWritePrivilegeGrantees", new ArrayList() );

	}

	/**
	 * Struts calls this before copying request parameters into the form. Clearing the checkbox
	 * arrays matters because browsers omit unchecked boxes, so without it a box the user unchecked
	 * would keep its old value. The document list and display flags survive across requests.
	 */
	public void reset( ActionMapping mapping, HttpServletRequest request )
	{

		if (log.isDebugEnabled())
			log.debug( "Call to .reset...we'll initialize our fields" );
		initializeFields(false);
		if (log.isDebugEnabled())
		{
			log.debug( "_checkedReadPrivilegeGrantees.length : "+_checkedReadPrivilegeGrantees.length );
			log.debug( "_checkedWritePrivilegeGrantees.length : "+_checkedWritePrivilegeGrantees.length );
		}

	}

	/**
	 * Full reset: besides the selections, it drops the document list and turns both display flags
	 * back on.
	 */
	public void reset()
	{
		initializeFields(true);

	}
	/**
	 * Both forms of the checkbox state, the arrays and the lists in the map, are cleared together
	 * so they stay in step.
	 */
	private void initializeFields(boolean allFields)
	{
		if(allFields)
		{
			_documentList = new ArrayList();
			_showNavPersistButtons = true;
			_showSecuredObjectsList = true;
		}

		_checkedDocumentKeys = new String[0];
		_checkedReadPrivilegeGrantees = new String[0];
		_checkedWritePrivilegeGrantees = new String[0];

		_checkedPrivilegeGranteesArrayLists.put( "checkedReadPrivilegeGrantees", new ArrayList() );
		_checkedPrivilegeGranteesArrayLists.put( "checkedWritePrivilegeGrantees", new ArrayList() );

		_selectedGranteesForAddition = new String[0];
		_selectedGranteeType = "";
	}

	// <--------- ACCESSORS ---------------------->

	public void setPermissionsMatrix( PermissionsMatrix theMatrix )
	{  _theMatrix = theMatrix; }
	public PermissionsMatrix getPermissionsMatrix()
	{  return _theMatrix; }

	/** Accessor method
	 * @param pmh
	 *  the original permissions holder */
	public void setOriginalPermissionsHolder( Object pmh )
	{  _originalPermissionsHolder = pmh; }
	public Object getOriginalPermissionsHolder()
	{  return _originalPermissionsHolder; }

	public void setPermissionsCallbackClass( String theClass )
	{  _permissionsCallbackClass = theClass; }
	public String getPermissionsCallbackClass()
	{  return _permissionsCallbackClass; }

	public void setDocumentList( ArrayList docList )
	{
		if (log.isDebugEnabled())
			log.debug( "setting our document list for editing : "+docList );
		_documentList = docList;
	}
	public ArrayList getDocumentList()
	{
		if (log.isDebugEnabled())
			log.debug( "returning our document list : "+_documentList );
		return _documentList;
	}

	public void setCheckedDocumentKeys( String[] docKeys )
	{  _checkedDocumentKeys = docKeys; }
	public String[] getCheckedDocumentKeys()
	{  return _checkedDocumentKeys; }

	/**
	 * Accessor method
	 *
	 * @param grantees
	 */
	public void setSelectedGranteesForAddition( String[] grantees )
	{  _selectedGranteesForAddition = grantees; }

	/**
	 * Accessor method
	 * @return the selected Grantees For Addition
	 */
	public String[] getSelectedGranteesForAddition()
	{ return _selectedGranteesForAddition; }

	/**
	 * Accessor method
	 * @return Returns the selected owner
	 */
	public String getSelectedGranteeForOwnership()
	{  return _selectedGranteeForOwnership; }
	public void setSelectedGranteeForOwnership( String selectedGranteeForOwnership )
	{  _selectedGranteeForOwnership = selectedGranteeForOwnership; }

	public ArrayList getCheckboxNameForPrivilegeList()
	{  return _checkBoxNameForPrivilege; }

	/**
	 * Copies the submitted keys into a fresh list under the same checkbox name, so
	 * getCheckboxCheckedForCurrentPermission sees exactly what was submitted; any earlier list for
	 * that name is replaced, not merged.
	 */
	public void setCheckedReadPrivilegeGrantees( String[] docKeys )
	{
		_checkedReadPrivilegeGrantees = docKeys;

		ArrayList checkedReadArrayList = new ArrayList();
		for( int idx = 0; idx < docKeys.length; ++idx )
		{
			checkedReadArrayList.add( docKeys[ idx ] );
		}
		_checkedPrivilegeGranteesArrayLists.put( "checkedReadPrivilegeGrantees", checkedReadArrayList );

		if (log.isDebugEnabled())
			log.debug( "_checkedPrivilegeGranteesArrayLists : "+_checkedPrivilegeGranteesArrayLists );
	}
	public String[] getCheckedReadPrivilegeGrantees()
	{
		return _checkedReadPrivilegeGrantees;
	}


	/**
	 * Same mirroring as for read grantees, under the write checkbox name.
	 */
	public void setCheckedWritePrivilegeGrantees( String[] docKeys )
	{
		_checkedWritePrivilegeGrantees = docKeys;

		ArrayList checkedWriteArrayList = new ArrayList();
		for( int idx = 0; idx < docKeys.length; ++idx )
		{
			checkedWriteArrayList.add( docKeys[ idx ] );
		}
		_checkedPrivilegeGranteesArrayLists.put( "checkedWritePrivilegeGrantees", checkedWriteArrayList );

		if (log.isDebugEnabled())
			log.debug( "_checkedPrivilegeGranteesArrayLists : "+_checkedPrivilegeGranteesArrayLists );
	}
	public String[] getCheckedWritePrivilegeGrantees()
	{
		return _checkedWritePrivilegeGrantees;
	}

	public void setSelectedDocument( Object obj )
	{  _selectedDocument = obj; }
	public Object getSelectedDocument()
	{  return _selectedDocument; }

	public void setSelectedGranteeType( String obj )
	{  _selectedGranteeType = obj; }
	public String getSelectedGranteeType()
	{  return _selectedGranteeType; }

	/**
	 * The secured-object and editability lists are held by the matrix; this form only passes them
	 * through.
	 */
	public void setSecuredObjects( ArrayList objs )
	{  _theMatrix.setSecuredObjects( objs ); }

	public void setCanEditObjects(  ArrayList objs )
	{  _theMatrix.setCanEditObjects( objs ); }

	public ArrayList getSecuredObjects()
	{  return _theMatrix.getSecuredObjects();  }

	public void setObjectDisplayKeys( List keys )
	{  _objectDisplayKeys = keys; }
	public List getObjectDisplayKeys()
	{  return _objectDisplayKeys; }

	public void setIdKey( String key )
	{  _idKey = key; }

	public void setLinkKey( String key )
	{  _linkKey = key; }

	public void setOwnerKey( String key )
	{  _ownerKey = key; }

	public void setTypeIdKey( String key )
	{  _typeIdKey = key; }
	public String getTypeIdKey()
	{  return _typeIdKey; }

	public void setGranteeIdKey( String key )
	{  _granteeIdKey = key; }
	public String getGranteeIdKey()
	{  return _granteeIdKey; }

	public void setGranteeDisplayKey( String key )
	{  _granteeDisplayKey = key; }
	public String getGranteeDisplayKey()
	{  return _granteeDisplayKey; }

	public void setViewPermissions( boolean tf )
	{  _viewPermissions = tf; }
	public boolean getViewPermissions()
	{  return _viewPermissions; }

	public void setEditPermissions( boolean tf )
	{  _editPermissions = tf; }
	public boolean getEditPermissions()
	{  return _editPermissions; }

	public boolean isEditOwnership()
	{  return _editOwnership;  }

	public void setEditOwnership( boolean editOwnership )
	{  _editOwnership = editOwnership;  }

	public void setShowAddGrantees( boolean tf )
	{  _showAddGrantees = tf; }
	public boolean getShowAddGrantees()
	{  return _showAddGrantees; }

	public void setShowNavPersistButtons( boolean tf )
	{  _showNavPersistButtons = tf; }
	public boolean getShowNavPersistButtons()
	{  return _showNavPersistButtons; }

	public void setShowSecuredObjectsList( boolean tf )
	{  _showSecuredObjectsList = tf; }
	public boolean getShowSecuredObjectsList()
	{  return _showSecuredObjectsList; }

	public void setCurrentKey( String key )
	{  _currentKey = key; }

	public void setCurrentObject( Object obj )
	{  _currentObject = obj; }

	public void setCurrentGranteeType( Object curType )
	{  _currentGranteeType = curType; }
	public Object getCurrentGranteeType()
	{  return _currentGranteeType; }

	public void setCurrentGrantee( Object obj )
	{  _currentGrantee = obj; }

	public void setCurrentPermission( Object obj )
	{  _currentPermission = obj; }

	public Object getGranteeType( Object grantee )
	{  return _theMatrix.getGranteeType( grantee ); }


	public List getGranteesOfType( Object granteeType )
	{  return _theMatrix.getGranteesOfType( granteeType ); }

	/**
	 * Rejects types the matrix does not know with IllegalArgumentException. Otherwise it puts the
	 * grantee into that type's list in the map returned by getAvailableGranteeLists, creating the
	 * list on first use and skipping a grantee already present by equals.
	 */
	public void addAvailableGranteeOfType( Object grantee, Object granteeType )
	{
		if( ! _theMatrix.getGranteeTypes().contains( granteeType ) )
			throw new IllegalArgumentException( "Grantee type "+granteeType+" doesnt exist" );

		HashMap availableGranteeLists = _theMatrix.getAvailableGranteeLists();
		ArrayList granteesOfType = (ArrayList)availableGranteeLists.get( granteeType );
		if( granteesOfType == null )
		{
			granteesOfType = new ArrayList();
			granteesOfType.add( grantee );
			availableGranteeLists.put( granteeType, granteesOfType );
		}
		else if( ! granteesOfType.contains( grantee ) )
		{
			granteesOfType.add( grantee );
		}
	}

	/**
	 * Returns the list stored for the type itself, so the caller's changes reach that stored list;
	 * an unknown type gives a new empty list instead of null.
	 */
	public List getAvailableGranteesOfType( Object granteeType )
	{
		HashMap availableGranteeLists = _theMatrix.getAvailableGranteeLists();
		ArrayList granteesOfType = (ArrayList)availableGranteeLists.get( granteeType );
		if( granteesOfType == null )
			return new ArrayList();
		else return granteesOfType;
	}

	/**
	 * Method which returns a new list holding the available grantees of the owner type
	 * @return List
	 */
	public List getAvailableGranteesOfOwnerType( )
	{
		// Copies the OWNER list into a new list, so the caller can change the result without
		// touching the stored one.
		List specialEntrieslist = new ArrayList( );
		HashMap availableGranteeLists = new HashMap();
		specialEntrieslist.addAll( this.getAvailableGranteesOfType( AutoPurgeForm.PM_OWNER_GRANTEE_TYPE ) );

		return specialEntrieslist;
	}

	/**
	 * Searches the type's available grantees in order for the first whose grantee-id property
	 * equals the key. It returns null when the type has no list or nothing matches, because each
	 * non-matching grantee is cleared before the next pass.
	 */
	public Object getAvailableGranteeOfTypeWithKey( Object granteeType, Object granteeKey )
	{
		HashMap availableGranteeLists = _theMatrix.getAvailableGranteeLists();
		ArrayList granteesOfType = (ArrayList)availableGranteeLists.get( granteeType );
		Object grantee = null;
		if( (granteesOfType != null) && (granteesOfType.size() >= 1) )
		{
			for( int idx = 0; idx < granteesOfType.size(); ++idx )
			{
				grantee = granteesOfType.get( idx );
				if( granteeKey.equals( getPropertyForKey( grantee, _granteeIdKey ) ) )
					break;
				else
					grantee = null;
			}
		}
		return grantee;
	}



	/**
	 * The matrix builds the per-type grantee lists for the given objects; grantees added earlier
	 * with addUniqueGranteeOfType are discarded.
	 */
	public void createUniqueGranteesForDocumentList( ArrayList securedObjects )
	{
		_uniqueGranteeLists =
				_theMatrix.uniqueGranteesForSecuredObjects( securedObjects );
	}
	/**
	 * Same add-once rule as addAvailableGranteeOfType, but on this form's own map and without
	 * checking that the type exists.
	 */
	public void addUniqueGranteeOfType( Object grantee, Object granteeType )
	{
		ArrayList granteesOfType = (ArrayList)_uniqueGranteeLists.get( granteeType );
		if( granteesOfType == null )
		{
			granteesOfType = new ArrayList();
			granteesOfType.add( grantee );
			_uniqueGranteeLists.put( granteeType, granteesOfType );
		}
		else if( ! granteesOfType.contains( grantee ) )
		{
			granteesOfType.add( grantee );
		}
	}
	public ArrayList getUniqueGranteesOfType( Object granteeType )
	{
		ArrayList grantees = (ArrayList)_uniqueGranteeLists.get( granteeType );
		if( grantees != null )
		{
			return grantees;
		}
		else return new ArrayList();
	}

	public boolean getCanEditCurrentObject()
	{
		return _theMatrix.getCanEditObject( _currentObject );
	}

	/**
	 * Maps the current permission to a checkbox name by position. If the matrix lists permissions
	 * [read, write] and the current one is write, indexOf gives 1 and the name is
	 * checkedWritePrivilegeGrantees. An unknown permission, or an empty or null list, gives an
	 * empty name.
	 */
	public String getCheckboxNameForCurrentPermission()
	{
		ArrayList allPermissions = _theMatrix.getAvailablePermissions();
		if( (allPermissions != null) && (allPermissions.size() >= 1) )
		{
			int idx = allPermissions.indexOf( _currentPermission );
			if( idx > -1 )  return (String)_checkBoxNameForPrivilege.get( idx );
			else return "";
		}
		else return "";
	}


	/**
	 * @param listname
	 * @return the users selected for the required list
	 */
	public ArrayList getSelectedGranteesForPrivilegeListNamed( String listname )
	{
		// Returns null for a name that was never registered; the two built-in names always have a
		// list.
		return (ArrayList)_checkedPrivilegeGranteesArrayLists.get( listname );
	}
	/**
	 * True only when both the configured id key and the current key are set and equal; the link
	 * and owner checks below follow the same rule.
	 */
	public boolean getCurrentKeyIsId()
	{
		if( (_idKey != null) && (_currentKey != null) )
		{  return _idKey.equals( _currentKey ); }
		else return false;
	}

	public boolean getCurrentKeyIsLink()
	{
		if( (_linkKey != null) && (_currentKey != null) )
		{  return _linkKey.equals( _currentKey ); }
		else return false;
	}


	public boolean isCurrentKeyIsOwner()
	{
		if( (_ownerKey != null) && (_currentKey != null) )
		{  return _ownerKey.equals( _currentKey ); }
		else return false;
	}


	public HashMap getAllGrantees()
	{
		return _theMatrix.getAssignedGrantees();
	}

	public ArrayList getAllGranteesAsList()
	{
		return _theMatrix.getAllGranteesAsList();
	}


	/**
	 * Joins the lists of every type in HashMap iteration order, which is unspecified; a grantee
	 * present under two types appears twice.
	 */
	public ArrayList getAllUniqueGranteesAsList()
	{
		Iterator keyIt = _uniqueGranteeLists.keySet().iterator();
		ArrayList allGrantees = new ArrayList();
		while( keyIt.hasNext() )
		{
			ArrayList someGrantees = (ArrayList)_uniqueGranteeLists.get( keyIt.next() );
			if( someGrantees != null )
				allGrantees.addAll( someGrantees );
		}
		return allGrantees;
	}

	public Object getTypeForCurrentGrantee()
	{
		return _theMatrix.getGranteeType( _currentGrantee );
	}
	public ArrayList getGranteeTypes()
	{
		return _theMatrix.getGranteeTypes();
	}

	public List getUserAndGroupGranteeTypes()
	{
		return _userAndGroupList;
	}
	public ArrayList getAllPermissionTypes()
	{
		return _theMatrix.getAvailablePermissions();
	}
	/**
	 * Two columns plus one per permission: with two permissions the span is 4.
	 */
	public int getPermissionTableColSpan()
	{
		return 2+getAllPermissionTypes().size();
	}
	public Object getIdForCurrentObject()
	{
		// String concatenation turns a null or failed lookup into the text "null" rather than a
		// null value.
		return (""+getPropertyForKey( _currentObject, _idKey ));

	}

	public Object getIdForCurrentType()
	{
		return getPropertyForKey( _currentObject, _typeIdKey );
	}

	public Object getIdForCurrentGrantee()
	{
		// Without a grantee-id key, the grantee object itself serves as its id.
		if( (_granteeIdKey == null) || (_granteeIdKey == "") )
			return _currentGrantee;
		else
			return getPropertyForKey( _currentGrantee, _granteeIdKey );
	}

	public Object getDisplayNameForCurrentGrantee()
	{
		if( (_granteeDisplayKey == null) || (_granteeDisplayKey == "")  )
			return _currentGrantee;
		else return getPropertyForKey( _currentGrantee, _granteeDisplayKey );
	}

	public Object getObjectPropertyForCurrentKey()
	{
		return getPropertyForKey( _currentObject, _currentKey );
	}

	public Object getSelectedObjectPropertyForCurrentKey()
	{
		return getPropertyForKey( _selectedDocument, _currentKey );
	}

	public List getGranteesForCurrentType()
	{
		return _theMatrix.getGranteesOfType( _currentGranteeType );
	}
	public List getUserGrantees()
	{
		return _theMatrix.getGranteesOfType( PM_USER_GRANTEE_TYPE );
	}
	public List getOwnerGrantees()
	{
		return _theMatrix.getGranteesOfType( PM_OWNER_GRANTEE_TYPE );
	}

	/**
	 * Grantees of the current type on the selected document, as reported by the matrix; the
	 * ownership code relies on this for the OWNER type.
	 */
	public List getSelectedDocGranteesForCurrentType()
	{
		return _theMatrix.getGranteesOfTypeForSecuredObject( _currentGranteeType,
				_selectedDocument );
	}

	public List getGranteesForSelectedGranteeType()
	{
		return getAvailableGranteesOfType( _selectedGranteeType );
	}

	public ArrayList getUniqueGranteesForCurrentType()
	{
		ArrayList uniqueGrantees = (ArrayList)_uniqueGranteeLists.get( _currentGranteeType );
		if( uniqueGrantees != null )
			return uniqueGrantees;
		else return new ArrayList();
	}


	/**
	 * Checks the current grantee and permission against the selected document, not against the
	 * current object.
	 */
	public boolean getGranteeHasPermission()
	{
		return _theMatrix.granteeHasPermissionForObject( _currentGrantee,
				_currentPermission, _selectedDocument );
	}
	public boolean getCheckboxCheckedForCurrentPermission()
	{
		String currentCheckboxName = getCheckboxNameForCurrentPermission();
		// Checkbox values have the form id+type: grantee id 42 of type USER gives "42+USER", and
		// submitted values must use the same form to match.
		String currentGranteeId = (String)getIdForCurrentGrantee()+"+"+(String)getCurrentGranteeType();

		if( (currentCheckboxName != null) && (currentGranteeId != null) )
		{
			ArrayList checkedGrantees =
					(ArrayList)_checkedPrivilegeGranteesArrayLists.get( currentCheckboxName );
			if( checkedGrantees == null )
				return false;
			else return checkedGrantees.contains( (Object)currentGranteeId );
		}
		else return false;
	}

	/**
	 * Adds the current grantee's id+type to the list for the current permission's checkbox,
	 * creating the list if needed and never adding a duplicate.
	 */
	private void setCheckboxCheckedForCurrentPermission()
	{
		String currentCheckboxName = getCheckboxNameForCurrentPermission();
		String currentGranteeId = (String)getIdForCurrentGrantee()+"+"+(String)getCurrentGranteeType();

		if( (currentCheckboxName != null) && (currentGranteeId != null) )
		{
			ArrayList checkedGrantees =
					(ArrayList)_checkedPrivilegeGranteesArrayLists.get( currentCheckboxName );
			if( checkedGrantees == null )
			{
				checkedGrantees = new ArrayList();
				checkedGrantees.add( currentGranteeId );
				_checkedPrivilegeGranteesArrayLists.put( currentCheckboxName, checkedGrantees );
			}
			else if( ! checkedGrantees.contains( currentGranteeId ) )
				checkedGrantees.add( currentGranteeId );
		}
		return;
	}

	/**
	 * Marks checkboxes from the matrix using only the first document in the list as the reference;
	 * an empty document list throws IndexOutOfBoundsException. Grantees come from the unique
	 * lists, so createUniqueGranteesForDocumentList has to run first. Afterwards the selected
	 * document and the current type, grantee and permission stay at the last values visited.
	 */
	public void prepopulateCheckedPrivilegeGranteesArrayListsForSelectedDocuments()
	{
		Object aDocument = _documentList.get( 0 );
		setSelectedDocument( aDocument );
		ArrayList granteeTypes = getPermissionsMatrix().getGranteeTypes();
		Iterator gtIt = granteeTypes.iterator();
		while( gtIt.hasNext() )
		{
			Object granteeType = gtIt.next();
			setCurrentGranteeType( granteeType );
			ArrayList uniqueGranteesOfType =
					getUniqueGranteesForCurrentType(); // list users that are for current grantee type
			Iterator ugeesOfTIt = uniqueGranteesOfType.iterator();
			while( ugeesOfTIt.hasNext() )
			{
				Object aGrantee = ugeesOfTIt.next();
				setCurrentGrantee( aGrantee );
				ArrayList allPMTypes = getAllPermissionTypes();
				Iterator pmTypesIt = allPMTypes.iterator();
				while( pmTypesIt.hasNext() )
				{
					Object aPMType = pmTypesIt.next();
					setCurrentPermission( aPMType );

					// Each permission the grantee holds on the first document adds its id+type to
					// that permission's checkbox list.
					if( getGranteeHasPermission() )
					{
						setCheckboxCheckedForCurrentPermission();
					}
				}
			}
		}
	}

	/**
	 * Preselects the owner for ownership editing when all documents in the list
	 * share the same owner
	 */
	public void prepopulateOwnershipGrantee()
	{
		// Starts with no selection, so an early return for mixed owners leaves the field null.
		setSelectedGranteeForOwnership( null );
		Object previousGrantee = null;
		setCurrentGranteeType( AutoPurgeForm.PM_OWNER_GRANTEE_TYPE );

		for( Iterator i = getDocumentList().iterator(); i.hasNext(); )
		{
			Object secObj = i.next();

			// Every document must be a WmNode, else a ClassCastException is thrown.
			WmNode doc = (WmNode) secObj;

			doc.getProperties().getProperty( "owner" );

			setSelectedDocument( secObj );
			List ownerGrantees = getSelectedDocGranteesForCurrentType();

			// Each document must have exactly one OWNER grantee, else an IllegalStateException is
			// thrown.
			if( ownerGrantees.size() != 1 )
			{
				throw new IllegalStateException( "Only one owner expected for current " + getSelectedDocument() );
			}

			Object grantee = ownerGrantees.get( 0 );

			// The first document's owner becomes the reference for all the others.
			if( ( previousGrantee == null ) )
			{
				previousGrantee = grantee;
				continue;
			}

			// Owners differ: if document A is owned by u and document B by v, no owner is
			// selected. If all owners match, the loop finishes and that shared owner's id is
			// selected.
			if( !previousGrantee.equals( grantee ) )
			{
				return;
			}
		}
		// An empty document list leaves the selection null.
		if( previousGrantee == null )
			return;
		// The shared owner must be a WmUser for its id string to be taken.
		WmUser owner = (WmUser)previousGrantee;
		setSelectedGranteeForOwnership( owner.getIdAsString() );
	}

	/**
	 * Selects the secured object whose id property equals the given key, or none
	 */
	public void setSelectedDocumentKey( Object key )
	{
		// Keys are compared with equals, so their types must match: a String "12" does not equal
		// an Integer 12. Objects whose id lookup gives null are skipped, and the first match wins.
		List securedObjects = _theMatrix.getSecuredObjects();
		if( securedObjects != null )
		{
			for( int idx = 0; idx < securedObjects.size(); ++idx )
			{
				Object anObj = securedObjects.get( idx );
				Object objKey = getPropertyForKey( anObj, _idKey );
				if( (objKey != null) && (key.equals( objKey )) )
				{
					setSelectedDocument( anObj );
					return;
				}
			}
		}
		setSelectedDocument( null );
	}

	/**
	 * Reads a bean property of the target object.
	 *
	 * @param tgtObj
	 * @param key
	 * @return the property value, the target itself when no key is given, or null on failure
	 */
	private Object getPropertyForKey( Object tgtObj, String key )
	{
		try
		{
			// With no key, the target itself is returned; otherwise PropertyUtils resolves the
			// name, including nested or indexed property expressions.
			if( (key == null) || (key == "") ) return tgtObj;
			else
			{
				return PropertyUtils.getProperty( tgtObj, key );
			}
		}
		catch( NoSuchMethodException e )
		{
			e.printStackTrace();
		}
		catch( IllegalArgumentException e )
		{
			e.printStackTrace();
		}
		catch(Exception e){
			e.printStackTrace();
		}
		// Every failure is printed and yields null, so callers cannot tell a failed lookup from a
		// property whose value is null.
		return null;
	}

	/**
	 * @return the autoPurge
	 */
	public boolean isAutoPurge()
	{
		return _autoPurge;
	}

	/**
	 * @param b the autoPurge to set
	 */
	public void setAutoPurge( boolean b )
	{
		_autoPurge = b;
	}

	/**
	 *
	 * @return _autoPurgeList
	 */
	public ArrayList getAutoPurgeList()
	{
		// May be null: neither the constructor nor either reset sets this list; only
		// setAutoPurgeList does.
		return _autoPurgeList;
	}

	/**
	 *
	 * @param autoPurgeList
	 */
	public void setAutoPurgeList( ArrayList autoPurgeList )
	{
		_autoPurgeList = autoPurgeList;
	}
}
