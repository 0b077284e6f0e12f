// Stand-in for the Mobile Ads SDK's request configuration parcel.
package c.c.b.a.f.a;

import app.ads.request.o;

public final class ok2 {
    public ok2(o configuration) {
    }
}
