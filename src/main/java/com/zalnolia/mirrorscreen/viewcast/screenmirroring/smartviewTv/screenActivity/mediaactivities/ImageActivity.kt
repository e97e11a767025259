/*
 * Shows one image from a shared list at full size above a horizontal thumbnail strip, and can send
 * the current image to a Cast receiver. onCreate builds the binding, loads the native ad, looks up
 * the current Cast session, reads the starting index and the local-or-cast choice from the intent,
 * and fills the strip. Flings call showNext and showPrevious. Each moves currentIndex, swaps which
 * MediaItem is marked visible, updates the counter and, when not viewing locally, loads the new
 * image on the receiver. castCurrentImage sets ipAddress and remoteMediaClient, which remote loads
 * depend on. The session listener is registered only between onResume and onPause.
 */
package com.zalnolia.mirrorscreen.viewcast.screenmirroring.smartviewTv.screenActivity.mediaactivities

import ads.NativeAdManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.format.Formatter
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.listeners.ImageActivityCancelDialogListener
import app.listeners.ImageActivityCloseDialogListener
import app.listeners.ImageActivityExitDialogListener
import app.listeners.ImageActivityCastButtonClickListener
import app.listeners.ImageActivityItemClickListener
import app.listeners.ImageActivityCastToTvClickListener
import app.listeners.ImageActivityTouchListener
import app.mirror.DialogUtils
import databinding.ActivityImageHsBinding
import cast.CastSessionListener
import com.bumptech.glide.Glide
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.zalnolia.mirrorscreen.viewcast.screenmirroring.R
import config.AdUnitIds
import app.mirror.IntentKeys
import gallery.ImageAdapter
import java.io.File
import kotlin.math.abs
import model.MediaItem

@Suppress("DEPRECATION", "NAME_SHADOWING")
class ImageActivity : AppCompatActivity() {

    companion object {
        /**
         * Runs when the Cast session ends. If castButtonClicked is false, it shows the disconnect
         * dialog and passes the current index as text. Otherwise it returns to local viewing and
         * hides ivCastToTV, leaving currentIndex unchanged.
         */
        fun handleSessionEnd(activity: ImageActivity) {
            if (!activity.castButtonClicked) {
                DialogUtils.showDisconnectDialog(activity.self, activity.currentIndex.toString())
            } else {
                activity.viewLocally = true
                activity.binding.ivCastToTV.visibility = View.GONE
            }
        }
    }

    lateinit var adapter: ImageAdapter
    lateinit var binding: ActivityImageHsBinding
    /**
     * Index used when the intent has no IMAGE_NUMBER, and the start value for both currentIndex
     * and previousIndex.
     */
    private val DEFAULT_POSITION = 0
    /**
     * Index into dataSet of the image on screen. showPrevious and showNext keep it within
     * 0..dataSet.size-1. The value read from IMAGE_NUMBER is not range-checked.
     */
    @JvmField var currentIndex = DEFAULT_POSITION
    /**
     * Index shown before the last move. It is kept so that item's visibility can be cleared and
     * its row rebound.
     */
    @JvmField var previousIndex: Int = DEFAULT_POSITION
    lateinit var dataSet: ArrayList<MediaItem>
    lateinit var recyclerView: RecyclerView
    @JvmField var self = this
    lateinit var castContext: CastContext
    lateinit var sessionManagerListener: CastSessionListener
    @JvmField var castSession: CastSession? = null
    @JvmField var remoteMediaClient: RemoteMediaClient? = null
    /**
     * Decides what handleSessionEnd does when the session ends: show the disconnect dialog, or
     * quietly return to local viewing.
     */
    @JvmField var castButtonClicked = false
    /**
     * True while images are shown only on the phone. When it is false, every navigation step also
     * loads the image on the receiver.
     */
    @JvmField var viewLocally: Boolean = true
    lateinit var ipAddress: String
    lateinit var gestureDetector: GestureDetector

