/*
 * Holds the display metadata of one report column: two heading lines, an ordinal, a comment and
 * its type label, plus a summary flag. Values are set through the constructor or setters and read
 * back unchanged, and clone returns a field-for-field copy that ColumnName uses when it clones
 * itself.
 */
package com.jalnorex.prospect.web.reportviewer.model;

public class ColumnInfo implements Cloneable {
	private String _heading1;
	private String _heading2;
	private String _ordinal;
	private String _comment;
	private String _commentType;
	private boolean _summary;

	/**
	 * Marks a daily, weekly or monthly (summary) column.
	 */
	public void setSummary(boolean summary) {
		_summary = summary;
	}

	public ColumnInfo() {
		super();
	}

	public ColumnInfo(String heading1, String heading2) {
		super();
		_heading1 = heading1;
		_heading2 = heading2;
	}

	public String getHeading1() {
		return _heading1;
	}
	
	public void setHeading1(String heading1) {
		_heading1 = heading1;
	}
	
	public String getHeading2() {
		return _heading2;
	}
	
	public void setHeading2(String heading2) {
		_heading2 = heading2;
	}
	
	/**
	 * Returns Object rather than ColumnInfo, so callers cast; the catch branch cannot be reached
	 * while the class stays Cloneable.
	 */
	public Object clone() {
		try {
			// ColumnInfo declares Cloneable, so Object.clone copies every field here; the fallback
			// below carries only the two headings.
			return (ColumnInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			return new ColumnInfo(_heading1, _heading2);
		}
	}

	public String getComment() {
		return _comment;
	}

	public void setComment(String comment) {
		_comment = comment;
	}
	
	public String getOrdinal() {
		return _ordinal;
	}
	
	public void setOrdinal(String ordinal) {
		_ordinal = ordinal;
	}

	public String getCommentType() {
		return _commentType;
	}

	public void setCommentType(String type) {
		_commentType = type;
	}
}
