/*
 * Shows a home screen with three lists (word, essay and article) and four icons that open full
 * list pages through ARouter paths. initView attaches one WordAdapter to each list and sets the
 * icon listeners. initModel feeds each adapter from the matching observable on the view model.
 * Tapping a row turns its position into a route extra for a detail page. The adapters are lazy, so
 * the instance attached in initView is the same one the observers later fill.
 */
package com.zaltabex.module_home.ui

import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.module_home.adapter.WordAdapter
import com.zaltabex.module_home.databinding.FragmentHomePageBinding
import com.ll.module_build.base.fragment.BaseFragment

class HomePageFragment : BaseFragment<FragmentHomePageBinding >() {

    /**
     * Scoped to this fragment by viewModels, so the held data outlives the view while the fragment
     * lives.
     */
    private val model by viewModels<HomePageViewModel>()

    private val  wordAdapter:WordAdapter by lazy{
        WordAdapter().apply {
            // Passes the raw zero-based position as "begin", so tapping the third row sends 2.
            onClickItem{view, item, position ->
                ARouter.getInstance().build("/home/route/WORD_PAGE")
                    .withInt("begin",position)
                    .navigation()
            }
        }
    }

    private val  essayAdapter:WordAdapter by lazy{
        WordAdapter().apply {
            // The id is one-based and comes from row order, not from the item: position 0 sends
            // essayId 1.
            onClickItem{view, item, position ->
                ARouter.getInstance().build("/home/route/ESSAY_PAGE")
                    .withInt("essayId",position+1)
                    .navigation()
            }
        }
    }

    private val  articAdapter:WordAdapter by lazy{
        WordAdapter().apply {
            // Follows the same one-based rule as the essay list, under the key articId.
            onClickItem{view, item, position ->
                ARouter.getInstance().build("/home/route/ARTICE_PAGE")
                    .withInt("articId",position+1)
                    .navigation()
            }
        }
    }

    override fun initView() {
        binding.wordList.adapter = wordAdapter
        binding.essayList.adapter = essayAdapter
        binding.articList.adapter = articAdapter

        binding.icon1.setOnClickListener {
            ARouter.getInstance().build("/home/route/WORD_LIST")
                .navigation()
        }

        binding.icon2.setOnClickListener {
            ARouter.getInstance().build("/home/route/ESSAY_LIST")
                .navigation()
        }

        binding.icon3.setOnClickListener {
            ARouter.getInstance().build("/home/route/ARTICE_LIST")
                .navigation()
        }

        binding.icon4.setOnClickListener{
            ARouter.getInstance().build("/home/route/PASS_LIST")
                .navigation()
        }
    }

    override fun initModel() {
        // The fragment's view is the lifecycle owner, so these observers go with the view.
        model.words.observe(viewLifecycleOwner) {
            // Each emitted value is handed whole to the adapter the word list already shows.
            wordAdapter.setList(it)
        }
        model.deacons.observe(viewLifecycleOwner) {
            essayAdapter.setList(it)
        }
        model.artices.observe(viewLifecycleOwner) {
            articAdapter.setList(it)
        }
    }

}
