@file:JvmName("ActivityCrossKt")

package kotlinx.android.synthetic.main.activity_cross

import android.app.Activity
import com.google.android.material.bottomnavigation.BottomNavigationView
import ningbo.flutter_vallalix.R

/**
 * The views of layout activity_cross, as the retired kotlin-android-extensions plugin made them:
 * looked up by id on the activity.
 */
val Activity.nav_view: BottomNavigationView
    get() = findViewById(R.id.nav_view)
