/*
 * Keeps counts and elapsed milliseconds for two kinds of field lookups, all accesses and database
 * loads, and derives averages and a hit ratio from them. Callers take System.currentTimeMillis()
 * before the work and pass it to addFieldAccess or addDBFieldAccess afterwards.
 */
package com.jalnorex.common.expressions.dictionary;

/**
 * 
 * Class to compute tabulate and compute statistics on Dictionary operations
 */
class DictionaryStats {

    private long _fieldAccessCount;

    private long _accumulatedFieldAccessTime;

    private long _fieldDBAccessCount;

    private long _accumulatedFieldDBAccessTime;

    public double averageFieldAccessTime() {
        return ((double) _accumulatedFieldAccessTime) / _fieldAccessCount;
    }

    public double averageFieldDBAccessTime() {
        return ((double) _accumulatedFieldDBAccessTime) / _fieldDBAccessCount;
    }

    public double fieldCacheHitRatio() {
        // With 10 accesses and 3 loads this gives (10 - 3) / 10 = 0.7; before any access is
        // recorded the result is NaN.
        return ((double) (_fieldAccessCount - _fieldDBAccessCount)) / _fieldAccessCount;
    }

    public long fieldCacheSize() {
        return _fieldDBAccessCount;
    }

    protected void addFieldAccess(long start) {
        _fieldAccessCount++;
        long elapsed = System.currentTimeMillis() - start;
        _accumulatedFieldAccessTime += elapsed;
    }

    protected void addDBFieldAccess(long start) {
        _fieldDBAccessCount++;
        long elapsed = System.currentTimeMillis() - start;
        _accumulatedFieldDBAccessTime += elapsed;
    }
}
