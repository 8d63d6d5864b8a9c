// Stand-in for the BRV RecyclerView adapter library (not served here): only the members this module calls.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter over a list of models: each model class is registered with addType (its item layout, or a
 * block choosing the layout per model); rows are inflated from that layout and filled by onBind.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBindBlock: (BindingViewHolder.() -> Unit)? = null

    /** The rows' models (the list itself is kept); setting it redraws all rows. */
    var models: List<Any?>? = null
        @JvmName("assignModels") set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Java-style setter the module also calls; Kotlin does not expose a property's setter by that name.
    fun setModels(models: List<Any?>?) {
        this.models = models
    }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBindBlock = block
    }

    /** Appends (or inserts at index) models; animation false redraws all rows instead of animating the new ones. */
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val list = this.models as? ArrayList<Any?> ?: ArrayList(this.models.orEmpty()).also { this.models = it }
        val at = if (index in 0..list.size) index else list.size
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(at, models.size) else notifyDataSetChanged()
    }

    override fun getItemCount() = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        val layout = typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: error("No addType for ${model?.javaClass?.name}")
        return model.layout(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.boundModel = models!![position]
        onBindBlock?.invoke(holder)
    }

    class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var boundModel: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = boundModel as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The row's data binding, bound on first use. */
        fun <B : ViewDataBinding> getBinding(): B =
            DataBindingUtil.getBinding<B>(itemView) ?: DataBindingUtil.bind<B>(itemView)!!
    }
}
