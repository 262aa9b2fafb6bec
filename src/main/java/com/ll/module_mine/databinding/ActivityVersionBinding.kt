/*
 * Holds the version screen's views: back control, launcher icon, app name and version text.
 */
package com.ll.module_mine.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ll.module_mine.R

/** Stands for the view binding Android's build generates from activity_version.xml. */
class ActivityVersionBinding private constructor(private val rootView: View) : ViewBinding {
    @JvmField val back: View = rootView.findViewById(R.id.back)
    @JvmField val icLauncher: View = rootView.findViewById(R.id.icLauncher)
    /**
     * Only appName and appVersion are typed as TextView; a view of another class under these ids
     * throws ClassCastException.
     */
    @JvmField val appName: TextView = rootView.findViewById(R.id.appName)
    @JvmField val appVersion: TextView = rootView.findViewById(R.id.appVersion)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic fun inflate(inflater: LayoutInflater) = inflate(inflater, null, false)
        /**
         * Inflates against parent without attaching, then adds the view only when attachToParent
         * is true and parent exists.
         */
        @JvmStatic fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            bind(inflater.inflate(R.layout.activity_version, parent, false).also { if (attachToParent) parent?.addView(it) })
        @JvmStatic fun bind(view: View) = ActivityVersionBinding(view)
    }
}
