/*
 * A placeholder calc field for a KPI whose definition is not resolved. analyze does nothing.
 * Getting or setting the expression, protection, visiting, warping and writing all throw
 * UnsupportedOperationException, so code must replace or skip this field before any of those
 * steps.
 */
package com.jalnorex.common.expressions;

public class WmUnresolvedKpiField extends WmCalcField {

    public WmUnresolvedKpiField(String name, WmEntity entity, String source, AggregationType aggregationType, int vendor) {
        super(name, entity, source, aggregationType, vendor);
    }

    @Override
    public void analyze(WmExpStack stack) throws WmDictionaryException {
        // do nothing
    }

    @Override
    public WmExpNode getExpression() {
        throw new UnsupportedOperationException("WmUnresolvedKpiField.getExpression");
    }

    @Override
    public boolean isProtected() {
        throw new UnsupportedOperationException("WmUnresolvedKpiField.isProtected");
    }

    @Override
    public void setExpression(WmExpNode ex) {
        // Rejected even though it is a setter, so the field cannot become resolved by assigning an
        // expression to it.
        throw new UnsupportedOperationException("WmUnresolvedKpiField.setExpression");
    }

    @Override
    public Object[] visitTemplate() {
        throw new UnsupportedOperationException("WmUnresolvedKpiField.visitTemplate");
    }

    @Override
    public WmExpNode warp(WmExpNode aggrFn, WmExpIdentifier relation, WmExpNode warpScaler) throws Exception {
        throw new UnsupportedOperationException("WmUnresolvedKpiField.warp");
    }

    @Override
    public WmExpWriterNode write(WmExpWriter writer) throws Exception {
        throw new UnsupportedOperationException("WmUnresolvedKpiField.write");
    }

    /**
     * A separate udc flag that starts false. It is not linked to WmUDCField's isUDC.
     */
    public boolean isUdc() {
        return udc;
    }

    public void setUdc(boolean udc) {
        this.udc = udc;
    }

    private boolean udc;
}
