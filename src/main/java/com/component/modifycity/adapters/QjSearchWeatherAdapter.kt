/*
 * Creates and binds the rows of the search-weather list by mapping each view type to a holder
 * class. Types 1 to 4 inflate view-binding layouts for the my-city, add-city, nearby and
 * weather-list rows. TYPE_YYW_SEVEN gets a top holder, and the four ad types share
 * CommItemAdHolder. Any other type gets a blank View. Binding and window attachment are handed to
 * the holders, so each row's behavior lives in its holder.
 */
package com.component.modifycity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.changan.sky.R
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.holders.QjNearbyHolder
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.modifycity.holders.QjSearchWeatherTopYywHolder
import com.component.modifycity.holders.QjWeatherListHolder

/**
 * mActivity and the base adapter's mLifecycle are passed into holders. block receives each newly
 * created my-city holder.
 */
class QjSearchWeatherAdapter(
    val mActivity: FragmentActivity,
    lifecycle: Lifecycle?,
    val block: ((QjSearchWeatherMyCityHolder) -> Unit)?,
    val isActivity: Boolean,
    val listener: View.OnClickListener? = null
) :
    CommAdapter(lifecycle) {

    /**
     * A given type value always yields the same holder class, so the type numbers must match those
     * set on the list items.
     */
    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        return when (viewType) {
            1 -> {
                val binding = QjLayoutItemSearchWeatherMyCityBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                QjSearchWeatherMyCityHolder(
                    mActivity,
                    binding,
                    mLifecycle,
                    listener
                ).also {
                    // block runs when a holder is created, not on each bind, so it fires only as
                    // often as RecyclerView creates type-1 holders.
                    block?.invoke(it)
                }
            }
            2 -> {
                val binding = QjLayoutItemSearchWeatherAddCityBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                // The last two arguments are isActivity and its negation, so exactly one of them
                // is true.
                QjSearchWeatherAddCityHolder(
                    mActivity,
                    binding,
                    isActivity,
                    !isActivity
                )
            }
            CommItemADBean.TYPE_YYW_SEVEN -> {
                val binding = QjItemSearchWeatherTopYywBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
                QjSearchWeatherTopYywHolder(mActivity, binding)
            }
            CommItemADBean.TYPE_AD_TEN,
            CommItemADBean.TYPE_AD_ELEVEN,
            CommItemADBean.TYPE_AD_TWELVE,
            CommItemADBean.TYPE_AD_THIRTEEN -> {
                // The ad layout is inflated without a parent, unlike the binding rows, so its
                // root's XML layout params are not applied.
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.comm_item_holder_ad, null, false)
                CommItemAdHolder(view, mLifecycle)
            }
            3 -> {
                val binding = QjLayoutItemSearchNearbyBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                QjNearbyHolder(binding)
            }
            4 -> {
                val binding = QjLayoutItemSearchWeatherListBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                QjWeatherListHolder(binding)
            }
            else -> {
                // Unknown types get an empty View so that creation never fails. Binding such a row
                // has nothing to display.
                CommItemHolder<Any>(View(viewGroup.context))
            }
        }

    }

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        // An empty list skips binding, which keeps mList[position] from being read out of range.
        if (mList.isEmpty()) {
            return
        }
        // Payloads are passed through so that holders can do partial updates.
        holder.bindData(mList[position], payloads)
    }

    /**
     * Attached到rv时回调对应Holder的同名方法
     *
     * @param holder Current [viewHolder].
     */
    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        // super runs first, then the holder's own attach hook.
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }
}
