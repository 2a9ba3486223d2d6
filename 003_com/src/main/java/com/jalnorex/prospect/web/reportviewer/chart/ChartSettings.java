/*
 * A mutable bean holding one chart's settings: size, titles, on/off switches, the selected
 * entities and fields, and the series definitions built from them. A caller sets the view type,
 * the selected lists, the chart type and the overlaid info first, then calls setChartSeries to
 * fill the series map from those values. hasSelectedField lazily caches a sorted copy of the
 * selected fields, and setSelectedFieldsList resets that cache. clone gives the copy its own
 * series map, hints buffer and overlaid info, and resets the font to the default.
 */
package com.jalnorex.prospect.web.reportviewer.chart;

import com.jalnorex.prospect.web.reportviewer.helper.CalcuFont;

import java.awt.Font;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
*  차트 설정에 관한 모든 데이터를 갖는 Bean
*/
public class ChartSettings implements Cloneable {
   
	//그래프 format
	private int graphFormat;
	//그래프 orientation
	private int graphOrientation;
    
	private boolean _3dGraph=false;
	
    /**
     * Assigned both in the constructor and in clone.
     */
    private static final Font DEFAULT_FONT = new Font("SansSerif", Font.BOLD,16);

    private final static Log log = LogFactory.getLog(ChartSettings.class);
    //그래프타입
    private int chartType;
    private int dateTickUnit;
    private SimpleDateFormat timeSerieFormat;
    
    /**
     * Width and height are kept as strings, with defaults of 750 wide by 600 high.
     */
    private String height = "600";
    private String width = "750";

    private String chartName;
    private String _plotTitle;
    //x축 title
    private String _categoryTitle;
    //y축 title
    private String _valueTitle;
    private String _viewType;
    private String _subTitle1;
    private String _subTitle2;
    /**
     * Each of these three switches is on only when it holds exactly "on"; see isHints, isLegend
     * and isUrls.
     */
    private String _hints;
    private String _legend;
    private String _urls;
    private boolean _itemLabel=true;

    private Font font;
    private ChartSeries chartSeries;
    private StringBuffer hintsBuffer;

    // 선택된 dimension List
    private List _selectedEntityList;
    // 선택된 'Y field' List
    private List _selectedFieldsList;
    
    // for optimizing
    private String[] _sortedSelectedFieldsList = null;
    
    //차트 경로
    private String _path;
    //overlaidInfo 설정들
    private OverlaidInfo _overlaidInfo;


    public String getPath() {
    	return _path;
    }
    
    public void setPath(String path) {
    	_path = path;
    }
    
	public String getSubTitle1() {
		return _subTitle1;
	}

	public void setSubTitle1(String subTitle1) {
		_subTitle1 = subTitle1;
	}

	public String getSubTitle2() {
		return _subTitle2;
	}

	public void setSubTitle2(String subTitle2) {
		_subTitle2 = subTitle2;
	}

    public ChartSettings() {
        font = DEFAULT_FONT;
        chartSeries = new ChartSeries();
        hintsBuffer = new StringBuffer();
        _overlaidInfo = new OverlaidInfo();
    }
    
    public String getCategoryTitle() {
        return _categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        _categoryTitle = categoryTitle;
    }

    public String getPlotTitle() {
        return _plotTitle;
    }

    public void setPlotTitle(String plotTitle) {
        _plotTitle = plotTitle;
    }

    public String getValueTitle() {
        return _valueTitle;
    }

    public void setValueTitle(String valueTitle) {
        _valueTitle = valueTitle;
    }

    public String getViewType() {
        return _viewType;
    }

    public void setViewType(String viewType) {
        _viewType = viewType;
    }

    public List getSelectedEntityList() {
        return _selectedEntityList;
    }

    public void setSelectedEntityList(List selectedEntityList) {
        _selectedEntityList = selectedEntityList;
    }

    public List getSelectedFieldsList() {
        return _selectedFieldsList;
    }

