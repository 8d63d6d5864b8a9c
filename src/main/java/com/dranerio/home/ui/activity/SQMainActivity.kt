/*
 * Hosts four fragments in a ViewPager2 and switches between them only through four bottom tab
 * rows. Each row has a CheckBox that shows the selected tab. Page changes drive the CheckBox
 * states, and clicks on a row drive the page. Pressing back twice within two seconds closes the
 * whole task.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import android.os.Handler
import android.widget.CheckBox
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityMainBinding
import com.dranerio.home.ui.adapter.SQFragmentStateAdapter
import com.dranerio.home.ui.fragment.AchievementFragment
import com.dranerio.home.ui.fragment.LibraryFragment
import com.dranerio.home.ui.fragment.MainFragment
import com.dranerio.home.ui.fragment.MineFragment
import com.dranerio.home.ui.viewmodel.HomeViewModel

class SQMainActivity : ZKBaseActivity<ActivityMainBinding, HomeViewModel>() {
    /**
     * The order here fixes the indices that the tab click handlers pass to setCurrentItem (0 to 3)
     * and that the boxs array is matched against.
     */
    private val fragments = ArrayList<Fragment>()
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setTransparentForWindow(this)
        ZKStatusBarUtil.setDarkMode(this)
        val mainFragment = MainFragment.newInstance("mainFragment")
        val achievementFragment = AchievementFragment.newInstance("achievementFragment")
        val libraryFragment = LibraryFragment.newInstance("libraryFragment")
        val mineFragment = MineFragment.newInstance("mineFragment")
        fragments.add(mainFragment)
        fragments.add(achievementFragment)
        fragments.add(libraryFragment)
        fragments.add(mineFragment)
        val adapter = SQFragmentStateAdapter(this, fragments)
        binding.homeViewPager.adapter = adapter
        // With a limit of 4, the neighbouring pages on each side cover the whole list, so none of
        // the four fragments is created late or dropped while switching.
        binding.homeViewPager.offscreenPageLimit = fragments.size
        // Swiping is turned off, so pages only change through the tab rows below.
        binding.homeViewPager.isUserInputEnabled = false

        val boxs = arrayOf<CheckBox>(
            binding.tvCheckboxHome,
            binding.tvCheckboxAchievement,
            binding.tvCheckboxLibrary,
            binding.tvCheckboxMine
        )

        binding.homeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Exactly one box ends up checked, the one whose array index equals the selected
                // page; e.g. position 2 checks only tvCheckboxLibrary.
                for ((index, box: CheckBox) in boxs.withIndex()) {
                    box.isChecked = index == position
                }
            }
        })

        binding.llHome.setOnClickListener {
            // A checked box means that page is already showing, so the click does nothing;
            // otherwise the page is switched without a scroll animation.
            if (binding.tvCheckboxHome.isChecked){
                return@setOnClickListener
            }
            binding.homeViewPager.setCurrentItem(0, false)
        }
        binding.llAchievement.setOnClickListener {
            if (binding.tvCheckboxAchievement.isChecked){
                return@setOnClickListener
            }
            binding.homeViewPager.setCurrentItem(1, false)
        }
        binding.llLibrary.setOnClickListener {
            if (binding.tvCheckboxLibrary.isChecked){
                return@setOnClickListener
            }
            binding.homeViewPager.setCurrentItem(2, false)
        }
        binding.llMine.setOnClickListener {
            if (binding.tvCheckboxMine.isChecked){
                return@setOnClickListener
            }
            binding.homeViewPager.setCurrentItem(3, false)
        }
    }

    private var doubleBackToExitPressedOnce = false

    override fun onBackPressed() {
        // A second press while the flag is still set leaves, and finishAffinity also closes the
        // activities below this one in the task.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            finishAffinity()
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()

            // 2秒后重置标志
            Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
        }
    }
}
