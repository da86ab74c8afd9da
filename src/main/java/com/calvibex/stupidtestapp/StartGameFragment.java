/*
 * Shows the list of levels from the activity's level model in a RecyclerView and decides what
 * happens when a level row is tapped. On entry it resets the activity's level status and may show
 * a rating prompt that grants 25 hints. It then builds the adapter through setData, once mContext
 * and clickview are set. passModel handles a tapped level key and its row position, using onClick
 * to check the unlock state. A locked level opens a purchase dialog built by showDialog; an
 * unlocked one has its questions parsed from keyData, shuffled and handed to a new
 * QuestionsFragment in a Bundle.
 */
package com.calvibex.stupidtestapp;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.purchase.OnPriceReadyListener;
import com.calvibex.stupidtestapp.LevelModelRes.LevelMainModel;
import com.calvibex.stupidtestapp.LevelModelRes.LevelRes;
import com.calvibex.stupidtestapp.LevelModelRes.OptionsModel;
import com.calvibex.stupidtestapp.LevelModelRes.Questions;
import com.calvibex.stupidtestapp.adapter.LevelAdapter;
import com.calvibex.stupidtestapp.callbacks.IOnClick;
import com.calvibex.stupidtestapp.util.StupidTestSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class StartGameFragment extends BaseContainerFragment implements IOnClick {
    @BindView(R.id.scroll_feature)
    ImageView scrollFeature;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    Context mContext;
    /**
     * Holds this same fragment as an IOnClick; it is passed to LevelAdapter together with this, so
     * both adapter arguments are one object.
     */
    private IOnClick clickview;
    private LevelAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    HashMap<String, Object> keyData;
    /**
     * currentLevel and prevLevel are set by passModel for a locked level and read later by the
     * price callbacks in showDialog to fill the dialog text.
     */
    private String currentLevel;
    private String prevLevel;
    /**
     * Both lists are created with each new view and are only appended to in passModel;
     * questionsArrayList is the list that gets shuffled and put into the QuestionsFragment
     * arguments.
     */
    ArrayList<LevelRes> levelResArrayList;
    ArrayList<Questions> questionsArrayList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_start_game, container, false);
        // Binding must come before any use of mRecyclerView, since it fills that field and
        // scrollFeature and wires the start_home and scroll_feature clicks.
        ButterKnife.bind(this, view);
        ((MainActivity) getActivity()).showAdView(false);
        //set the first level on every time when enter this screen
        ((MainActivity)getActivity()).updateLevelStatus("level1");
        final StupidTestSession stupidTestSession = new StupidTestSession(getActivity());
        stupidTestSession.setLevelpopupcount(stupidTestSession.getlevelpopupcount());
        final int popupCount = stupidTestSession.getlevelpopupcount();
        Log.e("open",popupCount+"");
        // The prompt appears only when the count equals exactly 15 or 45; any other value shows
        // nothing.
        if(popupCount==15||popupCount==45) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("25 FREE HINTS!!");
            // Not cancelable, so back or an outside tap cannot close it and one of the two buttons
            // must be chosen.
            builder.setMessage("If you are liking the Stupid Test, please leave a 5 star rating! You will receive 25 free hints.")
                    .setCancelable(false)
                    .setPositiveButton("RATE APP NOW", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.cancel();
                            // Accepting resets the count to 0 and adds 25 to the activity's hint
                            // total before opening the rating page, e.g. 3 hints become 28.
                            stupidTestSession.setLevelpopupcount(0);
                            //play free hints
                            MainActivity activity = (MainActivity)getActivity();
                            activity.updateHintRemain(activity.getHintRemain()+25);
                            //rate app
                            activity.rateApp("com.buzido.stupidtest");
                        }
                    })
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            //  Action for 'NO' Button
                            dialog.cancel();
                            // Declining at 15 keeps the count, so the prompt can show again if the
                            // count reaches 45; declining at 45 resets it to 0.
                            if(popupCount==45) {
                                stupidTestSession.setLevelpopupcount(0);
                            }
                        }
                    });
            AlertDialog alert = builder.create();

            alert.show();
        }
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relayout of itself on updates.
        mRecyclerView.setHasFixedSize(true);
        // mContext and clickview must be assigned before setData, which passes both to
        // LevelAdapter and uses mContext for the layout manager.
        mContext = getActivity();
        levelResArrayList = new ArrayList<>();
        questionsArrayList = new ArrayList<>();
        // keyData refers to the activity's clonedMap. passModel looks up every level in that map.
        keyData = ((MainActivity) getActivity()).clonedMap;
        clickview = this;
        // If the activity's model is still null, no adapter is built and mAdapter stays null.
        setData(((MainActivity) getActivity()).levelMainModel);


        return view;
    }

    /**
     * Builds a fresh LinearLayoutManager and LevelAdapter on each call, replacing any earlier
     * ones, and does nothing when the model or the bound RecyclerView is missing; the log line
     * needs getLevelsArrayList() to be non-null.
     */
    public void setData(LevelMainModel mainModel) {

        if (mainModel != null) {
            if (mRecyclerView != null) {
                Log.e("leve",""+mainModel.getLevelsArrayList().size());
                mLayoutManager = new LinearLayoutManager(mContext);
                mRecyclerView.setLayoutManager(mLayoutManager);
                mAdapter = new LevelAdapter(mContext, mainModel, this, clickview);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
    }

    @OnClick(R.id.start_home)
    public void onClickLevel(View view) {

        // Only start_home is bound to this method, so the switch has one case; popping the back
        // stack returns to the previous screen.
        switch (view.getId()) {
            case R.id.start_home:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onClick(String levelKey) {
        // True means the level is playable; passModel negates this to pick the locked path.
        return ((MainActivity) getActivity()).isLevelUnlock(levelKey);
    }

    /**
     * Called after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)};
     * <p>
     * to do work again to update the status of the levels if there are any changes
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showAdView(false);

        // mAdapter is null when setData had no model, so the refresh is skipped then.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void passModel(String key, int position) {
        // A null key is ignored, with no dialog and no navigation.
        if (key != null) {
            if (!onClick(key)) {
                try {
                    // Each level entry in keyData is itself a map of string fields; a key with no
                    // entry makes mapOfLevelData null, and the catch below ends the call.
                    HashMap<String, Object> mapOfLevelData = (HashMap<String, Object>) keyData.get(key);
                    LevelRes levelRes = new LevelRes();
                    levelRes.setLevelName((String) mapOfLevelData.get("level_name"));
                    levelRes.setGamecenter_id((String) mapOfLevelData.get("gamecenter_id"));
                    levelRes.setUnlock_iap((String) mapOfLevelData.get("unlock_iap"));

                    currentLevel = levelRes.getLevelName();
                    // prevLevel comes from the row above the tapped one, so position must be at
                    // least 1; at position 0 the lookup throws and the catch ends the call before
                    // any dialog.
                    prevLevel = ((MainActivity) getActivity()).levelMainModel.getLevelsArrayList().get(position - 1).getLevelName();

                    // The level's unlock_iap value becomes the identifier that showDialog uses for
                    // its purchase requests.
                    showDialog(levelRes.getUnlock_iap());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    HashMap<String, Object> mapOfLevelData = (HashMap<String, Object>) keyData.get(key);
                    LevelRes levelRes = new LevelRes();   // every time we create the levelres and modify
                    levelRes.setLevelName((String) mapOfLevelData.get("level_name"));
                    levelRes.setGamecenter_id((String) mapOfLevelData.get("gamecenter_id"));
                    levelRes.setUnlock_iap((String) mapOfLevelData.get("unlock_iap"));
                    levelResArrayList.add(levelRes);

                    // "questions" holds an Object[] of maps, each with Question, Hint,
                    // Explanation, Answer and an Object[] of option strings; a different type
                    // throws ClassCastException, which is caught below.
                    Object[] questions = (Object[]) mapOfLevelData.get("questions");
                    for (int i = 0; i < questions.length; i++) {
                        Questions question = new Questions();
                        question.setQuestion((String) ((HashMap<String, Object>) questions[i]).get("Question"));
                        question.setHint((String) ((HashMap<String, Object>) questions[i]).get("Hint"));
                        question.setExplanation((String) ((HashMap<String, Object>) questions[i]).get("Explanation"));
                        question.setAnswer((String) ((HashMap<String, Object>) questions[i]).get("Answer"));
                        Object[] options = (Object[]) ((HashMap<String, Object>) questions[i]).get("Options");
                        OptionsModel optionsModel = new OptionsModel();
                        ArrayList<String> stringArrayList = new ArrayList<>();
                        // Options keep their stored order; only the question order is shuffled.
                        for (int j = 0; j < options.length; j++) {
                            stringArrayList.add((String) options[j]);
                        }
                        optionsModel.setStringArrayList(stringArrayList);
                        question.setOptions(optionsModel);

                        questionsArrayList.add(question);
                    }

                    // Shuffling reorders the whole list before it is attached, so question order
                    // varies from one tap to the next.
                    Collections.shuffle(questionsArrayList);    // when every question call its shuffled
                    Bundle args = new Bundle();
                    args.putString("level_key", key);
                    args.putInt("pos", position);

                    // Only a level with a successor gets "nextlevelkey". With 10 levels, position 9
                    // gets an empty "nextlevelname", which the complete screen reads as the last level.
                    if (position < ((MainActivity) getActivity()).levelMainModel.getLevelsArrayList().size() - 1) {
                        args.putString("nextlevelname", ((MainActivity) getActivity()).levelMainModel.getLevelsArrayList().get(position + 1).getLevelName());
                        args.putString("nextlevelkey", ((MainActivity) getActivity()).levelMainModel.getLevelsArrayList().get(position + 1).getLevelKey());
                    } else {
                        args.putString("nextlevelname", "");
                    }

                    args.putSerializable("ques", questionsArrayList);

                    // Rechecks the unlock state already confirmed by onClick; the question screen
                    // opens only when it still holds.
                    boolean isUnlocked = ((MainActivity) getActivity()).isLevelUnlock(key);
                    if (isUnlocked) {

                        // nooftap counts level starts; the start that brings it to 100 resets it
                        // to 0 and shows the activity's rating dialog, e.g. 99 becomes 100, the
                        // dialog opens, and counting restarts from 0.
                        AppConstant.nooftap=AppConstant.nooftap+1;
                        Fragment fragment = QuestionsFragment.instantiate(mContext, QuestionsFragment.class.getName());
                        fragment.setArguments(args);
                        replaceFragment(fragment, StartGameFragment.class.getName());

                        // this is for the ratingg popup use

                        if(AppConstant.nooftap==100){
                            AppConstant.nooftap=0;
                            ((MainActivity)getActivity()).showRateDialog();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the entry just before the first match of key, or null when key is first or not in
     * the list.
     */
    public String getPrevLevelName(ArrayList<String> list, String key) {
        // key must not be null because key.equals is called on it; null entries in the list simply
        // never match. Example: ["a","b","c"] with "b" gives "a".
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(list.get(i))) {
                return i > 0 ? list.get(i - 1) : null;
            }
        }
        return null;
    }

    /**
     * Returns the entry just after the first match of key, or null when key is last or not in the
     * list.
     */
    public String getNextLevelName(ArrayList<String> list, String key) {
        // Example: ["a","b","c"] with "b" gives "c", and with "c" gives null.
        for (int i = 0; i < list.size(); i++) {
            if (key.equals(list.get(i))) {
                return i + 1 < list.size() ? list.get(i + 1) : null;
            }
        }
        return null;
    }

    @OnClick(R.id.scroll_feature)
    public void scrollView() {
        // The last visible index is below getItemCount whenever rows are shown, so the jump nearly
        // always runs; it needs the LinearLayoutManager and adapter created by setData.
        if (((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition() < mAdapter.getItemCount()) {

            ((LinearLayoutManager) mLayoutManager).setSmoothScrollbarEnabled(true);
            // Jumps three rows past the last visible one, e.g. with rows 0 to 4 visible, row 7 is
            // brought into view.
            mRecyclerView.scrollToPosition(((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition() + 3);
        }
    }

    /**
     * Builds the locked-level dialog from dialog_lock_levels and shows it at once, while the two
     * price lookups fill its texts when their callbacks run; levelIdentifier must not be null,
     * since it is logged and replace is called on it.
     */
    public void showDialog(final String levelIdentifier) {
        Log.e("identifier", levelIdentifier);
        Log.e("identifierreplace", levelIdentifier.replace("App", ""));
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View mView = inflater.inflate(R.layout.dialog_lock_levels, null);
        TextView textView = mView.findViewById(R.id.must_complt_txt);
        final TextView buyhint = mView.findViewById(R.id.buy_hint);
        final TextView buyalllevel = mView.findViewById(R.id.buy_alllevel);
        // One-element arrays let the anonymous listeners store the prices, since captured locals
        // must be effectively final.
        final String price[] = new String[1];
        final String allprice[] = new String[1];
        ((MainActivity) getActivity()).helper.getPriceString("stupidtestunlocklevel2", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                price[0] = priceText;
                // Uses currentLevel as set by passModel just before this dialog was requested.
                buyhint.setText(String.format(getString(R.string.unlocklevel_msg), currentLevel, price[0]));
            }
        });
        ((MainActivity) getActivity()).helper.getPriceString("stupidtestunlockalllevels", new OnPriceReadyListener() {
            @Override
            public void OnReady(String priceText) {
                allprice[0] = priceText;
                Log.e("allprice", priceText);
                // The locked message needs both prices; it reads price[0] as it stands when the
                // all-levels price arrives.
                textView.setText(String.format(getString(R.string.locked_msg), prevLevel, currentLevel, price[0], allprice[0]));
                buyalllevel.setText(String.format(getString(R.string.unlockallleve_msg), allprice[0]));
            }
        });

        builder.setView(mView);

        final android.app.AlertDialog dialog = builder.create();
        dialog.show();
        mView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // replace strips every "App" substring from the identifier before it reaches the purchase
        // helper; the dialog closes after the request.
        mView.findViewById(R.id.buy_hint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).helper.showUnlockLevelDialogInApp(levelIdentifier.replace("App", ""));
                dialog.dismiss();
            }
        });
        // The buy-all button passes the same stripped identifier and then closes the dialog.
        mView.findViewById(R.id.buy_alllevel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).helper.showUnlockallLevelDialogInApp(levelIdentifier.replace("App", ""));
                dialog.dismiss();
            }
        });
    }

}
