package com.jalnorex.prospect.web.struts.monitor;

import com.jalnorex.prospect.web.monitor.cache.service.FilterWord;
import com.jalnorex.prospect.web.monitor.cache.service.IMonitorService;
import com.jalnorex.prospect.web.monitor.cache.service.IPageService;
import com.jalnorex.prospect.web.monitor.cache.service.helper.AbsTab;
import com.jalnorex.prospect.web.monitor.cache.service.helper.ViewActionType;
import com.jalnorex.prospect.web.struts.common.Select;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Session-scoped Struts form for the Monitor tab. It holds the active filter word, the select
 * lists, paging input and pop-up or confirmation flags between requests.
 */
public final class MonitorPageBean extends ActionForm
{
    private static final long serialVersionUID = 1066849221908962432L;
    private static Log log = LogFactory.getLog(MonitorPageBean.class);
    /**
     * _fw is the filter word for the current subtab. _fw4Jobs and _fw4Tasks are loaded once and
     * tracked by the two flags below.
     */
    private FilterWord          _fw;
    private FilterWord          _fw4Jobs;
    private FilterWord          _fw4Tasks;
    private boolean             _fw4JobsLoaded;
    private boolean             _fw4TasksLoaded;

    private Select              _serverSelect;
    private Select              _ownerSelect                = new Select();
    private Select              _statusSelect               = new Select();
    private Select              _typeSelect                 = new Select();
    private Select              _datePrefixSelect           = new Select();
    private Select              _dateUnitSelect             = new Select();
    private Select              _viewActionTopSelect;
    private Select              _viewActionDownSelect;

    private IMonitorService     _monitorService;
    private IPageService        _pageObj;

    private String              _monitorType;
    private boolean             _filterApplied;
    private boolean             _simpleFilterReset;
    private boolean             _refresh;

    private String              _nameMatchStr;
    /**
     * These are kept as strings because they take raw form input. The "0" defaults parse cleanly
     * in validate.
     */
    private String              _dateRangeNum               = "0";
    private String              _txtCurrentPageTop          = "0";
    private String              _txtCurrentPageDown         = "0";
    private String              _filterSubmitBtn;
    private String              _pagingSubmitBtnTop;
    private String              _pagingSubmitBtnDown;

    private String              _actionType;
    private String              _viewSelection;
    private String[]            _headers;
    private String[]            _propertyNames;
    /**
     * Starts as an empty array so validate can read its length before any selection is posted.
     */
    private String[]            _selectedItems              = new String[0];

    private boolean             _showNewWindow;
    private String              _windowURL;
    private String              _windowName;
    private String              _windowOption;

    private int                 _viewAction;
    private String              _idListStr;
    private String              _actionHeader;
    private boolean             _showConfirmation;
    private String              _hitAdvancedEnter;
    private boolean             _inProcessing;
    private boolean             _isSmdInstalling;


    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // Struts calls reset before filling the form from the request. Clearing here means an item
        // stays selected only if the request posts it again.
        resetSelectedItems();

        // Text fields fall back to the active filter's values when the request does not carry
        // them.
        if (_fw != null)
        {
            _nameMatchStr = _fw.getNameMatchStr();
            _dateRangeNum = _fw.getDateRangeNum();
        }

        // Both page boxes are resynced to the page object's current page, so validate sees a valid
        // number unless the user typed another.
        if (_pageObj != null)
        {
            _txtCurrentPageTop = Integer.toString(_pageObj.getCurrentPageNumber());
            _txtCurrentPageDown = Integer.toString(_pageObj.getCurrentPageNumber());
        }

