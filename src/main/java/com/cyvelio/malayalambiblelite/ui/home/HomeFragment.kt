/*
 * Home screen fragment that shows a daily verse, two lists of book names, search and
 * continue-reading buttons, and a rewarded-ad path that turns ads off for a while. On view
 * creation it requests today's verse from the network service. If that request fails, it shows the
 * verse stored locally under the current day of the month. It also loads a rewarded ad and a
 * consent form, and it observes app settings so ads are switched back on three hours after a
 * reward. The calls must run in order: onCreateView sets the binding, service and preferences;
 * onViewCreated then sets the date fields before getDailyVerse reads them. The settings field is
 * set only by the settings observer, so code that writes it first checks that it is initialized.
 */
package com.cyvelio.malayalambiblelite.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvelio.malayalambiblelite.R
import com.cyvelio.malayalambiblelite.chapters.BooksListAdapter
import com.cyvelio.malayalambiblelite.chapters.ChaptersActivity
import com.cyvelio.malayalambiblelite.database.AppSettings
import com.cyvelio.malayalambiblelite.databinding.FragmentHomeBinding
import com.cyvelio.malayalambiblelite.misc.Preferencemanager
import com.cyvelio.malayalambiblelite.network.APIService
import com.cyvelio.malayalambiblelite.network.ApiUtils
import com.cyvelio.malayalambiblelite.network.DailyVerseResponse
import com.cyvelio.malayalambiblelite.search.VerseSearchActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeFragment : Fragment() {

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentHomeBinding? = null
    lateinit var preferencemanager: Preferencemanager
    private lateinit var homeViewModel: HomeViewModel
    lateinit var df: SimpleDateFormat
    lateinit var day: SimpleDateFormat
    /**
     * Non-null assertion, so reading binding before onCreateView or after onDestroyView throws.
     */
    private val binding: FragmentHomeBinding get() = _binding!!
    lateinit var c: Date
    lateinit var date: String
    /**
     * Assigned only inside the getSettings observer; showVideoAd and the daily-verse callback
     * check ::settings.isInitialized before using it.
     */
    lateinit var settings: AppSettings
    lateinit var chaptersListNew: ArrayList<String>
    lateinit var chaptersList: ArrayList<String>
    lateinit var consentForm: ConsentForm
    lateinit var consentInformation: ConsentInformation
    lateinit var mAPIService: APIService
  /**
   * Holds at most one loaded rewarded ad; null until a load succeeds, after a failed load, and
   * after the ad is dismissed.
   */
  var mRewardedAd: RewardedAd? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same HomeViewModel survives view recreation while the
        // fragment lives.
        homeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java)

        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Created here rather than in onViewCreated because getDailyVerse and the continue button
        // use them right after the view exists.
        mAPIService=ApiUtils.getAPIService()
        preferencemanager= Preferencemanager(requireActivity())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One instant feeds both formats, so the network request and the local fallback agree on
        // the day; e.g. 05 March gives date "05 Mar" and day "05", read as 5.
        c = Calendar.getInstance().time;
        df = SimpleDateFormat("dd MMM", Locale.ENGLISH);
        day = SimpleDateFormat("dd");
        date = df.format(c)

        // Must come after the three lines above, since getDailyVerse reads date, day and c.
        getDailyVerse()
        initializeAds()
        // Assigned before loadForm because its success listener reads
        // consentInformation.consentStatus.
        consentInformation = UserMessagingPlatform.getConsentInformation(requireActivity())
        loadForm()
        // Worked example: adDate "1000000" and now 11800000 give diff 10800000 ms, which is 3
        // hours, so ads are re-enabled. After the reset adDate is empty, so later emissions skip
        // the check.
        homeViewModel.getSettings.observe(viewLifecycleOwner, Observer {

            if(it!=null){
                settings=it
                var date= Date()
                if (it.adDate!=null){
                    if (it.adDate!!.length>0){
                        val diff: Long = date.time - it.adDate!!.toLong()
                        // toHours truncates, so 2 h 59 min counts as 2 and does not trigger the
                        // reset.
                        val hours = TimeUnit.MILLISECONDS
                            .toHours(diff)
                        // Re-enable ads once the 3 hour ad-free period has passed
                        if (hours>=3){

                            lifecycleScope.launch {
                                settings.adStatus=1
                                settings.adDate=""
                                homeViewModel.updateSettings(settings)
                            }

                        }
                    }
                }

            }

        })
        // The first list holds 39 names and goes to the old-list adapter; the second holds 27
        // names and goes to the new-list adapter.
        chaptersList = ArrayList<String>()
        chaptersListNew = ArrayList<String>()
        chaptersList.add("ಆದಿಕಾಂಡ")
        chaptersList.add("ವಿಮೋಚನಕಾಂಡ")
        chaptersList.add("ಯಾಜಕಕಾಂಡ")
        chaptersList.add("ಅರಣ್ಯಕಾಂಡ")
        chaptersList.add("ಧರ್ಮೋಪದೇಶಕಾಂಡ")
        chaptersList.add("ಯೆಹೋಶುವ")
        chaptersList.add("ನ್ಯಾಯಸ್ಥಾಪಕರು")
        chaptersList.add("ರೂತಳು")
        chaptersList.add("1 ಸಮುವೇಲನು")
        chaptersList.add("2 ಸಮುವೇಲನು")
        chaptersList.add("1 ಅರಸುಗಳು")
        chaptersList.add("2 ಅರಸುಗಳು")
        chaptersList.add("1 ಪೂರ್ವಕಾಲವೃತ್ತಾ")
        chaptersList.add("2 ಪೂರ್ವಕಾಲವೃತ್ತಾ")
        chaptersList.add("ಎಜ್ರನು")
        chaptersList.add("ನೆಹೆಮಿಯ")
        chaptersList.add("ಎಸ್ತೇರಳು")
        chaptersList.add("ಯೋಬನು")
        chaptersList.add("ಕೀರ್ತನೆಗಳು")
        chaptersList.add("ಙ್ಞಾನೋಕ್ತಿಗಳು")
        chaptersList.add("ಪ್ರಸಂಗಿ")
        chaptersList.add("ಪರಮ ಗೀತ")
        chaptersList.add("ಯೆಶಾಯ")
        chaptersList.add("ಯೆರೆಮಿಯ")
        chaptersList.add("ಪ್ರಲಾಪಗಳು")
        chaptersList.add("ಯೆಹೆಜ್ಕೇಲನು")
        chaptersList.add("ದಾನಿಯೇಲನು")
        chaptersList.add("ಹೋಶೇ")
        chaptersList.add("ಯೋವೇಲ")
        chaptersList.add("ಆಮೋಸ")
        chaptersList.add("ಓಬದ್ಯ")
        chaptersList.add("ಯೋನ")
        chaptersList.add("ಮಿಕ")
        chaptersList.add("ನಹೂಮ")
        chaptersList.add("ಹಬಕ್ಕೂಕ್ಕ")
        chaptersList.add("ಚೆಫನ್ಯ")
        chaptersList.add("ಹಗ್ಗಾಯ")
        chaptersList.add("ಜೆಕರ್ಯ")
        chaptersList.add("ಮಲಾಕಿಯ")

        chaptersListNew.add("ಮತ್ತಾಯನು")
        chaptersListNew.add("ಮಾರ್ಕನು")
        chaptersListNew.add("ಲೂಕನು")
        chaptersListNew.add("ಯೋಹಾನನು")
        chaptersListNew.add("ಅಪೊಸ್ತಲರ ಕೃತ್ಯಗ")
        chaptersListNew.add("ರೋಮಾಪುರದವರಿಗೆ")
        chaptersListNew.add("1 ಕೊರಿಂಥದವರಿಗೆ")
        chaptersListNew.add("2 ಕೊರಿಂಥದವರಿಗೆ")
        chaptersListNew.add("ಗಲಾತ್ಯದವರಿಗೆ")
        chaptersListNew.add("ಎಫೆಸದವರಿಗೆ")
        chaptersListNew.add("ಫಿಲಿಪ್ಪಿಯವರಿಗೆ")
        chaptersListNew.add("ಕೊಲೊಸ್ಸೆಯವರಿಗೆ")
        chaptersListNew.add("1 ಥೆಸಲೊನೀಕದವರಿಗೆ")
        chaptersListNew.add("2 ಥೆಸಲೊನೀಕದವರಿಗೆ")
        chaptersListNew.add("1 ತಿಮೊಥೆಯನಿಗೆ")
        chaptersListNew.add("2 ತಿಮೊಥೆಯನಿಗೆ")
        chaptersListNew.add("ತೀತನಿಗೆ")
        chaptersListNew.add("ಫಿಲೆಮೋನನಿಗೆ")
        chaptersListNew.add("ಇಬ್ರಿಯರಿಗೆ")
        chaptersListNew.add("ಯಾಕೋಬನು")
        chaptersListNew.add("1 ಪೇತ್ರನು")
        chaptersListNew.add("2 ಪೇತ್ರನು")
        chaptersListNew.add("1 ಯೋಹಾನನು")
        chaptersListNew.add("2 ಯೋಹಾನನು")
        chaptersListNew.add("3 ಯೋಹಾನನು")
        chaptersListNew.add("ಯೂದನು")
        chaptersListNew.add("ಪ್ರಕಟನೆ")



        // The "0" and "1" tags are passed to BooksListAdapter unchanged; they and the lists are
        // the only differences between the two adapters.
        val booksListAdapter=BooksListAdapter("0",chaptersList)
        val booksListAdapterNew=BooksListAdapter("1",chaptersListNew)
        binding.oldRecyclerView.adapter=booksListAdapter
        binding.newRecyclerView.adapter=booksListAdapterNew
        // The same list instances given to the constructors are submitted here as the displayed
        // items.
        booksListAdapter.submitList(chaptersList)
        booksListAdapterNew.submitList(chaptersListNew)


        binding.searchBtn.setOnClickListener {
            val searchIntent= Intent(requireActivity(), VerseSearchActivity::class.java)
            startActivity(searchIntent);
        }

        binding.continueBtn.setOnClickListener {
            // Uses the reading position last saved in preferences; a null or empty chapterId means
            // nothing was saved yet, so only a toast is shown.
            if (preferencemanager.chapterId!=null&&preferencemanager.chapterId!!.isNotEmpty()){
                val chaptersIntent= Intent(requireActivity(),ChaptersActivity::class.java)
                chaptersIntent.putExtra("bookId",preferencemanager.chapterId)
                chaptersIntent.putExtra("chapterNum",preferencemanager.chapter)
                chaptersIntent.putExtra("chapterCount",preferencemanager.chapterCount)
                chaptersIntent.putExtra("bookName",preferencemanager.chapterName)
                startActivity(chaptersIntent)


            }else{
                Toast.makeText(requireActivity(),"Not Available",Toast.LENGTH_SHORT).show()
            }

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    private fun getDailyVerse() {

        // The query is keyed by the English-locale "dd MMM" date and the language string resource;
        // Retrofit's enqueue delivers these callbacks on the Android main thread.
        mAPIService.getDailyVerse(date,getString(R.string.language)).enqueue(object : Callback<DailyVerseResponse> {
            override fun onResponse(call: Call<DailyVerseResponse>, response: Response<DailyVerseResponse>) {
                if (response.isSuccessful) {
                    // Every failure path (HTTP error, null body, non-success status, exception such
                    // as null data, network failure) falls back to the cached verse for today.
                    if (response.body()?.status.equals("success")){
                        try {
                            Glide.with(requireActivity()).load(response.body()!!.data!!.image)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .placeholder(R.drawable.banner_demo)
                                .error(R.drawable.banner_demo).into(binding.bannerImage)

                            // On the remote path only the banner image carries the verse, so both
                            // text views are hidden.
                            binding.dailyVerseTxt.visibility=View.GONE
                            binding.dailyVerseChapterTxt.visibility=View.GONE


                            // Stores the received verse under the day-of-month number, e.g. 5, so
                            // dailyVerseFrmDb can show it later if the network fails.
                            lifecycleScope.launch {
                                homeViewModel.updateDailyVerse(
                                    response.body()!!.data!!.verse,
                                    response.body()!!.data!!.chapter,
                                    day.format(c).toInt()
                                )
                                // An adStatus of "1" or an empty string stores "1" in preferences,
                                // and any other value stores "0". Both branches pass settings
                                // unchanged to updateSettings.
                                if (response.body()!!.adStatus.equals("1")||response.body()!!.adStatus.equals("")){
                                    preferencemanager.adStatus="1"
                                    if (::settings.isInitialized) homeViewModel.updateSettings(settings)
                                }else{
                                    preferencemanager.adStatus="0"
                                    if (::settings.isInitialized) homeViewModel.updateSettings(settings)
                                }

                            }

                        }catch (e:Exception){
                            dailyVerseFrmDb()
                        }

                    }else{
                        dailyVerseFrmDb()
                    }


                }else{
                    dailyVerseFrmDb()
                }
            }

            override fun onFailure(call: Call<DailyVerseResponse>, t: Throwable) {
                dailyVerseFrmDb()
                Log.e("TAG", "Unable to submit post to API.")
            }
        })




    }

    /**
     * Reads the verse saved for today's day number and observes it with the view's lifecycle, so
     * updates stop when the view is destroyed. A null result leaves the banner and texts
     * untouched.
     */
    private fun dailyVerseFrmDb(){
        try {
            val db= homeViewModel.getDailyVerse(day.format(c).toInt())
            db.observe(viewLifecycleOwner,Observer {
                if(it!=null){
                    // Replaces any remote image with the bundled banner, since this path shows the
                    // verse as text.
                    Glide.with(requireContext()).load(R.drawable.banner_demo)
                        .into(binding.bannerImage)
                    binding.dailyVerseTxt.setText(it.verse)
                    binding.dailyVerseChapterTxt.setText(it.chapter)
                    binding.dailyVerseTxt.visibility=View.VISIBLE
                    // The chapter line is shown only when it is non-empty; a null or "" chapter
                    // hides it.
                    if (it.chapter!=null&&it.chapter!!.length>0){
                        binding.dailyVerseChapterTxt.visibility=View.VISIBLE
                    }else{
                        binding.dailyVerseChapterTxt.visibility=View.GONE
                    }





                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * The dialog offers a rewarded video: ok dismisses and calls showVideoAd, cancel only
     * dismisses. Tapping outside also closes it.
     */
    fun disableAdDialog(){
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_video_ad, null)
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        // The transparent window background lets the inflated layout's own card shapes show
        // without the default dialog frame.
        alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        alertDialog.show()
        alertDialog.setCancelable(true)

        val okButton=dialogView.findViewById<CardView>(R.id.ok_btn)

        val cancelButton=dialogView.findViewById<CardView>(R.id.cancel_button)



        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        okButton.setOnClickListener {
            alertDialog.dismiss()
            showVideoAd()
        }


    }

    /**
     * Test device ids from the resource array are applied before the load so requests from those
     * devices are marked as test requests. The result arrives asynchronously into mRewardedAd;
     * this is called again after each dismissal because a rewarded ad is shown only once.
     */
    fun initializeAds(){
        val testDeviceId = listOf(*resources.getStringArray(R.array.testDevices))
        val configuration = RequestConfiguration.Builder().setTestDeviceIds(testDeviceId).build()
        MobileAds.setRequestConfiguration(configuration)
        var adRequest = AdRequest.Builder().build()
        RewardedAd.load(requireActivity(),
            resources.getString(R.string.video_ad_unit_id), adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Handle the error.
                    Log.d("TAG", adError.message)
                    mRewardedAd = null
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    mRewardedAd = rewardedAd
                    Log.d("TAG", "onAdFailedToLoad")
                }
            })


    }



    /**
     * The form is shown only while the consent status is REQUIRED. On dismissal it reloads itself,
     * which shows the form again only if consent is still required. Load failures are ignored.
     */
    fun loadForm() {
        UserMessagingPlatform.loadConsentForm(
            requireActivity(),
            UserMessagingPlatform.OnConsentFormLoadSuccessListener { consentForm ->
                this.consentForm = consentForm
                if (consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                    consentForm.show(
                        requireActivity(),
                        ConsentForm.OnConsentFormDismissedListener {
                            loadForm()
                        })
                }
            },
            UserMessagingPlatform.OnConsentFormLoadFailureListener { formError ->
            }
        )
    }

    /**
     * A reward sets adStatus to 0 and stamps adDate with the current time in milliseconds; the
     * settings observer in onViewCreated restores ads three hours later.
     */
    fun showVideoAd(){
        if (mRewardedAd != null) {
            mRewardedAd?.show(requireActivity(),
                OnUserEarnedRewardListener() {
                    Log.d("TAG", "The user earned the reward.")
                    val date= Date()
                    lifecycleScope.launch {
                        // If settings have not been loaded yet, the reward changes nothing and no
                        // toast appears.
                        if (::settings.isInitialized){
                            settings.adStatus=0
                            settings.adDate=date.time.toString()
                            homeViewModel.updateSettings(settings)

                            Toast.makeText(requireActivity(),"Ads Disabled for 3 Hours",Toast.LENGTH_LONG).show()
                        }
                    }

                })
            mRewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdShowedFullScreenContent() {
                    Log.d("TAG", "Ad was shown.")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    Log.d("TAG", "Ad failed to show.")
                }

                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    Log.d("TAG", "Ad was dismissed.")
                    // The shown ad cannot be reused, so it is cleared and a fresh one is
                    // requested.
                    mRewardedAd = null
                    initializeAds()
                }
            })
        } else {
            // Reached when no load has finished yet, the last load failed, or the previous ad was
            // dismissed and its replacement is still loading.
            Log.d("TAG", "The rewarded ad wasn't ready yet.")
            Toast.makeText(requireActivity(),"video failed to load ",Toast.LENGTH_SHORT).show()
        }
    }


}
