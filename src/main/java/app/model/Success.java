/*
 * Successful auth result wrapping an arbitrary payload. Equality and hashing delegate entirely to
 * that payload.
 */
package app.model;

public final class Success extends AuthResult {
      public final Object value;

      public Success(Object value) {
            this.value = value;
      }


      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success s = (Success) other;
            // A null value makes equals and hashCode throw NullPointerException, so a success
            // without a payload cannot be compared or hashed.
            return this.value.equals(s.value);
      }

      @Override
      public int hashCode() {
            return value.hashCode();
      }

      @Override
      public String toString() {
            return "Success(value=" + value + ")";
      }
}
