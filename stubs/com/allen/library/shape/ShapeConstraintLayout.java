// Stand-in for ShapeConstraintLayout of the SuperTextView shape views (com.allen.library.shape), which no registry
// serves: a ConstraintLayout that draws a shape background from the layout attributes app:shapeSolidColor,
// app:shapeCornersRadius, app:shapeStrokeColor and app:shapeStrokeWidth (res/values/stubs_attrs.xml).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lansadex.baseproject.R;

public class ShapeConstraintLayout extends ConstraintLayout {
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout),
                R.styleable.ShapeConstraintLayout_shapeSolidColor, R.styleable.ShapeConstraintLayout_shapeCornersRadius,
                R.styleable.ShapeConstraintLayout_shapeStrokeColor, R.styleable.ShapeConstraintLayout_shapeStrokeWidth);
    }
}
