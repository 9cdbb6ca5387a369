// Part of the stand-in for the SuperTextView shape views (com.allen.library.shape), which no
// registry serves: the background the three shape views draw from their layout attributes.
package com.allen.library.shape;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

final class ShapeBackground {
    private ShapeBackground() {
    }

    /** Sets a rounded rectangle (solid colour, corner radius, stroke) when the layout gives one. */
    static void apply(View view, TypedArray a, int solid, int radius, int strokeColor, int strokeWidth) {
        if (a.hasValue(solid) || a.hasValue(strokeWidth)) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(a.getColor(solid, Color.TRANSPARENT));
            shape.setCornerRadius(a.getDimension(radius, 0));
            shape.setStroke(a.getDimensionPixelSize(strokeWidth, 0), a.getColor(strokeColor, Color.TRANSPARENT));
            view.setBackground(shape);
        }
        a.recycle();
    }
}
