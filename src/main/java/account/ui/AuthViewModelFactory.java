/*
 * A function that, when invoked, builds a new LoginViewModel from a stored auth repository, email
 * and scope. It also uses the profileRepository read from the SessionManager at the time of the
 * call.
 */
package account.ui;

import app.auth.SupabaseAuthRepository;
import app.community2.ProfileRepository;
import app.startup.SessionManager;


import kotlin.jvm.functions.Function1;

public final class AuthViewModelFactory implements Function1 {
    public final SupabaseAuthRepository repository;
    public final String email;
    public final SessionManager navigator;
    public final eg.b0_2 scope;

    public AuthViewModelFactory(SupabaseAuthRepository repository, String email, SessionManager navigator, eg.b0_2 scope) {
        this.repository = repository;
        this.email = email;
        this.navigator = navigator;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object extras) {
        ProfileRepository profileRepository = navigator.profileRepository;
        eg.b0_2 scope = this.scope;
        SupabaseAuthRepository repository = this.repository;
        String email = this.email;
        return new LoginViewModel(repository, email, profileRepository, scope);
    }
}
