/*
 * Shows a dialog-style screen with a rounded QR code image taken from the "qrCode" extra, and on a
 * tap of the add button downloads that image and writes it into the device's picture collection
 * through MediaStore. The public saveImageToGallery fetches the bitmap with Glide asynchronously,
 * and its callback passes the bitmap and a file name cut from the URL to the private overload.
 * That overload inserts a MediaStore row, writes JPEG bytes into it and reports the outcome with a
 * toast. The view model gets buryingPoint(1) when the screen loads, and buryingPoint(2) plus
 * addGrouping with the "id" extra on each valid tap.
 */
package com.dranerio.home.ui.activity

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityDialogAddTutorBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel
import java.io.File
import java.io.IOException

/**
 * 添加老师弹窗
 */
class DialogAddTutorActivity : ZKBaseActivity<ActivityDialogAddTutorBinding, HomeViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_dialog_add_tutor
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Either extra may be absent and is then null; groupId is handed to addGrouping unchecked.
        val groupId = intent.getStringExtra("id")
        val qrCode = intent.getStringExtra("qrCode")
        binding.ivClose.singleClick {
            finish()
        }

        // 加载圆角二维码图片
        val ivQrCode = binding.ivQrCode
        val loader = Coil.imageLoader(ivQrCode.context)
        val builder = ImageRequest.Builder(ivQrCode.context)
        builder.transformations(ZKCoilRoundCornersTransform(8, 0))
        // Coil loads asynchronously, so initData returns before the QR image appears in ivQrCode.
        loader.enqueue(builder.data(qrCode).target(ivQrCode).build())
        viewModel.buryingPoint(1)
        binding.ivAddTeacher.singleClick {
            // A null or empty URL shows a toast and skips both the save and the view-model calls.
            // The save is asynchronous, so buryingPoint(2) and addGrouping run before the download
            // ends, whether or not it succeeds.
            if (!qrCode.isNullOrEmpty()) {
                saveImageToGallery(this, qrCode)
                viewModel.buryingPoint(2)
                viewModel.addGrouping(groupId)
            } else {
                ZKToastUtils.show("图片URL无效")
            }
        }
    }

    /**
     * 保存图片到本地相册
     */
    fun saveImageToGallery(context: Context, imageUrl: String) {
        // Glide reports the decoded bitmap or a failure through the CustomTarget callbacks below.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 调用文件保存方法
                    saveImageToGallery(
                        context,
                        resource,
                        imageUrl.substring(imageUrl.lastIndexOf("/") + 1)
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ZKToastUtils.show("下载图片失败!请截屏微信扫码添加")
                }

                // Nothing holds the bitmap beyond the save call, so there is nothing to release
                // here.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * 将Bitmap保存到相册
     */
    private fun saveImageToGallery(context: Context, bitmap: Bitmap, fileName: String) {
        // The row carries a display name from the URL and a JPEG MIME type that matches the
        // compression format used below.
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        // Android Q (API 29) 及以上适配
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 on, only a relative folder under Pictures is given and MediaStore
            // chooses the real file location.
            contentValues.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/SQGeneralKnowledge"
            )
        } else {
            // 兼容 Android Q 以下版本
            @Suppress("DEPRECATION") val directory =
                File(context.getExternalFilesDir(null), Environment.DIRECTORY_PICTURES)
            // Below API 29 the row needs an explicit path in DATA, here inside the app-specific
            // external Pictures folder; mkdirs creates that folder on first use.
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val file = File(directory, fileName)
            @Suppress("DEPRECATION")
            contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        }

        // A null Uri skips writing, and the user is told that saving failed.
        val imageUri = context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
        if (imageUri != null) {
            try {
                val outputStream = context.contentResolver.openOutputStream(imageUri)
                // Quality 100 is the highest JPEG setting; the stream is flushed and closed only
                // when compress and the calls before it do not throw.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream?.flush()
                outputStream?.close()

                // 刷新媒体库，让相册立即显示
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        imageUri
                    )
                )
                ZKToastUtils.show("二维码已保存到相册，前往微信扫码添加即可")
            } catch (e: IOException) {
                ZKToastUtils.show("保存图片失败!请截屏微信扫码添加")
            }
        } else {
            ZKToastUtils.show("保存图片失败!请截屏微信扫码添加")
        }
    }
}
