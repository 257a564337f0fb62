/*
 * Binds a PersonCardView's image, name and character fields to child views found by id, and clears
 * them on unbind, which may run only once.
 */
package com.braradex.braradex.webtv.vod.bigscreen.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braradex.braradex.webtv.R;

public class PersonCardView_ViewBinding implements Unbinder {
  private PersonCardView target;

  public PersonCardView_ViewBinding(PersonCardView target) {
    // Searches the card's own children, so the card's layout must contain all three ids.
    this(target, target);
  }

  public PersonCardView_ViewBinding(PersonCardView target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has the wrong type.
    target.mProfileImage = Utils.findRequiredViewAsType(source, R.id.cast_profile, "field 'mProfileImage'", ImageView.class);
    target.mNameTV = Utils.findRequiredViewAsType(source, R.id.cast_name, "field 'mNameTV'", TextView.class);
    target.mCharacterNameTV = Utils.findRequiredViewAsType(source, R.id.cast_character, "field 'mCharacterNameTV'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail the check above.
    this.target = null;

    target.mProfileImage = null;
    target.mNameTV = null;
    target.mCharacterNameTV = null;
  }
}
