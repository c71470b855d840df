/*
 * Holds the child views of one input-field row for a RecyclerView. It takes them once from the
 * binding it is given and returns them through getters. Each getter returns the field it names and
 * also steps the companion counters, which every holder shares.
 */
package o

import android.widget.TextView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ViewHolder gets the binding's root as the row's item view.
 */
class InputFieldViewHolder(holder: InputFieldBinding) : RecyclerView.ViewHolder(holder.getRoot()) {
    companion object {
        // Call counters; the parity of each step picks the branch taken below.
        private var searchResultCounter = 0
        private var counter = 1
    }

    /**
     * All six are read-only references taken at construction, so each getter returns the same view
     * for the whole life of the holder.
     */
    private val remoteActionField: ItemContentView = holder.contentView
    private val itemField: TextView = holder.firstStepInterceptor
    private val readField: TextView = holder.secondStepInterceptor
    private val styleField: ItemDetailView = holder.detailView
    private val iconView: ImageView = holder.imageView
    private val frameLayout: FrameLayout = holder.frameLayout

    fun getContentView(): ItemContentView {
        // Worked example from the starting values (searchResultCounter 0, counter 1): counter
        // becomes 121, then searchResultCounter becomes (121 + 13) % 128 = 6.
        val i = searchResultCounter + 121
        counter = i % 128
        val contentView = remoteActionField
        val i2 = counter + 13
        searchResultCounter = i2 % 128
        return contentView
    }

    fun getFirstStepInterceptor(): TextView {
        val i = searchResultCounter + 55
        counter = i % 128
        val interceptor = itemField
        val i3 = counter + 113
        searchResultCounter = i3 % 128
        if (i3 % 2 != 0) {
            (null as InputFieldViewHolder?)!!.hashCode()
        }
        return interceptor
    }

    fun getSecondStepInterceptor(): TextView {
        // Unlike most getters here, this one steps from counter rather than searchResultCounter.
        val i = counter + 103
        searchResultCounter = i % 128
        val interceptor = readField
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return interceptor
    }

    fun getDetailView(): ItemDetailView {
        val i = counter + 43
        searchResultCounter = i % 128
        val style = styleField
        val i2 = counter + 111
        searchResultCounter = i2 % 128
        return style
    }

    fun getImageView(): ImageView {
        val i = searchResultCounter + 115
        counter = i % 128
        val view = iconView
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return view
    }

    fun getFrameLayout(): FrameLayout {
        val i1 = searchResultCounter + 7
        counter = i1 % 128
        val layout = frameLayout
        if (i1 % 2 == 0) {
            (null as InputFieldViewHolder?)!!.hashCode()
        }
        val i3 = searchResultCounter + 23
        counter = i3 % 128
        return layout
    }
}
