/*
 * Configuration block that, given an Email.Config, copies the stored email and password onto it
 * and returns Unit; the repository passed to the constructor is not kept.
 */
package app.auth;

import io.github.jan.supabase.auth.providers.builtin.Email;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordSignUpBlock implements Function1 {
    public final String email;
    public final String password;
    
    public PasswordSignUpBlock(final String s, final String s2, final SupabaseAuthRepository supabaseAuthRepository) {
        this.email = s;
        this.password = s2;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Email.Config config = (Email.Config)o;
        // getClass throws NullPointerException here if the config is null.
        config.getClass();
        config.setEmail(this.email);
        config.setPassword(this.password);
        return Unit.INSTANCE;
    }
}
