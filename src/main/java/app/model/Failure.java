/*
 * Immutable failed auth result carrying an error message and the throwable that caused it.
 */
package app.model;

/**
 * AuthResult-Implementierung für ein fehlgeschlagenes Ergebnis mit Meldung und Ursache.
 */
public final class Failure extends AuthResult {
      public final String message;
      public final Throwable cause;

      public Failure(String message, Throwable cause) {
            this.message = message;
            this.cause = cause;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            Failure f = (Failure) other;
            // The cause is compared with its own equals, which for Throwable is identity unless a
            // subclass overrides it. Two failures wrapping distinct but identical-looking
            // exceptions are therefore unequal, and a null message or cause throws
            // NullPointerException here and in hashCode.
            return this.message.equals(f.message) && this.cause.equals(f.cause);
      }

      @Override
      public int hashCode() {
            int result = message.hashCode();
            result = 31 * result + cause.hashCode();
            return result;
      }

      @Override
      public String toString() {
            return "Failure(message=" + message + ", cause=" + cause + ")";
      }
}
