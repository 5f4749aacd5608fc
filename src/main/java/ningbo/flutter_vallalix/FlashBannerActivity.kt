/*
 * An activity that shows the flash banner layout and leaves its observe, view setup and data
 * loading hooks empty.
 */
package ningbo.flutter_vallalix

import android.os.Bundle
import com.tortalio.common.base.BaseActivity
import ningbo.flutter_vallalix.databinding.ActivityFlashBannerBinding

class FlashBannerActivity : BaseActivity<ActivityFlashBannerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_flash_banner
    }

    override fun initObserve() {}

    override fun initView() {
    }

    override fun loadData(savedInstanceState: Bundle?) {
    }


}
