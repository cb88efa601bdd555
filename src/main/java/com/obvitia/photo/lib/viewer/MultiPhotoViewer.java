/*
 * Activity that pages through a list of photos. start packs the list and a start index into an
 * Intent. onCreate unpacks them, feeds a PhotoPagerAdapter and attaches a page listener that
 * updates the indicator and the position. The adapter calls back into loadImage or loadLocalImage
 * for each page, and the load and tap listeners call back into the activity to fall back to the
 * remote URL or to finish.
 */
package com.obvitia.photo.lib.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.obvitia.photo.lib.R;
import com.obvitia.photo.lib.multiimagepicker.utils.UriUtils;
import com.obvitia.photo.lib.photoview.PhotoDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MultiPhotoViewer extends Activity {

    private List photos = new ArrayList();
    private MultiPhotoViewPager pager;
    /**
     * Package-private so MultiPhotoPageListener can read the count and rewrite the indicator and
     * position.
     */
    PhotoPagerAdapter adapter;
    TextView pageIndicator;
    /**
     * Zero-based index of the shown page, taken from the Intent and then updated on each page
     * selection.
     */
    int position = 0;

    /**
     * Static, so every instance shares it and each onCreate rewrites it; it serves as both bounds
     * of the local-image resize.
     */
    private static int minScreenSide;

    private void computeScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int winWidth = dm.widthPixels;
        int winHeight = dm.heightPixels;
        // Takes the shorter side: 1080x1920 and 1920x1080 both give 1080, so one square bound fits
        // either orientation.
        if (winHeight >= winWidth) {
            minScreenSide = winWidth;
        } else {
            minScreenSide = winHeight;
        }
    }

    /**
     * The list is cast to Serializable for the extra, so it must be a serializable list (an
     * ArrayList, for example) of Image items; position is the zero-based page to open first.
     */
    public static void start(Context context, List photos, int position) {
        Intent intent = new Intent(context, MultiPhotoViewer.class);
        intent.putExtra("photos", (Serializable) photos);
        intent.putExtra("position", position);
        context.startActivity(intent);
        // 设置进入动画
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The entry animation is set only when the caller is an Activity, because
            // overridePendingTransition belongs to Activity; 0 gives the caller no exit animation.
            activity.overridePendingTransition(R.anim.photo_in, 0);
        }
    }

    @Override
    public void finish() {
        // The transition is set after super.finish so this close plays photo_out; the back icon
        // and both tap listeners all close through here.
        super.finish();
        // 设置退出动画
        overridePendingTransition(0, R.anim.photo_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_photo_viewer);

        // Computed before the adapter builds any page, because instantiateItem may call
        // loadLocalImage, which reads minScreenSide.
        computeScreenSize();

        Intent intent = getIntent();
        // Without an Intent there is nothing to show, so the activity closes at once.
        if (intent == null) {
            finish();
            return;
        }

        photos = (List) intent.getSerializableExtra("photos");
        position = intent.getIntExtra("position", 0);

        // 返回操作
        findViewById(R.id.back_iv).setOnClickListener(new MultiPhotoCloseListener(this));
        // 页面指示
        pageIndicator = (TextView) findViewById(R.id.middle_tv);

        pager = (MultiPhotoViewPager) findViewById(R.id.multi_photo_mpvp);
        adapter = new PhotoPagerAdapter(this);
        adapter.setImages(photos);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
        // The page listener is attached only after setCurrentItem and so does not report the
        // initial page; the indicator is set here instead, e.g. position 0 of 4 shows "1/4".
        pageIndicator.setText((position + 1) + "/" + adapter.getCount());

        pager.setOnPageChangeListener(new MultiPhotoPageListener(this));

    }

    /**
     * Loads a remote URL, reusing the view's existing controller. The listener only resizes the
     * view, so this is the last step of the fallback chain; MultiPhotoRetryListener also calls it.
     */
    final void loadImage(PhotoDraweeView draweeView, String url) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(Uri.parse(url));
        builder.setOldController(draweeView.getController());
        builder.setControllerListener(new MultiPhotoImageListener(this, draweeView));
        draweeView.setController(builder.build());
    }

    /**
     * Decodes the local file with auto-rotation, local thumbnail previews and a resize to about
     * minScreenSide on each side; on failure MultiPhotoRetryListener reloads the view from
     * remotePath.
     */
    void loadLocalImage(PhotoDraweeView draweeView, String localPath, String remotePath) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(UriUtils.pathToUri(localPath))
                .setAutoRotateEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(minScreenSide, minScreenSide))
                .build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        controllerBuilder.setOldController(draweeView.getController());
        controllerBuilder.setControllerListener(new MultiPhotoRetryListener(this, draweeView, remotePath));
        draweeView.setController(controllerBuilder.build());
    }
}
