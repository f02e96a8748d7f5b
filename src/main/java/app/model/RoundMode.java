package app.model;

/**
 * RoundMode: Spiel-Modus für Durchgänge (Lernen oder Prüfung).
 */
public enum RoundMode {
      /**
       * Declaration order fixes ordinal(): LEARN is 0, EXAM is 1.
       */
      LEARN,
      EXAM;
}
