/*
 * Shows either the QR code page or the scanner page, chosen first from the transmit_type extra and
 * afterwards by the bottom navigation, and keeps the title bar text matching the page. Each switch
 * builds a new fragment instance, so a page does not keep its state when the user leaves it and
 * comes back. Both pages share one Wi-Fi receiver, so the switcher takes the old page out fully
 * before the new one goes in. The title bar's left button closes the screen.
 */
package com.melneto.landrop.ui.activity

import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.easy.frame.base.BaseVBActivity
import com.google.android.material.navigation.NavigationBarView
import com.hjq.bar.TitleBar
import com.melneto.landrop.R
import com.melneto.landrop.databinding.ActivityMainQrCodeBinding
import com.melneto.landrop.ui.fragment.QrcodeMineFragment
import com.melneto.landrop.ui.fragment.QrcodeScannerFragment
import com.hjq.bar.OnTitleBarListener

class QrcodeMainActivity : BaseVBActivity<ActivityMainQrCodeBinding>(),
    NavigationBarView.OnItemSelectedListener, OnTitleBarListener {

    private var mIpAddress: String? = null
    private var mTransferType: String? = null

    private fun setCurrentFragment(fmt: Fragment) {
        // The shown page leaves first: both pages register and unregister the one Wi-Fi receiver.
        supportFragmentManager.findFragmentById(R.id.container)?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
        // commitNow runs each transaction at once, so the removal above has finished before this
        // replace starts, which keeps the order the receiver needs.
        supportFragmentManager.beginTransaction().replace(R.id.container, fmt).commitNow()
    }

    override fun initData() {
        mIpAddress = intent.getStringExtra("ip_address")
        mTransferType = intent.getStringExtra("transmit_type")

        // Only "send_file" gets the scanner; any other value, including a missing extra, gets the
        // QR code page.
        val fragment = when (mTransferType) {
            "send_file" -> {
                mBinding.titleBar.setTitle(getString(R.string.title_new_send))
                QrcodeScannerFragment.newInstance()
            }
            else -> {
                mBinding.titleBar.setTitle(getString(R.string.title_qrcode_receive))
                QrcodeMineFragment.newInstance()
            }
        }
        setCurrentFragment(fragment)
    }

    override fun initObserver() {
        mBinding.bottomNavigationView.setOnItemSelectedListener(this)
        mBinding.titleBar.setOnTitleBarListener(this)
    }

    override fun initView() {

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onLeftClick(titleBar: TitleBar?) {
        finish()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_qrcode -> {
                mBinding.titleBar.setTitle(getString(R.string.title_qrcode_receive))
                setCurrentFragment(QrcodeMineFragment.newInstance())
            }

            R.id.item_scanner -> {
                mBinding.titleBar.setTitle(getString(R.string.title_new_send))
                setCurrentFragment(QrcodeScannerFragment.newInstance())
            }
        }
        // Returning true lets the bar mark the tapped item as selected.
        return true
    }
}
