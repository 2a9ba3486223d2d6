/*
 * Decides which monitor items (each an IFilter) pass the criteria in a FilterWord and returns them
 * in a new list, keeping their original order. Filtering stores the case mode and then runs
 * isAcceptable on each item. isAcceptable applies the owner, status, type, name and date checks in
 * that order and stops at the first one that fails. The name check compiles its pattern once, on
 * first use, into _filterPattern and reuses it for later items. When the data source is
 * enterprise, the owner check can also ask the folder manager for the user's restricted users.
 */
package com.jalnorex.prospect.web.monitor.cache.service;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.folder.client.WmFolderManager;
import com.jalnorex.prospect.enterprise.folder.common.WmUser;
import com.jalnorex.prospect.enterprise.folder.impl.core.WmFolderManagerImpl;
import com.jalnorex.prospect.web.monitor.cache.repository.IFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Filter class is used to filter the checkResult/report list.
 * The name of isAcceptable indicates that it filters one object
 * at one time. Every Object will experience this method and those
 * who can get the "true" are returned.
 *
 * The other private inner methods are used to check some filter conditions.
 * Every condition has a corresponding inner method.
 *
 */

public final class Filter {

    protected Log log = LogFactory.getLog(getClass());
	private FilterWord _fw;
	/**
	 * Compiled name pattern. acceptNameMatchFilter builds it lazily, or setRegex and
	 * setFilterPattern set it directly. Once it is set, later items reuse it and it is not
	 * rebuilt.
	 */
	private Pattern _filterPattern;
	/**
	 * Set from the caller's flag at the start of each Filtering call, and passed to setRegex when
	 * the pattern is first built.
	 */
	private boolean _isCaseInsensitive;

    public Filter(FilterWord fw){
        _fw = fw;
    }

    /**
     * Every element must implement IFilter, or the cast throws ClassCastException. The input
     * collection is left as it is, and an empty input gives an empty list.
     */
    public final List Filtering(Collection list, boolean caseSensitive) throws LocalizedException {
    	_isCaseInsensitive = !caseSensitive;

        List result = new ArrayList();
        Iterator it = list.iterator();
        while(it.hasNext()){
            IFilter iobj = (IFilter)it.next();
            if(isAcceptable(iobj)){
                 result.add(iobj);
            }
        }
        return result;
    }

    private boolean isAcceptable(IFilter obj) throws LocalizedException {
        // The order matters for cost: && stops at the first failing check, so items rejected early
        // skip the later checks, including any restricted-user lookup in the owner check.
        if(acceptOwnerFilter(obj) && acceptStatusFilter(obj) &&
           acceptTypeFilter(obj) && acceptNameMatchFilter(obj, _isCaseInsensitive)
           && acceptDateRangeFilter(obj)){
            return true;
        }
        return false;
    }


    private boolean acceptOwnerFilter(IFilter obj) throws LocalizedException {
        // An item without an owner is always rejected. A filter owner id of 0 is the default
        // selection and means any owner; otherwise the two ids must be equal.
        if(obj.getOwner()==null){
            return false;
        }
        else if(_fw.getOwner().getId() == 0){
        	// on enterprise data sources, users without the "show all users" privilege
        	// only see items owned by their restricted users
           if(_fw.getServer().getDataSource().isEnterprise()){
        	   if(!_fw.getPrivilegesBean().isShowAllUsers()) return filterOnRestrictedOwners(obj.getOwner().getId()) ;
        	   else return true;
           }
           else return true;
        }
        else if(obj.getOwner().getId() == _fw.getOwner().getId()){
        	// on enterprise data sources, users without the "show all users" privilege
        	// only see items owned by their restricted users
           if(_fw.getServer().getDataSource().isEnterprise()){
        	   if(!_fw.getPrivilegesBean().isShowAllUsers()) return filterOnRestrictedOwners(obj.getOwner().getId()) ;
        	   else return true;
           }
            else return true;
        }
        return false;
    }
    
    
	private boolean filterOnRestrictedOwners(int userId) throws LocalizedException {
		
		// get the restricted user list for this user
        WmFolderManager wmFM = WmFolderManagerImpl.getInstance();
        // The list is fetched again for each item checked, keyed by the user name in the
        // privileges bean. The owner passes only if some entry has the same id.
        List users = wmFM.getRestrictedUsers(_fw.getPrivilegesBean().getUserName());

		// check whether the owner is one of the restricted users
		for(int i =0; i< users.size(); i++){
			WmUser user = (WmUser)users.get(i);
	        if(user.getId() == userId)
	        	return true;
		}
		
		return false;
		
	}

