package render;

import android.content.Context;
import android.view.TextureView;

/**
 * Makes the view a {@link player.VideoPlayer} draws its video into: a TextureView that keeps the
 * video's aspect ratio and fills the player, cropping the overflow.
 */
public class RenderViewFactory {

    public RenderView create(Context context) {
        return new RenderView(context);
    }

    public static class RenderView extends TextureView {
        private int videoWidth;
        private int videoHeight;

        public RenderView(Context context) {
            super(context);
            // Until a frame is drawn, the player's dark background shows through.
            setOpaque(false);
        }

        public void setVideoSize(int width, int height) {
            if (width > 0 && height > 0 && (width != videoWidth || height != videoHeight)) {
                videoWidth = width;
                videoHeight = height;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                // Centre crop: scale up the side that falls short.
                if ((long) videoWidth * height > (long) width * videoHeight) {
                    width = (int) ((long) height * videoWidth / videoHeight);
                } else {
                    height = (int) ((long) width * videoHeight / videoWidth);
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
