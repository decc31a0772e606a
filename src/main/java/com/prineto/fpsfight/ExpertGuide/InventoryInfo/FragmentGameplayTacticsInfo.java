/*
 * Shows a static page inflated from fragement_gameplay_tactics_info; ActivityInventoryInfo loads
 * it first on creation and again whenever the tactics tab is tapped.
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

public class FragmentGameplayTacticsInfo extends Fragment {


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout parameters only, and the fragment manager attaches the
        // view.
        View view = inflater.inflate(R.layout.fragement_gameplay_tactics_info,container,false);

        return view;
    }
}
