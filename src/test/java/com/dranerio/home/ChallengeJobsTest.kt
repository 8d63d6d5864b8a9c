/*
 * Robolectric tests of the knowledge-challenge screens against StubServer: the home page,
 * answering, the parent interaction, both reports and three popups. Server state is set through
 * api calls, such as reading articles and recording answer sets, instead of the UI. Each test then
 * launches activities and checks views, started intents and the requests StubServer logged.
 * answerAll drives the answering pager page by page.
 */
package com.dranerio.home

import android.app.Activity
import android.content.*
import android.net.Uri
import android.provider.MediaStore.MediaColumns
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.view.View
import android.widget.*
import com.dranerio.home.event.ChallengeFinishEvent
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.dialog.TipDialog
import com.dranerio.home.ui.fragment.ChallengeFragment
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.ByteArrayOutputStream

/**
 * RecyclerView only has children for laid-out rows, so the tall screen lets getChildAt(i) reach
 * each row by index.
 */
@Config(qualifiers = "h2000dp") // every answer row and report row on screen
class ChallengeJobsTest : JobTest() {

    /**
     * Read from the system property zk.app.host on each use; !! throws when it is unset.
     */
    private val host get() = System.getProperty("zk.app.host")!!
    private val kid = "孩子"
    private val adult = "家长"

    /** Reads the articles through all three steps (their questions become answerable); caches the user as Mine does. */
    private fun read(vararg aids: Int) = runBlocking {
        for (aid in aids) {
            // Level 0 is sent without a readId; the id in its answer is reused for levels 1 to 3.
            fun step(level: Int, id: Int?) = hashMapOf<String, String?>("aid" to "$aid", "readDuration" to "20", "level" to "$level",
                "playType" to "0").apply { if (id != null) put("readId", "$id") }
            val id = api.recodingReadInfo(step(0, null)).data.readId
            for (level in 1..3) api.recodingReadInfo(step(level, id))
        }
        sp.userBean = api.getDetail().data
    }

    private fun record(role: String, right: (Int) -> Boolean) = runBlocking {
        // Fetches the role's current set and sends it back with every answer marked, 1 right and
        // -1 wrong. For example, { it % 2 == 0 } marks 0, 2, 4, 6 and 8 right.
        val list = api.getChallengeQuestionList(hashMapOf("role" to role)).data
        list.forEachIndexed { i, q -> q.userAnswerDetail = if (right(i)) 1 else -1 }
        api.recordChallengeAnswerInfo(hashMapOf("role" to role, "answerJson" to Gson().toJson(list)))
    }

    private fun summary(role: String) = runBlocking { api.getRecordChallengeSummary(hashMapOf("role" to role)).data }
    /**
     * extras() reads the same three keys back, with false defaults, to compare started intents.
     */
    private fun challenge(role: String?, interaction: Boolean = false, look: Boolean = false) = Intent(app, ChallengeActivity::class.java)
        .putExtra("role", role).putExtra("isInteraction", interaction).putExtra("isLook", look)
    private inline fun <reified A : Activity> start(vararg extras: Pair<String, String>) =
        launch<A>(Intent(app, A::class.java).apply { extras.forEach { putExtra(it.first, it.second) } })
    private fun sent(what: String) = StubServer.events().any { it.startsWith(what) }
    private fun resId(view: ImageView) = shadowOf(view.drawable).createdFromResId
    private fun texts(vararg views: TextView) = views.map { it.text.toString() }
    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id; this lookup relies on ids
     * equal to positions.
     */
    private fun page(ca: ChallengeActivity, i: Int) = (ca.supportFragmentManager.findFragmentByTag("f$i") as ChallengeFragment).binding
    private fun rows(ca: ChallengeActivity, i: Int) = page(ca, i).mRv.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
    private fun View.text() = findViewById<TextView>(R.id.tvItemAnswer).text.toString()
    private fun View.marked() = findViewById<View>(R.id.ivRightIcon).visibility == View.VISIBLE
    private fun extras(i: Intent) = listOf(i.getStringExtra("role"), i.getBooleanExtra("isInteraction", false), i.getBooleanExtra("isLook", false))

