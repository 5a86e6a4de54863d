package com.liulishuo.okdownload.core.file

/**
 * The app's process file strategy for OkDownload; it keeps the library's default behaviour.
 */
class CustomProcessFileStrategy : ProcessFileStrategy()
