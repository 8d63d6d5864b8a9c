/*
 * Shows a progress bar with a text label: init looks up both views and shows the base text, and
 * updateProgress then sets the bar and rewrites the label from that same base text plus the
 * percentage.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.dranerio.home.R

class ProgressDialog(
    mContext: Context, var text: String = "正在上传..."
) : BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_progress
    }

    /**
     * Both views stay null until init runs, so an updateProgress call made earlier changes nothing
     * because of the safe calls.
     */
    private var progressBar: ProgressBar? = null
    private var tvProgress: TextView? = null

    override fun init() {
        progressBar = findViewById(R.id.progressBar)
        tvProgress = findViewById(R.id.tvProgress)

        tvProgress?.text = text
    }

    /**
     * Appends the percentage to the label, e.g. 42 shows "正在上传...42%", and progress 42 fills the
     * bar to 42.
     */
    fun updateProgress(progress: Int) {
        progressBar?.progress = progress
        tvProgress?.text = text + progress + "%"
    }

}
