/*
 * Hosts a container layout and offers helpers that swap the fragment in the activity's
 * main_content area with slide animations, plus a Back handler. Both replace helpers work on the
 * activity's fragment manager, not the child one. A non-null tag makes the swap undoable with
 * Back. onBackPress first tries the child back stack and only then considers finishing the
 * activity.
 */
package com.calvibex.stupidtestapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BaseContainerFragment extends Fragment {


    public BaseContainerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mMainView = inflater.inflate(R.layout.fragment_base_container, container, false);

        HomeFragment.instantiate(getActivity(), HomeFragment.class.getName());
        return mMainView;
    }

    /**
     * The fragment is tagged with its class name, while the tag argument only names the back stack
     * entry. A null tag adds no entry, so Back will not bring back the replaced fragment. Any
     * exception is printed and swallowed, including the NullPointerException thrown when
     * getActivity() returns null, so a failed swap does nothing visible.
     */
    public void replaceFragment(Fragment fragment, String tag) {

        try {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            // The four animations are, in order: entering, exiting, entering on pop, and exiting
            // on pop.
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

            ft.replace(R.id.main_content, fragment, fragment.getClass().getName());

            if (tag != null)
                ft.addToBackStack(tag);

            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void replaceFragmentAnimDownToTop(Fragment fragment, String tag) {

        try {

            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            // Zero for the pop-enter animation means the fragment that returns on Back appears
            // without an animation.
            ft.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up, 0, R.anim.slide_out_dwon);

            ft.replace(R.id.main_content, fragment, fragment.getClass().getName());

            if (tag != null)
                ft.addToBackStack(tag);

            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With two or more child entries, one is popped. Otherwise the activity finishes only when its
     * own back stack is empty and isFinish is true. Example: child count 1, activity count 0,
     * isFinish true gives finish().
     */
    public void onBackPress(boolean isFinish) {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
            getChildFragmentManager().getBackStackEntryCount();
        } else {
            if (getActivity() != null) {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                if (fm.getBackStackEntryCount() == 0 && isFinish) {
                    getActivity().finish();
                }
            }
        }
    }
}
