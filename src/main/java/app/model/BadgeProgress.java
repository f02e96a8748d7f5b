/*
 * Immutable result of a badge condition, holding the amount reached (current) and the amount
 * needed (target); nothing caps current at target.
 */
package app.model;

public final class BadgeProgress {
    public final int current;
    public final int target;

    public BadgeProgress(int current, int target) {
        this.current = current;
        this.target = target;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeProgress)) {
            return false;
        }
        BadgeProgress broadcastResolver = (BadgeProgress) obj;
        return this.current == broadcastResolver.current && this.target == broadcastResolver.target;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so current 2 and target 50 hash to 2*31 + 50
        // = 112.
        return Integer.hashCode(this.target) + (Integer.hashCode(this.current) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BadgeProgress(current=");
        sb.append(this.current);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(")");
        return sb.toString();
    }
}
