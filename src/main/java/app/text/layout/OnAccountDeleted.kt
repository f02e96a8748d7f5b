package app.text.layout

/** The R8-merged analytics lambda GuestAccountService (guest.account) logs its events with: (event name, parameters). */
typealias OnAccountDeleted = (String, Map<String, String?>) -> Unit
