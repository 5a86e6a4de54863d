/*
 * Wraps a nullable, mutable list of process entries and compares instances by value.
 */
package com.draratra.common.bean

data class ProcessBean(val list: MutableList<ProcessListBean>?) {

}
