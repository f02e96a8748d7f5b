/*
 * Holds the state for two click actions, and its Object-typed fields carry different types
 * depending on the constructor used. The ProfileRepository constructor sets mode 0: invoke clears
 * loadingState and hands a new ProfileActionCoroutine, together with scope, to eg.e0_2.A. The
 * AviationApplication constructor sets mode 1: invoke clears loadingState, hands a
 * SecureOfferCoroutine to eg.e0_2.A with the application's own applicationScope and lg.d_2.o, and
 * then hands an OfferFlowCoroutine with the caller's scope.
 */
package app.community;

import android.content.Context;

import aviation.trainer.AviationApplication;
import app.auth.SupabaseAuthRepository;
import app.community2.ProfileRepository;
import app.startup.SessionManager;
import app.paywall.SecureOfferCoroutine;
import app.paywall.OfferFlowCoroutine;

/**
 * Two click actions in one class; {@code stateIndex} picks the one that runs.
 */
public final class ProfileLoadAction implements jd.a_2 {
    public final int stateIndex;

    /**
     * Holds an AviationApplication in mode 1 but a result z0.y0_2 in mode 0. invoke casts it to
     * the type that matches stateIndex.
     */
    public final Object application;
    public final String userId;
    /**
     * Holds a SupabaseAuthRepository in mode 1 or a ProfileRepository in mode 0.
     */
    public final Object repository;
    /**
     * Holds a SessionManager in mode 1 or an Android Context in mode 0.
     */
    public final Object session;
    public final z0.y0_2 loadingState;
    public final eg.b0_2 scope;
    /**
     * Holds a jd.a_2 in mode 1 or a jd.l_2 in mode 0.
     */
    public final tc.e_2 onDone;

    public ProfileLoadAction(eg.b0_2 scope, AviationApplication application,
                             SupabaseAuthRepository repository, SessionManager session, jd.a_2 onDone, z0.y0_2 loadingState, String userId) {
        this.stateIndex = 1;
        this.scope = scope;
        this.application = application;
        this.repository = repository;
        this.session = session;
        this.onDone = onDone;
        this.loadingState = loadingState;
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        int mode = this.stateIndex;
        tc.b0_2 unit = tc.b0_2.a;
        z0.y0_2 flag = this.loadingState;
        tc.e_2 callback = this.onDone;
        Object sessionArg = this.session;
        Object repositoryArg = this.repository;
        Object applicationArg = this.application;
        eg.b0_2 coroutineScope = this.scope;
        // The default branch serves stateIndex 1, since the constructors only ever set 0 or 1.
        switch (mode) {
            case 0: {
                ProfileRepository profileRepository = (ProfileRepository) repositoryArg;
                z0.y0_2 resultState = (z0.y0_2) applicationArg;
                Context context = (Context) sessionArg;
                jd.l_2 function1 = (jd.l_2) callback;
                // loadingState is set to null before the coroutine is handed off, so it is already
                // cleared by the time invoke returns.
                flag.setValue(null);
                eg.e0_2.A(coroutineScope, null, null, new ProfileActionCoroutine(profileRepository, this.userId, resultState, context, function1, null), 3);
                return unit;
            }
            default: {
                AviationApplication app = (AviationApplication) applicationArg;
                SupabaseAuthRepository authRepo = (SupabaseAuthRepository) repositoryArg;
                SessionManager session = (SessionManager) sessionArg;
                jd.a_2 onDone2 = (jd.a_2) callback;
                flag.setValue(null);
                jg.d_2 appScope = app.applicationScope;
                lg.e_2 defaultDispatcher = eg.p0_2.a;
                // This coroutine gets the application's scope rather than coroutineScope, and it
                // is started before the OfferFlowCoroutine below.
                eg.e0_2.A(appScope, lg.d_2.o, null, new SecureOfferCoroutine(
                        app, userId, null, 1), 2);
                eg.e0_2.A(coroutineScope, null, null,
                        new OfferFlowCoroutine(authRepo, session, onDone2, null, 0), 3);
                return unit;
            }
        }
    }

    public ProfileLoadAction(eg.b0_2 scope, z0.y0_2 loadingState, ProfileRepository repository, String userId,
                             z0.y0_2 resultState, Context context, jd.l_2 onDone) {
        this.stateIndex = 0;
        this.scope = scope;
        this.loadingState = loadingState;
        this.repository = repository;
        this.userId = userId;
        this.application = resultState;
        this.session = context;
        this.onDone = onDone;
    }
}
