/*
 * Remote operations on pages: create, read, update and delete one page by its key, build page and
 * section keys from an int id, read all pages, create several pages at once, and export pages to
 * or import them from a String. Every method declares LocalizedException and RemoteException.
 */
package com.jalnorex.prospect.enterprise.api.myProspectClient;

import com.jalnorex.common.exception.LocalizedException;

import java.rmi.RemoteException;

public interface WmMyProspectPageApi {
	
	public Page createPage(Page page) throws LocalizedException, RemoteException;
	
	public Page getPage(WmPagePk pagePk) throws LocalizedException, RemoteException;
	
	public Page updatePage(Page page) throws LocalizedException, RemoteException;

	public boolean deletePage(WmPagePk pagePk) throws LocalizedException, RemoteException;
	
	public WmPagePk createPagePk(int id) throws LocalizedException, RemoteException;
	
	public WmSectionPk createSectionPk(int id) throws LocalizedException, RemoteException;
	
	public Page[] getAllPages() throws LocalizedException, RemoteException;
	
	public void createPages(Page[] pages) throws LocalizedException, RemoteException;
	
	String exportPages() throws LocalizedException, RemoteException;
	
	void importPages(String data) throws LocalizedException, RemoteException;
	
}
