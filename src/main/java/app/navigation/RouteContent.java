/*
 * Draws the screen for one registered route, with the id passed by NavGraphLambda picking a case
 * of the switch; ids outside 0 to 13 fall to the default branch, which draws settings. Every case
 * null-checks the scope and entry. For each callback a screen needs, it calls composer.h on the
 * controller and reads a slot with composer.P. It builds a new action object holding the
 * controller only when that check returns true or the slot equals the j_2.a marker, then stores it
 * with j0. Routes with path placeholders read them from the entry's argument bundle with fallbacks
 * before handing actions and values to the screen function.
 */
package app.navigation;

import account.ui.LoginPrefill;

import android.os.BaseBundle;

import app.account.SettingsScreenKt;

import app.lambdas.DispatchLambda;

import aviation.trainer.domain.Subject;

import app.paywall.PaywallScreenKt;

import app.schools.SchoolUiKt;

import app.stats.StatsSupport;

import app.topics.TopicsScreenKt;

import app.ui.common.AchievementsScreenKt;
import app.ui.common.CommunityScreens;

import auth.AuthStateHolder;

import aviation.trainer.domain.SubjectKt;

import aviation.trainer.quiz.QuizScreenKt;

import flightpath.FlightPathScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import o.n_2;

import s4.q_2;

import screens.ScreenSupport;

import app.auth.SupabaseAuthRepository;

import shop.ShopStockKt;

import topiclist.TopicsSectionKt;

import util.Closeables;

import z0.h0_2;
import z0.j_2;

public final class RouteContent implements Function4 {
    /**
     * Route selector for invoke. Values 0 to 13 pick a case and any other value picks the settings
     * branch; NavGraphLambda passes 14 for settings.
     */
    public final int id;
    /**
     * Captured by every action object the cases build, so each screen callback navigates through
     * this same controller.
     */
    public final q_2 navController;

