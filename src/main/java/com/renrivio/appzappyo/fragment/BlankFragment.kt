/*
 * Builds a screen of tiles that send the user to reward offer sources or social pages, each keyed
 * by the user id from ClientDataBase. onCreateView reads user and config data once and sets up the
 * clients that need early setup: PlaytimeAds, OfferWall and OfferBuzz. It then attaches click
 * listeners that either show an SDK screen or open a URL through ChromeOpen. GrowDeck is set up
 * only inside its click handler. openOfferBuzz gathers device identifiers in the host activity's
 * coroutine scope before opening its URL.
 */
package com.renrivio.appzappyo.fragment

import ai.bitlabs.sdk.BitLabs
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.offerbuzz.ads.OfferBuzz
import com.pubscale.sdkone.offerwall.OfferWall
import com.pubscale.sdkone.offerwall.OfferWallConfig
import com.pubscale.sdkone.offerwall.models.OfferWallInitListener
import com.pubscale.sdkone.offerwall.models.OfferWallListener
import com.pubscale.sdkone.offerwall.models.Reward
import com.pubscale.sdkone.offerwall.models.errors.InitError
import com.renrivio.appzappyo.controllers.services.ChromeOpen
import com.renrivio.appzappyo.controllers.services.ClientDataBase
import com.renrivio.appzappyo.controllers.services.ClipboardUtils
import com.renrivio.appzappyo.controllers.services.CustomTabHelper
import com.renrivio.appzappyo.controllers.services.IdentifierProvider
import com.renrivio.appzappyo.controllers.services.OfferBuzzUrlBuilder
import com.renrivio.appzappyo.controllers.services.PlaytimeAds
import com.renrivio.appzappyo.databinding.FragmentBlankBinding
import io.growdeck.sdk.playtime.Config
import io.growdeck.sdk.playtime.GrowDeck
import io.growdeck.sdk.playtime.listener.OnInitResultListener
import kotlinx.coroutines.launch

class BlankFragment : Fragment() {
    private lateinit var offerBuzz: OfferBuzz

    private  lateinit var binding: FragmentBlankBinding
    /**
     * Supplies userBase (id, name, email) and configData (keys, URLs, flags); rebuilt from the
     * host activity on every onCreateView.
     */
    private lateinit var clientDataBase :ClientDataBase
    private lateinit var playtimeAds: PlaytimeAds
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentBlankBinding.inflate(layoutInflater,container,false)
        val context= requireActivity()
        clientDataBase= ClientDataBase(context)

        // The OfferBuzz instance is only initialized below; the layout2 tap goes through
        // openOfferBuzz instead of this object.
        offerBuzz  = OfferBuzz(requireActivity(), "YOUR_OFFERBUZZ_APP_ID", clientDataBase.userBase.user_id, true)
        playtimeAds = PlaytimeAds(requireActivity())
        // Initialized while the view is built, so a later tap on layoutPlayTime only has to call
        // open().
        playtimeAds.init()

            binding.layoutPlayTime.setOnClickListener {
                playtimeAds.open()

            }

        // Launch options
        val offerWallConfig = OfferWallConfig.Builder(requireActivity(),clientDataBase.configData.pubScaleKey)
            .setUniqueId(clientDataBase.userBase.user_id)
            .setSandboxEnabled(false)
            .build()

        val offerwallClient = BitLabs.OFFERWALL.create(clientDataBase.configData.bitlabkey, clientDataBase.userBase.user_id)
        offerwallClient.options.put("theme", "dark")
        // The bitlab flag hides layout5, which is also the GrowDeck tile, so turning it off
        // removes that entry point too.
        if(!clientDataBase.configData.bitlab){
            binding.layout5.visibility=View.GONE
        }

        // Built once per view, so later changes to the user's data show up only after the view is
        // recreated; Uri.encode turns a name like "Ann Lee" into "Ann%20Lee" so it stays inside
        // one query value.
        val cpxIframe="https://offers.cpx-research.com/index.php?app_id=YOUR_CPX_APP_ID&ext_user_id=${clientDataBase.userBase.user_id}&secure_hash=${clientDataBase.userBase.user_id}&username=${Uri.encode(clientDataBase.userBase.userName)}&email=${Uri.encode(clientDataBase.userBase.userEmail)}"

