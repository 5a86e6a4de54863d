/*
 * An IOException carrying the code and message copied from a Data error object, with an optional
 * underlying cause.
 */
package com.draratra.common.net

import java.io.IOException

class NoNetWorkException(error: Data<Any>,e: Throwable?=null) : IOException(e)  {
    /**
     * 自定义的错误码
     */
    var errCode: Int = 0

    /**
     * 自定义的错误信息
     */
    var errMsg: String? = null

    init {
        errCode = error.code
        errMsg = error.msg
    }
}
