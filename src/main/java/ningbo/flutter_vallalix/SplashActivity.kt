/*
 * Opens MainActivity once its data loads and finishes itself, so going back does not return here.
 * Its view and observer hooks do nothing.
 */
package ningbo.flutter_vallalix

import android.content.Intent
import android.os.Bundle
import com.tortalio.common.base.BaseActivity
import ningbo.flutter_vallalix.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity<ActivitySplashBinding>() {
    override fun loadData(savedInstanceState: Bundle?) {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
    }

    override fun initObserve() {
    }

}
