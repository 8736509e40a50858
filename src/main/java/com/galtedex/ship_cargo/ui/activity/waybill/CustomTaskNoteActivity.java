/*
 * Lets the user choose which task nodes of one port are in the working list. The caller's current
 * notes arrive in the intent, and the full node set is fetched with
 * RequestManager.allocationTaskNote. Each fetched note is replaced by the caller's note with the
 * same nodeId, so local state survives. The merged notes are then split between a current list and
 * a reserve grid whose adapters reference each other. On confirm, nodes marked for removal are
 * deleted on the server first, and only then is the current list sent back to
 * AllocationTaskFragment under NEW_LIST_DATA_KEY.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.waybill.AllocationTaskNoteEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.waybill.adapter.CustomTaskNoteNowAdapter;
import com.galtedex.ship_cargo.ui.activity.waybill.adapter.CustomTaskNoteReserveAdapter;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义任务节点
 */
public class CustomTaskNoteActivity extends BaseActivity {
    /**
     * Intent keys read in initView. The caller must send the ids under the first two keys and its
     * current notes as an AllocationTaskNoteEntity under PORT_NOTE_DATA_KEY.
     */
    public static final String TASK_ID_KEY = "Custom_taskId";
    public static final String PORT_ID_KEY = "Custom_portId";
    public static final String PORT_NOTE_DATA_KEY = "port_note_data";
    String id;
    String portId;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.now_note_lv)
    NoScrollListView nowNoteLv;
    @BindView(R.id.reserve_note_lv)
    NoScrollGridView reserveNoteLv;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;
    /**
     * Notes handed in by the caller. This stays an empty list when no entity was sent, and the
     * merge below then keeps the fetched notes unchanged.
     */
    List<AllocationTaskNoteEntity.ATaskNote> firstData = new ArrayList<>();
    CustomTaskNoteNowAdapter customTaskNoteNowAdapter;
    CustomTaskNoteReserveAdapter customTaskNoteReserveAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_task_note;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = StringUtils.getInfostr(intent.getStringExtra(TASK_ID_KEY));
        portId = StringUtils.getInfostr(intent.getStringExtra(PORT_ID_KEY));
        AllocationTaskNoteEntity allocationTaskNoteEntity = (AllocationTaskNoteEntity) intent.getSerializableExtra(PORT_NOTE_DATA_KEY);
        if (allocationTaskNoteEntity != null) {
            firstData = allocationTaskNoteEntity.getData();
        }
        mytitlebar.setTitle("自定义任务节点");
        mytitlebar.setBackVisibility(true);
        mytitlebar.setFinishActivity(this);
        mypageloading.setOnReloadListener(new ShipEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestAllocationTaskNote();
            }
        });
    }

    @Override
    protected void initData() {
        requestAllocationTaskNote();
    }

    /**
     * Each successful load builds new adapters from scratch, so a reload from the error view
     * discards any changes held by the old adapters.
     */
    private void requestAllocationTaskNote() {
        mypageloading.onLoading();
        RequestManager.allocationTaskNote(id, portId, new HttpRequestCallBack<AllocationTaskNoteEntity>() {
            @Override
            public void onSuccess(AllocationTaskNoteEntity allocationTaskNoteEntity) {
                if (mContext != null) {
                    mypageloading.setVisibility(View.GONE);
                    List<AllocationTaskNoteEntity.ATaskNote> data = allocationTaskNoteEntity.getData();
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    for (int j = 0; j < data.size(); j++) {
                        // Checkbox mode is taken from the first caller note alone. If that note
                        // shows a checkbox, every fetched note gets one too, so notes new to the
                        // caller match the mode.
                        if (!firstData.isEmpty() && firstData.get(0).isWithCheckbox()) {
                            data.get(j).setWithCheckbox(true);
                        }
                        // A caller note with the same nodeId replaces the fetched one and keeps
                        // its check state and flags. Example: fetched A, B, C with caller note B'
                        // gives A, B', C. If several caller notes share an id, the last one wins.
                        for (int i = 0; i < firstData.size(); i++) {
                            AllocationTaskNoteEntity.ATaskNote aTaskNote = firstData.get(i);
                            if (data.get(j).getNodeId().equals(aTaskNote.getNodeId())) {
                                data.set(j, aTaskNote);
                            }
                        }
                    }
                    List<AllocationTaskNoteEntity.ATaskNote> nowList = new ArrayList<>();
                    List<AllocationTaskNoteEntity.ATaskNote> reserveList = new ArrayList<>();
                    // This is the fragment's split plus isAddToMust. Notes that are required, have
                    // a status, or have isAddToMust set go to the current list; all others go to
                    // the reserve grid. Example: required 0, empty status and isAddToMust false
                    // lands in reserve.
                    for (int i = 0; i < data.size(); i++) {
                        AllocationTaskNoteEntity.ATaskNote aTaskNote = data.get(i);
                        boolean isAddToMust = aTaskNote.isAddToMust();
                        int required = aTaskNote.getRequired();
                        String nodeStatus = StringUtils.getInfostr(aTaskNote.getNodeStatus());
                        if (required == 1) {
                            nowList.add(aTaskNote);
                        } else if (!nodeStatus.equals("")) {
                            nowList.add(aTaskNote);
                        } else if (isAddToMust) {
                            nowList.add(aTaskNote);
                        } else {
                            reserveList.add(aTaskNote);
                        }
                    }
                    // Both adapters also receive the full merged list, not just their own part.
                    customTaskNoteNowAdapter = new CustomTaskNoteNowAdapter(
                            id, portId, mContext, nowList, data);
                    nowNoteLv.setAdapter(customTaskNoteNowAdapter);
                    customTaskNoteReserveAdapter = new CustomTaskNoteReserveAdapter(mContext, reserveList, data);
                    reserveNoteLv.setAdapter(customTaskNoteReserveAdapter);
                    //两个适配器互相关联
                    customTaskNoteNowAdapter.setOtherAdapter(customTaskNoteReserveAdapter);
                    customTaskNoteReserveAdapter.setOtherAdapter(customTaskNoteNowAdapter);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (mContext != null) {
                    mypageloading.setErrorCode(errorCode, errorMsg);
                }
            }
        });
    }

    @OnClick(R.id.custom_task_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.custom_task_sure:
                gotoPostDatas();
                break;
        }
    }

    /**
     * Before the first successful load there is no adapter, so nothing is deleted and the page
     * closes with no list in the result.
     */
    private void gotoPostDatas() {
        List<String> needDelIds = customTaskNoteNowAdapter != null
                ? customTaskNoteNowAdapter.getNeedDelIds() : new ArrayList<String>();
        if (needDelIds.size() > 0) {
            // Removal must succeed on the server before the page closes. On failure the error is
            // shown and the user stays here to retry.
            RequestManager.delHasAllocationTaskNote(id, portId, needDelIds, new HttpRequestCallBack() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    colsePage();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    if (mContext != null) {
                        ToastUtils.showToast(mContext, StringUtils.getInfostr(errorMsg));
                    }
                }
            });
        } else {
            colsePage();
        }
    }

    /**
     * The result always has an Intent, which AllocationTaskFragment needs before it reads
     * anything. The list extra is absent when no adapter exists, and the fragment then keeps its
     * own list.
     */
    private void colsePage() {
        Intent intent = new Intent();
        if (customTaskNoteNowAdapter != null) {
            intent.putExtra(AllocationTaskFragment.NEW_LIST_DATA_KEY, customTaskNoteNowAdapter.getNowData());
        }
        ToastUtils.showSuccessToast(mContext, "提交成功");
        setResult(RESULT_OK, intent);
        finish();
    }
}
