/*
 * Builds one user discriminator service and one entity dialog service when the class loads, and
 * hands both out through getters on the shared INSTANCE.
 */
package com.valvalia.networkassure.service;

import com.valvalia.networkassure.business.logic.dialog.iface.EntityDialogBlogicIface;
import com.valvalia.networkassure.business.logic.dialog.iface.impl.EntityDialogBlogicImpl;
import com.valvalia.networkassure.business.logic.discriminator.iface.UserDiscriminatorBlogicIface;
import com.valvalia.networkassure.business.logic.discriminator.iface.impl.UserDiscriminatorBlogicImpl;

/**
 * Singleton holding the business logic services.
 * */
public class ServiceManagerBlogic {

  /**
   * Created during class initialization, so both services exist before any caller can reach a
   * getter.
   */
  public static ServiceManagerBlogic INSTANCE = new ServiceManagerBlogic();
   
   private UserDiscriminatorBlogicIface userDiscriminatorBlogicIface;
   
   private EntityDialogBlogicIface entityDialogBlogicIface;
   
   /**
    * Private, so the only instance is INSTANCE and every caller shares the same two service
    * objects.
    */
   private ServiceManagerBlogic(){
	   userDiscriminatorBlogicIface = new UserDiscriminatorBlogicImpl();
	   entityDialogBlogicIface = new EntityDialogBlogicImpl();
   }
   
   
 public UserDiscriminatorBlogicIface getUserDiscriminatorBlogicIface() {
	return userDiscriminatorBlogicIface;
}

public EntityDialogBlogicIface getEntityDialogBlogicIface() {
	return entityDialogBlogicIface;
}

}
