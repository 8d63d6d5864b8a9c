/*
 * Offers a bottom dialog to pick one image from the gallery, take one with the camera, or choose
 * the default option, and passes a path string to photoListener. Gallery and camera each check
 * their permission first; if it is not granted, a CommonDialog explains the need, and its confirm
 * button opens the picker. Both pickers close this dialog first and then reduce the result to one
 * path: the compressed file if there is one, else the real path, or the sandbox path if building
 * the list throws FileNotFoundException.
 */
package com.dranerio.home.ui.dialog

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R
import com.dranerio.home.utils.GlideEngine
import com.dranerio.home.utils.ImageFileCompressEngine
import java.io.FileNotFoundException

class PhotoDialog(
    var mContext: Context,
    private val showDefault: Boolean = false,
    private val photoListener: ((String) -> Unit)
) : BaseFullPaddingBottomDialog(mContext) {
    override fun layoutId(): Int {
        // showDefault is fixed at construction, so the layout choice cannot change after the
        // dialog is created.
        return if (showDefault) R.layout.dialog_photo_default_header else R.layout.dialog_photo
    }

    override fun init() {
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        initView(mContext)
    }

    /**
     * Every view lookup uses a safe call, so a view missing from the chosen layout is left without
     * a handler.
     */
    private fun initView(context: Context) {
        findViewById<TextView>(R.id.tvCancel)?.singleClick {
            dismiss()
        }
        findViewById<TextView>(R.id.tvPhoto)?.singleClick {
            // A granted write-storage permission opens the gallery at once.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                photo(context)
            } else {
                // Without the permission, a dialog shows the app name and the reason; confirming
                // opens the gallery, and cancelling only closes that dialog.
                CommonDialog(
                    context,
                    context.resources.getString(R.string.app_name) + "申请访问\n" +
                            "存储权限用于修改头像 ",
                    sureClick = {
                        photo(context)
                    }
                ).show()
            }
        }

        findViewById<TextView>(R.id.tvCamera)?.singleClick {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                camera(context)
            } else {
                // Follows the same flow as the gallery, with the camera permission and its own
                // message.
                CommonDialog(
                    context,
                    context.resources.getString(R.string.app_name) + "申请访问\n" +
                            "相机权限用于修改头像 ",
                    sureClick = {
                        camera(context)
                    }
                ).show()
            }


        }
        findViewById<TextView>(R.id.tvDefault)?.singleClick {
            dismiss()
            // Called after dismiss, with an empty string in place of a file path.
            photoListener.invoke("")
        }
    }

    //相机
    fun camera(context: Context) {
        // Closes this dialog before the camera screen opens; the result arrives through the
        // callback below.
        dismiss()
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ImageFileCompressEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val list = try {
                        result.map { localMedia ->
                            if (localMedia.compressPath.isNullOrEmpty()) {
                                localMedia.realPath
                            } else {
                                localMedia.compressPath
                            }
                        }.toMutableList()
                    } catch (e: FileNotFoundException) {
                        // If building the list throws FileNotFoundException, every item falls back
                        // to its sandboxPath.
                        result.map { it.sandboxPath }.toMutableList()
                    }
                    // Only the first path reaches the listener.
                    photoListener.invoke(list[0])
                }

                // Cancelling the picker sends nothing to the listener.
                override fun onCancel() {
                }
            })


    }

    //相册
    fun photo(context: Context) {
        // Dismisses first. The gallery allows one image and shows no camera tile, so list[0] is
        // the single pick.
        dismiss()
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .isMaxSelectEnabledMask(true)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val list = try {
                        result.map { localMedia ->
                            if (localMedia.compressPath.isNullOrEmpty()) {
                                localMedia.realPath
                            } else {
                                localMedia.compressPath
                            }
                        }.toMutableList()
                    } catch (e: FileNotFoundException) {
                        // Same sandboxPath fallback as in camera.
                        result.map { it.sandboxPath }.toMutableList()
                    }
                    photoListener.invoke(list[0])
                }

                override fun onCancel() {
                }
            })
    }
}
