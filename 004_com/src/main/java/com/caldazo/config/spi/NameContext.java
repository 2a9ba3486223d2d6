package com.caldazo.config.spi;

/**
 * Where a configuration manager finds one named configuration.
 */
public interface NameContext {
}
