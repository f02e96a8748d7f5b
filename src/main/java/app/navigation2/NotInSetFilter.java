/*
 * Predicate over strings that returns true when the string is absent from the names of the held
 * ArgumentSet.
 */
package app.navigation2;

import kotlin.jvm.functions.Function1;

import s4.ArgumentSet;

// Liefert true, wenn der Name nicht in den Namen der ArgumentSet enthalten ist
public final class NotInSetFilter implements Function1 {
    public final int kind;
    public final ArgumentSet arguments;

    public NotInSetFilter(ArgumentSet arguments, int kind) {
        this.kind = kind;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke(Object p0) {
        boolean b;
        int n = this.kind;
        // A non-String argument throws ClassCastException at this cast.
        String string = (String) p0;
        // Both branches are identical, so kind does not affect the result. names() is called on
        // every invocation, and the containment result is negated with ^ true.
        switch (n) {
            case 0:
                b = this.arguments.names().contains(string);
                break;
            default:
                b = this.arguments.names().contains(string);
                break;
        }
        return b ^ true;
    }
}
