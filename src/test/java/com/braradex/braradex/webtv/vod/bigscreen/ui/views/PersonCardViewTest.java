/*
 * Checks that constructing PersonCardView binds its three view fields to the layout's cast views,
 * and that ButterKnife's Unbinder clears them.
 */
package com.braradex.braradex.webtv.vod.bigscreen.ui.views;

import static org.junit.Assert.*;

import com.braradex.braradex.webtv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import butterknife.*;

@RunWith(RobolectricTestRunner.class)
public class PersonCardViewTest {
    @Test
    public void bindsItsViewsUntilUnbound() {
        PersonCardView card = new PersonCardView(RuntimeEnvironment.getApplication());
        assertSame(card.findViewById(R.id.cast_profile), card.mProfileImage);
        assertSame(card.findViewById(R.id.cast_name), card.mNameTV);
        assertSame(card.findViewById(R.id.cast_character), card.mCharacterNameTV);

        // Binding again gives a new Unbinder; unbind sets the fields to null, and a second unbind
        // throws IllegalStateException, as ButterKnife's unbinders do.
        Unbinder unbinder = ButterKnife.bind(card);
        unbinder.unbind();
        assertNull(card.mProfileImage);
        assertNull(card.mNameTV);
        assertNull(card.mCharacterNameTV);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
