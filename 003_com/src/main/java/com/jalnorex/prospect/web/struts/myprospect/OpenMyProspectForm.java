/*
 * Holds the Struts form state for viewing one My Prospect page: the page, a sorted map of its
 * sections, the section being rendered, and three image buttons whose selected state tells the
 * action which one was clicked. The constructor calls resetFields, but Struts' reset only clears
 * the buttons, so page data carries over between requests on the same form instance until
 * resetFields is called again. getSectionUrl builds anchor attribute text for the current section,
 * looking up the report result id through the folder manager. getSectionPngName turns a deployment
 * path into a web path, and isWritable computes the user's write permission on the document once
 * and caches it.
 */
package com.jalnorex.prospect.web.struts.myprospect;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Page;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Section;
import com.jalnorex.prospect.enterprise.folder.client.WmDocument;
import com.jalnorex.prospect.enterprise.folder.client.WmKey;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.enterprise.folder.wrapper.WmUserKey;
import com.jalnorex.prospect.web.common.util.NodeHelper;
import com.jalnorex.prospect.web.struts.common.util.ImageButtonBean;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.ValidatorForm;

public class OpenMyProspectForm extends ValidatorForm {

	private static final long serialVersionUID = 7351553506695987503L;

	private static final Log log = LogFactory.getLog(OpenMyProspectForm.class);

	private Page _page;
	/**
	 * Raw TreeMap, so sections come back in key order; resetFields replaces it with a new empty
	 * map.
	 */
	private TreeMap _sections;
	private String _file = "";
	private String _png = "";
	private WmDocument _doc;
	private String _userName;
	/**
	 * Cached answer of isWritable; null means it has not been computed yet, and resetFields sets
	 * it back to null so the next page is checked again.
	 */
	private Boolean _isWritable;
	private String _contextPath;
    /**
     * getSectionUrl reads this, so it must be set before that method is called.
     */
    private Section _currentSection;
    private String _selectedSection;
    
	private ImageButtonBean _collapseButton = new ImageButtonBean();
	private ImageButtonBean _refreshPageButton = new ImageButtonBean();
	private ImageButtonBean _editPageButton = new ImageButtonBean();

	public OpenMyProspectForm() {
		resetFields();
	}

	/**
	 * Clears only page-specific state; buttons, file names, document and user name are kept. The
	 * sections map is replaced rather than cleared, so a map handed out earlier by getSections is
	 * left as it was.
	 */
	public void resetFields() {
		_page = null;
		_sections = new TreeMap();
		_isWritable = null;
		_currentSection = null;
		_selectedSection = "";
	}

	public void resetButtons() {
		_collapseButton.reset();
		_refreshPageButton.reset();
		_editPageButton.reset();
	}

	/**
	 * Struts calls this before populating the form on each request; only button states are reset
	 * here, so page, sections and the cached permission survive.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if(log.isDebugEnabled())log.debug("*** OpenMyProspectForm.Reset called");
		resetButtons();
	}

	public Page getMyPage() {
		return _page;
	}

	public void setMyPage(Page page) {
		_page = page;
	}

	public TreeMap getSections() {
		return _sections;
	}
	
	public void setSections(TreeMap sections) {
		_sections = sections;
	}
	
	public void setCollapseButton(ImageButtonBean collapseButton) {
		_collapseButton = collapseButton;
	}

	public ImageButtonBean getCollapseButton() {
		return _collapseButton;
	}

	public boolean wasCollapseButtonClicked() {
		return _collapseButton.isSelected();
	}
	
	public void setRefreshPageButton(ImageButtonBean refreshPageButton) {
		_refreshPageButton = refreshPageButton;
	}

	public ImageButtonBean getRefreshPageButton() {
		return _refreshPageButton;
	}

	public boolean wasRefreshPageButtonClicked() {
		return _refreshPageButton.isSelected();
	}
	
	public void setEditPageButton(ImageButtonBean editPageButton) {
		_editPageButton = editPageButton;
	}

	public ImageButtonBean getEditPageButton() {
		return _editPageButton;
	}

	public boolean wasEditPageButtonClicked() {
		return _editPageButton.isSelected();
	}

    /**
     * Returns attribute text (target plus href) for an anchor that opens ReportViewer in a new
     * window. With overrideViewSettings the query also carries the section id; otherwise it does
     * not. The reportResultId comes from getResultId and is 0 when the document lookup fails.
     */
    public String getSectionUrl() {   	
        
    	if(_currentSection.getOverrideViewSettings()){    		        	     	
        	// Section name goes into the query string URL encoded.
        	return new StringBuffer().append("target='new' href=\"/pweb/ReportViewer.do?Source=MyProspect&ReportType=UnKnown&reportResultId=")
     	   .append(getResultId(_currentSection.getResultId()))
     	   .append("&sectionId=")
     	   .append(_currentSection.getSectionPk().getId())
     	   .append("&sectionName=")
     	   .append(encodeSectionName(_currentSection.getName()))
     	   .append("&overrideViewSettings=")
     	   .append("true")
     	   .append("\"")
     	   .toString();    		
    	}
    	else {    		      	
        	return new StringBuffer().append("target='new' href=\"/pweb/ReportViewer.do?Source=MyProspect&ReportType=UnKnown&reportResultId=")
        	   .append(getResultId(_currentSection.getResultId()))
        	   .append("&sectionName=")
        	   .append(encodeSectionName(_currentSection.getName()))
        	   .append("&overrideViewSettings=")
        	   .append("false")
        	   .append("\"")
        	   .toString();    	  		
    	}        
    }
    
