/*
 * Holds small navigation callbacks selected by kind: integer offset arithmetic for transitions,
 * edits to a NavOptionsConfig, and a conversion of a list into a Pair. Each call runs only the
 * branch for its kind, and any kind outside 8 to 18 throws IllegalArgumentException naming it.
 */
package app.core.ui;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import routing.NavOptionsConfig;
import uc.m_2;

/**
 * The navigation kinds of DispatchFunction, moved here from that mixed file (whose other kinds are
 * library code): slide offsets of the nav host's transitions (8, 9, 10, 18), single-top (11), the
 * saved radio selection's restore (12) and pop-up-to for the round routes (13 to 17).
 */
public final class NavDispatchFunction implements Function1 {
    public final int kind;

    public NavDispatchFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 8:
                // Negates, then divides with Java's truncation toward zero, so 300 gives -100 and
                // 100 gives -33. Kind 9 gives the same result.
                return Integer.valueOf((-((Integer) obj).intValue()) / 3);
            case 9:
                return Integer.valueOf((-((Integer) obj).intValue()) / 3);
            case 10:
                // Takes a third of the value without negating it: 300 gives 100 and -100 gives
                // -33. Kind 18 gives the same result.
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            case 11:
                NavOptionsConfig singleTopOptions = (NavOptionsConfig) obj;
                // getClass throws NullPointerException on a null argument, so a null options
                // object fails here before any field is set.
                singleTopOptions.getClass();
                singleTopOptions.singleTop = true;
                return unit;
            case 12:
                List pairValues = (List) obj;
                pairValues.getClass();
                // A null from o0 on the list ends the call with null and no Pair; otherwise the
                // Pair holds that string and p0 with 1 on the same list.
                String first = (String) m_2.o0(pairValues);
                if (first == null) {
                    return null;
                }
                return new Pair(first, m_2.p0(1, pairValues));
            case 13:
                NavOptionsConfig firstPopOptions = (NavOptionsConfig) obj;
                firstPopOptions.getClass();
                // Kinds 13 to 17 run the same three steps: resetPopUpTo first, then popUpToId set
                // to -1 and inclusive set to false. Because of this order, the two assignments
                // replace whatever resetPopUpTo left in those fields.
                firstPopOptions.resetPopUpTo();
                firstPopOptions.popUpToId = -1;
                firstPopOptions.inclusive = false;
                return unit;
            case 14:
                NavOptionsConfig secondPopOptions = (NavOptionsConfig) obj;
                secondPopOptions.getClass();
                secondPopOptions.resetPopUpTo();
                secondPopOptions.popUpToId = -1;
                secondPopOptions.inclusive = false;
                return unit;
            case 15:
                NavOptionsConfig thirdPopOptions = (NavOptionsConfig) obj;
                thirdPopOptions.getClass();
                thirdPopOptions.resetPopUpTo();
                thirdPopOptions.popUpToId = -1;
                thirdPopOptions.inclusive = false;
                return unit;
            case 16:
                NavOptionsConfig fourthPopOptions = (NavOptionsConfig) obj;
                fourthPopOptions.getClass();
                fourthPopOptions.resetPopUpTo();
                fourthPopOptions.popUpToId = -1;
                fourthPopOptions.inclusive = false;
                return unit;
            case 17:
                NavOptionsConfig fifthPopOptions = (NavOptionsConfig) obj;
                fifthPopOptions.getClass();
                fifthPopOptions.resetPopUpTo();
                fifthPopOptions.popUpToId = -1;
                fifthPopOptions.inclusive = false;
                return unit;
            case 18:
                return Integer.valueOf(((Integer) obj).intValue() / 3);
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
