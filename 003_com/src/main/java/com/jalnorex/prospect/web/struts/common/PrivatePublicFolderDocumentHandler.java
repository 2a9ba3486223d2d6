/*
 * Holds the dropdown state for choosing a private or public folder domain, a folder within it and
 * a document within that folder, for one user. initForSessionRequest must run first: it records
 * the user key, drops domains the user's privileges exclude, builds or refreshes a folder select
 * for each remaining domain, picks the active domain and folder, then fills a document select per
 * domain. Afterwards getFolderSelect and getDocumentSelect route to whichever domain is active,
 * and the populate methods refill that domain's document list after permission checks. Lookup
 * methods confirm a submitted document id by scanning the documents of every listed folder.
 */
package com.jalnorex.prospect.web.struts.common;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.ldap.PrivilegesBean;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.permissions.StandinPermissionsException;
import com.jalnorex.prospect.web.common.util.NodeHelper;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;

/**
 * Provides a High Area-Cohesion utility class for public and private folder
 * handling for public and private folder and document dropdown lists.
 *
 */
class PrivatePublicFolderDocumentHandler implements Serializable {

	/* -----------------------------------------------------------
	/* Static Variables
	/* ----------------------------------------------------------- */
	private static final long serialVersionUID = -4419324758323194031L;
	private static final Log _log = LogFactory.getLog(PrivatePublicFolderDocumentHandler.class);

	/* -----------------------------------------------------------
	/* Member Variables
	/* ----------------------------------------------------------- */
	private String _documentTypeRestrict;
	private FolderSelect _publicFolderSelect;
	private FolderSelect _privateFolderSelect;
	private Select _publicDocumentSelect;
	private Select _privateDocumentSelect;
	private PrivatePublicSelect _privatePublicSelect;
	/**
	 * Taken from the shared folder manager when the handler is created; used only to fetch the
	 * public and private root folders.
	 */
	private WmFolderManager _folderManager = WmFolderManagerImpl.getInstance();
	/**
	 * Set by initForSessionRequest; read and write checks and the private root lookup all depend
	 * on it, so they only work after initialization.
	 */
	private WmUserKey _userKey;

	/* -----------------------------------------------------------
	/* Constructors and Init
	/* ----------------------------------------------------------- */
	PrivatePublicFolderDocumentHandler() {
		_documentTypeRestrict = null;
		// Each handler owns its own domain choice; privilege checks during initialization remove
		// options from it.
		_privatePublicSelect = new PrivatePublicSelect();
	}

	boolean isWriteRestricted() {
		return (_documentTypeRestrict == null);
	}

	/**
	 * A null restriction lists documents of every type, and their labels then show the type in
	 * parentheses.
	 */
	PrivatePublicFolderDocumentHandler(String documentTypeRestrict) {
		_documentTypeRestrict = documentTypeRestrict;
		_privatePublicSelect = new PrivatePublicSelect();
	}

	/**
	 * Lists only documents of the type from now on.
	 */
	void setDocumentTypeRestrict(String documentTypeRestrict) {
		_documentTypeRestrict = documentTypeRestrict;
	}

	void initForSessionRequest(String userName, PrivilegesBean pvBean, String defaultFolderValue) throws LocalizedException {
		initForSessionRequest(userName, null, pvBean, defaultFolderValue);
	}

	void initForSessionRequest(String userName, List wmNodesToExclude, PrivilegesBean pvBean, String defaultFolderValue) throws LocalizedException {
		// Rejects a missing name before any state is touched, so a failed call leaves earlier
		// selects unchanged.
		if ((userName == null) || (userName.length() == 0)) {
			throw new IllegalArgumentException("Bad user name");
		}

		_userKey = new WmUserKey(userName);

		// The domain choice must be trimmed first, because folder selects are only built for
		// domains that remain available.
		initializePrivatePublicSelect(pvBean);
		initializeFolderSelects(defaultFolderValue, userName, wmNodesToExclude, pvBean);
	}

	private void initializePrivatePublicSelect(PrivilegesBean pvBean) {
		if (!pvBean.isCanOwnPersonalDocuments()) {
			_privatePublicSelect.removePrivate();
		}

		if (!pvBean.isCanReadVaultDocuments()) {
			_privatePublicSelect.removePublic();
		}
	}

