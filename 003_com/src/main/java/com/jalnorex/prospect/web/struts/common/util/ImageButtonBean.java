package com.jalnorex.prospect.web.struts.common.util;

/**
 * This class is really just a patch for ImageButtonBeans to allow it to reset properly.
 *
 *<p> TODO Is this really necessary?
 *
 */
public class ImageButtonBean extends org.apache.struts.util.ImageButtonBean
{
	private static final long serialVersionUID = -5777849830413012150L;

	/**
	 * Clears both click coordinates so a button clicked on a previous request does not still read
	 * as selected.
	 */
	public void reset()
	{
		setX(null);
		setY(null);
	}
}
