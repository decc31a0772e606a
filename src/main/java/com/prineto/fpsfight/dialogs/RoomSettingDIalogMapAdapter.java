/*
 * Supplies a ViewPager with one page per multiplayer map preview, taken from a fixed array of ten
 * drawables. Each page is a new ImageView added to the container when requested and removed when
 * the pager discards it. The view itself serves as the page key.
 */
package com.prineto.fpsfight.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.prineto.fpsfight.R;

class RoomSettingDIalogMapAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Page order follows this array: position n shows multiplayer(n + 1), and getCount returns its
     * length, 10.
     */
    private final int[] mImageIds = new int[] {
            R.drawable.multiplayer1,
            R.drawable.multiplayer2,
            R.drawable.multiplayer3,
            R.drawable.multiplayer4,
            R.drawable.multiplayer5,
            R.drawable.multiplayer6,
            R.drawable.multiplayer7,
            R.drawable.multiplayer8,
            R.drawable.multiplayer9,
            R.drawable.multiplayer10,
    };
    RoomSettingDIalogMapAdapter(Context context) {
        mContext = context;
    }
    @Override
    public int getCount() {
        return mImageIds.length;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself, so comparing identity is enough to match a
        // page to its key.
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(mContext);
        // CENTER_INSIDE shrinks a large preview to fit without cropping and leaves smaller images
        // at their own size.
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setImageResource(mImageIds[position]);
        container.addView(view, 0);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem only ever returns ImageViews.
        container.removeView((ImageView) object);
    }
}
