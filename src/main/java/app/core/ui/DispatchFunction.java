/*
 * A single Function1 whose kind picks one of many unrelated behaviours. Kinds 0 to 5 turn a
 * SelectionContext into a DeleteSurroundingCommand that removes text between the cursor and the
 * previous or next character, word or line boundary, or return null when there is nothing to
 * delete. Kind 6 builds an AnchoredRange from a two-item list, and kind 7 lists the activities
 * that can handle PROCESS_TEXT. The other kinds do integer division by three, adjust a
 * NavOptionsConfig, split a list into a Pair, or pass their argument to Supabase and Ktor
 * configuration helpers.
 */
package app.core.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import io.github.jan.supabase.SupabaseClientBuilder;
import io.github.jan.supabase.UtilsKt;
import io.github.jan.supabase.auth.mfa.MfaApi;
import io.github.jan.supabase.auth.providers.builtin.OTP;
import io.github.jan.supabase.network.KtorSupabaseHttpClient;
import io.github.jan.supabase.postgrest.Postgrest;
import io.github.jan.supabase.postgrest.query.request.RpcRequestBuilder;
import io.github.jan.supabase.realtime.PostgresChangeFilter;
import io.github.jan.supabase.realtime.Realtime;
import io.github.jan.supabase.realtime.RealtimeChannel;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.websocket.WebSockets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonBuilder;

import quiz.Orientation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Pair;
import uc.m_2;
import editing.DeleteSurroundingCommand;
import textfield.SelectionContext;
import app.text.layout.PackedRange;
import boundary.BoundaryFinder;
import routing.NavOptionsConfig;

public final class DispatchFunction implements Function1 {
    /**
     * Fixed at construction. Kinds 0 to 28 have their own branch, and any other value, including
     * negative ones, takes the default branch.
     */
    public final int kind;

