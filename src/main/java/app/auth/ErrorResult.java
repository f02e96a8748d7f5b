/*
 * Wraps one AuthOutcome. Equality and hashing delegate to it, so two wrappers are equal exactly
 * when their outcomes are.
 */
package app.auth;

public final class ErrorResult implements ResultState {
    public final AuthOutcome result;
    
    public ErrorResult(final AuthOutcome sr) {
        this.result = sr;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            // result must be non-null; a null outcome makes equals and hashCode throw
            // NullPointerException.
            return other instanceof ErrorResult && this.result.equals(((ErrorResult)other).result);
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        return this.result.hashCode();
    }
    
    @Override
    public String toString() {
        return "Fehler(ergebnis=" + this.result + ')';
    }
}
