/*
 * Acts as one two-argument function whose behaviour is picked by classId, fed a composer and a
 * change mask. Each branch reads its arguments from four untyped fields. Most branches cast those
 * fields and forward them to a screen function. Cases 1, 4 and the default instead emit a layout
 * node themselves: they read objects from the composer, create them once when the read returns the
 * empty marker, set up modifiers and then run child content. Case 1 shares scale, offset and size
 * state objects among its gesture, reset, pointer and layer lambdas.
 */
package app.community;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import aviation.trainer.domain.GameState;

import entries.Entry;
import entries.EntryViewsKt;
import entries.LabelLambda;
import game.GameViewsKt;
import lists.ListContentKt;
import profile.ActionButtonsKt;
import selection.CallbackLambda;
import selection.SelectionListKt;
import selection.StateActionLambda;
import viewer.TransformLambda;
import viewer.ViewerPointerHandler;

import java.io.Serializable;
import java.util.List;

import w0.c4_2;
import w0.l2_2;
import w0.p3_2;

public final class ScreenContentLambda implements jd.p_2 {
    /**
     * Values 0 to 10 have their own branch; any other value, negative included, runs the default
     * branch.
     */
    public final int classId;
    /**
     * The type each of these four fields must hold depends on classId. A mismatch shows up only as
     * a ClassCastException inside invoke, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * flags is accepted but not stored, so this constructor behaves like the five-argument one.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int flags, int classId) {
        this.classId = classId;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public ScreenContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int classId) {
        this.classId = classId;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Stores onDismiss in first and entry in second, the layout cases 5 and 8 read. Passing the
     * same values to the plain constructor in this order would put them in the wrong fields.
     */
    public ScreenContentLambda(Entry entry, Serializable serializable, Object obj, jd.a_2 onDismiss, int flags, int classId) {
        this.classId = classId;
        this.second = entry;
        this.third = serializable;
        this.fourth = obj;
        this.first = onDismiss;
    }

