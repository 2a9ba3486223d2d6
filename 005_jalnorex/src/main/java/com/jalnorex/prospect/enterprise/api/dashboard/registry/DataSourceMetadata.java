/*
 * Serializable holder for a datasource's name, category, chart settings, last-modified date and
 * correlation id. The instance initializer runs before either constructor body, so every instance
 * starts with chart type Column and an empty dashboard-type list. Fields a constructor doesn't set
 * keep Java defaults: the correlation-id constructor leaves category null and chartable false, and
 * the category constructor leaves the correlation id 0.
 */
package com.jalnorex.prospect.enterprise.api.dashboard.registry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An encapsulation of metadata about a given data source.
 */
public class DataSourceMetadata
    implements Serializable
{
    /**
     * Fixed id checked when a serialized instance is read back; change it only when old serialized
     * forms must be rejected.
     */
    private static final long serialVersionUID = 5567699984893420787L;

    private String category;

    private String  name;

    private String chartType;

    private boolean chartable;

    private Date    lastModified;

    private int correlationId;

    private List allowedDashboardTypes;

    {
        chartType = "Column";
        allowedDashboardTypes = new ArrayList();
    }

    public DataSourceMetadata( String category,
        String name,
        Date lastModified,
        boolean chartable )
    {
        this.category = category;
        this.name = name;
        this.lastModified = lastModified;
        this.chartable = chartable;
    }

    /**
     * Constructs a metadata object to access a datasource using correlationID
     */
    public DataSourceMetadata( String name, Date lastModified, int correlationID )
    {
        this.name = name;
        this.lastModified = lastModified;
        this.correlationId = correlationID;
    }

    public String getCategory()
    {
        return category;
    }

    public String getName()
    {
        return name;
    }

    public Date getLastModified()
    {
        return lastModified;
    }

    public void setLastModified( Date date )
    {
        this.lastModified = date;
    }

    public void setCorrId( int corrID )
    {
        this.correlationId= corrID;
    }

    public int getCorrId()
    {
        return correlationId;
    }

    public boolean isChartable()
    {
        return chartable;
    }

    /** Returns chart type as a tag e.g. Column, Bar, Line, Scatter, etc */
    public String getChartType()
    {
        return chartType;
    }

    /** Sets chart type as a tag e.g. Column, Bar, Line, Scatter, etc */
    public void setChartType( String chartType )
    {
        // Null is ignored and the prior value is kept, so setChartType(null) on a fresh instance
        // leaves Column. Any other string is stored without being checked against a list of chart
        // types.
        if ( chartType != null ) {
            this.chartType = chartType;
        } 
    }

    /** Returns list of dashboard types. */
    public List getAllowedDashboardTypes()
    {
        // Returns the stored list itself, so callers that add to it change this metadata.
        return allowedDashboardTypes;
    }

    /** Sets list of allowed dashboard types. */
    public void setAllowedDashboardTypes(List allowedDashboardTypes )
    {
        // Replaces the default empty list with the caller's reference; null is stored as given.
        this.allowedDashboardTypes = allowedDashboardTypes;
    }

    public String toString()
    {
        final StringBuffer s = new StringBuffer();

        // super.toString() supplies the class name and identity hash code, and one indented line
        // per field follows it.
        s.append( super.toString() ).append( "\n" );
        s.append( "    name=<" ).append( name ).append( ">\n" );
        s.append( "    lastModified=<" ).append( lastModified ).append( ">\n" );
        s.append( "    chartable=<" ).append( chartable ).append( ">\n" );
        s.append( "    chartType=<" ).append( chartType ).append( ">\n" );
        s.append( "    correlationId=<" ).append( correlationId ).append( ">\n" );
        s.append( "    allowedDashboardTypes=<" ).append( allowedDashboardTypes ).append( ">\n" );
        return s.toString();
    }

}
