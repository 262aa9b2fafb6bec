/*
 * Base for ViewBinding fragments: onCreateView inflates the binding by reflection, builds a
 * loading popup and runs ARouter injection, and then onViewCreated calls initView and initModel in
 * that order.
 */
package com.ll.module_build.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.lang.reflect.ParameterizedType

/**
 * @Description:    Fragment基类
 */
abstract class BaseFragment<T : ViewBinding> : Fragment() {

    protected lateinit var loadView: BasePopupView
    /**
     * Assigned again on each onCreateView; reading it before the first call throws.
     */
    protected lateinit var binding: T


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val type = javaClass.genericSuperclass as ParameterizedType
        val cls = type.actualTypeArguments[0] as Class<*>
        // Looks up inflate(LayoutInflater, ViewGroup, boolean), so the concrete fragment must
        // extend BaseFragment<SomeBinding> directly for the type argument to resolve.
        val method = cls.getDeclaredMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE)
        // Passes false so the view is not attached to container here; the fragment returns it
        // instead.
        binding = method.invoke(null, layoutInflater, container, false) as T
        loadView = XPopup.Builder(requireContext())
            .asLoading()
        ARouter.getInstance().inject(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initModel()
    }

    abstract fun initView()
    open fun initModel() {}

}
