/*
 * Shows the task nodes of one port in a waybill and lets the user pick nodes and assign a signing
 * representative to them in bulk. Values arrive as arguments read in setBundle. initView builds
 * the header and the list adapter over the shared list field, and initData loads the nodes from
 * RequestManager.allocationTaskNote, keeping only required ones or ones that have a status. The
 * batch button is a two-step toggle driven by its own text. The signer picker and the custom node
 * editor it can open report back through onActivityResult, which either replaces the list or hands
 * the chosen signer to the adapter.
 */
package com.galtedex.ship_cargo.ui.activity.waybill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.waybill.AllocationTaskNoteEntity;
import com.galtedex.ship_cargo.entity.waybill.AssignsEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.waybill.adapter.AllocationTaskAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分配任务节点
 */
public class AllocationTaskFragment extends BaseFragment {
    /**
     * Argument keys shared by the constructor, which writes them, and setBundle, which reads them;
     * the two must stay in step.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_PORT_ID = "port_id";
    private static final String KEY_PORT_NAME = "port_name";
    private static final String KEY_PORT_TYPE = "port_type";
    private static final String KEY_SHIP_NAME = "ship_name";

    @BindView(R.id.allocation_port_name)
    TextView allocationPortName;
    @BindView(R.id.allocation_port_ship_name)
    TextView allocationPortShipName;
    @BindView(R.id.allocation_task_note_lv)
    ListView allocationTaskNoteLv;
    @BindView(R.id.allocation_batch_allot_sign)
    TextView allocationBatchAllotSign;
    @BindView(R.id.mypageloading)
    ShipEmptyView mypageloading;

    /**
     * Backing list owned by this fragment and handed to the adapter in initView. It is only ever
     * cleared and refilled in place, so the adapter keeps seeing the same object and
     * notifyDataSetChanged is enough to refresh it.
     */
    List<AllocationTaskNoteEntity.ATaskNote> list = new ArrayList<>();
    AllocationTaskAdapter allocationTaskAdapter;

    /**
     * Task id and port id sent with each node request, and passed on to the custom node screen and
     * the signer submission.
     */
    String id;
    String portId;

    String portName;
    /**
     * Port type from the arguments: 1 selects the unloading suffix in the header and any other
     * value selects the loading one. It is also sent to the adapter as text when a signer is
     * submitted.
     */
    int portType;
    String shipName;

    public AllocationTaskFragment() {
    }

    /**
     * The values are kept as the fragment's arguments, so a page that the system makes again reads
     * them in setBundle too.
     */
    public AllocationTaskFragment(String id, String portId, String portName, int portType, String shipName) {
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        args.putString(KEY_PORT_ID, portId);
        args.putString(KEY_PORT_NAME, portName);
        args.putInt(KEY_PORT_TYPE, portType);
        args.putString(KEY_SHIP_NAME, shipName);
        setArguments(args);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_allocation_task;
    }

