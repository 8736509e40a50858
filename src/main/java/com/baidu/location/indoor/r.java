package com.baidu.location.indoor;

import android.os.Handler;

import com.baidu.location.BDLocation;

public class r {
    private b d = null;
    private b f = new b();
    private b g = new b();
    private b h = new b();
    private b i = new b();
    a a;
    long j = -1L;
    private boolean k = false;
    BDLocation c;
    Handler l = new Handler();
    long b = 450L;
    b e = null;
    Runnable m = new s(this);

    // Correction from the offset to the latest fix: proportional, accumulated and change terms
    private b a(b point) {
        b offset;
        b change;
        b result;
        if(this.d != null && point != null) {
            offset = this.d.a(point);
            this.i = this.i.b(offset);
            change = this.h.a(this.f);
            this.f = new b(this.h);
            this.h = new b(offset);
            result = offset.a(0.2D);
            b accumulatedTerm = this.i.a(0.01D);
            b changeTerm = change.a(-0.02D);
            result = result.b(accumulatedTerm);
            result = result.b(changeTerm);
        } else {
            result = null;
        }

        return result;
    }

    public void a() {
        if(this.k) {
            this.k = false;
            this.l.removeCallbacks(this.m);
            this.b();
        }

    }

    public void a(long interval) {
        this.b = interval;
    }

    public synchronized void a(BDLocation location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        this.c = location;
        b point = new b(latitude, longitude);
        this.d = point;
        if(this.e == null) {
            point = new b(latitude, longitude);
            this.e = point;
        }

    }

    public void b() {
        this.j = -1L;
        this.e = null;
        this.d = null;
        this.f = new b();
        this.g = new b();
        this.h = new b();
        this.i = new b();
    }

    public boolean c() {
        return this.k;
    }

    public interface a {
        void a(BDLocation location);
    }

    class b {
        public double a;
        public double b;

        public b() {
            this.a = 0.0D;
            this.b = 0.0D;
        }

        public b(double x, double y) {
            this.a = x;
            this.b = y;
        }

        public b(b other) {
            this.a = other.a;
            this.b = other.b;
        }

        public b a(double factor) {
            return new b(this.a * factor, this.b * factor);
        }

        public b a(b other) {
            return new b(this.a - other.a, this.b - other.b);
        }

        public b b(b other) {
            return new b(this.a + other.a, this.b + other.b);
        }

        public boolean b(double limit) {
            double absX = Math.abs(this.a);
            double absY = Math.abs(this.b);
            boolean within;
            if(absX > 0.0D && absX < limit && absY > 0.0D && absY < limit) {
                within = true;
            } else {
                within = false;
            }

            return within;
        }
    }
}
