package com.dranerio.home.bean

/**
 * Reply of the audio upload, {"data": url}; null/empty data means the upload gave no URL.
 * Plain class for fastjson, like [HeaderResult].
 */
class RecordResult {
    var data: String? = null
}
