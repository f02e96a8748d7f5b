package rh

/** One of the session's score buffers; it has no member its callers use yet. */
class ScoreBuffer
