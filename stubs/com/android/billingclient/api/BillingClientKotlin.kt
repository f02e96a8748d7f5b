// [svc] Stand-in for Play Billing's Kotlin extensions (billing-ktx): queryPurchasesAsync as a suspend call.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

/** The purchases of one product type. */
data class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult.newBuilder().setResponseCode(0).build(), purchases(params))
