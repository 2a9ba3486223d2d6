/*
 * Collects chart points by category key and turns them into an ILOG chart data source. The setters
 * append points to a category and drop the cached source, so the next getDataSource call rebuilds
 * it from the TreeMap, whose key order fixes the row order. The build makes a rectangular matrix
 * as wide as the longest y-list and takes the axis labels from the last category only. It returns
 * null when any category holds x-values. The xAxisDate flag is only stored and read back.
 */
package com.valvalia.networkassure.business.logic.reporting.iface.impl.graph.iface.impl.to;

import ilog.views.chart.data.IlvDataSource;
import ilog.views.chart.data.IlvDefaultDataSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class IlogDataWraperTO {
	/**
	 * Category key to Categories. The sorted keys give the row order of the built source.
	 */
	private Map map = new TreeMap();
	/**
	 * Cached build result. Null means it was never built or a change has made it stale.
	 */
	private IlvDataSource ilvDataSource = null;
	private boolean xAxisDate = false;
	
	/**
	 * Creates and registers the category on first use, so the setters accept new keys without any
	 * setup.
	 */
	private Categories getCategorie(String categorieKey){
		Categories categorie = (Categories) this.map.get(categorieKey);
		if(categorie == null){
			categorie = new Categories(categorieKey);
			this.map.put(categorieKey, categorie);
		}
		return categorie;
	}
	
	/**
	 * Called after every change, so getDataSource rebuilds from current data instead of returning
	 * the old source.
	 */
	private void resetDataSource(){
		if(ilvDataSource != null){
			ilvDataSource = null;
		}
	}
	
	public void setXvalueYvalueLable(String categorieKey, double x, double y, String lable){
		Categories categorie = getCategorie(categorieKey);
		categorie.setXvalueYvalueLable(x, y, lable);
		this.resetDataSource();
	}
	
	public void setYvalueLable(String categorieKey, double y, String lable){
		Categories categorie = getCategorie(categorieKey);
		categorie.setYvalueLable(y, lable);
		this.resetDataSource();
	}
	
	public void setXvalueYvalue(String categorieKey, double x, double y){
		Categories categorie = getCategorie(categorieKey);
		categorie.setXvalueYvalue(x, y);
		this.resetDataSource();
	}
		
	/**
	 * Returns the removed Categories, or null when the key is absent. The cache is kept when
	 * nothing was removed.
	 */
	public Object removeCategorie(String categorieKey){
		Object obj = this.map.remove(categorieKey);
		if(obj != null){
			this.resetDataSource();
		}
		return obj;
	}
	
	/**
	 * When x-values exist, buildDataSource returns null, so the cache stays null and the source is
	 * rebuilt on every call.
	 */
	public IlvDataSource getDataSource(){
		if(this.ilvDataSource == null){
			this.ilvDataSource = buildDataSource();
		}
		return this.ilvDataSource;
	}
		
	private IlvDataSource buildDataSource(){
		// This first pass finds the widest y-list and the widest x-list, which size the arrays
		// below.
		int mapNumberofRows =  this.map.size(); 
		int mapNumberOfColumsY = 0;
		int mapNumberOfColumsX = 0;
		
		Iterator it = this.map.values().iterator();
		while(it.hasNext()){
			Categories categories = (Categories) it.next();
			int size = categories.getYValueList().size();
			if(mapNumberOfColumsY < size){
				mapNumberOfColumsY = size;
			}
			size = categories.getXValueList().size();
			if(mapNumberOfColumsX < size){
				mapNumberOfColumsX = size;
			}
		}
		
		String[] categorieNames = new String[mapNumberofRows];
		String[] lablesForXaxis = new String[mapNumberOfColumsY];
		// Shorter rows stay padded with zeros. For example, if A has 3 y-values and B has 1, the
		// matrix is 2x3 and B's row is [b0, 0, 0].
		double[][] dataForYaxis = new double[mapNumberofRows][mapNumberOfColumsY];
		double[][] dataForXaxis = null;
		
		if(mapNumberOfColumsX > 0){
			dataForXaxis = new double[mapNumberofRows][mapNumberOfColumsX];
		}
		
		// The row index follows the same TreeMap order as the first pass, so names and data rows
		// line up.
		int t = 0;
		it = this.map.values().iterator();
		while(it.hasNext()){
			Categories categories = (Categories) it.next();
			categorieNames[t] = categories.getCategorieName();
			int size = categories.getYValueList().size();
			
			for(int i = 0; i < size; i++){
				dataForYaxis[t][i] = ((Double)categories.getYValueList().get(i)).doubleValue();
				// Labels are taken only from the last category in key order; y-values it holds
				// without a label leave that axis label unset.
				if(it.hasNext() == false && i < categories.getLable().size()){
					lablesForXaxis[i] = categories.getLable().get(i).toString();
				}
			}
			
			if(mapNumberOfColumsX > 0){
				// Runs to the x-list size of each category; missing x-values stay zero.
				for(int i = 0; i < categories.getXValueList().size(); i++){
					dataForXaxis[t][i] = ((Double)categories.getXValueList().get(i)).doubleValue();
				}
			}
			t++;
		}
		
		IlvDataSource tempDataSource = null;
		
		if(mapNumberOfColumsX==0){
			// Built from the y matrix, the category names and the labels of the last category.
			tempDataSource = new IlvDefaultDataSource(dataForYaxis, -1, categorieNames, lablesForXaxis);
		}else{
			// data with explicit x-values is not plotted; no data source is built
			tempDataSource = null;
		}
		return tempDataSource;
	}

	public boolean isXAxisDate() {
		return this.xAxisDate;
	}

	/**
	 * buildDataSource does not read this flag.
	 */
	public void setXAxisDate(boolean axisDate) {
		this.xAxisDate = axisDate;
	}
	
	/**
	 * Holds parallel lists for one category. Each setter appends, so repeated calls with the same
	 * key add points and never overwrite them. Each setter fills only some of the lists, so their
	 * lengths can differ.
	 */
	private class Categories {
		private List xValueList = new ArrayList();
		private List yValueList = new ArrayList();
		private List lable = new ArrayList();
		private String categorieName;
		
		public Categories(String categorieName){
			this.categorieName = categorieName;
		}
		
		public String getCategorieName(){
			return this.categorieName;
		}
		
		public void setXvalueYvalueLable(double x, double y, String lable){
			this.xValueList.add(new Double(x));
			this.yValueList.add(new Double(y));
			this.lable.add(lable);
		}
		
		public void setYvalueLable(double y, String lable){
			this.yValueList.add(new Double(y));
			this.lable.add(lable);
		}
		
		public void setXvalueYvalue(double x, double y){
			this.xValueList.add(new Double(x));
			this.yValueList.add(new Double(y));
		}
		
		public List getLable() {
			return this.lable;
		}
		
		public List getYValueList() {
			return this.yValueList;
		}
		
		public List getXValueList() {
			return this.xValueList;
		}
	}
}
