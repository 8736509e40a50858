/*
 * Lets the user write a cargo owner's note of at most 200 characters and hands it back to the
 * caller as the activity result. Text arriving under PANEL_COMMENTS is prefilled, a counter below
 * the box shows the current length against 200, and the action text in the title bar submits. On
 * submit the note is written into the same intent under the same key, the result is set to
 * RESULT_OK and the screen closes.
 */
package com.galtedex.ship_cargo.ui.activity.panel;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.InputFilterNoEmoji;

public class CargoCommentsActivity extends BaseActivity {

    /**
     * The same key carries the incoming note and the returned one, so a caller reads its answer
     * where it put its input.
     */
    public static final String PANEL_COMMENTS = "panel_comments";


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.cargo_comments_et)
    EditText cargoCommentsEt;
    @BindView(R.id.et_cargo_comments_hint)
    TextView etCarfoCommentsHint;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cargo_comments;
    }

    @Override
    protected void initView() {
        mytitlebar.setTitle("货主留言");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("提交");
        String intentComments = getIntent().getStringExtra(PANEL_COMMENTS);
        if (!TextUtils.isEmpty(intentComments)) {
            cargoCommentsEt.append(intentComments);
            // The counter is set from the prefilled length here because the watcher added in
            // initData only reacts to later edits; a 12-character note shows "12/200".
            etCarfoCommentsHint.setText(intentComments.length() + "/200");
        } else {
            // With no note passed, the box and the counter start from zero.
            cargoCommentsEt.setText("");
            etCarfoCommentsHint.setText("0/200");

        }


    }

    @Override
    protected void initData() {
        // The emoji filter runs first, then LengthFilter caps the text at 200 characters, so
        // typing cannot push the counter past 200.
        cargoCommentsEt.setFilters(new InputFilter[]{new InputFilterNoEmoji(mContext), new InputFilter.LengthFilter(200)});
        cargoCommentsEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count uses the String length, the same UTF-16 units that LengthFilter
                // measures, so the counter and the cap agree.
                int length = s.toString().length();
                etCarfoCommentsHint.setText(length + "/200");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reusing the launching intent sends any other extras it carried back together
                // with the edited note.
                Intent intent = getIntent();
                intent.putExtra(PANEL_COMMENTS, cargoCommentsEt.getText().toString());
                setResult(RESULT_OK, intent);
                ToastUtils.showToast(mContext, "提交成功");
                finish();
            }
        });

    }


}
