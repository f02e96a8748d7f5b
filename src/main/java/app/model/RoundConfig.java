/*
 * Immutable settings for one round: seconds per question, number of questions, starting lives and
 * the mode. equals, hashCode and toString cover all four fields.
 */
package app.model;

/**
 * RoundConfig: Spiel-Konfiguration für eine Runde.
 *
 * Felder:
 *   timerSeconds: Sekunden pro Frage
 *   roundLength: Anzahl der Fragen pro Durchgang
 *   initialLives: Anzahl der Leben zu Beginn des Durchgangs
 *   mode: Spiel-Modus (LEARN oder EXAM)
 */
public final class RoundConfig {
      public final int timerSeconds;
      public final int roundLength;
      public final int initialLives;
      public final RoundMode mode;

      /**
       * Values are stored as given without validation, so a zero or negative timer, length or life
       * count passes through unchanged.
       */
      public RoundConfig(int timerSeconds, int roundLength, int initialLives,
                         RoundMode mode) {

            this.timerSeconds = timerSeconds;
            this.roundLength = roundLength;
            this.initialLives = initialLives;
            this.mode = mode;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RoundConfig)) return false;
            RoundConfig c = (RoundConfig) other;
            if (this.timerSeconds != c.timerSeconds) return false;
            if (this.roundLength != c.roundLength) return false;
            if (this.initialLives != c.initialLives) return false;
            // mode is dereferenced last, so with a null mode equals only throws
            // NullPointerException after the three ints have matched. hashCode throws for a null
            // mode every time.
            return this.mode.equals(c.mode);
      }

      @Override
      public int hashCode() {
            // Worked example: 30 seconds, 10 questions and 3 lives give ((30*31 + 10)*31 + 3)*31 =
            // 903433, and the mode's hash is then added. That hash is the enum's identity hash, so
            // the total can differ between runs.
            int result = Integer.hashCode(timerSeconds);
            result = 31 * result + Integer.hashCode(roundLength);
            result = 31 * result + Integer.hashCode(initialLives);
            result = 31 * result + mode.hashCode();
            return result;
      }

      @Override
      public String toString() {
            return "RoundConfig(" +
                  "timerSeconds=" + timerSeconds +
                  ", roundLength=" + roundLength +
                  ", initialLives=" + initialLives +
                  ", mode=" + mode +
                  ')';
      }
}