        // Cleared so the selection checks in validate run only when this request names a view.
        _viewSelection = null;
        // Placeholder value. A request that sets this field overwrites it.
        _hitAdvancedEnter = "noValue";
    }


    public void resetFilterWord()
    {
        // Puts every filter list back on its first option. The name and date fields take the
        // active filter's values. Nothing changes while no filter word is set.
        resetSelectedItems();

        if (_fw != null)
        {
            _ownerSelect.setSelectedOptionIndex(0);
            _statusSelect.setSelectedOptionIndex(0);
            _typeSelect.setSelectedOptionIndex(0);
            _datePrefixSelect.setSelectedOptionIndex(0);
            _nameMatchStr = _fw.getNameMatchStr();
            _dateRangeNum = _fw.getDateRangeNum();
            _dateUnitSelect.setSelectedOptionIndex(0);

            // The view-action lists are only built once a server is known, so they may still be
            // null.
            if (_viewActionTopSelect != null) _viewActionTopSelect.setSelectedOptionIndex(0);
            if (_viewActionDownSelect != null) _viewActionDownSelect.setSelectedOptionIndex(0);

        }
    }


    /**
     * in this method, we can stop the operation by return a validate error.
     * @return ActionErrors
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Errors from all checks are collected together. A non-empty result makes Struts return to
        // the input page.
        ActionErrors errors = new ActionErrors();

        // The date range is only checked for being an integer. Zero and negative values pass.
        errors.add(validateNumericFormat(_dateRangeNum, false));

        // size() is never negative, so this only requires a page object with a non-null item list.
        // That also meets validateNumericFormat's need for _pageObj when checkZero is true.
        if (_pageObj != null && (_pageObj.getItemList4Page() != null && _pageObj.getItemList4Page().size() >=0))
        {
            errors.add(validateNumericFormat(_txtCurrentPageTop, true));
            errors.add(validateNumericFormat(_txtCurrentPageDown, true));
        }

        // "Top" and "Down" pick the action list above or below the item list. The chosen action's
        // label is used in the "nothing selected" message.
        if (_pageObj != null && getViewSelection() != null)
        {
            if (getViewSelection().equalsIgnoreCase("Top"))
            {
                if (getSelectedItems().length == 0)
                {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", getViewActionTopSelect().getSelectedOptionLabel()));
                }
            }
            else if (getViewSelection().equalsIgnoreCase("Down"))
            {
                if (getSelectedItems().length == 0)
                {
                    errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("browse.error.fileops.zeroselectednodes", getViewActionDownSelect().getSelectedOptionLabel()));
                }
            }

        }

        return errors;
    }


    /**
     * Gives a format error for non-integers, including values too large for an int. With checkZero
     * it also checks the page range. With 0 pages only "0" passes, with 1 page only "1", and with
     * 5 pages "1" to "5". For "7" the message arguments are "7", "1", "5".
     */
    private ActionErrors validateNumericFormat(String data, boolean checkZero)
    {
        ActionErrors    actionErrors = new ActionErrors();

        try
        {
            int actualPage = Integer.parseInt(data);

            if (checkZero)
            {
                if (actualPage < 1 || actualPage > _pageObj.getNumberOfPages())
                {
                    // With zero or one page a separate message is used, with the entered text and
                    // the page count as arguments.
                    if ((_pageObj.getNumberOfPages() == 0 && actualPage != 0)
                            || (_pageObj.getNumberOfPages() == 1 && actualPage != 1))
                    {
                        actionErrors.add("numericNumber", new ActionError("monitor.error.dataIsNotValid0", data, Integer.toString(_pageObj.getNumberOfPages())));
                    }

                    if (_pageObj.getNumberOfPages() > 1)
                    {
                        actionErrors.add("numericNumber", new ActionError("monitor.error.dataIsNotValid", data, "1", Integer.toString(_pageObj.getNumberOfPages())));
                    }
                }
            }
        }
        catch(NumberFormatException e)
        {
            errorOnFormat(actionErrors, data);
        }

        return actionErrors;
    }


    private void errorOnValue(ActionErrors actionErrors, String data)
    {
        actionErrors.add("numericNumber", new ActionError("monitor.error.dataIsNotValid", data));
    }


    private void errorOnFormat(ActionErrors actionErrors, String data)
    {
        actionErrors.add("numericNumber", new ActionError("monitor.error.dataIsNotNumber", data));
    }

    public Select getServerSelect()
    {
        return _serverSelect;
    }


    public void setServerSelect(Select select)
    {
        _serverSelect = select;
    }


    public Select getOwnerSelect()
    {
        return _ownerSelect;
    }


    public void setOwnerSelect(Select select)
    {
        _ownerSelect = select;
    }


    public Select getStatusSelect()
    {
        return _statusSelect;
    }


    public void setStatusSelect(Select select)
    {
        _statusSelect = select;
    }


    public Select getTypeSelect()
    {
        return _typeSelect;
    }


    public void setTypeSelect(Select select)
    {
        _typeSelect = select;
    }


    public Select getDatePrefixSelect()
    {
        return _datePrefixSelect;
    }


    public void setDatePrefixSelect(Select select)
    {
        _datePrefixSelect = select;
    }


    public Select getDateUnitSelect()
    {
        return _dateUnitSelect;
    }


    public void setDateUnitSelect(Select select)
    {
        _dateUnitSelect = select;
    }


    public Select getViewActionTopSelect()
    {
        return _viewActionTopSelect;
    }


    public void setViewActionTopSelect(Select select)
    {

        // The list always comes from ViewActionType for the current server's data source type. _fw
        // and its server must be set first.
        _viewActionTopSelect = ViewActionType.getSelect(_fw.getServer().getDataSource().isEnterprise());
    }


    public Select getViewActionDownSelect()
    {
        return _viewActionDownSelect;
    }


    public void setViewActionDownSelect(Select select)
    {
        // Same rule as the top list. _fw and its server must be set before this runs.
        _viewActionDownSelect = ViewActionType.getSelect(_fw.getServer().getDataSource().isEnterprise());
    }


    public void setSelectedServerOptionValue()
    {
        // Requires both _serverSelect and _fw. MonitorAction sets them in that order.
        _serverSelect.setSelectedOptionValue( Integer.toString(_fw.getServer().getId()));
    }


    public void setSelectedOwnerOptionValue()
    {
        _ownerSelect.setSelectedOptionValue(Integer.toString(_fw.getOwner().getId()));
    }


    public void setSelectedStatusOptionValue()
    {
        _statusSelect.setSelectedOptionValue(Integer.toString(_fw.getStatus().getId()));
    }


    public void setSelectedTypeOptionValue()
    {
        _typeSelect.setSelectedOptionValue(Integer.toString(_fw.getType().getId()));
    }


    public void setSelectedDatePrefixOptionValue()
    {
        // Must match a prefix option value, which equals its label, such as "older than" or "in
        // last".
        _datePrefixSelect.setSelectedOptionValue(_fw.getOlderThanPrefix());
    }


    public void setSelectedDateUnitOptionValue()
    {
        _dateUnitSelect.setSelectedOptionValue(_fw.getDateUnitType());
    }


    public void setSelectedViewActionTopOptionValue()
    {
        // Preselects the ACTION entry by its code. The list must already be built through its
        // setter.
        _viewActionTopSelect.setSelectedOptionValue(Integer.toString(ViewActionType.ACTION.getCode()));
    }


    public void setSelectedViewActionDownOptionValue()
    {
        _viewActionDownSelect.setSelectedOptionValue(Integer.toString(ViewActionType.ACTION.getCode()));
    }

    /**
     * Getter for property monitorType
     * @return  the monitorType
     */
    public String getMonitorType()
    {
        return _monitorType;
    }


    /**
     * Setter for property monitorType
     * @param  type the monitorType to set
     */
    public void setMonitorType(String type)
    {
        _monitorType = type;
    }

    /**
     * Getter for property fw
     * @return  the fw
     */
    public FilterWord getFilterWord()
    {
        return _fw;
    }


    /**
     * Setter for property fw
     * @param  fw the fw to set
     */
    public void setFilterWord(FilterWord fw)
    {
        _fw = fw;
    }


    /**
     * Getter for property fw4Jobs
     * @return  the fw4Jobs
     */
    public FilterWord getFilterWord4Jobs()
    {
        return _fw4Jobs;
    }


    /**
     * Setter for property fw4Jobs
     * @param  fw the fw4Jobs to set
     */
    public void setFilterWord4Jobs(FilterWord fw)
    {
        // The flag is set even for a null argument, so MonitorAction will not reload this type for
        // the bean.
        _fw4JobsLoaded = true;
        _fw4Jobs = fw;
    }


    /**
     * Getter for property fw4Task
     * @return  the fw4Task
     */
    public FilterWord getFilterWord4Tasks()
    {
        return _fw4Tasks;
    }


    /**
     * Setter for property fw4Task
     * @param  fw the fw4Task to set
     */
    public void setFilterWord4Tasks(FilterWord fw)
    {
        // Same rule as for jobs. Any call, even with null, stops further loading of tasks for this
        // bean.
        _fw4TasksLoaded = true;
        _fw4Tasks = fw;
    }

    public boolean isFilterWord4JobsLoaded()
    {
        return _fw4JobsLoaded;
    }


    public boolean isFilterWord4TasksLoaded()
    {
        return _fw4TasksLoaded;
    }


    /**
     * Getter for property monitorService
     * @return  the monitorService
     */
    public IMonitorService getMonitorService()
    {
        return _monitorService;
    }


    /**
     * Setter for property monitorService
     * @param  monitorService the monitorService to set
     */
    public void setMonitorService(IMonitorService monitorService)
    {
        _monitorService = monitorService;
    }


    /**
     * Getter for property pageObj
     * @return  the pageObj
     */
    public IPageService getPageObj()
    {
        return _pageObj;
    }


    /**
     * Setter for property pageObj
     * @param  pageObj the pageObj to set
     */
    public void setPageObj(IPageService pageObj)
    {
        _pageObj = pageObj;
    }


    /**
     * Getter for property filterApplied
     * @return  the filterApplied
     */
    public boolean isFilterAppled()
    {
        return _filterApplied;
    }


    /**
     * Setter for property filterApplied
     * @param  af the filterApplied to set
     */
    public void setApplyFilter(boolean af)
    {
        _filterApplied = af;
    }


    /**
     * Getter for property applyFilterReset
     * @return  the applyFilterReset
     */
    public boolean isApplyFilterReset()
    {
        return _simpleFilterReset;
    }


    /**
     * Setter for property applyFilterReset
     * @param  reset the applyFilterReset to set
     */
    public void setApplyFilterReset(boolean reset)
    {
        _simpleFilterReset = reset;
    }

    /**
     * Getter for property nameMatchStr
     * @return  the nameMatchStr
     */
    public String getNameMatchStr()
    {
        return _nameMatchStr;
    }


    /**
     * Setter for property nameMatchStr
     * @param  nameMatch the nameMatchStr to set
     */
    public void setNameMatchStr(String nameMatch)
    {
        _nameMatchStr = nameMatch;
    }


    /**
     * Getter for property dateRangeNum
     * @return  the dateRangeNum
     */
    public String getDateRangeNum()
    {
        return _dateRangeNum;
    }


    /**
     * Setter for property dateRangeNum
     * @param  dateRange the dateRangeNum to set
     */
    public void setDateRangeNum(String dateRange)
    {
        _dateRangeNum = dateRange;
    }


    /**
     * Getter for property currentPageNumTop
     * @return  the currentPageNumTop
     */
    public String getCurrentPageNumTop()
    {
        return _txtCurrentPageTop;
    }


    /**
     * Setter for property currentPageNumTop
     * @param  s the currentPageNumTop to set
     */
    public void setCurrentPageNumTop(String s)
    {
        _txtCurrentPageTop = s;
    }


    /**
     * Getter for property currentPageNumDown
     * @return  the currentPageNumDown
     */
    public String getCurrentPageNumDown()
    {
        return _txtCurrentPageDown;
    }


    /**
     * Setter for property currentPageNumDown
     * @param  s the currentPageNumDown to set
     */
    public void setCurrentPageNumDown(String s)
    {
        _txtCurrentPageDown = s;
    }


    /**
     * Getter for property filterSubmitBtn
     * @return  the filterSubmitBtn
     */
    public String getFilterSubmitBtn()
    {
        return _filterSubmitBtn;
    }


    /**
     * Setter for property filterSubmitBtn
     * @param  value the filterSubmitBtn to set
     */
    public void setFilterSubmitBtn(String value)
    {
        _filterSubmitBtn = value;
    }


    /**
     * Getter for property pagingSubmitBtnTop
     * @return  the pagingSubmitBtnTop
     */
    public String getPagingSubmitBtnTop()
    {
        return _pagingSubmitBtnTop;
    }


    /**
     * Setter for property pagingSubmitBtnTop
     * @param  value the pagingSubmitBtnTop to set
     */
    public void setPagingSubmitBtnTop(String value)
    {
        _pagingSubmitBtnTop = value;
    }


    /**
     * Getter for property pagingSubmitBtnDown
     * @return  the pagingSubmitBtnDown
     */
    public String getPagingSubmitBtnDown()
    {
        return _pagingSubmitBtnDown;
    }


    /**
     * Setter for property pagingSubmitBtnDown
     * @param  value the pagingSubmitBtnDown to set
     */
    public void setPagingSubmitBtnDown(String value)
    {
        _pagingSubmitBtnDown = value;
    }


    /**
     * Getter for property headers
     * @return  the headers as a list
     */
    public List getHeaderArray()
    {
     // Rebuilt on every call from the monitor type and the server's data source type.
     // getColumnCount calls it again.
     return AbsTab.create(_monitorType).getHeaderArray(_fw.getServer().getDataSource().isEnterprise());
    }


    /**
     * Getter for the number of columns
     * @return  the number of headers
     */
    public int getColumnCount()
    {
     return getHeaderArray().size();
    }


    /**
     * Getter for property properties
     * @return  the properties
     */
    public String[] getPropertyNames()
    {
        // Derived the same way as the headers, so property names line up with the header columns
        // for the same type and server.
        return AbsTab.create(_monitorType).getPropertyArray(_fw.getServer().getDataSource().isEnterprise());
    }


    /**
     * Getter for property actionType
     * @return  the actionType
     */
    public String getActionType()
    {
        return _actionType;
    }


    /**
     * Setter for property actionType
     * @param  value the actionType to set
     */
    public void setActionType(String value)
    {
        _actionType = value;
    }


    /**
     * Getter for property viewSelection
     * @return  the viewSelection
     */
    public String getViewSelection()
    {
        return _viewSelection;
    }


    /**
     * Setter for property viewSelection
     * @param  value the viewSelection to set
     */
    public void setViewSelection(String value)
    {
        _viewSelection = value;
    }


    /**
     * Getter for property selectedItems
     * @return  the selectedItems
     */
    public String[] getSelectedItems()
    {
        return _selectedItems;
    }


    /**
     * Setter for property selectedItems
     * @param  items the selectedItems to set
     */
    public void setSelectedItems(String[] items)
    {
        _selectedItems = items;
    }


    public void resetSelectedItems()
    {
        // Selection is cleared by replacing the array with an empty one, never with null.
        _selectedItems = new String[0];

        if (_viewActionTopSelect != null)
        {
            // Both index 0 and value "0" are set, so either way of reading the selection gives the
            // first entry.
            _viewActionTopSelect.setSelectedOptionIndex(0);
            _viewActionTopSelect.setSelectedOptionValue("0");
        }

        if (_viewActionDownSelect != null)
        {
            _viewActionDownSelect.setSelectedOptionIndex(0);
            _viewActionDownSelect.setSelectedOptionValue("0");
        }
    }


    /**
     * Getter for property refresh
     * @return  the refresh
     */
    public boolean isRefresh()
    {
        return _refresh;
    }


    /**
     * Setter for property refresh
     * @param  b the refresh to set
     */
    public void setRefresh(boolean b)
    {
        _refresh = b;
    }


    /**
     * Getter for property showNewWindow
     * @return  the showNewWindow
     */
    public boolean isShowNewWindow()
    {
        return _showNewWindow;
    }


    /**
     * Setter for property showNewWindow
     * @param  b the showNewWindow to set
     */
    public void setShowNewWindow(boolean b)
    {
        _showNewWindow = b;
    }


    /**
     * Getter for property idListStr
     * @return  the idListStr
     */
    public String getIdListStr()
    {
        return _idListStr;
    }


    /**
     * Setter for property idListStr
     * @param  s the idListStr to set
     */
    public void setIdListStr(String s)
    {
        _idListStr = s;
    }


    /**
     * Getter for property viewAction
     * @return  the viewAction
     */
    public int getViewAction()
    {
        return _viewAction;
    }


    /**
     * Setter for property viewAction
     * @param  i the viewAction to set
     */
    public void setViewAction(int i)
    {
        _viewAction = i;
    }


    /**
     * Getter for property popWindow
     * Operation is special, reset showFlag after the field is read.
     * @return  the popWindowURL
     */
    public String getWindowURL()
    {
        // The flag is cleared on read, so the pop-up opens for one render only. A page must test
        // isShowNewWindow before it calls this getter.
        _showNewWindow = false;
        return _windowURL;
    }


    /**
     * Setter for property popWindow
     * @param  s the popWindowURL to set
     */
    public void setWindowURL(String s)
    {
        _windowURL = s;
    }


    /**
     * Getter for property popWindow
     * @return  the popWindowName
     */
    public String getWindowName()
    {
        return _windowName;
    }


    /**
     * Setter for property popWindow
     * @param  s the popWindowName to set
     */
    public void setWindowName(String s)
    {
        _windowName = s;
    }


    /**
     * Getter for property popWindow
     * @return  the popWindowOption
     */
    public String getWindowOption()
    {
        return _windowOption;
    }


    /**
     * Setter for property popWindow
     * @param  s the popWindowOption to set
     */
    public void setWindowOption(String s)
    {
        _windowOption = s;
    }


    /**
     * Getter for property actionConfirm
     * @return  the actionConfirm
     */
    public boolean isShowConfirmation()
    {
        return _showConfirmation;
    }


    /**
     * Setter for property actionConfirm
     * @param  b the actionConfirm to set
     */
    public void setShowConfirmation(boolean b)
    {
        _showConfirmation = b;
    }


    /**
     * Getter for property actionHeader
     * Operation is special, reset confirmFlag after the field is read.
     * @return  the actionHeader
     */
    public String getActionHeader()
    {
        // Same one-shot rule as the window URL. isShowConfirmation must be read before this
        // getter, or it is already false.
        _showConfirmation = false;
        return _actionHeader;
    }


    /**
     * Setter for property actionHeader
     * @param  s the actionHeader to set
     */
    public void setActionHeader(String s)
    {
        _actionHeader = s;
    }


    public String getHitAdvancedEnter()
    {
        return _hitAdvancedEnter;
    }


    public void setHitAdvancedEnter(String s)
    {
        _hitAdvancedEnter = s;
    }


    /**
     * Getter for property inProcessing
     * @return  the inProcessing
     */
    public boolean isInProcessing()
    {
        return _inProcessing;
    }


    /**
     * Setter for property inProcessing
     * @param  b the inProcessing to set
     */
    public void setInProcessing(boolean b)
    {
        _inProcessing = b;
    }


    /**
     * Getter for property _isSmdInstalling
     * @return  the _isSmdInstalling
     */
    public boolean isSmdInstalling()
    {
        return _isSmdInstalling;
    }


    /**
     * Setter for property _isSmdInstalling
     * @param  upgr the _isSmdInstalling to set
     */
    public void setSmdInstalling(boolean upgr)
    {
        _isSmdInstalling = upgr;
    }


}
