/*
 * Holds one labelled row of data availability results: a description plus its time segments, with
 * equality, hashing and ordering all based on the description alone.
 */
package com.jalnorex.prospect.enterprise.api.client;

public class DataAvailabilityRow implements Comparable{
  
  private String _description;
  private DataAvailabilityRowSegment[] _segments;
  
  public DataAvailabilityRow(){
    
  }
  
  public DataAvailabilityRow(final String description, 
                             final DataAvailabilityRowSegment[] segments){
    setDescription(description);
    setSegments(segments);
  }
  
  public String getDescription(){
    return _description;
  }
  
  public void setDescription(String value){
    _description = value;
  }
  
  public DataAvailabilityRowSegment[] getSegments(){
    return _segments;
  }
  
  public void setSegments(final DataAvailabilityRowSegment[] value){
    _segments = value;
  }
  
  /**
   * A row with a null description equals only itself.
   */
  public boolean equals(Object o){
    if(this == o)
      return true;
    else if(o instanceof DataAvailabilityRow &&
            _description != null){
      return _description.equals(((DataAvailabilityRow)o)._description);
    }
    return false;
  }
  
  public int hashCode(){
    // A null description hashes to 31; equal rows always share a description, so they share a
    // hash.
    return _description == null ? 31 :_description.hashCode();
  }
  
  public int compareTo(final Object o){
    DataAvailabilityRow row = (DataAvailabilityRow) o;
    // Null descriptions sort before any non-null one and tie with each other; an argument that is
    // not a row fails the cast.
    if(_description == null)
      return (row._description == null ? 0: -1);
    if(row._description == null)
      return 1;
    return _description.compareTo(row._description);
  }
  
  public String toString(){
    return String.valueOf(_description);
  }
}
