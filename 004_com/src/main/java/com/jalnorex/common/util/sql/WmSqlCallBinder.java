package com.jalnorex.common.util.sql;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * WmSqlBinder derivative adapted for execution on a stored procedure.
 * Provides extensions to WmSqlBinder to support registering of OUT 
 * parameter values, then extracting those values after procedure 
 * execution.
 *
 */
public class WmSqlCallBinder extends WmSqlBinder {

    /* --------- group: variables --------- */
    
    /**
     * maps tag-based names to an outparam RIM object.
     */
    protected Map _outParameterMap = new HashMap();
    
    /* --------- group: inner classes --------- */
    
    /**
     * Contains the information necessary to call 
     * CallableStatement.registerOutParameter with the
     * appropriate overload.
     * The currently recognized overloads are:
     * 
     *     registerOutParameter(intparameterIndex, int sqlType)
     *     registerOutParameter(intparameterIndex, int sqlType,
     *                             int scale)
     *     registerOutParameter(intparameterIndex, int sqlType,
     *                             String typeName)
     */
    protected class OutParam {
        /**
         * Leaves _scale at -1 and _typeName null, selecting the two-argument overload.
         */
        public OutParam(int sqlType) {
            _sqlType = sqlType;
        }
        
        public OutParam(int sqlType, int scale) {
            _sqlType = sqlType;
            _scale = scale;
        }
        
        public OutParam(int sqlType, String typeName) {
            _sqlType = sqlType;
            _typeName = typeName;
        }
        
        public void register(int position, CallableStatement cstmt)
                throws SQLException {
            // -1 marks "no scale"; a scale takes priority over a type name, though no constructor
            // sets both.
            if (_scale == -1) {
                if (_typeName == null) {
                    cstmt.registerOutParameter(position, _sqlType);
                }
                else {  // _typeName must be non-null
                    cstmt.registerOutParameter(position, _sqlType, _typeName);
                }
            }
            else {  // _scale != -1, can't use other overloads
                cstmt.registerOutParameter(position, _sqlType, _scale);
            }
        }
        
        // -1 until a SQL type is given
        int _sqlType = -1;
        // default scale we do not use
        int _scale = -1;
        // default type name we do not use
        String _typeName = null;
    }
    
    /* --------- group: constructors --------- */
    
    /**
     * constructor with required parameter
     * 
     * @param sql - String containing the RIM style SQL statement
     */
    public WmSqlCallBinder(String sql) {
        super(sql);
    }
    
    /* --------- group: public methods --------- */
    
    /**
     * Registers the given bind variable to be an OUT parameter of
     * a specified JDBC type.  After the procedure is executed, the
     * registered value will be available via the appropriate
     * CallableStatement.get* method (e.g., getBoolean(), getDate(),
     * etc.), which should be determined from sqlType.
     * 
     * @param parameterName  identifying name of the target bind tag.
     * @param sqlType - set of valid types is enumerated in the 
     * java.sql.Types class.
     * 
     * @return reference to this object, to support chained calls.
     */
    public WmSqlCallBinder registerOutParameter(String parameterName, 
                                                int sqlType)
            throws WmSqlException {
        checkValidTag(parameterName);
        // Registering again replaces the earlier OUT definition for the tag.
        _outParameterMap.put(parameterName, new OutParam(sqlType));
        return this;
    }

    /**
     * Registers the given bind variable to be an OUT parameter of
     * a specified JDBC type.  After the procedure is executed, the
     * registered value will be available via the appropriate
     * CallableStatement.get* method (e.g., getBoolean(), getDate(),
     * etc.), which should be determined from sqlType.
     * 
     * @param parameterName  identifying name of the target bind tag.
     * @param sqlType - set of valid types is enumerated in the 
     * java.sql.Types class.
     * @param scale - the desired number of digits 
     * 
     * @return reference to this object, to support chained calls.
     */
    public WmSqlCallBinder registerOutParameter(String parameterName, 
                                                int sqlType, int scale)
            throws WmSqlException {
        checkValidTag(parameterName);
        _outParameterMap.put(parameterName, new OutParam(sqlType, scale));
        return this;
    }
    
    /**
     * Registers the given bind variable to be an OUT parameter of
     * a specified JDBC type.  After the procedure is executed, the
     * registered value will be available via the appropriate
     * CallableStatement.get* method (e.g., getBoolean(), getDate(),
     * etc.), which should be determined from sqlType.
     * 
     * @param parameterName  identifying name of the target bind tag.
     * @param sqlType - set of valid types is enumerated in the 
     * java.sql.Types class.
     * @param typeName - name of a structured type
     * 
     * @return reference to this object, to support chained calls.
     */
    public WmSqlCallBinder registerOutParameter(String parameterName, 
                                                int sqlType, String typeName)
            throws WmSqlException {
        checkValidTag(parameterName);
        _outParameterMap.put(parameterName, new OutParam(sqlType, typeName));
        return this;
    }

    /**
     * Overrides superclass behavior to exclude out-parameter
     * tags from bind value processing.
     */
    protected boolean isBindableTag(String tagName) {
        // OUT parameters get no bound value, so they must be skipped
        // to avoid the "is not bound in statement" exception
        return !_outParameterMap.containsKey(tagName);
    }
    
    /**
     * Overrides superclass behavior, and requires use of a
     * CallableStatement.  First allows superclass to bind
     * IN parameter values, then registers registered OUT values.
     */
    protected void bindValues(PreparedStatement pstmt) throws WmSqlException {

        // Only CallableStatement supports registerOutParameter, so other statements are rejected
        // before anything is bound.
        if (pstmt instanceof CallableStatement) {
            // IN values are bound before OUT registration; both must happen before execute.
            super.bindValues(pstmt);
            registerOutParameters(pstmt);
        }
        else {
            throw new IllegalArgumentException(
                "WmSqlCallBinder::bindValues() used for non " +
                "CallableStatement type");
        }
    }

    /**
     * Goes through defined mapping between bind vars and RIM OutParam
     * objects to register all defined OUT parameters.
     * 
     * @param pstmt - PreparedStatement for which values should be bound.
     */
    protected void registerOutParameters(PreparedStatement pstmt)
            throws WmSqlException {
        String tagName = null;
        OutParam param = null;

        for (Iterator it = _outParameterMap.entrySet().iterator(); 
                it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            tagName = (String) entry.getKey();
            param = (OutParam) entry.getValue();
            // Never null: checkValidTag ensured the tag exists, and every xref list holds at least
            // one position.
            List positions = (List) _xrefMap.get(tagName);
            // we'll just pick the first, for lack of anything better
            int position = ((Integer) positions.get(0)).intValue();
            
            try {
                param.register(position, (CallableStatement) pstmt);
            }
            catch (SQLException ex) {
                _logger.error("WmSqlCallBinder: parameter @" + tagName + 
                    " could not be registered as out parameter " +
                    ", reason: " + ex.getMessage());
                throw new WmSqlException(ex);
            }
        }
    }
}
