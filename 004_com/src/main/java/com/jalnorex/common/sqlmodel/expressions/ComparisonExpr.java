/*
 * Binary comparison between two expressions. The constructor accepts only the six codes EQ through
 * NE, and getOpName turns the stored code into its operator text. templateStandard emits left,
 * operator and right, putting parentheses around any operand that is not an ExpressionSimple.
 */
package com.jalnorex.common.sqlmodel.expressions;

import com.jalnorex.common.sqlmodel.properties.Expression;
import com.jalnorex.common.sqlmodel.properties.ExpressionBoolean;
import com.jalnorex.common.sqlmodel.properties.ExpressionSimple;

import java.util.ArrayList;

public class ComparisonExpr implements ExpressionBoolean {
	public static final int EQ = 0;
	public static final int GT = 1;
	public static final int GTE = 2;
	public static final int LT = 3;
	public static final int LTE = 4;
	public static final int NE = 5;

	Expression _left;
	Expression _right;
	int _op;

	public ComparisonExpr(Expression left, Expression right, int op) {
		_left = left;
		_right = right;

		switch (op) {
		case EQ:
		case GT:
		case GTE:
		case LT:
		case LTE:
		case NE:
			_op = op;
			break;
		default:
			// Rejecting other codes here is what lets getOpName fall back to equality for any code
			// it does not list.
			throw new RuntimeException("Invalid Comparison Expression");
		}
	}

	public String getOpName() {
		switch (_op) {
		case GT:
			return " > ";
		case GTE:
			return " >= ";
		case LT:
			return " < ";
		case LTE:
			return " <= ";
		case NE:
			return " != ";
		// EQ (0) reaches this default; unlike the other operators, its text has no surrounding
		// spaces.
		default:
			return "=";
		}
	}

	public Object[] templateStandard() {
		ArrayList al = new ArrayList();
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
