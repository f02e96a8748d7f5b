/*
 * Holds one pointer's current and previous sample: id, uptime, position held as a long, pressed
 * state and pressure. isConsumed is the only field that can change after construction. toString
 * lists every field in declaration order.
 */
package pointer;

import k2.Logger2;

import p.ComposeUtils;

import v1.OffsetFormat;

public final class IndirectPointerInputChange {
    public final long pointerId;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;
    /**
     * Starts false and is never set by this class.
     */
    public boolean isConsumed;

    public IndirectPointerInputChange(long pointerId, long uptimeMillis, long position,
                      boolean pressed, float pressure, long previousUptimeMillis,
                      long previousPosition, boolean previousPressed) {
        this.pointerId = pointerId;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        // The id and both positions go through formatting helpers, while the times, flags and
        // pressure are appended raw.
        sb.append((Object)(Logger2.format(this.pointerId)));
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append((Object)(OffsetFormat.format(this.position)));
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append((Object)(OffsetFormat.format(this.previousPosition)));
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        // The helper appends isConsumed and the closing parenthesis and returns the finished
        // string.
        return ComposeUtils.finish(sb, this.isConsumed, ')');
    }
}
