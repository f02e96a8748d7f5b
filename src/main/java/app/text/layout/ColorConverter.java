/*
 * Save function for colors: ignores the scope, unwraps the ColorKt long and returns Boolean.FALSE
 * when it equals 16, otherwise ColorValues.toValue of it.
 */
package app.text.layout;

import app.saveable.SaverScope;
import kotlin.jvm.functions.Function2;
import graphics.ColorKt;
import graphics.ColorValues;

public final class ColorConverter implements Function2 {
    public static final ColorConverter INSTANCE = new ColorConverter();

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SaverScope scope = (SaverScope) obj;
        long colorVal = ((ColorKt) obj2).value;
        return colorVal == 16 ? Boolean.FALSE : ColorValues.toValue(colorVal);
    }
}
