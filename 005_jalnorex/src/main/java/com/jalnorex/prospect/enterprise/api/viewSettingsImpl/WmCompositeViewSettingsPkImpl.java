/*
 * Composite key made of a set of view-settings keys. Equality and hash code come only from that
 * set, so two composites with the same member keys match whatever order the keys were added in.
 */
package com.jalnorex.prospect.enterprise.api.viewSettingsImpl;

import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmCompositeViewSettingsPk;
import com.jalnorex.prospect.enterprise.api.viewSettingsClient.WmViewSettingsPk;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class WmCompositeViewSettingsPkImpl implements WmCompositeViewSettingsPk
{
  private static final long serialVersionUID = -9129864221955553290L;
  private int _id;
  private Set _keys = new HashSet();

  public Set getKeys()
  {
    return _keys;
  }

  public void addKey(WmViewSettingsPk key)
  {
    // Duplicate keys are dropped by the set. Adding a key changes hashCode, so don't add keys
    // while this instance is stored in a hashed collection.
    _keys.add(key);
  }

  public boolean equals(Object otherKey)
  {
	// check for reference equality.
    if (this == otherKey)
    {
    	return true;
    }

    // type check and cast
    if (otherKey == null)
    {
    	return false;
    }
    if (!(otherKey instanceof WmCompositeViewSettingsPkImpl))
    {
    	return false;
    }

    // Set equality ignores order: {A,B} equals {B,A}.
    return _keys.equals(((WmCompositeViewSettingsPkImpl) otherKey)._keys);
  }

  public int hashCode()
  {
    return _keys.hashCode();
  }

  public int getId()
  {
	return 0;
}

  public String toString()
  {
    // Prints the default identity string, then every key with no separator between them, in
    // hash-set order.
    StringBuffer buff = new StringBuffer(super.toString() + " -- ");

    for (Iterator it = _keys.iterator(); it.hasNext(); )
    {
      buff.append(it.next());
    }

    return buff.toString();
  }

}
