/*
 * Provides a ship search screen with live suggestions as the user types and a persisted,
 * most-recent-first list of past keywords. Every text change calls requestSuggestion, which hides
 * or fills the suggestion list and stores the current results. Picking a suggestion or pressing
 * the keyboard's search key adds the keyword to history through addKeywordsHistory, which saves
 * the list with DataCacheUtils after each change. The history is loaded once in initData and can
 * be wiped after a confirmation dialog.
 */
package com.galtedex.ship_cargo.ui.activity.smartchart;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.SearchHistoryTagEntity;
import com.galtedex.ship_cargo.entity.smartchart.SearchSuggestionEntity;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.activity.smartchart.adapter.SearchSuggestionAdapter;
import com.galtedex.ship_cargo.ui.widget.CornerTagLayout;
import com.galtedex.ship_cargo.util.ShipUtils;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends BaseActivity {
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.lv_search_suggestion_list)
    ListView lvSearchSuggestionList;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.ll_history_layout)
    LinearLayout llHistoryLayout;
    @BindView(R.id.corner_tag_layout)
    CornerTagLayout historyLayout;
    @BindView(R.id.iv_history_clear)
    ImageView ivHistoryClear;

    private SearchSuggestionAdapter searchSuggestionAdapter;
    /**
     * Current suggestions; null when the input is empty, and checked by the keyboard search action
     * to decide between a toast and navigation.
     */
    private ArrayList<SearchSuggestionEntity> searchSuggestionEntityArrayList;

    /**
     * History shared by the tag layout and the cache; newest entry at index 0, and null if nothing
     * was cached.
     */
    private List<SearchHistoryTagEntity> searchHistoryTagEntityList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search_layout;
    }


    @Override
    protected void initView() {
        // The adapter starts with no data, and the list stays hidden until the first non-empty
        // input.
        searchSuggestionAdapter = new SearchSuggestionAdapter(mContext, null);
        lvSearchSuggestionList.setAdapter(searchSuggestionAdapter);
        lvSearchSuggestionList.setVisibility(View.GONE);

        etSearchInput.addTextChangedListener(new InputTextWatcher());
        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a search, but every editor action is consumed
                // because the listener always returns true.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onKeybordSearchAction();
                }
                return true;
            }
        });
        lvSearchSuggestionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchSuggestionEntity entity = (SearchSuggestionEntity) searchSuggestionAdapter.getItem(position);
                // The picked suggestion is wrapped in a one-item list so that goToMapPage takes
                // the same input as the keyboard search.
                List<SearchSuggestionEntity> suggestionEntityList = new ArrayList<>();
                suggestionEntityList.add(entity);
                addKeywordsHistory(entity.getName());
                goToMapPage(suggestionEntityList);
            }
        });
        historyLayout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped tag view carries its history entity as its tag; tapping it moves that
                // keyword to the front of the history.
                SearchHistoryTagEntity entity = (SearchHistoryTagEntity) view.getTag();
                addKeywordsHistory(entity.getTagName());
            }
        });
    }


    @Override
    protected void initData() {
        initSearchHistory();
    }

    private void initSearchHistory() {
        // A missing or empty cache hides the whole history section instead of showing an empty tag
        // layout.
        searchHistoryTagEntityList = DataCacheUtils.loadListCache(mContext, SearchHistoryTagEntity.class);
        if (searchHistoryTagEntityList == null || searchHistoryTagEntityList.isEmpty()) {
            llHistoryLayout.setVisibility(View.GONE);
        } else {
            historyLayout.setData(searchHistoryTagEntityList);
            llHistoryLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Moves the keyword to the front without duplicates. An existing entry with the same tag name
     * is removed first, then a new entry goes in at index 0 and the list is redrawn and saved.
     * Example: [A, B] plus B gives [A], then [B, A]; [A, B] plus C gives [C, A, B]. Empty keywords
     * are ignored.
     */
    private void addKeywordsHistory(String keywords) {
        if (!TextUtils.isEmpty(keywords)) {
           if (searchHistoryTagEntityList != null && !searchHistoryTagEntityList.isEmpty()) {
               for (SearchHistoryTagEntity entity:searchHistoryTagEntityList) {
                   if (keywords.equals(entity.getTagName())) {
                       searchHistoryTagEntityList.remove(entity);
                       // Breaking out right after the removal avoids continuing the for-each over
                       // a list that was just changed.
                       break;
                   }
               }
           } else {
               // With no cached history, a fresh list is created so the first keyword can be
               // stored.
               searchHistoryTagEntityList = new ArrayList<SearchHistoryTagEntity>();
           }
            SearchHistoryTagEntity entity = new SearchHistoryTagEntity();
            entity.setName(keywords);
            searchHistoryTagEntityList.add(0, entity);
            historyLayout.setData(searchHistoryTagEntityList);
            DataCacheUtils.saveListCache(mContext, searchHistoryTagEntityList);
        }
    }

    @OnClick({R.id.iv_history_clear, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_history_clear:
                showClearHistoryDialog();
                break;
            case R.id.tv_search_cancel:
                ShipUtils.closeKeybox(mContext);
                onBackPressed();
                break;
        }
    }

    private void showClearHistoryDialog() {
        // The cancel text is set on the positive button and the confirm text on the negative one,
        // so clearing runs from the negative button.
        new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true)
                .setMessage("清空搜索历史？").setPositiveButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        clearHistory();
                    }
                }).show();
    }

    private void clearHistory() {
        // The list is emptied in place, the empty state is saved and the section is hidden, so the
        // history stays empty on the next visit.
        searchHistoryTagEntityList.clear();
        DataCacheUtils.saveListCache(mContext, searchHistoryTagEntityList);
        llHistoryLayout.setVisibility(View.GONE);
        historyLayout.setData(searchHistoryTagEntityList);
    }

    private void goToMapPage(List<SearchSuggestionEntity> suggestionEntityList) {

    }

    private void onKeybordSearchAction() {
        // A keyboard search is ignored while the adapter reports it is still loading; with no
        // current results it only shows a toast.
        if (!searchSuggestionAdapter.isLoading()) {
            if (searchSuggestionEntityArrayList == null || searchSuggestionEntityArrayList.isEmpty()) {
                ToastUtils.showToast(mContext, "暂无结果");
            } else {
                addKeywordsHistory(etSearchInput.getText().toString());
                goToMapPage(searchSuggestionEntityArrayList);
            }
        }
    }

    private void requestSuggestion(String keywords) {
        // Empty input hides the list and sets the results to null, so a keyboard search right
        // after clearing the text shows the no-result toast.
        if (TextUtils.isEmpty(keywords)) {
            lvSearchSuggestionList.setVisibility(View.GONE);
            searchSuggestionEntityArrayList = null;
        } else {
            lvSearchSuggestionList.setVisibility(View.VISIBLE);
            searchSuggestionEntityArrayList = new ArrayList<>();
            SearchSuggestionEntity entity = new SearchSuggestionEntity();
            entity.setName("东方一号");
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionEntityArrayList.add(entity);
            searchSuggestionAdapter.setData(searchSuggestionEntityArrayList);
        }

    }


    private class InputTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Suggestions are refreshed on every change, with the full current text as the
            // keyword.
            requestSuggestion(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
