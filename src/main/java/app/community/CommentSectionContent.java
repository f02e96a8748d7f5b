/*
 * Builds the comment area as a composable body that branches on whether a username is present.
 * Without one, it shows a hint line, a spacer and a username prompt. The prompt's callback, a
 * LaunchedAction, captures scope, commentState and draftState. With a username, it shows a
 * username text field, an error line when errorState holds text, a dialog when showDialogState is
 * true and $onSubmit is set, and a post button. The field's change handler, the dialog and the
 * post button's ReloadStateAction share the state holders captured from the caller, and each pass
 * reads their current values through getValue.
 */
package app.community;

import app.community2.ProfileRepository;
import app.startup.SessionManager;
import app.theme.ThemeTokens;
import dialogs.ColoredLabelLambda;
import dialogs.LabelLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ColorLocals;
import w0.r3_2;
import widgets.Dialogs;

public final class CommentSectionContent implements Function2 {
    /**
     * Each $...$delegate field is a state holder read through getValue. The same objects are
     * handed to the lambdas built in invoke, so those lambdas and this body work on one set of
     * holders.
     */
    public final z0.y0_2 $draftState$delegate;
    public final z0.y0_2 $errorState$delegate;
    public final z0.y0_2 $hintState$delegate;
    public final z0.y0_2 $loadingState$delegate;
    public final Function0 $onSubmit;
    public final z0.y0_2 $sendingState$delegate;
    public final z0.y0_2 $showDialogState$delegate;
    public final Function1 $strings;
    public final z0.y0_2 $usernameSetState$delegate;
    public final z0.y0_2 $usernameState$delegate;
    public final String $commentText;
    public final ThemeTokens $colors;
    public final SessionManager $post;
    public final eg.b0_2 $scope;
    public final ProfileRepository $commentState;
    /**
     * This flag is final, so switching between the two layouts needs a new instance.
     */
    public final boolean $hasUsername;
    public final boolean $isEnabled;
    public final String $username;

