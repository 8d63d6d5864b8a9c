/*
 * A ViewPager2 adapter over a fixed fragment list; createFragment hands back the list's existing
 * instances rather than new ones, and the page count is the list size.
 */
package com.dranerio.home.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

// One ViewPager2 page per given fragment, in list order.
class SQFragmentStateAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
