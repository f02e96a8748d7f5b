/*
 * Builds the rows of a lazy list for a community profile page from the current values of many
 * MutableState objects. In order it adds a profile section, a header, tab buttons, and the items
 * of the selected tab, with a hint when that tab is empty. It then adds a search field with its
 * results, a list-mode header with one of two lists, and a closing action row. States are read
 * while the list is built, so each rebuild reflects their values at that moment. Setters built
 * from selectedTabState and selectionState are handed to the tab and item composables.
 */
package app.community;

import account.ui.DialogButtonsContent;
import android.content.Context;
import lazy.LazyListIntervalContent;
import runtime.MutableState;
import runtime.ComposableLambdaImpl;
import app.community2.ProfileRepository;
import app.feed.ProfileFeed;
import app.startup.SessionManager;
import app.ui.ListItemAccessor;
import app.ui.common.CommunityScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import async.CoroutineScope;

import java.util.List;

public final class RulesPageContent implements Function1 {
    public final String userId;
    public final Function1 onEvent;
    public final String profileId;
    public final boolean enabled;
    public final SessionManager sessionManager;
    public final CoroutineScope scope;
    public final ProfileRepository repository;
    public final Context context;
    public final MutableState profileState;
    public final MutableState profileDetailState;
    public final MutableState feedState;
    public final MutableState selectedTabState;
    public final MutableState selectionState;
    public final MutableState queryState;
    public final MutableState resultsState;
    public final MutableState loadingState;
    public final MutableState placeholderState;
    /**
     * accountId, onItemClick and onItemAction go to every row of the search results and of both
     * lists.
     */
    public final String accountId;
    public final Function1 onItemClick;
    public final Function2 onItemAction;
    public final MutableState listModeState;
    public final MutableState firstListState;
    public final MutableState secondListState;
    public final Function0 onOpen;
    public final Function0 onClose;

