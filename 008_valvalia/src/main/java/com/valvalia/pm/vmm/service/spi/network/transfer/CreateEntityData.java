/*
 * Mutable transfer object describing an entity to create: name, description, backing table,
 * several expressions, order, group flag, image key and local key type, on top of the vendor data
 * inherited from ExtendVendorData. Every field starts null except the group flag, which starts
 * false. Only the description and table setters change their input before storing it, and toString
 * renders every field as a labelled pair.
 */
package com.valvalia.pm.vmm.service.spi.network.transfer;

import com.valvalia.pm.vmm.service.spi.descriminator.transfer.ExtendVendorData;
import com.valvalia.pm.vmm.service.spi.dictionary.model.EntityTableData;

public class CreateEntityData extends ExtendVendorData {

    private String name = null;
    private String description = null;
    private String table = null;
    private String defaultNameExpression = null;
    private String orderExpression = null;
    private String labelExpression = null;
    private String reportNameExpression = null;
    private String reportNameHeader = null;
    /**
     * Boxed, so it stays null when setOrder is never called; toString then prints
     * "(EntityOrderNum, null)".
     */
    private Integer order = null;
    private boolean isGroup = false;
    private String image = null;
    private String localKeyType = null;

    public CreateEntityData() {
    }

    public void setName( String name ) {
        this.name = name;
    }

    /**
     * Keeps at most the first 100 characters: a 130-character text is cut by substring(0, 100),
     * while one of 99 is stored unchanged. A null argument throws NullPointerException at
     * length().
     */
    public void setDescription( String desc ) {
        this.description = ( desc.length() < 100 ) ? desc : desc.substring( 0 , 100 );
    }

    /**
     * Stores the name returned by EntityTableData.getEntityTableName, not the raw argument, so
     * getTable may differ from what was passed in.
     */
    public void setTable( String table ) {
        this.table = EntityTableData.getEntityTableName( table );
    }

    public void setDefaultNameExpression( String expr ) {
        this.defaultNameExpression = expr;
    }

    public void setOrderExpression( String expr ) {
        this.orderExpression = expr;
    }

    public void setLabelExpression( String expr ) {
        this.labelExpression = expr;
    }

    public void setReportNameExpression( String expr ) {
        this.reportNameExpression = expr;
    }

    public void setReportNameHeader( String header ) {
        this.reportNameHeader = header;
    }

    public void setOrder( Integer o ) {
        this.order = o;
    }

    public void setGroup( boolean g ) {
        this.isGroup = g;
    }

    public void setImage( String k ) {
        this.image = k;
    }

    public void setLocalKeyType( String t ) {
        this.localKeyType = t;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public String getTable() {
        return this.table;
    }

    public String getDefaultNameExpression() {
        return this.defaultNameExpression;
    }

    public String getOrderExpression() {
        return this.orderExpression;
    }

    public String getLabelExpression() {
        return this.labelExpression;
    }

    public String getReportNameExpression() {
        return this.reportNameExpression;
    }

    public String getReportNameHeader() {
        return this.reportNameHeader;
    }

    public Integer getOrder() {
        return this.order;
    }

    /**
     * Reads the primitive flag, which is false rather than null when setGroup is never called.
     */
    public boolean isGroup() {
        return this.isGroup;
    }

    public String getImage() {
        return this.image;
    }

    public String getLocalKeyType() {
        return this.localKeyType;
    }

    /**
     * Builds "[ (name, x) (Entity_Desc, y) ... ]" in field order; unset fields print as null.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append( "[ " );
        sb.append( "(name, " + this.name + ") " );
        sb.append( "(Entity_Desc, " + this.description + ") " );
        sb.append( "(Entity_Table, " + this.table + ") " );
        sb.append( "(DefaultNameExpr, " + this.defaultNameExpression + ") " );
        sb.append( "(EntityOrderExpr, " + this.orderExpression + ") " );
        sb.append( "(LabelExpr, " + this.labelExpression + ") " );
        sb.append( "(ReportNameExpr, " + this.reportNameExpression + ") " );
        sb.append( "(ReportNameHeader, " + this.reportNameHeader + ") " );
        sb.append( "(EntityOrderNum, " + this.order + ") " );
        sb.append( "(Group, " + this.isGroup + ") " );
        sb.append( "(ImageKey, " + this.image + ") " );
        sb.append( "(localkeytype, " + this.localKeyType + ") " );
        sb.append( " ]" );
        return sb.toString();
    }

}