    @Override
    protected void initView(View view) {
        String work_str = "";
        // Example: portName "Dock A" with portType 2 shows "Dock A(装货作业表)", the loading sheet;
        // only 1 gives the unloading sheet.
        if (portType == 1) {
            work_str = "(卸货作业表)";
        } else {
            work_str = "(装货作业表)";
        }
        allocationPortName.setText(portName + work_str);
        allocationPortShipName.setText(shipName);
        // The adapter must exist before requestAllocationTaskNote returns, because the callback
        // calls notifyDataSetChanged on it.
        allocationTaskAdapter = new AllocationTaskAdapter(mContext, list);
        allocationTaskNoteLv.setAdapter(allocationTaskAdapter);
        // Retrying from the error view runs the same request again, which replaces the list rather
        // than appending to it.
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

    @Override
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            id = bundle.getString(KEY_ID);
            portId = bundle.getString(KEY_PORT_ID);
            portName = bundle.getString(KEY_PORT_NAME);
            portType = bundle.getInt(KEY_PORT_TYPE);
            shipName = bundle.getString(KEY_SHIP_NAME);
        }
    }

    /**
     * Shows the loading state, then on success hides it and rebuilds the list. On error the empty
     * view shows the code and message, and the old list is left as it is.
     */
    private void requestAllocationTaskNote() {
        mypageloading.onLoading();
        RequestManager.allocationTaskNote(id, portId, new HttpRequestCallBack<AllocationTaskNoteEntity>() {
            @Override
            public void onSuccess(AllocationTaskNoteEntity allocationTaskNoteEntity) {
                // When mContext is null the result is dropped without touching any view.
                if (mContext != null) {
                    mypageloading.setVisibility(View.GONE);
                    List<AllocationTaskNoteEntity.ATaskNote> data = allocationTaskNoteEntity.getData();
                    // A missing data array is treated as an empty one, which clears the list.
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    List<AllocationTaskNoteEntity.ATaskNote> now_list = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        AllocationTaskNoteEntity.ATaskNote aTaskNote = data.get(i);
                        boolean isAddToMust = aTaskNote.isAddToMust();
                        int required = aTaskNote.getRequired();
                        String nodeStatus = StringUtils.getInfostr(aTaskNote.getNodeStatus());
                        // A note is kept when required is 1 or its status text is not empty.
                        // Example: required 0 with an empty status is dropped, while required 0
                        // with any status text is kept.
                        if (required == 1) {
                            now_list.add(aTaskNote);
                        } else if (!nodeStatus.equals("")) {
                            now_list.add(aTaskNote);
                        }
                    }
                    // Filtering into now_list first and then swapping it in keeps the shared list
                    // object while replacing its contents in one step.
                    list.clear();
                    list.addAll(now_list);
                    allocationTaskAdapter.notifyDataSetChanged();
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


    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.allocation_batch_allot_sign, R.id.allocation_custom_task_note})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.allocation_batch_allot_sign:
                // The button text acts as the mode flag. Outside selection mode, a tap turns on
                // item checkboxes, tells the hosting activity when it is a TittleBarEvent, and
                // sets the text to 去分配. A tap while the text reads 去分配 needs at least one checked
                // node and then opens the signer picker. setBtnDefault turns the mode back off.
                if (allocationBatchAllotSign.getText().toString().trim().equals("去分配")) {
                    int checkedItemNum = allocationTaskAdapter.getCheckedItemNum();
                    if (checkedItemNum == 0) {
                        ToastUtils.showToast(mContext, "请选择分配的任务节点");
                        return;
                    }
                    // The answer comes back to onActivityResult under SignerActivity_RequestCode,
                    // with the chosen signer under SIGNER_INFO_KEY.
                    PageManager.openSigner(mContext, SignerActivity_RequestCode);
                } else {
                    if (getActivity() instanceof TittleBarEvent) {
                        ((TittleBarEvent) getActivity()).cancelBatchAllocation(true);
                    }
                    allocationTaskAdapter.setItemWithCheckbox(true);
                    allocationBatchAllotSign.setText("去分配");
                }
                break;
            case R.id.allocation_custom_task_note:
                // The adapter's current notes are wrapped in a new entity so the custom screen
                // starts from the list the user sees now, including whether checkboxes are shown.
                List<AllocationTaskNoteEntity.ATaskNote> data = allocationTaskAdapter.getData();
                AllocationTaskNoteEntity allocationTaskNoteEntity = new AllocationTaskNoteEntity();
                allocationTaskNoteEntity.setData(data);
                PageManager.openCustomTaskNote(mContext, id, portId, allocationTaskNoteEntity, CustomTaskNoteActivity_RequestCode);
                break;
        }
    }

    /**
     * Request code for the custom node screen; its result carries the new list under
     * NEW_LIST_DATA_KEY.
     */
    private static final int CustomTaskNoteActivity_RequestCode = 330;

    public static final String NEW_LIST_DATA_KEY = "new_list_data";

    /**
     * resultCode is not checked. A result is acted on only when it carries an Intent and the
     * expected extra, so a screen that closes without setting a result changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == CustomTaskNoteActivity_RequestCode) {
                if (data.getSerializableExtra(NEW_LIST_DATA_KEY) != null) {
                    AllocationTaskNoteEntity allocationTaskNoteEntity = (AllocationTaskNoteEntity) data.getSerializableExtra(NEW_LIST_DATA_KEY);
                    List<AllocationTaskNoteEntity.ATaskNote> nowList = allocationTaskNoteEntity.getData();
                    // The returned list replaces the shared list in place. The adapter null check
                    // covers a result that arrives before initView has built the adapter.
                    if (nowList != null) {
                        list.clear();
                        list.addAll(nowList);
                        if (allocationTaskAdapter != null) {
                            allocationTaskAdapter.notifyDataSetChanged();
                            allocationTaskAdapter.setActionButtonStatus();
                        }
                    }
                }
            }
            if (requestCode == SignerActivity_RequestCode) {
                if (data.getSerializableExtra(SIGNER_INFO_KEY) != null) {
                    AssignsEntity allocationTaskNoteEntity = (AssignsEntity) data.getSerializableExtra(SIGNER_INFO_KEY);
                    if (allocationTaskAdapter != null) {
                        // portType is passed as text, so 1 becomes "1".
                        allocationTaskAdapter.submitAllocationSigner(id, portType + "", portId, portName, allocationTaskNoteEntity);
                    }
                }
            }
        }
    }

    /**
     * Request code and extra key for the signer picker, public so code outside this class can use
     * the same values.
     */
    public static final int SignerActivity_RequestCode = 430;
    public static final String SIGNER_INFO_KEY = "signer_info";

    /**
     * 设置取消默认的勾选样式
     */
    public void setBtnDefault() {
        // Hides the item checkboxes and restores the button text for non-selection mode, so the
        // next tap starts selection again.
        if (allocationTaskAdapter != null) {
            allocationTaskAdapter.setItemWithCheckbox(false);
        }
        allocationBatchAllotSign.setText("批量分配签收代表");
    }

    /**
     * Both check-all helpers call the adapter without a null check, so they may only be used after
     * initView has built it.
     */
    public void setCheckAll() {
        allocationTaskAdapter.checkAllItem(true);
    }

    public void setCheckNone() {
        allocationTaskAdapter.checkAllItem(false);
    }
}
