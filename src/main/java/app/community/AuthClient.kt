package app.community

/**
 * The comment section's state after a post or a sign-in step: [CommentPosted], a TextKeyError or a LoginTextState
 * (CommentAuthGate names them CommentsUiState).
 */
interface AuthClient

data object CommentPosted : AuthClient
