/*
 * Looks up dictionary item lists by DictCode using a cache first, network second strategy.
 * `getDictList` answers at once from the disk cache when that cache has items and then refreshes
 * it quietly from the network. Otherwise it waits for the network and forwards the result or the
 * error. Every network success is written back to the cache under the code's value. The
 * `showDictSelectDialog` overloads build a BottomListDialog from that list, keyed by item name,
 * optionally with a leading blank "不选" entry.
 */
package com.galtedex.ship_cargo.manager;

import android.content.Context;
import android.text.TextUtils;

import com.galtedex.commonlib.util.DataCacheUtils;
import com.galtedex.commonlib.util.LogUtils;
import com.galtedex.commonlib.util.ToastUtils;
import com.galtedex.commonlib.widget.BottomListDialog;
import com.galtedex.ship_cargo.entity.common.DictListRspEntity;
import com.galtedex.ship_cargo.model.net.callback.HttpRequestCallBack;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 字典数据管理类
 */
public class DictManager {


    /**
     * Holder idiom: the JVM creates the instance when getInstance first touches this class, and
     * class initialization makes that thread-safe.
     */
    private static class InstanceMaker {
        private static DictManager mInstance = new DictManager();
    }

    public static DictManager getInstance() {
        return InstanceMaker.mInstance;
    }


    /**
     * Each value equals the constant's name and serves both as the cache key and as the code sent
     * to requestDictItemByCode.
     */
    public enum DictCode implements Serializable{
        InvoiceType("InvoiceType"),
        InvoiceFee("InvoiceFee"),
        PayMentType("PayMentType"),
        MeasureType("MeasureType"),
        SamplingModel("SamplingModel"),
        MaterialType("MaterialType"),
        OilDamageFund("OilDamageFund"),
        JobTime("JobTime"),
        DemurrageType("DemurrageType"),
        ShipGrade("ShipGrade"),
        PortFeePayBy("PortFeePayBy"),
        PublicType("PublicType"),
        CompanyType("CompanyType"),
        ShipCredentialsType("ShipCredentialsType"),
        CpStatus("CpStatus"),

        TradeStatus("TradeStatus"),
        ReceiveTypeFrom("ReceiveTypeFrom"),
        ReceiveTypeTo("ReceiveTypeTo"),
        IntentionLoad("IntentionLoad"),

        Direction("Direction"),
        StatisticsShipMeteria("StatisticsShipMeteria"),
        ShipCertifications("ShipCertifications"),
        MaterialBidStatus("MaterialBidStatus"),
        MaterialPushStatus("MaterialPushStatus"),
        OperationType("OperationType"),
        UserSource("UserSource"),
        ShipClass("ShipClass"),
        TaskRole("TaskRole"),
        ShipPosition("ShipPosition"),
        ShipJobArea("ShipJobArea"),
        Total("Total"),
        NodeRoleType("NodeRoleType");

        String value;

        DictCode(String code) {
            value = code;
        }

        public String getValue() {
            return value;
        }
    }


