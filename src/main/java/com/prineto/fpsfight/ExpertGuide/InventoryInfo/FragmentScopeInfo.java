/*
 * Shows three scope choices, 2X, 4X and 8X, plus a text view that describes the chosen one.
 * Tapping a choice plays the activity's click sound, clears all three backgrounds, highlights the
 * tapped choice with name_text_background and writes its zoom text. The activity reference comes
 * from the constructor or, failing that, from the host activity when the view is created.
 */
package com.prineto.fpsfight.ExpertGuide.InventoryInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prineto.fpsfight.R;

public class FragmentScopeInfo extends Fragment {

    private LinearLayout twoXLinearLayout, fourXLinearLayout, eightXLinearLayout;
    private TextView scopeInfoTextView;
    /**
     * Every tap handler uses this for playClickSound; it stays null if neither the constructor nor
     * the host supplies an ActivityInventoryInfo.
     */
    public ActivityInventoryInfo activityInventoryInfo;

    public FragmentScopeInfo() {
    }

    public FragmentScopeInfo(ActivityInventoryInfo activityInventoryInfo) {
        this.activityInventoryInfo = activityInventoryInfo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scope_info, container, false);
        Object host = getActivity();
        // Keeps a reference given to the constructor and falls back to the host only when none was
        // given, as when the framework re-creates the fragment with the no-argument constructor.
        if (activityInventoryInfo == null && host instanceof ActivityInventoryInfo) {
            activityInventoryInfo = (ActivityInventoryInfo) host;
        }
        // initialize
        initialize(view);

        // listener
        twoXLinearLayout.setOnClickListener(view1 -> {
            activityInventoryInfo.playClickSound();
            // Clearing all three choices before highlighting one leaves only the tapped choice
            // marked.
            setScopesBgNone();
            twoXLinearLayout.setBackgroundResource(R.drawable.name_text_background);
            scopeInfoTextView.setText("2X => You can zoom up to 2 times than Normal.");
        });

        fourXLinearLayout.setOnClickListener(view1 -> {
            activityInventoryInfo.playClickSound();
            setScopesBgNone();
            fourXLinearLayout.setBackgroundResource(R.drawable.name_text_background);
            scopeInfoTextView.setText("4X => You can zoom up to 4 times than Normal.");
        });

        eightXLinearLayout.setOnClickListener(view1 -> {
            activityInventoryInfo.playClickSound();
            setScopesBgNone();
            eightXLinearLayout.setBackgroundResource(R.drawable.name_text_background);
            scopeInfoTextView.setText("8X => You can zoom up to 8 times than Normal.");
        });


        return view;
    }

    /**
     * Resets every choice to no_bg; each tap handler calls this before it highlights.
     */
    private void setScopesBgNone() {
        twoXLinearLayout.setBackgroundResource(R.drawable.no_bg);
        fourXLinearLayout.setBackgroundResource(R.drawable.no_bg);
        eightXLinearLayout.setBackgroundResource(R.drawable.no_bg);
    }

    /**
     * Must run before the listeners are attached, because the listeners are set on these fields.
     */
    private void initialize(View view) {
        twoXLinearLayout = view.findViewById(R.id.twoXlinearLayout);
        fourXLinearLayout = view.findViewById(R.id.fourXlinearLayout);
        eightXLinearLayout = view.findViewById(R.id.eightXlinearLayout);
        scopeInfoTextView = view.findViewById(R.id.scopeInfoTextView);
    }

}
