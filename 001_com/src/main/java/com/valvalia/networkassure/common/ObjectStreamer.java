package com.valvalia.networkassure.common;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

/**
 * Object to stream a mass of data to Http output stream
 */

public class ObjectStreamer {
	
	public static final String mimeTypeUnknown = "application/Unknown";
	public static final String mimeTypeDownload = "application/download";
	public static final String mimeTypeZIP = "application/zip; charset=UTF-8";
	public static final String mimeTypeXMl = "text/xml; charset=UTF-8";

	private static final String responseHeaderCacheControl = "Cache-Control";
	private static final String responseHeaderCache = "no-cache";
	/**
	 *  The mimetype for the output. Used to instruct 
	 * the browser as to how to view the content.
	 * <BR>
	 * Some valid values for this paramter:
	 * <ul>
	 * <li> application/vnd.ms-powerpoint
	 * <li> application/msword
	 * <li> application/vnd.ms-excel
	 * <li> text/plain
	 * </ul>
	 * 
	 * NOTE:
	 * If stream is attached, this parameter may need to be application/download
	 * @param fileName
	 * @param extension
	 * @param aResponse
	 * @param attached
	 * @param mimeType
	 * @throws IOException
	 */
	public static void configureOutputStream(String fileName, String extension, HttpServletResponse aResponse, boolean attached, String mimeType) throws IOException {
		// A size of -1 means no Content-Length header is set.
		configureOutputStream(fileName, extension, aResponse, attached, mimeType, -1);
	}

	/**
	 * @param fileName
	 * @param extension
	 * @param aResponse
	 * @param attached
	 * @param mimeType
	 * @param sizeOfData
	 * @throws IOException
	 */
	public static void configureOutputStream(String fileName, String extension, HttpServletResponse aResponse, boolean attached, String mimeType, int sizeOfData) throws IOException {
		// A null file name is replaced by a generated one, and a missing dot is added before the
		// extension.
		StringBuffer sbFilename = appendPrefix(fileName, extension);
		fileName = sbFilename.toString();
		// Only a positive size sets Content-Length; zero is treated as unknown.
		if (sizeOfData>0){
			aResponse.setContentLength(sizeOfData);
		}

		StringBuffer sbContentDispValue = new StringBuffer();
		if (attached){
			sbContentDispValue.append("attachment");
		}
		else{
			sbContentDispValue.append("inline");
		}
		// The file name is written into the header unquoted, so names with spaces or semicolons
		// can be read differently by clients.
		sbContentDispValue.append("; filename=");
		sbContentDispValue.append(sbFilename);
		// This overrides any Cache-Control set earlier on the response.
		aResponse.setHeader( "Cache-Control", "max-age=30" ); //caches may keep the resource for not more than 30 seconds.
		aResponse.setHeader("Content-disposition", sbContentDispValue.toString());
		aResponse.setContentType(mimeType);

	}
	
	/**
	 * @param fileName
	 * @param extension
	 * @return StringBuffer
	 */
	private static StringBuffer appendPrefix(String fileName, String extension) {
		StringBuffer sbFilename =  new StringBuffer();
		if (fileName != null){
			sbFilename.append(fileName);
		}
		//Fill in a generated name when none is given.
		else{
			sbFilename.append("filename_");
			// A name based on the current time, e.g. "filename_1700000000000", can repeat when two
			// calls fall in the same millisecond.
			sbFilename.append(System.currentTimeMillis());
		}

		if (extension != null && extension.length() > 0){
			// add the dot if the extension lacks one
			if	(extension.charAt(0) != '.'){
				sbFilename.append(".");
			}
			sbFilename.append(extension); 
		}
		return sbFilename;
	}

	/**
	 *  
	 * @see javax.servlet.ServletResponse
	 * @throws IOException
	 */
	public static void streamBytes(HttpServletResponse response,byte[] outPut)throws IOException{
		ServletOutputStream ops=response.getOutputStream();
		ops.write(outPut, 0, outPut.length);
		// Closing the stream commits the response, so nothing else can be written to it
		// afterwards.
		ops.close();
	}


	/**
	 * Stream Input Stream Data To Output Stream
	 * @see javax.servlet.ServletResponse
	 * @throws IOException
	 */
	public static void streamInputStreamToOutPutStream(HttpServletResponse response,InputStream ips)throws IOException{
		ServletOutputStream ops=response.getOutputStream();
		int len;
		try {
			byte[] buf = new byte[1024];
			// Copies in 1 KB chunks until read returns -1 at end of stream.
			while ((len = ips.read(buf)) > 0) {
				ops.write(buf, 0, len);
			}
		} finally {
			if (ops != null) {
				ops.close();
			}
			if (ips != null) {
				ips.close();
			}
		}
	}

}
