// Stand-in for Tencent's TUIKit (the changed copy the app was built with, not in this tree): the members the app calls, over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.adapter.TipAdapter;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.PathUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The chat's input bar: a text field with its send button, and a "+" panel with picture, photo and
 * video; an agent ("kefu") also gets this copy's menu of tips (查看订单, 创建工单, 快捷回复, 推荐商品,
 * 评价), whose titles go to the listener set with setmOnArrayClickListener.
 */
public class InputLayout extends LinearLayout {
    private static final String PICK_TAG = "input_layout_pick";
    private static final int REQUEST_IMAGE = 1;
    private static final int REQUEST_VIDEO = 2;
    private static final String[] KEFU_TIPS = {"查看订单", "创建工单", "快捷回复", "推荐商品", "评价"};

    private final EditText input;
    private final View morePanel;
    private final ArrayList<KefuModel> tips = new ArrayList<>();
    private final TipAdapter tipAdapter;
    private final LinearLayout actions;
    private final int builtInActions;
    private MessageHandler messageHandler;
    private ChatInputHandler chatInputHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.chat_input_layout, this, true);
        input = findViewById(R.id.chat_message_input);
        morePanel = findViewById(R.id.input_more_panel);
        actions = findViewById(R.id.input_actions);
        builtInActions = actions.getChildCount();
        RecyclerView tipList = findViewById(R.id.input_tip_list);
        tipList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tipAdapter = new TipAdapter(context, tips);
        tipList.setAdapter(tipAdapter);

        findViewById(R.id.send_btn).setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || messageHandler == null) return;
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            input.setText("");
        });
        findViewById(R.id.input_more_btn).setOnClickListener(v -> {
            SoftKeyBoardUtil.hideKeyBoard(input);
            morePanel.setVisibility(morePanel.getVisibility() == VISIBLE ? GONE : VISIBLE);
        });
        input.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                morePanel.setVisibility(GONE);
                if (chatInputHandler != null) chatInputHandler.onInputAreaClick();
            }
            return false;
        });
        findViewById(R.id.input_action_photo).setOnClickListener(v -> pick("image/*", REQUEST_IMAGE));
        // Video here is picked from the device's files, unlike TUIKit's InputLayout, whose video
        // action records one with CameraActivity. This bar also has no voice, emoji or file input,
        // all of which TUIKit's InputLayout offers.
        findViewById(R.id.input_action_video).setOnClickListener(v -> pick("video/*", REQUEST_VIDEO));
        findViewById(R.id.input_action_camera).setOnClickListener(v -> takePhoto());
    }

    public void setMessageHandler(MessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setChatInputHandler(ChatInputHandler handler) {
        this.chatInputHandler = handler;
    }

    /** The chat's side: "kefu" (an agent) shows the menu of tips. */
    public void setIdentify(String identify) {
        tips.clear();
        if ("kefu".equals(identify)) {
            for (String t : KEFU_TIPS) tips.add(new KefuModel(t, 0));
        }
        findViewById(R.id.input_tip_list).setVisibility(tips.isEmpty() ? GONE : VISIBLE);
        tipAdapter.notifyDataSetChanged();
    }

    /** Told the title of the tip tapped. */
    public void setmOnArrayClickListener(TipAdapter.OnItemClick listener) {
        tipAdapter.setListener(title -> {
            morePanel.setVisibility(GONE);
            listener.onClick(title);
        });
    }

    /** Removes the actions added to the "+" panel besides picture, photo and video. */
    public void clearCustomActionList() {
        actions.removeViews(builtInActions, actions.getChildCount() - builtInActions);
    }

    public void hideSoftInput() {
        SoftKeyBoardUtil.hideKeyBoard(input);
        input.clearFocus();
        morePanel.setVisibility(GONE);
    }

    private void takePhoto() {
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (messageHandler != null) {
                    messageHandler.sendMessage(MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(data.toString())), true));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 257);
        getContext().startActivity(intent);
        morePanel.setVisibility(GONE);
    }

    private void pick(String type, int request) {
        FragmentActivity activity = activity(getContext());
        if (activity == null) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        PickFragment fragment = (PickFragment) fm.findFragmentByTag(PICK_TAG);
        if (fragment == null) {
            fragment = new PickFragment();
            fm.beginTransaction().add(fragment, PICK_TAG).commitNow();
        }
        fragment.layout = this;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, request);
        morePanel.setVisibility(GONE);
    }

    void onPicked(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || messageHandler == null) return;
        if (requestCode == REQUEST_IMAGE) {
            messageHandler.sendMessage(MessageInfoUtil.buildImageMessage(data.getData(), true));
        } else if (requestCode == REQUEST_VIDEO) {
            String path = PathUtil.getPath(TUIKit.getAppContext(), data.getData());
            if (path == null) return;
            long duration = 0;
            String snapshot = null;
            int width = 0, height = 0;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                if (d != null) duration = Long.parseLong(d);
                Bitmap frame = retriever.getFrameAtTime(0);
                if (frame != null) {
                    width = frame.getWidth();
                    height = frame.getHeight();
                    File file = new File(getContext().getCacheDir(), "snapshot_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream out = new FileOutputStream(file)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                        snapshot = file.getAbsolutePath();
                    }
                }
            } catch (RuntimeException | IOException e) {
                // not a readable video: sent without its snapshot and length
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            messageHandler.sendMessage(MessageInfoUtil.buildVideoMessage(snapshot, path, width, height, duration));
        }
    }

    private static FragmentActivity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Receives the pickers' results for the input bar. */
    public static class PickFragment extends Fragment {
        InputLayout layout;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (layout != null) layout.onPicked(requestCode, resultCode, data);
        }
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface ChatInputHandler {
        void onInputAreaClick();

        /**
         * Never called in this stub, because the bar has no voice recording, unlike TUIKit's
         * InputLayout, which reports the start, end and cancelling of a recording through it.
         */
        void onRecordStatusChanged(int status);
    }
}
