/*
 * Binary arithmetic over two numeric expressions. The constructor accepts only the four operator
 * codes, and getOpName maps the stored code to its symbol. templateStandard emits the left
 * operand, the symbol and the right operand, wrapping each operand in parentheses unless it is an
 * ExpressionSimple.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.ExpressionNumeric;
import com.jalnorex.common.sqlmodel.properties.ExpressionSimple;

import java.util.ArrayList;

public class ArithmeticExpr implements ExpressionNumeric {
	public static final int ADD = 0;
	public static final int SUBTRACT = 1;
	public static final int MULTIPLY = 2;
	public static final int DIVIDE = 3;


	ExpressionNumeric _left;
	ExpressionNumeric _right;
	int _op;

	public ArithmeticExpr(ExpressionNumeric left, ExpressionNumeric right, int op) {
		_left = left;
		_right = right;

		switch (op) {
		case ADD:
		case SUBTRACT:
		case MULTIPLY:
		case DIVIDE:
			_op = op;
			break;
		default:
			throw new RuntimeException("Invalid Arithmetic Expression");
		}
	}

	public String getOpName() {
		switch (_op) {
		case SUBTRACT:
			return "-";
		case MULTIPLY:
			return "*";
		case DIVIDE:
			return "/";
		// ADD (0) lands here, since the constructor rejects every other code.
		default:
			return "+";
		}
	}

	public Object[] templateStandard() {
		ArrayList al = new ArrayList();
		// Parentheses keep a non-simple operand grouped, so a non-simple left a+b with MULTIPLY
		// and c gives (a+b)*c rather than a+b*c.
		if (_left instanceof ExpressionSimple)
			al.add(_left);
		else {
			al.add("(");
			al.add(_left);
			al.add(")");
		}
		al.add(getOpName());
		if (_right instanceof ExpressionSimple)
			al.add(_right);
		else {
			al.add("(");
			al.add(_right);
			al.add(")");
		}
		return al.toArray();
	}
}
