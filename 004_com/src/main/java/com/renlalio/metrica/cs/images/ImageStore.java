package com.renlalio.metrica.cs.images;

import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;

/**	A central repository of various types of images used by Metrica applications.  
 *  The image store uses a cache to store the images once they have been loaded to prevent
 *  multiple downloads of the images from the images store.
 * 
 */
public class ImageStore
{
	/** The source version information, in SCCS keyword form. */
	static public final String SOURCE_VERSION_INFO = "%Z% %M% %I% %G% %Z%";

	/** Cache of images, nested by subsystem, locale and application context. */
	private static HashMap _images = new HashMap();

	/** The locale used by the image store. */
	private static Locale _locale = null;

	/** Creates an Image Store using the default locale if none has been set.
	 *
	 */
	public ImageStore()
	{
		// Only fills the shared static locale when unset; a locale already set by another instance
		// stays in force for every ImageStore.
		getLocale();
	}
	
	/**
	 * The locale is static, so this constructor changes the locale seen by every ImageStore
	 * instance, including ones made earlier.
	 */
	public ImageStore (Locale locale)
	{
		_locale = locale;
	}
	
	/** Get an image from the image store. An image is an instance of the JAVA class
	 * javax.swing.ImageIcon.
	 *  <p>
	 *  <b>Usage:</b>
	 *  ImageIcon anImage = imageStore.getImageIcon(null, "menus", "quitIdle.gif");
	 *  </p>
	 *  
	 * @param subsystemRootContext a String containing the Subsystem Context
	 * @param applicationContext name of the application context.
	 * @param imageName the name of the image.
	 * @return the image as an ImageIcon.
	 * @throws Exception if any error occurs.
	 */
	
	public ImageIcon getImageIcon(String subsystemRootContext, String applicationContext, String imageName) throws Exception
	{
		Map	applicationContextMap = null;
		ImageIcon image = null;
		try
		{
			// Perform input parameter validation
			if (subsystemRootContext == null) {
				// A null subsystem falls back to the default subsystem; a null application context
				// or image name is rejected instead.
				subsystemRootContext = ImageConstants.DEFAULT_SUBSYSTEM_ROOT_CONTEXT;
			}
			
			if (applicationContext == null) {
				throw new IllegalArgumentException("The Application Context is NULL");
			}
			
			if (imageName == null)
			{
				throw new IllegalArgumentException("The Image Name is NULL");
			}
			
			// get the map of images for the specified application and locale context
			applicationContextMap = getImages(subsystemRootContext, getLocale(), applicationContext, null);

			// if the requested image is not in the map
			if (applicationContextMap.get(imageName) == null)
			{
				// then attempt to get it the same default applicationContext in DEFAULT_LOCALE
				applicationContextMap = getImages(subsystemRootContext, ImageConstants.DEFAULT_LOCALE, applicationContext, null);
				
				// Second lookup is in the default locale; only if that also misses is the image
				// fetched from the default subsystem and application context, and that result is
				// not cached.
				if (applicationContextMap.get(imageName) == null)
				{	
					// not found use default image
					image = getDefaultImage(imageName);				
				}
				else
				{
					// get it
					image = (ImageIcon)applicationContextMap.get(imageName);
					
				}			
				
			}
			else
			{	
				// get it
				image = (ImageIcon)applicationContextMap.get(imageName);				
			}
		}
		catch (Exception e)
		{
			throw e;
		}

		return image;
	}
	
	/** Returns the Locale that this system is using.
	 *
	 *  @return A reference to the Locale being used in this system.
	 */
	 public Locale getLocale()
	 {
		// Lazy default: the first call with no locale set pins the static locale to
		// ImageConstants.DEFAULT_LOCALE.
		if (_locale == null)
		{
			_locale = ImageConstants.DEFAULT_LOCALE;
		}
		return _locale;
	 } //ImageStore.getLocale

	/** returns a map of images contained within an index file for specified
	 * index file extension
	 * 
	 * @param subsystemRootContext subsystem root context name
	 * @param applicationContext application which renders the image
	 * @param fileType image extension (png,jpg,gif)
	 * @return 	map of images
	 * @throws Exception error
	 */
	public Map getImageIcons(String subsystemRootContext, String applicationContext, String fileType) throws Exception
	{
		Map imageMap = new HashMap();
		try
		{
			// Perform input parameter validation
			if (subsystemRootContext == null) {
				subsystemRootContext = ImageConstants.DEFAULT_SUBSYSTEM_ROOT_CONTEXT;
			}

			if (applicationContext == null) {
				throw new IllegalArgumentException("The Application Context is NULL");
			}

			imageMap = getImages(subsystemRootContext, getLocale(), applicationContext,fileType);

			// An empty result, whether no images or none matching fileType, triggers a retry in
			// the default locale.
			if (imageMap.isEmpty())
			{
				imageMap = getImages(subsystemRootContext, ImageConstants.DEFAULT_LOCALE, applicationContext,fileType);
			}
		}
		catch (Exception e)
		{
			throw e;
		}	
		
		return imageMap;
	}

