// Stand-in for the Mobile Ads SDK's object wrapper.
package c.c.b.a.d;

public final class b_2<T> {
    public b_2(T value) {
    }
}
