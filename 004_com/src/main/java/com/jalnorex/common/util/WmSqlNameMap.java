/*
 * Maps names supplied by callers to names usable in Oracle SQL, and keeps each mapping so that
 * later calls with the same input return the stored result. getName creates entries, while
 * lookupName and lookupSqlName only read them.
 */
package com.jalnorex.common.util;

import com.jalnorex.common.logging.LogHelper;

import org.apache.log4j.Logger;

public class WmSqlNameMap {
    static final Logger _logger = LogHelper.getLogger(WmSqlNameMap.class);
    protected OneToOneMap _names = new OneToOneMap(); /* correltaion between names */
    /**
     * Advances only when a new name is rejected, because a repeated name is answered from the
     * stored mapping.
     */
    protected int _sequence = 0;
    protected String _default = "id";              /* default name root */

    public WmSqlNameMap() {
    }

    public WmSqlNameMap(String def) {
        _default = def;
    }

    public String getName(String name) {
        String result = (String) _names.keyMap().get(name);

        if (result == null) {
            result = name;

            // A valid name maps to itself. An invalid one is replaced by a name built from
            // _default and the current sequence value; in a fresh map the first invalid name uses
            // 0.
            if (WmSqlUtil.isInvalidOracleName(name)) {
                result = WmSqlUtil.makeValidOracleName(_default, _sequence++);
            }

            _names.keyMap().put(name, result);

            if (_logger.isDebugEnabled()) {
                _logger.debug(new StringBuffer().append("Mapping: ").append(name).append(" => ")
                    .append(result).toString());
            }
        }

        return result;
    }

    public String lookupName(String name) {
        return (String) _names.keyMap().get(name);
    }

    public String lookupSqlName(String name) {
        return (String) _names.valueMap().get(name);
    }
}
