/*
 * Runs the "说一说" (talk) step for one article, whose id arrives as the "aid" extra. The article's
 * detail fills in the cover and prompt text and, after a one-second delay, plays its prompt audio.
 * The user records up to three minutes through IdealRecorder, whose status callbacks drive the
 * screen, and can play the take back or delete it. "Complete" uploads the file with OkHttp and
 * reports the returned address through the view model; a successful report opens
 * ReadReportActivity. The fields isRecord, filePath and readDuration carry a take from the
 * recorder callbacks to the buttons and the upload.
 */
package com.dranerio.home.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.observeState
import com.dranerio.common.imageloader.ZKCoilRoundCornersTransform
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.invisible
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.visible
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.ReadDetailBean
import com.dranerio.home.bean.RecordResult
import com.dranerio.home.databinding.ActivityTalkBinding
import com.dranerio.home.event.RedPointEvent
import com.dranerio.home.idealrecorder.IdealRecorder
import com.dranerio.home.idealrecorder.StatusListener
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.dialog.ProgressDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.ExoPlayerManager
import com.dranerio.home.utils.UploadRecordUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.IOException

class TalkActivity : ZKBaseActivity<ActivityTalkBinding, HomeViewModel>() {

    /**
     * True only after the recorder saved a file. While true, tapping the record button plays the
     * take back instead of recording, and tapping the tip offers to delete it.
     */
    private var isRecord: Boolean = false
    /**
     * Set by onFileSaveSuccess and then used both for playback and as the single file in the
     * upload.
     */
    private var filePath: String = ""

