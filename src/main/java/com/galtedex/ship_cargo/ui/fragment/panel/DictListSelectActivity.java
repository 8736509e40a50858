/*
 * Lets the user pick several entries from one dictionary list and returns them to the caller. The
 * launching intent supplies the dictionary code, an optional title and the entries chosen earlier.
 * initDictList fetches the list through DictManager, pre-checks entries whose ids match the
 * earlier choice, and hands the list to the adapter. Tapping an item toggles its checked flag and
 * its membership in selectedDictList. The confirm button returns the adapter's list as the result,
 * the reset button clears the selection and the list, and back closes without setting a result.
 */
package com.galtedex.ship_cargo.ui.fragment.panel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity.DictEntity;
import com.galtedex.ship_cargo.manager.DictManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.panel.adapter.MearsureTypeAdapter;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;

import java.util.ArrayList;
import java.util.List;

public class DictListSelectActivity extends BaseActivity {

    private MearsureTypeAdapter adapter;
    @BindView(R.id.iv_back_img)
    ImageView ivBackImg;
    @BindView(R.id.iv_comfrim_btn)
    TextView ivComfrimBtn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_dict)
    ShipListView lvDict;
    @BindView(R.id.tv_result_btn)
    TextView tvResultBtn;

    private DictManager.DictCode dictCode;
    private String title;
    private ArrayList<DictEntity> selectedDictList;

    private ShipEmptyView emptyView;

    /**
     * TITLE, DICT_CODE_KEY and DICT_SELECT_KEY are read from the launching intent;
     * RESPONSE_SELECT_DICT is written into the result.
     */
    public static final String TITLE = "title";
    public static final String DICT_CODE_KEY = "dict_code_key";
    public static final String DICT_SELECT_KEY = "dict_select_key";
    public static final String RESPONSE_SELECT_DICT = "response_to_item_value";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_panel_measure_type;
    }

    @Override
    protected void initView() {
        emptyView = new ShipEmptyView(mContext);
        selectedDictList = new ArrayList<>();
        adapter = new MearsureTypeAdapter(mContext, selectedDictList);
        lvDict.setAdapter(adapter);
        lvDict.setEmptyView(emptyView);
        adapter.setOnItemSelectListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                DictListRspEntity.DictEntity dictEntity = (DictListRspEntity.DictEntity) adapter.getItem(position);
                // Selection toggles: the first tap on an entry checks it and adds it, and a second
                // tap unchecks it and removes it.
                if (!dictEntity.isChecked()) {
                    dictEntity.setChecked(true);
                    selectedDictList.add(dictEntity);
                } else {
                    dictEntity.setChecked(false);
                    selectedDictList.remove(dictEntity);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // initDictList depends on dictCode, which is only read here, so it must be called after
        // this assignment.
        dictCode = (DictManager.DictCode) intent.getSerializableExtra(DICT_CODE_KEY);
        title = intent.getStringExtra(TITLE);
        selectedDictList = (ArrayList<DictEntity>) intent.getSerializableExtra(DICT_SELECT_KEY);
        // A missing selection extra becomes an empty list, so later code can iterate it without a
        // null check.
        if (selectedDictList == null) {
            selectedDictList = new ArrayList<>();
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        initDictList();
    }

    private void submit() {

        Intent intent = getIntent();
        // The result is written into the launching intent itself, so that intent's original extras
        // travel back to the caller along with RESPONSE_SELECT_DICT.
        intent.putExtra(RESPONSE_SELECT_DICT, adapter.getDictEntityList());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 初始化下拉框的数据
     */
    private void initDictList() {
        showProgressDialog();
        emptyView.onLoading();
        DictManager.getInstance().getDictList(mContext, dictCode, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                emptyView.onNoData();
                dismissProgressDialog();
                if (dictListRspEntity != null) {
                    List<DictEntity> tempList = dictListRspEntity.getDictEntityList();
                    // Pre-checks by id: for each earlier choice, the fetched list is scanned until
                    // the first entry with the same id, and that entry is checked. Example:
                    // earlier ids 3 and 7 against fetched ids 1 to 5 check only entry 3; id 7
                    // finds no match and checks nothing.
                    if (selectedDictList != null && !selectedDictList.isEmpty()) {
                        for (DictEntity dictEntity : selectedDictList) {
                            for (DictEntity temp : tempList) {
                                if(dictEntity.getId()==temp.getId()){
                                    temp.setChecked(true);
                                    break;
                                }
                            }
                        }

                    }
                    adapter.setData(tempList);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // On failure the progress dialog is closed and the empty view shows the error.
                emptyView.setErrorCode(errorCode, errorMsg);
                dismissProgressDialog();

            }
        });
    }

    @OnClick({R.id.iv_back_img, R.id.iv_comfrim_btn, R.id.tv_result_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_img:
                finish();
                break;
            case R.id.iv_comfrim_btn:
                submit();
                break;
            case R.id.tv_result_btn:
                result();
                break;
        }
    }

    private void result() {
        // Empties the local selection and then calls the adapter's clear.
        selectedDictList.clear();
        adapter.clear();
    }
}
