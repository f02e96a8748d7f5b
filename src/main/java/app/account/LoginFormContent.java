/*
 * Supplies two composable bodies, chosen by which constructor built the object. Kind 0 lays out a
 * column of two text fields bound to emailState and optInState. Each field gets a remembered
 * StateSetter over its holder as the change callback and a label built from onEvent, and the
 * second field also gets a FieldTransformation and InputOptions. Kind 1 draws one button, whose
 * enabled flag is the inverse of the Boolean in emailState and whose action is a StateUpdater over
 * optInState. The kinds read emailState as different types, a String for kind 0 and a Boolean for
 * kind 1, so each constructor must receive the matching holder.
 */
package app.account;

import account.ui.DialogButtonsContent;
import app.community.StateSetter;
import app.core.ui.InputOptions;
import aviation.trainer.quiz.StateUpdater;
import composition.ComposableLambdas;
import composition.CompositionData;
import functions.Brush;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import input.FieldTransformation;
import kotlin.Unit;
import layout.Arrangement;
import layout.ColumnKt;
import layout.LayoutKt;
import layout.PaddingKt;
import layout.Widget;
import material.Components;
import material.IntegrityResult;
import app.trainer.core.SlotKeyValue;
import app.trainer.core.SlotKeys;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.ComposerValues;
import z0.y0_2;
import ui.Alignments;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierKt;

public final class LoginFormContent implements Function2 {
  @Override
  public final Object invoke(Object arg0, Object arg1) {
    int i;
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) arg0;
        i = ((Integer) arg1).intValue();
        // The body runs only when shouldExecute accepts the flags. The second argument is false
        // only when the low two bits equal 2, as for i = 2 or i = 6, and then skipToGroupEnd keeps
        // the previous content.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
          Widget column = ColumnKt.columnMeasurePolicy(Arrangement.COLUMN_DEFAULT, Alignments.COLUMN_ALIGNMENT, composer, 0);
          int xxHashCode = Long.hashCode(composer.compoundKeyHash);
          CompositionData compositionLocalMap = composer.currentLocalMap();
          ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
          Modifier2 modifier = ModifierKt.materialize(modifierCompanion, composer);
          SlotKeyValue factory = SlotKeys.FACTORY;
          // The column node is created from FACTORY while inserting and reused otherwise. The
          // updateNode calls that follow must come after it, and end(true) below closes it.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          ComposerKt.updateNode(column, SlotKeys.MEASURE_POLICY, composer);
          ComposerKt.updateNode(compositionLocalMap, SlotKeys.LOCAL_MAP, composer);
          ComposerKt.updateNode(xxHashCode, SlotKeys.COMPOSITE_HASH, composer);
          ComposerKt.setCompositeHash(composer, SlotKeys.HASH_APPLIER);
          ComposerKt.updateNode(modifier, SlotKeys.MODIFIER, composer);
          y0_2 state = this.emailState;
          String text = (String) state.getValue();
          Object setter = composer.rememberedValue();
          Object empty = ComposerValues.EMPTY;
          // The setter is created once with no change key, so it stays tied to the first
          // emailState holder it captured.
          if (setter == empty) {
            setter = new StateSetter(state, 12);
            composer.updateRememberedValue(setter);
          }
          // Both labels share onEvent; LabelTextContent kind 0 here and kind 1 on the second field
          // keep them apart.
          IntegrityResult.textField(text, (Function1) setter, null, false, null, ComposableLambdas.composableLambda(2059292511, new LabelTextContent(0, this.onEvent), composer), null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572912, 12582912, 8257468);
          LayoutKt.spacer(PaddingKt.height(modifierCompanion, 8), composer);
          y0_2 state2 = this.optInState;
          String text2 = (String) state2.getValue();
          // These two objects are built anew on every pass rather than remembered.
          FieldTransformation transformation = new FieldTransformation();
          InputOptions inputOptions = new InputOptions(7, 123);
          Object setter2 = composer.rememberedValue();
          if (setter2 == empty) {
            setter2 = new StateSetter(state2, 13);
            composer.updateRememberedValue(setter2);
          }
          IntegrityResult.textField(text2, (Function1) setter2, null, false, null, ComposableLambdas.composableLambda(-496892202, new LabelTextContent(1, this.onEvent), composer), null, null, null, null, false, transformation, inputOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8208316);
          composer.end(true);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) arg0;
        i = ((Integer) arg1).intValue();
        if (composer2.shouldExecute(i & 1, (i & 3) != 2)) {
          // The button is disabled while emailState holds true; a value that is not a Boolean
          // fails this cast.
          boolean enabled = !((Boolean) this.emailState.getValue());
          Object onClick = composer2.rememberedValue();
          if (onClick == ComposerValues.EMPTY) {
            // The action is remembered once with no keys, so it keeps the first optInState holder
            // it captured.
            onClick = new StateUpdater(this.optInState, 27);
            composer2.updateRememberedValue(onClick);
          }
          Components.button((Brush) onClick, null, enabled, null, null, null, ComposableLambdas.composableLambda(-740791124, new DialogButtonsContent(19, this.onEvent), composer2), composer2, 805306374, 506);
        } else {
          composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }

  public final int kind;
  public final y0_2 emailState;
  public final jd.l_2 onEvent;
  public final y0_2 optInState;

  /**
   * Passing the handler between the two holders selects kind 0, the two-field column.
   */
  public LoginFormContent(y0_2 emailState, jd.l_2 onEvent, y0_2 optInState) {
    this.kind = 0;
    this.emailState = emailState;
    this.onEvent = onEvent;
    this.optInState = optInState;
  }

  /**
   * Passing both holders first selects kind 1, the button; the two overloads differ only in
   * parameter order.
   */
  public LoginFormContent(y0_2 emailState, y0_2 optInState, jd.l_2 onEvent) {
    this.kind = 1;
    this.emailState = emailState;
    this.optInState = optInState;
    this.onEvent = onEvent;
  }
}