    /** Answers every question on the screen, the i-th right when right(i), checking progress and marks. */
    private fun answerAll(ca: ChallengeActivity, right: (Int) -> Boolean) {
        // Waits for the questions; the count is then fixed and bounds the loop.
        idleUntil { (ca.binding.viewPager.adapter?.itemCount ?: 0) > 0 }
        val n = ca.binding.viewPager.adapter!!.itemCount
        for (i in 0 until n) {
            assertEquals(listOf("${i + 1}", "/$n"), texts(ca.binding.tvProgress, ca.binding.tvProgressCount))
            // The expected answer comes from the activity's static finalList.
            val correct = ChallengeActivity.finalList[i].questionContentObj.correctAnswer
            // Takes the correct row for a right pick, and the first other row for a wrong one.
            val pick = rows(ca, i).first { (it.text() == correct) == right(i) }
            pick.findViewById<View>(R.id.clItem).performClick()
            idle()
            // After a pick, exactly the picked row and the correct row are marked; on a right pick
            // they are the same row.
            rows(ca, i).forEach { assertEquals(it == pick || it.text() == correct, it.marked()) }
            assertEquals(if (right(i)) R.drawable.icon_item_question_right else R.drawable.icon_item_question_error,
                resId(pick.findViewById(R.id.ivRightIcon)))
            // Moves the clock on 4000 ms after a right pick and 2000 ms after a wrong one before
            // reading the next page.
            later(if (right(i)) 4000 else 2000)
        }
        // After the last page the activity finishes itself; callers then check what it opened.
        idleUntil { ca.isFinishing }
    }

    @Test
    fun challengeHome() {
        signIn()
        // One read article is too few: the tip says fewer than 10 questions and nothing is
        // started.
        read(1)
        val few = launch<KnowledgeChallengeActivity>()
        few.binding.ivGoToChallenge.performClick()
        val tip = ShadowDialog.getLatestDialog() as TipDialog
        assertTrue(tip.findViewById<TextView>(R.id.tvContent).text.contains("题目少于10个"))
        assertNull(nextStarted(few))
        // Cancel on that tip closes the whole page, not only the dialog.
        tip.findViewById<View>(R.id.tvCancel).performClick()
        assertTrue(few.isFinishing)
        // Three more articles give a full set, recorded half right.
        read(6, 7, 8)
        record(kid) { it % 2 == 0 }
        val info = runBlocking { api.getChallengeHomeInfo().data }
        val home = launch<KnowledgeChallengeActivity>()
        val b = home.binding
        // One recorded set shows "1"; once it appears, the home info has been bound.
        idleUntil { b.tvChallengNumber.text == "1" }
        assertEquals(listOf("${info.masterArticleNum}", "10"), texts(b.tvMasteredQuantity, b.tvTotalAnswersQuantity))
        assertEquals(info.challengeCurve.fuzzy, b.chart.data.getDataSetByIndex(2).values.map { it.y.toLong() })
        b.ivGoToChallenge.performClick()
        assertEquals(listOf(kid, false, false), extras(nextStarted(home)!!))
        b.ivGoToConsiderChallenge.performClick()
        val next = nextStarted(home)!!
        assertEquals(ChallengeActivity::class.java.name, next.component!!.className)
        assertEquals(listOf(kid, true, false), extras(next))
        idleUntil { sent("buryingPoint/record {type=4}") && sent("buryingPoint/record {type=5}") }
        b.ivChallengeCharsTip.performClick()
        // The chart tip opens a popup window, not a dialog.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)
    }

    @Test
    fun answerAndReview() {
        signIn()
        // Review mode with nothing answered shows an empty pager.
        val none = launch<ChallengeActivity>(challenge(kid, look = true))
        idleUntil { none.binding.viewPager.adapter?.itemCount == 0 }
        read(1, 6, 7, 8)
        val ca = launch<ChallengeActivity>(challenge(kid))
        // Only question 1 is wrong, so the summary below has -1 only at index 1.
        answerAll(ca) { it != 1 }
        assertEquals(kid, opened<KnowledgeChallengeReportActivity>(ca).intent.getStringExtra("role"))
        // answerAll moved the clock 9 × 4 s + 2 s = 38 s, above the 30 checked.
        assertTrue(ca.readDuration >= 30)
        assertEquals(List(10) { if (it == 1) -1 else 1 }, summary(kid).childQuestionList.map { it.userAnswerDetail })
        // A parent set, all wrong, so review shows both roles' questions: 10 + 10 = 20 pages.
        record(adult) { false }
        val look = launch<ChallengeActivity>(challenge(kid, look = true))
        idleUntil { look.binding.viewPager.adapter?.itemCount == 20 }
        assertEquals("题目合集", look.binding.tvTitle.text.toString())
        assertTrue(look.binding.viewPager.isUserInputEnabled)
        val first = page(look, 0)
        assertEquals(ChallengeActivity.finalList[0].articleTitle, first.tvTitle.text.toString())
        assertTrue(listOf(first.tvTitle, first.flBlockClick).all { it.visibility == View.VISIBLE })
        // In review every row of a page is marked, unlike while answering.
        assertTrue(rows(look, 19).all { it.marked() })
    }

