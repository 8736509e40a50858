/*
 * Picks base URLs for the API, SSO, common pages and app pages according to an environment type.
 * The type is read lazily from SPManager under HOST_TYPE_KEY, defaults to RELEASE when nothing is
 * stored, and is then kept in a field. `setHostType` updates both the field and storage, so the
 * getters switch to the new environment at once and after a restart. Each getter switches on
 * getHostType, so PRE, for example, yields PRE_HOST, SSO_PRE_HOST, PRE_COMMON_PAGE_HOST and
 * PRE_APP_PAGE_HOST.
 */
package com.galtedex.ship_cargo.manager;

/**
 * 域名管理类
 */
public class HostManager {

    /**
     * SPManager key under which the enum constant's name is stored.
     */
    public static final String HOST_TYPE_KEY = "host_type_key";

    private static final String DEV_HOST = "http://api.dev.example:8765";
    private static final String DEV_APP_PAGE_HOST = "http://app.dev.example:8888";

    private static final String TEST_HOST = "http://api.test.example:8765";
    private static final String TEST_APP_PAGE_HOST = "http://app.test.example:8888";
    private static final String TEST_COMMON_PAGE_HOST = "http://www.test.example:8888";


    private static final String PRE_HOST = "http://gate.pre.example:8080";
    private static final String PRE_APP_PAGE_HOST = "http://app.pre.example";
    private static final String PRE_COMMON_PAGE_HOST = "http://www.pre.example";

    private static final String RELEASE_HOST = "http://gate.release.example";
    private static final String RELEASE_APP_PAGE_HOST = "http://app.release.example";
    private static final String RELEASE_COMMON_PAGE_HOST = "http://www.release.example";

    /**
     * The DEV environment shares the TEST SSO address.
     */
    private static final String SSO_DEV_HOST = "http://sso.test.example:8888";

    private static final String SSO_TEST_HOST = "http://sso.test.example:8888";

    private static final String SSO_PRE_HOST = "http://sso.pre.example";

    private static final String SSO_RELEASE_HOST = "http://sso.release.example:8888";


    /**
     * Null until the first getHostType or setHostType call.
     */
    private HostType hostType;

    public enum HostType {
        DEV,  //开发
        TEST, //测试
        PRE,  //预发
        RELEASE  //生产
    }

    private static class InstanceMaker {
        private static HostManager mInstance = new HostManager();
    }

    public static HostManager getInstance() {
        return InstanceMaker.mInstance;
    }

    /**
     * 初始化标识
     */
    public HostType getHostType() {
        //如果为空，则进行初始化
        if (hostType == null) {
            // If the stored name matches no constant, hostType stays null and this lookup repeats
            // on the next call.
            String hostTypeName = SPManager.getInstance().getString(HOST_TYPE_KEY, HostType.RELEASE.name());

            HostType[] hostTypeArray = HostType.values();
            for (HostType temp : hostTypeArray) {
                if (temp.name().equals(hostTypeName)) {
                    hostType = temp;
                    break;
                }
            }
        }

        return hostType;
    }

    public void setHostType(HostType hostTypetype) {
        this.hostType = hostTypetype;
        // Persisting name() lets getHostType rebuild the same constant by comparing names.
        SPManager.getInstance().saveString(HOST_TYPE_KEY, hostTypetype.name());
    }


    /**
     * 获取统一登录管理系统域名
     * @return
     */
    public String getSsoHost(){
        // Every constant has its own case, so the initial value and the default branch matter only
        // if constants are added.
        String host = SSO_TEST_HOST;
        switch (getHostType()) {
            case DEV:
                host = SSO_DEV_HOST;
                break;
            case TEST:
                host = SSO_TEST_HOST;
                break;
            case PRE:
                host = SSO_PRE_HOST;
                break;
            case RELEASE:
                host = SSO_RELEASE_HOST;
                break;
            default:
                host = SSO_DEV_HOST;
        }
        return host;
    }

    /**
     * 获取接口域名根路径
     *
     * @return
     */
    public String getHost() {
        String host = DEV_HOST;
        switch (getHostType()) {
            case DEV:
                host = DEV_HOST;
                break;
            case TEST:
                host = TEST_HOST;
                break;
            case PRE:
                host = PRE_HOST;
                break;
            case RELEASE:
                host = RELEASE_HOST;
                break;
            default:
                host = DEV_HOST;
        }
        return host;
    }


    /**
     * 获取公共页面域名
     * @return
     */
    public String getPageHost() {
        String host = TEST_COMMON_PAGE_HOST;
        switch (getHostType()) {
            case DEV:
                // There is no separate DEV common page host; DEV uses the TEST one.
                host = TEST_COMMON_PAGE_HOST;
                break;
            case TEST:
                host = TEST_COMMON_PAGE_HOST;
                break;
            case PRE:
                host = PRE_COMMON_PAGE_HOST;
                break;
            case RELEASE:
                host = RELEASE_COMMON_PAGE_HOST;
                break;
            default:
                host = TEST_COMMON_PAGE_HOST;
        }
        return host;
    }


    /**
     * 获取应用页面域名
     *
     * @return
     */
    public String getAppPageHost() {
        String host = DEV_APP_PAGE_HOST;
        switch (getHostType()) {
            case DEV:
                host = DEV_APP_PAGE_HOST;
                break;
            case TEST:
                host = TEST_APP_PAGE_HOST;
                break;
            case PRE:
                host = PRE_APP_PAGE_HOST;
                break;
            case RELEASE:
                host = RELEASE_APP_PAGE_HOST;
                break;
            default:
                host = DEV_APP_PAGE_HOST;
        }
        return host;
    }

}
