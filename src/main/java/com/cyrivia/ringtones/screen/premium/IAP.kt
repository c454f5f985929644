package com.cyrivia.ringtones.screen.premium

/**
 * The plan picked on the premium screen.
 */
enum class IAP {
    IS_SUB_WEEK,
    IS_SUB_MONTH,
    IS_SUB_YEAR
}
