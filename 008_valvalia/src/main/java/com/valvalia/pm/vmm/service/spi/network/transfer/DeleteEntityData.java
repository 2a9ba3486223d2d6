/*
 * Declares only setEntityName, which takes a name and keeps no field.
 */
package com.valvalia.pm.vmm.service.spi.network.transfer;

public class DeleteEntityData {

    public void setEntityName(String name){
    }

}
