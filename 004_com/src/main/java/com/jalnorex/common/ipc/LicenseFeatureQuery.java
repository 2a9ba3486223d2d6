/*
 * Builds license queries that ask a server to grant or return a feature code, and interprets the
 * server's reply. A static factory picks the sub-type and adds one REQUEST or RELEASE child
 * element. execute then logs in over the given connection, sends the query's XML form, and maps
 * the reply text to one of the return-code constants according to the sub-type. The sub-type set
 * at construction is the only instance state that steers parsing.
 */
package com.jalnorex.common.ipc;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

public class LicenseFeatureQuery extends Query{

		private static final long serialVersionUID = -4407786521780729545L;

		/**
		 * Hides Query.TYPE, so super(TYPE) in the constructor passes this "LICENSE" value as the
		 * Type attribute, while Query.TYPE stays the attribute name.
		 */
		public static final String TYPE = "LICENSE";

		// request types
		public static final int REQUEST = 1;
		public static final int RELEASE = 2;

		// request return codes
		public static final String NOT_RECOGNIZED = "not recognised";
		public static final String GRANTED = "Granted";
		public static final String EXPIRED = "expired";

		// license return code
		public static final String RETURNED = "Returned";
		public static final String SERVER_DOWN = "License server is down";

		private static final Logger _logger = LogHelper.getLogger(LicenseFeatureQuery.class);

		private int _subType = REQUEST;

		private static final String LOGIN = "<QUERY Type='USER'>" +
		"<LOGIN Name='system' Password=''/>" +
		"</QUERY>";

		/**
		 * Only REQUEST or RELEASE are accepted and any other value throws
		 * IllegalArgumentException, so _subType always holds one of the two.
		 */
		protected LicenseFeatureQuery(int subType){
			super(TYPE);

			if(subType == REQUEST || subType == RELEASE)
				_subType = subType;
			else
				throw new IllegalArgumentException("subType");

		}

		/**
		* Creates a query requesting the given feature.
		* 
		* @param featureCode
		* @return LicenseFeatureQuery
		*/
		public static LicenseFeatureQuery request(String featureCode){
			// For request("X") the query renders as <QUERY Type="LICENSE"> with one child <REQUEST
			// FeatureCode="X"/>, and a null code makes addAttribute throw
			// IllegalArgumentException.
			LicenseFeatureQuery query = new LicenseFeatureQuery(REQUEST);
			XmlElement elem = new XmlElement("REQUEST");
			elem.addAttribute("FeatureCode",featureCode);
			query.addElement(elem);
			return query;
		}

		/**
		* Creates a query releasing the given feature.
		* 
		* @param featureCode
		* @return LicenseFeatureQuery
		*/
		public static LicenseFeatureQuery release(String featureCode){
			LicenseFeatureQuery query = new LicenseFeatureQuery(RELEASE);
			XmlElement elem = new XmlElement("RELEASE");
			elem.addAttribute("FeatureCode",featureCode);
			query.addElement(elem);
			return query;
		}

		/**
		* Logs in as the system user, sends this query and parses the
		* server's response into one of the return codes.
		*/
		public String execute(DataServerConnection dsConn) throws LocalizedException
		{
			String PROC = "LicenseFeatureQuery.execute(" + dsConn + "):\n";
			
			if (dsConn == null)
			{
				throw new IllegalArgumentException(PROC);
			}

			// The fixed system login goes out first; its reply is read below and only logged, so
			// it does not affect the returned code.
			dsConn.send(LOGIN);
			if (_logger.isDebugEnabled ()) 
			{
				_logger.debug(PROC + LOGIN); 
			}
			
			StringBuffer logBuff = new StringBuffer(200);
			dsConn.readToString(logBuff);
			
			String logResponse = logBuff.toString();

			if (_logger.isDebugEnabled ()) 
			{
				_logger.debug(PROC + logResponse); 
			}
			
			String dsQuery = toString();
			if (_logger.isDebugEnabled ()) 
			{
				_logger.debug(PROC + dsQuery); 
			}
			dsConn.send(toString());

			StringBuffer buff = new StringBuffer(200);
			dsConn.readToString(buff);
			String dsResponse = buff.toString();

			// Log message
			if (_logger.isDebugEnabled ()) 
			{
				_logger.debug(PROC + dsResponse); 
			}
			
			switch(_subType){
				case REQUEST:
					return parseRequestResponse(dsResponse);
				case RELEASE:
					return parseReleaseResponse(dsResponse);
				default:
					return NOT_RECOGNIZED;
			}
		}

		// parse queried feature value
		private String parseRequestResponse(String dsResponse){
			String result = LicenseFeatureQuery.NOT_RECOGNIZED;
			// Checks run in this order and are case-sensitive, so a reply holding both "Granted"
			// and "expired" yields GRANTED; indexOf must be above zero, so a match at the very
			// start of the reply is not counted and falls through.
			if(dsResponse.indexOf(LicenseFeatureQuery.GRANTED)>0){
				result = LicenseFeatureQuery.GRANTED;
			}else if(dsResponse.indexOf(LicenseFeatureQuery.NOT_RECOGNIZED)>0){
				result = LicenseFeatureQuery.NOT_RECOGNIZED;
			}else if(dsResponse.indexOf(LicenseFeatureQuery.EXPIRED)>0){
				result = LicenseFeatureQuery.EXPIRED;
			}else if(dsResponse.indexOf(LicenseFeatureQuery.SERVER_DOWN)>0){
				result = LicenseFeatureQuery.SERVER_DOWN;
			}else{
				result = LicenseFeatureQuery.NOT_RECOGNIZED;
			}
			return result;
		}

		// parse queried feature release
		private String parseReleaseResponse(String dsResponse){
			String result = LicenseFeatureQuery.NOT_RECOGNIZED;
			// Any reply without "Returned" after its first character, including a server-down
			// message, maps to NOT_RECOGNIZED.
			if(dsResponse.indexOf(LicenseFeatureQuery.RETURNED)>0){
				result = LicenseFeatureQuery.RETURNED;
			}else{
				result = LicenseFeatureQuery.NOT_RECOGNIZED;
			}

			return result;
		}

}
