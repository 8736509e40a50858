/*
 * Screen for picking goods categories from a three-level tree loaded by
 * RequestManager.getGoodsCategoryList. The first and second lists are single-select and cascade:
 * choosing an item loads its children into the next list, and each setData call selects item 0 and
 * so refills the level below. The third list is multi-select. Its picks live in the
 * MultiSelectListHeaderView, and processData copies them back into the check marks by id. Intent
 * extras give the preselected items and the pick limit, and the confirm button returns the
 * header's data under RESULT_KEY with RESULT_OK.
 */
package com.galtedex.ship_cargo.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderItem;
import com.galtedex.commonlib.widget.selectheader.MultiSelectListHeaderView;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.panel.GoodsCategoryListRspEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class ThreeLevelSelectActivity extends BaseActivity {
    /**
     * Extra keys: RESULT_KEY carries the picked list back, SELECTED_LIST_KEY holds the list to
     * preselect, and SIZE holds the most items that may be picked.
     */
    public static final String RESULT_KEY = "result_key";
    public static final String SELECTED_LIST_KEY ="selected_list_key";
    public static final String SIZE ="size";
    /**
     * Index selected by default in the first and second lists, and after every setData on them.
     */
    private final int DEFALUT_SELECT_POSITION  =0;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.list_first_level)
    ListView listFirstLevel;
    @BindView(R.id.list_second_level)
    ListView listSecondLevel;
    @BindView(R.id.list_third_level)
    ListView listThirdLevel;
    @BindView(R.id.multi_select_header)
    MultiSelectListHeaderView multiSelectHeader;
    @BindView(R.id.ll_multi_select_btn)
    LinearLayout llMultiSelectBtn;
    @BindView(R.id.tv_multi_select_reset)
    TextView tvMultiSelectReset;
    @BindView(R.id.tv_multi_select_mark_true)
    TextView tvMultiSelectMarkTrue;
    /**
     * Top-level categories from the last successful request; null until then.
     */
    private List<GoodsCategoryListRspEntity.GoodsCategoryEntity> goodsCategoryList;
    private FirstLevelAdapter firstLevelAdapter;
    private SecondLevelAdapter secondLevelAdapter;
    private ThirdLevelAdapter thirdLevelAdapter;

    /**
     * Upper limit on third-level picks, read from the SIZE extra. It is 0 when the extra is
     * missing, which refuses every add.
     */
    private int size;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_three_level_select;
    }

    @Override
    protected void initView() {

        mytitlebar.setTitle("选择上载货品");
        mytitlebar.setFinishActivity(this);
        // The adapters start with no list; all three lists fill once the request returns.
        firstLevelAdapter = new FirstLevelAdapter(mContext, null);
        secondLevelAdapter = new SecondLevelAdapter(mContext, null);
        thirdLevelAdapter = new ThirdLevelAdapter(mContext, null);

        listFirstLevel.setAdapter(firstLevelAdapter);
        listSecondLevel.setAdapter(secondLevelAdapter);
        listThirdLevel.setAdapter(thirdLevelAdapter);
        size = getIntent().getIntExtra(SIZE,0);
        multiSelectHeader.setOnItemClickListener(new MultiSelectListHeaderView.OnHeaderItemClickListener() {
            @Override
            public void onItemClick(View v, int position, MultiSelectListHeaderItem item) {
                // Removing a header item unchecks the matching entity in the third list through
                // processData.
                multiSelectHeader.removeItem(position);
                thirdLevelAdapter.processData();
            }
        });
        tvMultiSelectMarkTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The header's data is cast to Serializable to fit the intent extra; the calling
                // screen reads it back under RESULT_KEY.
                intent.putExtra(RESULT_KEY, (Serializable) multiSelectHeader.getData());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tvMultiSelectReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reset();
            }
        });

    }

    @Override
    protected void initData() {
        // Preselected items go into the header before the request, so processData checks them when
        // the third list first loads.
        List<GoodsCategoryListRspEntity.GoodsCategoryEntity> selectedList = (List<GoodsCategoryListRspEntity.GoodsCategoryEntity>) getIntent().getSerializableExtra(SELECTED_LIST_KEY);
        if (selectedList != null) {
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : selectedList) {
                multiSelectHeader.addItem(entity);
            }
        }
        requestGoodsCategoryData();
    }

    private void requestGoodsCategoryData() {
        showProgressDialog(true);
        RequestManager.getGoodsCategoryList(new HttpRequestCallBack<GoodsCategoryListRspEntity>() {
            @Override
            public void onSuccess(GoodsCategoryListRspEntity baseEntity) {
                dismissProgressDialog();
                goodsCategoryList = baseEntity.getGoodsCategoryList();
                goodsCategoryList.get(DEFALUT_SELECT_POSITION).setChecked(true);
                // setData on the first level starts the cascade: the second list gets the children
                // of item 0, and the third list gets the children of that list's item 0. The
                // response list must have at least one element.
                firstLevelAdapter.setData(goodsCategoryList);
            }

            @Override
            public void onError(int code, String msg) {
                // On error only the progress dialog is closed; the lists stay as they were.
                dismissProgressDialog();
            }
        });
    }

    private void reset() {
        // Clearing the header and then running processData unchecks every visible third-level
        // item.
        multiSelectHeader.clear();
        thirdLevelAdapter.processData();
    }

    private void onFirstSelected(int position) {
        // Loading the second level calls its setData, which selects item 0 there and so loads the
        // third level too.
        secondLevelAdapter.setData(goodsCategoryList.get(position).getChildrens());
    }

    private void onSecondSelected(int position) {

        // Reads the first level's selectPosition, so that value must already point at the parent
        // whose children the second list shows.
        thirdLevelAdapter.setData(((GoodsCategoryListRspEntity.GoodsCategoryEntity) goodsCategoryList.get(firstLevelAdapter.getSelectPosition()).getChildrens().get(position)).getChildrens());
    }

    private void onThirdSelected(GoodsCategoryListRspEntity.GoodsCategoryEntity entity, boolean isAdd) {

        // Adding is refused at the limit. Example: with size 3 and three items in the header,
        // tapping an unchecked item only shows the dialog and leaves it unchecked. Removals are
        // never refused.
        if (isAdd && multiSelectHeader.getItemCount() >= size) {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("最多选择三个上载货品")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", null)
                    .show();
        }else{
            // The checked flag is flipped before the header is updated, and the adapter's redraw
            // then shows the new state.
            entity.setChecked(!entity.isChecked());
            if(isAdd){
                multiSelectHeader.addItem(entity);
            }else {
                multiSelectHeader.removeItem(entity);
            }
        }


    }

    class FirstLevelAdapter extends BaseListAdapter<GoodsCategoryListRspEntity.GoodsCategoryEntity> {
        /**
         * Index of the checked first-level item, kept in step with the entities' checked flags.
         */
        private int selectPosition = DEFALUT_SELECT_POSITION;

        public FirstLevelAdapter(Context context, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
            super(context, list);
        }

        @Override
        public void setData(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
            // Every flag is cleared and then item 0 is checked, so exactly one item shows as
            // selected. The list needs at least one element.
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : list) {
                entity.setChecked(false);
            }
            list.get(DEFALUT_SELECT_POSITION).setChecked(true);
            // The level below is loaded before this adapter's own list and position are updated.
            onFirstSelected(DEFALUT_SELECT_POSITION);
            selectPosition = DEFALUT_SELECT_POSITION;
            super.setData(list);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final FirstViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ThreeLevelSelectActivity.this.mContext).inflate(R.layout.item_multi_select_first_level_layout, null);
                viewHolder = new FirstViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (FirstViewHolder) convertView.getTag();
            }
            final GoodsCategoryListRspEntity.GoodsCategoryEntity entity = (GoodsCategoryListRspEntity.GoodsCategoryEntity) getItem(position);
            viewHolder.textView.setText(entity.getDisplayName());
            viewHolder.textView.setSelected(entity.isChecked());
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the item that is already selected does nothing. Otherwise the old
                    // item is unchecked through getItem(selectPosition) before selectPosition
                    // moves. For example, going from 0 to 2 unchecks item 0 and checks item 2.
                    if (position != selectPosition) {

                        entity.setChecked(true);
                        ((GoodsCategoryListRspEntity.GoodsCategoryEntity) FirstLevelAdapter.this.getItem(selectPosition)).setChecked(false);

                        // selectPosition is set first because onSecondSelected, reached through
                        // onFirstSelected, reads it.
                        selectPosition = position;
                        onFirstSelected(position);
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        class FirstViewHolder {
            TextView textView;
        }
    }

    class SecondLevelAdapter extends BaseListAdapter<GoodsCategoryListRspEntity.GoodsCategoryEntity> {
        private int selectPosition = DEFALUT_SELECT_POSITION;


        public SecondLevelAdapter(Context context, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
            super(context, list);
        }

        @Override
        public void setData(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
            for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : list) {
                entity.setChecked(false);
            }
            // As at the first level, one item ends checked, and the third list is loaded before
            // this list is stored.
            list.get(DEFALUT_SELECT_POSITION).setChecked(true);
            onSecondSelected(DEFALUT_SELECT_POSITION);
            selectPosition = DEFALUT_SELECT_POSITION;
            super.setData(list);
        }

        public int getSelectPosition() {
            return selectPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final SecondViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ThreeLevelSelectActivity.this.mContext).inflate(R.layout.item_multi_select_second_level_layout, null);
                viewHolder = new SecondViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_text);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (SecondViewHolder) convertView.getTag();
            }
            final GoodsCategoryListRspEntity.GoodsCategoryEntity entity = (GoodsCategoryListRspEntity.GoodsCategoryEntity) getItem(position);
            viewHolder.textView.setText(entity.getDisplayName());
            viewHolder.textView.setSelected(entity.isChecked());
            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same single-select switch as the first level: the old item is unchecked
                    // before selectPosition moves, and the children of the new item are loaded
                    // into the third list.
                    if (position != selectPosition) {
                        entity.setChecked(true);
                        ((GoodsCategoryListRspEntity.GoodsCategoryEntity) SecondLevelAdapter.this.getItem(selectPosition)).setChecked(false);
                        selectPosition = position;
                        onSecondSelected(position);
                        notifyDataSetChanged();
                    }
                }
            });
            return convertView;
        }

        class SecondViewHolder {
            TextView textView;
        }
    }

    /**
     * Multi-select leaf list. Each entity's checked flag mirrors whether the header holds an
     * entity with the same id.
     */
    class ThirdLevelAdapter extends BaseListAdapter<GoodsCategoryListRspEntity.GoodsCategoryEntity> {

        public ThirdLevelAdapter(Context context, List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
            super(context, list);
        }

        @Override
        public void setData(List<GoodsCategoryListRspEntity.GoodsCategoryEntity> list) {
            // The flags of a new list are rebuilt from the header, so items picked before show as
            // checked when their parent is shown again.
            super.setData(list);
            processData();
        }

        public void processData() {
            // Each entity is unchecked and then checked if any header item has the same id; with a
            // null or empty header, all end unchecked. Example: header ids {4, 9} and list ids {3,
            // 4, 5} leave only 4 checked.
            List<GoodsCategoryListRspEntity.GoodsCategoryEntity> selectedList = multiSelectHeader.getData();

            if (selectedList == null || selectedList.isEmpty()) {
                for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : mList) {
                    entity.setChecked(false);
                }

            } else {
                for (GoodsCategoryListRspEntity.GoodsCategoryEntity entity : mList) {
                    entity.setChecked(false);
                    for (GoodsCategoryListRspEntity.GoodsCategoryEntity selectedEntity : selectedList) {
                        if (entity.getId() == selectedEntity.getId()) {
                            entity.setChecked(true);
                            break;
                        }
                    }
                }
            }

            // Redraw so the selected state and the check image follow the new flags.
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ThirdViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(ThreeLevelSelectActivity.this.mContext).inflate(R.layout.item_multi_select_third_level_layout, null);
                viewHolder = new ThirdViewHolder();
                viewHolder.textView = (TextView) convertView.findViewById(R.id.tv_text);
                viewHolder.ivSelect = (ImageView) convertView.findViewById(R.id.iv_select);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ThirdViewHolder) convertView.getTag();
            }
            final GoodsCategoryListRspEntity.GoodsCategoryEntity entity = (GoodsCategoryListRspEntity.GoodsCategoryEntity) getItem(position);

            viewHolder.textView.setText(entity.getDisplayName());
            viewHolder.textView.setSelected(entity.isChecked());
            // The check image is set to INVISIBLE rather than GONE, so it keeps its space and rows
            // have the same layout whether checked or not.
            if (entity.isChecked()) {
                viewHolder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSelect.setVisibility(View.INVISIBLE);
            }

            viewHolder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An unchecked entity is added and a checked one removed. onThirdSelected may
                    // refuse an add at the limit, and the redraw shows whichever state results.
                    onThirdSelected(entity, !entity.isChecked());
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }

        class ThirdViewHolder {
            TextView textView;
            ImageView ivSelect;
        }
    }
}
