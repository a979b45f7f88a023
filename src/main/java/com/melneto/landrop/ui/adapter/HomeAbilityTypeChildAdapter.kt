/*
 * Shows each list of AbilityTypeChildEntity as one full-width row that holds a nested grid, and
 * rebuilds the grid's adapter on every bind. This outer adapter registers itself as the click
 * listener of each nested adapter, so a tap on any tile reaches onClick here. onClick chooses an
 * activity from the tile's position and passes the tile's name as the "tool_type" extra.
 */
package com.melneto.landrop.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.easy.frame.utils.dip2px
import com.easy.frame.widget.GridSpaceItemDecoration
import com.melneto.landrop.R
import com.melneto.landrop.entity.AbilityTypeChildEntity
import com.melneto.landrop.ui.activity.FileFindMainActivity
import com.melneto.landrop.ui.activity.SendFileMainActivity

class HomeAbilityTypeChildAdapter : BaseQuickAdapter<ArrayList<AbilityTypeChildEntity>, QuickViewHolder>(),
    BaseQuickAdapter.OnItemClickListener<AbilityTypeChildEntity> {
    /**
     * Returning true for every item type makes each grouped row span the full width when it is
     * laid out by a grid or staggered layout manager.
     */
    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_home_ability_type_child, parent)
    }

    override fun onClick(adapter: BaseQuickAdapter<AbilityTypeChildEntity, *>, view: View, position: Int) {
        // The position indexes the nested list. Positions 2, 3 and 7 open SendFileMainActivity; 0,
        // 1 and every other position open FileFindMainActivity. For example, a tap at position 4
        // falls to else.
        when (position) {
            0, 1 -> {
                context.startActivity(
                    Intent(
                        context,
                        FileFindMainActivity::class.java
                    ).putExtra("tool_type", adapter.items[position].name)
                )
            }

            2, 3, 7 -> {
                context.startActivity(
                    Intent(
                        context,
                        SendFileMainActivity::class.java
                    ).putExtra("tool_type", adapter.items[position].name)
                )
            }

            else -> {
                context.startActivity(
                    Intent(
                        context, FileFindMainActivity::class.java
                    ).putExtra("tool_type", adapter.items[position].name)
                )
            }
        }

    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: ArrayList<AbilityTypeChildEntity>?) {
        if (item == null) return
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // A recycled holder keeps its decorations, so the count check stops a second
        // GridSpaceItemDecoration(4, 25dp in pixels) from stacking extra spacing on each rebind.
        if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(GridSpaceItemDecoration(4, 25.dip2px()))
        // A fresh nested adapter is built on every bind, so the tiles match the current list and
        // their clicks are routed back to this outer adapter's onClick.
        val adapter = HomeAbilityTypeChildrenAdapter().apply {
            submitList(item)
            setOnItemClickListener(this@HomeAbilityTypeChildAdapter)
        }
        recyclerView.adapter = adapter
    }

}
