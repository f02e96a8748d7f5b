package app.community

/**
 * The sign-in hint of the community screens: no prompt (go on), a hidden prompt (a passing failure), the empty
 * state while the session is sought, or a [LoginPrompt]. The first-commit files name the same states also
 * ProfileMessageState / SignInHintState (HintHidden = NoPrompt, NetworkError = HiddenPrompt, EmptyState).
 */
sealed interface HintMessage

data object NoPrompt : HintMessage

data object HiddenPrompt : HintMessage

data object EmptyState : HintMessage
