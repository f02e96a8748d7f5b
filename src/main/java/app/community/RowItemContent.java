package app.community;

import app.dispatch2.SwitchedInvoker;
import app.ui.common.CommunityScreens;
import aviation.trainer.data.community.LeaderboardXpRow;
import aviation.trainer.data.community.PlayerRow;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The community page's player rows by index (RulesPageContent's items): variant 0 a player search result, variant 1 a
 * row of the all-time XP board. A tap hands the player's id to onItemClick, the menu its id and name to onItemAction
 * (SwitchedInvoker kinds 7/8 and 5/6).
 */
public final class RowItemContent implements jd.r_2 {
    public final List items;
    public final String accountId;
    public final Function1 onItemClick;
    public final Function2 onItemAction;
    public final int variant;

    public RowItemContent(List items, String accountId, Function1 onItemClick, Function2 onItemAction, int variant) {
        this.items = items;
        this.accountId = accountId;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        z0.h0_2 composer = (z0.h0_2) composerArg;
        Object row = items.get((Integer) index);
        if (variant == 0) {
            PlayerRow player = (PlayerRow) row;
            String name = player.getUsername() != null ? player.getUsername() : "?";
            CommunityScreens.playerRow(name, player.getTotalXp() + " XP", player.getUserId().equals(accountId),
                    new SwitchedInvoker(player, 7, onItemClick), new SwitchedInvoker(player, 8, onItemAction), composer, 0);
        } else {
            LeaderboardXpRow player = (LeaderboardXpRow) row;
            String name = player.getRank() + ". " + (player.getUsername() != null ? player.getUsername() : "?");
            CommunityScreens.playerRow(name, player.getTotalXp() + " XP", player.getUserId().equals(accountId),
                    new SwitchedInvoker(player, 5, onItemClick), new SwitchedInvoker(player, 6, onItemAction), composer, 0);
        }
        return tc.b0_2.a;
    }
}