    private boolean acceptStatusFilter(IFilter obj) {
        // Same rule as the owner check: an item with no status is rejected, filter id 0 accepts
        // any status, and otherwise the ids must match.
        if(obj.getStatus()==null){
            return false;
        }
        else if(_fw.getStatus().getId() == 0){
            return true;
        }
        else if(obj.getStatus().getId() == _fw.getStatus().getId()){
            return true;
        }
        return false;
    }

    private boolean acceptTypeFilter(IFilter obj) {
        // An item with a null type is rejected, filter id 0 accepts any type, and otherwise the
        // ids must match.
        if(obj.getType()==null){
            return false;
        }
        else if(_fw.getType().getId() == 0){
            return true;
        }
        else if(obj.getType().getId() == _fw.getType().getId()){
            return true;
        }
        return false;
    }

    private boolean acceptNameMatchFilter(IFilter obj, boolean isCaseInsensitive) {
        // An item with no name passes, and so does any item when the match string is null or
        // empty. Otherwise the whole name must match, because matches() tests the full string.
        if(obj.getName() == null){
            return true;
        }
        else if(_fw.getNameMatchStr()==null){
            return true;
        }
        else if(_fw.getNameMatchStr().length() == 0){
            return true;
        }
        else {
			if(_filterPattern == null){
				setRegex(_fw.getNameMatchStr(), isCaseInsensitive);
			}        	
        	if (_filterPattern.matcher(obj.getName()).matches()) {
				return true;
			}
        }
        return false;
    }
    
    /**
     * Turns a user's wildcard string into an anchored regex in which only * is a wildcard.
     * Backslashes are doubled first, so the backslashes added by later steps are not doubled
     * again. Periods are escaped before * becomes .*, so the dot inserted for * stays a wildcard.
     * Example: a.b* becomes a\.b*, then a\.b.*, and finally ^a\.b.*$.
     */
    public void setRegex(String regex, boolean isCaseInsensitive) { 
    	
        final String BACKSLASH_REGEX = "\\\\";
        final String BACKSLASH_REPLACEMENT = "\\\\\\\\";        

        final String PERIOD_REGEX = "\\.";
        final String PERIOD_REPLACEMENT = "\\\\.";
    	
        final String ASTERISK_REGEX = "\\*";
        final String ASTERISK_REPLACEMENT = ".*";

        final String PARANTHESS_OPEN_REGEX = "\\(";
        final String PARANTHESS_OPEN_REPLACEMENT = "\\\\(";  
        
        final String PARANTHESS_CLOSE_REGEX = "\\)";
        final String PARANTHESS_CLOSE_REPLACEMENT = "\\\\)"; 
        
        final String SQUAREBRACKET_OPEN_REGEX = "\\[";
        final String SQUAREBRACKET_OPEN_REPLACEMENT = "\\\\[";

        final String CURLYBRACE_OPEN_REGEX = "\\{";
        final String CURLYBRACE_OPEN_REPLACEMENT = "\\\\{";        

        regex = regex.replaceAll(BACKSLASH_REGEX, BACKSLASH_REPLACEMENT);
        regex = regex.replaceAll(PERIOD_REGEX, PERIOD_REPLACEMENT);
        regex = regex.replaceAll(ASTERISK_REGEX, ASTERISK_REPLACEMENT);
        regex = regex.replaceAll(PARANTHESS_OPEN_REGEX, PARANTHESS_OPEN_REPLACEMENT);
        regex = regex.replaceAll(PARANTHESS_CLOSE_REGEX, PARANTHESS_CLOSE_REPLACEMENT);
        regex = regex.replaceAll(SQUAREBRACKET_OPEN_REGEX, SQUAREBRACKET_OPEN_REPLACEMENT);
        regex = regex.replaceAll(CURLYBRACE_OPEN_REGEX, CURLYBRACE_OPEN_REPLACEMENT);
        // Escapes the remaining metacharacters + ? | $ ^ with a backslash; $1 in the replacement
        // puts the captured character back.
        regex = regex.replaceAll("([+?|$^])", "\\\\$1");
               
        regex = "^"+regex+"$";
        setFilterPattern(regex, isCaseInsensitive);
	}	    
    