    /**
     * Resolves a document id to a key and the key to a document through the folder manager
     * singleton, then returns the id of the document's foreign key. If either lookup throws
     * LocalizedException, the error is logged and 0 is returned in place of an id.
     */
    public int getResultId(int docId){    	
    	
    	WmDocument doc = null;
		WmKey key;
		try {
			key = WmFolderManagerImpl.getInstance().getDocumentKey(docId);
	        doc = WmFolderManagerImpl.getInstance().getDocumentByKey(key);			
		} catch (LocalizedException e) {
			log.error("The report results for this section no longer exists.  It may have been deleted.");			
			return 0;
		}        
		
        return doc.getForeignKey().getId();
    	
    	
    }    
    
    /**
     * Keeps the part after the last "pweb.war" and prefixes "/pweb". Example:
     * "/opt/app/pweb.war/charts/a.png" gives relPath "/charts/a.png" and the result
     * "/pweb/charts/a.png". When there is no match, or the match is at index 0, the value is
     * returned unchanged.
     */
    public String getSectionPngName() {               
    
    	int pos = _png.lastIndexOf("pweb.war/");
        
        if(pos > 0) {
        	
        	String relPath = _png.substring(pos + "pweb.war".length());
        	
        	return new StringBuffer().append("/pweb").append(relPath).toString(); 

        }
        else {
        	return _png;
        }
    	
    }
     
    public String getSectionFileName() {    	
    	return _file;
    }
    
    
    public void setSectionFileName(String file) {
    	_file = file;
    }
    
    
    public void setSectionPngName(String png) {
    	_png = png;
    }
            
    
    public WmDocument getWmDocument() {
        return _doc;
    }
    
    public void setWmDocument(WmDocument wmDocument) {
        _doc = wmDocument;
    }
    
    public String getUserName() {
    	return _userName;
    }
    
    public void setUserName(String userName) {
    	_userName = userName;
    }
    
	/**
	 * On the first call, the permission is computed from the current document and user name via
	 * NodeHelper and cached. Later calls to setWmDocument or setUserName do not change the answer
	 * until resetFields clears the cache.
	 */
	public boolean isWritable() {
		if(_isWritable == null) {
			WmUserKey userKey = new WmUserKey(_userName);
			_isWritable = NodeHelper.isWritable(_doc, userKey)?Boolean.TRUE:Boolean.FALSE;
		}
		return _isWritable.booleanValue();
	}	
	
	public Section getCurrentSection() {
		return _currentSection;
	}
	
	public void setCurrentSection(Section section) {
		_currentSection = section;
	}
	
	public String getSelectedSection() {
		return _selectedSection;		
	}
			
	public void setSelectedSection(String selectedSection) {
		_selectedSection = selectedSection;
	}
		
	/**
	 * A chart is shown only when the file name ends in ".png"; the check is case-sensitive.
	 */
	public boolean isShowChart() {
		return _file.endsWith(".png")?true:false;
	}
		
	/**
	 * Requires a page to be set. The interval is divided by 60 with integer division: 300 gives
	 * "Refresh every 5 min." and 90 gives "Refresh every 1 min.". An interval of 0 yields an empty
	 * string.
	 */
	public String getRefreshString() {
		
		if(_page.getRefreshInterval() == 0) {
			return "";
		}
		else {
		
			return new StringBuffer().append("Refresh every ").append(_page.getRefreshInterval()/60).append(" min.").toString();
		
		} 		
	}    

	public void setContextPath(String contextPath) {
		_contextPath = contextPath;
	}

	/**
	 * Encodes the name as UTF-8 form data, so spaces become '+'. String.valueOf turns null into
	 * the text "null", and an empty string is returned if the encoding is reported unsupported.
	 */
	private static String encodeSectionName(String name) {
		try {
			return URLEncoder.encode(String.valueOf(name), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return "";
		}
	}
}
