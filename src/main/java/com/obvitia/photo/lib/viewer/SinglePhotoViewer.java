/*
 * Activity that shows one photo. start passes a remote URL and an optional local path as extras.
 * onCreate loads the local file when a path is given, with the URL as fallback, and otherwise
 * loads the URL; it also makes any tap finish the activity. computeScreenSize runs first because
 * loadLocalImage reads minScreenSide for the decode size.
 */
package com.obvitia.photo.lib.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.obvitia.photo.lib.R;
import com.obvitia.photo.lib.multiimagepicker.utils.UriUtils;
import com.obvitia.photo.lib.photoview.PhotoDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class SinglePhotoViewer extends Activity {

    /**
     * Static and rewritten on each onCreate; it serves as both bounds of the local-image resize.
     */
    private static int minScreenSide;

    private void computeScreenSize() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int winWidth = dm.widthPixels;
        int winHeight = dm.heightPixels;
        // Picks the shorter side, e.g. 720 for a 720x1280 or a 1280x720 display.
        if (winHeight >= winWidth) {
            minScreenSide = winWidth;
        } else {
            minScreenSide = winHeight;
        }
    }

    /**
     * Loads the remote URL, reusing the view's old controller. Its listener only resizes the view,
     * so this is the end of the fallback chain; SinglePhotoRetryListener also calls it.
     */
    final void loadImage(PhotoDraweeView draweeView, String url) {
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(Uri.parse(url));
        builder.setOldController(draweeView.getController());
        builder.setControllerListener(new SinglePhotoImageListener(this, draweeView));
        draweeView.setController(builder.build());
    }

    /**
     * Local decode with auto-rotation, thumbnail previews and a square minScreenSide resize; the
     * retry listener falls back to remotePath on failure.
     */
    private void loadLocalImage(PhotoDraweeView draweeView, String localPath, String remotePath) {
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(UriUtils.pathToUri(localPath))
                .setAutoRotateEnabled(true)
                .setLocalThumbnailPreviewsEnabled(true)
                .setResizeOptions(new ResizeOptions(minScreenSide, minScreenSide))
                .build();
        PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(request);
        controllerBuilder.setOldController(draweeView.getController());
        controllerBuilder.setControllerListener(new SinglePhotoRetryListener(this, draweeView, remotePath));
        draweeView.setController(controllerBuilder.build());
    }

    /**
     * remoteRath goes into the url extra and localPath into local_path; onCreate treats a null or
     * empty local_path as absent.
     */
    public static void start(Context context, String remoteRath, String localPath) {
        Intent intent = new Intent(context, SinglePhotoViewer.class);
        intent.putExtra("url", remoteRath);
        intent.putExtra("local_path", localPath);
        context.startActivity(intent);
        // 设置进入动画
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // The entry animation is set only when the caller is an Activity; 0 gives the caller
            // no exit animation.
            activity.overridePendingTransition(R.anim.photo_in, 0);
        }
    }

    @Override
    public void finish() {
        // The transition is set after super.finish so this close plays photo_out; both tap
        // listeners close through here.
        super.finish();
        // 设置退出动画
        overridePendingTransition(0, R.anim.photo_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_photo_viewer);

        computeScreenSize();

        Intent intent = getIntent();
        // No Intent means nothing to show, so the activity closes.
        if (intent == null) {
            finish();
            return;
        }

        String url = intent.getStringExtra("url");
        String localPath = intent.getStringExtra("local_path");
        PhotoDraweeView draweeView = (PhotoDraweeView) findViewById(R.id.single_photo_pdv);
        // TextUtils.isEmpty treats null and "" alike, so a missing local_path extra leads to the
        // remote load.
        if (!TextUtils.isEmpty(localPath)) {
            loadLocalImage(draweeView, localPath, url);
        } else {
            loadImage(draweeView, url);
        }
        draweeView.setOnPhotoTapListener(new SinglePhotoTapListener(this));
        draweeView.setOnViewTapListener(new SinglePhotoViewTapListener(this));
    }

}
