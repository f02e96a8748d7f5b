/*
 * Immutable value of three flags whose equality, hashing and text all use every flag, so two
 * instances with the same flags compare equal and hash alike.
 */
package app.auth;

import app.birds.ClockSource;

public final class AnsweredState implements AnswerResult {
    public final boolean twoHundred;
    public final boolean checked;
    public final boolean temporary;
    
    public AnsweredState(final boolean check, final boolean aktiv, final boolean vorubergehend) {
        this.twoHundred = check;
        this.checked = aktiv;
        this.temporary = vorubergehend;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof AnsweredState) {
                final AnsweredState beantwortet = (AnsweredState)other;
                // Equal only when all three flags match; an object of any other type is never
                // equal.
                if (this.twoHundred == beantwortet.twoHundred && this.checked == beantwortet.checked && this.temporary == beantwortet.temporary) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // The first flag's Boolean hash times 31 and the second flag go into ClockSource.combine,
        // and the third flag's hash is added to that, so the hash follows the same three fields as
        // equals.
        final int combined = ClockSource.combine(Boolean.hashCode(this.twoHundred) * 31, 31, this.checked);
        return Boolean.hashCode(this.temporary) + combined;
    }
    
    @Override
    public String toString() {
        return "Beantwortet(zweiHundert=" + this.twoHundred + ", geprueft=" + this.checked + ", voruebergehend=" + this.temporary + ')';
    }
}
