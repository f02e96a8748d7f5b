package app.community;

import account.ui.ScreenContentLambda;
import app.startup.SessionManager;
import app.theme.ThemeTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lazy.LazyListIntervalContent;
import runtime.ComposableLambdaImpl;
import runtime.MutableState;

/**
 * The signed-out community page's list, RulesLayoutContent mode 0 (kept whole and excluded: its mode 1 is material3's
 * Checkbox drawing, library code), copied: the sign-in card, the player search that asks to sign in first, and the
 * ways on. The sign-in card takes its callbacks under the jd names, so they are cast to them here.
 */
public final class RulesLayoutContentApp implements Function1 {
    public final Object host;
    public final Object onAccept;
    public final Object config;
    public final Object onClose;
    public final Object onDismiss;
    public final Object onOpen;
    public final Object state;
    public final Object theme;

    /**
     * List mode. Values land in slots whose names do not match: themeTokens goes in host,
     * loginPrompt in state, sessionManager in theme and mutableState in config.
     */
    public RulesLayoutContentApp(ThemeTokens themeTokens, Function1 onAccept, LoginPrompt loginPrompt, Function0 onDismiss, SessionManager sessionManager, MutableState mutableState, Function0 onOpen, Function0 onClose) {
        this.host = themeTokens;
        this.onAccept = onAccept;
        this.state = loginPrompt;
        this.onDismiss = onDismiss;
        this.theme = sessionManager;
        this.config = mutableState;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 onAccept = (Function1) this.onAccept;
        LoginPrompt loginPrompt = (LoginPrompt) this.state;
        Function0 onDismiss = (Function0) this.onDismiss;
        SessionManager sessionManager = (SessionManager) this.theme;
        MutableState mutableState = (MutableState) this.config;
        Function0 onOpen = (Function0) this.onOpen;
        Function0 onClose = (Function0) this.onClose;
        ThemeTokens themeTokens = (ThemeTokens) this.host;
        LazyListIntervalContent listContent = (LazyListIntervalContent) obj;
        // The three items are added in this order, which fixes their order in the list:
        // sign-in prompt, screen content, then action content.
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(43916472, new SignInPromptContent(themeTokens, (jd.l_2) onAccept, loginPrompt, (jd.a_2) onDismiss, sessionManager, mutableState), true));
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-2009752031, new ScreenContentLambda(onAccept, themeTokens, 3), true));
        LazyListIntervalContent.item(listContent, new ComposableLambdaImpl(-332728704, new ActionContentLambda(onOpen, onClose, 1), true));
        return Unit.INSTANCE;
    }
}
