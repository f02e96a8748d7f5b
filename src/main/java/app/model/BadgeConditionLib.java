// Moved from app/model/BadgeCondition.java (a mixed kind-switch class): its library kinds 6 to 25
// (semantics, keyframes, serializers, view lookups), decompiled library code that stays out of the build.
package app.model;

import android.view.View;
import android.view.ViewParent;

import app.animation.Easing;
import app.collect.IterableSource;
import app.compose.KeyframeBuilder;
import app.dynamite.DynamiteUtilsLib;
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
import aviation.trainer.domain.SubjectStats;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;

/** BadgeCondition's library kinds 6 to 25. */
final class BadgeConditionLib {
    final int kind;

    public final Object invoke(Object obj) {
        Object result = null;
        boolean z = true;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 6:
                SemanticsProperties.setRole((SemanticsReceiver) obj, 0);
                return unit;
            case 7:
                SemanticsNode it = (SemanticsNode) obj;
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
                // A 6000 ms cycle of four quarter turns. Each turn moves for 300 ms and then holds
                // until the next 1500 ms mark: 90 degrees is reached at 300 and held to 1500, then
                // 180 degrees is reached at 1800. Only the first keyframe sets an easing
                // explicitly.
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
                // Any node that is not a ListenerNode throws ClassCastException here.
                ListenerNode delegate = (ListenerNode) destinationUnion;
                // attached is cleared before publishing so that receivers of the event see the
                // node as detached.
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
                // Arrays are printed through Arrays.toString so their contents show instead of an
                // identity hash, e.g. "ids : [1, 2]".
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                sb.append(value);
                return sb.toString();
            case 17:
                return (PainterState) obj;
            case 18:
                return ((Measurement) obj).width;
            case 19:
                return ((Measurement) obj).height;
            case 20:
                return ((Measurement) obj).offset;
            case 21:
                KClass kClass = (KClass) obj;
                kClass.getClass();
                KSerializer serializerOrNull = CommunityScreens.serializerOrNull(kClass);
                // With no registered serializer, interfaces fall back to InterfaceSerializer and
                // any other class yields null.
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
                // Same lookup as kind 21, but a found serializer is wrapped to accept null, and
                // the result is null when none is found.
                return serializerOrNull2 != null ? DynamiteUtilsLib.nullableSerializer(serializerOrNull2) : result;
            case 23:
                // Walk up the view tree until a view carries a view-model store owner tag.
                View owner = ((HostView) ((ScopeProvider) obj).get(ScopeKey.OWNER)).view;
                // The walk stops at the first view that carries the tag, or when a parent is not a
                // View. It returns null if no view in the chain has the tag.
                while (true) {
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
                // With no dispatcher set, nothing runs and Unit is still returned.
                if (actionDispatcher != null) {
                    actionDispatcher.invoke();
                }
                return unit;
            case 25:
                IterableSource reemitter = (IterableSource) obj;
                reemitter.getClass();
                return reemitter.iterator();
        }
        return null;
    }
}
