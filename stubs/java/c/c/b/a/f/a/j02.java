// Stand-in for a Mobile Ads SDK value type.
package c.c.b.a.f.a;

public final class j02 {
}
