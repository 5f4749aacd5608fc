/*
 * Lets a screen get an image from the gallery or from a camera capture and passes it as a file Uri
 * to a MyUri listener. Each constructor builds an ImagePickDialog whose album and camera buttons
 * call getGallery and takePhoto, and whose cancel goes to the optional CancelListener. Launches go
 * through the Fragment when one was given, otherwise through the Activity. The host must forward
 * its result to onActivityResult. A camera capture also reports through the static
 * CameraActivity.mCallBack, which every launch overwrites.
 */
package com.vallalix.module_customer.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.vallalix.module_customer.widget.ImagePickDialog;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.utils.PathUtil;

import java.io.File;

public class CameraUtil {
    private final Activity mContext;
    private final Fragment mFragment;
    private ImagePickDialog dialog;
    /**
     * Request codes combine bit 12 with low bits so they stay distinct: 4096|1 = 4097 for gallery,
     * 4096|2 = 4098 for photo and 4096|2|1 = 4099 for recording. onActivityResult matches on these
     * values.
     */
    private final int GALLERY_REQUEST = 1 << 12 | 1 << 0;
    private final int PHOTO_REQUEST = 1 << 12 | 1 << 1;
    private final int RECORDER_REQUEST = 1 << 12 | 1 << 1 | 1 << 0;

    /**
     * Receives each picked or captured image; when it is null, onActivityResult drops every
     * result.
     */
    private MyUri uri;

    private String imgFile = "";


    public interface MyUri {
        void getUri(Uri url);
    }

    public CameraUtil(Activity context, final CancelListener listener, MyUri uri) {
        this.mContext = context;
        this.uri = uri;
        mFragment = null;
        initDialog(listener);
    }


    public CameraUtil(Fragment fragment, final CancelListener listener, MyUri uri) {
        mFragment = fragment;
        // getActivity() returns null before the fragment is attached, so build this only after
        // attachment. The dialog, toasts and permission checks all use this activity.
        mContext = fragment.getActivity();
        this.uri = uri;
        initDialog(listener);
    }

    private void initDialog(final CancelListener listener) {
        dialog =  new ImagePickDialog(mContext, new ImagePickDialog.OnBtnClick() {
            @Override
            public void onAlbumClick() {
                getGallery();
            }

            @Override
            public void onCameraClick() {
                takePhoto();
            }
            @Override
            public void onCancel() {
                if (listener != null) {
                    listener.cancelDialog();
                }
            }
        });
    }

    public void showDialog() {
        dialog.show();
    }


    public void showVideo() {
        if (lackPermissions()) {
            Toast.makeText(mContext, "请先打开相机和存储权限", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(mContext, CameraActivity.class);
        intent.putExtra("camera_type", (1 << 8) + (1 << 0));
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                String path = data.toString();
                File f = new File(path);
                Uri uri = Uri.fromFile(f);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };

        mContext.startActivity(intent);

    }


    public void takePhoto() {
        // Fails early with a long toast, before anything is launched, when any of the three
        // permissions is denied.
        if (lackPermissions()) {
            Toast.makeText(mContext, "请先打开相机和存储权限", Toast.LENGTH_LONG).show();
            return;
        }
        Intent intent = new Intent(mContext, CameraActivity.class);
        intent.putExtra("camera_type", (1 << 8) + (1 << 0));
        // The capture path arrives through this static callback rather than through the result
        // Intent. Each launch replaces the callback set by a previous one. The listener is checked
        // for null because it may be absent.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                String path = data.toString();
                File f = new File(path);
                Uri uri = Uri.fromFile(f);
                if (CameraUtil.this.uri != null) {
                    CameraUtil.this.uri.getUri(uri);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };

        // Starting through the fragment sends the result to the fragment's onActivityResult;
        // either host must forward it here.
        if (mFragment != null) {
            mFragment.startActivityForResult(intent, PHOTO_REQUEST);
        } else {
            mContext.startActivityForResult(intent, PHOTO_REQUEST);
        }
    }

    public void getGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        if (mFragment != null) {
            mFragment.startActivityForResult(intent, GALLERY_REQUEST);
        } else {
            mContext.startActivityForResult(intent, GALLERY_REQUEST);
        }
    }

    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * Returns true at the first denied permission among camera, write-storage and read-storage.
     * For example, with camera granted and write granted but read denied, it returns true on the
     * third check; it returns false only when all three are granted.
     */
    public boolean lackPermissions() {
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (lacksPermission(mContext, permission)) {
                return true;
            }
        }
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and a missing MyUri both end here, so nothing is delivered.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (uri == null) {
            return;
        }

        if (requestCode == GALLERY_REQUEST) {
            if (data != null && data.getData() != null) {
                Uri u;// 获取图库所选图片
                // The gallery returns a content Uri. PathUtil turns it into a file path, which is
                // wrapped again as a file Uri, so the listener gets the same Uri form as from the
                // camera.
                String path = PathUtil.getPath(TUIKit.getAppContext(), data.getData());
                File file = new File(path);
                u = Uri.fromFile(file);
                uri.getUri(u);
            }
        } else if (requestCode == PHOTO_REQUEST || requestCode == RECORDER_REQUEST) {
            if (data != null) {
                uri.getUri(Uri.fromFile(new File(data.toString())));
            }
        }

    }

    public interface CancelListener {
        void cancelDialog();
    }
}
