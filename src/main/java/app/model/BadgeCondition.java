/*
 * Packs many unrelated one-argument callbacks into one Function1 class, and the int given to the
 * constructor picks which branch invoke runs. Kinds 0 to 5 compute badge progress from a GameState
 * as a BadgeProgress of a current value and a target. The other kinds work on semantics receivers,
 * keyframe builders, layout nodes, map entries, measurements, serializer lookups, view trees,
 * action holders and iterables. Each branch casts the argument to the type it expects, so the
 * wrong type for a kind fails with ClassCastException. Any kind outside 0 to 25 reaches the
 * default branch.
 */
package app.model;

import android.view.View;
import android.view.ViewParent;

import app.animation.Easing;
import app.collect.IterableSource;
import app.compose.KeyframeBuilder;
import app.dynamite.DynamiteUtils;
import app.host.HostView;
import app.lists.FeatureFlags;
import app.measure.Measurement;
import app.reflect.Reflections;
import app.scope.ActionHolder;
import app.scope.ScopeKey;
import app.scope.ScopeProvider;
import app.serialization.InterfaceSerializer;
import app.trainer.core.LayoutNode;
import app.trainer.core.TrainerEvents;
import app.ui.common.CommunityScreens;
import app.ui.core.ActionDispatcher;
import app.ui.layout.Dimens;
import app.ui.layout.ListenerNode;
import app.ui.node.AlphaDefaults;
import app.ui.node.SemanticsNode;
import app.ui.semantics.SemanticsKey;
import app.ui.semantics.SemanticsKeyRegistry;
import app.ui.semantics.SemanticsProperties;
import app.ui.semantics.SemanticsReceiver;
import aviation.trainer.R;
import aviation.trainer.domain.GameState;
import aviation.trainer.domain.Subject;
import aviation.trainer.domain.SubjectStats;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;

public final class BadgeCondition implements Function1 {
    // Selects which of the bundled callbacks invoke() runs.
    public final int kind;

