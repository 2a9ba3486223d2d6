/*
 * Contract for creating vendor, technology, subsystem and qualifier records from arrays of
 * DescriminatorData, and for removing the technology of a given tech pack. Each method reports
 * failure through its own checked exception; the vendor, subsystem and qualifier exceptions share
 * the CreateDescriminatorException base, while the technology-creation and delete exceptions do
 * not, so one catch of that base does not cover them.
 */
package com.valvalia.pm.vmm.service.spi.descriminator;

import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateQualifierException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateSubsystemException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateTechnologyException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.CreateVendorException;
import com.valvalia.pm.vmm.service.spi.descriminator.exception.DeleteTechnologyException;
import com.valvalia.pm.vmm.service.spi.descriminator.model.DescriminatorData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.TPModuleInfo;

public interface DescriminatorService
{
    public void createVendors(DescriminatorData[] data) throws CreateVendorException;
    public void createTechnologies(DescriminatorData[] data) throws CreateTechnologyException;
    public void createSubsystems(DescriminatorData[] data) throws CreateSubsystemException;
    public void createQualifiers(DescriminatorData[] data) throws CreateQualifierException;
    
    public void deleteTechnology(TPModuleInfo techPack) throws DeleteTechnologyException;
}
