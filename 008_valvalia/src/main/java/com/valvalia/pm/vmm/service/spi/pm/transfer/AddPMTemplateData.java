/*
 * Declares a class with no fields or methods, so an instance carries only its type.
 */
package com.valvalia.pm.vmm.service.spi.pm.transfer;

public class AddPMTemplateData {
}