    public DispatchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        switch (this.kind) {
            case 0:
                // delete the code point (or emoji) before the cursor
                SelectionContext prevCharContext = (SelectionContext) obj;
                String text = prevCharContext.value.text;
                long selection = prevCharContext.selection;
                int rangeMarker = PackedRange.marker;
                // The cursor offset is the low 32 bits of the packed selection. Example: a
                // selection of 0x0000000300000007 gives a cursor of 7.
                int cursor = (int) (selection & 4294967295L);
                if (cursor > 0) {
                    BoundaryFinder finder = LineBuilder.boundaryFinder();
                    // Without a boundary finder, the code steps back one code point. Example: for
                    // text "a" followed by one surrogate-pair emoji, a cursor of 3 gives i = 1, so
                    // 2 chars are deleted.
                    if (finder == null) {
                        if (cursor > 0) {
                            i = Character.offsetByCodePoints(text, cursor, -1);
                        }
                    } else {
                        // The search starts at the char before the cursor. A negative result means
                        // no boundary was found, so the code falls back to the one-code-point
                        // step.
                        int start = finder.findStart(text, cursor - 1);
                        if (start < 0) {
                            i = Character.offsetByCodePoints(text, cursor, -1);
                        } else {
                            i = start;
                        }
                    }
                } else {
                    // At offset 0 there is nothing before the cursor, and -1 leads to a null
                    // result.
                    i = -1;
                }
                if (i != -1) {
                    // Backward deletions pass the distance as the first argument with 0 as the
                    // second; the forward cases 1, 3 and 5 swap them. Example: a cursor of 7 and a
                    // start of 5 give (2, 0).
                    return new DeleteSurroundingCommand((int) ((prevCharContext.selection & 4294967295L) - i), 0);
                }
                return null;
            case 1:
                SelectionContext nextCharContext = (SelectionContext) obj;
                String nextText = nextCharContext.value.text;
                long nextSelection = nextCharContext.selection;
                int nextRangeMarker = PackedRange.marker;
                // A result of -1 means nothing follows the cursor. Otherwise the difference is the
                // number of chars to delete after it; for example, a cursor of 4 and a next offset
                // of 6 delete 2.
                int nextOffset = LineBuilder.findNextOffset((int) (nextSelection & 4294967295L), nextText);
                if (nextOffset != -1) {
                    return new DeleteSurroundingCommand(0, nextOffset - ((int) (nextCharContext.selection & 4294967295L)));
                }
                return null;
            case 2:
                SelectionContext prevWordContext = (SelectionContext) obj;
                // A null offset means no previous word boundary exists, so no command is made. The
                // same pattern holds for cases 3 to 5.
                Number previousWord = prevWordContext.previousWordOffset();
                if (previousWord != null) {
                    int previousWordStart = previousWord.intValue();
                    long prevWordSelection = prevWordContext.selection;
                    int prevWordMarker = PackedRange.marker;
                    // Example: a cursor of 10 and a word start of 6 delete 4 chars before the
                    // cursor.
                    return new DeleteSurroundingCommand((int) ((prevWordSelection & 4294967295L) - previousWordStart), 0);
                }
                return null;
            case 3:
                SelectionContext nextWordContext = (SelectionContext) obj;
                Number nextWord = nextWordContext.nextWordOffset();
                if (nextWord != null) {
                    int nextWordEnd = nextWord.intValue();
                    long nextWordSelection = nextWordContext.selection;
                    int nextWordMarker = PackedRange.marker;
                    return new DeleteSurroundingCommand(0, nextWordEnd - ((int) (nextWordSelection & 4294967295L)));
                }
                return null;
            case 4:
                SelectionContext lineStartContext = (SelectionContext) obj;
                Number lineStart = lineStartContext.lineStartOffset();
                if (lineStart != null) {
                    int lineStartValue = lineStart.intValue();
                    long lineStartSelection = lineStartContext.selection;
                    int lineStartMarker = PackedRange.marker;
                    return new DeleteSurroundingCommand((int) ((lineStartSelection & 4294967295L) - lineStartValue), 0);
                }
                return null;
            case 5:
                SelectionContext lineEndContext = (SelectionContext) obj;
                Number lineEnd = lineEndContext.lineEndOffset();
                if (lineEnd != null) {
                    int lineEndValue = lineEnd.intValue();
                    long lineEndSelection = lineEndContext.selection;
                    int lineEndMarker = PackedRange.marker;
                    // Example: a line end of 20 and a cursor of 12 delete 8 chars after the
                    // cursor.
                    return new DeleteSurroundingCommand(0, lineEndValue - ((int) (lineEndSelection & 4294967295L)));
                }
                return null;
            case 6:
                // The list is expected to hold the position Float at index 0 and the vertical flag
                // Boolean at index 1. A null at either index fails at the getClass check.
                List values = (List) obj;
                Object defaultRange = AnchoredRange.DEFAULT;
                Object vertical = values.get(1);
                vertical.getClass();
                // True selects Vertical and false selects Horizontal.
                boolean booleanValue = ((Boolean) vertical).booleanValue();
                Orientation orientation = Orientation.Vertical;
                if (!booleanValue) {
                    orientation = Orientation.Horizontal;
                }
                Object position = values.get(0);
                position.getClass();
                return new AnchoredRange(orientation, ((Float) position).floatValue());
            case 7:
                // own handlers always stay; others only when exported and permitted
                Context context = (Context) obj;
                // Asks the package manager for every activity that accepts a PROCESS_TEXT intent
                // of type text/plain.
                List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                ArrayList handlers = new ArrayList(queryIntentActivities.size());
                Iterator<ResolveInfo> iterator = queryIntentActivities.iterator();
                String permission;
                while (iterator.hasNext()) {
                    ResolveInfo next = iterator.next();
                    // A null permission means the activity requires none. A checkSelfPermission
                    // result of 0 is PERMISSION_GRANTED.
                    if (context.getPackageName().equals(next.activityInfo.packageName) || (next.activityInfo.exported && ((permission = next.activityInfo.permission) == null || context.checkSelfPermission(permission) == 0))) {
                        handlers.add(next);
                    }
                }
                return handlers;
            case 8:
                // Java int division truncates toward zero, so 7 gives -2 and -7 gives 2. Case 9
                // computes the same value.
                return Integer.valueOf((-((Integer) obj).intValue()) / 3);
            case 9:
                return Integer.valueOf((-((Integer) obj).intValue()) / 3);
            case 10:
                // Example: 10 gives 3 and -10 gives -3. Case 18 computes the same value.
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 11:
                NavOptionsConfig singleTopOptions = (NavOptionsConfig) obj;
                singleTopOptions.getClass();
                singleTopOptions.singleTop = true;
                return unit;
            case 12:
                List pairValues = (List) obj;
                pairValues.getClass();
                // If the first value is null, the result is null instead of a Pair.
                String first = (String) m_2.o0(pairValues);
                if (first == null) {
                    return null;
                }
                return new Pair(first, m_2.p0(1, pairValues));
            case 13:
                NavOptionsConfig firstPopOptions = (NavOptionsConfig) obj;
                firstPopOptions.getClass();
                // Cases 13 to 17 are identical: each clears the pop-up target, sets its id to -1
                // and makes it non-inclusive.
                firstPopOptions.resetPopUpTo();
                firstPopOptions.popUpToId = -1;
                firstPopOptions.inclusive = false;
                return unit;
            case 14:
                NavOptionsConfig secondPopOptions = (NavOptionsConfig) obj;
                secondPopOptions.getClass();
                secondPopOptions.resetPopUpTo();
                secondPopOptions.popUpToId = -1;
                secondPopOptions.inclusive = false;
                return unit;
            case 15:
                NavOptionsConfig thirdPopOptions = (NavOptionsConfig) obj;
                thirdPopOptions.getClass();
                thirdPopOptions.resetPopUpTo();
                thirdPopOptions.popUpToId = -1;
                thirdPopOptions.inclusive = false;
                return unit;
            case 16:
                NavOptionsConfig fourthPopOptions = (NavOptionsConfig) obj;
                fourthPopOptions.getClass();
                fourthPopOptions.resetPopUpTo();
                fourthPopOptions.popUpToId = -1;
                fourthPopOptions.inclusive = false;
                return unit;
            case 17:
                NavOptionsConfig fifthPopOptions = (NavOptionsConfig) obj;
                fifthPopOptions.getClass();
                fifthPopOptions.resetPopUpTo();
                fifthPopOptions.popUpToId = -1;
                fifthPopOptions.inclusive = false;
                return unit;
            case 18:
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 19:
                // From here on, each kind casts obj as the helper needs and returns the helper's
                // result unchanged.
                return SupabaseClientBuilder.a((JsonBuilder) obj);
            case 20:
                return SupabaseClientBuilder.c(obj);
            case 21:
                return UtilsKt.a((JsonBuilder) obj);
            case 22:
                return MfaApi.DefaultImpls.a(obj);
            case 23:
                return OTP.a((OTP.Config) obj);
            case 24:
                return KtorSupabaseHttpClient.c((ContentNegotiationConfig) obj);
            case 25:
                return Postgrest.DefaultImpls.b((RpcRequestBuilder) obj);
            case 26:
                return Postgrest.DefaultImpls.a((RpcRequestBuilder) obj);
            case 27:
                return PostgresChangeFilter.a(obj);
            case 28:
                return Realtime.Config.a((WebSockets.Config) obj);
            default:
                // This branch also receives every kind not listed above, so an unexpected kind
                // fails on the cast unless obj is a PostgresChangeFilter.
                return RealtimeChannel.DefaultImpls.a((PostgresChangeFilter) obj);
        }
    }
}
