/*
 * Writes a tech pack's network model into the database through stored PL/SQL blocks on the
 * inherited connection: entity contexts, entities and the links between entities, plus bulk
 * deletion and instance rebinding keyed by the tech pack's numeric id. Each batch method prepares
 * one callable statement, rebinds its parameters for every array element and runs it through
 * executeStatement, so the executeDML system property can skip the database calls. createEntities
 * needs setTPModuleInfo and setDictionaryService to have been called first. For each entity it
 * also calls retrieveFDNAttr on the same connection. A SQLException stops the batch and is wrapped
 * in an exception that carries the failing element.
 */
package com.valvalia.pm.vmm.service;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.common.MessageCodes;
import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.network.NetworkService;
import com.valvalia.pm.vmm.service.spi.network.exception.ContextCreationException;
import com.valvalia.pm.vmm.service.spi.network.exception.CreateEntityLinkException;
import com.valvalia.pm.vmm.service.spi.network.exception.DeleteEntityException;
import com.valvalia.pm.vmm.service.spi.network.exception.DeleteInstanceException;
import com.valvalia.pm.vmm.service.spi.network.exception.EntityCreationException;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityContextData;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityData;
import com.valvalia.pm.vmm.service.spi.network.transfer.CreateEntityLinkData;
import com.jalnorex.common.util.WmSqlUtil;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.sql.Types;

