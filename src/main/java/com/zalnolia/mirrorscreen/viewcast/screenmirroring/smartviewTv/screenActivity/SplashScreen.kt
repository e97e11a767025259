/*
 * Splash activity that applies the saved locale before inflating its layout, starts the Audience
 * Network SDK and hands the Firebase "API" node's values to RemoteConfigListener. It also holds
 * the location-permission flow. hasLocationPermissions fills pendingPermissions, and the dialog's
 * allow button requests them under code 3. onRequestPermissionsResult then either shows the dialog
 * again or opens MainHomeScreen. Back press shows an exit dialog whose buttons are handled by
 * separate listener classes, and openAppStore opens the store listing with a web fallback.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import ads.NativeAdManager
import ads.InterstitialAdLoader
import app.mirror.MirrorPrefs
import base.BaseActivity
import com.facebook.ads.AudienceNetworkAds
import com.google.firebase.database.FirebaseDatabase
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R
import java.util.Locale
import listeners.NoClickListener
import listeners.RemoteConfigListener
import listeners.SplashRateUsClickListener
import listeners.RatingButtonClickListener
import listeners.YesClickListener

class SplashScreen : BaseActivity() {

    /**
     * Holds this same instance, set in onCreate; being lateinit, reading it before onCreate
     * throws.
     */
    lateinit var activity: SplashScreen
    /**
     * Read for SAVED_LOCALE in onCreate and remove_ad_is_called in onRequestPermissionsResult, so
     * that callback relies on onCreate having assigned it.
     */
    lateinit var localePrefs: MirrorPrefs
    lateinit var nativeAdManager: NativeAdManager
    lateinit var interstitialAdLoader: InterstitialAdLoader

    companion object {
        /**
         * The location flow uses the literal 3 as its request code, not this value.
         */
        @JvmField
        val defaultRequestCode = 0
    }

    /**
     * Rebuilt by hasLocationPermissions and read by the dialog's allow button; it holds at most
     * one entry because that loop stops at the first missing permission.
     */
    var pendingPermissions = arrayListOf<String>()
    var requiredPermissions = arrayOf(ACCESS_FINE_LOCATION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, since window features cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity = this@SplashScreen
        localePrefs = MirrorPrefs(this)
        // With nothing stored this is "en"; a stored "fr" gives Locale("fr") below.
        val savedLocaleCode = localePrefs.preferences.getString("SAVED_LOCALE", "en")!!
        val locale = Locale(savedLocaleCode)

        // Both the JVM default and this activity's resources are switched before setContentView,
        // so the inflated layout already uses the saved language; the fresh Configuration carries
        // only the locale.
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)

        nativeAdManager = NativeAdManager()
        interstitialAdLoader = InterstitialAdLoader()


        // Started before the layout is set, so ad managers used later find the SDK initialised.
        AudienceNetworkAds.initialize(this)

        setContentView(R.layout.activity_splashscreen)

        // Listen for value changes on the "API" node; the listener decides the next screen.
        FirebaseDatabase.getInstance().getReference().child("API").addValueEventListener(RemoteConfigListener(this))
    }

    /**
     * Only request code 3 is handled; any other code reaches super and nothing else.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            3 -> {
                val permissionResult: HashMap<String, Int> = HashMap()
                // Denied entries are collected in the map and the location dialog is shown
                // again. Each granted entry starts MainHomeScreen, whatever remove_ad_is_called
                // holds.
                for (index in grantResults.indices) {
                    // If the request is interrupted, grantResults is empty, so neither the dialog
                    // nor MainHomeScreen appears.
                    if (grantResults[index] == PackageManager.PERMISSION_DENIED) {
                        permissionResult[permissions[index]] = grantResults[index]
                        showLocationPermissionDialog(this)
                    } else {
                        val adsRemoved =
                                localePrefs.preferences.getBoolean("remove_ad_is_called", false)

                        if (adsRemoved) {
                            startActivity(Intent(this, MainHomeScreen::class.java))
                        } else {
                            startActivity(Intent(this, MainHomeScreen::class.java))
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true only when every entry of requiredPermissions is granted per
     * ContextCompat.checkSelfPermission. Call it before showing the dialog, since the allow button
     * requests only what pendingPermissions holds.
     */
    fun hasLocationPermissions(): Boolean {
        pendingPermissions.clear()
        var hasPermissions = true
        for (permission in requiredPermissions) {
            val result = ContextCompat.checkSelfPermission(this, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false
                pendingPermissions.add(permission)
                break
            }
        }
        return hasPermissions
    }

    /**
     * The dialog is not cancelable, so back or an outside tap does not close it; only the allow
     * and deny cards do. The transparent background lets the layout's own card shape show at full
     * width.
     */
    fun showLocationPermissionDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.location_permission_dialogue_layout)
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Both cards must exist in the dialog layout or the !! throws.
        val cardView_allowLocation: CardView = dialog.findViewById(R.id.allowLocationCardView)!!
        val cardView_denyLocation: CardView = dialog.findViewById(R.id.denyLocationCardView)!!

        cardView_allowLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With nothing pending, allow only closes the dialog and no request is made.
                if (pendingPermissions.isNotEmpty()) {
                    // The answer arrives in onRequestPermissionsResult under code 3.
                    ActivityCompat.requestPermissions(
                            this@SplashScreen, pendingPermissions.toTypedArray(), 3
                    )
                }
                dialog.dismiss()
            }

        })
        cardView_denyLocation.setOnClickListener(DenyLocationClickListener(dialog))
        dialog.show()
    }

    /**
     * Only closes the dialog: no request and no navigation, so the user stays on the splash
     * screen.
     */
    class DenyLocationClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    /**
     * If no app handles the market: URI, startActivity throws ActivityNotFoundException, which the
     * catch takes before opening the web listing; that second startActivity is not guarded.
     */
    fun openAppStore() {
        try {
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=$packageName"
                )
            )
            startActivity(i)
        } catch (anfe: java.lang.Exception) {
            val i = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
            )
            startActivity(i)

        }
    }

    /**
     * super is not called, so back never finishes the activity directly; the dialog's listeners
     * decide, and being cancelable, a second back press just dismisses it.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.exit_dialogbox_layout12)
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        )

        val rateUsCard: ConstraintLayout = dialog.findViewById(R.id.cardView_rateUs)!!
        val ratingButton: ImageButton = dialog.findViewById(R.id.cardView_ratingBtn)!!
        val noCard: ConstraintLayout = dialog.findViewById(R.id.cardView_No)!!
        val yesCard: ConstraintLayout = dialog.findViewById(R.id.cardView_yes)!!
        val nativeAdFrame: FrameLayout = dialog.findViewById(R.id.ad_frame)!!
        // The rate and yes listeners get the activity, the no listener gets the dialog to dismiss.
        rateUsCard.setOnClickListener(SplashRateUsClickListener(this))
        ratingButton.setOnClickListener(RatingButtonClickListener(this))
        noCard.setOnClickListener(NoClickListener(dialog))
        yesCard.setOnClickListener(YesClickListener(this))
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
    }
}
