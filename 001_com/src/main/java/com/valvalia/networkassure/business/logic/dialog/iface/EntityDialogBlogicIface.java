package com.valvalia.networkassure.business.logic.dialog.iface;

import com.valvalia.networkassure.business.objects.EntityDialogTO;
import com.jalnorex.common.exception.LocalizedException;

import java.util.List;

/**
 * <p/>
 * Logic for entity tree dialog
 */

public interface EntityDialogBlogicIface {

  /**
   * Wildcard value that stands for all entities. Interface fields are implicitly public static
   * final.
   */
  String allEnties = "*";

  /**
	 * Returns perspective and discriminators
	 */
	public EntityDialogTO getPerspectives(EntityDialogTO blogicTO) throws LocalizedException;
	
	/**
	 * Returns sorted and filtered entity tree 
	 */
	public EntityDialogTO getSortedFilteredEntityTree(EntityDialogTO blogicTO) throws LocalizedException;
	
	/**
	 * Searches for entity that name contains text 
	 * and filters it with selected perspective and discriminators
	 */
	public List searchAllEntitysNameForContaingText(String moduleName, String containingText) throws LocalizedException;
	
	/**
	 * Returns a list of entities that name contains a text 
	 * and is sorted and filtered by selected perspective and discriminators
	 */
  public List searchListOfEntitysNameForContaingText(EntityDialogTO blogicTO) throws LocalizedException;

  /**
   * Checks entity name if its exists
   */
  public boolean checkDoesEntityNameExists(String moduleName, String entityName) throws LocalizedException;

  /**
   * Checks entity name if its exists down
   */
  public boolean checkDoesEntityNameExistsDownEntityTree(String moduleName, String entityName, String parentName) throws LocalizedException;

  /**
   * Searches for entity that name contains text and down entiy name
   */
  public List searchAllEntitysNameForContaingTextExistsDownEntityTree(String moduleName, String containingText, String parentName) throws LocalizedException;

    /**
    * Returns sorted and filtered entity tree for down entiy name
    */
  public EntityDialogTO getSortedFilteredEntityTreeDownEntityTree(EntityDialogTO blogicTO) throws LocalizedException;

  /**
   * Returns a list of entities that name contains a text
   * and is sorted and filtered by selected perspective and discriminators for down perspective
   */
  public List searchListOfEntitysNameForContaingTextDownEntityTree(EntityDialogTO blogicTO) throws LocalizedException;

  /**
   * Checks up entity name if its exists
   */
  public boolean checkDoesEntityNameExistsUpEntityTree(String moduleName, String entityName, String childName) throws LocalizedException;

  /**
   * Returns sorted and filtered entity tree for up entiy name
   */
  public EntityDialogTO getSortedFilteredEntityTreeUpEntityTree(EntityDialogTO blogicTO) throws LocalizedException;

  /**
   * Searches for entity that name contains text and up entiy name
   */
  public List searchAllEntitysNameForContaingTextExistsUpEntityTree(String moduleName, String containingText, String childName) throws LocalizedException;

  /**
   * Returns a list of entities that name contains a text
   * and is sorted and filtered by selected perspective and discriminators for up perspective
   */
  public List searchListOfEntitysNameForContaingTextUpEntityTree(EntityDialogTO blogicTO) throws LocalizedException;

  /**
   * Returns selected perspective IDs 
   */
  public EntityDialogTO getSelectPerspectiveIDs(EntityDialogTO blogicTO) throws LocalizedException;

  /**
   * Returns sorted and filtered entity tree for root to perspective
   */
  public EntityDialogTO getSortedFilteredEntityTreeForABranch(EntityDialogTO blogicTO) throws LocalizedException;

  /**
   * Returns a list of enties that name contains text and for a root to perspective
   */
  public List searchListOfEntitysNameForContaingTextForABranch(EntityDialogTO blogicTO) throws LocalizedException;

}
