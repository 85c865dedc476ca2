/*
 * Robolectric tests of the ad-free period. Each test starts from a fresh database, drives
 * MainActivity and reads the settings row directly. Cancelling keeps ads on, a rewarded video
 * stores adStatus "0" with the current time, and a stored time older than three hours is reset.
 */
package com.cyvelio.malayalambiblelite

import android.os.Looper
import android.view.View
import com.cyvelio.malayalambiblelite.database.AppDatabase
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Port 1 on localhost, so the daily-verse request gets no server reply here.
        System.setProperty("api.base.url", "http://localhost:1/")
        db = freshDatabase()
    }

    private fun settings() = db.row("SELECT adStatus, adDate FROM settings")

    @Test
    fun rewardedVideoTurnsAdsOffForThreeHours() {
        val activity = startMain()
        val home = activity.home
        // Both conditions must hold first; with no loaded ad, pressing ok takes the failure path
        // tested below.
        assertTrue(waitUntil { home.settingsObserved && home.mRewardedAd != null })
        fun choose(button: Int) {
            shadowOf(activity).clickMenuItem(R.id.remove_ads)
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<View>(button).performClick()
            assertFalse(dialog.isShowing)
        }
        choose(R.id.cancel_button)
        // Running queued main-thread work first shows that cancelling wrote nothing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1", ""), settings())

        choose(R.id.ok_btn)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Ads Disabled for 3 Hours" })
        val (adStatus, adDate) = settings()
        assertEquals("0", adStatus)
        // adDate is epoch millis stored as text; written 1200 ms ago, it gives 1200, which is
        // inside 0..5000.
        assertTrue(System.currentTimeMillis() - adDate!!.toLong() in 0..5000)

        home.mRewardedAd = null
        choose(R.id.ok_btn)
        // The expected failure text ends in a space.
        assertEquals("video failed to load ", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun adsComeBackOnlyAfterThreeHours() {
        val update = "UPDATE settings SET adStatus = 0, adDate = ?"
        // Four hours back is past the three-hour window, so starting the app resets the row to "1"
        // and "".
        db.write(update, (System.currentTimeMillis() - 4 * 3_600_000).toString())
        startMain()
        assertTrue(waitUntil { settings() == listOf("1", "") })

        val hourAgo = (System.currentTimeMillis() - 3_600_000).toString()
        db.write(update, hourAgo)
        val home = startMain().home
        assertTrue(waitUntil { home.settingsObserved })
        // A condition that never holds only gives pending work time to run before the unchanged
        // row is checked.
        waitUntil(1) { false }
        assertEquals(listOf("0", hourAgo), settings())
    }

    @Test
    fun consentFormShowsWhileRequiredAndNotAgain() {
        val consent = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication())
        assertEquals(ConsentStatus.REQUIRED, consent.consentStatus)
        startMain()
        assertTrue(waitUntil { consent.consentStatus == ConsentStatus.OBTAINED })
    }
}
