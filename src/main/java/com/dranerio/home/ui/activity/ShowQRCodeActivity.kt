/*
 * A QR code screen: onCreate wires the back button, shows pageTitle and draws the url extra as a
 * 600-pixel square bitmap. qrBitmap encodes with ZXing and turns each matrix cell into a black or
 * white pixel.
 */
package com.dranerio.home.ui.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.dranerio.home.R

/**
 * Shows the "url" extra as a QR code to scan with WeChat on another device (no WeChat here).
 */
open class ShowQRCodeActivity : AppCompatActivity() {

    /**
     * Open so subclasses can change the title, which is read in onCreate.
     */
    protected open val pageTitle = "微信扫码查看"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_qr_code)
        findViewById<View>(R.id.btnBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvTitle).text = pageTitle
        val url = intent.getStringExtra("url")
        // A null or empty url leaves the image blank; QRCodeWriter rejects empty content.
        if (!url.isNullOrEmpty()) findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(qrBitmap(url, 600))
    }

    private fun qrBitmap(text: String, size: Int): Bitmap {
        // MARGIN 1 keeps a one-module quiet zone around the code.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
        // Pixels are row-major: index it maps to x = it % size and y = it / size, so with size 600
        // index 601 is (1, 1).
        val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }
}
