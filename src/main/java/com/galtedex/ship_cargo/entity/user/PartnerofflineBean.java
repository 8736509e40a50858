/*
 * One page of offline partners: the JSON "rows" array becomes a list of invited companies, each
 * with a partner id, a contact person and phone, an invite message and a creation time.
 */
package com.galtedex.ship_cargo.entity.user;

import com.galtedex.ship_cargo.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 线下合作伙伴（分页）
 */
public class PartnerofflineBean extends BaseEntity {
    private static final long serialVersionUID = -324653223671434892L;

    /**
     * Gson maps the key "rows" here; the elements are the nested offlineBean class.
     */
    @SerializedName("rows")
    private List<offlineBean> offlineList;

    public List<offlineBean> getOfflineList() {
        return offlineList;
    }

    public static class offlineBean implements Serializable {
        private static final long serialVersionUID = -1927133698286078470L;

        private long partnerId;
        private String invitedCompanyName;
        private String contacts;
        private String contactsPhone;
        private String inviteInfo;
        /**
         * Creation time as the server's string, not parsed here.
         */
        private String createTime;

        public long getPartnerId() {
            return partnerId;
        }

        public String getInvitedCompanyName() {
            return invitedCompanyName;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getInviteInfo() {
            return inviteInfo;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
