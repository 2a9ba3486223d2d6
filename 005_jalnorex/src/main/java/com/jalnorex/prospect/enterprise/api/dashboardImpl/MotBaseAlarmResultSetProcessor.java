/*
 * Maps each row of a JDBC result set that mixes alarm and incident records onto one of two bean
 * classes, choosing per row from an integer type column. Two static descriptor tables pair bean
 * properties with column names and value types, and an instance uses either these or tables
 * supplied by the caller. buildColumnIndexes must run before any row is read. It trims each table
 * to the columns the result set actually has, then runs the superclass indexing once per table.
 * currentRowDescriptors then points the inherited _beanClass, _descriptors and _columns fields at
 * the matching set for each row.
 */
package com.jalnorex.prospect.enterprise.api.dashboardImpl;

import com.jalnorex.common.logging.LogHelper;
import com.jalnorex.common.util.sql.AttributeDescriptor;
import com.jalnorex.common.util.sql.BeanResultSetProcessor;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * A DBMS neutral approach to reading a result set containing alarm or incident
 * data.  If the result set does not contain incident columns, results can be
 * optimized by overriding the ...Descriptors arrays and setting the ..._allowOptionalColumns
 * to false.
 */
public class MotBaseAlarmResultSetProcessor extends
        BeanResultSetProcessor {    

    /**
     * Shared by all instances; it logs the missing-type-column error and the debug notes about
     * skipped optional columns.
     */
    static private final Logger _logger = LogHelper.getLogger(
            MotBaseAlarmResultSetProcessor.class);

    /**
     * Default name of the integer column read by currentRowDescriptors; a value of 1 selects the
     * incident set, and any other non-null value selects the alarm set.
     */
    public static final String DEFAULT_TYPE_COLUMN_NAME = "is_incident";

    // classes resolved by name on first use
    static Class motAlarmKeyClass;
    static Class integerClass;
    static Class stringClass;
    static Class dateClass;
    static Class motIncidentKeyClass;
    static Class floatClass;
    /**
     * The descriptor tables do not use these two fields; the constructor and currentRowDescriptors
     * resolve them.
     */
    static Class motAlarmClass;
    static Class motIncidentClass;

    /**
     * Twenty entries, in this order, each pairing a bean property with its result-set column and
     * value type. The Class fields above are declared earlier and start null, so the first String
     * entry calls loadClass and every later String entry reuses stringClass; Integer and Date work
     * the same way. If a name cannot be loaded, loadClass throws NoClassDefFoundError and class
     * initialization fails.
     */
    static public final AttributeDescriptor[] DEFAULT_ALARM_DESCRIPTORS =
        new AttributeDescriptor[] {
            new AttributeDescriptor(
                    "alarmKey",
                    "masterId",
                    motAlarmKeyClass != null ? motAlarmKeyClass :
                    (motAlarmKeyClass = loadClass("com.jalnorex.prospect.enterprise.api.dashboard.MotAlarmKey")),
                    false 
                    ),
            new AttributeDescriptor(
                    "alarmId",
                    "external_alarm_id",
                    integerClass != null ? integerClass :
                    (integerClass = loadClass("java.lang.Integer")),
                    false 
                    ),
            new AttributeDescriptor(
                    "elementName",
                    "element_name", 
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "deviceFDN",
                    "device_fdn",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "deviceName",
                    "device_name",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ), 
            new AttributeDescriptor(
                    "deviceType",
                    "device_type",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),        
            new AttributeDescriptor(
                    "firstOccurrence",
                    "first_event_time",
                    dateClass != null ? dateClass :
                    (dateClass = loadClass("java.util.Date")),
                    false 
                    ),
            new AttributeDescriptor(
                    "lastOccurrence",
                    "latest_event_time",
                    dateClass != null ? dateClass :
                    (dateClass = loadClass("java.util.Date")),
                    false 
                    ),
            new AttributeDescriptor(
                    "clearedTime",
                    "cleared_time",
                    dateClass != null ? dateClass :
                    (dateClass = loadClass("java.util.Date")),
                    false 
                    ),
            new AttributeDescriptor(
                    "alarmType",
                    "alarm_type",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "probableCause",
                    "probable_cause",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "perceivedSeverity",
                    "perceived_severity",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "additionalText",
                    "additional_text",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "color",
                    "color",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),          
            new AttributeDescriptor(
                    "state",
                    "state",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "entityName",
                    "entity_name",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "instanceId",
                    "instance_id",
                    integerClass != null ? integerClass :
                    (integerClass = loadClass("java.lang.Integer")),
                    false 
                    ),
            new AttributeDescriptor(
                    "superCellDeviceName",
                    "super_cell_device_name",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ), 
            new AttributeDescriptor(
                    "networkElement",
                    "network_element",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    ),
            new AttributeDescriptor(
                    "label",
                    "label",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false 
                    )
                   
        };
    
    
    /**
     * Thirty-one entries. Nineteen are the alarm table's non-key columns, with label listed before
     * superCellDeviceName. One is a key property read from the same masterId column but typed by
     * the incident key class. The other eleven are incident-only columns, from qos_rating through
     * handled_time. The key entry is the only one in either table whose last argument is true.
     */
    static public final AttributeDescriptor[] DEFAULT_INCIDENT_DESCRIPTORS =
        new AttributeDescriptor[] {
            new AttributeDescriptor(
                "incidentKey",
                "masterId",
                motIncidentKeyClass != null ? motIncidentKeyClass :
                (motIncidentKeyClass = loadClass("com.jalnorex.prospect.enterprise.api.dashboard.MotIncidentKey")),
                true 
            ),
            new AttributeDescriptor(
                "alarmId",
                "external_alarm_id",
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")),
                false 
            ),
            new AttributeDescriptor(
                "elementName",
                "element_name", 
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "deviceFDN",
                "device_fdn",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "deviceName",
                "device_name",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "deviceType",
                "device_type",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),

            new AttributeDescriptor(
                "firstOccurrence",
                "first_event_time",
                dateClass != null ? dateClass :
                (dateClass = loadClass("java.util.Date")),
                false 
            ),
            new AttributeDescriptor(
                "lastOccurrence",
                "latest_event_time",
                dateClass != null ? dateClass :
                (dateClass = loadClass("java.util.Date")),
                false 
            ),
            new AttributeDescriptor(
                "clearedTime",
                "cleared_time",
                dateClass != null ? dateClass :
                (dateClass = loadClass("java.util.Date")),
                false 
            ),
            new AttributeDescriptor(
                "alarmType",
                "alarm_type",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "probableCause",
                "probable_cause",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "perceivedSeverity",
                "perceived_severity",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "additionalText",
                "additional_text",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "color",
                "color",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "state",
                "state",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "entityName",
                "entity_name",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "instanceId",
                "instance_id",
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")),
                false 
            ),
            new AttributeDescriptor(
                "label",
                "label",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "superCellDeviceName",
                "super_cell_device_name",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "networkElement",
                "network_element",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false 
            ),
            new AttributeDescriptor(
                "qosRating",
                "qos_rating",
                floatClass != null ? floatClass :
                (floatClass = loadClass("java.lang.Float")),
                false
            ),
            new AttributeDescriptor(
                "qosRatingRank",
                "qos_rating_rank",
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")),
                false
            ),
            new AttributeDescriptor(
                "visitedColor",
                "visited_color",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false
            ),
            new AttributeDescriptor(
                    "incidentType",
                    "incident_type",
                    stringClass != null ? stringClass :
                    (stringClass = loadClass("java.lang.String")),
                    false
                ),
            new AttributeDescriptor(
                "parkedByUser",
                "parked_user_name",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false
            ),
            new AttributeDescriptor(
                "parkedTime",
                "parked_at_tstamp",
                dateClass != null ? dateClass :
                (dateClass = loadClass("java.util.Date")),
                false
            ),
            new AttributeDescriptor(
                "parkedReminderTime",
                "parked_reminder_tstamp",
                dateClass != null ? dateClass :
                (dateClass = loadClass("java.util.Date")),
                false
            ),
            new AttributeDescriptor(
                "trackedByUsers",
                "tracked_by",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false
            ),
            new AttributeDescriptor(
                "trackedCount",
                "num_of_trackers",
                integerClass != null ? integerClass :
                (integerClass = loadClass("java.lang.Integer")),
                false
            ),
            new AttributeDescriptor(
                "handledByUser",
                "handled_user_name",
                stringClass != null ? stringClass :
                (stringClass = loadClass("java.lang.String")),
                false
            ),
            new AttributeDescriptor(
                "handledTime",
                "handled_time",
                dateClass != null ? dateClass :
                (dateClass = loadClass("java.util.Date")),
                false
            )
        };


    /**
     * Full descriptor table for alarm rows, as given to the constructor; this class never alters
     * it and only filters it into _resultSetAlarmDescriptors.
     */
    private AttributeDescriptor[] _alarmDescriptors;

    /**
     * Same role as _alarmDescriptors, for incident rows.
     */
    private AttributeDescriptor[] _incidentDescriptors;
    
    /**
     * Alarm descriptors whose columns exist in the current result set, built by
     * buildOptionalColumnConstraints. It stays null until buildColumnIndexes has run, so an alarm
     * row read before then gets null from currentRowDescriptors.
     */
    private AttributeDescriptor[] _resultSetAlarmDescriptors;

    /**
     * Incident counterpart of _resultSetAlarmDescriptors, with the same lifetime.
     */
    private AttributeDescriptor[] _resultSetIncidentDescriptors;

    /**
     * Column offsets for alarm rows, sized to the full alarm table, so it is at least as long as
     * any filtered table. It is assigned to the inherited _columns field before the alarm indexing
     * pass and again whenever an alarm row is read.
     */
    private int[] _alarmColumns;

    /**
     * Incident counterpart of _alarmColumns, sized to the full incident table.
     */
    private int[] _incidentColumns;

    /**
     * Name of the integer column read for each row; a name absent from the result set makes
     * currentRowDescriptors log an error and return null.
     */
    private String _typeColumnName;

    /**
     * When false, no columns are probed, and the full tables are used as they are, without
     * checking the result set for absent columns.
     */
    private boolean _allowOptionalColumns;
    /**
     * Constructor.  Uses standard alarm and incident descriptors, and the default incident
     * type column name.
     */
    MotBaseAlarmResultSetProcessor() {
        // Delegates with the two static tables, the is_incident column and optional-column search
        // turned on.
        this(DEFAULT_ALARM_DESCRIPTORS, DEFAULT_INCIDENT_DESCRIPTORS, DEFAULT_TYPE_COLUMN_NAME, true);
    }

    /**
     * Constructor, uses standard alarm and incident descriptors, but allows control of optional
     * column search.
     */
    MotBaseAlarmResultSetProcessor(boolean allowOptionalColumns) {
        // Same defaults as the no-argument form, except that the caller decides whether absent
        // columns are searched for and dropped.
        this(DEFAULT_ALARM_DESCRIPTORS, DEFAULT_INCIDENT_DESCRIPTORS, DEFAULT_TYPE_COLUMN_NAME, allowOptionalColumns);
    }
    
    /**
     * Constructor.  Uses the default incident type column name.
     * 
     * @param alarmDesc Column descriptors to be used when processing an alarm
     * @param incidentDesc Column descriptors to be used when processing an incident
     */
    MotBaseAlarmResultSetProcessor(
        AttributeDescriptor[] alarmDesc,
        AttributeDescriptor[] incidentDesc) {
        // Optional-column search stays on, because the three-argument form passes true.
        this(alarmDesc, incidentDesc, DEFAULT_TYPE_COLUMN_NAME);
    }

    /**
     * Constructor.  Indicates that optional columns should be searched.
     * 
     * @param alarmDesc Column descriptors to be used when processing an alarm
     * @param incidentDesc Column descriptors to be used when processing an incident
     * @param typeColumnName Column name that indicates whether a record is an alarm or an incident
     */
    MotBaseAlarmResultSetProcessor(
        AttributeDescriptor[] alarmDesc,
        AttributeDescriptor[] incidentDesc,
        String typeColumnName) {
        this(alarmDesc, incidentDesc, typeColumnName, true);
    }
    
    /**
     * Constructor.
     * 
     * @param alarmDesc Column descriptors to be used when processing an alarm
     * @param incidentDesc Column descriptors to be used when processing an incident
     * @param typeColumnName Column name that indicates whether a record is an alarm or an incident
     * @param allowOptionalColumns indicates that optional columns should be searched
     */
    MotBaseAlarmResultSetProcessor(
        AttributeDescriptor[] alarmDesc,
        AttributeDescriptor[] incidentDesc,
        String typeColumnName, 
        boolean allowOptionalColumns) {
        // The superclass starts out set up for alarms, with the caller's alarm table and the alarm
        // bean class; currentRowDescriptors replaces these for each row.
        super(
            alarmDesc,
            motAlarmClass != null ? motAlarmClass :
            (motAlarmClass = loadClass("com.jalnorex.prospect.enterprise.api.dashboard.MotAlarm")),
            new MotResultSetTypeProcessor()
        );
        
        // The arrays are stored by reference, so a caller that changes them afterwards changes
        // what this processor reads.
        _alarmDescriptors = alarmDesc;
        _incidentDescriptors = incidentDesc;
        // Offset arrays take the lengths of the full tables; a null table throws
        // NullPointerException here.
        _alarmColumns = new int[_alarmDescriptors.length];
        _incidentColumns = new int[_incidentDescriptors.length];
        _typeColumnName = typeColumnName;
        _allowOptionalColumns = allowOptionalColumns;
    }

    /**
     * Based on the type of record in the current row, obtain column descriptors and 
     * column offsets to use
     * 
     * @return row descriptors for the current record.
     */
    protected AttributeDescriptor[] currentRowDescriptors(ResultSet rs) throws SQLException {

        // Only a placeholder: every path that does not read a value returns early.
        int type = 0;
        try {
            // JDBC getInt returns 0 for SQL NULL, so wasNull is the only way to tell a null type
            // from a real 0; a row with a null type gets no descriptors.
            type = rs.getInt(_typeColumnName);
            if (rs.wasNull()) {
                return null;
            }
        } catch (SQLException e) {
            // Any SQLException while reading the type, such as a missing column, is logged with
            // the column name and treated like a null type. The caller then receives null instead
            // of an exception.
            _logger.error("Type column " + _typeColumnName + " not found.  " + e.getMessage());
            return null;
        }

        // a type value of 1 marks an incident row
        if (type == 1) {
            // Example: a row with is_incident = 1 switches the bean class to the incident class,
            // loaded and cached on first use. It also points the inherited fields at the filtered
            // incident descriptors and incident offsets. A row with 0 or 2 takes the alarm branch
            // instead.
            _beanClass = motIncidentClass != null ? motIncidentClass :
                (motIncidentClass = loadClass("com.jalnorex.prospect.enterprise.api.dashboard.MotIncident"));
            _descriptors = _resultSetIncidentDescriptors;
            _columns = _incidentColumns;
        } else {
            // The constructor has already cached the alarm class, so this branch reuses it rather
            // than loading it again.
            _beanClass = motAlarmClass != null? motAlarmClass :
                (motAlarmClass = loadClass("com.jalnorex.prospect.enterprise.api.dashboard.MotAlarm"));
            _descriptors = _resultSetAlarmDescriptors;
            _columns = _alarmColumns;
        }

        // Returns the same array now held in _descriptors, so the caller and the superclass fields
        // share one selection. That selection stays in force until the next row changes it.
        return _descriptors;
    }

	/**
	 * Sets the two _resultSet tables for the current result set; buildColumnIndexes calls it
	 * before either indexing pass.
	 */
	protected void buildOptionalColumnConstraints(ResultSet rs) throws SQLException {
        // With optional columns off, the full tables themselves, not clones, become the result-set
        // tables.
        if (!_allowOptionalColumns) {
            _resultSetAlarmDescriptors = _alarmDescriptors;
            _resultSetIncidentDescriptors = _incidentDescriptors;
            return;
        }

        // build a list of descriptors that the result set contains
        List incrementColumns = null;
        AttributeDescriptor[] cloneColumns = null;

        // Probes each alarm column with findColumn, which throws SQLException when the name is
        // absent. A hit adds a clone of the descriptor, and a miss is only logged at debug level.
        // Table order is kept, so the result is the full table minus the absent columns.
        cloneColumns = _alarmDescriptors;
        incrementColumns = new ArrayList(cloneColumns.length);

        for (int i = 0, incrIndex = 0; i < cloneColumns.length; i++) {
            AttributeDescriptor nextDescriptor = cloneColumns[i];

            try {
                rs.findColumn(nextDescriptor.columnName);
                incrementColumns.add(nextDescriptor.clone());
            } catch (SQLException e) {
                _logger.debug("Alarm column " + nextDescriptor.columnName + " not found in result set, ignoring");
            }
        }

        // toArray fills this presized array exactly. Example: if only cleared_time and label are
        // absent, twenty descriptors become eighteen.
        _resultSetAlarmDescriptors = new AttributeDescriptor[incrementColumns.size()];
        incrementColumns.toArray(_resultSetAlarmDescriptors);

        // Same pass for incidents. Example: a query without qos_rating and qos_rating_rank keeps
        // twenty-nine of the thirty-one descriptors, still in order, while _incidentColumns keeps
        // length thirty-one.
        cloneColumns = _incidentDescriptors;
        incrementColumns = new ArrayList(cloneColumns.length);

        for (int i = 0, incrIndex = 0; i < cloneColumns.length; i++) {
            AttributeDescriptor nextDescriptor = cloneColumns[i];

            try {
                rs.findColumn(nextDescriptor.columnName);
                incrementColumns.add(nextDescriptor.clone());
            } catch (SQLException e) {
                _logger.debug("Incident column " + nextDescriptor.columnName + " not found in result set, ignoring");
            }
        }

        // An empty list yields an empty array rather than null, so incident rows still receive a
        // non-null table.
        _resultSetIncidentDescriptors = new AttributeDescriptor[incrementColumns.size()];

        incrementColumns.toArray(_resultSetIncidentDescriptors);

	}

	/**
	 * Runs the optional-column filter first, because both indexing passes read the filtered tables
	 * it stores.
	 */
	@Override
	protected void buildColumnIndexes(ResultSet rs) throws SQLException {

        buildOptionalColumnConstraints(rs);

		// The superclass method works on whatever _descriptors and _columns currently hold, so
		// each pass first points them at one record type, alarms first and then incidents.
		_descriptors = _resultSetAlarmDescriptors;
		_columns = _alarmColumns;

		super.buildColumnIndexes(rs);

		_descriptors = _resultSetIncidentDescriptors;
		_columns = _incidentColumns;

		// After this second pass the inherited fields stay on the incident set until
		// currentRowDescriptors picks the set for a row.
		super.buildColumnIndexes(rs);

	}

	// resolves a class by name, turning a missing class into NoClassDefFoundError
	static Class loadClass(String clazz) {
		// Class.forName resolves through the caller's defining class loader and initializes the
		// class it finds.
		try {
			return Class.forName(clazz);
		} catch (ClassNotFoundException e) {
			// NoClassDefFoundError is unchecked, so this method can be called inside static field
			// initializers and constructor arguments. initCause keeps the ClassNotFoundException
			// as the cause and returns Throwable, hence the cast.
			throw (NoClassDefFoundError) (new NoClassDefFoundError()).initCause(e);
		}
	}
}
