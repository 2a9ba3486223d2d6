package com.jalnorex.common.sqlmodel;

import com.jalnorex.common.sqlmodel.expressions.AggrFunctionExpr;
import com.jalnorex.common.sqlmodel.expressions.AndExpr;
import com.jalnorex.common.sqlmodel.expressions.ArithmeticExpr;
import com.jalnorex.common.sqlmodel.expressions.BetweenExpr;
import com.jalnorex.common.sqlmodel.expressions.ComparisonExpr;
import com.jalnorex.common.sqlmodel.expressions.FunctionExpr;
import com.jalnorex.common.sqlmodel.expressions.IntegerConstant;
import com.jalnorex.common.sqlmodel.expressions.NotExpr;
import com.jalnorex.common.sqlmodel.expressions.NumericConstant;
import com.jalnorex.common.sqlmodel.expressions.NumericFunctionExpr;
import com.jalnorex.common.sqlmodel.expressions.OrExpr;
import com.jalnorex.common.sqlmodel.expressions.SearchedCaseExpr;
import com.jalnorex.common.sqlmodel.expressions.StringConstant;
import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.ExpressionConstant;
import com.jalnorex.common.sqlmodel.properties.ExpressionNumeric;
import com.jalnorex.common.sqlmodel.properties.PropertyNegateable;

/** An utility class used to simplify creating of SQL expressions. */
public abstract class Expressions
{
	/*
	 *  Constants
	 */

	/** Create a Constant instance representing String value. */
	public static ExpressionConstant constant(String value)
	{
		return new StringConstant(value);
	}

	/** Create a Constant instance representing Integer value. */
	public static ExpressionConstant constant(int value)
	{
		return new IntegerConstant(value);
	}

	/** Create a Constant instance representing Double value. */
	public static ExpressionConstant constant(double value)
	{
		return new NumericConstant(value);
	}

	/** Create a Constant instance representing Float value. */
	public static ExpressionConstant constant(float value)
	{
		return new NumericConstant(value);
	}

	/** Create a Constant instance representing String value. */
	public static StringConstant string(String value)
	{
		return new StringConstant(value);
	}

	/** Create a Constant instance representing Integer value. */
	public static IntegerConstant number(int value)
	{
		return new IntegerConstant(value);
	}

	/** Create a Constant instance representing Real number. */
	public static NumericConstant number(double value)
	{
		return new NumericConstant(value);
	}

	/** Create a Constant instance representing Real number. */
	public static NumericConstant number(float value)
	{
		return new NumericConstant(value);
	}


	/*
	 * Comparison expressions
	 */

	/** Create an expression (left=right) */
	public static ComparisonExpr eq(Expression left, Expression right)
	{
		// The third argument selects the operator inside ComparisonExpr; each helper here fixes
		// the code paired with its symbol, so keep them matched when adding operators.
		return new ComparisonExpr(left, right, 0);
	}

	/** Create an expression (left<>right) */
	public static ComparisonExpr ne(Expression left, Expression right)
	{
		return new ComparisonExpr(left, right, 5);
	}

	/** Create an expression (left<right) */
	public static ComparisonExpr lt(Expression left, Expression right)
	{
		return new ComparisonExpr(left, right, 3);
	}

	/** Create an expression (left>right) */
	public static ComparisonExpr gt(Expression left, Expression right)
	{
		return new ComparisonExpr(left, right, 1);
	}

	/** Create an expression (left<=right) */
	public static ComparisonExpr lte(Expression left, Expression right)
	{
		return new ComparisonExpr(left, right, 4);
	}

	/** Create an expression (left>=right) */
	public static ComparisonExpr gte(Expression left, Expression right)
	{
		return new ComparisonExpr(left, right, 2);
	}


	/*
	 *  Arithmetic expressions
	 */

	/** Create an expression (left+right). */
	public static ArithmeticExpr add(ExpressionNumeric left, ExpressionNumeric right)
	{
		// The third argument selects the operator inside ArithmeticExpr: 0 is plus, 1 minus, 2
		// times, 3 divide.
		return new ArithmeticExpr(left, right, 0);
	}

	/** Create an expression (left-right). */
	public static ArithmeticExpr subtract(ExpressionNumeric left, ExpressionNumeric right)
	{
		return new ArithmeticExpr(left, right, 1);
	}

	/** Create an expression (left*right). */
	public static ArithmeticExpr multiply(ExpressionNumeric left, ExpressionNumeric right)
	{
		return new ArithmeticExpr(left, right, 2);
	}

	/** Create an expression (left/right). */
	public static ArithmeticExpr divide(ExpressionNumeric left, ExpressionNumeric right)
	{
		return new ArithmeticExpr(left, right, 3);
	}


	/*
	 * Aggregation functions
	 */

	/** Create a call to SUM(expr) function. */
	public static AggrFunctionExpr sum(Expression expr)
	{
		// The false flag is passed the same way for every aggregate helper here.
		return new AggrFunctionExpr("sum", expr, false);
	}

	/** Create a call to MIN(expr) function. */
	public static AggrFunctionExpr min(Expression expr)
	{
		return new AggrFunctionExpr("min", expr, false);
	}

	/** Create a call to MAX(expr) function. */
	public static AggrFunctionExpr max(Expression expr)
	{
		return new AggrFunctionExpr("max", expr, false);
	}

	/** Create a call to COUNT(expr) function. */
	public static AggrFunctionExpr count(Expression expr)
	{
		return new AggrFunctionExpr("count", expr, false);
	}

	/** Create a call to AVG(expr) function. */
	public static AggrFunctionExpr avg(Expression expr)
	{
		return new AggrFunctionExpr("avg", expr, false);
	}