public class NetworkServiceImpl extends ServiceImpl
   implements NetworkService
{
   public static final String ROOT = "Root";
   private static final String ADD_CONTEXT = "begin " + "pkg_tpdeploy.create_entity_ctx(?, ?); end;";

   /**
    * The fourteen placeholders of create_entity are bound in order as parameters 1 to 14 in
    * createEntities, so adding or reordering one needs the same change there.
    */
   private static final String ADD_ENTITY = "begin "
         + "vmm_tp_network_pkg.create_entity(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?,?); end;";

   private static final String DELETE_ENTITIES = "begin "
         + "vmm_tp_network_pkg.delete_entities(?); end;";

   private static final String REBIND_INSTANCES = "begin "
         + "vmm_tp_network_pkg.rebind_instances(?); end;";

   /**
    * The eight placeholders are bound as entity, context, parent, parse key, technology, vendor,
    * subsystem and qualifier in createEntityLinks.
    */
   private static final String ADD_LINK = "begin "
         + "vmm_tp_network_pkg.add_entity_link(?, ?, ?, ?, ?, ?, ?, ?); end;";

   /*
    * Retrieves the attribute column of the FDN entity.
    */
   private static final String RETRIEVE_FDN_ATTR = "{? = call vmm_tp_network_pkg.retrieve_fdn_attr_value(?) }";

   /**
    * Package-private and null until setDictionaryService runs; createEntities calls it after every
    * executed entity, so it must be set before that method is used.
    */
   DictionaryServiceImpl dictionaryService;
   /**
    * Null until setTPModuleInfo runs; createEntities dereferences it for logging and for parameter
    * 1, while deleteEntities and rebindInstances use their own argument instead.
    */
   private TPModuleInfo tpModuleInfo = null;
   /**
    * The logger for this class.
    */
   private static final CTLogger ctlogger = LoggingManager
         .getLogger(NetworkServiceImpl.class);

   public void setDictionaryService(DictionaryServiceImpl svc)
   {
      dictionaryService = svc;
   } // setDictionaryService

   /**
    * The index is declared outside the loop so that the catch block can log and report the context
    * that failed, which is the one whose execute threw.
    */
   public void createEntityContexts(CreateEntityContextData[] contexts) throws ContextCreationException
   {
      CallableStatement stmt = null;
      String sp = ADD_CONTEXT;
      int i = 0;

      try
      {
         stmt = conn.prepareCall(sp);

         for (i = 0; i < contexts.length; i++)
         {
            logger.debug1("Adding a context :" + contexts[i].getName());

            setParameter(stmt, 1, "pName", contexts[i].getName());
            setParameter(stmt, 2, "pUse", contexts[i].getUse());

            executeStatement(stmt);
         } // next entry

         stmt.close();
      }
      catch (SQLException ex)
      {
         // Logs the vendor error code, the message, the PL/SQL block and the failing context's
         // name before wrapping the exception, so the batch position can be read from the log.
         ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {new Integer(ex.getErrorCode()), ex.getMessage(), sp, contexts[i].getName()}); 
         throw new ContextCreationException(ex, contexts[i]);
      }
      finally
      {
         // Runs on both paths, so the statement is released even when prepareCall or execute
         // throws; on success it follows the explicit close inside the try block.
         WmSqlUtil.close(stmt);
      } // catch
   } // createEntityContexts

   /**
    * Uses the same single-statement batch pattern as createEntityContexts, but a failure is
    * wrapped without an error log. Mappings before index i have already been executed when the
    * exception is thrown.
    */
   public void createEntityLinks(CreateEntityLinkData[] mappings) throws CreateEntityLinkException
   {
      ctlogger.debug4("createEntityLinks() link count: " + mappings.length);

      CallableStatement stmt = null;
      String sp = ADD_LINK;
      int i = 0;

      try
      {
         stmt = conn.prepareCall(sp);

         for (i = 0; i < mappings.length; i++)
         {
            logger.debug1("Adding an entity link for entity " + mappings[i].getChild());

            setParameter(stmt, 1, "entity", mappings[i].getChild());
            setParameter(stmt, 2, "context", mappings[i].getContext());
            setParameter(stmt, 3, "parent", mappings[i].getParent());
            setParameter(stmt, 4, "parsekey", mappings[i].getParseKey());
            setParameter(stmt, 5, "pTechnology", mappings[i].getTechnology());
            setParameter(stmt, 6, "pVendor", mappings[i].getVendor());
            setParameter(stmt, 7, "pSubsystem", mappings[i].getSubsystem());
            setParameter(stmt, 8, "pQualifer", mappings[i].getQualifier());

            executeStatement(stmt);
         } // next entry

         stmt.close();
      }
      catch (SQLException ex)
      {
         throw new CreateEntityLinkException(ex, mappings[i]);
      }
      finally
      {
         // Close errors are swallowed here so that they cannot replace the
         // CreateEntityLinkException thrown from the catch block.
         if (stmt != null)
            try
            {
               stmt.close();
            }
            catch (SQLException ex2)
            {
            }
      } // catch
   } // createEntityLinks

   /**
    * For each entity the order is: bind parameters 1 to 13, look up the FDN attribute with a
    * separate call, bind parameter 14, execute, then register the entity with the dictionary
    * service. A failure at index i therefore leaves entities 0 to i-1 written and registered.
    * Registration also happens when executeDML suppresses the database call.
    */
   public void createEntities(CreateEntityData[] entities) throws VMMException
   {
      // The guard skips building the message unless debug4 output is on; the message also
      // dereferences tpModuleInfo.
      if (ctlogger.isDebug4On())
      {
         ctlogger.debug4("Adding entities for tech pack " + tpModuleInfo.getTPModuleIdentifier() + " size: " + entities.length);
      }
      CallableStatement stmt = null;
      String sp = ADD_ENTITY;
      int i = 0;

      try
      {
         stmt = conn.prepareCall(sp);

         for (i = 0; i < entities.length; i++)
         {
            logger.debug1("createEntities() adding entity: " + entities[i].getName());

            // Every row receives the same tech pack id, taken from the field that setTPModuleInfo
            // set.
            setParameter(stmt, 1, "pTP_id", tpModuleInfo.getID());
            setParameter(stmt, 2, "pName", entities[i].getName());
            setParameter(stmt, 3, "pDesc", entities[i].getDescription());
            setParameter(stmt, 4, "pDefNameExpr", entities[i].getDefaultNameExpression());
            setParameter(stmt, 5, "pLabelExpr", entities[i].getLabelExpression());
            setParameter(stmt, 6, "pRepNameExpr", entities[i].getReportNameExpression());
            setParameter(stmt, 7, "pRepNameHdr", entities[i].getReportNameHeader());
            // order is an Integer so it could be null; zero is passed instead
            if (entities[i].getOrder() != null)
            {
               // Parameter 8 always gets an int: an order of 5 is passed as 5, and a null order is
               // passed as 0 rather than as SQL NULL.
               stmt.setInt(8, entities[i].getOrder().intValue());
            }
            else
            {
               stmt.setInt(8, 0); // use zero
            }

            setParameter(stmt, 9, "pImage", entities[i].getImage());
            setParameter(stmt, 10, "pLclKeyType", entities[i].getLocalKeyType());
            setParameter(stmt, 11, "pEntityOrderExpr", entities[i].getOrderExpression());

            setParameter(stmt, 12, "pVendorName", entities[i].getVendor());
            setParameter(stmt, 13, "pEntityTable", entities[i].getTable());

            // Check if this entity has an FDN define for it.
            // add it to the entity definition.
            String fdnAttr = retrieveFDNAttr(entities[i].getTable());

            // retrieveFDNAttr opens and closes its own statement while stmt stays prepared. Its
            // VMMException is not a SQLException, so it bypasses the catch below and reaches the
            // caller unwrapped; the finally block still closes stmt. A null or empty result is
            // bound as SQL NULL through setParameter's null branch.
            if (fdnAttr != null && !fdnAttr.equals(""))
            {
               setParameter(stmt, 14, "pFDNAttr", fdnAttr);
               logger.debug4("Retrieved fdnAttr " + fdnAttr + " from " + entities[i].getTable() + " for entity " + entities[i].getName());
            }
            else
            {
               // an empty attribute is passed as null
               setParameter(stmt, 14, "pFDNAttr", null);
            }

            executeStatement(stmt);

            // Runs only after the entity's call returns, so a failed entity is never registered.
            dictionaryService.registerEntity(entities[i]);

         } // next entry

         stmt.close();
      }
      catch (SQLException ex)
      {
         // Logs the failing entity's name with the SQL error details before wrapping it as
         // EntityCreationException.
         ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {new Integer(ex.getErrorCode()), ex.getMessage(), sp, entities[i].getName()}); 
         throw new EntityCreationException(ex, entities[i]);
      }
      finally
      {
         WmSqlUtil.closeStatement(stmt);
      } // catch
   } // createEntities

   /**
    * Sets the tech pack that later createEntities calls stamp on every entity row.
    */
   public void setTPModuleInfo(TPModuleInfo tpModuleInfo)
   {

      this.tpModuleInfo = tpModuleInfo;
   } // setTPModuleInfo

   /**
    * Runs a single delete_entities call for the given tech pack's id; the parameter hides the
    * field of the same name.
    */
   public void deleteEntities(TPModuleInfo tpModuleInfo) throws DeleteEntityException
   {
      logger.debug1("deleteEntities() for tech pack: " + tpModuleInfo);

      CallableStatement stmt = null;

      try
      {
         stmt = conn.prepareCall(DELETE_ENTITIES);

         stmt.setInt(1, tpModuleInfo.getID());

         // There is no close inside the try block; the finally block closes the statement on both
         // paths.
         executeStatement(stmt);
      }
      catch (SQLException ex)
      {
         throw new DeleteEntityException(ex);
      }
      finally
      {
         WmSqlUtil.closeStatement(stmt);
      } // catch
   } // deleteEntities

   /**
    * Runs a single rebind_instances call for the tech pack id. Failures are logged with the tech
    * pack identifier and wrapped as DeleteInstanceException.
    */
   public void rebindInstances(TPModuleInfo tpModuleInfo) throws DeleteInstanceException
   {
      CallableStatement stmt = null;

      try
      {
         logger.debug1("Rebinding instances for techpack  " + tpModuleInfo.getName() + "id: " + tpModuleInfo.getID());
         stmt = conn.prepareCall(REBIND_INSTANCES);
         stmt.setInt(1, tpModuleInfo.getID());
         
         executeStatement(stmt);
      }
      catch (SQLException e)
      {
         ctlogger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {new Integer(e.getErrorCode()), e.getMessage(), REBIND_INSTANCES, tpModuleInfo.getTPModuleIdentifier()}); 
         throw new DeleteInstanceException(e);
      }
      finally
      {
         WmSqlUtil.closeStatement(stmt);
      } // catch
   } // rebindInstances

   /**
    * retrieveFDNAttr - 
    * 
    * @param ncTableName name of the table for this entity.
    * @return FDN attribute (column) name.
    * @exception VMMException
    */
   public String retrieveFDNAttr(String ncTableName) throws VMMException
   {
      logger.debug1("retrieveFDNAttr() for table : " + ncTableName);

      CallableStatement stmt = null;
      String fdnAttr = null;

      try
      {
         String procName = RETRIEVE_FDN_ATTR;
         logger.debug4("fdnAttr ncTableName " + ncTableName);
         // Parameter 1 receives the function's return value as VARCHAR and parameter 2 takes the
         // table name; a null table name is bound as SQL NULL.
         stmt = conn.prepareCall(procName);

         // first argument : output
         stmt.registerOutParameter(1, Types.VARCHAR);
         // second argument : input
         setParameter(stmt, 2, "pTableName", ncTableName);

         executeStatement(stmt);

         // The returned value can be null, and createEntities treats null and empty the same way.
         fdnAttr = stmt.getString(1);
      }
      catch (SQLException ex)
      {
        logger.error(MessageCodes.SQL_EXCEPTION_CODE, new Object[] {new Integer(ex.getErrorCode()), ex.getMessage(), RETRIEVE_FDN_ATTR}); 
         // The exception is wrapped as a plain VMMException with no entity attached, so callers
         // cannot tell from the type which entity's lookup failed.
         throw new VMMException(ex);
      }
      finally
      {
         WmSqlUtil.closeStatement(stmt);
      }

      return fdnAttr;
   } // retrieveFDNAttr
}
