/*
 * Registers vendor, technology, subsystem and qualifier definitions, and deletes a technology, by
 * calling database package procedures through CallableStatement on the connection inherited from
 * ServiceImpl. Each create method walks its array in order and sends one anonymous PL/SQL block
 * per element through addDescriminator. It stops at the first SQLException and wraps it with the
 * element that failed. Elements sent before the failure are not undone here, so commit or rollback
 * rests with the owner of the connection.
 */
package com.valvalia.pm.vmm.service;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.service.spi.descriminator.DescriminatorService;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateQualifierException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateSubsystemException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateTechnologyException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateVendorException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.DeleteTechnologyException;
import com.valvalia.pm.vmm.service.spi.descriminator.model.DescriminatorData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class DescriminatorServiceImpl extends ServiceImpl implements DescriminatorService
{
   private static final CTLogger logger = LoggingManager.getLogger(DescriminatorServiceImpl.class);

   /**
    * Each create block takes three positional binds, which addDescriminator fills in order as
    * name, short name and description.
    */
   private static final String CREATE_TECHNOLOGY = "begin vmm_tp_dictionary_pkg.insert_technology_definition(?, ?, ?); end;";

   private static final String CREATE_VENDOR = "begin vmm_tp_dictionary_pkg.insert_vendor_definition(?, ?, ?); end;";

   private static final String CREATE_SUBSYSTEM = "begin vmm_tp_dictionary_pkg.insert_subsystem_definition(?, ?, ?); end;";

   private static final String CREATE_QUALIFIER = "begin vmm_tp_dictionary_pkg.insert_qualifier_definition(?, ?, ?); end;";

   /**
    * Takes a single bind, the tech pack's numeric ID.
    */
   private static final String DELETE_TECHNOLOGY = "begin vmm_tp_dictionary_pkg.delete_technology_definition(?); end;";

   public void createVendors(DescriminatorData[] vendors) throws CreateVendorException
   {
      // Declared outside the loop so the catch block still knows which element failed; for
      // example, a failure on the third vendor reports vendors[2].
      int i = 0;
      try
      {
         for (; i < vendors.length; i++)
         {
            // This is an exact, case-sensitive match: an entry named "Neutral" is never sent,
            // while "neutral" or a null name is sent.
            if (!"Neutral".equals(vendors[i].getName()))
            {
               logger.debug1("Adding Vendor " + vendors[i].getName());
               addDescriminator(vendors[i], CREATE_VENDOR);
            }
         }
      }
      catch (SQLException ex)
      {
         throw new CreateVendorException(ex, vendors[i]);
      }
   }

   /**
    * An empty array makes no database calls. A null array throws NullPointerException, which the
    * SQLException handler does not catch.
    */
   public void createTechnologies(DescriminatorData[] technologies) throws CreateTechnologyException
   {
      int i = 0;
      try
      {
         for (; i < technologies.length; i++)
         {
            logger.debug1("Adding Technology " + technologies[i].getName());
            addDescriminator(technologies[i], CREATE_TECHNOLOGY);
         }
      }
      catch (SQLException ex)
      {
         throw new CreateTechnologyException(ex, technologies[i]);
      }
   }

   public void createQualifiers(DescriminatorData[] qualifiers) throws CreateQualifierException
   {
      int i = 0;
      try
      {
         for (; i < qualifiers.length; i++)
         {
            logger.debug1("Adding Qualifier " + qualifiers[i].getName());
            addDescriminator(qualifiers[i], CREATE_QUALIFIER);
         }
      }
      catch (SQLException ex)
      {
         throw new CreateQualifierException(ex, qualifiers[i]);
      }
   }

   public void createSubsystems(DescriminatorData[] subsystems) throws CreateSubsystemException
   {
      int i = 0;
      try
      {
         for (; i < subsystems.length; i++)
         {
            logger.debug1("Adding Subsystem " + subsystems[i].getName());
            addDescriminator(subsystems[i], CREATE_SUBSYSTEM);
         }
      }
      catch (SQLException ex)
      {
         throw new CreateSubsystemException(ex, subsystems[i]);
      }
   }

   /**
    * Prepares a fresh statement for each element instead of reusing one across the loop. The
    * finally block closes it when binding or execution throws, and the caller's catch turns the
    * propagated SQLException into a typed exception.
    */
   private void addDescriminator(DescriminatorData data, String procedure) throws SQLException
   {
      CallableStatement stmt = null;
      try
      {
         stmt = conn.prepareCall(procedure);
         setParameter(stmt, 1, "pName", data.getName());
         setParameter(stmt, 2, "pShortname", data.getShortName());
         setParameter(stmt, 3, "pDescription", data.getDescription());
         executeStatement(stmt);
         stmt.close();
      }
      finally
      {
         WmSqlUtil.closeStatement(stmt);
      }
   }

   public void deleteTechnology(TPModuleInfo tpModuleInfo) throws DeleteTechnologyException
   {

      CallableStatement stmt = null;
      try
      {
    	  logger.debug1("deleteTechnology() for Tech Pack ID " + tpModuleInfo );
         stmt = conn.prepareCall(DELETE_TECHNOLOGY);
         stmt.setInt(1, tpModuleInfo.getID());
         executeStatement(stmt);
      }
      catch (SQLException ex)
      {
         // Only the SQLException is wrapped; unlike the create methods, no data item is attached
         // to it.
         throw new DeleteTechnologyException(ex);
      }
      finally
      {
         WmSqlUtil.closeStatement(stmt);
      }
   }
}
