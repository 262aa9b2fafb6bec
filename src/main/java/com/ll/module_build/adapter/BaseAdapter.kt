/*
 * Base for single-layout RecyclerView adapters. setList replaces the rows, and onCreateViewHolder
 * finds the row's binding class by reflecting on the subclass's type arguments. onBindViewHolder
 * passes each row to convert and wires the tap callback set through onClickItem.
 */
package com.ll.module_build.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * List adapter of one row layout. The subclass must directly name BaseDataBindingHolder<XxxBinding>
 * as its holder type, whose static bind(View) binds each row.
 */
abstract class BaseAdapter<T, VH : RecyclerView.ViewHolder>(private val layoutResId: Int) :
    RecyclerView.Adapter<VH>() {
    val data: MutableList<T> = mutableListOf()
    private var listener: ((view: View, item: T, position: Int) -> Unit)? = null

    abstract fun convert(holder: VH, item: T)

    fun setList(list: Collection<T>?) {
        // Copying first keeps setList(data) working, since clearing would otherwise empty the
        // source as well; null clears the list.
        val rows = list?.toList().orEmpty()
        data.clear()
        data.addAll(rows)
        notifyDataSetChanged()
    }

    fun onClickItem(listener: (view: View, item: T, position: Int) -> Unit) {
        this.listener = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        // For CollectAdapter the superclass is BaseAdapter<VideoLike,
        // BaseDataBindingHolder<CollectItemBinding>>, so argument 1 is the holder and its argument
        // 0 is CollectItemBinding. That class's static bind(View) is then invoked. An indirect
        // subclass or a raw holder type fails these casts.
        val holderType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as ParameterizedType
        val bindingClass = holderType.actualTypeArguments[0] as Class<*>
        val binding = bindingClass.getMethod("bind", View::class.java).invoke(null, view) as ViewBinding
        @Suppress("UNCHECKED_CAST")
        return BaseDataBindingHolder(view, binding) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            // Read when tapped, because the row may have moved since it was bound.
            val at = holder.bindingAdapterPosition
            listener?.invoke(it, data[at], at)
        }
        convert(holder, data[position])
    }
}
