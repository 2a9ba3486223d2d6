/*
 * Creates one instance of each database service and gives them all the same JDBC connection. It
 * also wires the dictionary service into the network service, which needs it to register created
 * entities. Callers then get these shared instances either through typed getters or through a
 * numeric code in getService.
 */
package com.valvalia.pm.vmm.service;

import com.valvalia.pm.vmm.service.dictionary.TableManager;
import com.valvalia.pm.vmm.service.spi.archive.ArchiveService;
import com.valvalia.pm.vmm.service.spi.descriminator.DescriminatorService;
import com.valvalia.pm.vmm.service.spi.dictionary.DictionaryService;
import com.valvalia.pm.vmm.service.spi.inventory.InventoryService;
import com.valvalia.pm.vmm.service.spi.network.NetworkService;

import java.sql.Connection;

/**
 * This class manages creation of services.
 */
public class ServiceManager
{
   private DescriminatorServiceImpl descriminatorService = null;
   private NetworkServiceImpl networkService = null;
   private DictionaryServiceImpl dictionaryService = null;
   private SystemServiceImpl systemService = null;
   private PMServiceImpl pmService = null;
   private InventoryServiceImpl inventoryService = null;
   private ArchiveServiceImpl archiveService = null;   

   /**
    * tableManager and useFieldIdsForColumns are passed only to the dictionary service. The network
    * service is created before the dictionary service and is linked to it once the dictionary
    * service exists. The tech pack module info is not set here, so callers must set it on the
    * network service before calling createEntities.
    */
   public ServiceManager( Connection connection, TableManager tableManager, boolean useFieldIdsForColumns )
   {
      descriminatorService = new DescriminatorServiceImpl();
      descriminatorService.setConnection( connection );
      
      // The network service needs a reference to the dictionary service so
      // it can register new entities when they get created.
      networkService = new NetworkServiceImpl();
      networkService.setConnection( connection );

      dictionaryService = new DictionaryServiceImpl( tableManager, useFieldIdsForColumns );
      dictionaryService.setConnection( connection );

      // the dictionary service is used by the network service.
      networkService.setDictionaryService( dictionaryService );

      systemService = new SystemServiceImpl();
      systemService.setConnection( connection );

      pmService = new PMServiceImpl();
      pmService.setConnection( connection );
   	
      inventoryService = new InventoryServiceImpl();
      inventoryService.setConnection( connection );
      
      // The archive service receives the connection through its constructor instead of
      // setConnection.
      archiveService = new ArchiveServiceImpl( connection );
   } // ServiceManager
   
   public DictionaryService getDictionaryService()
   {
      return dictionaryService;
   } // getDictionaryService
   
   public NetworkService getNetworkService()
   {
      return networkService;
   } // getNetworkService
   
   /**
    * Maps codes 100 to 600 in steps of 100 to the descriminator, network, dictionary, system, PM
    * and inventory services; for example 500 returns pmService. The archive service has no code,
    * and any other value returns null, so callers must cast the result and check for null.
    */
   public Object getService( int type )
   {
      switch(type)
      {
      case 100:
         return descriminatorService;

      case 200:
         return networkService;
         
      case 300:
         return dictionaryService;
         
      case 400:
         return systemService;
         
      case 500:
         return pmService;
         
      case 600:
         return inventoryService;
      }
      
      return null;
   } // getService

   public ArchiveService getArchiveService() {
      return archiveService;
   }
   
   public InventoryService getInventoryService()
   {
      return inventoryService;
   }
   
   public DescriminatorService getDescriminatorService()
   {
      return descriminatorService;
   }
   
   /**
    * getSystemService - 
    * 
    * @return Returns the systemService.
    */
   public SystemServiceImpl getSystemService()
   {
      // Unlike the other getters, this returns the concrete class rather than the service
      // interface.
      return systemService;
   } // getSystemService
}
