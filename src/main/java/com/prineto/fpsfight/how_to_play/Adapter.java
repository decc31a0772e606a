/*
 * Builds the how-to-play pages from ModelObject: the pager asks instantiateItem for a position,
 * keeps the returned view as that page's key, and later removes it through destroyItem. Position 1
 * shows an image instead of its layout, and position 6 wires four follow buttons to
 * socialMediaClick, which plays the host's click sound and then opens a web page.
 */
package com.prineto.fpsfight.how_to_play;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.prineto.fpsfight.R;

class Adapter extends PagerAdapter {

	/**
	 * Host activity, used as the inflation context and for its click sound and startActivity.
	 */
	private final HowToPlay mContext;

	Adapter(HowToPlay mContext) {
		this.mContext = mContext;
	}

	@Override
	public Object instantiateItem(ViewGroup collection, int position) {
		// htp Picture
		if (position == 1) {
			ImageView imageView = new ImageView(mContext);
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			imageView.setImageResource(R.drawable.htp2);
			collection.addView(imageView, 0);
			return imageView;
		}
		// social media
		if (position == 6) {
			// Indexing the enum by position maps 6 to HTP7, whose layout must hold all four follow
			// buttons or findViewById returns null.
			ModelObject modelObject = ModelObject.values()[position];
			LayoutInflater inflater = LayoutInflater.from(mContext);
			// Inflated without attaching so the parent's layout params apply, then added
			// explicitly.
			ViewGroup layout = (ViewGroup) inflater.inflate(modelObject.getLayoutResId(), collection, false);
			layout.findViewById(R.id.follow_us_youtube).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					socialMediaClick(0);
				}
			});
			layout.findViewById(R.id.follow_us_facebook).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					socialMediaClick(3);
				}
			});
			layout.findViewById(R.id.follow_us_instagram).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					socialMediaClick(1);
				}
			});
			layout.findViewById(R.id.follow_us_twitter).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					socialMediaClick(2);
				}
			});
			collection.addView(layout);
			return layout;
		}

		// Other pages:
		ModelObject modelObject = ModelObject.values()[position];
		LayoutInflater inflater = LayoutInflater.from(mContext);
		ViewGroup layout = (ViewGroup) inflater.inflate(modelObject.getLayoutResId(), collection, false);
		collection.addView(layout);
		return layout;
	}

	private void socialMediaClick(int soc) {
		mContext.playClickSound();
		// Each case builds a view intent for a fixed web address; any other code does nothing.
		Intent goTo;
		switch (soc) {
		case 0:
			goTo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
			mContext.startActivity(goTo);
			break;
		case 1:
			goTo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/examplestudio/"));
			mContext.startActivity(goTo);
			break;
		case 2:
			goTo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/examplestudio"));
			mContext.startActivity(goTo);
			break;
		case 3:
			goTo = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplestudio"));
			mContext.startActivity(goTo);
			break;
		}
	}

	@Override
	public void destroyItem(ViewGroup collection, int position, Object view) {
		collection.removeView((View) view);
	}

	@Override
	public int getCount() {
		// One page per enum constant, so adding a constant adds a page.
		return ModelObject.values().length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so identity comparison
		// suffices.
		return view == object;
	}

}
