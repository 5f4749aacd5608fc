/*
 * Hosts the app's bottom-navigation shell and keeps a cart badge on one of its tabs. initView
 * connects the BottomNavigationView to a NavController, adds the badge view for logged-in users,
 * and shows a privacy popup until consent is stored. The cart count arrives once from loadData and
 * later through EventBus CartBadge events, and both paths go through setCartGoods, which does
 * nothing until initView has created the badge. Tab taps are handled by onNavigationItemSelected.
 * onNewIntent switches tabs by setting selectedItemId, which runs that same handler, and the
 * shared bundle carries a plazaCode from an intent to the next plaza navigation.
 */
package ningbo.flutter_vallalix

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tortalio.common.base.BaseActivity
import com.tortalio.common.wechat.Constant
import com.vallalix.lib_business_ui.video.MyVideoPlayer
import com.vallalix.lib_net.RetrofitManager
import com.vallalix.lib_net.bean.CartBadge
import com.vallalix.lib_net.service.GoodsService
import com.vallalix.lib_router.RouterUtil
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ningbo.flutter_vallalix.databinding.ActivityMainBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/main/index")
class MainActivity : BaseActivity<ActivityMainBinding>(), BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in initView, so every navigation callback depends on initView having run first.
     */
    private lateinit var navController: NavController
    /**
     * Stays null when the user was logged out during initView, and then every badge update is
     * dropped.
     */
    private var badge: TextView? = null
    val service = RetrofitManager.initRetrofit().getService(GoodsService::class.java)

    /**
     * Filled by onNewIntent and passed to the plaza destination the next time that tab is
     * selected.
     */
    var bundle: Bundle = Bundle()

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Only logged-in users trigger the fetch. The call runs on Dispatchers.Default and the result
     * is applied back in MainScope. A null data leaves the badge unchanged, and any thrown
     * exception shows a long network-error toast instead.
     */
    override fun loadData(savedInstanceState: Bundle?) {
        if (isLogin()) {
            MainScope().launch {
                try {
                    val data = withContext(Dispatchers.Default) { service.getGoodsCount("0000") }.data
                    if (data != null) {
                        setCartGoods(data)
                    }
                } catch (e: Exception) {
                    ToastUtils.showLong("网络异常，请检查网络连接")
                }
            }
        }
    }

    /**
     * A count of zero clears and hides the badge. Any other value is shown as text, so a count of
     * 5 shows "5".
     */
    private fun setCartGoods(count: Int) {
        if (badge != null) {
            if (count == 0) {
                badge!!.text = ""
                badge!!.visibility = View.GONE
            } else {
                badge!!.text = count.toString()
                badge!!.visibility = View.VISIBLE
            }
        }
    }

    override fun initObserve() {

    }

    /**
     * The extras drive tab switching: routerMode "refresh" selects the first tab and routerIndex
     * "1" selects the second. Setting selectedItemId calls onNavigationItemSelected, so its login
     * checks and icon swaps apply here as well.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val navView = findViewById<BottomNavigationView>(R.id.nav_view)
            val mode = it.getStringExtra("routerMode")
            if (mode == "refresh") {
                navView.selectedItemId = navView.menu.getItem(0).itemId
            }
            val index = it.getStringExtra("routerIndex");
            // toInt throws NumberFormatException if routerIndex is not numeric.
            if (index != null && index.toInt() == 1) {
                // Cleared first so that a plazaCode left by an earlier intent is not reused when
                // this intent has none.
                bundle.clear()
                // getStringExtra returns null when absent; only a non-empty code is
                // stored.
                val plazaCode = it.getStringExtra("plazaCode")
                if (!plazaCode.isNullOrEmpty()) {
                    bundle.putString("plazaCode", plazaCode)
                }
                navView.selectedItemId = navView.menu.getItem(1).itemId
            }
        }
    }

    override fun initView() {
        WXAPIFactory.createWXAPI(this, Constant.WECHAT_APP_ID, true).registerApp(Constant.WECHAT_APP_ID)
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        val binding = mBinding!!
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        // setupWithNavController installs its own selection listener, and the next line replaces
        // it with this activity, so all tab handling goes through onNavigationItemSelected.
        NavigationUI.setupWithNavController(binding.navView, navController)
        binding.navView.setOnNavigationItemSelectedListener(this)
        if (isLogin()) {
            Log.e("mBinding!!.navView", binding.navView.childCount.toString())
            // The cart badge is attached to the fourth tab
            val bottomNavigationMenuView: BottomNavigationMenuView =
                binding.navView.getChildAt(0) as BottomNavigationMenuView
            val bottomNavigationItemView: BottomNavigationItemView =
                bottomNavigationMenuView.getChildAt(3) as BottomNavigationItemView
            // attachToRoot is false, so the parent is used only for layout params and the view is
            // added to the item view explicitly below.
            val badgeLayout = LayoutInflater.from(this).inflate(
                R.layout.main_badge,
                bottomNavigationMenuView,
                false
            )
            bottomNavigationItemView.addView(badgeLayout)
            badge = badgeLayout.findViewById(R.id.badge)
            // The freshly inflated badge is hidden when its text is empty or "0", and loadData
            // later supplies the real count.
            if (badge!!.text.isEmpty() || badge!!.text == "0") {
                badge!!.visibility = View.GONE
            } else {
                badge!!.visibility = View.VISIBLE
            }
        }
        val spUtils = SPUtils.getInstance()
        // Until AGREE_PRIVACY is stored as true, push is not initialized and the popup and its
        // backdrop stay visible.
        if (spUtils.getBoolean("AGREE_PRIVACY", false)) {
            (application as MainApp).initPush()
            binding.background.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.privacy_popup).visibility = View.GONE
        } else {
            binding.background.visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.privacy_popup).visibility = View.VISIBLE
        }
        // LinkMovementMethod makes the links inside the privacy text respond to taps.
        binding.privacyContent1.movementMethod = LinkMovementMethod.getInstance()
        // Agreeing hides the popup, stores consent so later launches skip it, then starts push.
        binding.agree.setOnClickListener {
            binding.background.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.privacy_popup).visibility = View.GONE
            spUtils.put("AGREE_PRIVACY", true)
            (application as MainApp).initPush()
        }
        // Declining closes the activity.
        binding.disagree.setOnClickListener { finish() }
    }

    /**
     * Delivered on the main thread, so the badge view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(cartBadge: CartBadge) {
        setCartGoods(cartBadge.badge)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Resets all five tabs to their unselected icons so that only the chosen tab then shows a
     * selected icon.
     */
    fun resetItemDefaultIcon() {
        val menu = findViewById<BottomNavigationView>(R.id.nav_view).menu
        menu.findItem(R.id.bottom_home).setIcon(R.mipmap.home)
        menu.findItem(R.id.bottom_plaza).setIcon(R.mipmap.plaza)
        menu.findItem(R.id.bottom_species).setIcon(R.mipmap.species)
        menu.findItem(R.id.bottom_cart).setIcon(R.mipmap.cart)
        menu.findItem(R.id.bottom_personal).setIcon(R.mipmap.user)
    }

    /**
     * Tapping the tab that is already checked changes nothing but still returns true. Videos are
     * released before any tab change. Plaza and cart return false when the user is logged out,
     * which keeps the current tab selected and opens the login page instead.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (!item.isChecked) {
            MyVideoPlayer.releaseAllVideos()
            when (item.itemId) {
                R.id.bottom_home -> {
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.home_selected)
                    navController.navigate(R.id.fragment_home);
                }
                R.id.bottom_species -> {
                    val bundleT = Bundle()
                    bundleT.putString("plazaCode", "0000")
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.classify_selected)
                    navController.navigate(R.id.fragment_species);
                }
                R.id.bottom_plaza -> {
                    if (isLogin()) {
                        resetItemDefaultIcon()
                        item.setIcon(R.mipmap.shop_selected)
                        navController.navigate(R.id.fragment_plaza, bundle);
                        // Cleared after navigating so that a later plain tap on plaza carries no
                        // stale plazaCode.
                        bundle.clear()
                    } else {
                        RouterUtil.pushLoginPage()
                        return false
                    }
                }
                R.id.bottom_cart -> {
                    if (isLogin()) {
                        resetItemDefaultIcon()
                        item.setIcon(R.mipmap.cart_normal)
                        navController.navigate(R.id.fragment_cart);
                    } else {
                        RouterUtil.pushLoginPage()
                        return false
                    }
                }
                R.id.bottom_personal -> {
                    resetItemDefaultIcon()
                    item.setIcon(R.mipmap.member_selected)
                    navController.navigate(R.id.fragment_personal);
                }
            }
        }
        return true
    }
}
