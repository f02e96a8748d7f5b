package app.model;

/**
 * AuthProvider: Enum für verschiedene Authentifizierungsprovider.
 */
public enum AuthProvider {
      /**
       * Declaration order fixes ordinal() and the order of values(): EMAIL is 0, TELEGRAM is 4.
       */
      EMAIL,
      GOOGLE,
      APPLE,
      PROTON,
      TELEGRAM;
}
