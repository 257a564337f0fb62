package com.braradex.braradex.webtv.vod.bigscreen.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braradex.braradex.webtv.R;

import butterknife.ButterKnife;

/**
 * A cast member's card: photo, name and the character played. Its views are bound by
 * PersonCardView_ViewBinding.
 */
public class PersonCardView extends LinearLayout {
    ImageView mProfileImage;
    TextView mNameTV;
    TextView mCharacterNameTV;

    public PersonCardView(Context context) {
        this(context, null);
    }

    public PersonCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_person_card, this);
        ButterKnife.bind(this);
    }
}
