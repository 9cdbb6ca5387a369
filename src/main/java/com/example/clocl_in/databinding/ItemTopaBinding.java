package com.example.clocl_in.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.clocl_in.entity.Food;

/**
 * Data binding for item_topa, a food of the Copenhagen menu: variable food (BR.food), its picture
 * bound through loadImg, its name and how it is prepared.
 */
public abstract class ItemTopaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @Nullable
  protected Food mFood;

  protected ItemTopaBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFood, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFood = ivFood;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setFood(@Nullable Food food);

  @Nullable
  public Food getFood() {
    return mFood;
  }
}
