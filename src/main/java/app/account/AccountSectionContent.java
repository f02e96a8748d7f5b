/*
 * Adapts SettingsScreen.accountSettings to a two-argument composable lambda. It takes the
 * composer, ignores the incoming change flags, and calls accountSettings with the uiState and
 * onClick it was built with, passing the flags from updateChangedFlags(1). Every kind value leads
 * to this same call.
 */
package app.account;

import app.theme.ThemeTokens;

import functions.Brush;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.Composer;
import runtime.ComposerKt;

public final class AccountSectionContent implements Function2 {
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int i;
    Composer composer = (Composer) arg0;
    ((Integer) arg1).intValue();
    switch (this.kind) {
      case 0:
        i = ComposerKt.updateChangedFlags(1);
        SettingsScreen.accountSettings(this.uiState, this.onClick, composer, i);
        break;
      case 1:
        i = ComposerKt.updateChangedFlags(1);
        SettingsScreen.accountSettings(this.uiState, this.onClick, composer, i);
        break;
      default:
        i = ComposerKt.updateChangedFlags(1);
        SettingsScreen.accountSettings(this.uiState, this.onClick, composer, i);
        break;
    }
    return Unit.INSTANCE;
  }

  public final int kind;
  public final ThemeTokens uiState;
  public final Brush onClick;

  public AccountSectionContent(ThemeTokens uiState, Brush onClick, int state, int kind) {
    this.kind = kind;
    this.uiState = uiState;
    this.onClick = onClick;
  }
}
