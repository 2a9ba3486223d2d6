/*
 * Abstract serializable holder for busy-hour settings: cluster entity, frequency ids, percentile
 * (100 by default), a first-busy-hour flag and a field. validate checks these in a fixed order and
 * returns the first problem it finds. When its own checks pass, it defers to the cluster entity's
 * validate. valid throws that message instead of returning it.
 */
package com.jalnorex.prospect.enterprise.api.reportDefClient;

import com.jalnorex.common.exception.LocalizedException;
import com.jalnorex.common.util.LocalizedMessage;
import com.jalnorex.prospect.enterprise.api.WmApiEntity;
import com.jalnorex.prospect.enterprise.api.WmCommonField;

import java.io.Serializable;

public abstract class WmBusyHour implements Serializable {
    /**
     * These fields are package-private, so other classes in this package can read and set them
     * directly.
     */
    WmApiEntity _clusterEntity;
    int _frequencyId;
    int _slidingFrequencyId;
    int _percentile = 100;
    boolean _useFirstBH;
		private WmCommonField field;

    public WmBusyHour(WmApiEntity clusterEntity) {
        _clusterEntity = clusterEntity;
    }

    public WmBusyHour() {
    }

    /**
     * Returns false here; subclasses that support filtering override it.
     */
    public boolean allowFilter() {
        // Class will override if they can...
        return false;
    }

    public WmApiEntity getClusterEntity() {
        return _clusterEntity;
    }

    public void setClusterEntity(WmApiEntity clusterEntity) {
        _clusterEntity = clusterEntity;
    }

    public void setFrequencyId(int frequencyId) {
        _frequencyId = frequencyId;
    }

    public int getFrequencyId() {
        return _frequencyId;
    }

    public void setSlidingFrequencyId(int slidingFrequencyId) {
        _slidingFrequencyId = slidingFrequencyId;
    }

    public int getSlidingFrequencyId() {
        return _slidingFrequencyId;
    }

    public boolean getUseFirstBH() {
        return _useFirstBH;
    }

    public void setUseFirstBH(boolean useFirstBH) {
        _useFirstBH = useFirstBH;
    }

    public int getPercentile() {
        return _percentile;
    }

    public void setPercentile(int percentile) {
        _percentile = percentile;
    }

    public void valid() throws LocalizedException {
        LocalizedMessage msg = validate();
        if (msg != null) {
            throw new LocalizedException(msg);
        }
    }

    /**
     * A frequency id of 0 passes as unset, while 1 to 7 and negative values fail: 5 gives
     * frequency_too_low and 8 passes. The percentile must lie in 0 to 100 inclusive.
     */
    public LocalizedMessage validate() {
        LocalizedMessage result = null;

        if (_clusterEntity == null) {
            result = new LocalizedMessage("report.definition.bh.null_cluster_entity");
        } else if (_frequencyId != 0 && _frequencyId < 8) {
            result = new LocalizedMessage("report.definition.bh.frequency_too_low");
        } else if (_percentile > 100 || _percentile < 0) {
            result = new LocalizedMessage("report.definition.bh.invalid_percentile");
        } else {
            result = _clusterEntity.validate();
        }

        return result;
    }

	public WmCommonField getField() {
		return field;
	}

	public void setField(WmCommonField field) {
		this.field = field;
	}
}
