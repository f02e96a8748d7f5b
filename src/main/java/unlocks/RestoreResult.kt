package unlocks

import billing.PurchaseStatus

/** A restore's outcome (app.core.buildAccountStatus): its status and the product ids it grants. */
class RestoreResult(val status: PurchaseStatus, val grants: List<Any?>)