    public CommentSectionContent(boolean hasUsername, Function1 strings, ThemeTokens colors, Function0 onSubmit,
            SessionManager post, eg.b0_2 scope, ProfileRepository commentState, String username, String commentText,
            boolean isEnabled, z0.y0_2 hintState, z0.y0_2 draftState, z0.y0_2 usernameState,
            z0.y0_2 usernameSetState, z0.y0_2 errorState, z0.y0_2 showDialogState, z0.y0_2 loadingState,
            z0.y0_2 sendingState) {
        this.$hasUsername = hasUsername;
        this.$strings = strings;
        this.$colors = colors;
        this.$onSubmit = onSubmit;
        this.$post = post;
        this.$scope = scope;
        this.$commentState = commentState;
        this.$username = username;
        this.$commentText = commentText;
        this.$isEnabled = isEnabled;
        this.$hintState$delegate = hintState;
        this.$draftState$delegate = draftState;
        this.$usernameState$delegate = usernameState;
        this.$usernameSetState$delegate = usernameSetState;
        this.$errorState$delegate = errorState;
        this.$showDialogState$delegate = showDialogState;
        this.$loadingState$delegate = loadingState;
        this.$sendingState$delegate = sendingState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        z0.h0_2 composer = (z0.h0_2) o;
        int changed = (Integer) o1;
        // composer.S gets the low bit of changed and whether its two low bits differ from 2. With
        // changed = 2 these are 0 and false; with changed = 3 they are 1 and true. When composer.S
        // returns false, composer.V runs in place of the whole body.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            p1.n_2 modifier = p1.n_2.b;
            boolean hasUsername = $hasUsername;
            Function1 strings = $strings;
            ThemeTokens colors = $colors;
            eg.b0_2 scope = $scope;
            ProfileRepository commentState = $commentState;
            z0.y0_2 draftState = $draftState$delegate;
            // Each composer.P result below is compared with this sentinel. On a match, or when the
            // listed inputs changed, a new lambda is built and passed to composer.j0; otherwise
            // the returned object is reused.
            Object empty = z0.j_2.a;
            if (!hasUsername) {
                // Without a username only a hint and the username form are shown.
                composer.a0(274105952);
                String needUsername = (String) strings.invoke("community.comments.needUsername");
                // Colour tokens are longs, and the (int) cast keeps only their low 32 bits before
                // w1.z_2.c receives them.
                long hintColor = colors.softText;
                z0.j2_2 localColors = ColorLocals.LocalAppColors;
                r3_2.b(needUsername, null, w1.z_2.c((int) hintColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((w0.o0_2) composer.j(w0.q0_2.a)).b.l, composer, 0, 0, 131066);
                y.c_2.g(y.r1_2.f(modifier, 10), composer);
                y.r_2 columnPolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
                // Long.hashCode XORs the two 32-bit halves of composer.T; for T = 0x1_0000_0002
                // the result is 1 ^ 2 = 3.
                int keyHash = Long.hashCode(composer.T);
                j1.i_2 locals = composer.l();
                p1.q_2 materialized = p1.a_2.c(modifier, composer);
                p2.g_2.k.getClass();
                p2.e_2 factory = p2.f_2.b;
                // One column node is built between composer.d0 and the composer.p(true) below.
                // factory goes to composer.k only when the composer.S field is true; otherwise
                // composer.m0 runs. In both cases the five z0.p_2 calls then pass policy, locals,
                // key hash and modifier in this order.
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(columnPolicy, p2.f_2.f, composer);
                z0.p_2.D(locals, p2.f_2.e, composer);
                z0.p_2.D(keyHash, p2.f_2.g, composer);
                z0.p_2.z(composer, p2.f_2.h);
                z0.p_2.D(materialized, p2.f_2.d, composer);
                String setUsername = (String) strings.invoke("community.username.set");
                // The prompt callback is rebuilt only when composer.h flags scope or commentState,
                // or on the sentinel. draftState is captured but not checked, so a new draft
                // holder on its own keeps the old callback.
                boolean inputsChanged = composer.h(scope) | composer.h(commentState);
                Object setAction = composer.P();
                if (inputsChanged || setAction == empty) {
                    setAction = new LaunchedAction(scope, commentState, draftState, 1);
                    composer.j0(setAction);
                }
                Dialogs.usernamePrompt(setUsername, (Function2) setAction, composer, 0);
                // p(true) ends the column node, and p(false) ends the group opened with key
                // 274105952.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(275081956);
                z0.y0_2 usernameState = $usernameState$delegate;
                String value = (String) usernameState.getValue();
                z0.y0_2 usernameSetState = $usernameSetState$delegate;
                // The field accepts input only while usernameSetState holds false; the same flag
                // dims and disables the post button below.
                boolean enabled = !(Boolean) usernameSetState.getValue();
                p1.q_2 fillWidth = y.r1_2.d(modifier, 1.0F);
                Object onValueChange = composer.P();
                z0.y0_2 errorState = $errorState$delegate;
                z0.y0_2 showDialogState = $showDialogState$delegate;
                // This handler is built only on the sentinel, with no input checks. The three
                // holders it captures are final fields of this instance.
                if (onValueChange == empty) {
                    onValueChange = new a0.u_2(usernameState, errorState, showDialogState, 2);
                    composer.j0(onValueChange);
                }
                w0.r1_2.a(value, (Function1) onValueChange, fillWidth, enabled, null,
                        j1.k_2.d(1959365102, new LabelLambda(14, strings), composer), null, null,
                        null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573296, 0, 8388528);
                String errorMessage = (String) errorState.getValue();
                // A null error still opens key 275371247 and closes it at once, so each path makes
                // exactly one a0 and one p(false) call. The non-null path uses key 275371248, adds
                // a 6 spacer and draws wrongBg text.
                if (errorMessage == null) {
                    composer.a0(275371247);
                    composer.p(false);
                } else {
                    composer.a0(275371248);
                    y.c_2.g(y.r1_2.f(modifier, 6), composer);
                    long errorColor = colors.wrongBg;
                    z0.j2_2 localColors = ColorLocals.LocalAppColors;
                    r3_2.b(errorMessage, null, w1.z_2.c((int) errorColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((w0.o0_2) composer.j(w0.q0_2.a)).b.l, composer, 0, 0, 131066);
                    composer.p(false);
                }
                Function0 onSubmit;
                Function1 labels;
                ThemeTokens buttonColors;
                // The assignment inside the condition runs only when showDialogState is true. Both
                // branches then give labels and buttonColors the values of strings and colors,
                // which Java's definite-assignment rule needs before the later reads.
                if ((Boolean) showDialogState.getValue() && (onSubmit = $onSubmit) != null) {
                    composer.a0(275630408);
                    w0.y_2.h(onSubmit, null, false, null, null, null,
                            j1.k_2.d(-665022352, new ColoredLabelLambda(labels = strings, buttonColors = colors, 4), composer),
                            composer, 805306368, 510);
                    composer.p(false);
                } else {
                    labels = strings;
                    buttonColors = colors;
                    composer.a0(275828374);
                    composer.p(false);
                }
                y.c_2.g(y.r1_2.f(modifier, 10), composer);
                p1.q_2 clipped = t1.g_2.b(y.r1_2.d(modifier, 1.0F), f0.g_2.a());
                long accent = buttonColors.accent;
                z0.j2_2 localColors = ColorLocals.LocalAppColors;
                long accentColor = w1.z_2.c((int) accent);
                // The post button is dimmed while sending or when the text is blank.
                p1.q_2 background = r.n_2.f(clipped,
                        w1.s_2.b(((Boolean) usernameSetState.getValue()).booleanValue()
                                || ag.p_2.E0((String) usernameState.getValue()) ? 0.4F
                        : 1.0F, accentColor), w1.z_2.b);
                // clickable is exactly the negation of the dimming test above, so the button takes
                // clicks only when it is drawn at alpha 1.0 rather than 0.4.
                boolean clickable = !(Boolean) usernameSetState.getValue() && !ag.p_2.E0((String) usernameState.getValue());
                SessionManager post = $post;
                // The single | makes every composer.h, composer.f and composer.g call run on each
                // pass, in the same order. With ||, the calls after the first true result would be
                // skipped.
                boolean inputsChanged = composer.h(post) | composer.h(scope) | composer.h(commentState);
                String username = $username;
                boolean usernameChanged = inputsChanged | composer.f(username);
                String commentText = $commentText;
                boolean textChanged = usernameChanged | composer.f(commentText);
                boolean isEnabled = $isEnabled;
                boolean enabledChanged = textChanged | composer.g(isEnabled);
                z0.y0_2 hintState = $hintState$delegate;
                boolean anyChanged = enabledChanged | composer.f(hintState) | composer.f(labels);
                Object onClick = composer.P();
                // The post handler is rebuilt when any of post, scope, commentState, username,
                // commentText, isEnabled, hintState or labels reports a change, or on the
                // sentinel. usernameSetState, errorState, showDialogState, usernameState,
                // draftState and the loading and sending holders are captured without checks.
                if (anyChanged || onClick == empty) {
                    Function1 capturedLabels;
                    ReloadStateAction postLambda = new ReloadStateAction(post, scope, usernameSetState, errorState,
                            showDialogState, usernameState, capturedLabels = labels, commentState, username, commentText,
                            isEnabled, draftState, $loadingState$delegate, $sendingState$delegate, hintState);
                    labels = capturedLabels;
                    composer.j0(postLambda);
                    onClick = postLambda;
                }
                p1.q_2 padded = y.c_2.y(r.n_2.k(background, clickable, null, null, (Function0) onClick, 14), 0.0F, 12, 1);
                n2.s0_2 boxPolicy = y.m_2.d(p1.b_2.r, false);
                // The button box repeats the node sequence used for the column, with boxPolicy and
                // the padded, clickable modifier.
                int keyHash = Long.hashCode(composer.T);
                j1.i_2 locals = composer.l();
                p1.q_2 materialized = p1.a_2.c(padded, composer);
                p2.g_2.k.getClass();
                p2.e_2 factory = p2.f_2.b;
                composer.d0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(boxPolicy, p2.f_2.f, composer);
                z0.p_2.D(locals, p2.f_2.e, composer);
                z0.p_2.D(keyHash, p2.f_2.g, composer);
                z0.p_2.z(composer, p2.f_2.h);
                z0.p_2.D(materialized, p2.f_2.d, composer);
                r3_2.b((String) labels.invoke("community.comments.post"), null, w1.z_2.c((int) buttonColors.onAccent),
                        null, 0L, e3.t_2.u, null, 0L, null, 0L, 0, false, 0, 0,
                        ((w0.o0_2) composer.j(w0.q0_2.a)).b.m, composer, 1572864, 0, 131002);
                // p(true) ends the box node, and p(false) ends the group opened with key
                // 275081956.
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
