/*
 * Abstract base for one dictionary field. It holds the field's names, entity, headers, aggregation
 * settings, data type, technologies, font style and an optional uuid, next to the vendor fields it
 * inherits. It builds qualified names as vendor.classifier.name. String setters from text input
 * turn on style flags in a shared FontStyle, and getFontStyleMask reports those flags as a bit
 * mask. Subclasses clone a field's state through copyFieldAttributes.
 */
package com.valvalia.pm.vmm.service.spi.dictionary.model;

import com.valvalia.pm.vmm.service.spi.descriminator.transfer.ExtendVendorData;
import com.valvalia.vmm.dbservice.object.DataType;

public abstract class FieldData extends ExtendVendorData
{
  public static final String VENDOR_NEUTRAL = "Neutral";
  /** Value to be used for the technologies field, if no technologies are specified */
  public static final String GENERIC_TECHNOLOGY = "Generic";

  protected String name = null;
  protected String entity = null;
  /** Can be used to assist matching KPIs to Elements for traffic and performance features */
  protected String classifier = null;
  private String header = null;
  private String header2 = null;
  private String type = null;
  private String description = null;
  private String aggregator = null;
  private boolean emitsAggregator = false;
  protected String dataSource = null;
  private String group = null;
  private DataType dataType = null;
  /**
   * Starts as an empty array rather than null, so toString can loop over it when setTechs was
   * never called.
   */
  private String[] techs = {};
  /**
   * Each field gets its own FontStyle with every flag off and colour 0, so the string style
   * setters can write into it straight away.
   */
  private FontStyle fontStyle = new FontStyle();
  private String uuid = null;
  protected String table;

  public String getUUID(){
    return uuid;
  }

  /**
   * @param uuid - if null, then this field is considered a nonUUIDfield.
   * uuid is always stored in uppercase.
   */
  public void setUUID(String uuid)
  {
    // Stored in upper case, so "ab-1" and "AB-1" give the same stored uuid; null is kept as null
    // and marks a non-uuid field.
    this.uuid = uuid != null ?uuid.toUpperCase(): null;
  }

  public boolean isNonUUIDField()
  {
    return null == uuid;
  }
  
  /**
   * Do a field copy.
   * @param fd the object to be field copied
   */
  protected void copyFieldAttributes(FieldData fd){
    // The vendor fields are copied through the parent first, then this class's own attributes;
    // table is not among them.
    super.copyVendorFields(fd);
    this.entity = fd.entity;
    this.name = fd.name;
    this.classifier = fd.classifier;
    this.header = fd.header;
    this.header2 = fd.header2;
    this.type = fd.type;
    this.description = fd.description;
    this.aggregator = fd.aggregator;
    this.emitsAggregator = fd.emitsAggregator;
    this.dataSource = fd.dataSource;
    this.group = fd.group;
    this.dataType = fd.dataType;
    // The array reference is shared, not cloned, so both fields see any change made to its
    // elements.
    this.techs = fd.techs;
    // The same FontStyle object is shared, so setBold, setUnderline, setStrikeThro or setColour on
    // the copy also changes the source field.
    this.fontStyle = fd.fontStyle;
    this.uuid = fd.uuid;
  }

  public String getClassifier()
  {
    return classifier;
  }

