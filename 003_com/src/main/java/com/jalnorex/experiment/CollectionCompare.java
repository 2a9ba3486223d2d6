/*
 * Micro-benchmark that times HashMap, Hashtable, TreeMap and TreeSet over one shared array of
 * random string keys. The constructor fills the array once. main builds it from the command-line
 * count and runs each structure in turn. Each map run times creating the collection, inserting
 * every key, and then looking keys up. The TreeSet run times a full iteration and a
 * string-comparison pass instead of lookups. Every phase prints elapsed milliseconds from
 * System.currentTimeMillis.
 */
package com.jalnorex.experiment;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

public class CollectionCompare
{
  /**
   * Keys shared by every run; each string is stored as both key and value.
   */
  String [] data;

  public CollectionCompare(int size)
  {
    data = new String[size];
    for(int i=0;i<data.length;i++)
    {
      // Appends the index to the random number's text, so 0.25 with i=7 gives "0.257"; equal
      // strings are possible but unlikely.
      data[i] = "" + Math.random() + i;
    }

  }

  public void runHashMap(int iterations)
  {
    long start= 0, delta = 0;

    System.out.println("HashMap:");
    start = System.currentTimeMillis();
    HashMap hm = new HashMap();
    // The clock ticks in milliseconds, so a phase shorter than a tick, such as creating an empty
    // map, prints 0.
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Instantiation:" + delta);

    start = System.currentTimeMillis();
    for(int i=0;i<data.length;i++)
    {
      hm.put(data[i], data[i]);
    }
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Put:" + delta);
    // Because put replaces an existing key, this count falls below data.length only when two
    // generated strings were equal.
    System.out.println("  Actually put:" + hm.size());

    start = System.currentTimeMillis();
    // Reads data[0] through data[iterations-1], so iterations above data.length throws
    // ArrayIndexOutOfBoundsException. Lookup results are discarded and only the time counts.
    for(int i=0;i<iterations;i++) {   hm.get(data[i]); }
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Get:" + delta);

  }

  public void runHashtable(int iterations)
  {
    long start= 0, delta = 0;
    System.out.println("Hashtable:");
    start = System.currentTimeMillis();
    Hashtable ht = new Hashtable();
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Instantiation:" + delta);

    start = System.currentTimeMillis();
    for(int i=0;i<data.length;i++)
    {
      ht.put(data[i], data[i]);
    }
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Put:" + delta);
    System.out.println("  Actually put:" + ht.size());

    start = System.currentTimeMillis();
    // Performs the same lookups as the HashMap run, but from the last index down to 0.
    for(int i=iterations-1;i>=0;i--) {   ht.get(data[i]); }
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Get:" + delta);

  }

  public void runTreeMap(int iterations)
  {
    long start= 0, delta = 0;
    System.out.println("TreeMap:");
    start = System.currentTimeMillis();
    TreeMap tr = new TreeMap();
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Instantiation:" + delta);

    start = System.currentTimeMillis();
    for(int i=0;i<data.length;i++)
    {
      tr.put(data[i], data[i]);
    }
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Put:" + delta);
    System.out.println("  Actually put:" + tr.size());

    start = System.currentTimeMillis();
    // Each get searches the sorted tree by String comparison rather than by hash.
    for(int i=0;i<iterations;i++) {   tr.get(data[i]); }
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Get:" + delta);

  }


  public void runTreeSet()
  {
    long start= 0, delta = 0;
    System.out.println("TreeSet:");

    start = System.currentTimeMillis();
    TreeSet ts = new TreeSet(  );
    delta = System.currentTimeMillis() - start;
    System.out.println( "  Instantiation:" + delta);

    start = System.currentTimeMillis();
    // add ignores a string that is already present, just as the maps keep one entry per key.
    for(int i=0;i<data.length;i++){  ts.add(data[i]); }
    delta = System.currentTimeMillis() - start;
    System.out.println( "  add:" + delta);

    Iterator iter = ts.iterator();
    start = System.currentTimeMillis();
    // The iterator visits elements in ascending string order. Only the traversal time is measured.
    while(iter.hasNext() ){iter.next();}
    delta = System.currentTimeMillis() - start;
    System.out.println( "  get all:" + delta);

    iter = ts.iterator();
    start = System.currentTimeMillis();
    // Compares every element with a fixed literal; the message prints only if that exact string is
    // in the set.
    while(iter.hasNext() ){if(iter.next().equals("hello world")){System.out.println("whoa!");}}
    delta = System.currentTimeMillis() - start;
    System.out.println( "  compare to string:" + delta);

  }

  public static void main(String [ ] args)
  {
    //make sure we got a correct number of params
    if (args.length != 1)
    {
      System.out.println("usage: CollectionCompare num_iterations");
      // Exits with status 0 even when the usage is wrong.
      System.exit(0);
    }

    // parseInt throws NumberFormatException on non-numeric input. The one number serves as both
    // key count and lookup count, which keeps the lookups in range.
    int num = Integer.parseInt(args[0]);
    CollectionCompare cc = new CollectionCompare(num);
    cc.runHashMap(num);
    cc.runHashtable(num);
    cc.runTreeMap(num);
    cc.runTreeSet();
  }
}
