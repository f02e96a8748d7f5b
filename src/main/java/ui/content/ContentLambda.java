/*
 * Composable body that shows a result screen: invoke casts its first argument to UiComposer and
 * passes both Brush values, the Function1 callback and that composer to
 * AppUtilsKt.showResultScreen, then returns Unit.
 */
package ui.content;

import functions.Brush;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.ComposeUtils;
import runtime.UiComposer;
import app.lambdas.AppUtilsKt;

public final class ContentLambda implements Function2 {
   public final int kind;
   public final Brush brush;
   public final Function1 callback;
   public final Brush brush2;

   /**
    * brush takes the first constructor argument and brush2 the third; kind is the last argument.
    */
   public ContentLambda(Brush lambda, Function1 function, Brush lambda3, int unused, int kind) {
      this.kind = kind;
      this.brush = lambda;
      this.callback = function;
      this.brush2 = lambda3;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      int kind = this.kind;
      UiComposer composer = (UiComposer) composerArg;
      // Kind 0 and every other kind make the same call, so kind does not change what is shown.
      switch (kind) {
         case 0: {
            // The incoming changed mask is not read; the flags passed on are always
            // ComposeUtils.updateFlags(1).
            int changedFlags = ComposeUtils.updateFlags(1);
            AppUtilsKt.showResultScreen(this.brush, callback, brush2, composer, changedFlags);
            break;
         }
         default: {
            int changedFlags = ComposeUtils.updateFlags(1);
            AppUtilsKt.showResultScreen(this.brush, callback, brush2, composer, changedFlags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
