/*
 * Sorts a list of RowData rows in place by several columns in turn, driven by a FilterInfo.
 * sortMultiColumns stores the filter in a field that the inner comparator reads during
 * Collections.sort, so the comparator sees whatever filter was passed to the most recent call.
 */
package com.jalnorex.prospect.web.reportviewer.html;

import com.jalnorex.prospect.web.reportviewer.model.RowData;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Supports sorting multiple columns, ascending or descending.
 * Usage:
 * <code>
 *      List al=...populate...;
 *      FilterInfo filterInfo=new FilterInfo();
 *      filterInfo.setSortOrders(new int[]{3,0});
 *      filterInfo.setSortAscending(new boolean[]{false, true, false});
 *      new MultiColumnSorting().sortMultiColumns(al, filterInfo);
 * </code>
 */
public final class MultiColumnSorting{
  private Log log = LogFactory.getLog(getClass());

  private FilterInfo _filterInfo;

  /**
   *  Sorts the list in place by the filter's sort columns
   */
  public void sortMultiColumns(List collection,FilterInfo filterInfo){
    // A null filter or a null sort-order array leaves the list unchanged.
    if(filterInfo==null){
      return;
    }
    if(filterInfo.getSortOrders()==null){
      return;
    }
    _filterInfo=filterInfo;
    Collections.sort(collection,new RowComparator());
  }

    private class RowComparator implements Comparator{
    /**
     * Null rows sort before non-null ones, and null cell values within a column do the same.
     */
    public int compare(Object o1, Object o2) {
      if(o1==null && o2==null){
        return 0;
      }else if(o1==null){
        return -1;
      }else if(o2==null){
        return 1;
      }

      try{
        int comp=0;
        // Columns are tried in order and the first one that differs decides. Its direction comes
        // from sortAscending at position i, not at the column index: with orders {3,0} and
        // ascending {true,false}, rows tied on column 3 with "a" and "b" in column 0 give -1,
        // which is then flipped to 1.
        for(int i=0,n=_filterInfo.getSortOrders().length;i<n;i++){
          int sortOrder=_filterInfo.getSortOrders()[i];

          Comparable val1=(Comparable)((RowData)o1).getData(sortOrder);
          Comparable val2=(Comparable)((RowData)o2).getData(sortOrder);
        
          if((val1==null) & (val2==null)){
            comp =0;
          }else if(val1==null){
            comp =-1;
          }else if(val2==null){
            comp =1;
          }else if((val1!=null) & (val2!=null)){
            comp = val1.compareTo(val2);
          }

          if (comp !=0){
            if (!_filterInfo.getSortAscending()[i]){
              comp =-comp;
            }
            break;
          }
        }
        return comp;
      }catch(Exception e){
      log.error("Error on sorting :"+e.getMessage());
      }

      return 0;
    }
  }

}
