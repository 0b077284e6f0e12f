// Stand-in for the Mobile Ads SDK's registry, whose flag reader gives each flag's value.
package c.c.b.a.f.a;

public final class jh2 {
    public static final jh2 j = new jh2();

    public final Flags f = new Flags();

    public static final class Flags {
        public <T> T a(i<T> flag) {
            return flag.value;
        }
    }
}
