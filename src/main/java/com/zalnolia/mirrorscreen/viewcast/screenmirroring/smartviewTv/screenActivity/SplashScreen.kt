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
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.v_2
import ads.NativeAdManager
import ads2.InterstitialAdLoader
import app.mirror.MirrorPrefs
import base.BaseActivity
import com.facebook.ads.AudienceNetworkAds
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R
import compat.PermissionChecker
import compat.PermissionRequester
import d9.e_2
import java.util.Locale
import java.util.Objects
import listeners.NoClickListener
import listeners.PermissionResultListener
import listeners.RateUsClickListener2
import listeners.RatingButtonClickListener
import listeners.YesClickListener
import q9.g_2
import s6.n_2
import v9.h_2
import v9.j_2
import v9.m0_2
import v9.p0_2
import v9.u_2
import y9.i_2
import z9.k_2

class SplashScreen : BaseActivity() {

    lateinit var activity: SplashScreen
    lateinit var localePrefs: MirrorPrefs
    lateinit var nativeAdClass: NativeAdManager
    lateinit var interstitialAdsPackage: InterstitialAdLoader

    companion object {
        @JvmField
        val defaultRequestCode = 0
    }

    var pendingPermissions = arrayListOf<String>()
    var requiredPermissions = arrayOf(ACCESS_FINE_LOCATION)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        activity = this@SplashScreen
        localePrefs = MirrorPrefs(this)
        // Falls back to "en" when no locale is saved. The non-null default makes the assertion
        // hold.
        val savedLocaleCode = localePrefs.preferences.getString("SAVED_LOCALE", "en")!!
        val locale = Locale(savedLocaleCode)

        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.setLocale(locale)
        // Must run before setContentView so the layout inflates with strings for the saved locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        nativeAdClass = NativeAdManager()
        interstitialAdsPackage = InterstitialAdLoader()


        // Must run before setContentView so the layout's ad views are created against an
        // initialized SDK.
        AudienceNetworkAds.initialize(this)

        setContentView(R.layout.activity_splashscreen)

