/*
 * Builds the body of a settings card in order. It shows a study-time title, a row of choices and a
 * hint. Next comes a row with a "study at" label and a button labeled with email, then a reminder
 * row with a title, hint and switch. A permission notice with an open-settings button follows only
 * when showSignInDialog holds true, and a calendar button comes last. Each click handler is stored
 * in the composer's slots through P and j0 so that passes can share it. Each layout node is opened
 * with d0 and closed by a matching p(true) before the next section starts.
 */
package app.account;

import app.text.layout.t0;

import android.content.Context;

import account.ui.DeviceActionLambda;
import app.startup.SessionManager;
import app.data.AppSettings;
import app.paywall.LinkAction;
import app.theme.ThemeTokens;
import app.ui.ThemeLocals;

import eg.b0_2;

import w0.j3;
import w0.m3_2;
import w0.r3_2;

import w1.z_2;

import y.k1_2;
import y.m1_2;
import y.r1_2;
import y.x0_2;

import z0.h0_2;
import z0.i2_2;
import z0.j2_2;
import z0.y0_2;

public final class SettingsScreenContent implements jd.q_2 {
    public final jd.l_2 strings;
    /**
     * Theme tokens supplying the text, line, softText and accent colors for labels, the switch and
     * the notice.
     */
    public final ThemeTokens settings;
    /**
     * Holds an AppSettings: it is cast to one for the switch position, and it is handed to the
     * time, toggle and calendar handlers.
     */
    public final y0_2 permissionGranted;
    public final i2_2 resetDialogShown;
    public final Context appContext;
    public final b0_2 scope;
    public final SessionManager repository;
    /**
     * Shown as the time button's label; it must not be null, since getClass is called on it.
     */
    public final String email;
    public final androidx.activity.compose.ManagedActivityResultLauncher onLogout;
    /**
     * Holds a Boolean; true adds the permission notice block under the reminder row.
     */
    public final y0_2 showSignInDialog;

    public SettingsScreenContent(
        jd.l_2 strings,
        ThemeTokens settings,
        y0_2 permissionGranted,
        y0_2 resetDialogShown,
        Context appContext,
        b0_2 scope,
        SessionManager repository,
        String email,
        androidx.activity.compose.ManagedActivityResultLauncher onLogout,
        y0_2 showSignInDialog
    ) {
        this.strings = strings;
        this.settings = settings;
        this.permissionGranted = permissionGranted;
        this.resetDialogShown = resetDialogShown;
        this.appContext = appContext;
        this.scope = scope;
        this.repository = repository;
        this.email = email;
        this.onLogout = onLogout;
        this.showSignInDialog = showSignInDialog;
    }

