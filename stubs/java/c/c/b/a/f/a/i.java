// Stand-in for a Mobile Ads SDK flag with its default value.
package c.c.b.a.f.a;

public final class i<T> {
    public final T value;

    public i(T value) {
        this.value = value;
    }
}
