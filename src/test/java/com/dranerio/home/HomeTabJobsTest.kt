/*
 * Drives the home tab of SQMainActivity end to end against StubServer. It covers the header
 * figures, the update dialog, today's plan screens, level switching, category and article
 * browsing, and the bottom tabs with the double back press. Each test signs a user in with signIn,
 * seeds reading records with read, then calls home. home sets the update and plan flags in shared
 * preferences, builds the activity and waits until the header, the article list and the level
 * label are filled. The helpers read the MainFragment binding, the models behind RecyclerView rows
 * and the next started intent, so the checks work on what the screen shows and what it launches.
 */
package com.dranerio.home

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dranerio.common.constant.ZKConstant
import com.dranerio.core.http.httpbase.ResultState
import com.dranerio.home.bean.ArticleItem
import com.dranerio.home.bean.ArticleTypeListBean
import com.dranerio.home.event.*
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.dialog.*
import com.dranerio.home.ui.fragment.MainFragment
import com.dranerio.home.utils.ExoPlayerManager
import com.dranerio.home.utils.SharedExoPlayer
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.ServerSocket
import java.time.LocalDate

/**
 * A tall window lets the lists lay out many rows at once, and rows() only sees rows that are laid
 * out.
 */
@Config(qualifiers = "w360dp-h1400dp")
class HomeTabJobsTest : JobTest() {
    private lateinit var controller: ActivityController<SQMainActivity>
    private val main get() = controller.get()
    /**
     * The home page fragment, found by its tag f0. This is valid only after home() has set
     * controller.
     */
    private val b get() = (main.supportFragmentManager.findFragmentByTag("f0") as MainFragment).binding

    /**
     * The birthday is today minus age years, so user(4) puts the age label expected as 4岁 in the
     * header.
     */
    private fun user(age: Long, sex: Int = 1) = signIn(birthday = LocalDate.now().minusYears(age).toString(), sex = sex)

    /**
     * Posts a read record of the given length for article aid straight through the API, without
     * opening the reading screen.
     */
    private fun read(aid: Int, seconds: Int = 60) = runBlocking {
        api.recodingReadInfo(hashMapOf("aid" to "$aid", "readDuration" to "$seconds", "level" to "1", "playType" to "0"))
    }

    /** The home tab, loaded; the update prompt and today's plan only when asked for. */
    private fun home(update: Boolean = false, plan: Boolean = false) {
        sp.setBooleanValue("updateAlert", update)
        // Long.MAX_VALUE marks the day's plan as already handled, so no plan screen starts. With
        // plan=true, whatever value is stored stays as it is.
        if (!plan) sp.setLongValue("lastUpdateTime", Long.MAX_VALUE)
        controller = Robolectric.buildActivity(SQMainActivity::class.java).setup()
        // All three parts load asynchronously, so the activity is only usable once the name, the
        // first article page and the level label are present.
        idleUntil { b.tvName.text.isNotEmpty() && (b.rvArticle.adapter?.itemCount ?: 0) > 0 && b.tvThemeMonthRight.text.isNotEmpty() }
    }