    public RouteContent(q_2 navController, int id) {
        this.id = id;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeObject, Object entryObject, Object composerObject, Object changedObject) {
        // Each case casts the four arguments the same way. A wrong type throws ClassCastException.
        // The Integer argument is cast and null-checked but never read.
        switch (id) {
            // Paywall route. FlightActions 3, 4 and 5 map in order to PaywallScreen's three
            // callback parameters, so swapping two ids swaps which callback runs which action.
            case 0:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    // Each slot is compared with the j_2.a marker by identity (==), so only that
                    // exact object counts as a first-time build.
                    Object empty = j_2.a;
                    // getClass() throws NullPointerException on a null scope or entry; neither
                    // value is used again in this case.
                    scope.getClass();
                    entry.getClass();
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    // Builds a new object when composer.h(controller) returns true or the slot
                    // still holds the marker. Otherwise it reuses the stored object as is,
                    // together with the controller it captured.
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new FlightActions(controller, 3);
                        composer.j0(primarySlot);
                    }
                    // Only this first action goes through Closeables.rememberBrush; the second and
                    // third reach the screen exactly as read from their slots.
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new FlightActions(controller, 4);
                        composer.j0(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    boolean tertiaryChanged = composer.h(controller);
                    Object tertiarySlot = composer.P();
                    if (tertiaryChanged || tertiarySlot == empty) {
                        tertiarySlot = new FlightActions(controller, 5);
                        composer.j0(tertiarySlot);
                    }
                    PaywallScreenKt.PaywallScreen(primaryAction, secondaryAction, (Function0) tertiarySlot, composer, 0);
                    break;
                }
            // Redeem route. NavigationAction 12 goes through rememberBrush and NavigationAction 13
            // is passed as stored, both under the same rebuild rule as the paywall case.
            case 1:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new NavigationAction(controller, 12);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new NavigationAction(controller, 13);
                        composer.j0(secondarySlot);
                    }
                    ScreenSupport.redeemScreen(primaryAction, (Function0) secondarySlot, composer, 0);
                    break;
                }
            // Community route. FlightActions 12 to 15 map in order to the four callback parameters
            // of communityContent; only the first goes through rememberBrush.
            case 2:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new FlightActions(controller, 12);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new FlightActions(controller, 13);
                        composer.j0(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    boolean tertiaryChanged = composer.h(controller);
                    Object tertiarySlot = composer.P();
                    if (tertiaryChanged || tertiarySlot == empty) {
                        tertiarySlot = new FlightActions(controller, 14);
                        composer.j0(tertiarySlot);
                    }
                    Function0 tertiaryAction = (Function0) tertiarySlot;
                    boolean quaternaryChanged = composer.h(controller);
                    Object quaternarySlot = composer.P();
                    if (quaternaryChanged || quaternarySlot == empty) {
                        quaternarySlot = new FlightActions(controller, 15);
                        composer.j0(quaternarySlot);
                    }
                    CommunityScreens.communityContent(primaryAction, secondaryAction, tertiaryAction, (Function0) quaternarySlot, composer, 0);
                    break;
                }
            case 3:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    scope.getClass();
                    entry.getClass();
                    // The session from AuthStateHolder decides the branch. With none, this case
                    // draws no login screen and only hands an effect object on. With a session,
                    // loginScreen gets the session, a callback and an optional prefilled text.
                    SupabaseAuthRepository session = AuthStateHolder.current(composer).session;
                    String prefill = null;
                    if (session == null) {
                        // Each branch opens with a0, using its own constant, and closes with
                        // p(false). Keep that pair intact in whichever branch is edited.
                        composer.a0(282007811);
                        Unit unit = Unit.INSTANCE;
                        boolean changed = composer.h(controller);
                        Object effectSlot = composer.P();
                        if (changed || effectSlot == j_2.a) {
                            // The effect object receives the controller, null and 3. It is rebuilt
                            // under the same rule as the actions, then passed with Unit.INSTANCE
                            // to z0.p_2.f.
                            effectSlot = new LoginRouteEffect(controller, null, 3);
                            composer.j0(effectSlot);
                        }
                        z0.p_2.f(unit, (Function2) effectSlot, composer);
                        composer.p(false);
                    } else {
                        composer.a0(282152860);
                        Object prefillSlot = composer.P();
                        Object empty = j_2.a;
                        // The prefill is computed only when the slot read equals the marker. The
                        // result, null included, is stored with j0 and taken from the slot
                        // afterwards, so later reads that return the stored value skip the lock.
                        if (prefillSlot == empty) {
                            LoginPrefill holder = LoginPrefill.INSTANCE;
                            // Milliseconds on the System.nanoTime clock. LoginPrefill.cachedTimestamp
                            // must use the same clock and unit, or the age check below falls
                            // outside its range.
                            long now = System.nanoTime() / 1000000;
                            // A pending prefill is taken once and only if it was stored within the last two minutes
                            synchronized (holder) {
                                // The cached text is cleared before its age is checked, so an
                                // expired prefill is dropped rather than kept for a later visit.
                                // Both steps run under the lock on LoginPrefill.INSTANCE, so
                                // another block holding that lock can't read the text in between.
                                String pending = LoginPrefill.cachedText;
                                LoginPrefill.cachedText = null;
                                if (pending != null) {
                                    long age = now - LoginPrefill.cachedTimestamp;
                                    // For example, a prefill stored at 5000 ms is accepted at
                                    // 125000 ms (age 120000) but rejected at 125001 ms (age
                                    // 120001). A stored time later than now gives a negative age
                                    // and is rejected too.
                                    if (0L <= age && age < 120001L) {
                                        prefill = pending;
                                    }
                                }
                            }
                            composer.j0(prefill);
                            prefillSlot = prefill;
                        }
                        String rememberedPrefill = (String) prefillSlot;
                        boolean changed = composer.h(controller);
                        Object callbackSlot = composer.P();
                        if (changed || callbackSlot == empty) {
                            // The loginScreen callback is NavigationAction 11, built under the
                            // same rebuild rule as the actions in other cases.
                            callbackSlot = new NavigationAction(controller, 11);
                            composer.j0(callbackSlot);
                        }
                        FlightPathScreens.loginScreen(session, (Function0) callbackSlot, rememberedPrefill, composer, 384);
                        composer.p(false);
                    }
                    // Returns directly instead of breaking; the result is the same Unit.INSTANCE
                    // the other cases return after the switch.
                    return Unit.INSTANCE;
                }
            // Statistics route. NavigationAction 15 goes through rememberBrush and 16 is passed as
            // stored, in StatsScreen's parameter order.
            case 4:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new NavigationAction(controller, 15);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new NavigationAction(controller, 16);
                        composer.j0(secondarySlot);
                    }
                    StatsSupport.StatsScreen(primaryAction, (Function0) secondarySlot, composer, 0);
                    break;
                }
            // Topics route. The second callback is a Function1 (TopicSubscriber with id 1) rather
            // than a Function0, as TopicsSection's second parameter takes.
            case 5:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new FlightActions(controller, 10);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean selectChanged = composer.h(controller);
                    Object selectSlot = composer.P();
                    if (selectChanged || selectSlot == empty) {
                        selectSlot = new TopicSubscriber(controller, 1);
                        composer.j0(selectSlot);
                    }
                    TopicsSectionKt.TopicsSection(primaryAction, (Function1) selectSlot, composer, 0);
                    break;
                }
            case 6:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Reads the value bound to the {slug} placeholder. A missing bundle or key
                    // leaves the empty string, so topicScreen never receives null.
                    BaseBundle bundle = entry.u.a();
                    String slug;
                    if (bundle != null) {
                        slug = bundle.getString("slug");
                    } else {
                        slug = null;
                    }
                    if (slug == null) {
                        slug = "";
                    }
                    boolean changed = composer.h(controller);
                    Object actionSlot = composer.P();
                    if (changed || actionSlot == j_2.a) {
                        // The one action is FlightActions 11. topicScreen receives it wrapped by
                        // rememberBrush, through a bound reference to the wrapper's invoke method.
                        actionSlot = new FlightActions(controller, 11);
                        composer.j0(actionSlot);
                    }
                    TopicsScreenKt.topicScreen(slug, Closeables.rememberBrush((Function0) actionSlot, composer)::invoke, composer, 0);
                    break;
                }
            // Flight-schools route. NavigationAction 2, wrapped by rememberBrush, is the screen's
            // only callback.
            case 7:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    scope.getClass();
                    entry.getClass();
                    boolean changed = composer.h(controller);
                    Object actionSlot = composer.P();
                    if (changed || actionSlot == j_2.a) {
                        actionSlot = new NavigationAction(controller, 2);
                        composer.j0(actionSlot);
                    }
                    SchoolUiKt.schoolsScreen(Closeables.rememberBrush((Function0) actionSlot, composer), composer, 0);
                    break;
                }
            case 8:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Cinematic route. A missing bundle or key gives '', which is still passed to
                    // findByCode; the code below allows a null subject as a result.
                    BaseBundle bundle = entry.u.a();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("subjectId");
                    } else {
                        string = null;
                    }
                    String subjectId = string == null ? "" : string;
                    Subject.Companion.getClass();
                    // subject may be null here, and drawSubject receives it unchanged.
                    Subject subject = SubjectKt.findByCode(Subject.Companion, subjectId);
                    // The non-short-circuit | always runs composer.d, even when composer.h returns
                    // true; with || that call would be skipped. A null subject is passed as -1,
                    // otherwise its ordinal, so the third enum constant gives 2.
                    boolean changed = composer.h(controller) | composer.d(subject == null ? -1 : subject.ordinal());
                    Object actionSlot = composer.P();
                    if (changed || actionSlot == j_2.a) {
                        // DispatchLambda captures the subject as well as the controller. That is
                        // why the rebuild check above includes the subject's ordinal: a new
                        // subject for the same controller still yields a fresh action.
                        actionSlot = new DispatchLambda(controller, 19, subject);
                        composer.j0(actionSlot);
                    }
                    ScreenSupport.drawSubject(subject, (Function0) actionSlot, composer, 0);
                    break;
                }
            case 9:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    // Play route. It parses subjectId the same way as case 8, but the subject
                    // stays out of the rebuild checks because none of the four FlightActions
                    // captures it.
                    BaseBundle bundle = entry.u.a();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("subjectId");
                    } else {
                        string = null;
                    }
                    String subjectId = string == null ? "" : string;
                    Subject.Companion.getClass();
                    Subject subject = SubjectKt.findByCode(Subject.Companion, subjectId);
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new FlightActions(controller, 6);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = (Function0) primarySlot;
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new FlightActions(controller, 7);
                        composer.j0(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    boolean tertiaryChanged = composer.h(controller);
                    Object tertiarySlot = composer.P();
                    if (tertiaryChanged || tertiarySlot == empty) {
                        tertiarySlot = new FlightActions(controller, 8);
                        composer.j0(tertiarySlot);
                    }
                    Function0 tertiaryAction = (Function0) tertiarySlot;
                    boolean quaternaryChanged = composer.h(controller);
                    Object quaternarySlot = composer.P();
                    if (quaternaryChanged || quaternarySlot == empty) {
                        quaternarySlot = new FlightActions(controller, 9);
                        composer.j0(quaternarySlot);
                    }
                    // Passes null for area and license, with trailing constants 0 and 96. The
                    // radio route in case 10 fills those two parameters and uses other trailing
                    // constants.
                    QuizScreenKt.QuizScreen(subject, primaryAction, secondaryAction, tertiaryAction, (Function0) quaternarySlot, null, null, composer, 0, 96);
                    break;
                }
            case 10:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    // Both path segments come from the same argument source, whose a() is called
                    // once for each key.
                    v4.c_2 arguments = entry.u;
                    BaseBundle bundle = arguments.a();
                    String string;
                    if (bundle != null) {
                        string = bundle.getString("license");
                    } else {
                        string = null;
                    }
                    // A missing license becomes '' rather than null, so QuizScreen always receives
                    // a non-null license string.
                    String license = string == null ? "" : string;
                    BaseBundle areaBundle = arguments.a();
                    String areaId;
                    // The '_all' segment that NavGraphLambda and RadioPlayCallback write for a
                    // null area turns back into null here, as does a missing bundle or key. For
                    // example, 'radioplay/X/_all' gives license 'X' and area null.
                    if (areaBundle == null || (areaId = areaBundle.getString("areaId")) == null || areaId.equals("_all")) {
                        areaId = null;
                    }
                    // The subject is fixed rather than read from the route, so every radio play
                    // runs as COMMUNICATION.
                    Subject subject = Subject.COMMUNICATION;
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new NavigationAction(controller, 27);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = (Function0) primarySlot;
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new NavigationAction(controller, 28);
                        composer.j0(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    boolean tertiaryChanged = composer.h(controller);
                    Object tertiarySlot = composer.P();
                    if (tertiaryChanged || tertiarySlot == empty) {
                        tertiarySlot = new NavigationAction(controller, 29);
                        composer.j0(tertiarySlot);
                    }
                    Function0 tertiaryAction = (Function0) tertiarySlot;
                    boolean quaternaryChanged = composer.h(controller);
                    Object quaternarySlot = composer.P();
                    if (quaternaryChanged || quaternarySlot == empty) {
                        // The fourth callback is FlightActions 0, while the first three are
                        // NavigationAction 27 to 29. None of the four goes through rememberBrush
                        // in this case.
                        quaternarySlot = new FlightActions(controller, 0);
                        composer.j0(quaternarySlot);
                    }
                    QuizScreenKt.QuizScreen(subject, primaryAction, secondaryAction, tertiaryAction, (Function0) quaternarySlot, areaId, license, composer, 6, 0);
                    break;
                }
            case 11:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    // Flight-path route. NavigationAction 8 goes through rememberBrush, then 9 and
                    // 10 are passed as stored, in drawProgressScreen's parameter order.
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new NavigationAction(controller, 8);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new NavigationAction(controller, 9);
                        composer.j0(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    boolean tertiaryChanged = composer.h(controller);
                    Object tertiarySlot = composer.P();
                    if (tertiaryChanged || tertiarySlot == empty) {
                        tertiarySlot = new NavigationAction(controller, 10);
                        composer.j0(tertiarySlot);
                    }
                    FlightPathScreens.drawProgressScreen(primaryAction, secondaryAction, (Function0) tertiarySlot, composer, 0);
                    break;
                }
            case 12:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    // Shop route. NavigationAction 4 to 6 map in order to shopScreen's three
                    // callbacks, and only the first goes through rememberBrush.
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new NavigationAction(controller, 4);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new NavigationAction(controller, 5);
                        composer.j0(secondarySlot);
                    }
                    Function0 secondaryAction = (Function0) secondarySlot;
                    boolean tertiaryChanged = composer.h(controller);
                    Object tertiarySlot = composer.P();
                    if (tertiaryChanged || tertiarySlot == empty) {
                        tertiarySlot = new NavigationAction(controller, 6);
                        composer.j0(tertiarySlot);
                    }
                    ShopStockKt.shopScreen(primaryAction, secondaryAction, (Function0) tertiarySlot, composer, 0);
                    break;
                }
            case 13:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    scope.getClass();
                    entry.getClass();
                    // Achievements route. NavigationAction 7, wrapped by rememberBrush, is the
                    // only callback.
                    boolean changed = composer.h(controller);
                    Object actionSlot = composer.P();
                    if (changed || actionSlot == j_2.a) {
                        actionSlot = new NavigationAction(controller, 7);
                        composer.j0(actionSlot);
                    }
                    AchievementsScreenKt.AchievementsScreen(Closeables.rememberBrush((Function0) actionSlot, composer), composer, 0);
                    break;
                }
            default:
                {
                    q_2 controller = navController;
                    n_2 scope = (n_2) scopeObject;
                    s4.c_2 entry = (s4.c_2) entryObject;
                    h0_2 composer = (h0_2) composerObject;
                    ((Integer) changedObject).getClass();
                    Object empty = j_2.a;
                    scope.getClass();
                    entry.getClass();
                    // Settings route, reached by id 14 from NavGraphLambda and by any id with no
                    // case above. FlightActions 1 goes through rememberBrush and 2 is passed as
                    // stored.
                    boolean primaryChanged = composer.h(controller);
                    Object primarySlot = composer.P();
                    if (primaryChanged || primarySlot == empty) {
                        primarySlot = new FlightActions(controller, 1);
                        composer.j0(primarySlot);
                    }
                    Function0 primaryAction = Closeables.rememberBrush((Function0) primarySlot, composer);
                    boolean secondaryChanged = composer.h(controller);
                    Object secondarySlot = composer.P();
                    if (secondaryChanged || secondarySlot == empty) {
                        secondarySlot = new FlightActions(controller, 2);
                        composer.j0(secondarySlot);
                    }
                    SettingsScreenKt.settingsScreen(primaryAction, (Function0) secondarySlot, composer, 0);
                    break;
                }
        }
        // Every case draws for its side effects, so invoke's result is always Unit.INSTANCE
        // whichever branch ran.
        return Unit.INSTANCE;
    }
}
