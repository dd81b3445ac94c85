/*
 * A VideoView whose measured size is set straight from the measure spec values it receives,
 * instead of the size VideoView computes.
 */
package app.box.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class FixedSizeVideoView extends VideoView {
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The super call runs first for its own work, then this later setMeasuredDimension
        // overrides the size it stored.
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    // Bit 2 of defaultsMask selects null attrs, bit 4 a defStyleAttr of 0.
    public FixedSizeVideoView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // For example, a defaultsMask of 6 passes null attrs and style 0 whatever values were
        // given.
        super(context,
                (defaultsMask & 2) != 0 ? null : attrs,
                (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