  public void setClassifier(String classifier)
  {
    this.classifier = classifier;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public void setAggregator(String aggregator)
  {
    this.aggregator = aggregator;
  }

  public void setDataSource(String dataSource)
  {
    this.dataSource = dataSource;
  }

  public void setDataType(DataType dataType)
  {
    this.dataType = dataType;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  public void setEmitsAggregator(boolean emitsAggregator)
  {
    this.emitsAggregator = emitsAggregator;
  }

  public void setGroup(String group)
  {
    this.group = group;
  }

  public void setHeader(String header)
  {
    this.header = header;
  }

  public void setHeader2(String header2)
  {
    this.header2 = header2;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getAggregator()
  {
    return aggregator;
  }

  public String getDataSource()
  {
    return dataSource;
  }

  public DataType getDataType()
  {
    return dataType;
  }

  public String getDescription()
  {
    return description;
  }

  public boolean isEmitsAggregator()
  {
    return emitsAggregator;
  }

  public String getGroup()
  {
    return group;
  }

  public String getHeader()
  {
    // Only the returned value is cut: a 130-character header is logged and its first 100
    // characters returned, while the stored header keeps all 130.
    if (header != null && header.length() > 100)
    {
      logger.debug4("Header for field " + name + " too long: " +
                    header + ". Truncating at 100 chars");
      return header.substring(0, 100);
    }
    return header;
  }

  public String getHeader2()
  {
    // Same 100-character cap as getHeader, applied to the second header line; the stored value
    // stays whole.
    if (header2 != null && header2.length() > 100)
    {
      logger.debug4("Header2 for field " + name + " too long: " +
                    header2 + ". Truncating at 100 chars");
      return header2.substring(0, 100);
    }
    return header2;
  }

  /**
   * Get the field name *without* vendor or classifier
   * @return the short name
   */
  public String getName() 
  {
    return name;
  }

  /**
   * Get the field name *with* vendor and classifier
   * @return the full name
   */
  public String getFullName() 
  {
    return getFullName(vendor, classifier, name);
  }

  /**
   * A classifier takes priority. ("V", "C", "n") gives "V.C.n"; ("V", null, "n") gives "V.n";
   * (null, null, "n") gives just "n".
   */
  public static String getFullName(String vendor, String classifier, String name){
    if (classifier != null){
      return vendor + "." + classifier + "." + name;
    } else if (vendor == null){
      //Fields without a vendor do not get the vendor name prepended
      return name;
    }
    return vendor + "." + name;
  }


  public String getType()
  {
    return type;
  }

  public String[] getTechs()
  {
    return techs;
  }

  public void setTechs(String[] techs)
  {
    this.techs = techs;
  }

  public int getFontStyleMask()
  {
    // The bits come from the current flags: bold and strike-through set with underline off give 1
    // | 4 = 5.
    return fontStyle.calculateFontStyleMask();
  }

  public FontStyle getFontStyle()
  {
    return fontStyle;
  }

  public void setFontStyle(FontStyle fontStyle)
  {
    this.fontStyle = fontStyle;
  }

  public int getColour()
  {
    return fontStyle.colour;
  }

  public void setColour(String colour)
  {
    if (colour != null)
    {
      // The text must be a decimal integer, because Integer.valueOf throws NumberFormatException
      // on anything else; null leaves the colour unchanged.
      fontStyle.colour = Integer.valueOf(colour).intValue();
    }
  }

  public void setBold(String bold)
  {
    // The flag is only ever turned on: "YES" in any case sets it, and any other value, or null,
    // leaves the current setting, so it is never cleared here.
    if (bold != null && bold.equalsIgnoreCase("yes"))
    {
      fontStyle.isBold = true;
    }
  }

  /**
   * get is bold
   * @return boolean is bold flag
   */
  public boolean getBold()
  {
    return fontStyle.isBold;
  }

  public void setUnderline(String underline)
  {
    if (underline != null && underline.equalsIgnoreCase("yes"))
    {
      fontStyle.isUnderline = true;
    }
  }

  public void setStrikeThro(String strikeThro)
  {
    if (strikeThro != null && strikeThro.equalsIgnoreCase("yes"))
    {
      fontStyle.isStrikeThro = true;
    }
  }

  public String toString()
  {
    // Writes the stored header values directly, so unlike getHeader and getHeader2 it is not
    // capped at 100 characters.
    StringBuffer buffer = new StringBuffer();

    buffer.append("(entity_name, " + entity + ") ");
    buffer.append("(field_name, "+ getFullName() + ") ");
    buffer.append("(uuid, "+ uuid + ") ");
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
    {
      buffer.append(" (tech, " + techs[i] + ") ");
    }

    return buffer.toString();
  }



  /**
   * An inner (non-static) class, so each instance is tied to an enclosing FieldData; subclasses
   * can only reach it through getFontStyle and the style setters.
   */
  private class FontStyle
  {
    boolean isBold = false;
    boolean isUnderline = false;
    boolean isStrikeThro = false;
    int colour = 0;
    public int calculateFontStyleMask()
    {
    // Bit values: bold 1, underline 2, strike-through 4. They combine by OR, so all three set
    // gives 7.
    final int m_bold = 1;
    final int m_underline = 2;
    final int m_strikeThro = 4;
    int m_style = 0;
    if (isBold)
    {
      m_style |= m_bold;
    }
    if (isUnderline)
    {
      m_style |= m_underline;
    }
    if (isStrikeThro)
    {
      m_style |= m_strikeThro;
    }
      return m_style;
    }
  }

  public String getEntity()
  {
    return entity;
  }

  public void setEntity(String entity)
  {
    this.entity = entity;
  }

  /**
   * get Table mapping
   */
  public String getTable()
  {
    return table;
  }

  public void setTable(String tableName)
  {
    this.table = tableName;
  }
}
