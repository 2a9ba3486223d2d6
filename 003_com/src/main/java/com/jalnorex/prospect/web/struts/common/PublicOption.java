/*
 * Supplies the one shared public-domain option for the private/public select. Its fixed domain
 * name doubles as the string that identifies the public choice.
 */
package com.jalnorex.prospect.web.struts.common;

class PublicOption extends Option {

	private static final long serialVersionUID = 830848808596927170L;

	private static PublicOption instance = null;

	private PublicOption() {
		super(PublicOption.getFolderDomainName(), null, new Object());
	}

	static String getFolderDomainName() {
		return "vault";
	}

	static PublicOption getInstance() {
		if (instance == null) {
			instance = new PublicOption();
		}
		return instance;
	}

	public static String getString() {
		return PublicOption.getFolderDomainName();
	}

}
