/*
 * Shows a retry screen during a test, with four actions: retry through the activity, spend five
 * hints to reveal the answer, buy hint packs, or watch a video ad. onCreateView reads the level,
 * hint text and IOptionClick callback from the arguments. showDialog uses them to choose between
 * the answer dialog and the buy-hints dialog. The mView and dialog fields are shared by
 * showDialog, showBuyHintDialog and the click listeners, and showBuyHintDialog must fill mView
 * before showDialog checks it. onResume and updatehint redraw the remaining-hint count from the
 * activity.
 */
package com.calvibex.stupidtestapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.purchase.OnPriceReadyListener;
import com.calvibex.stupidtestapp.callbacks.IOptionClick;

public class TryAgainFragment extends BaseContainerFragment {
    /**
     * The dialog last created by showDialog; hintOption dismisses it before a purchase starts.
     */
    AlertDialog dialog;
    /**
     * Layout of the current dialog; reset at the start of each showDialog call and cleared when
     * the buy dialog is closed.
     */
    View mView = null;
    @BindView(R.id.hit_remain)
    TextView hintRemain;

    private String hintName;
    private IOptionClick iOptionClick;
    private String levelName;
    private String hintValue;
    private String questionNo;
    @BindView(R.id.time_text)
    TextView time_text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.jigs_fragmenttryagain, container, false);
        TextView getAnswerText = view.findViewById(R.id.get_answer);
        getAnswerText.setText("CONTINUE TEST WITH ANSWER\n& EXPLANATION [5 hints required]");
        ButterKnife.bind(this, view);
        // Arguments are read only when a "level" string is present; otherwise levelName and
        // iOptionClick stay null, and tapping get_answer shows nothing.
        if (getArguments() != null) {
            if (getArguments().getString("level") != null) {
                iOptionClick = getArguments().getParcelable("callback");
                levelName = getArguments().getString("level");
                hintName = getArguments().getString("hint");
                questionNo = getResources().getString(R.string.question_no) + " " + getArguments().getInt("questionNo");
            }
        }

        return view;
    }

    @OnClick({R.id.buy_hint, R.id.get_answer, R.id.watch_vedio_hint,R.id.tryagain })
    public void hintOnclick(View v) {
        switch (v.getId()) {
            case R.id.tryagain:
                ((MainActivity) getActivity()).goBackThree();
                break;
            case R.id.get_answer:
                showDialog(v.getId());
                break;
            case R.id.buy_hint:
                showDialog(v.getId());
                break;
            case R.id.watch_vedio_hint:
                // When no video ad is ready, a plain OK dialog asks the user to wait instead.
                if (((MainActivity) getActivity()).isVideoAdLoaded()) {
                    ((MainActivity) getActivity()).showVideoAd();
                } else {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                    builder.setMessage("Video ad is loading, please wait a few moments").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                }
                break;
        }
    }

    /**
     * Chooses a dialog from the tapped id: get_answer with enough hints spends them and shows the
     * hint text, while too few hints or buy_hint switch to the buy-hints layout.
     */
    public void showDialog(int id) {
        mView = null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        boolean isBuyHint = false;
        boolean isGetAns = true;
        switch (id) {
            case R.id.get_answer:
                if (levelName != null) {
                    // More than 4 means at least 5 hints: with 7, the total drops to 2 and the
                    // hint dialog opens; with 4, nothing is spent and the buy dialog opens.
                    if (((MainActivity) getActivity()).getHintRemain() > 4) {
                        mView = inflater.inflate(R.layout.dialog_hint, null);
                        ((MainActivity) getActivity()).updateHintRemain(((MainActivity) getActivity()).getHintRemain() - 5);
                        hintValue = getResources().getString(R.string.remaining_hints_3_1) + " " + ((MainActivity) getActivity()).getHintRemain();
                        hintRemain.setText(hintValue);
                        // The callback from the arguments is invoked right after the hints are
                        // taken, before the dialog is shown.
                        iOptionClick.showAnswer("");
                    } else {
                        isGetAns = false;
                        isBuyHint = true;
                    }
                }
                break;
            case R.id.buy_hint:
                isBuyHint = true;
                isGetAns = false;
                break;
        }
        // showBuyHintDialog puts the buy layout into mView, so the check below then shows that
        // layout.
        if (isBuyHint) {
            showBuyHintDialog();
        }
        if (mView != null) {
            builder.setView(mView);
            dialog = builder.create();
            dialog.show();

            // Inside this block isGetAns is true only when hints were spent here; the buy paths
            // set it false and take the close-button branch.
            if (isGetAns) {
                TextView answer = mView.findViewById(R.id.ans_hint);
                // Without a hint argument, the dialog keeps the text from its layout.
                if (hintName != null) {
                    answer.setText(hintName);

                }
                mView.findViewById(R.id.ok_dismis).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().popBackStack(); // to remove current fragment from the stack  so again when user click the level cell to play the new fragment attached to the current container....
                        }
                    }
                });

            } else if (isBuyHint) {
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
     * Inflates the buy-hints layout into mView and asks the helper for six product prices; each
     * callback fills its row when its price is ready, and every row shares the hintOption
     * listener.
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
        // Listeners are attached at once, so rows can be tapped before their prices appear.
        mView.findViewById(R.id.hint_buy_1).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_2).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_3).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_4).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_5).setOnClickListener(hintOption);
        mView.findViewById(R.id.hint_buy_6).setOnClickListener(hintOption);
    }

    /**
     * Each row id maps to the same product string used for its price lookup in showBuyHintDialog,
     * so the two sets of strings must change together.
     */
    private View.OnClickListener hintOption = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // dialog is null if no dialog has been created yet on this screen.
            if (dialog != null) {
                dialog.dismiss();
            }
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

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showAdView(false);
        // Runs each time the screen returns, so a hint total changed while it was away is shown.
        hintValue = getResources().getString(R.string.remaining_hints_3_1) + ((MainActivity) getActivity()).getHintRemain();
        hintRemain.setText(hintValue);
    }

    /**
     * Repeats the onResume refresh for callers that change the hint total while the screen is
     * visible.
     */
    public void updatehint() {
        hintValue = getResources().getString(R.string.remaining_hints_3_1) + ((MainActivity) getActivity()).getHintRemain();
        hintRemain.setText(hintValue);
    }

    void hideRemoveAdView() {
    }


}
