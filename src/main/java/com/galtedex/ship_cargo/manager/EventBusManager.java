/*
 * Holds one Otto Bus for the whole app behind a lazily created singleton. Every post method
 * forwards to the same bus.post, so which subscribers receive an event depends only on its runtime
 * type. Otto's default Bus enforces use from the main thread, and objects should be unregistered
 * when they stop listening.
 */
package com.galtedex.ship_cargo.manager;

import com.squareup.otto.Bus;
import com.galtedex.ship_cargo.entity.BaseEntity;
import com.galtedex.ship_cargo.entity.user.AuthEnticateInfoEntity;
import com.galtedex.ship_cargo.entity.user.UserInfoEntity;

public class EventBusManager {

    private Bus bus;

    /**
     * Package-private; the only instance comes from the holder class below.
     */
    EventBusManager() {
        init();
    }

    private void init() {
        bus = new Bus();
    }

    public void post(BaseEntity baseEntity){
        bus.post(baseEntity);
    }

    /**
     * The typed post methods only narrow the argument type; delivery is identical to post.
     */
    public void postUserInfoUpdate(UserInfoEntity userInfoEntity){
        bus.post(userInfoEntity);
    }

    public void postUserCompanyAuthInfoUpdate(AuthEnticateInfoEntity userAuthUpdateEntity){
        bus.post(userAuthUpdateEntity);
    }

    public void register(Object object) {
        bus.register(object);
    }

    public void unregister(Object object) {
        bus.unregister(object);
    }

    private static class InstanceMaker {
        private static EventBusManager mInstance = new EventBusManager();
    }

    public static EventBusManager getInstance() {
        return InstanceMaker.mInstance;
    }
}
