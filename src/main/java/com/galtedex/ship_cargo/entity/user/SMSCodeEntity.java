/*
 * Holds the single captcha id from an SMS verification-code response, stored as a String even
 * though the sample value is numeric.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;

/**
 * 发送验证码
 */

public class SMSCodeEntity extends BaseEntity {
    private static final long serialVersionUID = 5500177695999774503L;
    /**
     * ssmCaptchaId : 916703718
     */

    private String ssmCaptchaId;

    public String getSsmCaptchaId() {
        return ssmCaptchaId;
    }

    public void setSsmCaptchaId(String ssmCaptchaId) {
        this.ssmCaptchaId = ssmCaptchaId;
    }
}
