package app.session

/** One of the session's local stores (the catalogue or the game state) as the session hands it on; nothing reads it yet. */
class StoreAdapter(val store: Any)