        // Resolve the default database URL of the app.
        val firebaseApp = e_2.d()
        firebaseApp.b()
        var databaseUrl = firebaseApp.c.c
        if (databaseUrl == null) {
            firebaseApp.b()
            if (firebaseApp.c.g == null) {
                throw q9.c_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.")
            }
            val builder = StringBuilder().append("https://")
            firebaseApp.b()
            databaseUrl = v_2.e(builder, firebaseApp.c.g, "-default-rtdb.firebaseio.com")
        }
        // Locking on the class keeps concurrent lookups from racing on the same component.
        val database = synchronized(q9.e_2::class.java) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw q9.c_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.")
            }
            val component = firebaseApp.c(q9.f::class.java)
            n_2.k(component, "Firebase Database component is not present.")
            val parsedUrl = i_2.d(databaseUrl)
            // The URL must name the database root. Any path segment makes it throw.
            if (!parsedUrl.b.isEmpty()) {
                throw q9.c_2(
                        "Specified Database URL '" + databaseUrl +
                                "' is invalid. It should point to the root of a Firebase Database but it includes a path: " +
                                parsedUrl.b.toString()
                )
            }
            component.a(parsedUrl.a)
        }
        // c is created at most once, and the lock on the instance guards that lazy creation.
        synchronized(database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a)
                database.c = u_2.a(database.b, database.a, database)
            }
        }

        // Listen for value changes on the "API" node.
        val repo = database.c
        val rootPath = j_2.s
        val queryParams = z9.j_2.i
        if (rootPath.isEmpty()) {
            y9.j_2.b("API")
        } else {
            y9.j_2.a("API")
        }
        val childPath = rootPath.f(j_2("API"))
        val query: q9.h_2 = q9.d_2(repo, childPath)
        val listener = PermissionResultListener(this)
        val registration = m0_2(repo, listener, k_2(childPath, query.c))
        val zombieManager = p0_2.b
        // Under one lock, the registration is filed under its own key. Unless its query is the
        // default one, it is also filed under the default-query key.
        synchronized(zombieManager.a) {
            var registrations: MutableList<h_2>? = zombieManager.a.get(registration)
            if (registrations == null) {
                registrations = ArrayList()
                zombieManager.a.put(registration, registrations)
            }
            registrations.add(registration)
            if (!registration.f.b()) {
                val defaultRegistration = registration.a(k_2.a(registration.f.a))
                var defaultRegistrations: MutableList<h_2>? = zombieManager.a.get(defaultRegistration)
                if (defaultRegistrations == null) {
                    defaultRegistrations = ArrayList()
                    zombieManager.a.put(defaultRegistration, defaultRegistrations)
                }
                defaultRegistrations.add(registration)
            }
            registration.c = true
            i_2.b(!registration.g())
            i_2.b(registration.b == null)
            registration.b = zombieManager
        }
        // The listener is attached only after the registration is recorded above.
        repo.l(g_2(query, registration))
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 3 matches the request made from the allow button in the location dialog.
        when (requestCode) {
            3 -> {
                val permissionResult: HashMap<String, Int> = HashMap()
                // Denied entries are collected in the map. Each granted entry starts
                // MainHomeScreen, whatever remove_ad_is_called holds.
                for (input in grantResults.indices) {
                    if (grantResults[input] == PackageManager.PERMISSION_DENIED) {
                        permissionResult[permissions[input]] = grantResults[input]
                    } else {
                        val splashScreenVibScope =
                                localePrefs.preferences.getBoolean("remove_ad_is_called", false)

                        if (splashScreenVibScope) {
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
     * The loop stops at the first missing permission, so pendingPermissions holds at most one
     * entry. When everything is granted, it returns true with an empty list.
     */
    fun hasLocationPermissions(): Boolean {
        pendingPermissions.clear()
        var hasPermissions = true
        for (permission in requiredPermissions) {
            val result = PermissionChecker.checkSelfPermission(this, permission)
            if (result != PackageManager.PERMISSION_GRANTED) {
                hasPermissions = false
                pendingPermissions.add(permission)
                break
            }
        }
        return hasPermissions
    }

    fun showLocationPermissionDialog(context: Context) {
        val dialog = Dialog(context)
        // The dialog cannot be cancelled, so it closes only through the allow or deny cards.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.location_permission_dialogue_layout)
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        )
        val cardView_allowLocation: CardView = dialog.findViewById(R.id.allowLocationCardView)
        val cardView_denyLocation: CardView = dialog.findViewById(R.id.denyLocationCardView)

        cardView_allowLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // With nothing pending, no request is made and the dialog just closes.
                if (pendingPermissions.isNotEmpty()) {
                    PermissionRequester.requestPermissions(
                            this@SplashScreen, pendingPermissions.toTypedArray(), 3
                    )
                }
                dialog.dismiss()
            }

        })
        cardView_denyLocation.setOnClickListener(DenyLocationClickListener(dialog))
        dialog.show()
    }

    class DenyLocationClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }

    fun openAppStore() {
        try {
            // The market scheme needs a store app. When no app handles it, startActivity throws
            // and the web page is opened instead.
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
     * super is not called, so Back never finishes the activity directly and shows the exit dialog
     * instead.
     */
    override fun onBackPressed() {
        val dialog = Dialog(this)
        // Back or a touch outside closes this dialog without choosing an option.
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.exit_dialogbox_layout12)
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
        )

        val rateUsClickListener: ConstraintLayout = dialog.findViewById(R.id.cardView_rateUs)
        val ratingButtonClickListener: ImageButton = dialog.findViewById(R.id.cardView_ratingBtn)
        val noClickListener: ConstraintLayout = dialog.findViewById(R.id.cardView_No)
        val yesClickListener: ConstraintLayout = dialog.findViewById(R.id.cardView_yes)
        val native_ad_frame: FrameLayout = dialog.findViewById(R.id.ad_frame)
        rateUsClickListener.setOnClickListener(RateUsClickListener2(this))
        ratingButtonClickListener.setOnClickListener(RatingButtonClickListener(this))
        noClickListener.setOnClickListener(NoClickListener(dialog))
        yesClickListener.setOnClickListener(YesClickListener(this))
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
    }
}
