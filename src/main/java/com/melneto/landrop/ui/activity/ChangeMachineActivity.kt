/*
 * Builds one switchable row for each data kind and searches for every kind's files in its own
 * lifecycle coroutine, redrawing a row when its search ends. The enter button collects the files
 * of the switched-on kinds into SendFileMainActivity.mSelectList, then requires a non-empty
 * selection, granted permissions and Wi-Fi before it opens QrcodeMainActivity in send mode. The
 * adapter and the button handler share the Kind objects: the switches write checked, and the
 * coroutines write files.
 */
package com.melneto.landrop.ui.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.NetworkUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.easy.frame.base.BaseVBActivity
import com.easy.frame.utils.showToast
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.MessageDialog
import com.melneto.landrop.R
import com.melneto.landrop.constants.Constants
import com.melneto.landrop.databinding.ActivityChangeMachineBinding
import com.melneto.landrop.databinding.ItemChangeMachineBinding
import com.melneto.landrop.entity.FileTransferInfo
import com.melneto.landrop.ui.fragment.SendFileMainFragment
import kotlinx.coroutines.launch

/**
 * 一键换机: one row a data kind of the send tabs; the kinds switched on are sent as one selection.
 */
class ChangeMachineActivity : BaseVBActivity<ActivityChangeMachineBinding>(), View.OnClickListener,
    OnTitleBarListener {

    /**
     * files stays null while the kind is being searched.
     */
    class Kind(val type: String, val name: String, var checked: Boolean = true) {
        var files: List<FileTransferInfo>? = null
    }

    class VH(val binding: ItemChangeMachineBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Pairs each English type key with the Chinese title at the same index, so the Chinese list
     * must be at least as long as the English one. Every kind starts switched on.
     */
    private val mKinds = Constants.TAB_LAYOUT_US_TITLE_SEND_FILE.mapIndexed { i, type ->
        Kind(type, Constants.TAB_LAYOUT_ZH_TITLE_SEND_FILE[i])
    }

    /**
     * The adapter is built over mKinds itself, so a change made to a Kind shows after
     * notifyItemChanged.
     */
    private val mAdapter = object : BaseQuickAdapter<Kind, VH>(mKinds) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(ItemChangeMachineBinding.inflate(LayoutInflater.from(context), parent, false))
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: Kind?) {
            item ?: return
            holder.binding.apply {
                // A spinner shows until the kind's search returns; until then the count reads 0.
                progressBar.visibility = if (item.files == null) View.VISIBLE else View.GONE
                textView.text = getString(R.string.text_file_count, item.files?.size ?: 0, "个", item.name)
                // The old listener is removed before isChecked is set. Otherwise a recycled holder
                // would write the new item's state into the Kind it showed before.
                switchCompat.setOnCheckedChangeListener(null)
                switchCompat.isChecked = item.checked
                switchCompat.setOnCheckedChangeListener { _, isChecked -> item.checked = isChecked }
            }
        }
    }

    /**
     * The result is ignored; once the user grants the permissions, they tap the button again.
     */
    private val requestPermissionLaunch =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}

    override fun initView() {
        mBinding.rcvReceiveMachine.layoutManager = LinearLayoutManager(this)
        mBinding.rcvReceiveMachine.adapter = mAdapter
    }

    override fun initData() {
        // Each kind loads on its own, and only its row is redrawn, so rows fill in as their
        // searches end.
        mKinds.forEachIndexed { i, kind ->
            lifecycleScope.launch {
                kind.files = SendFileMainFragment.findFiles(kind.type)
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun initObserver() {
        mBinding.btnEnter.setOnClickListener(this)
        mBinding.titleBar.setOnTitleBarListener(this)
    }

    /**
     * The same checks and next screen as SendFileMainActivity's button.
     */
    override fun onClick(v: View?) {
        // Rebuilt on every tap. A kind still loading adds nothing, because its null files count as
        // empty. For example, two switched-on kinds with 3 and 5 files and one switched-off kind
        // give 8 files.
        SendFileMainActivity.mSelectList =
            mKinds.filter { it.checked }.flatMapTo(ArrayList()) { it.files.orEmpty() }
        if (SendFileMainActivity.mSelectList.isEmpty()) {
            showToast("请选择文件")
            return
        }
        // If any single permission is missing, the whole list is requested again.
        if (Constants.requestedPermissions.any {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }) {
            requestPermissionLaunch.launch(Constants.requestedPermissions)
            return
        }
        // On Android 10 and later, OK opens the internet connectivity panel instead of the full
        // Wi-Fi settings.
        if (!NetworkUtils.isWifiConnected()) {
            MessageDialog.show("打开WIFI", "文件传输需要开启WIFI功能,开启WIFI后请再次扫码", "开启", "在想想")
                .setOkButton { _, _ ->
                    startActivity(Intent(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        Settings.Panel.ACTION_INTERNET_CONNECTIVITY else Settings.ACTION_WIFI_SETTINGS))
                    false
                }.setCancelButton { _, _ ->
                    finish()
                    // Declining Wi-Fi leaves the screen.
                    false
                }
            return
        }
        // Reached only after all three checks pass. The send screen reads the selection from
        // mSelectList, not from this intent.
        startActivity(Intent(this, QrcodeMainActivity::class.java)
            .putExtra(Constants.INTENT_NAME_TRANSMIT_TYPE, Constants.SEND_FILE))
        finish()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }
}
