/*
 * Converts between web transfer objects and the user-perspective and entity-discriminator APIs.
 * Perspectives are read for a user and turned into label/value pairs, or matched by id and
 * flattened into four name arrays (vendor, technology, subsystem and qualifier). The update method
 * does the reverse, rebuilding PerspectiveData lists from those arrays; delete sends only the
 * identifying fields. Each call creates a new API instance, and the logger is the only shared
 * state. Failures are logged and rethrown as LocalizedException with a message key, except in
 * getDiscriminatorList, which lets any exception through unwrapped.
 */
package com.valvalia.networkassure.business.logic.discriminator.iface.impl;

import com.valvalia.networkassure.business.logic.discriminator.iface.UserDiscriminatorBlogicIface;
import com.valvalia.networkassure.business.logic.discriminator.iface.impl.to.UserPerspectiveTO;
import com.valvalia.networkassure.business.objects.LabelValueTO;
import com.valvalia.networkassure.business.objects.PerspectiveTO;
import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.prospect.enterprise.api.impl.EntityDiscriminatorApi;
import com.jalnorex.prospect.enterprise.api.prefClient.Perspective;
import com.jalnorex.prospect.enterprise.api.prefClient.PerspectiveData;
import com.jalnorex.prospect.enterprise.api.prefImpl.UserPerspectiveApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UserDiscriminatorBlogicImpl implements UserDiscriminatorBlogicIface {

	private static Log log = LogFactory.getLog(UserDiscriminatorBlogicImpl.class);

	public UserDiscriminatorBlogicImpl()
	{
	}

  /**
   * Each perspective becomes a LabelValueTO with its name as the label and its numeric id as a
   * decimal string as the value, kept in the order the API returns. For example, id 12 becomes
   * "12". Nothing is caught here.
   */
  public List getDiscriminatorList(int userID) throws Exception {
    UserPerspectiveApi perspectiveAPI = this.getUserPerspectiveApi();
    Perspective[] perspective = perspectiveAPI.getPerspectives(null, userID);
    List outPutList = new ArrayList();
    for (int i = 0; i < perspective.length; i++) {
      LabelValueTO listLabeValueTO = new LabelValueTO();
      listLabeValueTO.setLabel(perspective[i].getName());
      listLabeValueTO.setValue(String.valueOf(perspective[i].getId()));
      outPutList.add(listLabeValueTO);
    }

    return outPutList;
  }



  /**
   * One discriminators map is fetched once and passed to all four extractor calls, so the four
   * lists come from the same snapshot.
   */
  public PerspectiveTO getPerspectives() throws LocalizedException
	{
	PerspectiveTO outPutPerspectiveTO = new PerspectiveTO();
		try {
			EntityDiscriminatorApi entityDiscriminatorApi = getEntityDiscriminatorApi();
			HashMap discriminatorsMap = entityDiscriminatorApi.getEntityDiscriminators(null);
			outPutPerspectiveTO.setDiscriminatorQualiferList(entityDiscriminatorApi.getDiscriminatorQualifiers(discriminatorsMap));
			outPutPerspectiveTO.setDiscriminatorSubSystemList(entityDiscriminatorApi.getDiscriminatorSubsystems(discriminatorsMap));
			outPutPerspectiveTO.setDiscriminatorTecnologyList(entityDiscriminatorApi.getDiscriminatorTechnologies(discriminatorsMap));
			outPutPerspectiveTO.setDiscriminatorVendorList(entityDiscriminatorApi.getDiscriminatorVendors(discriminatorsMap));
			return outPutPerspectiveTO;
		} catch (Exception e) {
			log.error(e);
			throw new LocalizedException(e,"valvalia.discrimitors.perspectives");
		}
		
	}


	/**
	 * Scans the user's perspectives in a straight line and returns the first one whose id matches.
	 * If nothing matches, for example perspectiveID 7 when the user owns only 3 and 5, the method
	 * returns null rather than throwing. Errors are wrapped with the id as the message argument.
	 */
	public UserPerspectiveTO getPerspectiveDetails(int perspectiveID, int userID) throws LocalizedException {
	UserPerspectiveTO userDiscriminatorTOOutPut = null;
		try {
			UserPerspectiveApi perspectiveAPI = getUserPerspectiveApi();
			Perspective[] perspective = perspectiveAPI.getPerspectives(null, userID);
			for (int i = 0;i<perspective.length;i++){
				if (perspective[i].getId() == perspectiveID){
					userDiscriminatorTOOutPut = new UserPerspectiveTO();
					userDiscriminatorTOOutPut.setId(perspective[i].getId());
					userDiscriminatorTOOutPut.setName(perspective[i].getName());
					userDiscriminatorTOOutPut.setUserID(perspective[i].getUserId());
					// Each discriminator list is copied into a String[] of PerspectiveData names
					// in list order. An element that is not PerspectiveData fails the cast and is
					// wrapped as a detail error.
					int size = perspective[i].getVendors().size();
					String[] vendors = new String[size];
					for (int t=0;t<size;t++){
						PerspectiveData perspectiveData = (PerspectiveData)perspective[i].getVendors().get(t);
						vendors[t] = perspectiveData.getName();
					}
					userDiscriminatorTOOutPut.setSelectedDiscriminatorVendor(vendors);
					size = perspective[i].getTech().size();
					String[] teck = new String[size];
					for (int t=0;t<size;t++){
						PerspectiveData perspectiveData = (PerspectiveData)perspective[i].getTech().get(t);
						teck[t] = perspectiveData.getName();
					}
					userDiscriminatorTOOutPut.setSelectedDiscriminatorTecnology(teck);
					size = perspective[i].getSubsys().size();
					String[] subsys = new String[size];
					for (int t=0;t<size;t++){
						PerspectiveData perspectiveData = (PerspectiveData)perspective[i].getSubsys().get(t);
						subsys[t] = perspectiveData.getName();
					}
					userDiscriminatorTOOutPut.setSelectedDiscriminatorSubSystem(subsys);
					size = perspective[i].getQual().size();
					String[] qual = new String[size];
					for (int t=0;t<size;t++){
						PerspectiveData perspectiveData = (PerspectiveData)perspective[i].getQual().get(t);
						qual[t] = perspectiveData.getName();
					}
					userDiscriminatorTOOutPut.setSelectedDiscriminatorQualifer(qual);
					return userDiscriminatorTOOutPut;
				}
			}
			return userDiscriminatorTOOutPut;

		} catch (Exception e) {
			log.error(e);
			throw new LocalizedException(e,"valvalia.discrimitors.perspectives.detail",String.valueOf(perspectiveID));
		}
	}

	/**
	 * This is the inverse of getPerspectiveDetails. Each selected-name array becomes an ArrayList
	 * of PerspectiveData that carries only the name, and the perspective name is trimmed, so "
	 * Core " is stored as "Core". A null array or a null name throws NullPointerException, which
	 * the generic catch below reports as an update error.
	 */
	public void updateAddPerspective(UserPerspectiveTO userPerspectiveTO) throws LocalizedException {
		try {
			UserPerspectiveApi userPerspectiveApi = getUserPerspectiveApi();
			Perspective perspective = new Perspective();
			perspective.setId(userPerspectiveTO.getId());
			perspective.setName(userPerspectiveTO.getName().trim());
			perspective.setUserId(userPerspectiveTO.getUserID());
			int size = userPerspectiveTO.getSelectedDiscriminatorVendor().length;
			ArrayList vendors = new ArrayList();
			for (int t=0;t<size;t++){
				PerspectiveData perspectiveData = new PerspectiveData();
				perspectiveData.setName(userPerspectiveTO.getSelectedDiscriminatorVendor()[t]);
				vendors.add(perspectiveData);
			}
			perspective.setVendors(vendors);
			
			size = userPerspectiveTO.getSelectedDiscriminatorTecnology().length;
			ArrayList teck = new ArrayList();
			for (int t=0;t<size;t++){
				PerspectiveData perspectiveData = new PerspectiveData();
				perspectiveData.setName(userPerspectiveTO.getSelectedDiscriminatorTecnology()[t]);
				teck.add(perspectiveData);
			}
			perspective.setTech(teck);
			
			size = userPerspectiveTO.getSelectedDiscriminatorSubSystem().length;
			ArrayList subsys = new ArrayList();
			for (int t=0;t<size;t++){
				PerspectiveData perspectiveData = new PerspectiveData();
				perspectiveData.setName(userPerspectiveTO.getSelectedDiscriminatorSubSystem()[t]);
				subsys.add(perspectiveData);
			}
			perspective.setSubsys(subsys);
					
			size = userPerspectiveTO.getSelectedDiscriminatorQualifer().length;
			ArrayList qual = new ArrayList();
			for (int t=0;t<size;t++){
				PerspectiveData perspectiveData = new PerspectiveData();
				perspectiveData.setName(userPerspectiveTO.getSelectedDiscriminatorQualifer()[t]);
				qual.add(perspectiveData);
			}
			perspective.setQual(qual);
			userPerspectiveApi.update(null, perspective);
			return;
		} catch (LocalizedException e) {
			// A LocalizedException from the API is rethrown unchanged so its own key reaches the
			// caller. Only the already-exists case skips the error log; every other key is logged
			// first.
			if ("prefs.perspective.already_exists".equals(e.getKey())) {
				throw e;
			}
			            
			log.error(e);
			throw e;
		} catch (Exception e) {
			log.error(e);
			throw new LocalizedException(e,"valvalia.discrimitors.perspectives.update");
		}
	}

	/**
	 * Only the id, the trimmed name and the user id are set; the discriminator lists are left
	 * unset for delete. A null name throws, and the error is wrapped with the id as the message
	 * argument.
	 */
	public void deletePerspectiveDetails(UserPerspectiveTO userPerspectiveTO) throws LocalizedException {
		try {
			Perspective perspective = new Perspective();
			perspective.setId(userPerspectiveTO.getId());
			perspective.setName(userPerspectiveTO.getName().trim());
			perspective.setUserId(userPerspectiveTO.getUserID());
			UserPerspectiveApi userPerspectiveApi = getUserPerspectiveApi();
			userPerspectiveApi.delete(null, perspective);
			return;
		} catch (Exception e) {
			log.error(e);
			throw new LocalizedException(e,"valvalia.discrimitors.perspectives.delete",String.valueOf(userPerspectiveTO.getId()));
		}
	}

  // private methods


  private UserPerspectiveApi getUserPerspectiveApi(){

    // A new API object is built on every call, so nothing is cached between requests.
    return new UserPerspectiveApi();
  }

  private EntityDiscriminatorApi getEntityDiscriminatorApi(){
    return new EntityDiscriminatorApi();
  }



}
