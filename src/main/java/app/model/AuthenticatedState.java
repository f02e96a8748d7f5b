/*
 * Immutable signed-in auth state pairing a user profile with the provider used to sign in. Two
 * states are equal only when both the user and the provider match.
 */
package app.model;

import aviation.trainer.domain.UserProfile;

/**
 * AuthState-Implementierung für einen angemeldeten Nutzer mit Profil und Anbieter.
 */
public final class AuthenticatedState implements AuthState {
      public final UserProfile user;
      public final AuthProvider provider;

      public AuthenticatedState(UserProfile user, AuthProvider provider) {

            this.user = user;
            this.provider = provider;
      }

      @Override
      public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AuthenticatedState)) return false;

            AuthenticatedState state = (AuthenticatedState) other;
            // Both fields are dereferenced without null checks, so a state built with a null user
            // or provider throws NullPointerException here and in hashCode.
            return user.equals(state.user) && provider.equals(state.provider);
      }

      @Override
      public int hashCode() {
            int result = user.hashCode();
            result = 31 * result + provider.hashCode();
            return result;
      }

      @Override
      public String toString() {
            return "Authenticated(" +
                  "user=" + user +
                  ", provider=" + provider +
                  ')';
      }
}
