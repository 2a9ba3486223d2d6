/*
 * Record of one month's profit, expenses and amount as floats. The constructor sets all four
 * values and the class has no setters; unlike the other dashboard holders it is not Serializable.
 */
package com.jalnorex.prospect.enterprise.api.dashboard;

public class SpecificData {

    private String _Month;
    private float _Profit;
    private float _Expenses;
    private float _Amount;

    public SpecificData(String Month, float Profit, float Expenses, float Amount) {
        _Month = Month;
        _Profit = Profit;
        _Expenses = Expenses;
        _Amount = Amount;

    }


    public String getMonth() {
        return _Month;
    }

    public float getProfit() {
        return _Profit;

    }

    public float getExpenses() {
        return _Expenses;
    }

    public float getAmount() {
        return _Amount;

    }

}
