/*
 * Builds the profile header for one user. The display name comes from the MyProfile in
 * profileState, or fallbackName when there is none. A follow callback around followState is built
 * only for signed-in viewers when showFollow is set. Two further callbacks, a LaunchedAction and a
 * ProfileLoader, are built around scope, profileRepo and profileState. All of these go to
 * CommunityScreens.profileHeader. Each callback is kept across invocations and rebuilt only when a
 * composer.h or composer.f check on its inputs returns true, or when the stored value is the
 * z0.j_2.a sentinel.
 */
package app.community;

import android.content.Context;

import aviation.trainer.data.community.MyProfile;
import loaders.ProfileLoader;
import app.ui.common.CommunityScreens;
import app.startup.SessionManager;
import app.community2.ProfileRepository;

public final class ProfileSectionContent implements jd.q_2 {
    public final String fallbackName;
    public final boolean showFollow;
    public final SessionManager authState;
    public final eg.b0_2 scope;
    public final ProfileRepository profileRepo;
    public final Context context;
    public final jd.l_2 stringResolver;
    public final z0.y0_2 profileState;
    public final z0.y0_2 followState;

    public ProfileSectionContent(String fallbackName, boolean showFollow, SessionManager authState, eg.b0_2 scope,
                                 ProfileRepository profileRepo, Context context, jd.l_2 stringResolver,
                                 z0.y0_2 profileState, z0.y0_2 followState) {
        this.fallbackName = fallbackName;
        this.showFollow = showFollow;
        this.authState = authState;
        this.scope = scope;
        this.profileRepo = profileRepo;
        this.context = context;
        this.stringResolver = stringResolver;
        this.profileState = profileState;
        this.followState = followState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flags) {
        a0.d_2 measurePair2 = (a0.d_2) scopeArg;
        z0.h0_2 composer = (z0.h0_2) composerArg;
        int intValue = (Integer) flags;
        measurePair2.getClass();
        if (composer.S(intValue & 1, (intValue & 17) != 16)) {
            z0.y0_2 flagProfile = this.profileState;
            // The raw profile, possibly null, is passed as-is to profileHeader, while profileData
            // below only drives the choice of name.
            MyProfile userProfile = (MyProfile) flagProfile.getValue();
            MyProfile profileData = (MyProfile) flagProfile.getValue();
            String displayName;
            if (profileData != null) {
                // The profile's username is shown as the name. fallbackName is used when no profile
                // is loaded or it has no username yet.
                displayName = profileData.getUsername();
                if (displayName == null) {
                    displayName = this.fallbackName;
                }
            } else {
                displayName = this.fallbackName;
            }
            boolean showFollow = this.showFollow;
            Object empty = z0.j_2.a;
            jd.a_2 followBrush;
            // The follow callback exists only when showFollow is true and authState.getUser() is
            // non-null. Otherwise profileHeader receives null.
            if (showFollow && this.authState.getUser() != null) {
                // Each branch uses its own a0 key, and each is followed by p(false).
                composer.a0(1963353506);
                Object cachedFollow = composer.P();
                // a0.o_2 variant 4 around followState is built only on the first pass, because
                // this cache check does not test any inputs for change.
                if (cachedFollow == empty) {
                    cachedFollow = new a0.o_2(this.followState, 4);
                    composer.j0(cachedFollow);
                }
                followBrush = (jd.a_2) cachedFollow;
                composer.p(false);
            } else {
                composer.a0(1963381715);
                composer.p(false);
                followBrush = null;
            }
            eg.b0_2 scope = this.scope;
            boolean scopeChanged = composer.h(scope);
            ProfileRepository repo = this.profileRepo;
            boolean changed = scopeChanged | composer.h(repo);
            Object cachedLaunch = composer.P();
            // LaunchedAction variant 0 is rebuilt when the scope or repo check reports a change.
            // profileState is not among the checked inputs, so a new state object alone does not
            // rebuild it.
            if (changed || cachedLaunch == empty) {
                cachedLaunch = new LaunchedAction(scope, repo, flagProfile, 0);
                composer.j0(cachedLaunch);
            }
            jd.p_2 launched = (jd.p_2) cachedLaunch;
            // The scope and repo checks run again here because the loader depends on them too,
            // along with context and resolver.
            boolean loaderChanged = composer.h(scope) | composer.h(repo);
            Context context = this.context;
            boolean contextChanged = loaderChanged | composer.h(context);
            jd.l_2 resolver = this.stringResolver;
            boolean resolverChanged = contextChanged | composer.f(resolver);
            Object cachedLoader = composer.P();
            // The loader is rebuilt if any of scope, repo, context or resolver is reported
            // changed, or on the first pass.
            if (resolverChanged || cachedLoader == empty) {
                ProfileLoader loader = new ProfileLoader(scope, repo, flagProfile, context, resolver);
                composer.j0(loader);
                cachedLoader = loader;
            }
            CommunityScreens.profileHeader(userProfile, displayName, followBrush, launched, (jd.l_2) cachedLoader, composer, 0);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }
}
