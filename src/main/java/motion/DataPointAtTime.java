/*
 * Mutable pair of a float sample and its long timestamp; VelocityTracker reuses instances in its
 * ring buffer by overwriting both fields.
 */
package motion;

import strings.StringBuilderUtils;

public final class DataPointAtTime {
    public   float dataPoint;
    public    long time;

    public final boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof DataPointAtTime)) return false;
        DataPointAtTime dataPointAtTime = (DataPointAtTime) other;
        if (this.time != dataPointAtTime.time) return false;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Float.hashCode in hashCode.
        return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    public final int hashCode() {
        int i = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        return StringBuilderUtils.appendAndBuild(sb, this.dataPoint, ')');
    }
}
