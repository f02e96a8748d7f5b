/*
 * Renders the account section's body as a composable lambda called with a composer and change
 * flags. For guests it shows a title, a hint and, when the session still reports a user, a button
 * whose action is built over signOutState. For non-guests with a profile repository it loads an
 * email opt-in flag and, once that flag is known, shows it as a labelled switch. Every caller then
 * gets a sign-out button. Callbacks and state holders are cached in the composer's remembered
 * slots and rebuilt only when their captured inputs change. The caller-supplied MutableFlag
 * holders carry loading, sign-out progress and error state between this content and the actions it
 * creates.
 */
package app.account;

import app.auth.SupabaseAuthRepository;
import app.community2.ProfileRepository;
import app.signout.SignOutAction;
import app.startup.SessionManager;
import app.tasks.SuspendTask;
import app.theme.ThemeTokens;

import aviation.trainer.quiz.FeedbackLambda;
import aviation.trainer.quiz.StateUpdater;

import checks.Require;

import composition.CompositionData;

import coroutines.CoroutineScope;

import font.TextStyleDefaults;

import functions.Brush;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import graphics.ColorKt;
import graphics.ColorValues;

import kotlin.Unit;

import layout.Arrangement;
import layout.LayoutKt;
import layout.PaddingKt;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.WeightModifier;

import material.Components;
import material.Switch;
import material.SwitchColors;
import material.TextKt;
import material.ThemeHolder;
import material.ThemeKeys;

import app.trainer.core.SlotKeyValue;
import app.trainer.core.SlotKeys;

import runtime.AuthClient;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerValues;
import runtime.MutableFlag;

import semantics.SemanticsModifiers;

import style.StyleLocals;

import app.text.layout.TextStyle;

import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierKt;
import ui.VerticalAlignment;

