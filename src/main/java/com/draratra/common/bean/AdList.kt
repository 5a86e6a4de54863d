/*
 * Gson maps JSON keys task_num and reward_minute onto these two integer counts.
 */
package com.draratra.common.bean

import com.google.gson.annotations.SerializedName

data class AdList(
    @SerializedName("task_num") val taskNum: Int,
    @SerializedName("reward_minute") val rewardMinute: Int
)
