/*
 * Holds five colour values as an immutable value with field-wise equality, a hash and a text form.
 */
package app.birds;

public final class EagleColors {
    public final long body;
    public final long wing;
    public final long flight;
    public final long head;
    public final long chest;

    public EagleColors(long body, long wing, long flight, long head, long chest) {
        this.body = body;
        this.wing = wing;
        this.flight = flight;
        this.head = head;
        this.chest = chest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EagleColors) {
                EagleColors eagleColors = (EagleColors) obj;
                // All five fields must match; the beak is not stored, so it plays no part in
                // equality.
                if (this.body == eagleColors.body && this.wing == eagleColors.wing && this.flight == eagleColors.flight && this.head == eagleColors.head && this.chest == eagleColors.chest) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the beak colour is fixed, so its constant value is hashed in its place
        int hash = Helpers.mixHash(Helpers.mixHash(Helpers.mixHash(Helpers.mixHash(Long.hashCode(this.body) * 31, 31, this.wing), 31, this.flight), 31, this.head), 31, 4294948896L);
        // The hash starts at Long.hashCode(body) * 31, folds in wing, flight, head and the fixed
        // constant through mixHash with 31 in that order, then adds chest's hash directly.
        return Long.hashCode(this.chest) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Helpers.startString(this.body, "EagPal(body=", ", wing=");
        builder.append(this.wing);
        Helpers.appendField(builder, ", flight=", this.flight, ", head=");
        // The beak is written as the same literal hashed above, so text and hash agree.
        return builder.append(this.head).append(", beak=4294948896, chest=").append(this.chest).append(")").toString();
    }
}
