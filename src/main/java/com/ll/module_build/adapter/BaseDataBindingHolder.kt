package com.ll.module_build.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A row holder with the row's binding. */
open class BaseDataBindingHolder<B : ViewBinding>(view: View, val dataBinding: B?) : RecyclerView.ViewHolder(view)
