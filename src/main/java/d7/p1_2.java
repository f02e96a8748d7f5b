/*
 * Hands the comments sheet's captured values to CommentsScreen each time the sheet's column is
 * composed. The constructor stores twenty-three values, and invoke passes them on in that same
 * order. Two of them are adapted on the way: a null user id becomes an empty string, and the
 * profile holder becomes a flag. A change to CommentsScreen's parameters needs the same change in
 * the fields, the constructor and the call.
 */
package d7;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.community.CommentsScreenKt;
import app.community2.ProfileRepository;
import app.startup.SessionManager;
import app.theme.ThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The comments sheet's content (CommentsSection's ModalBottomSheet block, ColumnScope): CommentsScreen with the
 * sheet's values in the order it captures them. The updated-state of the own profile's id is read here: CommentsScreen
 * takes whether it is known.
 */
public final class p1_2 implements Function3 {
    /**
     * Maps a translation key to its text for every label on the screen.
     */
    private final Function1 translate;
    private final ThemeTokens colors;
    private final boolean canPost;
    private final Function0 onAction;
    private final SessionManager session;
    private final eg.b0_2 scope;
    private final ProfileRepository repository;
    private final String communityId;
    private final String language;
    private final MutableState loadedState;
    /**
     * May be null, in which case CommentsScreen receives "" instead.
     */
    private final String currentUserId;
    private final boolean hasName;
    /**
     * Only whether its value is null is passed on, never the value itself.
     */
    private final z0.i2_2 profileAvailable;
    private final MutableState inputMode;
    private final MutableState reloadCounter;
    private final MutableState emptyState;
    private final MutableState profileState;
    private final MutableState commentsState;
    /**
     * The same list object is passed to CommentsScreen, not a copy.
     */
    private final SnapshotStateList itemList;
    private final MutableState pendingSelection;
    private final MutableState inputText;
    private final MutableState inputBusy;
    private final MutableState panelOpen;

    /**
     * The state parameters are declared as z0.y0_2 but stored in MutableState fields, so each
     * argument must be assignable to both types.
     */
    public p1_2(Function1 translate, ThemeTokens colors, boolean canPost, Function0 onAction, SessionManager session, eg.b0_2 scope,
            ProfileRepository repository, String communityId, String language, z0.y0_2 loadedState, String currentUserId,
            boolean hasName, z0.i2_2 profileAvailable, z0.y0_2 inputMode, z0.y0_2 reloadCounter, z0.y0_2 emptyState,
            z0.y0_2 profileState, z0.y0_2 commentsState, SnapshotStateList itemList, z0.y0_2 pendingSelection,
            z0.y0_2 inputText, z0.y0_2 inputBusy, z0.y0_2 panelOpen) {
        this.translate = translate;
        this.colors = colors;
        this.canPost = canPost;
        this.onAction = onAction;
        this.session = session;
        this.scope = scope;
        this.repository = repository;
        this.communityId = communityId;
        this.language = language;
        this.loadedState = loadedState;
        this.currentUserId = currentUserId;
        this.hasName = hasName;
        this.profileAvailable = profileAvailable;
        this.inputMode = inputMode;
        this.reloadCounter = reloadCounter;
        this.emptyState = emptyState;
        this.profileState = profileState;
        this.commentsState = commentsState;
        this.itemList = itemList;
        this.pendingSelection = pendingSelection;
        this.inputText = inputText;
        this.inputBusy = inputBusy;
        this.panelOpen = panelOpen;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object columnScope, Object c, Object changed) {
        z0.h0_2 composer = (z0.h0_2) c;
        int flags = (Integer) changed;
        // The mask keeps bits 0 and 4: flags 16 give false as the second argument, while flags 17
        // or 1 give true.
        if (composer.S(flags & 1, (flags & 0x11) != 16)) {
            // profileAvailable is read here, so the flag CommentsScreen gets is its value during
            // this composition pass.
            CommentsScreenKt.CommentsScreen((ColumnScope) columnScope, translate, colors, canPost, onAction, session, scope,
                    repository, communityId, language, loadedState, currentUserId == null ? "" : currentUserId, hasName,
                    profileAvailable.getValue() != null, inputMode, reloadCounter, emptyState, profileState, commentsState,
                    itemList, pendingSelection, inputText, inputBusy, panelOpen, composer, 0, 0, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
