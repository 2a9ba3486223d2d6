/*
 * Holds a report's output settings. The defaults (reduction 100, one page wide and tall, format 0,
 * empty strings, false flags) stay in force unless fromTokenizer or a setter changes them. The
 * String setter overloads parse numbers and flags, while the int and boolean overloads assign
 * directly. Turning on Excel format also forces a tab delimiter.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.definition;

import com.jalnorex.common.model.WmTokenizer;

import java.io.Serializable;

public class ReportOutputOptions implements Serializable
{
	private static final long serialVersionUID = 5096469553898784897L;
	int _reductionRatio = 100;
	int _pagesWide = 1;
	int _pagesTall = 1;
	int _fileFormat = 0;

	boolean _excelFormat = false;
	boolean _toDisplay = false;
	boolean _toPrinter = false;
	boolean _toFile = false;
	boolean _hideKey = false;
		
	String _orientation = "";
	String _scalingType = "";
	String _styleSheet = "";
	String _userMacro = "";
	String _formatName = "";
	String _delimiter = "";
	String _directory = "";
	String _splitKey = "";

	public ReportOutputOptions()
	{
		super();
	}
	public String getOrientation()
	{	//get
		return _orientation;
	}

	public String getScalingType()
	{	//get
		return _scalingType;
	}

	public String getStyleSheet()
	{	//get
		return _styleSheet;
	}

	public String getUserMacro()
	{	//get
		return _userMacro;
	}

	public String getFormatName()
	{	//get
		return _formatName;
	}

	public String getDelimiter()
	{	//get
		return _delimiter;
	}

	public String getDirectory()
	{	//get
		return _directory;
	}

	public String getSplitKey()
	{	//get
		return _splitKey;
	}

	public int getReductionRatio()
	{	//get
		return _reductionRatio;
	}

	public int getPagesWide()
	{	//get
		return _pagesWide;
	}

	public int getPagesTall()
	{	//get
		return _pagesTall;
	}

	public int getFileFormat()
	{	//get
		return _fileFormat;
	}

	public boolean getToDisplay()
	{	//get
		return _toDisplay;
	}

	public boolean getToPrinter()
	{	//get
		return _toPrinter;
	}

	public boolean getToFile()
	{	//get
		return _toFile;
	}

	public boolean getExcelFormat()
	{	//get
		return _excelFormat;
	}
	public boolean getHideKey()
	{	//get
		return _hideKey;
	}

	/**
	 * Takes seventeen tokens in a fixed order, and a non-numeric token for an int field throws
	 * NumberFormatException.
	 */
	public void fromTokenizer(WmTokenizer t)
	{
		setOrientation(t.nextToken());
		setScalingType(t.nextToken());
		setReductionRatio(t.nextToken());
		setPagesWide(t.nextToken());
		setPagesTall(t.nextToken());
		setStyleSheet(t.nextToken());
		setUserMacro(t.nextToken());
		setToDisplay(t.nextToken());
		setToPrinter(t.nextToken());
		setToFile(t.nextToken());
		setDelimiter(t.nextToken());
      setDirectory(t.nextToken());
		// This must run after setDelimiter, so that when Excel format is on the tab replaces the
		// delimiter token; in the reverse order the token would overwrite the tab.
		setExcelFormat(t.nextToken());
		setFileFormat(t.nextToken());
		setFormatName(t.nextToken());
		setSplitKey(t.nextToken());      
		setHideKey(t.nextToken());
	}

	/**
	 * Tests only the first character: "yes" and "1" are true, "N" is false, and an empty string
	 * makes charAt throw.
	 */
	boolean toBoolean(String s)
	{
		char c = s.charAt(0);
		return (c == 'Y') || (c == '1') || (c == 'y');
	}

	void setOrientation(String val)
	{	//set
		_orientation = val;
	}

	void setScalingType(String val)
	{	//set
		_scalingType = val;
	}

	/**
	 * If parsing throws, _reductionRatio keeps its previous value.
	 */
	void setReductionRatio(String v)
	{	//set
		_reductionRatio = Integer.parseInt(v);
	}
	
	void setReductionRatio(int val)
	{	//set
		_reductionRatio = val;
	}
	
	void setPagesWide(String v)
	{	//set
		_pagesWide = Integer.parseInt(v);
	}
	
	void setPagesWide(int val)
	{	//set
		_pagesWide = val;
	}
	
	void setPagesTall(String v)
	{	//set
		_pagesTall = Integer.parseInt(v);
	}
	
	void setPagesTall(int val)
	{	//set
		_pagesTall = val;
	}
	
	void setStyleSheet(String val)
	{	//set
		_styleSheet = val;
	}
	
	void setUserMacro(String val)
	{	//set
		_userMacro = val;
	}
	
	void setFileFormat(String v)
	{	//set
		_fileFormat = Integer.parseInt(v);
	}
	
	void setFileFormat(int val)
	{	//set
		_fileFormat = val;
	}
	
	void setFormatName(String val)
	{	//set
		_formatName = val;
	}
	
	void setToDisplay(String v)
	{	//set
		_toDisplay = toBoolean(v);
	}
	
	void setToDisplay(boolean val)
	{	//set
		_toDisplay = val;
	}
	
	void setToPrinter(String v)
	{	//set
		_toPrinter = toBoolean(v);
	}
	
	void setToPrinter(boolean val)
	{	//set
		_toPrinter = val;
	}
	
	void setToFile(String v)
	{	//set
		_toFile = toBoolean(v);
	}
	
	void setToFile(boolean val)
	{	//set
		_toFile = val;
	}
	
	void setDelimiter(String val)
	{	//set
		_delimiter = val;
	}	
	
	void setDirectory(String val)
	{	//set
		_directory = val;
	}
	
	void setSplitKey(String val)
	{	//set
		_splitKey = val;
	}
	
	void setHideKey(String val)
	{	//set
		_hideKey = toBoolean(val);
	}
	
	void setHideKey(boolean val)
	{	//set
		_hideKey = val;
	}

	/**
	 * When the flag is false the delimiter is left as it was, so a tab set earlier stays.
	 */
	void setExcelFormat(String v)
	{	//set
		_excelFormat = toBoolean(v);
		if (_excelFormat)
			_delimiter = "\t";
	}
	
	void setExcelFormat(boolean val)
	{	//set
		_excelFormat = val;
		if (_excelFormat)
			_delimiter = "\t";
	}
}