        val config = Config.Builder(this.context)
            .setAppID("YOUR_GROWDECK_APP_ID") // Set your application ID
            .setUserID(clientDataBase.userBase.user_id) // Set your user ID
            .setSecretKey("YOUR_GROWDECK_SECRET_KEY")
            .build()
        binding.layout5.setOnClickListener {
            // GrowDeck is set up again on every tap, and show() is called only from the success
            // callback, so a failed init shows the message as a toast instead of opening anything.
            GrowDeck.init(config, object : OnInitResultListener {
                override fun onSuccess() {
                    GrowDeck.show()
                }

                override fun onFailed(message: String) {
                    Toast.makeText(this@BlankFragment.context, message, Toast.LENGTH_SHORT).show()
                    Log.i("Growdeck Error", "onFailed: $message")
                }

            })
        }

        // Started while the view is built, so the layout3 tap can launch the wall later with the
        // shared offerwallListener.
        OfferWall.init(offerWallConfig, object : OfferWallInitListener{
            override fun onInitFailed(error: InitError) {

            }

            override fun onInitSuccess() {

            }


        })
        val offerwallListener = object : OfferWallListener {
            override fun onOfferWallClosed() {
                 }

            override fun onOfferWallShowed() {
               }

            override fun onRewardClaimed(reward: Reward) {

            }

            override fun onFailed(message: String) {
                // A failed launch is reported only by this toast; the other listener callbacks
                // take no action.
                Toast.makeText(requireActivity(),"Is Not Available",Toast.LENGTH_SHORT).show()
            }
        }



        // Launch [showing the offerwall]
        binding.layout3.setOnClickListener {
            OfferWall.launch(activity = requireActivity(), listener = offerwallListener)
        }






        binding.layout4.setOnClickListener {
            val chromeOpen =ChromeOpen(requireActivity())
            // Assumes timeWall already carries a query string: a value ending in ?oid=7 with user
            // id 42 becomes ?oid=7&uid=42.
            chromeOpen.openBrowser(url = "${clientDataBase.configData.timeWall}&uid=${clientDataBase.userBase.user_id}")
        }


        offerBuzz.initializeSdk(object : OfferBuzz.InitializeCallback {
            override fun onSuccess(message: String) {

            }

            override fun onFailure(error: String) {

            }
        })
        binding.layout2.setOnClickListener {

            openOfferBuzz(requireActivity(), "YOUR_OFFERBUZZ_APP_ID", clientDataBase.userBase.user_id)

        }
        binding.telegram.setOnClickListener {
            val chromeOpen =ChromeOpen(requireActivity())
            chromeOpen.openBrowser(url = clientDataBase.configData.telegram)
        }
        binding.layoutCpx.setOnClickListener {

            val chromeOpen =ChromeOpen(requireActivity())
            chromeOpen.openBrowser(url = cpxIframe)

        }
        binding.instaBg.setOnClickListener {
            val chromeOpen =ChromeOpen(requireActivity())
            chromeOpen.openBrowser(url = clientDataBase.configData.insta )
        }

        binding.yutubeBg.setOnClickListener {
            val chromeOpen =ChromeOpen(requireActivity())
            chromeOpen.openBrowser(url = clientDataBase.configData.youtube)
        }
        return binding.root
    }

    fun openOfferBuzz(context: Context, appId: String, userId: String) {
        // lifecycleScope is only reached when the context is a FragmentActivity; any other context
        // makes the whole call do nothing. The coroutine is tied to the activity and is cancelled
        // when the activity is destroyed.
        val lifecycleScope = (context as? FragmentActivity)?.lifecycleScope
        lifecycleScope?.launch {
            // When no advertising id is returned, the pair falls back to a null id, so the URL is
            // built without one.
            val (gaid, isLimitAdTracking) = IdentifierProvider.getGaid(context) ?: Pair(null, false)
            val androidId = IdentifierProvider.getAndroidId(context)
            // Construct the URL
            val finalUrl = OfferBuzzUrlBuilder.build(
                appId = appId,
                userId = userId,
                googleAdId = gaid,
                deviceId = androidId
            )
            // The URL is copied to the clipboard first, then the custom tab is warmed up and
            // opened with that same URL.
            ClipboardUtils.copyTextToClipboard(context,finalUrl)
            CustomTabHelper.warmup(context,finalUrl)
            CustomTabHelper.open(context,finalUrl)
        }
    }
}
