/*
 * Connects MapFragment's view fields to the views of its inflated layout and sends eleven
 * clickable views to the fragment's single onViewClicked handler. The constructor looks up each id
 * under the source view and checks its type before storing the view in the fragment. For a
 * clickable view it also keeps the raw view in a field of its own and attaches a debouncing
 * listener. unbind reverses this: it clears the fragment's fields, then detaches each listener
 * through the kept views. The constructor must run on the UI thread after the layout is inflated,
 * and unbind may run only once per binding.
 */
package com.galtedex.ship_cargo.ui.fragment.smartchart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.flyco.tablayout.CommonTabLayout;
import com.galtedex.ship_cargo.R;
import com.galtedex.ship_cargo.ui.widget.NoScrollGridView;
import com.galtedex.ship_cargo.ui.widget.NoScrollListView;

/**
 * Binds the fragment's fields and listeners from its layout (hand-written in the form
 * ButterKnife 8.8.1 generates; ButterKnife.bind finds it by name). Each required lookup throws if
 * the id is absent or the view has another type.
 */
public class MapFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; the constructor sets it and unbind clears it, and null marks a
   * binding already released.
   */
  private MapFragment target;

  /**
   * Raw views of the clickable widgets, kept apart from the fragment's fields so that unbind can
   * still reach them to remove their listeners after those fields are nulled.
   */
  private View tvMapFilterView;

  private View ivMapResetView;

  private View ivMapMeasureView;

  private View ivMapPartnerView;

  private View ivMapPartnerLocationView;

  private View ivMapPartnerEditView;

  private View ivMapLoadShipCloseView;

  private View tvMapFilterConfirmView;

  private View tvMapFilterEmptyDateStartView;

  private View tvMapFilterEmptyDateEndView;

  /**
   * Last of the kept clickable views; each one has a matching setOnClickListener(null) in unbind,
   * so a new clickable binding needs an entry in both places.
   */
  private View tvMapFilterResetView;

  /**
   * Reads and changes views, hence the UI thread. A missing or wrongly typed view throws
   * IllegalStateException part way through, and the fields assigned before that point stay set on
   * the fragment.
   */
  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    // The quoted description only feeds the exception message, naming the field whose lookup or
    // type check failed.
    target.stlMap = Utils.findRequiredViewAsType(source, R.id.stl_map, "field 'stlMap'", CommonTabLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", EditText.class);
    // Reused for every clickable view: the view is first looked up with no type, then cast, so
    // that an error message can name both the field and the handler method.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_map_filter, "field 'tvMapFilter' and method 'onViewClicked'");
    target.tvMapFilter = Utils.castView(view, R.id.tv_map_filter, "field 'tvMapFilter'", TextView.class);
    tvMapFilterView = view;
    // The listener captures the final target parameter, not this.target, so it keeps the fragment
    // reachable until unbind takes it off the view. DebouncingOnClickListener ignores further
    // clicks until the one being handled is re-enabled on the next main-loop pass, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view lands in this same handler, which has to tell them apart by the
        // view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // The map view is only stored here; the binding makes no lifecycle calls on it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.iv_map_reset, "field 'ivMapReset' and method 'onViewClicked'");
    target.ivMapReset = Utils.castView(view, R.id.iv_map_reset, "field 'ivMapReset'", ImageView.class);
    ivMapResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_measure, "field 'ivMapMeasure' and method 'onViewClicked'");
    target.ivMapMeasure = Utils.castView(view, R.id.iv_map_measure, "field 'ivMapMeasure'", ImageView.class);
    ivMapMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_partner, "field 'ivMapPartner' and method 'onViewClicked'");
    target.ivMapPartner = Utils.castView(view, R.id.iv_map_partner, "field 'ivMapPartner'", ImageView.class);
    ivMapPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_partner_location, "field 'ivMapPartnerLocation' and method 'onViewClicked'");
    target.ivMapPartnerLocation = Utils.castView(view, R.id.iv_map_partner_location, "field 'ivMapPartnerLocation'", ImageView.class);
    ivMapPartnerLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map_partner_edit, "field 'ivMapPartnerEdit' and method 'onViewClicked'");
    target.ivMapPartnerEdit = Utils.castView(view, R.id.iv_map_partner_edit, "field 'ivMapPartnerEdit'", ImageView.class);
    ivMapPartnerEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom sheet views below get plain lookups with no listeners, so unbind has nothing of
    // theirs to detach.
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", NestedScrollView.class);
    target.llBottomSheetFindShip = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_find_ship, "field 'llBottomSheetFindShip'", LinearLayout.class);
    target.mapPartnerImg = Utils.findRequiredViewAsType(source, R.id.map_partner_img, "field 'mapPartnerImg'", ImageView.class);
    target.mapFindShipName = Utils.findRequiredViewAsType(source, R.id.map_find_ship_name, "field 'mapFindShipName'", TextView.class);
    target.mapFindShipZone = Utils.findRequiredViewAsType(source, R.id.map_find_ship_zone, "field 'mapFindShipZone'", TextView.class);
    target.mapFindShipType = Utils.findRequiredViewAsType(source, R.id.map_find_ship_type, "field 'mapFindShipType'", TextView.class);
    target.mapFindShipCompanyName = Utils.findRequiredViewAsType(source, R.id.map_find_ship_company_name, "field 'mapFindShipCompanyName'", TextView.class);
    target.mapFindShipIntentionAmount = Utils.findRequiredViewAsType(source, R.id.map_find_ship_intention_amount, "field 'mapFindShipIntentionAmount'", TextView.class);
    target.mapFindShipEmptyDate = Utils.findRequiredViewAsType(source, R.id.map_find_ship_empty_date, "field 'mapFindShipEmptyDate'", TextView.class);
    target.mapFindShipEmptyPort = Utils.findRequiredViewAsType(source, R.id.map_find_ship_empty_port, "field 'mapFindShipEmptyPort'", TextView.class);
    target.mapFindShipDirection = Utils.findRequiredViewAsType(source, R.id.map_find_ship_direction, "field 'mapFindShipDirection'", TextView.class);
    target.rbMapFindShip = Utils.findRequiredViewAsType(source, R.id.rb_map_find_ship, "field 'rbMapFindShip'", RatingBar.class);
    target.mapFindShipDetail = Utils.findRequiredViewAsType(source, R.id.map_find_ship_detail, "field 'mapFindShipDetail'", TextView.class);
    target.llBottomSheetLoadShip = Utils.findRequiredViewAsType(source, R.id.ll_bottom_sheet_load_ship, "field 'llBottomSheetLoadShip'", LinearLayout.class);
    // The type check uses the exact app widget class, so a layout that puts a plain ListView or
    // GridView under these ids fails here.
    target.lvMapLoadShip = Utils.findRequiredViewAsType(source, R.id.lv_map_load_ship, "field 'lvMapLoadShip'", NoScrollListView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    target.llMapBottomNotice = Utils.findRequiredViewAsType(source, R.id.ll_map_bottom_notice, "field 'llMapBottomNotice'", LinearLayout.class);
    target.tvMapBottomNotice = Utils.findRequiredViewAsType(source, R.id.tv_map_bottom_notice, "field 'tvMapBottomNotice'", TextView.class);
    // Typed as TextView, so any view that extends TextView, a Button included, passes the check;
    // no listener is bound to it.
    target.btnMapBottomNotice = Utils.findRequiredViewAsType(source, R.id.btn_map_bottom_notice, "field 'btnMapBottomNotice'", TextView.class);
    // Gets a click listener like the map icons, although it sits among the bottom sheet views.
    view = Utils.findRequiredView(source, R.id.iv_map_load_ship_close, "field 'ivMapLoadShipClose' and method 'onViewClicked'");
    target.ivMapLoadShipClose = Utils.castView(view, R.id.iv_map_load_ship_close, "field 'ivMapLoadShipClose'", ImageView.class);
    ivMapLoadShipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.drawerMap = Utils.findRequiredViewAsType(source, R.id.drawer_map, "field 'drawerMap'", DrawerLayout.class);
    // The filter confirm, both empty-date fields and the filter reset are clickable as well and
    // share the same handler.
    view = Utils.findRequiredView(source, R.id.tv_map_filter_confirm, "field 'tvMapFilterConfirm' and method 'onViewClicked'");
    target.tvMapFilterConfirm = Utils.castView(view, R.id.tv_map_filter_confirm, "field 'tvMapFilterConfirm'", TextView.class);
    tvMapFilterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvMapFilterIntention = Utils.findRequiredViewAsType(source, R.id.gv_map_filter_intention, "field 'gvMapFilterIntention'", NoScrollGridView.class);
    target.gvMapFilterPublicType = Utils.findRequiredViewAsType(source, R.id.gv_map_filter_public_type, "field 'gvMapFilterPublicType'", NoScrollGridView.class);
    target.gvMapFilterShipType = Utils.findRequiredViewAsType(source, R.id.gv_map_filter_ship_type, "field 'gvMapFilterShipType'", NoScrollGridView.class);
    target.gvMapFilterShipZone = Utils.findRequiredViewAsType(source, R.id.gv_map_filter_ship_zone, "field 'gvMapFilterShipZone'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_map_filter_empty_date_start, "field 'tvMapFilterEmptyDateStart' and method 'onViewClicked'");
    target.tvMapFilterEmptyDateStart = Utils.castView(view, R.id.tv_map_filter_empty_date_start, "field 'tvMapFilterEmptyDateStart'", TextView.class);
    tvMapFilterEmptyDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_filter_empty_date_end, "field 'tvMapFilterEmptyDateEnd' and method 'onViewClicked'");
    target.tvMapFilterEmptyDateEnd = Utils.castView(view, R.id.tv_map_filter_empty_date_end, "field 'tvMapFilterEmptyDateEnd'", TextView.class);
    tvMapFilterEmptyDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_map_filter_reset, "field 'tvMapFilterReset' and method 'onViewClicked'");
    target.tvMapFilterReset = Utils.castView(view, R.id.tv_map_filter_reset, "field 'tvMapFilterReset'", TextView.class);
    tvMapFilterResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any required lookup throws, the constructor never returns, so there is no binding to
    // unbind, and listeners attached before the failure stay on their views.
    target.itemMapPartnerLinear = Utils.findRequiredViewAsType(source, R.id.item_map_partner_linear, "field 'itemMapPartnerLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local and nulls the field before clearing anything, so a second call
    // finds null and throws instead of touching the views again.
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field of the fragment, so the fragment no longer holds views of this
    // layout; fragment code that reads one of them afterwards gets null.
    target.stlMap = null;
    target.tvSearch = null;
    target.tvMapFilter = null;
    target.mapView = null;
    target.ivMapReset = null;
    target.ivMapMeasure = null;
    target.ivMapPartner = null;
    target.ivMapPartnerLocation = null;
    target.ivMapPartnerEdit = null;
    target.bottomSheet = null;
    target.llBottomSheetFindShip = null;
    target.mapPartnerImg = null;
    target.mapFindShipName = null;
    target.mapFindShipZone = null;
    target.mapFindShipType = null;
    target.mapFindShipCompanyName = null;
    target.mapFindShipIntentionAmount = null;
    target.mapFindShipEmptyDate = null;
    target.mapFindShipEmptyPort = null;
    target.mapFindShipDirection = null;
    target.rbMapFindShip = null;
    target.mapFindShipDetail = null;
    target.llBottomSheetLoadShip = null;
    target.lvMapLoadShip = null;
    target.llSearchLayout = null;
    target.llMapBottomNotice = null;
    target.tvMapBottomNotice = null;
    target.btnMapBottomNotice = null;
    target.ivMapLoadShipClose = null;
    target.drawerMap = null;
    target.tvMapFilterConfirm = null;
    target.gvMapFilterIntention = null;
    target.gvMapFilterPublicType = null;
    target.gvMapFilterShipType = null;
    target.gvMapFilterShipZone = null;
    target.tvMapFilterEmptyDateStart = null;
    target.tvMapFilterEmptyDateEnd = null;
    target.tvMapFilterReset = null;
    target.itemMapPartnerLinear = null;

    // Listeners are removed through the kept views, not through the fragment fields just nulled,
    // which drops each listener's captured reference to the fragment. The kept views are not null
    // here, because the constructor either assigns all of them or throws.
    tvMapFilterView.setOnClickListener(null);
    tvMapFilterView = null;
    ivMapResetView.setOnClickListener(null);
    ivMapResetView = null;
    ivMapMeasureView.setOnClickListener(null);
    ivMapMeasureView = null;
    ivMapPartnerView.setOnClickListener(null);
    ivMapPartnerView = null;
    ivMapPartnerLocationView.setOnClickListener(null);
    ivMapPartnerLocationView = null;
    ivMapPartnerEditView.setOnClickListener(null);
    ivMapPartnerEditView = null;
    ivMapLoadShipCloseView.setOnClickListener(null);
    ivMapLoadShipCloseView = null;
    tvMapFilterConfirmView.setOnClickListener(null);
    tvMapFilterConfirmView = null;
    tvMapFilterEmptyDateStartView.setOnClickListener(null);
    tvMapFilterEmptyDateStartView = null;
    tvMapFilterEmptyDateEndView.setOnClickListener(null);
    tvMapFilterEmptyDateEndView = null;
    tvMapFilterResetView.setOnClickListener(null);
    tvMapFilterResetView = null;
  }
}
