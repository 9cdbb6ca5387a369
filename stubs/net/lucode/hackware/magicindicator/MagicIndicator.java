// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves:
// a plain FrameLayout under the name the picture-select layout uses.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
