/*
 * Loads the paths of the gallery images once in onCreate, then shows them in a grid whose adapter
 * reads the images and selected lists directly. Every click handler changes those lists and then
 * calls notifyDataSetChanged to redraw the check marks. When the camera tile is on, position 0 is
 * the tile and position n maps to images[n-1]. getItem returns null for the tile, and that null is
 * how getView and the click handler tell it apart. Results leave only through finishWith, from a
 * single-mode tap, the commit button or a successful capture, and the pending photo file is kept
 * in the saved state across recreation.
 */
package com.obvitia.photo.lib.multiimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.view.SimpleDraweeView;
import com.obvitia.androidbase.lib.utils.FileUtils;
import com.obvitia.photo.lib.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images from the device's gallery (MediaStore), newest first. Extras: "select_count_mode"
 * 0 single (a tap returns at once) or 1 multi (taps mark up to "max_select_count", the commit
 * button returns), "show_camera" (a first tile that takes a photo), "default_list" (paths marked at
 * start). The result holds the chosen file paths under "select_result".
 */
public class MultiImagePickerActivity extends Activity {
    /**
     * Request code that onActivityResult checks to recognise the camera's answer.
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * Filled once by loadImages, newest first, and not changed afterwards, so adapter positions
     * stay stable.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Replaced by a copy of default_list when one is given, so changes here do not touch the
     * caller's list; duplicates in default_list are kept.
     */
    private ArrayList<String> selected = new ArrayList<>();
    /**
     * Any select_count_mode other than 1 counts as single mode.
     */
    private boolean multi;
    private boolean showCamera;
    private int maxCount;
    /**
     * Target file of the pending capture; it is saved in onSaveInstanceState because the activity
     * can be recreated while the camera app is in front.
     */
    private File cameraFile;
    private TextView commitTv;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // When the extras are missing, multi mode is used with a limit of 9.
        multi = intent.getIntExtra("select_count_mode", 1) == 1;
        showCamera = intent.getBooleanExtra("show_camera", false);
        maxCount = intent.getIntExtra("max_select_count", 9);
        if (intent.getStringArrayListExtra("default_list") != null) {
            selected = new ArrayList<>(intent.getStringArrayListExtra("default_list"));
        }
        // Restores the path written by onSaveInstanceState, so a camera result that arrives after
        // recreation still finds its file.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
        setContentView(R.layout.fragment_multi_image);
        commitTv = (TextView) findViewById(R.id.commit);
        commitTv.setVisibility(multi ? View.VISIBLE : View.GONE);
        commitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the live selected list; it is never empty here, because updateCommit
                // disables the button when nothing is selected.
                finishWith(selected);
            }
        });
        loadImages();

        GridView grid = (GridView) findViewById(R.id.grid);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                // One extra slot for the camera tile at position 0.
                return images.size() + (showCamera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return showCamera ? (position == 0 ? null : images.get(position - 1)) : images.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Rows are inflated without a parent and reused as they come; the inner views
                    // are looked up again on every bind.
                    convertView = View.inflate(MultiImagePickerActivity.this, R.layout.list_item_image, null);
                }
                String path = (String) getItem(position);
                SimpleDraweeView thumb = (SimpleDraweeView) convertView.findViewById(R.id.thumb_image_sdv);
                if (path == null) {
                    thumb.setImageURI(Uri.parse("res:///" + R.drawable.multi_image_camera));
                } else {
                    thumb.setImageURI(Uri.fromFile(new File(path)));
                }
                convertView.findViewById(R.id.check_iv)
                        .setVisibility(multi && selected.contains(path) ? View.VISIBLE : View.GONE);
                return convertView;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = (String) adapter.getItem(position);
                // In multi mode at the limit, the camera tile is refused, because the new photo
                // would go past maxCount. Example: with a maximum of 9 and 9 selected, the limit
                // toast shows and the camera does not open.
                if (path == null && multi && selected.size() >= maxCount) {
                    Toast.makeText(MultiImagePickerActivity.this, getString(R.string.msg_amount_limit, maxCount),
                            Toast.LENGTH_SHORT).show();
                } else if (path == null) {
                    takePhoto();
                } else if (!multi) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    finishWith(one);
                } else if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= maxCount) {
                    Toast.makeText(MultiImagePickerActivity.this, getString(R.string.msg_amount_limit, maxCount),
                            Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
                // Runs after every branch, including the ones that finish, to refresh the counter
                // and redraw the marks.
                updateCommit();
                adapter.notifyDataSetChanged();
            }
        });
        updateCommit();
    }

    private void loadImages() {
        // Only the file path column is read; SIZE > 0 drops empty entries and DATE_ADDED DESC puts
        // the newest first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(0);
            // Rows whose file is missing at load time are skipped, so the grid shows only paths
            // that existed then.
            if (path != null && new File(path).exists()) {
                images.add(path);
            }
        }
        cursor.close();
    }

    private void updateCommit() {
        // Example: with 3 of 9 selected, the button shows the done label followed by (3/9).
        commitTv.setText(getString(R.string.picker_done) + "(" + selected.size() + "/" + maxCount + ")");
        commitTv.setEnabled(!selected.isEmpty());
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, a toast is shown instead of launching the
        // camera.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
            return;
        }
        cameraFile = FileUtils.createImageFile(this);
        // The camera writes to this file through EXTRA_OUTPUT, so onActivityResult reads the photo
        // from cameraFile and not from the returned Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, and results that arrive with no pending file, are ignored.
        if (requestCode != REQUEST_CAMERA || cameraFile == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // Single mode returns only the new photo; multi mode adds it to the current marks and
            // returns straight away.
            if (!multi) {
                selected.clear();
            }
            selected.add(cameraFile.getAbsolutePath());
            finishWith(selected);
        } else if (cameraFile.exists()) {
            cameraFile.delete();
        }
    }

    private void finishWith(ArrayList<String> paths) {
        Intent result = new Intent();
        // The list goes into the Intent as given, under select_result.
        result.putStringArrayListExtra("select_result", paths);
        setResult(RESULT_OK, result);
        finish();
    }
}
