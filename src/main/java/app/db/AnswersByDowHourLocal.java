/*
 * Immutable row holding one weekday-and-hour bucket and its answer count, with value-based equals,
 * hashCode and toString so equal rows compare and hash alike.
 */
package app.db;

import app.util.ObjectHelpers;

public final class AnswersByDowHourLocal {
    public final long dow;

    public final long hour;

    public final long answered;

    public AnswersByDowHourLocal(long dow, long hour, long answered) {
        this.dow = dow;
        this.hour = hour;
        this.answered = answered;
    }

    /**
     * Two rows are equal only when dow, hour and answered all match. hashCode mixes the same three
     * fields, so any new field must be added to both methods.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnswersByDowHourLocal)) {
            return false;
        }
        AnswersByDowHourLocal answersByDowHourLocal = (AnswersByDowHourLocal) obj;
        return this.dow == answersByDowHourLocal.dow && this.hour == answersByDowHourLocal.hour && this.answered == answersByDowHourLocal.answered;
    }

    public final int hashCode() {
        return Long.hashCode(this.answered) + ObjectHelpers.combineHash(Long.hashCode(this.dow) * 31, 31, this.hour);
    }

    public final String toString() {
        StringBuilder builder = ObjectHelpers.startBuilder(this.dow, "AnswersByDowHourLocal(dow=", ", hour=");
        builder.append(this.hour);
        builder.append(", answered=");
        builder.append(this.answered);
        builder.append(')');
        return builder.toString();
    }
}
