/*
 * Loads report templates and their child fields into the database through pkg_tpdeploy stored
 * blocks, using the connection and binding helpers inherited from ServiceImpl. Each batch method
 * prepares one callable statement and rebinds it for every array element. A SQLException stops the
 * batch and is wrapped together with the element that failed. Fields name their parent template by
 * text, so their rows refer to templates by name. The class declares its own static logger, which
 * hides the inherited one of the same name.
 */
package com.valvalia.pm.vmm.service;

import com.caldazo.log.manager.LoggingManager;
import com.caldazo.log.spi.CTLogger;
import com.valvalia.pm.vmm.service.spi.pm.PMService;
import com.valvalia.pm.vmm.service.spi.pm.exception.AddReportFolderException;
import com.valvalia.pm.vmm.service.spi.pm.exception.AddReportTemplateException;
import com.valvalia.pm.vmm.service.spi.pm.exception.AddReportTemplateFieldException;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportFolderData;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportTemplateData;
import com.valvalia.pm.vmm.service.spi.pm.model.ReportTemplateFieldData;

import java.sql.CallableStatement;
import java.sql.SQLException;

public class PMServiceImpl
   extends ServiceImpl
   implements PMService
{
   /**
    * The logger for this class.
    */
   private static final CTLogger logger =
         LoggingManager.getLogger( PMServiceImpl.class );

   /**
    * The nine placeholders match parameters 1 to 9 bound in addReportTemplateField.
    */
   private static final String ADD_REP_TEMPLATE_FIELD = "begin " + "pkg_tpdeploy.insert_report_template_field(?, ?, ?, ?, ?, ?, ?, ?, ?); end;";
   /**
    * The eight placeholders match parameters 1 to 8 bound in addReportTemplate.
    */
   private static final String ADD_REP_TEMPLATE = 
         "begin pkg_tpdeploy.insert_report_template(?, ?, ?, ?, ?, ?, ?, ?); end;";

   public PMServiceImpl()
   {
   } // PMServiceImpl

   public void addReportTemplate( ReportTemplateData[] data )
      throws AddReportTemplateException
   {
      CallableStatement stmt = null;
      String sp = ADD_REP_TEMPLATE;
      int i = 0;

      try
      {
         // One statement is reused for the whole array, and i stays visible to the catch block, so
         // the exception names the template whose call failed.
         stmt = conn.prepareCall( sp );
         logger.debug1( "Adding Template" );
         for (i = 0; i < data.length; i++)
         {
            // Parameters follow insert_report_template's order. The criteria field is sent as
            // decimal text (12 becomes "12") because only the String overload of setParameter can
            // write NULL.
            setParameter( stmt, 1, "entity_name", data[i].getEntity());
            setParameter( stmt, 2, "template_name", data[i].getName());
            setParameter( stmt, 3, "folder", data[i].getParentFolder());
            setParameter( stmt, 4, "description", data[i].getDescription());
            setParameter( stmt, 5, "category", data[i].getCategory());
            setParameter( stmt, 6, "type", data[i].getType());
            /* A criteria field of -1 is sent to the DB as NULL.
             */
            if (data[i].getCriteriaField() == -1)
               setParameter( stmt, 7, "criteriaField", null );
            else
               setParameter( stmt, 7, "criteriaField", ""+data[i].getCriteriaField() );

            setParameter( stmt, 8, "user", data[i].getUser());
            executeStatement( stmt );
         } // next entry

         stmt.close();
      }
      catch (SQLException ex)
      {
         // When prepareCall itself throws, i is still 0, so the first template is the one attached
         // to the exception.
         throw new AddReportTemplateException( ex, data[ i ] );
      }
      finally
      {
         // Swallowing the close error keeps the AddReportTemplateException from the catch block as
         // the exception that propagates.
         if (stmt != null)
            try
            {
               stmt.close();
            }
            catch (SQLException ex2)
            {
            }
      } // catch
   } // addReportTemplate

   public void addReportFolder( ReportFolderData[] data )
      throws AddReportFolderException
   {
      throw new UnsupportedOperationException( "addReportFolder not implemented yet" );
   } // addReportFolder

   /**
      These are child fields of templates.
    */
   public void addReportTemplateField( ReportTemplateFieldData[] data )
      throws AddReportTemplateFieldException
   {
      CallableStatement stmt = null;
      String sp = ADD_REP_TEMPLATE_FIELD;
      int i = 0;

      try
      {
         stmt = conn.prepareCall( sp );
         // Each field row carries its parent template name, focal entity, vendor, field, entity,
         // ordinal, sort order, shown flag and comment attribute, in that order.
         for (i = 0; i < data.length; i++)
         {
            setParameter( stmt, 1, "template_name", data[i].getParentTemplate());
            setParameter( stmt, 2, "focal_entity", data[i].getFocalEntity());
            setParameter( stmt, 3, "vendor_name", data[i].getVendor());
            setParameter( stmt, 4, "field_name", data[i].getField());
            setParameter( stmt, 5, "entity_name", data[i].getEntity());
            // The ordinal is a primitive int bound directly, so it can never be sent as NULL,
            // unlike the String parameters.
            stmt.setInt( 6, data[i].getOrdinal());
            setParameter( stmt, 7, "pSortOrder", data[i].getSortOrder());

            // The boolean is stored as a one-letter flag: true becomes "Y" and false becomes "N".
            if (data[i].isShown())
               setParameter( stmt, 8, "pIsshown", "Y" );
            else
               setParameter( stmt, 8, "pIsshown", "N" );

            setParameter( stmt, 9, "comment", data[i].getCommentAttrName());

            executeStatement( stmt );
         } // next entry

         stmt.close();
      }
      catch (SQLException ex)
      {
         // The exception carries the field whose call failed; fields before it have already been
         // executed.
         throw new AddReportTemplateFieldException( ex, data[ i ] );
      }
      finally
      {
         if (stmt != null)
            try
            {
               stmt.close();
            }
            catch (SQLException ex2)
            {
            }
      } // catch
   } // addReportTemplateField
} // PMServiceImpl
