/*
 * Holds five long values named body, belly, wing, head and chest, with value semantics: equals and
 * hashCode cover all five fields, and toString prints them in declaration order.
 */
package app.birds;

public final class SparPalette {
    public final long body;
    public final long belly;
    public final long wing;
    public final long head;
    public final long chest;

    public SparPalette(final long body, final long belly, final long wing, final long head, final long chest) {
        this.body = body;
        this.belly = belly;
        this.wing = wing;
        this.head = head;
        this.chest = chest;
    }

    /**
     * Compares the raw longs in declaration order and returns false at the first mismatch; any
     * object that is not a SparPalette, null included, is unequal.
     */
    @Override
    public final boolean equals(final Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof SparPalette)) {
            return false;
        }
        final SparPalette sparPalette = (SparPalette)p0;
        if (this.body != sparPalette.body) {
            return false;
        }
        if (this.belly != sparPalette.belly) {
            return false;
        }
        if (this.wing != sparPalette.wing) {
            return false;
        }
        if (this.head != sparPalette.head) {
            return false;
        }
        return this.chest == sparPalette.chest;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(body) * 31 and folds in belly, wing and head through hashStep
        // with multiplier 31; chest is then added with no final multiply.
        final int hash = DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep(Long.hashCode(this.body) * 31, 31, this.belly), 31, this.wing), 31, this.head);
        return Long.hashCode(this.chest) + hash;
    }

    @Override
    public final String toString() {
        // Output starts with "SparPal(body=" instead of the class name, then lists the remaining
        // fields in declaration order and closes with ")".
        final StringBuilder sb = DataClassSupport.newBuilder(this.body, "SparPal(body=", ", belly=");
        sb.append(this.belly);
        DataClassSupport.appendLong(sb, ", wing=", this.wing, ", head=");
        return sb.append(this.head).append(", chest=").append(this.chest).append(")").toString();
    }
}
