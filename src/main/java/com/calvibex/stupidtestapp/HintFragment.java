/*
 * Hint screen for one question. It reads the level, hint, explanation and question number from its
 * arguments, shows MainActivity's remaining hint count, and lets the player spend hints. Every
 * button goes through hintOnclick; the paid ones call showDialog, which checks the count, deducts
 * the cost, and either shows a result dialog or a purchase dialog built by showBuyHintDialog. Rows
 * in the purchase dialog trigger hintOption, which passes a product id to MainActivity's helper.
 * Revealed answers are reported through the IOptionClick callback taken from the arguments. mView
 * and dialog are shared by showDialog, showBuyHintDialog and the listeners, so the dialog view
 * must be set before showDialog reads mView.
 */
package com.calvibex.stupidtestapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.purchase.OnPriceReadyListener;
import com.calvibex.stupidtestapp.callbacks.IOptionClick;
import com.calvibex.stupidtestapp.util.SharePreferenceFile;

import java.io.File;

public class HintFragment extends Fragment {


    /**
     * Content view of the dialog currently being built. It is set by showDialog or
     * showBuyHintDialog and read later by the price callbacks and the click listeners.
     */
    View mView = null;
    /**
     * The dialog built most recently; the OK, close and purchase listeners dismiss it.
     */
    AlertDialog dialog;
    /**
     * Set only when a "level" argument exists. It is used only under the levelName != null checks,
     * and levelName is set in the same block.
     */
    private IOptionClick iOptionClick;

    @BindView(R.id.hit_remain)
    TextView hintRemain;

    /**
     * Shown by the get_hint dialog, while explanation fills the other result dialog.
     */
    String hintName;
    private String hintValue;

    @BindView(R.id.question_no_set)
    TextView question_no_set;
    private String questionNo;
    String explanation;
    String levelName;

