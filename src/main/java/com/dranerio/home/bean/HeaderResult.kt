package com.dranerio.home.bean

/**
 * Reply of the avatar upload, {"data": url}. A plain class with one no-arg constructor and a
 * setter, because fastjson builds it.
 */
class HeaderResult {
    var data: String = ""
}
