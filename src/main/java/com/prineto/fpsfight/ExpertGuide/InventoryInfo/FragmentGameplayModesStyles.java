/*
 * Shows a static page inflated from fragment_info_game_modes_styles; ActivityInventoryInfo swaps
 * it in when the game mode tab is tapped.
 */
package com.prineto.fpsfight.ExpertGuide.InventoryInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prineto.fpsfight.R;

public class FragmentGameplayModesStyles extends Fragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container.
        View view = inflater.inflate(R.layout.fragment_info_game_modes_styles, container, false);
        return view;
    }
}
