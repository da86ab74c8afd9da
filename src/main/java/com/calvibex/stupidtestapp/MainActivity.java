/*
 * Hosts the single-activity quiz game: it swaps fragments into R.id.main_content, keeps the
 * question bank in a property list file in the app's private files directory, and runs the ad,
 * hint, billing and Play Games calls that fragments reach through its public methods. On resume,
 * parse_plist copies the bundled raw resource into that file on first run. When a network is up it
 * also queues a download that overwrites the file. It then queues ParsePlist, which builds
 * levelMainModel and levels from the file. Hint counts and level unlock flags live in
 * SharedPreferences, and a purchased no-ads flag suppresses banner and interstitial ads. Rewarded
 * and interstitial ads are each held as a single loaded instance that is cleared and reloaded once
 * it is dismissed.
 */
package com.calvibex.stupidtestapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.InAppUtil.IabResult;
import com.InAppUtil.Inventory;
import com.InAppUtil.Purchase;
import com.android.billingclient.api.BillingClient;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.PropertyListParser;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.tasks.OnSuccessListener;
import com.purchase.InAppPurchaseManager;
import com.calvibex.stupidtestapp.LevelModelRes.LevelMainModel;
import com.calvibex.stupidtestapp.LevelModelRes.LevelRes;
import com.calvibex.stupidtestapp.LevelModelRes.OptionsModel;
import com.calvibex.stupidtestapp.LevelModelRes.Questions;
import com.calvibex.stupidtestapp.model.Levels;
import com.calvibex.stupidtestapp.util.SharePreferenceFile;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private final static String TAG = "StupidTest";
    /**
     * File name for the screenshot that takeScreenshot writes under getFilesDir(). It is public
     * and non-final, so other code can change it before a capture.
     */
    public static String FILE_SCREEN_SHOT = "screenshot.jpg";
    public Levels levels;
    @BindView(R.id.adView)
    AdView mAdView;
    /**
     * Wrapper around in-app billing whose purchase callbacks are left empty here. The activity
     * forwards onPause, onResume and onDestroy to it when it is not null.
     */
    public InAppPurchaseManager helper;


    /**
     * Created by addConn during onCreate. onPause reads its connection state, so it has to exist
     * before the first pause.
     */
    public BillingClient billingClient;
    DownloadWebPageTask download;
    ParsePlist parsePlist;
    SharePreferenceFile sharePreferenceFile;
    ConnectionResult mConnectionResult;
    /**
     * Root dictionary of the last parsed plist, converted to plain Java maps. Its size drives the
     * level loop in ParsePlist.
     */
    HashMap<String,Object> clonedMap;

    /**
     * Level keys from the last parse, in allKeys order. ParsePlist replaces it on a background
     * thread and hands it to levels in onPostExecute.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Never cleared, so each successful parse appends the shared levelMainModel once more.
     */
    ArrayList<LevelMainModel> mainModelArrayList;
    private static final String PLIST_FILE = "stupid_test.plist";

    /**
     * Created once in onCreate and then filled by ParsePlist, which reuses this instance rather
     * than assigning a new one.
     */
    public LevelMainModel levelMainModel;

    /**
     * Static, so it is shared by all instances of the activity. parse_plist sets it only for the
     * length of its own synchronous run, and the tasks it queues keep running after it is cleared.
     */
    static boolean active;

    // request code
    private static final int RC_SIGN_IN = 9001;
    /**
     * Play Games sign-in client. signIn is started in onCreate, and its result is not observed
     * here.
     */
    GamesSignInClient gamesSignInClient;

    /**
     * Key under which the hint count is stored in the hint preference file.
     */
    private String hintKey = "level";


    /**
     * Set in onCreate before the splash fragment and the preference helper are created, both of
     * which are given this context.
     */
    private Context context;
    public String mScreenShotPath;
    // Is there a ConnectionResult resolution in progress?
    private boolean mResolvingConnectionFailure = false;

    private boolean mAutoStartSignInFlow = true;
    /**
     * The ready interstitial, or null. The load callback sets it, and it is cleared on a failed
     * load or after dismissal.
     */
    InterstitialAd mInterstitialAd;

    /**
     * One request object, reused for the banner, rewarded and interstitial loads.
     */
    private final AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * Null whenever no rewarded ad is ready. isVideoAdLoaded and showVideoAd both test it.
     */
    private RewardedAd rewardedAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before ButterKnife.bind so that mAdView can be found in it.
        setContentView(R.layout.activity_main);

        // The initialisation callback is empty, and the ad loads further down are issued without
        // waiting for it.
        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        ButterKnife.bind(this);
        this.context = MainActivity.this;


        gamesSignInClient = PlayGames.getGamesSignInClient(MainActivity.this);
        gamesSignInClient.signIn();
        mainModelArrayList = new ArrayList<>();
        levelMainModel = new LevelMainModel();

        new FlurryAgent.Builder()
                .withLogEnabled(false)
                .build(this, "YOUR_FLURRY_API_KEY");


        // On recreation the fragment manager restores the current fragment by itself, so the
        // splash fragment is added only on a fresh start. Adding it again would put a second
        // splash over the restored screen.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment newFragment = SplashFragment.instantiate(context, SplashFragment.class.getName());
            transaction.replace(R.id.main_content, newFragment, newFragment.getClass().getName());
            transaction.commit();
        }
        // Rewarded, banner and interstitial loads all start here, so ads can be ready by the time
        // fragments ask for them.
        loadRewardedVideoAd();
        mAdView.loadAd(adRequest);
        sharePreferenceFile = SharePreferenceFile.getInstance(context);
        requestNewInterstitial();
        // All four callbacks are empty, so purchase and inventory results are not handled in this
        // class.
        helper = new InAppPurchaseManager(this) {
            @Override
            public void onConsumeFinished(Purchase purchase, IabResult result) {

            }

            @Override
            public void onInventoryListener(IabResult result, Inventory inv) {

            }

            @Override
            public void onPurchaseFinished(IabResult result, Purchase info) {

            }

            @Override
            public void setWaitScreen(boolean set) {

            }
        };
        
        addConn();
    }

    /**
     * True from the moment a rewarded load succeeds until that ad is dismissed or a later load
     * fails.
     */
    public boolean isVideoAdLoaded(){
        return rewardedAd!=null;
    }


    /**
     * Starts a load only when no ad is held, so a ready ad is never replaced. On failure the field
     * stays null and no retry is scheduled; the next showVideoAd call starts a new load.
     */
    public void loadRewardedVideoAd() {
        if (rewardedAd==null) {
            Log.e("videoads","loadstarted");
            RewardedAd.load(this, getString(R.string.rewarded_ad_unit_id),
                    adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull RewardedAd rewardedAds) {
                            super.onAdLoaded(rewardedAds);
                            rewardedAd = rewardedAds;
                            Log.e("videoad", "onAdLoaded");

                            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // A rewarded ad can be shown only once. It is cleared and a
                                    // new one loaded, so isVideoAdLoaded turns false until that
                                    // load finishes.
                                    rewardedAd=null;
                                    loadRewardedVideoAd();
                                    Log.e("videoad", "onRewardedVideoAdClosed");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            rewardedAd=null;
                            Log.e("videoad", "onAdFailedToLoad");
                        }
                    });
        }
    }

    /**
     * Captures the window's root view into a bitmap and writes it as a JPEG at quality 90 to the
     * screenshot file in the private files directory. The path goes into mScreenShotPath before
     * the write, so it is set even when the write then fails. Any failure is only logged.
     */
    void takeScreenshot() {
       try {
           // create bitmap screen capture
           View v = this.getWindow().getDecorView().getRootView();
           v.setDrawingCacheEnabled(true);
           // createBitmap copies the drawing cache. That copy is needed because disabling the
           // cache on the next line destroys the cached bitmap.
           Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
           v.setDrawingCacheEnabled(false);

           File imageFile = new File(getFilesDir(), FILE_SCREEN_SHOT);
           mScreenShotPath=imageFile.getAbsolutePath();
           FileOutputStream outputStream = new FileOutputStream(imageFile);
           int quality = 90;
           bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
           outputStream.flush();
           outputStream.close();
       } catch (Exception e) {
           Log.e(TAG, "takeScreenshot: ",e );
       }
    }

    /**
     * Shows the rewarded ad if one is ready. An earned reward adds 5 hints, so 3 stored hints
     * become 8, and then the count is refreshed on the hint or try-again screen if one of them is
     * showing. With no ad ready it only starts a load, so the caller gets nothing on this call.
     */
    public void showVideoAd() {
        if (rewardedAd!=null) {
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    updateHintRemain(getHintRemain() + 5);
                    Fragment shown = getSupportFragmentManager().findFragmentById(R.id.main_content);
                    if (shown instanceof HintFragment) {
                        ((HintFragment) shown).updatehint();
                    } else if (shown instanceof TryAgainFragment) {
                        ((TryAgainFragment) shown).updatehint();
                    }
                }
            });
        } else {
            loadRewardedVideoAd();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (helper != null) {
            helper.onPause();
        }
        // Ends the billing connection only when the activity is finishing and the client reports
        // CONNECTED. An ordinary pause keeps the connection.
        if (isFinishing()&&billingClient.getConnectionState()== BillingClient.ConnectionState.CONNECTED){
            billingClient.endConnection();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.onDestroy();
        }
    }


    @Override
    public void onClick(View view) {
    }

    /**
     * On the try-again screen, back goes up three back-stack entries instead of the default one.
     */
    @Override
    public void onBackPressed() {
        Log.e("backpress", "backpress");
        Fragment first = getSupportFragmentManager().findFragmentById(R.id.main_content);
        if (first instanceof TryAgainFragment) {
            goBackThree();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * popBackStack is asynchronous, so these three calls queue three pops that the fragment
     * manager runs later rather than immediately.
     */
    public void goBackThree() {
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().popBackStack();
    }


    /**
     * Reads the whole stream line by line before opening the output, so a read failure, such as a
     * dropped download, throws before the private plist file is touched. Line breaks are dropped
     * when the lines are joined. The text is written with the platform default charset into
     * PLIST_FILE, replacing its previous contents.
     */
    public void writeToFile(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        StringBuilder builder = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        FileOutputStream outputStream = null;
        try {
            outputStream = openFileOutput(PLIST_FILE, Context.MODE_PRIVATE);
            outputStream.write(builder.toString().getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    /**
     * Makes sure a local question file exists, then queues the background work. On first run the
     * bundled raw resource is copied into the files directory, so ParsePlist always reads the same
     * private file.
     */
    public void parse_plist() {
        active = true;
        InputStream in = null;
        try {
            File file = new File(context.getFilesDir(), PLIST_FILE);
            if (!file.exists()) {
                in = getResources().openRawResource(R.raw.stupid_test_questions);
                writeToFile(in);
            }


            // AsyncTask.execute runs tasks one at a time in the order they were queued. With a
            // network up, the download therefore finishes writing before the parse queued below
            // reads the file, and the download's onPostExecute then queues one more parse. Without
            // a network only the local copy is parsed.
            if (isNetworkAvailable(context)) {
                if ((download == null) || download.getStatus() != AsyncTask.Status.PENDING) {

                    download = new DownloadWebPageTask();
                    download.execute();
                }
            }

            if ((parsePlist == null) || parsePlist.getStatus() != AsyncTask.Status.PENDING) {
                parsePlist = new ParsePlist();
                parsePlist.execute();
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        active = false;
    }

    /**
     * Counts Wi-Fi or mobile as available while it is connected or still connecting. A null
     * context or a missing connectivity service gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null)
            return false;
        else {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                if (manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && (manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED
                        || manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTING))
                    return true;
                else if (manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && (manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED
                        || manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTING)) {
                    return true;
                }
            }
            return false;
        }
    }


    /**
     * Shows the network-unavailable message as a long toast in the centre of the screen.
     */
    public static final void showNetworkNotAvailToast(Context context) {
        Toast toast = Toast.makeText(context, context.getResources().getString(R.string.network_nt_avail),
                Toast.LENGTH_LONG);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


    /**
     * Turns the private plist file into levelMainModel and the key list on a background thread.
     * onPostExecute then publishes the keys as levels on the main thread.
     */
    private class ParsePlist extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {

            InputStream in = null;
            try {
                in = openFileInput(PLIST_FILE);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // Parse errors are only printed, which leaves rootDict null. The allKeys call below
            // then throws, and the outer catch ends the parse with list and levelMainModel
            // unchanged.
            NSDictionary rootDict = null;
            try {
                rootDict = (NSDictionary) PropertyListParser.parse(in);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (PropertyListFormatException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();

                    }
                }

            }


            try {
                // Keys are read by position: keys[ik] is paired with the loop over
                // clonedMap.size(), so both must come from the same root dictionary. The first key
                // returned is marked unlocked on every parse.
                String[] keys = rootDict.allKeys();

                if(keys!=null&&keys.length>0) {
                    updateLevelStatus(keys[0]);
                }
                // Reset only after rootDict is known to be non-null, so a failed read keeps the
                // previous keys.
                list = new ArrayList<>();
                ArrayList<NSObject> arrayList = new ArrayList<NSObject>();
                clonedMap = (HashMap<String, Object>) rootDict.toJavaObject();

                int i;
                String key;
                HashMap<String, Object> levelTempMap;
                // These three lists are created once per parse and span all levels, so question n
                // of the whole file pairs with option list n whatever its level. For example, with
                // two levels of 10 questions each, the second level's first question is index 10.
                ArrayList<LevelRes> levelsArrayList = new ArrayList<>();
                ArrayList<Questions> questionsArrayList = new ArrayList<>();
                ArrayList<OptionsModel> optionsModelArrayList = new ArrayList<>();
                for(int ik=0;ik<clonedMap.size();ik++)
                {
                    key=keys[ik];
                    // Each level entry is read as a map holding level_name, gamecenter_id,
                    // unlock_iap and a questions array. A missing questions array or a value of
                    // another type throws and stops the parse at that level, and the levels
                    // already added stay in the lists.
                    levelTempMap = (HashMap<String, Object>) clonedMap.get(key);
                    LevelRes levelRes = new LevelRes();
                    levelRes.setLevelKey(key);
                    levelRes.setLevelName((String) levelTempMap.get("level_name"));
                    levelRes.setGamecenter_id((String) levelTempMap.get("gamecenter_id"));
                    levelRes.setUnlock_iap((String) levelTempMap.get("unlock_iap"));
                    levelsArrayList.add(levelRes);
                    levelMainModel.setLevelsArrayList(levelsArrayList);
                    Object[] questionObj;
                    HashMap<String, Object> questionTempMap;
                    questionObj = (Object[]) levelTempMap.get("questions");

                    int j;
                        for (j = 0; j < questionObj.length; j++) {
                            Questions questions = new Questions();
                            questionTempMap = (HashMap<String, Object>) questionObj[j];
                            questions.setQuestion((String) questionTempMap.get("Question"));
                            questions.setHint((String) questionTempMap.get("Hint"));
                            questions.setExplanation((String) questionTempMap.get("Explanation"));
                            questions.setAnswer((String) questionTempMap.get("Answer"));
                            questionsArrayList.add(questions);
                            levelMainModel.setQuestionsArrayList(questionsArrayList);
                            Object[] options;
                            // Each question map needs an Options array of strings, whose entries
                            // are copied in order into one OptionsModel.
                            options = (Object[]) ((HashMap<String, Object>) questionObj[j]).get("Options");

                            OptionsModel optionsModel = new OptionsModel();
                            ArrayList<String> stringArrayList = new ArrayList<>();
                            for (i = 0; i < options.length; i++) {
                                stringArrayList.add((String) options[i]);
                            }
                            optionsModel.setStringArrayList(stringArrayList);
                            optionsModelArrayList.add(optionsModel);
                            levelMainModel.setOptionsArrayList(optionsModelArrayList);
                        }

                    }
                    // Reached only after every level has parsed without error. If any level
                    // throws, list stays the empty list created above, and levels will get no
                    // keys.
                    mainModelArrayList.add(levelMainModel);
                    for (int i1 = 0; i1 < keys.length; i1++) {
                        list.add(keys[i1]);
                        arrayList.add(rootDict.objectForKey(keys[i1]));
                    }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after doInBackground and replaces levels with a new object
            // holding this parse's key list.
            levels = new Levels();

            levels.setKeys(list);
        }
    }

    /**
     * Fetches the remote question plist on a background thread and overwrites the local file
     * through writeToFile. Errors are only printed, and if reading fails the local copy stays as
     * it was. onPostExecute queues a parse whether or not the download worked.
     */
    private class DownloadWebPageTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            String response = "";
            try {
                URL url = new URL("https://quizdata.example/appdata/v4/StupidTestQuestions.plist");
                URLConnection connection = url.openConnection();
                try (InputStream in = new BufferedInputStream(connection.getInputStream())) {
                    writeToFile(in);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            if ((parsePlist == null) || parsePlist.getStatus() != AsyncTask.Status.PENDING) {
                parsePlist = new ParsePlist();
                parsePlist.execute();
            }
        }
    }
    /**
     * A successful result for the sign-in request code clears the stored connection result. Other
     * codes, including the 1 used by leaderboard, go straight to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == RC_SIGN_IN) {
            if (resultCode == RESULT_OK) {
                mConnectionResult = null;
            }
        }


        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // active is false whenever parse_plist is not running, so a resume normally triggers a
        // reparse, plus a download when a network is up.
        if (!active) {
            parse_plist();
        }
        if (helper != null)
            helper.onResume();
    }

    /**
     * Pops two back-stack entries. As in goBackThree, the pops are queued rather than run at once.
     */
    public void goBack() {
        getSupportFragmentManager().popBackStack();
        getSupportFragmentManager().popBackStack();
    }

    /**
     * The purchased no-ads flag wins: with it set the banner is GONE whatever shouldShow says.
     * Without it, shouldShow picks VISIBLE or GONE.
     */
    public void showAdView(boolean shouldShow) {
        boolean isPurchased = SharePreferenceFile.getSharedPrefBooleanData(this,
                SharePreferenceFile.KEY_IS_AD_IN_APP_PURCHASED);
        if (!isPurchased) {
            mAdView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        } else {
            mAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Same rule as showAdView, but hides with INVISIBLE, which keeps the banner's space in the
     * layout so the content around it does not shift.
     */
    public void showAdViewInvisible(boolean shouldShow) {
        boolean isPurchased = SharePreferenceFile.getSharedPrefBooleanData(this,
                SharePreferenceFile.KEY_IS_AD_IN_APP_PURCHASED);
        if (!isPurchased) {
            mAdView.setVisibility(shouldShow ? View.VISIBLE : View.INVISIBLE);
        } else {
            mAdView.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Interstitials appear only after a win and only without the no-ads purchase. A new load is
     * requested right after show, and the dismissal callback requests another.
     */
    public void showInterstitialAd(boolean isWin) {
        boolean isPurchased = SharePreferenceFile.getSharedPrefBooleanData(this, SharePreferenceFile.KEY_IS_AD_IN_APP_PURCHASED);
        if (!isPurchased) {
            // Show the ad if it's ready, then load the next one.
            if (isWin) {
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this);
                }
                requestNewInterstitial();
            }
        }
    }


    public void likeOnFB() {
        startActivity(getOpenFacebookIntent("https://www.facebook.com/example.page/"));
    }


    /**
     * Opens the page in its app when a given package is installed, otherwise in a browser.
     * getPackageInfo throws when the package is missing, and the catch then falls back to the web
     * URL passed in.
     */
    public Intent getOpenFacebookIntent(String profileUrl) {
        try {
            this.getPackageManager()
                    .getPackageInfo("com.example", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "fb://examplepage/"));
        } catch (Exception e) {

            return new Intent(Intent.ACTION_VIEW,
                    Uri.parse(profileUrl));
        }
    }


    /**
     * Loads an interstitial into mInterstitialAd. A failed load leaves it null with no retry.
     * Because an interstitial can be shown only once, a dismissed ad is cleared and a new load
     * starts.
     */
    private void requestNewInterstitial() {
        InterstitialAd.load(this,getString(R.string.intersitual_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback(){
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                mInterstitialAd = null;
                                requestNewInterstitial();
                            }
                        });
                    }
                });
    }

    void adListener() {
        // All three banner callbacks are empty, so setting this listener changes no behaviour of
        // the banner.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    /**
     * Opens the store listing for the given package through an ACTION_VIEW intent.
     */
    public void rateApp(String appPackageName) {
        try {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName + "&hl=en")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName + "&hl=en")));
        }
    }

    /**
     * Builds a two-button dialog on the activity context. The positive button closes it and opens
     * the store listing; Cancel only closes it.
     */
    public void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("25 FREE HINTS!!");
        builder.setMessage("If you are liking the Stupid Test, please leave a 5 star rating! You will receive 25 free hints.");
        builder.setPositiveButton(
                "RATE APP NOW",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        rateApp("com.example.stupidtest");
                    }
                });
        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.show();
    }

    /**
     * Reads an unlock flag from the preference file named by R.string.preference_file_key. A key
     * that was never stored reads as locked (false).
     */
    public boolean isLevelUnlock(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        return sharedPref.getBoolean(key, false);

    }

    /**
     * Stores the flag as true. commit writes synchronously, so the flag is saved before this
     * returns; ParsePlist calls it from its background thread.
     */
    public void updateLevelStatus(String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(key, true);
        editor.commit();

    }

    /**
     * Reads the hint count from its own preference file. Before any count has been stored, the
     * player starts with 3.
     */
    public int getHintRemain() {
        SharedPreferences sharedPref = context.getSharedPreferences(
                getString(R.string.hint), Context.MODE_PRIVATE);
        return sharedPref.getInt(hintKey, 3);

    }

    /**
     * Clamps negative counts to 0, so spending a hint at 0 (0 - 1 = -1) stores 0 rather than -1.
     */
    public void updateHintRemain(int remain) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                getString(R.string.hint), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        if (remain < 0) {
            editor.putInt(hintKey, 0);
        } else {
            editor.putInt(hintKey, remain);
        }
        editor.commit();

    }

    /**
     * Only builds the client; startConnection is not called in this class.
     */
    public void addConn() {

         billingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases()
                // This just sets an empty listener
                .setListener((billingResult, list) -> {})
                .build();
    }

    /**
     * Once the intent is ready, opens the Play Games screen listing all leaderboards, using
     * request code 1, which onActivityResult does not treat as sign-in.
     */
    public void leaderboard() {
        PlayGames.getLeaderboardsClient(this)
                .getAllLeaderboardsIntent()
                .addOnSuccessListener(new OnSuccessListener<Intent>() {
                    @Override
                    public void onSuccess(Intent intent) {
                        startActivityForResult(intent, 1);
                    }
                });
    }

    public void unlockAchievement(long score, int leaderboardIndex) {
        // leaderboardIndex must be a valid index into R.array.leadderboar_aray, or this throws.
        // The achievement is unlocked on every call, whatever the score.
        String[] leaderboardIds = getResources().getStringArray(R.array.leadderboar_aray);
        // Neither the score submission nor the unlock result is observed, so failures are silent
        // here.
        PlayGames.getLeaderboardsClient(this)
                .submitScore(leaderboardIds[leaderboardIndex], score);
        PlayGames.getAchievementsClient(this)
                .unlock(getString(R.string.complete_level_achievement));
    }
}