public final class AccountScreenContent implements Function3 {
  @Override
  public final Object invoke(Object arg0, Object arg1, Object arg2) {
    // The text color is read before the skip check. It is a long that is cast to int before
    // ColorValues.fromInt, so only its low 32 bits reach each color built from it.
    ThemeTokens uiState = this.uiState;
    long textColor = uiState.text;
    Composer composer = (Composer) arg1;
    int changed = ((Integer) arg2).intValue();
    // The body runs only when shouldExecute accepts the flags. Its second argument is false only
    // when bits 0x11 of changed equal 16: changed = 16 gives false, while changed = 17 gives true.
    // Otherwise skipToGroupEnd keeps the previous output.
    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      boolean guest = this.isGuest;
      Function1 stringResolver = this.stringResolver;
      SessionManager account = this.account;
      // EMPTY is the value rememberedValue returns for an unfilled slot. Each cached object below
      // is created on that value and stored with updateRememberedValue, so it survives later
      // passes.
      Object empty = ComposerValues.EMPTY;
      if (guest) {
        // Each branch opens its own replace group, and the else branches open and close an empty
        // one, so the group sequence stays balanced whichever path runs. Every startReplaceGroup
        // here is paired with an end(false).
        composer.startReplaceGroup(-671313911);
        String guestTitle = (String) stringResolver.invoke("account.guest");
        long titleColor = uiState.text;
        AuthClient styleLocal = StyleLocals.LOCAL;
        long titleTextColor = ColorValues.fromInt((int) titleColor);
        TextStyleDefaults fontWeight = TextStyleDefaults.HEADING;
        AuthClient themeLocal = ThemeKeys.THEME;
        TextKt.text(guestTitle, null, titleTextColor, null, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeHolder) composer.consume(themeLocal)).typography.titleStyle, composer, 1572864, 0, 131002);
        String hint = (String) stringResolver.invoke("guest.settings.hintAndroid");
        long hintColor = ColorValues.fromInt((int) textColor);
        TextStyle hintStyle = ((ThemeHolder) composer.consume(themeLocal)).typography.bodyStyle;
        TextKt.text(hint, LayoutKt.padding(modifierCompanion, 0.0F, 2, 0.0F, 10, 5), hintColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 48, 0, 131064);
        // The secure-account button appears only for a guest whose session still returns a user;
        // with no user an empty group is emitted instead.
        if (account.getUser() != null) {
          composer.startReplaceGroup(-670779905);
          String secureCta = (String) stringResolver.invoke("guest.settings.secureCta");
          // This is remembered with no change key, so the action keeps the signOutState instance
          // it captured on first composition.
          Object secureAction = composer.rememberedValue();
          if (secureAction == empty) {
            secureAction = new StateUpdater(this.signOutState, 29);
            composer.updateRememberedValue(secureAction);
          }
          SettingsScreen.settingsButton(secureCta, uiState, false, (Brush) secureAction, composer, 3072, 4);
          LayoutKt.spacer(PaddingKt.height(modifierCompanion, 8), composer);
          composer.end(false);
        } else {
          composer.startReplaceGroup(-670637677);
          composer.end(false);
        }
        composer.end(false);
      } else {
        composer.startReplaceGroup(-670627757);
        composer.end(false);
      }
      // The opt-in block needs both a non-null profile repository and a non-guest account;
      // otherwise only an empty group is emitted.
      ProfileRepository profileRepository = account.profileRepository;
      CoroutineScope scope = this.scope;
      if (profileRepository != null && !guest) {
        composer.startReplaceGroup(-670195896);
        Object optInHolder = composer.rememberedValue();
        if (optInHolder == empty) {
          // The holder starts as null, meaning not loaded. Both the load task and the toggle
          // action receive this holder, and the switch stays hidden until it holds a Boolean.
          optInHolder = ComposerKt.mutableStateOf(null);
          composer.updateRememberedValue(optInHolder);
        }
        MutableFlag optInState = (MutableFlag) optInHolder;
        // The current loadingState value, unboxed to an Integer, is the key passed to
        // launchedEffect together with the load task.
        Integer loadKey = ((Number) this.loadingState.getValue()).intValue();
        boolean repositoryChanged = composer.changedInstance(profileRepository);
        Object loadTask = composer.rememberedValue();
        // The load task is rebuilt when a different repository instance arrives, so it never keeps
        // working through an old one.
        if (repositoryChanged || loadTask == empty) {
          loadTask = new SuspendTask(profileRepository, optInState, null, 26);
          composer.updateRememberedValue(loadTask);
        }
        ComposerKt.launchedEffect(loadKey, (Function2) loadTask, composer);
        Boolean checked = (Boolean) optInState.getValue();
        // A null value means the opt-in is still unknown, so no row is drawn at all, rather than a
        // switch in some default position.
        if (checked == null) {
          composer.startReplaceGroup(-670013617);
          composer.end(false);
        } else {
          composer.startReplaceGroup(-670013616);
          boolean isChecked = checked;
          Modifier2 rowModifier = LayoutKt.padding(PaddingKt.fillWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7);
          VerticalAlignment rowAlignment = Alignments.ROW_ALIGNMENT;
          RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.ROW_DEFAULT, rowAlignment, composer, 48);
          int compoundKeyHash = Long.hashCode(composer.compoundKeyHash);
          CompositionData localMap = composer.currentLocalMap();
          Modifier2 materialized = ModifierKt.materialize(rowModifier, composer);
          SlotKeyValue factory = SlotKeys.FACTORY;
          // The row's layout node is created from FACTORY while inserting and reused otherwise.
          // The updateNode calls must follow so that measure policy, locals, hash and modifier
          // land on that node. The end(true) after the switch closes the node.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          ComposerKt.updateNode(rowPolicy, SlotKeys.MEASURE_POLICY, composer);
          ComposerKt.updateNode(localMap, SlotKeys.LOCAL_MAP, composer);
          ComposerKt.updateNode(compoundKeyHash, SlotKeys.COMPOSITE_HASH, composer);
          ComposerKt.setCompositeHash(composer, SlotKeys.HASH_APPLIER);
          ComposerKt.updateNode(materialized, SlotKeys.MODIFIER, composer);
          String optInLabel = (String) stringResolver.invoke("login.emailOptIn");
          AuthClient styleLocal = StyleLocals.LOCAL;
          int textColorArgb = (int) textColor;
          long labelColor = ColorValues.fromInt(textColorArgb);
          TextStyle labelStyle = ((ThemeHolder) composer.consume(ThemeKeys.THEME)).typography.bodyStyle;
          if (!(1.0F > 0.0)) {
            Require.illegalArgument("invalid weight; must be greater than zero");
          }
          // With weight 1 the label fills the width the switch leaves over.
          TextKt.text(optInLabel, new WeightModifier(1.0F, true), labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131064);
          boolean resolverChanged = composer.changed(stringResolver);
          Object semanticsBlock = composer.rememberedValue();
          if (resolverChanged || semanticsBlock == empty) {
            semanticsBlock = new app.cash.sqldelight.driver.android.c_2(10, stringResolver);
            composer.updateRememberedValue(semanticsBlock);
          }
          Modifier2 switchModifier = SemanticsModifiers.semantics(modifierCompanion, false, (Function1) semanticsBlock);
          // The switch colors come from the theme's accent, text and line tokens, plus the text
          // color at 60 percent alpha.
          SwitchColors colors = Components.switchColors(0L, ColorValues.fromInt((int) uiState.accent), ColorValues.fromInt(textColorArgb), ColorValues.fromInt((int) uiState.line), ColorKt.withAlpha(0.6F, ColorValues.fromInt(textColorArgb)), composer, 65421);
          // The toggle action captures the current checked value, so it must be rebuilt whenever
          // that value flips, as well as on a new scope or repository. The non-short-circuit |
          // makes every changed check run on each pass.
          boolean inputsChanged = composer.changedInstance(scope) | composer.changedInstance(profileRepository) | composer.changedBoolean(isChecked);
          Object onToggle = composer.rememberedValue();
          if (inputsChanged || onToggle == empty) {
            onToggle = new FeedbackLambda(scope, optInState, profileRepository, isChecked);
            composer.updateRememberedValue(onToggle);
          }
          Switch.render(isChecked, (Function1) onToggle, switchModifier, false, colors, composer, 0, 88);
          // This closes the row node and then its replace group; the outer opt-in group closes
          // after the branch.
          composer.end(true);
          composer.end(false);
        }
        composer.end(false);
      } else {
        composer.startReplaceGroup(-668709229);
        composer.end(false);
      }
      MutableFlag signingOutState = this.signingOutState;
      // While signingOutState is true, the label reads settings.signingOut and the button is
      // passed enabled = false.
      String signOutLabel = (String) stringResolver.invoke(((Boolean) signingOutState.getValue()).booleanValue() ? "settings.signingOut" : "settings.signOut");
      boolean enabled = !(Boolean) signingOutState.getValue();
      boolean guestOrScopeChanged = composer.changedBoolean(guest) | composer.changedInstance(scope);
      SupabaseAuthRepository settingsRepository = this.settingsRepository;
      // The sign-out action is rebuilt if the guest flag, scope, auth repository or session object
      // changes. It also captures errorState and signingOutState.
      boolean actionChanged = guestOrScopeChanged | composer.changedInstance(settingsRepository) | composer.changedInstance(account);
      Object signOutAction = composer.rememberedValue();
      if (actionChanged || signOutAction == empty) {
        SignOutAction action = new SignOutAction(guest, this.errorState, scope, signingOutState, settingsRepository, account);
        composer.updateRememberedValue(action);
        signOutAction = action;
      }
      SettingsScreen.settingsButton(signOutLabel, uiState, enabled, (Brush) signOutAction, composer, 0, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public final boolean isGuest;
  public final ThemeTokens uiState;
  public final SessionManager account;
  public final Function1 stringResolver;
  public final CoroutineScope scope;
  public final SupabaseAuthRepository settingsRepository;
  public final MutableFlag loadingState;
  public final MutableFlag signOutState;
  public final MutableFlag errorState;
  public final MutableFlag signingOutState;

  /**
   * The parameter order differs from the field order. The four MutableFlag arguments arrive as
   * signOutState, loadingState, signingOutState and errorState, and because they share a type, a
   * call with two of them swapped still compiles.
   */
  public AccountScreenContent(boolean isGuest, Function1 stringResolver, ThemeTokens uiState, SessionManager account, CoroutineScope scope, SupabaseAuthRepository settingsRepository, MutableFlag signOutState, MutableFlag loadingState, MutableFlag signingOutState, MutableFlag errorState) {
    this.isGuest = isGuest;
    this.stringResolver = stringResolver;
    this.uiState = uiState;
    this.account = account;
    this.scope = scope;
    this.settingsRepository = settingsRepository;
    this.signOutState = signOutState;
    this.loadingState = loadingState;
    this.signingOutState = signingOutState;
    this.errorState = errorState;
  }
}
