package com.caldazo.bootstrap.spi;

/**
 * The bootstrap side that starts a process provider and hands itself in through init.
 */
public interface ProcessController {
}
