/*
 * Covers the reading journey for article 1. It starts with the library tab and its levels,
 * categories, paging and locks. Next comes the step page, whose three steps of reading, questions
 * and retelling unlock as levels are reported, and last the reading report. Tests drive virtual
 * time with pass and passUntil while Choreographer frames are paused, and inspect audio through
 * the shared ExoPlayer wrappers, read by reflection. The report helper posts reading records
 * straight to the API, so a test can set up the level a screen expects without playing the earlier
 * steps.
 */
package com.dranerio.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.AudioRecord
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.core.http.httpbase.ResultState
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.bean.FinishEvent
import com.dranerio.home.bean.SentenceByXF
import com.drake.brv.BindingAdapter
import com.dranerio.home.event.RedPointEvent
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.dialog.SingleDialog
import com.dranerio.home.ui.fragment.*
import com.dranerio.home.utils.*
import com.google.android.exoplayer2.ExoPlayer
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.*
import stubserver.StubServer
import java.io.File
import java.net.ServerSocket

/**
 * A fixed 393x851dp screen gives the lists and the pager a definite size for layout and swipes.
 */
@Config(qualifiers = "w393dp-h851dp")
class ReadingJobsTest : JobTest() {

    // Frames wait for the clock (the read page's swipe hint animates without end).
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    /**
     * Text of the newest dialog's content view.
     */
    private fun text() = (inDialog(R.id.tvContent) as TextView).text.toString()
    private fun started(a: Activity) = nextStarted(a)?.component?.className
    /**
     * Class name and one int extra of the next started intent; the !! fails the test when nothing
     * was started.
     */
    private fun started(a: Activity, key: String) = nextStarted(a)!!.let { it.component!!.className to it.getIntExtra(key, 0) }
    /**
     * Reads the private player field by reflection; it is null when the wrapper has not made a
     * player yet.
     */
    private fun player(p: SharedExoPlayer = ExoPlayerManager) =
        SharedExoPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }.get(p) as ExoPlayer?
    private fun playing(p: SharedExoPlayer = ExoPlayerManager) = player(p)?.currentMediaItem?.localConfiguration?.uri.toString()
    /**
     * Every screen in these tests is opened for article 1 through the aid extra.
     */
    private fun aid(c: Class<*>) = Intent(app, c).putExtra("aid", 1)
    private inline fun <reified A : Activity> open(): A = launch(aid(A::class.java))
    /**
     * Posts a 30 s reading record for article 1 at the given level. Without readId it returns the
     * id the server assigns; with one it adds to that read. The extra pairs add fields such as
     * answer or talkItAudio.
     */
    private fun report(level: Int, readId: Int = -1, vararg extra: Pair<String, String>) = runBlocking {
        api.recodingReadInfo(hashMapOf<String, String?>("aid" to "1", "readDuration" to "30", "level" to "$level", *extra)
            .apply { if (readId != -1) put("readId", "$readId") }).data!!.readId
    }
    /**
     * The server's report for one read of article 1.
     */
    private fun readReport(readId: Int) = runBlocking { api.getReadReport(hashMapOf("aid" to "1", "readId" to "$readId")).data!! }

    @Test
    fun libraryTabLevelsCategoriesPagingAndGates() {
        // The returned phone is used later to grant VIP on the stub server.
        val phone = signIn(birthday = "2021-05-01")
        val main = Robolectric.buildActivity(SQMainActivity::class.java).setup().get()
        passUntil { sp.userBean.levelId == 1 }
        main.binding.llLibrary.performClick()
        val lf = main.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>()[0]
        val articles = { lf.articleSetup?.models?.size }
        // The first page of the article list holds 20 items.
        passUntil { articles() == 20 }
        assertEquals("启蒙阅读", lf.binding.tvThemeMonthRight.text)
        assertEquals(listOf("动物朋友", "四季小事", "星空故事"), lf.classifyList!!.map { it.typeName })
        val host = System.getProperty("zk.app.host")
        // ServerSocket(0) picks a free port and closes it, so nothing listens there and loading
        // the next page fails.
        System.setProperty("zk.app.host", "http://localhost:" + ServerSocket(0).use { it.localPort }) // no server there
        lf.binding.rvArticle.scrollToPosition(19)
        passUntil { lf.viewModel.getArticleAllByTypeData.value is ResultState.Failed }
        System.setProperty("zk.app.host", host)
        // Scrolling to the top and back triggers the load again, which now reaches the server and
        // grows the list from 20 to 25.
        lf.binding.rvArticle.scrollToPosition(0)
        pass(300)
        lf.binding.rvArticle.scrollToPosition(19)
        passUntil { articles() == 25 }
        val tab = { i: Int -> row(lf.binding.rvClassify, i, R.id.flMain).performClick() }
        tab(1)
        // Category 1 needs a purchase: the dialog's confirm button opens the VIP screen.
        assertEquals("你当前还没有购买\n适趣文常知识学习包", text())
        inDialog(R.id.tvSure).performClick()
        assertEquals(BuyVipActivity::class.java.name, started(main))
        // Going to the home tab refreshes the cached user, so isVip becomes 1 before returning to
        // the library.
        StubServer.setVip(phone, true)
        main.binding.llHome.performClick()
        passUntil { sp.userBean.isVip == 1 }
        main.binding.llLibrary.performClick()
        // Category 2 stays locked even with VIP, with a toast and a visible mask.
        tab(2)
        assertEquals("内容还未解锁，敬请期待", lastToast())
        assertEquals(View.VISIBLE, row(lf.binding.rvClassify, 2, R.id.clMask).visibility)
        tab(1)
        passUntil { articles() == 1 }
        // Picking item 1 of the level dialog switches the label, the categories and the list,
        // which then holds only article 4.
        lf.binding.tvThemeMonthRight.performClick()
        pass(300)
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 1, R.id.clItem).performClick()
        passUntil { lf.classifyList?.map { it.typeName } == listOf("小小诗会", "科学问号") && (lf.articleSetup?.models?.singleOrNull() as? ArticleItem)?.id == 4 }
        assertEquals("进阶阅读", lf.binding.tvThemeMonthRight.text)
        pass(300)
        // Opening an article starts the step page with that article's aid, 4.
        row(lf.binding.rvArticle, 0, R.id.clItem).performClick()
        assertEquals(ReadLevelActivity::class.java.name to 4, started(main, "aid"))
    }

    @Test
    fun stepPageLevelGatesAndBackConfirmation() {
        signIn()
        val c = Robolectric.buildActivity(ReadLevelActivity::class.java, aid(ReadLevelActivity::class.java)).setup()
        val rla = c.get()
        // The step page shows the article title and its word count of 68.
        passUntil { rla.binding.tvTitle.text == "小刺猬借雨伞" }
        assertEquals("68个字", rla.binding.tvWordNumber.text)
        assertEquals(View.GONE, rla.binding.flReport.visibility)
        // Waits 600 ms, taps step i and returns what it started, or null when the step is locked.
        val step = { i: Int -> pass(600); row(rla.binding.mRv, i, R.id.clItem).performClick(); started(rla) }
        // Resource id of step i's star, or null while the row or its drawable is not there yet.
        val star = { i: Int -> runCatching { shadowOf((row(rla.binding.mRv, i, R.id.ivStar) as ImageView).drawable).createdFromResId }.getOrNull() }
        val yellow = R.drawable.icon_level_star_yellow
        passUntil { star(0) == yellow }
        // Before any report only step 0 is lit and open, and steps 1 and 2 start nothing.
        assertEquals(listOf(yellow, R.drawable.icon_level_star_normal, R.drawable.icon_level_star_normal), (0..2).map(star))
        assertNull(step(1))
        assertNull(step(2))
        assertEquals(ReadDetailActivity::class.java.name, step(0))
        // Each reported level, seen after a resume, lights the next star and opens the next step.
        val readId = report(1)
        c.pause().resume()
        passUntil { star(1) == yellow }
        assertEquals(QuestionActivity::class.java.name, step(1))
        assertNull(step(2))
        report(2, readId)
        c.pause().resume()
        passUntil { star(2) == yellow }
        assertEquals(TalkActivity::class.java.name, step(2))
        report(3, readId)
        c.pause().resume()
        // After level 3 the report entry appears and opens the report for the same readId.
        passUntil { rla.binding.flReport.visibility == View.VISIBLE }
        assertEquals(R.drawable.icon_level_point_select, shadowOf(rla.binding.ivPoint3.drawable).createdFromResId)
        rla.binding.flReport.performClick()
        assertEquals(ReadReportActivity::class.java.name to readId, started(rla, "readId"))
        // A FinishEvent on the bus closes the step page.
        LiveEventBus.get(FinishEvent::class.java).post(FinishEvent())
        passUntil { rla.isFinishing }
        // In each step screen Back asks for confirmation: tvSure keeps the screen open and
        // tvCancel lets it finish.
        for (a in listOf(open<ReadDetailActivity>(), open<QuestionActivity>(), open<TalkActivity>())) {
            a.onBackPressed()
            assertEquals("还没有完成该环节，确认要离开吗？", text())
            inDialog(R.id.tvSure).performClick()
            assertFalse(a.isFinishing)
            a.onBackPressed()
            inDialog(R.id.tvCancel).performClick()
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun readPagesWithNarrationSettingsReportsThenQuestions() {
        signIn()
        ReadDetailFragment.currentDuration = 0 // only this page's audio may report it
        val a = open<ReadDetailActivity>()
        // Waits for a readId and three page fragments, the first with its view created.
        passUntil { a.readId != -1 && a.fragments.size == 3 && a.fragments[0].view != null }
        val rv = (a.fragments[0] as ReadDetailFragment).binding.mRv
        val word = { i: Int -> row(rv, i, R.id.tvContent) as TextView }
        val orange = app.getColor(R.color.color_FFFF7F2D)
        val sentences = { (rv.adapter as BindingAdapter).models!!.map { it as SentenceByXF } }
        // Waits until narration has advanced and a sentence is marked, then pauses so the marked
        // sentence can be checked for orange text.
        passUntil { ReadDetailFragment.currentDuration > 0 && sentences().any { it.check } }
        ExoPlayerManager.pause()
        pass(300)
        assertEquals(orange, word(sentences().indexOfFirst { it.check }).currentTextColor)
        ExoPlayerManager.resume()
        assertEquals("下 雨 了 ， ", word(0).text)
        // Page 0 plays its own narration, and a second player plays the background music.
        assertTrue(playing().endsWith("/media/audio/1-p0.wav"))
        assertTrue(playing(BgmExoPlayerManager).endsWith("/media/audio/bgm.wav"))
        val set = a.binding.includeReadSetting!!
        val choose = { item: View, i: Int ->
            item.performClick()
            pass(300)
            row(a.binding.readSettingView.findViewById(R.id.rvSetting), i, R.id.tvContent).performClick()
            pass(300)
        }
        // Tapping the page content opens the settings panel.
        a.fragments[0].view!!.findViewById<View>(R.id.flContent).performClick()
        assertEquals(View.VISIBLE, set.llMainSetting.visibility)
        set.llPageMode.performClick()
        // Auto page turning is refused until the story has been read through once.
        assertEquals("必须完整阅读当前故事后才可开启自动翻页模式", lastToast())
        // Speed option 2 is stored as 2 and sets the playback speed to 1.25.
        choose(set.llSpeedMode, 2)
        assertEquals("切换成功", lastToast())
        assertEquals(2, sp.getIntValue("speedAdjustment", 1))
        assertEquals(1.25f, player()!!.playbackParameters.speed)
        a.fragments[0].view!!.findViewById<View>(R.id.flContent).run { performClick(); performClick() }
        choose(set.llSizeMode, 2)
        assertEquals(2, sp.getIntValue("fontSize", 1))
        // Font option 2 is stored as 2 and gives 24sp, so the text size in pixels is 24 times the
        // screen density.
        assertEquals(24f * app.resources.displayMetrics.density, word(0).textSize)
        val vp = a.binding.viewPager
        // Drags the pager left by 60% of its width, then lets 2 s of clock time pass for the page
        // change.
        val swipe = { vp.beginFakeDrag(); vp.fakeDragBy(-vp.width * 0.6f); vp.endFakeDrag(); pass(2000) }
        swipe()
        assertEquals("2 / 3", a.binding.tvProgress.text)
        assertTrue(playing().endsWith("/media/audio/1-p1.wav"))
        // Swiping past the third page shows the completion dialog.
        swipe()
        swipe()
        assertEquals("恭喜～～\n已完成本环节的内容", text())
        // Next closes the reading screen and starts the questions.
        inDialog(R.id.ivNext).performClick()
        passUntil { a.isFinishing }
        assertEquals(QuestionActivity::class.java.name, started(a))
        // The server recorded level 1 under this readId, and the total reading time is above zero.
        val detail = runBlocking { api.getArticleDetail(hashMapOf("aid" to "1")).data!! }
        assertEquals(1 to a.readId, detail.level to detail.readId)
        assertTrue(runBlocking { api.getAllInfo(hashMapOf("type" to "1")).data!!.growthInfo.readAllTime } > 0)
    }

    @Test
    fun answerQuestionsThenTalk() {
        signIn()
        val readId = report(1)
        val q = open<QuestionActivity>()
        // For each question i, waits until page i is current and its own audio plays.
        for (i in 0..2) {
            passUntil { q.binding.viewPager.currentItem == i && playing().endsWith("/media/audio/1-q$i.wav") }
            assertEquals("${i + 1} / 3", q.binding.tvProgress.text)
            // ViewPager2's fragment adapter tags its fragments f plus the item id, which is how
            // page i's fragment is found.
            val rv = (q.supportFragmentManager.findFragmentByTag("f$i") as QuestionFragment).binding.mRv
            pass(200)
            // On the first question a wrong answer in row 1 plays the incorrect sound, and five
            // seconds later the pager has not moved.
            if (i == 0) {
                row(rv, 1, R.id.clItem).performClick()
                assertEquals("rawresource:///${R.raw.select_incorrect}", playing())
                pass(5000)
                assertEquals(0, q.binding.viewPager.currentItem)
            }
            // The correct answer to question i is row i, which plays the correct sound.
            row(rv, i, R.id.clItem).performClick()
            assertEquals("rawresource:///${R.raw.select_correct}", playing())
        }
        passUntil { ShadowDialog.getLatestDialog() is SingleDialog }
        inDialog(R.id.ivNext).performClick()
        passUntil { q.isFinishing }
        assertEquals(TalkActivity::class.java.name, started(q))
        // After level 3 is reported, the server counts 4 interactions for this read.
        report(3, readId)
        assertEquals(4, readReport(readId).interactionNum)
    }

    @Test
    fun retellRecordPlayDeleteThenCompleteToReport() {
        signIn()
        // Levels 1 and 2 are reported, so the retell step is open.
        val readId = report(1).also { report(2, it) }
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var redPoint = 0
        // Keeps the aid of the latest red point event, which completion must post.
        LiveEventBus.get(RedPointEvent::class.java).observeForever { redPoint = it.aid }
        val t = open<TalkActivity>()
        passUntil { playing().endsWith("/media/audio/1-talk.wav") }
        assertTrue(t.binding.tvTip.text.startsWith("小刺猬没有带伞"))
        // Starts recording, waits until it runs, lets 2 s pass, stops it through the wave view and
        // waits for the complete button.
        val record = {
            pass(600)
            t.binding.ivRecord.performClick()
            passUntil { t.binding.tvRecordTip.text == "录制中" }
            pass(2000)
            t.binding.viewWave.performClick()
            passUntil { t.binding.tvComplete.visibility == View.VISIBLE }
        }
        // A source that always returns an error makes recording fail, so the screen goes back to
        // its idle state.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInShortArray(data: ShortArray, offset: Int, size: Int, blocking: Boolean) = AudioRecord.ERROR_INVALID_OPERATION
        })
        pass(600)
        t.binding.ivRecord.performClick()
        passUntil { lastToast() == "录制失败,请重试" }
        assertEquals("点击开始录制", t.binding.tvRecordTip.text)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(t.binding.ivRecord.visibility, t.binding.viewWave.visibility))
        ShadowAudioRecord.clearSource()
        record()
        val file = File(t.filesDir, "Audio/0-talk.mp3")
        assertTrue(file.length() > 44)
        pass(600)
        // Tapping the record button after recording plays the saved file.
        t.binding.ivRecord.performClick()
        assertEquals(file.path, Uri.parse(playing()).path)
        // Deleting the recording asks first, then resets the tip and hides the complete button.
        t.binding.tvRecordTip.performClick()
        assertEquals("删除录音后需要重新录制 \n确认删除吗？ ", text())
        inDialog(R.id.tvSure).performClick()
        assertEquals("点击开始录制", t.binding.tvRecordTip.text)
        assertEquals(View.INVISIBLE, t.binding.tvComplete.visibility)
        record()
        val host = System.getProperty("zk.app.host")
        // No server on a freed port, then an error page instead of the upload's reply.
        for (bad in listOf("http://localhost:" + ServerSocket(0).use { it.localPort }, "$host/media")) {
            System.setProperty("zk.app.host", bad)
            ShadowToast.reset()
            pass(600)
            t.binding.tvComplete.performClick()
            // Each bad host ends with the upload-failed toast and no dialog left showing.
            passUntil { lastToast() == "上传失败,请重试" }
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        }
        // With the host restored, completing uploads the recording, finishes the screen, opens the
        // report and posts the red point for aid 1.
        System.setProperty("zk.app.host", host)
        pass(600)
        t.binding.tvComplete.performClick()
        passUntil { t.isFinishing }
        assertEquals(ReadReportActivity::class.java.name to readId, started(t, "readId"))
        assertEquals(1, redPoint)
        assertTrue(readReport(readId).userTalkItAudio!!.contains("/files/"))
    }

    @Test
    fun reportFiguresRecordingsAndFinish() {
        signIn()
        val audio = System.getProperty("zk.app.host") + "/media/audio/1-"
        val readId = report(1)
        // Level 2 carries the answers and level 3 a talk recording URL for the report to play.
        report(2, readId, "answer" to "1,2,1")
        report(3, readId, "talkItAudio" to audio + "q0.wav")
        val rla = open<ReadLevelActivity>()
        val r = launch<ReadReportActivity>(aid(ReadReportActivity::class.java).putExtra("readId", readId))
        passUntil { r.binding.tvTitle.text == "《小刺猬借雨伞》" }
        // Three reports of 30 s each make 90 s, shown as 1分30秒.
        assertEquals("本次阅读时长：1分30秒", r.binding.tvTime.text)
        assertEquals("本次阅读量：68个字", r.binding.tvWordCount.text)
        assertEquals("故事互动：4次", r.binding.tvInteraction.text)
        assertTrue(r.binding.tvContent.text.contains("累计阅读了1分30秒，阅读了68个字"))
        assertTrue(r.binding.tvTotalArticleNum.text.contains("阅读1个知识"))
        // The voice entry plays the user's stored recording, and the audio icon plays the
        // article's talk audio.
        r.binding.clPlayVoice.performClick()
        assertEquals(audio + "q0.wav", playing())
        r.binding.imgAudio.performClick()
        assertEquals(audio + "talk.wav", playing())
        // Finishing the report also closes the step page opened earlier.
        r.binding.ivFinish.performClick()
        passUntil { r.isFinishing && rla.isFinishing }
    }
}
