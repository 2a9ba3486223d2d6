/*
 * Declares a single test of whether an entity discriminator is compatible.
 */
package com.jalnorex.prospect.web.reporting.spi;

import com.jalnorex.prospect.enterprise.api.EntityDiscriminator;

public interface Perspective {
    boolean compatible(EntityDiscriminator discriminator);
}
