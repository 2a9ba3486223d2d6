/*
 * Base for function-call nodes f(a, b, ...): subclasses supply the name, return type and argument
 * limits, and this class holds the argument nodes in a Vector. Analysis checks the argument count
 * and replaces each argument with its analyzed form in place. Write, optimize, warp and
 * prepareCache instead build a copy through cloneFunction or clone and give it a new argument
 * list. Warp sends protected functions down a path where arguments lose the relation and the
 * aggregator wraps the whole call.
 */
package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.exception.WmTooFewParametersException;
import com.jalnorex.common.expressions.exception.WmTooManyParametersException;
import com.jalnorex.common.expressions.kpi.WmExpCacheParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
An expression of the form f(expr, expr, expr), where 
<em>f</em> is the function name.  
*/

public abstract class WmExpFunctionNode extends WmExpNode
{
	// Vector of WmExpNode
	protected Vector _arguments;

	public abstract String getName(); 
	public abstract WmExpNodeType getReturnType(); 
	public abstract int getMinimumArgs();
	public abstract int getOptionalArgs();

	public boolean isConstant() { return false; }
	public boolean isRelation() { return false; }

	public WmExpNode arg(int n)
	{
		return (WmExpNode) _arguments.get(n);
	}

	/**
	 * Keeps the caller's Vector itself, so later changes to it show in this node.
	 */
	public void setArgList(Vector argList) { _arguments = argList; }
	
	public void verifyArgumentSize()
		throws WmDictionaryException
	{
		int sz = _arguments.size();
		if (sz < getMinimumArgs()) throw new WmTooFewParametersException(getName());
		// The upper bound is checked only when optional arguments exist: with minimum 2 and
		// optional 1, one argument is too few, three pass and four are too many; with optional 0,
		// any count from the minimum up passes.
		if (getOptionalArgs() > 0 && sz > getMinimumArgs() + getOptionalArgs()) throw new WmTooManyParametersException(getName());
	}

	public int numArgs() 
	{ 
		int result = 0;
		if (_arguments != null) result = _arguments.size(); 
		return result;
	}

	public WmExpFunctionNode cloneFunction()
	{
		WmExpFunctionNode result = (WmExpFunctionNode) super.clone();
		// super.clone copies fields shallowly, so the argument reference is cleared to keep the
		// copy from sharing this node's Vector; callers must set a new list.
		result._arguments = null;
		return result;
	}

	public Object clone()
	{
		WmExpFunctionNode result = (WmExpFunctionNode) super.clone();
		// Deep clone...
		Vector arg_copy = new Vector(_arguments.size());
		for (int i = 0; i < _arguments.size(); i++) 
		{
			WmExpNode node_copy = null;
			WmExpNode target = (WmExpNode) _arguments.get(i);
			// Null arguments stay null in the same slot so positions match the original.
			if (target != null) node_copy = (WmExpNode) target.clone();
			arg_copy.add(node_copy);
		}
		result.setArgList(arg_copy);
		return result;
	}

	protected void analyzeArgument(int i, WmExpStack s)
		throws WmDictionaryException
	{
		if (_arguments != null && i < _arguments.size())
		{
			WmExpNode node = (WmExpNode) _arguments.get(i);
			// The analyzed node may differ from the original, so the slot is overwritten with it.
			_arguments.set(i, node.analyze(s));
		}
	}

	public WmExpNode analyze(WmExpStack s)
		throws WmDictionaryException
	{
		verifyArgumentSize();
		for (int i = 0; i < _arguments.size(); i++)
		{
			analyzeArgument(i, s);
		}
		
		return this;
	}

	public WmExpWriterNode write(WmExpWriter w)
		throws Exception
	{
		// Write arguments
		Vector v = new Vector();
		if (_arguments != null)
		{
			for (int i = 0; i < _arguments.size(); i++)
			{
				v.add(arg(i).write(w));
			}
		}
		return w.simpleFunction(getName(), v);
	}

	public WmExpNode optimize()
	{
		WmExpFunctionNode result = cloneFunction();
		if (_arguments != null)
		{
			Vector v = new Vector(_arguments.size());
			for (int i = 0; i < _arguments.size(); i++)
			{
				v.add(arg(i).optimize());
			}
			result.setArgList(v);
		}
		return result;
	}

	public Object[] stringTemplate()
	{
		// Capacity is only a hint: three arguments give eight entries, namely the name, '(', the
		// three arguments, two separators and ')'.
		List tmpl = new ArrayList(3 + numArgs() * 2);
		tmpl.add(getName());
		tmpl.add("(");
		for (int i = 0; i < numArgs(); i++)
		{
			if (i > 0) tmpl.add(", ");
			tmpl.add(arg(i));
		}
		tmpl.add(")");
		return tmpl.toArray();
	}

	public Object[] visitTemplate()
	{
		WmExpNode[] result = new WmExpNode[numArgs()];
		return _arguments.toArray(result);
	}

	protected WmExpNode unprotectedWarp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception
	{
		Vector args = new Vector();
		for (int i = 0; i < numArgs(); i++)
		{
			// Arguments are warped with the original relation
			args.add(arg(i).warp(aggrFn, relation, scaler));
		}
		WmExpFunctionNode result = cloneFunction();
		result.setArgList(args);

		return result;
	}
	
	// Used for protected functions: the arguments are warped without a relation,
	// and the aggregator, if any, is applied to the function as a whole.
	protected WmExpNode protectedWarp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception
	{
		WmExpIdentifier flat = null;
		Vector args = new Vector();
		for (int i = 0; i < numArgs(); i++)
		{
			args.add(arg(i).warp(aggrFn, flat, scaler));
		}
		WmExpFunctionNode fn = cloneFunction();
		fn.setArgList(args);	
		// If we need an aggregator, add it
		WmExpNode result = fn;
		// Without a relation, the rebuilt function is returned unwrapped.
		if (relation != null) result = aggrFn.cloneAggregator(relation, fn);

		return result;
	}
	
	public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler) throws Exception
	{
		if (isProtected()) return protectedWarp(aggrFn, relation, scaler);
		else return unprotectedWarp(aggrFn, relation, scaler);
	}
	
    /**
     * Returns true if all the arguments of this function are constant
     * values.
     * @return true if every argument is constant
     */
    public boolean hasConstantArgs() {

    	boolean c = true;
        if(this._arguments != null) {
            
            int i=0;
            // Stops at the first non-constant argument; a null or empty list counts as all
            // constant and yields true.
            while(i<this._arguments.size() && c) {
                c = this.arg(i).isConstant();
                i++;
            }
        }
        return c;
    }
 
	// True if the first argument is a list function.
    public boolean firstArgIsList() 
    {
    	boolean result;
    	result = false;
		
    	if ((_arguments != null) && (_arguments.size() > 0)) result = arg(0).isListFunction();
		return result;
	}

    public WmExpNode prepareCache(WmExpCacheParser parser)
    throws WmDictionaryException 
    {
    	// The clone's argument slots are then overwritten with results computed from this node's
    	// arguments rather than from the cloned ones.
    	WmExpFunctionNode f = (WmExpFunctionNode) clone();
    	for (int i = 0; i < f._arguments.size(); i++)
    	{
    		WmExpNode arg = (WmExpNode) _arguments.get(i);
    		f._arguments.set(i, arg.prepareCache(parser));
    	}
    	return f;
    }
}
