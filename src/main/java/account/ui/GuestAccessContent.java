/*
 * Builds a scrollable account body from shared y0_2 states read on each call. For accounts that
 * are not guests it emits body text from "guest.secure.body" and three input fields for name,
 * phone and address, each showing its state's value and given a StringStateSetter that also
 * receives emailState. A true enabledState disables those fields and adds a full-width w0.f2_2
 * line in the accent colour. emailState holds an optional BackupMessage whose text is coloured by
 * its failed flag and followed by up to two w0.y_2.h click targets, each needing a non-null
 * onAction.
 */
package account.ui;

import app.text.layout.t0;
import app.style.AppStyle;
import app.theme.ThemeTokens;
import guest.account.BackupMessage;
import app.core.ui.InputOptions;
import androidx.compose.foundation.ScrollState;
import app.core.CommonUtils;
import w0.f2_2;
import w0.o0_2;
import w0.q0_2;
import w0.r3_2;
import y.r1_2;
import z0.h0_2;
import z0.j2_2;
import z0.y0_2;

public final class GuestAccessContent implements jd.p_2 {
    /**
     * When true, the body text and all three input fields are left out; the accent line and backup
     * message checks still follow.
     */
    public final boolean isGuest;
    public final jd.l_2 stringProvider;
    public final ThemeTokens palette;
    public final boolean showIcon;
    public final boolean showTrailing;
    public final y0_2 nameState;
    /**
     * Read as a boolean: true disables all three fields and adds the accent line.
     */
    public final y0_2 enabledState;
    /**
     * Holds a BackupMessage or null, and is also handed to each field's StringStateSetter.
     */
    public final y0_2 emailState;
    public final y0_2 phoneState;
    public final y0_2 addressState;
    /**
     * May be null, in which case neither click target under the backup message is emitted.
     */
    public final jd.a_2 onAction;