    @Test
    fun interactionWithParentPick() {
        signIn()
        read(1, 6, 7, 8)
        val child = launch<ChallengeActivity>(challenge(kid, interaction = true))
        answerAll(child) { true }
        // Finishing the child's set opens the parent picker, with 爸爸 stored as the default.
        val pick = opened<ParentSelectActivity>(child)
        assertEquals("爸爸", sp.getStringValue("parentName"))
        fun name(i: Int) = pick.binding.mRv.getChildAt(i).findViewById<TextView>(R.id.tvName)
        assertEquals("爸爸妈妈爷爷奶奶外公外婆其他", (0..6).joinToString("") { name(it).text })
        name(3).performClick()
        idle()
        assertEquals("奶奶", sp.getStringValue("parentName"))
        assertEquals(0xFFFF9A05.toInt(), name(3).currentTextColor)
        // Starting the parent's turn closes the picker and opens an adult interaction challenge.
        pick.binding.ivStartAnswer.performClick()
        val grown = opened<ChallengeActivity>(pick)
        assertTrue(pick.isFinishing)
        assertEquals(listOf(adult, true, false), extras(grown.intent))
        // The parent gets the first five right, so parentQuestionList holds 1 at 0 to 4 and -1
        // after.
        answerAll(grown) { it < 5 }
        opened<ParentReportActivity>(grown)
        assertEquals(List(10) { if (it < 5) 1 else -1 }, summary(adult).parentQuestionList.map { it.userAnswerDetail })
    }

    @Test
    fun parentReport() {
        signIn()
        read(1, 6, 7, 8)
        // Child right on 0 to 4 and parent right on 5 to 9 give 50% each, so the report shows 平局.
        record(kid) { it < 5 }
        record(adult) { it >= 5 }
        // The stored name chooses the parent label and avatar; 外公 gives icon_default_header3.
        sp.setStringValue("parentName", "外公")
        val report = launch<ParentReportActivity>()
        val b = report.binding
        idleUntil { b.tvName.text == "平局" }
        assertEquals(listOf("50%", "50%", "外公"), texts(b.tvLeftAccuracy, b.tvRightAccuracy, b.tvParentName))
        assertEquals(listOf(R.drawable.icon_parent_report_header2, R.drawable.icon_default_header3), listOf(b.ivTop, b.ivParentHeader).map(::resId))
        b.ivLookInteraction.performClick()
        assertEquals(listOf(adult, false, true), extras(nextStarted(report)!!))
        b.ivLookChallenge.performClick()
        assertEquals(kid, opened<KnowledgeChallengeReportActivity>(report).intent.getStringExtra("role"))
        // Continue starts a new child interaction and finishes the report.
        b.ivContinue.performClick()
        assertEquals(listOf(kid, true, false), extras(nextStarted(report)!!))
        assertTrue(report.isFinishing)
        launch<ParentReportActivity>().apply { binding.ivComplete.performClick(); assertTrue(isFinishing) }
        val other = launch<ParentReportActivity>()
        // An open report finishes when a ChallengeFinishEvent is posted.
        LiveEventBus.get(ChallengeFinishEvent::class.java).post(ChallengeFinishEvent())
        idle()
        assertTrue(other.isFinishing)
    }

    @Test
    fun challengeReport() {
        signIn()
        read(1, 6, 7, 8)
        // it % 3 != 0 is right on 6 of 10, then all 10 are right: 16 of 20 in total, and 10 in the
        // latest set.
        record(kid) { it % 3 != 0 }
        record(kid) { true }
        val all = summary(kid)
        val report = start<KnowledgeChallengeReportActivity>("role" to kid)
        val b = report.binding
        // Rows label questions from 1, so row 1 shows "2" and the second question; childCount > 1
        // ensures it exists.
        idleUntil { b.tvAnswerCount.text == "10" && b.rvList.childCount > 1 }
        assertEquals("小朋友，你已经累计挑战了20道文常知识题，涉及文常知识${all.relatedArticleTotal}个，答对了16道题目，继续加油哦!", b.tvChallengeData.text.toString())
        assertEquals("10", b.tvCurrentChallengeCount.text.toString())
        val row = b.rvList.getChildAt(1)
        assertEquals(listOf("2", all.childQuestionList[1].articleTitle), texts(row.findViewById(R.id.tvIndex), row.findViewById(R.id.tvTitle)))
        // The latest set was all right, so row 1 shows the correct state.
        assertEquals(R.drawable.ic_challenge_answer_correctly, resId(row.findViewById(R.id.ivState)))
        row.findViewById<View>(R.id.clItem).performClick()
        // Tapping a row opens that question's article by its id.
        assertEquals(all.childQuestionList[1].articleId, nextStarted(report)!!.getIntExtra("aid", 0))
        b.tvLookCollection.performClick()
        assertEquals(listOf(kid, false, true), extras(nextStarted(report)!!))
    }