    /**
     * obj is always cast to the composer; obj2 is read as the Integer change mask only by cases 1,
     * 4, 6 and the default. Cases 0, 2, 3, 5, 7, 8, 9 and 10 just cast the fields and forward
     * them, each with a fixed constant passed through z0.p_2.F.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int id = classId;
        // Read once before the switch. empty is the marker compared with every composer.P()
        // result, and unit is what every branch returns.
        p1.n_2 baseModifier = p1.n_2.b;
        z0.c_2 empty = z0.j_2.a;
        tc.b0_2 unit = tc.b0_2.a;
        Object fourthArg = this.fourth;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (id) {
            case 0:
                {
                    jd.a_2 firstAction = (jd.a_2) firstArg;
                    jd.a_2 secondAction = (jd.a_2) secondArg;
                    jd.a_2 thirdAction = (jd.a_2) thirdArg;
                    jd.a_2 fourthAction = (jd.a_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    // Forwards the four actions in field order, so the caller's argument order
                    // decides which button gets which action.
                    ActionButtonsKt.ActionButtons(firstAction, secondAction, thirdAction, fourthAction, composer, z0.p_2.F(1));
                    return unit;
                }
            case 1:
                {
                    // Full-screen image with pinch zoom, pan and a close button.
                    jd.a_2 onDismiss = (jd.a_2) firstArg;
                    // imageModel and description go together to ag.r_2.a; closeLabel is shown only
                    // inside the close button through TextLambda.
                    String imageModel = (String) secondArg;
                    String description = (String) thirdArg;
                    String closeLabel = (String) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    int changed = (Integer) obj2;
                    // The second argument is false only when the mask's low two bits equal 2. For
                    // example, changed = 2 gives false, while 0, 1 and 3 give true. When S returns
                    // false, only V() runs.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Each object below is created only when P() returns empty and is then
                        // stored with j0. So scale starts at 1.0F, both offsets at 0.0F and size
                        // at m3.l_2(0L), and later passes reuse the stored objects.
                        Object scaleValue = composer.P();
                        if (scaleValue == empty) {
                            scaleValue = new z0.d1_2(1.0F);
                            composer.j0(scaleValue);
                        }
                        z0.d1_2 scale = (z0.d1_2) scaleValue;
                        Object offsetXValue = composer.P();
                        if (offsetXValue == empty) {
                            offsetXValue = new z0.d1_2(0.0F);
                            composer.j0(offsetXValue);
                        }
                        z0.d1_2 offsetX = (z0.d1_2) offsetXValue;
                        Object offsetYValue = composer.P();
                        if (offsetYValue == empty) {
                            offsetYValue = new z0.d1_2(0.0F);
                            composer.j0(offsetYValue);
                        }
                        z0.d1_2 offsetY = (z0.d1_2) offsetYValue;
                        Object sizeValue = composer.P();
                        if (sizeValue == empty) {
                            sizeValue = z0.p_2.v(new m3.l_2(0L));
                            composer.j0(sizeValue);
                        }
                        // size is written by StateUpdateLambda kind 4 on the full-size modifier
                        // and read by both TransformLambda and ResetTransformLambda.
                        z0.y0_2 size = (z0.y0_2) sizeValue;
                        Object scopeValue = composer.P();
                        if (scopeValue == empty) {
                            scopeValue = z0.p_2.n(composer);
                            composer.j0(scopeValue);
                        }
                        eg.b0_2 scope = (eg.b0_2) scopeValue;
                        Object transformValue = composer.P();
                        if (transformValue == empty) {
                            // TransformLambda gets the same scale, offsetX, offsetY and size
                            // objects as the reset effect, the pointer handler and the layer
                            // lambda. A change made by any one of them is therefore seen by the
                            // others.
                            transformValue = new TransformLambda(scale, offsetX, size, offsetY, 0);
                            composer.j0(transformValue);
                        }
                        jd.q_2 onTransform = (jd.q_2) transformValue;
                        Object handlerValue = composer.P();
                        if (handlerValue == empty) {
                            // onTransform is wrapped in a0.j_2 kind 4 and passed through z0.p_2.B.
                            // The kind 5 wrapper inside u.e0_2 then holds transformHandler, not
                            // onTransform directly.
                            handlerValue = new a0.j_2(4, onTransform);
                            composer.j0(handlerValue);
                        }
                        z0.y0_2 transformHandler = z0.p_2.B((jd.r_2) handlerValue, composer);
                        Object stateValue = composer.P();
                        if (stateValue == empty) {
                            a0.j_2 handler = new a0.j_2(5, transformHandler);
                            u.e0_2 createdState = new u.e0_2(handler);
                            composer.j0(createdState);
                            stateValue = createdState;
                        }
                        u.e0_2 transformState = (u.e0_2) stateValue;
                        // inProgress comes from transformState.d and is handed to z0.p_2.f with
                        // the reset effect.
                        Boolean inProgress = (Boolean) transformState.d.getValue();
                        boolean stateChanged = composer.h(transformState);
                        Object effectValue = composer.P();
                        // The effect lambda is rebuilt when composer.h(transformState) is true, as
                        // well as when the slot is empty.
                        if (stateChanged || effectValue == empty) {
                            effectValue = new ResetTransformLambda(transformState, offsetX, offsetY, scale, size, null, 1);
                            composer.j0(effectValue);
                        }
                        z0.p_2.f(inProgress, (jd.p_2) effectValue, composer);
                        y.x_2 fillMax = y.r1_2.c;
                        Object sizeCallback = composer.P();
                        if (sizeCallback == empty) {
                            sizeCallback = new StateUpdateLambda(size, 4);
                            composer.j0(sizeCallback);
                        }
                        // The background chain starts from the full-size modifier carrying the
                        // size callback. r.n_2.f then receives a value built from 0.92F and
                        // w1.s_2.b, plus w1.z_2.b.
                        p1.q_2 background = r.n_2.f(n2.a0_2.m(fillMax, (jd.l_2) sizeCallback), w1.s_2.b(0.92F, w1.s_2.b), w1.z_2.b);
                        // The single | makes both composer.h(scope) and composer.f(onDismiss) run
                        // on every pass, which || would not do once the first was true.
                        boolean pointerChanged = composer.h(scope) | composer.f(onDismiss);
                        Object pointerValue = composer.P();
                        if (pointerChanged || pointerValue == empty) {
                            pointerValue = new ViewerPointerHandler(scope, scale, offsetX, offsetY, onDismiss);
                            composer.j0(pointerValue);
                        }
                        // The pointer handler is attached after the background. It gets the same
                        // scale and offsets as the transform lambda and the same onDismiss as the
                        // close button.
                        p1.q_2 gestures = k2.f0_2.a(background, unit, (PointerInputEventHandler) pointerValue);
                        n2.s0_2 measurePolicy = y.m_2.d(p1.b_2.r, false);
                        // Long.hashCode folds the long to an int as high word XOR low word. For
                        // example, 0x100000002L gives 1 ^ 2 = 3.
                        int compositeKey = Long.hashCode(composer.T);
                        j1.i_2 locals = composer.l();
                        p1.q_2 materialized = p1.a_2.c(gestures, composer);
                        p2.e_2 nodeFactory = p2.f_2.b;
                        // d0 here is matched by the p(true) after the children. Between them,
                        // composer.S picks k(nodeFactory) or m0(), and the D and z calls apply
                        // measure policy, locals, key and modifier in this order. Cases 4 and the
                        // default repeat the same sequence.
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                        z0.p_2.D(locals, p2.f_2.e, composer);
                        z0.p_2.D(compositeKey, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        z0.p_2.D(materialized, p2.f_2.d, composer);
                        p1.q_2 padded = y.c_2.w(fillMax, 24);
                        Object layerValue = composer.P();
                        if (layerValue == empty) {
                            layerValue = new a0.u_2(scale, offsetX, offsetY, 3);
                            composer.j0(layerValue);
                        }
                        // The image's modifier chain is: padding value 24 on the full-size
                        // modifier, then the a0.u_2 kind 3 layer reading scale and offsets, then
                        // u.h_2.s with transformState.
                        ag.r_2.a(imageModel, description, u.h_2.s(w1.z_2.r(padded, (jd.l_2) layerValue), transformState), n2.i_2.b, composer, 1572864);
                        // The close button is placed by alignment p1.b_2.p with 16, and calls the
                        // same onDismiss as the pointer handler.
                        w0.y_2.c(onDismiss, y.c_2.w(y.p_2.a(baseModifier, p1.b_2.p), 16), false, null, null,
                                j1.k_2.d(-1323767466, new TextLambda(closeLabel, 1), composer), composer, 1572864, 60);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    // The four fields are cast and forwarded to ListContent; case 3 does the same
                    // for SelectionList with a selected String instead of a list state.
                    c0.g0_2 listState = (c0.g0_2) firstArg;
                    List list = (List) secondArg;
                    jd.l_2 onSelect = (jd.l_2) thirdArg;
                    p1.q_2 modifier = (p1.q_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    ListContentKt.ListContent(listState, list, onSelect, modifier, composer, z0.p_2.F(3073));
                    return unit;
                }
            case 3:
                {
                    String selected = (String) firstArg;
                    List options = (List) secondArg;
                    jd.l_2 onSelect = (jd.l_2) thirdArg;
                    p1.q_2 modifier = (p1.q_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    SelectionListKt.SelectionList(selected, options, onSelect, modifier, composer, z0.p_2.F(3073));
                    return unit;
                }
            case 4:
                {
                    p1.q_2 modifier = (p1.q_2) firstArg;
                    z0.y0_2 state = (z0.y0_2) secondArg;
                    j1.e_2 content = (j1.e_2) thirdArg;
                    o0.c_2 overlay = (o0.c_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // state is written by StateUpdateLambda kind 9 through n2.a0_2.l on the
                        // modifier. The same state is read by StateActionLambda kind 15, which is
                        // handed to overlay.b, so both lambdas share one object.
                        Object positionCallback = composer.P();
                        if (positionCallback == empty) {
                            positionCallback = new StateUpdateLambda(state, 9);
                            composer.j0(positionCallback);
                        }
                        p1.q_2 tracked = n2.a0_2.l(modifier, (jd.l_2) positionCallback);
                        n2.s0_2 measurePolicy = y.m_2.d(p1.b_2.n, true);
                        int compositeKey = Long.hashCode(composer.T);
                        j1.i_2 locals = composer.l();
                        p1.q_2 materialized = p1.a_2.c(tracked, composer);
                        p2.e_2 nodeFactory = p2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                        z0.p_2.D(locals, p2.f_2.e, composer);
                        z0.p_2.D(compositeKey, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        z0.p_2.D(materialized, p2.f_2.d, composer);
                        // content runs before overlay.b inside the same node, so the overlay's
                        // children come after the content's.
                        content.invoke(composer, Integer.valueOf(0));
                        Object actionValue = composer.P();
                        if (actionValue == empty) {
                            actionValue = new StateActionLambda(state, 15);
                            composer.j0(actionValue);
                        }
                        overlay.b((jd.a_2) actionValue, composer, 6);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 5:
                {
                    // entry and onDismiss are read from second and first, matching the Entry
                    // constructor.
                    Entry entry = (Entry) secondArg;
                    String text = (String) thirdArg;
                    jd.l_2 onChange = (jd.l_2) fourthArg;
                    jd.a_2 onDismiss = (jd.a_2) firstArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    EntryViewsKt.EntryEditor(entry, text, onChange, onDismiss, composer, z0.p_2.F(3073));
                    return unit;
                }
            case 6:
                {
                    String text = (String) firstArg;
                    jd.l_2 onClick = (jd.l_2) secondArg;
                    String label = (String) thirdArg;
                    u6.e_2 icon = (u6.e_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Only whether text is empty matters; the button shows label and icon,
                        // never text. An empty text emits nothing visible.
                        if (text.length() > 0) {
                            // Both branches open a group with a different key and close it with
                            // p(false), so group nesting stays balanced whichever branch runs.
                            composer.a0(-133256584);
                            boolean clickChanged = composer.f(onClick);
                            Object clickValue = composer.P();
                            // CallbackLambda kind 2 wraps onClick. It is rebuilt when
                            // composer.f(onClick) is true, so a new onClick replaces the stored
                            // one.
                            if (clickChanged || clickValue == empty) {
                                clickValue = new CallbackLambda(2, onClick);
                                composer.j0(clickValue);
                            }
                            w0.y_2.c((jd.a_2) clickValue, null, false, null, null,
                                    j1.k_2.d(298236482, new LabelLambda(label, icon, 1), composer), composer, 1572864, 62);
                            composer.p(false);
                        } else {
                            composer.a0(-132965401);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 7:
                {
                    String firstText = (String) firstArg;
                    String secondText = (String) secondArg;
                    String thirdText = (String) thirdArg;
                    jd.l_2 onChange = (jd.l_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    EntryViewsKt.TextEntryRow(firstText, secondText, thirdText, onChange, composer, z0.p_2.F(3073));
                    return unit;
                }
            case 8:
                {
                    Entry entry = (Entry) secondArg;
                    tc.l_2 pair = (tc.l_2) thirdArg;
                    String text = (String) fourthArg;
                    jd.a_2 onDismiss = (jd.a_2) firstArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    EntryViewsKt.EntryPairView(entry, pair, text, onDismiss, composer, z0.p_2.F(1));
                    return unit;
                }
            case 9:
                {
                    jd.l_2 onAction = (jd.l_2) firstArg;
                    // The action, the game state, the list and the text are forwarded unchanged to
                    // GameStateView.
                    GameState gameState = (GameState) secondArg;
                    List list = (List) thirdArg;
                    String text = (String) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    GameViewsKt.GameStateView(onAction, gameState, list, text, composer, z0.p_2.F(3073));
                    return unit;
                }
            case 10:
                {
                    w0.w_2 drawerContent = (w0.w_2) firstArg;
                    l2_2 drawerState = (l2_2) secondArg;
                    c4_2 scaffoldState = (c4_2) thirdArg;
                    j1.e_2 content = (j1.e_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    // Forwards drawer content, both states and content to w0.q0_2.b with the
                    // constant 433 through z0.p_2.F.
                    w0.q0_2.b(drawerContent, drawerState, scaffoldState, content, composer, z0.p_2.F(433));
                    return unit;
                }
            default:
                {
                    z0.y0_2 state = (z0.y0_2) firstArg;
                    p3_2 shapeSource = (p3_2) secondArg;
                    y.g1_2 padding = (y.g1_2) thirdArg;
                    j1.e_2 content = (j1.e_2) fourthArg;
                    z0.h0_2 composer = (z0.h0_2) obj;
                    int changed = (Integer) obj2;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The default branch tags the base modifier with the string "Container"
                        // through n2.a0_2.k before drawing on it.
                        p1.q_2 container = n2.a0_2.k(baseModifier, "Container");
                        // pg.n_2 refers to state's value getter. It is created anew on each pass
                        // rather than stored with j0.
                        pg.n_2 valueReference = new pg.n_2(0, 11, z0.y0_2.class, state, "value", "getValue()Ljava/lang/Object;");
                        p1.c_2 shape = x0.h0_2.e(shapeSource);
                        float defaultValue = w0.r1_2.a;
                        // a0.u_2 kind 21 gets the value reference, padding and shape, and is
                        // attached to the tagged modifier through t1.g_2.f.
                        p1.q_2 drawn = t1.g_2.f(container, new a0.u_2(valueReference, padding, shape, 21));
                        n2.s0_2 measurePolicy = y.m_2.d(p1.b_2.n, true);
                        int compositeKey = Long.hashCode(composer.T);
                        j1.i_2 locals = composer.l();
                        p1.q_2 materialized = p1.a_2.c(drawn, composer);
                        p2.e_2 nodeFactory = p2.f_2.b;
                        composer.d0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.m0();
                        }
                        z0.p_2.D(measurePolicy, p2.f_2.f, composer);
                        z0.p_2.D(locals, p2.f_2.e, composer);
                        z0.p_2.D(compositeKey, p2.f_2.g, composer);
                        z0.p_2.z(composer, p2.f_2.h);
                        z0.p_2.D(materialized, p2.f_2.d, composer);
                        // content runs with 0 as its mask inside the node, after the modifier
                        // holding the drawing lambda is set.
                        content.invoke(composer, Integer.valueOf(0));
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
