package app.community2

/** What posting a comment gave: [CommentSuccess] or a CommentFailure with its error. */
interface CommentResult

data object CommentSuccess : CommentResult
