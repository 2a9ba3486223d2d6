package com.caldazo.config.spi;

import java.io.Serializable;

/**
 * A configuration returned by a configuration manager's lookup.
 */
public interface Configuration extends Serializable {
}
