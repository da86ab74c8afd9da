/*
 * Shows the level-complete screen. It reads the elapsed time and the current and next level names
 * from the arguments, formats a congratulation text, and routes its buttons to MainActivity
 * actions (rating, leaderboard, app links), to an external web page, or back home. ButterKnife
 * binds the views in onCreateView, so they are ready when onViewCreated fills them. The ad view is
 * hidden both when the view is created and on every resume.
 */
package com.calvibex.stupidtestapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class CompleteScreenFragment extends Fragment {


    @BindView(R.id.coplete_time)
    TextView completeTime;

    @BindView(R.id.inst_home)
    ImageView instHome;

    @BindView(R.id.inst_logo_click)
    ImageView instLogoClick;

    @BindView(R.id.rate_apps)
    TextView rateApps;

    @BindView(R.id.leader_board)
    ImageView leaderBoard;

    @BindView(R.id.game1)
    ImageView game1;

    @BindView(R.id.text_complete_congrats)
    TextView textComplete;

    private View mView;
    private String currentLevel;
    private String nextLevel;
    /**
     * Milliseconds from the "timeMilli" argument, read in onViewCreated.
     */
    private long gameTime;


    public CompleteScreenFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_complete_screen, container, false);
        // Binding must happen here, before onViewCreated writes to completeTime and textComplete.
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onResume() {
        // This runs on every resume, not only after creation, so the ad stays hidden when the
        // screen returns to the foreground.
        super.onResume();

        ((MainActivity) getActivity()).showAdView(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).showAdView(false);
        gameTime = getArguments().getLong("timeMilli");
        currentLevel = getArguments().getString("level_current");
        nextLevel = getArguments().getString("level_next");


        // When there is no "time" argument, the text from the layout is left in place.
        if (getArguments() != null && getArguments().getString("time") != null) {
            completeTime.setText(getArguments().getString("time"));
        }
        // An empty next level selects the last-level text, which has one placeholder. A null or
        // non-empty value uses the two-placeholder text. Example: current "5" and next "6" format
        // level_complete_text with "5" and "6".
        if (nextLevel != null && nextLevel.isEmpty()) {
            textComplete.setText(String.format(getString(R.string.level_complete_text_last), currentLevel));
        } else {
            textComplete.setText(String.format(getString(R.string.level_complete_text), currentLevel, nextLevel));
        }

    }

    /**
     * Two entries are popped from the activity back stack, which removes this screen and the one
     * pushed before it.
     */
    @OnClick(R.id.inst_home)
    public void goHome() {
        getActivity().getSupportFragmentManager().popBackStack();
        getActivity().getSupportFragmentManager().popBackStack();
    }


    /**
     * With no activity to handle ACTION_VIEW for the URL, startActivity throws
     * ActivityNotFoundException, which is not caught here.
     */
    private void feedback(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        startActivity(intent);
    }

    @OnClick(R.id.inst_logo_click)
    public void appFeedback() {
        feedback("https://www.studio.example/contact-us/");
    }

    @OnClick(R.id.rate_apps)
    public void rateApp() {
        ((MainActivity) getActivity()).rateApp("com.buzido.stupidtest");
    }

    @OnClick(R.id.leader_board)
    public void showLeaderboard() {

        ((MainActivity) getActivity()).leaderboard();
    }

    /**
     * game2 has no bound field and reaches only this handler. Each id passes a different package
     * name to MainActivity.rateApp.
     */
    @OnClick({R.id.game1, R.id.game2})
    public void appLink(View view) {
        switch (view.getId()) {
            case R.id.game1:
                ((MainActivity) getActivity()).rateApp("com.buzido.basketballslamshooter");
                break;
            case R.id.game2:
                ((MainActivity) getActivity()).rateApp("com.buzido.stupidtest");

                break;
        }
    }
}
