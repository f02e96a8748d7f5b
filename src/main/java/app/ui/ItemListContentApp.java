package app.ui;

import app.coroutines.k_2;
import app.model.Badge;
import java.util.List;
import jd.l_2;
import tc.b0_2;
import z0.i2_2;

/**
 * Case 0 of ItemListContent (kept whole and excluded: cases 1 and 2 draw the pal through app/birds names not in the
 * build), copied: the achievements list, one item per badge of Badge.BADGES (GameStateLambda mode 0, built from
 * GameStateLambdaApp); the LazyColumn's real scope is boxed as k_2.
 */
public final class ItemListContentApp implements l_2 {
    public final int caseIndex;
    public final i2_2 stateHolder;

    public ItemListContentApp(i2_2 stateHolder, int i) {
        this.caseIndex = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        b0_2 unit = b0_2.a;
        switch (this.caseIndex) {
            default:
                {
                    k_2 listScope = k_2.of(obj);
                    listScope.getClass();
                    Badge.Companion.getClass();
                    List<Badge> list = Badge.BADGES;
                    // The item count is read from BADGES at call time, so an empty list gives no
                    // items. The accessor and the item lambda receive that same list.
                    listScope.n(list.size(), null, new ListItemAccessor(0, list), new j1.e_2(802480018, new GameStateLambdaApp(list, this.stateHolder, 0), true));
                    break;
                }
        }
        return unit;
    }
}
