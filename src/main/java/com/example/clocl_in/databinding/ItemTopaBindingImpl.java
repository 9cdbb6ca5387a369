/*
 * Finds the three item_topa views by their binding tags and, once food is set, shows its picture
 * through loadImg, its name and its desc. setFood stores the value and runs the bindings straight
 * away instead of waiting for a later frame.
 */
package com.example.clocl_in.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.example.clocl_in.BR;
import com.example.clocl_in.entity.Food;
import com.example.clocl_in.util.ConstantsKt;

/**
 * The binding of item_topa (root tagged "layout/item_topa_0", the views "binding_1" to "binding_3"
 * as the data-binding compiler tags them): setting food shows its picture, name and note.
 */
public class ItemTopaBindingImpl extends ItemTopaBinding {

  public ItemTopaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Tag binding_3 goes to tvDesc and binding_2 to tvName, matching the superclass's (ivFood,
    // tvDesc, tvName) order. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (ImageView) root.findViewWithTag("binding_1"),
        (TextView) root.findViewWithTag("binding_3"), (TextView) root.findViewWithTag("binding_2"));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only BR.food is accepted; any other id returns false to show that the variable was not
    // applied.
    if (BR.food == variableId) {
      setFood((Food) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setFood(@Nullable Food food) {
    this.mFood = food;
    // Calling executePendingBindings here makes the new food appear at once, so the views are
    // current when setFood returns.
    executePendingBindings();
  }

  @Override
  protected void executeBindings() {
    Food food = mFood;
    // A null food skips the updates, so the views keep whatever they showed before; a reused row
    // would still show the previous food.
    if (food != null) {
      ConstantsKt.loadImg(ivFood, food.getImg());
      tvName.setText(food.getName());
      tvDesc.setText(food.getDesc());
    }
  }
}
