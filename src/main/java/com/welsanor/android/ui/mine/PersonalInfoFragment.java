/*
 * Shows and edits the signed-in user's profile: avatar, nickname, gender and email, with the phone
 * number shown and a link to change the password. On view creation and on swipe refresh it loads
 * the user detail from the server. Each edit sends a modifyUser request, and the returned UserItem
 * goes through saveUserItem, which stores it in the UserInfo singleton and then redraws the views
 * on the main thread. A new avatar goes camera or gallery, then a square crop, then an upload to
 * Qiniu with a fetched token, and finally a modifyUser call with the uploaded URL. cameraFile is
 * shared between takePhoto, onActivityResult and the saved instance state.
 */
package com.welsanor.android.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.obvitia.androidbase.lib.ui.base.TerminalActivity;
import com.obvitia.androidbase.lib.utils.FileUtils;
import com.obvitia.androidbase.lib.utils.ImageUtils;
import com.obvitia.androidbase.lib.utils.TaskUtils;
import com.obvitia.androidbase.lib.utils.app.AppInfo;
import com.obvitia.androidbase.lib.utils.app.AppMethods;
import com.soundcloud.android.crop.Crop;
import com.obvitia.photo.lib.multiimagepicker.MultiImagePickerActivity;
import com.welsanor.android.R;
import com.welsanor.android.ui.account.ModifyPasswordFragment;
import com.welsanor.android.ui.account.UserItem;
import com.welsanor.android.ui.base.fragment.BaseFragment;
import com.welsanor.android.ui.view.SwipeRefreshLayout;
import com.welsanor.android.ui.view.TopActionBar;
import com.welsanor.android.utils.Methods;
import com.welsanor.android.utils.qiniu.QiniuItem;
import com.welsanor.android.utils.qiniu.QiniuUtils;
import com.welsanor.android.utils.user.UserInfo;
import com.welsanor.android.utils.volley.ApiError;
import com.welsanor.android.utils.volley.ApiRequestFactory;
import com.welsanor.android.utils.volley.ApiRequestListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 个人资料
 */
