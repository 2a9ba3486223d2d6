/*
 * Turns expression-tree nodes into Oracle-style SQL text. Each operator method takes child nodes
 * that are already written, reads their text through asString or asConditional, and wraps the
 * combined string in a new WmExpTreeNode. The vector helpers build null-aware row-wise aggregates
 * out of NVL, NVL2, least, greatest and CASE, and several reuse each other; for example vmean
 * combines vtotal and vcount, and vsum appends vallnull. Aggregates over a single identifier,
 * oraFilter and the bitwise operators throw instead of writing SQL. An instance also holds mutable
 * state that callers set and clear around writing: a bridge-list side flag, a filter depth with
 * its entity, and a stack of aggregate names that aggrFunctionForAttribute consults.
 */
package com.jalnorex.prospect.jddsqlserver.ddsql.ddsql;

import com.jalnorex.common.expressions.AttributeType;
import com.jalnorex.common.expressions.WmEntity;
import com.jalnorex.common.expressions.WmExpNode;
import com.jalnorex.common.expressions.WmExpTreeNode;
import com.jalnorex.common.expressions.WmExpWriter;
import com.jalnorex.common.expressions.WmExpWriterNode;
import com.jalnorex.common.expressions.WmField;
import com.jalnorex.common.expressions.WmGeneralFunctionDesc;
import com.jalnorex.common.expressions.WmIdentifier;
import com.jalnorex.common.expressions.WmValue;
import com.jalnorex.common.util.WmSqlUtil;

import java.util.Stack;
import java.util.Vector;

/**
 * <em>WmBasicSQLWriter</em> is the basic implementation of
 * {@link WmExpWriter}: each expression node is written as an
 * Oracle-style SQL fragment.
 * 
 * <p>Other methods are for internal use
 */
//##################################################################

public abstract class WmBasicSQLWriter implements WmExpWriter 
{

    //some private methods:
    //----------------------


    // A utility function for the writer methods below:
    // 
    // It is used to implement the NVL (null-value) function,
    // folding the trivial cases where the expression is zero or
    // already wrapped in NVL(..., 0).
    //
    protected String writeNVL(String e, String sValue)
    {
        // The full NVL form is built first, and the zero-default branch below may replace it. For
        // example, e="x" with sValue="0" gives "NVL(x,0)".
        String s = "NVL(" + e + "," + sValue + ")";
        // Folding happens only when the default is the exact text "0" or "0.0". Any other text,
        // including "0.00", keeps the full NVL call.
        if ((sValue.equals("0")) || (sValue.equals("0.0")))        
        {
            // A zero expression with a zero default collapses to "0", which vsum and vtotal detect
            // to drop zero terms. An expression already shaped like NVL(...,0) is kept as it is
            // rather than nested, so "NVL(x,0)" does not become "NVL(NVL(x,0),0)". The test is
            // purely textual: it looks at the prefix and suffix only.
            if ((e.equals("0")) || (e.equals("0.0")))
                s = "0";
            else if (e.startsWith("NVL(") && e.endsWith(",0)"))
                s = e;
        }
        return s;
    }

    //some public methods:
    //--------------------
	
    public WmBasicSQLWriter() {
    	// The stack starts with a null bottom entry so that peekAggr returns null while nothing is
    	// pushed. Calls to popAggr must pair with pushAggr so that this entry stays in place.
    	_aggr.push(null);
    }
    
    //###WmExpWriter Interface Methods:
	public WmExpWriterNode WriteGeneral(WmGeneralFunctionDesc desc, Vector pn)
		    throws Exception
	{
	    // Joins the written arguments with " , " in vector order. A null vector gives an empty
	    // argument list, so the result is "name(  ) ".
	    String s = "";
	    if(pn != null)
	        for(int i=0; i<pn.size(); i++)
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(i);
	            if(i>0)
	                s += " , ";
	            s += n.asString();
	        }
	    
