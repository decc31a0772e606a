/*
 * Lists the seven how-to-play pages in order with their layouts; ordinal is the pager position,
 * and the constant count is the page count.
 */
package com.prineto.fpsfight.how_to_play;

import com.prineto.fpsfight.R;

public enum ModelObject {

	HTP1(R.layout.htp1),

	HTP2(R.layout.htp2),

	HTP3(R.layout.htp3),

	HTP4(R.layout.htp4),

	HTP5(R.layout.htp5),

	HTP6(R.layout.htp6),

	HTP7(R.layout.htp7);

	private final int mLayoutResId;

	ModelObject(int layoutResId) {
		mLayoutResId = layoutResId;
	}

	public int getLayoutResId() {
		return mLayoutResId;
	}

}
