/*
 * Column of Oracle DATE type with no default. Its format renders a java.util.Date as a TO_DATE
 * literal, and it can start range partitioning of its relation.
 */
package com.valvalia.vmm.dbservice.object;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateColumn extends Column {

    public DateColumn( Relation relation ) {
        super( relation );
    }

    protected String getTypeDDL() {
        return "DATE";
    }

    protected String getDefault() {
        return null;
    }

    public RangePartitionStrategy partitionByRange() {
        return this.relation.partitionByRange( this );
    }

    public String format( Object date ) {
        //
        // TO_DATE('" + dateTime + "', 'yyyymmdd HH24MISS')
        //
        DateFormat dateFormat = new SimpleDateFormat( "yyyyMMdd HHmmss" );
        // The Java pattern and the Oracle mask both describe eight date digits, a space and six
        // time digits, so Oracle reads the text back in the same layout. The value must be a Date
        // or the cast fails.
        StringBuffer buffer = new StringBuffer();
        buffer.append( "TO_DATE('" );
        buffer.append( dateFormat.format( ( Date ) date ) );
        buffer.append( "', 'yyyymmdd HH24MISS')" );
        return buffer.toString();
    }

    Column copyToRelation( Relation relation ) {
        return super.copyCommon( new DateColumn( relation ) );
    }
}
