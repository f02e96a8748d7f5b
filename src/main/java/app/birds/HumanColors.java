/*
 * Holds four colour values as an immutable value with field-wise equality, hashing and a text
 * form.
 */
package app.birds;

import p.h0_2;

public final class HumanColors {
    public final long body;
    public final long belly;
    public final long wing;
    public final long head;

    public HumanColors(long body, long belly, long wing, long head) {
        this.body = body;
        this.belly = belly;
        this.wing = wing;
        this.head = head;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality checks body, then belly, then wing and head, returning false at the first
        // mismatch.
        if (this != obj) {
            if (obj instanceof HumanColors) {
                HumanColors humanColors = (HumanColors) obj;
                if (this.body != humanColors.body) {
                    return false;
                }
                if (this.belly != humanColors.belly) {
                    return false;
                }
                return this.wing == humanColors.wing && this.head == humanColors.head;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(body) * 31, folds in belly and wing through mixHash with 31,
        // then adds head's hash; these are the same four fields that equals compares, so equal
        // values hash alike.
        int hash = Helpers.mixHash(Helpers.mixHash(Long.hashCode(this.body) * 31, 31, this.belly), 31, this.wing);
        return Long.hashCode(this.head) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Helpers.startString(this.body, "HumPal(body=", ", belly=");
        builder.append(this.belly);
        Helpers.appendField(builder, ", wing=", this.wing, ", head=");
        return h0_2.h(this.head, ")", builder);
    }
}
