/*
 * Hosts two tab pages under a bottom navigation bar and keeps both fragments in the container,
 * switching between them by hiding and showing rather than recreating them. initView first picks
 * up any fragments the manager restored after a recreation, then shows the remembered tab. Item
 * selections call the same switcher with index 0 or 1. The back key needs two presses within two
 * seconds to close the screen.
 */
package com.melneto.landrop.ui.activity

import android.os.Handler
import android.view.KeyEvent
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.easy.frame.base.BaseVBActivity
import com.easy.frame.utils.showToast
import com.google.android.material.navigation.NavigationBarView
import com.melneto.landrop.R
import com.melneto.landrop.databinding.ActivityMainBinding
import com.melneto.landrop.ui.fragment.HomeFragment
import com.melneto.landrop.ui.fragment.MineFragment

class MainActivity : BaseVBActivity<ActivityMainBinding>(),
    NavigationBarView.OnItemSelectedListener {

    private var mIsExit = false
    /**
     * Index in mFragments of the page now shown; setCurrentFragment hides this one before moving
     * it to pos.
     */
    private var lastIndex: Int = 0
    private var mFragments: ArrayList<Fragment> =
        arrayListOf(HomeFragment.newInstance(), MineFragment.newInstance())

    /**
     * Each fragment is added only once, tagged with its index, which is how initView finds it
     * again after recreation. On the first call pos equals lastIndex, so hide and show act on the
     * same fragment in one transaction and it ends up shown.
     */
    private fun setCurrentFragment(pos: Int) {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val currentFmt = mFragments[pos]
        transaction.hide(mFragments[lastIndex])
        lastIndex = pos
        if (!currentFmt.isAdded) {
            transaction.add(R.id.container, currentFmt, pos.toString())
        }
        transaction.show(currentFmt)
        transaction.commitAllowingStateLoss()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A second back press within two seconds closes the activity
            if (!mIsExit) {
                showToast("再按一次退出")
                mIsExit = true

                // The flag clears after 2000 ms, so a later press starts the cycle again.
                Handler(mainLooper).postDelayed({ mIsExit = false }, 2000)
                return true
            } else {
                // On the second press the activity finishes, and the event still goes on to the
                // default handling below.
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {

    }

    override fun initObserver() {
        mBinding.bottomNavigationView.setOnItemSelectedListener(this)
    }

    override fun initView() {
        mBinding.bottomNavigationView.itemIconTintList = null

        // After a recreation the restored fragments are used, and the one shown stays shown.
        mFragments.indices.forEach { i ->
            supportFragmentManager.findFragmentByTag(i.toString())?.let { mFragments[i] = it; if (!it.isHidden) lastIndex = i }
        }
        setCurrentFragment(lastIndex)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_home -> setCurrentFragment(0)

            R.id.item_me -> setCurrentFragment(1)
        }
        return true
    }
}