    /**
     * 获取字典列表
     *
     * @param context
     * @param code
     * @param httpRequestCallBack
     */
    public void getDictList(Context context, final DictCode code, final HttpRequestCallBack<DictListRspEntity> httpRequestCallBack) {
        // Any exception, such as a null context, is logged and swallowed, and the callback is then
        // never invoked.
        try {
            // The application context is what the network callback below captures and uses for
            // saving, instead of the caller's context.
            final Context mContext = context.getApplicationContext();
            ArrayList<DictListRspEntity.DictEntity> dictEntityArrayList = getDictListFromCache(mContext, code);
            // Cache hit: the caller is answered synchronously with cached data, and the refresh
            // runs with a null callback so the caller hears once. For example, the first call with
            // an empty cache answers after the response, and a second call answers immediately
            // from the cache.
            if (dictEntityArrayList != null && !dictEntityArrayList.isEmpty()) {
                DictListRspEntity dictListRspEntity = new DictListRspEntity();
                dictListRspEntity.setDictEntityList(dictEntityArrayList);
                if (httpRequestCallBack != null) {
                    httpRequestCallBack.onSuccess(dictListRspEntity);
                }
                getDictListFromNet(mContext, code, null);
            } else {
                // An empty or missing cache means the caller is answered only after the network
                // call, including its errors.
                getDictListFromNet(mContext, code, httpRequestCallBack);
            }
        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }


    private ArrayList<DictListRspEntity.DictEntity> getDictListFromCache(Context context, DictCode code) {
        return DataCacheUtils.loadListCache(context, DictListRspEntity.DictEntity.class, code.getValue());
    }


    private void getDictListFromNet(final Context context, final DictCode code, final HttpRequestCallBack<DictListRspEntity> callBack) {
        RequestManager.requestDictItemByCode(code, new HttpRequestCallBack<DictListRspEntity>() {
            @Override
            public void onSuccess(DictListRspEntity baseEntity) {
                // The list is saved before the caller is notified, so a callback that calls
                // getDictList again finds the fresh list.
                saveDictList(context, code, baseEntity.getDictEntityList());
                if (callBack != null) {
                    callBack.onSuccess(baseEntity);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callBack != null) {
                    callBack.onError(errorCode, errorMsg);
                }
            }
        });
    }


    private void saveDictList(Context context, DictCode code, List<DictListRspEntity.DictEntity> list) {
        // Overwrites whatever list was stored under this code's key.
        DataCacheUtils.saveListCache(context, list, code.getValue());
    }


    /**
     * 弹出数据Dialog，标题为“请选择”
     */
    public void showDictSelectDialog(final Context mContext, final DictCode dictCode, final BottomListDialog.OnItemClickListener listener) {
        showDictSelectDialog(mContext, dictCode, "请选择", listener);
    }


    /**
     * 弹出数据Dialog
     *
     * @param mContext
     * @param dictCode
     * @param listener
     */
    public void showDictSelectDialog(final Context mContext, final DictCode dictCode, final String title, final BottomListDialog.OnItemClickListener listener) {
        // getInstance() is this same singleton.
        getInstance().getDictList(mContext, dictCode, new HttpRequestCallBack<DictListRspEntity>() {
            // Holds the blank entry; the loop variable below shadows this name.
            private DictListRspEntity.DictEntity entity;

            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                List<DictListRspEntity.DictEntity> dictEntityList = dictListRspEntity.getDictEntityList();
                LinkedHashMap<String, DictListRspEntity.DictEntity> dictList = new LinkedHashMap<>();
                // The blank entry has an empty value and name and goes in first. LinkedHashMap
                // keeps insertion order, so "不选" appears at the top, followed by the items in list
                // order.
                entity = new DictListRspEntity.DictEntity();
                entity.setItemValue("");
                entity.setItemName("");
                dictList.put("不选", entity);
                for (DictListRspEntity.DictEntity entity : dictEntityList) {
                    // Keyed by item name, so for duplicate names the last entity wins but keeps
                    // the first one's position. An item named "不选" would replace the blank entry.
                    dictList.put(entity.getItemName(), entity);
                }

                BottomListDialog<DictListRspEntity.DictEntity> dialog = new BottomListDialog<>(mContext);
                // A null or empty title falls back to "请选择".
                if (!TextUtils.isEmpty(title)) {
                    dialog.setTitle(title);
                } else {
                    dialog.setTitle("请选择");
                }

                // The wrapper tolerates a null listener and passes pos, key and value through
                // unchanged.
                dialog.setItems(dictList, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        if (listener != null) {
                            listener.onItemClick(pos, key, value);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Reached only when the cache was empty and the network call failed; the message
                // is toasted and no dialog is shown.
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }



    /**
     * 弹出数据Dialog
     *
     * @param mContext
     * @param dictCode
     * @param selectName
     * @param isRequired
     * @param listener
     */
    public void showDictSelectDialog(final Context mContext, final DictCode dictCode, final String selectName, final boolean isRequired, final BottomListDialog.OnItemClickListener listener) {
        getInstance().getDictList(mContext, dictCode, new HttpRequestCallBack<DictListRspEntity>() {

            @Override
            public void onSuccess(DictListRspEntity dictListRspEntity) {
                List<DictListRspEntity.DictEntity> dictEntityList = dictListRspEntity.getDictEntityList();
                LinkedHashMap<String, DictListRspEntity.DictEntity> dictList = new LinkedHashMap<>();
                // When the field is required there is no blank option, so only real items can be
                // picked.
                if (!isRequired) {
                    DictListRspEntity.DictEntity entity = new DictListRspEntity.DictEntity();
                    entity.setItemValue("");
                    entity.setItemName("");
                    dictList.put("不选", entity);
                }

                for (DictListRspEntity.DictEntity entity : dictEntityList) {
                    dictList.put(entity.getItemName(), entity);
                }

                BottomListDialog<DictListRspEntity.DictEntity> dialog = new BottomListDialog<>(mContext);
                dialog.setTitle("请选择");
                // Hands the current selection's name to the dialog so the existing choice can be
                // marked.
                dialog.setSelectedItem(selectName);
                dialog.setItems(dictList, new BottomListDialog.OnItemClickListener<DictListRspEntity.DictEntity>() {
                    @Override
                    public void onItemClick(int pos, String key, DictListRspEntity.DictEntity value) {
                        if (listener != null) {
                            listener.onItemClick(pos, key, value);
                        }
                    }
                });
                dialog.show();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(mContext, errorMsg);
            }
        });
    }

}
