// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the map view, a plain FrameLayout drawing its BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Children in the SDK's order: 0 the map surface, 1 the logo, 2 the zoom controls; an info window
 * is added as a further child placed over its point. The surface draws a graticule, the lines and
 * the markers of the map, pans with a finger drag and passes taps to the map.
 */
public class MapView extends FrameLayout {
    private static final String TAG = "MapView";

    private static boolean customMapEnabled;
    private static String customMapStylePath;

    private final BaiduMap map;
    private MapSurface surface;
    private TextView logo;
    private LinearLayout zoomControls;
    private View infoWindowView;
    private boolean paused;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
        map = new BaiduMap(this);
        init(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        init(context);
    }

    private void init(Context context) {
        if (!SDKInitializer.isInitialized()) {
            Log.w(TAG, "SDKInitializer.initialize(Context) was not called before creating a MapView");
        }
        float density = getResources().getDisplayMetrics().density;
        int margin = Math.round(8 * density);

        // The surface paints only a plain background, a latitude and longitude grid, polylines and
        // marker bitmaps, unlike the SDK's MapView, which renders map tiles, roads and labels.
        surface = new MapSurface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        logo = new TextView(context);
        logo.setText("百度地图");
        logo.setTextSize(10);
        logo.setTextColor(Color.DKGRAY);
        LayoutParams logoParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT);
        logoParams.setMargins(margin, margin, margin, margin);
        addView(logo, logoParams);

        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton(context, "+", MapStatusUpdateFactory.zoomIn()));
        zoomControls.addView(zoomButton(context, "\u2212", MapStatusUpdateFactory.zoomOut()));
        LayoutParams zoomParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        zoomParams.setMargins(margin, margin, margin, margin);
        addView(zoomControls, zoomParams);
    }

    private Button zoomButton(Context context, String text, final MapStatusUpdate update) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.setMapStatus(update);
            }
        });
        return button;
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void onResume() {
        paused = false;
        surface.invalidate();
    }

    /** While paused the surface stops drawing and taking touches. */
    public void onPause() {
        paused = true;
    }

    /** Drops the map's overlays and info window; the view draws nothing afterwards. */
    public void onDestroy() {
        map.clear();
        map.setOnMapClickListener(null);
        destroyed = true;
    }

    /** Switches between the standard colours and the custom (dark, night) style. */
    public static void setMapCustomEnable(boolean enable) {
        customMapEnabled = enable;
    }

    public static void setCustomMapStylePath(String path) {
        customMapStylePath = path;
    }

    // ---- called by BaiduMap ----

    void onMapChanged() {
        surface.invalidate();
        if (infoWindowView != null) {
            requestLayout();
        }
    }

    void showInfoWindowView(InfoWindow window) {
        if (infoWindowView != null) {
            removeView(infoWindowView);
            infoWindowView = null;
        }
        if (window != null) {
            View view = window.view;
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            infoWindowView = view;
            addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow();
        if (infoWindowView != null && window != null) {
            Point p = map.toScreenLocation(window.position);
            int w = infoWindowView.getMeasuredWidth();
            int h = infoWindowView.getMeasuredHeight();
            int l = p.x - w / 2;
            int t = p.y + window.yOffset - h;
            infoWindowView.layout(l, t, l + w, t + h);
        }
    }

    /** Draws the map and turns touches into pans and taps. */
    private class MapSurface extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final int touchSlop;
        private float downX;
        private float downY;
        private float lastX;
        private float lastY;
        private boolean dragging;

        MapSurface(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The style file at the path is never read: any non-null path only switches to a dark
            // background and grid, unlike the SDK, which draws the map with the styles in that
            // file.
            boolean night = customMapEnabled && customMapStylePath != null;
            canvas.drawColor(night ? Color.rgb(0x1B, 0x2B, 0x3A) : Color.rgb(0xE8, 0xF1, 0xF8));
            if (destroyed || paused || getWidth() == 0 || getHeight() == 0) {
                return;
            }
            drawGraticule(canvas, night);
            for (Overlay overlay : map.overlaysSnapshot()) {
                if (overlay instanceof Polyline) {
                    drawPolyline(canvas, (Polyline) overlay);
                } else if (overlay instanceof Marker) {
                    drawMarker(canvas, (Marker) overlay);
                }
            }
        }

        /** Lines of latitude and longitude, about every 100 dp. */
        private void drawGraticule(Canvas canvas, boolean night) {
            LatLng topLeft = map.fromScreenLocation(0, 0);
            LatLng bottomRight = map.fromScreenLocation(getWidth(), getHeight());
            double spanLng = (bottomRight.longitude - topLeft.longitude + 360) % 360;
            if (spanLng == 0) {
                spanLng = 360;
            }
            double wanted = spanLng * 100 * getResources().getDisplayMetrics().density / getWidth();
            double step = Math.pow(10, Math.ceil(Math.log10(wanted)));
            if (step / 2 >= wanted) {
                step /= 2;
            }
            if (!(step > 0) || Double.isInfinite(step)) {
                return;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            paint.setColor(night ? Color.rgb(0x33, 0x4A, 0x5E) : Color.rgb(0xC9, 0xDA, 0xE6));
            double centreLat = map.getMapStatus().target.latitude;
            double centreLng = map.getMapStatus().target.longitude;
            double firstLng = Math.floor(topLeft.longitude / step) * step;
            for (double lng = firstLng; lng <= topLeft.longitude + spanLng + step; lng += step) {
                float x = map.toScreenLocation(new LatLng(centreLat, lng)).x;
                canvas.drawLine(x, 0, x, getHeight(), paint);
            }
            double firstLat = Math.floor(bottomRight.latitude / step) * step;
            for (double lat = firstLat; lat <= topLeft.latitude + step; lat += step) {
                float y = map.toScreenLocation(new LatLng(lat, centreLng)).y;
                canvas.drawLine(0, y, getWidth(), y, paint);
            }
        }

        private void drawPolyline(Canvas canvas, Polyline line) {
            List<LatLng> points = line.points;
            path.reset();
            for (int i = 0; i < points.size(); i++) {
                Point p = map.toScreenLocation(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(line.width);
            paint.setColor(line.color);
            canvas.drawPath(path, paint);
        }

        private void drawMarker(Canvas canvas, Marker marker) {
            Bitmap bitmap = marker.icon.resolve(getContext());
            if (bitmap == null) {
                return;
            }
            Point p = map.toScreenLocation(marker.position);
            canvas.save();
            canvas.translate(p.x, p.y);
            canvas.rotate(-marker.rotate);
            canvas.drawBitmap(bitmap, -marker.anchorX * bitmap.getWidth(), -marker.anchorY * bitmap.getHeight(), null);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (destroyed || paused) {
                return false;
            }
            // Only a one-finger drag pans and a tap without a drag clicks; extra pointers fall to
            // the default case and the coordinates are those of the first pointer, so there is no
            // pinch zoom or rotation as in the SDK.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = lastX = event.getX();
                    downY = lastY = event.getY();
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        map.panBy(event.getX() - lastX, event.getY() - lastY);
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragging) {
                        performClick();
                        map.onTap(event.getX(), event.getY());
                    }
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    return true;
                default:
                    return true;
            }
        }

        @Override
        public boolean performClick() {
            return super.performClick();
        }
    }
}
