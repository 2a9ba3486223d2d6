/*
 * Adds enabled and defined flags, a retention period in days (default 90) and a data frequency
 * (default 3600) to CommonEntity, and tightens name validation. validate first runs the inherited
 * null or empty name check and only when that passes applies its own name and retention rules. It
 * returns the first problem as a LocalizedMessage or null when all checks pass; Entity.valid turns
 * a non-null result into an exception.
 */
package com.jalnorex.prospect.api.dictionary;

import com.jalnorex.common.util.LocalizedMessage;

public class EnterpriseEntity extends CommonEntity {

    private static final long serialVersionUID = -3793657102194721817L;
    private boolean _enabled;
    private boolean _defined;
    private int _retentionDays = 90;
    /**
     * validate applies no range check to this value, unlike retention.
     */
    private int _dataFrequency = 3600;

    public EnterpriseEntity() {
    }

    public boolean isEnabled() {
        return _enabled;
    }

    public void setEnabled(boolean newEnabled) {
        _enabled = newEnabled;
    }

    public boolean isDefined() {
        return _defined;
    }

    public void setDefined(boolean newDefined) {
        _defined = newDefined;
    }

    public int getRetentionDays() {
        return _retentionDays;
    }

    public void setRetentionDays(int newRetentionDays) {
        _retentionDays = newRetentionDays;
    }

    public int getDataFrequency() {
        return _dataFrequency;
    }

    public void setDataFrequency(int newDataFrequency) {
        _dataFrequency = newDataFrequency;
    }

    public String toString() {
        String msg =
            new StringBuffer().append("{").append(super.toString()).append(", _defined=").append(_defined).append(", _enabled=").append(_enabled).append(", _retentionDays=").append(_retentionDays).append(", _dataFrequency=").append(_dataFrequency).append("}").toString();
        return msg;
    }

    public LocalizedMessage validate() {
        LocalizedMessage result = super.validate();
        if (result == null) {
            String entityName = getEntityName();
            // The pattern must match the whole name, so only letters, digits and underscores pass:
            // CPU_LOAD passes, while cpu-load fails as illegal_name.
            if (entityName.matches("\\w+")) {
                // Checks run in order and stop at the first failure: _tmp is an illegal name, a
                // 26-character name is too long, and a retention of 0 or -5 is illegal.
                if (entityName.charAt(0) == '_')
                    result =
                            new LocalizedMessage("mapping.entity.illegal_name", entityName);
                else if (entityName.length() > 25)
                    result =
                            new LocalizedMessage("mapping.entity.long_name", entityName);
                else if (_retentionDays <= 0)
                    result =
                            new LocalizedMessage("mapping.entity.illegal_retention",
                                                 new Integer(_retentionDays));
            } else
                result =
                        new LocalizedMessage("mapping.entity.illegal_name", entityName);
        }
        return result;
    }
}
