/*
 * Pairs a results list of ResultDetail with count, next and previous values; previous is typed
 * Any, so it accepts any value.
 */
package com.cyrivia.ringtones.database.model

import java.util.ArrayList

data class ListRingTone(
    val count: Int,
    val next: String,
    val previous: Any,
    val results: ArrayList<ResultDetail>
)