    @Override
    public final Object invoke(Object cardScopeArg, Object composerArg, Object changedArg) {
        y.s_2 cardScope = (y.s_2) cardScopeArg;
        h0_2 composer = (h0_2) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException if the card scope is null.
        cardScope.getClass();
        // The three-argument form tests bits 0 and 4 instead of bits 0 and 1. For example, changed
        // = 16 gives (0, false) and changed = 17 gives (1, true).
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            jd.l_2 strings = this.strings;
            String studyTimeLabel = (String) strings.invoke("settings.studyTime");
            ThemeTokens settings = this.settings;
            long text = settings.text;
            // Despite the variable name, this is the line token; it later colors the switch's
            // fourth color slot and the notice background.
            long accent = settings.line;
            long softText = settings.softText;
            j2_2 themeLocal = ThemeLocals.tokens;
            int textArgb = (int) text;
            long titleColor = z_2.c(textArgb);
            e3.t_2 titleWeight = e3.t_2.s;
            t0 titleStyle = w0.y_2.j(composer).k;
            p1.n_2 modifier = p1.n_2.b;
            // The 8-unit gap is used for the title's bottom padding, both spacings of the choice
            // row and the hint's top padding.
            float smallGap = 8;
            r3_2.b(studyTimeLabel, y.c_2.z(modifier, 0.0F, 0.0F, 0.0F, smallGap, 7), titleColor, null, 0L, titleWeight, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 1572912, 0, 131000);
            b0_2 scope;
            SessionManager repository;
            i2_2 resetDialogShown;
            // Choice row content is ChoiceRowContent variant 0, built from the settings, scope,
            // repository and resetDialogShown fields.
            y.c_2.a(null, y.i_2.g(smallGap), y.i_2.g(smallGap), null, 0, 0,
                    j1.k_2.d(-473760556, new ChoiceRowContent(settings, scope = this.scope, repository = this.repository,
                            resetDialogShown = this.resetDialogShown, 0), composer), composer, 1573296, 57);
            String studyTimeHint = (String) strings.invoke("settings.studyTimeHint");
            int softTextArgb = (int) softText;
            long hintColor = z_2.c(softTextArgb);
            t0 hintStyle = w0.y_2.j(composer).l;
            r3_2.b(studyTimeHint, y.c_2.z(modifier, 0.0F, smallGap, 0.0F, 0.0F, 13), hintColor, null, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131064);
            // The 16-unit gap separates the hint, the study-at row and the reminder row.
            float sectionGap = 16;
            y.c_2.g(r1_2.f(modifier, sectionGap), composer);
            p1.q_2 fullWidth = r1_2.d(modifier, 1.0F);
            p1.h_2 centerVertically = p1.b_2.x;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = y.i_2.a;
            // Opens the study-at row across the full width, with children centered vertically;
            // p(true) after the button closes it.
            m1_2 rowPolicy = k1_2.a(start, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            j1.i_2 rowLocals = composer.l();
            p1.q_2 rowModifier = p1.a_2.c(fullWidth, composer);
            p2.g_2.k.getClass();
            p2.e_2 nodeFactory = p2.f_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            p2.d_2 setMeasurePolicy = p2.f_2.f;
            z0.p_2.D(rowPolicy, setMeasurePolicy, composer);
            p2.d_2 setLocals = p2.f_2.e;
            z0.p_2.D(rowLocals, setLocals, composer);
            Integer keyHash = rowKey;
            p2.d_2 setKeyHash = p2.f_2.g;
            z0.p_2.D(keyHash, setKeyHash, composer);
            p2.c_2 applyKeyHash = p2.f_2.h;
            z0.p_2.z(composer, applyKeyHash);
            p2.d_2 setModifier = p2.f_2.d;
            z0.p_2.D(rowModifier, setModifier, composer);
            String studyAtLabel = (String) strings.invoke("settings.studyAt");
            long studyAtColor = z_2.c(textArgb);
            t0 studyAtStyle = w0.y_2.j(composer).k;
            // The check passes for 1.0F, so the label is built with weight 1.0F next to the
            // button.
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            r3_2.b(studyAtLabel, new x0_2(1.0F, true), studyAtColor, null, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    studyAtStyle, composer, 1572864, 0, 131000);
            String email = this.email;
            // A null email throws here, before any handler is remembered.
            email.getClass();
            y0_2 permissionGranted = this.permissionGranted;
            boolean stateChanged = composer.f(permissionGranted);
            Context appContext = this.appContext;
            // The time handler is rebuilt when permissionGranted reports a change through f, or
            // when appContext, scope or repository report one through h.
            boolean timeActionInvalid = stateChanged | composer.h(appContext) | composer.h(scope) | composer.h(repository);
            Object pickTime = composer.P();
            Object empty = z0.j_2.a;
            // Remembered click handlers are recreated only when one of their inputs changed.
            if (timeActionInvalid || pickTime == empty) {
                pickTime = new DeviceActionLambda(appContext, scope, repository, permissionGranted);
                composer.j0(pickTime);
            }
            ButtonsKt.ThemedButton(email, settings, false, (kotlin.jvm.functions.Function0) pickTime, composer, 0, 4);
            composer.p(true);
            y.c_2.g(r1_2.f(modifier, sectionGap), composer);
            p1.q_2 reminderFullWidth = r1_2.d(modifier, 1.0F);
            // Second row, built the same way as the first, reusing nodeFactory and the same
            // setters; p.h0_2.q takes the place of the separate key-hash calls.
            m1_2 reminderRowPolicy = k1_2.a(start, centerVertically, composer, 48);
            int reminderRowKey = Long.hashCode(composer.T);
            j1.i_2 reminderRowLocals = composer.l();
            p1.q_2 reminderRowModifier = p1.a_2.c(reminderFullWidth, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(reminderRowPolicy, setMeasurePolicy, composer);
            z0.p_2.D(reminderRowLocals, setLocals, composer);
            p.h0_2.q(reminderRowKey, composer, setKeyHash, composer, applyKeyHash);
            z0.p_2.D(reminderRowModifier, setModifier, composer);
            if (!(1.0F > 0.0)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            x0_2 weight = new x0_2(1.0F, true);
            y.d_2 top = y.i_2.c;
            p1.g_2 startAlignment = p1.b_2.z;
            // Inner column with weight 1.0F holding the reminder title and hint; the p(true) after
            // the hint closes only this column, so the switch is added to the row.
            y.r_2 columnPolicy = y.q_2.a(top, startAlignment, composer, 0);
            int columnKey = Long.hashCode(composer.T);
            j1.i_2 columnLocals = composer.l();
            p1.q_2 columnModifier = p1.a_2.c(weight, composer);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            z0.p_2.D(columnPolicy, setMeasurePolicy, composer);
            z0.p_2.D(columnLocals, setLocals, composer);
            p.h0_2.q(columnKey, composer, setKeyHash, composer, applyKeyHash);
            z0.p_2.D(columnModifier, setModifier, composer);
            r3_2.b((String) strings.invoke("settings.reminder"), null, z_2.c(textArgb), null, 0L, titleWeight, null, 0L, null, 0L,
                    0, false, 0, 0, w0.y_2.j(composer).k, composer, 1572864, 0, 131002);
            r3_2.b((String) strings.invoke("settings.reminderHint"), null, z_2.c(softTextArgb), null, 0L, null, null, 0L, null,
                    0L, 0, false, 0, 0, w0.y_2.j(composer).l, composer, 0, 0, 131066);
            composer.p(true);
            boolean stringsChanged = composer.f(strings);
            Object semantics = composer.P();
            if (stringsChanged || semantics == empty) {
                // Semantics lambda of variant 9 over strings, rebuilt only when strings changes,
                // and passed to x2.p_2.a for the switch modifier.
                semantics = new app.cash.sqldelight.driver.android.c_2(9, strings);
                composer.j0(semantics);
            }
            p1.q_2 switchModifier = x2.p_2.a(modifier, false, (jd.l_2) semantics);
            // permissionGranted must hold an AppSettings. The switch position is read from its
            // studyReminderEnabled flag on every pass.
            boolean reminderEnabled = ((AppSettings) permissionGranted.getValue()).studyReminderEnabled;
            long highlightColor = z_2.c((int) settings.accent);
            long softColor = z_2.c(softTextArgb);
            int accentArgb = (int) accent;
            // Switch colors come from the accent token, softText twice, the line token, and
            // softText passed through w1.s_2.b with 0.6F.
            j3 switchColors = w0.y_2.i(0L, highlightColor, softColor, z_2.c(accentArgb),
                    w1.s_2.b(0.6F, z_2.c(softTextArgb)), composer, 65421);
            boolean contextChanged = composer.h(appContext);
            androidx.activity.compose.ManagedActivityResultLauncher onLogout = this.onLogout;
            boolean toggleInvalid = contextChanged | composer.h(onLogout) | composer.h(scope) | composer.h(repository)
                    | composer.f(permissionGranted);
            Object onToggle = composer.P();
            y0_2 showSignInDialog = this.showSignInDialog;
            y0_2 deniedFlag;
            Context context;
            y0_2 settingsState;
            // On the reuse path the locals deniedFlag, settingsState and context are still
            // assigned, because the notice and calendar code below read them on both paths.
            if (!toggleInvalid && onToggle != empty) {
                deniedFlag = showSignInDialog;
                settingsState = permissionGranted;
                context = appContext;
            } else {
                ComposeEffectLambda handler = new ComposeEffectLambda(context = appContext, onLogout, scope,
                        deniedFlag = showSignInDialog, repository, settingsState = permissionGranted);
                composer.j0(handler);
                onToggle = handler;
            }
            m3_2.a(reminderEnabled, (kotlin.jvm.functions.Function1) onToggle, switchModifier, false, switchColors, composer, 0, 88);
            // Closes the reminder row.
            composer.p(true);
            // The notice group gets its own a0 key in each outcome, and both outcomes close it
            // with p(false).
            if ((Boolean) deniedFlag.getValue()) {
                composer.a0(912349425);
                y.c_2.g(r1_2.f(modifier, 10), composer);
                // Notice container: full width, tinted with the line token, using the values 14
                // and 12, and opened as a column with the top and start policy.
                p1.q_2 noticeModifier = y.c_2.w(r.n_2.f(t1.g_2.b(r1_2.d(modifier, 1.0F), f0.g_2.b(14)), z_2.c(accentArgb),
                        z_2.b), 12);
                y.r_2 noticePolicy = y.q_2.a(top, startAlignment, composer, 0);
                int noticeKey = Long.hashCode(composer.T);
                j1.i_2 noticeLocals = composer.l();
                p1.q_2 noticeMaterialized = p1.a_2.c(noticeModifier, composer);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                z0.p_2.D(noticePolicy, setMeasurePolicy, composer);
                z0.p_2.D(noticeLocals, setLocals, composer);
                p.h0_2.q(noticeKey, composer, setKeyHash, composer, applyKeyHash);
                z0.p_2.D(noticeMaterialized, setModifier, composer);
                r3_2.b((String) strings.invoke("settings.permissionDenied"), null, z_2.c(softTextArgb), null, 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, w0.y_2.j(composer).l, composer, 0, 0, 131066);
                // z4.a_2.k takes the modifier, 6, the composer, strings and the key, and its
                // result is used as the button label.
                String openSettingsLabel = (String) z4.a_2.k(modifier, 6, composer, strings, "settings.openSystemSettings");
                boolean noticeContextChanged = composer.h(context);
                Object openSettings = composer.P();
                if (noticeContextChanged || openSettings == empty) {
                    // LinkAction variant 2 over the same context, rebuilt only when the context
                    // changes.
                    openSettings = new LinkAction(context, 2);
                    composer.j0(openSettings);
                }
                ButtonsKt.ThemedButton(openSettingsLabel, settings, false, (kotlin.jvm.functions.Function0) openSettings, composer, 0, 4);
                // p(true) closes the notice column and p(false) closes its group, in that order.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(913049033);
                composer.p(false);
            }
            String calendarLabel = (String) z4.a_2.k(modifier, sectionGap, composer, strings, "settings.calendarEntry");
            // The calendar handler, DeviceActionLambda variant 6, is rebuilt when settingsState,
            // resetDialogShown, strings or context changes.
            boolean calendarInvalid = composer.f(settingsState) | composer.f(resetDialogShown) | composer.f(strings)
                    | composer.h(context);
            Object addToCalendar = composer.P();
            if (calendarInvalid || addToCalendar == empty) {
                DeviceActionLambda calendarAction = new DeviceActionLambda(strings, settingsState, resetDialogShown, context, 6);
                composer.j0(calendarAction);
                addToCalendar = calendarAction;
            }
            ButtonsKt.ThemedButton(calendarLabel, settings, false, (kotlin.jvm.functions.Function0) addToCalendar, composer, 0, 4);
        } else {
            composer.V();
        }
        return tc.b0_2.a;
    }
}