    /**
     * The kind is not range-checked here; an unknown value only shows when invoke falls to the
     * default branch.
     */
    public BadgeCondition(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // result stays null unless a branch assigns it, so kinds 21 to 23 return null when their
        // lookup finds nothing.
        Object result = null;
        boolean z = true;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                GameState gameState = (GameState) obj;
                // getClass throws NullPointerException for a null state before any field is read;
                // other branches use the same pattern.
                gameState.getClass();
                // The raw answered count is measured against 50 with no cap, so 70 answers give
                // BadgeProgress(70, 50).
                return new BadgeProgress(gameState.getTotalAnswered(), 50);
            case 1:
                GameState gameState2 = (GameState) obj;
                gameState2.getClass();
                return new BadgeProgress(gameState2.getTotalCorrect(), 100);
            case 2:
                GameState gameState3 = (GameState) obj;
                gameState3.getClass();
                java.util.List<Subject> enumEntriesPlus = Subject.ENTRIES;
                if (enumEntriesPlus == null || !enumEntriesPlus.isEmpty()) {
                    for (Subject subject : enumEntriesPlus) {
                        SubjectStats subjectStats = (SubjectStats) gameState3.getPerSubject().get(subject);
                        // A subject with no stats entry counts as zero answered, so only subjects
                        // with at least one answer add to i.
                        if ((subjectStats != null ? subjectStats.getAnswered() : 0) > 0) {
                            i++;
                            // i can only turn negative by wrapping past Integer.MAX_VALUE, and
                            // FeatureFlags.throwCountOverflow reports that case.
                            if (i < 0) {
                                FeatureFlags.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                }
                // The target is the number of subjects, so answers in two subjects give
                // BadgeProgress(2, Subject.ENTRIES.size()).
                return new BadgeProgress(i, Subject.ENTRIES.size());
            case 3:
                GameState gameState4 = (GameState) obj;
                gameState4.getClass();
                // Kinds 3 and 4 read the same daily streak against targets 3 and 7. A streak of 5
                // gives 5 of 3 here and 5 of 7 there.
                return new BadgeProgress(gameState4.getDailyStreak(), 3);
            case 4:
                GameState gameState5 = (GameState) obj;
                gameState5.getClass();
                return new BadgeProgress(gameState5.getDailyStreak(), 7);
            case 5:
                GameState gameState6 = (GameState) obj;
                gameState6.getClass();
                // Total XP is measured against a target of 300.
                return new BadgeProgress(gameState6.getTotalXp(), 300);
            case 6:
                SemanticsProperties.setRole((SemanticsReceiver) obj, 0);
                return unit;
            case 7:
                SemanticsNode it = (SemanticsNode) obj;
                // Accepts any node and always answers true.
                return Boolean.TRUE;
            case 8:
                SemanticsProperties.clearSemantics((SemanticsReceiver) obj);
                return unit;
            case 9:
                SemanticsReceiver markerReceiver = (SemanticsReceiver) obj;
                KProperty[] markerProperties = SemanticsProperties.delegatedProperties;
                markerReceiver.set(SemanticsKeyRegistry.MARKER, unit);
                return unit;
            case 10:
                SemanticsReceiver alphaReceiver = (SemanticsReceiver) obj;
                float alpha = AlphaDefaults.DEFAULT;
                return unit;
            case 11:
                KeyframeBuilder keyframeBuilder = (KeyframeBuilder) obj;
                // Builds a six-second cycle of four quarter turns, each reached 300 ms after the
                // previous hold ends and then held for 1200 ms. It reaches 90 at 300 ms and holds
                // it until 1500, reaches 180 at 1800 and holds until 3000, and so on up to 360 at
                // 6000. Only the first keyframe gets explicit linear easing.
                keyframeBuilder.duration = 6000;
                Float angle90 = 90.0f;
                keyframeBuilder.keyframe(angle90, 300).easing = Easing.LINEAR;
                keyframeBuilder.keyframe(angle90, 1500);
                Float angle180 = 180.0f;
                keyframeBuilder.keyframe(angle180, 1800);
                keyframeBuilder.keyframe(angle180, 3000);
                Float angle270 = 270.0f;
                keyframeBuilder.keyframe(angle270, 3300);
                keyframeBuilder.keyframe(angle270, 4500);
                Float angle360 = 360.0f;
                keyframeBuilder.keyframe(angle360, 4800);
                keyframeBuilder.keyframe(angle360, 6000);
                return unit;
            case 12:
                SemanticsReceiver toggleReceiver = (SemanticsReceiver) obj;
                KProperty[] toggleProperties = SemanticsProperties.delegatedProperties;
                SemanticsKey toggleKey = SemanticsKeyRegistry.TOGGLE;
                KProperty toggleProperty = SemanticsProperties.delegatedProperties[5];
                // Marks the receiver as a toggle by setting that key to true.
                toggleReceiver.set(toggleKey, Boolean.TRUE);
                return unit;
            case 13:
                SemanticsReceiver dimensReceiver = (SemanticsReceiver) obj;
                float dimension = Dimens.DEFAULT;
                return unit;
            case 14:
                SemanticsReceiver emptyReceiver = (SemanticsReceiver) obj;
                return unit;
            case 15:
                LayoutNode destinationUnion = (LayoutNode) obj;
                destinationUnion.getClass();
                ListenerNode delegate = (ListenerNode) destinationUnion;
                // The node is marked detached before it is published, so whatever receives the
                // event sees attached as false; the branch then returns false.
                delegate.attached = false;
                TrainerEvents.publish(delegate);
                return Boolean.FALSE;
            case 16:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                StringBuilder sb = new StringBuilder();
                sb.append(key);
                sb.append(" : ");
                // Arrays are expanded with Arrays.toString, so a key tags mapped to an array of a
                // and b renders as tags : [a, b]. Other values use their own toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                sb.append(value);
                return sb.toString();
            case 17:
                return (PainterState) obj;
            case 18:
                // Kinds 18 to 20 select the width, height or offset of a Measurement.
                return ((Measurement) obj).width;
            case 19:
                return ((Measurement) obj).height;
            case 20:
                return ((Measurement) obj).offset;
            case 21:
                KClass kClass = (KClass) obj;
                kClass.getClass();
                KSerializer serializerOrNull = CommunityScreens.serializerOrNull(kClass);
                // Falls back to an InterfaceSerializer only for interface types; a class with no
                // serializer yields null.
                if (serializerOrNull == null) {
                    if (Reflections.getJavaClass(kClass).isInterface()) {
                        result = new InterfaceSerializer(kClass);
                    }
                } else {
                    result = serializerOrNull;
                }
                return result;
            case 22:
                KClass kClass2 = (KClass) obj;
                kClass2.getClass();
                KSerializer serializerOrNull2 = CommunityScreens.serializerOrNull(kClass2);
                if (serializerOrNull2 == null) {
                    serializerOrNull2 = Reflections.getJavaClass(kClass2).isInterface() ? new InterfaceSerializer(kClass2) : null;
                }
                // Same lookup as kind 21, but a found serializer is wrapped as nullable, and no
                // serializer still returns null.
                return serializerOrNull2 != null ? DynamiteUtils.nullableSerializer(serializerOrNull2) : result;
            case 23:
                // Walk up the view tree until a view carries a view-model store owner tag.
                View owner = ((HostView) ((ScopeProvider) obj).get(ScopeKey.OWNER)).view;
                while (true) {
                    // The nearest tagged view wins. A parent that is not a View ends the walk, and
                    // the result is then null.
                    if (owner == null) {
                        break;
                    }
                    Object tag = owner.getTag(R.id.view_tree_view_model_store_owner);
                    if (tag != null) {
                        result = tag;
                        break;
                    }
                    ViewParent parent = Reflections.getParent(owner);
                    View view = parent instanceof View ? (View) parent : null;
                    if (view != null) {
                        owner = view;
                    } else {
                        owner = null;
                    }
                }
                return result;
            case 24:
                ActionHolder refresh = (ActionHolder) obj;
                ActionDispatcher actionDispatcher = refresh.dispatcher;
                // A holder without a dispatcher is skipped and still returns Unit.
                if (actionDispatcher != null) {
                    actionDispatcher.invoke();
                }
                return unit;
            case 25:
                IterableSource reemitter = (IterableSource) obj;
                reemitter.getClass();
                // Returns the source's iterator, after getClass rejects a null source.
                return reemitter.iterator();
            default:
                // z is true, so the default returns true only for a null argument and false
                // otherwise.
                return obj != null ? false : z;
        }
    }
}
