/*
 * Runs one level of the quiz: it shows the questions passed in its arguments one at a time, with
 * their options in a shuffled list and a running mm:ss timer. A tap on an option reaches the
 * IOptionClick callback. The callback either moves to the next question, opens the completion
 * screen after the last one, or opens a try-again screen on a wrong answer. The same callback is
 * handed to the hint and try-again fragments. The field pos is the shared cursor into the question
 * list and survives view rebuilds, as does the timer started in onViewCreated and stopped in
 * onDestroy. The option rows come from one adapter and one model, which are refilled for each
 * question rather than rebuilt.
 */
package com.calvibex.stupidtestapp;

import android.animation.Animator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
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

import com.calvibex.stupidtestapp.LevelModelRes.LevelMainModel;
import com.calvibex.stupidtestapp.LevelModelRes.LevelRes;
import com.calvibex.stupidtestapp.LevelModelRes.OptionsModel;
import com.calvibex.stupidtestapp.LevelModelRes.Questions;
import com.calvibex.stupidtestapp.adapter.OptionListAdapter;
import com.calvibex.stupidtestapp.callbacks.IOptionClick;
import com.calvibex.stupidtestapp.util.StupidTestSession;

import java.util.ArrayList;
import java.util.Collections;

public class QuestionsFragment extends BaseContainerFragment {

