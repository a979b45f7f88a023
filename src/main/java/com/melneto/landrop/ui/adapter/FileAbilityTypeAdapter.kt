/*
 * Turns a list of AbilityTypeEntity into rows built from ItemFileAbilityTypeBinding, each with two
 * text views and an image. The holder inflates its own binding from the parent's context without
 * attaching it. Binding puts the name in secondTextView, the description in firstTextView and
 * resId into the image.
 */
package com.melneto.landrop.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.melneto.landrop.databinding.ItemFileAbilityTypeBinding
import com.melneto.landrop.entity.AbilityTypeEntity

class FileAbilityTypeAdapter : BaseQuickAdapter<AbilityTypeEntity, FileAbilityTypeAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemFileAbilityTypeBinding = ItemFileAbilityTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder:VH, position: Int, item: AbilityTypeEntity?) {
        // A null item returns early, so a recycled row keeps whatever it showed from its last
        // bind.
        if (item == null) return
        holder.binding.secondTextView.text = item.name
        holder.binding.firstTextView.text = item.description
        holder.binding.imageView.setImageResource(item.resId)
    }
}
