package net.tordevio.android.network.models.request

/**
 * A claim on a promotion, confirmed by a staff member's id and security code.
 */
open class ClaimProgramRequestBody(
        val reward_id: Int,
        val employee_id: String,
        val security_key: String,
        val social_shared: String?
)
