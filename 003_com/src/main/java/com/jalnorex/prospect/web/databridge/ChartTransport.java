/*
 * Supplies sample chart data. getHash builds one expense/amount map on first call and returns the
 * same cached map afterwards. getHash1 builds a new list of six PieChartData entries on every
 * call, each with a random amount.
 */
package com.jalnorex.prospect.web.databridge;

import java.util.ArrayList;
import java.util.HashMap;

public class ChartTransport {

    private HashMap hash;
    private HashMap hash1;
    
    public ChartTransport () {
    }

    public HashMap getHash() {
        if (hash != null ) {
            return hash;
        }
        this.hash = new HashMap();
        this.hash.put("expense", "Office Supplies");
        this.hash.put("amount", new Integer(500));
        
        return this.hash;
    }

    public ArrayList getHash1() {
        
	String[] expenseCategories = {"Taxes", "Rent", "Bills", "Car", "Gas", "Food"};    
	ArrayList list = new ArrayList();
	for (int i=0; i<expenseCategories.length; i++) {
		list.add(new PieChartData(expenseCategories[i], getRandomNumber(50, 1000)));
	}
 
	return list;
    }
    
    private int getRandomNumber(int Min, int Max) {
        int range = Max - Min + 1;
        if (range < 1) {
            throw new IllegalArgumentException();
        }
        Double r = new Double(Math.random());
        // For Min 50 and Max 1000 the range is 951, so floor(r * 951 + 50) gives 50 to 1000
        // inclusive.
        return ((int)Math.floor(r.doubleValue() * range + Min));
    }
}
