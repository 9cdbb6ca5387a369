// Stand-in for ShapeLinearLayout of the SuperTextView shape views (com.allen.library.shape), which no registry
// serves: a LinearLayout that draws a shape background from the layout attributes app:shapeSolidColor,
// app:shapeCornersRadius, app:shapeStrokeColor and app:shapeStrokeWidth (res/values/stubs_attrs.xml).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lansadex.baseproject.R;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout),
                R.styleable.ShapeLinearLayout_shapeSolidColor, R.styleable.ShapeLinearLayout_shapeCornersRadius,
                R.styleable.ShapeLinearLayout_shapeStrokeColor, R.styleable.ShapeLinearLayout_shapeStrokeWidth);
    }
}
