/*
 * Struts action that shows a user's saved My Prospect page: it resolves a folder document to its
 * page, loads each section, and makes sure each viewable section has an HTML rendering of its
 * report in the web app's output cache directory. A request carrying OpenPageId goes from dispatch
 * to openPage, loadPage and loadSection. There, keep-updated sections are checked by
 * refreshSection for a newer saved report and regenerated through generateFiles. If anything
 * changed, updatePage stores the page and loads it again. Button flags on OpenMyProspectForm then
 * choose between collapsing a section, moving to the edit page with a freshly filled
 * EditMyProspectForm, or refreshing every section; these branches read the page, sections and
 * document that an open stored on the form.
 */
package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.client.ReportFileAccessSession;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Page;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Section;
import com.jalnorex.prospect.enterprise.api.myProspectClient.SectionFile;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmMyProspectPageSession;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmPagePk;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmFolder;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmDocumentImpl;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.ejb.SessionHelper;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.persistence.ConnectionException;
import com.jalnorex.prospect.web.reportviewer.helper.CacheFile;
import com.jalnorex.prospect.web.reportviewer.helper.ReportViewerDataCache;
import com.jalnorex.prospect.web.reportviewer.model.ReportData;
import com.jalnorex.prospect.web.reportviewer.viewSettings.ViewSettings;
import com.jalnorex.prospect.web.struts.common.BaseAction;
import com.jalnorex.prospect.web.struts.common.PrivatePublicException;
import com.jalnorex.prospect.web.struts.common.TabsBean;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OpenMyProspectAction extends BaseAction {

  /**
   * Directory under the web app's real root where generated section HTML files are written; the
   * files link their stylesheets and script by relative paths.
   */
  public static final String CACHEDIRECTORY = "outputcache";

  /**
   * Opens a My Prospect page and handles its collapse, edit and refresh buttons.
   *
   * @param mapping The mapping used to select this instance.
   * @param form The optional ActionForm bean for this request (if any).
   * @param request The servlet request we are processing
   * @param response The servlet response we are processing
   * @return ActionForward
   */
  public ActionForward dispatch(
    ActionMapping mapping,
    ActionForm form,
      HttpServletRequest request,
      HttpServletResponse response) {

      if (log.isDebugEnabled())
          log.debug("in open myprospect action ");

    // The cast assumes the mapping binds an OpenMyProspectForm to this action.
    OpenMyProspectForm openForm = (OpenMyProspectForm) form;
    openForm.setContextPath(request.getContextPath());

    TabsBean tbBean = getTabsBean(request);

    // A Favorite parameter of any value selects the favorite item of the current tab; without it
    // the manage page item is selected.
    if (request.getParameter("Favorite") != null)
      tbBean.getSelectedTab().setTabItemSelected("favorite");
    else
      tbBean.getSelectedTab().setTabItemSelected("manage page");

    // OpenPageId is the folder document id of the page and is read with Integer.parseInt, so it
    // must be a decimal integer.
    String openPageId = request.getParameter("OpenPageId");

    if (openPageId != null) {
        if (log.isDebugEnabled())
            log.debug("Request to open received for id: " + openPageId);
		WmDocument doc = null;
		try {
			// The id is first turned into a folder key and then fetched; a LocalizedException is
			// saved as a request error and leaves doc null.
			WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(Integer.parseInt(openPageId));
            doc = WmFolderManagerImpl.getInstance().
			getDocumentByKey(key);
		} catch (LocalizedException e) {
			String errorMessage = e.getMessage();
			createAndSaveActionError(errorMessage, request);
		}

		if (doc == null) {
			if (log.isDebugEnabled())
				log.debug("No document found");
			// With no document, control goes to the favorites forward, and none of the button
			// branches below run.
			return mapping.findForward("favoriteMyProspect");
		}

		// The document must be on the form before openPage, which reads it back for its null and
		// read-permission checks.
		openForm.setWmDocument(doc);

		// use the WmDocument.getForeignKey().getId() to retrieve the page id
		openPage(openForm, request, doc.getForeignKey().getId());
		openForm.setUserName(
			request.getUserPrincipal().getName());

        // An EditMyProspectForm left in the session by the edit branch marks a return from
        // editing: when it was saved and its selected document has the same id as the requested
        // page, every section is regenerated.
        EditMyProspectForm editForm = (EditMyProspectForm)request.getSession().getAttribute("EditMyProspectForm");
        if (editForm != null && editForm.isSaved() && editForm.getSelectedDocument() != null) {
            String editPageKey = editForm.getSelectedDocument().getKey().fetchIdAsString();
            if (openPageId.equals(editPageKey))
                refreshPage(openForm, request);
        }
        
    // The edit form is dropped after each open, so a given save triggers that refresh only once.
    request.getSession().removeAttribute("EditMyProspectForm");
    }

    // OPEN MY PROSPECT PAGE -- collapse section or refresh page
    if (openForm.wasCollapseButtonClicked()) {
      openForm.resetButtons();

      // Collapsing only flips the selected section's flag on the form; nothing is stored.
      toggleExpandedState(openForm);
      return mapping.findForward("openMyProspect");
    } else if (openForm.wasEditPageButtonClicked()) {
      openForm.resetButtons();

      // Editing needs write permission on the page document; without it an error naming the
      // document is saved and the page view is shown again.
      if (!NodeHelper.isWritable(openForm.getWmDocument(), request)) {
		ActionError error =	new ActionError("myprospect.error.no_write_permission", 
            						openForm.getWmDocument().getName());
		createAndSaveActionError(error,request);
          return mapping.findForward("openMyProspect");
      }

      // A new edit form replaces any earlier one in the session, is reset, marked as an existing
      // page rather than a new one, and filled from the open page.
      EditMyProspectForm myForm = new EditMyProspectForm();
      request.getSession().setAttribute("EditMyProspectForm", myForm);
      myForm.resetFields();
      myForm.setNewPage(false);
        try {
            populateEditForm(request, myForm, openForm);
        } catch (PrivatePublicException ppx) {
            return handlePrivatePublicException(ppx, request, mapping);
        }
      return mapping.findForward("editMyProspect");

    } else if (openForm.wasRefreshPageButtonClicked()) {
      openForm.resetButtons();

      // Refresh rebuilds the section files and then stores and reloads the page.
      refreshPage(openForm, request);
      return mapping.findForward("openMyProspect");
    } else {
        if (log.isDebugEnabled())
	    log.debug("No buttons clicked, refresh form");
      return mapping.findForward("openMyProspect");
    }
  }

    /**
     * Copies the open page's name, description, sections, key and refresh interval into the edit
     * form, the interval as its decimal string (300 becomes "300") to match a select option value.
     * A failed document handler setup is logged and saved as an error but the copy goes on. When
     * the page document has a parent, it is fetched again by key as a WmDocumentImpl, and its
     * folder and the document are selected in the edit form's tree; without a parent the copied
     * fields stay but nothing is selected.
     */
    private void populateEditForm(HttpServletRequest request, EditMyProspectForm myForm, OpenMyProspectForm openForm) throws PrivatePublicException {
        myForm.setPageName(openForm.getMyPage().getName());
        myForm.setPageDesc(openForm.getMyPage().getDescription());
        myForm.setSections(openForm.getSections());
        myForm.setWmPagePk(openForm.getMyPage().getPagePk());
        myForm.getRefreshSelect().setSelectedOptionValue(openForm.getMyPage().getRefreshInterval() + "");

        if (!myForm.isDocumentHandlerInitialized()) {
            try {
                myForm.initializeDocumentHandler(request);
            } catch (LocalizedException e) {
                String errorMessage = e.getMessage();
                log.error(errorMessage);
			createAndSaveActionError(e, request);
            }
        }
            WmDocumentImpl pageDoc;
		if (openForm.getWmDocument().getParent() == null) {
            if (log.isDebugEnabled())
                log.debug("parent is null");
			return;
        	}

		pageDoc = null;
		try {
			pageDoc = (WmDocumentImpl) WmFolderManagerImpl.getInstance().
										getDocumentByKey(openForm.getWmDocument().getKey());
		} catch (LocalizedException e) {
			String errorMessage = e.getMessage();
			log.error(errorMessage);
			createAndSaveActionError(e, request);
			return;
		}

		// select current doc's folder
		myForm.selectFolderAdaptDomain(pageDoc.getParent());
		// select current doc in the document tree
		myForm.selectDocument(openForm.getWmDocument());
    }

    /**
     * Turns a PrivatePublicException into a request error whose message key is the exception
     * message, with the folder name as argument when present, and returns to the page view.
     */
    private ActionForward handlePrivatePublicException(PrivatePublicException ppx, HttpServletRequest request, ActionMapping mapping) {
        ActionError error = null;
        if (ppx.getFolderName() != null)
            error = new ActionError(ppx.getMessage(), ppx.getFolderName());
        else
            error = new ActionError(ppx.getMessage());
        createAndSaveActionError(error, request);
        return mapping.findForward("openMyProspect");
    }

  // writes the section's report as an html file into the output cache
  private void generateFiles(
    OpenMyProspectForm openForm,
    HttpServletRequest request,
      Section s) {

    // isSectionViewable sets the section message itself, for missing results or a report over the
    // row limit, so this return adds none.
    if (!isSectionViewable(s))
      return;

    // The section stores a folder document id; getResultId maps it to the latest version in that
    // folder and returns its foreign key id, the report result id, or 0 when the lookup fails.
    int reportResultId = getResultId(s.getResultId());
    // getReportPath throws ConnectionException although this method doesn't declare it, so that
    // exception is unchecked and propagates out of dispatch.
    String fileName = getReportPath(reportResultId);

    if (fileName == null || fileName.equals("")) {
        log.error("results file could not be found");
            return;
    }

    // Backslashes become forward slashes before the existence check, so a\b is read as a/b.
    fileName = fileName.replace('\\', '/');
    File resultFile = new File(fileName);

    if (!resultFile.exists()) {
      log.error("Results file does not exist: " + fileName);
        s.setSectionMessage("The Results file for this section could not be found.");
            return;
    }

    ReportViewerBean rvBean = new ReportViewerBean();
    rvBean.setFileName(fileName);
        rvBean.setSource("MyProspect");
    rvBean.setReportResultId(Integer.toString(reportResultId));

    // getReportData sets the section message when parsing fails, so a null result just ends
    // generation.
    ReportData reportData = getReportData(request, s, fileName);
        if (reportData == null)
            return;

    rvBean.setReportData(reportData);
    rvBean.setOverrideViewSettings(s.getOverrideViewSettings());

    String path =
      new StringBuffer()
        .append(
          request.getSession().getServletContext().getRealPath("/"))
        .append(File.separator)
        .append(CACHEDIRECTORY)
      .toString();
    createCacheDir(path);

    // Settings are tried in order: the section's own, only when it overrides them and has a key,
    // then those stored for the report result, then the HTML and chart defaults; a false result
    // moves on to the next source.
    boolean success = false;
    if (s.getOverrideViewSettings() && s.getSectionPk() != null)
        success = ViewSettings.loadViewSettingsForSection(rvBean, s.getSectionPk().getId());
    if (!success)
        success = ViewSettings.loadViewSettingsForReportResults(rvBean, getResultId(s.getResultId()));
    if (!success) {
        ViewSettings.loadDefaultViewSettingsForHtml(rvBean);
        ViewSettings.loadDefaultViewSettingsForChart(rvBean);
    }

    try {
      // The name joins the section's stored document id and the current milliseconds, so id 42
      // gives outputcache/42-<millis>.html and each regeneration writes a new file rather than
      // overwriting the last one.
      String file = new StringBuffer()
        .append (path)
        .append(File.separator)
        .append(s.getResultId())
        .append("-")
        .append(System.currentTimeMillis())
        .append(".html").toString();
      FileWriter fout = new FileWriter(file);
      // The fragment starts with the report's current stylesheet, the sortable table stylesheet
      // and the table script, ahead of the sorted report HTML.
      fout.write(new StringBuffer().append("<link rel='stylesheet' href='")
                 .append(rvBean.getReportHTML().getCurrentStyleSheet())
                 .append("' type='text/css'/>\n").toString());
      fout.write("<link rel='stylesheet' href='css/sortabletable.css' type='text/css'/>\n");
            fout.write("<script src=\"javascript/ReportViewerTable.js\"></script>");
      rvBean.writeHtmlSortedReport(fout);

      fout.close();
      // Only a fully written file is recorded on the section; on IOException the section gets a
      // message and no file entry.
      SectionFile sf = new SectionFile();
      sf.setFileName(file);
      s.addSectionFile(sf);
    } catch (IOException e) {
      log.error("Error creating html file.");
      s.setSectionMessage("An error occurred while creating the html output.");
    }
    // The changed time is set even when writing failed.
    s.setChanged(new Date());
    return;
  }

    /**
     * Reads parsed report data for the results file from the request's report viewer cache. A
     * ForwardRuntimeException is turned into a localized message from its log message key and
     * parameters, and an OutOfMemoryError from a large file is caught; both are logged, put on the
     * section, and give null.
     */
    private ReportData getReportData(HttpServletRequest request, Section s, String fileName) {
        CacheFile cacheFile = null;
        try {
            cacheFile = ReportViewerDataCache.getCache(request).get(fileName);
            return cacheFile.getReportData();
        } catch (ForwardRuntimeException e) {
        String msg =
            getResources(request).getMessage(
                e.getLogMessage(),
                e.getParameterList());
            log.error("while parsing "+fileName+": "+msg);
            s.setSectionMessage(msg);
        } catch (OutOfMemoryError e) {
            log.error("while parsing "+fileName+": "+e);
            s.setSectionMessage("report file too big for the available memory");
        }
        return null;
    }

    /**
     * Asks the report file access session for the results file of a report result id and returns
     * its path, or null when none is known. LocalizedException and RemoteException are logged and
     * rethrown as ConnectionException.
     */
    private String getReportPath(int id) throws ConnectionException {

        ReportFileAccessSession fbean =
            SessionHelper.createReportFileAccessSession();
        File path = null;

        try {
            path = fbean.getReportPathForResultId(id);
            if (path == null)
                return null;
            if (log.isDebugEnabled())
                log.debug("<<<<<<<<<<< report file path: " + path.getPath());
            return path.getPath();
        } catch (LocalizedException e) {
            log.error("exception="+ e.getMessage());
            throw new ConnectionException(e.getMessage(), e);
        } catch (RemoteException e) {
            log.error("exception="+ e.getMessage());
            throw new ConnectionException(e.getMessage(), e);
        }
    }

  /**
   * mkdir makes only the last directory and its result is ignored; if it fails, the FileWriter in
   * generateFiles throws an IOException, which becomes the section's html error message.
   */
  private void createCacheDir(String path) {
    File f = new File(path);
    if (!f.isDirectory()) {
      f.mkdir();
    }
  }


  /**
   * Sends the form's page to the page session for storing, then loads the returned page into the
   * form. loadPage gets shouldCallUpdate false, since otherwise any section that regenerated files
   * would call updatePage again, repeating the cycle. Errors become request errors; the result is
   * true only when a page came back.
   */
  private boolean updatePage(
    OpenMyProspectForm openForm,
      HttpServletRequest request) {

    WmMyProspectPageSession pageSession =
      SessionHelper.createMyProspectPageSession();
    boolean success = false;
      try {
      Page page = pageSession.updatePage(openForm.getMyPage());
      loadPage(page, openForm, request, false);
            success = (page != null);
      } catch (LocalizedException e) {
      log.error("Error: " + e.getMessage());
      createAndSaveActionError(e, request);
    } catch (RemoteException e) {
      createAndSaveActionError("myprospect.error.could_not_open", request);
    }

    return success;
  }

    /**
     * pageDocId is the foreign key id of the folder document, which the page session turns into
     * the page key. A missing document on the form or no read permission saves an error and leaves
     * the form untouched; a loaded page is stored at once if any section changed.
     */
    private void openPage(OpenMyProspectForm openForm, HttpServletRequest request, int pageDocId) {
        WmDocument document = openForm.getWmDocument();
        if (document == null) {
            log.error("In OpenMyProspectAction.openPage, WmDocument property of form is null.");
            ActionError error = new ActionError("general.error.internal");
            createAndSaveActionError(error, request);
            return;
        }
        if (!NodeHelper.isReadable(document, request)) {
            ActionError error = new ActionError("myprospect.error.no_read_permission", document.getName());
            createAndSaveActionError(error,request);
            return;
        }
        WmMyProspectPageSession pageSession = SessionHelper.createMyProspectPageSession();
        Page myPage = null;
        try {
            WmPagePk pagePk =pageSession.createPagePk(pageDocId);
            myPage = pageSession.getPage(pagePk);
        } catch (LocalizedException e) {
            log.error(e.getMessage());
            createAndSaveActionError(e,request);
            return;
        } catch (RemoteException e) {
            createAndSaveActionError("myprospect.error.could_not_open",request);
            return;
        }
        
        loadPage(myPage, openForm, request, true);
    }
    
    /**
     * A keep-updated section first goes through refreshSection, which may repoint it at a newer
     * report, and is skipped only on -1, when a message is already set. Every other section,
     * unchanged or not, has its file list cleared and regenerated; the page is then stored and
     * reloaded through updatePage.
     */
    private void refreshPage(
                OpenMyProspectForm openForm,
            HttpServletRequest request) {

    Iterator itr = openForm.getMyPage().retrieveSections().iterator();
    while (itr.hasNext()) {
      Section s = (Section) itr.next();
      if (s.getKeepUpdated()) {
	// Determine if a new document has been saved
	if (refreshSection(s) == -1)
	  continue;
      }
      s.retrieveSectionFiles().clear();
      generateFiles(openForm, request, s);
    }
    
    updatePage(openForm, request);
  }

    /**
     * The selected section id is parsed to an Integer and looked up in the sections map, which
     * loadSection keys by ordinal, so the form must send the section's ordinal.
     */
    private void toggleExpandedState(OpenMyProspectForm openForm) {
    String sectionId = openForm.getSelectedSection();
    Section section =
      (Section) openForm.getSections().get(new Integer(sectionId));
    section.setCollapsed(!section.isCollapsed());

  }

  /**
   * When a page is loaded and its refresh interval is not 0, stores a meta refresh tag in the
   * session under metatag. With interval 300 the browser reloads after 300 seconds to
   * OpenMyProspect.do carrying refreshPageButton.x and .y, the parameters an image input of that
   * name submits when clicked.
   */
  protected void setMetaTag(
    ActionForm form,
    HttpServletRequest request){
    
    OpenMyProspectForm openForm = (OpenMyProspectForm)form;
    if(openForm.getMyPage() != null) {  // otherwise error is thrown
        int interval = openForm.getMyPage().getRefreshInterval();
        if (interval != 0) {
          request.getSession().setAttribute(
            "metatag",
            new StringBuffer()
              .append("<META HTTP-EQUIV='refresh' content='")
              .append(interval)
        .append(";URL=./OpenMyProspect.do?")
        .append("refreshPageButton.x=1&refreshPageButton.y=1'>").toString());
      }
    }
  }
  
  /**
   * Clears the form, sets the page and loads every section into the form's map; the page is stored
   * only when some section reports a change and shouldCallUpdate is true.
   */
  private void loadPage(Page myPage, OpenMyProspectForm openForm,
      HttpServletRequest request, boolean shouldCallUpdate) {
	 	openForm.resetFields();
        
        openForm.setMyPage(myPage);

		boolean needUpdate = false;
        Iterator it = myPage.retrieveSections().iterator();
        while (it.hasNext()) {
            if (loadSection((Section) it.next(), openForm, request))
				needUpdate = true;
		}
		if (needUpdate & shouldCallUpdate)
			updatePage(openForm, request);
  }

	/**
	 * The section is put in the form's map before any check, so a section that fails to load can
	 * still be collapsed and shows its message. Returns true when files were regenerated, meaning
	 * the page must be stored.
	 */
	private boolean loadSection(Section s, OpenMyProspectForm openForm,
				HttpServletRequest request) {

		boolean needUpdate = false;
		openForm.getSections().put(new Integer(s.getOrdinal()), s);
		WmDocument doc = null;
		try {
			// A missing result document or a failed permission check sets the section message and
			// returns false with the files untouched.
			WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(s.getResultId());
			doc = WmFolderManagerImpl.getInstance().getDocumentByKey(key);
		} catch (LocalizedException e) {
			s.setSectionMessage("The report results for this section no longer exists.  It may have been deleted.");
			return needUpdate;
		}
		try {
			if (!doc.isReadable(new WmUserKey(request.getUserPrincipal().getName()))) {
				s.setSectionMessage("You do not have permission to view the data for this section.");
				return needUpdate;
			}
		} catch (LocalizedException e){
			s.setSectionMessage(e.getMessage());
			return needUpdate;
		}
		s.setResultName(doc.getName());

		// Only a 0 from refreshSection regenerates here; 1 (unchanged) and -1 (message set) fall
		// through to the cache check.
		if (s.getKeepUpdated() && refreshSection(s) == 0) {
			// Determine if a new document has been saved
			s.retrieveSectionFiles().clear();
			generateFiles(openForm, request, s);
			needUpdate = true;
		}

		// make sure that the cached files haven't been deleted
		if (s.retrieveSectionFiles().size() != 0) {
			List sectionFiles = (List) s.retrieveSectionFiles();
			for (int i = 0; i < sectionFiles.size(); i++) {
			SectionFile sf = (SectionFile) sectionFiles.get(i);
			File cacheFile = new File(sf.getFileName());
			if (!cacheFile.exists()) {
				if (log.isDebugEnabled())
					log.debug("Cached files not found, regenerating");
				s.retrieveSectionFiles().clear();
				generateFiles(openForm, request, s);
				needUpdate = true;
				break;
					}
				}
			} else {
				if (log.isDebugEnabled())
					log.debug("Generating file(s)...");
				generateFiles(openForm, request, s);
				needUpdate = true;
			}
		// Runs once per loaded section; each call writes the same page-wide value.
		setMetaTag(openForm, request);
		return needUpdate;
	}
  
    /**
     * Returns the report result id behind a section's document id: the foreign key id of the
     * latest document in the same folder, or 0 when the lookup fails.
     */
    public int getResultId(int docId) {
        WmDocument doc = getResultDoc(docId);
        return doc == null ? 0 : doc.getForeignKey().getId();
    }

    /**
     * Fetches the document by id and swaps it for the latest version in its parent folder; a
     * LocalizedException is logged and gives null.
     */
    private WmDocument getResultDoc(int docId) {
        WmDocument doc = null;
        try {
            WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(docId);
            doc = WmFolderManagerImpl.getInstance().getDocumentByKey(key);
			doc = doc.getParent().getLatest(doc);
            return doc;
        } catch (LocalizedException e) {
            log.error("The report results for this section no longer exists.  It may have been deleted.");
            return null;
        }
    }

    /**
     * A report is viewable when its latest version's row count is at most the system maximum, so
     * equal counts pass; with 120000 rows and a limit of 100000 the message states both numbers.
     * Remote failures are rethrown as ConnectionException, and a missing document sets a
     * deleted-results message.
     */
    private boolean isSectionViewable(Section s) {
        WmDocument doc = getResultDoc(s.getResultId());
        if (doc != null) {
            try {
                int reportResultId = doc.getForeignKey().getId();
                ReportFileAccessSession fbean = SessionHelper.createReportFileAccessSession();
                long rowCount = fbean.getReportSizeByReportId(reportResultId);
                long maxRowCount = fbean.getMaxReportSize();
                if (rowCount > maxRowCount) {
                    s.setSectionMessage(new StringBuffer().append("The report ").append(doc.getName())
                                        .append(" is too large. It has ").append(rowCount)
                                        .append(" rows, while the system only allows ").append(maxRowCount)
                                        .append(" rows.").toString());
                    return false;
			} else
                    return true;
            } catch (LocalizedException e) {
                log.error("exception="+ e.getMessage());
                throw new ConnectionException(e.getMessage(), e);
            } catch (RemoteException e) {
                log.error("exception="+ e.getMessage());
                throw new ConnectionException(e.getMessage(), e);
            }
        }
        s.setSectionMessage("The report results for this section no longer exist. They may have been deleted");
        return false;
    }

	/**
	* Method to determine if a new version of a document has been saved.  
	* Returns 1 if the section is unchanged, returns -1 if no document was found
	* or the creation time could not be read, otherwise 0.
	*/
	public int refreshSection(Section s) {
		SessionHelper.createReportFileAccessSession();
		WmDocument resultDoc;
		// Any failure to find the stored document or its latest version returns -1 with a message
		// set.
		try {
			WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(s.getResultId());
			resultDoc = WmFolderManagerImpl.getInstance().getDocumentByKey(key);
			WmFolder folder = resultDoc.getParent();
		} catch (LocalizedException e) {
			s.setSectionMessage
			("The report results for this section no longer exists.  It may have been deleted.");
			return -1;
		}
		int docId=0;
		int resultId = resultDoc.getKey().getId();
		WmFolder folder = resultDoc.getParent();
		try {
			docId = folder.getLatest(resultDoc).getKey().getId();
		} catch (LocalizedException e) {
			s.setSectionMessage
			("The report results for this section no longer exists.  It may have been deleted.");
			return -1;
		}
		if(log.isDebugEnabled())
			log.debug("Latest docId: "+docId);
		// resultId is the section's stored document and docId the latest one in its folder, so
		// this branch is reached when a newer version has been saved. When the stored result was
		// created no later than the found one, the section is repointed at the found document.
		if (docId != 0 && docId != resultId){  
			// A new document has been saved.
				//Find document
				WmDocument doc = null;
				try {
					WmKey key = WmFolderManagerImpl.getInstance().getDocumentKey(docId);
					doc = WmFolderManagerImpl.getInstance().getDocumentByKey(key);
				}catch (LocalizedException e){
							s.setSectionMessage
								("The report results for this section no longer exists.  It may have been deleted.");
					return -1;
				}
				String resultDocCreatedString = resultDoc.getProperties().getProperty("created");
				String foundDocCreatedString = doc.getProperties().getProperty("created");
				// Both creation times are read from the documents' created property in yyyy-MM-dd
				// HH:mm:ss form; the format is built on each call, so no instance is shared
				// between threads.
				DateFormat dateFormat = // this will convert the string to a Date upon Demand
						new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date resultDocCreatedDate = null;
				Date foundDocCreatedDate = null;
				try {
					resultDocCreatedDate = dateFormat.parse(resultDocCreatedString);
				foundDocCreatedDate = dateFormat.parse(foundDocCreatedString);
				} catch (ParseException px) {
					s.setSectionMessage
					("Unable to refresh report results. The creation time could not be established.");
					px.printStackTrace(System.out);
					return -1;
				}
				// Equal times also repoint the section; for a section at 17 whose folder's latest
				// is 23, created no earlier, the section becomes 23. A stored document created
				// later keeps its id and name.
				if (resultDocCreatedDate.compareTo(foundDocCreatedDate) <= 0) {
					s.setResultId(doc.getKey().getId());
					s.setResultName(doc.getName());
				}
		}

		// resultId is the section's stored document, so 1 means no newer version has been
		// saved. Callers treat 1 as "nothing to
		// regenerate", 0 as "regenerate", and -1 as "skip, a message is already set".
		if (docId==resultId) {
			return 1;
		}
		// The return compares the ids read at the start, so a section just repointed still returns
		// 0 and callers regenerate its files.
		return 0;
	}

	/**
	 * Fixed tab name for this action, independent of which tab item dispatch selects.
	 */
	protected String getTabName() {
		return "MyFavorites";
	}

}