	/**
	 * Each call fully rebuilds the folder options, so new or removed folders show up on every
	 * request while the user's current pick is kept where possible.
	 */
	private void initializeFolderSelects(String defaultFolderValue, String userName, List wmNodesToExclude, PrivilegesBean pvBean) throws LocalizedException {
		_userKey = new WmUserKey(userName);

		/*
		* Populate the public folder select
		*/
		if (_privatePublicSelect.isPublicAvailable()) {
			try {
				// The first call builds the select and chooses its first folder; later calls
				// rebuild the options under the same root and restore the previous folder.
				if (_publicFolderSelect == null) {
					// Public folders use the read/write variant with the user name; private
					// folders use a plain FolderSelect.
					_publicFolderSelect = new FolderSelectReadWrite(getPublicFolderRoot(), wmNodesToExclude, userName, pvBean);
					_publicFolderSelect.setSelectedOptionIndex(0);
				} else {
					// Read before setRootFolder replaces the options, since the old selection is
					// lost once they are rebuilt.
					String selectedPublicFolderValue = _publicFolderSelect.getSelectedOptionValue();
					_publicFolderSelect.setRootFolder(getPublicFolderRoot(), wmNodesToExclude);
					resetFolderSelectSelection(_publicFolderSelect, selectedPublicFolderValue);
				}
			} catch (IndexOutOfBoundsException ioobx) {
				// An empty public folder select is treated as lack of permission on the public root.
				throw new RuntimeException(new PrivatePublicException(PrivatePublicExceptionType.PUBLICROOTRESTRICTED));
			}
		}

		/*
		* Populate the private folder select
		*/
		if (_privatePublicSelect.isPrivateAvailable()) {
			try {
				if (_privateFolderSelect == null) {
					_privateFolderSelect = new FolderSelect(getPrivateFolderRoot(), wmNodesToExclude, pvBean);
					_privateFolderSelect.setSelectedOptionIndex(0);
				} else {
					String selectedPrivateFolderValue = _privateFolderSelect.getSelectedOptionValue();
					_privateFolderSelect.setRootFolder(getPrivateFolderRoot(), wmNodesToExclude);
					resetFolderSelectSelection(_privateFolderSelect, selectedPrivateFolderValue);
				}
			} catch (IndexOutOfBoundsException ioobx) {
				// An empty private folder select is treated as lack of permission on the private root.
				throw new RuntimeException(new PrivatePublicException(PrivatePublicExceptionType.PRIVATEROOTRESTRICTED, getPrivateFolderRoot().getName()));
			}
		}

		/*
		* Set public/private default choices as appropriate, according to
		* which of them are available.
		*/
		if (defaultFolderValue != null) {
			// Private wins when the value is a private folder; otherwise, if public is available,
			// the value is applied to the public select, and a value found in neither domain ends
			// up as FOLDERUNAVAILABLE there.
			if (isValueInPrivateFolderSelect(defaultFolderValue) && _privatePublicSelect.isPrivateAvailable()) {
				setPrivate();

				try {
					_privateFolderSelect.setSelectedOptionValue(defaultFolderValue);
				}
				catch (Exception e) {
					throw new RuntimeException(new PrivatePublicException(PrivatePublicExceptionType.FOLDERUNAVAILABLE));
				}
			} else if (_privatePublicSelect.isPublicAvailable()) {
				setPublic();

				try {
					_publicFolderSelect.setSelectedOptionValue(defaultFolderValue);
				}
				catch (Exception e) {
					throw new RuntimeException(new PrivatePublicException(PrivatePublicExceptionType.FOLDERUNAVAILABLE));
				}
			}
		} else if (_privatePublicSelect.isPrivateAvailable()) {
			setPrivate();
		} else if (_privatePublicSelect.isPublicAvailable()) {
			setPublic();
		}

		// Runs last because each document select is filled from its domain's selected folder,
		// which is only final at this point.
		initializeDocumentSelects();
	}

	/**
	 * Both available domains are filled, not just the active one, so switching domain on the page
	 * needs no reload.
	 */
	private void initializeDocumentSelects() throws LocalizedException {
		if (_privatePublicSelect.isPrivateAvailable()) {
			if (_privateDocumentSelect == null) {
				_privateDocumentSelect = new Select();
			}
			WmFolder privateFolder = (WmFolder) _privateFolderSelect.getSelectedOptionObject();

			populateDocumentSelectIfReadableHelper(privateFolder, _privateDocumentSelect);
		}

		if (_privatePublicSelect.isPublicAvailable()) {
			if (_publicDocumentSelect == null) {
				_publicDocumentSelect = new Select();
			}
			WmFolder publicFolder = (WmFolder) _publicFolderSelect.getSelectedOptionObject();

			populateDocumentSelectIfReadableHelper(publicFolder, _publicDocumentSelect);
		}
	}

	boolean isValueInPublicFolderSelect(String value) {
		if (!_privatePublicSelect.isPublicAvailable()) {
			return false;
		}

		return isValueInFolderSelect(value, _publicFolderSelect);
	}

	boolean isValueInPrivateFolderSelect(String value) {
		if (!_privatePublicSelect.isPrivateAvailable()) {
			return false;
		}

		return isValueInFolderSelect(value, _privateFolderSelect);
	}