    /**
     * Compiles the regex as given, adding CASE_INSENSITIVE when asked. A syntax error is rethrown
     * as an unchecked IllegalArgumentException that quotes the pattern.
     */
    public void setFilterPattern(String regex, boolean isCaseInsensitive) {
    	try {
			if (isCaseInsensitive)
				_filterPattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
			else
				_filterPattern = Pattern.compile(regex);
		} catch (PatternSyntaxException e) {
			throw new IllegalArgumentException("Invalid pattern syntax for pattern string \"" + regex+"\"");
		}	
	}

    private boolean acceptDateRangeFilter(IFilter obj) {
        // A range of "0" with the "older than" prefix accepts every item, while "0" with any other
        // prefix rejects every item. Otherwise the unit string, compared ignoring case, picks the
        // Calendar field, and an unknown unit rejects the item.
        if("older than".equals(_fw.getOlderThanPrefix()) && _fw.getDateRangeNum().equals("0")){
            return true;
        }
        else if(!"older than".equals(_fw.getOlderThanPrefix()) && _fw.getDateRangeNum().equals("0")){
            return false;
        }
        else if( _fw.getDateUnitType().equalsIgnoreCase("hour(s)")){
            return isInDateRange(obj, Calendar.HOUR);
        }
        else if( _fw.getDateUnitType().equalsIgnoreCase("day(s)")){
            return isInDateRange(obj, Calendar.DATE);
        }
        else if( _fw.getDateUnitType().equalsIgnoreCase("week(s)")){
            return isInDateRange(obj, Calendar.WEEK_OF_YEAR);
        }
        else if( _fw.getDateUnitType().equalsIgnoreCase("month(s)")){
            return isInDateRange(obj, Calendar.MONTH);
        }
        else{
            return false;
        }
    }

    /**
     * Builds the cutoff as now minus the range in the chosen unit. "older than" keeps items
     * scheduled before the cutoff; any other prefix keeps items scheduled after it. Example: 3
     * day(s) with "older than" keeps items scheduled more than three days ago. A non-numeric range
     * makes Integer.parseInt throw NumberFormatException.
     */
    private boolean isInDateRange(IFilter obj, int fieldType) {
        Calendar _cal = Calendar.getInstance();
        // weeks are subtracted as a number of days
        if(fieldType == Calendar.WEEK_OF_YEAR){
            // Example: a range of 2 week(s) moves the cutoff back 14 days.
            _cal.add(Calendar.DATE, -Integer.parseInt(_fw.getDateRangeNum())*7);
        }
        else{
            _cal.add(fieldType, -Integer.parseInt(_fw.getDateRangeNum()));
        }
        if("older than".equals(_fw.getOlderThanPrefix())){
            if(obj.getSchedule().before(_cal.getTime())){
                return true;
            }
        }
        else{
            if(obj.getSchedule().after(_cal.getTime())){
                return true;
            }
        }
        return false;
    }

}
