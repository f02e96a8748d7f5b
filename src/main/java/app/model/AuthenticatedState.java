package app.model;

import aviation.trainer.domain.UserProfile;

/**
 * AuthState-Implementierung für einen angemeldeten Nutzer mit Profil und Anbieter.
 */
public final class AuthenticatedState implements AuthState {
      public final UserProfile profile;
      public final AuthProvider provider;

      public AuthenticatedState(UserProfile profile, AuthProvider provider) {

            this.profile = profile;
            this.provider = provider;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AuthenticatedState)) return false;

            AuthenticatedState state = (AuthenticatedState) other;
            // Both fields must be non-null. provider is an enum, so its equality is identity.
            return profile.equals(state.profile) && provider.equals(state.provider);
      }

      @Override
      public int hashCode() {
            int result = profile.hashCode();
            result = 31 * result + provider.hashCode();
            return result;
      }

      @Override
      public String toString() {
            // The label reads "Authenticated" rather than the class name.
            return "Authenticated(" +
                  "profile=" + profile +
                  ", provider=" + provider +
                  ')';
      }
}
