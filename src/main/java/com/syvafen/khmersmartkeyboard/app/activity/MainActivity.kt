/*
 * Hosts three tabs as fragments in one container and switches between them from a bottom
 * navigation bar. onCreate forwards a "blog_id" extra to BlogDetailActivity, subscribes to a
 * messaging topic, adds or restores the fragments, then wires the navigation listener.
 * activeFragment is shared by the listener and navigateToDonateScreen: each switch hides it, shows
 * the target, then reassigns it. An "index" extra also loads an interstitial ad whose callbacks
 * show the donation tab and hide the loading view.
 */
package com.syvafen.khmersmartkeyboard.app.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.syvafen.khmersmartkeyboard.R
import com.syvafen.khmersmartkeyboard.app.fragment.DonationFragment
import com.syvafen.khmersmartkeyboard.app.fragment.HomeFragment
import com.syvafen.khmersmartkeyboard.app.fragment.NewsFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging

class MainActivity : AppCompatActivity() {

    private var homeFragment: Fragment = HomeFragment()
    private var donationFragment: Fragment = DonationFragment()
    private var newsFragment: Fragment = NewsFragment()
    private var activeFragment : Fragment = homeFragment;
    private lateinit var interstitial: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // The detail screen is started on top of this one, so setup below still runs and going
        // back from it lands on the tabs.
        if (intent.extras != null && intent.extras!!.containsKey("blog_id")) {
            val intent = Intent(this, BlogDetailActivity::class.java)
            intent.putExtra("blog_id", this.intent.extras!!.getString("blog_id"))
            startActivity(intent)
        }

        // The subscription result is only printed, and setup continues whether or not it
        // succeeded.
        FirebaseMessaging.getInstance().subscribeToTopic("kskuser")
            .addOnCompleteListener { task -> println(task.isSuccessful) }

        // All three fragments are added once and then only hidden or shown, so each keeps its view
        // and state across tab switches instead of being recreated. When the activity is recreated,
        // as on rotation, the restored ones are used, with the one that was shown.
        if (savedInstanceState != null) {
            // These tags must match the ones given in the add calls below, or the non-null
            // assertion throws.
            homeFragment = supportFragmentManager.findFragmentByTag("homeFragment")!!
            newsFragment = supportFragmentManager.findFragmentByTag("newsFragment")!!
            donationFragment = supportFragmentManager.findFragmentByTag("donationFragment")!!
            // The first fragment that is not hidden becomes active; if every fragment were hidden,
            // first would throw.
            activeFragment = supportFragmentManager.fragments.first { !it.isHidden }
        } else supportFragmentManager.beginTransaction().apply {
            add(R.id.container, homeFragment, "homeFragment")
            // Hiding in the same transaction that adds them leaves only the home tab visible on
            // first launch.
            add(R.id.container, newsFragment, "newsFragment").hide(newsFragment)
            add(R.id.container, donationFragment, "donationFragment").hide(donationFragment)
            commit()
        }
        val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    // If home is already active, this hides and then shows the same fragment, so
                    // it stays visible.
                    supportFragmentManager.beginTransaction().hide(activeFragment).show(homeFragment).commit()
                    activeFragment = homeFragment
                    true
                }
                R.id.navigation_new_program -> {
                    supportFragmentManager.beginTransaction().hide(activeFragment).show(newsFragment).commit()
                    activeFragment = newsFragment
                    true
                }
                R.id.navigation_donation -> {
                    // Kept in its own method so the ad callback can switch to the same tab.
                    navigateToDonateScreen()
                    true
                }
                else -> false
            }
        }

        val navView: BottomNavigationView = findViewById(R.id.bottomNavigation)
        navView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)

        // An "index" extra opens the app on the donation tab with the loading view shown
        if (intent.extras != null && intent.extras!!.containsKey("index")) {
            findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE
            loadDonationFullScreenAds()
            // Setting the selected item runs the listener above, so the donation tab shows at once
            // while the ad loads.
            navView.selectedItemId = R.id.navigation_donation
        }
    }

    /**
     * Tab switches are not added to the back stack, so back closes the activity instead of
     * returning to an earlier tab.
     */
    override fun onBackPressed() { finish() }

    private fun navigateToDonateScreen(){
        supportFragmentManager.beginTransaction().hide(activeFragment).show(donationFragment).commit()
        activeFragment = donationFragment
    }

    private fun loadDonationFullScreenAds(){
        interstitial = InterstitialAd(this)
        interstitial.adUnitId = getString(R.string.donate_screen_ads)
        interstitial.loadAd(AdRequest.Builder().build())
        interstitial.adListener = object: AdListener() {
            override fun onAdLoaded() {
                interstitial.show()
                // The donation tab is usually already active here, and hiding then showing it
                // keeps it visible.
                navigateToDonateScreen()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                // The loading view is cleared both here and when the ad closes, so it does not
                // stay over the tab.
                findViewById<LinearLayout>(R.id.loading).visibility = View.GONE
            }

            override fun onAdClosed() {
                findViewById<LinearLayout>(R.id.loading).visibility = View.GONE
            }
        }
    }
}
