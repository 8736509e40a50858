/*
 * Lets a user join an existing company: it loads the roles a user can pick, looks up the company
 * that an administrator's mobile number belongs to, and submits a join request with the chosen
 * role ids and the user's real name. initData starts the role request and wires the phone field
 * and the list, and the role response builds PermissionsAdapter, whose rows toggle a checked flag
 * on the shared RoleEntity objects. The company lookup fills the company name and type views, and
 * the submit click reads the name back, so a filled name view shows that a lookup was accepted. A
 * successful join opens the home page.
 */
package com.galtedex.ship_cargo.ui.activity.user;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtedex.commonlib.util.StringUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.entity.common.RoleRspEntity;
import com.galtedex.ship_cargo.entity.user.CompanyInformationEntity;
import com.galtedex.ship_cargo.entity.user.JoinCompanyRspEntity;
import com.galtedex.ship_cargo.manager.PageManager;
import com.galtedex.ship_cargo.manager.RequestManager;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;
import com.galtedex.ship_cargo.ui.activity.BaseActivity;
import com.galtedex.ship_cargo.ui.adapter.BaseListAdapter;
import com.galtedex.ship_cargo.ui.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册或加入企业
 */
public class CompanyJoinActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar titleBar;

    @BindView(R.id.btn_submit_invite_code)
    Button btJoinDetermine;

    @BindView(R.id.company_join_company_name)
    TextView companyJoinCompanyName;

    @BindView(R.id.tv_inquire_company)
    TextView tvInquireCompany;

    @BindView(R.id.tv_company_join_num)
    TextView tvCompanyJoinNum;

    @BindView(R.id.lv_permissions_company_join)
    ListView lvermissionsCompanyJoin;

    @BindView(R.id.tv_company_join_type)
    TextView tvCompanyJoinType;

    @BindView(R.id.company_join_admin_phone)
    EditText companyJoinAdministratorsPhone;

    @BindView(R.id.company_join_username)
    EditText companyJoinUsername;

    @BindView(R.id.ll_company_join_company_identity)
    LinearLayout llCompanyJoinCompanyIdentity;

    @BindView(R.id.ll_company_join_company_name)
    LinearLayout llCompanyJoinCompanyName;

    //管理员手机号等
    private String phone;
    /**
     * phone, companyName and username are captured on the submit click and read later by
     * submitJoinApply.
     */
    private String companyName;
    private String username;

    //用户选择的权限
    private List<Integer> roles;

    private int selectedPosition = 0;
    /**
     * Stays null until the role list has loaded; the submit path checks for null before using it.
     */
    private PermissionsAdapter permissionsAdapter;
    //查询公司权限
    private List<RoleRspEntity.RoleEntity> roleList = new ArrayList<>();

    @Override
    protected void initView() {
        titleBar.setTitle(R.string.registered_join);
        titleBar.setFinishActivity(this);

    }

    @Override
    protected void initData() {
        requestRoleList();

        companyJoinAdministratorsPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any length other than 11 clears and hides the company rows, so a company from an
                // earlier number cannot be submitted. For example, deleting one digit from a
                // looked-up number empties companyJoinCompanyName, and the submit check then
                // fails.
                String phone = companyJoinAdministratorsPhone.getText().toString();
                if (phone.length() != 11) {
                    companyJoinCompanyName.setText("");
                    tvCompanyJoinType.setText("");
                    llCompanyJoinCompanyIdentity.setVisibility(View.GONE);
                    llCompanyJoinCompanyName.setVisibility(View.GONE);
                }

                // The lookup runs only at exactly 11 characters. Typing a number digit by digit
                // triggers one lookup, but replacing a digit in a full number keeps the length at
                // 11 and looks up again.
                if (phone.length() == 11) {
                    if (!StringUtils.isMobileNum(phone)) {

                        ToastUtils.showToast(mContext, "请输入正确的手机号");

                    } else {
                        getCompanyInformation(phone);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clicking a row flips that role's checked flag; the list has no rows to click until the
        // adapter is set.
        lvermissionsCompanyJoin.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                permissionsAdapter.setCheckTog(position);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_join;
    }


    @OnClick({R.id.btn_submit_invite_code, R.id.tv_inquire_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit_invite_code:
                phone = companyJoinAdministratorsPhone.getText().toString().trim();
                companyName = companyJoinCompanyName.getText().toString().trim();
                username = companyJoinUsername.getText().toString().trim();

                // companyName is filled only by a lookup that returned a type-0 company, so an
                // empty name means no accepted lookup. An empty phone and an empty name both show
                // the same phone prompt.
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(companyName)) {
                    if (TextUtils.isEmpty(username)) {
                        ToastUtils.showToast(mContext, "请输入真实姓名");
                        return;
                    }
                    // A one-character name is rejected like an empty one; two characters pass.
                    if (username.length() < 2) {
                        ToastUtils.showToast(mContext, "请输入真实姓名");
                        return;
                    }
                    // The return value is ignored because getCheckedIds rebuilds the roles field
                    // as a side effect, and the check below reads that field. If the adapter is
                    // still null, roles keeps its earlier value, which starts as null, so the
                    // check rejects the click.
                    if (permissionsAdapter != null) permissionsAdapter.getCheckedIds();

                    if (roles == null || roles.size() < 1) {
                        ToastUtils.showToast(mContext, "请选择权限");
                        return;
                    }
                    submitJoinApply();
                } else {
                    ToastUtils.showToast(mContext, "请输入管理员手机号");
                }

                break;
            case R.id.tv_inquire_company:
                // Unlike the text watcher, the query button validates and looks up whatever is
                // typed, not only at length 11.
                String mobile = companyJoinAdministratorsPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showToast(mContext, "请输入手机号");
                    return;
                } else {
                    if (!StringUtils.isMobileNum(mobile)) {
                        ToastUtils.showToast(mContext, "请输入正确的手机号");
                    } else {
                        getCompanyInformation(mobile);
                    }
                }
                break;

        }
    }

    //查询权限表
    private void requestRoleList() {
        // The progress dialog is dismissed in both callbacks.
        showProgressDialog();
        RequestManager.requestRoleList(new HttpRequestCallBack<RoleRspEntity>() {
            @Override
            public void onSuccess(RoleRspEntity rspEntity) {
                dismissProgressDialog();
                // On a null response no adapter is set and the list stays empty.
                if (rspEntity != null) {
                    roleList = rspEntity.getRoleList();
                    // The adapter keeps this same list, so toggling a row changes the RoleEntity
                    // objects that getCheckedIds later scans.
                    permissionsAdapter = new PermissionsAdapter(mContext, roleList);
                    lvermissionsCompanyJoin.setAdapter(permissionsAdapter);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();

            }

        });
    }

    private void getCompanyInformation(String phone) {

        showProgressDialog();
        // Each lookup creates a new callback object, so its companyname and type start as null and
        // 0 every time.
        RequestManager.requestCompanyInformation(phone, new HttpRequestCallBack<CompanyInformationEntity>() {
            private String companyname;
            private int type;
            @Override
            public void onSuccess(CompanyInformationEntity companyInformationEntity) {
                dismissProgressDialog();
                if (companyInformationEntity!=null){
                    companyname = companyInformationEntity.getCompanyName();
                    type = companyInformationEntity.getType();
                }

                // The remaining count is shown followed by the suffix 次, for example 3 becomes
                // "3次".
                if (companyInformationEntity != null) tvCompanyJoinNum.setText(companyInformationEntity.getResidueCount()+"次");
                // companyname stays null both when the response is null and when it carries no
                // name, and both cases show the no-match toast.
                if (companyname == null){
                    ToastUtils.showToast(mContext,"没有查到匹配公司，你可以换一个号码");
                }else {
                    // Only type 0 is accepted. Any other type shows a toast that points the user
                    // to the other client and fills no company rows. With type 0, both rows become
                    // visible and the type view reads 货主.
                    if (type !=0){
                        ToastUtils.showToast(mContext,"该公司为船东公司，请下载船运帮船东端操作");
                    }else {
                        if (companyname!=null){
                            llCompanyJoinCompanyIdentity.setVisibility(View.VISIBLE);
                            llCompanyJoinCompanyName.setVisibility(View.VISIBLE);
                            companyJoinCompanyName.setText(companyname);
                            if (type == 0){
                                tvCompanyJoinType.setText("货主");
                            }else {
                                tvCompanyJoinType.setText("船东");
                            }
                        }else {
                            ToastUtils.showToast(mContext,"没有查到匹配公司，你可以换一个号码");
                        }
                    }
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // On error only the dialog closes; the views keep whatever an earlier lookup set.
                dismissProgressDialog();

            }

        });
    }

    private void submitJoinApply() {
        showProgressDialog();
        // Sends the phone, roles and username captured at click time, not the current field
        // contents.
        RequestManager.joinCompanyFlow(phone, roles, username, new HttpRequestCallBack<JoinCompanyRspEntity>() {
            @Override
            public void onSuccess(JoinCompanyRspEntity joinCompanyRspEntity) {
                dismissProgressDialog();
                // A null response leaves the user on this page.
                if (joinCompanyRspEntity != null) {
                    //申请加入成功
                    PageManager.openHomePage(mContext);
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                dismissProgressDialog();
            }

        });
    }

    /**
     * Shows each RoleEntity as a row with its name, its description and a check image that is
     * visible only while the role is checked.
     */
    class PermissionsAdapter extends BaseListAdapter<RoleRspEntity.RoleEntity> {

        List<RoleRspEntity.RoleEntity> list;
        public PermissionsAdapter(Context context, List<RoleRspEntity.RoleEntity> datas) {
            super(context, datas);

            list = datas;

        }
        /**
         * posstion must be a valid index into list. The flag lives on the entity itself, so it
         * survives row recycling.
         */
        public void setCheckTog(int posstion){
            list.get(posstion).setChecked(!list.get(posstion).isChecked());
            notifyDataSetChanged();
        }
        /**
         * Collects ids in list order. For example, with roles whose ids are 3, 5 and 7, and the
         * first and third checked, the result is [3, 7]. It also replaces the activity's roles
         * field with that new list.
         */
        public List<Integer> getCheckedIds(){
            roles = new ArrayList<>();
            for (int i = 0; i <list.size() ; i++) {
                if (list.get(i).isChecked()){
                    roles.add(list.get(i).getRoleId());
                }
            }
            return roles;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            final ViewHolder holder;
            // Recycled rows reuse the holder stored in the view's tag, so the view lookups run
            // only when a row is inflated.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_permissions_company_list, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            final RoleRspEntity.RoleEntity bean = (RoleRspEntity.RoleEntity) getItem(i);

            holder.itemCompanyPosition.setText(bean.getRoleName());
            holder.itemCompanyIntroduction.setText(bean.getDiscription());
            // Visibility is set in both branches because a recycled row still carries the previous
            // row's state.
            if (bean.isChecked()) {
                holder.itemCompanyImg.setVisibility(View.VISIBLE);
            } else {
                holder.itemCompanyImg.setVisibility(View.GONE);
            }

            return view;
        }

        /**
         * Holds one row's views, bound through ButterKnife when the row is inflated.
         */
        class ViewHolder {
            @BindView(R.id.item_company_position)
            TextView itemCompanyPosition;
            @BindView(R.id.item_company_introduction)
            TextView itemCompanyIntroduction;
            @BindView(R.id.item_company_img)
            ImageView itemCompanyImg;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
