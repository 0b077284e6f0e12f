// Stand-in for the Mobile Ads SDK's fallback initialization status.
package c.c.b.a.f.a;

public final class wj2 {
    public wj2(vj2 manager) {
    }
}
