/*
 * Shows the gun catalog as a horizontal RecyclerView next to six TextViews for one gun's details.
 * onCreateView inflates fragment_guns_info, looks up the detail views, installs a horizontal
 * layout manager, and builds a RecyclerAdapter from the fifteen hard-coded GunDetails entries, the
 * detail TextViews and an ActivityInventoryInfo. That activity comes from the constructor when one
 * was given, and otherwise from the host at view creation.
 */
package com.prineto.fpsfight.ExpertGuide.InventoryInfo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prineto.fpsfight.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentGunInfo extends Fragment {

    RecyclerView gunRecyclerView;
    private TextView gun_info_category, gun_info_damage, gun_Info_FireRate, gun_info_range, gun_info_short_desc, gunTypeName;
    protected RecyclerAdapter mRecyclerAdapter;
    protected RecyclerView mRecyclerView;

    protected RecyclerView.LayoutManager mLayoutManager;
    /**
     * getGunsList appends to this list and does not replace it.
     */
    List<GunDetails> gunsList = new ArrayList<>();
    /**
     * Null when the fragment is built through the no-argument constructor; onCreateView then uses
     * the host activity.
     */
    private final ActivityInventoryInfo activity;

    public FragmentGunInfo(ActivityInventoryInfo activity) {
        this.activity = activity;
    }

    /**
     * The framework uses the no-argument form when it re-creates the fragment itself, so the
     * activity is resolved later from the host.
     */
    public FragmentGunInfo() {
        this.activity = null;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Needs the fragment's own inflated view; these fields stay null until onCreateView calls this
     * method.
     */
    private void initializeIds(View view) {
        gunTypeName = view.findViewById(R.id.gun_info_gunname);
        gun_info_short_desc = view.findViewById(R.id.gun_info_short_desc);
        gun_info_category = view.findViewById(R.id.gun_info_category);
        gun_info_damage = view.findViewById(R.id.gun_info_damage);
        gun_Info_FireRate = view.findViewById(R.id.gun_info_firrate);
        gun_info_range = view.findViewById(R.id.gun_info_range);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guns_info, container, false);
        initializeIds(view);

        gunRecyclerView = requireActivity().findViewById(R.id.recyclerViewGuns);
        // The list that receives the adapter is found in this fragment's own inflated layout.
        mRecyclerView = view.findViewById(R.id.recyclerViewGuns);
        mLayoutManager = new LinearLayoutManager(getActivity());

        // Must come after mRecyclerView is found, because it reads and replaces that view's layout
        // manager.
        setRecyclerViewLayoutManager();

        // The fallback cast throws ClassCastException if the host is not an ActivityInventoryInfo,
        // and requireActivity throws IllegalStateException when the fragment is not attached.
        mRecyclerAdapter = new RecyclerAdapter(getGunsList(), gunTypeName, gun_info_short_desc, gun_info_category
                , gun_info_damage, gun_Info_FireRate, gun_info_range,
                activity != null ? activity : (ActivityInventoryInfo) requireActivity());
        mRecyclerView.setAdapter(mRecyclerAdapter);

        return view;
    }

    /**
     * Keeps the scroll position across a layout manager swap. A freshly inflated list has no
     * manager, so the position stays 0; if a manager exists, the first fully visible index, say 4,
     * is read before the swap and the list scrolls back to it.
     */
    private void setRecyclerViewLayoutManager() {
        int scrollPosition = 0;
        if (mRecyclerView.getLayoutManager() != null) {
            scrollPosition = ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        // Horizontal and not reversed, so items run from left to right.
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.scrollToPosition(scrollPosition);
    }

    /**
     * Appends fifteen entries in display order and returns the field list itself. Each entry gives
     * a drawable, name, description and category, then damage, fire rate and range as strings; the
     * AKM entry, for example, carries 30, 10 and 3000.
     */
    public List<GunDetails> getGunsList() {
        gunsList.add(new GunDetails(R.drawable.info_slap, "SLAP", "Strike with the palm of the hand.", "WithoutGun"
                , "51", "3", "150"));
        gunsList.add(new GunDetails(R.drawable.info_fist, "Fist", "Fingers are bent in towards the palm and held there tightly", "WithoutGun"
                , "50", "3", "150"));
        gunsList.add(new GunDetails(R.drawable.info_akm, "AKM", "AKM is a Soviet gun,works well in close and mid range fight", "Assault Rifle"
                , "30", "10", "3000"));
        gunsList.add(new GunDetails(R.drawable.info_aug, "AUG", "The AUG is a selective-fire, weapon with a conventional gas-piston-operated action that fires from a closed bolt", "Assault Rifle", "29", "10", "3000"));
        gunsList.add(new GunDetails(R.drawable.info_groza, "Groza", " Groza is a Russian selective fire assault rifle, God gun in close range", "Assault Rifle"
                , "33", "10", "3000"));
        gunsList.add(new GunDetails(R.drawable.info_m416, "M416", "Low Recoil assault rifle people's favourite", "Assault Rifle", "28", "10",
                "3000"));
        gunsList.add(new GunDetails(R.drawable.info_pistol, "Pistol", "Lightweight weapon can help you if you don't have any good gun", "Pistol",
                "20", "2", "1800"));
        gunsList.add(new GunDetails(R.drawable.inforevolver, "Revolver", "Lightweight weapon can help you if you don't have any good gun", "Pistol",
                "21", "2", "1800"));
        gunsList.add(new GunDetails(R.drawable.info_s12k, "S12k", "A shotgun very good in close range", "Shotgun",
                "52", "2", "1500"));
        gunsList.add(new GunDetails(R.drawable.info_shotgun, "S686", "A shotgun very good in close range", "Shotgun"
                , "60", "2", "1500"));
        gunsList.add(new GunDetails(R.drawable.info_slr, "SLR",
                "A semi automatic gun works well in long range fights", "Sniper",
                "35", "2", "5000"));
        gunsList.add(new GunDetails(R.drawable.info_m24, "Sniper", "God Gun of Ghost Mania, One shot One kill if HeadShot is taken", "Sniper",
                "75", "1", "6000"));
        gunsList.add(new GunDetails(R.drawable.info_thomson, "TSMG", "A subMachine lightweight works well in mid range fights", "Submachine gun",
                "25", "10", "1800"));
        gunsList.add(new GunDetails(R.drawable.infouzi, "Uzi",
                "A Submachine gun, compact automatic weapon that is used throughout the world as a police and special-forces firearm", "Submachine gun",
                "22", "10", "1800"));
        gunsList.add(new GunDetails(R.drawable.info_vss, "VSS", "An automated sniper with a good range", "Sniper", "39", "10", "3000"));

        return gunsList;
    }


}
