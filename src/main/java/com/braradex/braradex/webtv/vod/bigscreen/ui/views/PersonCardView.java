/*
 * A vertical LinearLayout that inflates view_person_card into itself and then calls
 * ButterKnife.bind on itself.
 */
package com.braradex.braradex.webtv.vod.bigscreen.ui.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braradex.braradex.webtv.R;

import butterknife.ButterKnife;

public class PersonCardView extends LinearLayout {
    ImageView mProfileImage;
    TextView mNameTV;
    TextView mCharacterNameTV;

    public PersonCardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_person_card, this);
        // ButterKnife works against views already in the hierarchy, so this call has to follow
        // inflate.
        ButterKnife.bind(this);
    }
}
