/*
 * Turns the report viewer's chart rows into per-series data wrappers, for either an entity-grouped
 * chart or a field-grouped chart. Both public builders get their rows through getChartData, which
 * creates a PageService on the bean and caches it there, so later calls reuse the same filtered,
 * ordered list. createEntityCategoryDatasets keys its result by entity full key and keeps only
 * rows whose entity has a group from getChartsDataSet4Entity. createFieldCategoryDatasets keys its
 * result by column name and numbers each entity's rows with ColumnKey. In both, a category label
 * is the row's chart key followed by the values of the rollup's date-tick columns, and selected
 * fields arrive as column indexes held as strings.
 */
package com.jalnorex.prospect.web.reportviewer.chart;

import com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.to.IlogDataWraperTO;
import com.jalnorex.prospect.web.reportviewer.helper.DataHandler;
import com.jalnorex.prospect.web.reportviewer.html.PageService;
import com.jalnorex.prospect.web.reportviewer.model.ColumnName;
import com.jalnorex.prospect.web.reportviewer.model.RollupSetting;
import com.jalnorex.prospect.web.reportviewer.model.RowData;
import com.jalnorex.prospect.web.struts.common.Select;
import com.jalnorex.prospect.web.struts.reportviewer.ReportViewerBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ChartingData {

    private static final Log log = LogFactory.getLog(ChartingData.class);
    private static final Integer ZERO = new Integer(0);

    private final Map stringToTimePeriodAdapter = new HashMap(6);
        
    /**
     * Builds one group per selected entity, each mapping every selected field that has a
     * ChartSerie to a new ChartRenderData. Fields without a serie are skipped, so a group can be
     * empty. A repeated entity replaces its earlier group under the same key.
     */
    private TreeMap getChartsDataSet4Entity(ChartSettings chartSettings, 
                                                boolean hasDate, 
                                                boolean isTimeSeries) {
        TreeMap<String, TreeMap<ChartSerie, ChartRenderData>> chartsDataSet = new TreeMap<String, TreeMap<ChartSerie, ChartRenderData>>();
        String groupVar = null;//group 'by' field, contains either Entity or Field Name
        TreeMap<ChartSerie, ChartRenderData> charts = null; 
        String yVar = null;        
        ChartSerie cs = null;
        ChartRenderData crd = null;
        int n = chartSettings.getSelectedEntityList().size();
        
        for (int i = 0; i < n; i++) {

            groupVar = (String)chartSettings.getSelectedEntityList().get(i);               
            charts = new TreeMap<ChartSerie, ChartRenderData>();
            
            Iterator fieldIter = chartSettings.getSelectedFieldsList().iterator();
            while(fieldIter.hasNext()) {
                yVar =  (String)fieldIter.next(); 
                
                cs = chartSettings.getChartSeries().getChartSerie(yVar);

                if (cs != null) {
                    crd = new ChartRenderData(cs);

                    charts.put(cs, crd);

                    if (log.isDebugEnabled())
                            log.debug("--->  chartSettings for ChartSerie key = "
                                            +cs+" and field "+yVar+", Axis = "
                                            + cs.getyAxis()+", Plottype="+cs.getPlotType()); 
                }//end if cs
            }//end while 
            
        // The key must match the one createEntityCategoryDatasets builds with getGroupKey, or that
        // entity's rows are skipped there.
        chartsDataSet.put(getGroupKey(hasDate, groupVar), charts);       
        
       }
        
        return chartsDataSet;
    }
    
    
    /**
     * Same as the entity version with the loops swapped: one group per selected field, with series
     * looked up by each selected entity's name.
     */
    private TreeMap getChartsDataSet4Field(ChartSettings chartSettings, 
                                                boolean hasDate, 
                                                boolean isTimeSeries) {
        TreeMap<String, TreeMap<ChartSerie, ChartRenderData>> chartsDataSet = new TreeMap<String, TreeMap<ChartSerie, ChartRenderData>>(); 
        String groupVar = null;//group 'by' field, contains either Entity or Field Name
        TreeMap<ChartSerie, ChartRenderData> charts = null; 
        String yVar = null;        
        ChartSerie cs = null;
        ChartRenderData crd = null;

        Iterator fieldIter = chartSettings.getSelectedFieldsList().iterator();
        while(fieldIter.hasNext()) {
            groupVar =  (String)fieldIter.next();   
            
            charts = new TreeMap<ChartSerie, ChartRenderData>();
            
            Iterator entityIter = chartSettings.getSelectedEntityList().iterator();
            while(entityIter.hasNext()) {
                yVar =  (String)entityIter.next(); 
                
                cs = chartSettings.getChartSeries().getChartSerie(yVar);             
                
                if (cs != null) {
                    crd = new ChartRenderData(cs);

                    charts.put(cs, crd);

                    if (log.isDebugEnabled())
                            log.debug("    chartSettings for = "+yVar+", Axis = "
                                            + cs.getyAxis()+", Plottype="+cs.getPlotType());                                             
                
                }//end if cs
            }//end while 
            
            chartsDataSet.put(getGroupKey(hasDate, groupVar), charts);
        }
        
        return chartsDataSet;
    }    

    
    /**
     * Returns the group name unchanged whatever hasDate is, so a row's full key must equal the
     * selected entity string exactly for a lookup to hit.
     */
    private String getGroupKey(boolean hasDate, String groupVar) {
        
        return groupVar;    
    }
    
    
    /**
     * Returns the filtered and ordered row data of the chart,
     * creating and caching the chart page service on first use.
     * 
     * @param rvBean
     * @return
     */
    private List getChartData(ReportViewerBean rvBean){
    	// Once a service is stored on the bean, it is reused as is, so the filter info and
    	// filtered-out data are read only on the call that creates it.
    	PageService ps = rvBean.getChartPageService();
    	if(ps == null) {
			ps = new PageService(DataHandler.getFilterInfo4Chart(rvBean));
			ps.setList(rvBean.getChartFilteredOutData());
			ps.setFilteredOrderedList();
			// The service is stored only after its list has been set and ordered, so the next
			// call's ps.getList() returns the prepared list.
			rvBean.setChartPageService(ps);
		}
    	return ps.getList();
    }
    
    /**
     * Builds one data wrapper per entity, holding the values
     * of the selected fields for each row of that entity.
     * 
     * @param rvBean
     * @param settings
     * @return
     */
    public TreeMap createEntityCategoryDatasets(ReportViewerBean rvBean, ChartSettings settings) {
    	List rowDataList = getChartData(rvBean);
    	TreeMap outPut = new TreeMap();
    	if(log.isDebugEnabled()) {
    		log.debug("createEntityCategoryDatasets....");
        	log.debug("settings.getSelectedFieldsList()="+settings.getSelectedFieldsList().toString());
        	log.debug("settings.getSelectedEntityList()="+settings.getSelectedEntityList().toString());
        	log.debug("Data List size="+rowDataList.size());
    	}
    	// An empty row list returns an empty map before any column names or rollup settings are
    	// read.
    	if(rowDataList.isEmpty()) return new TreeMap();
    	ColumnName[] colNames = rvBean.getReportData().getColumnNames();
    	List selectFields = settings.getSelectedFieldsList();
    	// Each selected field is a column index in string form; for example "3" becomes 3 and
    	// later selects colNames[3]. A non-numeric entry throws NumberFormatException.
    	int[] selectFieldsInts = toIntArray(selectFields);
    	// The rollup setting chosen by the chart's rollup string supplies hasDate, the date-tick
    	// columns and each row's chart key.
    	RollupSetting rollupSetting = rvBean.getReportData().getRollups().getSetting(rvBean.getReportChart().getRollupStr());
    	boolean hasDate = rollupSetting.isHasDate();    	
    	
    	TreeMap chartsDataSet = getChartsDataSet4Entity(settings, 
                hasDate, false);    	
    	
    	RowData rowData = null;
    	String entityName = null;
    	ColumnName colName = null;
    	TreeMap charts = null; 
    	Comparable chartRowKey = null;
    	StringBuffer columnKeyString = null;
    	List dateTicks = rollupSetting.getDateTicks();
    	// The date-tick column indexes are unboxed once here rather than on every row.
    	int[] dateTickIndexs = new int[dateTicks.size()];
    	for(int it = 0; it < dateTicks.size(); it++){
    		dateTickIndexs[it] = ((Integer)dateTicks.get(it)).intValue();
    	}
    	IlogDataWraperTO ilogDataWraperTO;
    	
    	double yAxis;
    	int order;
    	int n = rowDataList.size();
    	for(int i = 0; i < n; i++) {
    		rowData = (RowData)rowDataList.get(i);
    		entityName = rowData.getFullKey();
    		// Rows whose entity was not selected find no group, get null, and are left out of the
    		// result.
    		charts = (TreeMap)chartsDataSet.get(getGroupKey(hasDate, entityName));
    		if(charts != null) {
    			chartRowKey = rowData.getChartRowKey(rollupSetting);
    			// The label starts from the chart key and adds each date-tick value after a space;
    			// a key "North" with tick values 2 and 5 becomes "North 2 5".
    			columnKeyString = new StringBuffer(chartRowKey.toString());
    			
    			for(int ti = 0; ti < dateTickIndexs.length; ti++){
    				columnKeyString.append(" ").append(rowData.getData(dateTickIndexs[ti]));
    			}
    			// Each entity's wrapper accumulates values across all of its rows and is put back
    			// after each row.
    			ilogDataWraperTO = (IlogDataWraperTO)outPut.get(entityName);
    			if(ilogDataWraperTO == null) ilogDataWraperTO = new IlogDataWraperTO();
    			for(int j = 0; j < selectFieldsInts.length; j++){
        			order = selectFieldsInts[j];
        			colName = colNames[order];

        			// A non-null value must be a Float or the cast throws ClassCastException; a
        			// null value is plotted as 0.0.
        			if(rowData.getData(order) != null){
        				yAxis = ((Float)rowData.getData(order)).doubleValue();
        			}else{
        				yAxis = 0.0;
        			}
        			// The column name serves as the series and the built label as the category for
        			// this value.
        			ilogDataWraperTO.setYvalueLable(colName.getName(), yAxis, columnKeyString.toString());
    			}
    			outPut.put(entityName, ilogDataWraperTO);
    		}    		
    	}
    	return outPut;
    }
    
    
    /**
     * Field-grouped counterpart of createEntityCategoryDatasets. The result is keyed by column
     * name, and every row contributes under its entity full key as the series. Unlike the entity
     * version, rows are not filtered by the selected entities.
     */
    public TreeMap createFieldCategoryDatasets(ReportViewerBean rvBean, ChartSettings settings) {
    	TreeMap outPut = new TreeMap();
    	
    	List rowDataList = getChartData(rvBean);
    	
    	if(log.isDebugEnabled()) {
	    	log.debug("create Field Category Datasets");
	    	log.debug("settings.getSelectedFieldsList()="+settings.getSelectedFieldsList().toString());
	    	log.debug("settings.getSelectedEntityList()="+settings.getSelectedEntityList().toString());
	    	log.debug("chart Series="+settings.getChartSeries().toString());
	    	log.debug("Data List size="+rowDataList.size());
    	}
    	
    	if(rowDataList.isEmpty()) return new TreeMap();
    	List selectFields = settings.getSelectedFieldsList();
    	int[] selectFieldsInts = toIntArray(selectFields);
    	RollupSetting rollupSetting = rvBean.getReportData().getRollups().getSetting(rvBean.getReportChart().getRollupStr());
    	rollupSetting.isHasDate();    	
    	
    	RowData rowData = null;
    	String entityName = null;
    	Comparable chartRowKey = null;
    	Comparable columnKey = null;
    	ColumnName[] colNames = rvBean.getReportData().getColumnNames();
    	IlogDataWraperTO ilogDataWraperTO;
    	double yAxis = 0.0;
    	Select fieldSelect = rvBean.getReportChart().getFieldsSelect();
    	fieldSelect.getOptionLabelForValue("2");
    	
    	// running row count per entity, kept as strings
    	Map entityCounters = new HashMap();
    	int order;
    	StringBuffer columnKeyString = null;
    	List dateTicks = rollupSetting.getDateTicks();
    	int[] dateTickIndexs = new int[dateTicks.size()];
    	for(int it = 0; it < dateTicks.size(); it++){
    		dateTickIndexs[it] = ((Integer)dateTicks.get(it)).intValue();
    	}
    	int n = rowDataList.size();
    	for(int i = 0; i < n; i++) {
    		rowData = (RowData)rowDataList.get(i);
    		entityName = rowData.getFullKey();
    		chartRowKey = rowData.getChartRowKey(rollupSetting);
    		// The first row of an entity stores "1". Each later row parses the count, adds one and
    		// stores it back, so an entity's third row gets 3.
    		if(entityCounters.get(entityName) == null) {
    			entityCounters.put(entityName, "1");
    		}else {
    			int c = Integer.parseInt((String)entityCounters.get(entityName));
    			c++;
    			entityCounters.put(entityName, String.valueOf(c));
    		}
			columnKeyString = new StringBuffer(chartRowKey.toString());
			
			for(int ti = 0; ti < dateTickIndexs.length; ti++){
				columnKeyString.append(" ").append(rowData.getData(dateTickIndexs[ti]));
			}
    		// The per-entity row number goes into the ColumnKey, but only its toString value, the
    		// built label, is passed to the wrapper.
    		columnKey = new ColumnKey(Integer.parseInt((String)entityCounters.get(entityName)), columnKeyString.toString());
    		// m equals the length of selectFieldsInts, because both come from the same
    		// selected-fields list.
    		int m = selectFields.size();
    		for(int j = 0; j < m; j++){
    			order = selectFieldsInts[j];
    			ilogDataWraperTO = (IlogDataWraperTO)outPut.get(colNames[order].getName());
    			if(ilogDataWraperTO == null) ilogDataWraperTO = new IlogDataWraperTO();
    			// As in the entity version, a non-null value must be a Float, and a null value
    			// becomes 0.0.
    			if(rowData.getData(order) != null){
    				yAxis = ((Float)rowData.getData(order)).doubleValue();
    			}else{
    				yAxis = 0.0;
    			}
    			ilogDataWraperTO.setYvalueLable(entityName, yAxis, columnKey.toString());
    			outPut.put(colNames[order].getName(), ilogDataWraperTO);//Instead of use full key use pure name of the column e.g. Column_3
    		}
    	}    	
    	
    	return outPut;
    }    
    
    /**
     * Pairs a per-entity row number with a display label. equals compares only the number, and
     * toString returns only the label.
     */
    class ColumnKey implements Comparable{
    	
    	private final int _key;
    	private final String _name;
    	
    	public ColumnKey(int key, String name){
    		this._key = key;
    		this._name = name;
    	}
    	
    	public int compareTo(Object o) {
    		if(_key == ((ColumnKey)o).getIndex()) return 0;
    		else if(_key > ((ColumnKey)o).getIndex()) return 1;
    		else return 0;
    	}
    	
    	public boolean equals(Object obj){
    		if(obj instanceof ColumnKey){
    			return _key == ((ColumnKey)obj).getIndex();
    		}
    		return false;
    	}
    	
    	public int getIndex(){
    		return _key;
    	}
    	
    	public String toString(){
    		return _name;
    	}
    }
    
    /**
     * Parses each element as an int in list order. A non-String element throws ClassCastException
     * and a non-numeric one throws NumberFormatException.
     */
    private static int[] toIntArray(List strings){
    	int[] outPut = new int[strings.size()];
    	for(int i = 0; i < outPut.length; i++){
    		outPut[i] = Integer.parseInt((String)strings.get(i));
    	}
    	return outPut;
    }
}
