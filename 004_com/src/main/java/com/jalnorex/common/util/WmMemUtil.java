package com.jalnorex.common.util;

/**
 * Heap usage figures taken from the Runtime class, for monitoring.
 */
public class WmMemUtil {
    private static final long MB = 1048576L;          /* memory sizes in bytes */
    private static StringBuffer _buf = new StringBuffer(128); /* for memory reports */

    /**
     * This method calculates the effective amount of free memory currently
     * available, obtained as:<br>
     *<br>
     * Runtime.maxMemory() - Runtime.totalMemory() + Runtime.freeMemory()
     */
    public static final long getEffectiveFreeMemory() {
        // This counts heap not yet committed (max - total) plus free space inside the committed
        // heap. For example, max 512MB, total 256MB and free 56MB give 312MB.
        Runtime r = Runtime.getRuntime();
        long maxMem = r.maxMemory();       /* max */
        long totMem = r.totalMemory();     /* total */
        long freeMem = r.freeMemory();    /* free */

        return (maxMem - totMem + freeMem);
    }

    /**
     * This method returns the current memory amounts, and is used mainly
     * for performance monitoring.
     */
    public static final synchronized String getMemoryReport() {
        // The buffer is static and shared, so this method is synchronized and returns a String
        // copy rather than the buffer itself.
        _buf.delete(0, Integer.MAX_VALUE);
        getMemoryReport(_buf);

        return _buf.toString();
    }

    /**
     * This method appends the current memory amounts to the specified buffer,
     * and is used mainly for performance monitoring.
     */
    public static final void getMemoryReport(StringBuffer buf) {
        Runtime r = Runtime.getRuntime();
        long maxMem = r.maxMemory();       /* max */
        long totMem = r.totalMemory();     /* total */
        long freeMem = r.freeMemory();    /* free */

        // Integer division truncates each figure to whole megabytes. For example, 1.9MB is shown
        // as 1MB.
        buf.append("maxMemory = ").append(maxMem / MB).append("MB, totalMemory = ")
            .append(totMem / MB).append("MB, freeMemory = ").append(freeMem / MB)
            .append("MB, maxMemory - totalMemory + freeMemory = ")
            .append((maxMem - totMem + freeMem) / MB).append("MB.");
    }
}
