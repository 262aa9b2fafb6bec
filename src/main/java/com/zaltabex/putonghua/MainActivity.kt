/*
 * Shows one of three page fragments, Home, Videos and Mine, in R.id.content. Tapping a tab view
 * swaps in the page at the same position: tabHome is pages[0], tabVideo pages[1], tabMine
 * pages[2]. The fragment instances are created once, on first use, and reused on every switch.
 */
package com.zaltabex.putonghua

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ll.module_build.ui.mine.ListVideoFragment
import com.ll.module_mine.mine.MineFragment
import com.zaltabex.module_home.ui.HomePageFragment

/** The launcher: the Home, Videos and Mine pages, one at a time, switched by the tabs below. */
class MainActivity : AppCompatActivity() {
    private val pages by lazy { listOf(HomePageFragment(), ListVideoFragment(), MineFragment()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        listOf(R.id.tabHome, R.id.tabVideo, R.id.tabMine).forEachIndexed { index, tab ->
            findViewById<View>(tab).setOnClickListener { show(index) }
        }
        // On a first start, Home is shown. After a recreation, the FragmentManager restores
        // whatever fragment was in the container.
        if (savedInstanceState == null) show(0)
    }

    private fun show(index: Int) {
        // commitNow applies the replacement synchronously, so the chosen page is attached by the
        // time the click handler returns.
        supportFragmentManager.beginTransaction().replace(R.id.content, pages[index]).commitNow()
    }
}
