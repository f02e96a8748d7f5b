/*
 * Packs many unrelated one-argument functions into one class, with invoke switching on the kind
 * given at construction and casting its argument to what that branch expects. Kinds 0 to 5 report
 * table names to a callback, and 6 and 7 read the first cursor column. The rest build view models,
 * follow route links, test pointer or input state, pick styles, or turn game state into
 * BadgeProgress. Passing the wrong argument type for the chosen kind fails with
 * ClassCastException.
 */
package app.db;

import android.content.Context;

import androidx.lifecycle.s0_2;

import app.anim.TransitionScope;

import app.cash.sqldelight.db.SqlCursor;

import app.compat.Capabilities;

import app.events.InputSignal;

import app.graph.NodeChains;

import app.lifecycle.extras.CreationArgs;

import app.locals.LocalReader;

import app.model.BadgeProgress;

import app.nav.RouteEntry;
import app.nav.RouteLink;
import app.nav.RouteNode;

import app.navigation2.SavedStateViewModel;

import app.platform.PlatformLocals;

import app.pointer.PointerChange;
import app.pointer.PointerInfo;

import app.screens.ScreenModel;
import app.screens.ScreenNode;

import app.topics.TopicEntry;

import aviation.trainer.domain.GameState;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import quiz.SessionConfig;
import quiz.StandardStyles;
import quiz.TvStyles;

