/*
 * Base for dictionary field descriptions, adding to the vendor data of ExtendVendorData: names,
 * headers, description, aggregator, data source, group, data type, technologies and a display font
 * style. getFullName joins vendor, classifier and name, and subclasses override it to change how a
 * field is addressed. Display style lives in an inner FontStyle; the string setters turn its flags
 * on, and getFontStyleMask packs them into an int.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.transfer;

import com.valvalia.pm.vmm.service.spi.descriminator.transfer.ExtendVendorData;

public abstract class AddFieldData extends ExtendVendorData {
	public static final String VENDOR_NEUTRAL = "Neutral";
	public static final String GENERIC_TECHNOLOGY = "Generic";

	protected String name = null;
	protected String entity = null;
	protected String classifier = null;
	private String header = null;
	private String header2 = null;
	private String type = null;
	private String description = null;
	private String aggregator = null;
	private boolean emitsAggregator = false;
	protected String dataSource = null;
	private String group = null;
	private String dataType = null;
	/**
	 * Starts as an empty array, so toString can loop over it from the start.
	 */
	private String techs[] = {};
	private FontStyle fontStyle = new FontStyle();

	/**
	 * Created along with each field; it holds bold, underline and strike-through flags plus a
	 * colour number.
	 */
	private class FontStyle {
		boolean isBold = false;
		boolean isUnderline = false;
		boolean isStrikeThro = false;
		int colour = 0;

		/**
		 * Sets bit 1 for bold, 2 for underline and 4 for strike-through, so bold with
		 * strike-through gives 5.
		 */
		public int calculateFontStyleMask() {
			final int m_bold = 1;
			final int m_underline = 2;
			final int m_strikeThro = 4;
			int m_style = 0;

			if (isBold)
				m_style |= m_bold;
			if (isUnderline)
				m_style |= m_underline;
			if (isStrikeThro)
				m_style |= m_strikeThro;

			return m_style;
		}

	}

	/**
	 * Copies references, so the techs array and the FontStyle object become shared with source,
	 * and a later setBold on either field changes both.
	 */
	protected void copyFieldAttributes(AddFieldData source) {
		super.copyVendorFields(source);

		this.entity = source.entity;
		this.name = source.name;
		this.classifier = source.classifier;
		this.header = source.header;
		this.header2 = source.header2;
		this.type = source.type;
		this.description = source.description;
		this.aggregator = source.aggregator;
		this.emitsAggregator = source.emitsAggregator;
		this.dataSource = source.dataSource;
		this.group = source.group;
		this.dataType = source.dataType;
		this.techs = source.techs;
		this.fontStyle = source.fontStyle;
	}

	public String getClassifier() {
		return classifier;
	}

	public void setClassifier(String classifier) {
		this.classifier = classifier;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAggregator(String aggregator) {
		this.aggregator = aggregator;
	}

	public void setDataSource(String dataSource) {
		this.dataSource = dataSource;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setEmitsAggregator(boolean emitsAggregator) {
		this.emitsAggregator = emitsAggregator;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setHeader(String header) {
		this.header = header;
	}

	public void setHeader2(String header2) {
		this.header2 = header2;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAggregator() {
		return aggregator;
	}

	public String getDataSource() {
		return dataSource;
	}

	public String getDataType() {
		return dataType;
	}

	public String getDescription() {
		return description;
	}

	public boolean isEmitsAggregator() {
		return emitsAggregator;
	}

	public String getGroup() {
		return group;
	}

	/**
	 * A header over 100 characters is cut to its first 100 on every read and logged at debug4,
	 * while the stored value stays whole.
	 */
	public String getHeader() {
		if (header != null && header.length() > 100) {
			logger.debug4("Header for field " + name + " too long: " + header + ". Truncating at 100 chars");
			return header.substring(0, 100);
		} else
			return header;
	}

	public String getHeader2() {
		if (header2 != null && header2.length() > 100) {
			logger.debug4("Header2 for field " + name + " too long: " + header2 + ". Truncating at 100 chars");
			return header2.substring(0, 100);
		} else
			return header2;
	}

	public String getName() {
		return name;
	}

	public String getFullName() {
		return getFullName(vendor, classifier, name);
	}

	/**
	 * With a classifier the result is vendor.classifier.field, for example "V1.C1.F1", even when
	 * the vendor is null. Without a classifier, a null vendor gives "F1" and otherwise "V1.F1".
	 */
	public static String getFullName(String vendorName, String classifierName_, String fieldName) {
		if (classifierName_ != null)
			return vendorName + "." + classifierName_ + "." + fieldName;
		else if (vendorName == null)
			return fieldName;
		else
			return vendorName + "." + fieldName;
	}

	public String getType() {
		return type;
	}

	public String[] getTechs() {
		return techs;
	}

	public void setTechs(String[] techs_) {
		this.techs = techs_;
	}

	public int getFontStyleMask() {
		return fontStyle.calculateFontStyleMask();
	}

	public FontStyle getFontStyle() {
		return this.fontStyle;
	}

	public void setFontStyle(FontStyle fontStyle_) {
		this.fontStyle = fontStyle_;
	}

	public int getColour() {
		return fontStyle.colour;
	}

	/**
	 * Parses a decimal integer; null leaves the colour unchanged, and non-numeric text throws
	 * NumberFormatException.
	 */
	public void setColour(String colour_) {
		if (colour_ != null) {
			fontStyle.colour = Integer.valueOf(colour_).intValue();
		}
	}

	/**
	 * Only "yes", in any case, turns the flag on, and no input clears it; setUnderline and
	 * setStrikeThro follow the same rule.
	 */
	public void setBold(String bold) {
		if ((null != bold) && (bold.equalsIgnoreCase("yes")))
			fontStyle.isBold = true;
	}

	public boolean getBold() {
		return fontStyle.isBold;
	}

	public void setUnderline(String underline) {
		if ((null != underline) && (underline.equalsIgnoreCase("yes")))
			fontStyle.isUnderline = true;
	}

	public void setStrikeThro(String StrikeThro) {
		if ((null != StrikeThro) && (StrikeThro.equalsIgnoreCase("yes")))
			fontStyle.isStrikeThro = true;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("(entity_name, " + entity + ") ");
		buffer.append("(field_name, " + getFullName() + ") ");
		buffer.append(super.toString());
		buffer.append("(field_header, " + header + ") ");
		buffer.append("(field_header2, " + header2 + ") ");
		buffer.append("(field_type, " + type + ") ");
		buffer.append("(field_desc, " + description + ") ");
		buffer.append("(field_aggregator, " + aggregator + ") ");
		buffer.append("(field_emits_aggregator, " + emitsAggregator + ") ");
		buffer.append("(datasource, " + dataSource + ") ");
		buffer.append("(field_group, " + group + ") ");
		buffer.append("(datatype, " + dataType + ") ");
		for (int i = 0; i < techs.length; i++)
			buffer.append(" (tech, " + techs[i] + ") ");
		return buffer.toString();
	}

	public String getEntity() {
		return entity;
	}

	public void setEntity(String entity) {
		this.entity = entity;
	}

}
