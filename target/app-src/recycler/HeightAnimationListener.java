package recycler;

import android.animation.ValueAnimator;

import indicator.ExpandableFooter;
import indicator.ExpandableHeader;

public final class HeightAnimationListener
implements ValueAnimator.AnimatorUpdateListener {

    public final HeightAnimator owner;
    public final int mode;
    public final int endValue;
    public final HeightAnimator.Callback callback;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Integer values, as from ofInt, or this cast throws.
        int value = (Integer) animator.getAnimatedValue();
        // mode 10 resizes the header and pushes the content down, any other mode the footer
        if (mode == 10) {
            ((ExpandableHeader) owner.header).getView().getLayoutParams().height = value;
            owner.contentView.setTranslationY(value);
            // An endValue of 0 means collapsing, and pull progress is reported only while
            // expanding.
            if (endValue != 0) {
                ((ExpandableHeader) owner.header).onPull(value, HeightAnimator.headerMaxHeight);
            }
        } else {
            ((ExpandableFooter) owner.footer).getView().getLayoutParams().height = value;
            // Negative translation moves the content up to make room for the footer.
            owner.contentView.setTranslationY(-value);
            if (endValue != 0) {
                ((ExpandableFooter) owner.footer).onPull(value, HeightAnimator.footerMaxHeight);
            }
        }
        // Fires once the animation reaches its target value.
        if (value == endValue && callback != null) {
            callback.onSuccess();
        }
        // A new height in the layout params takes effect only after a layout pass.
        owner.requestLayout();
    }

    public HeightAnimationListener(
        HeightAnimator owner, int mode, int endValue, HeightAnimator.Callback callback
    ) {
        super();
        this.owner = owner;
        this.mode = mode;
        this.endValue = endValue;
        this.callback = callback;
    }
}
