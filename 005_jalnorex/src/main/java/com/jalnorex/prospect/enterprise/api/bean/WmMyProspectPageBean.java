package com.jalnorex.prospect.enterprise.api.bean;

import static com.jalnorex.prospect.datasources.WmDataSourceUtil.call;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.myProspectClient.Page;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmMyProspectPageApi;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmPagePk;
import com.jalnorex.prospect.enterprise.api.myProspectClient.WmSectionPk;
import com.jalnorex.prospect.enterprise.api.myProspectImpl.WmPageDao;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.util.Base64;

/**
 * Stateless session bean behind WmMyProspectPageHome: each business method takes a connection from
 * the default data source, hands the call to WmPageDao and closes the connection again.
 */
public class WmMyProspectPageBean extends AbstractStatelessSessionBean implements WmMyProspectPageApi
{
    private final WmPageDao _dao = new WmPageDao();

    public void ejbCreate()
    {
    }

    /**
     * The DAO sets the new key on the page, which is handed back.
     */
    public Page createPage(Page page) throws LocalizedException
    {
        // The DAO's return value is ignored; the new key reaches the caller on the same page
        // object.
        call(c -> _dao.createPage(c, page));
        return page;
    }

    public Page getPage(WmPagePk pagePk) throws LocalizedException
    {
        return call(c -> _dao.getPage(c, pagePk));
    }

    /**
     * Returns the page as stored after the update, or null when no page row was updated.
     */
    public Page updatePage(Page page) throws LocalizedException
    {
        // The update and the re-read share one connection, so the page returned is what that
        // connection sees right after the update.
        return call(c -> _dao.updatePage(c, page) ? _dao.getPage(c, page.getPagePk()) : null);
    }

    public boolean deletePage(WmPagePk pagePk) throws LocalizedException
    {
        return call(c -> Boolean.valueOf(_dao.deletePage(c, pagePk))).booleanValue();
    }

    public WmPagePk createPagePk(int id)
    {
        return new WmPagePk(id);
    }

    public WmSectionPk createSectionPk(int id)
    {
        return new WmSectionPk(id);
    }

    public Page[] getAllPages() throws LocalizedException
    {
        return call(c -> _dao.getAllPages(c));
    }

    public void createPages(Page[] pages) throws LocalizedException
    {
        // call needs a value back, hence null.
        call(c -> { _dao.importPages(c, pages); return null; });
    }

    /**
     * All pages with their sections, serialized and Base64 encoded: the form importPages reads.
     */
    public String exportPages() throws LocalizedException
    {
        // getAllPages takes and closes its own connection before serialization starts.
        Page[] pages = getAllPages();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(pages);
        } catch (IOException e) {
            throw new LocalizedException(e, "myprospect.error.export");
        }
        // Base64 text lets the export travel as a plain String.
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    public void importPages(String data) throws LocalizedException
    {
        Page[] pages;
        // Input that is not Base64 makes decode throw IllegalArgumentException, which is not
        // wrapped in LocalizedException.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(data)))) {
            // The filter must be set before readObject so that it applies to every object read. It
            // admits classes under com.jalnorex and java and rejects every other class.
            in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("com.jalnorex.**;java.**;!*"));
            pages = (Page[]) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new LocalizedException(e, "myprospect.error.import");
        }
        // Stored through createPages on a fresh connection, after the stream is closed.
        createPages(pages);
    }
}