    /**
     * Only stores references; nothing is read until invoke, so the states may change between
     * construction and each list build.
     */
    public RulesPageContent(String userId, Function1 onEvent, String profileId, boolean enabled, SessionManager sessionManager, CoroutineScope scope, ProfileRepository repository, Context context, MutableState profileState, MutableState profileDetailState, MutableState feedState, MutableState selectedTabState, MutableState selectionState, MutableState queryState, MutableState resultsState, MutableState loadingState, MutableState placeholderState, String accountId, Function1 onItemClick, Function2 onItemAction, MutableState listModeState, MutableState firstListState, MutableState secondListState, Function0 onOpen, Function0 onClose) {
        this.userId = userId;
        this.onEvent = onEvent;
        this.profileId = profileId;
        this.enabled = enabled;
        this.sessionManager = sessionManager;
        this.scope = scope;
        this.repository = repository;
        this.context = context;
        this.profileState = profileState;
        this.profileDetailState = profileDetailState;
        this.feedState = feedState;
        this.selectedTabState = selectedTabState;
        this.selectionState = selectionState;
        this.queryState = queryState;
        this.resultsState = resultsState;
        this.loadingState = loadingState;
        this.placeholderState = placeholderState;
        this.accountId = accountId;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.listModeState = listModeState;
        this.firstListState = firstListState;
        this.secondListState = secondListState;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListIntervalContent listContent = (LazyListIntervalContent) obj;
        ProfileSectionContent profileSectionContent = new ProfileSectionContent(this.profileId, this.enabled, this.sessionManager, this.scope, this.repository, this.context, this.onEvent, this.profileState, this.profileDetailState);
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-116135094, profileSectionContent, true));
        // feedState must hold a ProfileFeed, because its tab lists are dereferenced below without a
        // null check.
        ProfileFeed feedItem = (ProfileFeed) this.feedState.getValue();
        // selectedTabState must hold a Number: 0 shows comments, 1 shows questions, and any other
        // value, e.g. 2 or -1, shows topics.
        int selectedTab = ((Number) this.selectedTabState.getValue()).intValue();
        Function1 onEvent = this.onEvent;
        // Both setters are created on every build and passed into the composables below in place
        // of the states themselves.
        StateSetter tabSetter = new StateSetter(this.selectedTabState, 1);
        StateSetter selectionSetter = new StateSetter(this.selectionState, 2);
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-365795970, new DialogButtonsContent(4, onEvent), true));
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-521059659, new CommunityTabsContent(selectedTab, onEvent, tabSetter), true));
        String userId = this.userId;
        if (selectedTab == 0) {
            // Comment and question items both get selectionSetter and userId; the topic items get
            // onEvent instead.
            CommunityScreens.items(listContent, feedItem.getComments(), new ComposableLambdaImpl(794931952, new StatsSectionContent(selectionSetter, userId), true));
        } else if (selectedTab != 1) {
            CommunityScreens.items(listContent, feedItem.getTopics(), new ComposableLambdaImpl(-1941629588, new StatsSectionContent(userId, onEvent), true));
        } else {
            CommunityScreens.items(listContent, feedItem.getQuestions(), new ComposableLambdaImpl(-1861438562, new SubjectCardContent(onEvent, selectionSetter, userId), true));
        }
        // Hinweis, wenn der gewaehlte Tab leer ist
        if (selectedTab != 0 ? selectedTab != 1 ? feedItem.getTopics().isEmpty() : feedItem.getQuestions().isEmpty() : feedItem.getComments().isEmpty()) {
            LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(53699801, new DialogButtonsContent(5, onEvent), true));
        }
        // The search field item is always added, whether or not the query is blank.
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-165969357, new LeaderboardContent(this.queryState, onEvent), true));
        // queryState must hold a non-null String; a blank query such as "  " adds no search rows
        // at all.
        if (!StringsKt.isBlank((String) this.queryState.getValue())) {
            // With no results, the loading flag selects the placeholder item and otherwise an
            // empty-result item; results that are present win over the loading flag.
            if (((List) this.resultsState.getValue()).isEmpty()) {
                if (((Boolean) this.loadingState.getValue()).booleanValue()) {
                    LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-530673319, new OptionalBlockContent(this.placeholderState, 0), true));
                } else {
                    LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(459496560, new DialogButtonsContent(6, onEvent), true));
                }
            } else {
                List list = (List) this.resultsState.getValue();
                // Each result becomes one row with a null key, and the same list instance is given
                // to both the accessor and the row content, so both index into it.
                listContent.items(list.size(), null, new ListItemAccessor(1, list), new ComposableLambdaImpl(2039820996, new RowItemContent(list, this.accountId, this.onItemClick, this.onItemAction, 0), true));
            }
        }
        // The mode header receives listModeState itself, while the list below is chosen from its
        // current value.
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(704852242, new LeaderboardContent(1, onEvent, this.listModeState), true));
        // listModeState 0 shows firstListState; any other number shows secondListState, each with
        // its own empty-list item.
        if (((Number) this.listModeState.getValue()).intValue() == 0) {
            if (((List) this.firstListState.getValue()).isEmpty()) {
                LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(1206767101, new DialogButtonsContent(7, onEvent), true));
            } else {
                List list2 = (List) this.firstListState.getValue();
                // Unlike the search results and the second list, these rows are built with
                // ListItemContent, which also receives onEvent.
                listContent.items(list2.size(), null, new ListItemAccessor(2, list2), new ComposableLambdaImpl(2039820996, new ListItemContent(list2, onEvent, this.accountId, this.onItemClick, this.onItemAction), true));
            }
        } else if (((List) this.secondListState.getValue()).isEmpty()) {
            LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-570986988, new DialogButtonsContent(8, onEvent), true));
        } else {
            List list3 = (List) this.secondListState.getValue();
            listContent.items(list3.size(), null, new ListItemAccessor(3, list3), new ComposableLambdaImpl(2039820996, new RowItemContent(list3, this.accountId, this.onItemClick, this.onItemAction, 1), true));
        }
        // Added last, after whichever search and list branches ran, so it always ends the page.
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(1575673841, new ActionContentLambda(this.onOpen, this.onClose, 2), true));
        return Unit.INSTANCE;
    }
}
