/*
 * Mutable holder that pairs an expense label with a float amount; ChartTransport fills a list of
 * these as chart slices.
 */
package com.jalnorex.prospect.web.databridge;

public class PieChartData {

	private String _expense;
	private float _amount;	

	public PieChartData(String expense, float amount) {
		_expense = expense;
		_amount = amount;		
	}

	public float getAmount() {
		return _amount;
	}		

	public void setAmount(float amount) {
		_amount = amount;
	}		

	public String getExpense() {
		return _expense;
	}		

	public void setExpense(String expense) {
		_expense = expense;
	}		
}
