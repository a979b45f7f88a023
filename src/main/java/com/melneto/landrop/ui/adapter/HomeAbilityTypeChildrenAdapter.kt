/*
 * Renders each AbilityTypeChildEntity as one TextView tile from item_home_ability_type_children,
 * showing its name with its icon above the text. It sets up no click handling itself;
 * HomeAbilityTypeChildAdapter installs the listener after submitting the list.
 */
package com.melneto.landrop.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.melneto.landrop.R
import com.melneto.landrop.entity.AbilityTypeChildEntity

class HomeAbilityTypeChildrenAdapter : BaseQuickAdapter<AbilityTypeChildEntity, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_ability_type_children, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: AbilityTypeChildEntity?) {
        if (item == null) return
        holder.getView<TextView>(R.id.tv_ability_type).apply {
            text = item.name
            // Only the top slot gets item.resId; the zeros leave the left, right and bottom slots
            // without a drawable.
            setCompoundDrawablesWithIntrinsicBounds(0, item.resId, 0, 0)
        }
    }
}
