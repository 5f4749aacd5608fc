/*
 * Hosts a bottom navigation bar whose tabs swap fragments in a navigation host, and shows a cart
 * count badge on the fourth tab for logged-in users. initView registers this activity with
 * EventBus, wires the bar to the NavController and, when logged in, selects the second tab and
 * adds the badge view. loadData fetches the cart count in a coroutine and writes it to that badge,
 * and later CartBadge events update the same badge. onDestroy undoes the EventBus registration.
 */
package ningbo.flutter_vallalix

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tortalio.common.base.BaseActivity
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterUtil
import kotlinx.android.synthetic.main.activity_cross.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ningbo.flutter_vallalix.databinding.ActivityCrossBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 底部切换视图
 */
@Route(path = "/cross/index")
class CrossActivity : BaseActivity<ActivityCrossBinding>(), BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned only in initView on the logged-in path; reading it earlier throws, which is why the
     * event handler checks isInitialized.
     */
    private lateinit var badge: TextView

    private lateinit var navController: NavController

    /**
     * Built when the activity is constructed and used only by loadData for the cart count request.
     */
    val service = RetrofitManager.initRetrofit().getService(GoodsService::class.java)

    override fun getLayoutId(): Int {
        return R.layout.activity_cross
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reopening this activity selects the second menu item (index 1), and the bar reports that
        // selection to onNavigationItemSelected.
        nav_view.selectedItemId = nav_view.menu.getItem(1).itemId
    }

    override fun initObserve() {

    }

    override fun loadData(savedInstanceState: Bundle?) {
        if (this.isLogin()) {
            // The request runs on the Default dispatcher and its result is applied on the main
            // scope; null data leaves the badge unchanged, and any exception is only logged.
            MainScope().launch {
                try {
                    val resp = withContext(Dispatchers.Default) { service.getGoodsCount("0000") }
                    resp.data?.let { count -> setCartGoods(count) }
                } catch (e: Exception) {
                    Log.e("CrossActivity", "getGoodsCount failed", e)
                }
            }
        }
    }

    /**
     * Needs badge to exist already. Zero clears and hides it; any other count shows its decimal
     * text, so 3 shows "3".
     */
    private fun setCartGoods(count: Int) {
        if (count != 0) {
            badge.text = count.toString()
            badge.visibility = View.VISIBLE
        } else {
            badge.text = ""
            badge.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(cartBadge: CartBadge) {
        // Events that arrive while no badge exists, as for logged-out users, are dropped.
        if (::badge.isInitialized) setCartGoods(cartBadge.badge)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        navController = this.findNavController(R.id.nav_host_fragment_activity_main)
        NavigationUI.setupWithNavController(mBinding!!.navView, navController)
        // Set after setupWithNavController so this listener, not the one that call installs,
        // handles taps.
        mBinding!!.navView.setOnNavigationItemSelectedListener(this)
        if (this.isLogin()) {
            mBinding!!.navView.let {
                it.selectedItemId = it.menu.getItem(1).itemId
                Log.e("mBinding!!.navView", mBinding?.navView!!.childCount.toString())
                val menuView = mBinding?.navView!!.getChildAt(0) as BottomNavigationMenuView
                // The badge goes on the fourth item view (index 3) inside the menu view, which is
                // the bar's first child.
                val itemView = menuView.getChildAt(3) as BottomNavigationItemView
                val badgeView = LayoutInflater.from(this).inflate(R.layout.main_badge, menuView, false)
                itemView.addView(badgeView)
                badge = badgeView.findViewById(R.id.badge)
                // The freshly inflated badge stays hidden unless its layout text is non-empty and
                // not "0".
                if (badge.text.isEmpty() || badge.text == "0") {
                    badge.visibility = View.GONE
                } else {
                    badge.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Restores every tab's unselected icon so only the tab chosen next shows a selected icon.
     */
    fun resetItemDefaultIcon() {
        nav_view.menu.apply {
            findItem(R.id.home).setIcon(R.mipmap.home)
            findItem(R.id.bottom_cross).setIcon(R.mipmap.plaza)
            findItem(R.id.bottom_species).setIcon(R.mipmap.species)
            findItem(R.id.bottom_cart).setIcon(R.mipmap.cart)
            findItem(R.id.bottom_personal).setIcon(R.mipmap.user)
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Tapping the already checked item does nothing and still returns true.
        if (!item.isChecked) {
            when (item.itemId) {
                R.id.home ->{
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.home_selected)
                    // The home tab closes this activity instead of navigating to a fragment.
                    this.finish()
                }
                R.id.bottom_cross -> {
                    if (this.isLogin()) {
                        resetItemDefaultIcon()
                        item.setIcon(R.mipmap.shop_selected)
                        navController.navigate(R.id.fragment_cross)
                    } else {
                        RouterUtil.pushLoginPage()
                        // Returning false keeps the tab unselected while the login page opens.
                        return false
                    }
                }
                R.id.bottom_species -> {
                    val bundle = Bundle()
                    bundle.putString("plazaCode", "5001")
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.classify_selected)
                    navController.navigate(R.id.fragment_species, bundle)
                }
                R.id.bottom_cart -> {
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.cart_normal)
                    navController.navigate(R.id.fragment_cart)
                }
                R.id.bottom_personal -> {
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.member_selected)
                    navController.navigate(R.id.fragment_personal)
                }
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

}
