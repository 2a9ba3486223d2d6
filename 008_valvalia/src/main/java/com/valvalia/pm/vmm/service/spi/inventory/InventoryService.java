package com.valvalia.pm.vmm.service.spi.inventory;

import com.valvalia.pm.vmm.exception.VMMException;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleIdentifier;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;
import com.valvalia.pm.vmm.service.spi.inventory.exception.TPModuleInfoException;

/**
 * Contract for the module inventory; installed and uninstalled modules are listed apart, so a
 * module can be present in inventory without being installed.
 */
public interface InventoryService {

	/**
	 * Adds a Third Party Module to inventory.
	 * @param data TPModuleInfo including version to install.
	 * @throws TPModuleInfoException
	 */
	public void addTPM(TPModuleInfo data) throws TPModuleInfoException;
	
	/**
	 * All installed Third Party Modules in inventory (excluding uninstalled modules).
	 * @throws VMMException
	 */
	public java.util.List getInstallTPMList() throws VMMException; //all installed tpm in inventory

	/**
	 * Gets all uninstalled Third Party Modules in inventory.
	 * @throws VMMException
	 */
	public java.util.List getUninstallTPMList() throws VMMException; //all uninstalled tpm in inventory
	
	/**
	 * Checks if a module version is installed.
	 * @param imsi Module version to check.
	 * @return true if module version is installed.
	 * @throws VMMException
	 */
	public boolean isTPMInstalled( TPModuleIdentifier imsi ) throws VMMException;
	 
	/**
	 * Takes the full module info rather than an identifier, and reports failure as
	 * TPModuleInfoException like addTPM.
	 */
	public void unInstallTPM( TPModuleInfo data ) throws TPModuleInfoException;

	/**
	 * Deletes a module version from inventory.
	 * @throws VMMException
	 */
	public void deleteTPM(TPModuleInfo data) throws VMMException;
	
	/**
	 * Get module info for specified module version.
	 * @throws VMMException
	 */
	public TPModuleInfo getTPModuleInfo(String name, boolean install) throws VMMException;
	
	 /**
	 * Checks if a module version is installed.
	 * @param imsi Module version to check.
	 * @return true if module version is installed.
	 * @throws VMMException
     */
	public boolean isTPMVersionInstalled( TPModuleIdentifier imsi) throws VMMException;
}
