/*
 * Bean for one file attached to a page section, carrying its own key, its section's key, a file
 * name and a change time. Equality looks only at the section key and the file name, while toString
 * prints every field.
 */
package com.jalnorex.prospect.enterprise.api.myProspectClient;

import com.jalnorex.common.Utilities;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/**
 * Describes a file of a page section: its own key, the key of the
 * section it belongs to, the file name and the time of last change.
 */
public class SectionFile implements Serializable {

	private static final long serialVersionUID = 3940744845513481790L;
	private WmSectionFilePk _sectionFilePk;
	private WmSectionPk _sectionPk;
	private String _fileName;
	private Date _changed;

	private static final String NULL_STRING_DISPLAY = "NULL";

	public SectionFile() {
		super();
	}

	public WmSectionFilePk getSectionFilePk() {
		return _sectionFilePk;
	}

	public void setSectionFilePk(WmSectionFilePk sectionFilePk) {
		_sectionFilePk = sectionFilePk;
	}

	public WmSectionPk getSectionPk() {
		return _sectionPk;
	}

	public void setSectionPk(WmSectionPk sectionPk) {
		_sectionPk = sectionPk;
	}

	public String getFileName() {
		return _fileName;
	}

	public void setFileName(String fileName) {
		_fileName = fileName;
	}

	public Date getChanged() {
		return _changed;
	}

	public void setChanged(Date changed) {
		_changed = changed;
	}

	public boolean equals(Object other) {

		if (other == null) return false;
		if (this == other) return true;
		if (!(other instanceof SectionFile)) return false;
		SectionFile otherSectionFile = (SectionFile) other;

		// The file's own key is skipped as well, so two files under the same section with the same
		// name are equal even when their own keys differ.
		return
			Utilities.isEqual(_sectionPk, otherSectionFile._sectionPk) &&
			Utilities.isEqual(_fileName, otherSectionFile._fileName);
			// dates not compared for equality
	}

	public String toString() {
		// Long date and time style in the default locale; a null change time prints as NULL and is
		// not formatted.
		DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		return new StringBuffer()
			.append(super.toString())
			.append(" -- \n")
			.append("_sectionFilePk =<").append(_sectionFilePk == null ? NULL_STRING_DISPLAY : _sectionFilePk.toString()).append(">")
			.append("_sectionPk=<").append(_sectionPk == null ? NULL_STRING_DISPLAY : _sectionPk.toString()).append(">")
			.append("_fileName=<").append(_fileName == null ? NULL_STRING_DISPLAY : _fileName.toString()).append(">")
			.append("_changed=<").append(_changed == null ? NULL_STRING_DISPLAY : dateFormatter.format(getChanged())).append(">")
			.append("\n")
			.toString();
	}

}
