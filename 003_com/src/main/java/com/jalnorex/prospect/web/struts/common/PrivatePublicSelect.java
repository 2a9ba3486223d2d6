package com.jalnorex.prospect.web.struts.common;

import java.util.Iterator;
import java.util.List;

/**
 * Two-option select for the folder domain; private is option 0 and is selected by default.
 */
class PrivatePublicSelect extends Select {

	private static final long serialVersionUID = 4044046109543656884L;

	PrivatePublicSelect() {
		super();
		this.addOption(PrivateOption.getInstance());
		this.addOption(PublicOption.getInstance());
		this.setSelectedOptionIndex(0);
	}

	boolean isPrivate() {
		String selectedValue = this.getSelectedOptionValue();
		return PrivateOption.getString().equals(selectedValue);
	}

	boolean isPublic() {
		String selectedValue = this.getSelectedOptionValue();
		return PublicOption.getString().equals(selectedValue);
	}

	void setPrivate() {
		// Does nothing when the private option has been removed, so the selection may stay public.
		if (this.isPrivateAvailable()) {
			this.setSelectedOptionValue(PrivateOption.getString());
		}
	}

	void setPublic() {

		if (this.isPublicAvailable()) {
			this.setSelectedOptionValue(PublicOption.getString());
		}
	}

	String getFolderDomainName() {
		if (isPrivate()) {
			return PrivateOption.getFolderDomainName();
		}
		return PublicOption.getFolderDomainName();
	}

	void removePrivate() {

		this.removeOption(PrivateOption.getString());
	}

	boolean isPrivateAvailable() {

		List options = this.getOptions();
		if (options.size() == 0) {
			return false;
		}

		boolean foundPrivateOption = false;
		Iterator it = options.iterator();

		while (it.hasNext()) {
			Option next = (Option) it.next();
			if (next instanceof PrivateOption) {
				foundPrivateOption = true;
				break;
			}
		}
		return foundPrivateOption;
	}

	boolean isPublicAvailable() {

		List options = this.getOptions();
		if (options.size() == 0) {
			return false;
		}

		boolean foundPublicOption = false;
		Iterator it = options.iterator();

		while (it.hasNext()) {
			Option next = (Option) it.next();
			if (next instanceof PublicOption) {
				foundPublicOption = true;
				break;
			}
		}
		return foundPublicOption;
	}

	/**
	 * Adds private back only when at most one option is left; the option is appended, so the order
	 * may differ from the constructor's.
	 */
	void restorePrivate() {

		//don't restore private if there are any other options
		if (this.getSize() > 1) {
			return;
		}

		// if there are no elements in the list, try to just add the private option
		List options = this.getOptions();
		if (options.size() == 0) {
			this.addOption(PrivateOption.getInstance());
		}
		// otherwise get the only element, and if its not private, add it
		else {
			Option onlyOption = (Option) options.get(0);
			if (!(onlyOption instanceof PrivateOption)) {
				this.addOption(PrivateOption.getInstance());
			}
		}
	}

	void removePublic() {

		this.removeOption(PublicOption.getString());
	}

	/**
	 * Adds public back only when at most one option is left, and never adds a duplicate of a
	 * single public option.
	 */
	void restorePublic() {

		//don't restore public if there are any other options
		if (this.getSize() > 1) {
			return;
		}

		// if there are no elements in the list, try to just add the public option
		List options = this.getOptions();
		if (options.size() == 0) {
			this.addOption(PublicOption.getInstance());
		}
		// otherwise get the only element, and if its not public, add it
		else {
			Option onlyOption = (Option) options.get(0);
			if (!(onlyOption instanceof PublicOption)) {
				this.addOption(PublicOption.getInstance());
			}
		}

	}
}
