/*
 * Binds AbilityTypeEntity rows in the same way as FileAbilityTypeAdapter, but inflates
 * ItemHomeAbilityTypeBinding. Each holder creates its binding from the parent's context without
 * attaching it. The name goes to secondTextView, the description to firstTextView and resId to the
 * image view, and null items are skipped.
 */
package com.melneto.landrop.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.melneto.landrop.databinding.ItemHomeAbilityTypeBinding
import com.melneto.landrop.entity.AbilityTypeEntity

class HomeAbilityTypeAdapter : BaseQuickAdapter<AbilityTypeEntity, HomeAbilityTypeAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemHomeAbilityTypeBinding = ItemHomeAbilityTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: AbilityTypeEntity?) {
        if (item == null) return
        holder.binding.secondTextView.text = item.name
        holder.binding.firstTextView.text = item.description
        holder.binding.imageView.setImageResource(item.resId)
    }
}
