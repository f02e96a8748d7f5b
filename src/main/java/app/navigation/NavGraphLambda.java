/*
 * Registers the app's route table and handles two subject-driven navigation callbacks, with the id
 * fixed at construction choosing the behavior. Every branch uses the same selection holder and
 * controller. Id 0 reads the selection to choose between a radio-play route and a cinematic route.
 * The default branch clears the selection before opening a cinematic route. Id 1 adds the routes
 * whose screens RouteContent and SelectionRouteContent draw.
 */
package app.navigation;

import aviation.trainer.domain.Subject;

import j1.e_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.core.ui.NavDispatchFunction;

import p.h0_2;

import s4.o_2;
import s4.q_2;

import w8.i_2;

import z0.y0_2;

public final class NavGraphLambda implements Function1 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for the default branch. It is final, so
     * one instance keeps one behavior for its whole life.
     */
    public final int id;
    public final q_2 navController;
    public final y0_2 selection;

    /**
     * Always sets id 1, so instances made through this constructor only register routes when
     * invoked with the graph builder.
     */
    public NavGraphLambda(y0_2 selection, q_2 navController) {
        id = 1;
        this.selection = selection;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                {
                    Subject subject = (Subject) argument;
                    // A non-null pair means a radio selection is active. Its first element is the
                    // license and its second the optional area id, in the order RadioPlayCallback
                    // stores them.
                    Pair value = (Pair) this.selection.getValue();
                    q_2 controller = this.navController;
                    if (value != null) {
                        String license = (String) value.getFirst();
                        String areaId = (String) value.getSecond();
                        // getClass() throws NullPointerException when the license is null, so a
                        // pair without a license stops here before any route is built.
                        license.getClass();
                        // A null area becomes the '_all' segment, which RouteContent case 10 turns
                        // back into null. For example, license 'X' with area null gives
                        // 'radioplay/X/_all'.
                        controller.a(h0_2.k("radioplay/", license, "/", areaId == null ? "_all" : areaId), new NavDispatchFunction(13));
                    } else {
                        // With no radio selection, a null subject falls back to the '_mixed'
                        // segment instead of a subject code.
                        controller.a("cinematic/".concat(subject != null ? subject.code : "_mixed"), new NavDispatchFunction(14));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Registers every route of the navigation graph
                    o_2 builder = (o_2) argument;
                    // Throws NullPointerException on a null builder before any route is added.
                    builder.getClass();
                    y0_2 selection = this.selection;
                    q_2 controller = this.navController;
                    // Three routes (menu, radio, result) get SelectionRouteContent, which also
                    // receives the shared selection. The other fifteen get RouteContent, which
                    // sees only the controller.
                    SelectionRouteContent menuContent = new SelectionRouteContent(selection, controller);
                    i_2.e(builder, "menu", new e_2(-1335632193, menuContent, true));
                    // Each RouteContent id selects the matching case in RouteContent.invoke; 8
                    // draws the subject screen from the subjectId argument. Ids 0 to 14 are each
                    // used once, and 14 falls to that switch's default branch, which draws
                    // settings.
                    RouteContent cinematicContent = new RouteContent(controller, 8);
                    i_2.e(builder, "cinematic/{subjectId}", new e_2(136740328, cinematicContent, true));
                    RouteContent playContent = new RouteContent(controller, 9);
                    i_2.e(builder, "play/{subjectId}", new e_2(1286572615, playContent, true));
                    SelectionRouteContent radioContent = new SelectionRouteContent(controller, selection, 1);
                    i_2.e(builder, "radio", new e_2(-1858562394, radioContent, true));
                    RouteContent radioPlayContent = new RouteContent(controller, 10);
                    // Placeholder names must match the keys RouteContent reads with getString
                    // ('subjectId', 'license', 'areaId', 'slug'). If a placeholder is renamed, the
                    // screen gets that key's fallback value instead.
                    i_2.e(builder, "radioplay/{license}/{areaId}", new e_2(-708730107, radioPlayContent, true));
                    SelectionRouteContent resultContent = new SelectionRouteContent(controller, selection, 2);
                    i_2.e(builder, "result", new e_2(441102180, resultContent, true));
                    RouteContent flightPathContent = new RouteContent(controller, 11);
                    i_2.e(builder, "flightpath", new e_2(1590934467, flightPathContent, true));
                    RouteContent shopContent = new RouteContent(controller, 12);
                    i_2.e(builder, "shop", new e_2(-1554200542, shopContent, true));
                    RouteContent achievementsContent = new RouteContent(controller, 13);
                    i_2.e(builder, "achievements", new e_2(-404368255, achievementsContent, true));
                    RouteContent settingsContent = new RouteContent(controller, 14);
                    i_2.e(builder, "settings", new e_2(745464032, settingsContent, true));
                    RouteContent paywallContent = new RouteContent(controller, 0);
                    i_2.e(builder, "paywall", new e_2(1369393524, paywallContent, true));
                    RouteContent redeemContent = new RouteContent(controller, 1);
                    i_2.e(builder, "redeem", new e_2(-1775741485, redeemContent, true));
                    RouteContent communityContent = new RouteContent(controller, 2);
                    i_2.e(builder, "community", new e_2(-625909198, communityContent, true));
                    RouteContent loginContent = new RouteContent(controller, 3);
                    i_2.e(builder, "login", new e_2(523923089, loginContent, true));
                    RouteContent statisticsContent = new RouteContent(controller, 4);
                    i_2.e(builder, "statistics", new e_2(1673755376, statisticsContent, true));
                    RouteContent topicsContent = new RouteContent(controller, 5);
                    i_2.e(builder, "topics", new e_2(-1471379633, topicsContent, true));
                    RouteContent topicContent = new RouteContent(controller, 6);
                    i_2.e(builder, "topic/{slug}", new e_2(-321547346, topicContent, true));
                    RouteContent flightSchoolsContent = new RouteContent(controller, 7);
                    i_2.e(builder, "flightschools", new e_2(828284941, flightSchoolsContent, true));
                    break;
                }
            default:
                {
                    Subject subject = (Subject) argument;
                    // Unlike case 0, this branch rejects a null subject: getClass() throws before
                    // the selection is touched.
                    subject.getClass();
                    // Clears any radio selection first, so a later id-0 call sees null and opens a
                    // cinematic route instead of the radio route.
                    this.selection.setValue(null);
                    String route = "cinematic/".concat(subject.code);
                    q_2.b(this.navController, route);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Lets callers pick the branch; every id other than 0 and 1 reaches the default branch.
     */
    public NavGraphLambda(q_2 navController, y0_2 selection, int id) {
        this.id = id;
        this.navController = navController;
        this.selection = selection;
    }
}
