/*
 * Robolectric job tests of the reading-report and growth screens, run against JobTest's in-process
 * stub server. Each test signs in, seeds reading records through read(), then clicks through
 * activities and fragments while pass and passUntil move the main looper's clock. Choreographer
 * frames are paused, so layout and drawing wait for that clock. The tests cover paging the report
 * list, sharing a report as a QR code, and the growth chart's month and all views with their
 * reload on resume.
 */
package com.dranerio.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.home.bean.FinishEvent
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.fragment.*
import com.dranerio.home.ui.widget.LineChartMarkView
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import java.time.LocalDate

class ReportJobsTest : JobTest() {

    // Frames wait for the clock, as in ReadingJobsTest.
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    /**
     * Posts a finished reading of article 1 (level 3) straight to the API, times times. In these
     * tests each post adds one report, and each adds 68 words to the growth totals.
     */
    private fun read(times: Int, seconds: Int = 30) = repeat(times) {
        runBlocking { api.recodingReadInfo(hashMapOf("aid" to "1", "readDuration" to "$seconds", "level" to "3")) }
    }

    @Test
    fun reportListPagedToOneReport() {
        signIn()
        val main = Robolectric.buildActivity(SQMainActivity::class.java).setup().get()
        main.binding.llMine.performClick()
        pass(600)
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>()[0].binding.tvReadReport.performClick()
        val list = Intent(nextStarted(main))
        assertEquals(ReadReportListActivity::class.java.name, list.component!!.className)
        launch<ReadReportListActivity>(list)
        // With no records yet, the list screen only shows the empty toast.
        passUntil { lastToast() == "当前还没有阅读报告" }
        read(11)
        // A fresh screen is launched, so the 11 new records load from page 1.
        val rrla = launch<ReadReportListActivity>(list)
        val rv = rrla.binding.mRv
        // Pages hold 10 rows, so 11 records give 10 rows first and 11 once scrolling to row 9
        // loads page 2.
        passUntil { rv.adapter!!.itemCount == 10 }
        pass(300)
        assertEquals("主题月：动物朋友", (row(rv, 0, R.id.tvTopic) as TextView).text)
        rv.scrollToPosition(9)
        passUntil { rv.adapter!!.itemCount == 11 }
        rv.scrollToPosition(10)
        // Scrolling to the end and waiting must not add rows, because page 2 is the last page.
        pass(1000)
        assertEquals(11, rv.adapter!!.itemCount)
        row(rv, 10, R.id.clItem).performClick()
        val open = nextStarted(rrla)!!
        assertTrue(open.getBooleanExtra("isList", false))
        val first = runBlocking { api.getReadReportList(hashMapOf("page" to "2", "size" to "10")).data!!.list!![0].readReportId }
        // Row 10 is the first record of page 2, so its readReportId is the one passed on.
        assertEquals(first, open.getIntExtra("readReportId", 0))
        var finished = 0
        LiveEventBus.get(FinishEvent::class.java).observeForever { finished++ }
        // Opened from the list (isList true), so closing the report must post no FinishEvent; the
        // counter checks this.
        val r = launch<ReadReportActivity>(open)
        passUntil { r.binding.tvTitle.text == "《小刺猬借雨伞》" }
        assertEquals("本次阅读时长：30秒", r.binding.tvTime.text)
        r.binding.ivFinish.performClick()
        pass(300)
        assertTrue(r.isFinishing)
        assertEquals(0, finished)
    }

    @Test
    fun shareWithoutWeChatShowsTheReportPageAsQrCode() {
        signIn()
        read(1)
        val id = runBlocking { api.getReadReportList(hashMapOf("page" to "1", "size" to "10")).data!!.list!![0].readReportId }
        val r = launch<ReadReportActivity>(Intent(app, ReadReportActivity::class.java).putExtra("readReportId", id).putExtra("isList", true))
        passUntil { r.binding.tvTitle.text.isNotEmpty() }
        r.binding.flShare.performClick()
        // Without WeChat, the friend option opens the report's share page as a QR code.
        inDialog(R.id.tvFriend).performClick()
        val qr = nextStarted(r)!!
        val url = qr.getStringExtra("url")!!
        val encryptId = runBlocking { api.getReadReportDetail(hashMapOf("readReportId" to "$id")).data!!.encryptId }
        assertEquals(System.getProperty("zk.app.host") + "/page/articleShare.html?encryptId=$encryptId", url)
        // The share URL serves the report page from the stub server.
        val page = ZKHttpApi.INSTANCE.client.newCall(Request.Builder().url(url).build()).execute().body!!.string()
        assertTrue(page.contains("读完了《小刺猬借雨伞》"))
        val shown = launch<ShowQRCodeActivity>(qr)
        val bmp = (shown.findViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // The QR bitmap is decoded with ZXing and must give back the same URL.
        val decoded = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px))), mapOf(DecodeHintType.PURE_BARCODE to true)).text
        assertEquals(url, decoded)
    }

    @Test
    fun growthChartMonthAllAndReloadOnResume() {
        signIn()
        read(3)
        val c = Robolectric.buildActivity(SQMainActivity::class.java).setup()
        val main = c.get()
        pass(600)
        main.binding.llAchievement.performClick()
        val af = main.supportFragmentManager.fragments.filterIsInstance<AchievementFragment>()[0]
        val total = { af.binding.tvTotal.text.toString() }
        // Three 30-second reads: 3 × 68 = 204 words and 90 seconds, shown as 2 minutes.
        passUntil { total() == "近一个月：\n累计阅读了204个字，共阅读了2分钟" }
        val chart = af.binding.chart
        // The month view has two data sets of 30 daily points each; index 29 is labelled with
        // today's date.
        assertEquals(listOf(30, 30), chart.data!!.dataSets.map { it.values.size })
        val today = LocalDate.now()
        assertEquals("%02d-%02d".format(today.monthValue, today.dayOfMonth), chart.xAxis.valueFormatter.getAxisLabel(29f, chart.xAxis))
        assertTrue(chart.marker is LineChartMarkView)
        pass(1000)
        val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        // A touch at the right edge highlights the last x, today, and the next draw fills the
        // marker.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.width - 1f, chart.height / 2f, 0))
        chart.draw(canvas)
        // The marker shows today's date, then one "label：value" line per data set.
        assertEquals("$today\n阅读量(字数)：204\n阅读时长(分钟)：2", (chart.marker as LineChartMarkView).findViewById<TextView>(R.id.tvContent).text)
        af.binding.allRbn.performClick()
        passUntil { total().startsWith("全部：") }
        // The all view holds a single point here.
        assertEquals(1, chart.data!!.getDataSetByIndex(0).values.size)
        read(2)
        // Pausing and resuming reloads the data: 5 reads give 340 words and 150 seconds, shown as
        // 3 minutes.
        c.pause().resume()
        passUntil { total() == "近一个月：\n累计阅读了340个字，共阅读了3分钟" }
        // Empty days before today's reading, with 5 minutes or more: each line lies within its axis.
        read(1, 300)
        c.pause().resume()
        // Six reads: 408 words and 450 seconds, shown as 8 minutes.
        passUntil { total() == "近一个月：\n累计阅读了408个字，共阅读了8分钟" }
        // The first data set is checked against the left axis, the second against the right.
        for ((set, axis) in chart.data!!.dataSets.zip(listOf(chart.axisLeft, chart.axisRight)))
            assertTrue(set.values.all { it.y >= axis.axisMinimum && it.y <= axis.axisMaximum })
    }
}
