package com.jalnorex.prospect.web.reportviewer.helper;

import java.awt.Font;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Calculates font by the length of the String.
 * When the string is too large, just use a small font
 */
public class CalcuFont {
    /**
     * Logs under the DataHandler category, so debug output for title lengths is switched with that
     * class's logger.
     */
    private static Log log = LogFactory.getLog(DataHandler.class);
    private String FONT_NAME ="Arial";
    
    /* title and legend both need to be calculated */
    public Font getTitleFont(String filedLabel){
	if (log.isDebugEnabled()) {
		log.debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Title lentth="+filedLabel.length());                		
	}
	// Shorter labels get larger fonts: 59 characters gives 14 point, 85 gives 12, and 120 or more
	// falls to 9; a null label throws.
	if (filedLabel.length() < 60){
	    return new Font(FONT_NAME, Font.BOLD, 14);
	}else if (filedLabel.length() < 80){
	    return new Font(FONT_NAME, Font.BOLD, 13);
	}else if (filedLabel.length() < 100){
	    return new Font(FONT_NAME, Font.BOLD, 12);
	}else if (filedLabel.length() < 110){
	    return new Font(FONT_NAME, Font.BOLD, 11);
	}else if (filedLabel.length() < 120){
	    return new Font(FONT_NAME, Font.BOLD, 10);
	}else{
	    return new Font(FONT_NAME, Font.BOLD, 9);
	}
    }
    public Font getLegendFont(String filedLabel){
	// Legend labels of 90 characters or more drop from 10 to 9 point.
	if (filedLabel.length() < 90){
	    return new Font(FONT_NAME, Font.PLAIN, 10);
	}else{
	    return new Font(FONT_NAME, Font.PLAIN, 9);
	}
    }
}