    /** 값 설정 - 정렬값 초기화 */
    public void setSelectedFieldsList(List selectedFieldsList) {
        _selectedFieldsList = selectedFieldsList;
        // Without this reset, hasSelectedField would keep answering from the sorted copy of the
        // old list. Changing the list in place, without calling this setter, does not reset the
        // cache either.
        _sortedSelectedFieldsList = null;
    }

    /** 차트구현 여부 - 선택된 entity 와 Y field 가 모두 없으면 차트생성 불가 */
    public boolean isChartable() {
        // _selectedEntityList must be non-null. _selectedFieldsList is read only when the entity
        // list is empty.
        return !_selectedEntityList.isEmpty()  ||  !_selectedFieldsList.isEmpty();
    }

    public boolean isChartByEntity() {
        // True for view type "0", the same value setChartSeries uses to build one series per
        // selected field. A null _viewType throws NullPointerException.
        return (_viewType.equals("0")); // 0 : field, 1 : entity
    }    

    //overlaidChart여부 
    public boolean isOverlaidChart() {
    	// The same value, 50, makes setChartSeries replace the series with the overlaid entities.
    	return chartType==50;
    }    

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("### ChartSettings ###");
        buffer.append("\nchartType=\t");
        buffer.append(chartType);
        buffer.append("\ndateTickUnit=\t");
        buffer.append(dateTickUnit);
        buffer.append("\ntimeSerieFormat=\t");
        // timeSerieFormat must be set before this runs, otherwise toString throws
        // NullPointerException.
        buffer.append(timeSerieFormat.toString());
        buffer.append("\n### End ###");

