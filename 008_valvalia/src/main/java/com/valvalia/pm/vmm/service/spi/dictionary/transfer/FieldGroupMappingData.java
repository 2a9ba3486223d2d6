/*
 * Declares an empty type with no fields or methods.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

public class FieldGroupMappingData {
}
