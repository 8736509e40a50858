/*
 * Lists the reasons of one report type and acts on the one the user taps. The reasons and ids
 * arrive in the fragment's arguments and are read back by setBundle. initData builds the list from
 * them at once, with no request. choose either returns the reason to the activity that asked for a
 * result or opens the report page with the stored ids, and closes the host activity in both cases.
 */
package com.galtedex.ship_cargo.ui.fragment.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.task.ErrorListEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.ui.activity.task.AddTaskErrorActivity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.fragment.BaseFragment2;
import com.galtedex.ship_cargo.ui.widget.ShipEmptyView;
import com.galtedex.ship_cargo.ui.widget.ShipListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 异常类型列表: one page of ChooseTaskErrorTypeActivity (type 1 异常, 2 纠纷, 3 事故). Picking a
 * reason opens AddTaskErrorActivity for it, or, when the chooser was opened for a result (the
 * "change reason" path of AddTaskErrorActivity), hands the reason back.
 */
public class TaskErrorNoteListFragment extends BaseFragment2 {
    /**
     * Argument keys shared by the constructor and setBundle.
     */
    private static final String KEY_PORT_ID = "port_id";
    private static final String KEY_TYPE = "type";
    private static final String KEY_ERROR_LIST = "error_list";
    private static final String KEY_WAYBILL_LINE_ID = "waybill_line_id";
    private static final String KEY_WAYBILL_ID = "waybill_id";

    @BindView(R.id.lv_task_error_note)
    ShipListView lvTaskErrorNote;

    private ErrorNoteAdapter adapter;
    private ShipEmptyView emptyView;

    private String portId;
    /**
     * 类型：1 异常，2 纠纷，3 事故; sent as the exception type of the report.
     */
    private int type;
    private List<ErrorListEntity.ExceptionBean> errorList;
    private long waybillLineId;
    private long waybillId;

    public TaskErrorNoteListFragment() {
    }

    /**
     * The values are kept as the fragment's arguments, so a page that the system makes again reads
     * them in setBundle too.
     */
    public TaskErrorNoteListFragment(String portId, int type, List<ErrorListEntity.ExceptionBean> errorList,
                                     long waybillLineId, long waybillId) {
        Bundle args = new Bundle();
        args.putString(KEY_PORT_ID, portId);
        args.putInt(KEY_TYPE, type);
        // Copied into a new ArrayList, which is Serializable whatever list type was passed, so
        // later changes to the caller's list do not reach the arguments; null becomes an empty
        // list.
        args.putSerializable(KEY_ERROR_LIST, errorList == null
                ? new ArrayList<ErrorListEntity.ExceptionBean>() : new ArrayList<>(errorList));
        args.putLong(KEY_WAYBILL_LINE_ID, waybillLineId);
        args.putLong(KEY_WAYBILL_ID, waybillId);
        setArguments(args);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            // Absent keys give null for portId and 0 for the type and for both ids.
            portId = bundle.getString(KEY_PORT_ID);
            type = bundle.getInt(KEY_TYPE);
            errorList = (List<ErrorListEntity.ExceptionBean>) bundle.getSerializable(KEY_ERROR_LIST);
            waybillLineId = bundle.getLong(KEY_WAYBILL_LINE_ID);
            waybillId = bundle.getLong(KEY_WAYBILL_ID);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_error_note_list;
    }

    /**
     * The reasons came with the chooser's single request, so the list is filled at once.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        emptyView = new ShipEmptyView(mContext);
        // Set to no-data straight away because there is no load to wait for; it shows only when
        // the list is empty.
        emptyView.onNoData();
        adapter = new ErrorNoteAdapter(mContext, errorList);
        lvTaskErrorNote.setAdapter(adapter);
        lvTaskErrorNote.setEmptyView(emptyView);
        lvTaskErrorNote.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ErrorListEntity.ExceptionBean bean = adapter.getItem(position);
                if (bean != null) {
                    choose(bean.getName());
                }
            }
        });
    }

    /**
     * Left empty because the list is complete once initData has run.
     */
    @Override
    public void lazyInitData() {
    }

    private void choose(String name) {
        Activity activity = getActivity();
        // A tap that arrives after the fragment has left its activity is ignored.
        if (activity == null) {
            return;
        }
        // getCallingActivity is non-null only when the host was started for a result.
        if (activity.getCallingActivity() != null) {
            // Opened for a result: the report page that asked keeps its ids and takes the reason.
            Intent data = new Intent();
            data.putExtra(AddTaskErrorActivity.ERRORNOTE_NAME_KEY, name);
            data.putExtra(AddTaskErrorActivity.ERRORNOTE_TYPE_KEY, type);
            activity.setResult(Activity.RESULT_OK, data);
        } else {
            PageManager.openAddTaskErrorActivity(activity, name, type, waybillLineId, waybillId, portId);
        }
        // Closes the chooser in both branches: after handing back the result, or after starting
        // the report page.
        activity.finish();
    }

    /**
     * Adapter of the reason list; each row shows only the reason's name.
     */
    static class ErrorNoteAdapter extends BaseListAdapter<ErrorListEntity.ExceptionBean> {

        ErrorNoteAdapter(Context context, List<ErrorListEntity.ExceptionBean> list) {
            super(context, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView tvName;
            // Rows are reused: a new row stores its TextView as the tag, and a recycled row takes
            // it back from there instead of searching again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_task_error_note, parent, false);
                tvName = (TextView) convertView.findViewById(R.id.tv_item_task_error_name);
                convertView.setTag(tvName);
            } else {
                tvName = (TextView) convertView.getTag();
            }
            ErrorListEntity.ExceptionBean bean = getItem(position);
            // A missing bean or name writes empty text, so a reused row never keeps the previous
            // reason.
            tvName.setText(bean == null || bean.getName() == null ? "" : bean.getName());
            return convertView;
        }
    }
}
