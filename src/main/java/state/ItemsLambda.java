/*
 * List-item callback with two layouts chosen by kind. Kind 0 reads items as Subjects, turns the
 * subject's palette accent and onAccent into colours and draws a chip. Any other kind reads items
 * as Areas and draws an area item. Both keep a click handler in the composer's remembered slot and
 * rebuild it only when the callback instance or the item changes, so the same handler object is
 * reused across passes.
 */
package state;

import app.lambdas.DispatchLambda;

import c0.ItemScope;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import k9.GridHelpers;

import app.ui.text.AppTheme;

import kotlin.Unit;

import app.theme.SubjectPalette;

import uc.DecodeResults;

import app.model.Area;
import aviation.trainer.domain.Subject;

import app.util.AppUtils;

import w1.ColorValues;

import z0.Composer;
import runtime.CompositionLocal;
import z0.j_2;

public final class ItemsLambda implements Function4 {
    public final List items;
    public final Function1 onItemClick;
    public final int kind;

    public ItemsLambda(List items, Function1 onItemClick, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object scope, Object indexObj, Object composer, Object changed) {
        int argType = kind;
        // When rememberedValue() returns this object, the branches below create and store a new
        // handler.
        Object empty = j_2.a;
        Function1 cb = this.onItemClick;
        final List contentList = this.items;
        final Object scopeFinal = scope;

        switch (argType) {
            case 0: {
                ItemScope scopeCh = (ItemScope)scopeFinal;
                int index = (int)indexObj;
                Composer comp = (Composer) composer;
                ((Integer)changed).getClass();
                scopeCh.getClass();
                // Throws if index is outside the list; this branch has no fallback.
                Subject cat = (Subject)contentList.get(index);
                SubjectPalette styleData = AppUtils.getPalette(cat);
                long accentVal = ColorValues.toColor((int)styleData.accent);
                CompositionLocal appThemeShapes = AppTheme.shapes;
                long bgColor = accentVal;
                long textColor = ColorValues.toColor((int)styleData.onAccent);
                // The single | runs both checks even when the first is true. The subject is
                // compared by its ordinal.
                boolean callbackChanged = comp.changedInstance(cb) | comp.changed(cat.ordinal());
                Object currentHandler = comp.rememberedValue();
                if (callbackChanged || currentHandler == empty) {
                    Function0 unit = new DispatchLambda(cb, 18, cat);
                    // Storing the new handler means later passes with an unchanged callback and
                    // subject skip the allocation.
                    comp.updateRememberedValue(unit);
                    currentHandler = unit;
                }
                Function0 clickAction = (Function0) currentHandler;
                // Passes 0 as the flags, unlike the other callbacks here, which derive them from
                // 1.
                GridHelpers.drawSubjectChip(cat, bgColor, textColor, clickAction, comp, 0);
                return Unit.INSTANCE;
            }
            default: {
                ItemScope scopeC = (ItemScope)scopeFinal;
                int index2 = (int)indexObj;
                Composer comp2 = (Composer) composer;
                ((Integer)changed).getClass();
                scopeC.getClass();
                // When itemAt yields null for this index, firstItem supplies the area instead.
                Area item = (Area) DecodeResults.itemAt(index2, contentList);
                if (item == null) {
                    item = (Area) DecodeResults.firstItem(contentList);
                }

                // Here the whole Area object goes to changed, not an ordinal.
                boolean callbackChanged2 = comp2.changedInstance(cb) | comp2.changed(item);
                Object currentHandler2 = comp2.rememberedValue();
                if (callbackChanged2 || currentHandler2 == empty) {
                    Function0 unit2 = new DispatchLambda(cb, 17, item);
                    comp2.updateRememberedValue(unit2);
                    currentHandler2 = unit2;
                }
                Function0 clickAction2 = (Function0) currentHandler2;
                GridHelpers.drawAreaItem(item, clickAction2, comp2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
