package purchase

/** A points purchase refused because the item is already unlocked. */
object AlreadyOwned

/** A points purchase refused because the avgas balance is below the price. */
object InsufficientPoints