public final class MappingFunction implements Function1 {
    /**
     * Selects the branch that invoke takes; it is fixed for the object's life.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        int currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        RouteLink result = null;
        // bothSet, isTypeTwo and result start as false, false and null. The branches that set them
        // only on a match return these defaults otherwise.
        boolean bothSet = false;
        boolean isTypeTwo = false;
        switch (currentKind) {
            // Kinds 0, 1, 2, 4 and 5 each pass one table name to the callback and return Unit;
            // kinds 2, 4 and 5 all name QuestionEntity.
            case 0:
                ((Function1) arg).getClass();
                ((Function1) arg).invoke("UnlockedBadgeEntity");
                return unit;
            case 1:
                ((Function1) arg).getClass();
                ((Function1) arg).invoke("SubjectStatsEntity");
                return unit;
            case 2:
                ((Function1) arg).getClass();
                ((Function1) arg).invoke("QuestionEntity");
                return unit;
            case 3:
                // Kind 3 reports four table names, in this fixed order, to the same callback.
                Function1 function1 = (Function1) arg;
                function1.getClass();
                function1.invoke("AnswerHistoryEntity");
                function1.invoke("GameStateEntity");
                function1.invoke("SubjectStatsEntity");
                function1.invoke("UnlockedBadgeEntity");
                return unit;
            case 4:
                ((Function1) arg).getClass();
                ((Function1) arg).invoke("QuestionEntity");
                return unit;
            case 5:
                ((Function1) arg).getClass();
                ((Function1) arg).invoke("QuestionEntity");
                return unit;
            case 6:
                SqlCursor sqlCursor = (SqlCursor) arg;
                sqlCursor.getClass();
                // Kinds 6 and 7 read column 0 only. getClass() makes a NULL column fail with
                // NullPointerException instead of returning null.
                Long l = sqlCursor.getLong(0);
                l.getClass();
                return l;
            case 7:
                SqlCursor sqlCursor2 = (SqlCursor) arg;
                sqlCursor2.getClass();
                String string = sqlCursor2.getString(0);
                string.getClass();
                return string;
            case 8:
                // Kinds 8 and 21 both wrap s0_2.b of the creation arguments; kind 21 also
                // null-checks them first.
                return new ScreenModel(s0_2.b((CreationArgs) arg));
            case 9:
                RouteNode destination = ((RouteEntry) ((TransitionScope) arg).from()).node;
                destination.getClass();
                ScreenNode screenNode = (ScreenNode) destination;
                int baseId = RouteNode.BASE_ID;
                // Visits every node of the chain; no value is chosen from them.
                for (Iterator it = NodeChains.of(screenNode).iterator(); it.hasNext();) {
                    RouteNode chainNode = (RouteNode) it.next();
                }
                return null;
            case 10:
                return ((RouteEntry) arg).value;
            case 11:
                TopicEntry topicEntry = (TopicEntry) arg;
                topicEntry.getClass();
                return topicEntry.key;
            case 12:
                // Halves the value, so 3.0 becomes 1.5.
                return Float.valueOf(((Float) arg).floatValue() / 2.0f);
            case 13:
                PointerInfo pointerInfo = (PointerInfo) arg;
                return Boolean.TRUE;
            case 14:
                ((Integer) arg).getClass();
                // Returns NaN whatever the integer is, but the cast still rejects an argument that
                // is not an Integer.
                return Float.NaN;
            case 15:
                return Boolean.TRUE;
            case 16:
                // Reads the Android Context from the locals. Returns the TV styles when the device
                // reports the leanback feature, and the standard styles otherwise.
                if (((Context) ((LocalReader) arg).read(PlatformLocals.CONTEXT)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TvStyles.TV;
                }
                SessionConfig.INSTANCE.getClass();
                return StandardStyles.STANDARD;
            case 17:
                PointerInfo pointerInfo2 = (PointerInfo) arg;
                // The result is false only for a non-null pointer whose type is 2; a null pointer
                // gives true.
                if (!(pointerInfo2 == null || pointerInfo2.type != 2)) {
                    isTypeTwo = true;
                }
                return Boolean.valueOf(!isTypeTwo);
            case 18:
                ((Float) arg).getClass();
                return unit;
            case 19:
                PointerChange pointerChange = (PointerChange) arg;
                // True only when the change is both active and tracked.
                if (pointerChange.isActive && pointerChange.isTracked) {
                    bothSet = true;
                }
                return Boolean.valueOf(bothSet);
            case 20:
                InputSignal inputSignal = (InputSignal) arg;
                return Boolean.TRUE;
            case 21:
                CreationArgs creationArgs = (CreationArgs) arg;
                creationArgs.getClass();
                return new SavedStateViewModel(s0_2.b(creationArgs));
            case 22:
                RouteNode routeNode = (RouteNode) arg;
                routeNode.getClass();
                RouteLink link = routeNode.link;
                // Kinds 22 and 23 return the node's link only when the link's target value equals
                // the node's own identity value. A link pointing elsewhere, or no link at all,
                // gives null.
                if (link != null && link.target.value == routeNode.identity.value) {
                    result = link;
                }
                return result;
            case 23:
                RouteNode routeNode2 = (RouteNode) arg;
                routeNode2.getClass();
                RouteLink link2 = routeNode2.link;
                if (link2 != null && link2.target.value == routeNode2.identity.value) {
                    result = link2;
                }
                return result;
            case 24:
                RouteNode routeNode3 = (RouteNode) arg;
                routeNode3.getClass();
                return routeNode3.identity.value;
            case 25:
                Capabilities capabilities = (Capabilities) arg;
                capabilities.getClass();
                return capabilities;
            case 26:
                GameState state = (GameState) arg;
                state.getClass();
                // Kinds 26 to 29 wrap a game statistic in BadgeProgress with second argument 1, 1,
                // 5 and 10. The statistics are total answered, total correct, then best streak
                // twice.
                return new BadgeProgress(state.getTotalAnswered(), 1);
            case 27:
                GameState state2 = (GameState) arg;
                state2.getClass();
                return new BadgeProgress(state2.getTotalCorrect(), 1);
            case 28:
                GameState state3 = (GameState) arg;
                state3.getClass();
                return new BadgeProgress(state3.getBestStreak(), 5);
            // Any kind not listed above, not only 29, lands here and expects a GameState.
            default:
                GameState state4 = (GameState) arg;
                state4.getClass();
                return new BadgeProgress(state4.getBestStreak(), 10);
        }
    }
}