	/** Create a call to STDDEV(expr) function. */
	public static AggrFunctionExpr stddev(Expression expr)
	{
		return new AggrFunctionExpr("stddev", expr, false);
	}

	/** Create a call to VARIANCE(expr) function. */
	public static AggrFunctionExpr variance(Expression expr)
	{
		return new AggrFunctionExpr("variance", expr, false);
	}


	/*
	 * Boolean expressions.
	 */

	/** Set a boolean expression (left and right). */
	public static ExpressionBoolean and(ExpressionBoolean left, ExpressionBoolean right)
	{
		// A null side is treated as "no condition", so conditions can be accumulated starting from
		// null; and(null, null) returns null.
		if (left == null) {
			return right;
		}
		if (right == null) {
			return left;
		}
		return new AndExpr(left, right);
	}

	/** Set a boolean expression (left or right). */
	public static ExpressionBoolean or(ExpressionBoolean left, ExpressionBoolean right)
	{
		// As with and(), a null operand is dropped, and or(null, null) returns null.
		if (left == null) {
			return right;
		}
		if (right == null) {
			return left;
		}
		return new OrExpr(left, right);
	}

	/** Create an 'not expr' boolean expression.*/
	public static ExpressionBoolean not(ExpressionBoolean expr)
	{
		// Negateable expressions are flipped in place and returned as the same object, so any
		// other holder of that expression sees the negation too.
		if (expr instanceof PropertyNegateable) {
			((PropertyNegateable) expr).negate();
			return expr;
		}
		return new NotExpr(expr);
	}


	/*
	 * Other expressions
	 */

	/** Create a 'between' expression (expr between start and end). */
	public static BetweenExpr between(Expression expr, Expression start, Expression end)
	{
		return new BetweenExpr(expr, start, end);
	}

	/** Create a ternary operator cond ? left : right */
	public static SearchedCaseExpr ternary(ExpressionBoolean condition, Expression left, Expression right)
	{
		// The right operand becomes the ELSE value and the condition with the left operand becomes
		// the single WHEN branch.
		return new SearchedCaseExpr(right).add(condition, left);
	}
	
	/*
	 * Functions
	 */

	/** Create a function call to_date(str, format).
	 * @param expr       a String containing a date
	 * @param format     a format to convert a string to date
	 */
	public static FunctionExpr to_date(Expression expr, Expression format)
	{
		// The two numbers passed after the name are kept the same for each helper that takes the
		// same argument count.
		return new FunctionExpr("to_date", 1, 2, expr, format);
	}

	/** Create a function call to_date(str, 'YYYY-MM-DD HH24:MI:SS')
	 * @param expr a string containing a date and time
	 */
	public static FunctionExpr to_date(Expression expr)
	{
		// The default format takes a full date and time, for example '2000-01-31 13:05:00'.
		return to_date(expr, string("YYYY-MM-DD HH24:MI:SS"));
	}

	/** Create a function call to_char(date, format).
	 * @param expr      a date value
	 * @param format    a format to convert a date to string
	 */
	public static FunctionExpr to_char(Expression expr, Expression format)
	{
		return new FunctionExpr("to_char", 1, 2, expr, format);
	}
	public static NumericFunctionExpr mod(Expression left, Expression right)
	{
		return new NumericFunctionExpr("mod", 2, 2, left, right);
	}

	/** Create a function call nvl(left, right). This is equivalent to function call
	 * (left == null) ? right : left. If a passed expression was already created with
	 * a call to nvl, then it will be returned without modification. */
	public static FunctionExpr nvl(Expression left, Expression right)
	{
		if (left instanceof FunctionExpr) {
			FunctionExpr e = (FunctionExpr) left;
			// An existing NVL call is returned unchanged and the new right operand is discarded,
			// so nesting nvl never wraps twice.
			if ("NVL".equalsIgnoreCase(e.getFunctionName())) {
				return e;
			}
		}

		return new FunctionExpr("NVL", 2, 2, left, right);
	}

	public static FunctionExpr decode()
	{
		// The call starts with no arguments; the caller adds them to the returned expression.
		return new FunctionExpr("decode", 3, 0);
	}

	public static NumericFunctionExpr abs(Expression expr)
	{
		return new NumericFunctionExpr("abs", 1, 1, expr);
	}

	public static NumericFunctionExpr floor(Expression expr)
	{
		return new NumericFunctionExpr("floor", 1,1, expr);
	}
	
	public static NumericFunctionExpr ceil(Expression expr)
	{
		return new NumericFunctionExpr("ceil", 1,1, expr);
	}
	
	public static NumericFunctionExpr round(Expression expr)
	{
		return new NumericFunctionExpr("round", 1,1, expr);
	}

	public static FunctionExpr trunc(Expression expr)
	{
		return new FunctionExpr("trunc", 1,1, expr);
	}

	public static NumericFunctionExpr log(Expression expr)
	{
		return new NumericFunctionExpr("log", 1,1, expr);
	}	
	
	public static NumericFunctionExpr ln(Expression expr)
	{
		return new NumericFunctionExpr("ln", 1,1, expr);
	}	

	public static NumericFunctionExpr exp(Expression expr)
	{
		return new NumericFunctionExpr("exp", 1,1, expr);
	}	
	
	public static NumericFunctionExpr pow(Expression expr1, Expression expr2)
	{
		return new NumericFunctionExpr(
			"power", 2,2, expr1, expr2);
	}	

	public static NumericFunctionExpr sqr(Expression expr1)
	{
		// sqr(x) is written as power(x, 2), not as x*x.
		return pow(expr1, number(2));
	}
	
	public static NumericFunctionExpr sqrt(Expression expr1)
	{
		return new NumericFunctionExpr(
			"sqrt",1,1, expr1);
	}			
}
