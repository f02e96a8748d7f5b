/*
 * Pairs a current streak with the longest one and compares them by value. Nothing here checks that
 * current stays at or below longest.
 */
package app.model;

public final class StreakInfo {
    public final int current;
    public final int longest;

    public StreakInfo(int current, int longest) {
        this.current = current;
        this.longest = longest;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreakInfo)) {
            return false;
        }
        StreakInfo broadcastResolver = (StreakInfo) obj;
        return this.current == broadcastResolver.current && this.longest == broadcastResolver.longest;
    }

    @Override
    public int hashCode() {
        // With current 3 and longest 7 the hash is 3*31 + 7 = 100.
        return Integer.hashCode(this.longest) + (Integer.hashCode(this.current) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("StreakInfo(current=");
        sb.append(this.current);
        sb.append(", longest=");
        sb.append(this.longest);
        sb.append(")");
        return sb.toString();
    }
}
