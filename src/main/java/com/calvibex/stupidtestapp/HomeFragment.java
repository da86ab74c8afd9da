/*
 * Shows the home screen and handles its buttons. ButterKnife binds seven views, and one switch in
 * onClick dispatches on the clicked view's id. Most actions either go to the host activity, which
 * must be MainActivity because every call casts getActivity(), or open a VIEW intent. Start game
 * moves on only once the activity's level list is loaded and not empty. Each resume hides the
 * activity's ad view, and it also hides the remove-ad button once a stored flag shows the ad
 * purchase was made.
 */
package com.calvibex.stupidtestapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.calvibex.stupidtestapp.util.SharePreferenceFile;

public class HomeFragment extends BaseContainerFragment {
    @BindView(R.id.like_us)
    ImageView like_us;
    @BindView(R.id.rate_app)
    ImageView rate_app;
    @BindView(R.id.more_app)
    ImageView more_app;
    @BindView(R.id.leader_board)
    ImageView leader_board;
    @BindView(R.id.instructions)
    TextView instructions;
    @BindView(R.id.start_game)
    TextView start;
    @BindView(R.id.remove_ad)
    TextView remove_ad;
    private static final String TAG = "StupidTest";
    /**
     * True from onCreate until the first onStart that finds the billing client present but not
     * ready.
     */
    private boolean askToConnect;
    private SharePreferenceFile sharePreferenceFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        askToConnect = true;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Must follow inflate, because it fills the @BindView fields and attaches the @OnClick
        // listeners on this fragment's own layout.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * One handler serves all seven ids; the switch below picks the action from view.getId().
     */
    @OnClick({R.id.instructions,R.id.like_us,R.id.rate_app,R.id.more_app,R.id.leader_board,R.id.start_game,
            R.id.remove_ad})
    public void onClick(View view) {
        Log.i("id", " " + view.getId());
        switch (view.getId()) {
            case R.id.start_game:
                // The && short-circuits, so a null levelMainModel never reaches
                // getLevelsArrayList(). A null model and an empty list both lead to the snackbar.
                if ((((MainActivity) getActivity()).levelMainModel != null) && (((MainActivity) getActivity()).levelMainModel.getLevelsArrayList().size() > 0)) {
                    replaceFragment(StartGameFragment.instantiate(getActivity(), StartGameFragment.class.getName()), StartGameFragment.class.getName());
                } else {
                    // getView() is non-null here because the click came from this fragment's own
                    // view.
                    Snackbar.make(getView(), "Please wait until levels finish loading.",
                            Snackbar.LENGTH_SHORT).show();
                }
                break;
            case R.id.instructions:
                Log.i("idinst"," " + view.getId());
                replaceFragment(InstructionFragment.instantiate(getActivity(), InstructionFragment.class.getName()), HomeFragment.class.getName());
                break;
            case R.id.like_us:
                likeOnFB();
                break;
            case R.id.rate_app:
                ((MainActivity) getActivity()).rateApp("com.buzido.stupidtest");
                break;
            case R.id.more_app:
                moreapps();
                break;
            case R.id.leader_board:
                ((MainActivity) getActivity()).leaderboard();
                break;

            case R.id.remove_ad:
                ((MainActivity) getActivity()).helper.showUnlockLevelDialogInApp("StupidTestEverRemoveAds");
                break;
        }
    }

    /**
     * Reads the purchase flag through the shared-preferences wrapper. If the flag is false, the
     * button keeps its current visibility.
     */
    void hideRemoveAdView(){

        SharePreferenceFile sharePreferenceFile = SharePreferenceFile.getInstance(getActivity());

        if(sharePreferenceFile.getSharedPrefBooleanData(getActivity(),sharePreferenceFile.KEY_IS_AD_IN_APP_PURCHASED)){//hide
            // INVISIBLE keeps the button's layout space; nothing in this class makes it visible
            // again.
            getView().findViewById(R.id.remove_ad).setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showAdView(false);
        // Runs on every resume, so a purchase stored while another screen was showing hides the
        // button on return.
        hideRemoveAdView();
    }
    @Override
    public void onStart() {
        super.onStart();
        // Its only effect is to clear askToConnect once, and only when a billing client exists but
        // is not ready.
        if (((MainActivity) getActivity()).billingClient != null) {
            if (!((MainActivity) getActivity()).billingClient.isReady()) {
                if (askToConnect) {
                    askToConnect = false;
                }
            }
        }
    }

    public void moreapps(){
        final String moreAppsUrl = "https://play.google.com/store/apps/developer?id=ExampleDev&hl=en_US";
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(moreAppsUrl)));
    }
    public void likeOnFB(){
        startActivity(getOpenFacebookIntent("https://www.facebook.com/exampledev/"));
    }

    /**
     * getPackageInfo throws when the checked package is not installed, so the catch falls back to
     * the web URL. If it is installed, an app-scheme URI is returned instead.
     */
    public Intent getOpenFacebookIntent(String url) {
        try {
            getContext().getPackageManager().getPackageInfo("com.buzido", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://exampledev/"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