    @Test
    fun challengeTipPopup() {
        signIn()
        read(1, 6, 7, 8)
        // Types 3 and 4 pick different titles and backgrounds, as checked below.
        val tip = start<DialogChallengeTipActivity>("type" to "3")
        assertTrue(tip.binding.tvTitle.text.contains("你已经阅读12个故事"))
        assertEquals(R.drawable.bg_challenge_dialog, resId(tip.binding.bgImage))
        // Ticking the box stores notTipChallenge at once, before any button is pressed.
        tip.binding.cbNotRemind.performClick()
        assertTrue(sp.getBooleanValue("notTipChallenge"))
        tip.binding.ivGoToChallenge.performClick()
        assertEquals(KnowledgeChallengeActivity::class.java.name, nextStarted(tip)!!.component!!.className)
        assertTrue(tip.isFinishing)
        idleUntil { sent("buryingPoint/record {type=6}") }
        val tip4 = start<DialogChallengeTipActivity>("type" to "4")
        assertTrue(tip4.binding.tvTitle.text.startsWith("我发现你会的很多知识"))
        assertEquals(R.drawable.icon_dialog_interaction_bg, resId(tip4.binding.bgImage))
        tip4.binding.ivClose.performClick()
        assertTrue(tip4.isFinishing)
    }

    @Test
    fun addTutorPopup() {
        signIn()
        val out = ByteArrayOutputStream()
        // The first insert into the images table gets id 1, so the saved image is written into
        // out.
        val saved = Uri.parse("$EXTERNAL_CONTENT_URI/1")
        shadowOf(app.contentResolver).registerOutputStream(saved, out)
        val add = start<DialogAddTutorActivity>("id" to "g7", "qrCode" to "$host/media/img/qr.png")
        // Showing the popup loads the QR image from the stub host and sends tracking type 1.
        idleUntil { add.binding.ivQrCode.drawable != null && sent("buryingPoint/record {type=1}") }
        add.binding.ivAddTeacher.performClick()
        // Adding saves the QR to the gallery and joins group g7, logging type 2 and the grouping
        // call.
        idleUntil { out.size() > 0 && sent("buryingPoint/record {type=2}") && sent("grouping/addGrouping {groupId=g7}") }
        assertEquals("二维码已保存到相册，前往微信扫码添加即可", lastToast())
        val values = shadowOf(app.contentResolver).insertStatements.single().contentValues
        assertEquals(listOf("qr.png", "image/jpeg", "Pictures/SQGeneralKnowledge"),
            listOf(MediaColumns.DISPLAY_NAME, MediaColumns.MIME_TYPE, MediaColumns.RELATIVE_PATH).map { values.getAsString(it) })
        assertEquals(saved, shadowOf(app).broadcastIntents.single { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE }.data)
        // Without a qrCode extra the toast reports a bad URL, and addGrouping stays at one call.
        launch<DialogAddTutorActivity>().binding.ivAddTeacher.performClick()
        assertEquals("图片URL无效", lastToast())
        idle()
        assertEquals(1, StubServer.events().count { it.startsWith("grouping/addGrouping") })
    }

    @Test
    fun renewalPopup() {
        val url = "https://example.com/renew"
        val renewal = start<DialogRenewalActivity>("smallPostUrl" to url, "teacherImg" to "$host/media/img/teacher.png")
        idleUntil { renewal.binding.ivQrCode.drawable != null }
        // With no app able to view https links, the button shows a toast and starts nothing.
        renewal.binding.ivAddTeacher.performClick()
        assertEquals("添加老师异常，请通过二维码添加", lastToast())
        assertNull(nextStarted(renewal))
        val browser = ComponentName("com.example.browser", "Browser")
        // A fake browser is registered so ACTION_VIEW on the https URL resolves.
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        later(600)
        renewal.binding.ivAddTeacher.performClick()
        val view = nextStarted(renewal)!!
        assertEquals(Intent.ACTION_VIEW to url, view.action to view.dataString)
        // Without smallPostUrl the add-teacher button is hidden.
        assertEquals(View.GONE, launch<DialogRenewalActivity>().binding.ivAddTeacher.visibility)
    }
}
