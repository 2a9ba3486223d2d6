package com.jalnorex.common.expressions;

import com.jalnorex.common.expressions.visitor.ExpressionVisitorTemplate;

/**
 * A calculated field, defined by a source expression string and the parsed expression tree
 * built from it.
 *
 */
public class WmCalcField
    extends WmFieldBase
    implements ExpressionVisitorTemplate
{
    /**
     * Source of calculation
     */
    String        _source;

    /**
     * The root of the expression tree.
     */
    WmExpNode     _expression;

    /**
     * The vendor code of the calculated field
     */
    int           vendor;	

    /**
     * Public derived class constructor. The source is the expression as a string; the
     * expression tree is set separately.
     *
     * @param name chart field name
     * @param entity the underlying entity association
     * @param source the source string defining the calculation
     * @param aggregationType expected aggregation type
     * @param v the vendor code
     */
    public 	WmCalcField(String name, WmEntity entity, String source, AggregationType aggregationType, int v)
    {
        // The expression tree is not built here; setExpression must be called once afterwards.
        super(name, entity, aggregationType);
        _source = source;
        vendor = v;
    }
    
    /*
     * Returns the vendor code
     */
    public int getVendor(){return vendor;}
    
    /*
     * Sets the vendor code
     */
    public void setVendor(int v){vendor = v;}

    /** Properties **/
    public String getSource() { return _source; }
    public void setSource(String source) { _source = source; }
    public WmExpNode getExpression() { return _expression; }
    public void setExpression(WmExpNode expression) {
        // The tree may be set only once; a second call throws rather than replacing it.
        if (_expression != null)
            throw new RuntimeException("INTERNAL ERROR: Expression already parsed.");
        _expression = expression;
    }

    public void analyze(WmExpStack stack)
        throws WmDictionaryException
    {
        // Analysis may return a different node, which replaces the stored root.
        if (_expression != null)
            _expression = _expression.analyze(stack);
    }

    /**
     * ExpressionVisitorTemplate required visitor pattern support
     */
    public Object[] visitTemplate(){
        // The array holds the root even when it is still null.
        return new Object[] { _expression };
    }

    public boolean isCalc(){
        return true;
    }

    public boolean isUDC(){
        return false;
    }

    public boolean isProtected(){
        // This and write and warp require the expression to be set first.
        return _expression.isProtected();
    }

    public WmExpWriterNode write(WmExpWriter writer)
        throws Exception
    {
        return _expression.write(writer);
    }

    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode scaler)
        throws Exception
    {
        return _expression.warp(aggrFn, relation, scaler);
    }

}
