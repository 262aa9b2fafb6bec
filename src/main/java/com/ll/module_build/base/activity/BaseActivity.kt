/*
 * Base for ViewBinding screens: onCreate styles the status bar, sets the binding's root as
 * content, runs ARouter injection, builds a loading popup, then calls initView and initModel. The
 * binding is made lazily from the type argument by reflection, and onResume and onPause notify the
 * analytics agent.
 */
package com.ll.module_build.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltabex.libbasecoreui.utils.MyStatusBarUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.analytics.MobclickAgent
import java.lang.reflect.ParameterizedType

/**
 * @Description:    activity基类
 */
abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    /**
     * Created in onCreate before initView, so subclasses can use it from initView onward but not
     * earlier.
     */
    protected lateinit var loadView: BasePopupView

    /**
     * ViewBinding,首次访问时通过反射调用泛型参数的 inflate 方法创建
     * Java-style callers use getBinding(), so the property's own getter takes another JVM name.
     */
    @get:JvmName("lazyBinding")
    val binding: T by lazy {
        // Requires the concrete activity to extend BaseActivity<SomeBinding> directly; otherwise
        // this cast or the next one fails.
        val type = javaClass.genericSuperclass as ParameterizedType
        val actualType = type.actualTypeArguments[0] as Class<*>
        val method = actualType.getDeclaredMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater)as T
    }

    /**
     * The property getter is renamed lazyBinding so that its JVM signature does not clash with
     * this method.
     */
    fun getBinding(): T = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBar()
        setContentView(binding.root)
        // Runs before initView so that injected fields are already set there.
        ARouter.getInstance().inject(this)
        loadView = XPopup.Builder(this)
            .asLoading()
        initView()
        initModel()
    }


    fun initBar(){
        //修改状态栏颜色
        MyStatusBarUtils.setStatusBar(this, "#FFFFFF")
        //隐藏ActionBar
        if(isHideActionBar()) {
            supportActionBar?.hide()
        }
    }

    fun isHideActionBar(): Boolean{
        return true
    }

    override fun onResume() {
        super.onResume()
        //友盟
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //友盟
        MobclickAgent.onPause(this)
    }

    /**
     * 初始化视图
     */
    abstract fun initView()

    /**
     * 初始化 viewModels
     */
    open fun initModel() {

    }

}