    /**
     * Runs the looper idle first so that pending layout passes finish. The result holds only the
     * laid-out children, not every adapter item.
     */
    private fun rows(rv: RecyclerView): List<View> = idle().let { (0 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Reads the model that BindingAdapter bound to a row's view holder. v must be a direct child
     * of the RecyclerView.
     */
    private fun <M> model(v: View): M = ((v.parent as RecyclerView).getChildViewHolder(v) as BindingAdapter.BindingViewHolder).getModel()
    private fun titles() = (b.rvArticle.adapter as BindingAdapter).models!!.map { (it as ArticleItem).title }
    private fun tabs() = rows(b.rvClassify).map { model<ArticleTypeListBean>(it) }
    private fun tab(name: String) = rows(b.rvClassify).first { model<ArticleTypeListBean>(it).typeName == name }.findViewById<View>(R.id.flMain)
    /**
     * Takes the next started intent from main, so each call sees only launches made since the last
     * call. null means nothing was started.
     */
    private fun started() = nextStarted(main)?.component?.className
    private fun opened(from: Activity) = nextStarted(from)!!.let { it.component!!.className to it.getIntExtra("aid", 0) }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.resId(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    private fun List<View>.shown(id: Int) = map { it.findViewById<View>(id).visibility == View.VISIBLE }

    private fun loadPage2() {
        // Scrolling far past the end loads the next page. 25 items means the 20 of page one plus 5
        // from page two.
        b.rvArticle.scrollBy(0, 100000)
        idleUntil { b.rvArticle.adapter!!.itemCount == 25 }
    }

    /**
     * The private player field is read from ExoPlayerManager as a SharedExoPlayer to get the URI
     * of the current media item. The result is null when there is no player or no item.
     */
    private fun playing() = (SharedExoPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }
        .get(ExoPlayerManager) as ExoPlayer?)?.currentMediaItem?.localConfiguration?.uri

    @Test
    fun headerAtEveryResumeLeadsToEditInfoAndGrowth() {
        // Sex 2 selects the girl icon. A read of 150 s shows as 3 minutes, and after a further 60
        // s the total of 210 s shows as 4, so the seconds are rounded rather than truncated.
        user(4, sex = 2)
        read(1, 150)
        runBlocking { api.modifyUser(hashMapOf("headImgUrl" to ZKConstant.ZKHost.APP_HOST + "/media/img/face.png")) }
        home()
        val words = runBlocking { api.getDetail() }.data.readTotalWordNum
        // The expected header is the name, the age, 3 minutes, the word total the server reports
        // for this user, and 1 study.
        assertEquals(listOf("小明", "4岁", "3", "$words", "1"), listOf(b.tvName, b.tvAge, b.tvMinuteNumber, b.tvWordNumber, b.tvStudyNumber).map { it.text.toString() })
        assertEquals(R.drawable.icon_user_girl, b.root.resId(R.id.ivSex))
        assertTrue(b.unreadRedView.isShown)
        idleUntil { b.ivAvatar.drawable != null }

        read(2)
        // Pause and resume reload the header, so the second read raises the study count to 2.
        controller.pause().resume()
        idleUntil { b.tvStudyNumber.text.toString() == "2" }
        assertEquals("4", b.tvMinuteNumber.text.toString())

        // The avatar, the name and the age each open EditInfoActivity. started() consumes each
        // intent, so every click is checked on its own.
        for (v in listOf(b.ivAvatar, b.tvName, b.tvAge)) {
            v.performClick()
            assertEquals(EditInfoActivity::class.java.name, started())
        }
        // The growth record jumps to pager page 1 and checks the achievement tab.
        b.llGrowthRecord.performClick()
        assertEquals(1, main.binding.homeViewPager.currentItem)
        assertTrue(main.binding.tvCheckboxAchievement.isChecked)
    }

    @Test
    fun updateDialogOnceForcedByFlagOrMinVersionNoneWhenNotNewer() {
        user(8)
        // With updateAlert set, the version check runs. The server's default release gives a 2.3.0
        // dialog that has a negative button and can be cancelled.
        home(update = true)
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("2.3.0", shadowOf(dialog).title.toString())
        assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown && shadowOf(dialog).isCancelable)
        // The offered release is kept in updateInfo, including its versionCode.
        assertTrue(sp.getStringValue("updateInfo").contains("\"versionCode\":230"))
        // A home() with update left false shows no new dialog, so the count of shown dialogs stays
        // 1.
        home()
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        fun offer(versionCode: Int, force: Int, min: Int) = StubServer.publishRelease(mapOf("versionCode" to versionCode,
            "appVersion" to "3.0.0", "forceUpdate" to force, "minAppVersion" to min))
        // The pairs are forceUpdate 1 with minAppVersion 1, then forceUpdate 0 with minAppVersion
        // 2. Each must give a dialog with no negative button that cannot be cancelled.
        for ((force, min) in listOf(1 to 1, 0 to 2)) {
            offer(300, force, min)
            home(update = true)
            // The 2.3.0 dialog was never dismissed, so a new one makes two showing at once.
            // Dismissing the new one brings the next round back to the same count of two.
            idleUntil { ShadowDialog.getShownDialogs().count { it.isShowing } == 2 }
            dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown || shadowOf(dialog).isCancelable)
            dialog.dismiss()
        }
        // versionCode 1 is not newer, so updateInfo is cleared and no dialog appears. That leaves
        // 3 shown in total: the first dialog plus the two forced ones.
        offer(1, 1, 1)
        home(update = true)
        idleUntil { sp.getStringValue("updateInfo").isEmpty() }
        assertEquals(3, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun todayPlanSingleOrNoneOnceADay() {
        user(8)
        read(5)
        home(plan = true)
        // Once the plan is shown, lastUpdateTime is stored later than now, which is why the second
        // home() on the same day starts nothing.
        idleUntil { sp.getLongValue("lastUpdateTime") > System.currentTimeMillis() }
        // Robolectric only records the launch, so the recorded intent is fed into a real
        // TodayPlanActivity.
        val plan = Robolectric.buildActivity(TodayPlanActivity::class.java, nextStarted(main)).setup().get()
        assertEquals("《晨光小诗》", plan.binding.tvStoryName.text.toString())
        plan.binding.btnStartRead.performClick()
        assertEquals(ReadLevelActivity::class.java.name to 4, opened(plan))
        home(plan = true)
        assertNull(started())

        // With article 4 also read and lastUpdateTime back at 0, the plan check runs again and
        // starts TodayNotPlanActivity instead.
        read(4)
        sp.setLongValue("lastUpdateTime", 0)
        home(plan = true)
        idleUntil { sp.getLongValue("lastUpdateTime") > 0 }
        val none = Robolectric.buildActivity(TodayNotPlanActivity::class.java, nextStarted(main)).setup().get()
        assertEquals("本级别的文章都读完啦，明天再来看看吧", none.binding.tvText.text.toString())
    }

    @Test
    fun todayPlanListStartSwitchesHomeToTheArticlesCategory() {
        user(4)
        home(plan = true)
        idleUntil { sp.getLongValue("lastUpdateTime") > 0 }
        // Two pages are loaded first, so the category switch is seen replacing a 25-item list with
        // that category's single title.
        loadPage2()
        val list = Robolectric.buildActivity(TodayPlanListActivity::class.java, nextStarted(main)).setup().get()
        val planRows = rows(list.binding.rvTodayPlanList)
        assertEquals(listOf("小刺猬借雨伞", "秋天的信"), planRows.map { it.text(R.id.tvName) })
        assertEquals("启蒙阅读", planRows[1].text(R.id.tvTitle))
        planRows[1].findViewById<View>(R.id.tvStart).performClick()
        // Starting a plan row opens the article and finishes the list screen. Home then switches
        // to the category of the article it opened.
        assertEquals(ReadLevelActivity::class.java.name to 2, opened(list))
        assertTrue(list.isFinishing)
        idleUntil { titles() == listOf("秋天的信") }
        assertEquals("四季小事", tabs().single { it.check }.typeName)
        // The chosen category's id 12 is stored in the user bean.
        assertEquals(12, sp.userBean.typeId)
    }

    @Test
    fun switchingLevelStoresItAndReloadsCategoriesFromPageOne() {
        user(4)
        home()
        loadPage2()
        b.tvThemeMonthRight.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LearnSelectDialog
        val levels = rows(dialog.findViewById(R.id.recyclerView))
        assertEquals(listOf("启蒙阅读", "进阶阅读"), levels.map { it.text(R.id.tvName) })
        // The current level, 1, is the one marked selected in the dialog.
        assertEquals(R.drawable.icon_learn_select_click, levels[0].resId(R.id.ivSelect))
        levels[1].findViewById<View>(R.id.clItem).performClick()
        assertFalse(dialog.isShowing)
        // Picking the second level closes the dialog and stores level 2 with type 21. The list
        // reloads from page one, so the loaded page two is dropped.
        assertEquals(2 to 21, sp.getIntValue("selectLevel") to sp.userBean.typeId)
        assertEquals("进阶阅读", b.tvThemeMonthRight.text.toString())
        idleUntil { titles() == listOf("晨光小诗") }
        assertEquals(listOf("小小诗会", "科学问号"), tabs().map { it.typeName })
    }

    @Test
    fun browsingCategoriesAndArticles() {
        // The phone is kept so that setVip can later act on this user.
        val phone = user(4)
        read(1)
        home()
        val first = rows(b.rvArticle).take(2)
        assertEquals(20, b.rvArticle.adapter!!.itemCount)
        // Article 1 was read once and the second article is unread.
        assertEquals(listOf("已阅读1次", "未读"), first.map { it.text(R.id.tvReadStatus) })
        assertEquals(listOf(R.drawable.icon_item_main_list_star_select, R.drawable.icon_item_main_list_star_normal),
            listOf(R.id.ivStar1, R.id.ivStar2).map { first[0].resId(it) })
        // shown() gives one flag per row. The first two are the new-content badges and the last
        // two are the lock overlays, so only the second row is new and neither is locked.
        assertEquals(listOf(false, true, false, false), first.shown(R.id.tvNewContent) + first.shown(R.id.clLock))
        first[1].findViewById<View>(R.id.clItem).performClick()
        assertEquals(ReadLevelActivity::class.java.name to model<ArticleItem>(first[1]).id, opened(main))
        // Among the categories, only the first has a red point and only the third is masked.
        assertEquals(listOf(true, false, false), rows(b.rvClassify).shown(R.id.tvRedPoint))
        assertEquals(listOf(false, false, true), rows(b.rvClassify).shown(R.id.clMask))
        val newest = rows(b.rvArticle).last { it.findViewById<View>(R.id.tvNewContent).isShown }
        // Posting RedPointEvent for the last new article in view clears every category's red
        // point.
        LiveEventBus.get(RedPointEvent::class.java).post(RedPointEvent(model<ArticleItem>(newest).id))
        assertEquals(listOf(false, false, false), rows(b.rvClassify).shown(R.id.tvRedPoint))

        val host = System.getProperty("zk.app.host")
        // The port of a ServerSocket that has just closed has no listener, so loading page two
        // fails and the fragment's article state becomes Failed.
        System.setProperty("zk.app.host", "http://localhost:" + ServerSocket(0).use { it.localPort }) // no server there
        b.rvArticle.scrollBy(0, 100000)
        idleUntil { (main.supportFragmentManager.findFragmentByTag("f0") as MainFragment).viewModel.articleListByTypeData.value is ResultState.Failed }
        System.setProperty("zk.app.host", host)
        // After the host is restored, scrolling up and then down again retries page two, which now
        // loads.
        b.rvArticle.scrollBy(0, -1000)
        loadPage2()
        b.rvArticle.scrollToPosition(0)
        // The unread filter still fills 20 rows but leaves out the article read earlier. The all
        // filter puts it back first.
        b.tvUnreadArticle.performClick()
        idleUntil { b.rvArticle.adapter!!.itemCount == 20 && "小刺猬借雨伞" !in titles() }
        b.tvAllArticle.performClick()
        idleUntil { titles().first() == "小刺猬借雨伞" }

        // Without VIP, a paid category opens the purchase dialog, and its confirm button starts
        // BuyVipActivity.
        tab("四季小事").performClick()
        val buy = ShadowDialog.getLatestDialog() as CommonDialog
        assertEquals("你当前还没有购买\n适趣文常知识学习包", buy.content)
        buy.findViewById<View>(R.id.tvSure).performClick()
        assertEquals(BuyVipActivity::class.java.name, started())

        StubServer.setVip(phone, true)
        // Pause and resume reload the user until the VIP flag reaches the stored bean.
        controller.pause().resume()
        idleUntil { sp.userBean.isVip == 1 }
        // A category with no content yet shows a toast and plays the not_unlock raw sound through
        // the shared player.
        tab("星空故事").performClick()
        assertEquals("内容还未解锁，敬请期待", lastToast())
        assertEquals(RawResourceDataSource.buildRawResourceUri(R.raw.not_unlock), playing())
        tab("四季小事").performClick()
        idleUntil { titles() == listOf("秋天的信") }

        // The event switches the list to another category, whose only article is locked and shows
        // its unlock date.
        LiveEventBus.get(PlanListEvent::class.java).post(PlanListEvent(1, "启蒙阅读", 0, 13))
        idleUntil { titles() == listOf("月亮小船") }
        val locked = rows(b.rvArticle)[0]
        assertTrue(locked.findViewById<View>(R.id.clLock).isShown)
        assertEquals("2030-09-01", locked.text(R.id.tvLockTime))
        // Clearing the toasts makes sure lastToast can only see the one from this click.
        ShadowToast.reset()
        locked.findViewById<View>(R.id.clItem).performClick()
        assertEquals("内容还未解锁，敬请期待", lastToast())
        // A locked article only shows a toast and starts nothing.
        assertNull(started())
    }

    @Test
    fun backTwiceLeavesAndTheFourTabsSwitchPages() {
        user(4)
        home()
        main.binding.run {
            listOf(llAchievement, llLibrary, llMine, llHome).forEachIndexed { i, tab ->
                tab.performClick()
                // Clicking the tabs in this order moves the pager to (i + 1) % 4, that is pages 1,
                // 2, 3 and then 0.
                assertEquals((i + 1) % 4, homeViewPager.currentItem)
            }
            assertTrue(tvCheckboxHome.isChecked)
        }
        main.onBackPressed()
        assertEquals("再按一次退出应用", lastToast())
        // After 3 s the first press no longer counts, so the next press only shows the toast
        // again. The third press, inside the window, finishes the activity.
        later(3_000)
        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