    @BindView(R.id.question_text)
    TextView questionText;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.ques_hint)
    ImageView ques_hint;
    @BindView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.questionno)
    TextView questionno;
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Created in onCreate before any view exists, so the timer loop and the screenshot posts share
     * one handler that lasts as long as the fragment.
     */
    Handler handler;

    long time;
    /**
     * Timer state: starttime is the uptime at the first view creation, and updatedtime is elapsed
     * milliseconds, read when the level completes. timeSwapBuff is added to updatedtime and stays
     * 0 in this class.
     */
    long starttime = 0;
    long timeInMilliseconds = 0;
    long timeSwapBuff = 0;
    long updatedtime = 0;
    /**
     * Holds 1 until the timer is first started, then 0 for the rest of the fragment's life.
     */
    int timerNotStarted = 1;
    int secs = 0;
    int mins = 0;
    int milliseconds = 0;
    private OptionListAdapter mAdapter;
    /**
     * Taken from the first question and then reused: later questions copy their option list into
     * it, so the adapter built around this object keeps showing current options.
     */
    OptionsModel optionsModel;
    ArrayList<Questions> question;
    /**
     * Zero-based index of the shown question. It is kept across view rebuilds, so a rebuilt view
     * resumes at the same question instead of the first.
     */
    private int pos = 0;
    String level_k;
    int position;
    LevelRes levelRes;
    ArrayList<LevelRes> levels;
    ArrayList<LevelMainModel> mainModel;
    private String questionNo;
    private String nextLevelName;
    Context context;
    private String hintquestion, optionanswer,nextLevelKey,explanationQuestion,countTime;


    public QuestionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_questions, container, false);
        ButterKnife.bind(this, view);
        context = getActivity();

        Log.e("view","create"+timerNotStarted);

        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments must be set. 'ques' holds the level's questions, and 'pos' is the level's
        // index, later used to look up its name for the completion screen.
        Bundle bundle = getArguments();
        level_k = bundle.getString("level_key");

        position = bundle.getInt("pos");
        question = (ArrayList<Questions>) bundle.getSerializable("ques");

        // A missing next-level name leaves any earlier value in place.
        if(bundle.getString("nextlevelname") != null){
            nextLevelName = bundle.getString("nextlevelname");
        }
        nextLevelKey = bundle.getString("nextlevelkey");

        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // pos is not reset here, so a rebuilt view redisplays the current question.
        setQuestion(pos);
        Log.e("pos",""+pos);

        final StupidTestSession stupidTestSession = new StupidTestSession(getActivity());

        stupidTestSession.setquestionLevelpopupcount(stupidTestSession.getquestionlevelpopupcount());
        final int popupCount = stupidTestSession.getquestionlevelpopupcount();

        Log.e("open",""+popupCount);

        // The free-hints dialog shows only when the stored count is exactly 20 or 60.
        if(popupCount == 20 || popupCount == 60) {

            AlertDialog.Builder alertbox = new AlertDialog.Builder(getActivity());
            alertbox.setTitle("25 FREE HINTS!!");
            alertbox.setMessage("Like the 'Stupid Test' on Facebook for the latest updates and receive 25 free hints!\n")
                    .setCancelable(false)
                    .setPositiveButton("LIKE STUPID TEST ON FACEBOOK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();

                            // Accepting resets the count and adds 25 hints to the current balance.
                            stupidTestSession.setquestionLevelpopupcount(0);

                            MainActivity mainActivity = (MainActivity) getActivity();
                            mainActivity.updateHintRemain(mainActivity.getHintRemain() + 25);
                            mainActivity.likeOnFB();
                       }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();

                    // Cancelling resets the count only at 60, so at 20 it is left unchanged.
                    if(popupCount == 60) {
                        stupidTestSession.setquestionLevelpopupcount(0);
                    }

                }
            });
            //Creating dialog box
            AlertDialog alert = alertbox.create();
            alert.show();

        }

        // Runs only the first time a view is created. The updateTimer loop keeps reposting itself
        // until onDestroy, so it is already running when the view is rebuilt.
        if(timerNotStarted == 1){

            starttime = SystemClock.uptimeMillis();
            handler.postDelayed(updateTimer,0);

            timerNotStarted=0;
        }

    }

    @OnClick({R.id.question_home, R.id.ques_hint})
    public void selectOption(View v) {
        switch (v.getId()){
            case R.id.ques_hint:

                // Counting from 0, the third tap pushes the counter to 3, which shows an
                // interstitial and resets it, so every third hint opened shows an ad.
                AppConstant.noofhintscreen += 1;
                if(AppConstant.noofhintscreen >2){
                    AppConstant.noofhintscreen=0;
                    Log.e("showad","showad");
                    ((MainActivity)getActivity()).showInterstitialAd(true);
                }
                // The same callback instance is passed on. questionNo is one-based, so pos 0 is
                // shown as question 1.
                Bundle bundle = new Bundle();
                bundle.putString("level", level_k);
                bundle.putString("hint", hintquestion);
                bundle.putString("explation", explanationQuestion);
                bundle.putParcelable("callback", iOptionClick);
                bundle.putInt("questionNo",pos+1);
                Fragment f = HintFragment.instantiate(context, HintFragment.class.getName());
                f.setArguments(bundle);
                replaceFragmentAnimDownToTop(f, QuestionsFragment.class.getName());
                break;

            case R.id.question_home:

               ((MainActivity)getActivity()).goBack();

               break;
            default:
                break;
        }
    }

    /**
     * Fills the views for question pos and refreshes the option list. An out-of-range pos leaves
     * the views as they are but still schedules the screenshot.
     */
    private void setQuestion(int pos){

        if( pos < question.size() && question !=null) {
            questionText.setText(question.get(pos).getQuestion());
            hintquestion = question.get(pos).getHint();

            explanationQuestion = question.get(pos).getExplanation();
            Log.e("hint",explanationQuestion);

            // The first call adopts the question's model. Later calls clear the show-answer flag
            // and copy in the new options, so the adapter, which was built with this object, shows
            // them.
            if(optionsModel == null){
                optionsModel = question.get(pos).getOptions();
            }
            else{
                optionsModel.setShowAnswer(false);
                optionsModel.setStringArrayList(question.get(pos).getOptions().getStringArrayList());
            }
            optionanswer = question.get(pos).getAnswer();

            Log.e("answer",optionanswer);
            optionsModel.setAnswer(optionanswer);
            // For pos 2 this gives the question_no string followed by " 3".
            questionNo = getResources().getString(R.string.question_no) + " " + (pos + 1);
            questionno.setText(questionNo);
            // Shuffles the option list in place after the answer is set. Answers are checked by
            // text, so the new order does not affect scoring.
            Collections.shuffle(optionsModel.getStringArrayList());

              // One adapter is made on the first question. Later calls reattach it and tell it the
              // data changed.
              if (mAdapter == null) {
                  mAdapter =  new OptionListAdapter(optionsModel, getActivity(),iOptionClick);
                  mRecyclerView.setAdapter(mAdapter);
              }else{
                  mRecyclerView.setAdapter(mAdapter);
                  mAdapter.notifyDataSetChanged();
              }
        }
        // Waits 400 ms so the new question is on screen before the screenshot. The activity check
        // skips the screenshot if the fragment was detached in the meantime.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (getActivity() != null) {

                    ((MainActivity) getActivity()).takeScreenshot();
                }
            }
        }, 400);
    }



    /**
     * Shared callback for option taps, passed through bundles as a Parcelable. It writes no fields
     * to a parcel.
     */
    IOptionClick iOptionClick = new IOptionClick() {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        @Override
        public void optionClick(int pos) {

            // The tapped row's text is compared case-insensitively with the stored answer, so its
            // position in the shuffled list does not matter.
            if(optionanswer.equalsIgnoreCase(optionsModel.getStringArrayList().get(pos))){

                // With 5 questions, pos 0 to 3 advance to the next question, and pos 4, the last,
                // finishes the level.
                if(QuestionsFragment.this.pos >= 0 && QuestionsFragment.this.pos<question.size()-1) {

                    QuestionsFragment.this.pos++;

                    setQuestion(QuestionsFragment.this.pos);

                }else if(QuestionsFragment.this.pos >= question.size()-1){

                    // Pops the top back-stack entry before showing the completion screen. That
                    // screen gets the final mm:ss text and the elapsed milliseconds from the
                    // timer.
                    getFragmentManager().popBackStack();

                    //unlock nextlevel

                    ((MainActivity) getActivity()).updateLevelStatus(nextLevelKey);
                    ((MainActivity) getActivity()).unlockAchievement(updatedtime,position);

                    Fragment f = CompleteScreenFragment.instantiate(getActivity(), CompleteScreenFragment.class.getName());

                    Bundle bundle = new Bundle();

                    bundle.putString("time",countTime);
                    bundle.putLong("timeMilli",updatedtime);
                    bundle.putString("level_current",((MainActivity)getActivity()).levelMainModel.getLevelsArrayList().get(position).getLevelName());
                    bundle.putString("level_next",nextLevelName);
                    f.setArguments(bundle);
                    replaceFragment(f,CompleteScreenFragment.class.getName());
                }
            }else{
                // A wrong answer shows an interstitial and resets the counter to 0.
                AppConstant.noofwrongquestion +=1;
               if(AppConstant.noofwrongquestion >0){
                    AppConstant.noofwrongquestion=0;
                    Log.e("showad","showad");
                   ((MainActivity)getActivity()).showInterstitialAd(true);
                }
                // The try-again screen gets the explanation under the "hint" key, plus the
                // callback and the one-based question number.
                Bundle bundle = new Bundle();
                Log.e("level",level_k);
                bundle.putString("level", level_k);
                bundle.putString("hint", explanationQuestion);
                bundle.putParcelable("callback", iOptionClick);
                bundle.putInt("questionNo",QuestionsFragment.this.pos + 1);
                Fragment f = TryAgainFragment.instantiate(context, TryAgainFragment.class.getName());
                f.setArguments(bundle);
                replaceFragment(f, QuestionsFragment.class.getName());
            }
        }

        @Override
        public void showAnswer(String answer) {
            // Turns on answer display in both the shared model and the adapter, then reattaches
            // and refreshes the list.
            optionsModel.setShowAnswer(true);
            mAdapter.setShowAnswer(true);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    };


    /**
     * Elapsed-time loop. For 75,250 ms it sets mins to 1, secs to 15 and milliseconds to 250, and
     * shows "01:15".
     */
    public Runnable updateTimer = new Runnable() {
        public void run() {

            timeInMilliseconds = SystemClock.uptimeMillis() - starttime;

            updatedtime = timeSwapBuff + timeInMilliseconds;

            secs = (int) (updatedtime / 1000);

            time = updatedtime/1000;

            mins = secs / 60;
            secs = secs % 60;
            milliseconds = (int) (updatedtime % 1000);

            countTime = String.format("%02d:%02d", mins, secs);


            // secs is the seconds within the minute, so the hint icon moves down 5 px and back at
            // 00, 07, 14 and so on up to 56, on every pass during those seconds.
            if (secs % 7 == 0) {

                ques_hint.animate().translationY(5).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        ques_hint.animate().translationY(0);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

            }


            minute.setText(countTime);

            // A zero delay reposts at once, so the loop runs on every pass of the main thread's
            // message queue until onDestroy removes it.
            handler.postDelayed(this, 0);
        }

    };


    @Override
    public void onResume() {
        super.onResume();

        ((MainActivity)getActivity()).showAdViewInvisible(true);

        // Takes a screenshot 300 ms after resuming, if the fragment is still attached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (getActivity() != null) {

                    ((MainActivity) getActivity()).takeScreenshot();
                }
            }
        }, 300);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer loop. Without this it would keep reposting itself and writing to the
        // views after the fragment is gone.
        handler.removeCallbacks(updateTimer);
    }

}