    public HintFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hint, container, false);
        ButterKnife.bind(this, view);
        // Without a "level" argument, every argument field stays null and question_no_set keeps
        // its layout text. In that case every paid action except buy_hint shows nothing.
        if (getArguments() != null && getArguments().getString("level") != null) {
            // callback must be a Parcelable that implements IOptionClick, or this assignment throws
            // ClassCastException.
            iOptionClick = getArguments().getParcelable("callback");
            levelName = getArguments().getString("level");
            hintName = getArguments().getString("hint");
            explanation = getArguments().getString("explation");
            // Example: with questionNo 7 the label is the question_no string followed by " 7".
            questionNo = getResources().getString(R.string.question_no) + " " + getArguments().getInt("questionNo");
            question_no_set.setText(questionNo);
        }
        return view;
    }

    /**
     * Reads the purchase flag and hides the remove-ads button while keeping its space. It uses
     * getView(), so it must run only after the view exists, as it does from onResume.
     */
    void hideRemoveAdView() {
        boolean removeAdObtained = SharePreferenceFile.getInstance(getActivity()).getSharedPrefBooleanData(getActivity(),
                SharePreferenceFile.KEY_IS_AD_IN_APP_PURCHASED);

        if (removeAdObtained) {
            getView().findViewById(R.id.remove_ads).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    /**
     * One handler serves ten ids. get_hint, get_answerandexplation, get_answer and buy_hint all go
     * through showDialog.
     */
    @OnClick({R.id.back_image, R.id.share_image, R.id.watch_vedio_hint, R.id.buy_hint, R.id.get_hint, R.id.leave_rating, R.id.get_answerandexplation, R.id.get_answer, R.id.like_us_facebook, R.id.remove_ads})
    public void hintOnclick(View view) {
        switch (view.getId()) {
            case R.id.share_image:
                // The question number, not a level, is passed here and formatted into the share
                // text.
                shareScreenshot("" + getArguments().getInt("questionNo"));
                break;
            case R.id.get_hint:
                showDialog(view.getId());
                break;
            case R.id.get_answerandexplation:
                showDialog(view.getId());
                break;
            case R.id.watch_vedio_hint:
                ((MainActivity) getActivity()).showVideoAd();
                break;
            case R.id.get_answer:
                showDialog(view.getId());
                break;
            case R.id.back_image:
                // Leaves the hint screen by popping the activity back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.buy_hint:
                showDialog(view.getId());
                break;
            case R.id.like_us_facebook:
                ((MainActivity) getActivity()).likeOnFB();
                break;
            case R.id.leave_rating:
                rateApp();
                break;
            case R.id.remove_ads:
                ((MainActivity) getActivity()).helper.showUnlockLevelDialogInApp("StupidTestEverRemoveAds");
                break;
            default:
                break;
        }
    }


    /**
     * Opens the app's store page with an ACTION_VIEW intent.
     */
    public void rateApp() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.buzido.stupidtest&hl=en"));
            startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.buzido.stupidtest&hl=en"));
            startActivity(rateIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showAdView(false);
        hideRemoveAdView();
        // Rebuilt on every resume, so a hint count changed while the screen was paused is shown.
        hintValue = getResources().getString(R.string.remaining_hints_3_1) + ((MainActivity) getActivity()).getHintRemain();
        hintRemain.setText(hintValue);
    }

    /**
     * Rebuilds the remaining-hints label from MainActivity's current count, the same way onResume
     * does.
     */
    public void updatehint(){
        hintValue = getResources().getString(R.string.remaining_hints_3_1) + ((MainActivity) getActivity()).getHintRemain();
        hintRemain.setText(hintValue);
    }
    /**
     * Shares the file at MainActivity.mScreenShotPath as a content URI through FileProvider with
     * the given authority. getUriForFile throws IllegalArgumentException when the path is outside
     * what that provider exposes. The read-permission flag lets the receiving app open the URI.
     */
    public void shareScreenshot(String level) {
        Intent shareIntent = new Intent();
        String shareText = String.format(getString(R.string.share_info), level);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        Uri fileUri = FileProvider.getUriForFile((requireContext()), "com.buzido.stupidtest.provider", new File(((MainActivity) getActivity()).mScreenShotPath));
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        startActivity(shareIntent);
    }

    /**
     * dialogType is -1 when nothing is shown, 0 for a result dialog closed with ok_dismis, and 1
     * for a purchase dialog closed with close. mView is reset so a view from an earlier call is
     * not reused.
     */
    public void showDialog(int buttonType) {
        mView = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Starting at -1 means a button id outside the four cases below shows nothing.
        int dialogType = -1;

        switch (buttonType) {
            // Costs: get_hint takes 1 hint, get_answer 3, and get_answerandexplation 5. The count
            // is reduced before anything is shown.
            case R.id.get_hint:
                dialogType = 0;
                if (levelName != null) {
                    if (((MainActivity) getActivity()).getHintRemain() >= 1) {
                        mView = inflater.inflate(R.layout.dialog_hint, null);
                        ((MainActivity) getActivity()).updateHintRemain(((MainActivity) getActivity()).getHintRemain() - 1);
                        hintValue = getResources().getString(R.string.remaining_hints_3_1) + " " + ((MainActivity) getActivity()).getHintRemain();
                        hintRemain.setText(hintValue);
                    } else {
                        // With too few hints, a plain dialogue_layout is shown without prices or
                        // purchase listeners, and only its close button is wired below.
                        mView = inflater.inflate(R.layout.dialogue_layout, null);
                        dialogType = 1;
                    }
                }
                break;

            case R.id.get_answerandexplation:

                dialogType = 0;

                if (levelName != null) {

                    // More than 4 means at least 5. Example: 6 hints become 1, the explanation
                    // dialog opens, and the answer is reported with showAnswer("").
                    if (((MainActivity) getActivity()).getHintRemain() > 4) {

                        mView = inflater.inflate(R.layout.dialog_hint, null);
                        ((MainActivity) getActivity()).updateHintRemain(((MainActivity) getActivity()).getHintRemain() - 5);

                        hintValue = getResources().getString(R.string.remaining_hints_3_1) + " " + ((MainActivity) getActivity()).getHintRemain();
                        hintRemain.setText(hintValue);
                        iOptionClick.showAnswer("");
                    } else {
                        // showBuyHintDialog sets mView itself, so the shared block below shows the
                        // purchase dialog.
                        showBuyHintDialog();
                        dialogType = 1;
                    }
                }
                break;
            case R.id.buy_hint:
                // buy_hint opens the purchase dialog whether or not levelName is set.
                dialogType = 1;
                showBuyHintDialog();
                break;

            case R.id.get_answer:
                dialogType = 0;

                if (levelName != null) {
                    // More than 2 means at least 3. On success mView stays null, so no dialog is
                    // built: the answer is reported and the hint screen is popped at once.
                    // Example: 3 hints become 0.
                    if (((MainActivity) getActivity()).getHintRemain() > 2) {

                        ((MainActivity) getActivity()).updateHintRemain(((MainActivity) getActivity()).getHintRemain() - 3);
                        hintValue = getResources().getString(R.string.remaining_hints_3_1) + " " + ((MainActivity) getActivity()).getHintRemain();
                        hintRemain.setText(hintValue);
                        iOptionClick.showAnswer("");
                        getActivity().getSupportFragmentManager().popBackStack();
                    } else {
                        showBuyHintDialog();
                        dialogType = 1;
                    }
                }
                break;

        }

        // Nothing is shown when mView is null, which happens for a missing level, an unknown id,
        // or a successful get_answer.
        if (mView != null) {
            builder.setView(mView);
            dialog = builder.create();
            dialog.show();
            if (dialogType == 0) {
                // dialogType 0 reaches this point only when dialog_hint was inflated, so ans_hint
                // comes from that layout.
                TextView textView = mView.findViewById(R.id.ans_hint);
                if (buttonType == R.id.get_hint) {
                    if (hintName != null) {
                        textView.setText(hintName);
                    }
                } else {
                    textView.setText(explanation);
                }
                // OK closes the dialog and also leaves the hint screen. The null check covers a
                // fragment that was detached while the dialog was open.
                mView.findViewById(R.id.ok_dismis).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (getActivity() != null)
                            getActivity().getSupportFragmentManager().popBackStack();
                    }
                });
            } else if (dialogType == 1) {
                // Close only dismisses the dialog, so the hint screen stays open.
                mView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mView = null;
                        dialog.dismiss();
                    }
                });
            }


        }


    }

    /**
     * Inflates the purchase layout into mView, asks the helper for the price of six products, and
     * attaches hintOption to each row. It does not show anything itself; showDialog shows mView
     * afterwards. Each OnReady appends the price text to the row label, for example the
     * dialog_hint1 text, a space, then the price.
     */
    private void showBuyHintDialog() {

        mView = getActivity().getLayoutInflater().inflate(R.layout.dialogue_layout, null);

        ((MainActivity) getActivity()).helper.getPriceString("stupidtesthints3_", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                ((TextView) mView.findViewById(R.id.hint_buy_1)).setText(getString(R.string.dialog_hint1) + " " + priceText);
            }
        });

        ((MainActivity) getActivity()).helper.getPriceString("stupidtesthints7_", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                ((TextView) mView.findViewById(R.id.hint_buy_2)).setText(getString(R.string.dialog_hint2) + " " + priceText);
            }
        });

        ((MainActivity) getActivity()).helper.getPriceString("stupidtesthints12_", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                ((TextView) mView.findViewById(R.id.hint_buy_3)).setText(getString(R.string.dialog_hint3) + " " + priceText);
            }
        });

        ((MainActivity) getActivity()).helper.getPriceString("stupidtesthints20_", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                ((TextView) mView.findViewById(R.id.hint_buy_4)).setText(getString(R.string.dialog_hint4) + " " + priceText);
            }
        });

        ((MainActivity) getActivity()).helper.getPriceString("stupidtesthints500", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                ((TextView) mView.findViewById(R.id.hint_buy_5)).setText(getString(R.string.dialog_hint5) + " " + priceText);
            }
        });

        ((MainActivity) getActivity()).helper.getPriceString("stupidtesthints1000", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                ((TextView) mView.findViewById(R.id.hint_buy_6)).setText(getString(R.string.dialog_hint6) + " " + priceText);
            }
        });

        // Listeners are attached right away, so a row can be tapped before its price arrives.
        mView.findViewById(R.id.hint_buy_1).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_2).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_3).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_4).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_5).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_6).setOnClickListener(hintOption);
    }


    /**
     * Maps each purchase row to the same product id whose price was loaded into it, after closing
     * the current dialog.
     */
    private View.OnClickListener hintOption = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // dialog is null until some dialog has been built.
            if (dialog != null) {
                dialog.dismiss();
            }
            // Any other id is ignored once the dialog has been dismissed.
            switch (v.getId()) {
                case R.id.hint_buy_1:
                    ((MainActivity) getActivity()).helper.showBuyHintDialogInAPp("stupidtesthints3_");
                    break;
                case R.id.hint_buy_2:
                    ((MainActivity) getActivity()).helper.showBuyHintDialogInAPp("stupidtesthints7_");
                    break;
                case R.id.hint_buy_3:
                    ((MainActivity) getActivity()).helper.showBuyHintDialogInAPp("stupidtesthints12_");
                    break;
                case R.id.hint_buy_4:
                    ((MainActivity) getActivity()).helper.showBuyHintDialogInAPp("stupidtesthints20_");
                    break;
                case R.id.hint_buy_5:
                    ((MainActivity) getActivity()).helper.showBuyHintDialogInAPp("stupidtesthints500");
                    break;
                case R.id.hint_buy_6:
                    ((MainActivity) getActivity()).helper.showBuyHintDialogInAPp("stupidtesthints1000");
                    break;
            }
        }
    };
}
