/*
 * Screen for inviting a shipowner company on the platform as a partner. Typing at least two
 * characters in the company field searches for companies, and the matches appear in a suggestion
 * list with the typed text highlighted. Picking a suggestion fills the field and remembers that
 * company. Sending requires such a picked company and posts the editable message with its id and
 * name. The text watcher, the item click handler and the search callback share the selection, the
 * isSelect flag and the last search keyword, so any edit typed by hand drops an earlier pick and
 * hides the list until fresh results arrive.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.CompanyInfoEntity;
import com.galtedex.ship_cargo.entity.user.CompanySuggestionListEntity;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.manager.UserManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.widget.TitleBar;
import com.galtedex.ship_cargo.ui.widget.ToastCommom;

import java.util.ArrayList;
import java.util.List;

public class AddOnlineShipownerActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.inviting_online_company_name)
    EditText invitingOnlineCompanyName;
    @BindView(R.id.lv_company_suggestion)
    ListView lvCompanySuggestion;
    @BindView(R.id.inviting_online_msg)
    EditText invitingOnlineMsg;
    private CompanyListAdapter companyListAdapter;

    /**
     * Keyword of the most recent search request; the adapter highlights this text in each company
     * name it shows.
     */
    private String searchKeywords;

    private ToastCommom toastCommom;
    /**
     * True only while a picked company name is being written into the search field, so the text
     * watcher ignores those edits.
     */
    private boolean isSelect = false;
    /**
     * Company picked from the suggestions. It is null until a pick, is reset by any manual edit,
     * and submission is refused while it is null.
     */
    private CompanyInfoEntity selectedCompanyEntity;

    /**
     * Every search asks for page 1 with at most 20 companies; nothing here changes these values.
     */
    private int PageNum = 1;
    private int PageSize = 20;


    @Override
    protected void initData() {
        //搜索输入框输入监听
        invitingOnlineCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text written by an item click arrives here while isSelect is true, so it neither
                // starts a search nor clears the company that was just picked.
                if (!isSelect) {//在选择时不触发搜索接口
                    String searchText = s.toString().trim();
                    selectedCompanyEntity = null;
                    lvCompanySuggestion.setVisibility(View.GONE);
                    // Searches start at two characters after trimming: for "a" the list just stays
                    // hidden, and for "ab" a request goes out.
                    if (searchText.length() >= 2) {
                        requestCompanyList(searchText);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initView() {
        setTitle();
        companyListAdapter = new CompanyListAdapter();
        lvCompanySuggestion.setAdapter(companyListAdapter);
        lvCompanySuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object object = view.getTag();
                if (object instanceof CompanyInfoEntity) {
                    selectedCompanyEntity = (CompanyInfoEntity) object;
                    isSelect = true;
                    // Clearing the field and then appending both fire the text watcher, which is
                    // why isSelect is raised before these calls and lowered after them.
                    invitingOnlineCompanyName.setText("");
                    invitingOnlineCompanyName.append(selectedCompanyEntity.getCompanyName());
                    lvCompanySuggestion.setVisibility(View.GONE);
                    isSelect = false;
                }
            }
        });
        mytitlebar.setOnActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSubmit();

            }
        });
        // Prefills an editable message built from the logged-in user's company name and user name.
        invitingOnlineMsg.setText("我是" + UserManager.getInstance().getCompanyname() + "的" + UserManager.getInstance().getUsername() + "，为方便业务往来，希望与贵公司建立稳定的合作关系。");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add__online_shipowner;
    }

    private void setTitle() {
        mytitlebar.setTitle("添加合作伙伴");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setActionTextVisibility(true);
        mytitlebar.setActionText("发送");
    }

    /**
     * 提交邀请
     */
    private void setSubmit() {
        // Only a company chosen from the suggestions counts; a name typed without picking leaves
        // this null and shows an alert instead of sending.
        if (selectedCompanyEntity == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("提示");
            builder.setMessage("请填写平台内船东公司");
            builder.setPositiveButton("确定", null);
            builder.create().show();
            return;
        }
        // The message is sent untrimmed, exactly as the field holds it.
        String msg = invitingOnlineMsg.getText().toString();
        String companyName = selectedCompanyEntity.getCompanyName();
        long companyId = selectedCompanyEntity.getCompanyId();
        RequestManager.addCargoPartner(msg, companyId, companyName, new HttpRequestCallBack() {
            @Override
            public void onSuccess(BaseEntity result) {
                // On success a custom toast is shown and the screen closes; on error the server
                // message is shown as a toast and the form stays open.
                toastCommom = ToastCommom.createToastConfig();
                toastCommom.ToastShow(mContext, (ViewGroup) findViewById(R.id.toast_layout_root), null);
                finish();
            }

            @Override
            public void onError(int status, String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    /**
     * 请求船东公司列表
     */
    private void requestCompanyList(final String companyName) {

        // Stored before the request so that the adapter highlights this keyword once results are
        // shown.
        searchKeywords = companyName;
        RequestManager.requestShipOwnerCompanyList(companyName, PageNum, PageSize, new HttpRequestCallBack<CompanySuggestionListEntity>() {
            @Override
            public void onSuccess(CompanySuggestionListEntity suggestionListEntity) {
                // Drops stale replies: results apply only if the field still holds the keyword
                // they were requested for, so a reply for "ab" that arrives after the text became
                // "abc" is ignored.
                if (suggestionListEntity != null
                        && companyName.equals(invitingOnlineCompanyName.getText().toString().trim())) {
                    refreshCompanySuggestionList(suggestionListEntity.getCompanyInfoEntityList());
                }
            }

            @Override
            public void onError(int status, String msg) {
                ToastUtils.showToast(mContext, msg);
            }
        });
    }

    /**
     * 刷新公司提示列表
     */
    private void refreshCompanySuggestionList(List<CompanyInfoEntity> companyInfoList) {
        // A null or empty result hides the list; otherwise the adapter is refilled and the list is
        // shown.
        if (companyInfoList != null && !companyInfoList.isEmpty()) {
            lvCompanySuggestion.setVisibility(View.VISIBLE);
            companyListAdapter.setData(companyInfoList);
        } else {
            lvCompanySuggestion.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps its own list of suggestions, which each setData call replaces as a whole.
     */
    private class CompanyListAdapter extends BaseAdapter {
        private List<CompanyInfoEntity> companyInfoEntityList = new ArrayList<>();

        public void setData(List<CompanyInfoEntity> data) {
            companyInfoEntityList.clear();
            if (data != null) {
                companyInfoEntityList.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return companyInfoEntityList.size();
        }

        @Override
        public CompanyInfoEntity getItem(int position) {
            return companyInfoEntityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row for every position and tags it with its company, which the item
            // click handler reads back.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_company_list, null);
            CompanyInfoEntity entity = getItem(position);
            if (entity != null) {
                convertView.setTag(entity);
                TextView companyTv = (TextView) convertView.findViewById(R.id.tv_company_name);
                String companyName = entity.getCompanyName();
                // Highlights the first occurrence of the keyword in red through HTML; for the name
                // "ABCD" and the keyword "BC", start is 1 and end is 3, so the text becomes
                // "A<font color='#ff0000'>BC</font>D".
                if (companyName.contains(searchKeywords)) {
                    int start = companyName.indexOf(searchKeywords);
                    int end = start + searchKeywords.length();
                    String startText = companyName.substring(0, start);
                    String endText = companyName.substring(end, companyName.length());
                    StringBuffer sb = new StringBuffer();
                    sb.append(startText);
                    sb.append("<font color='#ff0000'>");
                    sb.append(searchKeywords);
                    sb.append("</font>");
                    sb.append(endText);
                    companyTv.setText(Html.fromHtml(sb.toString()));
                } else {
                    companyTv.setText(companyName);
                }
            }
            return convertView;
        }
    }

}
