package com.dranerio.home.utils

import com.dranerio.common.http.ZKHttpApi
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * Multipart upload of local files, each as a part named "file", with the session cookie.
 * The callback runs on an OkHttp thread.
 */
object UploadRecordUtils {

    fun upLoadFile(url: String, filePath: String?, callback: Callback) {
        upLoadFile(url, listOfNotNull(filePath).toMutableList(), callback)
    }

    // Paths that are not existing files are skipped; with none left nothing is sent.
    fun upLoadFile(url: String, filePaths: MutableList<String>, callback: Callback) {
        val files = filePaths.map(::File).filter { it.isFile }
        if (files.isEmpty()) return
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        files.forEach {
            val type = URLConnection.guessContentTypeFromName(it.name) ?: "application/octet-stream"
            body.addFormDataPart("file", it.name, it.asRequestBody(type.toMediaType()))
        }
        val request = Request.Builder().url(url).post(body.build()).build()
        // The API's client, so the upload carries the same session cookie.
        ZKHttpApi.INSTANCE.client.newCall(request).enqueue(callback)
    }
}
