package com.jalnorex.prospect.web.struts.browse;

/**
 * Names of the request parameters of the browse pages.
 */
public final class BrowseForm {

   /** The column the vault list is sorted by, as the column links send it ("/VaultSorting?SortingField=name"). */
   public static final String VAULT_SORTING_KEY = "SortingField";

   /**
    * Holds constants only, so it is never instantiated.
    */
   private BrowseForm() {
   }
}
