/*
 * Shows one work order's details and, while the order is pending, lets staff reply, attach images,
 * finish it or pass it to someone else. initView reads the issue, creates the history adapter and
 * builds a header view that becomes the adapter's header. initData then fills the header from the
 * issue and asks the presenter for the record history, which arrives in showIssueInfo. Only status
 * 2 reveals the reply area and wires the finish and transfer buttons, and both buttons send the
 * reply text and the image list to the presenter. doSuccess closes the host activity. Picked
 * photos come back through onActivityResult into CameraUtil, whose callback appends each one to
 * the image list and starts its upload.
 */
package com.vallalix.module_customer.ui.workorder;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalix.module_customer.BaseFragment;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.helper.adapter.WorkOrderHistoryAdapter;
import com.vallalix.module_customer.helper.adapter.WorkOrderImageUploadAdapter;
import com.vallalix.module_customer.network.contract.IssueInfoContract;
import com.vallalix.module_customer.network.model.IssueListItem;
import com.vallalix.module_customer.network.model.IssueRecordItem;
import com.vallalix.module_customer.network.model.UploadImageBean;
import com.vallalix.module_customer.network.presenter.IssueInfoPresenter;
import com.vallalix.module_customer.utils.CameraUtil;
import com.vallalix.module_customer.widget.FlowLayoutManager;
import com.vallalix.module_customer.widget.KefuListDialog;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class WorkOrderInfoFragment extends BaseFragment<IssueInfoPresenter> implements IssueInfoContract.View {
    /**
     * Backs the upload grid: picked images in order, followed by one add slot unless the grid is
     * full. The code recognises the add slot as the entry whose uri is null.
     */
    private final LinkedList<UploadImageBean> imageList = new LinkedList<>();
    /**
     * Upper bound on grid entries; once nine images are held, no add slot is kept.
     */
    private final int MAX_IMAGE_NUM = 9;
    private WorkOrderHistoryAdapter adapter;
    private RecyclerView rvOrderList;
    private TextView tvOrderTitle, tvDegree, tvInfo, tvWorkOrderContent, btnFinish, btnToOther;
    private EditText etReply;
    private LinearLayout frameSubmit, frameEdit;

    private IssueListItem.IssueListDTO info;
    /**
     * Copied from the issue so the finish and transfer calls can use it directly.
     */
    private String issueCode;

    private CameraUtil cameraUtil;
    private WorkOrderImageUploadAdapter uploadAdapter;

    private KefuListDialog kefuListDialog;

    @Override
    protected IssueInfoPresenter getPresenter() {
        return new IssueInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_order_info;
    }

    @Override
    protected void initView(View root) {
        if (getArguments() != null) {
            info = (IssueListItem.IssueListDTO) getArguments().getSerializable("issue");
        }
        issueCode = info.getIssueCode();

        frameSubmit = root.findViewById(R.id.frameSubmit);
        btnFinish = root.findViewById(R.id.btnFinish);
        btnToOther = root.findViewById(R.id.btnToOther);

        rvOrderList = root.findViewById(R.id.rvOrderList);
        // Must exist before initHead runs, because initHead attaches the header to it.
        adapter = new WorkOrderHistoryAdapter(new ArrayList<>());

        initHead();
    }

    @Override
    protected void initData() {
        showDegree(info.getPriority());
        tvOrderTitle.setText(info.getTitle());
        // When initiator and receiver differ, the text also names the receiver; otherwise it shows
        // only the initiator and the update time.
        if (info.getInitiatorId() != info.getReceiverId()) {
            tvInfo.setText(getString(R.string.work_order_info_info2
                    , info.getInitiatorName(), DateTimeUtil.formatDateString(info.getGmtUpdate())
                    , info.getReceiverName()));
        } else {
            tvInfo.setText(getString(R.string.work_order_info_info1
                    , info.getInitiatorName(), DateTimeUtil.formatDateString(info.getGmtUpdate())));
        }

        tvWorkOrderContent.setText(info.getContent());

        rvOrderList.setAdapter(adapter);
        mPresenter.getIssueInfo(info.getIssueCode());
    }

    private void showPendingView() {
        frameEdit.setVisibility(View.VISIBLE);
        frameSubmit.setVisibility(View.VISIBLE);

        // Only pending orders get these click handlers, and etReply, which both handlers read, is
        // assigned only in that same case.
        btnFinish.setOnClickListener(v -> doFinish());
        btnToOther.setOnClickListener(v -> doToOther());
    }

    private void showDegree(int degree) {
        // Levels other than 1 to 3 leave the badge as the layout defines it.
        switch (degree) {
            case 1:
                tvDegree.setBackgroundResource(R.drawable.bg_frame_blue_10dp);
                tvDegree.setText("一般");
                tvDegree.setTextColor(0xFFA6C1CB);
                break;
            case 2:
                tvDegree.setBackgroundResource(R.drawable.bg_frame_yellow_10dp);
                tvDegree.setText("重要");
                tvDegree.setTextColor(0xFFFBB805);
                break;
            case 3:
                tvDegree.setBackgroundResource(R.drawable.bg_frame_red_10dp);
                tvDegree.setText("紧急");
                tvDegree.setTextColor(0xFFFE3807);
                break;
        }
    }

    private void doFinish() {
        mPresenter.completeIssue(issueCode, etReply.getText().toString(), imageList);
    }

    private void doToOther() {
        if (kefuListDialog == null) {
            // Built once with the issue's shop; picking someone closes the list and sends the
            // transfer with the current reply text and images.
            kefuListDialog = new KefuListDialog(getActivity(), String.valueOf(info.getShopId())
                    , (kefuId, kefuName) ->
            {
                kefuListDialog.dismiss();
                mPresenter.transferIssue(issueCode, etReply.getText().toString(), kefuId, imageList);
            });
        }
        kefuListDialog.show();
    }

    private void initHead() {
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_item_work_order_info_head
                , rvOrderList, false);

        tvOrderTitle = headView.findViewById(R.id.tvOrderTitle);
        tvDegree = headView.findViewById(R.id.tvDegree);
        tvInfo = headView.findViewById(R.id.tvInfo);
        tvWorkOrderContent = headView.findViewById(R.id.tvWorkOrderContent);

        // The reply views, image grid and pending buttons are set up only for status 2; for other
        // orders etReply, frameEdit and uploadAdapter stay null.
        if (2 == info.getStatus()) {
            frameEdit = headView.findViewById(R.id.frameEdit);
            etReply = headView.findViewById(R.id.etReply);

            RecyclerView rvImage = headView.findViewById(R.id.rvImage);
            // Seeds the grid with its add slot so the first tap can open the camera dialog.
            imageList.add(new UploadImageBean(0, 0));
            uploadAdapter = new WorkOrderImageUploadAdapter(imageList, new WorkOrderImageUploadAdapter.UploadListener() {
                @Override
                public void doUpload(UploadImageBean image) {
                    showCameraUtil();
                }

                @Override
                public void delImage(UploadImageBean image) {
                    delFromImageList(image);
                }
            });
            rvImage.setLayoutManager(new FlowLayoutManager(getActivity(), true));
            rvImage.setAdapter(uploadAdapter);

            showPendingView();
        }

        adapter.setHeaderView(headView, -1, LinearLayout.VERTICAL);
    }

    private void showCameraUtil() {
        if (cameraUtil == null) {
            cameraUtil = new CameraUtil(this, null, uri ->
            {
                Log.v("Photo", uri.toString());
                // With one image plus the slot, size is 2: the slot at index 1 is replaced by an
                // image with position 1 and uploaded, and a new slot is appended at position 2.
                // When the ninth image arrives, no slot is added back.
                int size = imageList.size();
                // Returns without any change if the list is already longer than the cap.
                if (size > MAX_IMAGE_NUM) return;

                // A picked image goes in only when the last entry is the add slot, so a full list
                // of nine images ignores further picks.
                if (imageList.get(size - 1).getUri() == null) {
                    imageList.remove(size - 1);
                    UploadImageBean image = new UploadImageBean(2, size - 1, uri);
                    imageList.add(image);
                    mPresenter.uploadImage(image);
                    if (imageList.size() == MAX_IMAGE_NUM) {
                        //刷新界面
                        uploadAdapter.notifyDataSetChanged();
                    } else {
                        imageList.add(new UploadImageBean(0, imageList.size()));
                        //刷新界面
                        uploadAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
        cameraUtil.showDialog();
    }

    private void delFromImageList(UploadImageBean image) {
        imageList.remove(image);
        // Deleting from a full grid of nine leaves eight entries that end in an image, so a slot
        // is appended at position 8. If the slot is still present, no second one is added.
        if (imageList.get(imageList.size() - 1).getUri() != null) {
            imageList.add(new UploadImageBean(0, imageList.size()));
        }
        //刷新界面
        uploadAdapter.notifyDataSetChanged();
    }

    @Override
    public void showIssueInfo(List<IssueRecordItem> list) {
        // A null or empty history keeps whatever the adapter already holds, but the adapter is
        // still refreshed.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doSuccess() {
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are passed on, and only once a tap on the add slot has created
        // CameraUtil.
        if (resultCode == Activity.RESULT_OK && cameraUtil != null) {
            cameraUtil.onActivityResult(requestCode, resultCode, data);
        }
    }
}
