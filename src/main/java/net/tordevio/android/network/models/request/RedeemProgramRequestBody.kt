package net.tordevio.android.network.models.request

/**
 * A redemption on a promotion, confirmed by a staff member's id and security code.
 */
open class RedeemProgramRequestBody(
        val reward_id: Int,
        val employee_id: String,
        val security_key: String
)
