/*
 * Wraps an inflated activity_web layout and exposes its WebView and title TextView. Each view is
 * looked up by id once, when the binding is built. Callers get a binding from inflate, which
 * inflates and then binds, or from bind on a view that is already inflated.
 */
package com.zaltabex.module_home.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.zaltabex.module_home.R

/** Stands for the view binding Android's build generates from activity_web.xml. */
class ActivityWebBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val webView: WebView = rootView.findViewById(R.id.webView)
    @JvmField val title: TextView = rootView.findViewById(R.id.title)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * Inflates against parent only to get its layout params, then adds the view itself when
         * attachToParent is set. With a null parent, nothing is attached.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_web, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityWebBinding(view)
    }
}
