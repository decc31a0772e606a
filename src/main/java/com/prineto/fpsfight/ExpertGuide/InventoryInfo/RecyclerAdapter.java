/*
 * Binds a list of GunDetails to rows that show each gun's name and image, and turns a row tap into
 * an update of a detail panel. The adapter holds six TextViews owned by the enclosing screen. A
 * tap plays that screen's click sound, writes the gun's fields into those views, stores the tapped
 * position in row_index and asks RecyclerView to rebind every row. onBindViewHolder then reads
 * row_index, so exactly one row carries the highlighted background.
 */
package com.prineto.fpsfight.ExpertGuide.InventoryInfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prineto.fpsfight.R;

import java.util.List;
import java.util.Objects;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.ViewHolder>{


    private final List<GunDetails> gunItemList;
    private final TextView gunTypeName,gun_info_short_desc,gun_info_category,gun_info_damage,gun_info_firrate,gun_info_range;
    private final ActivityInventoryInfo activityInventoryInfo;

    /**
     * Position of the highlighted row. Starting at 0 means the first row is highlighted before any
     * tap, even though this adapter fills the detail views only when a row is tapped.
     */
    private int row_index=0;

    public RecyclerAdapter(List<GunDetails> gunItemList, TextView gunTypeName, TextView  gun_info_short_desc, TextView  gun_info_category,
                           TextView  gun_info_damage, TextView  gun_info_firrate, TextView  gun_info_range, ActivityInventoryInfo activityInventoryInfo) {
        this.gunItemList = gunItemList;
        this.gunTypeName=gunTypeName;
        this.gun_info_short_desc=gun_info_short_desc;
        this.gun_info_category=gun_info_category;
        this.gun_info_damage=gun_info_damage;
        this.gun_info_firrate=gun_info_firrate;
        this.gun_info_range=gun_info_range;
        this.activityInventoryInfo=activityInventoryInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recycler_guns_display,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // The listener set below captures this position and gunDetails at bind time; each rebind
        // replaces it with one that matches the row's current item.
        final GunDetails gunDetails=gunItemList.get(position);

        viewHolder.mgunText.setText(gunDetails.getName());
        viewHolder.gunImageView.setImageResource(gunDetails.getGunImageName());

        viewHolder.gunsLinearViewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityInventoryInfo.playClickSound();

                gunTypeName.setText(gunDetails.getName());
                gun_info_short_desc.setText("("+gunDetails.getShortDesc()+")");
                gun_info_category.setText(gunDetails.getType());
                gun_info_damage.setText(gunDetails.getDamagePerBullet()+" hp/bullet");
                gun_info_firrate.setText(gunDetails.getFireRate()+" bullet/sec");

                // The range is parsed as an integer string and divided by 150 with integer
                // division, so "3000" shows as "20 m" and "100" as "0 m"; a non-numeric string
                // makes parseInt throw NumberFormatException.
                int rangeInMeter=Integer.parseInt(gunDetails.getRange())/150;
                gun_info_range.setText(rangeInMeter+" m");
                row_index=position;
                // Rebinding every row lets the branch at the end of onBindViewHolder clear the old
                // highlight and set the new one; the next line also paints the tapped row straight
                // away.
                notifyDataSetChanged();

                Objects.requireNonNull(viewHolder).gunsLinearViewContainer.setBackgroundResource(R.drawable.name_text_background);
            }
        });

        // Highlight only the selected row
        if(row_index==position){
            viewHolder.gunsLinearViewContainer.setBackgroundResource(R.drawable.name_text_background);
        }
        else{
            viewHolder.gunsLinearViewContainer.setBackgroundResource(R.drawable.no_bg);
        }
    }

    @Override
    public int getItemCount() {
        return gunItemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView mgunText;
        private final ImageView gunImageView;
        private final LinearLayout gunsLinearViewContainer;

        public ViewHolder(View view) {
            super(view);

            // Looks up the three child views once per holder, so each later bind of a recycled row
            // reuses them without searching again.
            TextView gunText= view.findViewById(R.id.gunText);
            ImageView gunDisplayImage=view.findViewById(R.id.gunDisplayImageView);
            LinearLayout container=view.findViewById(R.id.gunsLinearViewContainer);

            mgunText = gunText;
            gunImageView=gunDisplayImage;
            gunsLinearViewContainer=container;
        }
    }

}
