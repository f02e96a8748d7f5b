/*
 * Produces the entry shown for this settings section. When the composer does not skip, it derives
 * an enabled flag from dismissedState. It remembers an AuthStartupAction built from the captured
 * objects. It then hands that action, the flag and a ScreenContentLambda to w0.y_2.h.
 */
package app.account;

import eg.b0_2;

import app.auth.AuthHandler;

import app.startup.SessionManager;

import app.theme.ThemeTokens;

import z0.h0_2;
import z0.y0_2;

import account.ui.AuthStartupAction;
import account.ui.ScreenContentLambda;

/**
 * The constructor sets every captured object once. The state holders are shared with the
 * AuthStartupAction built in invoke.
 */
public final class SettingsSection implements jd.p_2 {
    public final b0_2 scope;
    public final AuthHandler settings;
    public final SessionManager repository;
    public final jd.l_2 resolver;
    public final y0_2 dismissedState;
    public final y0_2 confirmState;
    public final y0_2 resultState;
    public final y0_2 errorState;
    public final ThemeTokens palette;

    public SettingsSection(b0_2 scope, AuthHandler settings, SessionManager repository, jd.l_2 resolver, y0_2 dismissedState, y0_2 confirmState, y0_2 resultState, y0_2 errorState, ThemeTokens palette) {
        this.scope = scope;
        this.settings = settings;
        this.repository = repository;
        this.resolver = resolver;
        this.dismissedState = dismissedState;
        this.confirmState = confirmState;
        this.resultState = resultState;
        this.errorState = errorState;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        // composer.S gets the low flag bit and whether bits 0–1 differ from 2. For changed = 2
        // that is 0 and false; for changed = 3 it is 1 and true. When it returns false, composer.V
        // runs instead.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            y0_2 dismissedState = this.dismissedState;
            // A dismissed value of true gives enabled = false.
            boolean enabled = !(Boolean) dismissedState.getValue();
            b0_2 scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            AuthHandler settings = this.settings;
            boolean settingsChanged = scopeChanged | composer.h(settings);
            SessionManager repository = this.repository;
            boolean repositoryChanged = settingsChanged | composer.h(repository);
            jd.l_2 resolver = this.resolver;
            // resolver is checked with composer.f, while the other three use composer.h; the OR of
            // all four decides whether the action is rebuilt.
            boolean inputsChanged = repositoryChanged | composer.f(resolver);
            Object onClick = composer.P();
            // Otherwise the object returned by composer.P is reused, so a change to confirmState,
            // resultState or errorState alone does not create a new action.
            if (inputsChanged || onClick == z0.j_2.a) {
                AuthStartupAction action = new AuthStartupAction(scope, dismissedState, confirmState, settings, repository, resolver, resultState, errorState);
                composer.j0(action);
                onClick = action;
            }
            w0.y_2.h((jd.a_2) onClick, null, enabled, null, null, null, j1.k_2.d(-1104257622, new ScreenContentLambda(resolver, palette, 15), composer), composer,
                    805306368, 506);
        } else {
            composer.V();
        }
        // Both paths return tc.b0_2.a.
        return tc.b0_2.a;
    }
}
