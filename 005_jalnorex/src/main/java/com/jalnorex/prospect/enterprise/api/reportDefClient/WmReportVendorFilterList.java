package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.expressions.WmDictionaryException;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpDictionary;
import com.jalnorex.common.expressions.dictionary.WmVendorFilter;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Vendor pairs kept grouped by entity, with no duplicate entity and vendor combination, provided
 * every entry comes through add().
 */
public class WmReportVendorFilterList implements Serializable
{
  /**
   * The serialization version for this class.
   */
  private static final long serialVersionUID = 8826017778576715863L;
  
  /**
   * The list of report vendor filter types.
   */
  private final ArrayList list;
  
  /**
   * Creates an empty list and initializes with default values.
   */
  public WmReportVendorFilterList()
  {
    list = new ArrayList();
  }
  
  /**
   * Creates a list from another and initializes with its default values.
   *
   * @param other
   *        A list to be copied
   */
  public WmReportVendorFilterList(WmReportVendorFilterList other)
  {
    // A shallow copy: the pairs are shared with the other list, and a null argument gives an empty
    // list.
    list = other == null ? new ArrayList() : (ArrayList)other.list.clone();
  }
  
  /**
   * Adds a vendor pair to this list.
   * 
   * @param filter
   *          The vendor pair to be added
   * 
   * @return <code>true</code> if the filter was added to this list; or
   *         <code>false</code> if the filter was already contained
   * 
   * @throws IllegalStateException
   *           if the filter is invalid
   */
  public boolean add(WmReportVendorFilter filter)
  {
    // Rejects a half-built pair before it is inserted, so the grouping code never compares null
    // names.
    filter.valid();
    return addSorted(filter);
  }
  
  /**
   * Adds a vendor pair to this list.
   * 
   * @param filter
   *          The vendor pair to be added
   * 
   * @return <code>true</code> if the filter was added to this list; or
   *         <code>false</code> if the filter was already contained
   */
  private boolean addSorted(WmReportVendorFilter filter)
  {
    // Finds the first entry with the same entity.
    int ndx = 0;
    for (int size=list.size(); ndx < size; ndx++)
    {
      WmReportVendorFilter e = (WmReportVendorFilter)list.get(ndx);
      if (e.getEntity().equals(filter.getEntity())) break;
    }
    // A new entity is appended at the end and starts a new group.
    if (ndx == list.size())
    {
      list.add(filter);
      return true;
    }
    // Walks the rest of that entity's group and stops on a duplicate vendor; for example adding
    // (E,v2) to [(E,v1),(F,w)] gives [(E,v1),(E,v2),(F,w)].
    for (int size=list.size(); ndx < size; ndx++)
    {
      WmReportVendorFilter e = (WmReportVendorFilter)list.get(ndx);
      if (!e.getEntity().equals(filter.getEntity())) break;
      else if (e.getVendor().equals(filter.getVendor())) return false;
    }
    list.add(ndx, filter);
    return true;
  }
  
  /**
   * Removes the first occurrence of the specified vendor pair from this list,
   * if it is present.  If the list does not contain the vendor pair, it is
   * unchanged.
   * 
   * @param filter
   *          The vendor pair to be removed from this list if present
   * 
   * @return <code>true</code> if this list contained the specified vendor pair
   */
  public boolean remove(WmReportVendorFilter filter)
  {
    // Relies on the pair's equals(Object), which compares the trimmed names rather than object
    // identity.
    return list.remove(filter);
  }
  
  /**
   * Removes all of the vendor pairs from this list.
   */
  public void clear()
  {
    list.clear();
  }
  
  /**
   * Sets the vendor type for the list of the types.
   * 
   * @param filters
   *          An array with the vendor types to be used for the new list
   * 
   * @throws IllegalStateException
   *           if one of the filters is invalid
   */
  public void setList(WmReportVendorFilter[] filters)
  {
    // Clears before adding, so an invalid element partway through leaves only the earlier elements
    // in the list; a null array throws before anything is added.
    list.clear();
    list.ensureCapacity(filters.length);
    for (int i=0; i < filters.length; i++)
    {
      add(filters[i]);
    }
  }
  