	    // The procedure name comes from the descriptor unchanged; arguments a and b give "name( a
	    // , b ) ".
	    return new WmExpTreeNode( desc.getProcName() +"( "+ s +" ) "); 
	}

	public WmExpWriterNode writeUnique(WmExpNode node, String fieldName)
			throws Exception {
		// Writes the node exactly as write does, passing the field name through.
		return write(node, fieldName);
	}    
    
    
    //###add:
	public WmExpWriterNode add(WmExpWriterNode a, WmExpWriterNode b)
		    throws Exception
	    {
	        // The whole sum is wrapped in one pair of parentheses so it stays a unit when nested
	        // in a larger expression.
	        return new WmExpTreeNode("(" + a.asString() + " + " + b.asString() + ")");
	    }
	 
    
    //###sub:
	public WmExpWriterNode sub(WmExpWriterNode a, WmExpWriterNode b)
		    throws Exception
	    {
	        // Each operand gets its own parentheses, so a compound right side is subtracted as a
	        // whole: a and "b+c" give "(a)-(b+c)".
	        return new WmExpTreeNode("(" + a.asString() + ")-(" + b.asString() + ")");
	    }
	    
	    
    //###mul:
	public WmExpWriterNode mul(WmExpWriterNode a, WmExpWriterNode b)
		    throws Exception
	    {
	        // Per-operand parentheses keep precedence: "a+b" times "c" gives "(a+b)*(c)".
	        return new WmExpTreeNode("(" + a.asString() + ")*(" + b.asString() + ")");
	    }
	    
	    
    //###div:
	public WmExpWriterNode div(WmExpWriterNode a, WmExpWriterNode b, boolean bIsConst)
		    throws Exception
	    {
	        // s stays empty unless the divisor is a known constant other than zero. An empty s
	        // selects the guarded form below.
	        String s = "";
	    
	        // A constant divisor is written as is, so "4" gives "(a)/(4)". A constant written "0"
	        // or "0.0" is cleared so that it falls through to the guard.
	        if(bIsConst)
	        {
	            s = b.asString();
	            if(s.equals("0") || s.equals("0.0"))
	                s = "";
	        }
	            
	        // For a non-constant or zero divisor, decode maps a zero divisor to NULL, so the SQL
	        // yields NULL instead of a divide-by-zero error: a over b becomes "(a)/(decode(b, 0,
	        // NULL, b))".
	        if(s.length() == 0)
	        {
	            s = "decode(" + b.asString() + ", 0, NULL, " + b.asString() + ")";
	        }
	    
	        return new WmExpTreeNode("(" + a.asString() + ")/(" + s +")"); 
	    }
	    
	    
	//###protect:
	public WmExpWriterNode protect(WmExpWriterNode n)
		    throws Exception
	{
	        // Returns the node unchanged; this writer adds no wrapping here.
	        return n;
	}    



    //###vsum:
	public WmExpWriterNode vsum(Vector pn, boolean bWithNulls)
		    throws Exception
	{
	        // Builds a "+"-joined sum of terms, each NVL'd to zero. zc counts terms that folded to
	        // "0" and were dropped; nc counts terms that were written.
	        StringBuffer sb = new StringBuffer();
	        int zc, nc;
	        zc = nc = 0;
	        for(int i=0; i<pn.size(); i++)
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(i);
	            String s1=n.asString();
	            // Terms that writeNVL folds to "0" add nothing and are skipped. Inputs "0" and "x"
	            // give "NVL(x,0)" with zc=1 and nc=1.
	            s1 = writeNVL(s1, "0");
	            if(s1.equals("0"))
	            {
	                zc++;
	                continue;
	            }
	            // nc is incremented after the test, so "+" precedes every written term except the
	            // first.
	            if(nc++ > 0)
	                sb.append("+");
	            sb.append(s1);
	        }
	        
	        // When every term was zero, the buffer would otherwise be empty, so a single "0" is
	        // written instead.
	        if ( (zc > 0) && (nc == 0) )
	        {
	            sb.append("0");
	        }
	    
	        // Outside nulls-allowed mode, and only when no term was a literal zero, the NVL sum
	        // would turn an all-null row into 0. The vallnull term is 0 when any input is non-null
	        // and NULL when all inputs are null, so the sum becomes NULL in that case. Inputs x
	        // and y give "NVL(x,0)+NVL(y,0)+NVL2(x,0,NVL2(y,0,NULL))".
	        if ( bWithNulls == false && zc == 0)
	        {
	            //vsum add null protection except in the additive case
	            sb.append("+");
	            sb.append(vallnull(pn).asString());
	        }    
	    
	        return new WmExpTreeNode(sb.toString());
	    }
	    
	// ###vmin:
	public WmExpWriterNode vmin(Vector pn, boolean bWithNulls)
		    throws Exception
	{
	        // The default null replacement is a large number, so a null input never wins least().
	        // The text is used as the NVL default.
	        String dblLARGE = "9999999999";
	        StringBuffer sb = new StringBuffer();
	        int p=0;
	        // With bWithNulls, p becomes 1 before the read. The node at index 1 then supplies the
	        // NVL default, and the loop below begins at index 1.
	        if(bWithNulls) 
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(++p);
	            dblLARGE =  n.asString();
	        }
	        
	        for(; p<pn.size(); p++)
	        {			
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(p);
	            String s1=n.asString();
	            // Each candidate is NVL'd to the replacement so one null does not make least()
	            // null: x and y give "NVL(x,9999999999),NVL(y,9999999999)".
	            s1 = writeNVL(s1, dblLARGE);
	            
	            if(sb.length() > 0)
	                sb.append(",");
	            sb.append(s1);
	        }
	        
	        if(bWithNulls)
	        {
	            return new WmExpTreeNode("least( " + sb.toString() + ")");
	        }
	        else
	        {
	            // Without bWithNulls, the vcount of all inputs guards the call. When every input
	            // is null the count is 0 and the result is NULL rather than the replacement
	            // number, for example "CASE WHEN ((NVL2(x,1,0)+NVL2(y,1,0)) > 0) THEN least(...)
	            // ELSE NULL END".
	            WmExpWriterNode n = vcount(pn); //substitute for count == 0 case
	            return new WmExpTreeNode("CASE WHEN ((" + n.asString() + ") > 0) THEN least(" + sb.toString() + ") ELSE NULL END");
	        }
	    }    

	// ###vmax:
	public WmExpWriterNode vmax(Vector pn, boolean bWithNulls)
		    throws Exception
	{
	        // Mirrors vmin: the default is a large negative number, so a null input never wins
	        // greatest().
	        String dblLARGE = "-9999999999";
	        StringBuffer sb = new StringBuffer();
	        int p=0;
	        if(bWithNulls) 
	        {
	            // As in vmin, p becomes 1 before the read. Index 1 gives the NVL default, and the
	            // loop starts there.
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(++p);
	            dblLARGE =  n.asString();
	        }
	        
	        for(; p<pn.size(); p++)
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(p);
	            String s1=n.asString();
	            s1 = writeNVL(s1, dblLARGE);
	            
	            if(sb.length() > 0)
	                sb.append(",");
	            sb.append(s1);
	        }
	        
	        if(bWithNulls)
	            return new WmExpTreeNode("greatest( " + sb.toString() + ")");
	        else
	        {
	            // The vcount guard makes an all-null row give NULL instead of the negative
	            // replacement.
	            WmExpWriterNode n = vcount(pn); //substitute for count == 0 case
	            return new WmExpTreeNode("CASE WHEN ((" + n.asString() + ") > 0) THEN greatest(" + sb.toString() + ") ELSE NULL END");
	        }
	    }

	// ###coalesce:
	public WmExpWriterNode coalesce(Vector pn)
		    throws Exception
	{
	        // sbStart collects one "NVL(arg," prefix for each argument except the last. sbEnd
	        // collects the matching closing parentheses, so the nesting stays balanced.
	        StringBuffer sbStart = new StringBuffer();
	        StringBuffer sbEnd = new StringBuffer();
	        int i;
	        
	        for(i=0; i<pn.size()-1; i++)
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(i); 
	            sbStart.append("NVL(");
	            sbStart.append( n.asString() );
	            sbStart.append(",");
	            sbEnd.append(")");
	        }
	        
	        // After the loop, i equals size-1, and that last argument goes innermost without NVL.
	        // Arguments a, b and c give "NVL(a,NVL(b,c))". A single argument gives its own text,
	        // and an empty vector makes pn.get(0) throw.
	        WmExpWriterNode n = (WmExpWriterNode) pn.get(i);
	        sbStart.append( n.asString() );
	        
	        return new WmExpTreeNode(sbStart.toString() + sbEnd.toString());
	    }


	    
	    //###vtotal:
	protected WmExpWriterNode vtotal(Vector pn)
		    throws Exception
	{
	        // Works like vsum but without the null guard. Zero terms are dropped, and an empty or
	        // all-zero vector gives "0"; inputs x and 0 give "NVL(x,0)". vmean uses this as its
	        // numerator.
	        StringBuffer sb = new StringBuffer();
	        for(int i=0; i<pn.size(); i++)
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(i);
	            String s1 = n.asString();
	            s1 = writeNVL(s1, "0");
	            if(s1.equals("0"))
	                continue;
	            if(sb.length() > 0)
	                sb.append("+");
	            sb.append(s1);
	        }
	        if(sb.length() < 1)
	            return new WmExpTreeNode("0");
	        else
	            return new WmExpTreeNode(sb.toString());
	    }
	    
	    
	    //###vcount:
	public WmExpWriterNode vcount(Vector pn)
		    throws Exception
	{
	        // Counts the non-null inputs in a row as a sum of NVL2 terms: x and y give
	        // "NVL2(x,1,0)+NVL2(y,1,0)". An empty vector gives empty text. vmin, vmax, vlabel and
	        // vmean embed this text in their CASE tests.
	        StringBuffer sb = new StringBuffer();
	        for(int i=0; i<pn.size(); i++)
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(i);
	            if(sb.length() > 0)
	                sb.append("+");
	            sb.append("NVL2(");
	            sb.append(n.asString());
	            sb.append(",1,0)");
	        }
	        return new WmExpTreeNode(sb.toString());
	    }

	    
	    //###vindex:
	public WmExpWriterNode vindex(Vector pn)
		    throws Exception
	{
	        // Index 0 is the selector. A selector whose text is exactly "NULL" short-circuits the
	        // whole result to NULL.
	        String sDisc = ((WmExpWriterNode) pn.get(0)).asString();
	        if("NULL".equals(sDisc))
	        {
	            return new WmExpTreeNode("NULL");
	        }
	        
	        StringBuffer sb = new StringBuffer();
	        
	        sb.append("CASE ");
	        // The alternative at vector index p is chosen when the selector equals p-1, so index 1
	        // matches 0 and index 2 matches 1. Any other selector value falls to ELSE NULL.
	        for(int p=1; p<pn.size(); p++)
	        {
	            sb.append("WHEN ");
	            sb.append(sDisc);
	            sb.append("=");
	            sb.append(p-1);
	            sb.append(" THEN ");
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(p);
	            sb.append(n.asString());
	        }
	        sb.append(" ELSE NULL END");
	        return new WmExpTreeNode(sb.toString());
	    }
	    
	    
	    //###vallnull:
	public WmExpWriterNode vallnull(Vector pn)
		    throws Exception
	{
	        // Opens one NVL2(x,0, for each input, writes NULL, then closes one parenthesis for
	        // each input: x and y give "NVL2(x,0,NVL2(y,0,NULL))". The result is 0 if any input is
	        // non-null and NULL if all are null. An empty vector gives "NULL".
	        StringBuffer sb = new StringBuffer();
	        for(int i=0; i<pn.size(); i++)
	        {
	            WmExpWriterNode n = (WmExpWriterNode) pn.get(i);
	            sb.append("NVL2(");
	            sb.append(n.asString());
	            sb.append(",0,");
	        }
	        
	        sb.append("NULL");
	        
	        for(int i=0; i<pn.size(); i++)
	        {
	            sb.append(")");
	        }
	        
	        return new WmExpTreeNode(sb.toString());
	    }
	    
	    
	    //###vlabel:
	public WmExpWriterNode vlabel(Vector pn)
		    throws Exception
	{
	        // The result is the single non-null input when exactly one input is non-null, because
	        // coalesce then returns that input. With zero or several non-null inputs the result is
	        // NULL.
	        WmExpWriterNode a = vcount(pn); 
	        WmExpWriterNode b = coalesce(pn);
	        
	        //if(vcount == 1)
	        //then coalesce(pn)
	        //else null
	        
	        return new WmExpTreeNode("CASE WHEN ((" + a.asString() + ") = 1) THEN (" + b.asString() + ") ELSE NULL END");    
	    }
	    
	    
	//###vmean:
	public WmExpWriterNode vmean(Vector pn)
		    throws Exception
	{
	        // Nulls add 0 to the total and 0 to the count, so the mean covers only the non-null
	        // inputs: x=4 with y null gives 4/1. The CASE test avoids dividing when the count is
	        // 0.
	        WmExpWriterNode a = vtotal(pn); 
	        WmExpWriterNode b = vcount(pn); 
	        
	        //(vtotal) / (vcount)
	        //sum(x) / count(x)
	        return new WmExpTreeNode(
	                    "CASE WHEN ((" + b.asString() + ") > 0) THEN ((" + a.asString() + ")/(" + b.asString() + ")) ELSE NULL END"
	                );
	    }
	    
    //###decode:
    public WmExpWriterNode decode(Vector pn)
            throws Exception
       {
            // Arguments are joined with ", " inside decode(). The number and pairing of arguments
            // are not checked here.
            String params = "";
            for(int i=0; i<pn.size(); i++)
            {
                WmExpWriterNode p = (WmExpWriterNode) pn.get(i);
                if(i>0)
                    params += ", ";
                params += p.asString();
            }
            
            return new WmExpTreeNode("decode(" + params + ")"); 
        }
            
    //###inGroup:
    public WmExpWriterNode inGroup(WmExpWriterNode fld, Vector pn)
            throws Exception
       {
            // Builds two forms of the same test. s is a decode that returns 1 on a match and 0
            // otherwise; sb is an IN list. Field f with a and b gives "decode(f, a, 1, b, 1,  0)"
            // and "f IN (a, b)".
            String s = "decode(" + fld.asString() + ", ";
            String sb = fld.asString() + " IN (";
            
            for(int i=0; i<pn.size(); i++)
            {
                WmExpWriterNode p = (WmExpWriterNode) pn.get(i);
                if(i>0)
                    sb += ", ";
                sb += p.asString();
                s += p.asString() +", 1, ";
            }
            
            sb += ")";
            s += " 0)";
            
            // The IN list is passed in the same argument position where isNull passes its
            // comparison text.
            return new WmExpTreeNode(s, "", sb); 
        }

    //###NOT:
    public WmExpWriterNode NOT(WmExpWriterNode e)
        throws Exception
        {
            // The parentheses make NOT apply to the whole operand, so "a AND b" becomes "NOT (a
            // AND b)".
            return new WmExpTreeNode( "NOT (" + e.asString() + ")"); 
        }
        
    //###NEGATE:
    public WmExpWriterNode NEGATE(WmExpWriterNode e)
        throws Exception
    {
            // The parentheses negate the whole operand, so "a-b" becomes "- (a-b)".
            return new WmExpTreeNode( "- (" + e.asString() + ")"); 
    }

    
    //###ternary
    public WmExpWriterNode ternary(WmExpWriterNode pred, WmExpWriterNode val1, WmExpWriterNode val2)
            throws Exception
        {
            // bIsFlat chooses spaces or newlines between the CASE parts. It is set when either
            // branch is shorter than 15 characters, so the CASE spans lines only when both
            // branches are 15 or longer. The predicate is written through asConditional and the
            // branches through asString.
            boolean bIsFlat = false; //expressions are short                
            
            String s1 = val1.asString();
            String s2 = val2.asString();
            
            if(s1.length() < 15 || s2.length() < 15)
            {
                bIsFlat = true;
            }
                
            return new WmExpTreeNode(   
                "CASE WHEN " + pred.asConditional() + 
                ((bIsFlat) ? " " : "\n") +
                "THEN " + s1 + 
                ((bIsFlat) ? " " : "\n") +
                "ELSE " + s2 + 
                ((bIsFlat) ? " " : "\n") +
                "END"
            ); 
            
        }
        
    //###ternary(struct)
    public WmExpWriterNode ternary(
            WmExpWriterNode[] weArrConds, 
            WmExpWriterNode[] weArrConseqs, 
            WmExpWriterNode weAlt
        )
        throws Exception
    {
    
        // Builds one CASE with a WHEN for each condition. Conditions and consequences pair up by
        // index, so weArrConseqs must have at least as many entries as weArrConds.
        StringBuffer sb = new StringBuffer();
        String sCond, sConseq;
        
        for(int p=0; p<weArrConds.length; p++)
        {
            sCond = weArrConds[p].asConditional();
            sConseq = weArrConseqs[p].asString();
            
            if(p==0)
                sb.append("CASE WHEN (");
            else
                sb.append("WHEN (");
                
            sb.append( sCond );
            
            // A newline goes before THEN when the condition and consequence text together reach 30
            // characters. Every WHEN clause ends with a newline, and so does the ELSE part.
            if((sCond.length() + sConseq.length()) < 30)
            {
                sb.append(") THEN (");
            }    
            else
            {
                sb.append(")\nTHEN (");
            }
            
            sb.append( sConseq );
            sb.append(")\n");
        }
        
        sb.append("ELSE (");
        sb.append( weAlt.asString() );
        sb.append(")\nEND");
        
        return new WmExpTreeNode(
            sb.toString()
        );
    
    }

    //###LT:    
    public WmExpWriterNode LT(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            // The comparison methods LT, GT, LE, GE and NE parenthesise each operand, so compound
            // operands compare as a whole: "a+b" and "c" give "(a+b)<(c)".
            return new WmExpTreeNode("(" + e1.asString() + ")<(" + e2.asString() + ")"); 
        }
        
    //###GT:    
    public WmExpWriterNode GT(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            return new WmExpTreeNode("(" + e1.asString() + ")>(" + e2.asString() + ")"); 
        }
        
    //###LE:    
    public WmExpWriterNode LE(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            return new WmExpTreeNode("(" + e1.asString() + ")<=(" + e2.asString() + ")"); 
        }
        
    //###GE:
    public WmExpWriterNode GE(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            return new WmExpTreeNode("(" + e1.asString() + ")>=(" + e2.asString() + ")"); 
        }
        
    //###EQ:
    public WmExpWriterNode EQ(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            // Unlike the other comparisons, EQ wraps the whole comparison in a single pair of
            // parentheses, not each operand.
            return new WmExpTreeNode("(" + e1.asString() + " = " + e2.asString() + ")"); 
        }
            
    //###NE:
    public WmExpWriterNode NE(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            return new WmExpTreeNode("(" + e1.asString() + ")<>(" + e2.asString() + ")"); 
        }
        
    //###AND:
    public WmExpWriterNode AND(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            // Parenthesising each side keeps the intended grouping when an operand contains its
            // own AND or OR.
            return new WmExpTreeNode("(" + e1.asString() + ")AND(" + e2.asString() + ")"); 
        }
        
    //###OR:
    public WmExpWriterNode OR(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            return new WmExpTreeNode("(" + e1.asString() + ")OR(" + e2.asString() + ")"); 
        }
        
    //###abs:
    public WmExpWriterNode abs(WmExpWriterNode e)
        throws Exception
        {
            return new WmExpTreeNode( "abs(" + e.asString() + ")"); 
        }
        
    //###floor:
    public WmExpWriterNode floor(WmExpWriterNode e)
        throws Exception
        {
            return new WmExpTreeNode( "floor(" + e.asString() + ")"); 
        }
        
    //###ceil:
    public WmExpWriterNode ceil(WmExpWriterNode e)
        throws Exception
        {
            return new WmExpTreeNode( "ceil(" + e.asString() + ")"); 
        }
        
    //###round:
    public WmExpWriterNode round(WmExpWriterNode e)
        throws Exception
        {
            return new WmExpTreeNode( "round(" + e.asString() + ")"); 
        }
        
    //###trunc:
    public WmExpWriterNode trunc(WmExpWriterNode e)
        throws Exception
        {
            return new WmExpTreeNode( "trunc(" + e.asString() + ")"); 
        }
    
    //###log10:
    public WmExpWriterNode log10(WmExpWriterNode e)
        throws Exception
        {
            // Oracle's two-argument log takes the base first, so the base 10 comes before the
            // operand.
            return new WmExpTreeNode( "log(10, " + e.asString() + ")"); 
        }
        
    //###log:
    public WmExpWriterNode log(WmExpWriterNode e)
        throws Exception
        {
            // The natural logarithm is written with Oracle's ln.
            return new WmExpTreeNode( "ln(" + e.asString() + ")"); 
        }
                    
    //###exp:
    public WmExpWriterNode exp(WmExpWriterNode e)
        throws Exception
        {
            return new WmExpTreeNode( "exp(" + e.asString() + ")"); 
        }
        
    //###pow:
    public WmExpWriterNode pow(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            return new WmExpTreeNode( "POWER( " + e1.asString() + 
                        " , " + e2.asString() + " ) " ); 
        }
        
    //###pi:
    public WmExpWriterNode pi()
        throws Exception
        {
            // The constant is written through Double.toString, giving the double's decimal text.
            Double dPi = new Double(3.14159265358979323846);
            return new WmExpTreeNode( dPi.toString() ); 
        }
        
    //###sqr:
    public WmExpWriterNode sqr(WmExpWriterNode e1)
        throws Exception
        {
            // Squaring is written as power with exponent 2.
            return new WmExpTreeNode( "power(" + e1.asString() + ", 2)" ); 
        }
                                
    //###sqrt:
    public WmExpWriterNode sqrt(WmExpWriterNode e)
        throws Exception
        {
            return new WmExpTreeNode( "sqrt(" + e.asString() + ")"); 
        }
    
    
    //aggr:
    public WmExpWriterNode AGGR(WmExpWriterNode e1, WmExpWriterNode e2)
        throws Exception
        {
            //SHOULD NOT GET HERE... AGGR is supposed to be replaced by 
            //a variant exp-warping prior to written
            throw new Exception(
                    "AGGR functor should have been replaced by expression "
                   +"warping before write() is called"); 
        }
        
        
    //simpleFunction:
    public WmExpWriterNode simpleFunction(String procName, Vector params)
        throws Exception
        {
            // The procedure name is written as given, followed by comma-separated arguments; no
            // parameters give "name()".
            String sCall = procName + "(";
            
            for(int i=0; i<params.size(); i++)
            {
                if(i>0) sCall += ", ";
                sCall += ((WmExpWriterNode)params.get(i)).asString();
            }
            sCall += ")";
            
            return new WmExpTreeNode(sCall); 
        }
        
    //###literal:
    public WmExpWriterNode literal(WmValue attr)
        throws Exception
        {
            
            //lookup datatype first and convert to string
            //wrap string attributes in single quotation
            //wrap time attributes in to_date function
            
            String vas = "";
            
            // For a null value, vas stays empty and only the type-specific wrapping below is
            // added.
            if(!attr.isNull()) 
                vas = attr.valueAsString();
                
            AttributeType at = attr.attributeType(); 
            
            // Single quotes inside the text are doubled, so it's becomes 'it''s'. Non-string,
            // non-time types are written without wrapping. Each literal node also takes the next
            // name from nextNameFromSequence.
            if(at == AttributeType.STRING)
            {
                //embedded quotes are doubled to keep the SQL literal intact
                vas = "'" + ((vas == null) ? vas : vas.replace("'", "''")) + "'";
            }
            else if(at == AttributeType.TIME)
            {
                // Oracle's to_date parses the text with this fixed mask, so the value text needs
                // the year-month-day 24-hour layout.
                vas = "to_date('" + vas + "', 'YYYY-MM-DD HH24:MI:SS')";
            }
            //numerics do not need special formatting
            
            return new WmExpTreeNode(vas, nextNameFromSequence() ); 
        }
    
    //###identifier:
    public WmExpWriterNode identifier(WmIdentifier ident)
        throws Exception
        {
            // In this writer every identifier is written as NULL.
            return new WmExpTreeNode("NULL"); 
        }
     
    //###sum:
    public WmExpWriterNode sum(WmIdentifier ident)
        throws Exception
        {
            // sum, mean, min, max and stddev over an identifier always throw, naming the
            // identifier in the message.
            throw new Exception("Unable to process sum(" + ident.name() +")"); 
        }

    //###mean:
    public WmExpWriterNode mean(WmIdentifier ident)
        throws Exception
        {
            throw new Exception("Unable to process mean(" + ident.name() +")");
        }

    //###min:
    public WmExpWriterNode min(WmIdentifier ident)
        throws Exception
        {
            throw new Exception("Unable to process min(" + ident.name() +")"); 
        }

    //###max:
    public WmExpWriterNode max(WmIdentifier ident)
        throws Exception
        {
            throw new Exception("Unable to process max(" + ident.name() +")"); 
        }
    
    //###stddev:
    public WmExpWriterNode stddev(WmIdentifier ident)
        throws Exception
        {
            throw new Exception("Unable to process stddev(" + ident.name() +")"); 
        }

    //###nullValue:
    public WmExpWriterNode nullValue(WmExpWriterNode n, WmExpWriterNode nullValue)
        throws Exception
        {
            // Delegates to writeNVL, so zero defaults fold: "0" with default "0" becomes "0".
            String s2 = writeNVL(
                            n.asString()
							, nullValue.asString()
							);
		
            return new WmExpTreeNode(s2); 
        };
    
    //is_null:
    public WmExpWriterNode isNull(WmExpWriterNode n)
        throws Exception
        {
        	// NVL2(n, 0, 1) is 1 when n is null and 0 otherwise. s is that numeric form, and sb
        	// turns it into a predicate by comparing with zero.
        	String s = "NVL2(" + n.asString() + ", 0, 1)";
            String sb = s + " != 0 ";
  
            return new WmExpTreeNode(s, "", sb);			
            
        }
        
      
    //nullout:
    public WmExpWriterNode nullout()
        throws Exception
        {
            // nullout, nullInt and nullFloat all write a bare NULL, whatever the type.
            return new WmExpTreeNode("NULL"); 
        };
        
    //nullInt:
    public WmExpWriterNode nullInt()
        throws Exception
        {
            return new WmExpTreeNode("NULL"); 
        };                
        
    //nullFloat:
    public WmExpWriterNode nullFloat()
        throws Exception
        {
            return new WmExpTreeNode("NULL"); 
        };

    //###numHours:
    public WmExpWriterNode numHours()
            throws Exception {
        // Writes the bare token NUMHOURS for the surrounding query to resolve.
        return new WmExpTreeNode("NUMHOURS");
    }
    
    //###numPeriods:
    public WmExpWriterNode numPeriods(WmExpWriterNode frequencyId)
        throws Exception
        {
            // Divides 86400 by the seconds column of the matching wm_frequency row, so a row with
            // 3600 seconds gives 24. The frequency id text is inserted directly into the subquery.
            return new WmExpTreeNode( "(SELECT 86400/f.seconds FROM wm_frequency f WHERE f.frequency_id = " 
                                      + frequencyId.asString() + ")");
        }
        
    //###confidenceFactor:
    public WmExpWriterNode confidenceFactor()
        throws Exception
        {
            // Writes the bare token confidenceFactor.
            return new WmExpTreeNode( "confidenceFactor");
        }


    //stringToInt:
    public WmExpWriterNode stringToInt(WmExpWriterNode n)
            throws Exception
            {
                // to_number keeps any fractional part. castToInt adds floor to drop it.
                return new WmExpTreeNode( "to_number(" + n.asString() + ")" );
            } 
        
    //numToString:
    public WmExpWriterNode numToString(WmExpWriterNode n)
            throws Exception
            {
                return new WmExpTreeNode( "to_char(" + n.asString() + ")" );
            }
    
    //floatToInt:
    public WmExpWriterNode floatToInt(WmExpWriterNode n)
    {
        // floor rounds toward negative infinity, so -2.5 becomes -3, not -2.
        return new WmExpTreeNode( "floor( " + n.asString() + " ) " );
    }
    
    //substring:
    public WmExpWriterNode substring(WmExpWriterNode src, WmExpWriterNode begInd)
    {
        // The start index is passed to Oracle substr unchanged, and substr counts from 1.
        return new WmExpTreeNode( 
            		"substr( " + src.asString() 
            		+ ", " + begInd.asString() + " ) " );
    }
    
    /**
     * The three-argument form adds a length, also passed unchanged to substr.
     */
    public WmExpWriterNode substring(WmExpWriterNode src, WmExpWriterNode begInd, WmExpWriterNode len)
    {
        return new WmExpTreeNode( 
        		"substr( " + src.asString() 
        		+ ", " + begInd.asString() + ", " + len.asString() + " ) " );
    }
    
    
    //tokenize(source, sepToken, tokenIndex)
    public WmExpWriterNode tokenize(
                    WmExpWriterNode src,
                    WmExpWriterNode sep,
                    WmExpWriterNode n
                    )
        throws Exception
    {
        // The separator is appended to the source so the last token also ends in a separator.
        // Index 0 takes the text before the first separator. Index n takes the text between the
        // n-th and (n+1)-th separators. With 'a,b,c', ',' and n=1, the INSTR calls give 2 and 4,
        // so SUBSTR(src, 3, 1) returns 'b'. The +1 and -1 offsets step over exactly one character.
        String ssrc = src.asString();
        String ssep = sep.asString();        
        String sn = n.asString();
        
        String sql = 
            "DECODE(" + sn + ", 0, SUBSTR(" + ssrc + ", 1, "
                  +  "INSTR("+ ssrc +"||"+ ssep +", "+ ssep +", 1, 1)-1), "
              +  "SUBSTR(" + ssrc + ", "
                  +  "INSTR("+ ssrc +"||"+ ssep +", "+ ssep +", 1, "+ sn +")+1, "
                  +  "INSTR("+ ssrc +"||"+ ssep +", "+ ssep +", 1, "+ sn +"+1) - "
                  +  "INSTR("+ ssrc +"||"+ ssep +", "+ ssep +", 1, "+ sn +")-1))";
                  
        return new WmExpTreeNode( sql );
    }
    
    //firstIndex(source, sepToken)
    public WmExpWriterNode firstIndex(
                            WmExpWriterNode src,                    
                            WmExpWriterNode toFind
                        )
        throws Exception
    {
        // One is subtracted from INSTR to give a zero-based position: 'abc' and 'b' give 1, and a
        // missing value gives -1.
        String ssrc = src.asString();
        String ssep = toFind.asString();
        
        String sql =
            "(INSTR( "+ ssrc +","+ ssep +")-1)";
            
        return new WmExpTreeNode( sql );
    }
    
    
    //Cast Functions
    //--------------
    //to string:
    public WmExpWriterNode castToString(WmExpWriterNode n)
    {
        // The string, float and int casts use to_char and to_number, with floor added for the int
        // cast.
        return new WmExpTreeNode( "to_char( " + n.asString() + " ) " );
    }
    
    //to float:
    public WmExpWriterNode castToFloat(WmExpWriterNode n)
    {
        return new WmExpTreeNode( "to_number( " + n.asString() + " ) " );
    }
    
    //to int:
    public WmExpWriterNode castToInt(WmExpWriterNode n)
    {
        return new WmExpTreeNode( "floor( to_number( " + n.asString() + " ) )" );
    }
    
    
    //TrafficOffered
    public WmExpWriterNode trafficOffered(WmExpWriterNode carried, WmExpWriterNode gos)
        throws Exception
    {
            
        // Calls the database package function with carried traffic first and grade of service
        // second.
        return new WmExpTreeNode( 
            "WMP_ERLANGB.CritToff("+carried.asString()+", "+gos.asString()+")"
        );
    
    }



    //OfferedTrafficOnSpecifiedTrunks(ccts, carriedTraffic)
    public WmExpWriterNode offTraffic(WmExpWriterNode ccts, WmExpWriterNode carried)
        throws Exception
    {
            
        // Calls the database package function with the circuit count first and carried traffic
        // second.
        return new WmExpTreeNode( 
            "WMP_ERLANGB.Toff4Tcar("+ccts.asString()+", "+carried.asString()+")"
        );
    
    }
    
        
    //OraRankTime(field, timeTag)
    public WmExpWriterNode oraRankTime(WmExpWriterNode field, WmExpWriterNode timeTag)
        throws Exception
    {
        
        // Ranks rows within each instance and time bucket. The bucket truncates dts.tstamp by the
        // frequency id derived from the time tag. Rows are ordered by the field descending, with
        // instance_id as tiebreaker. The text relies on TimeScope and dts being aliases in the
        // enclosing query.
        String sql = 
                "\nRANK () OVER (PARTITION BY TimeScope.instance_id, rg_util.WmTrunc(dts.tstamp, "
                + getFrequencyId(timeTag.asString()) 
                + ") " +  "\nORDER BY " 
                + field.asString() 
                + " desc, TimeScope.instance_id desc)";
                
        return new WmExpTreeNode( sql );
    }
    
    
    //OraRankElement(field, sDesc)
    public WmExpWriterNode oraRankElement(WmExpWriterNode field, WmExpWriterNode desc)
        throws Exception
    {
        
        // Only the exact text "DESC" gives descending order. Any other value, including lowercase
        // "desc", leaves the default ascending order.
        String desString = desc.asString();
        if (!"DESC".equals(desString))
            desString = "";
        
        String sql = "\nRANK () OVER (PARTITION BY TimeScope.tstamp_id " 
                + "\nORDER BY " 
                + field.asString() + " " + desString + ")";
                
        return new WmExpTreeNode( sql );
        
    }    
    
    
    //OraPercentRankTime(field, timeTag)
    public WmExpWriterNode oraPercentRankTime(WmExpWriterNode field, WmExpWriterNode timeTag)
        throws Exception
    {
        
        // Uses the same partition and ordering as oraRankTime, but PERCENT_RANK gives
        // (rank-1)/(rows-1) in each partition instead of the rank.
        String sql = 
                "\nPERCENT_RANK () OVER (PARTITION BY TimeScope.instance_id, rg_util.WmTrunc(dts.tstamp, "
                + getFrequencyId(timeTag.asString()) 
                + ") " +  "\nORDER BY " 
                + field.asString() 
                + " desc, TimeScope.instance_id desc)";
                
        return new WmExpTreeNode( sql );
        
    }


    //OraPercentRankElement(field, sDesc)    
    public WmExpWriterNode oraPercentRankElement(WmExpWriterNode field, WmExpWriterNode desc)
        throws Exception
    {
        
        // As in oraRankElement, only the exact text "DESC" reverses the order.
        String desString = desc.asString();
        if (!"DESC".equals(desString))
            desString = "";

        String sql = 
            "\nPERCENT_RANK () OVER (PARTITION BY TimeScope.tstamp_id " 
            + "\nORDER BY " 
            + field.asString() + " " + desString + ")";                

        return new WmExpTreeNode( sql );
        
    }
            
    
    //OraLag(field, sPeriods)
    public WmExpWriterNode oraLag(WmExpWriterNode field, WmExpWriterNode periods)
        throws Exception
    {
        
        // LAG reads the field from the given number of rows earlier within the same instance,
        // ordered by timestamp id. The first rows of each instance get NULL.
        return new WmExpTreeNode( 
            "\nLAG(" + field.asString() 
            + ", " + periods.asString() + ") "
            + "\nOVER "
            + "(PARTITION BY TimeScope.instance_id"
            + "     ORDER BY TimeScope.instance_id, TimeScope.tstamp_id)"
        );        
        
    }
    
    //oraFilter
    public WmExpWriterNode oraFilter(WmExpWriterNode pid, WmExpWriterNode lim)
		throws Exception
    {
       // Always throws; this writer writes no SQL for oraFilter.
       throw new Exception("Unable to process: oraFilter()"); 
	}
    
    //protected member functions:

    //nextNameFromSequence: supplies the name attached to each literal node
    //
    protected abstract String nextNameFromSequence();
    

    
    
    //_______________________public members
    
    //bridgeList state: 0 = left, 1 = right, -1 = undefined
    
    public boolean getBridgeListLeft() 
    {
        // The setters assign only 0, 1 or -1, and the field starts at -1, so exactly one of the
        // three getters is true at any time.
        return (_bridgeListState == 0);
    }
    
    public boolean getBridgeListRight() 
    {
        return (_bridgeListState == 1);
    }
    
    public boolean getBridgeListUndefined() 
    {
        return (_bridgeListState == -1);
    }
    
    public void setBridgeListLeft() 
    {
        _bridgeListState = 0;
    }
    
    public void setBridgeListRight() 
    {
        _bridgeListState = 1;
    }
    
    public void setBridgeListUndefined() 
    {
        _bridgeListState = -1;
    }    
    
    //filter depth and the entity it applies to
    
    public void setFilterDepth(WmEntity e, int depth) 
    {
        // The depth and entity are set together. clearFilterDepth restores -1 and null, which are
        // also the starting values.
        _depth = depth;
        _entity = e;
    }
    
    public void clearFilterDepth() 
    {
        _depth = -1;
        _entity = null;
    }
    
    public int getFilterDepth() 
    {
        return _depth;
    }
    
    public WmEntity getFilterEntity() 
    {
        return _entity;
    }
    
    public void pushAggr(String aggr) 
    {
        // Pushes nest: peekAggr returns the latest pushed name until a matching popAggr.
        _aggr.push(aggr);
    }
    
    public void popAggr() 
    {
        _aggr.pop();
    }
    
    public String peekAggr() 
    {
        // Reads the top entry without removing it, and gives null when only the initial bottom
        // entry remains.
        return (String) _aggr.peek();
    }
    
    //####
    //other methods shared by Interaction mode and operation mode:
    
    //aggrFunctionForAttribute: whether to sum, min, max, etc...
    //a pushed aggregate overrides the time strategy
    protected String aggrFunctionForAttribute(WmField attrToWorkOn, AggregationStrategy strategy)
    	throws Exception
    {
        // The strategy maps the attribute's aggregation type to a function name. A non-null pushed
        // name replaces that result only for the time strategy. If the time strategy gives "sum"
        // and "max" is pushed, the result is "max"; other strategies ignore the stack.
        String result = strategy.function(attrToWorkOn.aggregationType());
        if (strategy == AggregationStrategy.time && peekAggr() != null)
            result = peekAggr();
        return result;
    }
    		

    //sql peculiarities can vary by SQL client language
    //protected member functions to determine this
    protected boolean invalidOracleName(String fieldName)
    {
		// Delegates the name check to WmSqlUtil.
		return WmSqlUtil.isInvalidOracleName(fieldName);
	}
	
	protected String getFrequencyId(String fname)
	{
		// Wraps the given SQL text in a call to xr_util.getFrequencyId. Both time-rank methods use
		// this text as their truncation argument.
		return "xr_util.getFrequencyId("+fname+")";
	}
	
	//###intValue:
    public WmExpWriterNode intValue(int a)
        throws Exception
        {
            // String.valueOf writes the plain decimal form, so 42 becomes "42".
            return new WmExpTreeNode(String.valueOf(a)); 
        }
        
    //###doubleValue:
    public WmExpWriterNode doubleValue(double a)
        throws Exception
        {
            // String.valueOf uses Java double formatting, so 1.0 gives "1.0" and 1e10 gives
            // "1.0E10".
            return new WmExpTreeNode(String.valueOf(a)); 
        }
    
    //###stringValue:
    public WmExpWriterNode stringValue(String a)
        throws Exception
        {
            //embedded quotes are doubled to keep the SQL literal intact
            String escaped = (a == null) ? a : a.replace("'", "''");
            // A null argument stays null, and Java string concatenation then writes it as 'null'.
            return new WmExpTreeNode("'"+escaped+"'"); 
        }      
        
    //###booleanValue:
    public WmExpWriterNode booleanValue(boolean a)
        throws Exception
        {
            // Booleans are written as a bare Y or N with no quotes.
            return new WmExpTreeNode((a) ? "Y" : "N"); 
        }  
        
	public WmExpWriterNode bitNOT(WmExpWriterNode e)
	    throws Exception
	{
	    // All bitwise and shift operations throw an Exception instead of writing SQL.
	    throw new Exception("bitNOT unsupported");
	}
	
	public WmExpWriterNode bitOR(
	        WmExpWriterNode e1, WmExpWriterNode e2)
	    throws Exception
	{
	    throw new Exception("bitOR unsupported");
	}
	
	public WmExpWriterNode bitXOR( WmExpWriterNode e1,
							 	   WmExpWriterNode e2	)
		throws Exception
	{
		throw new Exception("bitXOR unsupported");
	}
	
	public WmExpWriterNode bitAND( WmExpWriterNode e1,
							 	   WmExpWriterNode e2	)
		throws Exception
	{
		throw new Exception("bitAND unsupported");
	}
	
	public WmExpWriterNode bitShift( WmExpWriterNode e1,
							 	   WmExpWriterNode e2	)
		throws Exception
	{
		throw new Exception("bitShift unsupported");
	}
	
	public WmExpWriterNode bitShiftRight( WmExpWriterNode e1,
									  WmExpWriterNode e2	)
		throws Exception
	{
		throw new Exception("bitShiftRight unsupported");
	}
	
	public WmExpWriterNode shiftLeft( WmExpWriterNode e1,
									  WmExpWriterNode e2	)
		throws Exception
	{
		throw new Exception("shiftLight unsupported");
	}
	
	public WmExpWriterNode shiftRight( WmExpWriterNode e1,
									  WmExpWriterNode e2	)
		throws Exception
	{
		throw new Exception("shiftRight unsupported");
	}
	
	public WmExpWriterNode POSITIVE( WmExpWriterNode e1)
		throws Exception
	{
		// Unary plus has no effect, so the operand node is returned as it is.
		return e1;
	}

    public WmExpWriterNode mod( WmExpWriterNode e1, WmExpWriterNode e2 )
        throws Exception
    {
        // Uses Oracle's mod with the dividend first.
        return new WmExpTreeNode(
            "mod(" + e1.asString()  + ", " + e2.asString()  + ")"
        );
    }


    //________________instance data members
    private int _bridgeListState = -1; 			//undefined
    /**
     * Set together with _depth by setFilterDepth and cleared by clearFilterDepth.
     */
    private WmEntity _entity = null;			//entity for filter depth
    /**
     * A value of -1 means no filter depth is set.
     */
    private int _depth = -1;					//current filter depth 
    /**
     * Raw Stack of String or null entries, with a null at the bottom from the constructor;
     * peekAggr casts the top entry to String.
     */
    private Stack _aggr = new Stack();			//Aggr funcs on the stack

	//######utility functions:

    public boolean contains(String s, char c) 
    {
        // Scans from the start and stops at the first match. An empty string gives false, and a
        // null string throws when its length is read.
        int p=0;
        boolean bFound = false;
        
        while(!bFound && p<s.length()) 
        {
            if(s.charAt(p) == c)
                bFound = true;
            p++;
        }
        return bFound;
    }
}