public class PersonalInfoFragment extends BaseFragment
        implements android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {

    //@formatter:off
    private static final int  REQUEST_TAKE_PHOTO     = 100;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell the
     * camera result from the gallery picker result.
     */
    private static final int  REQUEST_PICK_FROM_GALLERY = 101;
    //@formatter:on

    TopActionBar topActionBar;

    /**
     * These view fields are assigned by PersonalInfoFragment$$ViewInjector during
     * ButterKnife.inject in onCreateView and are nulled by its reset.
     */
    SimpleDraweeView avatarView;          //用户头像
    TextView       nicknameText;
    LinearLayout   nicknameLayout;     //用户昵称
    TextView       genderText;
    LinearLayout genderLayout;        //用户性别
    TextView       emailText;
    LinearLayout   emailLayout;  //用户邮箱
    TextView phoneText;
    LinearLayout phoneLayout;  //用户手机号
    LinearLayout modifyPasswordLayout;

    SwipeRefreshLayout swipeContainer;


    /**
     * Both popups are created in onCreateView and dismissed in onDestroyView if they are still
     * showing.
     */
    ModifyUserNamePopupWindow nameEditPopup;
    ModifyUserEmailPopupWindow emailEditPopup;
    /**
     * Target file the camera writes the photo into. It is kept across recreation through
     * onSaveInstanceState and onCreate, so onActivityResult can still find the photo.
     */
    private File cameraFile;

    /**
     * Opens this fragment inside a TerminalActivity with no arguments.
     */
    public static void start(Context mContext) {
        TerminalActivity.start(mContext, PersonalInfoFragment.class, null);
    }

    protected void openChangePassword() {
        TerminalActivity.start(getActivity(), ModifyPasswordFragment.class,null);
    }

    /**
     * Fills the popup with the stored name before showing it anchored under the nickname row.
     * Before onCreateView has run the popup is null and the tap is ignored.
     */
    protected void showNameEditor() {
        if (nameEditPopup != null) {
            nameEditPopup.setNickname(UserInfo.getInstance().getUserName2());
            nameEditPopup.showAtAnchor(nicknameLayout);
        }
    }

    protected void showEmailEditor() {
        if (emailEditPopup != null) {
            emailEditPopup.setEmail(UserInfo.getInstance().getEmail());
            emailEditPopup.showAtAnchor(emailLayout);
        }
    }

    protected void showGenderDialog() {
        String[] dialogItems = {"男", "女"};
        // Stored gender 2 preselects the second item. Any other value, including -1 for unset,
        // preselects the first.
        int checkedItem = UserInfo.getInstance().getGender() == 2 ? 1 : 0;
        (Build.VERSION.SDK_INT > 11 ?
                new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT) :
                new AlertDialog.Builder(getActivity()))
                .setTitle("性别")
                .setSingleChoiceItems(dialogItems,
                        checkedItem,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Maps the item index to the stored gender code: index 0 becomes 1
                                // and index 1 becomes 2, which matches the display rule in
                                // saveUserItem where 2 shows as female.
                                updateGender(which + 1);//选情况：0male,1 female
                                dialog.dismiss();
                            }
                        })
                .create()
                .show();
    }

    protected void showAvatarDialog() {
        String[] dialogItems = {"拍照", "从手机相册选择", "取消"};
        (Build.VERSION.SDK_INT > 11 ?
                new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT) :
                new AlertDialog.Builder(getActivity()))
                .setItems(dialogItems,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Index 2 is the cancel item and falls through the switch, so only
                                // the dialog is dismissed.
                                switch (which) {
                                    case 0: // 直接进入相机界面
                                        takePhoto();
                                        break;
                                    case 1: // 从图库选择图片
                                        pickFromGallery();
                                        break;
                                }
                                dialog.dismiss();
                            }
                        })
                .create()
                .show();
    }

    final void takePhoto() {
        //调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Checks that some app can handle ACTION_IMAGE_CAPTURE before starting it. Without such an
        // app the user gets a toast and cameraFile is left unchanged.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            cameraFile = FileUtils.createImageFile(getActivity());
            // The camera writes the full image to this file URI, so the result intent carries no
            // data and the photo is read back from cameraFile.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            AppMethods.showToast("没有系统相机");
        }
    }

    final void pickFromGallery() {
        Intent intent = new Intent(getActivity(), MultiImagePickerActivity.class);
        intent.putExtra("show_camera", false);
        // Asks the picker to hide its camera entry and sets its selection mode. Its result is read
        // under the "select_result" key in onActivityResult.
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, REQUEST_PICK_FROM_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.gc();
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                if (resultCode == Activity.RESULT_OK) {
                    // On success the captured file is passed to the cropper. If the user cancels,
                    // the empty or partial file created for the capture is deleted instead.
                    if (cameraFile != null) {
                        cropAvatar(Uri.fromFile(cameraFile));
                    }
                } else {
                    if (cameraFile != null && cameraFile.exists()) {
                        cameraFile.delete();
                    }
                }
                break;
            case REQUEST_PICK_FROM_GALLERY:
                if (resultCode == Activity.RESULT_OK) {
                    // Only the first selected path is cropped. An empty or missing list does
                    // nothing.
                    ArrayList<String> resultList = data
                            .getStringArrayListExtra("select_result");
                    if (resultList != null && resultList.size() > 0) {
                        cropAvatar(Methods.fileUri(resultList.get(0)));
                    }
                }
                break;

            // The cropper is started with this fragment, so its result also arrives here under
            // this request code, as the existing comment marks.
            case 6709: // crop result
                handleCropResult(resultCode, data);
                break;
        }
    }

    private void cropAvatar(Uri uri) {
        // The crop output name is the current time in milliseconds, for example 1700.jpg for time
        // 1700, so each crop writes a new file in the "crop" disk cache directory.
        String fileName = System.currentTimeMillis() + ".jpg";
        Uri destUri = Uri.fromFile(new File(FileUtils.getDiskCacheDir(getActivity(), "crop"), fileName));

        // asSquare fixes a 1:1 crop frame. Starting the cropper with both the activity and this
        // fragment sends the result to this fragment's onActivityResult.
        Crop.of(uri, destUri)
                .asSquare()
                .start(getActivity(), this);
    }

    private void handleCropResult(int resultCode, Intent result) {
        // -1 is the value of Activity.RESULT_OK. Any other result, such as a cancelled crop, skips
        // the upload.
        if (resultCode == -1) {
            String path = Crop.getOutput(result).getPath();
            uploadAvatar(path);
        }
    }

    // fetches an upload token, uploads the image to Qiniu, then saves the resulting URL as avatar
    private void uploadAvatar(final String imagePath) {
        // The loading indicator stays up through the token request, the upload and the final
        // modifyUser call. updateAvatar hides it and does not show it again.
        showLoading();
        ApiRequestFactory.getUploadToken(this, QiniuItem.class, new ApiRequestListener() {
            @Override public void onResponse(final Object result) {
                // The object key is "img/" plus today's date as yyyyMMdd, a slash, the user id
                // followed directly by the time in milliseconds, and ".jpg". For user 42 at time
                // 1000 the name part is "421000.jpg".
                final String qiniuFilePath =
                        "img/" + new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date()) + '/'
                                + String.valueOf(UserInfo.getInstance().getUserId()) + String.valueOf(System.currentTimeMillis())
                                + ".jpg";
                // Both the upload token and the base URL come from the same QiniuItem result,
                // which the completion handler captures for building the public URL.
                final String uptoken = ((QiniuItem)result).getUptoken();
                QiniuUtils.getInstance().getUploadManager().put(ImageUtils.getImageBytes(imagePath), qiniuFilePath, uptoken,
                        new UpCompletionHandler() {
                            @Override public void complete(String key, ResponseInfo info, JSONObject response) {
                                // The avatar URL is the upload base URL, a slash and the same key
                                // used for the upload. Only a successful upload goes on to
                                // updateAvatar.
                                if (info.isOK()) {
                                    String upUrl = ((QiniuItem)result).getUpurl() + '/' + qiniuFilePath;
                                    updateAvatar(upUrl);
                                } else {
                                    // A failed upload only hides the loading indicator. No message
                                    // is shown and the stored avatar is unchanged.
                                    hideLoading();
                                }
                            }
                        }, null);
            }

            // A failed token request ends the flow without uploading.
            @Override public void onErrorResponse(VolleyError error) {
                hideLoading();
            }
        });
    }

    final void updateGender(final int gender) {
        showLoading();

        // Each modify call fills only one changed value and passes null for the other strings and
        // -1 for gender when gender is not being changed.
        ApiRequestFactory.modifyUser(this, null, null, null, gender, UserItem.class, new ApiRequestListener() {
            @Override public void onResponse(final Object result) {
                hideLoading();
                // saveUserItem runs in doInBackground, and its view updates are posted to the main
                // thread from there. onPostExecute adds nothing beyond the superclass.
                TaskUtils.executeTask(new AsyncTask<Object, Object, Object>() {
                    @Override protected Object doInBackground(Object... params) {
                        UserItem item = (UserItem)result;
                        saveUserItem(item);
                        return null;
                    }

                    @Override protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                    }
                });
            }

            @Override public void onErrorResponse(VolleyError error) {
                hideLoading();
                // Only ApiError messages are shown to the user. Other Volley errors, such as
                // network failures, fail silently apart from hiding the loader.
                if (error instanceof ApiError) AppMethods.showToast(error.getMessage());
            }
        });
    }

    final void updateAvatar(final String avatarUrl) {
        // Has no showLoading, because uploadAvatar already showed the indicator for the whole
        // avatar flow.
        ApiRequestFactory.modifyUser(this, null, avatarUrl, null, -1, UserItem.class, new ApiRequestListener() {
            @Override public void onResponse(final Object result) {
                hideLoading();
                TaskUtils.executeTask(new AsyncTask<Object, Object, Object>() {
                    @Override protected Object doInBackground(Object... params) {
                        UserItem item = (UserItem)result;
                        saveUserItem(item);
                        return null;
                    }

                    @Override protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                    }
                });
            }

            @Override public void onErrorResponse(VolleyError error) {
                hideLoading();
                if (error instanceof ApiError) AppMethods.showToast(error.getMessage());
            }
        });
    }

    /**
     * Called from the nickname popup's save listener with the entered text. It follows the same
     * request, store and redraw steps as updateGender.
     */
    final void updateNickname(final String nickname) {
        showLoading();
        ApiRequestFactory.modifyUser(this, nickname, null, null, -1, UserItem.class, new ApiRequestListener() {
            @Override public void onResponse(final Object result) {
                hideLoading();
                TaskUtils.executeTask(new AsyncTask<Object, Object, Object>() {
                    @Override protected Object doInBackground(Object... params) {
                        UserItem item = (UserItem)result;
                        saveUserItem(item);
                        return null;
                    }

                    @Override protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                    }
                });
            }

            @Override public void onErrorResponse(VolleyError error) {
                hideLoading();
                if (error instanceof ApiError) AppMethods.showToast(error.getMessage());
            }
        });
    }

    /**
     * Called from the email popup's save listener. Only the email argument is set in the modify
     * request.
     */
    final void updateEmail(final String email) {
        showLoading();
        ApiRequestFactory.modifyUser(this, null, null, email, -1, UserItem.class, new ApiRequestListener() {
            @Override public void onResponse(final Object result) {
                hideLoading();
                TaskUtils.executeTask(new AsyncTask<Object, Object, Object>() {
                    @Override protected Object doInBackground(Object... params) {
                        UserItem item = (UserItem)result;
                        saveUserItem(item);
                        return null;
                    }

                    @Override protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                    }
                });
            }

            @Override public void onErrorResponse(VolleyError error) {
                hideLoading();
                if (error instanceof ApiError) AppMethods.showToast(error.getMessage());
            }
        });
    }

    /**
     * Copies every profile field from the server's UserItem into the UserInfo singleton, so the
     * next onResume and later calls read the saved values. It can run on a worker thread, so the
     * view changes are posted to the main handler.
     */
    final void saveUserItem(final UserItem item) {
        UserInfo.getInstance().setUserName(item.getUser_name());
        UserInfo.getInstance().setUserHeadUrl(item.getAvatar());
        UserInfo.getInstance().setMobile(item.getMobile());
        UserInfo.getInstance().setGrade(item.getGrade());
        UserInfo.getInstance().setGender(item.getGender());
        UserInfo.getInstance().setEmail(item.getEmail());

        // refresh the views on the main thread
        AppInfo.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The avatar is always taken from the stored head URL, so views fill from the
                // stored values even when a request changed only one field.
                avatarView.setImageURI(Uri.parse(UserInfo.getInstance().getUserHeadUrl()));
                // Empty nickname or email values show a prompt text instead of a blank row.
                if (TextUtils.isEmpty(UserInfo.getInstance().getUserName2())) {
                    nicknameText.setText("请输入您的昵称");
                } else {
                    nicknameText.setText(UserInfo.getInstance().getUserName2());
                }
                phoneText.setText(UserInfo.getInstance().getMobile());
                if (TextUtils.isEmpty(UserInfo.getInstance().getEmail())) {
                    emailText.setText("请输入您的邮箱");
                } else {
                    emailText.setText(UserInfo.getInstance().getEmail());
                }

                // Gender -1 means unset and shows a prompt. 2 shows female, and any other value
                // shows male.
                if (UserInfo.getInstance().getGender() == -1) {
                    genderText.setText("请选择您的性别");
                } else {
                    genderText.setText(UserInfo.getInstance().getGender() == 2 ? "女" : "男");
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera target path saved in onSaveInstanceState, so a photo taken while the
        // fragment was recreated can still be cropped.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("cameraFile");
            if (cameraPath != null) {
                cameraFile = new File(cameraPath);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only the absolute path, and only when a capture has set cameraFile.
        if (cameraFile != null) {
            outState.putString("cameraFile", cameraFile.getAbsolutePath());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the refresh spinner for the first load as well, so the success and error paths of
        // loadUserInfo can always end it in the same way.
        if (!swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(true);
        }
        showLoading();
        loadUserInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View rootView = inflater.inflate(R.layout.fragment_personal_info, container, false);
        // Must run before the swipeContainer and popup setup below, because those fields are null
        // until injection assigns them.
        ButterKnife.inject(this, rootView);

        swipeContainer.setOnRefreshListener(this);
        swipeContainer.setColorScheme(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The popups call back into updateNickname and updateEmail when the user saves. Those
        // methods send the change and redraw through saveUserItem.
        nameEditPopup = new ModifyUserNamePopupWindow(getActivity());
        nameEditPopup.setSaveListener(new ModifyUserNamePopupWindow$OnClickSaveListener() {
            @Override
            public void onSave(String nickname) {
                updateNickname(nickname);
            }
        });


        emailEditPopup = new ModifyUserEmailPopupWindow(getActivity());
        emailEditPopup.setSaveListener(new ModifyUserEmailPopupWindow$OnClickSaveListener() {
            @Override
            public void onSave(String email) {
                updateEmail(email);
            }
        });


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses popups that are still on screen when the view goes away, since they were built
        // with the activity and anchored to this fragment's rows.
        if (nameEditPopup != null && nameEditPopup.isShowing()) {
            nameEditPopup.dismiss();
        }
        if (emailEditPopup != null && emailEditPopup.isShowing()) {
            emailEditPopup.dismiss();
        }
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        // Sets the spinner only if the gesture has not already done so, then reloads the user
        // detail.
        if (!swipeContainer.isRefreshing()) {
            swipeContainer.setRefreshing(true);
        }
        loadUserInfo();
    }

    private void loadUserInfo() {
        // Shared by the first load and swipe refresh. On success the response is stored and
        // redrawn, and on error only the loader and spinner are reset.
        ApiRequestFactory.getUserDetail(this, UserItem.class, new ApiRequestListener() {
            @Override public void onResponse(final Object response) {
                hideLoading();
                TaskUtils.executeTask(new AsyncTask<Object, Object, Object>() {
                    @Override protected Object doInBackground(Object... params) {
                        UserItem item = (UserItem)response;
                        saveUserItem(item);

                        return null;
                    }

                    @Override protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                        // swipeContainer is null after the injector's reset, so these guards stop
                        // a late response from touching a destroyed view.
                        if (swipeContainer != null) {
                            swipeContainer.setRefreshing(false);
                        }
                    }
                });

            }

            @Override public void onErrorResponse(VolleyError error) {
                hideLoading();
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the stored UserInfo values without a request, so changes saved elsewhere,
        // such as from a returned screen, appear here.
        avatarView.setImageURI(Uri.parse(UserInfo.getInstance().getUserHeadUrl()));
        nicknameText.setText(UserInfo.getInstance().getUserName2());
        phoneText.setText(UserInfo.getInstance().getMobile());
        // Unlike saveUserItem, an empty email or unset gender leaves the current text in place
        // instead of writing a prompt.
        if (!TextUtils.isEmpty(UserInfo.getInstance().getEmail())) {
            emailText.setText(UserInfo.getInstance().getEmail());
        }
        if (UserInfo.getInstance().getGender() != -1) {
            genderText.setText(UserInfo.getInstance().getGender() == 2 ? "女" : "男");
        }
    }
}
