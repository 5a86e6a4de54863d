package com.draratra.common.bean

/**
 *    desc   : 消息中心通知
 */
const val TYPE_ANNOUNCE = 1 // 公告

/**
 * Each category code must stay distinct from the other two.
 */
const val TYPE_NOTICE = 2 // 通知

const val TYPE_ACTIVITY = 3 // 活动
