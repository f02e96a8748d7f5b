/*
 * Handles a one-argument callback in one of three ways, fixed by the case index. Case 0 builds a
 * list scope from the argument and hands it the whole Badge.BADGES list. The other cases draw
 * through LoaderAnimations.withScaledScope with one of two size pairs. The shared stateHolder goes
 * both to the per-item content and to each PalDrawer, and every case returns b0_2.a.
 */
package app.ui;

import app.coroutines.k_2;

import app.birds.PalDrawer;
import app.birds.LoaderAnimations;
import app.model.Badge;

import java.util.List;

import jd.l_2;

import tc.b0_2;

import z0.i2_2;

public final class ItemListContent implements l_2 {
    public final int caseIndex;
    public final i2_2 stateHolder;

    public ItemListContent(i2_2 stateHolder, int i) {
        this.caseIndex = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        b0_2 unit = b0_2.a;
        switch (this.caseIndex) {
            case 0:
                {
                    k_2 listScope = k_2.of(obj);
                    listScope.getClass();
                    Badge.Companion.getClass();
                    List<Badge> list = Badge.BADGES;
                    // The list scope receives the badge count, a ListItemAccessor in case 0 over
                    // the same list, and the per-item content wrapped in j1.e_2 with the list and
                    // stateHolder.
                    listScope.n(list.size(), null, new ListItemAccessor(0, list), new j1.e_2(802480018, new GameStateLambdaApp(list, this.stateHolder, 0), true));
                    break;
                }
            case 1:
                {
                    y1.d_2 drawScope = (y1.d_2) obj;
                    drawScope.getClass();
                    LoaderAnimations.withScaledScope(drawScope, 100.0f, 130.0f, new PalDrawer(drawScope, this.stateHolder, 1));
                    break;
                }
            // Any case index other than 0 or 1 lands here, passing 120 and 160 with PalDrawer
            // variant 0 instead of 100 and 130 with variant 1.
            default:
                {
                    y1.d_2 drawScope = (y1.d_2) obj;
                    drawScope.getClass();
                    LoaderAnimations.withScaledScope(drawScope, 120.0f, 160.0f, new PalDrawer(drawScope, this.stateHolder, 0));
                    break;
                }
        }
        return unit;
    }
}
