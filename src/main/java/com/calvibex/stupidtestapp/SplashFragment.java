/*
 * Shows a splash layout for 1.5 seconds and then swaps HomeFragment into the main_content
 * container. The switch is scheduled from onCreateView on a new Handler. When it runs it does
 * nothing if the fragment has been detached, and any exception in the transaction is printed and
 * dropped. onResume calls showAdView(false) on the activity while the splash is up.
 */
package com.calvibex.stupidtestapp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class SplashFragment extends Fragment {

    /**
     * Delay in milliseconds before the home screen replaces the splash.
     */
    private static int SPLASH_TIME_OUT = 1500;
    Context context;
    public SplashFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).showAdView(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       View view =  inflater.inflate(R.layout.fragment_splash, container, false);
        context = getActivity();

       // The post is not cancelled on destroy, so the run checks getActivity() before touching the
       // fragment manager.
       new Handler().postDelayed(new Runnable() {

            @Override

            public void run() {
                if(getActivity() != null) {

                    try {
                        Fragment fragment = HomeFragment.instantiate(context, HomeFragment.class.getName());

                        FragmentTransaction fTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fTransaction.replace(R.id.main_content, fragment, fragment.getClass().getName());
                        // commitAllowingStateLoss lets the switch go through even if the activity
                        // saved its state during the delay, where a plain commit would throw.
                        fTransaction.commitAllowingStateLoss();

                    ArrayList<String> permissionsNeeded = new ArrayList<String>();

                        if (permissionsNeeded.size() > 0) {
                            ActivityCompat.requestPermissions(getActivity(),
                                    permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                                    11);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                    }
        }, SPLASH_TIME_OUT);
        return view;
    }
}
