/*
 * Runs a string-returning DAO and registers its result in the pipeline context as a substitution
 * under a name that must start with "@". setText enforces the "@" rule. evaluate queries the DAO
 * on the context's connection and adds the result only when it is non-null.
 */
package com.jalnorex.prospect.common.pipeline.items;

import com.jalnorex.common.dao.DAOException;
import com.jalnorex.common.dao.DAOInterfaceString;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.prospect.common.pipeline.PipelineContext;
import com.jalnorex.prospect.common.pipeline.PipelineItem;

import org.apache.log4j.Logger;

/**
 * A generic pipeline item that uses a string dao to add a substitution to the context.
 * 
 */
public class SetStringValuePipelineItem implements PipelineItem
{
    private static final Logger _logger =
    LogHelper.getLogger(DAOPipelineItem.class);

    protected String _text;
    protected DAOInterfaceString _dao;
    protected boolean _logging = false;

    /**
     * This constructor leaves _dao and _text unset. evaluate uses both directly, so they must be
     * set before it runs.
     */
    public SetStringValuePipelineItem()
    {
        super();
    }

    public SetStringValuePipelineItem(DAOInterfaceString dao, String text)
    {
        super();
        // setText runs before setDAO, so an invalid name throws before the DAO is stored.
        setText(text);
        setDAO(dao);
    }

    public DAOInterfaceString getDAO()
    {
        return _dao;
    }

    protected void setDAO(DAOInterfaceString dao)
    {
        _dao = dao;
    }

    public boolean isLogging()
    {
        return _logging;
    }

    public void setLogging(boolean logging)
    {
        _logging = logging;
    }

    public String getName()
    {
        return _text;
    }

    public void setText(String text)
    {
        // For example, "@START" is accepted and "START" throws. A null text fails on startsWith
        // before any assignment.
        if(!text.startsWith("@"))throw new RuntimeException("Invalid substitution name:" + text);
        _text = text;
    }

    public void evaluate(PipelineContext context)
    throws LocalizedException
    {
        try
        {
            _dao.query(context.getConnection(), context.getCancelable());
            String result = _dao.result();
	    // A null result adds no substitution, and evaluate returns normally.
	    if(result != null)
            context.addSubstitution(_text,result);
        }
        catch(DAOException ex)
        {
            // A DAOException is handed to its throwLocalized, which matches this method's declared
            // LocalizedException.
            ex.throwLocalized();
        }
    }
}
