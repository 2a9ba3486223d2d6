/*
 * Fills the search dialog TO in nested steps: defaults, then the data source, then the lists. The
 * lists come from the data source's file types and, only when entities are picked, from their
 * instances read from the data source itself. Those instances are split into the chosen targets
 * and a filtered, capped source list.
 */
package com.valvalia.networkassure.dataavailability.ejb.summary;

import com.jalnorex.common.ejb.AbstractStatelessSessionBean;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.common.util.WmTimeUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;
import com.jalnorex.prospect.enterprise.api.WmFileType;
import com.jalnorex.prospect.enterprise.api.dao.GetEntityTablesWithDAShowDAO;
import com.jalnorex.prospect.enterprise.api.dao.GetRemoteInstancesDAO;
import com.jalnorex.prospect.enterprise.api.dao.IsDAShowSupportedDAO;
import com.jalnorex.prospect.enterprise.api.dataAvailabilityImpl.DataAvailabilityDefaultImpl;
import com.valvalia.networkassure.dataavailability.engine.summary.impl.to.DaSearchDialogTO;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stateless session bean behind DaSearchDialogLocalHome: the lists of the search dialog for a data
 * source, its blocks the file types of the data source (the local store), its entities theirs, and
 * the instances of the picked entities as the data source itself lists them (key to key).
 */
public class DaSearchDialogBean extends AbstractStatelessSessionBean
{
    /** The most instances the picker lists, the limit DaDrillSearchDialogAction shows. */
    private static final int MAX_INSTANCES = 200;

    public void ejbCreate()
    {
    }

    /**
     * The lists, the day up to the current hour, hourly blocks and the summary mode.
     */
    public DaSearchDialogTO iniUIAndDefaultValues(String dataSource, Locale locale, DaSearchDialogTO daSearchDialogTO)
            throws LocalizedException
    {
        // A null TO is replaced by a new one, so this is the only entry that can start from
        // nothing.
        DaSearchDialogTO search = daSearchDialogTO == null ? new DaSearchDialogTO() : daSearchDialogTO;
        // Truncated to the hour: at 14:37 the range runs from 14:00 the day before to 14:00 today,
        // exactly 24 hours of milliseconds.
        Date now = WmTimeUtil.trunc(new Date(), Calendar.HOUR);
        search.setDateTo(now);
        search.setDateFrom(new Date(now.getTime() - 24 * 3600 * 1000L));
        search.setInterval(60);
        search.setModeOfOperationCurrent(1);
        return iniUI(dataSource, search);
    }

    public DaSearchDialogTO iniUI(String dataSource, DaSearchDialogTO daSearchDialogTO) throws LocalizedException
    {
        daSearchDialogTO.setDataSourceSelected(dataSource);
        return rebuildEntityPicker(daSearchDialogTO);
    }

    /**
     * The source list leaves out the targets and the keys not holding the filter (any case), and
     * stops at MAX_INSTANCES; the TO's flags tell which cut it.
     */
    public DaSearchDialogTO rebuildEntityPicker(DaSearchDialogTO daSearchDialogTO) throws LocalizedException
    {
        String dataSource = daSearchDialogTO.getDataSourceSelected();
        WmFileType[] fileTypes;
        // Closed before the instance connection opens, so at most one connection is held at a
        // time.
        Connection connection = WmDataSourceUtil.getConnection();
        try {
            fileTypes = new DataAvailabilityDefaultImpl().getRemoteFileTypes(new WmDataSourcePk(dataSource), connection);
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
        // TreeSets sort each list and drop duplicates: two file types of one entity give a single
        // entity entry.
        Set blocks = new TreeSet();
        Set entities = new TreeSet();
        Set instances = new TreeSet();
        List picked = list(daSearchDialogTO.getEntityMasterListSelected());
        // With no entity picked, connection stays null and no instances are read.
        connection = picked.isEmpty() ? null : WmDataSourceUtil.getConnection(dataSource);
        try {
            // The DA show table list is read only when the data source supports it; otherwise null
            // is passed on.
            List daShow = connection != null && IsDAShowSupportedDAO.execute(connection) ? GetEntityTablesWithDAShowDAO.execute(connection) : null;
            for (int i = 0; i < fileTypes.length; i++) {
                blocks.add(fileTypes[i].getName());
                entities.add(fileTypes[i].getEntityName());
                // Reached only when picked is non-empty, so the second connection is open here.
                if (picked.contains(fileTypes[i].getEntityName())) {
                    instances.addAll(GetRemoteInstancesDAO.execute(connection, fileTypes[i].getName().toUpperCase(), daShow));
                }
            }
        } finally {
            WmSqlUtil.closeConnection(connection);
        }
        List targets = list(daSearchDialogTO.getTargetEntitesListSelected());
        // Both sides are upper-cased, so the match ignores case; an empty or null filter matches
        // every key, as indexOf of an empty string is 0.
        String filter = daSearchDialogTO.getFilter() == null ? "" : daSearchDialogTO.getFilter().toUpperCase();
        Map source = new TreeMap();
        Map target = new TreeMap();
        for (Iterator it = targets.iterator(); it.hasNext();) {
            String key = (String) it.next();
            target.put(key, key);
        }
        // Targets leave the instances first, so no key shows in both lists and targets don't count
        // toward MAX_INSTANCES.
        instances.removeAll(targets);
        for (Iterator it = instances.iterator(); it.hasNext();) {
            String key = (String) it.next();
            // The filter is tested first, so a non-matching key sets only the filter flag even
            // when the list is full. The flags are only ever set to true here, so a reused TO
            // keeps a flag set by an earlier call.
            if (key.toUpperCase().indexOf(filter) < 0) {
                daSearchDialogTO.setEntityInstanceLimittedDueToFilter(true);
            } else if (source.size() == MAX_INSTANCES) {
                daSearchDialogTO.setEntityInstanceExceaded(true);
            } else {
                source.put(key, key);
            }
        }
        daSearchDialogTO.setBlockList(new ArrayList(blocks));
        daSearchDialogTO.setEntityMasterList(new ArrayList(entities));
        daSearchDialogTO.setSourceEntitesList(source);
        daSearchDialogTO.setTargetEntitesList(target);
        return daSearchDialogTO;
    }

    /**
     * Arrays.asList gives a fixed-size view backed by the array, enough here since the lists are
     * only read.
     */
    private static List list(String[] values)
    {
        return values == null ? new ArrayList() : Arrays.asList(values);
    }
}
