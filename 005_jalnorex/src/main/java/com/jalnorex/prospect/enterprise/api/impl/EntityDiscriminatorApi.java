package com.jalnorex.prospect.enterprise.api.impl;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.WmSqlUtil;
import com.jalnorex.prospect.datasources.WmDataSourceUtil;
import com.jalnorex.prospect.enterprise.api.EntityDiscriminator;
import com.jalnorex.prospect.enterprise.api.dao.GetEnterpriseDiscriminatorDAO;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The entity discriminators of the enterprise (pe_discriminator): each names a vendor, a
 * technology, a subsystem and a qualifier. The per-part maps are keyed by the discriminator id,
 * with the part's name as value; discriminators without that part are left out.
 */
public class EntityDiscriminatorApi
{
  /**
   * Returns every enterprise discriminator (EntityDiscriminator) keyed by its id (Integer). A
   * null connection reads on a connection of its own.
   */
  public HashMap getEntityDiscriminators(Connection conn) throws LocalizedException
  {
    // own stays null when the caller passes a connection, so only a connection opened here is
    // closed in finally and the caller's stays open.
    Connection own = null;
    try {
      if (conn == null) {
        own = WmDataSourceUtil.getConnection();
        conn = own;
      }
      List discriminators = new GetEnterpriseDiscriminatorDAO(true).execute(conn);
      HashMap result = new HashMap();
      for (Iterator it = discriminators.iterator(); it.hasNext();) {
        EntityDiscriminator d = (EntityDiscriminator) it.next();
        // If two discriminators share an id, the later one replaces the earlier.
        result.put(Integer.valueOf(d.getId()), d);
      }
      return result;
    } finally {
      WmSqlUtil.closeConnection(own);
    }
  }

  /**
   * The map values must be EntityDiscriminator, as returned by getEntityDiscriminators. The map's
   * keys are ignored, because the result is keyed by each discriminator's own id.
   */
  public HashMap getDiscriminatorVendors(Map discriminators)
  {
    HashMap result = new HashMap();
    for (Iterator it = discriminators.values().iterator(); it.hasNext();) {
      EntityDiscriminator d = (EntityDiscriminator) it.next();
      put(result, d, d.getVendor());
    }
    return result;
  }

  public HashMap getDiscriminatorTechnologies(Map discriminators)
  {
    HashMap result = new HashMap();
    for (Iterator it = discriminators.values().iterator(); it.hasNext();) {
      EntityDiscriminator d = (EntityDiscriminator) it.next();
      put(result, d, d.getTechnology());
    }
    return result;
  }

  public HashMap getDiscriminatorSubsystems(Map discriminators)
  {
    HashMap result = new HashMap();
    for (Iterator it = discriminators.values().iterator(); it.hasNext();) {
      EntityDiscriminator d = (EntityDiscriminator) it.next();
      put(result, d, d.getSubsystem());
    }
    return result;
  }

  public HashMap getDiscriminatorQualifiers(Map discriminators)
  {
    HashMap result = new HashMap();
    for (Iterator it = discriminators.values().iterator(); it.hasNext();) {
      EntityDiscriminator d = (EntityDiscriminator) it.next();
      put(result, d, d.getQualifier());
    }
    return result;
  }

  private static void put(HashMap result, EntityDiscriminator d, String name)
  {
    // Only null is left out; an empty name is kept.
    if (name != null) {
      result.put(Integer.valueOf(d.getId()), name);
    }
  }
}
