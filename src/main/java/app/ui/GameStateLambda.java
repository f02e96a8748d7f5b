/*
 * An item-content callback invoked with a scope, an index, a composer and a change mask. The index
 * picks an element from items, and mode decides how that element is drawn. Mode 0 draws a Badge
 * card, using context as a State of GameState to decide whether the badge is earned. Mode 1 lays
 * out a row for a group of elements and calls the context content lambda for each one. Any other
 * mode draws a TopicCard whose click callback is built from the context function and the topic.
 * Each mode first completes the change mask, and lets the composer skip the body when both
 * arguments are reported unchanged.
 */
package app.ui;

import aviation.trainer.domain.GameState;

import app.coroutines.MeasurePair;
import app.core.CommonUtils;
import app.dispatch2.SwitchedInvoker;
import app.model.Badge;
import app.topics.Topic;
import app.ui.common.UiUtilsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.Function4;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

import kotlin.Unit;

import layout.Arrangement;
import layout.LayoutKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.RowScopeInstance;
import layout.SizeKt;

import node.ComposeUiNodeCompanion;
import node.NodeFactory;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.State;
import runtime.Updater;

import internal.ComposableLambdaImpl;
import internal.PersistentCompositionLocalMap;

public final class GameStateLambda implements Function4 {

    // 0: badge item, 1: row of grouped items, otherwise: topic item
    public final int mode;
    /**
     * Indexed by the second invoke argument; its element type depends on mode.
     */
    public final List items;
    /**
     * A GameState State in mode 0, a composable content lambda in mode 1, and a Function1
     * otherwise.
     */
    public final Object context;

    public GameStateLambda(List list, Object context, int i) {
        this.mode = i;
        this.items = list;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                MeasurePair measurePair = (MeasurePair) obj;
                int intValue = ((Number) obj2).intValue();
                ComposerImpl composer = (ComposerImpl) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Mask bits 2 and 4 (mask 6) describe the first argument, and bits 16 and 32 (mask
                // 48) describe the index. When the caller has not filled them in, they are set
                // from composer.changed: 4 or 32 if changed, 2 or 16 if not.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer.changed(measurePair) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.changed(intValue) ? 32 : 16;
                }
                // The body runs unless the masked value equals 146, meaning 2 and 16 (both
                // unchanged) plus 128 are set and bit 1 is clear. For example, a mask of 146 skips
                // to the group end, while 150 (first argument changed) runs the body.
                if (composer.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    Badge badge = (Badge) this.items.get(intValue);
                    State state = (State) this.context;
                    composer.startReplaceGroup(596172062);
                    // The earned flag is whether the current GameState's earnedBadgeIds contains
                    // this badge's id.
                    UiUtilsKt.BadgeCard(badge, ((GameState) state.getValue()).earnedBadgeIds.contains(badge.id), (GameState) state.getValue(), composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                MeasurePair measurePair2 = (MeasurePair) obj;
                int intValue3 = ((Number) obj2).intValue();
                ComposerImpl composer2 = (ComposerImpl) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer2.changed(measurePair2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue4 & 1, (intValue4 & 147) != 146)) {
                    List list = (List) this.items.get(intValue3);
                    ComposableLambdaImpl content = (ComposableLambdaImpl) this.context;
                    composer2.startReplaceGroup(-589993587);
                    // The row fills the full width, spaces its children 12 apart and centres them
                    // vertically.
                    Modifier modifier = LayoutKt.rowModifier(SizeKt.fillMaxWidth(ModifierCompanion.instance, 1.0f));
                    RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(12), Alignment.CenterVertically, composer2, 6);
                    int compoundHash = Long.hashCode(composer2.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composer2.currentCompositionLocalScope();
                    Modifier composed = ComposedModifierKt.materialize(modifier, composer2);
                    NodeFactory factory = ComposeUiNodeCompanion.Constructor;
                    composer2.startReusableNode();
                    // A node is created on first insertion and reused on recomposition; the
                    // setters below then apply the measure policy, locals, key hash and modifier
                    // to it.
                    if (composer2.inserting) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(measurePolicy, ComposeUiNodeCompanion.SetMeasurePolicy, composer2);
                    Updater.set(localMap, ComposeUiNodeCompanion.SetResolvedCompositionLocals, composer2);
                    Updater.set(compoundHash, ComposeUiNodeCompanion.SetCompositeKeyHash, composer2);
                    Updater.init(composer2, ComposeUiNodeCompanion.ApplyOnDeactivatedNodeAssertion);
                    Updater.set(composed, ComposeUiNodeCompanion.SetModifier, composer2);
                    composer2.startReplaceGroup(1476212459);
                    RowScopeInstance scope = RowScopeInstance.INSTANCE;
                    Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        // Each element of the group is emitted inside the same row, with flag 6
                        // passed as its change mask.
                        content.invoke(scope, it.next(), composer2, 6);
                    }
                    composer2.end(false);
                    // A one-element row gets a weight-filled Spacer after its element, taking the
                    // rest of the width. Other sizes open an empty group so both branches keep the
                    // same group structure.
                    if (list.size() == 1) {
                        composer2.startReplaceGroup(1476218608);
                        LayoutKt.Spacer(scope.weight(true), composer2);
                    } else {
                        composer2.startReplaceGroup(-1481837459);
                    }
                    composer2.end(false);
                    // Closes, in order, the conditional group, the row node, and the outer replace
                    // group.
                    composer2.end(true);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                MeasurePair measurePair3 = (MeasurePair) obj;
                int intValue5 = ((Number) obj2).intValue();
                ComposerImpl composer3 = (ComposerImpl) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= composer3.changed(measurePair3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.changed(intValue5) ? 32 : 16;
                }
                if (composer3.shouldExecute(intValue6 & 1, (intValue6 & 147) != 146)) {
                    Topic topic = (Topic) this.items.get(intValue5);
                    Function1 function1 = (Function1) this.context;
                    composer3.startReplaceGroup(-1476164524);
                    // The click callback is remembered and rebuilt only when the function or the
                    // topic changes, or when nothing has been stored yet.
                    boolean changed = composer3.changed(function1) | composer3.changed(topic);
                    Object remembered = composer3.rememberedValue();
                    if (changed || remembered == Composer.Empty) {
                        remembered = new SwitchedInvoker(22, function1, topic, false);
                        composer3.updateRememberedValue(remembered);
                    }
                    CommonUtils.TopicCard(topic, (Function0) remembered, composer3, 0);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
