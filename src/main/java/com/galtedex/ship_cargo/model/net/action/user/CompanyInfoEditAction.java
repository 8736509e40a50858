/*
 * Builds the POST request that submits the cargo company's details for review. It carries
 * identity-card and business-licence image URLs, the address, name, branch code, phone, company
 * type, legal-person phone, orgnazationCode, a company-role id, the user id and name, and the
 * licence validity. The constructor copies all fourteen arguments into the map under fixed keys.
 * getParams then sends the map to SUBMIT_CARGO_COMPANY_INFO through RequestParamsFactory, using
 * the POST type held in the field.
 */
package com.galtedex.ship_cargo.model.net.action.user;

import com.galtedex.ship_cargo.config.HttpUrlConstants;
import com.galtedex.ship_cargo.model.net.HttpRequestParams;
import com.galtedex.ship_cargo.model.net.action.IBaseAction;
import com.galtedex.ship_cargo.model.net.factory.RequestParamsFactory;

import java.util.HashMap;
import java.util.Map;

public class CompanyInfoEditAction implements IBaseAction {
    private HttpRequestParams.RequestType type = HttpRequestParams.RequestType.POST;
    private final String BACKIDCARD_URL="backIdcardUrl";
    private final String BUSINESSLICENSE_URL="businessLicenseUrl";
    private final String COMPANY_ADDRESS="companyAddress";
    private final String COMPANY_NAME="companyName";
    private final String COMPANY_NO="companyNo";
    private final String COMPANY_PHONE="companyPhone";
    /**
     * The companyType argument is sent under the key "companyTypeItemValue", not under
     * "companyType".
     */
    private final String COMPANY_TYPE="companyTypeItemValue";
    private final String FRONTIDCARD_URL="frontIdcardUrl";
    private final String LEGALPERSON_PHONE="legalPersonPhone";
    private final String ORGNAZATION_CODE="orgnazationCode";
    private final String TYPE="type";
    private final String USER_ID="userId";
    private final String USER_NAME="userName";
    private final String VALID_TIME="validTime";
    private Map<String, Object>           params            = new HashMap<>();

    /**
     * 提交货代审核的公司信息
     * @param backIdCardUrl  身份证反面地址
     * @param businessLicenseUrl  营业执照地址
     * @param companyAddress  公司地址
     * @param companyName  公司名称
     * @param companyNo  公司分支信用代码
     * @param companyPhone  公司联系电话
     * @param companyType  公司类型
     * @param frontIdcardUrl 身份证正面地址
     * @param legalPersonPhone 法人联系电话
     * @param orgnazationCode 公司信用代码
     * @param type  企业角色 的id
     * @param userId  用户id
     * @param username  用户名称
     * @param validTime  营业执照有效期
     */
    public CompanyInfoEditAction(String backIdCardUrl,String businessLicenseUrl,String companyAddress,String companyName,String companyNo,
                                 String companyPhone,String companyType,String frontIdcardUrl,String legalPersonPhone,String orgnazationCode,
                                 int type,long userId,String username,String validTime)  {
        // If any put throws, the trace is printed and the keys after that point are left out, but
        // the object is still returned.
        try {
            params.put(BACKIDCARD_URL,backIdCardUrl);
            params.put(BUSINESSLICENSE_URL,businessLicenseUrl);
            params.put(COMPANY_ADDRESS,companyAddress);
            params.put(COMPANY_NAME,companyName);
            params.put(COMPANY_NO,companyNo);
            params.put(COMPANY_PHONE,companyPhone);
            params.put(COMPANY_TYPE,companyType);
            params.put(FRONTIDCARD_URL,frontIdcardUrl);
            params.put(LEGALPERSON_PHONE,legalPersonPhone);
            params.put(ORGNAZATION_CODE,orgnazationCode);
            // Inside this constructor the int parameter type hides the field of the same name.
            // This line therefore stores the role id, for example 2 as an Integer, and leaves the
            // RequestType field unchanged at POST.
            params.put(TYPE, type);
            // userId is boxed to Long, and validTime stays a String in whatever format the caller
            // passes.
            params.put(USER_ID,userId);
            params.put(USER_NAME,username);
            params.put(VALID_TIME, validTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    public HttpRequestParams getParams() {
        return RequestParamsFactory.getParams(HttpUrlConstants.SUBMIT_CARGO_COMPANY_INFO,type,params,true);
    }
}
