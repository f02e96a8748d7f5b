/*
 * Builds one row of the "wrong today" board for a lazy list index. It formats a ranked name and
 * the day's wrong count with its translated label, checks whether the row belongs to the signed-in
 * account, and hands CommunityScreens.playerRow a tap handler and a menu handler that both wrap
 * the row.
 */
package app.community;

import app.dispatch2.SwitchedInvoker;
import app.ui.common.CommunityScreens;
import aviation.trainer.data.community.LeaderboardWrongRow;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The community page's "wrong today" board rows by index (RulesPageContent's items): place, player and today's wrong
 * answers with the board's label; a tap and the menu as in RowItemContent (SwitchedInvoker kinds 3/4).
 */
public final class ListItemContent implements jd.r_2 {
    public final List items;
    public final Function1 translate;
    public final String accountId;
    public final Function1 onItemClick;
    public final Function2 onItemAction;

    public ListItemContent(List items, Function1 translate, String accountId, Function1 onItemClick, Function2 onItemAction) {
        this.items = items;
        this.translate = translate;
        this.accountId = accountId;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        z0.h0_2 composer = (z0.h0_2) composerArg;
        // An index outside items throws IndexOutOfBoundsException.
        LeaderboardWrongRow player = (LeaderboardWrongRow) items.get((Integer) index);
        // A missing username shows as "?", so rank 3 without a name gives "3. ?".
        String name = player.getRank() + ". " + (player.getUsername() != null ? player.getUsername() : "?");
        String value = player.getWrongToday() + " " + translate.invoke("community.leaderboard.wrongToday");
        // A null user id on the row throws NullPointerException here, while a null accountId only
        // leaves the row unhighlighted.
        CommunityScreens.playerRow(name, value, player.getUserId().equals(accountId),
                new SwitchedInvoker(player, 3, onItemClick), new SwitchedInvoker(player, 4, onItemAction), composer, 0);
        return tc.b0_2.a;
    }
}
