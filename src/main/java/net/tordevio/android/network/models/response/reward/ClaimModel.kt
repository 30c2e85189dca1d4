package net.tordevio.android.network.models.response.reward

/**
 * The customer's new total on the promotion after a claim.
 */
class ClaimModel(val total: String = "0")
