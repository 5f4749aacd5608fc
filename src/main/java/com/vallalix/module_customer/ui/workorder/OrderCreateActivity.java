/*
 * Screen for creating a work order. Priority is picked through a lazily built dialog that stores
 * the chosen level and shows its label. A receiver can be picked from a staff list dialog for the
 * shop named in the intent. On confirm, title and content must both be non-empty. The presenter
 * then gets them with the priority, the dialogue id from the intent and the picked receiver, and
 * createSuccess closes the screen.
 */
package com.vallalix.module_customer.ui.workorder;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallalix.module_customer.BaseActivity;
import com.vallalix.module_customer.R;
import com.vallalix.module_customer.network.contract.IssueCreateContract;
import com.vallalix.module_customer.network.presenter.IssueCreatePresenter;
import com.vallalix.module_customer.utils.TextUtil;
import com.vallalix.module_customer.widget.KefuListDialog;
import com.vallalix.module_customer.widget.OrderDegreeDialog;
import com.vallalix.module_customer.widget.ToastUtil;

public class OrderCreateActivity extends BaseActivity<IssueCreatePresenter> implements IssueCreateContract.View {
    /**
     * Priority level sent with the issue; it stays 1 until the degree dialog reports another
     * choice.
     */
    private int degree = 1;
    /**
     * Both stay empty strings when the intent lacks the "chatInfo" or "shopInfo" extra.
     */
    private String dialogueID = "";
    private String shopId = "";

    private EditText etOrderTitle, etOrderContent;
    private TextView tvDegree, tvToOther;
    private FrameLayout btnToOther;

    private OrderDegreeDialog degreeDialog;
    private KefuListDialog kefuListDialog;

    /**
     * Stays null until a staff member is picked, and is passed to createIssue as it is.
     */
    private String receiverId;

    @Override
    protected IssueCreatePresenter getPresenter() {
        return new IssueCreatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        isBlack = true;
        return R.layout.activity_order_create;
    }

    @Override
    protected void initView() {
        etOrderTitle = findViewById(R.id.etOrderTitle);
        etOrderContent = findViewById(R.id.etOrderContent);
        tvDegree = findViewById(R.id.tvDegree);
        tvToOther = findViewById(R.id.tvToOther);

        findViewById(R.id.btnDegree).setOnClickListener(v -> {
            // The dialog and its listener are built on the first tap and reused on later taps.
            if (degreeDialog == null) {
                degreeDialog = new OrderDegreeDialog(this);
                degreeDialog.setListener((degree, info) -> {
                    this.degree = degree;
                    tvDegree.setText(info);
                });
            }
            degreeDialog.show();
        });

        btnToOther = findViewById(R.id.btnToOther);

        findViewById(R.id.btnConfirm).setOnClickListener(v -> doConfirm());

        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("chatInfo")) {
                dialogueID = getIntent().getStringExtra("chatInfo");
            }
        }
        if (getIntent() != null) {
            if (getIntent().hasExtra("shopInfo")) {
                shopId = getIntent().getStringExtra("shopInfo");
            }
        }

        btnToOther.setOnClickListener(v -> {
            showKefuListDialog();
        });
    }

    private void showKefuListDialog() {
        // Built once with the shop id held at that moment, so later taps reuse the same list; each
        // pick closes it and replaces both the receiver and its label.
        if (kefuListDialog == null) {
            kefuListDialog = new KefuListDialog(this, String.valueOf(shopId), (kefuId, kefuName) -> {
                kefuListDialog.dismiss();
                receiverId = kefuId;
                tvToOther.setText(kefuName);
            });
        }
        kefuListDialog.show();
    }

    private void doConfirm() {
        String title = etOrderTitle.getText().toString();
        String content = etOrderContent.getText().toString();

        // The title is checked first, so when both fields are empty only the title prompt shows
        // and nothing is sent.
        if (TextUtil.isEmpty(title)) {
            ToastUtil.showTip(this, "请输入标题");
            return;
        }
        if (TextUtil.isEmpty(content)) {
            ToastUtil.showTip(this, "请输入内容");
            return;
        }
        mPresenter.createIssue(title, content, degree, dialogueID, receiverId);
    }

    @Override
    public void createSuccess() {
        finish();
    }
}