  /**
   * Synchronizes this list with the specified entities.
   *
   * @param entities
   *        The entities to be used in synchronization
   * 
   * @return <code>true</code> if this list changed as a result of the
   *         synchronization
   */
  public boolean sync(WmApiEntity[] entities)
  {
    boolean isChanged = false;
    WmReportVendorFilter filter = null;
    // Removes through the iterator so the list can shrink while it is traversed; pairs whose
    // entity matches none of the given entity names are dropped.
    Iterator it = list.iterator();
    for (; it.hasNext();)
    {
      filter = (WmReportVendorFilter)it.next();
      boolean isPresent = false;
      // An empty array removes every pair.
      for (int i=0; i < entities.length; i++)
      {
        if (filter.getEntity().equals(entities[i].getEntityName()))
        {
          isPresent = true;
          break;
        }
      }
      if (!isPresent)
      {
        it.remove();
        isChanged = true;
      }
    }
    return isChanged;
  }
  
  /**
   * Returns the list of vendor pairs.
   * 
   * @return The array of vendor pairs
   */
  public WmReportVendorFilter[] getList() {
    WmReportVendorFilter[] filters = new WmReportVendorFilter[list.size()];
    // The array is sized exactly, so toArray fills it and returns that same array.
    return (WmReportVendorFilter[])list.toArray(filters);
  }
  
  /**
   * Returns <code>true</code> if this list contains no vendor pairs.
   *
   * @return <code>true</code> if this list contains no vendor pairs
   */
  public boolean isEmpty()
  {
    return size() == 0;
  }
  
  /**
   * Returns the number of vendor pairs in this list.
   *
   * @return The number of vendor pairs in this list
   */
  public int size()
  {
    return list.size();
  }
  
  /**
   * Returns a string representation of this vendor pair list.
   *
   * @return The string representation of this vendor pair list
   */
  public String toString()
  {
    return list.toString();
  }
  
  /**
   * Returns the index of the first occurrence of the specified entity name in
   * this list. Returns -1 if the entity name does not exist in this list.
   *
   * @param entityName
   *        The entity name
   *
   * @return The index of the first occurrence; or -1 if the element does not
   *         exist in this list
   */
  public int indexOf(String entityName)
  {
    WmReportVendorFilter filter = null;
    for (int i=0; i < list.size(); i++)
    {
      filter = (WmReportVendorFilter)list.get(i);
      if (filter.getEntity().equals(entityName))
      {
        return i;
      }
    }
    return -1;
  }
  
  /**
   * Helper class.
   * 
   */
  private static class Pair
  {
    /**
     * One entity id with the vendor ids of its consecutive group.
     */
    int entityId;
    ArrayList vendors = new ArrayList();
  }
  
  /**
   * Returns an equivalent vendor filter.
   * 
   * @param dictionary
   *          The dictionary to be used for the conversion
   * 
   * @return An equivalent vendor filter
   * 
   * @throws WmDictionaryException
   *           if a problem is encountered during the conversion
   */
  public WmVendorFilter getVendorFilter(WmExpDictionary dictionary)
  throws WmDictionaryException
  {
    // Builds one Pair for each run of equal entity ids; this merges a whole group only because
    // add() keeps the pairs of an entity next to each other.
    Pair pair = null;
    ArrayList pairs = new ArrayList();
    for (int i=0; i < list.size(); i++)
    {
      WmReportVendorFilter filter = (WmReportVendorFilter)list.get(i);
      WmEntity entity = dictionary.findEntity(filter.getEntity());
      int vendorId = dictionary.findVendorId(filter.getVendor());
      // Compares resolved ids, so two different entity names that resolve to the same id also
      // share a Pair when they are adjacent.
      if (pair == null || pair.entityId != entity.entityId())
      {
        if (pair != null)
        {
          pairs.add(pair);
        }
        pair = new Pair();
        pair.entityId = entity.entityId();
      }
      pair.vendors.add(new Integer(vendorId));
    }
    if (pair != null)
    {
      pairs.add(pair);
    }
    // An empty list gives null instead of an empty filter.
    if (pairs.size() == 0) return null;
    
    // Parallel arrays: vendors[i] holds the vendor ids for entities[i], for example
    // [(E,a),(E,b),(F,c)] gives entities [e,f] and vendors [[a,b],[c]].
    int[] entities = new int[pairs.size()];
    int[][] vendors = new int[entities.length][];
    for (int i=0; i < pairs.size(); i++)
    {
      pair = (Pair)pairs.get(i);
      entities[i] = pair.entityId;
      vendors[i] = new int[pair.vendors.size()];
      for (int j=0; j < vendors[i].length; j++)
      {
        vendors[i][j] = ((Integer)pair.vendors.get(j)).intValue();
      }
    }
    return new WmVendorFilter(entities, vendors);
  }
}
