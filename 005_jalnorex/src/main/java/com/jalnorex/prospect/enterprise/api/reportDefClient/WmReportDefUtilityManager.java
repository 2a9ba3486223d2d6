package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;
import com.jalnorex.prospect.enterprise.api.WmDataSourcePk;

import java.util.HashMap;

/**
 * Utility services used when building report definitions.
 */
public interface WmReportDefUtilityManager
{
   /**
    * Returns the FK of the data source against which this manager was invoked.
    *
    * @return wmdatasourcepk
    */
   public WmDataSourcePk getDataSourcePk();

   /**
    * Returns an array of common entities associated with the report definition's
    * data source.
    *
    * @return wmcommonentity[]
    * @throws LocalizedException
    */
   public WmCommonEntity[] getEntities() throws LocalizedException;


   /**
    * Retrieves all of the common fields for the given entity.
    *
    * @return array of simple fields
    *
    * @see com.jalnorex.prospect.enterprise.api.WmCommonField
    */
   public WmCommonField[] getFields( WmApiEntity entity ) throws LocalizedException;

   /**
    * Clears the field cache before the next call to <code>
    * getFields </code>
    */
   public void clearFieldCache();

   /**
    * Returns an array of common fields associated with an entity of the report
    * definition's data source.
    *
    * @param coEntity wmcommonentity
    * @return wmcommonfield[]
    * @throws LocalizedException
    */
   public WmCommonField[] getBHDFields( WmApiEntity coEntity )
      throws LocalizedException;

   /**
    * Returns an array of fields by which the report definition's data is
    * grouped by default.
    *
    * @param coEntity wmcommonentity
    * @return wmcommonfield[]
    * @throws LocalizedException
    */
   public WmCommonField[] getDefaultGroupByFields(
      WmApiEntity coEntity )
      throws LocalizedException;

   /**
    * Returns an array of common fields in a report definition's data source.
    *
    * @param coEntity wmcommonentity
    * @param mustHave wmreportfieldlist
    * @return wmcommonfield[]
    * @throws LocalizedException
    */
   public WmCommonField[] getDimensionFields(
      WmApiEntity coEntity, WmReportFieldList mustHave )
      throws LocalizedException;

   /**
    * Returns an array of values for a given dimension field.
    *
    * @param coFieldParams wmcommonfield
    * @param trafficFields the traffic fields selected for the report
    * @return java.lang.String[]
    * @throws LocalizedException
    */
   public String[] getDimensionFieldValues( WmCommonField coFieldParams, WmReportFieldList trafficFields )
      throws LocalizedException;

   /**
    * Returns the default number of time slices into which a report definition's
    * data source parcels data.
    *
    * @return sliceCount
    * @throws LocalizedException
    */
   public int getTimeSlices()
      throws LocalizedException;

   /**
    * Returns the default number of busy hour time slices into which a report
    * definition's data source traffic is parcelled.
    *
    * @return daBHTimeSlices
    * @throws LocalizedException
    */
   public int getBHTimeSlices()
      throws LocalizedException;

   /**
    * Returns an array of simple stored busy hours defined for a report
    * definition's data source.
    *
    * @return stored busy hours
    * @throws LocalizedException
    */
   public WmRemoteStoredBH[] getStoredBusyHours()
      throws LocalizedException;

   /**
    * Returns an array of strings representing the vendors in this data source.
    *
    * @return daElementNames
    * @throws LocalizedException
    */
   public String[] getVendorNames()
      throws LocalizedException;

   /**
    * Gets all entity and discriminator combination.
    *
    * @return The hash family map /entity name for the key And discriminator
    *         names for values.
    * @throws LocalizedException
    */
   public HashMap getEntityDiscriminators()
      throws LocalizedException;

   /**
    * Gets the short vendor name for each possible supported vendor discriminator.
    *
    * @return HashMap <b>Key </b> The discriminator value. <b>Value </b> The
    *         vendor name.
    * @throws LocalizedException
    */
   public HashMap getDiscriminatorVendors()
      throws LocalizedException;

   /**
    * Gets the technology for each possible discriminator.
    *
    * @return HashMap <b>Key </b> The discriminator value. <b>Value </b> The
    *         technology.
    * @throws LocalizedException
    */
   public HashMap getDiscriminatorTechnologies()
      throws LocalizedException;

   /**
    * Gets the sub system for each possible discriminator.
    *
    * @return HashMap <b>Key </b> The discriminator value. <b>Value </b> The
    *         sub system.
    * @throws LocalizedException
    */
   public HashMap getDiscriminatorSubsystems()
      throws LocalizedException;

   /**
    * Gets the qualifier for each possible discriminator.
    *
    * @return HashMap <b>Key </b> The discriminator value. <b>Value </b> The
    *         qualifier.
    * @throws LocalizedException
    */
   public HashMap getDiscriminatorQualifiers()
      throws LocalizedException;
}
