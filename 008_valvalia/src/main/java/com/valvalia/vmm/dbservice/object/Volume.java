/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valvalia.vmm.dbservice.object;

class Volume {
}
