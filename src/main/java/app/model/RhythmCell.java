/*
 * Immutable activity cell counting the questions answered in one weekday and hour slot. Equality
 * and hashing use dow, hour and answered, so two cells for the same slot but with different counts
 * are unequal.
 */
package app.model;

/**
 * RhythmCell: Aktivitäts-Zelle für Lernrhythmus-Statistiken.
 *
 * Felder:
 *   dow: Tag der Woche
 *   hour: Stunde des Tages
 *   answered: Anzahl der in dieser Zelle beantworteten Fragen
 */
public final class RhythmCell {
      public final int dow;
      public final int hour;
      public final int answered;

      /**
       * No range check is made, so any int is accepted for dow, hour and answered.
       */
      public RhythmCell(int dow, int hour, int answered) {
            this.dow = dow;
            this.hour = hour;
            this.answered = answered;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof RhythmCell)) return false;
            RhythmCell r = (RhythmCell) other;
            if (this.dow != r.dow) return false;
            if (this.hour != r.hour) return false;
            return this.answered == r.answered;
      }

      @Override
      public int hashCode() {
            // Worked example: dow 1, hour 9 and answered 4 give (1*31 + 9)*31 + 4 = 1244.
            int result = Integer.hashCode(dow);
            result = 31 * result + Integer.hashCode(hour);
            result = 31 * result + Integer.hashCode(answered);
            return result;
      }

      @Override
      public String toString() {
            return "RhythmCell(dow=" + dow +
                  ", hour=" + hour +
                  ", answered=" + answered +
                  ')';
      }
}
