/*
 * Imitates the Skeleton library's single-view placeholder. Show takes the target out of its parent
 * slot and puts the inflated placeholder there, with a sweep painted over it by a custom view
 * instead of the library's shimmer layout. Hide reverses the swap.
 */
package skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the Skeleton placeholder library (ethanhua ViewSkeletonScreen, not served here):
 * while shown, the target view is swapped in its parent for the placeholder layout with a shine
 * sweeping over it; hide puts the view back.
 */
public class SkeletonScreen {

    private final View target;
    private final ShimmerView skeletonView;
    private boolean shown;

    private SkeletonScreen(Builder builder) {
        target = builder.view;
        Context context = target.getContext();
        skeletonView = new ShimmerView(context, ContextCompat.getColor(context, builder.shimmerColor),
                builder.duration, builder.angle);
        if (builder.layoutId != 0) {
            LayoutInflater.from(context).inflate(builder.layoutId, skeletonView, true);
        }
    }

    public void show() {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null || shown) {
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        parent.addView(skeletonView, index, params);
        skeletonView.start();
        shown = true;
    }

    /** Puts the real view back. */
    public void hide() {
        if (!shown) {
            return;
        }
        shown = false;
        skeletonView.stop();
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(skeletonView);
            ViewGroup.LayoutParams params = skeletonView.getLayoutParams();
            parent.removeView(skeletonView);
            parent.addView(target, index, params);
        }
    }

    public static class Builder {
        final View view;
        /** The sketch's layout. */
        public int layoutId;
        /** Time of one sweep of the shine, in ms. */
        public int duration = 1000;
        /** Tilt of the shine, in degrees. */
        public int angle = 20;
        /**
         * In this stub the default shine colour is the platform's darker grey, while the library
         * defaults to its own shimmer colour resource.
         */
        int shimmerColor = android.R.color.darker_gray;
        /** Placeholder items, for list targets. */
        public int count = 10;

        public Builder(View view) {
            this.view = view;
        }

        /** The shine's colour, a colour resource. */
        public Builder color(int colorRes) {
            shimmerColor = colorRes;
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = new SkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws its children, then a band of colour sweeping from left to right over them. */
    private static class ShimmerView extends FrameLayout {
        private final Paint paint = new Paint();
        private final Matrix matrix = new Matrix();
        private final int color;
        private final int angle;
        private final ValueAnimator animator;
        private float progress;

        ShimmerView(Context context, int color, int duration, int angle) {
            super(context);
            this.color = color;
            this.angle = angle;
            setWillNotDraw(false);
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(Math.max(duration, 1));
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    progress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
        }

        void start() {
            animator.start();
        }

        void stop() {
            animator.cancel();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int width = getWidth();
            if (width == 0 || !animator.isRunning()) {
                return;
            }
            float band = width / 3f;
            paint.setShader(new LinearGradient(0, 0, band, 0,
                    new int[]{Color.TRANSPARENT, color, Color.TRANSPARENT}, null, Shader.TileMode.CLAMP));
            matrix.reset();
            matrix.setRotate(angle);
            matrix.postTranslate(-band + (width + band) * progress, 0);
            paint.getShader().setLocalMatrix(matrix);
            canvas.drawRect(0, 0, width, getHeight(), paint);
        }
    }
}
