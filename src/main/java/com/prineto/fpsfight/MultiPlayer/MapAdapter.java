/*
 * Supplies a ViewPager with one ImageView page per drawable in mImageIds, eleven pages in all.
 * Each page is built when the pager asks for it and removed from the container when the pager
 * releases it.
 */
package com.prineto.fpsfight.MultiPlayer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.prineto.fpsfight.R;

class MapAdapter extends PagerAdapter {
    private final Context mContext;
    private final int[] mImageIds = new int[]{
            R.drawable.multiplayer0,
            R.drawable.multiplayer1,
            R.drawable.multiplayer2,
            R.drawable.multiplayer3,
            R.drawable.multiplayer4,
            R.drawable.multiplayer5,
            R.drawable.multiplayer6,
            R.drawable.multiplayer7,
            R.drawable.multiplayer8,
            R.drawable.multiplayer9,
            R.drawable.multiplayer10
    };

    MapAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mImageIds.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A new ImageView is made on each call; CENTER_INSIDE shrinks the image to fit the page
        // without cropping and never enlarges it.
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(mImageIds[position]);
        container.addView(imageView, 0);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object view) {
        container.removeView((ImageView) view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough here.
        return view == object;
    }
}