	/** Retrives the subsystem application context level map of images
	 *  it keeps individual subsystem and their mapped images from their
	 *  corresponding locales
	 * 
	 * @param subsystemRootContext subsystem root context name
	 * @param locale locale
	 * @param applicationContext application name which the image is displayed
	 * @return subsystem application context level map of images
	 */
	private Map getImageMap(String subsystemRootContext, Locale locale, String applicationContext)
	{
		Map subsystemContextMap = null;
		Map localeContextMap = null;
		Map applicationContextMap = null;

		// Lookups pass createNew=false so that reading never adds empty maps to the cache; only
		// addToImageMap builds the nesting.
		subsystemContextMap = ImageUtils.getMap(_images,subsystemRootContext,false);

		if (subsystemContextMap != null)
		{
			// Locale level key is language_country, e.g. "en_GB" for the default locale.
			localeContextMap = ImageUtils.getMap(subsystemContextMap,ImageUtils.getLocaleDisplayName(locale),false);

			if (localeContextMap != null)
			{
				applicationContextMap = ImageUtils.getMap(localeContextMap,applicationContext,false);

			}
		}

		return applicationContextMap;
	}
	
	private ImageIcon getImage(String subsystemRootContext, Locale locale, String applicationContext, String imageName) throws Exception
	{
		URL url = null;
		ImageIcon image = null;
		
		try
		{

			//URLs look like this:
			//http://<host>:<port>/<subsystem>/images/<locale>/<application>/<image>

			url = ImageUtils.getURL(ImageUtils.getHost(),subsystemRootContext, locale, applicationContext, imageName);
			// The image name becomes the icon description, which addToImageMap uses as the cache
			// key.
			image = new ImageIcon(url,imageName);

		}
		catch (Exception e)
		{
			throw e;
		}

		return image;
	}
	
	
	private ImageIcon getDefaultImage(String imageName) throws Exception
	{
		return(getImage(ImageConstants.DEFAULT_SUBSYSTEM_ROOT_CONTEXT,ImageConstants.DEFAULT_LOCALE,ImageConstants.DEFAULT_APPLICATION_CONTEXT,imageName));
	}

	private Map getImages (String subsystemRootContext, Locale locale, String applicationContext , String fileType) throws Exception
	{
    	Map imageMap = new HashMap();
		ImageIcon image;
		Vector imageIdx = new Vector();
		
		URL url = null;
		
		try{
		
			imageMap = findImages(subsystemRootContext, locale, applicationContext, fileType);
		
			// Only an empty cached result causes the index file to be fetched, so a filtered
			// request with no matches downloads the index again each call.
			if (imageMap.isEmpty())
			{
			   // If the imageMap is empty then do a GET and pull in the respective images file.
			   //URLs look like this:
			   //http://<host>:<port>/<subsystem>/images/<locale>/<subsystem>_images-<locale>.idx
			   url = ImageUtils.getURL(ImageUtils.getHost(),subsystemRootContext, locale, null, ImageUtils.getIndexFilename(subsystemRootContext, locale));
			   imageIdx = ImageUtils.parseIdxFile(url,applicationContext);
			   for (int i = 0; i < imageIdx.size(); i++)
			   {             
				   image = getImage(subsystemRootContext, locale, applicationContext, ((String)imageIdx.get(i)));
				   // Each entry is stored under its description, so a name listed twice in the
				   // index keeps only the last icon.
				   addToImageMap(subsystemRootContext, locale, applicationContext, image);
			   }
			   
			   // Re-reads the cache so the fileType filter is applied to the freshly loaded
			   // images.
			   imageMap = findImages(subsystemRootContext, locale, applicationContext, fileType);
			}
		}
		catch(Exception e)
		{
			throw e;
		}		

		return imageMap;
	}

	private void addToImageMap(String subsystemRootContext, Locale locale, String applicationContext, ImageIcon image )
	{
		Map subsystemContextMap = null;
		Map localeContextMap = null;
		Map applicationContextMap = null;

		subsystemContextMap = ImageUtils.getMap(_images,subsystemRootContext,true);
		localeContextMap = ImageUtils.getMap(subsystemContextMap,ImageUtils.getLocaleDisplayName(locale),true);
		applicationContextMap = ImageUtils.getMap(localeContextMap,applicationContext,true);
		// Nested maps are created as needed: subsystem, then locale, then application context.
		applicationContextMap.put(image.getDescription(),image);
	}

	private Map findImages(String subsystemRootContext, Locale locale, String applicationContext, String fileType)
	{
		Map imageMap;
		imageMap = new HashMap();
		Map applicationContextImageMap = getImageMap(subsystemRootContext, locale, applicationContext);
 
		if (applicationContextImageMap!= null)
		{
			String imageKey;
		
			if (fileType != null)
			{               
			   // Go through the list of stored images and pull out the images of
			   // with the correct file type
			   Object[] imageKeys = applicationContextImageMap.keySet().toArray();

			   // pull out the particular type of images
			   for (int i = 0; i < imageKeys.length; i++)
			   {
				   imageKey = (String)imageKeys[i];
				   // Match is by suffix only, so fileType "gif" also matches a name ending "xgif".
				   if (imageKey.endsWith(fileType))
				   {
					   imageMap.put(imageKey,applicationContextImageMap.get(imageKey));
				   }
			   }
			}
			else 
		{
				// With no fileType the live cached map is returned, not a copy; callers changing
				// it change the cache.
				imageMap = applicationContextImageMap;
		}
		}
		return imageMap;      
	}

}