    fun createMediaInfo(imagePath: String): MediaInfo {
        val metadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_GENERIC)
        metadata.putString(MediaMetadata.KEY_TITLE, File(imagePath).name)
        val url = "http://$ipAddress:8080" + Uri.encode(imagePath, "/")
        metadata.addImage(WebImage(Uri.parse(url)))
        return MediaInfo.Builder(url)
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("image/*")
            .setMetadata(metadata)
            .build()
    }

    fun castCurrentImage() {
        // ipAddress is read again on each call, so the URL follows the current Wi-Fi address.
        // formatIpAddress turns the int from WifiManager into dotted text.
        ipAddress = Formatter.formatIpAddress((applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress).apply {
            Log.i("myLog", "onCreate:ip: $this")
        }

        // castSession must be non-null here or !! throws. remoteMediaClient ends up null when the
        // session has no media client, and then nothing is loaded. If the load result fails, an
        // alert is shown with ImageActivityCancelDialogListener.
        remoteMediaClient = castSession!!.remoteMediaClient?.apply {
            load(MediaLoadRequestData.Builder()
                .setMediaInfo(
                    createMediaInfo(dataSet[currentIndex].path)
                )
                .setAutoplay(true)
                .setCurrentTime(-1)
                .build()
            ).addStatusListener { status ->
                if (!status.isSuccess) DialogUtils.showAlert(
                    self,
                    getString(R.string.casting_failed),
                    ImageActivityCancelDialogListener(this@ImageActivity)
                )
            }
        }
    }

    /**
     * Moves one image back; it does nothing at index 0. For example, at index 3 previousIndex
     * becomes 3, item 2 is loaded, and the counter reads "3 of N".
     */
    fun showPrevious(){
        if (currentIndex != 0) {
            previousIndex = currentIndex
            Glide.with(self).load(dataSet[--currentIndex].path).into(binding.ivSelectedImage)
            // In this file remoteMediaClient is assigned only in castCurrentImage, after
            // ipAddress. So createMediaInfo here sees an initialized address. A failed load here
            // uses ImageActivityCloseDialogListener.
            if (!viewLocally)
                remoteMediaClient?.run {
                    load(MediaLoadRequestData.Builder()
                        .setMediaInfo(
                            createMediaInfo(dataSet[currentIndex].path)
                        )
                        .setAutoplay(true)
                        .setCurrentTime(-1)
                        .build()
                    ).addStatusListener { status ->
                        if (!status.isSuccess) DialogUtils.showAlert(
                            self,
                            getString(R.string.casting_failed),
                            ImageActivityCloseDialogListener(this@ImageActivity)
                        )
                    }
                }
            // Clears the old item's flag and sets the new one, so only the current item is marked
            // visible after each move. The strip scrolls so the new item is on screen.
            dataSet[previousIndex].visibility = View.GONE;recyclerView.scrollToPosition(currentIndex)
            dataSet[currentIndex].visibility = View.VISIBLE
            binding.tvCurrentPhotoNumber.text = "${currentIndex+1} of ${dataSet.size}"
            // Both rows are rebound so the adapter redraws the two items whose visibility just
            // changed.
            adapter.notifyItemChanged(previousIndex)
            adapter.notifyItemChanged(currentIndex)
        }
    }

    /**
     * Moves one image forward; it does nothing at the last index. With 5 items it stops at index
     * 4, which shows "5 of 5". A failed remote load uses ImageActivityExitDialogListener.
     */
    fun showNext() {
        if (currentIndex != dataSet.size-1) {
            previousIndex = currentIndex
            Glide.with(self).load(dataSet[++currentIndex].path).into(binding.ivSelectedImage)
            if (!viewLocally)
                remoteMediaClient?.run {
                    load(MediaLoadRequestData.Builder()
                        .setMediaInfo(
                            createMediaInfo(dataSet[currentIndex].path)
                        )
                        .setAutoplay(true)
                        .setCurrentTime(-1)
                        .build()
                    ).addStatusListener { status ->
                        if (!status.isSuccess) DialogUtils.showAlert(
                            self,
                            getString(R.string.casting_failed),
                            ImageActivityExitDialogListener(this@ImageActivity)
                        )
                    }
                }
            dataSet[previousIndex].visibility = View.GONE
            recyclerView.scrollToPosition(currentIndex)
            dataSet[currentIndex].visibility = View.VISIBLE
            binding.tvCurrentPhotoNumber.text = "${currentIndex+1} of ${dataSet.size}"
            adapter.notifyItemChanged(previousIndex)
            adapter.notifyItemChanged(currentIndex)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be handed to the binding and then to
        // setContentView.
        val view = layoutInflater.inflate(R.layout.activity_image_hs, null, false)
        // Looks up a required child view and fails with its resource name when it is absent
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The views are passed positionally, so their order must follow ActivityImageHsBinding's
        // constructor parameters.
        binding = ActivityImageHsBinding(
            view as LinearLayout,
            findRequiredView(R.id.castButton),
            findRequiredView(R.id.ivCastToTV),
            findRequiredView(R.id.ivSelectedImage),
            findRequiredView(R.id.recyclerView),
            findRequiredView(R.id.toolbar_image_preview),
            findRequiredView(R.id.topNativeAds),
            findRequiredView(R.id.tvCurrentPhotoNumber)
        )

        // The native ad is filled into topNativeAds before the layout is attached to the window.
        val adLayout = binding.topNativeAds
        val activity = this@ImageActivity
        NativeAdManager().populateUnifiedNative(activity, adLayout)

        window.statusBarColor = resources.getColor(R.color.white)
        // redirectPending is cleared before the URL is opened, so the redirect runs at most once
        // even if the activity is created again. If no app can handle the URL, the redirect is
        // skipped.
        if (AdUnitIds.redirectPending && AdUnitIds.redirectEnabled) {
            AdUnitIds.redirectPending = false
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.redirectUrl)))
            } catch (_: ActivityNotFoundException) { }
        }

        setContentView(binding.root)
        setSupportActionBar(binding.toolbarImagePreview)
        supportActionBar?.setDisplayHomeAsUpEnabled(true); supportActionBar?.setTitle("")
        
        recyclerView = binding.recyclerView
        castContext = CastContext.getSharedInstance(this)
        // Any error while reading the session leaves castSession null. castCurrentImage and
        // castConnected both depend on that.
        castSession = try { castContext.sessionManager.currentCastSession } catch (_: Exception) { null }
        // Created here but added to the session manager only in onResume.
        sessionManagerListener = CastSessionListener(this)
        CastButtonFactory.setUpMediaRouteButton(self, binding.castButton)
        // dataSet refers to the same list object as IntentKeys.IMAGES_LIST, so the visibility
        // changes made here are seen by any other holder of that list.
        dataSet = IntentKeys.IMAGES_LIST

        binding.castButton.setOnClickListener(ImageActivityCastButtonClickListener(this))
        // false when there is no session, because the NullPointerException from !! is caught.
        var castConnected = try { castSession!!.isConnected } catch (e: Exception) { e.printStackTrace(); false }

        // Without the extra, viewLocally keeps its default of true. Casting starts here, with the
        // IMAGE_NUMBER item.
        if (intent.hasExtra("VIEW_LOCALLY"))  {
            viewLocally = intent.getBooleanExtra("VIEW_LOCALLY", true)
            currentIndex = intent.getIntExtra("IMAGE_NUMBER", DEFAULT_POSITION)
            if (viewLocally.not())
                castCurrentImage()
        }

        // The cast-to-TV button shows only when viewing locally with a connected session. While
        // casting it is hidden.
        if (viewLocally)
            binding.ivCastToTV.visibility = if (castConnected) View.VISIBLE else View.GONE
        else binding.ivCastToTV.visibility = View.GONE
        binding.ivCastToTV.setOnClickListener(ImageActivityCastToTvClickListener(this))

        recyclerView.setLayoutManager(LinearLayoutManager(this@ImageActivity, RecyclerView.HORIZONTAL, false))
        adapter = ImageAdapter(dataSet, ImageActivityItemClickListener(this))
        recyclerView.setAdapter(adapter)

        // IMAGE_NUMBER is read again here. When VIEW_LOCALLY was also present, previousIndex gets
        // the same value as currentIndex. Without this extra, no image is loaded, the counter is
        // not set, and the items' visibility flags are left as they were.
        if (intent.hasExtra("IMAGE_NUMBER")) {
            previousIndex = currentIndex
            currentIndex = intent.getIntExtra("IMAGE_NUMBER", DEFAULT_POSITION)
            Glide.with(self).load(dataSet[currentIndex].path).into(binding.ivSelectedImage)
            recyclerView.scrollToPosition(currentIndex)
            // Every item is reset first, so exactly one item ends up marked visible whatever state
            // the shared list held before.
            dataSet.forEach { it.visibility = View.GONE }
            dataSet[currentIndex].visibility = View.VISIBLE
            binding.tvCurrentPhotoNumber.text = "${currentIndex+1} of ${dataSet.size}"
        }
        // Built before the touch listener is set, since it is the path by which
        // FlingGestureListener is reached.
        gestureDetector = GestureDetector(self, FlingGestureListener())
        binding.ivSelectedImage.setOnTouchListener(ImageActivityTouchListener(this))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation goes through the same path as the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so session events reach CastSessionListener only while this screen
        // is in the foreground.
        castContext.sessionManager.removeSessionManagerListener(sessionManagerListener)
    }

    override fun onResume() {
        super.onResume()
        castContext.sessionManager.addSessionManagerListener(sessionManagerListener)
    }

    inner class FlingGestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            return super.onDown(e)
        }

        /**
         * Only a horizontal-dominant swipe over 100 px and 100 px/s changes images. A finger
         * moving right (positive diffX) shows the previous image. Dragging from x=500 to x=300
         * gives diffX -200 and shows the next one.
         */
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return try {
                // e1 can be null. Then !! throws, and the catch returns false.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > 100 && abs(velocityX) > 100) {
                        if (diffX > 0) {
                            showPrevious()
                        } else {
                            showNext()
                        }
                    }
                } else {
                    // Vertical swipes have no action
                    if (abs(diffY) > 100 && abs(velocityY) > 100) {
                        if (diffY > 0) {
                        } else {
                        }
                    }
                }
                // A fling that passes no threshold still reports true.
                true
            } catch (exception: Exception) {
                exception.printStackTrace()
                false
            }
        }
    }
}
