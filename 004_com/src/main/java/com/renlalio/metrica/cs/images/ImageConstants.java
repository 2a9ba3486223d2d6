package com.renlalio.metrica.cs.images;

import java.util.Locale;

/**
 * Contains all the Image constants used by the Metrica image management system.
 */
public abstract class ImageConstants
{
	/**	The source version information, in SCCS keyword form. */
	static public final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/**	 The default locale language used by the server code. */
	static public final String DEFAULT_LOCALE_LANGUAGE = "en";
	
	/** The default locale country used by the server code. */
	static public final String DEFAULT_LOCALE_COUNTRY = "GB";
	
	/** the default locale used by the server code. */	
	static public final Locale DEFAULT_LOCALE = new Locale(DEFAULT_LOCALE_LANGUAGE, DEFAULT_LOCALE_COUNTRY);
	
	/** the default root subsystem context used by the server code. */	
	static public final String DEFAULT_SUBSYSTEM_ROOT_CONTEXT = "virtuo_alarms";
	
	/** the default application context used by the server code. */	
	static public final String DEFAULT_APPLICATION_CONTEXT = "common";
	
	/** Image Store Context. */	
	protected static final String IMAGESTORE_CONTEXT = "com.renlalio.metrica.cs.imagebank";
	
	/** Sub context within the ImageStore. */	
	protected static final String IMAGES_ROOT_CONTEXT = "images";
							
	/** The character used to seperate context elements within this space. */
	protected static final String CONTEXT_SEPERATOR = "/";

	/** The context of all global images. */
	protected static final String GLOBAL_CONTEXT = "global";

	/** The underscore character used seperate paths elements to be used for image files */
	protected static final String UNDERSCORE_SEPERATOR = "_";

	/** System property key of hostname for files */
	protected static final String HOST_NAME = "com.renlalio.metrica.WebserverHostName";
	
	/** System property key of port number for files*/
	protected static final String HOST_PORT = "com.renlalio.metrica.WebserverPortNumber";

	/** Separator between host name and port number */
	protected static final String COLON_SEPERATOR = ":";
	
	/** protocol */
	protected static final String HTTP_PROTOCOL = "http://";
	
	/** Dash seperator for images.idx */
	protected static final String DASH_SEPERATOR = "-";
	
	/** Index File Extension */
	protected static final String INDEX_FILE_EXT = ".idx";
}
