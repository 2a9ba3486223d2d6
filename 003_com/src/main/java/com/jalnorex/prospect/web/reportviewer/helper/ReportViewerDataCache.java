/*
 * Parses report files into report data and caches it, with one cache per locale kept in a map
 * stored as a servlet-context attribute. A call to get first reserves an empty CacheFile under the
 * file name, then locks that entry and parses the file only if the entry has no data yet, so
 * parallel requests for one file wait for a single parse. Before parsing, an estimated file size
 * is checked against the maximum report size. The size and memory limits are static and shared by
 * all caches; they start from constants and are recomputed from tuning properties and the JVM's
 * maximum memory each time a new locale's cache is created.
 */
package com.jalnorex.prospect.web.reportviewer.helper;

import com.jalnorex.common.util.TuningProperties;
import com.jalnorex.prospect.web.common.exception.ForwardRuntimeException;
import com.jalnorex.prospect.web.reportviewer.data.DataParser;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReportViewerDataCache {
	
	private static final Log log = LogFactory.getLog(ReportViewerDataCache.class);
	/**
	 * Maps a file name to its CacheFile; it starts with capacity 15 and every access goes through
	 * a synchronized method.
	 */
	private final Map _cache = new SoftHashMap(15);
	private final Locale _locale;
	private static long _maxCacheSize = ReportViewerConst.REPORT_VIEWER_DATA_CACHE_SIZE; //30 M 
	private static long _maxReportSize = ReportViewerConst.REPORT_VIEWER_REPORT_SIZE; //15 M
	private static int _fileMemoryRatio = Integer.parseInt(ReportViewerConst.DEFAULT_FILE_MEMORY_RATIO);
	
	/**
	 * Any value of the system property turns the size check in parseFile off, including an empty
	 * one.
	 */
	private static final boolean _skipSizeCheck = (System.getProperty("reportViewer.skipSizeCheck") != null);

	private ReportViewerDataCache(Locale locale) {
		_locale = locale;
	}

	/**
	 * The method is static and synchronized, so two requests cannot both create the locale map or
	 * a cache for the same locale.
	 */
	public static synchronized ReportViewerDataCache getCache(HttpServletRequest request) {
		// Is the report viewer being run in a test or offline environment?
		if (request == null) {
			// create new cache every time in this case since we can't use the servlet context.
			log.warn("The HTTP request is null. For unit testing only.");
			
			return new ReportViewerDataCache(Locale.getDefault());
		}
		
		// Get the appropriate cache based on the current user's locale.
		ServletContext application = request.getSession().getServletContext();
		Map caches = (Map) application.getAttribute("ReportViewerDataCache");
		if (caches == null) {
			caches = new HashMap(1);
			application.setAttribute("ReportViewerDataCache", caches);
		}

		// If the session has no Struts locale this is null; HashMap accepts a null key, so all
		// such sessions share one cache.
		Locale locale = 
			(Locale) request.getSession().getAttribute("org.apache.struts.action.LOCALE");
		ReportViewerDataCache appLevelCache = (ReportViewerDataCache) caches.get(locale);
		if (appLevelCache == null) {
			appLevelCache = new ReportViewerDataCache(locale);
			caches.put(locale, appLevelCache);
			// This reloads the static limits, which changes them for caches that already exist.
			getProperties();
		}

		return appLevelCache;
	}

	/**
	 * Removing before putting means a null cacheFile leaves the key absent.
	 */
	private synchronized void update(String key, CacheFile cacheFile) {
		_cache.remove(key);
		if (cacheFile != null)
			_cache.put(key, cacheFile);
	}
	
	public CacheFile get(String fileName) {
		return get(fileName, -1);
	}
	
	public CacheFile get(String fileName, long maxRows) {
		CacheFile file = getAndReserve(fileName);
		// The lock is on the entry, not the cache, so different files can parse at the same time.
		// If parseFile throws, the entry stays with no data and the next call tries again.
		synchronized (file) {
			if (file.getReportData() == null) {
				// data are NOT in cache, create data object 
				CacheFile realFile = parseFile (fileName, maxRows);
				file.setReportData(realFile.getReportData());
				file.setFileSize(realFile.getFileSize());
				// The filled entry is put back under its name in case it was removed from the map
				// while the parse ran.
				update(fileName, file);
				realFile=null;
			}
		}
		
		return file;
	}
	
	private synchronized CacheFile getAndReserve(String fileName) {
		CacheFile file = (CacheFile) _cache.get(fileName);
		if (file == null) {
			file = new CacheFile();
			_cache.put(fileName, file);
		}
		return file;
	}
	
	/**
	 * Order matters: the ratio sets the threshold in getMaxCacheSize, and the report size is a
	 * percentage of the cache size. An exception partway through keeps the values already set.
	 */
	private static void getProperties () {
		try{
			Properties properties = TuningProperties.getProperties();
		
			if (properties != null) {
				getFileMemoryRatio(properties);
				getMaxCacheSize(properties);
				getMaxReportSize(properties);
				return;
			} 
		}catch(Exception e){
			// do nothing 
		}
		
		// These lines are reached only when properties are null or loading threw, so they log the
		// defaults.
		log.info("Maximum cache size is "+_maxCacheSize/ReportViewerConst.M_UNIT+" M.");
		log.info("Maximum report size is "+_maxReportSize/ReportViewerConst.M_UNIT+" M.");
		
	}
	private static void getMaxCacheSize(Properties properties) {
		long availableMemory = getAvailableMemory(properties);
		
		// Example: with a ratio of 3 the threshold is 90 M; with 1024 M available and 20 percent,
		// the cache limit becomes about 204 M.
		if (availableMemory > (long) _fileMemoryRatio * 30 * ReportViewerConst.M_UNIT )
			_maxCacheSize = availableMemory*getMaxCacheSizePercentage(properties)/100;
		//otherwise it is the default value is used
		
		log.info("Maximum cache size is " + _maxCacheSize/ReportViewerConst.M_UNIT + " M.");
	}
	
	private static void getMaxReportSize(Properties properties) {
		// Continuing the example, 10 percent of a 204 M cache gives a report limit of about 20 M.
		_maxReportSize = _maxCacheSize*getMaxReportSizePercentage(properties)/100;
		log.info("Maximum report size is "+_maxReportSize/ReportViewerConst.M_UNIT+" M.");
	}
	
	private static long getAvailableMemory(Properties properties) {
		long maxMemory = Runtime.getRuntime().maxMemory();
		log.info("Maximum memory size is "+maxMemory/ReportViewerConst.M_UNIT+" M.");
		
		// The reserved value is read in megabytes and converted to bytes here.
		return maxMemory - getReservedMemery(properties)*1024L*1024;
	}
	
	private static int getMaxCacheSizePercentage(Properties properties) {
		int maxCacheSizePercentage = getPropertyValue(properties,
				"maxCacheSizePercentage.ReportViewer", ReportViewerConst.DEFAULT_CACHE_SIZE_PERCENTAGE);
		log.info("Maximum cache size percentage is "+maxCacheSizePercentage+" percent of available memory.");
		
		return maxCacheSizePercentage; 
	}
	
	private static int getMaxReportSizePercentage(Properties properties) {
		int maxReportSizePercentage = getPropertyValue(properties,
				"maxReportSizePercentage.ReportViewer", ReportViewerConst.DEFAULT_REPORT_SIZE_PERCENTAGE);
		log.info("Maximum report size percentage is "+maxReportSizePercentage+" percent of max cache size.");
		
		return maxReportSizePercentage;
	}
	
	private static int getReservedMemery(Properties properties) {

		int minSystemReservedMemory = getPropertyValue(properties,
				"reservedSystemMemory", ReportViewerConst.DEFAULT_RESERVED_SYSTEM_MEMORY);
		log.info("Reserved system memory is "+minSystemReservedMemory+" M.");
		
		return minSystemReservedMemory; 
	}
	

    private static void getFileMemoryRatio(Properties properties) {
    	_fileMemoryRatio = getPropertyValue(properties,
				"fileMemoryRatio.ReportViewer", ReportViewerConst.DEFAULT_FILE_MEMORY_RATIO);
		log.info("File memory ratio is "+_fileMemoryRatio+".");
	}
	
	/**
	 * A missing key gives the default. A blank or non-numeric value also falls back to the
	 * default, which must parse itself or the exception escapes.
	 */
	private static int getPropertyValue(Properties properties, String key,
			String defaultValue) {
		String propertyValue = properties.getProperty(key, defaultValue);

		try {
			if (propertyValue == null || propertyValue.length() == 0)
				return Integer.parseInt(defaultValue);

			return Integer.parseInt(propertyValue.trim());

		} catch (NumberFormatException ex) {
			return Integer.parseInt(defaultValue);
		}
	}
	
	public synchronized long getCurrentCacheSize(){
		long currentCacheSize = 0;
		
		// The loop runs over a copy of the keys, and keys that no longer map to an entry are
		// skipped.
		for (Iterator iter = new ArrayList(_cache.keySet()).iterator(); iter.hasNext();) {
			String savedKey = (String) iter.next();
			CacheFile savedCacheFile = (CacheFile) _cache.get(savedKey);
			if (savedCacheFile != null)
				currentCacheSize += savedCacheFile.getFileSize();
		}
		
		return currentCacheSize;
	}
	
	private long getFileSize(String fileName){
		// A ZIP file counts as ten times its length; a missing file has length 0.
		if (fileName.endsWith(".zip") || fileName.endsWith(".ZIP")) {
			//lets assume compression ratio of 10	
			long size = new File(fileName).length();	
			return size*10;
		}	

		return new File(fileName).length();	
	}
	
	private CacheFile parseFile (String fileName, long maxRows){
		long fileSize=getFileSize(fileName);
		
		// The check uses the estimate before the memory ratio is applied.
		if (!_skipSizeCheck && fileSize > _maxReportSize) 
			throw new ForwardRuntimeException("reportViewer.error.bigreports", new String[] { Long.toString(fileSize), Long.toString(_maxReportSize) });
		
		DataParser dp = new DataParser(_locale);
		dp.setMaxRowsToParse(maxRows);
		dp.parseReport(fileName);
		
		// The stored size is the estimate times the ratio: a 2 M file with ratio 3 counts as 6 M
		// in getCurrentCacheSize.
		return new CacheFile(dp.getReportData(),fileSize*_fileMemoryRatio);
	}

}
