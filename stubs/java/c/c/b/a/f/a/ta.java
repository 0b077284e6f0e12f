// Stand-in for the Mobile Ads SDK's adapter creator.
package c.c.b.a.f.a;

public final class ta {
}
