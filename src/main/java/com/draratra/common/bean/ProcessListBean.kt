/*
 * Immutable pair of a numeric id and a nullable process string.
 */
package com.draratra.common.bean

data class ProcessListBean(val id: Long, val gameProcess: String?) {

}
