// Stand-in for ShapeTextView of the SuperTextView shape views (com.allen.library.shape), which no registry
// serves: a TextView that draws a shape background from the layout attributes app:shapeSolidColor,
// app:shapeCornersRadius, app:shapeStrokeColor and app:shapeStrokeWidth (res/values/stubs_attrs.xml).
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lansadex.baseproject.R;

public class ShapeTextView extends TextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeBackground.apply(this, context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView),
                R.styleable.ShapeTextView_shapeSolidColor, R.styleable.ShapeTextView_shapeCornersRadius,
                R.styleable.ShapeTextView_shapeStrokeColor, R.styleable.ShapeTextView_shapeStrokeWidth);
    }
}