	/**
	 * Exact, case-sensitive match against the folder option values; null or empty input is never
	 * found.
	 */
	private boolean isValueInFolderSelect(String value, FolderSelect folderSelect) {
		if ((value == null) || (value.length() == 0)) {
			return false;
		}

		List optionValues = folderSelect.getOptionValues();

		for (Iterator it = optionValues.iterator(); it.hasNext(); ) {
			String nextValue = (String) it.next();

			if (value.equals(nextValue)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Public folders are searched before private ones, and a domain whose select was never built
	 * is skipped.
	 */
	boolean isValueValidDocument(String value) {
		if ((value == null) || (value.length() == 0)) {
			return false;
		}

		if ((_publicFolderSelect != null) && (null != getFolderForDocumentInDomain(value, _publicFolderSelect))) {
			return true;
		}

		return (_privateFolderSelect != null) && (null != getFolderForDocumentInDomain(value, _privateFolderSelect));
	}

	WmFolder getFolderForDocumentInPublicDomain(String value) {
		return getFolderForDocumentInDomain(value, _publicFolderSelect);
	}

	WmFolder getFolderForDocumentInPrivateDomain(String value) {
		return getFolderForDocumentInDomain(value, _privateFolderSelect);
	}

	/**
	 * Loads the document list of every folder option in turn and returns the first folder holding
	 * the id, or null, so the cost grows with the number of folders.
	 */
	private WmFolder getFolderForDocumentInDomain(String value, FolderSelect folderSelect) {
		List folders = folderSelect.getOptionObjects();

		for (Iterator it = folders.iterator(); it.hasNext(); ) {
			WmFolder folder = (WmFolder) it.next();
			if (isValueInDocumentSelectForFolder(value, folder)) {
				return folder;
			}
		}

		return null;
	}

	/**
	 * Matches on the document's key id, as document options are keyed by getKey().
	 */
	private boolean isValueInDocumentSelectForFolder(String value, WmFolder folder) {
		// Matches on the document's key id, which is the same value used for document option
		// values when the select is filled.
		List documents = null;

		try {
			documents = folder.getDocuments();
		} catch (LocalizedException lx) {
			// for the purposes of this check, if we don't have permission
			// it may or may not be in the folder but in any case, we can't
			// confirm it is there, so it does not match.
			return false;
		}

		for (Iterator it = documents.iterator(); it.hasNext(); ) {
			WmDocument document = (WmDocument) it.next();
			String expectedValue = document.getKey().fetchIdAsString();
			if (value.equals(expectedValue)) {
				return true;
			}
		}

		return false;
	}


	private void resetFolderSelectSelection(FolderSelect folderSelect, String selectedOptionValue) {
		// Falls back to the first folder when the old value is gone, for example when that folder
		// was deleted between requests.
		if (folderSelect.getOptionValues().contains(selectedOptionValue)) {
			folderSelect.setSelectedOptionValue(selectedOptionValue);
		} else {
			folderSelect.setSelectedOptionIndex(0);
		}
	}

	/**
	 * Turns a missing write permission into a Struts error naming the folder; a null return means
	 * the list was refilled.
	 */
	ActionError populateDocumentSelectIfWritable() throws LocalizedException {
		try {
			populateDocumentSelectIfWritableHelper();
		}
		catch (StandinPermissionsException spx) {
			return new ActionError("general.nonwritable_folder", spx.getNodeName());
		}

		return null;
	}

	void populateDocumentSelectIfWritableHelper() throws LocalizedException, StandinPermissionsException {
		WmFolder selectedFolder = (WmFolder) getFolderSelect().getSelectedOptionObject();

		if (!NodeHelper.isWritable(selectedFolder, _userKey)) {
			FolderSelect folderSelect = getFolderSelect();
			// The revert happens before throwing, so the folder select goes back to the user's
			// earlier choice instead of staying on the folder they cannot write to.
			folderSelect.revertToPreviouslySelectedValue();

			throw new StandinPermissionsException(selectedFolder.getName());
		} else {
			// Write permission passed, so the list is refilled through the same read-checked path
			// used everywhere else.
			populateDocumentSelectIfReadableHelper(selectedFolder, getDocumentSelect());
		}
	}

	void populateDocumentSelectIfReadable() throws LocalizedException {
		WmFolder selectedFolder = (WmFolder) getFolderSelect().getSelectedOptionObject();
		populateDocumentSelectIfReadableHelper(selectedFolder, getDocumentSelect());
	}

	private void populateDocumentSelectIfReadableHelper(WmFolder selectedFolder, Select documentSelect) throws LocalizedException {
		// Captured before clear() so the same document can be reselected if it is still listed
		// after the refill.
		String selectedOptionValue = documentSelect.getSelectedOptionValue();
		documentSelect.clear();

		if (NodeHelper.isReadable(selectedFolder, _userKey)) {
			populateDocumentSelectForDisplay(documentSelect, selectedOptionValue, selectedFolder);
		} else {
			String messageToUser = "You do not have read permission for this folder.";
			// With no read access, the list holds only this message, with a null value, instead of
			// any documents.
			documentSelect.addOption(messageToUser, null, "");
		}
	}


	private void populateDocumentSelectForDisplay(Select documentSelect, String selectedOptionValue, WmFolder folder) throws LocalizedException {
		List documents = null;

		// A null restriction fetches all documents; otherwise only documents of the restricted
		// type are requested.
		if (_documentTypeRestrict == null) {
			documents = folder.getDocuments();
		} else {
			documents = folder.getDocuments(_documentTypeRestrict);
		}

		for (Iterator it = documents.iterator(); it.hasNext(); ) {
			WmDocument document = (WmDocument) it.next();
			String displayName = generateDocumentDisplayLabel(document);
			// The option value is the document key id and the option object is the document
			// itself, which is what the id lookups above compare against.
			documentSelect.addOption(displayName, document.getKey().fetchIdAsString(), document);
		}

		// The earlier choice is restored only if that id is still present; otherwise the selection
		// stays as clear() left it.
		if (documentSelect.getOptionValues().contains(selectedOptionValue)) {
			documentSelect.setSelectedOptionValue(selectedOptionValue);
		}

		documentSelect.sort();
	}

	/**
	 * Unrestricted lists add the type, so a document named "Q3 Report" of type "PDF" shows as "Q3
	 * Report - (PDF)"; a restricted list shows just "Q3 Report", since every entry has the same
	 * type.
	 */
	private String generateDocumentDisplayLabel(WmDocument document) {
		String displayName = null;
		boolean documentsDisplayedNotRestrictedToOneType = (_documentTypeRestrict == null);

		if (documentsDisplayedNotRestrictedToOneType) {
			StringBuffer displayNameBuffer = new StringBuffer();
			displayNameBuffer.append(document.getName());
			displayNameBuffer.append(" - (").append(document.getType()).append(')');
			displayName = displayNameBuffer.toString();
		} else {
			displayName = document.getName();
		}

		return displayName;
	}


	PrivatePublicSelect getPrivatePublicSelect() {
		return _privatePublicSelect;
	}

	/**
	 * Returns the private select only when private is the active choice; in every other case,
	 * including when public was removed, the public select is returned.
	 */
	FolderSelect getFolderSelect() {
		/*
		* Public by default
		*/
		if (_privatePublicSelect.isPrivate()) {
			return _privateFolderSelect;
		}

		return _publicFolderSelect;
	}

	/**
	 * Follows the same rule as getFolderSelect, so the folder and document selects returned always
	 * belong to the same domain.
	 */
	Select getDocumentSelect() {
		/*
		* Public by default
		*/
		if (_privatePublicSelect.isPrivate()) {
			return _privateDocumentSelect;
		}

		return _publicDocumentSelect;
	}


	/**
	 * Wraps any lookup failure in an unchecked exception; needs _userKey, so it only works after
	 * initForSessionRequest.
	 */
	WmFolder getPrivateFolderRoot() {
		try {
			return _folderManager.getPrivateRoot(_userKey);
		} catch (Exception e) {
			throw new RuntimeException("An exception occurred while trying to obtain the private root folder", e);
		}
	}

	WmFolder getPublicFolderRoot() {
		try {
			return _folderManager.getPublicRoot();
		} catch (Exception e) {
			throw new RuntimeException("An exception occurred while trying to obtain the public root folder", e);
		}
	}

	String getFolderDomainName() {
		return _privatePublicSelect.getFolderDomainName();
	}


	/**
	 * Compares the folder's key id with the private root first, then with each private folder
	 * option value; this needs the private folder select to have been built.
	 */
	private boolean isPrivateFolder(WmFolder folder) {
		String folderId = folder.getKey().fetchIdAsString();
		String privateRootId = getPrivateFolderRoot().getKey().fetchIdAsString();

		if (folderId.equals(privateRootId)) {
			return true;
		}

		List privateFolders = _privateFolderSelect.getOptionValues();
		int privateFolderCount = privateFolders.size();
		for (int i = 0; i < privateFolderCount; i++) {
			String privateFolderId = (String) privateFolders.get(i);
			if (privateFolderId.equals(folderId)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * These setters only change the domain choice; callers must repopulate the document select
	 * themselves if the visible list should follow.
	 */
	void setPrivate() {
		_privatePublicSelect.setPrivate();
	}

	void removePrivate() {
		_privatePublicSelect.removePrivate();
	}

	void restorePrivate() {
		_privatePublicSelect.restorePrivate();
	}

	void setPublic() {
		_privatePublicSelect.setPublic();
	}

	void removePublic() {
		_privatePublicSelect.removePublic();
	}

	void restorePublic() {
		_privatePublicSelect.restorePublic();
	}
}
