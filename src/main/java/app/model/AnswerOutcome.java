/*
 * Immutable value object bundling a round state with whether an answer was correct and the changes
 * that answer caused to flight seconds and gems. Equality, hashing and text output use all four
 * fields, so two outcomes are equal only when their rounds are equal as well.
 */
package app.model;

/**
 * AnswerOutcome: Ergebnis einer Antwort-Auswertung mit aktualisierter Runde.
 *
 * Felder:
 *   updatedRound: Die Runde nach der Antwort
 *   wasCorrect: true, wenn die Antwort richtig war
 *   flightSecondsDelta: Änderung der Flugsekunden
 *   gemsDelta: Änderung der Edelsteine
 */
public final class AnswerOutcome {
      public final RoundState updatedRound;
      public final boolean wasCorrect;
      public final int flightSecondsDelta;
      public final int gemsDelta;

      public AnswerOutcome(RoundState updatedRound, boolean wasCorrect, int flightSecondsDelta, int gemsDelta) {

            this.updatedRound = updatedRound;
            this.wasCorrect = wasCorrect;
            this.flightSecondsDelta = flightSecondsDelta;
            this.gemsDelta = gemsDelta;
      }

      @Override
      public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AnswerOutcome)) return false;

            AnswerOutcome other = (AnswerOutcome) o;
            // updatedRound is dereferenced without a null check, so an outcome built with a null
            // round throws NullPointerException here and in hashCode.
            return updatedRound.equals(other.updatedRound) &&
                  wasCorrect == other.wasCorrect &&
                  flightSecondsDelta == other.flightSecondsDelta &&
                  gemsDelta == other.gemsDelta;
      }

      @Override
      public int hashCode() {
            int result = updatedRound.hashCode();
            // The fields are folded in declaration order with multiplier 31, and int overflow
            // wraps silently. For example, a round hash h with true, 5 and 2 gives ((31*h +
            // 1231)*31 + 5)*31 + 2.
            result = 31 * result + Boolean.hashCode(wasCorrect);
            result = 31 * result + flightSecondsDelta;
            result = 31 * result + gemsDelta;
            return result;
      }

      @Override
      public String toString() {
            return "AnswerOutcome(" +
                  "updatedRound=" + updatedRound +
                  ", wasCorrect=" + wasCorrect +
                  ", flightSecondsDelta=" + flightSecondsDelta +
                  ", gemsDelta=" + gemsDelta +
                  ")";
      }
}
