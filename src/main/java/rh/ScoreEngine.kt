package rh

/** The session's score engine; it has no member its callers use yet. */
class ScoreEngine
