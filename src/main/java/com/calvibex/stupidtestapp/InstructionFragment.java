/*
 * Shows the instructions screen. It has three clickable views: one restores purchases through the
 * host activity's helper, one pops the back stack, and one opens a web page. The host must be
 * MainActivity, because each call casts getActivity(). The ad view is shown in onCreateView and
 * hidden again in onResume, which runs later.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class InstructionFragment extends BaseContainerFragment {


    @BindView(R.id.inst_home)
    ImageView inst_home_img;
    @BindView(R.id.inst_logo_click)
    ImageView instruct_logo;
    @BindView(R.id.text_restore_purchase)
    TextView restorePurchase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_instruction, container, false);
        // Binds the three fields and @OnClick methods to the layout just inflated.
        ButterKnife.bind(this, view);

        ((MainActivity) getActivity()).showAdView(true);
        return view;
    }

    @OnClick(R.id.text_restore_purchase)
    public void onRestore(){
        ((MainActivity) getActivity()).helper.restorePurchase();
    }

    @OnClick(R.id.inst_home)
    public void goHome() {
        // Pops the top back-stack entry, which returns to the screen that added this fragment.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick(R.id.inst_logo_click)
    public void goBuzido() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exampledev.example/contact-us/")));
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).showAdView(false);
    }
}