    var readDetailBean: ReadDetailBean? = null
    /**
     * Counts countdown ticks, one per second of recording, and is sent as the duration in the
     * report. Deleting a take or a failed recording resets it to 0.
     */
    var readDuration = 0
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_talk

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this);
        ZKStatusBarUtil.setTransparentForWindow(this);
        ZKStatusBarUtil.setPaddingTop(this, binding.titleBar.baseTopBar)

        binding.titleBar.baseIvBack.setOnClickListener { onBackPressed() }
        binding.titleBar.baseTvTitle.text = "说一说"
        // A missing extra gives 0, which is still used for the detail request and the report.
        val aid = intent.getIntExtra("aid", 0)
        viewModel.getArticleDetail(aid)

        val progressDialog = ProgressDialog(this)
        // Holds the delayed prompt playback, so a tap on the record button can cancel it.
        val handler = Handler(Looper.getMainLooper())
        observeState(this, viewModel.articleDetailData) {
            onSuccess {
                readDetailBean = it
                val ivCover = binding.ivCover
                val imageLoader = Coil.imageLoader(ivCover.context)
                val request = ImageRequest.Builder(ivCover.context)
                    .transformations(ZKCoilRoundCornersTransform(30, 0))
                    .data(it.cover)
                    .target(ivCover)
                    .build()
                imageLoader.enqueue(request)
                binding.tvTip.text = it.talkItContent
                // The liveness check stops the prompt from playing for an activity that was closed
                // during the one-second wait.
                handler.postDelayed({
                    if (!mActivity.isFinishing && !mActivity.isDestroyed) {
                        ExoPlayerManager.playOnline(this@TalkActivity, it.talkItAudio)
                    }
                }, 1000)
            }
        }

        binding.ivRecord.singleClick {
            // Drops any prompt playback still pending, so it cannot start over a new recording or
            // a playback.
            handler.removeCallbacksAndMessages(null)
            if (isRecord) {
                ExoPlayerManager.playOnline(this, filePath)
            } else {
                // Both branches end in checkPermissions; the explanation dialog is shown first
                // only while the microphone permission is not yet granted.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    checkPermissions()
                } else {
                    CommonDialog(this,
                        "适趣文常知识申请麦克风与存储权限 \n用于录制音频与保存 ") {
                        checkPermissions()
                    }.show()
                }
            }
        }
        binding.imgAudio.singleClick {
            ExoPlayerManager.playOnline(this, readDetailBean?.talkItAudio)
        }

        // Stopping from the wave leads to onFileSaveSuccess or onFileSaveFailed, which restore the
        // buttons.
        binding.viewWave.singleClick {
            idealRecorder?.stop()
        }

        binding.tvRecordTip.singleClick {
            if (isRecord) {
                CommonDialog(this,
                    "删除录音后需要重新录制 \n确认删除吗？ ") {
                    // This resets the state but keeps filePath; the next take is written to the
                    // same path from getMp3FilePath.
                    isRecord = false
                    readDuration = 0
                    binding.ivRecord.setImageResource(R.drawable.icon_talk_record_btn)
                    binding.tvRecordTip.setBackgroundResource(0)
                    binding.tvRecordTip.text = "点击开始录制"
                    binding.tvComplete.invisible()
                }.show()
            }
        }

        binding.tvComplete.singleClick {
            progressDialog.show()
            // A failed upload, or a reply without a file address, closes the dialog and says so;
            // the user can then tap again.
            val uploadFailed = {
                runOnUiThread {
                    progressDialog.dismiss()
                    "上传失败,请重试".toast()
                }
            }

            // The request asks for mp3 format and sends the one recorded file. Both callbacks can
            // run off the main thread, which is why uploadFailed switches to the UI thread.
            UploadRecordUtils.upLoadFile(
                ZKConstant.ZKHost.UPLOAD_RECORD + "?format=mp3",
                mutableListOf(filePath), object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        uploadFailed()
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Once the activity is finishing, the response is closed and nothing more
                        // is done.
                        if (isFinishing || isDestroyed) {
                            response.close()
                            return
                        }
                        val responseBody = response.body
                        // An empty body or an error page is no upload result.
                        val result = runCatching {
                            // A body that is null, or that fails to parse, gives a null result, so
                            // it reaches the failure branch below.
                            JSONObject.parseObject(responseBody?.string(), RecordResult::class.java)
                        }.getOrNull()
                        val resUrl = result?.data
                        if (resUrl.isNullOrEmpty()) {
                            uploadFailed()
                            return
                        }
                        // The constant 3 and the saved playType, which defaults to 0, are passed
                        // unchanged. A missing readId is sent as 0. The progress dialog stays open
                        // until recodingReadInfoData reports back.
                        viewModel.recodingReadInfo(
                            aid,
                            readDuration,
                            3,
                            readDetailBean?.readId ?: 0,
                            talkItAudio = resUrl,
                            playType = ZKSpUtil.getInstance().getIntValue("playType", 0)
                        )
                    }
                })
        }

        observeState(this, viewModel.recodingReadInfoData) {
            onSuccess {
                progressDialog.dismiss()
                // Posts a RedPointEvent for this article before the screen finishes and the report
                // screen opens with the same aid and readId.
                LiveEventBus.get(RedPointEvent::class.java).post(RedPointEvent(aid))
                mActivity.finish()
                val intent = Intent(mActivity, ReadReportActivity::class.java).putExtra(
                    "aid", aid
                )
                startActivity(intent.putExtra("readId", readDetailBean?.readId))
            }
            onFailed {
                progressDialog.dismiss()
                it.errorMsg.toast()
            }
        }


        // Runs after every listener has been set up. Until it runs, idealRecorder is null and the
        // ?. calls on it do nothing.
        setRecord()
    }

    fun checkPermissions() {
        requestPermission(
            listOf(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), 1001
        )
    }

    /**
     * 1001 is the code that checkPermissions uses. The path is set again right before start, so
     * each take goes to the current file path.
     */
    override fun onPermissionSuccess(requestCode: Int) {
        if (requestCode == 1001) {
            binding.ivRecord.invisible()
            binding.viewWave.visible()
            idealRecorder?.setRecordFilePath(getMp3FilePath())
            idealRecorder?.start()
        }
    }

    /********************************************音频录制**************************************************/
    private var idealRecorder: IdealRecorder? = null
    private var recordConfig: IdealRecorder.RecordConfig? = null
    /**
     * 180 × 1000 = 180000 ms, or three minutes. It sets both the recorder's maximum length and the
     * countdown's start.
     */
    private var recordTime: Long = 180 * 1000
    private fun setRecord() {
        idealRecorder = IdealRecorder.getInstance()
        idealRecorder?.init(this)
        recordConfig =
            IdealRecorder.RecordConfig(MediaRecorder.AudioSource.MIC, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        initAudioRecorder()
    }

    private fun initAudioRecorder() {
        idealRecorder!!.setRecordFilePath(getMp3FilePath())
        idealRecorder!!.setWavFormat(true)
        idealRecorder!!.setRecordConfig(recordConfig).setMaxRecordTime(recordTime).setVolumeInterval(100)
        idealRecorder!!.setStatusListener(object : StatusListener {
            override fun onStartRecording() {
                // Stops any prompt or playback audio so that it is not recorded, then starts a
                // fresh countdown in place of any earlier one.
                ExoPlayerManager.releasePlayer()
                countDownTimer?.cancel()
                startCountdownTimer(recordTime)
                binding.viewWave.startAnim()
                binding.tvRecordTip.text = "录制中"
            }

            override fun onRecordData(data: ShortArray, length: Int) {
            }

            override fun onVoiceVolume(volume: Int) {
                // Shifts and scales the level before it reaches the wave view. For example, 65
                // gives (65 − 40) × 4 = 100, 40 gives 0, and anything below 40 gives a negative
                // value.
                binding.viewWave.setVolume((volume - 40) * 4)
            }


            override fun onRecordError(code: Int, errorMsg: String) {
                recordFailed()
            }

            override fun onStopRecording() {
            }

            override fun onFileSaveSuccess(fileUri: String) {
                // The saved file now drives the screen: the button becomes the listen icon,
                // "complete" appears, and the tip turns into the delete control.
                filePath = fileUri
                isRecord = true
                binding.ivRecord.visible()
                binding.tvComplete.visible()
                binding.viewWave.invisible()
                binding.tvRecordTime.invisible()
                countDownTimer?.cancel()
                binding.viewWave.stopAnim()
                binding.ivRecord.setImageResource(R.drawable.icon_listen_record_btn)
                binding.tvRecordTip.text =""
                binding.tvRecordTip.background =
                    ContextCompat.getDrawable(this@TalkActivity, R.drawable.icon_talk_record_delete)
            }

            override fun onFileSaveFailed(error: String) {
                recordFailed()
            }

        })
    }

    // A recording that cannot start or be saved is dropped, and the screen goes back to
    // "点击开始录制" so the user can record again.
    private fun recordFailed() {
        countDownTimer?.cancel()
        readDuration = 0
        binding.viewWave.stopAnim()
        binding.viewWave.invisible()
        binding.tvRecordTime.invisible()
        binding.ivRecord.visible()
        binding.tvRecordTip.text = "点击开始录制"
        "录制失败,请重试".toast()
    }

    /******************************************** 倒计时 **************************************************/
    private var countDownTimer: CountDownTimer? = null
    private fun startCountdownTimer(totalDurationInMillis: Long) {
        binding.tvRecordTime.visible()

        // Ticks every 1000 ms. For example, 179500 ms left shows "179s". onFinish only hides the
        // label, so stopping the recording at the limit is left to setMaxRecordTime.
        countDownTimer = object : CountDownTimer(totalDurationInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvRecordTime.text = millisecondsToSeconds(millisUntilFinished)
                readDuration++
            }

            override fun onFinish() {
                binding.tvRecordTime.invisible()
            }
        }

        countDownTimer?.start()
    }

    /**
     * Uses integer division, so 2999 shows "2s" and 0 shows "0s". A null value gives an empty
     * string.
     */
    fun millisecondsToSeconds(milliseconds: Long?): String {
        if (milliseconds == null) {
            return ""
        }
       return "${milliseconds / 1000}s"
    }

    /**
     * 用来保存生成的文件
     */
    private fun getMp3FilePath(): String {
        // The file always has the same name, so each new take overwrites the last. If the Audio
        // folder cannot be created, the path falls back to 0-talk.wav directly in filesDir.
        val dir = File(filesDir, "Audio")
        if (!dir.exists()) {
            val success = dir.mkdirs()
            return if (success) {
                File(dir, "0-talk.mp3").absolutePath
            } else {
                File(filesDir, "0-talk.wav").absolutePath
            }
        }
        return File(dir, "0-talk.mp3").absolutePath
    }

    override fun onStop() {
        super.onStop()
        // The screen is kept awake only while the activity is in the foreground, as onResume adds
        // the flag back.
        this.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        this.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown, any recording in progress and any audio so that none of them
        // outlives the screen.
        countDownTimer?.cancel()
        idealRecorder?.stop()
        ExoPlayerManager.releasePlayer()
    }

    /**
     * The title bar's back button also comes here. Only "确定" closes the screen, and the empty
     * trailing lambda leaves "取消" doing nothing beyond closing the dialog.
     */
    override fun onBackPressed() {
        ExoPlayerManager.playOnline(mActivity, "not_finish_exit", true)
        CommonDialog(
            this,
            "还没有完成该环节，确认要离开吗？",
            "确定"
            , "取消", {
                finish()
            }) {
        }.show()
    }
}