        return buffer.toString().trim();
    }

    public int getChartType()
    {
        return chartType;
    }

    public void setChartType(int chartType){

    	this.chartType = chartType;
    }


    public void setDateTickUnit(int dateTickUnit) {
        this.dateTickUnit = dateTickUnit;
    }

    public SimpleDateFormat getTimeSerieFormat() {
        return timeSerieFormat;
    }
     
    public void setTimeSerieFormat(SimpleDateFormat timeSerieFormat) {
        this.timeSerieFormat = timeSerieFormat;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getChartName() {
        return chartName;
    }

    public void setChartName(String chartName) {
        this.chartName = chartName;
    }

    public boolean isHints() {
        // The match is exact and case-sensitive, so null, "ON" and "off" all give false.
        return "on".equals(_hints);
    }

    public String getHintsStr() {
        return _hints;
    }

    public void setHints(String hints) {
        _hints = hints;
    }

    public boolean isLegend() {
        return "on".equals(_legend);
    }

    public String getLegendStr() {
        return _legend;
    }

    public void setLegend(String legend) {
        _legend = legend;
    }

    
    public boolean isItemLabel() {
        return _itemLabel;
    }

    public void setItemLabel(boolean hints) {
        _itemLabel = hints;
    }
    
    
    
    public boolean isUrls() {
        return "on".equals(_urls);
    }

    public String getUrlsStr() {
        return _urls;
    }

    public void setUrls(String urls) {
        _urls = urls;
    }


	//title글씨체 결정
    public Font getFont() {
    	// Built by CalcuFont from the current plot title on every call. The font field set by the
    	// constructor or setFont is not read here.
    	return new CalcuFont().getTitleFont(_plotTitle);
    }

    public void setFont(Font font) {
        this.font = font;
    }

    /**
     * Returns the live object, so changes made through it change these settings.
     */
    public ChartSeries getChartSeries() {
        return chartSeries;
    }

    public void setChartSeries() {
    	String col;

    	// _viewType must be non-null. Any value other than "0" or "1" adds no series. Existing
    	// entries are not cleared first, so earlier entries with other names stay. For example,
    	// fields [a, b] with view "0" add series a and b, each with plot type, axis and color "1".
    	if(_viewType.equals("0")){		//viewBy : Field
    		Iterator i = _selectedFieldsList.iterator();
        	while(i.hasNext()) {
            	col = (String)i.next();
                
            	chartSeries.addChartSeries(col, "1", "1", "1");
    		}	 
    	}		
    	else if(_viewType.equals("1")){ // viewBy : Entity
    		Iterator i = _selectedEntityList.iterator();
    		while(i.hasNext()) {
            	col = (String)i.next();
            	
            	chartSeries.addChartSeries(col, "1", "1", "1");
    		}	
    	}
    	
		//OverlaidChart일때 overlaidInfo사용해서 chartseries를 overwrite하는 셈
    	if(chartType==50 && _overlaidInfo.getOverlaidEntity()!=null){
    		getChartSeries().clearChartSeries();
    		String fieldName, plotType, axisType, color;
    		int n = _overlaidInfo.getOverlaidEntity().length;
    		for(int i=0; i<n; i++){
    			fieldName = _overlaidInfo.getOverlaidEntity()[i];
    			plotType = _overlaidInfo.getPlotType(i);
    			axisType = _overlaidInfo.getAxisType(i);
    			color="1";
    			getChartSeries().addChartSeries(fieldName, plotType, axisType, color);
    			if (log.isDebugEnabled()) {
     	            log.debug("fieldName --> "+fieldName+" , "+plotType+" , "+axisType);
     	        }
    		}
    		
    	}
    	
    }

    public void clearHintsBuffer() {
        // Replaces the buffer rather than emptying it. A buffer handed out earlier by
        // getHintsBuffer keeps its text but is no longer the one this object uses.
        hintsBuffer = new StringBuffer();
    }

    public StringBuffer getHintsBuffer() {
        return hintsBuffer;
    }

    public OverlaidInfo getOverlaidInfo() {
    	return _overlaidInfo;
    }
    
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies references, so the copy shares the selected lists, the date format
        // and the cached sorted array with the original.
        ChartSettings result = (ChartSettings) super.clone();
        // 폰트는 기본값으로 설정
        result.font = DEFAULT_FONT; 
        result.chartSeries = (ChartSeries) chartSeries.clone();
        // The copy gets its own buffer holding the same text, so appending to one does not change
        // the other.
        result.hintsBuffer = new StringBuffer(hintsBuffer.toString());

        // OverlaidInfo 복사
        result._overlaidInfo = (OverlaidInfo) _overlaidInfo.clone();
        
        return result;
    }
    
    // getSelectedFieldsList() 를 매번 검색하지 않도록 하기 위해서 이와 같이 처리함(최적화)
    public boolean hasSelectedField(String columnName) {
        
        // 선택된 값 최적화
        if (_sortedSelectedFieldsList == null) {
            
            // The sorted copy is built on the first call after the list is set. A null list throws
            // NullPointerException, and a null element makes the sort throw. For example,
            // ["b","a"] sorts to ["a","b"]: "b" is found at index 1, giving true, while "c" gives
            // a negative index, giving false.
            String[] sortedFields = new String[_selectedFieldsList.size()];
            _selectedFieldsList.toArray(sortedFields);
            Arrays.sort(sortedFields);
            
            _sortedSelectedFieldsList = sortedFields;
        }
        
        // 선택된 값 확인(이진탐색알고리즘)
        return Arrays.binarySearch(_sortedSelectedFieldsList, columnName)  >=  0;
    }
    
    public int getGraphFormat() {
		return graphFormat;
	}

	public void setGraphFormat(int graphFormat) {
		this.graphFormat = graphFormat;
	}

	public int getGraphOrientation() {
		return graphOrientation;
	}

	public void setGraphOrientation(int graphOrientation) {
		this.graphOrientation = graphOrientation;
	}
	
	public boolean is3dGraph() {
		return _3dGraph;
	}

	/**
	 * The parameter holds the new 3D flag, which defaults to false.
	 */
	public void set3dGraph(boolean graph) {
		_3dGraph = graph;
	}
}