    public GuestAccessContent(final boolean isGuest,
                              final jd.l_2 stringProvider,
                              final ThemeTokens palette,
                              final boolean showIcon,
                              final boolean showTrailing,
                              final y0_2 nameState,
                              final y0_2 enabledState,
                              final y0_2 emailState,
                              final y0_2 phoneState,
                              final y0_2 addressState,
                              final jd.a_2 onAction) {
        this.isGuest = isGuest;
        this.stringProvider = stringProvider;
        this.palette = palette;
        this.showIcon = showIcon;
        this.showTrailing = showTrailing;
        this.nameState = nameState;
        this.enabledState = enabledState;
        this.emailState = emailState;
        this.phoneState = phoneState;
        this.addressState = addressState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The scroll state is applied to the base modifier with r.n_2.p before materializing,
            // so it covers the whole body rather than a single field.
            ScrollState scrollState = r.n_2.o(composer);
            p1.n_2 modifier = p1.n_2.b;
            p1.q_2 scrollModifier = r.n_2.p(modifier, scrollState, true);
            y.r_2 measurePolicy = y.q_2.a(y.i_2.c, p1.b_2.z, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            j1.i_2 localMap = composer.l();
            p1.q_2 materialized = p1.a_2.c(scrollModifier, composer);
            p2.e_2 factory = p2.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            z0.p_2.D(measurePolicy, p2.f_2.f, composer);
            z0.p_2.D(localMap, p2.f_2.e, composer);
            z0.p_2.D(compositeKeyHash, p2.f_2.g, composer);
            z0.p_2.z(composer, p2.f_2.h);
            z0.p_2.D(materialized, p2.f_2.d, composer);
            // z0.j_2.a marks an empty slot: each composer.P() result equal to it causes a new
            // object to be built and passed to composer.j0; otherwise the returned object is used.
            Object empty = z0.j_2.a;
            // The input fields are only shown for accounts that are not guests
            if (!this.isGuest) {
                // Every composer.a0 in this method, including those on empty branches, has a
                // distinct number and is matched by composer.p(false) before the next sibling
                // branch.
                composer.a0(216002608);
                String body = (String) this.stringProvider.invoke("guest.secure.body");
                t0 bodyStyle = ((o0_2) composer.j(q0_2.a)).b.l;
                long softText = this.palette.softText;
                j2_2 paletteLocal = AppStyle.localPalette;
                // The 64-bit palette colour is cast to int before w1.z_2.c, keeping only its low
                // 32 bits, so 0x00000000FF336699L becomes 0xFF336699.
                r3_2.b(body, null, w1.z_2.c((int) softText), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                y.c_2.g(r1_2.f(modifier, 10), composer);

                String name = (String) this.nameState.getValue();
                // All three fields read enabledState, the name field through
                // CommonUtils.getBooleanValue and the others by unboxing, and each is enabled only
                // while that value is false.
                boolean nameEnabled = !CommonUtils.getBooleanValue(this.enabledState);
                InputOptions nameOptions = new InputOptions(6, 123);
                p1.q_2 nameSize = r1_2.d(modifier, 1.0F);
                Object nameSemantics = composer.P();
                if (nameSemantics == empty) {
                    nameSemantics = new a3.b0_2(13);
                    composer.j0(nameSemantics);
                }
                p1.q_2 nameModifier = x2.p_2.a(nameSize, false, (jd.l_2) nameSemantics);
                Object nameChange = composer.P();
                if (nameChange == empty) {
                    // Each setter pairs its field's state with emailState and a distinct third
                    // argument: 2 for name, 0 for phone, 1 for address.
                    nameChange = new StringStateSetter(this.nameState, this.emailState, 2);
                    composer.j0(nameChange);
                }
                // The name field passes null and false where the phone and address fields pass
                // their trailing content and flag, so it has no trailing content.
                w0.r1_2.a(name, (jd.l_2) nameChange, nameModifier, nameEnabled, null, j1.k_2.d(760936285, new LabelledTextContent(3, this.stringProvider), composer), null, null,
                        null, null, false, null, nameOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224688);
                float gap = 8;
                y.c_2.g(r1_2.f(modifier, gap), composer);

                String phone = (String) this.phoneState.getValue();
                boolean phoneEnabled = !(Boolean) this.enabledState.getValue();
                input.FieldTransformation phoneTransformation = new input.FieldTransformation();
                InputOptions phoneOptions = new InputOptions(7, 123);
                boolean showIcon = this.showIcon;
                j1.e_2 phoneTrailing;
                // showIcon decides both whether the phone trailing lambda is built and the flag
                // passed beside it, so the two always agree.
                if (showIcon) {
                    composer.a0(217611322);
                    phoneTrailing = j1.k_2.d(-601474422, new LabelledTextContent(4, this.stringProvider), composer);
                    composer.p(false);
                } else {
                    composer.a0(217709653);
                    composer.p(false);
                    phoneTrailing = null;
                }
                p1.q_2 phoneSize = r1_2.d(modifier, 1.0F);
                Object phoneSemantics = composer.P();
                if (phoneSemantics == empty) {
                    phoneSemantics = new a3.b0_2(15);
                    composer.j0(phoneSemantics);
                }
                p1.q_2 phoneModifier = x2.p_2.a(phoneSize, false, (jd.l_2) phoneSemantics);
                Object phoneChange = composer.P();
                if (phoneChange == empty) {
                    phoneChange = new StringStateSetter(this.phoneState, this.emailState, 0);
                    composer.j0(phoneChange);
                }
                w0.r1_2.a(phone, (jd.l_2) phoneChange, phoneModifier, phoneEnabled, null, j1.k_2.d(-1056164780, new LabelledTextContent(0, this.stringProvider), composer), null, null,
                        null, phoneTrailing, showIcon, phoneTransformation, phoneOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8196016);
                y.c_2.g(r1_2.f(modifier, gap), composer);

                String address = (String) this.addressState.getValue();
                boolean addressEnabled = !(Boolean) this.enabledState.getValue();
                input.FieldTransformation addressTransformation = new input.FieldTransformation();
                InputOptions addressOptions = new InputOptions(7, 123);
                boolean showTrailing = this.showTrailing;
                j1.e_2 addressTrailing = null;
                // Same pattern as the phone field, driven by showTrailing; addressTrailing stays
                // null when it is false.
                if (showTrailing) {
                    composer.a0(218587574);
                    addressTrailing = j1.k_2.d(2130810308, new LabelledTextContent(1, this.stringProvider), composer);
                    composer.p(false);
                } else {
                    composer.a0(218689749);
                    composer.p(false);
                }
                p1.q_2 addressSize = r1_2.d(modifier, 1.0F);
                Object addressSemantics = composer.P();
                if (addressSemantics == empty) {
                    addressSemantics = new a3.b0_2(14);
                    composer.j0(addressSemantics);
                }
                p1.q_2 addressModifier = x2.p_2.a(addressSize, false, (jd.l_2) addressSemantics);
                Object addressChange = composer.P();
                if (addressChange == empty) {
                    addressChange = new StringStateSetter(this.addressState, this.emailState, 1);
                    composer.j0(addressChange);
                }
                j1.e_2 addressLabel = j1.k_2.d(759322709, new LabelledTextContent(2, this.stringProvider), composer);
                w0.r1_2.a(address, (jd.l_2) addressChange, addressModifier, addressEnabled, null, addressLabel, null, null, null, addressTrailing, showTrailing, addressTransformation, addressOptions, null, true, 0, 0,
                        null, null, composer, 1572912, 12779520, 8196016);
                composer.p(false);
            } else {
                composer.a0(218902906);
                composer.p(false);
            }
            // This check runs for guests too, so the 12-unit gap and accent line can appear with
            // no fields above them.
            if (CommonUtils.getBooleanValue(this.enabledState)) {
                composer.a0(218939734);
                y.c_2.g(r1_2.f(modifier, 12), composer);
                long accent = this.palette.accent;
                j2_2 paletteLocal = AppStyle.localPalette;
                long dividerColor = w1.z_2.c((int) accent);
                f2_2.c(r1_2.d(modifier, 1.0F), dividerColor, 0L, 0, 0.0F, composer, 6);
                composer.p(false);
            } else {
                composer.a0(219189594);
                composer.p(false);
            }
            BackupMessage backupMessage = (BackupMessage) this.emailState.getValue();
            if (backupMessage == null) {
                composer.a0(219253577);
                composer.p(false);
            } else {
                composer.a0(219253578);
                y.c_2.g(r1_2.f(modifier, 10), composer);
                // message is passed through stringProvider like the other keys here, and only the
                // result is used as the template.
                String template = (String) this.stringProvider.invoke(backupMessage.message);
                String email = backupMessage.detail;
                // A null detail is replaced by an empty string before the template, the "{email}"
                // token and the detail go to ag.x_2.n0.
                String message = ag.x_2.n0(template, "{email}", email == null ? "" : email);
                t0 messageStyle = ((o0_2) composer.j(q0_2.a)).b.k;
                // The failed flag chooses between the palette's correctBg and wrongBg colours.
                // The long is cast to int the same way as the body text colour.
                long messageColor = backupMessage.failed ? this.palette.wrongBg : this.palette.correctBg;
                j2_2 paletteLocal = AppStyle.localPalette;
                r3_2.b(message, null, w1.z_2.c((int) messageColor), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0,
                        131066);
                jd.a_2 onAction = this.onAction;
                // needsLogin and completed are checked separately, so a message with both set gets
                // both click targets, in this order.
                if (backupMessage.needsLogin && onAction != null) {
                    composer.a0(223451064);
                    // The stored click action is rebuilt when composer.f reports a change for
                    // onAction or the slot is empty, so a new onAction gets a new FlagResetAction
                    // built with nameState and 1.
                    boolean actionChanged = composer.f(onAction);
                    Object primaryClick = composer.P();
                    if (actionChanged || primaryClick == empty) {
                        primaryClick = new FlagResetAction(onAction, this.nameState, 1);
                        composer.j0(primaryClick);
                    }
                    w0.y_2.h((jd.a_2) primaryClick, null, false, null, null, null,
                            j1.k_2.d(-1024707188, new ScreenContentLambda(this.stringProvider, this.palette, 0), composer), composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.a0(223687470);
                    composer.p(false);
                }
                if (backupMessage.completed && onAction != null) {
                    composer.a0(223764443);
                    // The non-short-circuit | makes sure composer.f is called for both
                    // backupMessage and onAction on every pass, even when the first already
                    // reports a change.
                    boolean inputsChanged = composer.f(backupMessage) | composer.f(onAction);
                    Object secondaryClick = composer.P();
                    if (inputsChanged || secondaryClick == empty) {
                        secondaryClick = new a0.p_2(backupMessage, onAction, this.nameState, 2);
                        composer.j0(secondaryClick);
                    }
                    w0.y_2.h((jd.a_2) secondaryClick, null, false, null, null, null, j1.k_2.d(-592634941, new ScreenContentLambda(this.stringProvider, this.palette, 1), composer),
                            composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.a0(223997966);
                    composer.p(false);
                }
                // Matches composer.a0(219253578) after both click-target branches.
                composer.p(false);
            }
            // Comes last, after every child branch has been matched by its own composer.p(false).
            composer.p(true);
        } else {
            // When the changed-bit check fails, nothing above runs and only composer.V() is
            // called.
            composer.V();
        }
        return tc.b0_2.a;
    }
}
