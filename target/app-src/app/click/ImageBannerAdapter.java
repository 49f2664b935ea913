package app.click;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 适用于图片的轮播
 *
 */
public abstract class ImageBannerAdapter<T> extends BannerAdapter<T, BannerImageHolder> {
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each holder gets a fresh ImageView that fills the banner and is center-cropped, so
        // images cover it without distortion but may lose edges.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerImageHolder(imageView);
    }

    public ImageBannerAdapter(List<T> datas) {
        super(datas);
    }
}
